@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package solretia

class ContentRecomposer4(private val changHashCode: Int) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        renderContent()
    }

    @Composable
    fun renderContent() {
        ListComposable.previewAlternate()
    }
}
