/*
 * Chooses Bitmap configs so that new or copied bitmaps are software-backed and, when color is
 * requested, use half-float in linear extended sRGB. isLinearF16 checks for exactly that pairing.
 */
package solretia;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;

public class BitmapUtils3 {

    private BitmapUtils3() {
    }

    /**
     * Starts from src's config and color space, then overrides them. A color request in any other
     * space switches to RGBA_F16 in linear extended sRGB, even for a hardware src. Otherwise a
     * HARDWARE src gets ARGB_8888, or softwareConfig on API level S and above.
     */
    static Bitmap createBitmap(
        int width, int height,
        Bitmap src,
        boolean isColor) {
        Bitmap.Config config = src.getConfig();
        ColorSpace colorSpace = src.getColorSpace();

        final ColorSpace srgb =
            ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);

        if (isColor && !src.getColorSpace().equals(srgb)) {
            config = Bitmap.Config.RGBA_F16;
            colorSpace = srgb;
        } else if (src.getConfig() == Bitmap.Config.HARDWARE) {
            config = Bitmap.Config.ARGB_8888;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                config = HardwareBitmaps.softwareConfig(src);
            }
        }

        return Bitmap.createBitmap(
            width,
            height,
            config,
            src.hasAlpha(),
            colorSpace);
    }

    static boolean isLinearF16(Bitmap bitmap) {
        final ColorSpace srgb =
            ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);

        return bitmap.getConfig() == Bitmap.Config.RGBA_F16 &&
            bitmap.getColorSpace().equals(srgb);
    }

    /**
     * A non-hardware bitmap comes back as the same instance, and a hardware one is copied into a
     * mutable software bitmap.
     */
    static Bitmap copyIfHardware(Bitmap bitmap) {
        if (bitmap.getConfig() == Bitmap.Config.HARDWARE) {
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                config = HardwareBitmaps.softwareConfig(bitmap);
            }

            bitmap = bitmap.copy(config, true);
        }

        return bitmap;
    }
}
