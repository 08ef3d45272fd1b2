/*
 * Entry handed out while iterating a persistent map builder; its setValue writes through to the
 * builder without breaking the iteration in progress.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableMap;

public final class MapEntry extends MapEntryBase implements KMutableMap.Entry {
    public Object value;
    public final EntryIteratorWrapper this$0;

    public MapEntry(EntryIteratorWrapper wrapper, Object key, Object value) {
        super(1, key, value);
        this.this$0 = wrapper;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        Object obj2 = this.value;
        this.value = obj;
        MapBuilderIterator builderIterator = (MapBuilderIterator) this.this$0.iterator;
        PersistentMapBuilder builder = builderIterator.builder;
        Object obj3 = this.key;
        // Writes through only while the key is still in the builder; otherwise only this entry's
        // copy changes.
        if (builder.containsKey(obj3)) {
            boolean z = builderIterator.hasCurrent;
            if (z) {
                if (!z) {
                    ErrorReporter.report();
                    return null;
                }
                // The key under the iterator's cursor is captured before put, because put may
                // restructure the trie. The path is then rebuilt from the root by that key's hash
                // (0 for null), so iteration resumes at the same entry.
                TrieNodeCursor cursor = ((TrieNodeCursor[]) builderIterator.path)[builderIterator.pathIndex];
                Object obj4 = cursor.buffer[cursor.index];
                builder.put(obj3, obj);
                builderIterator.resetPath(obj4 != null ? obj4.hashCode() : 0, builder.root, obj4, 0, 0, false);
            } else {
                builder.put(obj3, obj);
            }
            // Syncing the expected count keeps the iterator from treating this write as a
            // concurrent modification.
            builderIterator.expectedModCount = builder.modCount;
        }
        return obj2;
    }
}
