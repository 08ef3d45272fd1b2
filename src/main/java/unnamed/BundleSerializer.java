/*
 * Implements several adapter and factory interfaces in one class, with the `kind` field choosing
 * what each method does. `apply` converts between `Bundle`s and playback model objects: it writes
 * track-group state into a bundle and reads track-group state, track formats, periods and windows
 * back, using defaults for absent keys. `createExtractors` builds a one-element extractor array,
 * and `getComponents` delegates to one of three `TransportRegistrar` methods. The static helpers
 * each throw an exception whose message is built by concatenating a prefix with the given values.
 */
package unnamed;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import com.google.firebase.datatransport.TransportRegistrar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;

public final class BundleSerializer implements SourceAdapter, Mapper, ExtractorFactory, ComponentProvider {
    /**
     * Chosen once at construction. `apply`, `createExtractors` and `getComponents` each send any
     * unmatched value to their default branch.
     */
    public final int kind;

    public BundleSerializer(final int kind) {
        this.kind = kind;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * The value is wrapped in a closing quote after the prefix, so the prefix is expected to end
     * with an opening quote.
     */
    public static void throwIllegalStateQuoted(final Object value, final String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).append('\'').toString());
    }

    public static void throwNoSuchElement(final String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwIllegalStateWithCode(final String prefix, final int value) {
        final String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateWithParts(final String prefix, final Object first, final Object second, final Object third) {
        final String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalStateException(message);
    }

    /**
     * The original throwable is kept as the cause, so its stack trace survives in the wrapped
     * exception.
     */
    public static void throwWrapped(final String prefix, final Object value, final Throwable cause) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), cause);
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwUnsupportedWithValue(final Object value, final String prefix) {
        throw new UnsupportedOperationException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwUnsupported(final String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIllegalArgumentWithValue(final Object value, final String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    @Override
    public AdaptedSource adapt(final Source source) {
        // Ignores `kind`; every instance adapts a source the same way, with the default adapter
        // settings.
        return new AdaptedSource(source, AdapterDefaults.DEFAULT);
    }

    @Override
    public Object apply(final Object o) {
        final int kind = this.kind;
        switch (kind) {
            // Writes the four track-group fields under the same keys that the default branch reads
            // back. The group is nested as its own bundle.
            case 15: {
                final TrackGroupState state = (TrackGroupState)o;
                final Bundle bundle = new Bundle();
                bundle.putBundle(TrackGroupState.KEY_GROUP, state.group.toBundle());
                bundle.putIntArray(TrackGroupState.KEY_TRACK_SUPPORT, state.trackSupport);
                bundle.putBooleanArray(TrackGroupState.KEY_TRACK_SELECTED, state.trackSelected);
                bundle.putBoolean(TrackGroupState.KEY_ADAPTIVE_SUPPORTED, state.adaptiveSupported);
                return bundle;
            }
            case 14: {
                // Returns only the group's `id`. The rest of the group is dropped.
                return ((TrackGroupInfo)o).id;
            }
            // Rebuilds a track format field by field. Each absent key falls back to the matching
            // field of `TrackFormat.DEFAULT`, so a bundle written with fewer keys still yields a
            // complete format.
            case 13: {
                final Bundle bundle = (Bundle)o;
                final TrackFormat defaults = TrackFormat.DEFAULT;
                final TrackFormatBuilder builder = new TrackFormatBuilder();
                // The class loader is set so the parcelable lookups below (labels, DRM data) can
                // resolve the classes they unparcel.
                if (bundle != null) {
                    final ClassLoader classLoader = ClassLoaderSource.class.getClassLoader();
                    final String debugInfo = DeviceInfo.DEBUG_INFO;
                    bundle.setClassLoader(classLoader);
                }
                String id;
                if ((id = bundle.getString(TrackFormat.KEY_ID)) == null) {
                    id = defaults.id;
                }
                builder.id = id;
                String label;
                if ((label = bundle.getString(TrackFormat.KEY_LABEL)) == null) {
                    label = defaults.label;
                }
                builder.label = label;
                // Each list element must be a bundle with a non-null value string; the language
                // may be null. An absent list yields the shared empty list.
                final List parcelableArrayList = bundle.getParcelableArrayList(TrackFormat.KEY_LABELS);
                ArrayImmutableList labels;
                if (parcelableArrayList == null) {
                    final ImmutableListIterator listIterator = ImmutableList.EMPTY_ITERATOR;
                    labels = ArrayImmutableList.EMPTY;
                }
                else {
                    final ImmutableListBuilder listBuilder = ImmutableList.builder();
                    for (int i = 0; i < parcelableArrayList.size(); ++i) {
                        final BaseBundle labelBundle = (Bundle)parcelableArrayList.get(i);
                        // A null list element throws a `NullPointerException` here rather than
                        // when it is read later.
                        labelBundle.getClass();
                        final String language = labelBundle.getString(TrackLabel.KEY_LANGUAGE);
                        final String value = labelBundle.getString(TrackLabel.KEY_VALUE);
                        value.getClass();
                        listBuilder.add(new TrackLabel(language, value));
                    }
                    labels = listBuilder.build();
                }
                builder.labels = ImmutableList.copyOf(labels);
                String language;
                if ((language = bundle.getString(TrackFormat.KEY_LANGUAGE)) == null) {
                    language = defaults.language;
                }
                builder.language = language;
                builder.selectionFlags = bundle.getInt(TrackFormat.KEY_SELECTION_FLAGS, defaults.selectionFlags);
                builder.roleFlags = bundle.getInt(TrackFormat.KEY_ROLE_FLAGS, defaults.roleFlags);
                builder.auxiliaryTrackType = bundle.getInt(TrackFormat.KEY_AUXILIARY_TRACK_TYPE, defaults.auxiliaryTrackType);
                builder.averageBitrate = bundle.getInt(TrackFormat.KEY_AVERAGE_BITRATE, defaults.averageBitrate);
                builder.peakBitrate = bundle.getInt(TrackFormat.KEY_PEAK_BITRATE, defaults.peakBitrate);
                String codecs;
                if ((codecs = bundle.getString(TrackFormat.KEY_CODECS)) == null) {
                    codecs = defaults.codecs;
                }
                builder.codecs = codecs;
                String containerMimeType;
                if ((containerMimeType = bundle.getString(TrackFormat.KEY_CONTAINER_MIME_TYPE)) == null) {
                    containerMimeType = defaults.containerMimeType;
                }
                // MIME types are normalized after the default is applied, so default values pass
                // through the same normalization.
                builder.containerMimeType = MimeTypeUtils.normalize(containerMimeType);
                String sampleMimeType;
                if ((sampleMimeType = bundle.getString(TrackFormat.KEY_SAMPLE_MIME_TYPE)) == null) {
                    sampleMimeType = defaults.sampleMimeType;
                }
                builder.sampleMimeType = MimeTypeUtils.normalize(sampleMimeType);
                builder.maxInputSize = bundle.getInt(TrackFormat.KEY_MAX_INPUT_SIZE, defaults.maxInputSize);
                final ArrayList initializationData = new ArrayList();
                int index = 0;
                // Initialization data is stored under numbered keys with a base-36 suffix.
                while (true) {
                    // Keys carry a base-36 index suffix, so indices 0, 9 and 10 produce the
                    // suffixes "_0", "_9" and "_a". Reading stops at the first missing index, so
                    // entries after a gap are not recovered.
                    final byte[] byteArray = bundle.getByteArray(TrackFormat.KEY_INITIALIZATION_DATA + "_" + Integer.toString(index, 36));
                    if (byteArray == null) {
                        break;
                    }
                    initializationData.add(byteArray);
                    ++index;
                }
                builder.initializationData = initializationData;
                // No default here: an absent key leaves the DRM data null. The projection data
                // below works the same way.
                builder.drmInitInfo = (DrmInitInfo)bundle.getParcelable(TrackFormat.KEY_DRM_INIT_DATA);
                builder.subsampleOffsetUs = bundle.getLong(TrackFormat.KEY_SUBSAMPLE_OFFSET_US, defaults.subsampleOffsetUs);
                builder.width = bundle.getInt(TrackFormat.KEY_WIDTH, defaults.width);
                builder.height = bundle.getInt(TrackFormat.KEY_HEIGHT, defaults.height);
                builder.decodedWidth = bundle.getInt(TrackFormat.KEY_DECODED_WIDTH, defaults.decodedWidth);
                builder.decodedHeight = bundle.getInt(TrackFormat.KEY_DECODED_HEIGHT, defaults.decodedHeight);
                builder.frameRate = bundle.getFloat(TrackFormat.KEY_FRAME_RATE, defaults.frameRate);
                builder.rotationDegrees = bundle.getInt(TrackFormat.KEY_ROTATION_DEGREES, defaults.rotationDegrees);
                builder.pixelWidthHeightRatio = bundle.getFloat(TrackFormat.KEY_PIXEL_WIDTH_HEIGHT_RATIO, defaults.pixelWidthHeightRatio);
                builder.projectionData = bundle.getByteArray(TrackFormat.KEY_PROJECTION_DATA);
                builder.stereoMode = bundle.getInt(TrackFormat.KEY_STEREO_MODE, defaults.stereoMode);
                builder.maxSubLayers = bundle.getInt(TrackFormat.KEY_MAX_SUB_LAYERS, defaults.maxSubLayers);
                // Colour information is only set when its nested bundle exists. Inside it, each
                // missing integer field reads as -1 and a missing HDR block reads as null.
                final Bundle colorBundle = bundle.getBundle(TrackFormat.KEY_COLOR_INFO);
                if (colorBundle != null) {
                    final Object defaultColor = ColorSpec.DEFAULT;
                    final int colorSpace = colorBundle.getInt(ColorSpec.KEY_COLOR_SPACE, -1);
                    final int colorRange = colorBundle.getInt(ColorSpec.KEY_COLOR_RANGE, -1);
                    final int colorTransfer = colorBundle.getInt(ColorSpec.KEY_COLOR_TRANSFER, -1);
                    final byte[] hdrStaticInfo = colorBundle.getByteArray(ColorSpec.KEY_HDR_STATIC_INFO);
                    final int lumaBitDepth = colorBundle.getInt(ColorSpec.KEY_LUMA_BIT_DEPTH, -1);
                    final int chromaBitDepth = colorBundle.getInt(ColorSpec.KEY_CHROMA_BIT_DEPTH, -1);
                    builder.colorSpec = new ColorSpec(colorSpace, colorRange, colorTransfer, lumaBitDepth, chromaBitDepth, hdrStaticInfo);
                }
                builder.channelCount = bundle.getInt(TrackFormat.KEY_CHANNEL_COUNT, defaults.channelCount);
                builder.sampleRate = bundle.getInt(TrackFormat.KEY_SAMPLE_RATE, defaults.sampleRate);
                builder.pcmEncoding = bundle.getInt(TrackFormat.KEY_PCM_ENCODING, defaults.pcmEncoding);
                builder.encoderDelay = bundle.getInt(TrackFormat.KEY_ENCODER_DELAY, defaults.encoderDelay);
                builder.encoderPadding = bundle.getInt(TrackFormat.KEY_ENCODER_PADDING, defaults.encoderPadding);
                builder.accessibilityChannel = bundle.getInt(TrackFormat.KEY_ACCESSIBILITY_CHANNEL, defaults.accessibilityChannel);
                builder.tileCountHorizontal = bundle.getInt(TrackFormat.KEY_TILE_COUNT_HORIZONTAL, defaults.tileCountHorizontal);
                builder.tileCountVertical = bundle.getInt(TrackFormat.KEY_TILE_COUNT_VERTICAL, defaults.tileCountVertical);
                builder.cryptoType = bundle.getInt(TrackFormat.KEY_CRYPTO_TYPE, defaults.cryptoType);
                return new TrackFormat(builder);
            }
            // Rebuilds period information. Absent durations default to -9223372036854775807
            // (`Long.MIN_VALUE + 1`), the same sentinel used by the window branch below.
            case 12: {
                final Bundle bundle = (Bundle)o;
                final int windowIndex = bundle.getInt(PeriodInfo.KEY_WINDOW_INDEX, 0);
                final long durationUs = bundle.getLong(PeriodInfo.KEY_DURATION_US, -9223372036854775807L);
                final long positionInWindowUs = bundle.getLong(PeriodInfo.KEY_POSITION_IN_WINDOW_US, 0L);
                final boolean isPlaceholder = bundle.getBoolean(PeriodInfo.KEY_IS_PLACEHOLDER, false);
                final Bundle adBundle = bundle.getBundle(PeriodInfo.KEY_AD_STATE);
                AdState adState;
                // Without a nested ad bundle the period gets `AdState.NONE`, not an empty state
                // built from defaults.
                if (adBundle != null) {
                    final ArrayList groupBundles = adBundle.getParcelableArrayList(AdState.KEY_GROUPS);
                    AdGroupInfo[] groups;
                    if (groupBundles == null) {
                        groups = new AdGroupInfo[0];
                    }
                    else {
                        groups = new AdGroupInfo[groupBundles.size()];
                        for (int i = 0; i < groupBundles.size(); ++i) {
                            final Bundle groupBundle = (Bundle)groupBundles.get(i);
                            // These reads pass no default, so a missing key yields the `Bundle`
                            // default of 0 or false.
                            final long timeUs = groupBundle.getLong(AdGroupInfo.KEY_TIME_US);
                            final int count = groupBundle.getInt(AdGroupInfo.KEY_COUNT);
                            final int originalCount = groupBundle.getInt(AdGroupInfo.KEY_ORIGINAL_COUNT);
                            final ArrayList uris = groupBundle.getParcelableArrayList(AdGroupInfo.KEY_URIS);
                            final ArrayList entryBundles = groupBundle.getParcelableArrayList(AdGroupInfo.KEY_MEDIA_ENTRIES);
                            int[] states = groupBundle.getIntArray(AdGroupInfo.KEY_STATES);
                            final long[] durationsUs = groupBundle.getLongArray(AdGroupInfo.KEY_DURATIONS_US);
                            final long contentResumeOffsetUs = groupBundle.getLong(AdGroupInfo.KEY_CONTENT_RESUME_OFFSET_US);
                            final boolean isServerSideInserted = groupBundle.getBoolean(AdGroupInfo.KEY_IS_SERVER_SIDE_INSERTED);
                            final ArrayList ids = groupBundle.getStringArrayList(AdGroupInfo.KEY_IDS);
                            final boolean isGroupPlaceholder = groupBundle.getBoolean(AdGroupInfo.KEY_IS_PLACEHOLDER);
                            // Null arrays are replaced with empty ones so the group never holds
                            // null state, duration or id arrays.
                            if (states == null) {
                                states = new int[0];
                            }
                            MediaEntry[] entries;
                            // Full entry bundles take precedence over bare URIs. A null element in
                            // either list stays a null entry at the same position, so positions
                            // line up with the states array.
                            if (entryBundles != null) {
                                entries = new MediaEntry[entryBundles.size()];
                                for (int j = 0; j < entryBundles.size(); ++j) {
                                    final Bundle entryBundle = (Bundle)entryBundles.get(j);
                                    entries[j] = entryBundle == null ? null : MediaEntry.fromBundle(entryBundle);
                                }
                            }
                            else if (uris != null) {
                                // Older bundles only carry URIs, so entries are built from them.
                                entries = new MediaEntry[uris.size()];
                                for (int j = 0; j < uris.size(); ++j) {
                                    final Uri uri = (Uri)uris.get(j);
                                    MediaEntry entry;
                                    if (uri == null) {
                                        entry = null;
                                    }
                                    else {
                                        // Each URI becomes an entry with default clipping, live
                                        // settings, details and request info, and no mime type or
                                        // subtitles.
                                        final MediaEntry emptyEntry = MediaEntry.EMPTY;
                                        final ClippingBuilder clippingBuilder = new ClippingBuilder();
                                        final DrmSettingsBuilder drmBuilder = new DrmSettingsBuilder();
                                        final List list = Collections.EMPTY_LIST;
                                        final ImmutableListIterator listIterator = ImmutableList.EMPTY_ITERATOR;
                                        final ArrayImmutableList emptyList = ArrayImmutableList.EMPTY;
                                        final LiveSettingsBuilder liveBuilder = new LiveSettingsBuilder();
                                        final RequestInfo requestInfo = RequestInfo.EMPTY;
                                        // Requires a DRM scheme whenever a licence URI is set. DRM
                                        // settings are only built when a scheme is present.
                                        Checks.checkState((Uri)drmBuilder.licenseUri == null || (UUID)drmBuilder.scheme != null);
                                        final DrmSettings drmSettings = (UUID)drmBuilder.scheme != null ? new DrmSettings(drmBuilder) : null;
                                        final PlaybackSettings playbackSettings = new PlaybackSettings(uri, null, drmSettings, null, list, null, emptyList, -9223372036854775807L);
                                        final ClippingSettings clippingSettings = new ClippingSettings(clippingBuilder);
                                        final LiveSettings liveSettings = new LiveSettings(liveBuilder);
                                        final MediaDetails details = MediaDetails.EMPTY;
                                        entry = new MediaEntry("", clippingSettings, playbackSettings, liveSettings, details, requestInfo);
                                    }
                                    entries[j] = entry;
                                }
                            }
                            else {
                                entries = new MediaEntry[0];
                            }
                            final long[] durations = durationsUs == null ? new long[0] : durationsUs;
                            String[] idArray = new String[0];
                            if (ids != null) {
                                // Passing a zero-length array makes `toArray` return a new
                                // `String[]` of the list's size.
                                idArray = (String[])ids.toArray(idArray);
                            }
                            groups[i] = new AdGroupInfo(timeUs, count, originalCount, states, entries, durations, contentResumeOffsetUs, isServerSideInserted, idArray, isGroupPlaceholder);
                        }
                    }
                    final long resumePositionUs = adBundle.getLong(AdState.KEY_RESUME_POSITION_US, 0L);
                    // The content duration defaults to the same unset sentinel as the period
                    // duration.
                    final long contentDurationUs = adBundle.getLong(AdState.KEY_CONTENT_DURATION_US, -9223372036854775807L);
                    final int removedGroupCount = adBundle.getInt(AdState.KEY_REMOVED_GROUP_COUNT, 0);
                    adState = new AdState(groups, resumePositionUs, contentDurationUs, removedGroupCount);
                }
                else {
                    adState = AdState.NONE;
                }
                final PeriodInfo period = new PeriodInfo();
                // The period is given null id and uid; only the fields read from the bundle are
                // filled in.
                period.set(null, null, windowIndex, durationUs, positionInWindowUs, adState, isPlaceholder);
                return period;
            }
            // Rebuilds window information. A missing media entry becomes `MediaEntry.EMPTY`, and
            // missing live settings stay null.
            case 11: {
                final Bundle bundle = (Bundle)o;
                final Bundle entryBundle = bundle.getBundle(WindowInfo.KEY_MEDIA_ENTRY);
                MediaEntry mediaEntry;
                if (entryBundle != null) {
                    mediaEntry = MediaEntry.fromBundle(entryBundle);
                }
                else {
                    mediaEntry = MediaEntry.EMPTY;
                }
                final long presentationStartTimeMs = bundle.getLong(WindowInfo.KEY_PRESENTATION_START_TIME_MS, -9223372036854775807L);
                final long windowStartTimeMs = bundle.getLong(WindowInfo.KEY_WINDOW_START_TIME_MS, -9223372036854775807L);
                final long elapsedRealtimeEpochOffsetMs = bundle.getLong(WindowInfo.KEY_ELAPSED_REALTIME_EPOCH_OFFSET_MS, -9223372036854775807L);
                final boolean isSeekable = bundle.getBoolean(WindowInfo.KEY_IS_SEEKABLE, false);
                final boolean isDynamic = bundle.getBoolean(WindowInfo.KEY_IS_DYNAMIC, false);
                final Bundle liveBundle = bundle.getBundle(WindowInfo.KEY_LIVE_SETTINGS);
                LiveSettings liveSettings;
                if (liveBundle != null) {
                    liveSettings = LiveSettings.fromBundle(liveBundle);
                }
                else {
                    liveSettings = null;
                }
                final boolean isPlaceholder = bundle.getBoolean(WindowInfo.KEY_IS_PLACEHOLDER, false);
                final long defaultPositionUs = bundle.getLong(WindowInfo.KEY_DEFAULT_POSITION_US, 0L);
                final long durationUs = bundle.getLong(WindowInfo.KEY_DURATION_US, -9223372036854775807L);
                final int firstPeriodIndex = bundle.getInt(WindowInfo.KEY_FIRST_PERIOD_INDEX, 0);
                final int lastPeriodIndex = bundle.getInt(WindowInfo.KEY_LAST_PERIOD_INDEX, 0);
                final long positionInFirstPeriodUs = bundle.getLong(WindowInfo.KEY_POSITION_IN_FIRST_PERIOD_US, 0L);
                final WindowInfo window = new WindowInfo();
                // Every restored window gets the shared `DEFAULT_UID`, not a uid taken from the
                // bundle.
                window.set(WindowInfo.DEFAULT_UID, mediaEntry, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveSettings, defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
                // `set()` has no placeholder parameter, so the flag is assigned after it.
                window.isPlaceholder = isPlaceholder;
                return window;
            }
            // Reverses case 15. The nested group bundle is required: a missing one throws a
            // `NullPointerException`.
            default: {
                final Bundle bundle = (Bundle)o;
                final Bundle groupBundle = bundle.getBundle(TrackGroupState.KEY_GROUP);
                groupBundle.getClass();
                final TrackGroupInfo group = TrackGroupInfo.fromBundle(groupBundle);
                final int[] intArray = bundle.getIntArray(TrackGroupState.KEY_TRACK_SUPPORT);
                final int length = group.length;
                final int[] defaultSupport = new int[length];
                // A missing support array becomes `group.length` zeros and a missing selection
                // array becomes `group.length` falses, so both match the group size.
                final int[] trackSupport = intArray == null ? defaultSupport : intArray;
                final boolean[] booleanArray = bundle.getBooleanArray(TrackGroupState.KEY_TRACK_SELECTED);
                final boolean[] defaultSelected = new boolean[length];
                final boolean[] trackSelected = booleanArray == null ? defaultSelected : booleanArray;
                final boolean adaptiveSupported = bundle.getBoolean(TrackGroupState.KEY_ADAPTIVE_SUPPORTED, false);
                return new TrackGroupState(group, adaptiveSupported, trackSupport, trackSelected);
            }
        }
    }

    @Override
    public ContainerExtractor[] createExtractors() {
        final int kind = this.kind;
        // Every kind except 21 yields a single `BasicExtractor`.
        if (kind != 21) {
            return new ContainerExtractor[] { new BasicExtractor() };
        }
        // Kind 21 builds a stream extractor with a timestamp synchronizer starting at offset 0 and
        // a payload reader factory over an empty list.
        final TimestampSynchronizer timestampSynchronizer = new TimestampSynchronizer(0L);
        final ImmutableListIterator listIterator = ImmutableList.EMPTY_ITERATOR;
        final ArrayImmutableList emptyList = ArrayImmutableList.EMPTY;
        final PayloadReaderFactory payloadReaderFactory = new PayloadReaderFactory(emptyList);
        final ParserFactory parserFactory = ParserDefaults.FACTORY;
        return new ContainerExtractor[] { new StreamExtractor(1, parserFactory, timestampSynchronizer, payloadReaderFactory) };
    }

    @Override
    public Object getComponents(final HttpRequestBuilder httpRequestBuilder) {
        final int kind = this.kind;
        // Kinds 18 and 19 select the `c` and `b` registrations; every other kind uses `a`.
        if (kind == 18) {
            return TransportRegistrar.c(httpRequestBuilder);
        }
        if (kind == 19) {
            return TransportRegistrar.b(httpRequestBuilder);
        }
        return TransportRegistrar.a(httpRequestBuilder);
    }
}
