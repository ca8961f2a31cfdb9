/*
 * Defines a singleton BaseStateHolder whose primary action is DefaultSpecPrimaryAction and whose
 * secondary action is DefaultSpecSecondaryAction.
 */
package solretia

object DefaultSpec4 : BaseStateHolder(
    primary = DefaultSpecPrimaryAction,
    secondary = DefaultSpecSecondaryAction,
)
