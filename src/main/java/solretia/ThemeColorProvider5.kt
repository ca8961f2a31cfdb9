package solretia

import androidx.compose.runtime.Composable

object ThemeColorProvider5 : LambdaBase(
    arity = 2
), ComposableFunction2<Any?, Any?, Any?> {

    @Composable
    fun provideColor(): Long = ThemeLocals.getColors().value

    /**
     * Rewraps the packed color bits as a Color; the arguments are ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = androidx.compose.ui.graphics.Color(provideColor().toULong())
}
