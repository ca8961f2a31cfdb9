package solretia

/**
 * Each invocation triggers one handler.updateRegistration call and yields no result.
 */
class ActionRunner internal constructor(internal val handler: RegistrationHandler) : ArityLambda<Any?>(0), ResultSupplier<Any?> {

    override fun invoke(): Any? {
        run()
        return Unit
    }

    fun run() {
        handler.updateRegistration()
    }
}
