/*
 * Renders one navigation destination: given a back-stack entry, it obtains a WalletViewModel and
 * passes it, with the retry option and a navigation callback, to ScrollableContent. If the entry
 * belongs to a parent group, the ViewModel is scoped to that group's back-stack entry. Otherwise
 * it is scoped to the current ViewModel store owner. The constructor dependencies are only
 * forwarded, into ViewModelFactory10 or ViewModelFactory9, depending on the branch taken. When the
 * current owner is needed and absent, composition throws IllegalStateException with a message
 * rebuilt by decodeChars64.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * The class is itself a composable function of a back-stack entry, so an instance can be passed
 * wherever such a lambda is expected.
 */
internal class ScreenContent7(private val clientOptions: ClientOptions, private val actionHandler: NavController, private val suspendFetcher: SuspendFetcher, private val settingsSource: SettingsSource, private val requestHandler: RequestHandler, private val asyncStringSource: AsyncStringSource, private val cacheStore: CacheStore, private val labelSpec: LabelSpec, private val navigationUiControls: NavigationUiControls) : @Composable (NavBackStackEntry) -> Unit {
  /**
   * invoke only forwards the entry to renderContent, so both entry points render the same content.
   */
  @Composable
  override fun invoke(node: NavBackStackEntry) {
    val key = node

    renderContent(key)
  }

  @Composable
  public fun renderContent(key: NavBackStackEntry) {
    val retry = clientOptions.retry

    val callback = OwnerCallback(actionHandler)
    // owningGroup may yield null; the safe call below then makes parentKey null, which selects the
    // first branch.
    val item = key.descriptor().owningGroup()

    val parentKey = item?.routeKey()

    // Rebuilt and interned on every composition, so repeated compositions share one String
    // instance; it is used only when no ViewModel store owner is available.
    val errorMessage = String(decodeChars64((65 - 592818312) xor 0xb959931f.toInt())).intern()

    val viewModel =
            if (parentKey == null) {
              // Without a parent group there is no other scope, so a missing current owner is
              // always an error here.
              val owner = ViewModelOwners.current ?: throw IllegalStateException(errorMessage)
              val factory =
                      ViewModelFactory10(
                              suspendFetcher = suspendFetcher,
                              settingsSource = settingsSource,
                              requestHandler = requestHandler,
                              asyncStringSource = asyncStringSource,
                              cacheStore = cacheStore,
                              labelSpec = labelSpec,
                              navigationUiControls = navigationUiControls,
                      )
              // Both branches request the same WalletViewModel class and differ only in the owner
              // and the factory class passed in.
              ViewModelHelper.obtain(
                      WalletViewModel::class.java,
                      owner,
                      null,
                      factory,
              )
            } else {
              // Prefer the parent's entry as owner; fall back to the current owner.
              val entry = remember(key) { actionHandler.entryFor(parentKey) }
              // A null entry falls through to the current owner. A non-null entry that is not a
              // ViewModelStoreOwner throws ClassCastException, because this is a plain as
              // cast.
              var owner = entry as ViewModelStoreOwner?
              if (owner == null) {
                // Reached only when entryFor returned null for the parent route.
                owner = ViewModelOwners.current ?: throw IllegalStateException(errorMessage)
              }
              // ViewModelFactory9 receives the same seven dependencies that ViewModelFactory10
              // gets in the other branch.
              val factory =
                      ViewModelFactory9(
                              suspendFetcher = suspendFetcher,
                              settingsSource = settingsSource,
                              requestHandler = requestHandler,
                              asyncStringSource = asyncStringSource,
                              cacheStore = cacheStore,
                              labelSpec = labelSpec,
                              navigationUiControls = navigationUiControls,
                      )
              ViewModelHelper.obtain(
                      WalletViewModel::class.java,
                      owner,
                      null,
                      factory,
              )
            }
    // retry is read from clientOptions on each composition, and a new OwnerCallback wrapping the
    // NavController is created each time, since neither is remembered.
    ScrollableContent(retry, callback, viewModel)
  }

  // Rebuilds an encoded string from the given key.
  private fun decodeChars64(key: Int): CharArray {
    // Each of the 64 slots is written exactly once below, so the returned array has no unset
    // characters.
    val list = CharArray(64)
    // Only this slot depends on key, and Int.toChar keeps the low 16 bits of the XOR. Every later
    // slot is an earlier slot XOR a constant, so keys that differ in their low 16 bits change
    // every character.
    list[4] = (-9009 xor key).toChar()
    // Order matters: each statement reads a slot assigned above it, and moving one earlier would
    // read a still-zero character.
    list[56] = (list[4].code xor 6).toChar()
    list[26] = (list[4].code xor 73).toChar()
    list[58] = (list[56].code xor 10).toChar()
    list[43] = (list[26].code xor 65).toChar()
    list[27] = (list[4].code xor 25).toChar()
    list[35] = (list[4].code xor 73).toChar()
    list[59] = (list[35].code xor 111).toChar()
    list[61] = (list[4].code xor 7).toChar()
    list[10] = (list[27].code xor 21).toChar()
    list[60] = (list[56].code xor 24).toChar()
    list[18] = (list[27].code xor 7).toChar()
    list[54] = (list[26].code xor 115).toChar()
    list[1] = (list[18].code xor 24).toChar()
    list[44] = (list[35].code xor 76).toChar()
    list[48] = (list[4].code xor 30).toChar()
    list[37] = (list[1].code xor 6).toChar()
    list[28] = (list[58].code xor 23).toChar()
    list[52] = (list[54].code xor 54).toChar()
    list[22] = (list[60].code xor 87).toChar()
    list[24] = (list[18].code xor 22).toChar()
    list[12] = (list[58].code xor 54).toChar()
    list[15] = (list[35].code xor 82).toChar()
    list[57] = (list[22].code xor 82).toChar()
    list[5] = (list[58].code xor 0).toChar()
    list[42] = (list[43].code xor 2).toChar()
    list[29] = (list[61].code xor 1).toChar()
    list[30] = (list[58].code xor 19).toChar()
    list[11] = (list[44].code xor 0).toChar()
    list[25] = (list[54].code xor 32).toChar()
    list[45] = (list[10].code xor 51).toChar()
    list[47] = (list[42].code xor 6).toChar()
    list[23] = (list[12].code xor 36).toChar()
    list[3] = (list[35].code xor 118).toChar()
    list[9] = (list[24].code xor 5).toChar()
    list[19] = (list[18].code xor 25).toChar()
    list[17] = (list[60].code xor 56).toChar()
    list[51] = (list[52].code xor 1).toChar()
    list[2] = (list[15].code xor 82).toChar()
    list[39] = (list[27].code xor 80).toChar()
    list[55] = (list[58].code xor 17).toChar()
    list[63] = (list[25].code xor 1).toChar()
    list[49] = (list[27].code xor 61).toChar()
    list[14] = (list[55].code xor 27).toChar()
    list[41] = (list[24].code xor 14).toChar()
    list[34] = (list[49].code xor 41).toChar()
    list[53] = (list[57].code xor 30).toChar()
    list[36] = (list[10].code xor 19).toChar()
    list[32] = (list[52].code xor 1).toChar()
    list[31] = (list[15].code xor 27).toChar()
    list[40] = (list[28].code xor 62).toChar()
    list[38] = (list[22].code xor 65).toChar()
    list[21] = (list[30].code xor 4).toChar()
    list[33] = (list[31].code xor 12).toChar()
    list[0] = (list[63].code xor 60).toChar()
    list[62] = (list[1].code xor 10).toChar()
    list[16] = (list[54].code xor 54).toChar()
    list[13] = (list[16].code xor 17).toChar()
    list[20] = (list[63].code xor 23).toChar()
    list[8] = (list[23].code xor 24).toChar()
    list[46] = (list[29].code xor 6).toChar()
    list[7] = (list[21].code xor 63).toChar()
    list[50] = (list[57].code xor 29).toChar()
    // This last write fills slot 6, which completes all 64 slots.
    list[6] = (list[2].code xor 87).toChar()
    return list
  }
}
