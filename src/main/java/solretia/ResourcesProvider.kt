package solretia

import android.content.res.Resources

/**
 * The lambda runs on every call, so resources are fetched each time instead of once when the
 * property is set up.
 */
val LocalizedResources: () -> Resources = {
        LocalizedStrings.getLocalizedResources()
}

/**
 * The app's resources in the language the user chose (LocalizedStrings.getLocalizedResources).
 */
object ResourcesProvider {
    val instance: Resources
        get() = LocalizedResources()
}
