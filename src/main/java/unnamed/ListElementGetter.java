/*
 * Reads the element at a stored index from an ElementList passed as owner; the element parameter
 * is not used.
 */
package unnamed;

public final class ListElementGetter {
    public int index;

    public ListElementGetter(int index) {
        this.index = index;
    }

    public Object get(ElementOwner element, Object owner) {
        ElementList list = (ElementList) owner;
        return list.elements.get(this.index);
    }

    public ListElementGetter() {}
}
