/*
 * Builds a property delegate that provides a DataStore for a Context from a file name, a
 * serializer, an optional transform and a migration list.
 */
package solretia

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal fun <T> createDataStore(
    fileName: String,
    serializer: StreamSerializer<T>,
    transform: DataTransform<T>? = null,
    produceMigrations: (Context) -> List<DataMigration<T>> = EmptyListProvider,
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
): PropertyDelegate<Context, DataStore<T>> {
    return DataStoreDelegate(fileName, serializer, transform, produceMigrations, scope)
}
