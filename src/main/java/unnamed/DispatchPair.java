/*
 * Captures the arguments of one of two composable calls and replays them when the Compose runtime
 * invokes it with a Composer, returning Unit. The first constructor sets mode 0 and targets
 * AppHelpers.TrackActions with a track entry and menu state. The second sets mode 1 and targets
 * PostViews.render with a post. Both share the generic receiver and argument slots, so the casts
 * in invoke hold only while mode matches the constructor that filled them.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class DispatchPair implements Function2 {
    /**
     * Set by the constructor that was used: 0 for the TrackActions path, 1 for the PostViews path.
     */
    public final /* synthetic */ int mode;
    public final /* synthetic */ ModifierChain scope;
    public final /* synthetic */ OtpAuthListener firstFactory;
    /**
     * Holds a TrackEntry in mode 0 and a Post in mode 1.
     */
    public final /* synthetic */ Object receiver;
    public final /* synthetic */ AuthStateHolder secondFactory;
    public final /* synthetic */ OtpAuthListener thirdFactory;
    public final /* synthetic */ AuthStateHolder fourthFactory;
    /**
     * Holds a TrackMenuState in mode 0 and a third OtpAuthListener in mode 1.
     */
    public final /* synthetic */ Object argument;

    public /* synthetic */ DispatchPair(TrackEntry trackEntry, TrackMenuState trackMenuState, ModifierChain modifierChain, OtpAuthListener factoryA, AuthStateHolder viewStateA, OtpAuthListener factoryB, AuthStateHolder viewStateB, int mode) {
        this.mode = 0;
        this.receiver = trackEntry;
        this.argument = trackMenuState;
        this.scope = modifierChain;
        this.firstFactory = factoryA;
        this.secondFactory = viewStateA;
        this.thirdFactory = factoryB;
        this.fourthFactory = viewStateB;
    }

    public /* synthetic */ DispatchPair(ModifierChain modifierChain, OtpAuthListener factoryA, Post source, AuthStateHolder viewStateA, OtpAuthListener factoryB, AuthStateHolder viewStateB, OtpAuthListener factoryC, int i) {
        this.mode = 1;
        this.scope = modifierChain;
        this.firstFactory = factoryA;
        this.receiver = source;
        this.secondFactory = viewStateA;
        this.thirdFactory = factoryB;
        this.fourthFactory = viewStateB;
        this.argument = factoryC;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        int i = this.mode;
        // Any mode other than 0 takes the PostViews branch.
        if (i == 0) {
            Composer composer = (Composer) obj;
            // Only the first argument, the Composer, is read; the last argument is what
            // ChangedFlags.update returns for a fixed input.
            AppHelpers.TrackActions((TrackEntry) this.receiver, (TrackMenuState) this.argument, this.scope, this.firstFactory, this.secondFactory, this.thirdFactory, this.fourthFactory, composer, ChangedFlags.update(73));
            unit = Unit.INSTANCE;
        } else {
            Composer composer2 = (Composer) obj;
            PostViews.render(this.scope, this.firstFactory, (Post) this.receiver, this.secondFactory, this.thirdFactory, this.fourthFactory, (OtpAuthListener) this.argument, composer2, ChangedFlags.update(197121));
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
