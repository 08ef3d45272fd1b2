package unnamed;

/** EmailVerifier's state: not yet checked, verification required, or verified. */
public enum VerificationStatus {
    UNKNOWN,
    REQUIRED,
    CLEAR
}
