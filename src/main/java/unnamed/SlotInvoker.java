/*
 * Captures every argument of one ListUtils.render call and replays them when the Compose runtime
 * invokes it with a Composer, returning Unit. All eight fields are set once in the constructor and
 * are only read in invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SlotInvoker implements Function2 {
    public final /* synthetic */ ModifierChain scope;
    public final /* synthetic */ OtpAuthListener source;
    public final /* synthetic */ VersionInfo config;
    /**
     * Passed to ListUtils.render as given; this class never reads or changes it.
     */
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ OtpAuthListener factoryA;
    public final /* synthetic */ OtpAuthListener factoryB;
    public final /* synthetic */ OtpAuthListener factoryC;
    public final /* synthetic */ OtpAuthListener factoryD;

    public /* synthetic */ SlotInvoker(ModifierChain scope, OtpAuthListener source, VersionInfo config, boolean enabled, OtpAuthListener factoryA, OtpAuthListener factoryB, OtpAuthListener factoryC, OtpAuthListener factoryD, int i) {
        this.scope = scope;
        this.source = source;
        this.config = config;
        this.enabled = enabled;
        this.factoryA = factoryA;
        this.factoryB = factoryB;
        this.factoryC = factoryC;
        this.factoryD = factoryD;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first argument, the Composer, is read; the last argument is what
        // ChangedFlags.update returns for a fixed input.
        ListUtils.render(this.scope, this.source, this.config, this.enabled, this.factoryA, this.factoryB, this.factoryC, this.factoryD, composer, ChangedFlags.update(12582913));
        return Unit.INSTANCE;
    }
}
