// Stand-in for the argument type of ProgressCallback.onChunk (Compose foundation's selection drag observer; SelectionAdjustment, a guess): nothing reads it.
package unnamed;

public interface ChunkData {
}
