/*
 * Creates a SheetViewModel for any requested class, casting it unchecked to T.
 */
package solretia

public class ModelFactory2 internal constructor() : ViewModelFactory {
    public override fun <T : CloseableTagHolder> create(modelClass: Class<T>): T {
        return SheetViewModel() as T
    }
}
