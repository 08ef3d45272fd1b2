/*
 * Holds a minimum logging severity and a list of log writers, with value equality over both.
 */
package unnamed;

import co.touchlab.kermit.Severity;
import java.util.List;

public final class StaticConfig {
    public final Severity minSeverity;
    public final List logWriterList;

    public StaticConfig(Severity minSeverity, List logWriterList) {
        this.minSeverity = minSeverity;
        this.logWriterList = logWriterList;
    }

    @Override
    public final boolean equals(Object obj) {
        // Severity is compared by reference, which works for enum constants. The list is compared
        // with equals, so element order matters.
        return this == obj || (obj instanceof StaticConfig && this.minSeverity == ((StaticConfig) obj).minSeverity && this.logWriterList.equals(((StaticConfig) obj).logWriterList));
    }

    @Override
    public final int hashCode() {
        // The hash is the severity's hash times 31 plus the list's hash.
        return this.logWriterList.hashCode() + (this.minSeverity.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StaticConfig(minSeverity=" + this.minSeverity + ", logWriterList=" + this.logWriterList + ")";
    }
}
