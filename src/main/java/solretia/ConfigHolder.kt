package solretia

/**
 * The private constructor blocks creation from outside; createFlow only delegates to FlowHolder.
 */
class ConfigHolder private constructor() {
    fun createFlow(): UnaryFunction<PainterBase, PainterBase> {
        return FlowHolder.flow()
    }
}
