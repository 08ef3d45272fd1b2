package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/** The wall's reusable slots, and the slot each shown marker key holds. */
public final class MarkerPool {
    public final HashMap byKey = new HashMap();
    public final ArrayList slots = new ArrayList();
    public final IntState slotCount = new IntState(0);
}
