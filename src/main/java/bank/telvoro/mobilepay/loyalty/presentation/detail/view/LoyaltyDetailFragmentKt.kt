/*
 * Holds file-private constants: an argument key string and two brightness values, -1.0 and 1.0.
 */
package bank.telvoro.mobilepay.loyalty.presentation.detail.view

private const val ARG_LONG_ID = "LoyaltyDetailFragment.ARG_LONG_ID"
private const val DEFAULT_BRIGHTNESS = -1.0f
private const val MAX_BRIGHTNESS = 1.0f
