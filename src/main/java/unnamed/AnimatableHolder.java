/*
 * Supplies an ImageFetcher that lives as long as the composition: rememberAnimatable reads the
 * AnimatablePool from the composer's GRAPHICS_CONTEXT local and wraps it in a ResourceHolder once,
 * then returns that holder's resource on each later call.
 */
package unnamed;

public abstract class AnimatableHolder {
    public static final long defaultDuration;

    public static final ImageFetcher rememberAnimatable(Composer host) {
        ResourceHolder slot;
        AnimatablePool pool = (AnimatablePool) host.consume(Locals.GRAPHICS_CONTEXT);
        Object remembered = host.rememberedValue();
        // Composer.empty means nothing is remembered yet in this slot, so the holder is built and
        // stored only on the first pass.
        if (remembered == Composer.empty) {
            ResourceHolder newSlot = new ResourceHolder(pool);
            host.updateRememberedValue(newSlot);
            slot = newSlot;
        } else {
            slot = (ResourceHolder) remembered;
        }
        return slot.resource;
    }

    static {
        int companion = ColorValue.companion;
        defaultDuration = ColorValue.Black;
    }
}
