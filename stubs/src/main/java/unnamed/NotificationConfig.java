// Stands in for Media3's TrackSelectionParameters, which NotificationConfigBuilder (its Builder) builds and copies from: the builder's values, as plain fields.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class NotificationConfig {
    public final HashMap tags;
    public final HashSet items;
    public final int minWidth;
    public final int minHeight;
    public final int minDepth;
    public final int maxWidth;
    public final int maxHeight;
    public final int maxDepth;
    public final int spacing;
    public final int padding;
    public final int limit;
    public final int count;
    public final boolean enabled;
    public final boolean active;
    public final ImmutableList first;
    public final ImmutableList second;
    public final int index;
    public final ImmutableList third;
    public final int size;
    public final int capacity;
    public final int threshold;
    public final ImmutableList fourth;
    public final ConfigMode mode;
    public final ImmutableList fifth;
    public final int weight;
    public final boolean flagged;
    public final int level;
    public final boolean visible;
    public final boolean selected;
    public final boolean locked;
    public final boolean dirty;

    public NotificationConfig(NotificationConfigBuilder builder) {
        this.minWidth = builder.minWidth;
        this.minHeight = builder.minHeight;
        this.minDepth = builder.minDepth;
        this.maxWidth = builder.maxWidth;
        this.maxHeight = builder.maxHeight;
        this.maxDepth = builder.maxDepth;
        this.spacing = builder.spacing;
        this.padding = builder.padding;
        this.limit = builder.limit;
        this.count = builder.count;
        this.enabled = builder.enabled;
        this.active = builder.active;
        this.first = builder.first;
        this.second = builder.second;
        this.index = builder.index;
        this.third = builder.third;
        this.size = builder.size;
        this.capacity = builder.capacity;
        this.threshold = builder.threshold;
        this.fourth = builder.fourth;
        this.mode = builder.mode;
        this.fifth = builder.fifth;
        this.weight = builder.weight;
        this.flagged = builder.flagged;
        this.level = builder.level;
        this.visible = builder.visible;
        this.selected = builder.selected;
        this.locked = builder.locked;
        this.dirty = builder.dirty;
        // The map and set are copied into a mutable HashMap and HashSet, so the config can be
        // changed through them; Media3's TrackSelectionParameters keeps its map and set as
        // immutable Guava copies.
        this.tags = new HashMap(builder.tags);
        this.items = new HashSet(builder.items);
    }
}
