/*
 * ID3 frame with id "MLLT" holding the reference spacing in frames, bytes and milliseconds, plus
 * two int arrays of deviation bits. Equality and hashing cover all five fields, and the arrays are
 * compared by content.
 */
package unnamed;

import java.util.Arrays;

public final class MpegLocationTableFrame extends Id3Frame {
    public final int framesBetweenReference;
    public final int bytesBetweenReference;
    public final int millisecondsBetweenReference;
    public final int[] bytesDeviationBits;
    public final int[] millisecondsDeviationBits;

    public MpegLocationTableFrame(int framesBetweenReference, int bytesBetweenReference, int millisecondsBetweenReference, int[] bytesDeviationBits, int[] millisecondsDeviationBits) {
        // Every instance passes the same frame id to Id3Frame, so equals and hashCode leave it
        // out.
        super("MLLT");
        this.framesBetweenReference = framesBetweenReference;
        this.bytesBetweenReference = bytesBetweenReference;
        this.millisecondsBetweenReference = millisecondsBetweenReference;
        this.bytesDeviationBits = bytesDeviationBits;
        this.millisecondsDeviationBits = millisecondsDeviationBits;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares exact runtime classes, so null and any other type return false.
        if (other == null || MpegLocationTableFrame.class != other.getClass()) {
            return false;
        }
        MpegLocationTableFrame mpegLocationTableFrame = (MpegLocationTableFrame) other;
        // Arrays.equals matches arrays element by element, so two frames built from separately
        // allocated arrays with equal contents are equal; two null arrays also match.
        return this.framesBetweenReference == mpegLocationTableFrame.framesBetweenReference && this.bytesBetweenReference == mpegLocationTableFrame.bytesBetweenReference && this.millisecondsBetweenReference == mpegLocationTableFrame.millisecondsBetweenReference && Arrays.equals(this.bytesDeviationBits, mpegLocationTableFrame.bytesDeviationBits) && Arrays.equals(this.millisecondsDeviationBits, mpegLocationTableFrame.millisecondsDeviationBits);
    }

    /**
     * Folds the three ints from 527 with factor 31, then adds the bytes-array hash and the
     * milliseconds-array hash the same way. Arrays.hashCode is content-based, so the result agrees
     * with equals, and a null array contributes 0.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.millisecondsDeviationBits) + ((Arrays.hashCode(this.bytesDeviationBits) + ((((((this.framesBetweenReference + 527) * 31) + this.bytesBetweenReference) * 31) + this.millisecondsBetweenReference) * 31)) * 31);
    }
}
