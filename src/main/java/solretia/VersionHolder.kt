package solretia

/**
 * Gives Version2.CURRENT: the version of the Kotlin standard library the app runs with.
 */
object VersionHolder {
    fun getVersion(): Version2 = KotlinVersion.CURRENT.let { Version2(it.major, it.minor, it.patch) }
}
