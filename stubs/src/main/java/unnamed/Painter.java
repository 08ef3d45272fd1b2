// Stand-in for Compose UI's Painter: something that draws itself into a DrawScope (a Brush too, as drawRect(brush) takes it).
package unnamed;

public abstract class Painter {
}
