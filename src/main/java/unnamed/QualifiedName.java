/*
 * Wraps a FqNameUnsafeRef so that equality, hashing and toString depend on segments alone.
 * parent() builds a parent on first request and keeps it in the transient parent field, while
 * child() fills that field at once with the receiver. ROOT is the instance built from the empty
 * string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class QualifiedName {
    public static final QualifiedName ROOT;
    /**
     * Left out of equals and hashCode, and left null by the single-argument constructors; a null
     * value only means parent() has not yet built it.
     */
    public transient QualifiedName parent;
    public final FqNameUnsafeRef segments;

    static {
        QualifiedName qualifiedName = new QualifiedName("");
        ROOT = qualifiedName;
    }

    public QualifiedName(FqNameUnsafeRef segments) {
        super();
        this.segments = segments;
    }

    public QualifiedName(FqNameUnsafeRef segments, QualifiedName parent) {
        super();
        this.segments = segments;
        this.parent = parent;
    }

    public QualifiedName(String name) {
        super();
        // name.getClass() rejects a null name before this partly built instance is handed to
        // FqNameUnsafeRef.
        name.getClass();
        segments = new FqNameUnsafeRef(this, name);
    }

    public final QualifiedName child(NameRef name) {
        name.getClass();
        return new QualifiedName(this.segments.child(name), this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QualifiedName)) {
            return false;
        }
        FqNameUnsafeRef otherSegments = ((QualifiedName) other).segments;
        if (!Intrinsics.areEqual(this.segments, otherSegments)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.segments.text.hashCode();
    }

    public final QualifiedName parent() {
        QualifiedName cached = this.parent;
        if (cached != null) {
            return cached;
        }
        FqNameUnsafeRef segments = this.segments;
        // With segments.isRoot() true there is no parent to build. That case is reported, and null is
        // returned if the report returns.
        if (!segments.isRoot()) {
            // The built parent is cached on this instance, but its own parent field starts null.
            return this.parent = new QualifiedName(segments.parent());
        }
        CoroutineLog.illegalState("root");
        return null;
    }

    @Override
    public String toString() {
        return this.segments.toString();
    }
}
