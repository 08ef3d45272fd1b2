/*
 * A function check with two fixed instances. Kind 0 accepts only functions that have a dispatch
 * receiver, and any other kind also accepts functions with only an extension receiver. Each
 * instance carries its failure description.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public final class ReceiverKind extends MemberKindCheckBase {
    public static final ReceiverKind MEMBER_FUNCTION_ONLY = new ReceiverKind("must be a member function", 0);
    public static final ReceiverKind MEMBER_OR_EXTENSION_FUNCTION = new ReceiverKind("must be a member or an extension function", 1);
    public final int kind;

    public ReceiverKind(String description, int kind) {
        super(description, 0);
        this.kind = kind;
    }

    @Override
    public final boolean check(FunctionDescriptor function) {
        // For example, a top-level extension function passes MEMBER_OR_EXTENSION_FUNCTION but
        // fails MEMBER_FUNCTION_ONLY.
        int kind = this.kind;
        if (kind == 0) {
            if (function.getDispatchReceiverParameter() == null) {
                return false;
            }
        } else if (function.getDispatchReceiverParameter() == null && function.getExtensionReceiverParameter() == null) {
            return false;
        }
        return true;
    }
}
