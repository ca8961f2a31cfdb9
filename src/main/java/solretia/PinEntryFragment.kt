/*
 * Shows a PIN keypad screen whose numpad keys are forwarded to the presenter. Four indicator views
 * reflect the entry position, and refresh() ends the host activity with RESULT_OK. Biometric entry
 * and medium sessions are reported as unavailable, so the biometric callback ignores selection.
 */
package solretia

import android.app.Activity
import android.os.Bundle
import android.view.View
import bank.telvoro.mobilepay.widget.NumPadView

class PinEntryFragment : BaseMvpFragment<PinContract.View, PinContract.Presenter, FragmentMvpBinding>(),
    PinContract.View, NumPadView.OnNumKeyListener {

    override fun getLayoutResId(): Int = R.layout.fr_award_service_pin

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set titles
        with(build().pinEnter) {
            pinEnterTitle.text = getResString(R.string.pin_code_title)
            pinEnterDisclaimer.text = getResString(R.string.pin_code_disclaimer)
        }
    }

    override fun onStart() {
        super.onStart()
        build().pinEnter.pinEnterNumpad.setOnClickListener(this)
    }

    override fun onNumPadKey(id: Int) = presenter.pushKey(id)

    override fun onBiometricSelected() = Unit

    override fun isBiometricAvailable(): Boolean = false

    override fun isMediumSessionRequired(): Boolean = false

    override fun refresh() {
        with(requireActivity()) {
            // The result is set before finish so that the calling activity receives RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun updateIndicators(position: Int) {
        with(build().pinEnter) {
            for (i in 0..3) {
                // Indicators below position are disabled and the rest are enabled. For example,
                // position 2 disables 0 and 1 and enables 2 and 3. The container must hold at
                // least four children.
                pinEnterIndicatorContainer.getChildAt(i).isEnabled = (i < position).not()
            }
        }
    }

    companion object {

        const val FLAG_NONE = 0

    }


}
