package solretia

import androidx.compose.runtime.Composer

// passes a suspend content lambda and its flags on to BooleanContent
class ContentWrapper24 internal constructor(
    private val content: suspend () -> Unit,
    private val flags: Int
) : ComposableFunction2<Composer, Int, Unit> {

    // public invoke method acts as the entry point for the composable
    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }

    // renders the content with the lowest flag bit set
    fun renderContent(composer: Composer, i: Int) {
        // The incoming changed value i is ignored; bit 1 is always set on top of the stored flags.
        BooleanContent.render(content, composer, flags or 1)
    }
}
