// Stand-in for the semantics block of material3's Icon: the content description, and the Image role.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TagSetter implements Function1 {
    public final String contentDescription;
    public final int kind;

    public TagSetter(String contentDescription, int kind) {
        this.contentDescription = contentDescription;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsConfig config = (SemanticsConfig) receiver;
        config.contentDescription = contentDescription;
        SemanticsProperties.setRole(config, 5);
        return Unit.INSTANCE;
    }
}
