package solretia

import android.content.SharedPreferences

/**
 * Runs [action] on a new editor, then commits synchronously when [commit] is set,
 * otherwise applies asynchronously.
 */
inline fun SharedPreferences.edit(
    commit: Boolean = false,
    action: SharedPreferences.Editor.() -> Unit
) {
    val editor = edit()
    action.invoke(editor)
    // commit() blocks until written. apply() returns at once and writes in the background.
    if (commit) {
        editor.commit()
    } else {
        editor.apply()
    }
}
