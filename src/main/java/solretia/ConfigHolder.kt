/*
 * Returns FlowHolder.flow()'s PainterBase transform, and the private constructor blocks outside
 * instantiation.
 */
package solretia

class ConfigHolder private constructor() {
    fun createFlow(): (PainterBase) -> PainterBase {
        return FlowHolder.flow()
    }
}
