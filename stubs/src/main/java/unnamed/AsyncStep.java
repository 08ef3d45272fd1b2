// Stands in for a step that starts work and returns its ListenableFuture (androidx concurrent futures).
package unnamed;

public interface AsyncStep {
    SettableResult run();
}
