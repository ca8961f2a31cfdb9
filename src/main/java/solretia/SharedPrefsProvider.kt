/*
 * Acts as a function that asks the context for the private-mode SharedPreferences named prefsName
 * on each call.
 */
package solretia

import android.content.Context
import android.content.SharedPreferences

class SharedPrefsProvider internal constructor(private val context: Context, private val prefsName: String) : () -> SharedPreferences {

    override fun invoke(): SharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
}
