/*
 * Reads screen metrics from the application context held by BssBase and converts between
 * density-independent and physical pixels. On Android R and later, the display height comes from
 * the largest size range reported through a WindowManager. Otherwise, or on failure, it falls back
 * to the metrics height minus the status bar height from getStatusBarHeightinPx. Orientation maps
 * the default display's rotation onto BsScreenOrienation. Every method dereferences
 * BssBase.appContext with !!, so it must be set before any call, and instances come only from the
 * companion's lazily created singleton.
 */
package at.calnoren.bssbase.utils

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.Surface
import android.view.WindowManager

import at.calnoren.bssbase.BssBase

import kotlin.jvm.JvmStatic

/**
 * The private constructor makes the companion's getInstance the only way to get an instance.
 */
class BssDisplayUtil private constructor() {


    /**
     * The value -1 means no height is known yet, and any non-positive value left after the R
     * branch triggers the fallback at the end.
     */
    fun getDisplayHeightinPx(): Int {
        var mDisplayHeight = -1
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val appContext: Context = BssBase.appContext!!
                // service name built from encoded characters
                val serviceChars = CharArray(6)
                // Each character is XOR-derived from one assigned earlier, so reordering these
                // lines would read slots that still hold the default zero character.
                serviceChars[1] = (0xfffff44a.toInt() xor 0xfffff423.toInt()).toChar()
                serviceChars[2] = (serviceChars[1].code xor 7).toChar()
                serviceChars[0] = (serviceChars[1].code xor 0x1e).toChar()
                serviceChars[5] = (serviceChars[0].code xor 0).toChar()
                serviceChars[4] = (serviceChars[1].code xor 6).toChar()
                serviceChars[3] = (serviceChars[4].code xor 0xb).toChar()
                val windowManager = appContext.getSystemService(
                        String(serviceChars).intern()) as WindowManager
                val display = windowManager.defaultDisplay
                val per = Point()
                val areapoint = Point()
                // getCurrentSizeRange fills the first point with the smallest sizes and the second
                // with the largest, so areapoint.y is the largest height; per is not read again.
                display.getCurrentSizeRange(per, areapoint)
                mDisplayHeight = areapoint.y
            } catch (e: Throwable) {
                // fall back to the display metrics below
                mDisplayHeight = -1
            }
        }
        // This branch covers devices before R, any caught throwable and a zero or negative size;
        // for example, heightPixels 2000 with a 63 px status bar gives 1937.
        if (mDisplayHeight <= 0) {
            mDisplayHeight = (BssBase.appContext!!.getResources().getDisplayMetrics().heightPixels - getStatusBarHeightinPx())
        }
        return mDisplayHeight
    }

    /**
     * Gets the display orientation.
     *
     * @return the display orientation
     */
    fun getDisplayOrientation(): BsScreenOrienation {
        // Unlike the height method, nothing here is caught, so a failed lookup or cast throws to
        // the caller.
        val appContext: Context = BssBase.appContext!!
        // service name built from encoded characters
        val serviceChars = CharArray(6)
        serviceChars[3] = (0xffffc8b4.toInt() xor 0xffffc8d0.toInt()).toChar()
        serviceChars[4] = (serviceChars[3].code xor 0xb).toChar()
        serviceChars[1] = (serviceChars[3].code xor 0xd).toChar()
        serviceChars[2] = (serviceChars[4].code xor 1).toChar()
        serviceChars[5] = (serviceChars[2].code xor 0x19).toChar()
        serviceChars[0] = (serviceChars[3].code xor 0x13).toChar()
        val display = (appContext.getSystemService(String(serviceChars).intern()) as WindowManager).defaultDisplay
        var rotation = display.rotation
        when (rotation) {
            Surface.ROTATION_0 -> return BsScreenOrienation.PORTRAIT
            Surface.ROTATION_90 -> return BsScreenOrienation.LANDSCAPE
            Surface.ROTATION_180 -> return BsScreenOrienation.INVERSE_PORTRAIT
            Surface.ROTATION_270 -> return BsScreenOrienation.INVERSE_LANDSCAPE
        }
        // This line is reached only when the rotation matches none of the four Surface constants,
        // and such values also map to INVERSE_LANDSCAPE.
        return BsScreenOrienation.INVERSE_LANDSCAPE
    }

    /**
     * The constants map, in declaration order, from rotations of 0, 90, 180 and 270 degrees.
     */
    enum class BsScreenOrienation {
        PORTRAIT, LANDSCAPE, INVERSE_PORTRAIT, INVERSE_LANDSCAPE
    }


    /**
     * The density is the dp-to-px scale factor, densityDpi divided by 160; for example, 420 dpi
     * gives 2.625.
     */
    fun getDensity(): Float {
        return BssBase.appContext!!.getResources().getDisplayMetrics().density
    }

    fun getDensityDpi(): Int {
        return BssBase.appContext!!.getResources().getDisplayMetrics().densityDpi
    }

    fun getDisplayWidthinPx(): Int {
        return BssBase.appContext!!.getResources().getDisplayMetrics().widthPixels
    }


    /**
     * Looks up a dimension resource by the name, type and package built below and returns its size
     * in pixels, or 0 when the lookup finds nothing.
     */
    fun getStatusBarHeightinPx(): Int {
        var statusBarHeightinpx = 0
        // resource type, package and name built from encoded characters
        val typeChars = CharArray(5)
        typeChars[4] = (0xffffe167.toInt() xor 0xffffe109.toInt()).toChar()
        typeChars[0] = (typeChars[4].code xor 0xa).toChar()
        typeChars[2] = (typeChars[4].code xor 3).toChar()
        typeChars[1] = (typeChars[2].code xor 4).toChar()
        typeChars[3] = (typeChars[2].code xor 8).toChar()
        val defType = String(typeChars).intern()
        val packageChars = CharArray(7)
        packageChars[5] = (0xffffcfaa.toInt() xor 0xffffcfc3.toInt()).toChar()
        packageChars[1] = (packageChars[5].code xor 7).toChar()
        packageChars[4] = (packageChars[1].code xor 1).toChar()
        packageChars[2] = (packageChars[4].code xor 0xb).toChar()
        packageChars[3] = (packageChars[2].code xor 0x16).toChar()
        packageChars[0] = (packageChars[2].code xor 5).toChar()
        packageChars[6] = (packageChars[2].code xor 0).toChar()
        val defPackage = String(packageChars).intern()
        val nameChars = CharArray(17)
        nameChars[9] = (0x5ed1 xor 0x5ea3).toChar()
        nameChars[12] = (nameChars[9].code xor 0x17).toChar()
        nameChars[3] = (nameChars[12].code xor 0x11).toChar()
        nameChars[10] = (nameChars[9].code xor 0x2d).toChar()
        nameChars[6] = (nameChars[3].code xor 0x2b).toChar()
        nameChars[14] = (nameChars[12].code xor 2).toChar()
        nameChars[4] = (nameChars[12].code xor 0x10).toChar()
        nameChars[15] = (nameChars[14].code xor 0xf).toChar()
        nameChars[7] = (nameChars[3].code xor 0x16).toChar()
        nameChars[16] = (nameChars[6].code xor 0x2b).toChar()
        nameChars[1] = (nameChars[16].code xor 0).toChar()
        nameChars[0] = (nameChars[7].code xor 0x11).toChar()
        nameChars[11] = (nameChars[7].code xor 0xa).toChar()
        nameChars[8] = (nameChars[3].code xor 0x15).toChar()
        nameChars[13] = (nameChars[9].code xor 0x1b).toChar()
        nameChars[5] = (nameChars[3].code xor 7).toChar()
        nameChars[2] = (nameChars[10].code xor 0x3e).toChar()
        val resourceID = BssBase.appContext!!.getResources().getIdentifier(String(nameChars).intern(), defType, defPackage)
        // getIdentifier returns 0 for an unknown resource, which leaves the default 0 as the
        // result.
        if (resourceID > 0) {
            statusBarHeightinpx = BssBase.appContext!!.getResources().getDimensionPixelSize(resourceID)
        }
        return statusBarHeightinpx
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest value: 10 at density 2.625 gives 26.25 +
     * 0.5 = 26.75, so 26. Negative input truncates toward zero instead.
     */
    fun DPI2PX(dpi: Int): Int {
        val px = (dpi * getDensity() + 0.5f).toInt()
        return px
    }

    /**
     * This is the inverse of DPI2PX with the same rounding: 100 px at density 2.625 gives 38.095 +
     * 0.5, so 38. A round trip can therefore differ from the starting value.
     */
    fun PX2DPI(px: Int): Int {
        val dpi = (px / getDensity() + 0.5f).toInt()
        return dpi
    }


    companion object {
        private var instance: BssDisplayUtil? = null
        @JvmStatic
        internal fun getInstance(): BssDisplayUtil {
            // Creates the instance on the first call and returns that same instance afterwards.
            if (BssDisplayUtil.Companion.instance == null) {
                BssDisplayUtil.Companion.instance = BssDisplayUtil()
            }
            return BssDisplayUtil.Companion.instance!!
        }
    }
}
