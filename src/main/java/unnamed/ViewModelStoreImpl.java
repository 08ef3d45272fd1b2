/*
 * Holds objects by string key in a LinkedHashMap and creates each one on its first request. The
 * constructor's kind picks the map: kind 1 keeps access order, so each lookup moves its key to the
 * end, and all other kinds keep insertion order. Kind 0 also gets a toString that lists the keys.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.CharsKt;

public final class ViewModelStoreImpl implements ShaderRegistry {

    public final int kind;
    public final LinkedHashMap map;

    @Override
    public ShaderHolder getShader(String key, String className) {
        LinkedHashMap map = this.map;
        Object create = map.get(key);
        if (create == null) {
            create = PlatformUtils.createShader(className);
            map.put(key, create);
        }
        return (ShaderHolder) create;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                String simpleName = Reflection.getOrCreateKotlinClass(ViewModelStoreImpl.class).getSimpleName();
                // Falls back to a fixed name when reflection gives no simple name; for example, a
                // hash of 255 prints as @ff followed by (keys=[...]).
                if (simpleName == null) {
                    simpleName = "ViewModelStore";
                }
                int hashCode = hashCode();
                CharsKt.checkRadix(16);
                String num = Integer.toString(hashCode, 16);
                return simpleName + "@" + num + "(keys=" + CollectionsKt.toSet((Iterable) this.map.keySet()) + ")";
            default:
                return super.toString();
        }
    }

    public ViewModelStoreImpl(int ui) {
        this.kind = ui;
        switch (ui) {
            case 1:
                this.map = new LinkedHashMap(0,
                        0.75f, true);
                return;
            case 2:
                this.map = new LinkedHashMap();
                return;
            default:
                this.map = new LinkedHashMap();
                return;
        }
    }
}
