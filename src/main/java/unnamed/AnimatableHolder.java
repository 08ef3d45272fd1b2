package unnamed;

public abstract class AnimatableHolder {
    public static final long defaultDuration;

    public static final ImageFetcher rememberAnimatable(Composer host) {
        AnimatableSlot slot;
        AnimatablePool pool = (AnimatablePool) host.consume(Locals.GRAPHICS_CONTEXT);
        Object remembered = host.rememberedValue();
        // The first call stores a new slot built on the local pool. Later calls reuse it and
        // return the same animatable.
        if (remembered == Composer.empty) {
            AnimatableSlot newSlot = new AnimatableSlot(pool);
            host.updateRememberedValue(newSlot);
            slot = newSlot;
        } else {
            slot = (AnimatableSlot) remembered;
        }
        return slot.animatable;
    }

    static {
        int companion = ColorValue.companion;
        defaultDuration = ColorValue.Black;
    }
}
