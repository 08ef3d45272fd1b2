/*
 * Holds one shared instance and a set of the ten plugin singletons, AlphaPlugin through
 * IotaPlugin, built once when the class loads.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import java.util.Set;

public final class PluginRegistry {
    public static final PluginRegistry INSTANCE = new PluginRegistry();
    public static final Set defaultPlugins;

    static {
        AlphaPlugin alphaPlugin = AlphaPlugin.INSTANCE;
        BetaPlugin betaPlugin = BetaPlugin.INSTANCE;
        GammaPlugin gammaPlugin = GammaPlugin.INSTANCE;
        DeltaPlugin deltaPlugin = DeltaPlugin.INSTANCE;
        EpsilonPlugin epsilonPlugin = EpsilonPlugin.INSTANCE;
        EtaPlugin etaPlugin = EtaPlugin.INSTANCE;
        ZetaPlugin zetaPlugin = ZetaPlugin.INSTANCE;
        ThetaPlugin thetaPlugin = ThetaPlugin.INSTANCE;
        KappaPlugin kappaPlugin = KappaPlugin.INSTANCE;
        IotaPlugin iotaPlugin = IotaPlugin.INSTANCE;
        // ArraysKt.toSet keeps the array order and drops duplicates, so the set lists the plugins
        // in the order written here.
        defaultPlugins = ArraysKt.toSet(new PluginKind[]{alphaPlugin, betaPlugin, gammaPlugin, deltaPlugin, epsilonPlugin, etaPlugin, zetaPlugin, thetaPlugin, kappaPlugin, iotaPlugin});
    }
}
