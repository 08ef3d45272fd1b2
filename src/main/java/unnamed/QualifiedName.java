package unnamed;

public final class QualifiedName {
    public static final QualifiedName ROOT;
    /**
     * A cache filled by parent() or by the constructors. Being transient, it is rebuilt lazily
     * after deserialization.
     */
    public transient QualifiedName parent;
    public final SegmentList segments;

    static {
        // ROOT is built from the empty string.
        QualifiedName qualifiedName = new QualifiedName("");
        ROOT = qualifiedName;
    }

    public QualifiedName(SegmentList segments) {
        super();
        this.segments = segments;
    }

    public QualifiedName(SegmentList segments, QualifiedName parent) {
        super();
        this.segments = segments;
        this.parent = parent;
    }

    public QualifiedName(String name) {
        super();
        name.getClass();
        segments = new SegmentList(this, name);
    }

    public final QualifiedName child(NameSegment name) {
        name.getClass();
        // Passing this as parent means the child's parent() needs no rebuilding.
        return new QualifiedName(this.segments.a(name), this);
    }

    @Override
    public boolean equals(Object other) {
        // Only segments decide equality. The cached parent is ignored.
        if (this == other) {
            return true;
        }
        if (!(other instanceof QualifiedName)) {
            return false;
        }
        SegmentList otherSegments = ((QualifiedName) other).segments;
        if (!Objects2.h(this.segments, otherSegments)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.segments.a.hashCode();
    }

    public final QualifiedName parent() {
        QualifiedName cached = this.parent;
        if (cached != null) {
            return cached;
        }
        SegmentList segments = this.segments;
        // With segments.c() true there is no parent to build. That case is reported, and null is
        // returned if the report returns.
        if (!segments.c()) {
            return this.parent = new QualifiedName(segments.e());
        }
        CoroutineLog.q("root");
        return null;
    }

    @Override
    public String toString() {
        return this.segments.toString();
    }
}
