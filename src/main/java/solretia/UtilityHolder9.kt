package solretia

/**
 * Private class with only a private constructor and no members, so nothing creates instances.
 */
private class UtilityHolder9 private constructor()
