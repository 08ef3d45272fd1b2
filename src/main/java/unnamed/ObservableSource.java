package unnamed;

/**
 * Combines Emitter and ChunkCollector without adding members.
 */
public interface ObservableSource extends Emitter, ChunkCollector {}
