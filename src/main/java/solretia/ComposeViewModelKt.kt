/*
 * Composable helpers that pick a ViewModelStoreOwner and pass it, with the caller's factory lambda
 * wrapped in ProviderViewModelFactory, to ViewModelHelper.obtainViewModel, keyed by the reified
 * class T. getViewModel takes an explicit owner or ViewModelOwners.current.
 * getBackStackEntryViewModel prefers the back stack entry whose id comes from the destination's
 * parent, then falls back to ViewModelOwners.current. getActivityViewModel uses the hosting
 * activity. When no owner is found, the first two throw IllegalStateException with a message
 * assembled at runtime into a 64-character array, and decodeOwnerError is published so the inline
 * function can call it.
 */
package solretia

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * Owner lookup order is the explicit owner argument, then ViewModelOwners.current; if both are
 * null the run block throws instead of returning, so storeOwner is non-null afterwards. Being
 * inline and reified lets T::class.java be resolved at each call site.
 */
@Composable
inline fun <reified T : BaseViewModel> getViewModel(
    owner: ViewModelStoreOwner? = null,
    factory: () -> T
): T {
    val storeOwner = owner ?: ViewModelOwners.current ?: run {
        // The exception text is built slot by slot in a 64-character array; each slot after the
        // first is derived by XOR from a slot assigned above it, so moving these lines would
        // change the resulting text.
        val cs1 = CharArray(64)
        cs1[35] = (0x7022 xor 0x7002).toChar()
        cs1[25] = (cs1[35].code xor 0x53).toChar()
        cs1[55] = (cs1[25].code xor 7).toChar()
        cs1[53] = (cs1[25].code xor 0x1f).toChar()
        cs1[19] = (cs1[55].code xor 0x1a).toChar()
        cs1[7] = (cs1[53].code xor 0x21).toChar()
        cs1[43] = (cs1[53].code xor 0xd).toChar()
        cs1[63] = (cs1[43].code xor 0x13).toChar()
        cs1[24] = (cs1[53].code xor 0xd).toChar()
        cs1[3] = (cs1[25].code xor 0x25).toChar()
        cs1[49] = (cs1[25].code xor 0x3e).toChar()
        cs1[8] = (cs1[35].code xor 0x4f).toChar()
        cs1[16] = (cs1[55].code xor 0x11).toChar()
        cs1[10] = (cs1[24].code xor 4).toChar()
        cs1[12] = (cs1[8].code xor 0x3c).toChar()
        cs1[14] = (cs1[49].code xor 0x22).toChar()
        cs1[39] = (cs1[43].code xor 0x41).toChar()
        cs1[40] = (cs1[25].code xor 0x3f).toChar()
        cs1[54] = (cs1[35].code xor 0x73).toChar()
        cs1[11] = (cs1[10].code xor 9).toChar()
        cs1[26] = (cs1[35].code xor 0).toChar()
        cs1[33] = (cs1[63].code xor 0x17).toChar()
        cs1[45] = (cs1[7].code xor 0x1b).toChar()
        cs1[5] = (cs1[14].code xor 0xa).toChar()
        cs1[58] = (cs1[7].code xor 0x28).toChar()
        cs1[23] = (cs1[3].code xor 0x21).toChar()
        cs1[31] = (cs1[19].code xor 7).toChar()
        cs1[28] = (cs1[5].code xor 0x17).toChar()
        cs1[22] = (cs1[24].code xor 0x41).toChar()
        cs1[18] = (cs1[28].code xor 5).toChar()
        cs1[13] = (cs1[24].code xor 0x15).toChar()
        cs1[41] = (cs1[14].code xor 0).toChar()
        cs1[56] = (cs1[63].code xor 0x1d).toChar()
        cs1[48] = (cs1[11].code xor 0x1b).toChar()
        cs1[36] = (cs1[28].code xor 4).toChar()
        cs1[44] = (cs1[16].code xor 9).toChar()
        cs1[2] = (cs1[28].code xor 0x52).toChar()
        cs1[1] = (cs1[8].code xor 0).toChar()
        cs1[46] = (cs1[11].code xor 5).toChar()
        cs1[42] = (cs1[14].code xor 0xc).toChar()
        cs1[61] = (cs1[22].code xor 0x4e).toChar()
        cs1[50] = (cs1[3].code xor 0x39).toChar()
        cs1[38] = (cs1[26].code xor 0x41).toChar()
        cs1[30] = (cs1[55].code xor 2).toChar()
        cs1[17] = (cs1[8].code xor 0x20).toChar()
        cs1[6] = (cs1[46].code xor 0x1e).toChar()
        cs1[59] = (cs1[23].code xor 0x38).toChar()
        cs1[0] = (cs1[49].code xor 3).toChar()
        cs1[21] = (cs1[48].code xor 5).toChar()
        cs1[20] = (cs1[44].code xor 9).toChar()
        cs1[27] = (cs1[20].code xor 0x15).toChar()
        cs1[37] = (cs1[0].code xor 0x27).toChar()
        cs1[9] = (cs1[36].code xor 0x12).toChar()
        cs1[52] = (cs1[26].code xor 0x45).toChar()
        cs1[15] = (cs1[46].code xor 0x1b).toChar()
        cs1[62] = (cs1[46].code xor 0xc).toChar()
        cs1[57] = (cs1[41].code xor 0x1d).toChar()
        cs1[4] = (cs1[17].code xor 0x26).toChar()
        cs1[34] = (cs1[61].code xor 0xa).toChar()
        cs1[60] = (cs1[53].code xor 0x1b).toChar()
        cs1[47] = (cs1[50].code xor 0xa).toChar()
        cs1[51] = (cs1[6].code xor 0x13).toChar()
        cs1[29] = (cs1[5].code xor 0xa).toChar()
        cs1[32] = (cs1[47].code xor 1).toChar()
        // String(cs1) takes all 64 characters, and intern() returns the pooled instance of that
        // text.
        throw IllegalStateException(String(cs1).intern())
    }
    // The factory lambda is wrapped rather than called here; whether it runs is decided by
    // ViewModelHelper and the owner's store.
    return ViewModelHelper.obtainViewModel(T::class.java, storeOwner, factory = ProviderViewModelFactory(factory))
}

/**
 * Scopes the ViewModel to the back stack entry found through the id of the current destination's
 * parent, so the owner is that parent's entry rather than the node itself.
 */
@Composable
inline fun <reified T : BaseViewModel> getBackStackEntryViewModel(
    node: NavBackStackEntry,
    handler: NavController,
    factory: () -> T
): T {
    // A destination without a parent yields a null record, which makes route null and skips the
    // entry lookup.
    val record: ItemWithId? = node.destination.parent
    val route = record?.id
    // The message is built on every call, before the owner is known, even when no exception is
    // thrown; the summed integer only feeds the first character computed in decodeOwnerError.
    val ownerError = String(decodeOwnerError(134990449 + 869383239 + 105)).intern()
    // Without a route the owner of the current composition is used.
    val entry: NavBackStackEntry? = if (route == null) null else remember(node) { handler.getEntry(route) }
    // The cast lets a null entry fall through the elvis chain to ViewModelOwners.current, and the
    // throw happens only when that is null too.
    val storeOwner = entry as ViewModelStoreOwner? ?: ViewModelOwners.current
        ?: throw IllegalStateException(ownerError)
    return ViewModelHelper.obtainViewModel(T::class.java, storeOwner, factory = ProviderViewModelFactory(factory))
}

@Composable
inline fun <reified T : BaseViewModel> getActivityViewModel(factory: () -> T): T {
    // The unchecked cast throws ClassCastException when LocalContext.current is not a
    // ComponentActivity, so this only works where the composition's context is the activity
    // itself.
    val activity = LocalContext.current as ComponentActivity
    return ViewModelHelper.obtainViewModel(
        T::class.java,
        activity as ViewModelStoreOwner,
        factory = ProviderViewModelFactory(factory)
    )
}

@PublishedApi
internal fun decodeOwnerError(i: Int): CharArray {
    val cs = CharArray(64)
    cs[7] = (0xffff876c.toInt() xor i).toChar()
    cs[30] = (cs[7].code xor 0x3b).toChar()
    cs[16] = (cs[7].code xor 0x28).toChar()
    cs[59] = (cs[7].code xor 2).toChar()
    cs[37] = (cs[7].code xor 0x24).toChar()
    cs[61] = (cs[7].code xor 0x23).toChar()
    cs[42] = (cs[16].code xor 6).toChar()
    cs[0] = (cs[61].code xor 0x20).toChar()
    cs[5] = (cs[16].code xor 0).toChar()
    cs[25] = (cs[37].code xor 0x1a).toChar()
    cs[28] = (cs[0].code xor 0x3c).toChar()
    cs[43] = (cs[59].code xor 0x2e).toChar()
    cs[34] = (cs[61].code xor 0xa).toChar()
    cs[11] = (cs[42].code xor 0xf).toChar()
    cs[26] = (cs[7].code xor 0x6d).toChar()
    cs[18] = (cs[26].code xor 0x57).toChar()
    cs[35] = (cs[61].code xor 0x4e).toChar()
    cs[63] = (cs[30].code xor 4).toChar()
    cs[27] = (cs[25].code xor 3).toChar()
    cs[20] = (cs[37].code xor 0xc).toChar()
    cs[10] = (cs[37].code xor 0xc).toChar()
    cs[19] = (cs[43].code xor 0xf).toChar()
    cs[46] = (cs[0].code xor 0x27).toChar()
    cs[22] = (cs[46].code xor 0x49).toChar()
    cs[9] = (cs[59].code xor 0x2b).toChar()
    cs[31] = (cs[30].code xor 0x1f).toChar()
    cs[17] = (cs[11].code xor 0x23).toChar()
    cs[57] = (cs[31].code xor 0x1b).toChar()
    cs[50] = (cs[59].code xor 0x20).toChar()
    cs[4] = (cs[16].code xor 0xc).toChar()
    cs[2] = (cs[50].code xor 0x4f).toChar()
    cs[39] = (cs[30].code xor 0x56).toChar()
    cs[1] = (cs[31].code xor 6).toChar()
    cs[29] = (cs[4].code xor 6).toChar()
    cs[47] = (cs[9].code xor 1).toChar()
    cs[6] = (cs[1].code xor 0x18).toChar()
    cs[24] = (cs[10].code xor 4).toChar()
    cs[62] = (cs[18].code xor 0x12).toChar()
    cs[51] = (cs[22].code xor 0x44).toChar()
    cs[44] = (cs[35].code xor 0x4c).toChar()
    cs[15] = (cs[7].code xor 0x3f).toChar()
    cs[58] = (cs[19].code xor 0xb).toChar()
    cs[14] = (cs[31].code xor 6).toChar()
    cs[3] = (cs[6].code xor 0x21).toChar()
    cs[56] = (cs[20].code xor 0xa).toChar()
    cs[41] = (cs[46].code xor 6).toChar()
    cs[54] = (cs[17].code xor 0x1c).toChar()
    cs[23] = (cs[50].code xor 0x18).toChar()
    cs[55] = (cs[58].code xor 0x11).toChar()
    cs[8] = (cs[37].code xor 6).toChar()
    cs[21] = (cs[30].code xor 4).toChar()
    cs[36] = (cs[16].code xor 0x13).toChar()
    cs[33] = (cs[24].code xor 4).toChar()
    cs[48] = (cs[6].code xor 0).toChar()
    cs[32] = (cs[43].code xor 5).toChar()
    cs[45] = (cs[14].code xor 0x39).toChar()
    cs[40] = (cs[50].code xor 0x23).toChar()
    cs[12] = (cs[10].code xor 0x36).toChar()
    cs[53] = (cs[30].code xor 0x1a).toChar()
    cs[49] = (cs[17].code xor 2).toChar()
    cs[60] = (cs[53].code xor 0x1b).toChar()
    cs[13] = (cs[2].code xor 0x54).toChar()
    cs[52] = (cs[60].code xor 0x12).toChar()
    cs[38] = (cs[30].code xor 0x17).toChar()
    // The caller wraps the returned array in a String and interns it.
    return cs
}
