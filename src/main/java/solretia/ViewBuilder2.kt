/*
 * Collects a view, class name, context and attribute set, either through chained setters or copied
 * from an existing ViewInflateParams, and build turns them into a new ViewInflateParams. build
 * requires a class name and a context. If a view is set, its runtime class name must equal the
 * class name exactly. Each violation throws IllegalStateException with a message assembled at run
 * time from XOR-derived characters. Setters mutate this builder and return it, so a later call
 * overwrites an earlier value.
 */
package solretia

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ViewBuilder2 {

    /**
     * All four fields start null; only view and attributes may still be null when build succeeds.
     */
    private var view: View? = null
    private var className: String? = null
    private var context: Context? = null
    private var attributes: AttributeSet? = null

    /**
     * Creates an empty builder; className and context must be set before build.
     */
    constructor()

    /**
     * Copies all four values from existing params, so setters can change individual ones before
     * build produces new params.
     */
    constructor(params: ViewInflateParams) : this() {
        view = params.viewRef
        className = params.labelName
        context = params.contextRef
        attributes = params.attrs
    }

    /**
     * Accepts null, which clears a view set earlier and turns off the class check in build.
     */
    fun view(view: View?) = apply {
        this.view = view
    }

    /**
     * The parameter is non-null, so the field can be null only if no setter call and no copy
     * constructor set it.
     */
    fun className(className: String) = apply {
        this.className = className
    }

    fun context(context: Context) = apply {
        this.context = context
    }

    /**
     * Accepts null; the attributes pass through build unchecked.
     */
    fun attributes(attributes: AttributeSet?) = apply {
        this.attributes = attributes
    }

    /**
     * Checks run in a fixed order: a missing class name is reported first, then a view of the
     * wrong class, then a missing context.
     */
    fun build(): ViewInflateParams {
        // Copied to a local so the null check smart-casts the mutable property.
        val className = this.className
        if (className != null) {
            // The comparison is on exact class names, not instanceof, so a view whose class is a
            // subclass of the named class still fails.
            val view = this.view
            // A given view must be of the given class.
            if (view != null && className != view.javaClass.name) {
                // The message joins a prefix, the expected class name, a suffix, the view's actual
                // class name and a closing parenthesis. The prefix and suffix are rebuilt from
                // characters on every failure.
                val mismatchPrefixChars = CharArray(6)
                mismatchPrefixChars[2] = (0xffff82eb xor 0xffff8286).toInt().toChar()
                mismatchPrefixChars[0] = (mismatchPrefixChars[2].code xor 3).toChar()
                mismatchPrefixChars[3] = (mismatchPrefixChars[0].code xor 0xb).toChar()
                mismatchPrefixChars[5] = (mismatchPrefixChars[2].code xor 0x45).toChar()
                mismatchPrefixChars[4] = (mismatchPrefixChars[0].code xor 0x4e).toChar()
                mismatchPrefixChars[1] = (mismatchPrefixChars[2].code xor 0xc).toChar()
                val mismatchPrefix = String(mismatchPrefixChars).intern()
                // As with the prefix, each suffix slot depends on a slot written before it, so
                // statement order fixes the text.
                val mismatchSuffixChars = CharArray(43)
                mismatchSuffixChars[39] = (0xffff9a00 xor 0xffff9a6d).toInt().toChar()
                mismatchSuffixChars[7] = (mismatchSuffixChars[39].code xor 0xf).toChar()
                mismatchSuffixChars[5] = (mismatchSuffixChars[39].code xor 0x19).toChar()
                mismatchSuffixChars[10] = (mismatchSuffixChars[5].code xor 0).toChar()
                mismatchSuffixChars[35] = (mismatchSuffixChars[7].code xor 6).toChar()
                mismatchSuffixChars[22] = (mismatchSuffixChars[7].code xor 0x17).toChar()
                mismatchSuffixChars[41] = (mismatchSuffixChars[35].code xor 0x44).toChar()
                mismatchSuffixChars[26] = (mismatchSuffixChars[41].code xor 0).toChar()
                mismatchSuffixChars[38] = (mismatchSuffixChars[10].code xor 0x15).toChar()
                mismatchSuffixChars[28] = (mismatchSuffixChars[22].code xor 0).toChar()
                mismatchSuffixChars[23] = (mismatchSuffixChars[28].code xor 0x19).toChar()
                mismatchSuffixChars[20] = (mismatchSuffixChars[41].code xor 0).toChar()
                mismatchSuffixChars[25] = (mismatchSuffixChars[39].code xor 0x14).toChar()
                mismatchSuffixChars[3] = (mismatchSuffixChars[41].code xor 0x55).toChar()
                mismatchSuffixChars[33] = (mismatchSuffixChars[26].code xor 0x49).toChar()
                mismatchSuffixChars[13] = (mismatchSuffixChars[41].code xor 0).toChar()
                mismatchSuffixChars[17] = (mismatchSuffixChars[28].code xor 2).toChar()
                mismatchSuffixChars[14] = (mismatchSuffixChars[26].code xor 0x56).toChar()
                mismatchSuffixChars[8] = (mismatchSuffixChars[33].code xor 0xc).toChar()
                mismatchSuffixChars[24] = (mismatchSuffixChars[13].code xor 0x4c).toChar()
                mismatchSuffixChars[6] = (mismatchSuffixChars[24].code xor 0x4c).toChar()
                mismatchSuffixChars[12] = (mismatchSuffixChars[23].code xor 9).toChar()
                mismatchSuffixChars[31] = (mismatchSuffixChars[7].code xor 0xb).toChar()
                mismatchSuffixChars[2] = (mismatchSuffixChars[7].code xor 0xf).toChar()
                mismatchSuffixChars[1] = (mismatchSuffixChars[33].code xor 0x49).toChar()
                mismatchSuffixChars[21] = (mismatchSuffixChars[7].code xor 4).toChar()
                mismatchSuffixChars[32] = (mismatchSuffixChars[23].code xor 0xa).toChar()
                mismatchSuffixChars[19] = (mismatchSuffixChars[14].code xor 5).toChar()
                mismatchSuffixChars[37] = (mismatchSuffixChars[35].code xor 0xa).toChar()
                mismatchSuffixChars[11] = (mismatchSuffixChars[37].code xor 6).toChar()
                mismatchSuffixChars[30] = (mismatchSuffixChars[22].code xor 0x19).toChar()
                mismatchSuffixChars[0] = (mismatchSuffixChars[19].code xor 0x5a).toChar()
                mismatchSuffixChars[16] = (mismatchSuffixChars[19].code xor 0x16).toChar()
                mismatchSuffixChars[34] = (mismatchSuffixChars[1].code xor 0x45).toChar()
                mismatchSuffixChars[42] = (mismatchSuffixChars[2].code xor 0x45).toChar()
                mismatchSuffixChars[27] = (mismatchSuffixChars[26].code xor 0x51).toChar()
                mismatchSuffixChars[29] = (mismatchSuffixChars[19].code xor 0x12).toChar()
                mismatchSuffixChars[15] = (mismatchSuffixChars[20].code xor 0x49).toChar()
                mismatchSuffixChars[36] = (mismatchSuffixChars[32].code xor 0x46).toChar()
                mismatchSuffixChars[9] = (mismatchSuffixChars[15].code xor 0x49).toChar()
                mismatchSuffixChars[40] = (mismatchSuffixChars[11].code xor 0xd).toChar()
                mismatchSuffixChars[18] = (mismatchSuffixChars[28].code xor 0x52).toChar()
                mismatchSuffixChars[4] = (mismatchSuffixChars[40].code xor 0x16).toChar()
                val mismatchSuffix = String(mismatchSuffixChars).intern()
                // The closing parenthesis is appended as a literal after the actual class name.
                throw IllegalStateException("$mismatchPrefix$className$mismatchSuffix${view.javaClass.name})")
            }
            // Another local copy, for the same smart-cast reason.
            val context = this.context
            if (context != null) {
                // view and attributes are passed through as they are, possibly null.
                return ViewInflateParams(view, className, context, attributes)
            }
            // Reached only when a class name is present and any view matched, but no context was
            // set.
            val missingContextChars = CharArray(15)
            missingContextChars[12] = (0xffffd099 xor 0xffffd0ec).toInt().toChar()
            missingContextChars[6] = (missingContextChars[12].code xor 1).toChar()
            missingContextChars[3] = (missingContextChars[12].code xor 1).toChar()
            missingContextChars[9] = (missingContextChars[12].code xor 0x48).toChar()
            missingContextChars[7] = (missingContextChars[3].code xor 0x54).toChar()
            missingContextChars[10] = (missingContextChars[3].code xor 0x54).toChar()
            missingContextChars[13] = (missingContextChars[7].code xor 0x4c).toChar()
            missingContextChars[11] = (missingContextChars[13].code xor 2).toChar()
            missingContextChars[4] = (missingContextChars[6].code xor 0x11).toChar()
            missingContextChars[0] = (missingContextChars[10].code xor 0x43).toChar()
            missingContextChars[2] = (missingContextChars[3].code xor 0x1a).toChar()
            missingContextChars[5] = (missingContextChars[3].code xor 0xc).toChar()
            missingContextChars[8] = (missingContextChars[5].code xor 0x45).toChar()
            missingContextChars[1] = (missingContextChars[4].code xor 0xa).toChar()
            missingContextChars[14] = (missingContextChars[5].code xor 0x14).toChar()
            throw IllegalStateException(String(missingContextChars).intern())
        }
        // Reached only when no class name was set, so this error takes precedence even if the
        // context is also missing.
        val missingClassNameChars = CharArray(12)
        missingClassNameChars[6] = (0x2388 xor 0x23b5).toChar()
        missingClassNameChars[1] = (missingClassNameChars[6].code xor 0x5c).toChar()
        missingClassNameChars[7] = (missingClassNameChars[1].code xor 0x41).toChar()
        missingClassNameChars[9] = (missingClassNameChars[1].code xor 0x14).toChar()
        missingClassNameChars[2] = (missingClassNameChars[1].code xor 0xc).toChar()
        missingClassNameChars[4] = (missingClassNameChars[6].code xor 0x1d).toChar()
        missingClassNameChars[11] = (missingClassNameChars[2].code xor 1).toChar()
        missingClassNameChars[8] = (missingClassNameChars[11].code xor 2).toChar()
        missingClassNameChars[0] = (missingClassNameChars[9].code xor 0x1b).toChar()
        missingClassNameChars[3] = (missingClassNameChars[4].code xor 0x45).toChar()
        missingClassNameChars[10] = (missingClassNameChars[7].code xor 0x4c).toChar()
        missingClassNameChars[5] = (missingClassNameChars[0].code xor 0x53).toChar()
        throw IllegalStateException(String(missingClassNameChars).intern())
    }
}
