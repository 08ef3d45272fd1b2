/*
 * Failure state that carries a reason string; equality and hashing depend only on the reason, and
 * toString renders Failed(reason=...).
 */
package unnamed;

public final class FailedResult implements ResultState {
    public final String reason;

    public FailedResult(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof FailedResult) {
                FailedResult failedResult = (FailedResult) object;
                // reason must be non-null, because both equals and hashCode dereference it.
                return this.reason.equals(failedResult.reason);
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("Failed(reason=", this.reason, ")");
    }
}
