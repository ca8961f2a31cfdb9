/*
 * Wraps a NavController so that calling it runs execute with the id from
 * CardReplacementIds.buildComponentId().
 */
package solretia

import androidx.navigation.NavController

class LaunchAction(val owner: NavController) : LambdaBase<Any?>(0), () -> Any? {
    fun launch() {
        owner.execute(CardReplacementIds.buildComponentId())
    }

    override fun invoke(): Any
    {
        return launch()
    }
}
