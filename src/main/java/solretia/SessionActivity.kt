/*
 * Base Android activity that ties each screen to the user session and reacts to app-wide session
 * messages. onStart either runs the presence check or registers this activity with
 * LocalMessageManager, and onStop removes it. handle then sends each message to a terminate,
 * logout, wipe or token-error path. Each path ends the session on TaskRunner, launches
 * ResultActivity with its own request code and texts, and finishes this activity. The wipe path
 * clears preferences, database tables, service registrations and cipher keys, and exits only once
 * the cipher service reports ready.
 */
package solretia

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import bank.telvoro.mobilepay.core.database.DatabaseService
import bank.telvoro.mobilepay.network.cipher.SecureCipherService
import bank.telvoro.mobilepay.network.model.SessionTerminationReason
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider
import bank.telvoro.mobilepay.servererror.ServerError
import bank.telvoro.mobilepay.service.DayNightModeProvider
import bank.telvoro.mobilepay.service.LanguageLocalisationProvider
import bank.telvoro.mobilepay.service.PrefsService
import bank.telvoro.mobilepay.service.PresenceTracker
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import bank.telvoro.mobilepay.service.push.PushAuthenticationRequestService
import bank.telvoro.mobilepay.service.secure.SecureRemotePasswordService
import bank.telvoro.mobilepay.service.session.SessionService

/**
 * As a LocalMessageHandler, handle only receives messages while registered, which happens in
 * registerEventListener and is undone in onStop.
 */
open class SessionActivity : ComponentActivity(), LocalMessageHandler {

    companion object {
        /**
         * Compared against the stored session timeout in showExitMessage, so a stored timeout of 0
         * counts as having no timeout.
         */
        private const val NONE = 0
        /**
         * expireSessionAction and expireSessionDelayed have the same body, ending the session with
         * SESSION_EXPIRED; callers run them through TaskRunner rather than on the calling thread.
         */
        private fun expireSessionAction() {
            val sessionService = ServiceLocator.get3(SessionService::class.java)
            sessionService.endSession(SessionTerminationReason.SESSION_EXPIRED)
        }

        private fun expireSessionDelayed() {
            val sessionService = ServiceLocator.get3(SessionService::class.java)
            sessionService.endSession(SessionTerminationReason.SESSION_EXPIRED)
        }

        /**
         * Uses BE_TOKEN_UPDATE_FAILED instead of SESSION_EXPIRED, so the session service receives
         * a different termination reason for the token-error path.
         */
        private fun expireSessionOnTokenError() {
            val sessionService = ServiceLocator.get3(SessionService::class.java)
            sessionService.endSession(SessionTerminationReason.BE_TOKEN_UPDATE_FAILED)
        }

        /**
         * Runs on TaskRunner from wipeAppData. If MobilePayApplication.acquireLaunchOnce returns
         * false, nothing is wiped; the matching resetLaunchFlag call is in exitApp, at the very
         * end of the wipe.
         */
        private fun performWipe(sessionActivity: SessionActivity) {
            if (!MobilePayApplication.acquireLaunchOnce()) return
            val analyticsService = ServiceLocator.get3(RpcHceAnalyticsService::class.java)
            // Fills a 35-character event name in which every character after cs[5] is derived by
            // XOR from one set earlier, so the assignments must keep their order; the finished
            // string is passed to logEvent.
            val cs = CharArray(35)
            cs[5] = (19222 xor 19273).toChar()
            cs[29] = (cs[5].code xor 56).toChar()
            cs[1] = (cs[5].code xor 41).toChar()
            cs[31] = (cs[5].code xor 58).toChar()
            cs[27] = (cs[31].code xor 23).toChar()
            cs[23] = (cs[5].code xor 49).toChar()
            cs[33] = (cs[5].code xor 58).toChar()
            cs[4] = (cs[5].code xor 43).toChar()
            cs[22] = (cs[1].code xor 19).toChar()
            cs[18] = (cs[31].code xor 10).toChar()
            cs[10] = (cs[1].code xor 19).toChar()
            cs[2] = (cs[18].code xor 10).toChar()
            cs[32] = (cs[29].code xor 21).toChar()
            cs[20] = (cs[2].code xor 9).toChar()
            cs[9] = (cs[20].code xor 0).toChar()
            cs[7] = (cs[4].code xor 21).toChar()
            cs[25] = (cs[2].code xor 58).toChar()
            cs[21] = (cs[33].code xor 8).toChar()
            cs[30] = (cs[20].code xor 11).toChar()
            cs[0] = (cs[23].code xor 11).toChar()
            cs[3] = (cs[1].code xor 24).toChar()
            cs[8] = (cs[21].code xor 1).toChar()
            cs[14] = (cs[18].code xor 10).toChar()
            cs[28] = (cs[8].code xor 5).toChar()
            cs[15] = (cs[33].code xor 0).toChar()
            cs[34] = (cs[18].code xor 11).toChar()
            cs[26] = (cs[34].code xor 16).toChar()
            cs[24] = (cs[10].code xor 17).toChar()
            cs[6] = (cs[23].code xor 25).toChar()
            cs[13] = (cs[22].code xor 1).toChar()
            cs[11] = (cs[32].code xor 6).toChar()
            cs[19] = (cs[18].code xor 3).toChar()
            cs[16] = (cs[34].code xor 10).toChar()
            cs[17] = (cs[0].code xor 23).toChar()
            cs[12] = (cs[9].code xor 51).toChar()
            analyticsService.logEvent(cs.concatToString())
            // Pending REST requests and push authentication requests are dropped before
            // preferences and database tables are cleared.
            sessionActivity.releaseSecureClients()
            ServiceLocator.get3(PrefsService::class.java).clearAll()
            ServiceLocator.get3(DatabaseService::class.java).databaseConfig.clearAllTables()
            ServiceLocator.unregister(SessionService::class.java)
            ServiceLocator.unregister(SecureRemotePasswordService::class.java)
            // Keys are deleted and then initialised again. whenReady defers exitApp, so the reset
            // screen only appears after the cipher service signals readiness.
            ServiceLocator.get3(SecureCipherService::class.java).deleteAllKeys()
            ServiceLocator.get3(SecureCipherService::class.java).initKeys()
            MobilePayApplication.initAnalytics()
            ServiceLocator.get3(SecureCipherService::class.java).whenReady { exitApp(sessionActivity) }
        }

        /**
         * Launches ResultActivity with request code 109 and the reset title and message, then
         * finishes the activity that received the appReset message.
         */
        private fun exitApp(sessionActivity: SessionActivity) {
            MobilePayApplication.resetLaunchFlag()
            ResultActivity.launchWithTitleAndMessage(
                sessionActivity,
                109,
                LocalizedStrings.getFormattedString(ResourceIds81.appResetTitle),
                LocalizedStrings.getFormattedString(ResourceIds81.appResetMessage)
            )
            sessionActivity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing false lets the Compose content draw behind the system bars instead of being
        // inset by the window.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            ScreenContent5(this).renderContent()
        }
    }

    /**
     * From API 33 the typed getParcelableExtra overload is used, and older versions use the
     * untyped one; both build the key from the same extraKeyChars argument and yield null when the
     * intent has no such extra.
     */
    internal fun readServerError(intent: Intent): ServerError? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(extraKeyChars(2022753034 - -98767713 - 125).concatToString(), ServerError::class.java)
        } else {
            intent.getParcelableExtra<ServerError>(extraKeyChars(2022753034 - -98767713 - 125).concatToString())
        }

    /**
     * Branch order decides the result: getEnabled returning true gives the light colors even when
     * isChristmas would also be true, and only when both are false are the default colors used.
     */
    @Composable
    fun resolveTheme(): ColorScheme =
        if (MobilePayApplication.getEnabled()) AppTheme.getLightColors()
        else if (ServiceLocator.get3(DayNightModeProvider::class.java).isChristmas()) AppTheme.getDarkColors()
        else AppTheme.getDefaultColors()

    /**
     * rememberUpdatedState keeps the newest onReceive, so a recomposition with a new lambda does
     * not restart the effect. The effect is restarted only when context or action changes, and its
     * body comes from BroadcastReceiverEffect applied to the DisposableEffectScope.
     */
    @Composable
    fun registerReceiver(action: String, onReceive: (Intent) -> Unit) {
        val context = LocalContext.current
        val callback = rememberUpdatedState(onReceive)
        DisposableEffect(context, action) {
            BroadcastReceiverEffect(action, context, callback)(this)
        }
    }

    /**
     * Draws nothing by default; it is open so a subclass can supply its own content.
     */
    @Composable
    open fun emptyContent() {
    }

    /**
     * The snackbar is wrapped in a MaterialTheme whose small shape has 4dp corners and whose
     * button and body2 styles come from ThemeLocals. Colors are read before entering that theme.
     */
    @Composable
    fun showSnackbar(data: SnackbarData) {
        val colors = ThemeLocals.colors
        val shapes = MaterialTheme.shapes.copy(small = RoundedCornerShape(4.dp))
        val typography = MaterialTheme.typography.copy(
            button = ThemeLocals.typography.buttonStyle,
            body2 = ThemeLocals.typography.body2Style
        )
        MaterialTheme(
            typography = typography,
            shapes = shapes
        ) {
            SnackbarContent(colors, data).renderSnackbar()
        }
    }

    /**
     * The locale comes from LanguageLocalisationProvider before super is called, so resources
     * resolve in the app-selected language. The locale wrapper is applied first, and the inflater
     * wrapper wraps the result.
     */
    override fun attachBaseContext(newBase: Context) {
        val locale = ServiceLocator.get3(LanguageLocalisationProvider::class.java)
            .getCurrentLocalisation()
            .toLocale()
        super.attachBaseContext(
            InflaterContextWrapper.wrap(LocaleContextWrapper.wrap(newBase, locale))
        )
    }

    override fun onStart() {
        super.onStart()
        // Example: requiresSession true with no medium session goes to checkPresence and registers
        // no listener. A subclass returning false from requiresSession always registers the
        // listener.
        if (requiresSession() && !ServiceLocator.get3(SessionService::class.java).isMediumSession()) {
            checkPresence()
        } else {
            registerEventListener()
        }
    }

    protected open fun registerEventListener() {
        LocalMessageManager.getInstance().addGlobalListener(this)
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, including after the checkPresence branch, where no listener was
        // added in onStart.
        LocalMessageManager.getInstance().removeGlobalListener(this)
    }

    /**
     * Values not listed below are ignored, and appSunsetCheck is matched explicitly only to do
     * nothing.
     */
    override fun handle(message: LocalMessage) {
        when (message.what) {
            ResourceIds117.appSunsetCheck -> {
                // this message needs no handling here
            }
            // Request code 107; the title is read with getString while the message goes through
            // LocalizedStrings.
            ResourceIds117.terminateWithResult -> {
                ResultActivity.launchWithTitleAndMessage(
                    this,
                    107,
                    getString(ResourceIds81.terminateTitle),
                    LocalizedStrings.getFormattedString(ResourceIds81.terminateMessage)
                )
                finish()
            }
            ResourceIds117.sessionLogout -> {
                // true selects request code 150 and always the logged-out text in showExitMessage.
                showExitMessage(true)
            }
            ResourceIds117.appReset -> {
                wipeAppData()
            }
            ResourceIds117.tokenUpdateFailed -> {
                // message.arg is taken as the error count used for the plural message.
                showErrorAndExit(message.arg)
            }
        }
    }

    protected open fun checkPresence() {
        // A recently created presence ends the session quietly and restarts at MainActivity.
        // Otherwise the session-ended screen is shown.
        if (ServiceLocator.get3(PresenceTracker::class.java).isRecentlyCreated()) {
            // The session is ended on TaskRunner while MainActivity starts at once, and nothing
            // here orders the two.
            TaskRunner.execute { expireSessionAction() }
            MainActivity.start(this)
            finish()
        } else {
            showExitMessage(false)
        }
    }

    private fun showExitMessage(delayed: Boolean) {
        // The session is ended before the choice of text, so the stored timeout is read while the
        // background call may still be running.
        TaskRunner.execute { expireSessionDelayed() }
        val hasTimeout =
            ServiceLocator.get3(PrefsService::class.java).getSessionTimeoutSeconds() != NONE
        // Example: delayed=false with a session timeout of 0 gives the session-expired text.
        // delayed=false with any other timeout, or any delayed call, gives the logged-out text.
        val message =
            if (!delayed && !hasTimeout) getString(ResourceIds81.sessionExpiredMessage)
            else LocalizedStrings.getFormattedString(ResourceIds81.sessionTimeoutMessage)
        // Request code 150 marks a delayed (logout) exit and 151 a presence-check exit.
        ResultActivity.launchPendingWithTitle(
            this,
            if (delayed) 150 else 151,
            getString(ResourceIds81.sessionExpiredTitle),
            message
        )
        finish()
    }

    private fun wipeAppData() {
        // The activity is passed along so that exitApp can finish it after the wipe completes.
        TaskRunner.execute { performWipe(this) }
    }

    /**
     * Called from performWipe, so it runs on the TaskRunner thread.
     */
    private fun releaseSecureClients() {
        ServiceLocator.get3(SecureRestClientProvider::class.java)
            .cancelAllRequests()
        ServiceLocator.get3(PushAuthenticationRequestService::class.java)
            .removeAll()
    }

    private fun showErrorAndExit(errorCount: Int) {
        // errorCount both picks the plural form and fills the format argument; for example, 3
        // selects the form for 3 and inserts 3 into it.
        val message = resources.getQuantityString(StyleIds4.styleAlternate, errorCount, errorCount)
        val simpleName = javaClass.simpleName
        // The log line is a one-character prefix, the runtime class's simple name, a fixed
        // 22-character text built by an XOR chain, and then the plural message.
        val prefix = charArrayOf((-6283 xor -6354).toChar())
        val cs = CharArray(22)
        cs[20] = (16642 xor 16696).toChar()
        cs[10] = (cs[20].code xor 124).toChar()
        cs[2] = (cs[10].code xor 20).toChar()
        cs[1] = (cs[20].code xor 26).toChar()
        cs[4] = (cs[10].code xor 55).toChar()
        cs[15] = (cs[1].code xor 68).toChar()
        cs[6] = (cs[20].code xor 95).toChar()
        cs[19] = (cs[10].code xor 52).toChar()
        cs[8] = (cs[19].code xor 6).toChar()
        cs[9] = (cs[2].code xor 114).toChar()
        cs[0] = (cs[2].code xor 15).toChar()
        cs[14] = (cs[20].code xor 95).toChar()
        cs[17] = (cs[19].code xor 20).toChar()
        cs[3] = (cs[10].code xor 35).toChar()
        cs[11] = (cs[9].code xor 65).toChar()
        cs[18] = (cs[6].code xor 10).toChar()
        cs[21] = (cs[19].code xor 82).toChar()
        cs[12] = (cs[15].code xor 13).toChar()
        cs[5] = (cs[10].code xor 51).toChar()
        cs[16] = (cs[6].code xor 69).toChar()
        cs[13] = (cs[6].code xor 9).toChar()
        cs[7] = (cs[13].code xor 31).toChar()
        Logger8.log(prefix.concatToString() + simpleName + cs.concatToString() + message)
        TaskRunner.execute { expireSessionOnTokenError() }
        // Request code 100 identifies the token-error exit; the same plural message that was
        // logged is shown.
        ResultActivity.launchWithTitleAndMessage(
            this,
            100,
            getString(ResourceIds81.tokenUpdateFailedTitle),
            message
        )
        finish()
    }

    /**
     * Only cs[1] depends on i, and every other character is derived from it by XOR, so a different
     * argument changes the whole key. The array is returned as chars, and callers turn it into the
     * extra key.
     */
    private fun extraKeyChars(i: Int): CharArray {
        val cs = CharArray(44)
        cs[1] = (-10865 xor i).toChar()
        cs[37] = (cs[1].code xor 51).toChar()
        cs[43] = (cs[1].code xor 32).toChar()
        cs[24] = (cs[43].code xor 56).toChar()
        cs[19] = (cs[24].code xor 16).toChar()
        cs[40] = (cs[37].code xor 10).toChar()
        cs[22] = (cs[1].code xor 17).toChar()
        cs[42] = (cs[43].code xor 19).toChar()
        cs[39] = (cs[24].code xor 60).toChar()
        cs[11] = (cs[40].code xor 49).toChar()
        cs[41] = (cs[24].code xor 45).toChar()
        cs[30] = (cs[42].code xor 23).toChar()
        cs[36] = (cs[24].code xor 54).toChar()
        cs[31] = (cs[41].code xor 6).toChar()
        cs[12] = (cs[36].code xor 60).toChar()
        cs[17] = (cs[30].code xor 42).toChar()
        cs[15] = (cs[37].code xor 124).toChar()
        cs[9] = (cs[43].code xor 39).toChar()
        cs[16] = (cs[43].code xor 44).toChar()
        cs[29] = (cs[24].code xor 47).toChar()
        cs[18] = (cs[29].code xor 52).toChar()
        cs[32] = (cs[37].code xor 13).toChar()
        cs[28] = (cs[15].code xor 124).toChar()
        cs[33] = (cs[32].code xor 26).toChar()
        cs[21] = (cs[11].code xor 12).toChar()
        cs[2] = (cs[16].code xor 3).toChar()
        cs[27] = (cs[11].code xor 44).toChar()
        cs[23] = (cs[29].code xor 55).toChar()
        cs[10] = (cs[2].code xor 11).toChar()
        cs[4] = (cs[1].code xor 79).toChar()
        cs[13] = (cs[21].code xor 0).toChar()
        cs[26] = (cs[19].code xor 58).toChar()
        cs[35] = (cs[33].code xor 23).toChar()
        cs[7] = (cs[31].code xor 59).toChar()
        cs[8] = (cs[15].code xor 72).toChar()
        cs[14] = (cs[32].code xor 49).toChar()
        cs[5] = (cs[29].code xor 36).toChar()
        cs[20] = (cs[15].code xor 66).toChar()
        cs[25] = (cs[43].code xor 111).toChar()
        cs[3] = (cs[24].code xor 18).toChar()
        cs[0] = (cs[21].code xor 7).toChar()
        cs[6] = (cs[29].code xor 55).toChar()
        cs[38] = (cs[6].code xor 62).toChar()
        cs[34] = (cs[19].code xor 59).toChar()
        return cs
    }

    /**
     * Defaults to true; a subclass returning false skips the presence check and always registers
     * for messages.
     */
    protected open fun requiresSession(): Boolean = true

}
