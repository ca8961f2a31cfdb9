package solretia

/**
 * The signal sent for each camera move; it carries no data, so every move sends this same object.
 */
object CameraMoveEvent
