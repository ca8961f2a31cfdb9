package solretia

class NotFlatDirection(
    private val target: SwipeableController,
) : ResultSupplier<Boolean> {

    override fun invoke(): Boolean {
        // Exact float comparison: any direction other than precisely 1f counts as not flat.
        return !(target.getSwipeableState().getDirection() == 1f)
    }
}
