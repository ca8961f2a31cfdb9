/*
 * Shows a consent dialog whose texts come from string resources and whose extra message view is
 * shown only when MobilePayApplication.getEnabled() is true. Both buttons first notify
 * NotificationPermissionHelper with the fragment's context and then finish the hosting activity,
 * so the dialog never stays open after a choice.
 */
package solretia

import android.os.Bundle
import android.view.View
import kotlin.jvm.JvmStatic

class ConsentDialogFragment : BaseMvpFragment<Releasable, BadgeDefaults, InfoDialogBinding>() {

    override fun getLayoutResId(): Int = LayoutIds.consentDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When create2 returns null, no text is set and neither button gets a listener.
        create2()?.let { b ->
            b.easterMessage.visibility =
                if (MobilePayApplication.getEnabled()) View.VISIBLE else View.GONE
            b.xiaomiDescriptions.text = getStringRes(ResourceIds81.descriptionText)
            b.xiaomiProblemDescription.text = getStringRes(ResourceIds81.problemDescriptionText)
            b.xiaomiDismissButton.setOnClickListener { onCancelClicked(this, it) }
            b.xiaomiConfirmButton.setOnClickListener { onConfirmClicked(this, it) }
        }
    }

    override fun isMediumSessionRequired(): Boolean = false

    companion object {
        /** Creates a new instance of ConsentDialogFragment. */
        @JvmStatic
        fun newInstance(): ConsentDialogFragment = ConsentDialogFragment()

        /**
         * Confirm reports onPermissionDenied, while cancel reports onPermissionDismissed.
         */
        private fun onConfirmClicked(d: ConsentDialogFragment, view: View) {
            NotificationPermissionHelper.onPermissionDenied(d.requireContext())
            d.requireActivity().finish()
        }

        private fun onCancelClicked(d: ConsentDialogFragment, view: View) {
            NotificationPermissionHelper.onPermissionDismissed(d.requireContext())
            d.requireActivity().finish()
        }
    }
}
