package solretia

/** AndroidX's lifecycle event, under the name the code uses. */
typealias ScanState2 = androidx.lifecycle.Lifecycle.Event
