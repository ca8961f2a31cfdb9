package solretia

import app.async.DeviceInfo2

/**
 * Whether the Huawei map can be shown: HMS Core is installed and enabled on the device (status 0).
 */
internal class LazyMapVisible(private val owner: MapFragmentBase<*, *, *>) : () -> Boolean {

    override operator fun invoke(): Boolean = DeviceInfo2.getHuaweiStatus(owner.requireContext()) == 0
}
