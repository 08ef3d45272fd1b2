/*
 * Map key that wraps a KotlinType. Equality and hash code depend only on that type, so two keys
 * are equal exactly when their types are equal.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class LocalClassKey extends KeyBase {
    public final KotlinType type;

    public LocalClassKey(KotlinType type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LocalClassKey)) {
                return false;
            }
            if (!this.type.equals(((LocalClassKey) obj).type)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalClass(type=" + this.type + ')';
    }
}
