package solretia

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CrashReportDialog() : BottomSheetDialogFragment() {
    /**
     * Returns the theme to be used for the Popover.
     */
    override fun getTheme() = ResourceIds.bottomSheetDialogTheme

    /**
     * Creates and manages the view hierarchy for the Popover Dialog.
     *
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the fragment,
     * @param container If non-null, this is the parent view that the fragment's
     * UI should be attached to. The fragment should not add the view itself,
     * but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     *
     * @return Return the View for the fragment's UI
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment adds the returned root view itself;
        // container only supplies layout params.
        val binding = CrashPopoverBinding.inflate(
            inflater,
            container,
            false
        )
        binding.popoverToolbarCloseBtn.setOnClickListener(::onDismissClick)
        // Text becomes null when the fragment has no arguments; the 3-character default is used
        // only when arguments exist but hold no string under the key.
        binding.popoverText.text =
            arguments?.getString(
                String(argumentKeyChars(1215768725 - 666098652 + 89)).intern(),
                String(CharArray(3).also {
                    // Order matters: it[2] is set first, then copied into it[1] and it[0] by xor
                    // 0, so all three characters are equal.
                    it[2] = (0xfffff015 xor 0xfffff03b).toInt().toChar()
                    it[1] = (it[2].code xor 0).toChar()
                    it[0] = (it[1].code xor 0).toChar()
                }).intern()
            )
        binding.popoverToolbarExportBtn.setOnClickListener(::onReportClick)
        binding.fabShare.setOnClickListener(::onConfirmClick)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener runs on every show, so expansion is reapplied after the dialog is re-shown.
        dialog.setOnShowListener { dialogInterface ->
            expandOnShow(dialog, dialogInterface)
        }
        return dialog
    }

    /**
     * Dismisses the Popover upon button click.
     *
     * @param view Not used
     */
    private fun onDismissClick(view: View?) {
        dismiss()
    }

    /**
     * Dismisses the Popover upon button click and notifies
     * the activity's implementation of the [ICrashBottomSheetDialogListener]
     * about the Report interaction.
     *
     * @param view Not used
     */
    private fun onReportClick(view: View?) {
        // The listener runs before dismiss. If the activity lacks the interface, the exception is
        // thrown and the dialog stays open.
        getListener().onReport()
        dismiss()
    }

    /**
     * Dismisses the Popover upon button click and notifies
     * the activity's implementation of the [ICrashBottomSheetDialogListener]
     * about the Confirm interaction.
     *
     * @param view Not used
     */
    private fun onConfirmClick(view: View?) {
        // Same order as onReportClick: notify first, then dismiss.
        getListener().onConfirm()
        dismiss()
    }

    /**
     * Getter of the implementation of the [ICrashBottomSheetDialogListener]
     * by the activity.
     *
     * @return [ICrashBottomSheetDialogListener] implemented by the activity,
     * if the activity doesn't implement it, throws a [RuntimeException]
     */
    private fun getListener(): ICrashBottomSheetDialogListener {
        // activity is read through a getter, so it cannot be smart-cast and is cast explicitly
        // below.
        if (activity is ICrashBottomSheetDialogListener) {
            return activity as ICrashBottomSheetDialogListener
        } else {
            // Message is activity.toString() followed by a fixed 47-character text. A null
            // activity prints as "null".
            throw RuntimeException(
                activity.toString() +
                        String(
                            CharArray(47).also {
                                // Every other slot is derived from it[24], so this line must stay
                                // first. Each of the 47 indices is set once, always from an
                                // already-set slot.
                                it[24] = (0x5c42 xor 0x5c36).toChar()
                                it[46] = (it[24].code xor 6).toChar()
                                it[43] = (it[24].code xor 0x11).toChar()
                                it[21] = (it[24].code xor 0x1c).toChar()
                                it[17] = (it[43].code xor 0x26).toChar()
                                it[29] = (it[43].code xor 0xd).toChar()
                                it[19] = (it[29].code xor 9).toChar()
                                it[39] = (it[46].code xor 0x3e).toChar()
                                it[38] = (it[21].code xor 0xf).toChar()
                                it[13] = (it[29].code xor 6).toChar()
                                it[14] = (it[46].code xor 6).toChar()
                                it[8] = (it[38].code xor 0x17).toChar()
                                it[0] = (it[29].code xor 0x48).toChar()
                                it[37] = (it[38].code xor 8).toChar()
                                it[40] = (it[29].code xor 1).toChar()
                                it[5] = (it[39].code xor 0x6c).toChar()
                                it[9] = (it[39].code xor 0x20).toChar()
                                it[36] = (it[0].code xor 0x4c).toChar()
                                it[26] = (it[21].code xor 7).toChar()
                                it[10] = (it[9].code xor 9).toChar()
                                it[30] = (it[24].code xor 0x11).toChar()
                                it[4] = (it[14].code xor 0).toChar()
                                it[34] = (it[5].code xor 0x49).toChar()
                                it[32] = (it[29].code xor 0x1c).toChar()
                                it[20] = (it[32].code xor 7).toChar()
                                it[2] = (it[43].code xor 0x10).toChar()
                                it[16] = (it[30].code xor 0x2c).toChar()
                                it[27] = (it[5].code xor 0x4d).toChar()
                                it[1] = (it[24].code xor 0x19).toChar()
                                it[28] = (it[16].code xor 0x1a).toChar()
                                it[7] = (it[27].code xor 0).toChar()
                                it[31] = (it[28].code xor 0x36).toChar()
                                it[44] = (it[1].code xor 3).toChar()
                                it[18] = (it[27].code xor 0x1f).toChar()
                                it[22] = (it[5].code xor 0x62).toChar()
                                it[23] = (it[46].code xor 0x1d).toChar()
                                it[15] = (it[36].code xor 0x4c).toChar()
                                it[11] = (it[5].code xor 0x4d).toChar()
                                it[12] = (it[36].code xor 9).toChar()
                                it[33] = (it[8].code xor 0x34).toChar()
                                it[3] = (it[26].code xor 0x1c).toChar()
                                it[25] = (it[39].code xor 0x38).toChar()
                                it[41] = (it[12].code xor 0x16).toChar()
                                it[35] = (it[43].code xor 4).toChar()
                                it[45] = (it[43].code xor 0).toChar()
                                it[6] = (it[12].code xor 0xc).toChar()
                                it[42] = (it[38].code xor 0x13).toChar()
                            }
                        ).intern()
            )
        }
    }

    /**
     * Builds a 50-character key. Every slot is derived, directly or through a chain, from
     * chars[9], so any change to seed changes every character.
     */
    private fun argumentKeyChars(seed: Int): CharArray {
        val chars = CharArray(50)
        // toChar keeps only the low 16 bits of the Int, so only the low 16 bits of seed affect the
        // result.
        chars[9] = (0x4d66 xor seed).toChar()
        chars[30] = (chars[9].code xor 6).toChar()
        chars[36] = (chars[9].code xor 0x27).toChar()
        chars[18] = (chars[36].code xor 0x3a).toChar()
        chars[33] = (chars[9].code xor 0x26).toChar()
        chars[4] = (chars[33].code xor 0x21).toChar()
        chars[6] = (chars[36].code xor 0x11).toChar()
        chars[35] = (chars[18].code xor 0x36).toChar()
        chars[14] = (chars[4].code xor 0x16).toChar()
        chars[45] = (chars[9].code xor 0x27).toChar()
        chars[7] = (chars[45].code xor 0x3c).toChar()
        chars[27] = (chars[33].code xor 0x37).toChar()
        chars[40] = (chars[35].code xor 0x11).toChar()
        chars[5] = (chars[4].code xor 0x1b).toChar()
        chars[29] = (chars[27].code xor 0).toChar()
        chars[21] = (chars[36].code xor 0x3c).toChar()
        chars[34] = (chars[33].code xor 0x15).toChar()
        chars[12] = (chars[29].code xor 0x36).toChar()
        chars[26] = (chars[33].code xor 0x26).toChar()
        chars[43] = (chars[18].code xor 0x24).toChar()
        chars[39] = (chars[35].code xor 0x16).toChar()
        chars[25] = (chars[36].code xor 0x20).toChar()
        chars[44] = (chars[34].code xor 2).toChar()
        chars[49] = (chars[6].code xor 7).toChar()
        chars[32] = (chars[21].code xor 0x2e).toChar()
        chars[19] = (chars[25].code xor 0x12).toChar()
        chars[16] = (chars[43].code xor 0x39).toChar()
        chars[2] = (chars[40].code xor 0x3c).toChar()
        chars[8] = (chars[25].code xor 7).toChar()
        chars[42] = (chars[39].code xor 0x16).toChar()
        chars[48] = (chars[36].code xor 0x14).toChar()
        chars[10] = (chars[6].code xor 0x2d).toChar()
        chars[13] = (chars[9].code xor 0x1c).toChar()
        chars[15] = (chars[40].code xor 0x2b).toChar()
        chars[11] = (chars[30].code xor 0x1f).toChar()
        chars[23] = (chars[29].code xor 0x29).toChar()
        chars[0] = (chars[11].code xor 0x24).toChar()
        chars[17] = (chars[39].code xor 0xd).toChar()
        chars[46] = (chars[7].code xor 0x3c).toChar()
        chars[38] = (chars[11].code xor 0x3f).toChar()
        chars[3] = (chars[26].code xor 0x15).toChar()
        chars[41] = (chars[8].code xor 0x33).toChar()
        chars[24] = (chars[41].code xor 0x2e).toChar()
        chars[47] = (chars[4].code xor 0x32).toChar()
        chars[28] = (chars[24].code xor 7).toChar()
        chars[22] = (chars[42].code xor 0x38).toChar()
        chars[37] = (chars[17].code xor 0x10).toChar()
        chars[1] = (chars[3].code xor 0x22).toChar()
        chars[20] = (chars[36].code xor 0x3f).toChar()
        chars[31] = (chars[26].code xor 0x5a).toChar()
        return chars
    }

    companion object {
        const val NONE: Int = 0
        private const val messageArgKey = "ICrashBottomSheetDialogListener.ARG_STRING_MESSAGE"
        private const val dialogTag = "crash_reporting_dialog"

        /**
         * BottomSheetDialogFragment will respect the theme set by defaults
         * and the style tags, to overcome that this function listens
         * for when the dialog has been shown and change its height to
         * match parent (full height).
         */
        private fun CrashReportDialog.expandOnShow(dialog: Dialog, dialogInterface: DialogInterface) {
            // Expansion happens only when bQ() returns true; otherwise the sheet keeps its default
            // height and state.
            if (bQ()) {
                // No window means nothing is changed.
                dialog.window?.also { dialogWindow ->
                    val bottomSheet =
                        dialogWindow.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    // Skipped when the material container view is absent.
                    if (bottomSheet != null) {
                        bottomSheet.background =
                            ColorDrawable(ContextColors.getColor(requireContext(), ColorIds.bottomSheetBackground))
                        // Height is changed on the existing params and assigned back, so the view
                        // requests a new layout.
                        bottomSheet.layoutParams = bottomSheet.layoutParams?.also {
                            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                        // Forces the fully expanded state so the sheet does not open at its peek
                        // height.
                        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }

    }
}
