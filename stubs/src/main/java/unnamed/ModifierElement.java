// Stand-in for Compose UI's Modifier.Element: one modifier kept as plain data, its name and the values it was given.
package unnamed;

import java.util.Arrays;

public final class ModifierElement implements Modifier {
    public final String name;
    public final Object[] values;

    public ModifierElement(String name, Object... values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierElement && name.equals(((ModifierElement) other).name)
                && Arrays.equals(values, ((ModifierElement) other).values);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return name + Arrays.toString(values);
    }

    @Override
    public Object[] element(String name) {
        return this.name.equals(name) ? values : null;
    }
}
