package solretia

/** Which of a state holder's two modes is active. */
enum class ItemMode { FIRST, SECOND }
