package solretia

/**
 * Sent when the camera starts moving; [reason] is the map's reason code for the move.
 */
data class CameraMoveStartedEvent(val reason: Int)
