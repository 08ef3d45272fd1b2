// Stand-in for Compose UI's CombinedModifier: two modifiers chained by then().
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CombinedModifier implements Modifier {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Function0 onClick() {
        Function0 onClick = outer.onClick();
        return onClick != null ? onClick : inner.onClick();
    }

    @Override
    public Object[] element(String name) {
        Object[] value = outer.element(name);
        return value != null ? value : inner.element(name);
    }
}
