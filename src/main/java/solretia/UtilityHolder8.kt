/*
 * SetsKt2 subclass with a private constructor and no own members.
 */
package solretia

internal class UtilityHolder8 private constructor() : SetsKt2()
