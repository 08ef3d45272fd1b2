// Stands in for Media3's MimeTypes.normalizeMimeType, which SchemeData calls.
package unnamed;

/**
 * Maps three uncommon audio MIME types to their standard names; a null type throws here, unlike
 * Media3, which returns null.
 */
public final class MimeUtil {
    public static String normalize(String mimeType) {
        switch (mimeType) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return mimeType;
        }
    }
}
