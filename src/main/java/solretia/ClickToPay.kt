package solretia

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * Returns the result of popBackStack with inclusive set to true. It is true only when a
 * destination with this route is on the back stack, and in that case the destination and every
 * entry above it are removed. So the call changes navigation state as well as answering; a false
 * result leaves the stack as it was.
 */
public fun NavController.isClickToPayAvailable(): Boolean = popBackStack(getSeptenaryKeyName(), true)

/**
 * Navigates to the route with the given NavOptionsBuilder lambda, or with StateInitializer when
 * the caller passes none. The route string is built again from getSeptenaryKeyName on each call.
 */
public fun NavController.openClickToPay(listener: (NavOptionsBuilder) -> Unit = StateInitializer) {
  navigate(getSeptenaryKeyName(), listener)
}

/**
 * Works like openClickToPay, but the default options lambda is NonNullValidator and the
 * destination is altered first. The route, a 7-character string and a 4-character string are
 * passed to StringUtils2.replace, and its result is the route that is navigated to.
 */
public fun NavController.openClickToPayWithOptions(listener: (NavOptionsBuilder) -> Unit = NonNullValidator) {
  val route = getSeptenaryKeyName()
  // Part of the route that is swapped out before navigating
  val oldChars = CharArray(7)
  oldChars[1] = (0x52c7 xor 0x52a2).toChar()
  oldChars[6] = (oldChars[1].code xor 0x18).toChar()
  oldChars[0] = (oldChars[6].code xor 0x06).toChar()
  oldChars[3] = (oldChars[1].code xor 0x15).toChar()
  oldChars[5] = (oldChars[3].code xor 0x09).toChar()
  oldChars[2] = (oldChars[1].code xor 0x08).toChar()
  oldChars[4] = (oldChars[6].code xor 0x09).toChar()
  // intern() returns the pooled instance, so equal strings from repeated calls share one object.
  val oldValue = oldChars.concatToString().intern()
  val newChars = CharArray(4)
  // The replacement text follows the same scheme. newChars[3] is the seed, newChars[1] comes from
  // it, newChars[2] comes from newChars[1], and newChars[0] comes from newChars[3].
  newChars[3] = (0x263 xor 0x206).toChar()
  newChars[1] = (newChars[3].code xor 0x17).toChar()
  newChars[2] = (newChars[1].code xor 0x07).toChar()
  newChars[0] = (newChars[3].code xor 0x11).toChar()
  navigate(StringUtils2.replace(route, oldValue, newChars.concatToString().intern()), listener)
}

/**
 * Registers a screen on this CardContext whose content is a ClickToPayAction holding every
 * argument passed here. clickToPayOptions defaults to a fresh ClientOptions on each call, and
 * navigationBarController defaults to null; all other parameters must be supplied.
 */
public fun CardContext.launchClickToPayFlow(
  handler: NavController,
  listener: () -> Unit,
  clickToPayOptions: ClientOptions = ClientOptions(),
  lifecycleObserver: SuspendFetcher,
  interactor: SettingsSource,
  leaseStateTracker: RequestHandler,
  preferences: AsyncStringSource,
  analytics: CacheStore,
  brokerLauncher: () -> Unit,
  navigationBarController: NavigationUiControls? = null,
  applicationConfig: LabelSpec,
) {
  // The screen key is the same route the navigate helpers use, and the second string comes from
  // decodeDuodenaryKey with a seed written as a constant subtraction. ClickToPayAction receives
  // its arguments positionally in a different order from this function's parameters:
  // applicationConfig comes before navigationBarController, and brokerLauncher comes last. Any
  // edit must follow the constructor's order, not this list.
  ComponentFactory6.registerScreen(this, getSeptenaryKeyName(), decodeDuodenaryKey(1593046495 - 257449034 - 47).concatToString().intern(), content = ClickToPayAction(clickToPayOptions, listener, handler, lifecycleObserver, interactor, leaseStateTracker, preferences, analytics, applicationConfig, navigationBarController, brokerLauncher))
}

// Rebuilds a masked string from a seed value.
private fun decodeDuodenaryKey(t: Int): CharArray {
  // Eleven slots are filled and only slot 5 is taken from the seed. Every other slot chains from
  // it, directly or through slots 1, 2, 0, 8 and 3, so a different t changes every character.
  val chars = CharArray(11)
  // toInt() on 0xffff9932 gives a negative Int. After the XOR with t, toChar keeps only the low 16
  // bits, so only the low 16 bits of t affect the output.
  chars[5] = (0xffff9932.toInt() xor t).toChar()
  chars[7] = (chars[5].code xor 0x04).toChar()
  chars[1] = (chars[5].code xor 0x38).toChar()
  chars[2] = (chars[1].code xor 0x05).toChar()
  chars[0] = (chars[2].code xor 0x0a).toChar()
  chars[8] = (chars[0].code xor 0x02).toChar()
  // XOR with 0x00 copies the value, so chars[3] always equals chars[0].
  chars[3] = (chars[0].code xor 0x00).toChar()
  chars[4] = (chars[8].code xor 0x0a).toChar()
  chars[6] = (chars[1].code xor 0x03).toChar()
  chars[10] = (chars[5].code xor 0x0b).toChar()
  chars[9] = (chars[3].code xor 0x1a).toChar()
  // Returns the raw array rather than a String, leaving concatenation and interning to the caller,
  // as launchClickToPayFlow does.
  return chars
}

// Key names are stored masked and rebuilt on every call.
public fun getPrimaryKeyName(): String {
  // The key has fifteen characters, with chars[9] as the seed. chars[12] is a copy of chars[6]
  // because its mask is 0x00.
  val chars = CharArray(15)
  // Both literals share their high byte, so the XOR result fits in one byte before toChar.
  chars[9] = (0x6011 xor 0x6068).toChar()
  chars[6] = (chars[9].code xor 0x16).toChar()
  chars[3] = (chars[6].code xor 0x0c).toChar()
  chars[10] = (chars[3].code xor 0x3c).toChar()
  chars[4] = (chars[10].code xor 0x34).toChar()
  chars[13] = (chars[3].code xor 0x11).toChar()
  chars[12] = (chars[6].code xor 0x00).toChar()
  chars[8] = (chars[3].code xor 0x02).toChar()
  chars[0] = (chars[4].code xor 0x08).toChar()
  chars[5] = (chars[9].code xor 0x2d).toChar()
  chars[2] = (chars[10].code xor 0x36).toChar()
  chars[7] = (chars[5].code xor 0x04).toChar()
  chars[1] = (chars[4].code xor 0x07).toChar()
  chars[14] = (chars[9].code xor 0x14).toChar()
  chars[11] = (chars[14].code xor 0x0b).toChar()
  return chars.concatToString().intern()
}

/**
 * Builds a 28-character key seeded at chars[14]. Through 0x00 masks, chars[23] copies chars[22]
 * and chars[8] copies chars[21].
 */
public fun getSecondaryKeyName(): String {
  val chars = CharArray(28)
  // Both literals become negative Ints whose upper bits cancel in the XOR, which leaves a small
  // positive value that toChar keeps whole.
  chars[14] = (0xffff8231.toInt() xor 0xffff8245.toInt()).toChar()
  chars[22] = (chars[14].code xor 0x10).toChar()
  chars[20] = (chars[14].code xor 0x5b).toChar()
  chars[23] = (chars[22].code xor 0x00).toChar()
  chars[0] = (chars[14].code xor 0x17).toChar()
  chars[26] = (chars[14].code xor 0x07).toChar()
  chars[15] = (chars[20].code xor 0x56).toChar()
  chars[16] = (chars[22].code xor 0x22).toChar()
  chars[21] = (chars[0].code xor 0x02).toChar()
  chars[1] = (chars[0].code xor 0x0f).toChar()
  chars[2] = (chars[20].code xor 0x46).toChar()
  chars[24] = (chars[21].code xor 0x13).toChar()
  chars[10] = (chars[14].code xor 0x2b).toChar()
  chars[13] = (chars[0].code xor 0x13).toChar()
  chars[27] = (chars[16].code xor 0x35).toChar()
  chars[4] = (chars[22].code xor 0x0f).toChar()
  chars[19] = (chars[16].code xor 0x2b).toChar()
  chars[7] = (chars[27].code xor 0x23).toChar()
  chars[8] = (chars[21].code xor 0x00).toChar()
  chars[11] = (chars[8].code xor 0x04).toChar()
  chars[25] = (chars[19].code xor 0x08).toChar()
  chars[17] = (chars[23].code xor 0x0b).toChar()
  chars[3] = (chars[22].code xor 0x07).toChar()
  chars[18] = (chars[17].code xor 0x1d).toChar()
  chars[5] = (chars[3].code xor 0x37).toChar()
  chars[9] = (chars[2].code xor 0x10).toChar()
  chars[12] = (chars[3].code xor 0x0e).toChar()
  chars[6] = (chars[3].code xor 0x0c).toChar()
  return chars.concatToString().intern()
}

/**
 * Builds a 26-character key with chars[23] as the seed; chars[2] is a copy of chars[24].
 */
public fun getTertiaryKeyName(): String {
  val chars = CharArray(26)
  // As with the other negative-literal seeds, only the differing low bits survive the XOR.
  chars[23] = (0xffff990e.toInt() xor 0xffff996f.toInt()).toChar()
  chars[18] = (chars[23].code xor 0x13).toChar()
  chars[20] = (chars[23].code xor 0x4e).toChar()
  chars[24] = (chars[20].code xor 0x46).toChar()
  chars[2] = (chars[24].code xor 0x00).toChar()
  chars[25] = (chars[18].code xor 0x1e).toChar()
  chars[0] = (chars[25].code xor 0x0f).toChar()
  chars[12] = (chars[20].code xor 0x42).toChar()
  chars[14] = (chars[25].code xor 0x18).toChar()
  chars[22] = (chars[24].code xor 0x04).toChar()
  chars[15] = (chars[23].code xor 0x18).toChar()
  chars[19] = (chars[14].code xor 0x19).toChar()
  chars[7] = (chars[19].code xor 0x3d).toChar()
  chars[3] = (chars[19].code xor 0x0e).toChar()
  chars[11] = (chars[24].code xor 0x0c).toChar()
  chars[5] = (chars[24].code xor 0x3d).toChar()
  chars[9] = (chars[3].code xor 0x1a).toChar()
  chars[10] = (chars[12].code xor 0x32).toChar()
  chars[13] = (chars[25].code xor 0x1c).toChar()
  chars[17] = (chars[11].code xor 0x0a).toChar()
  chars[16] = (chars[0].code xor 0x25).toChar()
  chars[1] = (chars[18].code xor 0x1e).toChar()
  chars[8] = (chars[24].code xor 0x08).toChar()
  chars[21] = (chars[17].code xor 0x0a).toChar()
  chars[4] = (chars[1].code xor 0x07).toChar()
  chars[6] = (chars[18].code xor 0x1d).toChar()
  return chars.concatToString().intern()
}

/**
 * Builds a 25-character key seeded at chars[14]; chars[9] equals chars[15] through a 0x00 mask.
 */
public fun getQuaternaryKeyName(): String {
  val chars = CharArray(25)
  chars[14] = (0x3a5c xor 0x3a28).toChar()
  chars[13] = (chars[14].code xor 0x04).toChar()
  chars[1] = (chars[13].code xor 0x1c).toChar()
  chars[2] = (chars[1].code xor 0x05).toChar()
  chars[12] = (chars[1].code xor 0x01).toChar()
  chars[17] = (chars[2].code xor 0x06).toChar()
  chars[11] = (chars[2].code xor 0x0c).toChar()
  chars[15] = (chars[14].code xor 0x0d).toChar()
  chars[19] = (chars[14].code xor 0x19).toChar()
  chars[8] = (chars[13].code xor 0x11).toChar()
  chars[5] = (chars[17].code xor 0x3b).toChar()
  chars[23] = (chars[5].code xor 0x39).toChar()
  chars[0] = (chars[23].code xor 0x0e).toChar()
  chars[9] = (chars[15].code xor 0x00).toChar()
  chars[4] = (chars[15].code xor 0x12).toChar()
  chars[16] = (chars[8].code xor 0x27).toChar()
  chars[21] = (chars[8].code xor 0x0f).toChar()
  chars[22] = (chars[23].code xor 0x0c).toChar()
  chars[3] = (chars[12].code xor 0x0e).toChar()
  chars[10] = (chars[15].code xor 0x26).toChar()
  chars[7] = (chars[16].code xor 0x16).toChar()
  chars[18] = (chars[14].code xor 0x06).toChar()
  chars[20] = (chars[12].code xor 0x42).toChar()
  chars[24] = (chars[12].code xor 0x08).toChar()
  chars[6] = (chars[15].code xor 0x16).toChar()
  return chars.concatToString().intern()
}

/**
 * Builds a 20-character key seeded at chars[1]; chars[0] copies chars[3].
 */
public fun getQuinaryKeyName(): String {
  val chars = CharArray(20)
  chars[1] = (0x68a0 xor 0x68cc).toChar()
  chars[2] = (chars[1].code xor 0x05).toChar()
  chars[15] = (chars[2].code xor 0x04).toChar()
  chars[7] = (chars[1].code xor 0x3c).toChar()
  chars[10] = (chars[7].code xor 0x0f).toChar()
  chars[14] = (chars[7].code xor 0x25).toChar()
  chars[4] = (chars[2].code xor 0x02).toChar()
  chars[17] = (chars[2].code xor 0x07).toChar()
  chars[3] = (chars[7].code xor 0x33).toChar()
  chars[6] = (chars[2].code xor 0x06).toChar()
  chars[0] = (chars[3].code xor 0x00).toChar()
  chars[18] = (chars[2].code xor 0x1d).toChar()
  chars[8] = (chars[15].code xor 0x0c).toChar()
  chars[13] = (chars[1].code xor 0x0f).toChar()
  chars[5] = (chars[3].code xor 0x37).toChar()
  chars[11] = (chars[3].code xor 0x07).toChar()
  chars[16] = (chars[15].code xor 0x08).toChar()
  chars[9] = (chars[8].code xor 0x18).toChar()
  chars[19] = (chars[13].code xor 0x10).toChar()
  chars[12] = (chars[16].code xor 0x0a).toChar()
  return chars.concatToString().intern()
}

/**
 * Builds a 26-character key seeded at chars[14]. No mask here is 0x00, so no slot is a plain copy
 * of another.
 */
public fun getSenaryKeyName(): String {
  val chars = CharArray(26)
  // The high bits of both literals cancel, as in getSecondaryKeyName.
  chars[14] = (0xfffffd1f.toInt() xor 0xfffffd6b.toInt()).toChar()
  chars[19] = (chars[14].code xor 0x19).toChar()
  chars[17] = (chars[19].code xor 0x02).toChar()
  chars[13] = (chars[19].code xor 0x1d).toChar()
  chars[3] = (chars[19].code xor 0x0e).toChar()
  chars[23] = (chars[3].code xor 0x0c).toChar()
  chars[18] = (chars[23].code xor 0x1d).toChar()
  chars[21] = (chars[18].code xor 0x02).toChar()
  chars[15] = (chars[17].code xor 0x16).toChar()
  chars[8] = (chars[19].code xor 0x0c).toChar()
  chars[24] = (chars[15].code xor 0x17).toChar()
  chars[10] = (chars[3].code xor 0x3c).toChar()
  chars[25] = (chars[23].code xor 0x0a).toChar()
  chars[16] = (chars[23].code xor 0x29).toChar()
  chars[4] = (chars[14].code xor 0x1f).toChar()
  chars[1] = (chars[14].code xor 0x18).toChar()
  chars[9] = (chars[14].code xor 0x0d).toChar()
  chars[5] = (chars[18].code xor 0x26).toChar()
  chars[12] = (chars[9].code xor 0x14).toChar()
  chars[22] = (chars[14].code xor 0x1c).toChar()
  chars[11] = (chars[9].code xor 0x1c).toChar()
  chars[0] = (chars[13].code xor 0x13).toChar()
  chars[6] = (chars[1].code xor 0x03).toChar()
  chars[20] = (chars[16].code xor 0x69).toChar()
  chars[7] = (chars[13].code xor 0x20).toChar()
  chars[2] = (chars[8].code xor 0x08).toChar()
  return chars.concatToString().intern()
}

/**
 * Builds the 30-character route used by every navigation and registration function in this file.
 * Changing any mask here changes where they all navigate and what launchClickToPayFlow registers.
 * chars[28] copies chars[21].
 */
public fun getSeptenaryKeyName(): String {
  val chars = CharArray(30)
  chars[4] = (0xd00 xor 0xd6b).toChar()
  chars[21] = (chars[4].code xor 0x12).toChar()
  chars[26] = (chars[4].code xor 0x1b).toChar()
  chars[2] = (chars[26].code xor 0x19).toChar()
  chars[23] = (chars[21].code xor 0x02).toChar()
  chars[14] = (chars[23].code xor 0x09).toChar()
  chars[5] = (chars[2].code xor 0x3d).toChar()
  chars[19] = (chars[5].code xor 0x24).toChar()
  chars[0] = (chars[2].code xor 0x0a).toChar()
  chars[8] = (chars[26].code xor 0x11).toChar()
  chars[10] = (chars[8].code xor 0x3e).toChar()
  chars[13] = (chars[5].code xor 0x20).toChar()
  chars[18] = (chars[14].code xor 0x1f).toChar()
  chars[28] = (chars[21].code xor 0x00).toChar()
  chars[6] = (chars[14].code xor 0x1d).toChar()
  chars[25] = (chars[4].code xor 0x06).toChar()
  chars[9] = (chars[2].code xor 0x10).toChar()
  chars[22] = (chars[21].code xor 0x44).toChar()
  chars[17] = (chars[25].code xor 0x08).toChar()
  chars[24] = (chars[21].code xor 0x1c).toChar()
  chars[12] = (chars[0].code xor 0x0d).toChar()
  chars[29] = (chars[22].code xor 0x40).toChar()
  chars[15] = (chars[2].code xor 0x06).toChar()
  chars[3] = (chars[13].code xor 0x17).toChar()
  chars[11] = (chars[25].code xor 0x04).toChar()
  chars[7] = (chars[8].code xor 0x31).toChar()
  chars[1] = (chars[21].code xor 0x15).toChar()
  chars[27] = (chars[8].code xor 0x15).toChar()
  chars[16] = (chars[24].code xor 0x5a).toChar()
  chars[20] = (chars[15].code xor 0x1b).toChar()
  return chars.concatToString().intern()
}

/**
 * Builds a 20-character key seeded at chars[1] with no 0x00 mask, so no two slots are tied to each
 * other by construction.
 */
public fun getOctonaryKeyName(): String {
  val chars = CharArray(20)
  chars[1] = (0x33de xor 0x33b2).toChar()
  chars[9] = (chars[1].code xor 0x15).toChar()
  chars[4] = (chars[9].code xor 0x12).toChar()
  chars[2] = (chars[1].code xor 0x05).toChar()
  chars[16] = (chars[1].code xor 0x2a).toChar()
  chars[18] = (chars[1].code xor 0x1e).toChar()
  chars[12] = (chars[18].code xor 0x1f).toChar()
  chars[0] = (chars[12].code xor 0x0e).toChar()
  chars[17] = (chars[4].code xor 0x04).toChar()
  chars[6] = (chars[18].code xor 0x1d).toChar()
  chars[8] = (chars[17].code xor 0x0e).toChar()
  chars[7] = (chars[8].code xor 0x31).toChar()
  chars[19] = (chars[1].code xor 0x01).toChar()
  chars[10] = (chars[8].code xor 0x3e).toChar()
  chars[5] = (chars[2].code xor 0x3d).toChar()
  chars[13] = (chars[4].code xor 0x1b).toChar()
  chars[14] = (chars[6].code xor 0x1b).toChar()
  chars[15] = (chars[10].code xor 0x26).toChar()
  chars[3] = (chars[19].code xor 0x0e).toChar()
  chars[11] = (chars[5].code xor 0x31).toChar()
  return chars.concatToString().intern()
}

/**
 * Compile-time constant. EMPTY_FORM and FORM are concatenated from it at compile time, so editing
 * it changes both.
 */
public const val PREFIX = "clickToPay_"

public const val EMPTY_FORM = PREFIX + "emptyForm"

public const val FORM = PREFIX + "form"
