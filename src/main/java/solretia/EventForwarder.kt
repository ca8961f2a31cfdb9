/*
 * Hands each contact selection, null included, to onContactSelected on the activity's view model.
 */
package solretia

class EventForwarder internal constructor(private val eventDispatcher: ComposeHostActivity?) :
    RequestHandler<ContactSelection?> {
    suspend override fun handle(contactEvent: ContactSelection?) {
        ComposeHostActivity.viewModelOf(eventDispatcher).onContactSelected(contactEvent)
    }
}
