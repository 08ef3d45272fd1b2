/*
 * A modifier node that holds a PrefetchState and reports a fixed string as its node name.
 */
package unnamed;

public final class TraversablePrefetchNode extends ModifierNode implements PrefetchOwner {
  public PrefetchState state;

  @Override
  public final Object getNodeName() {
    return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
  }
}
