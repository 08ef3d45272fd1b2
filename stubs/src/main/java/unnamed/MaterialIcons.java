// Stand-in for material-icons: the cache fields of Filled.Home, Filled.PlayArrow and AutoMirrored.Filled.ArrowBack, and Filled.Person and Filled.Email as named vectors.
package unnamed;

import java.util.Collections;

public final class MaterialIcons {
    private MaterialIcons() {
    }

    public static ImageVector home;
    public static ImageVector playArrow;
    public static ImageVector arrowBack;
    private static ImageVector person;
    private static ImageVector email;

    public static ImageVector person() {
        if (person == null) {
            person = new ImageVector("Filled.Person", Collections.emptyList());
        }
        return person;
    }

    public static ImageVector email() {
        if (email == null) {
            email = new ImageVector("Filled.Email", Collections.emptyList());
        }
        return email;
    }
}
