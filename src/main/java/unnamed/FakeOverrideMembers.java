/*
 * Immutable value holder pairing a HashMap of members with two boolean flags, compared, hashed and
 * printed by all three fields.
 */
package unnamed;

import java.util.HashMap;

public final class FakeOverrideMembers {
    public final boolean containsInheritedStatics;
    public final boolean containsPackagePrivate;
    public final HashMap members;

    public FakeOverrideMembers(HashMap members, boolean containsInheritedStatics, boolean containsPackagePrivate) {
        this.members = members;
        this.containsInheritedStatics = containsInheritedStatics;
        this.containsPackagePrivate = containsPackagePrivate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FakeOverrideMembers)) {
            return false;
        }
        FakeOverrideMembers fakeOverrideMembers = (FakeOverrideMembers) obj;
        // Equal only to another FakeOverrideMembers whose map is equal under HashMap.equals and
        // whose two flags both match.
        return this.members.equals(fakeOverrideMembers.members) && this.containsInheritedStatics == fakeOverrideMembers.containsInheritedStatics && this.containsPackagePrivate == fakeOverrideMembers.containsPackagePrivate;
    }

    @Override
    public final int hashCode() {
        // Built from exactly the fields equals compares, so equal instances produce equal hashes.
        return Boolean.hashCode(this.containsPackagePrivate) + StringFormatter.combineHash(this.members.hashCode() * 31, 31, this.containsInheritedStatics);
    }

    @Override
    public final String toString() {
        // Lists all three fields.
        return "FakeOverrideMembers(members=" + this.members + ", containsInheritedStatics=" + this.containsInheritedStatics + ", containsPackagePrivate=" + this.containsPackagePrivate + ")";
    }
}
