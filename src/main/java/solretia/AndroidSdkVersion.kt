package solretia

// Android SDK level read by reflection; null when unavailable or not positive
object AndroidSdkVersion {

    @JvmField
    val sdkVersion: Int? = determine()

    private fun determine(): Int? {
        // A plain JVM without the Android classes throws here, which yields null.
        val version = try {
            val cls = Class.forName("android.os.Build\$VERSION")
            val field = cls.getField("SDK_INT")
            // A non-Int field value becomes null rather than throwing.
            field.get(null) as? Int
        } catch (t: Throwable) {
            null
        }
        // Zero or negative levels count as unavailable.
        return if (version != null && version > 0) version else null
    }
}
