/*
 * Renders a preview of a scrollable screen through a Compose `Composer` and is called as a plain
 * two-argument function. `invoke` receives the composer and the change flags as untyped arguments,
 * casts them, and passes them to `Content`. `Content` either skips the whole group or builds
 * settings, an action, and a style object, loads its data, and passes all three to
 * `ScreenComposables.ScrollableScreen`. When tracing is active, the rendering is wrapped in a
 * start/end trace pair. The trace label is rebuilt at runtime by `createCharTable` each time it is
 * needed.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * Extends `Lambda` with arity 2 and also implements the two-argument function type, so callers
 * that only know a generic `(Any?, Any?) -> Any?` can invoke this singleton directly.
 */
object ComposablePreview : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * Both arguments are cast without checks: `o` must be a `Composer` and `o1` a non-null
     * `Number`, otherwise the cast throws before any rendering happens. The result is always
     * `Unit`.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        Content(o as Composer, (o1 as Number).toInt())
        return Unit
    }

    /**
     * `changed` carries the caller's change flags; only its bits under mask 0xb are tested here,
     * and it is passed on unchanged to the trace start.
     */
    fun Content(composer: Composer, changed: Int) {
        // Skips only when the masked flags equal exactly 2 and the composer allows skipping. For
        // example, `changed` = 2 gives 2 and 0xb = 2, so the group is skipped if
        // `composer.skipping` is true. `changed` = 3 gives 3, so the body runs even while
        // skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The label is built only inside this check, so the character-table work costs nothing
            // when no trace is recording.
            if (isTraceInProgress()) {
                // The seed expression evaluates to 522036780 + 1025980107 - 1 = 1548016886, which
                // fits in an `Int` without overflow.
                val traceChars = createCharTable(522036780 - -1025980107 - 1)
                // Passes `changed` as the first dirty value and -1 as the second. `intern()` makes
                // equal labels from repeated calls share one `String` instance.
                traceEventStart(-503797772, changed, -1, String(traceChars).intern())
            }

            // These three objects are created anew each time this branch runs, since nothing here
            // caches them across recompositions.
            val localSettings = ScreenSettings()
            // Unchecked cast of the shared `PreviewActions.action`; a value of an incompatible
            // class fails here at runtime.
            val localAction = PreviewActions.action as Callback<Unit>
            val localViewModel = StyleProvider.createStyle()
            // `loadData` is called before the object is handed to the screen, so the screen
            // receives it already loaded.
            localViewModel.loadData()



            Unit
            // The fourth argument is null. The tenfold OR of the same `ParamStability.stable`
            // equals a single OR, so the flags passed are `stable or 0x230`, where 0x230 = 0x200 +
            // 0x20 + 0x10 sets bits 9, 5 and 4. The last argument, 8, sets only bit 3.
            ScreenComposables.ScrollableScreen(
                localSettings, localAction, localViewModel, null, composer,
                ParamStability.stable or ParamStability.stable or ParamStability.stable or ParamStability.stable or
                    ParamStability.stable or ParamStability.stable or ParamStability.stable or ParamStability.stable or
                    ParamStability.stable or ParamStability.stable or 0x230,
                8
            )

            // Checked again rather than remembered from the start, so the end event is emitted
            // only when tracing is active at this point.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Rebuilds an encoded string from the given seed.
    private fun createCharTable(seed: Int): CharArray {
        val charTable = CharArray(0x08E)
        // This is the only line that uses `seed`. `Int.toChar` keeps just the low 16 bits, so only
        // the seed's low 16 bits affect the result, and every later character follows from this
        // one.
        charTable[0x7B] = (0xFFFFDC85.toInt() xor seed).toChar()
        // From here on, each entry is an earlier entry XOR a constant below 0x80, which changes
        // only the low 7 bits, so the high bits of every character match those of the seed-derived
        // first one.
        charTable[0x60] = ((charTable[0x7B].code) xor 0x12).toChar()
        charTable[0x16] = ((charTable[0x7B].code) xor 0x11).toChar()
        charTable[0x4E] = ((charTable[0x60].code) xor 0x13).toChar()
        charTable[0x86] = ((charTable[0x60].code) xor 0x4F).toChar()
        charTable[0x6D] = ((charTable[0x60].code) xor 0x18).toChar()
        charTable[0x79] = ((charTable[0x16].code) xor 0x07).toChar()
        charTable[0x82] = ((charTable[0x4E].code) xor 0x00).toChar()
        charTable[0x6E] = ((charTable[0x86].code) xor 0x43).toChar()
        charTable[0x85] = ((charTable[0x16].code) xor 0x0C).toChar()
        charTable[0x43] = ((charTable[0x6E].code) xor 0x0A).toChar()
        charTable[0x00] = ((charTable[0x7B].code) xor 0x10).toChar()
        charTable[0x68] = ((charTable[0x85].code) xor 0x52).toChar()
        charTable[0x4A] = ((charTable[0x60].code) xor 0x45).toChar()
        charTable[0x3A] = ((charTable[0x6E].code) xor 0x02).toChar()
        charTable[0x0A] = ((charTable[0x3A].code) xor 0x1D).toChar()
        charTable[0x37] = ((charTable[0x4A].code) xor 0x4B).toChar()
        charTable[0x2B] = ((charTable[0x16].code) xor 0x24).toChar()
        charTable[0x3D] = ((charTable[0x4E].code) xor 0x10).toChar()
        charTable[0x08] = ((charTable[0x3A].code) xor 0x1B).toChar()
        charTable[0x10] = ((charTable[0x00].code) xor 0x0D).toChar()
        charTable[0x1B] = ((charTable[0x86].code) xor 0x4D).toChar()
        charTable[0x33] = ((charTable[0x7B].code) xor 0x16).toChar()
        charTable[0x25] = ((charTable[0x2B].code) xor 0x68).toChar()
        charTable[0x6F] = ((charTable[0x60].code) xor 0x0E).toChar()
        charTable[0x02] = ((charTable[0x1B].code) xor 0x0E).toChar()
        charTable[0x4F] = ((charTable[0x16].code) xor 0x07).toChar()
        charTable[0x84] = ((charTable[0x6D].code) xor 0x1C).toChar()
        charTable[0x8C] = ((charTable[0x37].code) xor 0x5A).toChar()
        charTable[0x67] = ((charTable[0x4E].code) xor 0x5C).toChar()
        charTable[0x3E] = ((charTable[0x4E].code) xor 0x1E).toChar()
        charTable[0x59] = ((charTable[0x4E].code) xor 0x17).toChar()
        charTable[0x7F] = ((charTable[0x79].code) xor 0x08).toChar()
        charTable[0x3F] = ((charTable[0x67].code) xor 0x4B).toChar()
        charTable[0x2A] = ((charTable[0x6E].code) xor 0x14).toChar()
        charTable[0x2C] = ((charTable[0x2A].code) xor 0x16).toChar()
        charTable[0x34] = ((charTable[0x33].code) xor 0x0B).toChar()
        charTable[0x2D] = ((charTable[0x3F].code) xor 0x17).toChar()
        charTable[0x0B] = ((charTable[0x16].code) xor 0x0C).toChar()
        charTable[0x4D] = ((charTable[0x4E].code) xor 0x16).toChar()
        charTable[0x5C] = ((charTable[0x59].code) xor 0x2E).toChar()
        charTable[0x21] = ((charTable[0x4F].code) xor 0x0A).toChar()
        charTable[0x4B] = ((charTable[0x85].code) xor 0x2F).toChar()
        charTable[0x76] = ((charTable[0x82].code) xor 0x16).toChar()
        charTable[0x15] = ((charTable[0x76].code) xor 0x0B).toChar()
        charTable[0x32] = ((charTable[0x6F].code) xor 0x0A).toChar()
        charTable[0x14] = ((charTable[0x8C].code) xor 0x58).toChar()
        charTable[0x57] = ((charTable[0x84].code) xor 0x06).toChar()
        charTable[0x81] = ((charTable[0x8C].code) xor 0x56).toChar()
        charTable[0x58] = ((charTable[0x59].code) xor 0x17).toChar()
        charTable[0x4C] = ((charTable[0x4F].code) xor 0x01).toChar()
        charTable[0x72] = ((charTable[0x0A].code) xor 0x4C).toChar()
        charTable[0x61] = ((charTable[0x79].code) xor 0x08).toChar()
        charTable[0x56] = ((charTable[0x4C].code) xor 0x37).toChar()
        charTable[0x19] = ((charTable[0x3D].code) xor 0x1A).toChar()
        charTable[0x52] = ((charTable[0x16].code) xor 0x24).toChar()
        charTable[0x05] = ((charTable[0x25].code) xor 0x4C).toChar()
        charTable[0x8A] = ((charTable[0x15].code) xor 0x5D).toChar()
        charTable[0x49] = ((charTable[0x21].code) xor 0x1C).toChar()
        charTable[0x09] = ((charTable[0x0A].code) xor 0x17).toChar()
        charTable[0x74] = ((charTable[0x68].code) xor 0x14).toChar()
        charTable[0x20] = ((charTable[0x02].code) xor 0x19).toChar()
        charTable[0x13] = ((charTable[0x3D].code) xor 0x4C).toChar()
        charTable[0x2E] = ((charTable[0x10].code) xor 0x03).toChar()
        charTable[0x29] = ((charTable[0x16].code) xor 0x16).toChar()
        charTable[0x89] = ((charTable[0x79].code) xor 0x5F).toChar()
        charTable[0x22] = ((charTable[0x4B].code) xor 0x31).toChar()
        charTable[0x3B] = ((charTable[0x74].code) xor 0x5B).toChar()
        charTable[0x0C] = ((charTable[0x57].code) xor 0x02).toChar()
        charTable[0x35] = ((charTable[0x3E].code) xor 0x42).toChar()
        charTable[0x0F] = ((charTable[0x61].code) xor 0x02).toChar()
        charTable[0x75] = ((charTable[0x0F].code) xor 0x2E).toChar()
        charTable[0x5F] = ((charTable[0x56].code) xor 0x3F).toChar()
        charTable[0x63] = ((charTable[0x0A].code) xor 0x16).toChar()
        charTable[0x40] = ((charTable[0x76].code) xor 0x37).toChar()
        charTable[0x26] = ((charTable[0x5F].code) xor 0x09).toChar()
        charTable[0x1F] = ((charTable[0x79].code) xor 0x0E).toChar()
        charTable[0x3C] = ((charTable[0x09].code) xor 0x04).toChar()
        charTable[0x42] = ((charTable[0x3F].code) xor 0x0B).toChar()
        charTable[0x54] = ((charTable[0x57].code) xor 0x11).toChar()
        charTable[0x5E] = ((charTable[0x6E].code) xor 0x43).toChar()
        charTable[0x36] = ((charTable[0x2E].code) xor 0x2E).toChar()
        charTable[0x71] = ((charTable[0x20].code) xor 0x07).toChar()
        charTable[0x03] = ((charTable[0x3F].code) xor 0x4B).toChar()
        charTable[0x46] = ((charTable[0x10].code) xor 0x1A).toChar()
        charTable[0x66] = ((charTable[0x6D].code) xor 0x4B).toChar()
        charTable[0x77] = ((charTable[0x1F].code) xor 0x0F).toChar()
        charTable[0x48] = ((charTable[0x34].code) xor 0x00).toChar()
        charTable[0x88] = ((charTable[0x03].code) xor 0x5A).toChar()
        charTable[0x6A] = ((charTable[0x5F].code) xor 0x02).toChar()
        charTable[0x06] = ((charTable[0x57].code) xor 0x0A).toChar()
        charTable[0x18] = ((charTable[0x54].code) xor 0x1B).toChar()
        charTable[0x62] = ((charTable[0x20].code) xor 0x16).toChar()
        charTable[0x65] = ((charTable[0x49].code) xor 0x5E).toChar()
        charTable[0x51] = ((charTable[0x84].code) xor 0x16).toChar()
        charTable[0x28] = ((charTable[0x10].code) xor 0x1E).toChar()
        charTable[0x83] = ((charTable[0x15].code) xor 0x0A).toChar()
        charTable[0x07] = ((charTable[0x54].code) xor 0x1C).toChar()
        charTable[0x64] = ((charTable[0x46].code) xor 0x15).toChar()
        charTable[0x24] = ((charTable[0x06].code) xor 0x10).toChar()
        charTable[0x27] = ((charTable[0x6D].code) xor 0x14).toChar()
        charTable[0x7D] = ((charTable[0x2D].code) xor 0x1D).toChar()
        charTable[0x5A] = ((charTable[0x25].code) xor 0x4B).toChar()
        charTable[0x50] = ((charTable[0x34].code) xor 0x1D).toChar()
        charTable[0x1C] = ((charTable[0x64].code) xor 0x0D).toChar()
        charTable[0x1A] = ((charTable[0x6F].code) xor 0x41).toChar()
        charTable[0x55] = ((charTable[0x09].code) xor 0x08).toChar()
        charTable[0x12] = ((charTable[0x59].code) xor 0x09).toChar()
        charTable[0x0E] = ((charTable[0x14].code) xor 0x04).toChar()
        charTable[0x39] = ((charTable[0x54].code) xor 0x02).toChar()
        charTable[0x1D] = ((charTable[0x52].code) xor 0x2F).toChar()
        charTable[0x7C] = ((charTable[0x2B].code) xor 0x00).toChar()
        charTable[0x31] = ((charTable[0x0A].code) xor 0x00).toChar()
        charTable[0x0D] = ((charTable[0x89].code) xor 0x4E).toChar()
        charTable[0x17] = ((charTable[0x86].code) xor 0x5C).toChar()
        charTable[0x6B] = ((charTable[0x05].code) xor 0x0D).toChar()
        charTable[0x41] = ((charTable[0x21].code) xor 0x06).toChar()
        charTable[0x7A] = ((charTable[0x7F].code) xor 0x1E).toChar()
        charTable[0x45] = ((charTable[0x7A].code) xor 0x16).toChar()
        charTable[0x5B] = ((charTable[0x36].code) xor 0x2D).toChar()
        charTable[0x01] = ((charTable[0x61].code) xor 0x02).toChar()
        charTable[0x7E] = ((charTable[0x29].code) xor 0x06).toChar()
        charTable[0x38] = ((charTable[0x4E].code) xor 0x1F).toChar()
        charTable[0x47] = ((charTable[0x0A].code) xor 0x1D).toChar()
        charTable[0x6C] = ((charTable[0x7E].code) xor 0x1C).toChar()
        charTable[0x2F] = ((charTable[0x76].code) xor 0x37).toChar()
        charTable[0x44] = ((charTable[0x4E].code) xor 0x1E).toChar()
        charTable[0x1E] = ((charTable[0x4B].code) xor 0x22).toChar()
        charTable[0x23] = ((charTable[0x5E].code) xor 0x4F).toChar()
        charTable[0x70] = ((charTable[0x29].code) xor 0x01).toChar()
        charTable[0x8D] = ((charTable[0x6B].code) xor 0x46).toChar()
        charTable[0x8B] = ((charTable[0x6E].code) xor 0x5C).toChar()
        charTable[0x11] = ((charTable[0x67].code) xor 0x4F).toChar()
        charTable[0x53] = ((charTable[0x6A].code) xor 0x01).toChar()
        charTable[0x30] = ((charTable[0x12].code) xor 0x0F).toChar()
        charTable[0x5D] = ((charTable[0x6C].code) xor 0x1A).toChar()
        charTable[0x04] = ((charTable[0x49].code) xor 0x01).toChar()
        charTable[0x80] = ((charTable[0x0B].code) xor 0x3D).toChar()
        charTable[0x78] = ((charTable[0x89].code) xor 0x48).toChar()
        charTable[0x73] = ((charTable[0x80].code) xor 0x73).toChar()
        charTable[0x69] = ((charTable[0x0C].code) xor 0x00).toChar()
        charTable[0x87] = ((charTable[0x19].code) xor 0x13).toChar()
        // Returns the filled array itself; the caller wraps it in a `String`.
        return charTable
    }
}
