// Stands in for Media3's Format: a track's format, built from a TrackFormatBuilder (only the values the joined files read).
package unnamed;

public final class TrackFormat {
    public final String sampleMimeType;
    public final int width;
    public final int height;

    public TrackFormat(TrackFormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.width = builder.width;
        this.height = builder.height;
    }
}
