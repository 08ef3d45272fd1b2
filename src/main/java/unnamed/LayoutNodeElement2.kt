/*
 * Carries text, bounds, resolver, three callbacks and several layout settings for a LayoutNode2.
 * create copies all eleven fields into a fresh node. update compares each field with the live node
 * and writes only what differs. It rebuilds the node's layout cache when text, layout settings or
 * callbacks changed, and it invalidates the matching passes only for attached nodes.
 */
package unnamed

class LayoutNodeElement2(
  @JvmField val key: RichText,
  @JvmField val bounds: LongSize,
  @JvmField val offset: LayoutResolver,
  @JvmField val startTarget: Callback?,
  @JvmField val flags: Int,
  @JvmField val enabled: Boolean,
  @JvmField val mode: Int,
  @JvmField val size: Int,
  @JvmField val items: List<*>?,
  @JvmField val endTarget: Callback?,
  @JvmField val extraTarget: Callback?,
) : Node() {
  override fun create(): BoundsNode =
      LayoutNode2().apply {
        this.key = this@LayoutNodeElement2.key
        this.bounds = this@LayoutNodeElement2.bounds
        this.offset = this@LayoutNodeElement2.offset
        this.startTarget = this@LayoutNodeElement2.startTarget
        this.flags = this@LayoutNodeElement2.flags
        this.enabled = this@LayoutNodeElement2.enabled
        this.mode = this@LayoutNodeElement2.mode
        this.size = this@LayoutNodeElement2.size
        this.items = this@LayoutNodeElement2.items
        this.endTarget = this@LayoutNodeElement2.endTarget
        this.extraTarget = this@LayoutNodeElement2.extraTarget
      }

  /**
   * Data fields are compared by value, but the three callbacks are compared by identity.
   */
  override fun equals(other: Any?) = when {
    this === other -> true
    other !is LayoutNodeElement2 -> false
    else ->
        Objects2.equals(key, other.key) &&
            Objects2.equals(bounds, other.bounds) &&
            Objects2.equals(items, other.items) &&
            Objects2.equals(offset, other.offset) &&
            startTarget === other.startTarget &&
            extraTarget === other.extraTarget &&
            flags == other.flags &&
            enabled == other.enabled &&
            mode == other.mode &&
            size == other.size &&
            endTarget === other.endTarget
  }

  override fun update(node: BoundsNode) {
    val layoutNode = node as LayoutNode2
    val previousBounds = layoutNode.bounds
    var callbacksChanged = false
    var anyCallbackChanged = true
    // drawChanged is 1 only when a different bounds object arrives whose primary part does not
    // match the old one. The same instance, or a new one with a matching primary, gives 0.
    val drawChanged =
        this.bounds.let {
          if (it !== previousBounds) {
            if (!it.primary.matches(previousBounds.primary)) 1
              else 0
          } else {
            0
          }
        }

    val text = layoutNode.key.text
    val key = this.key
    // Text and annotations are compared separately. Either difference marks the key as changed,
    // but only a text difference drops the cached text.
    val sameText = Objects2.equals(text, key.text)
    val sameAnnotations = Objects2.equals(layoutNode.key.annotations, key.annotations)
    val keyChanged =
        if (sameText && sameAnnotations) {
          0
        } else 1

    if (keyChanged != 0) {
      layoutNode.key = key
    }
    if (!sameText) {
      layoutNode.textCache = null
    }

    val newBounds = this.bounds
    // layoutChanged starts from whether the new bounds match the old for layout. Any change to
    // items, size, mode, enabled, offset or flags also sets it, and each changed field is copied
    // onto the node.
    var layoutChanged = !layoutNode.bounds.matchesLayout(newBounds)
    layoutNode.bounds = newBounds
    val list = layoutNode.items
    val list2 = this.items
    if (!Objects2.equals(list, list2)) {
      layoutNode.items = list2
      layoutChanged = true
    }
    val currentSize = layoutNode.size
    val newSize = this.size
    if (currentSize != newSize) {
      layoutNode.size = newSize
      layoutChanged = true
    }
    val currentMode = layoutNode.mode
    val deviceType = this.mode
    if (currentMode != deviceType) {
      layoutNode.mode = deviceType
      layoutChanged = true
    }
    val currentEnabled = layoutNode.enabled
    val newEnabled = this.enabled
    if (currentEnabled != newEnabled) {
      layoutNode.enabled = newEnabled
      layoutChanged = true
    }
    val resolver = layoutNode.offset
    val offset = this.offset
    if (!Objects2.equals(resolver, offset)) {
      layoutNode.offset = offset
      layoutChanged = true
    }
    val flags = layoutNode.flags
    val flags2 = this.flags
    if (flags != flags2) {
      layoutNode.flags = flags2
      layoutChanged = true
    }
    // Callbacks are compared by reference, so a new lambda instance with the same behaviour still
    // counts as a change.
    val function1 = layoutNode.startTarget
    val function12 = this.startTarget
    if (function1 !== function12) {
      layoutNode.startTarget = function12
      callbacksChanged = true
    }
    val function13 = layoutNode.endTarget
    val function14 = this.endTarget
    if (function13 !== function14) {
      layoutNode.endTarget = function14
      callbacksChanged = true
    }
    val function15 = layoutNode.extraTarget
    val function16 = this.extraTarget
    // anyCallbackChanged stays true when extraTarget differs and otherwise takes callbacksChanged.
    // For example, replacing only endTarget makes callbacksChanged true, so anyCallbackChanged
    // ends true.
    if (function15 !== function16) {
      layoutNode.extraTarget = function16
    } else {
      anyCallbackChanged = callbacksChanged
    }
    // The cache is rebuilt from the node's fields after all the writes above, so it sees the new
    // values.
    if (keyChanged != 0 || layoutChanged || anyCallbackChanged) {
      layoutNode.layoutCache().update(
          layoutNode.key,
          layoutNode.bounds,
          layoutNode.offset,
          layoutNode.flags,
          layoutNode.enabled,
          layoutNode.mode,
          layoutNode.size,
          layoutNode.items,
      )
    }
    // Detached nodes skip invalidation, though the field writes and cache update above still
    // happen.
    if (layoutNode.isAttached) {
      // SampleUtils invalidation needs a key change, or a draw change while drawState is set.
      if (keyChanged != 0 || (drawChanged != 0 && layoutNode.drawState != null)) {
        SampleUtils.invalidate(
            layoutNode
        )
      }
      if (keyChanged != 0 || layoutChanged || anyCallbackChanged) {
        TypeUtils.invalidate(
            layoutNode
        )
        DrawUtils.invalidate(
            layoutNode
        )
      }
      // A draw-only change still invalidates DrawUtils. When layout changed as well,
      // DrawUtils.invalidate runs twice.
      if (drawChanged != 0) {
        DrawUtils.invalidate(
            layoutNode
        )
      }
    }
  }

  /**
   * Each field is folded in with multiplier 31, in a different order from equals. The end hash is
   * multiplied by 29791, which is 31 cubed, before extraTarget is added.
   */
  override fun hashCode(): Int {
    val start = this.key.hashCode() * 31
    val styleHash = StyleHash.combine(this.bounds, start, 31)
    val resolverHash = (this.offset.hashCode() + styleHash) * 31
    val startTarget = this.startTarget
    val targetHash = (resolverHash + (startTarget?.hashCode() ?: 0)) * 31
    val flagsHash =
        ((BoolHash.combine(ErrorFactory.hashInt(this.flags, targetHash, 31), 31, this.enabled) + this.mode) *
            31 + this.size) *
            31
    val list = this.items
    val itemsHash = (flagsHash + (list?.hashCode() ?: 0)) * 31
    val endTarget = this.endTarget
    val endHash = (itemsHash + (endTarget?.hashCode() ?: 0)) * 29791
    val extraTarget = this.extraTarget
    return endHash + (extraTarget?.hashCode() ?: 0)
  }
}
