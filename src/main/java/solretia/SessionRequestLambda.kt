/*
 * When invoked, reads the current sessions from session state and passes them to actions.request.
 */
package solretia

import kotlinx.coroutines.CoroutineScope

class SessionRequestLambda(private val session: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.actions.request(session.session.state().getSessions())
    }
}
