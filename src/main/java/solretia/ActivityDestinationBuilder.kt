package solretia

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.net.Uri

import androidx.navigation.NavDestinationDsl

/**
 * DSL for constructing an activity destination.
 */
@NavDestinationDsl
public class ActivityDestinationBuilder : buz<gZI> {
    /**
     * The action of the destination.
     */
    public var action: String? = null

    /**
     * The target package name of the destination.
     */
    public var targetPackage: String? = null

    /**
     * The data URI pattern for the destination.
     */
    public var dataPattern: String? = null

    /**
     * The data URI for the destination.
     */
    public var data: Uri? = null

    /**
     * The activity class of the destination.
     */
    public var activityClass: SchemaDescriptor<out Activity>? = null

    /**
     * Taken from the navigator at construction because c() needs a Context to build the
     * ComponentName from activityClass.
     */
    private var context: Context

    /**
     * Construct an [ActivityDestinationBuilder].
     *
     * @param navigator navigator used to create the destination.
     * @param route route for the destination.
     */
    public constructor(navigator: Up, route: String) : super(
        navigator,
        route,
    ) {
        // Both constructors must assign context, since it is a non-null property with no
        // initializer.
        context = navigator.a()
    }

    /**
     * Construct an [ActivityDestinationBuilder].
     *
     * @param navigator navigator used to create the destination.
     * @param id destination id
     */
    @Deprecated(
        message = "Use routes to create your ActivityNavigatorDestinationBuilder instead",
        replaceWith = ReplaceWith(
            "ActivityNavigatorDestinationBuilder(navigator, route = id.toString())",
        ),
    )
    public constructor(navigator: Up, id: Int) : super(navigator, id) {
        // Same assignment as the route-based constructor; c() depends on it either way.
        context = navigator.a()
    }

    /**
     * Builds the destination.
     */
    override fun c(): gZI =
        super.c().apply {
            // Action, package, data and pattern are always applied, null or not. The component is
            // set only when activityClass is non-null, so a null class leaves the component as
            // built by super.c().
            d(this@ActivityDestinationBuilder.action)
            this@ActivityDestinationBuilder.activityClass?.let { s ->
                this.a(ComponentName(this@ActivityDestinationBuilder.context, ffY.b(s)))
            }
            f(this@ActivityDestinationBuilder.targetPackage)
            b(this@ActivityDestinationBuilder.data)
            // Applied after data, so both values reach the destination in this order.
            a(this@ActivityDestinationBuilder.dataPattern)
        }
}
