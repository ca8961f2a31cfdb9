/*
 * Emoji strings; cloud and construction include a trailing space.
 */
package solretia

/**
 * Emoji constants.
 */
object StatusEmojis {
    const val brain = "🧠"
    const val floppyDisk = "💾"
    const val cloud = "☁️ "
    const val construction = "🏗 "
    const val alert = "🚨"
}
