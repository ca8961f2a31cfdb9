/*
 * Keeps a wallet screen's state in StateFlows: an overall state flow starting at Idle.initial,
 * plus page index, page count, selected index and contact details. Private mutable flows are
 * written through the setters, and callers read them through the public StateFlow properties.
 * loadData and retryIfFailed start work by launching StateLoader or ComputeTopicsLambda in
 * viewModelScope, handing each this view model. Those coroutines are cancelled when the view model
 * is cleared.
 */
package solretia

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * formatter and config are public properties, while the other five dependencies are private;
 * config is nullable, so any reader must handle its absence.
 */
class WalletViewModel(
    private val paymentRepository: SuspendFetcher,
    private val settingsStore: SettingsSource,
    private val networkMonitor: RequestHandler,
    private val analytics: AsyncStringSource,
    private val router: CacheStore,
    val formatter: LabelSpec,
    val config: NavigationUiControls?
) : CloseableTagHolder() {

    /**
     * Only this class writes the overall state; asStateFlow exposes a read-only view that callers
     * cannot cast back to MutableStateFlow.
     */
    private val mutableState = MutableStateFlow<NonInstantiableBase>(Idle.initial)
    val state: StateFlow<NonInstantiableBase> = mutableState.asStateFlow()

    /**
     * Page index, page count and selected index all start at zero, and details starts as an empty
     * Contact, so collectors always get a value right away.
     */
    private val mutablePageIndex = MutableStateFlow(0)
    private val mutablePageCount = MutableStateFlow(0)
    private val mutableSelectedIndex = MutableStateFlow(0)
    private val mutableDetails = MutableStateFlow(Contact())

    /**
     * These getters return the backing MutableStateFlow typed only as StateFlow, whereas state and
     * details are wrapped with asStateFlow.
     */
    val pageIndex: StateFlow<Int> get() = mutablePageIndex
    val pageCount: StateFlow<Int> get() = mutablePageCount
    val selectedIndex: StateFlow<Int> get() = mutableSelectedIndex
    val details: StateFlow<Contact> = mutableDetails.asStateFlow()

    private fun decodeFirst(seed: Int): CharArray {
        val mText = CharArray(18)
        mText[11] = (0xfffffc78.toInt() xor seed).toChar()
        mText[0] = (mText[11].toInt() xor 0x36).toChar()
        mText[6] = (mText[11].toInt() xor 0x2C).toChar()
        mText[16] = (mText[0].toInt() xor 0x10).toChar()
        mText[13] = (mText[6].toInt() xor 0x1C).toChar()
        mText[10] = (mText[13].toInt() xor 0x04).toChar()
        mText[15] = (mText[10].toInt() xor 0x00).toChar()
        mText[12] = (mText[11].toInt() xor 0x26).toChar()
        mText[7] = (mText[11].toInt() xor 0x11).toChar()
        mText[5] = (mText[13].toInt() xor 0x03).toChar()
        mText[1] = (mText[16].toInt() xor 0x16).toChar()
        mText[3] = (mText[13].toInt() xor 0x11).toChar()
        mText[4] = (mText[5].toInt() xor 0x0F).toChar()
        mText[14] = (mText[11].toInt() xor 0x16).toChar()
        mText[2] = (mText[14].toInt() xor 0x31).toChar()
        mText[8] = (mText[12].toInt() xor 0x12).toChar()
        mText[9] = (mText[2].toInt() xor 0x06).toChar()
        mText[17] = (mText[9].toInt() xor 0x11).toChar()
        return mText
    }

    private fun decodeSecond(seed: Int): CharArray {
        val mText = CharArray(18)
        mText[12] = (0xffffb3c6.toInt() xor seed).toChar()
        mText[3] = (mText[12].toInt() xor 0x30).toChar()
        mText[5] = (mText[12].toInt() xor 0x01).toChar()
        mText[16] = (mText[12].toInt() xor 0x00).toChar()
        mText[9] = (mText[5].toInt() xor 0x06).toChar()
        mText[13] = (mText[5].toInt() xor 0x17).toChar()
        mText[14] = (mText[13].toInt() xor 0x26).toChar()
        mText[11] = (mText[13].toInt() xor 0x30).toChar()
        mText[15] = (mText[14].toInt() xor 0x22).toChar()
        mText[0] = (mText[16].toInt() xor 0x14).toChar()
        mText[4] = (mText[0].toInt() xor 0x06).toChar()
        mText[2] = (mText[9].toInt() xor 0x00).toChar()
        mText[17] = (mText[4].toInt() xor 0x04).toChar()
        mText[8] = (mText[17].toInt() xor 0x04).toChar()
        mText[1] = (mText[15].toInt() xor 0x04).toChar()
        mText[7] = (mText[15].toInt() xor 0x25).toChar()
        mText[6] = (mText[2].toInt() xor 0x10).toChar()
        mText[10] = (mText[15].toInt() xor 0x00).toChar()
        return mText
    }

    private fun decodeThird(seed: Int): CharArray {
        val mText = CharArray(6)
        mText[2] = (0x6805 xor seed).toChar()
        mText[4] = (mText[2].toInt() xor 0x07).toChar()
        mText[3] = (mText[2].toInt() xor 0x08).toChar()
        mText[0] = (mText[2].toInt() xor 0x0D).toChar()
        mText[5] = (mText[3].toInt() xor 0x01).toChar()
        mText[1] = (mText[5].toInt() xor 0x08).toChar()
        return mText
    }

    private fun decodeFourth(seed: Int): CharArray {
        val mText = CharArray(21)
        mText[7] = (0x6922 xor seed).toChar()
        mText[6] = (mText[7].toInt() xor 0x15).toChar()
        mText[13] = (mText[6].toInt() xor 0x15).toChar()
        mText[19] = (mText[7].toInt() xor 0x12).toChar()
        mText[16] = (mText[13].toInt() xor 0x04).toChar()
        mText[3] = (mText[13].toInt() xor 0x22).toChar()
        mText[1] = (mText[19].toInt() xor 0x16).toChar()
        mText[5] = (mText[16].toInt() xor 0x0B).toChar()
        mText[9] = (mText[16].toInt() xor 0x11).toChar()
        mText[15] = (mText[16].toInt() xor 0x16).toChar()
        mText[4] = (mText[6].toInt() xor 0x1B).toChar()
        mText[8] = (mText[1].toInt() xor 0x06).toChar()
        mText[11] = (mText[1].toInt() xor 0x04).toChar()
        mText[18] = (mText[1].toInt() xor 0x04).toChar()
        mText[10] = (mText[7].toInt() xor 0x25).toChar()
        mText[2] = (mText[16].toInt() xor 0x11).toChar()
        mText[12] = (mText[8].toInt() xor 0x17).toChar()
        mText[0] = (mText[16].toInt() xor 0x02).toChar()
        mText[20] = (mText[13].toInt() xor 0x04).toChar()
        mText[14] = (mText[6].toInt() xor 0x21).toChar()
        mText[17] = (mText[10].toInt() xor 0x07).toChar()
        return mText
    }

    private fun decodeFifth(seed: Int): CharArray {
        val mText = CharArray(23)
        mText[5] = (0xffffca00.toInt() xor seed).toChar()
        mText[17] = (mText[5].toInt() xor 0x1A).toChar()
        mText[6] = (mText[17].toInt() xor 0x05).toChar()
        mText[20] = (mText[6].toInt() xor 0x17).toChar()
        mText[2] = (mText[5].toInt() xor 0x1D).toChar()
        mText[16] = (mText[5].toInt() xor 0x3C).toChar()
        mText[22] = (mText[5].toInt() xor 0x0C).toChar()
        mText[1] = (mText[20].toInt() xor 0x04).toChar()
        mText[4] = (mText[6].toInt() xor 0x04).toChar()
        mText[21] = (mText[5].toInt() xor 0x1A).toChar()
        mText[12] = (mText[16].toInt() xor 0x39).toChar()
        mText[15] = (mText[6].toInt() xor 0x0F).toChar()
        mText[14] = (mText[16].toInt() xor 0x36).toChar()
        mText[10] = (mText[21].toInt() xor 0x23).toChar()
        mText[7] = (mText[6].toInt() xor 0x17).toChar()
        mText[18] = (mText[16].toInt() xor 0x30).toChar()
        mText[19] = (mText[5].toInt() xor 0x2A).toChar()
        mText[9] = (mText[16].toInt() xor 0x2C).toChar()
        mText[13] = (mText[12].toInt() xor 0x05).toChar()
        mText[3] = (mText[5].toInt() xor 0x39).toChar()
        mText[0] = (mText[19].toInt() xor 0x24).toChar()
        mText[11] = (mText[21].toInt() xor 0x1C).toChar()
        mText[8] = (mText[6].toInt() xor 0x15).toChar()
        return mText
    }

    private fun decodeSixth(seed: Int): CharArray {
        val mText = CharArray(28)
        mText[22] = (0xffffc97f.toInt() xor seed).toChar()
        mText[9] = (mText[22].toInt() xor 0x1D).toChar()
        mText[21] = (mText[22].toInt() xor 0x26).toChar()
        mText[15] = (mText[22].toInt() xor 0x1A).toChar()
        mText[0] = (mText[15].toInt() xor 0x0E).toChar()
        mText[2] = (mText[22].toInt() xor 0x07).toChar()
        mText[5] = (mText[2].toInt() xor 0x06).toChar()
        mText[17] = (mText[0].toInt() xor 0x0E).toChar()
        mText[14] = (mText[5].toInt() xor 0x16).toChar()
        mText[3] = (mText[21].toInt() xor 0x01).toChar()
        mText[27] = (mText[17].toInt() xor 0x0C).toChar()
        mText[1] = (mText[9].toInt() xor 0x0B).toChar()
        mText[6] = (mText[17].toInt() xor 0x04).toChar()
        mText[10] = (mText[17].toInt() xor 0x0D).toChar()
        mText[25] = (mText[9].toInt() xor 0x0F).toChar()
        mText[4] = (mText[15].toInt() xor 0x0C).toChar()
        mText[23] = (mText[15].toInt() xor 0x0C).toChar()
        mText[18] = (mText[23].toInt() xor 0x0A).toChar()
        mText[24] = (mText[23].toInt() xor 0x26).toChar()
        mText[20] = (mText[14].toInt() xor 0x17).toChar()
        mText[19] = (mText[9].toInt() xor 0x00).toChar()
        mText[11] = (mText[9].toInt() xor 0x2D).toChar()
        mText[12] = (mText[3].toInt() xor 0x3B).toChar()
        mText[26] = (mText[9].toInt() xor 0x1D).toChar()
        mText[16] = (mText[25].toInt() xor 0x15).toChar()
        mText[13] = (mText[9].toInt() xor 0x00).toChar()
        mText[8] = (mText[0].toInt() xor 0x26).toChar()
        mText[7] = (mText[10].toInt() xor 0x17).toChar()
        return mText
    }

    /**
     * None of these setters checks the range of its value. StateFlow drops a value equal to the
     * current one, so setPageIndex(2) called twice in a row notifies collectors once.
     */
    fun setPageIndex(value: Int) {
        mutablePageIndex.value = value
    }

    fun setPageCount(value: Int) {
        mutablePageCount.value = value
    }

    fun setSelectedIndex(value: Int) {
        mutableSelectedIndex.value = value
    }

    /**
     * Equality is decided by Contact's equals, so a new Contact equal to the current one does not
     * re-emit.
     */
    fun setDetails(value: Contact) {
        mutableDetails.value = value
    }

    /**
     * StateLoader is the suspending block run in viewModelScope and gets this view model. Each
     * call starts a separate coroutine and does not cancel one that is still running.
     */
    fun loadData() {
        viewModelScope.launch(block = StateLoader(this))
    }

    /**
     * Acts only when the current state is a ConfigEntry. Any other state, including the initial
     * Idle.initial, makes this a no-op.
     */
    fun retryIfFailed() {
        // The state is read once, before launch, so it may change before ComputeTopicsLambda
        // begins running.
        if (mutableState.value is ConfigEntry) {
            viewModelScope.launch(block = ComputeTopicsLambda(this))
        }
    }
}
