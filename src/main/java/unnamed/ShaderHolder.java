/*
 * Keeps one RuntimeShader in a final field fixed by the constructor.
 */
package unnamed;

import android.graphics.RuntimeShader;

// Holds a platform RuntimeShader.
public final class ShaderHolder {
    public final RuntimeShader shader;
    public ShaderHolder(RuntimeShader shader) { this.shader = shader; }
}
