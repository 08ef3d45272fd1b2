/*
 * A mutable builder holding limits, flags, five immutable lists, a mode, a tag map and an item
 * set; build passes the builder itself to NotificationConfig. copyFrom loads every field from an
 * existing config so that it can be edited and built again. The map and set are copied, while the
 * immutable lists are shared. put and clear act only on the tag map, which is keyed by each
 * entry's key.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class NotificationConfigBuilder {
    public HashMap tags;
    public HashSet items;
    public int minWidth;
    public int minHeight;
    public int minDepth;
    public int maxWidth;
    public int maxHeight;
    public int maxDepth;
    public int spacing;
    public int padding;
    public int limit;
    public int count;
    public boolean enabled;
    public boolean active;
    public ImmutableList first;
    public ImmutableList second;
    public int index;
    public ImmutableList third;
    public int size;
    public int capacity;
    public int threshold;
    public ImmutableList fourth;
    public ConfigMode mode;
    public ImmutableList fifth;
    public int weight;
    public boolean flagged;
    public int level;
    public boolean visible;
    public boolean selected;
    public boolean locked;
    public boolean dirty;

    public NotificationConfigBuilder() {
        // These limit fields start at Integer.MAX_VALUE, while maxHeight, maxDepth, spacing and
        // padding keep the default of 0.
        this.minWidth = Integer.MAX_VALUE;
        this.minHeight = Integer.MAX_VALUE;
        this.minDepth = Integer.MAX_VALUE;
        this.maxWidth = Integer.MAX_VALUE;
        this.limit = Integer.MAX_VALUE;
        this.count = Integer.MAX_VALUE;
        this.enabled = true;
        this.active = true;
        ImmutableListIterator empty = ImmutableList.EMPTY_ITERATOR;
        ImmutableArrayList emptyList = ImmutableArrayList.EMPTY;

        // All five lists start as the single shared empty ImmutableArrayList, so no builder makes
        // an empty list of its own.
        this.first = emptyList;
        this.second = emptyList;
        this.index = 0;
        this.third = emptyList;
        this.size = 0;
        this.capacity = Integer.MAX_VALUE;
        this.threshold = Integer.MAX_VALUE;
        this.fourth = emptyList;
        this.mode = ConfigMode.DEFAULT;
        this.fifth = emptyList;
        this.weight = 0;
        this.flagged = true;
        this.level = 0;
        this.visible = false;
        this.selected = false;
        this.locked = false;
        this.dirty = false;
        // Each builder gets its own map and set here.
        this.tags = new HashMap();
        this.items = new HashSet();
    }

    /**
     * Wraps each string with StringValues.of and collects the results with an ImmutableList
     * builder.
     */
    public static ImmutableArrayList fromStrings(String[] items) {
        ImmutableListBuilder builder = ImmutableList.builder();

        for (var k : items) {
            // Calling getClass makes a null string fail with a NullPointerException before it is
            // wrapped.
            k.getClass();
            builder.add(StringValues.of(k));
        }
        return builder.build();
    }

    public void put(ConfigEntry item) {
        // An entry with a key already present replaces the earlier one, as HashMap.put does.
        this.tags.put(item.key, item);
    }

    public NotificationConfig build() {
        return new NotificationConfig(this);
    }

    /**
     * Clears only the tags; the items and every other field keep their values. Returns this so
     * calls can be chained.
     */
    public NotificationConfigBuilder clear() {
        this.tags.clear();
        return this;
    }

    public final void copyFrom(NotificationConfig config) {
        this.minWidth = config.minWidth;
        this.minHeight = config.minHeight;
        this.minDepth = config.minDepth;
        this.maxWidth = config.maxWidth;
        this.maxHeight = config.maxHeight;
        this.maxDepth = config.maxDepth;
        this.spacing = config.spacing;
        this.padding = config.padding;
        this.limit = config.limit;
        this.count = config.count;
        this.enabled = config.enabled;
        this.active = config.active;
        this.first = config.first;
        this.second = config.second;
        this.index = config.index;
        this.third = config.third;
        this.size = config.size;
        this.capacity = config.capacity;
        this.threshold = config.threshold;
        this.fourth = config.fourth;
        this.mode = config.mode;
        this.fifth = config.fifth;
        this.weight = config.weight;
        this.flagged = config.flagged;
        this.level = config.level;
        this.visible = config.visible;
        this.selected = config.selected;
        this.locked = config.locked;
        this.dirty = config.dirty;
        // These are new copies of the set and map, so later put or clear calls leave the source
        // config's collections unchanged.
        this.items = new HashSet(config.items);
        this.tags = new HashMap(config.tags);
    }

    /**
     * This constructor sets no defaults, so every field keeps its Java default of zero, false or
     * null; tags and items are null too.
     */
    public NotificationConfigBuilder(int i) {}
}
