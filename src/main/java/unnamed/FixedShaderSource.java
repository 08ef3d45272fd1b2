/*
 * Wraps one prebuilt Shader and returns that same instance from createShader, ignoring the
 * requested size.
 */
package unnamed;

import android.graphics.Shader;

public final class FixedShaderSource extends ShaderSource {
    public final Shader shader;

    public FixedShaderSource(Shader shader) {
        this.shader = shader;
    }

    @Override
    public final Shader createShader(long size) {
        return this.shader;
    }
}
