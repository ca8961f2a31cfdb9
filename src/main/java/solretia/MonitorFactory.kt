package solretia

import android.content.Context

abstract class MonitorFactory {
    /**
     * Each call supplies the flow of NetworkMeta states that observers subscribe to.
     */
    abstract fun observeState(): FlowMediator<NetworkMeta>

    companion object : InternalObserverRouter() {

        /**
         * Takes a [Context] argument and returns an instance of [MonitorFactory]
         * by invoking the [getPager] method of the [InternalObserverRouter] class.
         *
         * @param context An Android context object.
         * @return An instance of [MonitorFactory].
         */
        @JvmStatic
        fun from(context: Context): MonitorFactory = getPager(context)
    }
}
