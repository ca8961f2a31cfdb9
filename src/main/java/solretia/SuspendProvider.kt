package solretia

/** Coil's fetcher (turns one data value into a fetch result), under the name the code uses. */
typealias SuspendProvider = coil.fetch.Fetcher
