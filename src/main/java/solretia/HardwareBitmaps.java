package solretia;

import android.graphics.Bitmap;
import android.hardware.HardwareBuffer;

import androidx.annotation.RequiresApi;

@RequiresApi(31)
final class HardwareBitmaps {

    private HardwareBitmaps() {
    }

    /** Software config matching a HARDWARE bitmap's buffer format. */
    static Bitmap.Config softwareConfig(Bitmap bitmap) {
        if (bitmap.getHardwareBuffer().getFormat() == HardwareBuffer.RGBA_FP16) {
            return Bitmap.Config.RGBA_F16;
        }
        return Bitmap.Config.ARGB_8888;
    }
}
