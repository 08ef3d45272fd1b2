/*
 * A contract for anything that exposes one raw Set of entries. The element type is left untyped.
 */
package unnamed;

import java.util.Set;

public interface SetProvider {

    public Set getEntries();
}
