package unnamed;

/**
 * Continuation for {@link FlingBehavior#performFling}; holds the state saved across suspension.
 */
public final class ResumableContinuation extends AbstractContinuation
{
  public ScrollScope sink;
  public PendingFling pending;
  public float progress;
  /** Result passed in on resumption. */
  public Object result;
  /** Label and state bits of the suspended call. */
  public int stateBits;
  public final FlingBehavior caller;

  public ResumableContinuation(FlingBehavior caller, AbstractContinuation completion)
  {
    super(completion);
    this.caller = caller;
  }

  @Override
  public final Object continueWith(Object value) 
  {
    this.result = value;
    // Sets the sign bit of stateBits before calling performFling again with this continuation.
    this.stateBits |= Integer.MIN_VALUE;
    return caller.performFling(null, null, 0.0f, 0.0f, this);
  }
}
