/*
 * Resumes a suspended PostRepository.updatePost call: invokeSuspend stores the result, sets the
 * top bit of label while keeping the low bits, and calls updatePost again with null arguments and
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ResumableCall extends ContinuationImpl {
  public Post frame;
  public String name;
  public String key;
  public Object result;
  public int label;
  public final PostRepository caller;

  public ResumableCall(PostRepository vm, Continuation sn) {
    super(sn);
    this.caller = vm;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= 1 << 31;
    return caller.updatePost(null, null, null, this);
  }
}
