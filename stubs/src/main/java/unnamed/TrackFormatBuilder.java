// Stands in for Media3's Format.Builder: the values a Format is built from (only those the joined files set; -1 is NO_VALUE).
package unnamed;

public final class TrackFormatBuilder {
    public String sampleMimeType;
    public int width = -1;
    public int height = -1;
}
