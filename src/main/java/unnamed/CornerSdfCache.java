package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The corner distance field that RoundedCornerShader hands to its shader as "cornerSdf", built once
 * on first use: a SIZE x SIZE bitmap ("bitmapSize") of one quarter circle of radius SIZE centred on
 * the bitmap's far corner. Each pixel's grey level is its signed distance to the arc, 0.5 on the arc,
 * rising inside and falling outside, one full step of 0.5 per SIZE pixels.
 */
public final class CornerSdfCache {
    static final int SIZE = 512;

    public static final Lazy sdf = LazyKt.lazy(CornerSdfCache::build);

    private static Shader build() {
        int[] pixels = new int[SIZE * SIZE];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                float distance = SIZE - (float) Math.hypot(SIZE - x - 0.5f, SIZE - y - 0.5f);
                int level = Math.round(ClampUtils.clamp(0.5f + 0.5f * distance / SIZE, 0f, 1f) * 255f);
                pixels[y * SIZE + x] = 0xff000000 | level << 16 | level << 8 | level;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
        return new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    }
}
