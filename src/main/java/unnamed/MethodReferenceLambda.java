package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound method reference: kind 6 is FeedRepository::grabPull (the feed's pull note), kinds 8 and 9 PullSheetState::grabPull (ChatUiKt's conversation list and profile). */
public final class MethodReferenceLambda extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public MethodReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.receiver instanceof FeedRepository) {
            ((FeedRepository) this.receiver).grabPull();
        } else {
            ((PullSheetState) this.receiver).grabPull();
        }
        return Unit.INSTANCE;
    }
}
