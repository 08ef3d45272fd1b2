package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** An online avatar's click: hands the avatar's profile to the click handler. */
public final class ProfileClickLambda implements Function0 {
    public final Function1 onClick;
    public final ActorInfo profile;
    public final int kind;

    public ProfileClickLambda(Function1 onClick, ActorInfo profile, int kind) {
        this.onClick = onClick;
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onClick.invoke(this.profile);
        return Unit.INSTANCE;
    }
}
