/*
 * Builds a navigation graph from a NavController: its provider and the start destination plus id
 * or route seed a CardContext, the builder lambda configures it, and build() returns the
 * ItemWithId. The Int-id form is deprecated in favour of routes.
 */
package solretia

import androidx.navigation.NavController
import kotlin.ReplaceWith

@Deprecated(message = "Use routes to create your NavGraph instead", replaceWith = ReplaceWith(expression = "createGraph(startDestination = startDestination.toString(), route = id.toString()) { builder.invoke() }", imports = []))
fun NavController.createGraph7(
    startDestination: Int = 0,
    id: Int,
    builder: (CardContext) -> Unit
): ItemWithId {
    return CardContext(provider(), startDestination, id).apply { builder.invoke(this) }.build()
}

fun NavController.createGraph9(
    startDestination: String,
    route: String? = null,
    builder: (CardContext) -> Unit
): ItemWithId {
    return CardContext(provider(), startDestination, route).apply { builder.invoke(this) }.build()
}
