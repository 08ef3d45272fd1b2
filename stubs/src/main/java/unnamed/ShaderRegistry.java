// Stands in for the runtime-shader cache contract ViewModelStoreImpl implements: a shader by key, made from its source the first time.
package unnamed;

public interface ShaderRegistry {
    ShaderHolder getShader(String key, String source);
}
