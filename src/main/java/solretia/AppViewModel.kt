package solretia

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.AndroidViewModel

/**
 * A view model that holds the application, with the application's resources at hand.
 */
open class AppViewModel(application: Application) : AndroidViewModel(application) {

    fun appResources(): Resources = getApplication<Application>().resources
}
