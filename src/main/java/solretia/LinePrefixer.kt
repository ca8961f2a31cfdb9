package solretia

// Prefix each line with a fixed string
class LinePrefixer(private val prefix: String) : LambdaBase<String>(1), (String) -> String {
    /**
     * Plain concatenation that adds no separator; any spacing must be inside prefix.
     */
    override fun invoke(line: String): String {
        return this.prefix + line
    }
}
