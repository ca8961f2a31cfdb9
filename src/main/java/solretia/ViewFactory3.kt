package solretia

import android.content.Context

class ViewFactory3 private constructor() {
    companion object {
        /**
         * Returns a factory for the given context, or null when the flag is below 4.
         */
        @JvmStatic
        fun create(context: Context): ScreenFactory? {
            // Each qualifying call builds a new ContextScreenFactory rather than reusing one.
            return if (AndroidVersionHelper.apiFlag >= 4) {
                ContextScreenFactory(context)
            } else {
                null
            }
        }
    }
}
