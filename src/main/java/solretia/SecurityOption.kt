package solretia

/**
 * A security option the user can select; EmptySelection stands for no selection.
 */
abstract class SecurityOption
