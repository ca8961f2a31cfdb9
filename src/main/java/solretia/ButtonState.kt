package solretia

/**
 * A button's state (IDLE, LOADING, READY, FAILED), the enum LoadState5, under the name the button
 * code uses.
 */
typealias ButtonState = LoadState5
