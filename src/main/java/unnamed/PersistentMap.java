/*
 * Mutable Map backed by an AtomicReference to an immutable persistent hash map. Reads use whatever
 * snapshot is current. Each write builds a new map from the snapshot and installs it with
 * compareAndSet, and a write that lost to another one is rebuilt from the newer snapshot.
 * entrySet, keySet and values return fresh mutable copies, so changes made through them do not
 * reach this map.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.AbstractMap;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.markers.KMutableMap;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class PersistentMap implements Map, KMutableMap {
    public final AtomicReference state;

    public PersistentMap(Pair... pairs) {
        // The pairs are copied and put in order, so a later pair with a duplicate key overwrites
        // an earlier one.
        Pair[] copyOf = Arrays.copyOf(pairs, pairs.length);
        kotlinx.collections.immutable.PersistentMap empty = PersistentHashMap.Companion.emptyOf$kotlinx_collections_immutable();
        empty.getClass();
        kotlinx.collections.immutable.PersistentMap.Builder next = empty.builder();
        MapsKt.putAll(next, copyOf);
        kotlinx.collections.immutable.PersistentMap initial = next.build();
        this.state = new AtomicReference<>(initial);
    }

    @Override
    public final void clear() {
        while (true) {
            AtomicReference state2 = this.state;
            Object prev = state2.get();
            kotlinx.collections.immutable.PersistentMap current = (kotlinx.collections.immutable.PersistentMap) prev;
            current.getClass();
            // An already empty map returns without writing anything.
            if (!((AbstractMap) current).isEmpty()) {
                current = PersistentHashMap.Companion.emptyOf$kotlinx_collections_immutable();
                current.getClass();
                if (prev != current) {
                    do {
                        // The compareAndSet is retried only while the reference still holds prev.
                        // If another thread replaced it, the outer loop starts again from the new
                        // snapshot.
                        if (state2.compareAndSet(prev, current)) {
                            return;
                        }
                    } while (state2.get() == prev);
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        return ((kotlinx.collections.immutable.PersistentMap) this.state.get()).containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return ((AbstractMap) (kotlinx.collections.immutable.PersistentMap) this.state.get()).containsValue(value);
    }

    @Override
    public final Set entrySet() {
        // toMutableMap copies the current snapshot, so the returned set is detached from this map.
        return MapsKt.toMutableMap((Map) this.state.get()).entrySet();
    }

    @Override
    public final Object get(Object key) {
        return ((kotlinx.collections.immutable.PersistentMap) this.state.get()).get(key);
    }

    @Override
    public final boolean isEmpty() {
        return ((AbstractMap) (kotlinx.collections.immutable.PersistentMap) this.state.get()).isEmpty();
    }

    @Override
    public final Set keySet() {
        return MapsKt.toMutableMap((Map) this.state.get()).keySet();
    }

    @Override
    public final Object put(Object key, Object value) {
        while (true) {
            AtomicReference state2 = this.state;
            kotlinx.collections.immutable.PersistentMap prev = (kotlinx.collections.immutable.PersistentMap) state2.get();
            // The old value is read from the same snapshot the new map is built from, so the
            // returned value matches the write that actually lands.
            Object old = prev.get(key);
            kotlinx.collections.immutable.PersistentMap next = prev.put(key, value);
            // When put returns the same instance, no write is needed and the current value is
            // returned.
            if (next != prev) {
                do {
                    if (state2.compareAndSet(prev, next)) {
                        return old;
                    }
                } while (state2.get() == prev);
            } else {
                return old;
            }
        }
    }

    @Override
    public final void putAll(Map from) {
        from.getClass();
        // An empty argument returns without reading or writing the state.
        if (!from.isEmpty()) {
            while (true) {
                AtomicReference state2 = this.state;
                Object prev = state2.get();
                kotlinx.collections.immutable.PersistentMap current = (kotlinx.collections.immutable.PersistentMap) prev;
                current.getClass();
                if (!from.isEmpty()) {
                    kotlinx.collections.immutable.PersistentMap.Builder next = current.builder();
                    next.putAll(from);
                    current = next.build();
                }
                if (prev != current) {
                    do {
                        if (state2.compareAndSet(prev, current)) {
                            return;
                        }
                    } while (state2.get() == prev);
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public final Object remove(Object key) {
        while (true) {
            AtomicReference state2 = this.state;
            kotlinx.collections.immutable.PersistentMap prev = (kotlinx.collections.immutable.PersistentMap) state2.get();
            Object old = prev.get(key);
            // A null value can mean an absent key or a key mapped to null. The key is removed in
            // both cases, and a compare-and-set happens only if removing it changed the map.
            if (old == null) {
                kotlinx.collections.immutable.PersistentMap next = prev.remove(key);
                if (next != prev) {
                    do {
                        if (state2.compareAndSet(prev, next)) {
                            return null;
                        }
                    } while (state2.get() == prev);
                } else {
                    return null;
                }
            } else {
                // A non-null old value means the key is present, so the new map always differs and
                // the swap is tried right away.
                kotlinx.collections.immutable.PersistentMap next2 = prev.remove(key);
                do {
                    if (state2.compareAndSet(prev, next2)) {
                        return old;
                    }
                } while (state2.get() == prev);
            }
        }
    }

    @Override
    public final int size() {
        return ((AbstractMap) (kotlinx.collections.immutable.PersistentMap) this.state.get()).getSize();
    }

    @Override
    public final Collection values() {
        return MapsKt.toMutableMap((Map) this.state.get()).values();
    }
}
