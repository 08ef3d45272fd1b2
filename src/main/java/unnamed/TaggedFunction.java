package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Set;

/**
 * Each caseId selects one small function body. Every case casts obj to the type it expects, so a
 * mismatched argument throws ClassCastException.
 */
public final /* synthetic */ class TaggedFunction implements AuthStateHolder {
    public final /* synthetic */ int caseId;

    public /* synthetic */ TaggedFunction(int i) {
        this.caseId = i;
    }

    @Override // AuthStateHolder
    public final Object apply(Object obj) {
        int i = caseId;
        ClassAncestor classAncestor = null;
        Object obj2 = null;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                DebugLog.print("\u6d77\u62a5\u6ca1\u51fa\u6765", (String) obj);
                return unit;
            case 1:
                return unit;
            case 2:
                CharSequence charSequence = (CharSequence) obj;
                // Returns the length as a boxed Integer. A null argument throws.
                return Integer.valueOf(charSequence.length());
            case 3:
                return obj;
            case 4:
                return unit;
            case 5:
                return unit;
            case 6:
                HookRegistry hookRegistry = (HookRegistry) obj;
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
                if (!((Context) LocalValues.read(localReader, AndroidLocals.context)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    // Devices without the leanback feature get touch feedback. TV devices get
                    // TvFeedback.
                    obj2 = TouchFeedback.standard;
                } else {
                    obj2 = TvFeedback.standard;
                }
                return obj2;
            case 11:
                PropertySetters.apply((PropertyReceiver) obj, 0);
                return unit;
            case 12:
                DensityDelegate densityDelegate = (DensityDelegate) obj;
                // Stroke width is one font-scale unit. With scale 2, stroke is 2, f is 1 and the
                // last size is 40 - 1 = 39.
                float fontScale = densityDelegate.getFontScale() * 1.0f;
                StrokeSpec strokeSpec = new StrokeSpec(fontScale, 0.0f, 0, 0, 30);
                // Alpha over base falls from 0.24 to 0.05 by 0.3. It stays at 0.05 (now highlight)
                // to 0.68, then rises to 0.18 at the bottom.
                Gradient gradient = GradientFactory.verticalStops(new Pair2[]{new Pair2(Float.valueOf(0.0f), new Defaults(Defaults.withAlpha(0.24f, Defaults.base))), new Pair2(Float.valueOf(0.3f), new Defaults(Defaults.withAlpha(0.05f, Defaults.base))), new Pair2(Float.valueOf(0.68f), new Defaults(Defaults.withAlpha(0.05f, Defaults.highlight))), new Pair2(Float.valueOf(1.0f), new Defaults(Defaults.withAlpha(0.18f, Defaults.highlight)))}, 0.0f, 0.0f, 14);
                float f = fontScale / 2.0f;
                float fontScale2 = (densityDelegate.getFontScale() * 20.0f) - f;
                // The value is 19.5 × scale, so it goes negative only for a negative scale. It is
                // clamped to zero.
                if (fontScale2 < 0.0f) {
                    fontScale2 = 0.0f;
                }
                return densityDelegate.setContent(new GradientStyle(gradient, f, fontScale, fontScale2, strokeSpec));
            case 13:
                TextValue textValue = (TextValue) obj;
                return Integer.valueOf(textValue.text.length());
            case 14:
                // Moves the layer up by half the float held in the low bits: a value of 80 gives
                // offset -40.
                LayerScope layerScope = (LayerScope) obj;
                // the lower 32 bits of the packed size
                layerScope.setOffsetY(-(Float.intBitsToFloat((int) (layerScope.getPackedSize() & 4294967295L)) / 2.0f));
                return unit;
            case 15:
                FeedItem feedItem = (FeedItem) obj;
                if (feedItem instanceof PostItem) {
                    obj2 = ((PostItem) feedItem).entry.id;
                } else if (feedItem instanceof DayHeader) {
                    // The "day-" prefix keeps header keys apart from post ids, unless an id itself
                    // starts with "day-".
                    obj2 = "day-".concat(((DayHeader) feedItem).day);
                } else {
                    // Any other FeedItem type goes to unreachable(). If that returns, null is
                    // returned.
                    CoroutineLog.unreachable();
                }
                return obj2;
            case 16:
                String str = (String) obj;
                return str;
            case 17:
                Request request = (Request) obj;
                return request.key;
            case 18:
                return unit;
            case 19:
                // Cases 19 and 20 always throw, whatever the input.
                throw new ClassCastException();
            case 20:
                throw new ClassCastException();
            case 21:
                PropertySetters.apply((PropertyReceiver) obj, 0);
                return unit;
            case 22:
                return unit;
            case 23:
                ClassifierLinkedList classifierLinkedList = (ClassifierLinkedList) obj;
                // Only ClassAncestor nodes can be checked. Other nodes pass without a report.
                if (classifierLinkedList instanceof ClassAncestor) {
                    classAncestor = (ClassAncestor) classifierLinkedList;
                    obj2 = classAncestor;
                }
                // A non-null obj2 means classAncestor was assigned, so reading deactivated here
                // cannot hit null.
                if (obj2 != null && classAncestor.deactivated) {
                    RuntimeErrors.report("Apply is called on deactivated node " + classifierLinkedList);
                }
                return unit;
            case 24:
                // True for every input that is not a GroupElement, including null.
                return Boolean.valueOf(!(obj instanceof GroupElement));
            case 25:
                LabeledValue labeledValue = (LabeledValue) obj;
                return labeledValue.label;
            case 26:
                Uri uri = (Uri) obj;
                String uri2 = uri.toString();
                return uri2;
            case 27:
                HookRegistry hookRegistry2 = (HookRegistry) obj;
                // config must be a PluginConfig. Both handlers share the same entries list and key
                // set objects.
                PluginConfig pluginConfig = (PluginConfig) hookRegistry2.config;
                ArrayList arrayList = pluginConfig.entries;
                Set set = pluginConfig.keys;
                hookRegistry2.register(HookKeys.requestHook, new RequestHandler(hookRegistry2, null, arrayList, set));
                hookRegistry2.register(ResponseHooks.responseHook, new ResponseHandler(hookRegistry2, null, arrayList, set));
                return unit;
            case 28:
                IdHolder idHolder = (IdHolder) obj;
                return idHolder.value.toString();
            // Ids without a case of their own return Unit and do nothing.
            default:
                return unit;
        }
    }
}
