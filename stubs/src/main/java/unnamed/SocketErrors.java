// Stands in for okio's JvmOkio logger (private there) and its public isAndroidGetsocknameError, as SocketAsyncTimeout uses them.
package unnamed;

import java.util.logging.Logger;

public final class SocketErrors {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    public static boolean isAndroidGetsocknameError(AssertionError e) {
        return okio.Okio.isAndroidGetsocknameError(e);
    }
}
