/*
 * Builds the list of layer values for a LayerSource on demand from its base spec; the kind fixed
 * at construction chooses which list comes back.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 yields the two values taken from base. Any other kind yields one value when enabled, else
 * EmptyList.INSTANCE.
 */
public final class LayerValueSupplier implements Function0 {

    public final LayerSource source;

    public final int kind;

    public LayerValueSupplier(LayerSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    LayerValue[] values = new LayerValue[2];
                    BaseSpec base = this.source.base;
                    // The order is fixed: the first value sits at index 0 and the second at index
                    // 1.
                    values[0] = ValueHelpers.first(base);
                    values[1] = ValueHelpers.second(base);
                    return CollectionsKt.listOf(values);
                }
            default:
                // enabled and base are read on every call, so the result reflects the source as it
                // is at invoke time.
                return this.source.enabled ? CollectionsKt.listOf(ValueHelpers.single(this.source.base)) : EmptyList.INSTANCE;
        }
    }
}
