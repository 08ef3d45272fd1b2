// Stands in for the callback told when a ListenableFuture step completes (androidx concurrent futures).
package unnamed;

public interface StepCallback {
}
