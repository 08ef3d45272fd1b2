/*
 * Represents an ID3 PRIV frame made of an owner string and raw bytes. Equality requires the exact
 * class, an equal owner and equal byte contents. hashCode combines those same two fields, and
 * toString omits the data.
 */
package unnamed;

import java.util.Arrays;

public final class PrivFrame extends Id3Frame
{
    public final String owner;
    public final byte[] data;
    
    public PrivFrame(final String owner, final byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o != null && PrivFrame.class == o.getClass()) {
                final PrivFrame privFrame = (PrivFrame)o;
                // Arrays.equals compares the byte contents, so two frames holding distinct but
                // identical arrays are equal.
                if (this.owner.equals(privFrame.owner) && Arrays.equals(this.data, privFrame.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data) + StringUtils2.hashString(527, 31, this.owner);
    }
    
    @Override
    public final String toString() {
        // Prints only the frame id and the owner; the data bytes are never included.
        return new StringBuilder(this.id).append(": owner=").append(this.owner).toString();
    }
}
