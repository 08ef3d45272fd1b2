package unnamed;

public abstract class AnimatableHolder {
    public static final long defaultDuration;

    public static final ImageFetcher rememberAnimatable(ComposeHost host) {
        AnimatableSlot slot;
        AnimatablePool pool = (AnimatablePool) host.readLocal(LocalKeys.ANIMATABLE_POOL);
        Object remembered = host.getRemembered();
        // The first call stores a new slot built on the local pool. Later calls reuse it and
        // return the same animatable.
        if (remembered == DefaultsHolder.EMPTY) {
            AnimatableSlot newSlot = new AnimatableSlot(pool);
            host.setRemembered(newSlot);
            slot = newSlot;
        } else {
            slot = (AnimatableSlot) remembered;
        }
        return slot.animatable;
    }

    static {
        int companion = Defaults.companion;
        defaultDuration = Defaults.defaultDuration;
    }
}
