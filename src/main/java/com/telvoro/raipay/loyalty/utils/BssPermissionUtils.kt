/*
 * Checks and requests Android runtime permissions through ActivityCompat: one camera permission
 * and two location permissions. Their names are not stored as literals but rebuilt on each call
 * from seeded character arrays. The has* functions only read the current grant state and return a
 * Boolean. The request* functions tell BssRaiPayLoyalty.bssPresenceUpdateListener, when it is set,
 * and then start the system request under RC_HANDLE_LOCATION_PERM or RC_HANDLE_CAMERA_PERM, so the
 * host activity's result callback can tell the two flows apart. Each private builder returns a
 * fresh CharArray, which the caller wraps in an interned String.
 */
package com.telvoro.raipay.loyalty.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import com.telvoro.raipay.loyalty.BssRaiPayLoyalty

import androidx.core.app.ActivityCompat

import kotlin.jvm.JvmStatic

/**
 * Holds no mutable state; every function works only from its argument and the names it rebuilds on
 * each call.
 */
object BssPermissionUtils {
    /**
     * Request codes passed to requestPermissions and echoed back in the activity's permission
     * result callback; they must stay distinct from each other and from any other request code the
     * host activity uses, or a result could reach the wrong handler.
     */
    const val RC_HANDLE_LOCATION_PERM = 1
    const val RC_HANDLE_CAMERA_PERM = 2

    // Granted if either of the two location permissions is held
    @JvmStatic
    internal fun hasLocationPermission(context: Context): Boolean {
        // The first check short-circuits: when it reports PERMISSION_GRANTED, the fallback name is
        // never built or checked; otherwise the result is just the fallback's grant state.
        // intern() returns the pooled String for that content, so repeated calls share one
        // instance.
        return if (ActivityCompat.checkSelfPermission(
                context,
                String(locationCheckChars(301040287 + 1831352438 - 73)).intern()
            ) == PackageManager.PERMISSION_GRANTED
        ) true else (ActivityCompat.checkSelfPermission(
            context,
            String(locationFallbackCheckChars(584598515 - 245986187 - 105)).intern()
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * A false result says only that the permission is not granted right now; it does not show
     * whether the user was ever asked or refused.
     */
    @JvmStatic
    internal fun hasCameraPermission(context: Context): Boolean {
        // True only for PERMISSION_GRANTED; a denied result gives false. The seed expression stays
        // inside Int range, and only its low 16 bits reach the array once the builder applies
        // toChar.
        return (ActivityCompat.checkSelfPermission(
            context,
            String(cameraCheckChars(1724084025 - 557196251 - 100)).intern()
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Asks for both location names in one system request, so the user answers them together under
     * a single request code.
     */
    @JvmStatic
    internal fun requestLocationPermission(activity: Activity) {
        // Runs before the array is built and before requestPermissions, so the listener hears
        // about it ahead of the system request; with a null listener the safe call skips it.
        BssRaiPayLoyalty.bssPresenceUpdateListener?.onPrepareFocusChange()
        // Requests the same pair of permissions that hasLocationPermission accepts, either of
        // which counts as granted there.
        val permissions: Array<String> = arrayOf(
            String(locationRequestFirstChars(994157224 + 180211919 + 95)).intern(),
            String(locationRequestSecondChars(429693256 - 97671104 - 94)).intern()
        )
        // Returns at once without any result; the outcome arrives later in the activity's
        // onRequestPermissionsResult with RC_HANDLE_LOCATION_PERM.
        ActivityCompat.requestPermissions(
            activity, permissions,
            RC_HANDLE_LOCATION_PERM
        )
    }

    /**
     * Requests the single camera permission; the outcome comes back asynchronously under
     * RC_HANDLE_CAMERA_PERM.
     */
    @JvmStatic
    internal fun requestCameraPermission(activity: Activity) {
        // Here the array is built before the listener is notified, the reverse of
        // requestLocationPermission; both paths still notify before requestPermissions. 0xb5d7b1e0
        // exceeds Int.MAX_VALUE and is therefore a Long literal, which is why it needs .toInt()
        // before the Int xor.
        val permissions: Array<String> = arrayOf(
            String(cameraRequestChars((-100 - 1652016275) xor 0xb5d7b1e0.toInt())).intern()
        )
        BssRaiPayLoyalty.bssPresenceUpdateListener?.onPrepareFocusChange()
        ActivityCompat.requestPermissions(
            activity, permissions,
            RC_HANDLE_CAMERA_PERM
        )
    }

    private fun cameraRequestChars(seed: Int): CharArray {
        // Size 25 fixes the string length; indices 0 through 24 are each written exactly once
        // below.
        val buf = CharArray(25)
        // The Long literal becomes a negative Int through .toInt() before the xor; toChar then
        // keeps only the low 16 bits, so the upper half never matters.
        buf[4] = (0xffff8a86.toInt() xor seed).toChar()
        buf[7] = (buf[4].code xor 0x41).toChar()
        buf[1] = (buf[7].code xor 0x40).toChar()
        buf[24] = (buf[7].code xor 0x6f).toChar()
        buf[13] = (buf[4].code xor 0x1c).toChar()
        buf[3] = (buf[24].code xor 0x33).toChar()
        buf[19] = (buf[13].code xor 0x30).toChar()
        buf[11] = (buf[13].code xor 0x1e).toChar()
        buf[8] = (buf[3].code xor 2).toChar()
        buf[9] = (buf[19].code xor 0x26).toChar()
        buf[20] = (buf[11].code xor 0x2c).toChar()
        // xor 0 copies the anchor unchanged, so slots 16 and 4 always hold the same character.
        buf[16] = (buf[4].code xor 0).toChar()
        buf[6] = (buf[8].code xor 0x14).toChar()
        buf[18] = (buf[16].code xor 0x41).toChar()
        buf[12] = (buf[9].code xor 0xc).toChar()
        buf[17] = (buf[3].code xor 0x1c).toChar()
        buf[5] = (buf[16].code xor 6).toChar()
        buf[22] = (buf[5].code xor 0x2c).toChar()
        buf[15] = (buf[11].code xor 4).toChar()
        buf[10] = (buf[4].code xor 0x1d).toChar()
        buf[21] = (buf[16].code xor 0x22).toChar()
        buf[0] = (buf[22].code xor 0x24).toChar()
        buf[14] = (buf[22].code xor 0x36).toChar()
        buf[23] = (buf[15].code xor 0x3b).toChar()
        // Another xor 0 copy: slot 2 always equals slot 6.
        buf[2] = (buf[6].code xor 0).toChar()
        return buf
    }

    /**
     * Same anchor-and-chain scheme over 41 slots, anchored at index 16; 0x73b9 already fits in
     * Int, so no conversion is needed.
     */
    private fun locationRequestFirstChars(seed: Int): CharArray {
        val buf = CharArray(41)
        buf[16] = (0x73b9 xor seed).toChar()
        buf[39] = (buf[16].code xor 0x20).toChar()
        buf[25] = (buf[16].code xor 0x30).toChar()
        buf[18] = (buf[25].code xor 0x71).toChar()
        buf[8] = (buf[25].code xor 0x2f).toChar()
        buf[9] = (buf[25].code xor 0x3a).toChar()
        buf[38] = (buf[9].code xor 0x2c).toChar()
        buf[5] = (buf[16].code xor 6).toChar()
        buf[17] = (buf[8].code xor 0x1e).toChar()
        buf[7] = (buf[9].code xor 0x4b).toChar()
        buf[11] = (buf[7].code xor 0x43).toChar()
        buf[29] = (buf[18].code xor 0x7c).toChar()
        buf[20] = (buf[25].code xor 0x1c).toChar()
        buf[31] = (buf[29].code xor 0x17).toChar()
        buf[40] = (buf[7].code xor 0x60).toChar()
        buf[26] = (buf[40].code xor 0xd).toChar()
        buf[27] = (buf[8].code xor 0x3f).toChar()
        buf[6] = (buf[38].code xor 0x2d).toChar()
        buf[21] = (buf[40].code xor 0xd).toChar()
        buf[10] = (buf[9].code xor 0x17).toChar()
        buf[28] = (buf[31].code xor 4).toChar()
        buf[2] = (buf[11].code xor 9).toChar()
        buf[22] = (buf[25].code xor 0x1a).toChar()
        buf[1] = (buf[8].code xor 0x1e).toChar()
        buf[0] = (buf[9].code xor 4).toChar()
        buf[35] = (buf[31].code xor 6).toChar()
        buf[12] = (buf[25].code xor 0x36).toChar()
        buf[23] = (buf[12].code xor 0x3a).toChar()
        buf[30] = (buf[0].code xor 0x32).toChar()
        buf[13] = (buf[39].code xor 0x3c).toChar()
        buf[24] = (buf[40].code xor 0x1d).toChar()
        buf[32] = (buf[13].code xor 0x2c).toChar()
        buf[15] = (buf[9].code xor 0xc).toChar()
        buf[4] = (buf[22].code xor 0x2a).toChar()
        buf[37] = (buf[4].code xor 0x3b).toChar()
        buf[36] = (buf[21].code xor 2).toChar()
        buf[33] = (buf[12].code xor 0x25).toChar()
        buf[14] = (buf[16].code xor 0x1c).toChar()
        buf[19] = (buf[30].code xor 0x12).toChar()
        buf[34] = (buf[28].code xor 0xe).toChar()
        buf[3] = (buf[17].code xor 0x1c).toChar()
        return buf
    }

    /**
     * Same scheme over 25 slots, anchored at index 12 and used by hasCameraPermission.
     */
    private fun cameraCheckChars(seed: Int): CharArray {
        val buf = CharArray(25)
        buf[12] = (0x4a93 xor seed).toChar()
        buf[22] = (buf[12].code xor 0x2c).toChar()
        buf[1] = (buf[22].code xor 0x2b).toChar()
        buf[9] = (buf[22].code xor 0x20).toChar()
        // xor 0 copies: slot 17 equals slot 1, and the later xor 0 steps make slot 24 equal slot
        // 20 and slot 6 equal slot 2.
        buf[17] = (buf[1].code xor 0).toChar()
        buf[21] = (buf[1].code xor 0x23).toChar()
        buf[3] = (buf[9].code xor 0x17).toChar()
        buf[20] = (buf[22].code xor 4).toChar()
        buf[16] = (buf[1].code xor 1).toChar()
        buf[11] = (buf[17].code xor 3).toChar()
        buf[24] = (buf[20].code xor 0).toChar()
        buf[19] = (buf[11].code xor 0x2e).toChar()
        buf[8] = (buf[19].code xor 0x33).toChar()
        buf[10] = (buf[9].code xor 0x17).toChar()
        buf[4] = (buf[3].code xor 0x1d).toChar()
        buf[18] = (buf[10].code xor 0x5c).toChar()
        buf[2] = (buf[9].code xor 1).toChar()
        buf[5] = (buf[11].code xor 4).toChar()
        buf[14] = (buf[24].code xor 0x32).toChar()
        buf[6] = (buf[2].code xor 0).toChar()
        buf[7] = (buf[20].code xor 0x6f).toChar()
        buf[23] = (buf[11].code xor 0x3f).toChar()
        buf[0] = (buf[11].code xor 0xc).toChar()
        buf[13] = (buf[18].code xor 0x5d).toChar()
        buf[15] = (buf[17].code xor 7).toChar()
        return buf
    }

    /**
     * Fallback name for hasLocationPermission, built over 41 slots and anchored at index 1; it is
     * only reached when the first location check fails.
     */
    private fun locationFallbackCheckChars(seed: Int): CharArray {
        val buf = CharArray(41)
        // 0xffffcf91 is sign-extended through .toInt(), and its high bits disappear at toChar.
        buf[1] = (0xffffcf91.toInt() xor seed).toChar()
        buf[26] = (buf[1].code xor 0x2d).toChar()
        buf[18] = (buf[26].code xor 0x6d).toChar()
        buf[37] = (buf[1].code xor 0x3a).toChar()
        buf[33] = (buf[18].code xor 0x62).toChar()
        buf[5] = (buf[26].code xor 0x2a).toChar()
        buf[20] = (buf[1].code xor 0x2d).toChar()
        buf[17] = (buf[5].code xor 7).toChar()
        buf[11] = (buf[20].code xor 0x2e).toChar()
        buf[39] = (buf[20].code xor 0xc).toChar()
        buf[9] = (buf[11].code xor 8).toChar()
        buf[15] = (buf[18].code xor 0x47).toChar()
        buf[19] = (buf[11].code xor 0x2c).toChar()
        buf[16] = (buf[11].code xor 2).toChar()
        buf[23] = (buf[33].code xor 0x1f).toChar()
        buf[4] = (buf[26].code xor 0x2c).toChar()
        buf[2] = (buf[18].code xor 0x4a).toChar()
        buf[29] = (buf[17].code xor 0x3c).toChar()
        buf[31] = (buf[20].code xor 6).toChar()
        // xor 0 copies slot 19, so slots 36 and 19 match.
        buf[36] = (buf[19].code xor 0).toChar()
        buf[32] = (buf[29].code xor 0xd).toChar()
        buf[28] = (buf[20].code xor 2).toChar()
        buf[24] = (buf[4].code xor 0x3c).toChar()
        buf[34] = (buf[18].code xor 0x61).toChar()
        buf[21] = (buf[24].code xor 0x10).toChar()
        buf[10] = (buf[18].code xor 0x5c).toChar()
        buf[40] = (buf[20].code xor 0xd).toChar()
        buf[0] = (buf[24].code xor 0x32).toChar()
        buf[13] = (buf[2].code xor 0x17).toChar()
        buf[7] = (buf[16].code xor 0x41).toChar()
        buf[3] = (buf[11].code xor 0x1f).toChar()
        buf[27] = (buf[9].code xor 0x2a).toChar()
        buf[22] = (buf[28].code xor 4).toChar()
        buf[35] = (buf[32].code xor 0x1c).toChar()
        buf[14] = (buf[18].code xor 0x5d).toChar()
        buf[12] = (buf[40].code xor 0x27).toChar()
        buf[8] = (buf[19].code xor 0x31).toChar()
        buf[6] = (buf[0].code xor 5).toChar()
        buf[30] = (buf[33].code xor 0x1f).toChar()
        buf[38] = (buf[4].code xor 0x26).toChar()
        buf[25] = (buf[38].code xor 0x16).toChar()
        return buf
    }

    /**
     * Second name in the location request array, built over 39 slots and anchored at index 34.
     */
    private fun locationRequestSecondChars(seed: Int): CharArray {
        val buf = CharArray(39)
        buf[34] = (0x416b xor seed).toChar()
        buf[13] = (buf[34].code xor 0x32).toChar()
        buf[3] = (buf[34].code xor 0x33).toChar()
        buf[1] = (buf[13].code xor 0x1d).toChar()
        buf[32] = (buf[1].code xor 0x21).toChar()
        buf[17] = (buf[34].code xor 0x2f).toChar()
        buf[10] = (buf[34].code xor 0x33).toChar()
        buf[7] = (buf[17].code xor 0x40).toChar()
        buf[30] = (buf[34].code xor 0x1e).toChar()
        buf[8] = (buf[32].code xor 0x3f).toChar()
        buf[31] = (buf[7].code xor 0x62).toChar()
        buf[14] = (buf[7].code xor 0x5d).toChar()
        buf[11] = (buf[13].code xor 0x1e).toChar()
        buf[21] = (buf[13].code xor 0x30).toChar()
        buf[36] = (buf[3].code xor 0x3b).toChar()
        buf[19] = (buf[13].code xor 0x32).toChar()
        buf[20] = (buf[32].code xor 0xc).toChar()
        buf[28] = (buf[31].code xor 2).toChar()
        buf[35] = (buf[8].code xor 0x24).toChar()
        buf[38] = (buf[8].code xor 0x3e).toChar()
        buf[29] = (buf[21].code xor 6).toChar()
        buf[37] = (buf[17].code xor 0x21).toChar()
        buf[33] = (buf[7].code xor 0x6d).toChar()
        buf[6] = (buf[29].code xor 0x21).toChar()
        buf[5] = (buf[8].code xor 0x19).toChar()
        buf[15] = (buf[33].code xor 0x2a).toChar()
        buf[12] = (buf[19].code xor 0x28).toChar()
        buf[24] = (buf[30].code xor 0xc).toChar()
        buf[26] = (buf[10].code xor 0x34).toChar()
        buf[23] = (buf[1].code xor 0x3d).toChar()
        buf[2] = (buf[36].code xor 0x2d).toChar()
        buf[4] = (buf[29].code xor 0x2a).toChar()
        buf[16] = (buf[15].code xor 6).toChar()
        buf[0] = (buf[29].code xor 0x24).toChar()
        buf[22] = (buf[14].code xor 0x36).toChar()
        buf[25] = (buf[3].code xor 0x2d).toChar()
        // xor 0 copies slot 36 into slot 27.
        buf[27] = (buf[36].code xor 0).toChar()
        buf[9] = (buf[19].code xor 0x24).toChar()
        buf[18] = (buf[23].code xor 0x7d).toChar()
        return buf
    }

    /**
     * First name checked by hasLocationPermission, built over 39 slots and anchored at index 1
     * from a sign-extended Long literal.
     */
    private fun locationCheckChars(seed: Int): CharArray {
        val buf = CharArray(39)
        // Seed and mask combine as Ints; only the low 16 bits survive toChar and go on to feed
        // every derived slot below.
        buf[1] = (0xffffbaa2.toInt() xor seed).toChar()
        buf[6] = (buf[1].code xor 0xa).toChar()
        buf[36] = (buf[6].code xor 0x2d).toChar()
        buf[26] = (buf[6].code xor 0x22).toChar()
        buf[31] = (buf[26].code xor 0xa).toChar()
        buf[20] = (buf[31].code xor 0xf).toChar()
        buf[27] = (buf[31].code xor 5).toChar()
        buf[11] = (buf[31].code xor 0x21).toChar()
        buf[7] = (buf[1].code xor 0x40).toChar()
        buf[17] = (buf[11].code xor 3).toChar()
        buf[3] = (buf[17].code xor 0x1c).toChar()
        buf[24] = (buf[6].code xor 0x37).toChar()
        buf[13] = (buf[1].code xor 0x1d).toChar()
        buf[15] = (buf[13].code xor 0x1a).toChar()
        buf[2] = (buf[13].code xor 0x17).toChar()
        buf[12] = (buf[26].code xor 0x2f).toChar()
        buf[22] = (buf[20].code xor 6).toChar()
        buf[4] = (buf[11].code xor 2).toChar()
        buf[37] = (buf[3].code xor 0x3d).toChar()
        buf[30] = (buf[6].code xor 0x3b).toChar()
        buf[9] = (buf[11].code xor 8).toChar()
        buf[0] = (buf[37].code xor 0x2e).toChar()
        buf[25] = (buf[15].code xor 0x36).toChar()
        buf[32] = (buf[15].code xor 0x26).toChar()
        buf[16] = (buf[24].code xor 0x3c).toChar()
        buf[5] = (buf[25].code xor 0x36).toChar()
        buf[28] = (buf[30].code xor 0x11).toChar()
        buf[38] = (buf[16].code xor 0x21).toChar()
        buf[33] = (buf[25].code xor 0x1c).toChar()
        buf[18] = (buf[2].code xor 0x4a).toChar()
        buf[10] = (buf[9].code xor 0x17).toChar()
        buf[19] = (buf[18].code xor 0x6f).toChar()
        buf[29] = (buf[9].code xor 0x20).toChar()
        buf[14] = (buf[15].code xor 0x1a).toChar()
        buf[8] = (buf[2].code xor 0x14).toChar()
        buf[35] = (buf[12].code xor 0x3d).toChar()
        buf[21] = (buf[3].code xor 0x31).toChar()
        buf[34] = (buf[16].code xor 0x2e).toChar()
        buf[23] = (buf[13].code xor 0x20).toChar()
        return buf
    }
}
