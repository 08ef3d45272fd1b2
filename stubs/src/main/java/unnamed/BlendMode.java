// Stand-in for Compose UI's BlendMode where it is passed boxed.
package unnamed;

public final class BlendMode {
}
