package solretia

/**
 * Singleton key provider.
 */
object DeviceKeyProvider : () -> ByteArray {
    /**
     * Each call delegates to getDeviceKey(); this object caches nothing.
     */
    override fun invoke(): ByteArray = getDeviceKey()
}
