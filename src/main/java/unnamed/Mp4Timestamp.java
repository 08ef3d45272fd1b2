/*
 * Immutable value holding an MP4 creation time, modification time and timescale, compared, hashed
 * and printed field by field.
 */
package unnamed;

public final class Mp4Timestamp implements MetadataEntry {
    public final long creationTime;
    public final long modificationTime;
    public final long timescale;

    public Mp4Timestamp(long creationTime, long modificationTime, long timescale) {
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
        this.timescale = timescale;
    }

    /**
     * Accepts any object that is an Mp4Timestamp with the same three longs; null fails the
     * instanceof test and returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Mp4Timestamp)) {
            return false;
        }
        Mp4Timestamp mp4Timestamp = (Mp4Timestamp) other;
        return this.creationTime == mp4Timestamp.creationTime && this.modificationTime == mp4Timestamp.modificationTime && this.timescale == mp4Timestamp.timescale;
    }

    /**
     * Starts from 17*31 = 527 and folds in each long with factor 31. With all three fields zero,
     * the result is 527*31*31 = 506447.
     */
    @Override
    public final int hashCode() {
        return ((((Long.hashCode(this.creationTime) + 527) * 31) + Long.hashCode(this.modificationTime)) * 31) + Long.hashCode(this.timescale);
    }

    /**
     * new Mp4Timestamp(1, 2, 1000) prints as "Mp4Timestamp: creation time=1, modification time=2,
     * timescale=1000".
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Mp4Timestamp: creation time=");
        builder.append(this.creationTime);
        builder.append(", modification time=");
        builder.append(this.modificationTime);
        builder.append(", timescale=");
        builder.append(this.timescale);
        return builder.toString();
    }
}
