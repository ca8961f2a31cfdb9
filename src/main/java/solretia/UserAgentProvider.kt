package solretia

import android.os.Build

/**
 * The User-Agent the bank backend clients send (BaseRestClientProvider.userAgent): the app's
 * package and version, then the Android release and the device model.
 */
class UserAgentProvider private constructor() {

    fun build(): StringBuilder {
        val app = MobilePayApplication.getInstance()
        val version = runCatching { app.packageManager.getPackageInfo(app.packageName, 0).versionName }.getOrNull()
        return StringBuilder()
            .append(app.packageName).append('/').append(version.orEmpty())
            .append(" (Android ").append(Build.VERSION.RELEASE).append("; ").append(Build.MODEL).append(')')
    }

    companion object {
        private val instance = UserAgentProvider()

        @JvmStatic
        fun getInstance(): UserAgentProvider = instance
    }
}
