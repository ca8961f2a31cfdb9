/*
 * Each builder creates a CardContext and lets the caller's lambda fill it. The top-level overloads
 * then build it from the NavGraphBuilder, and the nested ones add it to an enclosing CardContext.
 * The Int-id overloads are deprecated in favour of String routes.
 */
package solretia

import kotlin.ReplaceWith

//region: Navigation Builders
@Deprecated("Use routes to build your NavGraph instead", replaceWith = ReplaceWith("navigation(startDestination = startDestination.toString(), route = id.toString()) { builder.invoke() }"))
fun NavGraphBuilder.navigation(startDestination: Int = 0, id: Int, builder: (CardContext) -> Unit) = CardContext(this, startDestination, id).apply {
    // The builder runs inside apply, before build, so everything it adds is present when the graph
    // is built.
    builder.invoke(this)
}.build()

fun NavGraphBuilder.navigation(startDestination: String, route: String? = null, builder: (CardContext) -> Unit) = CardContext(this, startDestination, route).apply {
    builder.invoke(this)
}.build()

@Deprecated("Use routes to build your nested NavGraph instead", replaceWith = ReplaceWith("navigation(startDestination = startDestination.toString(), route = id.toString()) { builder.invoke() }"))
fun CardContext.nestedNavigation(
    startDestination: Int, id: Int,
    builder: (CardContext) -> Unit
) = addDestination(
    CardContext(getNavGraphBuilder(), startDestination, id).apply {
        // The nested context shares the outer context's NavGraphBuilder and is handed to
        // addDestination without calling build.
        builder.invoke(this)
    }
)

fun CardContext.nestedNavigation(
    startDestination: String, route: String,
    builder: (CardContext) -> Unit
) = addDestination(
    CardContext(getNavGraphBuilder(), startDestination, route).apply {
        builder.invoke(this)
    }
)
//endregion
