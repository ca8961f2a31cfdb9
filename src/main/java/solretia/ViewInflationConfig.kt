/*
 * Holds view inflation settings and sends each request through an interceptor chain. The chain
 * starts at index 0 of the given interceptors, with a DefaultViewFactory appended last. The
 * companion stores a process-wide instance and creates a default MenuItemBuilder lazily on first
 * access.
 */
package solretia

import android.content.Context
import android.view.View

class ViewInflationConfig
internal constructor(interceptors: List<ReflectiveResolver>, reflectionEnabled: Boolean, customViewCreationEnabled: Boolean, storeLayoutResId: Boolean) {
    val interceptors: List<ReflectiveResolver>
    private val mInterceptors: MutableList<ReflectiveResolver>
    val mReflectionEnabled: Boolean
    val mCustomViewCreationEnabled: Boolean
    val mStoreLayoutResId: Boolean
    init {
        this.interceptors = interceptors
        // The public list stays as it was passed, while the private copy adds the default factory
        // at the end, so the chain has at least one entry even when interceptors is empty.
        mInterceptors = (interceptors + DefaultViewFactory()).toMutableList()
        mReflectionEnabled = reflectionEnabled
        mCustomViewCreationEnabled = customViewCreationEnabled
        mStoreLayoutResId = storeLayoutResId
    }

    fun inflate(request: ViewInflateArgs): ViewInflateParams {
        return InterceptorChain(mInterceptors, 0, request).convert(request)
    }


    companion object {
        /**
         * getInstance returns null until setInstance has been called with a config.
         */
        private var sInstance: ViewInflationConfig? = null
        /**
         * Uses lazy in its default synchronized mode, so DefaultConfigProvider runs at most once,
         * even across threads.
         */
        private val defaultFactory: Lazy<MenuItemBuilder> = lazy(DefaultConfigProvider)
        @JvmStatic
        fun getInstance() = ViewInflationConfig.sInstance
        @JvmStatic
        fun setInstance(config: ViewInflationConfig?) {
            ViewInflationConfig.sInstance = config
        }
        @JvmStatic
        fun getDefaultConfig(): MenuItemBuilder {
            return defaultFactory.value
        }
        @JvmStatic
        fun createView(
            context: Context?,
            viewClass: Class<out View?>?
        ): View? {
            // A null viewClass gives null. Otherwise the class needs a public constructor that
            // takes one Context, or getConstructor throws NoSuchMethodException.
            return viewClass?.getConstructor(Context::class.java)?.newInstance(context)
        }
    }
}
