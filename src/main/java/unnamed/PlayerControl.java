/*
 * Player control contract: release, create a layout from two ints, set a listener.
 */
package unnamed;

public interface PlayerControl {

    QuadCache DEFAULT = new QuadCache(7);

    void release();

    ControlLayout createLayout(int i, int i2);

    void setListener(Listener listener);
}
