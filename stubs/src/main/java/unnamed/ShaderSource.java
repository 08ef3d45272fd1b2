// Stand-in for Compose UI's ShaderBrush: a brush whose shader is made for the size drawn.
package unnamed;

import android.graphics.Shader;

public abstract class ShaderSource extends Painter {
    public abstract Shader createShader(long size);
}
