// Stands in for kotlinx-serialization's WriteMode as JsonSerializer names it: OBJ, and its entries read as a field.
package unnamed;

import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntriesKt;

public enum WireType {
    OBJ;

    public static final AbstractList<WireType> entries = (AbstractList<WireType>) EnumEntriesKt.enumEntries(values());
}
