package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link FlingBehavior#dispatchScroll}; holds the state saved across suspension.
 */
public final class ResumableContinuation extends ContinuationImpl
{
  public ScrollLogic sink;
  public WheelDelta pending;
  public float progress;
  /** Result passed in on resumption. */
  public Object result;
  /** Label and state bits of the suspended call. */
  public int stateBits;
  public final FlingBehavior caller;

  public ResumableContinuation(FlingBehavior caller, Continuation completion)
  {
    super(completion);
    this.caller = caller;
  }

  @Override
  public final Object invokeSuspend(Object value) 
  {
    this.result = value;
    // Sets the sign bit of stateBits before calling dispatchScroll again with this continuation.
    this.stateBits |= Integer.MIN_VALUE;
    return caller.dispatchScroll(null, null, 0.0f, 0.0f, this);
  }
}
