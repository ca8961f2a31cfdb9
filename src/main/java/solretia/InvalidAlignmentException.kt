package solretia

/**
 * Thrown by toHorizontalAlignment for an Alignment that is neither horizontal nor a BiasAlignment;
 * the message is the hidden text built by that caller.
 */
class InvalidAlignmentException(message: String) : IllegalArgumentException(message)
