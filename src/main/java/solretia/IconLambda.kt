/*
 * Supplies box content that draws one icon from a drawable resource, with a string resource as its
 * accessibility description and a shared constant as its size.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

val IconLambda: @Composable BoxScope.() -> Unit = {
    val defaultModifier = DimensionConstants.iconSize.let {
        // One value gives the icon equal width and height.
        Modifier.size(
            it
        )
    }
    Icon(
        painter = painterResource(ResourceIds41.iconDrawable),
        contentDescription = stringResource(ResourceIds75.iconDescription),
        modifier = defaultModifier
    )
}
