package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Combines Emitter and FlowCollector without adding members.
 */
public interface ObservableSource extends Emitter, FlowCollector {}
