/*
 * Enumerates the card pairing modes, each with a fixed human-readable description.
 */
package bank.telvoro.mobilepay.core.model

import kotlin.jvm.JvmStatic

enum class CardEnrollmentMode {

	MANUAL,
	RBI,	    // MBA
	RBI_CC,
	RBI_NMC_CC, // RBI_CC with non-matching certs (RBRS)
	SSO,
	SSO_EXT;    // Hypo pairing (RBGA)

	val description: String
		get() = when (this) {
			MANUAL -> "(R3) Manual pairing"
			RBI -> "(R4) MBA pairing"
			RBI_CC -> "(R4) MBA pairing with Call Center"
			RBI_NMC_CC -> "(R4) RBI_CC with non-matching certs (RBRS)"
			SSO -> "(R4) MBA with Login center"
			SSO_EXT -> "(R4) MBA with Hypo pairing (RBGA)"
		}

	companion object {
		@JvmStatic
		fun fromString(mode: String?): CardEnrollmentMode? = try {
			// Returns null for a null argument or any name that doesn't match an entry exactly,
			// because both the exception from !! and the one from valueOf are caught.
			valueOf(mode!!)
		} catch (ex: Exception) {
			null
		}
	}
}
