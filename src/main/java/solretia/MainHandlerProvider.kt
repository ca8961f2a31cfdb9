/*
 * Each call builds a new Handler posting to the main Looper.
 */
package solretia

import android.os.Handler
import android.os.Looper

val MainHandlerProvider: () -> Handler = {
    Handler(Looper.getMainLooper())
}
