/*
 * Loads a URI as a cancelable task and feeds the data through an extractor, resuming from the last
 * recorded byte position after each pass. load opens the data source at positionHolder.position,
 * may wrap it for in-stream metadata, initializes the extractor, and then reads in a loop gated by
 * loadCondition. The host is notified on its handler when the length is known and each time
 * progress passes checkIntervalBytes. cancel sets a volatile flag that load checks between steps,
 * and the finally block writes back the position reached so the next pass reopens there.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.Map;

public final class UriLoader implements Loadable {
    public final Uri uri;
    public TrackOutputHolder trackOutput;
    public final LoaderHost host;
    public final BundledExtractorsAdapter extractorHolder;
    public final PositionHolder positionHolder;
    public final LoadCondition loadCondition;
    public boolean pendingSeek;
    /**
     * Written by cancel, possibly from another thread, and read by both loops in load. volatile
     * makes that write visible there.
     */
    public volatile boolean loadCanceled;
    public long seekTimeUs;
    public final DataSourceWrapper dataSource;
    public final LoaderHost extractorOutput;
    public boolean metadataSeen;
    public DataSpec dataSpec;

    public UriLoader(LoaderHost chunkFactory, Uri uri, DataSourceFactory dataSourceFactory, BundledExtractorsAdapter bundledExtractorHolder, LoaderHost baseExtractorOutput, LoadCondition conditionVariable) {
        this.host = chunkFactory;
        this.uri = uri;
        this.dataSource = new DataSourceWrapper(dataSourceFactory);
        this.extractorHolder = bundledExtractorHolder;
        this.extractorOutput = baseExtractorOutput;
        this.loadCondition = conditionVariable;
        this.positionHolder = new PositionHolder();
        // Starts true so that the first pass seeks the extractor to its starting position. It is
        // cleared after that seek.
        this.pendingSeek = true;
        LoadEventInfo.ID_SOURCE.getAndIncrement();
        this.dataSpec = buildDataSpec(0L);
    }

    @Override
    public final void load() throws IOException {
        int result = 0;
        // result 0 means keep reading. When a pass ends with result 1, finally resets it to 0
        // without copying the extractor position, so the next pass reopens wherever read left
        // positionHolder.position.
        while (result == 0 && !this.loadCanceled) {
            try {
                long position = this.positionHolder.position;
                this.dataSpec = buildDataSpec(position);
                long length = this.dataSource.open(this.dataSpec);
                if (this.loadCanceled) {
                    break;
                }
                // A length of -1 means the length is unknown. Otherwise it becomes the absolute
                // end offset; for example, opening at 4000 with 6000 bytes left gives 10000, and
                // the host is notified on its handler thread.
                if (length != -1L) {
                    length += position;
                    LoaderHost chunkFactory = this.host;
                    chunkFactory.handler.post(new HostTask(chunkFactory, 0));
                }

                this.host.responseInfo = ResponseInfo.parse(this.dataSource.upstream.getResponseHeaders());

                DataSourceFactory source = this.dataSource;
                ResponseInfo info = this.host.responseInfo;
                int interval;
                // When the response gives a metadata interval, the extractor reads through a
                // ProgressiveSource wrapper, and a separate track output is created with
                // METADATA_FORMAT.
                if (info != null && (interval = info.metadataInterval) != -1) {
                    source = new ProgressiveSource(this.dataSource, interval, this);
                    this.trackOutput = this.host.trackOutput(new TrackOptions(0, true));
                    this.trackOutput.format(LoaderHost.METADATA_FORMAT);
                }

                this.extractorHolder.init(source, this.uri, this.dataSource.upstream.getResponseHeaders(), position, length, this.extractorOutput);

                if (this.host.responseInfo != null) {
                    Extractor extractor = this.extractorHolder.extractor;
                    if ((extractor != null) && (extractor instanceof AdjustableExtractor)) {
                        ((AdjustableExtractor) extractor).ignoreFlag = true;
                    }
                }

                if (this.pendingSeek) {
                    Extractor extractor = this.extractorHolder.extractor;
                    // Seeks only on the first pass. Later passes continue from position without
                    // seeking.
                    extractor.seek(position, this.seekTimeUs);
                    this.pendingSeek = false;
                }
                while (result == 0 && !this.loadCanceled) {
                    try {
                        // Waits on loadCondition. An interrupt is rethrown as
                        // InterruptedIOException, so load's callers only see an IOException.
                        this.loadCondition.block();
                    } catch (InterruptedException interruptedexception) {
                        throw new InterruptedIOException();
                    }
                    Extractor extractor = this.extractorHolder.extractor;
                    result = extractor.read(this.extractorHolder.input, this.positionHolder);
                    long current = this.extractorHolder.getPosition();
                    // Once the extractor is more than checkIntervalBytes past the last checkpoint,
                    // the condition is closed under its own lock, the host's continue-loading task
                    // is posted, and the checkpoint moves to the current position.
                    if (current > this.host.checkIntervalBytes + position) {
                        LoadCondition condition = this.loadCondition;
                        synchronized (condition) {
                            condition.isOpen = false;
                        }
                        this.host.handler.post(this.host.continueLoadingTask);
                        position = current;
                    }
                }
            } finally {
                // Runs after exceptions and cancellation too. A known extractor position becomes
                // the resume point, and errors from close are ignored so the pass's own outcome
                // stands.
                if (result == 1) {
                    result = 0;
                } else if (this.extractorHolder.getPosition() != -1L) {
                    this.positionHolder.position = this.extractorHolder.getPosition();
                }
                DataSourceWrapper source = this.dataSource;
                if (source != null) {
                    try {
                        source.close();
                    } catch (IOException ignored) {

                    }
                }
            }
        }
    }

    @Override
    public final void cancel() {
        this.loadCanceled = true;
    }

    public final DataSpec buildDataSpec(long startPosition) {
        Map emptyHeaders = Collections.emptyMap();
        String cacheKey = this.host.cacheKey;
        Map headers = LoaderHost.REQUEST_HEADERS;
        Uri uri = this.uri;
        Checks.notNull(uri, "The uri must be set.");
        // Requests from startPosition to the end of the resource (length -1) with the host's cache
        // key and the shared request headers. uri is checked for null before use.
        return new DataSpec(uri, 1, null, headers, startPosition, -1L, cacheKey, 6);
    }

}
