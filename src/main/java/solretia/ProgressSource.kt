package solretia

internal interface ProgressSource:
    ValueWriter {
    override val title: String
    override val startTime: Long
    /**
     * reset is the only member added beyond those overridden from ValueWriter.
     */
    fun reset()
    override val duration: Long
    override val count: Int
}
