/*
 * Media renderer that reads metadata samples, decodes them and hands each decoded list to a
 * PlayerListener once playback reaches its time. render reads and decodes at most one sample into
 * pendingMetadata per pass. It dispatches the list when its stream time is not after the current
 * position, and repeats while a pass dispatched something. Entries that wrap another decodable
 * format are decoded recursively by collectEntries. Delivery goes through a Handler on the given
 * Looper when one exists; otherwise dispatchMetadata runs inline, merges the entries into the
 * player's stream metadata and queues listener events.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Objects;

public final class MetadataRenderer extends RendererBase implements Handler.Callback {
    public final PlayerListener metadataOutput;
    public final Handler handler;
    public final DefaultImplementations decoderFactory;
    /**
     * A single reusable buffer serves both for reading samples and for decoding wrapped entries.
     */
    public final DecoderBuffer decoderInputBuffer = new DecoderBuffer(1);
    public MetadataDecoder decoder;
    public boolean inputEnded;

    /**
     * This sentinel means the offset is unset; toStreamTimeUs fails its check until
     * onStreamChanged sets a real value.
     */
    public long streamOffsetUs = -9223372036854775807L;
    /**
     * At most one decoded list waits here, and render reads no new sample while one is held.
     */
    public MetadataList pendingMetadata;
    /**
     * Offset taken from the latest format read and copied into each sample buffer before it is
     * decoded.
     */
    public long sampleTimestampUs;
    public boolean outputEnded;

    public MetadataRenderer(PlayerListener output, Looper looper) {
        super(5);
        DefaultImplementations factory = DefaultImplementations.metadataDecoderFactory;
        this.metadataOutput = output;
        // Without a Looper there is no handler, so render calls dispatchMetadata directly.
        if (looper == null) {
            this.handler = null;
        } else {
            String deviceString = MediaUtil.deviceString;
            this.handler = new Handler(looper, this);
        }
        this.decoderFactory = factory;
    }

    @Override
    public final int supportsFormat(TrackFormat format) {
        if (this.decoderFactory.supportsFormat(format)) {
            // A supported format reports 4 when cryptoType is 0 and 2 otherwise; an unsupported
            // format gets 0.
            return RendererBase.capabilities(format.cryptoType == 0 ? 4 : 2, 0, 0, 0);
        }
        return RendererBase.capabilities(0, 0, 0, 0);
    }

    /**
     * Flattens metadata into entries, keeping an entry as it is when it has no wrapped format the
     * factory supports. A wrapped entry is decoded by a new decoder and its result flattened
     * recursively, so nested wrappers end up as leaf entries in their original order.
     */
    public final void collectEntries(MetadataList metadata, ArrayList entries) {
        int i = 0;
        while (true) {
            MetadataEntry[] metadataEntries = metadata.entries;
            if (i >= metadataEntries.length) {
                return;
            }
            TrackFormat wrappedFormat = metadataEntries[i].getWrappedFormat();
            if (wrappedFormat == null || !this.decoderFactory.supportsFormat(wrappedFormat)) {
                entries.add(metadataEntries[i]);
            } else {
                MetadataDecoder wrappedDecoder = this.decoderFactory.createDecoder(wrappedFormat);
                byte[] wrappedBytes = metadataEntries[i].getWrappedBytes();
                // A supported wrapped format must come with wrapped bytes; null fails here.
                Objects.requireNonNull(wrappedBytes);
                DecoderBuffer buffer = this.decoderInputBuffer;
                // The shared buffer is cleared, sized to the bytes, filled and flipped before the
                // wrapped decoder reads it.
                buffer.clear();
                buffer.ensureCapacity(wrappedBytes.length);
                ByteBuffer byteBuffer = buffer.data;
                String deviceString = MediaUtil.deviceString;
                byteBuffer.put(wrappedBytes);
                buffer.flip();
                MetadataList decoded = wrappedDecoder.decode(buffer);
                // A null decode result adds nothing.
                if (decoded != null) {
                    collectEntries(decoded, entries);
                }
            }
            i++;
        }
    }

    /**
     * Both the time and the offset must be set. For example, a time of 5,000,000 with an offset of
     * 1,000,000 gives 4,000,000.
     */
    public final long toStreamTimeUs(long timeUs) {
        Checks.checkState(timeUs != -9223372036854775807L);
        Checks.checkState(this.streamOffsetUs != -9223372036854775807L);
        return timeUs - this.streamOffsetUs;
    }

    /**
     * Each entry populates a builder copied from the player's stream metadata. Event 14 is queued
     * only when the rebuilt media metadata differs from the player's current value, event 28 with
     * the raw list is always queued, and flushEvents then delivers the queue.
     */
    public final void dispatchMetadata(MetadataList metadata) {
        PlayerListener listener = this.metadataOutput;
        PlayerImpl player = listener.target;
        MediaDetails streamMetadata = player.streamMetadata;
        MediaDetailsBuilder builder = streamMetadata.buildUpon();
        int i = 0;
        while (true) {
            MetadataEntry[] metadataEntries = metadata.entries;
            if (i >= metadataEntries.length) {
                break;
            }
            metadataEntries[i].populate(builder);
            i++;
        }
        player.streamMetadata = new MediaDetails(builder);
        MediaDetails mediaMetadata = player.buildMediaMetadata();
        if (!mediaMetadata.equals(player.mediaMetadata)) {
            player.mediaMetadata = mediaMetadata;
            player.listeners.queueEvent(14, new ListenerEventAction(7, listener));
        }
        player.listeners.queueEvent(28, new ListenerEventAction(8, metadata));
        player.listeners.flushEvents();
    }

    @Override
    public final String getName() {
        return "MetadataRenderer";
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Only what = 1, posted by render, is expected; any other message is treated as an illegal
        // state.
        if (message.what != 1) {
            BundleSerializer.throwIllegalState();
            return false;
        }
        MetadataList metadata = (MetadataList) message.obj;
        dispatchMetadata(metadata);
        return true;
    }

    @Override
    public final boolean isEnded() {
        return this.outputEnded;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void onDisabled() {
        // Disabling drops the pending list and the decoder and returns the offset to unset.
        this.pendingMetadata = null;
        this.decoder = null;
        this.streamOffsetUs = -9223372036854775807L;
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        // A position reset discards the pending list and reopens input and output, but keeps the
        // decoder.
        this.pendingMetadata = null;
        this.inputEnded = false;
        this.outputEnded = false;
    }

    @Override
    public final void onStreamChanged(TrackFormat[] formats, long startPositionUs, long offsetUs, PeriodId periodId) {
        // The decoder is built for the first format only.
        this.decoder = this.decoderFactory.createDecoder(formats[0]);
        MetadataList metadata = this.pendingMetadata;
        if (metadata != null) {
            long timeUs = metadata.timeUs;
            // Rebases a pending list from the old offset to the new one. For example, time 2,000
            // with old offset 10,000 and new offset 12,000 becomes 0.
            long adjustedTimeUs = (this.streamOffsetUs + timeUs) - offsetUs;
            if (timeUs != adjustedTimeUs) {
                metadata = new MetadataList(adjustedTimeUs, metadata.entries);
            }
            this.pendingMetadata = metadata;
        }
        // The offset is replaced only after the rebase, because the rebase needs the old value.
        this.streamOffsetUs = offsetUs;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        boolean dispatched;
        // The loop stops after a pass that dispatched nothing, so several due lists can go out in
        // one call, one sample per pass.
        do {
            // Nothing is read while a list is pending or after input has ended.
            if (!this.inputEnded && this.pendingMetadata == null) {
                DecoderBuffer buffer = this.decoderInputBuffer;
                buffer.clear();
                FormatHolder formatHolder = this.formatHolder;
                formatHolder.clear();
                int result = readSource(formatHolder, buffer, 0);
                // On -4 the buffer holds a sample or an end-of-input flag; on -5 formatHolder
                // holds a new format.
                if (result == -4) {
                    // A buffer with flag 4 set ends input without being decoded.
                    if (buffer.hasFlag(4)) {
                        this.inputEnded = true;
                    } else if (buffer.timeUs >= this.lastResetPositionUs) {
                        buffer.offsetUs = this.sampleTimestampUs;
                        buffer.flip();
                        MetadataDecoder metadataDecoder = this.decoder;
                        String deviceString = MediaUtil.deviceString;
                        MetadataList decoded = metadataDecoder.decode(buffer);
                        if (decoded != null) {
                            ArrayList entries = new ArrayList(decoded.entries.length);
                            collectEntries(decoded, entries);
                            // A list that flattens to no entries is not kept.
                            if (!entries.isEmpty()) {
                                this.pendingMetadata = new MetadataList(toStreamTimeUs(buffer.timeUs), (MetadataEntry[]) entries.toArray(new MetadataEntry[0]));
                            }
                        }
                    }
                } else if (result == -5) {
                    TrackFormat format = (TrackFormat) formatHolder.format;
                    Objects.requireNonNull(format);
                    this.sampleTimestampUs = format.offsetUs;
                }
            }
            MetadataList metadata = this.pendingMetadata;
            // The list is sent once its stream time is not after the playback position converted
            // to stream time.
            if (metadata == null || metadata.timeUs > toStreamTimeUs(positionUs)) {
                dispatched = false;
            } else {
                MetadataList toDispatch = this.pendingMetadata;
                Handler handler = this.handler;
                if (handler != null) {
                    // Posting hands the list to handleMessage on the Looper's thread.
                    handler.obtainMessage(1, toDispatch).sendToTarget();
                } else {
                    dispatchMetadata(toDispatch);
                }
                this.pendingMetadata = null;
                dispatched = true;
            }
            // Output ends only after input has ended and nothing is left pending.
            if (this.inputEnded && this.pendingMetadata == null) {
                this.outputEnded = true;
            }
        } while (dispatched);
    }
}
