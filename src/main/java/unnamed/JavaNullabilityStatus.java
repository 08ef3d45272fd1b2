/*
 * Holds a report level for before a Kotlin version, the version itself, and a report level for
 * after it, with value equality and a readable toString. Instances never change after
 * construction.
 */
package unnamed;

import kotlin.KotlinVersion;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;

public final class JavaNullabilityStatus {
    /**
     * Mask 6 has the 2 bit set, so DEFAULT gets version 1.0.0, and STRICT fills both level fields.
     */
    public static final JavaNullabilityStatus DEFAULT = new JavaNullabilityStatus(ReportLevel.STRICT, 6);
    public final KotlinVersion sinceVersion;
    public final ReportLevel reportLevelAfter;
    public final ReportLevel reportLevelBefore;

    /**
     * Uses one level for both sides. The version is 1.0.0 only when mask has the 2 bit set, and
     * null otherwise. For example, mask 4 gives null and mask 6 gives 1.0.0.
     */
    public JavaNullabilityStatus(ReportLevel reportLevel, int mask) {
        this(reportLevel, (mask & 2) != 0 ? new KotlinVersion(1, 0, 0) : null, reportLevel);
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
        // The levels are compared with ==, while the nullable version goes through areEqual, so
        // two null versions count as equal.
        return this.reportLevelBefore == javaNullabilityStatus.reportLevelBefore && Intrinsics.areEqual(this.sinceVersion, javaNullabilityStatus.sinceVersion) && this.reportLevelAfter == javaNullabilityStatus.reportLevelAfter;
    }

    @Override
    public final int hashCode() {
        int beforeHash = this.reportLevelBefore.hashCode() * 31;
        KotlinVersion version = this.sinceVersion;
        // Computed as (before * 31 + version.hashCode()) * 31 + after, with a null version adding 0. It
        // covers the same three fields equals compares.
        return this.reportLevelAfter.hashCode() + ((beforeHash + (version == null ? 0 : version.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The text names the class JavaNullabilityAnnotationsStatus, not this class's own name.
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=" + this.reportLevelBefore + ", sinceVersion=" + this.sinceVersion + ", reportLevelAfter=" + this.reportLevelAfter + ")";
    }

    public JavaNullabilityStatus(ReportLevel reportLevelBefore, KotlinVersion sinceVersion, ReportLevel reportLevelAfter) {
        this.reportLevelBefore = reportLevelBefore;
        this.sinceVersion = sinceVersion;
        this.reportLevelAfter = reportLevelAfter;
    }
}
