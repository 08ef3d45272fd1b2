/*
 * A property contract that is also a no-argument function; it exposes a getter object and a get
 * method for the current value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty0;

public interface ValueProvider2 extends KProperty, Function0 {
    KProperty0.Getter getGetter();
    Object get();
}
