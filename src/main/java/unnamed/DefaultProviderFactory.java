/*
 * Stateless factory that ignores its logger and extras and returns a new StandardProvider on every
 * call.
 */
package unnamed;

public final class DefaultProviderFactory implements ProviderContract {
    @Override
    public final Provider create(LoggerHandle loggerHandle, ProviderExtras extras) {
        return new StandardProvider();
    }
}
