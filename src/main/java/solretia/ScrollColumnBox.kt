/*
 * Lays out a fixed header above a content column that scrolls vertically with the supplied
 * ScrollState when scrolling is enabled; callers render it by invoking the instance from inside a
 * Box.
 */
package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ScrollColumnBox(private val header:@Composable ()->Unit, private val scrollDisabled:Boolean, private val scrollState:ScrollState, private val content:@Composable ColumnScope.()->Unit){
/**
 * Invoking with a BoxScope makes it the receiver, so the BoxScope extension Content can run.
 */
@Composable operator fun invoke(scope:BoxScope):Unit= with(scope){ Content() }
@Composable fun BoxScope.Content(){
// The header sits outside the inner column, so it stays put while only the content beneath it
// scrolls.
Column(Modifier,Arrangement.Top,Alignment.Start) {
header()
// The inner column only scrolls while scrolling is not disabled
Column(Modifier.thenIf(!scrollDisabled){ Modifier.verticalScroll(scrollState) }) {
content();}}
}
}
