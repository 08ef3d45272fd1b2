/*
 * A flag field that stores an enum entry's number in a bit range of an int, starting at bitOffset
 * and as wide as the highest entry index needs. The constructor works out that width before
 * passing it to FlagFieldBase. fromValue later masks those bits out and looks up the entry whose
 * number matches.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.Internal;

public final class EnumFlagField extends FlagFieldBase {
    public final Internal.EnumLite[] entries;

    public EnumFlagField(int bitOffset, Internal.EnumLite[] enumEntries) {
        super(bitOffset, bitWidth(enumEntries), 0, (byte) 0);
        this.entries = enumEntries;
    }

    // Number of bits needed to store the highest entry index.
    private static int bitWidth(Internal.EnumLite[] enumEntries) {
        if (enumEntries == null) {
            InternalErrors.illegalArgument("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
            throw null;
        } else {
            int maxFlag = enumEntries.length - 1;
            // A single entry still takes one bit, because zero has no set bit for the scan below
            // to find.
            if (maxFlag == 0) {
                return 1;
            } else {
                int index = 31;

                // Scans down from bit 31 and returns the position of the highest set bit plus one;
                // for example, five entries give maxFlag 4, whose highest set bit is bit 2, so the
                // width is 3.
                while (true) {
                    if (index < 0) {
                        ErrorReporter.reportEmptyEnum(((Object) enumEntries).getClass(), "Empty enum: ");
                        throw null;
                    }

                    if ((1 << index & maxFlag) != 0) {
                        return index + 1;
                    }

                    --index;
                }
            }
        }
    }

    @Override
    public final Object fromValue(int value) {
        int mask = 1 << width;
        // Shifts width ones up to offset, masks the value and shifts the result back down; for
        // example, width 3, offset 4 and value 0x5A give (0x5A & 0x70) >> 4 = 5.
        int extractedValue = (value & mask - 1 << offset) >> offset;
        for (Internal.EnumLite enumEntry : this.entries) {
            if (enumEntry.getNumber() == extractedValue) {
                return enumEntry;
            }
        }
        // Returns null when no entry has the extracted number.
        return null;
    }
}
