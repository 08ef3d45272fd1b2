/*
 * Drains a queue of frame timestamps. For each one, a SampleSource decides whether to render, drop
 * or wait, and the matching pending frame from the shared RendererState is then rendered or
 * released. Two TimedHistory lookups keyed by timestamp supply stream offset changes and frame
 * size changes. A size change rebuilds the context's TrackFormat and notifies listeners on the
 * state's executor. The timestamp queue and state.pending must stay in step, because each popped
 * timestamp removes exactly one pending frame.
 */
package unnamed;

import android.os.SystemClock;

public final class FrameRenderer {
    public final RenderContext context;
    public final SampleSource sampleSource;
    public final OutputBuffer outputBuffer;
    public final TimedHistory formatHistory;
    public final TimedHistory offsetHistory;
    public final TimestampQueue timestamps;

    /**
     * The stream offset passed to readData; when offsetHistory gives a different offset for the
     * head timestamp, it replaces this value and sets the source state to 2.
     */
    public long lastStreamOffset;
    /**
     * Starts at an unset sentinel; render then records here each timestamp that readData returned
     * a known result for.
     */
    public long lastTimestampUs = -9223372036854775807L;
    public long seekTimeUs = -9223372036854775807L;
    public VideoSize currentFormat = VideoSize.UNKNOWN; // video frame size

    public long lastRenderedUs = -9223372036854775807L;

    public FrameRenderer(RenderContext context, SampleSource sampleSource) {
        this.context = context;
        this.sampleSource = sampleSource;
        this.outputBuffer = new OutputBuffer();
        // These histories are keyed by timestamp and hold frame sizes and stream offsets; render
        // queries both with the head timestamp.
        this.formatHistory = new TimedHistory(3, (byte) 0);
        this.offsetHistory = new TimedHistory(3, (byte) 0);
        // the capacity is rounded up to a power of two
        TimestampQueue queue = new TimestampQueue();
        // 16 is already a power of two, so the rounding branch is not taken, the capacity stays 16
        // and capacityMask is 15.
        int capacity = 16;
        if (Integer.bitCount(16) != 1) {
            capacity = Integer.highestOneBit(15) << 1;
        }
        // An empty queue has head 0, tail -1 and size 0.
        queue.head = 0;
        queue.tail = -1;
        queue.size = 0;
        queue.elements = new long[capacity];
        queue.capacityMask = capacity - 1;
        this.timestamps = queue;
    }

    /**
     * Loops until the queue is empty or readData asks to wait; each pass examines only the head
     * timestamp.
     */
    public final void render(long positionUs, long elapsedRealtimeUs) throws RenderException {
        RenderContext context = this.context;
        RendererState state = context.state;

        while (true) {
            TimestampQueue timestamps = this.timestamps;
            int count = timestamps.size;
            if (count == 0) {
                return;
            }
            if (count == 0) {
                QueueErrors.throwNoSuchElement();
                return;
            }

            long timestamp = ((long[]) timestamps.elements)[timestamps.head];
            Long offset = (Long) this.offsetHistory.get(timestamp);
            SampleSource sampleSource = this.sampleSource;
            // A new stream offset is adopted before reading, so readData sees it in the same pass.
            if (offset != null && offset.longValue() != this.lastStreamOffset) {
                this.lastStreamOffset = offset;
                sampleSource.setState(2);
            }

            boolean skipEOS = false;
            boolean peek = false;

            long streamOffset = this.lastStreamOffset;
            OutputBuffer outputBuffer = this.outputBuffer;
            int ret = this.sampleSource.readData(timestamp, positionUs, elapsedRealtimeUs, streamOffset, skipEOS, peek, outputBuffer);
            boolean firstFrame = true;
            // readData results: 0 renders now, 1 renders at the buffer's time, 2 or 3 drops the
            // frame, 4 retries the same head without popping, 5 stops until the next call, and any
            // other value is reported as an illegal state.
            if (ret != 0 && ret != 1) {
                if (ret != 2 && ret != 3) {
                    if (ret != 4) {
                        if (ret == 5) {
                            return;
                        }
                        CoroutineLog.illegalState(String.valueOf(ret));
                        return;
                    }
                    this.lastTimestampUs = timestamp;
                    continue;
                }
                // For a dropped frame, the timestamp is popped, listeners receive FrameNotifier
                // kind 1, and the pending frame is released without a render time.
                this.lastTimestampUs = timestamp;
                timestamps.pop();
                state.executor.execute(new FrameNotifier(context, 1));
                PendingFrame frame = state.pending.remove();
                frame.sink.release(frame.index, frame.flags);
                continue;
            }

            this.lastTimestampUs = timestamp;
            boolean immediate = ret == 0;
            timestamp = timestamps.pop();
            VideoSize newFormat = (VideoSize) this.formatHistory.get(timestamp);
            // A size is adopted only when it is known and differs from the current one, so frames
            // that repeat the same size send no format notice.
            if (newFormat != null && !newFormat.equals(VideoSize.UNKNOWN) && !newFormat.equals(this.currentFormat)) { // differs from previous frame
                this.currentFormat = newFormat;
                TrackFormatBuilder builder = new TrackFormatBuilder();
                builder.width = newFormat.width;
                builder.height = newFormat.height;
                builder.sampleMimeType = MimeUtil.normalize("video/raw");
                context.format = new TrackFormat(builder);
                state.executor.execute(new FormatNotifier(10, context, newFormat));
            }

            // Result 0 uses the current time; result 1 uses the time readData placed in the output
            // buffer.
            long renderTimeNs = immediate ? System.nanoTime() : outputBuffer.timestampUs;
            // firstFrame stays true only when the source was not already in state 3, so only the
            // frame that moves it into state 3 notifies the listener with FrameNotifier kind 0.
            if (sampleSource.state == 3) {
                firstFrame = false;
            }
            sampleSource.state = 3;
            sampleSource.lastRenderTimeUs = TimeUtils.msToUs(SystemClock.elapsedRealtime());
            if (firstFrame && state.listener != null) {
                state.executor.execute(new FrameNotifier(context, 0));
            }

            TrackFormat renderFormat = (TrackFormat) context.format;
            // Falls back to an empty TrackFormat when no size has been seen yet.
            if (renderFormat == null) {
                renderFormat = new TrackFormat(new TrackFormatBuilder());
            }
            state.renderer.render(timestamp, renderTimeNs, renderFormat, null);

            // Releases the frame with the same time it was rendered for.
            PendingFrame frame = state.pending.remove();
            frame.sink.releaseAt(frame.index, frame.flags, renderTimeNs);
        }
    }
}
