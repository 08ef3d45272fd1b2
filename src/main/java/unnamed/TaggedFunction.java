/*
 * Bundles many small one-argument lambdas into one class: caseId, fixed at construction, selects
 * the body invoke runs. Some cases do nothing and return Unit. Others pull a key, label, length or
 * string out of the argument, and others register hooks on a registry or build a gradient node.
 * Each case casts the argument to its own expected type, so an argument of the wrong kind throws
 * ClassCastException. Ids outside 0 to 28 fall to the default and return Unit.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class TaggedFunction implements Function1 {
    public final /* synthetic */ int caseId;

    public /* synthetic */ TaggedFunction(int i) {
        this.caseId = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = caseId;
        // Shared by cases 10, 15 and 23; obj2 stays null unless a case assigns it.
        LayoutNode classAncestor = null;
        Object obj2 = null;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The argument must be a String; it is logged at debug level under a fixed tag.
                Log.d("\u6d77\u62a5\u6ca1\u51fa\u6765", (String) obj);
                return unit;
            case 1:
                return unit;
            case 2:
                CharSequence charSequence = (CharSequence) obj;
                return Integer.valueOf(charSequence.length());
            case 3:
                // Identity case: returns the argument unchanged.
                return obj;
            case 4:
                return unit;
            case 5:
                return unit;
            case 6:
                HookRegistry hookRegistry = (HookRegistry) obj;
                // Installs a setup handler on the call hook and a send handler on a second key, in
                // that order.
                hookRegistry.register(HookKeys.callHook, new SetupHandler(3, null));
                hookRegistry.register(SupabaseKeyedValue.variantOne, new SendHandler(2, null, 1));
                return unit;
            case 7:
                ((Releasable) obj).release();
                return unit;
            case 8:
                return unit;
            case 9:
                return unit;
            case 10:
                LocalReader localReader = (LocalReader) obj;
                // leanback marks a TV device
                if (!((Context) localReader.currentValue(AndroidLocals.CONTEXT)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    // Devices without the leanback feature get the default spec. TV devices get
                    // the pivot spec.
                    obj2 = BringIntoViewSpec.DEFAULT;
                } else {
                    obj2 = BringIntoViewSpec.PIVOT;
                }
                return obj2;
            case 11:
                SemanticsProperties.setRole((SemanticsConfig) obj, 0);
                return unit;
            case 12:
                DensityDelegate densityDelegate = (DensityDelegate) obj;
                // The stroke width equals the font scale, so a font scale of 2 gives a width of 2.
                float fontScale = densityDelegate.getFontScale() * 1.0f;
                StrokeStyle strokeSpec = new StrokeStyle(fontScale, 0.0f, 0, 0, 30);
                // Four stops run from white at alpha 0.24 at the top, through white and black at
                // 0.05, to black at 0.18 at the bottom.
                LinearGradientBrush gradient = Gradients.verticalGradient(new Pair[]{new Pair(Float.valueOf(0.0f), new ColorValue(ColorValue.withAlpha(0.24f, ColorValue.White))), new Pair(Float.valueOf(0.3f), new ColorValue(ColorValue.withAlpha(0.05f, ColorValue.White))), new Pair(Float.valueOf(0.68f), new ColorValue(ColorValue.withAlpha(0.05f, ColorValue.Black))), new Pair(Float.valueOf(1.0f), new ColorValue(ColorValue.withAlpha(0.18f, ColorValue.Black)))}, 0.0f, 0.0f, 14);
                // Half the stroke width; a font scale of 2 gives 1.
                float f = fontScale / 2.0f;
                // Twenty times the font scale minus half the stroke, floored at 0; a font scale of
                // 2 gives 40 - 1 = 39.
                float fontScale2 = (densityDelegate.getFontScale() * 20.0f) - f;
                if (fontScale2 < 0.0f) {
                    fontScale2 = 0.0f;
                }
                return densityDelegate.createNode(new GradientStyle(gradient, f, fontScale, fontScale2, strokeSpec));
            case 13:
                AnnotatedText textValue = (AnnotatedText) obj;
                return Integer.valueOf(textValue.text.length());
            case 14:
                // Moves the layer up by half its height, read as a float from the packed size; a
                // height of 100 gives -50.
                LayerScope layerScope = (LayerScope) obj;
                // the lower 32 bits of the packed size
                layerScope.setTranslationY(-(Float.intBitsToFloat((int) (layerScope.size() & 4294967295L)) / 2.0f));
                return unit;
            case 15:
                Object feedItem = obj;
                if (feedItem instanceof MessageListItem) {
                    // Message rows are keyed by their message key, and a date header with day key
                    // X gets the key day-X.
                    obj2 = ((MessageListItem) feedItem).message.getKey();
                } else if (feedItem instanceof DateHeaderItem) {
                    obj2 = "day-".concat(((DateHeaderItem) feedItem).dayKey);
                } else {
                    // Any other item type goes to unreachable(). If that returns, null is
                    // returned.
                    CoroutineLog.unreachable();
                }
                return obj2;
            case 16:
                return (String) obj;
            case 17:
                Request request = (Request) obj;
                return request.key;
            case 18:
                return unit;
            case 19:
                throw new ClassCastException();
            case 20:
                throw new ClassCastException();
            case 21:
                // Same as case 11: sets role 0 on the semantics config.
                SemanticsProperties.setRole((SemanticsConfig) obj, 0);
                return unit;
            case 22:
                return unit;
            case 23:
                Object classifierLinkedList = obj;
                // Only LayoutNode nodes can be checked. Other nodes pass without a report.
                if (classifierLinkedList instanceof LayoutNode) {
                    classAncestor = (LayoutNode) classifierLinkedList;
                    obj2 = classAncestor;
                }
                // obj2 is non-null only for a LayoutNode, which guards the classAncestor read.
                if (obj2 != null && classAncestor.isDeactivated) {
                    InternalErrors.reportInvalid("Apply is called on deactivated node " + classifierLinkedList);
                }
                return unit;
            case 24:
                // True for anything that is not a GroupElement, null included.
                return Boolean.valueOf(!(obj instanceof GroupElement));
            case 25:
                NotificationType labeledValue = (NotificationType) obj;
                return labeledValue.label;
            case 26:
                Uri uri = (Uri) obj;
                return uri.toString();
            case 27:
                HookRegistry hookRegistry2 = (HookRegistry) obj;
                // The registry's config must be a PluginConfig; its entries list and key set go to
                // both the request and the response handler.
                PluginConfig pluginConfig = (PluginConfig) hookRegistry2.config;
                ArrayList arrayList = pluginConfig.entries;
                Set set = pluginConfig.keys;
                hookRegistry2.register(HookKeys.requestHook, new RequestHandler(hookRegistry2, null, arrayList, set));
                hookRegistry2.register(ResponseHooks.responseHook, new ResponseHandler(hookRegistry2, null, arrayList, set));
                return unit;
            case 28:
                IdHolder idHolder = (IdHolder) obj;
                return idHolder.value.toString();
            // Unlisted ids, negative ones included, return Unit.
            default:
                return unit;
        }
    }
}
