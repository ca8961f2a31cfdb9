package solretia

/**
 * Adds no members; it only fixes ValueHolder's type argument to BadgeValue.
 */
class BadgeDefaults : ValueHolder<BadgeValue>()
