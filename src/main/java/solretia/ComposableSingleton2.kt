/*
 * Supplies dialog content by handing back whatever ComposeSingletons.getLambdaWithFlag returns.
 */
package solretia

import androidx.compose.runtime.Composer

object ComposableSingleton2: DialogContentProvider{
    override fun getContent(): FourArgFunction<Boolean, StringDecoder5, Composer, Int, Unit> {
        return ComposeSingletons.getLambdaWithFlag()
    }

}
