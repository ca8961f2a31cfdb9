/*
 * Maps a class to its array element type, or to null when the class is not an array.
 */
package solretia

private object ComponentTypeFunction : (Class<*>) -> Class<*>? {
    override fun invoke(type: Class<*>): Class<*>? {
        return type.componentType
    }
}
