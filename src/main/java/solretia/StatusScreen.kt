/*
 * Renders a status screen whose content depends on the type of a single UI state value given at
 * construction. StatusScreen is itself a composable function of (BoxScope, ScrollState), so it can
 * be handed to any slot of that shape, and invoke forwards straight to Content. Content lays out a
 * scrollable, horizontally centered column and branches on the state. A ConfigEntry gets a title,
 * description, two action cards and a footer. A DefaultMarker gets a progress indicator. Any other
 * state calls onRetry once from a launched effect. Both cards build their click handlers from the
 * same shared actions, selection, scope, visibility flag and navigator, so they act on common
 * state.
 */
package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * The state, strings and callbacks are all fixed constructor values, so a different screen state
 * needs a new instance rather than a change inside this one. The last five parameters are never
 * read here directly. They are forwarded unchanged to each card's click handler.
 */
internal class StatusScreen(
    private val scrollState: ScrollState,
    private val uiState: NonInstantiableBase,
    private val strings: KeySet,
    private val onRetry: () -> Unit,
    private val actions: WalletViewModel,
    private val selection: MutableState<FocusMode>,
    private val scope: CoroutineScope,
    private val isVisible: MutableState<Boolean>,
    private val navigator: BottomSheetHolder
) : @Composable (BoxScope, ScrollState) -> Unit {
    /**
     * Implements the function type's single method, which is what lets an instance be called like
     * a composable lambda.
     */
    @Composable
    override fun invoke(boxScope: BoxScope, state: ScrollState) {
        Content(
            boxScope = boxScope,
            state = state
        )
    }

    /**
     * Chooses what to show only from uiState. The parameters do not affect layout: the column
     * scrolls with the scrollState captured at construction.
     */
    @Composable
    fun Content(
        boxScope: BoxScope,
        state: ScrollState
    ) {
        // Fills the available space and stacks children from the top. All three branches place
        // their content inside this one scrolling column.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Binding the state to s smart-casts it in each branch, so ConfigEntry fields such as
            // source and options can be read directly. The else branch also keys its effect on s.
            when (val s = uiState) {
                is ConfigEntry -> {
                    // The title uses the plain title style and comes before the description, so
                    // the order of calls here is the on-screen order.
                    LabeledField(
                        label = strings.title.composeText(),
                        style = TitleStyle.PLAIN
                    )
                    // The description is formatted with a string resource that statusOf picks from
                    // the entry's source. stringResource resolves it during composition, so the
                    // text follows the current configuration's resources.
                    Text(
                        text = strings.description.composeFormat(
                            stringResource(
                                statusOf(s.source)
                            )
                        ),
                        modifier = Modifier.padding(ThemeLocals.dimensions.textPadding),
                        textAlign = TextAlign.Center,
                        style = ThemeLocals.typography.body
                    )
                    // Builds the first action card with a fixed small width. Its click handler
                    // receives the view model, the selection state, the coroutine scope, the
                    // dialog-visibility flag and the sheet holder, which it can use to act and to
                    // show a permission dialog.
                    ImagePlaceholder2.drawImageCard(
                        label = LabelHolder(strings.primaryCardLabel.composeText()),
                        content = PainterLabel(
                            imagePainter = painterFromModel(IconName.DOCUMENT),
                            contentDescription = String(decodeTextB((0x1fc2153 xor 0x37cc9b06) + 112)).intern()
                        ),
                        semantics = AccessibleClickable(
                            label = strings.cardAction.composeText(),
                            onClick = RetryClickHandler(
                                actions = actions,
                                uiState = selection,
                                scope = scope,
                                isPermissionDialogShown = isVisible,
                                permissionDialogLauncher = navigator
                            )
                        ),
                        width = ComponentSizes.smallSize,
                        height = 0.dp
                    )
                    // The second card mirrors the first, with its own label and a
                    // SecondaryClickHandler. It does not pass a width, so it gets whatever default
                    // drawImageCard uses. Both handlers share the same MutableState objects, so a
                    // change made through one card is seen by the other.
                    ImagePlaceholder2.drawImageCard(
                        label = LabelHolder(strings.secondaryCardLabel.composeText()),
                        content = PainterLabel(
                            imagePainter = painterFromModel(IconName.DOCUMENT),
                            contentDescription = String(decodeTextC(1362283747 - 949232140 - 49)).intern()
                        ),
                        semantics = AccessibleClickable(
                            label = strings.cardAction.composeText(),
                            onClick = SecondaryClickHandler(
                                actions = actions,
                                uiState = selection,
                                scope = scope,
                                isPermissionDialogShown = isVisible,
                                permissionDialogLauncher = navigator
                            )
                        ),
                        height = 0.dp
                    )
                    // The weighted spacer takes the column's leftover height, which pushes the
                    // footer below it toward the bottom of the column.
                    Spacer(modifier = Modifier.weight(1f))
                    // The footer reuses the same status resource as the description and adds the
                    // options label. Both are passed to composeFormat in this order, so the footer
                    // string's format arguments must expect them that way.
                    Text(
                        text = strings.footer.composeFormat(
                            stringResource(
                                statusOf(s.source)
                            ),
                            s.options.label
                        ),
                        modifier = Modifier.padding(ThemeLocals.dimensions.textPadding),
                        textAlign = TextAlign.Center,
                        style = ThemeLocals.typography.body
                    )
                }

                is DefaultMarker -> {
                    // A weighted inner column takes the remaining height of the outer one, then
                    // centers its content vertically and aligns it to the start.
                    Column(
                        modifier = Modifier
                            .weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Shows the progress indicator with DefaultStyle while the state is a
                        // DefaultMarker; this branch has no other content.
                        ProgressIndicator(spec = DefaultStyle)
                    }
                }

                else -> {
                    // Runs once when this branch enters composition while uiState is neither
                    // ConfigEntry nor DefaultMarker, and again only if uiState changes.
                    LaunchedEffect(s) {
                        // The call runs inside the effect's coroutine after composition, not
                        // during composition itself. Calling it directly in the branch would
                        // repeat it on every recomposition.
                        onRetry.invoke()
                    }
                }
            }
        }
    }

    // Each decoder rebuilds an obfuscated string by XOR-chaining its characters from the seed.
    private fun decodeTextA(seed: Int): CharArray {
        val data = IntArray(74)
        data[27] = 0x6f14 xor seed
        data[38] = data[27] xor 0x75
        data[50] = data[27] xor 0x05
        data[37] = data[38] xor 0x76
        data[62] = data[37] xor 0x43
        data[18] = data[62] xor 0x35
        data[68] = data[37] xor 0x0e
        data[66] = data[37] xor 0x42
        data[11] = data[68] xor 0x19
        data[28] = data[62] xor 0x35
        data[23] = data[66] xor 0x38
        data[9] = data[28] xor 0x10
        data[65] = data[68] xor 0x53
        data[29] = data[28] xor 0x72
        data[15] = data[29] xor 0x1b
        data[2] = data[27] xor 0x79
        data[58] = data[11] xor 0x6d
        data[55] = data[58] xor 0x7a
        data[57] = data[62] xor 0x4f
        data[63] = data[23] xor 0x38
        data[59] = data[68] xor 0x59
        data[21] = data[62] xor 0x44
        data[35] = data[65] xor 0x47
        data[45] = data[63] xor 0x58
        data[69] = data[59] xor 0x51
        data[1] = data[37] xor 0x1e
        data[60] = data[50] xor 0x49
        data[71] = data[2] xor 0x3e
        data[8] = data[68] xor 0x11
        data[48] = data[29] xor 0x72
        data[70] = data[15] xor 0x44
        data[4] = data[70] xor 0x14
        data[31] = data[18] xor 0x77
        data[40] = data[29] xor 0x02
        data[20] = data[57] xor 0x03
        data[52] = data[71] xor 0x43
        data[44] = data[15] xor 0x1e
        data[61] = data[68] xor 0x57
        data[51] = data[29] xor 0x06
        data[19] = data[63] xor 0x46
        data[47] = data[66] xor 0x43
        data[32] = data[62] xor 0x45
        data[33] = data[20] xor 0x75
        data[46] = data[55] xor 0x01
        data[39] = data[29] xor 0x01
        data[5] = data[19] xor 0x5d
        data[17] = data[31] xor 0x03
        data[7] = data[71] xor 0x06
        data[72] = data[18] xor 0x26
        data[14] = data[8] xor 0x1b
        data[34] = data[48] xor 0x77
        data[73] = data[34] xor 0x5f
        data[16] = data[72] xor 0x51
        data[13] = data[61] xor 0x43
        data[10] = data[70] xor 0x45
        data[25] = data[72] xor 0x4a
        data[36] = data[68] xor 0x0f
        data[3] = data[59] xor 0x00
        data[54] = data[18] xor 0x74
        data[22] = data[46] xor 0x02
        data[24] = data[57] xor 0x0d
        data[41] = data[70] xor 0x5f
        data[26] = data[23] xor 0x7b
        data[30] = data[38] xor 0x79
        data[42] = data[14] xor 0x0b
        data[6] = data[61] xor 0x1a
        data[56] = data[35] xor 0x1c
        data[43] = data[21] xor 0x7d
        data[0] = data[42] xor 0x7a
        data[67] = data[52] xor 0x12
        data[49] = data[30] xor 0x0a
        data[12] = data[13] xor 0x1d
        data[53] = data[10] xor 0x64
        data[64] = data[39] xor 0x1d
        return CharArray(data.size) { data[it].toChar() }
    }

    private fun decodeTextB(seed: Int): CharArray {
        val data = IntArray(0)
        return CharArray(data.size) { data[it].toChar() }
    }

    private fun decodeTextC(seed: Int): CharArray {
        val data = IntArray(0)
        return CharArray(data.size) { data[it].toChar() }
    }

    private fun decodeTextD(seed: Int): CharArray {
        val data = IntArray(17)
        data[16] = -21998 xor seed
        data[10] = data[16] xor 0x35
        data[2] = data[16] xor 0x3b
        data[5] = data[16] xor 0x77
        data[13] = data[10] xor 0x02
        data[6] = data[10] xor 0x35
        data[7] = data[6] xor 0x30
        data[14] = data[6] xor 0x06
        data[12] = data[16] xor 0x3f
        data[9] = data[16] xor 0x35
        data[15] = data[9] xor 0x22
        data[11] = data[6] xor 0x3c
        data[8] = data[2] xor 0x09
        data[3] = data[5] xor 0x4d
        data[4] = data[15] xor 0x37
        data[0] = data[9] xor 0x42
        data[1] = data[6] xor 0x27
        return CharArray(data.size) { data[it].toChar() }
    }

    private fun decodeTextE(seed: Int): CharArray {
        val data = IntArray(57)
        data[40] = -17110 xor seed
        data[45] = data[40] xor 0x57
        data[26] = data[45] xor 0x5b
        data[22] = data[40] xor 0x03
        data[6] = data[40] xor 0x4f
        data[3] = data[26] xor 0x75
        data[43] = data[3] xor 0x2f
        data[14] = data[43] xor 0x5f
        data[29] = data[43] xor 0x5b
        data[41] = data[43] xor 0x2f
        data[24] = data[6] xor 0x46
        data[7] = data[26] xor 0x5b
        data[50] = data[26] xor 0x15
        data[15] = data[22] xor 0x15
        data[19] = data[6] xor 0x42
        data[28] = data[40] xor 0x16
        data[30] = data[19] xor 0x0f
        data[31] = data[15] xor 0x6c
        data[10] = data[30] xor 0x68
        data[9] = data[43] xor 0x45
        data[35] = data[24] xor 0x0a
        data[44] = data[28] xor 0x59
        data[0] = data[30] xor 0x7b
        data[11] = data[31] xor 0x68
        data[27] = data[40] xor 0x0b
        data[47] = data[26] xor 0x18
        data[51] = data[30] xor 0x0a
        data[23] = data[11] xor 0x19
        data[21] = data[11] xor 0x1b
        data[18] = data[44] xor 0x42
        data[17] = data[31] xor 0x69
        data[55] = data[44] xor 0x13
        data[39] = data[15] xor 0x1f
        data[13] = data[23] xor 0x1d
        data[38] = data[45] xor 0x5e
        data[42] = data[6] xor 0x1a
        data[49] = data[26] xor 0x42
        data[5] = data[49] xor 0x18
        data[56] = data[50] xor 0x4c
        data[25] = data[47] xor 0x62
        data[32] = data[39] xor 0x00
        data[8] = data[49] xor 0x1a
        data[48] = data[39] xor 0x58
        data[4] = data[26] xor 0x59
        data[54] = data[8] xor 0x1c
        data[20] = data[49] xor 0x34
        data[1] = data[47] xor 0x6d
        data[53] = data[26] xor 0x05
        data[37] = data[50] xor 0x12
        data[2] = data[9] xor 0x01
        data[34] = data[40] xor 0x0d
        data[36] = data[15] xor 0x60
        data[12] = data[39] xor 0x01
        data[16] = data[8] xor 0x5f
        data[33] = data[0] xor 0x7a
        data[52] = data[4] xor 0x18
        data[46] = data[56] xor 0x01
        return CharArray(data.size) { data[it].toChar() }
    }

    private fun decodeTextF(seed: Int): CharArray {
        val data = IntArray(28)
        data[25] = seed xor -7362
        data[21] = data[25] xor 0x49
        data[11] = data[21] xor 0x4c
        data[12] = data[11] xor 0x01
        data[22] = data[21] xor 0x1a
        data[15] = data[25] xor 0x09
        data[5] = data[25] xor 0x1a
        data[16] = data[11] xor 0x0e
        data[13] = data[16] xor 0x2d
        data[26] = data[5] xor 0x17
        data[17] = data[12] xor 0x02
        data[0] = data[26] xor 0x24
        data[24] = data[22] xor 0x5e
        data[4] = data[13] xor 0x21
        data[14] = data[0] xor 0x2c
        data[6] = data[11] xor 0x00
        data[7] = data[21] xor 0x50
        data[8] = data[6] xor 0x06
        data[1] = data[15] xor 0x59
        data[10] = data[16] xor 0x08
        data[19] = data[26] xor 0x0c
        data[18] = data[22] xor 0x17
        data[27] = data[10] xor 0x19
        data[2] = data[22] xor 0x7a
        data[20] = data[2] xor 0x37
        data[23] = data[10] xor 0x00
        data[9] = data[15] xor 0x17
        data[3] = data[5] xor 0x1f
        return CharArray(data.size) { data[it].toChar() }
    }

    private fun decodeTextG(seed: Int): CharArray {
        val data = IntArray(27)
        data[25] = seed xor -19524
        data[20] = data[25] xor 0x45
        data[3] = data[25] xor 0x26
        data[22] = data[3] xor 0x37
        data[16] = data[3] xor 0x2e
        data[23] = data[22] xor 0x44
        data[1] = data[3] xor 0x77
        data[17] = data[23] xor 0x1d
        data[0] = data[17] xor 0x6d
        data[7] = data[25] xor 0x51
        data[21] = data[7] xor 0x05
        data[14] = data[7] xor 0x42
        data[8] = data[21] xor 0x7e
        data[13] = data[23] xor 0x5f
        data[15] = data[20] xor 0x4e
        data[6] = data[23] xor 0x01
        data[18] = data[8] xor 0x27
        data[11] = data[17] xor 0x6d
        data[5] = data[7] xor 0x07
        data[24] = data[13] xor 0x1e
        data[19] = data[0] xor 0x37
        data[2] = data[11] xor 0x7a
        data[12] = data[2] xor 0x56
        data[26] = data[14] xor 0x1a
        data[10] = data[14] xor 0x4f
        data[4] = data[13] xor 0x58
        data[9] = data[23] xor 0x0a
        return CharArray(data.size) { data[it].toChar() }
    }

    private fun decodeTextH(seed: Int): CharArray {
        val data = IntArray(106)
        data[39] = seed xor 0x2a45
        data[14] = data[39] xor 0x06
        data[47] = data[39] xor 0x1c
        data[20] = data[47] xor 0x1e
        data[0] = data[20] xor 0x0e
        data[67] = data[0] xor 0x06
        data[17] = data[47] xor 0x12
        data[92] = data[14] xor 0x3a
        data[53] = data[39] xor 0x41
        data[24] = data[17] xor 0x08
        data[57] = data[39] xor 0x1a
        data[83] = data[24] xor 0x2d
        data[90] = data[24] xor 0x1d
        data[95] = data[14] xor 0x0c
        data[42] = data[17] xor 0x0c
        data[4] = data[39] xor 0x1d
        data[41] = data[83] xor 0x31
        data[61] = data[24] xor 0x1d
        data[87] = data[0] xor 0x0e
        data[36] = data[47] xor 0x0a
        data[6] = data[87] xor 0x04
        data[5] = data[36] xor 0x1b
        data[3] = data[5] xor 0x4c
        data[23] = data[6] xor 0x1b
        data[9] = data[57] xor 0x10
        data[97] = data[57] xor 0x1b
        data[52] = data[9] xor 0x0b
        data[45] = data[92] xor 0x27
        data[30] = data[83] xor 0x27
        data[89] = data[9] xor 0x0b
        data[59] = data[23] xor 0x17
        data[19] = data[67] xor 0x4b
        data[76] = data[83] xor 0x29
        data[50] = data[67] xor 0x00
        data[73] = data[23] xor 0x1d
        data[18] = data[9] xor 0x09
        data[65] = data[20] xor 0x1f
        data[91] = data[6] xor 0x1a
        data[40] = data[73] xor 0x0c
        data[99] = data[17] xor 0x0a
        data[102] = data[39] xor 0x5e
        data[74] = data[89] xor 0x00
        data[58] = data[76] xor 0x00
        data[1] = data[6] xor 0x06
        data[100] = data[23] xor 0x06
        data[63] = data[5] xor 0x31
        data[72] = data[23] xor 0x1c
        data[77] = data[47] xor 0x1c
        data[2] = data[40] xor 0x0e
        data[16] = data[23] xor 0x1c
        data[44] = data[65] xor 0x1c
        data[68] = data[92] xor 0x3d
        data[43] = data[87] xor 0x08
        data[25] = data[36] xor 0x01
        data[66] = data[2] xor 0x08
        data[27] = data[24] xor 0x0a
        data[51] = data[44] xor 0x0b
        data[46] = data[17] xor 0x12
        data[103] = data[99] xor 0x5d
        data[60] = data[9] xor 0x0b
        data[28] = data[14] xor 0x05
        data[85] = data[90] xor 0x17
        data[70] = data[17] xor 0x5d
        data[48] = data[92] xor 0x30
        data[62] = data[100] xor 0x07
        data[81] = data[6] xor 0x49
        data[82] = data[67] xor 0x4d
        data[21] = data[24] xor 0x06
        data[93] = data[66] xor 0x06
        data[101] = data[40] xor 0x59
        data[94] = data[97] xor 0x1c
        data[13] = data[0] xor 0x17
        data[32] = data[24] xor 0x1d
        data[11] = data[57] xor 0x1b
        data[29] = data[44] xor 0x07
        data[104] = data[101] xor 0x0d
        data[22] = data[95] xor 0x07
        data[49] = data[91] xor 0x01
        data[15] = data[30] xor 0x0c
        data[75] = data[94] xor 0x0b
        data[8] = data[46] xor 0x07
        data[105] = data[87] xor 0x44
        data[96] = data[22] xor 0x07
        data[80] = data[23] xor 0x4c
        data[98] = data[100] xor 0x5a
        data[26] = data[61] xor 0x5a
        data[12] = data[47] xor 0x12
        data[78] = data[20] xor 0x18
        data[34] = data[77] xor 0x1f
        data[38] = data[44] xor 0x0a
        data[84] = data[95] xor 0x0a
        data[10] = data[78] xor 0x07
        data[7] = data[50] xor 0x0b
        data[33] = data[85] xor 0x0c
        data[86] = data[73] xor 0x1a
        data[88] = data[36] xor 0x1c
        data[56] = data[94] xor 0x11
        data[31] = data[61] xor 0x1f
        data[69] = data[52] xor 0x40
        data[71] = data[72] xor 0x0f
        data[64] = data[0] xor 0x00
        data[54] = data[4] xor 0x36
        data[79] = data[19] xor 0x5d
        data[35] = data[93] xor 0x02
        data[55] = data[15] xor 0x00
        data[37] = data[73] xor 0x41
        return CharArray(data.size) { data[it].toChar() }
    }
}
