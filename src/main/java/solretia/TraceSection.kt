package solretia

import android.os.Trace

/**
 * Opens and closes a named section of the system trace; every [begin] needs an [end] on the same thread.
 */
object TraceSection {
    fun begin(sectionName: String) {
        Trace.beginSection(sectionName)
    }

    fun end() {
        Trace.endSection()
    }
}
