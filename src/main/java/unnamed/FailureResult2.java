/*
 * Wraps a Throwable as a RenderingResult and passes Integer.MAX_VALUE to the superclass.
 */
package unnamed;

public final class FailureResult2 extends RenderingResult {
    public final Throwable error;

    public FailureResult2(Throwable error) {
        super(Integer.MAX_VALUE);
        this.error = error;
    }
}
