/*
 * Picasso calls transform with each loaded bitmap. It cuts out a centred square, paints that
 * square through a shader as a circle onto a transparent ARGB_8888 bitmap, and recycles the
 * inputs.
 */
package pl.fenvitix.safemob.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Crops a picture to the largest centred circle.
 */
public class OvalTransformation implements Transformation {

    private final String key;

    public OvalTransformation(String key) {
        this.key = key;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int side = Math.min(source.getWidth(), source.getHeight());
        // The offsets centre the square. A 300×200 image gives side 200 and a crop starting at x
        // 50, y 0.
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        Bitmap oval = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(oval).drawCircle(side / 2f, side / 2f, side / 2f, paint);
        // Bitmap.createBitmap can return the source itself when the crop covers the whole image,
        // as with a square input. This check avoids recycling the same bitmap twice.
        if (square != source) {
            square.recycle();
        }
        source.recycle();
        return oval;
    }

    @Override
    public String key() {
        // Picasso caches transformed results by this key, so images with different keys are cached
        // separately.
        return "oval-" + key;
    }
}
