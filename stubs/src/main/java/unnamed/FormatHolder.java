// Stands in for Media3's FormatHolder, where a sample stream's read puts a new format.
package unnamed;

public final class FormatHolder {
}
