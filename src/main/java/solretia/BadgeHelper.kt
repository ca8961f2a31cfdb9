/*
 * Configures the badge on one BottomNavigationView item: its background and text colors come from
 * theme attributes, and it sits at the top-end corner. The badge is returned for further setup.
 */
package solretia

import android.content.Context
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView

object BadgeHelper {

    @JvmStatic
    fun setupBadge(
        view: BottomNavigationView,
        index: Int,
        context: Context,
    ): BadgeDrawable {
        val badge = view.getOrCreateBadge(index)
        badge.backgroundColor = CardFormatter.resolveThemeData(context, AttrIds2.badgeBackgroundColor)
        badge.badgeTextColor = CardFormatter.resolveThemeData(context, AttrIds2.badgeTextColor)
        // This converts 5dp to pixels. At density 2.0 that is 10 px, and toInt truncates any
        // fraction toward zero.
        badge.verticalOffset = (5 * context.resources.displayMetrics.density).toInt()
        badge.badgeGravity = BadgeDrawable.TOP_END
        return badge
    }

}
