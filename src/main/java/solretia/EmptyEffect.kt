/*
 * A single shared instance of SerialDescriptorBase that adds no members of its own.
 */
package solretia

object EmptyEffect : SerialDescriptorBase()
