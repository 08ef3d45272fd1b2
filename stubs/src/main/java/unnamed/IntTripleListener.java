// Stands in for the three-int listener ParamAcceptor hands its (startX, startY, endY) to; its library class is named in no file.
package unnamed;

public interface IntTripleListener {
    void apply(int startX, int startY, int endY);
}
