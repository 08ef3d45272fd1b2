// Stand-in for the liquid-glass library's layer backdrop (lr2): the layer that glass surfaces sample; nothing is captured or drawn.
package unnamed;

public final class lr2 {
}
