/*
 * Holds the playlist titles as snapshot state that titles() reads, so composables reading it
 * recompose when a new list is set, not when the held list is changed in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** The signed-in account's playlists, by title. */
public final class PlaylistState {
    public final MutableState playlists = SnapshotStateKt.mutableStateOf(new ArrayList<String>());

    public List<String> titles() {
        return (List<String>) playlists.getValue();
    }
}
