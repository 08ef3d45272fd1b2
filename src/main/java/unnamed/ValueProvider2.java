package unnamed;

/**
 * Adds a state getter and a value accessor to both parent types.
 */
public interface ValueProvider2 extends PropertyRef, OtpAuthListener {
    PropertyGetter provideState();
    Object get();
}
