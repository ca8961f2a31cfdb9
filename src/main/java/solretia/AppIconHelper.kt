/*
 * Builds a Context whose uiMode follows DayNightModeProvider and whose theme follows
 * BankThemeSetting.current, then reads theme attributes from it as resource ids or bitmaps. Every
 * public lookup creates a fresh themed context, so no state is cached: a change to night mode or
 * the bank theme shows up on the next call. BankThemeSetting.current also drives the launcher
 * switch. updateLauncherIconAlias enables the component for the current theme's alias and disables
 * the other candidate aliases. Each alias name is built at runtime and joined to a fixed prefix in
 * componentNameFor.
 */
package solretia

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.util.TypedValue
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import bank.telvoro.mobilepay.core.model.BankThemeSetting
import bank.telvoro.mobilepay.service.DayNightModeProvider

/**
 * Helper for resolving resources from bank-specific themed contexts and
 * maintaining the themed icon activity aliases.
 */
object AppIconHelper {

    private const val hypoAliasName = "HypoIconActivityAlias"
    private const val defaultAliasName = "DefaultIconActivityAlias"

    /**
     * Creates a context with the app's day/night mode and the active bank theme applied.
     */
    fun createThemedContext(context: Context): Context {
        val resources = context.resources
        // Copies the caller's configuration so its own Resources are not changed. uiMode is
        // assigned outright rather than masked, so the copy carries only the night flag chosen
        // here, and any other uiMode bits from the source are cleared.
        val configuration = Configuration(resources.configuration).apply {
            // DayNightModeProvider is looked up through ServiceLocator on every call, so this
            // reads the provider's current answer, not the system's night setting.
            uiMode = if (ServiceLocator.get(DayNightModeProvider::class.java).isNightMode()) {
                Configuration.UI_MODE_NIGHT_YES
            } else {
                Configuration.UI_MODE_NIGHT_NO
            }
        }

        // The theme is set on the configuration context, so its attributes resolve against the
        // overridden day or night qualifiers rather than those of the original context.
        return context.createConfigurationContext(configuration).apply {
            setTheme(themeResId())
        }
    }

    /**
     * Returns the theme style for the active bank configuration.
     */
    fun themeResId(): Int = when (BankThemeSetting.current) {
        // The when has no else branch, so it compiles only while these four cases cover every
        // BankThemeSetting value; any new value needs its own branch here.
        BankThemeSetting.ELBA -> ThemeStyles3.elbaTheme
        BankThemeSetting.HYPO -> ThemeStyles3.hypoTheme
        BankThemeSetting.DIGI -> ThemeStyles3.digiTheme
        BankThemeSetting.DEFAULT -> ThemeStyles3.defaultTheme
    }

    /**
     * Resolves the drawable referenced by the given theme attribute as a bitmap.
     */
    @JvmStatic
    fun resolveIconBitmap(context: Context, iconAttrResId: Int): Bitmap? {
        // A new themed context is made per call, which keeps the bitmap in step with the current
        // night mode and bank theme.
        val themedContext = createThemedContext(context)
        // If getDrawable returns null, the safe call makes the whole result null. Otherwise
        // toBitmap renders the drawable at its intrinsic size.
        return AppCompatResources.getDrawable(
            themedContext,
            resolveAttributeId(themedContext, iconAttrResId)
        )?.toBitmap()
    }

    /**
     * Resolves the resource id referenced by the given theme attribute in the themed context.
     */
    @JvmStatic
    fun resolveThemeResourceId(context: Context, iconAttrResId: Int): Int {
        // Shares resolveAttributeId with resolveIconBitmap, so both resolve the same attribute the
        // same way; an undefined attribute yields 0 here.
        return resolveAttributeId(createThemedContext(context), iconAttrResId)
    }

    private fun resolveAttributeId(context: Context, attrResId: Int): Int {
        val typedValue = TypedValue()
        // resolveRefs = true follows reference chains to the final resource. The boolean result is
        // ignored, so if the attribute is missing or resolves to a plain value, resourceId keeps
        // the fresh TypedValue's 0.
        context.theme.resolveAttribute(attrResId, typedValue, true)
        return typedValue.resourceId
    }

    /**
     * Reads the night flag from the passed context's own configuration, not from
     * DayNightModeProvider, so it reflects whichever context is given, such as one from
     * createThemedContext.
     */
    fun isNightMode(context: Context): Boolean {
        // The mask keeps only the night bits. For example, UI_MODE_NIGHT_YES or'ed with
        // UI_MODE_TYPE_NORMAL still equals UI_MODE_NIGHT_YES after masking.
        return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Updates the themed icon activity aliases so the correct variant is enabled.
     */
    @JvmStatic
    fun updateLauncherIconAlias(context: Context) {
        val packageManager = context.packageManager
        // The active alias is enabled before the others are disabled, so it is already on by the
        // time the rest are switched off.
        val activeAliasName = themeAliasName(BankThemeSetting.current)
        val componentName = componentNameFor(context, activeAliasName)

        // The state is read first and written only when it differs. A component still at its
        // manifest default reports COMPONENT_ENABLED_STATE_DEFAULT, so it gets an explicit enabled
        // write even if the manifest already enables it.
        if (
            packageManager.getComponentEnabledSetting(componentName) !=
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        ) {
            // DONT_KILL_APP keeps the running process alive across the component change.
            context.packageManager.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        }

        // Builds a 24-character candidate alias name. One position is seeded from a constant pair
        // by XOR, and each of the other 23 positions is XOR-derived from a position set earlier.
        // The assignments must stay in this order, or a line would read a still-zero character.
        val firstAliasChars = CharArray(24)
        firstAliasChars[1] = (0x7155 xor 0x7130).toChar()
        firstAliasChars[15] = (firstAliasChars[1].code xor 0x13).toChar()
        firstAliasChars[0] = (firstAliasChars[1].code xor 0x21).toChar()
        firstAliasChars[19] = (firstAliasChars[1].code xor 0x24).toChar()
        firstAliasChars[2] = (firstAliasChars[19].code xor 0x27).toChar()
        firstAliasChars[3] = (firstAliasChars[15].code xor 0x17).toChar()
        firstAliasChars[11] = (firstAliasChars[1].code xor 0x24).toChar()
        firstAliasChars[16] = (firstAliasChars[2].code xor 0xf).toChar()
        firstAliasChars[14] = (firstAliasChars[0].code xor 0x2d).toChar()
        firstAliasChars[22] = (firstAliasChars[3].code xor 0).toChar()
        firstAliasChars[18] = (firstAliasChars[1].code xor 0x1c).toChar()
        firstAliasChars[9] = (firstAliasChars[1].code xor 0xa).toChar()
        firstAliasChars[5] = (firstAliasChars[3].code xor 0xd).toChar()
        firstAliasChars[21] = (firstAliasChars[15].code xor 0x1f).toChar()
        firstAliasChars[8] = (firstAliasChars[1].code xor 6).toChar()
        firstAliasChars[13] = (firstAliasChars[21].code xor 0x1d).toChar()
        firstAliasChars[20] = (firstAliasChars[15].code xor 0x1a).toChar()
        firstAliasChars[6] = (firstAliasChars[14].code xor 0x1d).toChar()
        firstAliasChars[12] = (firstAliasChars[15].code xor 0x15).toChar()
        firstAliasChars[23] = (firstAliasChars[19].code xor 0x32).toChar()
        firstAliasChars[17] = (firstAliasChars[16].code xor 0x1d).toChar()
        firstAliasChars[7] = (firstAliasChars[16].code xor 0x20).toChar()
        firstAliasChars[4] = (firstAliasChars[23].code xor 6).toChar()
        firstAliasChars[10] = (firstAliasChars[0].code xor 0x2a).toChar()

        // Builds the second candidate name, 21 characters long, the same way: position 16 is
        // seeded from two Long literals whose shared high bits cancel under XOR, and toInt() keeps
        // the small result.
        val secondAliasChars = CharArray(21)
        secondAliasChars[16] = (0xffffb46f xor 0xffffb42e).toInt().toChar()
        secondAliasChars[15] = (secondAliasChars[16].code xor 0x38).toChar()
        secondAliasChars[18] = (secondAliasChars[15].code xor 0x10).toChar()
        secondAliasChars[11] = (secondAliasChars[16].code xor 0x28).toChar()
        secondAliasChars[14] = (secondAliasChars[15].code xor 0xd).toChar()
        secondAliasChars[10] = (secondAliasChars[11].code xor 0x1d).toChar()
        secondAliasChars[7] = (secondAliasChars[10].code xor 0x1a).toChar()
        secondAliasChars[3] = (secondAliasChars[10].code xor 0x1b).toChar()
        secondAliasChars[12] = (secondAliasChars[18].code xor 0x1f).toChar()
        secondAliasChars[6] = (secondAliasChars[11].code xor 6).toChar()
        secondAliasChars[0] = (secondAliasChars[3].code xor 0x27).toChar()
        secondAliasChars[13] = (secondAliasChars[6].code xor 6).toChar()
        secondAliasChars[17] = (secondAliasChars[13].code xor 5).toChar()
        secondAliasChars[19] = (secondAliasChars[15].code xor 0x18).toChar()
        secondAliasChars[20] = (secondAliasChars[19].code xor 0x12).toChar()
        secondAliasChars[1] = (secondAliasChars[11].code xor 0x10).toChar()
        secondAliasChars[5] = (secondAliasChars[10].code xor 0x17).toChar()
        secondAliasChars[4] = (secondAliasChars[5].code xor 0x2a).toChar()
        secondAliasChars[2] = (secondAliasChars[19].code xor 0x11).toChar()
        secondAliasChars[9] = (secondAliasChars[19].code xor 2).toChar()
        secondAliasChars[8] = (secondAliasChars[16].code xor 0).toChar()

        // The list is mutable so the active name can be removed from it. remove compares with
        // equals, so the match does not depend on interning.
        val aliasNames = mutableListOf(
            String(firstAliasChars).intern(),
            String(secondAliasChars).intern()
        )
        // remove drops only the first equal entry. If activeAliasName matches neither candidate,
        // nothing is removed and both candidates are disabled below, including any that was just
        // enabled.
        aliasNames.remove(activeAliasName)
        for (aliasName in aliasNames) {
            val disabledComponentName = componentNameFor(context, aliasName)
            // Same read-before-write check as above, this time toward
            // COMPONENT_ENABLED_STATE_DISABLED, so aliases that are already disabled are left
            // alone.
            if (
                packageManager.getComponentEnabledSetting(disabledComponentName) !=
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            ) {
                context.packageManager.setComponentEnabledSetting(
                    disabledComponentName,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
            }
        }
    }

    /**
     * HYPO gets its own 21-character name. Every other theme, including ELBA, DIGI and DEFAULT,
     * shares the 24-character name from the else branch, so those three themes resolve to one
     * alias.
     */
    private fun themeAliasName(theme: BankThemeSetting): String = when (theme) {
        BankThemeSetting.HYPO -> {
            // chars[8] is seeded from a Long XOR pair, and every other index is derived from one
            // set earlier, covering all 21 positions exactly once.
            val chars = CharArray(21)
            chars[8] = (0xffffc003 xor 0xffffc042).toInt().toChar()
            chars[12] = (chars[8].code xor 0x37).toChar()
            chars[17] = (chars[12].code xor 0x1a).toChar()
            chars[10] = (chars[8].code xor 0x35).toChar()
            chars[14] = (chars[8].code xor 0x35).toChar()
            chars[6] = (chars[8].code xor 0x2e).toChar()
            chars[3] = (chars[6].code xor 0).toChar()
            chars[9] = (chars[6].code xor 0xc).toChar()
            chars[4] = (chars[14].code xor 0x3d).toChar()
            chars[5] = (chars[9].code xor 0).toChar()
            chars[11] = (chars[6].code xor 6).toChar()
            chars[20] = (chars[17].code xor 0x1f).toChar()
            chars[0] = (chars[10].code xor 0x3c).toChar()
            chars[15] = (chars[0].code xor 0x31).toChar()
            chars[18] = (chars[11].code xor 0).toChar()
            chars[2] = (chars[0].code xor 0x38).toChar()
            chars[13] = (chars[8].code xor 0x28).toChar()
            chars[1] = (chars[9].code xor 0x1a).toChar()
            chars[19] = (chars[8].code xor 0x20).toChar()
            chars[16] = (chars[0].code xor 9).toChar()
            chars[7] = (chars[18].code xor 7).toChar()
            String(chars).intern()
        }
        else -> {
            // chars[6] is seeded from an Int XOR pair, and the remaining 23 indices are each
            // derived from an earlier one. Reordering would read unset zero characters.
            val chars = CharArray(24)
            chars[6] = (0x2567 xor 0x2513).toChar()
            chars[4] = (chars[6].code xor 1).toChar()
            chars[0] = (chars[4].code xor 0x31).toChar()
            chars[9] = (chars[6].code xor 0x1b).toChar()
            chars[16] = (chars[0].code xor 0x2d).toChar()
            chars[14] = (chars[9].code xor 6).toChar()
            chars[5] = (chars[0].code xor 0x28).toChar()
            chars[13] = (chars[6].code xor 0).toChar()
            chars[20] = (chars[16].code xor 5).toChar()
            chars[15] = (chars[9].code xor 0x19).toChar()
            chars[21] = (chars[15].code xor 0x1f).toChar()
            chars[3] = (chars[13].code xor 0x15).toChar()
            chars[22] = (chars[20].code xor 0xd).toChar()
            chars[19] = (chars[6].code xor 0x35).toChar()
            chars[23] = (chars[14].code xor 0x1a).toChar()
            chars[18] = (chars[20].code xor 0x15).toChar()
            chars[7] = (chars[6].code xor 0x3d).toChar()
            chars[2] = (chars[0].code xor 0x22).toChar()
            chars[12] = (chars[14].code xor 0xa).toChar()
            chars[8] = (chars[14].code xor 0xa).toChar()
            chars[17] = (chars[16].code xor 0x1d).toChar()
            chars[10] = (chars[0].code xor 0x2a).toChar()
            chars[1] = (chars[8].code xor 6).toChar()
            chars[11] = (chars[12].code xor 0x22).toChar()
            String(chars).intern()
        }
    }

    /**
     * A fresh 26-character prefix is rebuilt on every call. updateLauncherIconAlias calls this
     * once for the active alias and once per remaining candidate.
     */
    private fun componentNameFor(context: Context, aliasName: String): ComponentName {
        val prefixChars = CharArray(26)
        // All 26 positions are filled exactly once. Position 18 is the seed, and the others chain
        // from it, so this order is required.
        prefixChars[18] = (0xffffb66d xor 0xffffb60f).toInt().toChar()
        prefixChars[17] = (prefixChars[18].code xor 0xd).toChar()
        prefixChars[10] = (prefixChars[17].code xor 0xa).toChar()
        prefixChars[13] = (prefixChars[10].code xor 0).toChar()
        prefixChars[1] = (prefixChars[10].code xor 4).toChar()
        prefixChars[8] = (prefixChars[1].code xor 7).toChar()
        prefixChars[5] = (prefixChars[13].code xor 0x17).toChar()
        prefixChars[9] = (prefixChars[18].code xor 4).toChar()
        prefixChars[12] = (prefixChars[8].code xor 0x15).toChar()
        prefixChars[19] = (prefixChars[18].code xor 0xb).toChar()
        prefixChars[15] = (prefixChars[9].code xor 0x48).toChar()
        prefixChars[23] = (prefixChars[10].code xor 4).toChar()
        prefixChars[3] = (prefixChars[9].code xor 0xd).toChar()
        prefixChars[0] = (prefixChars[8].code xor 4).toChar()
        prefixChars[6] = (prefixChars[18].code xor 3).toChar()
        prefixChars[20] = (prefixChars[18].code xor 0xe).toChar()
        prefixChars[21] = (prefixChars[6].code xor 4).toChar()
        prefixChars[25] = (prefixChars[12].code xor 0x5d).toChar()
        prefixChars[16] = (prefixChars[10].code xor 8).toChar()
        prefixChars[11] = (prefixChars[15].code xor 0x47).toChar()
        prefixChars[2] = (prefixChars[8].code xor 8).toChar()
        prefixChars[22] = (prefixChars[11].code xor 0x19).toChar()
        prefixChars[14] = (prefixChars[16].code xor 3).toChar()
        prefixChars[24] = (prefixChars[16].code xor 0x14).toChar()
        prefixChars[4] = (prefixChars[23].code xor 0x4f).toChar()
        prefixChars[7] = (prefixChars[1].code xor 8).toChar()
        // The alias is appended directly after the prefix, with no separator added here.
        // ComponentName(Context, String) takes the package name from the context.
        return ComponentName(context, String(prefixChars).intern() + aliasName)
    }
}
