// Stand-in for Compose UI's PathNode, the base of the vector path commands, as its subclasses call it (the $default constructor's mask).
package unnamed;

public abstract class CurveSegment {
    protected CurveSegment(int mask) {
    }
}
