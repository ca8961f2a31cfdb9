package solretia

internal object AnimationResetAction :
    UnaryFunction<AnimationScope, Unit> {
    override fun invoke(p1: AnimationScope) {
        // Delegates so the object can be passed wherever a one-argument function is expected.
        applyAnimation(p1)
    }

    fun applyAnimation(anim: AnimationScope) {
        // Enter and exit are both set to 0 together, so neither keeps a previous value.
        anim.setEnterAnim(0)
        anim.setExitAnim(0)
    }
}
