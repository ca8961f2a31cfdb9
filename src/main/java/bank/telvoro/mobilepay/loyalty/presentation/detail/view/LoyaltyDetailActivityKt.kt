/*
 * Holds a file-private string constant named for the detail screen's id extra.
 */
package bank.telvoro.mobilepay.loyalty.presentation.detail.view

private const val EXTRA_ID = "LoyaltyDetailActivity.EXTRA_ID"
