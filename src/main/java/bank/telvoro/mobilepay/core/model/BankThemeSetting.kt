/*
 * Lists the selectable bank themes, each pairing a color resource with a display name.
 */
package bank.telvoro.mobilepay.core.model

import solretia.ColorRes
import kotlin.jvm.JvmStatic

enum class BankThemeSetting(
	val color: Int, val themeName: String
) {
	DEFAULT(
		ColorRes.themeDefault, "Default"
	),
	ELBA(
		ColorRes.themeElba, "Mein Elba"
	),
	HYPO(
		ColorRes.themeHypo, "Hypo Blue"
	),
	DIGI(
		ColorRes.themeDigi, "DigiPay"
	),

	;

	companion object {
		/**
		 * Fixed getter that always yields DEFAULT, whatever other entries exist.
		 */
		@JvmStatic
		val current: BankThemeSetting
			get() = DEFAULT
	}
}
