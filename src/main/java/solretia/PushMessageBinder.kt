/*
 * Runs as a suspend block in a coroutine and fills the blocked title and message views on
 * MainActivity3's binding from a PushMessage. Any missing piece is replaced by a localized default
 * string.
 */
package solretia

import bank.telvoro.mobilepay.network.model.PushMessage

import kotlinx.coroutines.CoroutineScope

class PushMessageBinder internal constructor(
    internal val owner: MainActivity3,
    internal val data: PushMessage?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = MainActivity3.getBinding(owner)
        // A null PushMessage or a null title both fall back to the localized default title. The
        // message line below follows the same rule.
        binding.blockedTitle.text = data?.title ?: owner.getLocalizedString(ResourceIds81.defaultPushTitle)
        binding.blockedMessage.text = data?.message ?: owner.getLocalizedString(ResourceIds81.defaultPushMessage)
    }
}
