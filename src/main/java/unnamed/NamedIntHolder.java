/*
 * Names an int value by passing both straight to NamedConstant.
 */
package unnamed;

public final class NamedIntHolder extends NamedConstant {
    public NamedIntHolder(String str, int i) {
        super(str, i);
    }
}
