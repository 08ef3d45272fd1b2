/*
 * Node mixin whose defaultTarget returns ImageTarget.standard unless an implementer overrides it.
 */
package unnamed;

public interface DefaultProvider extends BaseNode {
    default ImageTarget defaultTarget() {
        return ImageTarget.standard;
    }
}
