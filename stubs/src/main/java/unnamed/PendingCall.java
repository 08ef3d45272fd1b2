// Stands in for okhttp 5's RoutePlanner.Plan (the build is on okhttp 4.12, which has none): a connect attempt; getRequest is connectTcp, getOriginal connectTlsEtc, execute handleSuccess.
package unnamed;

import okhttp3.internal.connection.RealConnection;

public interface PendingCall {
    boolean isExecuted();

    PendingCall retry();

    RealConnection execute();

    void cancel();

    CallResult getRequest();

    CallResult getOriginal();
}
