/*
 * Runs the camera scanner for the loyalty flow and returns its outcome to the host activity as a
 * RESULT_OK Intent. newInstance stores the two flags in the fragment's arguments. onViewCreated
 * reads the manual flag, builds the CodeScanner on the bound view and starts the instruction fade.
 * onResume and onPause then start and release the preview around each visible period. A decoded
 * code hops to the UI thread and, like the manual button, ends in finishWithResult, which writes
 * the three RESULT_ keys and finishes the activity.
 */
package bank.telvoro.mobilepay.loyalty.presentation.newcard.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import bank.raiffeisen.mobilepay.loyalty.data.main.model.BarcodeType
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import solretia.BadgeDefaults
import solretia.BaseMvpFragment
import solretia.LoyaltyScanBinding2
import solretia.Releasable
import solretia.ResourceIds46
import solretia.showIf

/**
 * finishWithResult writes the code, its type and the scanned flag into the result Intent under
 * these three keys.
 */
const val RESULT_SERIALIZABLE_TYPE = "LoyaltyScanFragment.RESULT_SERIALIZABLE_TYPE"
const val RESULT_STRING_CODE = "LoyaltyScanFragment.RESULT_STRING_CODE"
const val RESULT_BOOLEAN_CODE_SCANNED = "LoyaltyScanFragment.RESULT_BOOLEAN_CODE_SCANNED"
const val REQUEST_CODE_MANUAL = 101

private const val ANIM_DURATION = 500L
private const val ANIM_START_ALPHA = 0f
private const val ANIM_END_ALPHA = 0.8f
private const val FADE_IN_DURATION = 2000L

private const val ARG_BOOLEAN_ENABLE_MANUAL = "LoyaltyEditFragment.ARG_BOOLEAN_ENABLE_MANUAL"
private const val ARG_BOOLEAN_KNOWN_MERCHANT = "LoyaltyEditFragment.ARG_BOOLEAN_KNOWN_MERCHANT"

/**
 * Scans a loyalty card's code with the camera and hands it back to the caller: the code, its type
 * and whether it was scanned. The manual button, shown only when manual entry is enabled, hands
 * back an empty, unscanned result so the caller takes the code by hand.
 */
class LoyaltyScanFragment : BaseMvpFragment<Releasable, BadgeDefaults, LoyaltyScanBinding2>() {

    /**
     * This stays null until onViewCreated, and the safe calls in onResume and onPause tolerate
     * that.
     */
    private var codeScanner: CodeScanner? = null

    override fun getLayoutResId(): Int = ResourceIds46.loyaltyScanLayout

    override fun isMediumSessionRequired() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = build()
        binding.setFragment(this)
        binding.loyaltyScanManualButton.showIf(requireArguments().getBoolean(ARG_BOOLEAN_ENABLE_MANUAL))
        codeScanner = CodeScanner(requireContext(), binding.loyaltyScanCodeScanner).apply {
            // The scanner decodes off the main thread; the result is handed back on it.
            setDecodeCallback(DecodeCallback { result -> activity?.runOnUiThread { onCodeScanned(result) } })
        }
        // The instruction fades in over the preview, after a short pause.
        binding.loyaltyScanInstruction.alpha = ANIM_START_ALPHA
        // The fade waits 500 ms, then takes 2000 ms to go from alpha 0 to 0.8, so the text reaches
        // full strength 2.5 s after the view is created.
        binding.loyaltyScanInstruction.animate()
            .alpha(ANIM_END_ALPHA)
            .setStartDelay(ANIM_DURATION)
            .setDuration(FADE_IN_DURATION)
            .start()
    }

    override fun onResume() {
        super.onResume()
        codeScanner?.startPreview()
    }

    override fun onPause() {
        // The scanner is released before the base onPause runs, and onResume starts the preview
        // again when the fragment returns.
        codeScanner?.releaseResources()
        super.onPause()
    }

    fun onCloseClicked() {
        // This finishes without calling setResult, so unless a result was set earlier the caller
        // receives Android's default RESULT_CANCELED.
        requireActivity().finish()
    }

    fun onAddManuallyClicked() {
        // An empty code, TEXT_ONLY and scanned=false tell the caller nothing was read, yet the
        // result still goes back as RESULT_OK.
        finishWithResult("", BarcodeType.TEXT_ONLY, false)
    }

    private fun onCodeScanned(result: Result) {
        // Only QR_CODE maps to QR_CODE; any other ZXing format, such as EAN-13 or Code 128, is
        // reported as TEXT_ONLY.
        val type = if (result.barcodeFormat == BarcodeFormat.QR_CODE) BarcodeType.QR_CODE else BarcodeType.TEXT_ONLY
        // orEmpty() turns a null decoded text into an empty string.
        finishWithResult(result.text.orEmpty(), type, true)
    }

    private fun finishWithResult(code: String, type: BarcodeType, scanned: Boolean) {
        // If the fragment is already detached, the result is dropped and nothing is finished.
        val activity = activity ?: return
        activity.setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra(RESULT_STRING_CODE, code)
                .putExtra(RESULT_SERIALIZABLE_TYPE, type)
                .putExtra(RESULT_BOOLEAN_CODE_SCANNED, scanned)
        )
        activity.finish()
    }

    companion object {
        @JvmStatic
        fun newInstance(enableManualEntry: Boolean, knownMerchant: Boolean): LoyaltyScanFragment =
            LoyaltyScanFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_BOOLEAN_ENABLE_MANUAL, enableManualEntry)
                    putBoolean(ARG_BOOLEAN_KNOWN_MERCHANT, knownMerchant)
                }
            }
    }
}
