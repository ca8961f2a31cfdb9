package bank.telvoro.mobilepay.loyalty.presentation.newcard.view

/**
 * These are the keys under which the scan result is handed back to the caller.
 */
const val RESULT_SERIALIZABLE_TYPE = "LoyaltyScanFragment.RESULT_SERIALIZABLE_TYPE"
const val RESULT_STRING_CODE = "LoyaltyScanFragment.RESULT_STRING_CODE"
const val RESULT_BOOLEAN_CODE_SCANNED = "LoyaltyScanFragment.RESULT_BOOLEAN_CODE_SCANNED"
const val REQUEST_CODE_MANUAL = 101

private const val ANIM_DURATION = 500L
private const val ANIM_START_ALPHA = 0f
/**
 * The fade stops at 0.8 alpha, so the view never becomes fully opaque.
 */
private const val ANIM_END_ALPHA = 0.8f
private const val FADE_IN_DURATION = 2000L

private const val ARG_BOOLEAN_ENABLE_MANUAL = "LoyaltyEditFragment.ARG_BOOLEAN_ENABLE_MANUAL"
private const val ARG_BOOLEAN_KNOWN_MERCHANT = "LoyaltyEditFragment.ARG_BOOLEAN_KNOWN_MERCHANT"
