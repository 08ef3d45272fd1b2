// Stands in for okhttp 5's RoutePlanner.ConnectResult: the plan tried, and what it failed with (the int is R8's default-arguments mask).
package unnamed;

public final class CallResult {
    public final PendingCall plan;
    public final Throwable throwable;

    public CallResult(PendingCall plan, Throwable throwable, int defaults) {
        this.plan = plan;
        this.throwable = throwable;
    }
}
