/*
 * On each call, returns whatever aj() gives back from the wrapped viewModelStoreOwner.
 */
package solretia

public class ViewModelExtrasProvider2(private val viewModelStoreOwner: csv) : () -> gSf {
    override fun invoke(): gSf {
        val holder = viewModelStoreOwner.aj()
        return holder
    }
}
