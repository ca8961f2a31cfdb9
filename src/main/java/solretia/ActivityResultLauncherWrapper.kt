/*
 * Adapts a launcher holder to the etY launcher API. Launching forwards the input and options to
 * the holder, and the contract is read from Compose state on each call. Manual registration is
 * refused.
 */
package solretia

import androidx.compose.runtime.State

internal class ActivityResultLauncherWrapper<I, O>(
    private val launcher: LauncherHolder<I>,
    contract: State<bla<I, O>>
) : etY<I>() {
    /**
     * Because this is held as State, c() returns whatever contract is current when it is called,
     * not the one seen at construction.
     */
    private val contractState = contract

    @Deprecated("Registration is automatically handled by rememberLauncherForActivityResult")
    override fun b() {
        throw UnsupportedOperationException("Registration is automatically handled " +
                "by rememberLauncherForActivityResult")
    }

    override fun c(): bla<I, *> {
        return contractState.value
    }

    override fun a(input: I, options: iLg?) {
        launcher.launch(input, options)
    }
}
