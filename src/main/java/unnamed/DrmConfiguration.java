/*
 * Immutable DRM settings built from a DrmConfigurationBuilder, compared and hashed by value across
 * every field. The static keys are short base-36 strings for the eight fields, numbered 0 to 7.
 * The constructor checks the builder's license URI rule and uuid, then copies each value, taking
 * its own copy of the key set id array.
 */
package unnamed;

import android.net.Uri;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class DrmConfiguration {
    public static final String KEY_MULTI_SESSION;
    public static final String KEY_FORCE_DEFAULT_LICENSE_URI;
    public static final String KEY_LICENSE_HEADERS;
    public static final String KEY_LICENSE_URI;
    public static final String KEY_KEY_SET_ID;
    public static final String KEY_PROVISION_SETTINGS;
    public static final String KEY_UUID;
    public static final String KEY_PLAY_CLEAR_CONTENT;
    public final boolean forceDefaultLicenseUri;
    public final ImmutableMap licenseHeaders;
    public final byte[] keySetId;
    public final boolean multiSession;
    public final Uri licenseUri;
    public final boolean playClearContent;
    public final ImmutableList provisionSettings;
    public final UUID uuid;

    static {
        String platformInfo = PlatformUtil.INFO;
        // Base 36 keeps each key one character long for values 0 to 35, so these keys are "0"
        // through "7".
        KEY_UUID = Integer.toString(0, 36);
        KEY_LICENSE_URI = Integer.toString(1, 36);
        KEY_FORCE_DEFAULT_LICENSE_URI = Integer.toString(2, 36);
        KEY_PLAY_CLEAR_CONTENT = Integer.toString(3, 36);
        KEY_MULTI_SESSION = Integer.toString(4, 36);
        KEY_LICENSE_HEADERS = Integer.toString(5, 36);
        KEY_PROVISION_SETTINGS = Integer.toString(6, 36);
        KEY_KEY_SET_ID = Integer.toString(7, 36);
    }

    public DrmConfiguration(DrmConfigurationBuilder builder) {
        // Forcing the default license URI requires one to be set; otherwise this throws
        // IllegalArgumentException.
        Preconditions.checkArgument(!builder.forceDefaultLicenseUri || builder.licenseUri != null);
        UUID uuid = builder.uuid;
        // A null uuid fails here with NullPointerException, before any field is assigned.
        Objects.requireNonNull(uuid);
        this.uuid = uuid;
        this.licenseUri = builder.licenseUri;
        // The builder's headers and provision settings must already be these immutable types, or
        // the casts throw ClassCastException.
        this.licenseHeaders = (ImmutableMap)builder.licenseHeaders;
        this.multiSession = builder.multiSession;
        this.forceDefaultLicenseUri = builder.forceDefaultLicenseUri;
        this.playClearContent = builder.playClearContent;
        this.provisionSettings = (ImmutableList)builder.provisionSettings;
        byte[] keySetId = builder.keySetId;
        // The array is copied so later writes to the builder's array don't reach this
        // configuration; null stays null.
        this.keySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DrmConfiguration)) {
            return false;
        } else {
            DrmConfiguration that = (DrmConfiguration)other;
            // keySetId is compared by content, so equal bytes in two different arrays count as
            // equal.
            return this.uuid.equals(that.uuid) && Objects.equals(this.licenseUri, that.licenseUri) && Objects.equals(this.licenseHeaders, that.licenseHeaders) && this.multiSession == that.multiSession && this.forceDefaultLicenseUri == that.forceDefaultLicenseUri && this.playClearContent == that.playClearContent && this.provisionSettings.equals(that.provisionSettings) && Arrays.equals(this.keySetId, that.keySetId);
        }
    }

    public int hashCode() {
        // Covers the same fields as equals in a 31-multiplier chain; a null licenseUri adds 0, and
        // Arrays.hashCode gives 0 for a null keySetId.
        int result = this.uuid.hashCode() * 31;
        Uri licenseUri = this.licenseUri;
        int withUri = (result + (licenseUri != null ? licenseUri.hashCode() : 0)) * 31;
        int withFlags = ((((this.licenseHeaders.hashCode() + withUri) * 31 + (this.multiSession ? 1 : 0)) * 31 + (this.forceDefaultLicenseUri ? 1 : 0)) * 31 + (this.playClearContent ? 1 : 0)) * 31;
        int withSettings = (this.provisionSettings.hashCode() + withFlags) * 31;
        return Arrays.hashCode(this.keySetId) + withSettings;
    }

}
