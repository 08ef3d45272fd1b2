/*
 * Mutable per-node state. dispatch forwards events to the parent while one is attached, isActive
 * requires both a parent and an active handler, and reset detaches the node after cancelling the
 * parent's work.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeState {
  public NodeParent parent;
  public NodeHandler handler;
  public AnimatorScaleKey source;
  public NodeTarget target;
  public Function2 listener;
  public int index;
  public int flags;

  public NodeState(NodeParent parent) {
    this.parent = parent;
  }

  public final boolean isActive() {
    return parent != null && (handler != null ? handler.isActive() : false);
  }

  public final ScheduleState dispatch(Object target) {
    ScheduleState manager;
    // A detached node, or a null answer from the parent, yields ScheduleState.IGNORED.
    if (parent != null && (manager = parent.onEvent(this, target)) != null) {
      return manager;
    }
    return ScheduleState.IGNORED;
  }

  /**
   * Marks the parent cancelled and cancels its scope before the references are cleared; once
   * parent is null, dispatch returns IGNORED and isActive is false.
   */
  public final void reset() {
    if (parent != null) {
      parent.cancelled = true;
      parent.scope.cancelAll();
    }
    parent = null;
    target = null;
    source = null;
    listener = null;
  }

  public final void setFlag(boolean value) {
    if (value) {
      // Sets bit 5, value 32, of flags and leaves the other bits untouched.
      flags |= 0b100000;
    } else {
      flags &= ~0b100000;
    }
  }
}
