/*
 * Supplies a CardViewModelFactory4 built from the user id read from the owning ChatViewModel on
 * every call.
 */
package solretia

import kotlin.jvm.internal.Lambda

class SessionFactory(private val owner: ChatViewModel) : Lambda<ViewModelFactory>(0),
    () -> ViewModelFactory {
  override fun invoke(): ViewModelFactory {
    val userId = ChatViewModel.getUserId(owner)
    return CardViewModelFactory4(userId)
  }
}
