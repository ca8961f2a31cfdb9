/*
 * Builds a scrollable form screen from a shared WalletViewModel and a screen view model created
 * from it. The screen reads four state flows, the wallet state and three from the screen view
 * model, and passes them to a fade box. The fade box takes a surface, a tinted field area and a
 * trailing lambda that draws ScrollableFormScreen. One remembered scroll state drives both the
 * form's scrolling and the tint's enabled flag. Two preview entry points render fixed lambdas
 * inside ThemedSurface.
 */
package solretia

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

/**
 * The default viewModel comes from ViewModelOwners.localStoreOwner; if that is null, an
 * IllegalStateException is thrown with text from decodeChunk1. Passing walletViewModel to the
 * factory lets the screen view model be built from the wallet model.
 */
@Composable
fun ScrollableScreen(
    anchorSet: AnchorSet,
    content: () -> Unit,
    walletViewModel: WalletViewModel,
    viewModel: ScreenViewModel2 = viewModel<ScreenViewModel2>(
        viewModelStoreOwner = ViewModelOwners.localStoreOwner.current
            ?: throw IllegalStateException(decodeChunk1(2065080454 - 2023758763 + 54).concatToString()),
        factory = ScreenViewModelFactory(walletViewModel)
    )
) {
    // Remembered across recompositions and shared by the tint check and the form, so both see the
    // same scroll position.
    val scrollState = rememberScrollState()
    // Only the wallet state is unwrapped here; the other three are kept as State objects and read
    // later, so changes to them recompose where they are read.
    val info = walletViewModel.state.collectAsState().value
    val amount = viewModel.valueState().collectAsState()
    val fee = viewModel.secondaryValueState().collectAsState()
    val uiState = viewModel.fieldState().collectAsState()
    
    val anchorText = anchorSet.left.composeText()
    
    // The tint's enabled flag is recomputed from scrollState, so it follows the user's scrolling.
    ScrollEdgeFade.ScrollFadeBox(
        false,
        surface = SurfaceParams(
            content = StyledText2(anchorText),
            border = newStringItem(content)
        ),
        tint = TintedContainer(
            enabled = ScrollEdgeFade.canScrollBackward(scrollState)
        ) {
            // Gets uiState as a State object rather than its value, along with both view models
            // and the content lambda.
            FieldContent3(anchorSet, uiState, walletViewModel, viewModel, content).Content()
        }
    ) { modifier, fadeSize ->
        ScrollableFormScreen(
            scrollState = scrollState,
            netInfo = info,
            walletInfo = fee.value,
            anchorSet = anchorSet,
            fieldState = amount.value,
            validator = content,
            viewModel = viewModel
        ).Content(modifier, fadeSize)
    }
}

/**
 * Needs no parameters: each preview renders a prebuilt lambda from ComposableSingletons5.
 */
@Composable
fun PreviewDefault() {
    ThemedSurface.render(
        content = ComposableSingletons5.contentLambda
    )
}

@Composable
fun PreviewAlternate() {
    ThemedSurface.render(
        content = ComposableSingletons5.previewLambda
    )
}

// Builds the characters of an obfuscated string from the seed by chained XOR.
private fun decodeChunk1(seed: Int): CharArray {
    // Every slot is derived by XOR, directly or through a chain, from slot 58, so all characters
    // depend on the seed.
    val value = IntArray(64)
    value[58] = seed xor -31372
    value[31] = value[58] xor 12
    value[46] = value[58] xor 12
    value[35] = value[58] xor 69
    value[50] = value[31] xor 6
    value[12] = value[58] xor 54
    value[37] = value[31] xor 0
    value[39] = value[35] xor 0
    value[56] = value[58] xor 10
    value[62] = value[37] xor 12
    value[19] = value[58] xor 11
    value[63] = value[19] xor 28
    value[16] = value[31] xor 12
    value[44] = value[12] xor 63
    value[10] = value[62] xor 0
    value[40] = value[44] xor 32
    value[3] = value[31] xor 63
    value[60] = value[63] xor 5
    value[33] = value[12] xor 54
    value[49] = value[39] xor 109
    value[42] = value[40] xor 47
    value[17] = value[40] xor 3
    value[11] = value[31] xor 5
    value[22] = value[11] xor 76
    value[13] = value[35] xor 84
    value[15] = value[56] xor 29
    value[18] = value[33] xor 18
    value[43] = value[58] xor 4
    value[52] = value[12] xor 54
    value[57] = value[13] xor 6
    value[48] = value[50] xor 24
    value[2] = value[56] xor 79
    value[9] = value[46] xor 13
    value[34] = value[44] xor 8
    value[1] = value[34] xor 11
    value[23] = value[39] xor 87
    value[59] = value[37] xor 38
    value[8] = value[19] xor 1
    value[28] = value[49] xor 63
    value[41] = value[43] xor 14
    value[36] = value[13] xor 2
    value[14] = value[44] xor 3
    value[61] = value[57] xor 28
    value[6] = value[33] xor 18
    value[21] = value[43] xor 19
    value[29] = value[2] xor 79
    value[7] = value[63] xor 63
    value[55] = value[33] xor 17
    value[25] = value[14] xor 28
    value[45] = value[1] xor 57
    value[51] = value[23] xor 19
    value[47] = value[19] xor 11
    value[26] = value[60] xor 87
    value[27] = value[13] xor 4
    value[5] = value[2] xor 69
    value[30] = value[57] xor 4
    value[20] = value[52] xor 0
    value[0] = value[28] xor 60
    value[24] = value[60] xor 22
    value[32] = value[21] xor 22
    value[54] = value[8] xor 60
    value[4] = value[24] xor 8
    value[38] = value[51] xor 5
    value[53] = value[15] xor 30
    // Each Int is turned into one Char, giving a 64-character array.
    return CharArray(value.size) { value[it].toChar() }
}
