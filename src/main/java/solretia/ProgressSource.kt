package solretia

interface ProgressSource:
    ValueWriter {
    val title: String
    val startTime: Long
    /**
     * Runs the statement without reading a result.
     */
    fun reset()
    val duration: Long
    val count: Int
}
