// Stands in for the API-33 outline that makes a platform RuntimeShader from its source, held in a ShaderHolder.
package unnamed;

import android.graphics.RuntimeShader;

public final class PlatformUtils {
    public static ShaderHolder createShader(String source) {
        return new ShaderHolder(new RuntimeShader(source));
    }
}
