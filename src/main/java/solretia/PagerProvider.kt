/*
 * Builds a MonitorFactory from a context, returning null when ImageLoaderProvider.create yields
 * null and otherwise wrapping its result in AppSetIdRepository.
 */
package solretia

import android.content.Context

class PagerProvider private constructor() {

    companion object {
        @JvmStatic
        fun getPager(context: Context): MonitorFactory? {
            val repository = ImageLoaderProvider.create(context)
            return repository?.let { AppSetIdRepository(it) }
        }
    }
}
