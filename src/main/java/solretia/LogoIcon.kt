/*
 * Draws the premium logo at a fixed icon size with a localized accessibility description.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object LogoIcon {

    /**
     * Declared as a BoxScope extension, so it can only be called inside a Box content lambda.
     */
    @Composable
    fun BoxScope.Content() {
        Icon(
            modifier = Modifier.size(DimensionConstants.iconSize),
            painter = painterResource(ResourceIds.ic_premium_logo),
            contentDescription = stringResource(StringIds.enroll_premium_logo_content_description)
        )
    }
}
