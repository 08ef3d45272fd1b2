package unnamed;

import android.content.SharedPreferences;
import android.graphics.PathMeasure;
import android.os.Build;

import java.util.List;
import kotlin.Unit;

/**
 * Each value of i makes invokeSuspend return a different object. The ProviderSource constructor
 * ignores its argument and always selects case 25.
 */
public final class ProviderFactory implements OtpAuthListener {
    
    public final int i;

    public ProviderFactory(int i) {
        this.i = i;
    }

    public ProviderFactory(ProviderSource source) {
        this.i = 25;
    }

    @Override
    public final Object invokeSuspend() {
        int kind = this.i;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return MapSerializerHolder.descriptor;
            case 1:
                return ElementSerializerHolder.descriptor;
            case 2: {
                JwtAlgorithm[] values = JwtAlgorithm.values();
                return new EnumValuesSerializer("io.github.jan.supabase.auth.jwt.JwtHeader.Algorithm", values);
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
            case 7:
                return null;
            case 8:
                return LocalDefaults.INSTANCE;
            case 9:
                return LocalFallbacks.INSTANCE;
            case 10:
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
                // Steps the play mode by ordinal: 0 goes to ONE, 1 to ONCE, and 2 to LIST. Any
                // other ordinal throws.
                int ordinal = PlaybackState.currentPlayMode().ordinal();
                PlayMode one = PlayMode.ONE;
                PlayMode next;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Failures.throwNoWhenBranchMatched();
                            return null;
                        }
                        next = PlayMode.LIST;
                    } else {
                        next = PlayMode.ONCE;
                    }
                } else {
                    next = one;
                }
                PlaybackState.playMode.setValue(next);
                // The new mode is stored under its enum name. If preferences or an editor is null,
                // saving is skipped without error.
                SharedPreferences preferences = MusicRepository.preferences;
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    if (editor != null) {
                        SharedPreferences.Editor editor1 = editor.putString("music-play-mode-v1", next.name());
                        if (editor1 != null) {
                            editor1.apply();
                        }
                    }
                }
                MediaPlayerHandle player = PlaybackState.player;
                if (player != null) {
                    // Repeat mode is 1 only for ONE; every other mode sets 0.
                    player.setRepeatMode(next != one ? 0 : 1);
                }
                return unit;
            }
            case 18: {
                MusicRepository repository = MusicRepository.INSTANCE;
                TrackStateList trackList = MusicRepository.recommendedTracks;
                // The list is cleared first, and then the emptied list is saved under the history
                // key.
                trackList.clear();
                MusicRepository.saveStringList("music-history-v1", trackList);
                return unit;
            }
            case 19: {
                long duration = PlaybackState.duration.getLongValue();
                // This check avoids dividing by zero, so progress is 0 when the duration is
                // unknown. For example, position 30000 of duration 120000 gives 0.25.
                if (duration > 0L) {
                    return (float) PlaybackState.position.getLongValue() / duration;
                }
                return 0.0F;
            }
            case 20:
                return Boolean.FALSE;
            case 21: {
                ScopeHandle scope = MediaTypes.createScope(EmptyContext.INSTANCE);
                // The scope is returned already cancelled.
                MediaTypes.cancel(scope, null);
                return scope;
            }
            case 22:
                return DefaultInstanceHolder.INSTANCE;
            case 23:
                return StaticInstanceHolder.INSTANCE;
            case 24: {
                PlatformSupport support = null;
                // Any exception while building the support object makes this case return null
                // instead of throwing.
                try {
                    Object defaults = PlatformSupport.DEFAULT;
                    String release = Build.VERSION.RELEASE;
                    support = new PlatformSupport();
                } catch (Exception ignored) {
                }
                return support;
            }
            case 25: {
                DescriptorKind descriptorKind = DescriptorKind.OBJECT;
                TypeParameterDescriptor[] typeParameters = new TypeParameterDescriptor[0];
                // These checks follow the kotlinx.serialization descriptor rules, which reject
                // blank names and the CLASS kind. With this name and OBJECT kind, the descriptor
                // is always built.
                if (!Strings.isBlank("kotlin.Unit")) {
                    if (descriptorKind != DescriptorKind.CLASS) {
                        DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                        int size = builder.elementNames.size();
                        List list = ArrayUtils.toList(typeParameters);
                        return new BuiltSerialDescriptor("kotlin.Unit", descriptorKind, size, list, builder);
                    }
                    Failures.throwIllegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                } else {
                    Failures.throwIllegalArgument("Blank serial names are prohibited");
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
                HttpClientInstance client = new HttpClientInstance(settings);
                return new HttpClientWrapper(client);
            }
            case 28:
                return new SimpleState();
            default:
                return new PathMeasureWrapper(new PathMeasure());
        }
    }
}
