package solretia;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Glide bitmap transformations of the app, checked on the pixels of a small bitmap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapTransformationTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void circleCropKeepsCentreAndClearsCorners() {
        Bitmap out = new CropCircleTransformation()
                .transformBitmap(context, new BitmapPoolAdapter(), solid(20, 20, Color.RED), 20, 20);

        assertEquals(20, out.getWidth());
        assertEquals(20, out.getHeight());
        assertEquals(Color.RED, out.getPixel(10, 10));
        assertEquals(0, Color.alpha(out.getPixel(0, 0)));
        assertEquals(0, Color.alpha(out.getPixel(19, 19)));
    }

    @Test
    public void squareCropUsesLargerRequestedSide() {
        Bitmap src = solid(20, 10, Color.BLUE);
        // Left half green: a centre crop of the 20x10 source keeps its middle 10 columns only.
        for (int x = 0; x < 5; x++) {
            for (int y = 0; y < 10; y++) {
                src.setPixel(x, y, Color.GREEN);
            }
        }
        Bitmap out = new CropSquareTransformation()
                .transformBitmap(context, new BitmapPoolAdapter(), src, 8, 6);

        assertEquals(8, out.getWidth());
        assertEquals(8, out.getHeight());
        assertEquals(Color.BLUE, out.getPixel(1, 4));
        assertEquals(Color.BLUE, out.getPixel(6, 4));
    }
}
