package unnamed;

public final class JavaNullabilityStatus {
    /**
     * Mask 6 has bit 2 set, so DEFAULT is STRICT before and after, with sinceVersion 1.0.0.
     */
    public static final JavaNullabilityStatus DEFAULT = new JavaNullabilityStatus(uo4.STRICT, 6);
    public final nq2 sinceVersion;
    public final uo4 reportLevelAfter;
    public final uo4 reportLevelBefore;

    public JavaNullabilityStatus(uo4 reportLevel, int mask) {
        // Bit value 2 of mask selects sinceVersion 1.0.0; otherwise the version is null. Mask 6
        // sets it and mask 4 leaves it null, and the one level is used before and after.
        this(reportLevel, (mask & 2) != 0 ? new nq2(1, 0, 0) : null, reportLevel);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JavaNullabilityStatus)) {
            return false;
        }
        JavaNullabilityStatus javaNullabilityStatus = (JavaNullabilityStatus) obj;
        return this.reportLevelBefore == javaNullabilityStatus.reportLevelBefore && jb2.h(this.sinceVersion, javaNullabilityStatus.sinceVersion) && this.reportLevelAfter == javaNullabilityStatus.reportLevelAfter;
    }

    @Override
    public final int hashCode() {
        int beforeHash = this.reportLevelBefore.hashCode() * 31;
        nq2 version = this.sinceVersion;
        // Computed as (before * 31 + version.q) * 31 + after, with a null version adding 0. It
        // covers the same three fields equals compares.
        return this.reportLevelAfter.hashCode() + ((beforeHash + (version == null ? 0 : version.q)) * 31);
    }

    @Override
    public final String toString() {
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=" + this.reportLevelBefore + ", sinceVersion=" + this.sinceVersion + ", reportLevelAfter=" + this.reportLevelAfter + ")";
    }

    public JavaNullabilityStatus(uo4 reportLevelBefore, nq2 sinceVersion, uo4 reportLevelAfter) {
        this.reportLevelBefore = reportLevelBefore;
        this.sinceVersion = sinceVersion;
        this.reportLevelAfter = reportLevelAfter;
    }
}
