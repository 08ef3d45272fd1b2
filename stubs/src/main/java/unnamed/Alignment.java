// Stand-in for Compose UI's Alignment (and Alignment.Vertical/Horizontal): which alignment, as data.
package unnamed;

public final class Alignment {
    public final String name;

    public Alignment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
