/*
 * Adds activity destinations to a GraphBuilder: each overload makes an ActivityDestinationBuilder
 * from the provider's ActivityRoute navigator, keyed by integer id or route string, then registers
 * it.
 */
package solretia

@Deprecated(
    message = "Use routes to build your ActivityDestination instead",
    replaceWith = ReplaceWith(
        expression = "activity(route = id.toString()) { builder.invoke() }",
        imports = [],
    ),
)
fun GraphBuilder.activity(
    id: Int,
    builder: (ActivityDestinationBuilder) -> Unit,
) {
    val destination = ActivityDestinationBuilder(
        this.provider()
            .navigatorFor(ActivityRoute::class.java), id)
    // The caller's lambda runs before addDestination, so the registered destination already
    // carries its settings.
    builder(destination)
    addDestination(destination)
}

fun GraphBuilder.activity(
    route: String,
    builder: (ActivityDestinationBuilder) -> Unit,
) {
    val destination = ActivityDestinationBuilder(
        this.provider()
            .navigatorFor(ActivityRoute::class.java), route)
    builder(destination)
    addDestination(destination)
}
