/*
 * Registers an Intent launcher and hands the result's string extra to a callback.
 * registerForResult routes each result to deliverResult, which reads the extra named by
 * resultExtraKey. The key is rebuilt from a character table on every call rather than stored.
 */
package solretia

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher

object ResultLauncherHelper {
    /**
     * Đăng ký ActivityResultLauncher với callback nhận chuỗi.
     */
    fun registerForResult(
        caller: ActivityResultCaller,
        onResult: (String) -> Unit
    ): ActivityResultLauncher<Intent> {
        // AndroidX requires this registration before the caller is started; the returned launcher
        // then starts the screen.
        return caller.registerForActivityResult(
            PassThroughIntentContract()
        ) { result ->
            deliverResult(onResult, result)
        }
    }

    private fun deliverResult(
        onResult: (String) -> Unit,
        result: ActivityResult
    ) {
        // A cancelled result, a missing data Intent or an absent extra ends here silently, so
        // onResult runs at most once per result and only with a non-null string.
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val stringExtra = result.data?.getStringExtra(resultExtraKey())
            if (stringExtra != null) onResult(stringExtra)
        }
    }

    /**
     * The name of the result extra that carries the string handed to onResult; a screen started
     * through registerForResult returns its string under this name.
     */
    fun resultExtraKey(): String {
        // Dựng khóa extra từ mảng ký tự.
        val extraKey = CharArray(19)
        // Each entry is derived from one set earlier, so these steps must keep their order; all 19
        // indices are filled before the String is built.
        extraKey[6] = (0x795 xor 0x7d8).toChar()
        extraKey[12] = (extraKey[6].code xor 0x12).toChar()
        extraKey[3] = (extraKey[12].code xor 0).toChar()
        extraKey[5] = (extraKey[3].code xor 0x1a).toChar()
        extraKey[16] = (extraKey[5].code xor 0x10).toChar()
        extraKey[7] = (extraKey[5].code xor 0x15).toChar()
        extraKey[13] = (extraKey[3].code xor 0xd).toChar()
        extraKey[8] = (extraKey[3].code xor 0x13).toChar()
        extraKey[1] = (extraKey[13].code xor 0x16).toChar()
        extraKey[4] = (extraKey[7].code xor 4).toChar()
        extraKey[11] = (extraKey[1].code xor 1).toChar()
        extraKey[17] = (extraKey[16].code xor 0x19).toChar()
        extraKey[10] = (extraKey[17].code xor 0x18).toChar()
        extraKey[9] = (extraKey[6].code xor 0xc).toChar()
        extraKey[15] = (extraKey[9].code xor 0x12).toChar()
        extraKey[2] = (extraKey[8].code xor 8).toChar()
        extraKey[14] = (extraKey[11].code xor 0).toChar()
        extraKey[0] = (extraKey[7].code xor 0x11).toChar()
        extraKey[18] = (extraKey[11].code xor 0x11).toChar()
        // intern returns the canonical instance, so repeated calls yield the same String object.
        return String(extraKey).intern()
    }
}
