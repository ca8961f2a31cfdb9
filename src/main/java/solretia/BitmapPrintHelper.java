package solretia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.print.PrintAttributes;

/**
 * Print helper state and the static bitmap steps used while writing a print job.
 */
public class BitmapPrintHelper {

    /** Scale so the image fills the content area, cropping the excess. */
    static final int SCALE_MODE_FILL = 2;

    /** Page content rectangles are reliable on every release except API 23. */
    static final boolean pageContentRectUsable = Build.VERSION.SDK_INT != Build.VERSION_CODES.M;

    final Context context;

    BitmapPrintHelper(Context context) {
        this.context = context;
    }

    /** Monochrome jobs get a desaturated copy; other colour modes keep the original. */
    static Bitmap convertBitmapForColor(Bitmap original, int colorMode) {
        if (colorMode != PrintAttributes.COLOR_MODE_MONOCHROME) {
            return original;
        }
        Bitmap grayscale = Bitmap.createBitmap(original.getWidth(), original.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(grayscale);
        Paint paint = new Paint();
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        canvas.drawBitmap(original, 0, 0, paint);
        canvas.setBitmap(null);
        return grayscale;
    }

    /** Scales the image to fit (or fill) the content area and centres it. */
    static Matrix computeFitMatrix(int imageWidth, int imageHeight, RectF content, int fittingMode) {
        Matrix matrix = new Matrix();
        float scale = content.width() / imageWidth;
        if (fittingMode == SCALE_MODE_FILL) {
            scale = Math.max(scale, content.height() / imageHeight);
        } else {
            scale = Math.min(scale, content.height() / imageHeight);
        }
        matrix.postScale(scale, scale);
        float translateX = (content.width() - imageWidth * scale) / 2;
        float translateY = (content.height() - imageHeight * scale) / 2;
        matrix.postTranslate(translateX, translateY);
        return matrix;
    }
}
