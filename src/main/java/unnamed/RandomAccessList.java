/*
 * Marker type joining List and RandomAccess, with no methods of its own.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess
{
}
