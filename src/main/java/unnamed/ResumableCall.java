package unnamed;

import org.json.JSONException;

public final class ResumableCall extends AbstractContinuation {
  public Post frame;
  public String name;
  public String key;
  public Object result;
  public int label;
  public final PostRepository caller;

  public ResumableCall(PostRepository vm, AbstractContinuation sn) {
    super(sn);
    this.caller = vm;
  }

  /**
   * Stores the result and sets bit 31 of label, keeping the lower bits, then re-enters updatePost
   * with this as continuation.
   */
  @Override
  public final Object resume(Object result) throws JSONException {
    this.result = result;
    this.label |= 1 << 31;
    return caller.updatePost(null, null, null, this);
  }
}
