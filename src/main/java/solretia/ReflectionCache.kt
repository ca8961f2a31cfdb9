/*
 * Holds shared reflection state: a one-element array of Bundle parameter types and a cache from
 * descriptor to Method.
 */
package solretia

import android.os.Bundle
import java.lang.reflect.Method

object ReflectionCache {
    val bundleArgTypes: Array<Class<Bundle>> = arrayOf(Bundle::class.java)
    val methodCache: ArrayMap2<SchemaDescriptor<out SchemaBase>, Method> = ArrayMap2()
}
