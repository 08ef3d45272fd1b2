/*
 * Bundles many small factories in one Function0: i selects, inside invoke, which value to build or
 * which action to run. The choices range from serializer descriptors and default instances to
 * play-mode and history updates. Cases 0 to 28 each have their own branch, and every other value
 * of i, negatives included, builds a PathMeasureWrapper. Some branches return null or throw
 * IllegalStateException, while cases 17 and 18 change shared state and return Unit.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.PathMeasure;
import android.os.Build;

import java.util.List;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class ProviderFactory implements Function0 {
    
    /**
     * Selector read only by invoke and fixed at construction.
     */
    public final int i;

    public ProviderFactory(int i) {
        this.i = i;
    }

    /**
     * The serializer argument is not stored; this constructor always selects case 25, the
     * descriptor for kotlin.Unit.
     */
    public ProviderFactory(ObjectSerializer source) {
        this.i = 25;
    }

    @Override
    public final Object invoke() {
        int kind = this.i;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 1:
                return JsonArraySerializer.INSTANCE.getDescriptor();
            case 2: {
                JwtAlgorithm[] values = JwtAlgorithm.values();
                // Builds an enum serializer over all JwtAlgorithm constants under a fixed serial
                // name.
                return new EnumSerializer("io.github.jan.supabase.auth.jwt.JwtHeader.Algorithm", values);
            }
            case 3:
                return new ClassAncestor(3);
            case 4:
                return new IntPair(0, 0);
            case 5: {
                // reading EMPTY makes sure the class is initialized first
                Object empty = IndexArrays.EMPTY;
                int[] first = {0};
                int[] second = {0};
                return new IndexArrays(first, second);
            }
            case 6:
                return InstanceFactory.create();
            // Cases 7, 11 and 12 return null.
            case 7:
                return null;
            case 8:
                return LocalDefaults.INSTANCE;
            case 9:
                return LocalFallbacks.INSTANCE;
            case 10:
                // Cases 10 and 14 produce no value: calling them always throws
                // IllegalStateException with the message shown.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 11:
                return null;
            case 12:
                return null;
            case 13: {
                // reading DEFAULT makes sure DefaultSpecs is initialized first
                DefaultSpec spec = DefaultSpecs.DEFAULT;
                return PresetValues.PRESET;
            }
            case 14:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 15:
                return Boolean.FALSE;
            case 16:
                return InitialStateHolder.INSTANCE;
            case 17: {
                // Moves to the next play mode by ordinal: 0 gives ONE, 1 gives ONCE and 2 gives
                // LIST. Any other ordinal goes to Fallbacks.noBranchMatched and returns null
                // before anything is changed.
                int ordinal = PlaybackState.currentPlayMode().ordinal();
                PlayMode one = PlayMode.ONE;
                PlayMode next;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Fallbacks.noBranchMatched();
                            return null;
                        }
                        next = PlayMode.LIST;
                    } else {
                        next = PlayMode.ONCE;
                    }
                } else {
                    next = one;
                }
                // The new mode is set on the state first. It is then saved by name in preferences,
                // provided the prefs, the editor and the putString result are all non-null.
                // Finally it is pushed to the player, if one exists.
                PlaybackState.playMode.setValue(next);
                SharedPreferences preferences = MusicRepository.prefs;
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    if (editor != null) {
                        SharedPreferences.Editor editor1 = editor.putString("music-play-mode-v1", next.name());
                        if (editor1 != null) {
                            editor1.apply();
                        }
                    }
                }
                AudioPlayer player = PlaybackState.player;
                if (player != null) {
                    // The player gets repeat mode 1 only for PlayMode.ONE, and 0 for every other
                    // mode.
                    player.setRepeatMode(next != one ? 0 : 1);
                }
                return unit;
            }
            case 18: {
                MusicRepository repository = MusicRepository.INSTANCE;
                SnapshotStateList trackList = MusicRepository.recommendedTracks;
                // Empties MusicRepository.recommendedTracks in place, then saves the now-empty
                // list with saveStringList.
                trackList.clear();
                MusicRepository.saveStringList("music-history-v1", trackList);
                return unit;
            }
            case 19: {
                long duration = PlaybackState.duration.get();
                // Returns playback progress as a fraction: position 30000 with duration 120000
                // gives 0.25. A zero or negative duration returns 0.0 instead of dividing.
                if (duration > 0L) {
                    return (float) PlaybackState.position.get() / duration;
                }
                return 0.0F;
            }
            case 20:
                return Boolean.FALSE;
            case 21: {
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
                // The scope is cancelled before it is returned, so callers receive a scope that is
                // already cancelled.
                CoroutineScopeKt.cancel(scope, null);
                return scope;
            }
            case 22:
                return DefaultInstanceHolder.INSTANCE;
            case 23:
                return StaticInstanceHolder.INSTANCE;
            case 24: {
                PlatformSupport support = null;
                // Any Exception while reading PlatformSupport.DEFAULT or Build.VERSION.RELEASE, or
                // while constructing PlatformSupport, leaves support null, and null is returned.
                try {
                    Object defaults = PlatformSupport.DEFAULT;
                    String release = Build.VERSION.RELEASE;
                    support = new PlatformSupport();
                } catch (Exception ignored) {
                }
                return support;
            }
            case 25: {
                SerialKind descriptorKind = StructureKind.OBJECT.INSTANCE;
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                // "kotlin.Unit" is not blank and OBJECT is not CLASS, so this branch always builds
                // a SerialDescriptorImpl of OBJECT kind. It has no type parameters and as many
                // elements as a fresh builder holds; the two illegalArgument paths are not
                // reached.
                if (!StringsKt.isBlank("kotlin.Unit")) {
                    if (descriptorKind != StructureKind.CLASS.INSTANCE) {
                        ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlin.Unit");
                        int size = builder.getElementNames$kotlinx_serialization_core().size();
                        List list = ArraysKt.toList(typeParameters);
                        return new SerialDescriptorImpl("kotlin.Unit", descriptorKind, size, list, builder);
                    }
                    InternalErrors.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                } else {
                    InternalErrors.illegalArgument("Blank serial names are prohibited");
                }
                return null;
            }
            case 26: {
                HttpClientSettings settings = new HttpClientSettings();
                return new HttpClientInstance(settings);
            }
            case 27: {
                // reading DEFAULTS makes sure HttpClientInstance is initialized first
                Object defaults = HttpClientInstance.DEFAULTS;
                HttpClientSettings settings = new HttpClientSettings();
                // Builds the same kind of client as case 26, wrapped in an HttpClientWrapper.
                HttpClientInstance client = new HttpClientInstance(settings);
                return new HttpClientWrapper(client);
            }
            case 28:
                return new SimpleState();
            // Reached for every i outside 0 to 28.
            default:
                return new PathMeasureWrapper(new PathMeasure());
        }
    }
}
