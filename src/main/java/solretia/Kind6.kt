package solretia

/**
 * Entry names are lowercase; declaration order fixes each ordinal.
 */
internal enum class Kind6 {
    first,
    second,
    third
}
