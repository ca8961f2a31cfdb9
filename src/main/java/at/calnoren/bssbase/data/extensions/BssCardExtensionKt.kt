/*
 * Derives card-state flags for BssCard from its cardType's tags and security-extension
 * description. hasSecurityExtension feeds hasSecurityExtensionWithAuthentication. Together with
 * hasSecurityExtensionInfo, that gives isCardWithSecExtNotActivated, which onlyContactAvailable
 * then combines with the tag-based card check.
 */
package at.calnoren.bssbase.data.extensions

import at.calnoren.bssbase.data.entities.BssAuthenticationType
import at.calnoren.bssbase.data.entities.BssCard

internal val BssCard.isHoferCard
	get() = cardType.isHoferCard

val BssCard.isOtherCard: Boolean
	get() = cardType.isOtherCard

/**
 * True only when authType is NONE or USERNAME_PASSWORD. A null cardType or description yields a
 * null authType, which matches neither, so the result is false.
 */
internal fun BssCard.hasSecurityExtension(): Boolean =
	!(cardType?.securityExtensionDescription?.authType != BssAuthenticationType.NONE && cardType?.securityExtensionDescription?.authType != BssAuthenticationType.USERNAME_PASSWORD)

/**
 * Once hasSecurityExtension passes, excluding NONE leaves USERNAME_PASSWORD as the only type that
 * returns true.
 */
fun BssCard.hasSecurityExtensionWithAuthentication(): Boolean =
	hasSecurityExtension() && cardType?.securityExtensionDescription?.authType != BssAuthenticationType.NONE

internal fun BssCard.hasSecurityExtensionInfo(): Boolean =
	securityExtensionInfo?.isNotEmpty() == true

/**
 * Throws NullPointerException when cardType is null. It is true only for a card that has a
 * retailer contact but no stores, has no items, is not awaiting activation and fails the tag
 * check.
 */
fun BssCard.onlyContactAvailable(): Boolean =
	!cardType!!.hasRetailerStores() && cardType!!.hasRetailerContact() && !hasItems() && !isCardWithSecExtNotActivated && !isHoferCard

/**
 * Example: an authType of USERNAME_PASSWORD with a null or empty securityExtensionInfo counts as
 * not activated.
 */
internal val BssCard.isCardWithSecExtNotActivated: Boolean
	get() = hasSecurityExtensionWithAuthentication() && !hasSecurityExtensionInfo()

/**
 * Ignores the card's own data and returns the same text on every read.
 */
internal val BssCard.hoferCardStoreFinderUrl: String
	get() {
		// assembled from XOR-encoded characters at runtime
		val cs = CharArray(30)
		cs[6] = (0x40c4 xor 0x40eb).toChar()
		cs[19] = (cs[6].code xor 0x5b).toChar()
		cs[23] = (cs[19].code xor 0x18).toChar()
		cs[15] = (cs[6].code xor 0x4a).toChar()
		cs[20] = (cs[23].code xor 0x43).toChar()
		cs[3] = (cs[19].code xor 4).toChar()
		cs[28] = (cs[6].code xor 0x41).toChar()
		cs[2] = (cs[6].code xor 0x5b).toChar()
		cs[0] = (cs[6].code xor 0x47).toChar()
		cs[29] = (cs[3].code xor 0x5f).toChar()
		cs[14] = (cs[3].code xor 0x16).toChar()
		cs[4] = (cs[15].code xor 0x16).toChar()
		cs[1] = (cs[4].code xor 7).toChar()
		cs[26] = (cs[6].code xor 0x43).toChar()
		cs[24] = (cs[15].code xor 0xc).toChar()
		cs[21] = (cs[26].code xor 0xa).toChar()
		cs[13] = (cs[26].code xor 3).toChar()
		cs[22] = (cs[15].code xor 0xc).toChar()
		cs[11] = (cs[24].code xor 0x47).toChar()
		cs[25] = (cs[0].code xor 9).toChar()
		cs[16] = (cs[21].code xor 0x14).toChar()
		cs[10] = (cs[22].code xor 0x1e).toChar()
		cs[8] = (cs[6].code xor 0x58).toChar()
		cs[5] = (cs[13].code xor 0x55).toChar()
		cs[27] = (cs[16].code xor 0x17).toChar()
		cs[7] = (cs[14].code xor 0x49).toChar()
		cs[17] = (cs[28].code xor 0x40).toChar()
		cs[9] = (cs[28].code xor 0x19).toChar()
		cs[12] = (cs[0].code xor 0).toChar()
		cs[18] = (cs[2].code xor 0x15).toChar()
		return String(chars = cs).intern()
	}
