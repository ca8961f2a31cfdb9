package solretia;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Blurs a bitmap with the RenderScript blur intrinsic and writes the result back into that same
 * bitmap.
 */
public class BitmapBlur {


    /**
     * Blurs the given bitmap in place with RenderScript.
     *
     * @param ctx the context used to create the RenderScript
     * @param bitmapu the bitmap to blur; it receives the result
     * @param blur the blur radius
     * @return the same bitmap, blurred
     * @throws RSRuntimeException when RenderScript fails
     */
    public static Bitmap blur(Context ctx, Bitmap bitmapu, int blur) throws RSRuntimeException {

        RenderScript rs = null;
        ScriptIntrinsicBlur esi = null;

        Allocation temp_out = null;
        Allocation temp_in = null;

        try {
            rs = RenderScript.create(ctx);
            rs.setMessageHandler(new RenderScript.RSMessageHandler());
            temp_in = Allocation.createFromBitmap(rs, bitmapu,
                    Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT);
            // The output allocation has the input's type, so copyTo writes back data of identical
            // size and format.
            temp_out = Allocation.createTyped(rs, temp_in.getType());
            // The U8_4 element expects four 8-bit channels per pixel, which matches an ARGB_8888
            // bitmap.
            esi = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

            esi.setInput(temp_in);
            // The intrinsic accepts radii above 0 and up to 25; for any other value, setRadius
            // throws.
            esi.setRadius(blur);

            esi.forEach(temp_out);
            temp_out.copyTo(bitmapu);
            return bitmapu;
        } finally {
            // Release whatever was created, also when a step above failed
            if (temp_in != null)  temp_in.destroy();
            if (temp_out != null) temp_out.destroy();
            if (esi  != null) esi.destroy();
            if (rs != null)  rs.destroy();
        }
    }
}
