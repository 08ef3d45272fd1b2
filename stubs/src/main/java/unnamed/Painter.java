// Stand-in for Compose UI's Painter: something that draws itself into a DrawScope.
package unnamed;

public abstract class Painter {
}
