// Stands in for the handle AnimationFrameTransform's default kind closes; no file says what it is.
package unnamed;

public interface CloseableHandle {
    void close();
}
