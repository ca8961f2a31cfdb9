/*
 * Draws the box drawable with its localized string resource as the accessibility description,
 * sized by the shared icon size constant.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

private object BoxIconContent {

	@Composable
	fun BoxScope.renderIcon() {
		// Description and size are positional, so their order must match Icon's painter,
		// description, modifier parameters.
		Icon(
			painterResource(R.drawable.box_icon),
			stringResource(R.string.box_icon_description),
			Modifier.size(DimensionConstants.iconSize),
		)
	}

}
