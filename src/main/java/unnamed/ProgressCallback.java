/*
 * Listener for start, stop, completion, cancellation, position and chunk events.
 */
package unnamed;

public interface ProgressCallback {
    void onStart();

    void onComplete();

    void onStop();

    void onProgress(long position);

    void onChunk(long position, ChunkData chunk);

    void onCancel();
}
