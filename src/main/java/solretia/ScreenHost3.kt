/*
 * Turns a navigation back-stack entry into screen content: it finds a view-model store owner,
 * loads a WalletViewModel from it with one of two factories, and passes that view model to
 * ScrollableScreen along with the configured headers and a reset action. The owner is either
 * looked up through the NavController by the entry's item id or taken from
 * ViewModelOwners.current. A message decoded at runtime becomes the exception text when neither
 * source yields an owner.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * Composable content for a node: obtains a [WalletViewModel] from the owner looked up
 * by the node's item id, falling back to the current owner, and shows it in a [ScrollableScreen].
 */
class ScreenHost3(
    val config: ClientOptions,
    val actionHandler: NavController,
    val fetcher: SuspendFetcher,
    val settings: SettingsSource,
    val requestHandler: RequestHandler,
    val stringSource: AsyncStringSource,
    val cache: CacheStore,
    val labelSpec: LabelSpec,
    val navigationControls: NavigationUiControls
) : TriFunction<NavBackStackEntry, Composer, kotlin.Int, Unit>, LambdaBase<Unit>(3) {

    /**
     * Only the entry is used; the Composer and changed flags are not forwarded to renderScreen.
     */
    override fun invoke(p1: NavBackStackEntry, p2: Composer, p3: kotlin.Int) {
        renderScreen(p1)
    }

    @Composable
    fun renderScreen(node: NavBackStackEntry) {
        // The decoded characters become an interned String, used only as the IllegalStateException
        // message in both branches below.
        val key = decodeString2(2116681515 - 616727342 - 22).concatToString().intern()
        val headers = config.headers
        // Built from the NavController property before the local of the same name shadows it.
        val defaultFactory = ResetViewModelAction(actionHandler)
        // These locals shadow the constructor properties, so the code below reads fixed copies of
        // them.
        val actionHandler = actionHandler
        val fetcher = fetcher
        val settings = settings
        val requestHandler = requestHandler
        val stringSource = stringSource
        val cache = cache
        val labelSpec = labelSpec
        val navigationControls = navigationControls

        // A null item or null id selects the first branch, which never consults the NavController.
        val storeOwnerKey = node.entry.item?.id
        val viewModel = if (storeOwnerKey == null) {
            // Throws instead of returning null, so the view model is always loaded from a real
            // owner.
            val current = ViewModelOwners.current
                ?: throw IllegalStateException(key.toString())
            // This branch uses ViewModelFactory5, while the keyed branch uses
            // ScreenViewModelFactory, even though both get the same seven dependencies.
            val factory = ViewModelFactory5(fetcher, settings, requestHandler, stringSource, cache, labelSpec, navigationControls)
            ViewModelHelper.load(
                WalletViewModel::class.java, current, factory = factory
            )
        } else {
            // Keyed on the entry, so findNode runs once per entry and is not repeated on
            // recomposition; a null result falls through to the current owner, and if that is null
            // as well the call throws.
            val store = remember(node) {
                actionHandler.findNode(storeOwnerKey)
            } ?: ViewModelOwners.current
                ?: throw IllegalStateException(key.toString())
            val factory = ScreenViewModelFactory(fetcher, settings, requestHandler, stringSource, cache, labelSpec, navigationControls)
            ViewModelHelper.load(
                WalletViewModel::class.java, store, factory = factory
            )
        }

        // The result of whichever branch ran is passed on here, paired with the headers taken from
        // the options.
        ScrollableScreen(headers, defaultFactory, viewModel)
    }

    /** Decodes a 64-character string from [key]. */
    private fun decodeString2(key: kotlin.Int): CharArray {
        // Holds 64 slots; each assignment below reads only slots already written above it, so the
        // statements must keep this order.
        val result = CharArray(0x40)
        // The only step that uses the argument: every later character is derived, directly or
        // through a chain of earlier ones, from this one.
        result[13] = (key xor 0x7b93).toChar()
        // Each following step XORs the code of an earlier slot with a constant and stores the
        // resulting Char in a new slot.
        result[0x23] = (result[13].code xor 84).toChar()
        result[0x3e] = (result[13].code xor 0x11).toChar()
        result[0x13] = (result[0x3e].code xor 11).toChar()
        result[0x18] = (result[0x13].code xor 15).toChar()
        result[0x36] = (result[0x13].code xor 0x3d).toChar()
        result[0x3a] = (result[0x18].code xor 4).toChar()
        result[0x20] = (result[0x18].code xor 5).toChar()
        result[0x15] = (result[0x23].code xor 0x52).toChar()
        result[0x11] = (result[0x15].code xor 0x3d).toChar()
        result[0x29] = (result[13].code xor 0x1b).toChar()
        result[5] = (result[0x18].code xor 4).toChar()
        result[0x2d] = (result[5].code xor 0x33).toChar()
        result[0x21] = (result[13].code xor 0x11).toChar()
        result[0] = (result[0x21].code xor 0x2b).toChar()
        result[0x2c] = (result[0].code xor 0x22).toChar()
        result[1] = (result[0x18].code xor 14).toChar()
        result[12] = (result[5].code xor 0x36).toChar()
        result[20] = (result[0x29].code xor 10).toChar()
        result[0x2a] = (result[20].code xor 6).toChar()
        result[0x16] = (result[0x3e].code xor 0x45).toChar()
        result[0x1b] = (result[0x2c].code xor 0x1c).toChar()
        result[15] = (result[12].code xor 0x21).toChar()
        result[0x34] = (result[20].code xor 0).toChar()
        result[28] = (result[0x23].code xor 0x52).toChar()
        result[30] = (result[0x18].code xor 0x17).toChar()
        result[0x22] = (result[0x20].code xor 0).toChar()
        result[0x33] = (result[0x11].code xor 0x2b).toChar()
        result[50] = (result[0x11].code xor 0x20).toChar()
        result[0x25] = (result[0x3e].code xor 12).toChar()
        result[0x27] = (result[0x20].code xor 68).toChar()
        result[0x3f] = (result[0x21].code xor 0x17).toChar()
        result[2] = (result[0x22].code xor 0x44).toChar()
        result[0x24] = (result[12].code xor 0x25).toChar()
        result[10] = (result[0x3f].code xor 0x17).toChar()
        result[0x39] = (result[0x1b].code xor 2).toChar()
        result[0x38] = (result[30].code xor 0x19).toChar()
        result[11] = (result[1].code xor 3).toChar()
        result[14] = (result[0x25].code xor 6).toChar()
        result[8] = (result[0x34].code xor 10).toChar()
        result[0x26] = (result[0x33].code xor 5).toChar()
        result[6] = (result[0x1c].code xor 5).toChar()
        result[0x3b] = (result[0x16].code xor 0x6f).toChar()
        result[7] = (result[0x15].code xor 0x3f).toChar()
        result[4] = (result[0x3a].code xor 12).toChar()
        result[0x19] = (result[0x16].code xor 0x53).toChar()
        result[0x10] = (result[0x27].code xor 0x45).toChar()
        result[0x12] = (result[0x36].code xor 0x24).toChar()
        result[0x1d] = (result[0x19].code xor 0x1c).toChar()
        result[0x3d] = (result[0].code xor 0x20).toChar()
        result[9] = (result[0x1b].code xor 0x14).toChar()
        result[40] = (result[6].code xor 0x3b).toChar()
        result[0x30] = (result[0x18].code xor 0x16).toChar()
        result[0x17] = (result[0x23].code xor 0x57).toChar()
        result[0x2f] = (result[0x20].code xor 1).toChar()
        result[0x1f] = (result[0x1c].code xor 0x1b).toChar()
        result[0x1a] = (result[0x34].code xor 0x45).toChar()
        result[0x2e] = (result[0x2c].code xor 5).toChar()
        result[3] = (result[0x13].code xor 0x38).toChar()
        result[0x35] = (result[9].code xor 8).toChar()
        result[0x37] = (result[0x1a].code xor 0x54).toChar()
        result[0x31] = (result[0x35].code xor 0x21).toChar()
        result[60] = (result[0x2d].code xor 0x21).toChar()
        result[0x2b] = (result[0x15].code xor 0x13).toChar()
        // Returns the raw array; the caller turns it into a String.
        return result
    }
}
