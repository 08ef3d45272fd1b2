/*
 * Immutable value object made of eight long fields, with its own equality and hash code.
 */
package unnamed;

public final class LongOctet {
    public final long part1;
    public final long part2;
    public final long part3;
    public final long part4;
    public final long part5;
    public final long part6;
    public final long part7;
    public final long part8;

    public LongOctet(long part1, long part2, long part3, long part4, long part5, long part6, long part7, long part8) {
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.part6 = part6;
        this.part7 = part7;
        this.part8 = part8;
    }

    @Override
    public final boolean equals(Object obj) {
        // Each part is compared through ColorValue.equalsPacked. A new field must be added both here
        // and in hashCode, or equal objects could hash differently.
        return this == obj || (obj != null && obj instanceof LongOctet && ColorValue.equalsPacked(this.part1, ((LongOctet) obj).part1) && ColorValue.equalsPacked(this.part2, ((LongOctet) obj).part2) && ColorValue.equalsPacked(this.part3, ((LongOctet) obj).part3) && ColorValue.equalsPacked(this.part4, ((LongOctet) obj).part4) && ColorValue.equalsPacked(this.part5, ((LongOctet) obj).part5) && ColorValue.equalsPacked(this.part6, ((LongOctet) obj).part6) && ColorValue.equalsPacked(this.part7, ((LongOctet) obj).part7) && ColorValue.equalsPacked(this.part8, ((LongOctet) obj).part8));
    }

    @Override
    public final int hashCode() {
        // The hash is a fold that starts from part1's hash times 31. Parts 2 to 7 each go through
        // StringFormatter.combineHash with multiplier 31, and part8's hash is added last without a
        // further multiply, so the field order matters.
        int result = Long.hashCode(this.part1) * 31;
        result = StringFormatter.combineHash(result, 31, this.part2);
        result = StringFormatter.combineHash(result, 31, this.part3);
        result = StringFormatter.combineHash(result, 31, this.part4);
        result = StringFormatter.combineHash(result, 31, this.part5);
        result = StringFormatter.combineHash(result, 31, this.part6);
        result = StringFormatter.combineHash(result, 31, this.part7);
        return result + Long.hashCode(this.part8);
    }
}
