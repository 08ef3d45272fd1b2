/*
 * Enumerates two authentication provider values, UNKNOWN and ANDROID_FIREBASE.
 */
package unnamed;

public enum AuthProvider {
    UNKNOWN,
    ANDROID_FIREBASE;

    AuthProvider() {
    }
}
