package solretia

import androidx.compose.runtime.Composable

// Compose restart lambda — gọi lại DrawerScreen với các tham số đã capture.
internal class DialogContentLambda(
    val options: ThemeColors2,
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit,
    val body: WalletViewModel,
    val flags: Int,
) : LambdaBase<Unit>(2) {

    @Composable
    fun render() {
        // Each call rebuilds DrawerScreen from the captured values, so it shows what was captured
        // at construction.
        DrawerScreen(options, onConfirm, onDismiss, body)
    }
}
