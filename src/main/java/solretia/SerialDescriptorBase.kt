/*
 * A sealed base for serial descriptor types that extends BaseRoute and is marked as experimental
 * serialization API.
 */
package solretia

import kotlinx.serialization.ExperimentalSerializationApi

@ExperimentalSerializationApi
public sealed class SerialDescriptorBase : BaseRoute()
