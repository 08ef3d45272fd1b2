/*
 * Abstract ValueHolderBase subclass that adds nothing beyond forwarding the initial value.
 */
package unnamed;

public abstract class AbstractValueHolder
    extends ValueHolderBase {

    public AbstractValueHolder(Object initialValue) {
        super(initialValue);
    }
}
