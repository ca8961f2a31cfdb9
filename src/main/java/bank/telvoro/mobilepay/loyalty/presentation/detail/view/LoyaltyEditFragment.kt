/*
 * Private string keys, each prefixed with the fragment's class name: one for a long id argument
 * and four for saved state.
 */
package bank.telvoro.mobilepay.loyalty.presentation.detail.view

private const val ARG_LONG_ID = "LoyaltyEditFragment.ARG_LONG_ID"

/**
 * Each key's middle word names the kind of value it is meant to hold.
 */
private const val STATE_STRING_NAME = "LoyaltyEditFragment.STATE_STRING_NAME"
private const val STATE_STRING_NUMBER = "LoyaltyEditFragment.STATE_STRING_NUMBER"
private const val STATE_SERIALIZABLE_TYPE = "LoyaltyEditFragment.STATE_SERIALIZABLE_TYPE"
private const val STATE_BOOLEAN_SCANNED = "LoyaltyEditFragment.STATE_BOOLEAN_SCANNED"
