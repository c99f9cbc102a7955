package unnamed;

import android.graphics.RuntimeShader;

/** Holder of the rounded-corner RuntimeShader that RoundedCornerShader fills with its uniforms each time it draws. */
public final class x7Holder {
    public RuntimeShader shader;
}
