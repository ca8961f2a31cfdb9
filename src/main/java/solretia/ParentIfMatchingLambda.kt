package solretia

internal object ParentIfMatchingLambda : LambdaBase<RouteNode>(1), UnaryFunction<RouteNode, RouteNode?> {
    override fun invoke(destination: RouteNode): RouteNode? {
        // Returns the parent only when its start id equals this destination's id; otherwise null.
        return destination.parent()?.let { parent ->
            if (parent.startId() == destination.id()) destination.parent() as RouteNode else null
        }
    }
}
