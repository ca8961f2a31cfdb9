package solretia

import android.os.Bundle

internal class FloatNavType : adM<Float>(false) {
    override fun a(bundle: Bundle, key: String, value: Float) {
        bundle.putFloat(key, value)
    }

    override fun b(bundle: Bundle, key: String): Float {
        // A missing key or a non-Float value makes this cast throw.
        return bundle.get(key) as Float
    }

    override fun b(value: String): Float {
        // Invalid text throws NumberFormatException.
        return value.toFloat()
    }

    override fun b(): String {
        return "float"
    }
}
