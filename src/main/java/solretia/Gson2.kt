package solretia

/** The code's name for Gson's JSON mapper. */
typealias Gson2 = com.google.gson.Gson
