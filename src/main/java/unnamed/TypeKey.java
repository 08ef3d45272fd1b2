/*
 * Identifies a type together with an owner class; forType uses Unqualified.class as the owner.
 * Equality, hashing and printing all use both classes.
 */
package unnamed;

public final class TypeKey {
    public final Class owner;
    public final Class type;

    public TypeKey(Class owner, Class type) {
        this.owner = owner;
        this.type = type;
    }

    public static TypeKey forType(Class type) {
        return new TypeKey(Unqualified.class, type);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Requires the exact TypeKey class, then compares type first and owner second.
        Class<?> otherClass = other.getClass();
        Class keyClass = TypeKey.class;
        if (keyClass != otherClass) {
            return false;
        }
        TypeKey typeKey = (TypeKey) other;
        return this.type.equals(typeKey.type) && this.owner.equals(typeKey.owner);
    }

    @Override
    public final int hashCode() {
        // Built from the two Class hash codes, which are identity-based, so the value can differ
        // between runs.
        return this.owner.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Class type = this.type;
        Class owner = this.owner;
        // forType(String.class) prints "java.lang.String", while an owner Foo in package p prints
        // "@p.Foo java.lang.String".
        if (owner == Unqualified.class) {
            return type.getName();
        }
        return "@" + owner.getName() + " " + type.getName();
    }
}
