/*
 * Registers ClassRegistrar with StringTable under id 49 when its companion object first
 * initializes.
 */
package solretia

public class ClassRegistrar {

    companion object {
        private val tagName: String? = null

        init {
            StringTable.register(ClassRegistrar::class.java, 49)
        }
    }
}
