package unnamed;

public abstract class AbstractModifier implements Cloneable, ModifierElement {
    /**
     * Holds the shared empty ByteData until a subclass assigns its own.
     */
    public ByteData state = ByteData.empty;

    public abstract ModifierNode toNode();

    public abstract AbstractModifier modifyContext(InputSource input, ExtensionSet extensions);

    public abstract AbstractModifier modify(ModifierSource source);
}
