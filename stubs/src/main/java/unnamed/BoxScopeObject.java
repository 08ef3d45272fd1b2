// Stand-in for Compose foundation-layout's BoxScopeInstance: align and matchParentSize as data.
package unnamed;

public final class BoxScopeObject {
    public static final BoxScopeObject INSTANCE = new BoxScopeObject();

    private BoxScopeObject() {
    }

    public Modifier align(Modifier modifier, Alignment alignment) {
        return modifier.then(new ModifierElement("align", alignment));
    }

    public Modifier matchParentSize(Modifier modifier) {
        return modifier.then(new ModifierElement("matchParentSize"));
    }
}
