// Stands in for kotlin's AdaptedFunctionReference as merged function references call its constructor: (arity, flags, owner, receiver, name, signature).
package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

public abstract class BaseAdapter extends AdaptedFunctionReference {

    public BaseAdapter(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
