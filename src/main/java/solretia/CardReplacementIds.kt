/*
 * Builds the identifiers and wiring for a card replacement component. decodeTag rebuilds a fixed
 * tag from chained XOR characters, and that tag keys both the navigation registration and the
 * added component. buildComponentId adds a decoded suffix to the same tag. No state is kept, so
 * each call decodes its strings again.
 */
package solretia

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

object CardReplacementIds {
    const val ID_PREFIX = "cardReplacementComponent_"

    /**
     * Registers the listener on the NavController under the decoded tag, and callers that pass no
     * listener get ValidatorLambda.INSTANCE.
     */
    fun bindAction(
        actionHandler: NavController,
        listener: (NavOptionsBuilder) -> Unit = ValidatorLambda.INSTANCE
    ) {
        actionHandler.register(decodeTag(), listener)
    }

    /**
     * Adds one component to cardContext, keyed by the decoded tag, with a CardBinder holding all
     * eight dependencies as its content.
     */
    fun createCardReplacement(
        cardContext: CardContext,
        argResolver: NavController,
        callback: () -> Unit,
        loader: AsyncLoader,
        sessionStore: SessionStore,
        valueProvider: SuspendDataSource,
        commands: SuspendCommands,
        handler: SuspendHandler,
        styleConfig: StyleConfig = StyleConfig()
    ) {
        val tag = decodeTag()
        // The key is evaluated at call time and passed to decodeChunkC, which XORs it with its own
        // constant to seed the first character.
        val nameChars = decodeChunkC((44 - 973835644) xor 0xb8895e55.toInt())
        // The two optional arguments between the name and the content keep their defaults.
        cardContext.addComponent(
            tag,
            String(nameChars).intern(),
            content = CardBinder(styleConfig, argResolver, callback, loader, sessionStore, valueProvider, commands, handler)
        )
    }

    fun buildComponentId(): String {
        val tag = decodeTag()
        // Every slot is filled once, seeded from cs[0], and cs[1] and cs[3] derive from cs[6], so
        // cs[6] must be set first.
        val cs = CharArray(7)
        cs[0] = (0xffff9268.toInt() xor 0xffff9247.toInt()).toChar()
        cs[4] = (cs[0].code xor 92).toChar()
        cs[6] = (cs[0].code xor 65).toChar()
        cs[2] = (cs[0].code xor 74).toChar()
        cs[5] = (cs[0].code xor 64).toChar()
        cs[1] = (cs[6].code xor 28).toChar()
        cs[3] = (cs[6].code xor 15).toChar()
        // The suffix follows a freshly decoded tag, so every id starts with the text decodeTag
        // returns.
        return tag + String(cs).intern()
    }

    // Assembles the component tag from XOR-encoded characters.
    fun decodeTag(): String {
        // All 32 slots are set once, each from a slot set earlier, so reordering these lines would
        // read a zero character and change the tag.
        val cs = CharArray(32)
        cs[12] = (15436 xor 15401).toChar()
        cs[9] = (cs[12].code xor 6).toChar()
        cs[17] = (cs[12].code xor 8).toChar()
        cs[20] = (cs[9].code xor 13).toChar()
        cs[7] = (cs[20].code xor 2).toChar()
        cs[1] = (cs[7].code xor 13).toChar()
        cs[16] = (cs[1].code xor 14).toChar()
        cs[28] = (cs[12].code xor 9).toChar()
        cs[15] = (cs[16].code xor 44).toChar()
        cs[22] = (cs[16].code xor 1).toChar()
        cs[8] = (cs[28].code xor 13).toChar()
        cs[11] = (cs[9].code xor 14).toChar()
        cs[18] = (cs[20].code xor 30).toChar()
        cs[2] = (cs[22].code xor 28).toChar()
        cs[10] = (cs[22].code xor 11).toChar()
        cs[4] = (cs[7].code xor 62).toChar()
        cs[21] = (cs[20].code xor 11).toChar()
        cs[26] = (cs[9].code xor 6).toChar()
        cs[6] = (cs[7].code xor 28).toChar()
        cs[0] = (cs[2].code xor 17).toChar()
        cs[5] = (cs[18].code xor 21).toChar()
        cs[30] = (cs[22].code xor 13).toChar()
        cs[3] = (cs[18].code xor 20).toChar()
        cs[23] = (cs[1].code xor 21).toChar()
        cs[29] = (cs[5].code xor 4).toChar()
        cs[19] = (cs[5].code xor 10).toChar()
        cs[31] = (cs[21].code).toChar()
        cs[25] = (cs[10].code xor 23).toChar()
        cs[27] = (cs[7].code xor 28).toChar()
        cs[14] = (cs[27].code xor 4).toChar()
        cs[24] = (cs[15].code xor 28).toChar()
        cs[13] = (cs[25].code xor 28).toChar()
        return String(cs).intern()
    }

    // Rebuilds an XOR-encoded name; the first character is derived from the key.
    private fun decodeChunkC(key: Int): CharArray {
        // All 25 slots are filled once in dependency order from index 19, and index 10 is a plain
        // copy of index 5.
        val cs = CharArray(25)
        cs[19] = (11402 xor key).toChar()
        cs[5] = (cs[19].code xor 10).toChar()
        cs[17] = (cs[5].code xor 8).toChar()
        cs[8] = (cs[5].code xor 4).toChar()
        cs[1] = (cs[17].code xor 12).toChar()
        cs[2] = (cs[5].code xor 23).toChar()
        cs[18] = (cs[2].code xor 2).toChar()
        cs[20] = (cs[1].code xor 15).toChar()
        cs[21] = (cs[17].code xor 8).toChar()
        cs[7] = (cs[1].code xor 13).toChar()
        cs[4] = (cs[8].code xor 51).toChar()
        cs[15] = (cs[7].code xor 47).toChar()
        cs[14] = (cs[8].code xor 21).toChar()
        cs[22] = (cs[18].code xor 30).toChar()
        cs[13] = (cs[17].code xor 3).toChar()
        cs[11] = (cs[22].code xor 3).toChar()
        cs[3] = (cs[20].code xor 10).toChar()
        cs[23] = (cs[18].code xor 4).toChar()
        cs[6] = (cs[20].code xor 30).toChar()
        cs[24] = (cs[11].code xor 50).toChar()
        cs[12] = (cs[11].code xor 8).toChar()
        cs[10] = (cs[5].code).toChar()
        cs[9] = (cs[13].code xor 13).toChar()
        cs[0] = (cs[22].code xor 13).toChar()
        cs[16] = (cs[1].code xor 14).toChar()
        // The raw array goes back, and the caller wraps it in a String and interns it.
        return cs
    }
}
