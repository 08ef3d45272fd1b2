package unnamed;

/**
 * A marker subtype of OtpAuthListener that declares no members of its own.
 */
public interface ValueSupplier extends OtpAuthListener {}
