/*
 * Value holder pairing fixed original annotated text with a replaceable substitution, a flag for
 * which one is shown, and an optional layout cache. equals, hashCode and toString all cover the
 * same four fields, so two values match only when every field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitutionValue {

    public final AnnotatedText original;
    /**
     * Mutable, unlike original, so the substitution can be replaced in place.
     */
    public AnnotatedText substitution;
    public boolean isShowingSubstitution;
    public LayoutCache layoutCache;

    public TextSubstitutionValue(AnnotatedText original, AnnotatedText substitution) {
        this.original = original;
        this.substitution = substitution;
        // Starts with the original shown and no cached layout.
        isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitutionValue)) {
            return false;
        }
        TextSubstitutionValue other = (TextSubstitutionValue) obj;

        if (!Intrinsics.areEqual(this.original, other.original)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.substitution, other.substitution)) {
            return false;
        }
        if (this.isShowingSubstitution != other.isShowingSubstitution) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layoutCache, other.layoutCache)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example of the fold: original hash 1 and substitution hash 2 give (2 + 1 * 31) * 31 =
        // 1023 before the flag is mixed in, and the cache adds its hash or 0. Mutable fields feed
        // the hash, so changing them changes it.
        int hash = StringFormatter.hashBoolean((this.substitution.hashCode() + this.original.hashCode() * 31) * 31, 31, this.isShowingSubstitution);
        return hash + (this.layoutCache == null ? 0 : this.layoutCache.hashCode());
    }

    @Override
    public final String toString() {
        AnnotatedText substitution = this.substitution;
        boolean showing = this.isShowingSubstitution;
        LayoutCache cache = this.layoutCache;
        StringBuilder sb = new StringBuilder("TextSubstitutionValue(original=");
        sb.append(this.original);
        sb.append(", substitution=");
        sb.append(substitution);
        sb.append(", isShowingSubstitution=");
        sb.append(showing);
        sb.append(", layoutCache=");
        sb.append(cache);
        sb.append(")");
        return sb.toString();
    }
}
