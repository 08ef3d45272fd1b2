package unnamed;

@lz4
public final class ColumnInfo {
    public static final ColumnInfoCompanion Companion = new ColumnInfoCompanion();
    public final String name;
    public final String type;

    public ColumnInfo(int seen, String name, String type) {
        // seen must have both low bits set. For example, 3 or 7 passes, while 1 or 2 goes to
        // mv3.r; the throw is reached only if mv3.r returns.
        if (3 != (seen & 3)) {
            mv3.r(seen, 3, ColumnInfoSerializer.INSTANCE.d());
            throw null;
        }
        this.name = name;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColumnInfo)) {
            return false;
        }
        ColumnInfo columnInfo = (ColumnInfo) obj;
        return jb2.h(this.name, columnInfo.name) && jb2.h(this.type, columnInfo.type);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal columns hash alike. The value is
        // name.hashCode() * 31 + type.hashCode().
        return this.type.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Column(name=");
        sb.append(this.name);
        sb.append(", type=");
        return yl1.n(sb, this.type, ')');
    }
}
