package solretia

/**
 * Adds no members; it only fixes BasePresenter's type argument to Releasable.
 */
class BadgeDefaults : BasePresenter<Releasable>()
