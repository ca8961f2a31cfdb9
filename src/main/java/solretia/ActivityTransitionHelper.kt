/*
 * Reads the pop enter and exit animation ids that ActivityNavigator stored as extras in the
 * activity's intent and applies them as the pending transition.
 */
package solretia

import android.app.Activity

public object ActivityTransitionHelper {
    @JvmStatic
    public fun applyPopTransition(activity: Activity) {
        val intent = activity.intent ?: return
        val popEnterAnimOrigin = intent.getIntExtra("android-support-navigation:ActivityNavigator:popEnterAnim", -1)
        val popExitAnimOrigin = intent.getIntExtra("android-support-navigation:ActivityNavigator:popExitAnim", -1)
        // -1 marks an absent extra, and an absent side becomes 0, meaning no animation, so enter=x
        // with no exit gives overridePendingTransition(x, 0).
        if (popEnterAnimOrigin != -1 || popExitAnimOrigin != -1) {
            activity.overridePendingTransition(
                if (popEnterAnimOrigin == -1) 0 else popEnterAnimOrigin,
                if (popExitAnimOrigin == -1) 0 else popExitAnimOrigin
            )
        }
    }
}
