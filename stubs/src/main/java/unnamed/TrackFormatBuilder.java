// Stands in for Media3's Format.Builder: the values a Format is built from (only those the joined files set).
package unnamed;

public final class TrackFormatBuilder {
    public String sampleMimeType;
}
