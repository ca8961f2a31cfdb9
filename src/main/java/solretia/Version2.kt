package solretia

/**
 * Each component must be 0..255; construction throws IllegalArgumentException otherwise, because
 * packed is computed there.
 */
class Version2(
    val major: Int,
    val minor: Int,
    val patch: Int,
) : Comparable<Version2> {
    constructor(major: Int, minor: Int) : this(major, minor, 0)

    override fun toString(): String = "$major.$minor.$patch"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        val otherVersion = other as? Version2 ?: return false
        return packed == otherVersion.packed
    }

    override fun hashCode(): Int = packed

    /**
     * Packed values stay below 2^24, so this subtraction cannot overflow.
     */
    override fun compareTo(other: Version2): Int = packed - other.packed

    /**
     * Patch is ignored here; use isAtLeastWithPatch to compare it too.
     */
    fun isAtLeast(
        major: Int,
        minor: Int,
    ): Boolean =
        this.major > major ||
            this.major == major &&
            this.minor >= minor

    fun isAtLeastWithPatch(
        major: Int,
        minor: Int,
        patch: Int,
    ) = this.major > major ||
        this.major == major &&
        (this.minor > minor || this.minor == minor && this.patch >= patch)

    private val packed = pack(major, minor, patch)

    companion object {
        private fun pack(
            major: Int,
            minor: Int,
            patch: Int,
        ): Int {
            require(
                major in 0..Version2.MAX_COMPONENT &&
                    minor in
                    0..Version2.MAX_COMPONENT &&
                    patch in 0..Version2.MAX_COMPONENT,
            ) {
                "Version components are out of range: " +
                    "$major.$minor.$patch"
            }
            // Each component takes one byte, so 1.2.3 packs to 65536 + 512 + 3 = 66051, and
            // numeric order matches version order.
            return (major shl 16) + (minor shl 8) + patch
        }

        const val MAX_COMPONENT = 255

        val CURRENT: Version2 = VersionHolder.getVersion()
    }
}
