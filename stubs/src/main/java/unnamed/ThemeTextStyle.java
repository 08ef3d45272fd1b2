// Stand-in for Compose UI's TextStyle: only its name is kept, text is not measured or drawn.
package unnamed;

public final class ThemeTextStyle {
    public final String name;

    public ThemeTextStyle(String name) {
        this.name = name;
    }
}
