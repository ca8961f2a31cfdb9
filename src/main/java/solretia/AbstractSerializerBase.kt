/*
 * A sealed subtype of BaseRoute, so its subclasses must stay in this module and package.
 */
package solretia

import kotlinx.serialization.ExperimentalSerializationApi

@ExperimentalSerializationApi
sealed class AbstractSerializerBase : BaseRoute()
