/*
 * Declares a singleton object extending bli, marked as using experimental serialization API.
 */
package solretia

import kotlinx.serialization.ExperimentalSerializationApi

@ExperimentalSerializationApi
object ael : bli()
