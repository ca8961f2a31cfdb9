/*
 * Supplies a shared ApplicationBase, built from the Application passed while ApplicationBase.a()
 * returns null. It also picks a ViewModelFactory: a NavigationProvider owner's back stack, or else
 * the reflective default.
 */
package solretia

import android.app.Application
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelAccess private constructor() {

    companion object {
        @JvmStatic
        fun getInstance(application: Application): ApplicationBase {
            if (ApplicationBase.a() == null)
                ApplicationBase.a(ApplicationBase(application))
            return ApplicationBase.a()!!
        }

        fun viewModelStoreOf(owner: ViewModelStoreOwner): ViewModelFactory =
            if (owner is NavigationProvider) owner.getBackStack()
            else ReflectiveViewModelFactory.defaultFactory
    }
}
