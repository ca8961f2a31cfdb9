package solretia

import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

/**
 * Reads the AdServices extension version of the platform (SDK extensions exist from API 30).
 */
@RequiresApi(30)
object PlatformFlags {
    fun apiFlag(): Int = SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES)
}
