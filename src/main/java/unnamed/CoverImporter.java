package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Makes a local track of one picked audio file: its title and artist from the file's tags (the
 * title falls back to the file name), its embedded cover written into the covers folder. The id
 * follows the URI, so picking the same file again gives the same track.
 */
public final class CoverImporter {
    private CoverImporter() {
    }

    public static Track importCover(Context context, Uri uri, File coversDir) throws Exception {
        String key = uri.toString();
        String id = "local-" + Integer.toHexString(key.hashCode());
        String title = null;
        String artist = null;
        String cover = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
            byte[] picture = retriever.getEmbeddedPicture();
            if (picture != null) {
                File file = new File(coversDir, id + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(picture);
                }
                cover = Uri.fromFile(file).toString();
            }
        } catch (RuntimeException unreadable) {
            // A file whose tags can't be read still imports, under its file name.
        } finally {
            retriever.release();
        }
        if (title == null || title.isBlank()) {
            title = displayName(context, uri);
        }
        // Guess: the hue of a local track's card follows its id, like a stable colour per file.
        return new Track(id, title, artist != null ? artist : "", cover != null ? cover : "", key, Math.floorMod(key.hashCode(), 360), 1, true, false);
    }

    /** The picked file's name without its extension, or the URI's last segment. */
    private static String displayName(Context context, Uri uri) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
        }
        if (name == null) {
            name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : uri.toString();
        }
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
