/*
 * Builds a View reflectively from a fully qualified class name, serving as a ViewInflater2. It
 * looks up the (Context, AttributeSet) constructor first and, only when that one is missing, the
 * (Context) one, passing matching arguments. Listed reflection failures are printed and turn into
 * a null result instead of propagating; the parent view is not consulted.
 */
package solretia

import android.content.Context
import android.util.AttributeSet
import android.view.View
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

class ViewInflater : ViewInflater2 {
    companion object {
        private val contextConstructorArgs: Array<Class<out Any>> = arrayOf(Context::class.java)
        private val attrsConstructorArgs: Array<Class<out Any>> = arrayOf(Context::class.java, AttributeSet::class.java)
    }

    override fun inflate(parent: View?, name: String, context: Context, attrs: AttributeSet?): View? {
        try {
            // A name that resolves to a non-View class throws ClassCastException here, which
            // reaches the caller because no clause below catches it.
            val viewClass = Class.forName(name).asSubclass(View::class.java)
            var args: Array<Any?>
            // Prefer the (Context, AttributeSet) constructor, fall back to (Context)
            val constructor: Constructor<out View?> = try {
                // args is set before the lookup so it matches whichever constructor is finally
                // chosen; the fallback branch reassigns it.
                args = arrayOf(context, attrs)
                viewClass.getConstructor(*attrsConstructorArgs)
            } catch (e: NoSuchMethodException) {
                args = arrayOf(context)
                viewClass.getConstructor(*contextConstructorArgs)
            }
            constructor.isAccessible = true
            // Exceptions thrown inside the view's own constructor arrive wrapped in
            // InvocationTargetException and are handled below.
            return constructor.newInstance(*args)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        // Reached only after one of the caught exceptions.
        return null
    }
}
