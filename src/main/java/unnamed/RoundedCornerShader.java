/*
 * Sets up the holder's runtime shader to draw a rectangle with four independent corner radii.
 * createShader writes per-corner radii, ranges and weights into reusable arrays, uploads them with
 * colour and size as uniforms, attaches the cached corner field and returns that shader.
 */
package unnamed;

import android.graphics.RuntimeShader;
import android.graphics.Shader;

/**
 * 圆角着色器
 * 基于 SDF 的四角独立圆角半径着色器。
 */
public final class RoundedCornerShader extends ShaderProvider {

    public x7Holder shaderHolder;
    public long color;
    /**
     * Requested radius per corner at indexes 0 to 3; the three arrays below are scratch buffers
     * that each createShader call overwrites.
     */
    public float[] cornerRadii;
    public float[] cornerSizes;
    public float[] halfRanges;
    public float[] blendWeights;

    /**
     * 创建着色器实例
     */
    @Override
    public final Shader createShader(long size) {
        float[] weights = blendWeights;
        float[] ranges = halfRanges;
        float[] cornerRadiiPx = cornerSizes;
        x7Holder holder = shaderHolder;

        // Width sits in the high 32 bits and height in the low 32 bits, each stored as raw float
        // bits.
        float w = Float.intBitsToFloat((int) (size >> 32));
        float h =  Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        float maxRadius = Math.min(w, h) * 0.5f;
        float threshold = maxRadius * 0.7853982f;
        float range = maxRadius - threshold;
        for(int i = 0; i < 4; i++) {
            float radiusDp = this.cornerRadii[i];
            float radiusPx = cornerSize(size, i);
            cornerRadiiPx[i] = radiusPx;
            ranges[i] = radiusPx * 0.125f;
            // Example: a 200 by 100 size gives max 50, threshold about 39.27 and range about
            // 10.73, so radius 45 yields weight about 0.53 and half range 5.625. Range is
            // non-positive only when the shorter side is zero or less.
            float factor = range <= 0f ? 1f :
                    ClampUtils.clamp((radiusDp - threshold) / range, 0f, 1f);
            weights[i] = factor;
        }
        long co = this.color;
        holder.getClass();
        RuntimeShader shader = holder.shader;
        shader.setColorUniform("color", SampleMatcher.toColorInt(co));
        shader.setFloatUniform("size", w, h);
        cornerRadiiPx.getClass();
        shader.setFloatUniform("cornerSizes", cornerRadiiPx);
        ranges.getClass();
        shader.setFloatUniform("halfRangesPx", ranges);
        weights.getClass();
        shader.setFloatUniform("blendWeights", weights);
        shader.setFloatUniform("bitmapSize", 512f);
        Shader sdfShader = (Shader) CornerSdfCache.sdf.getValue();
        sdfShader.getClass();
        shader.setInputShader("cornerSdf", sdfShader);
        return shader;
    }

    public final float cornerSize(long size, int index) {
        float min = Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 0xFFFFFFFFL))) * 0.5f;
        return ClampUtils.clamp(cornerRadii[index], 0f, min);
    }
}
