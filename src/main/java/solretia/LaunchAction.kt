package solretia

class LaunchAction(val owner: NavHostController) : LambdaBase<Any?>(0), () -> Any? {
    fun launch() {
        owner.execute(CardReplacementIds.buildComponentId())
    }

    /**
     * Arity 0 matches LambdaBase(0); the result is always Unit, from launch.
     */
    override fun invoke(): Any
    {
        return launch()
    }
}
