/*
 * Runs a Compose screen for locking, unlocking or replacing one card, driven by a CardViewModel
 * built from the card id in the intent. The view model's dialogState chooses the page in a NavHost
 * through an effect keyed on that state. The view model's events start PIN checks through one of
 * three result launchers. Each launcher returns its result to the view model under the matching
 * action, which yields the next state. The screen thus loops from event, to PIN screen, to result,
 * to new state, to navigation.
 */
package solretia

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

class CardLockActivity : SessionActivity() {
    /**
     * The card the screen acts on, from the intent; a missing id fails on first use.
     */
    private val cardId: String by lazy(IntentExtraString(this))

    /**
     * The view model is created on first access, and its factory reads cardId only then, so the id
     * extra must be present by that point.
     */
    internal val viewModel: CardViewModel by viewModels {
        viewModelFactory { initializer { CardViewModel(cardId) } }
    }
    /**
     * A missing title extra gives an empty string rather than null.
     */
    private val title: String by lazy {
        intent.getStringExtra(Intent.EXTRA_TITLE).orEmpty()
    }

    /**
     * The launcher is registered in a field initializer so registration happens before the
     * activity starts, as the Activity Result API requires. The result data may be null, for
     * example on cancel, and goes to the view model unchanged under LOCK.
     */
    private val lockLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.handleAction(CardViewModel.CardAction.LOCK, it.data)
        }

    /**
     * This mirrors the lock launcher, reporting under UNLOCK.
     */
    private val unlockLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.handleAction(CardViewModel.CardAction.UNLOCK, it.data)
        }

    /**
     * This mirrors the lock launcher, reporting under REPLACE.
     */
    private val replaceLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.handleAction(CardViewModel.CardAction.REPLACE, it.data)
        }

    @Composable
    override fun emptyContent() {
        // The controller is remembered across recompositions, and the state effect below moves it
        // between pages.
        val navigatorBase = rememberNavController()
        // The start route is assembled one character at a time and interned. The same string
        // serves as the start destination, its declared route, and the pop target for StartState,
        // so all three stay equal.
        val startChars = CharArray(9)
        startChars[3] = (0x76b9 xor 0x76cd).toChar()
        startChars[7] = (startChars[3].code xor 0).toChar()
        startChars[5] = (startChars[7].code xor 0x1b).toChar()
        startChars[0] = (startChars[5].code xor 6).toChar()
        startChars[8] = (startChars[7].code xor 0x11).toChar()
        startChars[1] = (startChars[0].code xor 7).toChar()
        startChars[6] = (startChars[8].code xor 0x10).toChar()
        startChars[4] = (startChars[5].code xor 0x3d).toChar()
        startChars[2] = (startChars[5].code xor 6).toChar()
        val startRoute = String(startChars).intern()
        NavHost(navigatorBase, startRoute) {
            composable(startRoute) {
                CardLockContent(title)
            }
            // successRoute() is called again here and in the effect, and each call rebuilds an
            // equal string.
            composable(successRoute()) {
                CardLockSuccessContent()
            }
        }
        // Each new value recomposes and restarts the effect below, which is keyed on this value.
        val dialogState = viewModel.dialogState.collectAsState().value

        // This runs once per new dialog state; launchSingleTop keeps a repeated state from stacking
        // duplicate destinations.
        LaunchedEffect(dialogState) {
        when (dialogState) {
            StartState -> {
                // With inclusive false, this drops every page above the start page and keeps the
                // start page itself.
                navigatorBase.popBackStack(startRoute, false)
            }

            BackState -> {
                navigatorBase.popBackStack()
            }

            is CardActionSuccess -> {
                navigatorBase.navigate(successRoute()) {
                    launchSingleTop = true
                }
            }

            else -> {
                // Any other state navigates to a third route, which is built the same way as the
                // start route.
                val chars = CharArray(9)
                chars[3] = (0x6276 xor 0x6202).toChar()
                chars[5] = (chars[3].code xor 0x1b).toChar()
                chars[0] = (chars[5].code xor 6).toChar()
                chars[1] = (chars[3].code xor 0x1a).toChar()
                chars[6] = (chars[3].code xor 1).toChar()
                chars[2] = (chars[0].code xor 0).toChar()
                chars[4] = (chars[3].code xor 0x26).toChar()
                chars[8] = (chars[4].code xor 0x37).toChar()
                chars[7] = (chars[8].code xor 0x11).toChar()
                navigatorBase.navigate(String(chars).intern()) {
                    launchSingleTop = true
                }
            }
        }
        }

        // Keyed on Unit, this starts once when the content enters composition. It keeps collecting
        // events until the content leaves, because collect suspends.
        LaunchedEffect(Unit) {
            viewModel.next()
        }
    }

    /**
     * The route of the page shown once an action went through.
     */
    private fun successRoute(): String {
        // The route is rebuilt on every call, and interning makes equal results share one
        // instance.
        val chars = CharArray(12)
        chars[10] = (0x79c0 xor 0x79b4).toChar()
        chars[9] = (chars[10].code xor 1).toChar()
        chars[3] = (chars[9].code xor 0x16).toChar()
        chars[4] = (chars[9].code xor 0x10).toChar()
        chars[8] = (chars[3].code xor 0xc).toChar()
        chars[11] = (chars[3].code xor 6).toChar()
        chars[7] = (chars[11].code xor 0x37).toChar()
        chars[2] = (chars[4].code xor 6).toChar()
        chars[5] = (chars[3].code xor 0x10).toChar()
        chars[0] = (chars[10].code xor 7).toChar()
        chars[6] = (chars[10].code xor 7).toChar()
        chars[1] = (chars[8].code xor 0x1a).toChar()
        return String(chars).intern()
    }

    /**
     * Handles the view model's events while the screen is shown: each PIN check goes through the
     * launcher of its action, whose result returns to the view model; support calls open the dialler.
     */
    private suspend fun CardViewModel.next() {
        // Collection lasts as long as the caller's coroutine. Each event type picks a launcher and
        // a login reason: the lock and replace paths share reason 1301, while unlock uses 1300.
        events.collect { event ->
            when (event) {
                is KeyHolder -> lockLauncher.launch(verificationIntent(PinLoginActivity.LOGIN_REASON_1301, event.key))
                is BoxedValueAlt -> unlockLauncher.launch(verificationIntent(PinLoginActivity.LOGIN_REASON_1300, event.value))
                is BoxedValue -> replaceLauncher.launch(verificationIntent(PinLoginActivity.LOGIN_REASON_1301, event.value))
                is PhoneNumber -> startActivity(IntentLauncher.createDialIntent(event.phoneNumber))
            }
        }
    }

    /**
     * The intent hands the PIN screen this card's id, the reason code, and the verifier parameters
     * taken from the event.
     */
    private fun verificationIntent(loginReason: Int, params: VerifierParams): Intent =
        PinLoginActivity.createIntentWithCard(this, cardId, loginReason, params)

    /**
     * Without an else branch, this when must cover every action, so adding an action fails to
     * compile until it gets a label here.
     */
    internal fun labelFor(action: CardViewModel.CardAction): String = when (action) {
        CardViewModel.CardAction.LOCK -> getString(Strings.lockLabel)
        CardViewModel.CardAction.UNLOCK -> getString(Strings.unlockLabel)
        CardViewModel.CardAction.REPLACE -> getString(Strings.replaceLabel)
    }

    companion object {
        /**
         * Only the Activity overload uses this. The Fragment overload builds its own intent
         * without a title, so that screen shows an empty title.
         */
        @JvmStatic
        private fun createIntent(context: Context, cardId: String, title: String): Intent =
            Intent(context, CardLockActivity::class.java)
                .putExtra(IntentExtraString.extraName(), cardId)
                .putExtra(Intent.EXTRA_TITLE, title)

        /**
         * Opens the screen for the card [cardId]; the result reaches the caller's onActivityResult
         * under requestCode.
         */
        @JvmStatic
        fun start(activity: Activity, cardId: String, title: String, requestCode: Int) {
            activity.startActivityForResult(createIntent(activity, cardId, title), requestCode)
        }

        /**
         * Opens the screen for the card [cardId]; the result reaches the fragment's
         * onActivityResult under requestCode.
         */
        @JvmStatic
        fun start(fragment: Fragment, cardId: String, requestCode: Int) {
            // requireContext throws if the fragment is not attached to a context.
            val intent = Intent(fragment.requireContext(), CardLockActivity::class.java)
                .putExtra(IntentExtraString.extraName(), cardId)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
