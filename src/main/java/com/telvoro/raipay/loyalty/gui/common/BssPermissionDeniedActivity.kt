/*
 * Shows a screen explaining that a permission was refused, for a Mode read from the launching
 * intent. In onCreate it sets the texts, image and buttons for that Mode. The settings button
 * opens the system settings screen for this app. onResume finishes with RESULT_OK as soon as the
 * matching permission is held. The back button, the system back action and the type-number button
 * all finish with RESULT_CANCELED.
 */
package com.telvoro.raipay.loyalty.gui.common

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.databinding.BssActivityPermissionDeniedBinding
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import com.telvoro.raipay.loyalty.utils.BssPermissionUtils
import androidx.core.content.ContextCompat
import java.io.Serializable

class BssPermissionDeniedActivity : BssBaseActivity() {
    companion object {
        const val KEY_MODE = "Mode"
        const val PERMISSION_GRANT_RESULT = 22
    }

    /**
     * onCreate assigns this before onResume reads it, and the lifecycle always calls onCreate
     * first.
     */
    lateinit var mode: Mode

    /**
     * CAMERA and SCANNER check the same camera permission. They differ only in that SCANNER shows
     * the type-number button.
     */
    enum class Mode {
        LOCATION,
        CAMERA,
        SCANNER
    }

    private lateinit var binding: BssActivityPermissionDeniedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BssActivityPermissionDeniedBinding.inflate(layoutInflater)
        initializeActivity(binding.root, "", true)
        // Intent extra key, assembled at runtime
        val keyChars = CharArray(4)
        // Each character is the XOR of an earlier character with a constant, starting from one
        // fixed constant for index 0. The assignments must therefore keep this order: index 0,
        // then 2, 3 and 1.
        keyChars[0] = (0x7cde xor 0x7c93).toChar()
        keyChars[2] = (keyChars[0].code xor 0x29).toChar()
        keyChars[3] = (keyChars[2].code xor 1).toChar()
        keyChars[1] = (keyChars[0].code xor 0x22).toChar()
        val key = String(keyChars).intern()
        // Typed lookup on API 33+, checked cast on older versions
        val serializable: Serializable? = if (key.isEmpty()) {
            null
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The older overload returns a plain Serializable, so the safe cast turns a value of
            // any other type into null instead of throwing.
            intent.getSerializableExtra(key, Mode::class.java)
        } else {
            intent.getSerializableExtra(key) as? Mode
        }
        // Callers must put a Mode under this key. If it is missing or has the wrong type, this
        // cast of null to the non-null Mode throws.
        mode = serializable as Mode
        // The activity stays open after launching settings. onResume then decides the result when
        // the user comes back.
        binding.bssActivityPermissionDeniedBtnSettings.setOnClickListener {
            openSettings()
        }
        binding.bssActivityPermissionDeniedBackButton.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        // The when covers every Mode, so adding a new constant forces a new branch here and in
        // onResume.
        when (mode) {
            Mode.CAMERA -> {
                binding.bssActivityPermissionDeniedTv1.text = getString(R.string.bss_common_camera_access_denied)
                binding.bssActivityPermissionDeniedTv2.text = getString(R.string.bss_common_camera_access_denied_hint)
                binding.bssActivityPermissionDeniedBtnTypeNumber.visibility = View.GONE
                binding.bssActivityPermissionDeniedImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bss_ic_camera_denied))
            }
            Mode.SCANNER -> {
                binding.bssActivityPermissionDeniedTv1.text = getString(R.string.bss_common_camera_access_denied)
                binding.bssActivityPermissionDeniedTv2.text = getString(R.string.bss_common_camera_access_denied_hint)
                binding.bssActivityPermissionDeniedBtnTypeNumber.visibility = View.VISIBLE
                // This button ends the activity the same way as the back button, so the caller
                // receives the same RESULT_CANCELED code.
                binding.bssActivityPermissionDeniedBtnTypeNumber.setOnClickListener {
                    setResult(RESULT_CANCELED)
                    finish()
                }
                binding.bssActivityPermissionDeniedImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bss_ic_camera_denied))
            }
            Mode.LOCATION -> {
                binding.bssActivityPermissionDeniedTv1.text = getString(R.string.bss_common_location_access_denied)
                binding.bssActivityPermissionDeniedTv2.text = getString(R.string.bss_common_location_access_denied_hint)
                binding.bssActivityPermissionDeniedBtnTypeNumber.visibility = View.GONE
                binding.bssActivityPermissionDeniedImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bss_ic_location_denied))
            }
        }
    }

    /**
     * setResult must come before super, because super finishes the activity and the result is read
     * at that point.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    /**
     * This runs on first display and again when the user returns from settings. For example, if
     * camera access was switched on in settings, hasCameraPermission returns true on return, and
     * the activity finishes with RESULT_OK. If the permission is still missing, the screen stays
     * open.
     */
    override fun onResume() {
        super.onResume()
        when (mode) {
            Mode.CAMERA -> {
                if (BssPermissionUtils.hasCameraPermission(this@BssPermissionDeniedActivity)) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
            Mode.SCANNER -> {
                if (BssPermissionUtils.hasCameraPermission(this@BssPermissionDeniedActivity)) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
            Mode.LOCATION -> {
                if (BssPermissionUtils.hasLocationPermission(this@BssPermissionDeniedActivity)) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * Builds an intent whose action comes from actionChars and whose data is a URI made from a
     * built scheme and this app's packageName, then starts it.
     */
    private fun openSettings() {
        val intent = Intent()
        // The seed expression evaluates to 868401478. actionChars XORs it with a constant to get
        // its first character.
        val cs = actionChars(1331528093 - 463126737 + 122)
        intent.action = String(cs).intern()
        // Index 4 comes from a constant XOR, and every other slot is derived from index 4 or from
        // a slot already built from it.
        val schemeChars = CharArray(7)
        schemeChars[4] = (0x46b7 xor 0x46d6).toChar()
        schemeChars[2] = (schemeChars[4].code xor 2).toChar()
        schemeChars[1] = (schemeChars[4].code xor 0).toChar()
        schemeChars[0] = (schemeChars[1].code xor 0x11).toChar()
        schemeChars[6] = (schemeChars[4].code xor 4).toChar()
        schemeChars[5] = (schemeChars[0].code xor 0x17).toChar()
        schemeChars[3] = (schemeChars[6].code xor 0xe).toChar()
        // Uri.fromParts takes the scheme, uses packageName as the scheme-specific part and, with a
        // null fragment, adds no fragment.
        val uri = Uri.fromParts(String(schemeChars).intern(), packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    // Builds the intent action characters from the given seed
    private fun actionChars(seed: Int): CharArray {
        val cs = CharArray(45)
        // toChar keeps only the low 16 bits of the XOR. Because every other slot chains back to
        // cs[33], a different seed changes the whole array.
        cs[33] = (0xffffc10f.toInt() xor seed).toChar()
        cs[24] = (cs[33].code xor 0x1d).toChar()
        cs[12] = (cs[24].code xor 0x3d).toChar()
        cs[32] = (cs[24].code xor 0x15).toChar()
        cs[35] = (cs[32].code xor 0x12).toChar()
        cs[39] = (cs[32].code xor 0x15).toChar()
        cs[16] = (cs[39].code xor 0x7a).toChar()
        cs[6] = (cs[39].code xor 0x30).toChar()
        cs[18] = (cs[33].code xor 0x19).toChar()
        cs[4] = (cs[12].code xor 6).toChar()
        cs[41] = (cs[39].code xor 0x1d).toChar()
        cs[30] = (cs[16].code xor 0x6b).toChar()
        cs[36] = (cs[32].code xor 0x1e).toChar()
        cs[7] = (cs[35].code xor 0x7d).toChar()
        cs[2] = (cs[39].code xor 0x30).toChar()
        cs[42] = (cs[35].code xor 0x1d).toChar()
        cs[10] = (cs[6].code xor 0x10).toChar()
        cs[37] = (cs[36].code xor 0xc).toChar()
        cs[28] = (cs[41].code xor 0x16).toChar()
        cs[40] = (cs[33].code xor 0x1d).toChar()
        cs[23] = (cs[35].code xor 0x12).toChar()
        cs[1] = (cs[7].code xor 0x40).toChar()
        cs[0] = (cs[36].code xor 0x3e).toChar()
        cs[34] = (cs[41].code xor 5).toChar()
        cs[13] = (cs[12].code xor 7).toChar()
        cs[20] = (cs[4].code xor 0x23).toChar()
        cs[22] = (cs[20].code xor 0xf).toChar()
        cs[43] = (cs[10].code xor 0x33).toChar()
        cs[25] = (cs[28].code xor 0x16).toChar()
        cs[44] = (cs[32].code xor 0x12).toChar()
        cs[3] = (cs[2].code xor 0x16).toChar()
        cs[8] = (cs[23].code xor 0x32).toChar()
        cs[5] = (cs[42].code xor 0x27).toChar()
        cs[11] = (cs[4].code xor 0x1b).toChar()
        cs[27] = (cs[24].code xor 0x1a).toChar()
        cs[9] = (cs[2].code xor 1).toChar()
        cs[19] = (cs[33].code xor 0x19).toChar()
        cs[29] = (cs[41].code xor 0xd).toChar()
        cs[17] = (cs[32].code xor 0).toChar()
        cs[21] = (cs[37].code xor 0x1a).toChar()
        cs[26] = (cs[0].code xor 0x2e).toChar()
        cs[14] = (cs[5].code xor 0xe).toChar()
        cs[15] = (cs[28].code xor 0x2c).toChar()
        cs[31] = (cs[4].code xor 0x3b).toChar()
        cs[38] = (cs[11].code xor 0x31).toChar()
        return cs
    }
}
