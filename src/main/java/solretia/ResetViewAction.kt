package solretia

/**
 * Run when the merchant logo cannot be loaded: clears the placeholder text and gives the logo the
 * error background.
 */
internal class ResetViewAction(private val fragment: MerchantDetailFragment) : () -> Unit {
    override fun invoke() {
        val binding = fragment.getBinding() ?: return
        binding.logoPlaceholder.text = ""
        binding.logo.setBackgroundColor(
            ContextHelper.getColorCompat(fragment.requireContext(), ColorIds.logo_error_background)
        )
    }
}
