/*
 * Singleton instance of AbstractSerializerBase that declares no members of its own.
 */
package solretia

object NoneItem : AbstractSerializerBase()
