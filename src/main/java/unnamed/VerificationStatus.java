package unnamed;

/** Where the signed-in e-mail stands: not checked yet, waiting for its code, verified. */
public enum VerificationStatus {
    UNKNOWN,
    REQUIRED,
    VERIFIED
}
