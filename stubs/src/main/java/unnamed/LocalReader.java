// Stand-in for the Compose runtime's CompositionLocalAccessorScope: where a computed local default reads other locals.
package unnamed;

public interface LocalReader {
    Object currentValue(CompositionLocal local);
}
