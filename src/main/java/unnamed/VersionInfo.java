/*
 * Immutable update descriptor with value semantics: equality and hash cover all five fields, and
 * toString lists them.
 */
package unnamed;

public final class VersionInfo {
    public final int versionCode;
    public final String versionName;
    public final String apkUrl;
    public final String changelog;
    public final int minVersionCode;

    /**
     * The argument order differs from the field order, because minVersionCode comes second here.
     */
    public VersionInfo(int versionCode, int minVersionCode, String versionName, String apkUrl, String changelog) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkUrl = apkUrl;
        this.changelog = changelog;
        this.minVersionCode = minVersionCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionInfo)) {
            return false;
        }
        VersionInfo versionInfo = (VersionInfo) obj;
        // The strings are compared by content, so instances match only when all five fields match.
        return this.versionCode == versionInfo.versionCode && this.versionName.equals(versionInfo.versionName) && this.apkUrl.equals(versionInfo.apkUrl) && this.changelog.equals(versionInfo.changelog) && this.minVersionCode == versionInfo.minVersionCode;
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields as equals, so equal instances give equal hashes, and
        // minVersionCode is added last without a further multiplier.
        return Integer.hashCode(this.minVersionCode) + StringFormatter.combineHash(StringFormatter.combineHash(StringFormatter.combineHash(Integer.hashCode(this.versionCode) * 31, 31, this.versionName), 31, this.apkUrl), 31, this.changelog);
    }

    @Override
    public final String toString() {
        // The text begins with Info( rather than the class name.
        StringBuilder builder = new StringBuilder("Info(versionCode=");
        builder.append(this.versionCode);
        builder.append(", versionName=");
        builder.append(this.versionName);
        builder.append(", apkUrl=");
        StringFormatter.appendAll(builder, this.apkUrl, ", changelog=", this.changelog, ", minVersionCode=");
        return builder.append(this.minVersionCode).append(")").toString();
    }
}
