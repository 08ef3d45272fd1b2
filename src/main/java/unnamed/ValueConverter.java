/*
 * A single function object whose kind, fixed at construction, picks one of the numbered cases 0 to
 * 28, or the default for any other kind. Some cases build or unpack small values, such as boxed
 * ints, int-boolean pairs and two floats packed into one long. Some look up kotlinx serializers.
 * Some set layer properties or paint gradients, rectangles and a dot onto a draw scope. Others
 * only check their input and return Unit. No state is kept besides kind, so every call stands on
 * its own.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KProperty;
import kotlin.reflect.KType;
import kotlin.sequences.Sequence;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ValueConverter implements Function1 {
    /**
     * Selects the case in invoke. Values outside 0 to 28 take the default branch, which reads the
     * input as an Integer and returns NoValue.INSTANCE.
     */
    public final int kind;

    public ValueConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = input;
        switch (kind) {
            case 0:
                List list = (List) obj;
                // The getClass calls on inputs here and below only force a NullPointerException
                // when the value is null.
                list.getClass();
                Object value = list.get(0);
                ConverterSlot slot = Converters.pairConverter;
                IntBox box;
                // A FALSE or null first element yields no box; anything else goes through the
                // converter held in Converters.pairConverter.
                if (Intrinsics.areEqual(value, Boolean.FALSE) || value == null) {
                    box = null;
                } else {
                    Function1 fn = (Function1) slot.converter;
                    box = (IntBox) fn.invoke(value);
                }
                box.getClass();
                int i = box.value;
                // The second element becomes the boolean half. The list [x, true], where x
                // converts to IntBox(7), yields IntBooleanPair(7, true).
                Object value2 = list.get(1);
                Boolean flag = null;
                if (value2 != null) {
                    flag = (Boolean) value2;
                }
                flag.getClass();
                boolean b = flag;
                return new IntBooleanPair(i, b);
            case 1:
                obj.getClass();
                int number = (Integer) obj;
                return new IntBox(number);
            case 2:
                return ((Measurement) obj).frame;
            case 3:
                Rect bounds = ((Measurement) obj).bounds;
                // Returns the height of the bounds, boxed as an Integer: top 10 and bottom 50 give
                // 40.
                return bounds.bottom - bounds.top;
            case 4:
                // The Integer is unboxed and wrapped as a TextSize.
                int dp = (Integer) obj;
                return new TextSize(dp);
            case 5:
                Wrapped wrapped = (Wrapped) obj;
                wrapped.getClass();
                return wrapped.value;
            case 6:
                LayerScope pathBuilder = (LayerScope) obj;
                pathBuilder.getClass();
                float h = pathBuilder.density();
                // Moves the layer up by 26 density-scaled units; at density 2 that is a
                // translation of -52.
                pathBuilder.setTranslationY(-(h * 26.0f));
                return unit;
            case 7:
                UnitUtils offsetValue = (UnitUtils) obj;
                long bits = offsetValue.packed;
                // The mask clears the top bit of each 32-bit half before the comparison. On a
                // match the result is Vec2Constants.UNSPECIFIED. Otherwise the high half becomes
                // the first float and the low half the second.
                return (0x7fffffff7fffffffL & bits) != 9205357640488583168L
                        ? new Vector2(Float.intBitsToFloat((int) (bits >> 32)), Float.intBitsToFloat((int) (offsetValue.packed & 4294967295L)))
                        : Vec2Constants.UNSPECIFIED;
            case 8:
                Vector2 vec = (Vector2) obj;
                float f = vec.v1;
                // Puts v1's raw bits in the high 32 bits and v2's in the low 32. Masking v2 keeps
                // its sign bits from spilling into the high half.
                long packedValue = (Float.floatToRawIntBits(vec.v2) & 4294967295L) | (((long) Float.floatToRawIntBits(f)) << 32);
                return new UnitUtils(packedValue);
            case 9:
                Sequence provider = (Sequence) obj;
                provider.getClass();
                return provider.iterator();
            case 10:
                // Returns the input unchanged.
                return obj;
            case 11:
                // Returns true only for a null input.
                return Boolean.valueOf(obj == null);
            case 12:
                KType config = (KType) obj;
                config.getClass();
                // Quotes the classifier's simple name when it is a KClass, and otherwise the
                // type's string form. A type whose class is named Foo gives 'Foo'.
                KClassifier classifier = config.getClassifier();
                return classifier instanceof KClass
                        ? "'" + ((KClass) classifier).getSimpleName() + "'"
                        : "'" + ((Object) config) + "'";
            case 13:
                KClass jType = (KClass) obj;
                jType.getClass();
                // Uses a registered serializer when one is found. Otherwise an interface gets a
                // PolymorphicSerializer and any other class gets null.
                KSerializer existingCodec = SerializersKt.serializerOrNull(jType);
                return existingCodec != null
                        ? existingCodec
                        : JvmClassMappingKt.getJavaClass(jType).isInterface() ? new PolymorphicSerializer(jType) : null;
            case 14:
                KClass jType2 = (KClass) obj;
                jType2.getClass();
                KSerializer existingCodec2 = SerializersKt.serializerOrNull(jType2);
                KSerializer codec = existingCodec2 != null
                        ? existingCodec2
                        : JvmClassMappingKt.getJavaClass(jType2).isInterface() ? new PolymorphicSerializer(jType2) : null;
                // Uses the same lookup as case 13, but wraps the result so it also accepts null
                // values. When no serializer is found, the result is still null.
                return codec != null ? BuiltinSerializersKt.getNullable(codec) : null;
            case 15:
                LayerScope builder = (LayerScope) obj;
                builder.getClass();
                // Scales the layer to 1.35 times its size, lowers alpha to 0.3 and blurs by 40
                // density-scaled units in both directions, which is 80 at density 2.
                builder.setScaleX(1.35f);
                builder.setScaleY(1.35f);
                builder.setAlpha(0.3f);
                float size = builder.density() * 40.0f;
                builder.setRenderEffect(new BlurEffect(size, size, 3));
                return unit;
            case 16:
                // A guess: the raw colour constants read as Transparent, Black and White (a scrim fading down, a white edge).
                CanvasDrawScope drawScope = (CanvasDrawScope) obj;
                drawScope.getClass();
                Pair[] stops = new Pair[2];
                // The gradient stays transparent up to the 0.52 stop, then moves to black at 55%
                // alpha at the end.
                stops[0] = new Pair(Float.valueOf(0.52f), new ColorValue(ColorValue.Transparent));
                stops[1] = new Pair(Float.valueOf(1.0f), new ColorValue(ColorValue.withAlpha(0.55f, ColorValue.Black)));
                CanvasDrawScope.drawPainter$default(drawScope, Gradients.verticalGradient(stops, 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 126);
                return unit;
            case 17:
                CanvasDrawScope drawScope2 = (CanvasDrawScope) obj;
                drawScope2.getClass();
                // Packs the float 30 into both halves. The first two gradient rectangles and the
                // final border all pass this same value.
                long rectSize = ((long) Float.floatToRawIntBits(30.0f) << 32) | (Float.floatToRawIntBits(30.0f) & 4294967295L);
                Pair[] beamStops = new Pair[3];
                Pair[] edgeStops = new Pair[3];
                Pair[] starStops = new Pair[3];
                Float zero = 0.0f;
                long tertiary = ColorValue.White;
                starStops[0] = new Pair(zero, new ColorValue(ColorValue.withAlpha(0.1f, tertiary)));
                starStops[1] = new Pair(Float.valueOf(0.42f), new ColorValue(ColorValue.withAlpha(0.015f, tertiary)));
                Float one = 1.0f;
                starStops[2] = new Pair(one, new ColorValue(ColorValue.withAlpha(0.07f, ColorValue.Black)));
                // The first layer is a vertical gradient from white at 10% alpha, through white at
                // 1.5% at the 0.42 stop, to black at 7% alpha.
                CanvasDrawScope.drawPainterRect$default(drawScope2, Gradients.verticalGradient(starStops, 0.0f, 0.0f, 14), 0L, 0L, rectSize, null, 246);
                long primary = ColorValue.Transparent;
                Pair[] vignetteStops = {
                        new Pair(Float.valueOf(0.14f), new ColorValue(primary)),
                        new Pair(Float.valueOf(0.3f), new ColorValue(ColorValue.withAlpha(0.075f, tertiary))),
                        new Pair(Float.valueOf(0.46f), new ColorValue(primary))
                };
                // The second gradient starts at (0, low half of size) and ends at (high half of
                // size, 0). For a size with 200 in the high half and 100 in the low half, it runs
                // from (0, 100) to (200, 0), with a faint white band between the 0.14 and 0.46
                // stops.
                float h3 = Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L));
                long vigStart = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(h3) & 4294967295L);
                float h4 = Float.intBitsToFloat((int) (drawScope2.getSize() >> 32));
                long vigEnd = ((long) Float.floatToRawIntBits(h4) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                CanvasDrawScope.drawPainterRect$default(drawScope2, Gradients.linearGradient(vignetteStops, vigStart, vigEnd, 8), 0L, 0L, rectSize, null, 246);
                edgeStops[0] = new Pair(zero, new ColorValue(ColorValue.withAlpha(0.07f, ColorFactory.fromArgb(4286446079L))));
                Float mid = 0.5f;
                edgeStops[1] = new Pair(mid, new ColorValue(primary));
                edgeStops[2] = new Pair(one, new ColorValue(ColorValue.withAlpha(0.07f, ColorFactory.fromArgb(4294933993L))));
                LinearGradientBrush leftEdge = Gradients.horizontalGradient(edgeStops);
                // Two strips 3 units tall share one horizontal edge gradient. Each is inset 18
                // from each side, so its width is the high half of the size minus 36. One sits at
                // the top and one 3 units above the low half of the size. A width of 300 gives
                // 264-wide strips.
                long topLeft = ((long) Float.floatToRawIntBits(18.0f) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                float width = Float.intBitsToFloat((int) (drawScope2.getSize() >> 32));
                long edgeSize = ((long) Float.floatToRawIntBits(width - 36.0f) << 32) | (Float.floatToRawIntBits(3.0f) & 4294967295L);
                CanvasDrawScope.drawPainter$default(drawScope2, leftEdge, topLeft, edgeSize, 0.0f, null, 120);
                float bottomY = Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L)) - 3.0f;
                long bottomLeft = ((long) Float.floatToRawIntBits(18.0f) << 32) | (Float.floatToRawIntBits(bottomY) & 4294967295L);
                float width2 = Float.intBitsToFloat((int) (drawScope2.getSize() >> 32));
                long bottomSize = ((long) Float.floatToRawIntBits(width2 - 36.0f) << 32) | (Float.floatToRawIntBits(3.0f) & 4294967295L);
                CanvasDrawScope.drawPainter$default(drawScope2, leftEdge, bottomLeft, bottomSize, 0.0f, null, 120);
                beamStops[0] = new Pair(zero, new ColorValue(primary));
                beamStops[1] = new Pair(mid, new ColorValue(ColorValue.withAlpha(0.24f, tertiary)));
                beamStops[2] = new Pair(one, new ColorValue(primary));
                LinearGradientBrush beamPaint = Gradients.horizontalGradient(beamStops);
                float fullWidth = Float.intBitsToFloat((int) (drawScope2.getSize() >> 32));
                // The beam is 1 unit tall. It starts at 10% of the width and is 90% of the width
                // long, so it reaches the right edge, and its gradient peaks at white with 24%
                // alpha in the middle.
                long beamTopLeft = ((long) Float.floatToRawIntBits(fullWidth * 0.1f) << 32) | (Float.floatToRawIntBits(1.0f) & 4294967295L);
                float fullWidth2 = Float.intBitsToFloat((int) (drawScope2.getSize() >> 32));
                long beamOrbSize = ((long) Float.floatToRawIntBits(fullWidth2 * 0.9f) << 32) | (Float.floatToRawIntBits(1.0f) & 4294967295L);
                CanvasDrawScope.drawPainterRotated$default(
                        drawScope2,
                        beamPaint,
                        beamTopLeft,
                        beamOrbSize,
                        1.5f,
                        0.0f,
                        496
                );
                long borderColor = ColorValue.withAlpha(0.18f, tertiary);
                // Finishes with a stroked rectangle 1.5 wide, in white at 18% alpha.
                CanvasDrawScope.drawRect$default(drawScope2, borderColor, 0L, 0L, rectSize, new StrokeStyle(1.5f, 0.0f, 0, 0, 30), 230);
                return unit;
            case 18:
                CanvasDrawScope drawScope3 = (CanvasDrawScope) obj;
                drawScope3.getClass();
                // Strokes a rectangle 2 wide in the subtitle colour at 55% alpha, passing 20
                // packed into both halves.
                long rectSize2 = ((long) Float.floatToRawIntBits(20.0f) << 32) | (Float.floatToRawIntBits(20.0f) & 4294967295L);
                CanvasDrawScope.drawRect$default(drawScope3, ColorValue.withAlpha(0.55f, PostViewsKt.subtitleColor), 0L, 0L, rectSize2, new StrokeStyle(2.0f, 0.0f, 0, 0, 30), 230);
                return unit;
            case 19:
                CanvasDrawScope drawScope4 = (CanvasDrawScope) obj;
                drawScope4.getClass();
                float radius0 = 0.0f;
                // Draws a dot in the subtitle colour at 45% alpha, with a 1.5 stroke and a radius
                // argument of 0.
                CanvasDrawScope.drawDot$default(
                        drawScope4,
                        ColorValue.withAlpha(0.45f, PostViewsKt.subtitleColor),
                        radius0,
                        0L,
                        new StrokeStyle(1.5f, 0.0f, 0, 0, 30),
                        110
                );
                return unit;
            case 20:
                CanvasDrawScope drawScope5 = (CanvasDrawScope) obj;
                drawScope5.getClass();
                long rectColor = ColorValue.withAlpha(0.35f, PostViewsKt.subtitleColor);
                // Half of the size's low half is used for both halves, so a low half of 48 gives
                // 24 by 24.
                float half = Float.intBitsToFloat((int) (drawScope5.getSize() & 4294967295L)) / 2.0f;
                long rectOrbSize = ((long) Float.floatToRawIntBits(half) << 32) | (Float.floatToRawIntBits(half) & 4294967295L);
                CanvasDrawScope.drawRect$default(drawScope5, rectColor, 0L, 0L, rectOrbSize, new StrokeStyle(1.0f, 0.0f, 0, 0, 30), 230);
                return unit;
            // Cases 21, 22 and 26 only cast their input and return Unit, and case 28 also
            // null-checks it.
            case 21:
                Payload it = (Payload) obj;
                return unit;
            case 22:
                Scope it2 = (Scope) obj;
                return unit;
            case 23:
                Source source = (Source) obj;
                source.getClass();
                return new SourceHolder(source);
            case 24:
                Toggleable toggleable = (Toggleable) obj;
                toggleable.getClass();
                // Changes the input in place by setting enabled, then returns Unit.
                toggleable.enabled = true;
                return unit;
            case 25:
                PreferenceStore store = (PreferenceStore) obj;
                ModuleKey darkMode = CommonKeys.darkMode;
                KProperty property = PreferenceKeys.entries[5];
                Boolean enabled = Boolean.TRUE;
                darkMode.getClass();
                // Stores TRUE under the darkMode key of the given store.
                store.put(darkMode, enabled);
                return unit;
            case 26:
                Marker it3 = (Marker) obj;
                return unit;
            case 27:
                Resources resources = (Resources) obj;
                resources.getClass();
                Configuration configuration = resources.getConfiguration();
                // Masking uiMode with 48 keeps the night-mode bits of an Android Configuration,
                // and 32 means night mode is on, so this is true in the dark theme.
                return Boolean.valueOf((configuration.uiMode & 48) == 32);
            case 28:
                ((Float) obj).getClass();
                return unit;
            default:
                ((Integer) obj).intValue();
                return NoValue.INSTANCE;
        }
    }
}
