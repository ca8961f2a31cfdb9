/*
 * Defines the appearance choices, each with a 1-based position, a label resource and an analytics
 * name.
 */
package bank.telvoro.mobilepay.core.model

import bank.telvoro.mobilepay.service.sarom.SaromService
import solretia.ServiceLocator
import solretia.StringRes
import kotlin.jvm.JvmStatic

enum class DayNightModeSetting(
	val ordinalPlace: Int,
	private val textResourceId: Int,
	val analyticsName: String
) {
	LIGHT(1, StringRes.lightMode, "light"),

	DARK(
		2, StringRes.darkMode, "dark"
	),

	SYSTEM(
		3, StringRes.systemDefault, "system_default"
	),

	CHRISTMAS(
		4, StringRes.christmas, "christmas"
	);

	val textResource: Int
		get() = when (ordinalPlace) {
			// Only CHRISTMAS swaps to the winter label, and only when the christmasAsWinter flag
			// on the located SaromService is on.
			CHRISTMAS.ordinalPlace -> if (ServiceLocator.get(SaromService::class.java).features.christmasAsWinter) StringRes.christmasAsWinter else textResourceId
			else -> textResourceId
		}

	companion object {
		/**
		 * Matches on ordinalPlace rather than the enum ordinal, so 1 gives LIGHT while 0 or 5 give
		 * null.
		 */
		@JvmStatic
		fun fromOrdinal(ordinalPlace: Int): DayNightModeSetting? = entries.firstOrNull { it.ordinalPlace == ordinalPlace }
	}
}
