/*
 * Reconciles the nav type found for an XML argument with the expected one.
 */
package solretia

import android.util.TypedValue

import androidx.navigation.NavType
import org.xmlpull.v1.XmlPullParserException

class NavTypeResolver private constructor() {

    @Throws(XmlPullParserException::class)
    fun ResolveNavType(value: TypedValue, foundNavType: NavType<*>?, expectedNavType: NavType<*>, expectedType: String?, foundType: String): NavType<*> {
        // Instances are compared by identity, so a different found instance throws. A null found
        // type falls back to expectedNavType.
        return if (foundNavType != null && foundNavType !== expectedNavType) {
            throw XmlPullParserException ("Type is $expectedType but found $foundType: ${value.data}")
        } else foundNavType ?: expectedNavType
    }
}
