/*
 * Fills a card with two titled sections and then starts the ClickToPay flow on that card. invoke
 * renders both sections first, each titled by a string decoded on the spot. It then wraps the
 * activity in several single-purpose adapters and reads theme and resource values. It bundles
 * those values into a LabelSpec and passes everything to ClickToPay.launchClickToPayFlow. The
 * decoders are pure functions, each turning one seed Int into a fixed-length char array by XOR
 * chains.
 */
package solretia

import androidx.navigation.NavController

/**
 * The view model and activity are captured once; every adapter and resource value below is rebuilt
 * on each invoke.
 */
class ScreenContentLambda5(
    private val viewModel: ViewModelHost,
    private val activity: ComposeHostActivity
) : LambdaBase<Unit>(1), (CardContext) -> Unit {
    /**
     * Both sections and the flow launch all receive the same card, with the sections rendered
     * before the launch call.
     */
    override fun invoke(card: CardContext) {
        // Kotlin's infix xor binds looser than minus, so the seed is (33 - 1718122498) xor the Int
        // reinterpretation of 0x89955ef6. That hex literal is a Long because it exceeds
        // Int.MAX_VALUE, which is why toInt is needed.
        ComponentFactory6.Section(
            card,
            decodeFifth(33 - 1718122498 xor 0x89955ef6.toInt()).concatToString().intern(),
            content = ContentLambda(activity, viewModel)
        )
        ComponentFactory6.Section(
            card,
            decodeSecond(1613659800 - 1552559734 - 69).concatToString().intern(),
            content = DialogContent3(activity)
        )
        // A hard cast: this throws ClassCastException if the view model does not implement
        // NavController.
        val actionHandler = viewModel as NavController
        // Each of these seven adapters wraps the same activity; their positions in the launch call
        // below must match the parameter order of launchClickToPayFlow.
        val resultSupplier = ResultSupplierImpl(activity)
        val suspendFetcher = SuspendFetcherImpl(activity)
        val settingsSource = SettingsSourceImpl(activity)
        val requestHandler = EventForwarder(activity)
        val asyncStringSource = StringSourceAdapter(activity)
        val cardInfo = TitleProvider(activity)
        val resultSupplier2 = ActionLambda4(activity)
        // Reads navigationUi from the view model obtained through the activity, not from the
        // viewModel field.
        val navigationUi = ComposeHostActivity.viewModelOf(activity).navigationUi()
        val resources = activity.resources
        val footer = LocalizedStrings.footer
        // Resolves the theme attribute AttrIds2.attrF against the activity's current theme into a
        // resource id.
        val resolveThemeResourceId = AppIconHelper.resolveThemeResourceId(activity, AttrIds2.attrF)
        val sdkBooleanFlag = resources.getBoolean(ResourceIds34.resId3)

        // CardMask takes two integer resources and one string resource in that order. The decoded
        // string is the LabelSpec's last argument.
        val labelSpec =
            LabelSpec(
                footer,
                resolveThemeResourceId,
                sdkBooleanFlag,
                CardMask(
                    resources.getInteger(IntegerIds.cardMaskFirst),
                    resources.getInteger(IntegerIds.cardMaskSecond),
                    resources.getString(ResourceIds81.cardMaskText)
                ),
                decodeFourth(-19 - 1283577129 xor 0x98c6426e.toInt()).concatToString().intern()
            )

        // null is passed in the slot between resultSupplier and suspendFetcher.
        ClickToPay.launchClickToPayFlow(
            card,
            actionHandler,
            resultSupplier,
            null,
            suspendFetcher,
            settingsSource,
            requestHandler,
            asyncStringSource,
            cardInfo,
            resultSupplier2,
            navigationUi,
            labelSpec
        )
    }

    /**
     * Slot 2 is the seed, the low 16 bits of the argument XOR the Int form of 0xFFFFAAC8. Each
     * other slot XORs a constant into a slot set earlier, so the 13 statements depend on their
     * order.
     */
    private fun decodeFirst(i: Int): CharArray =
        CharArray(13).also { chars ->
            chars[2] = ((0xFFFFAAC8).toInt() xor i).toChar()
            chars[8] = ((chars[2].code xor 0x1E)).toChar()
            chars[1] = ((chars[8].code xor 2)).toChar()
            chars[9] = (0x3E xor (chars[8].code)).toChar()
            chars[5] = ((chars[1].code xor 80)).toChar()
            chars[6] = ((chars[2].code xor 38)).toChar()
            chars[7] = (21 xor (chars[1].code)).toChar()
            chars[11] = ((chars[2].code xor 27)).toChar()
            chars[3] = ((chars[7].code xor 8)).toChar()
            chars[10] = ((chars[7].code xor 14)).toChar()
            chars[4] = ((chars[9].code xor 59)).toChar()
            chars[12] = ((chars[11].code xor 7)).toChar()
            chars[0] = ((chars[12].code xor 80)).toChar()
        }

    /**
     * Seeded at slot 3, then 11 derived slots. In the chars[11] line the two xor 20 cancel, so
     * chars[11] always equals chars[4].
     */
    private fun decodeSecond(i: Int): CharArray =
        CharArray(12).also { chars ->
            chars[3] = ((0x4FBE xor i)).toChar()
            chars[4] = ((chars[3].code xor 6)).toChar()
            chars[9] = ((chars[4].code xor 16)).toChar()
            chars[7] = ((chars[4].code xor 55)).toChar()
            chars[6] = ((chars[7].code xor 0x21)).toChar()
            chars[10] = (17 xor (chars[4].code)).toChar()
            chars[2] = ((chars[6].code xor 0x10)).toChar()
            chars[8] = (27 xor (chars[10].code)).toChar()
            chars[11] = ((chars[4].code xor 20 xor 20)).toChar()
            chars[0] = ((chars[3].code xor 0x10)).toChar()
            chars[5] = ((chars[7].code xor 0x21)).toChar()
            chars[1] = ((chars[6].code xor 6)).toChar()
        }

    /**
     * A 14-char array seeded at slot 9; every later statement derives from slots already written,
     * so their order must be kept.
     */
    private fun decodeThird(i: Int): CharArray =
        CharArray(14).also { chars ->
            chars[9] = ((0x5949 xor i)).toChar()
            chars[3] = ((chars[9].code xor 0x7B)).toChar()
            chars[11] = ((chars[9].code xor 0x006)).toChar()
            chars[12] = ((chars[3].code xor 0x7D)).toChar()
            chars[5] = ((chars[9].code xor 0x5A)).toChar()
            chars[4] = ((chars[3].code xor 0x27)).toChar()
            chars[10] = ((chars[4].code xor 90)).toChar()
            chars[1] = ((chars[5].code xor 0x17)).toChar()
            chars[0] = ((chars[5].code xor 0x15)).toChar()
            chars[7] = (11 xor (chars[1].code)).toChar()
            chars[13] = ((chars[11].code xor 7)).toChar()
            chars[2] = ((chars[1].code xor 0x11)).toChar()
            chars[6] = ((chars[2].code xor 0x1D)).toChar()
            chars[8] = ((chars[7].code xor 9)).toChar()
        }

    /**
     * A 75-char array seeded at slot 28. The xor 0 lines copy a slot as is: 69 and 66 repeat 28, 3
     * repeats 61 and 14 repeats 39. Any of these would be wrong if moved above its source.
     */
    private fun decodeFourth(i: Int): CharArray =
        CharArray(75).also { chars ->
            chars[28] = ((0x6887 xor i)).toChar()
            chars[29] = (20 xor (chars[28].code)).toChar()
            chars[19] = ((chars[28].code xor 80)).toChar()
            chars[69] = ((chars[28].code xor 0x000)).toChar()
            chars[23] = ((chars[19].code xor 0x00D)).toChar()
            chars[30] = ((chars[23].code xor 94)).toChar()
            chars[10] = ((chars[23].code xor 94)).toChar()
            chars[47] = ((chars[30].code xor 0x17)).toChar()
            chars[60] = ((chars[69].code xor 0x71)).toChar()
            chars[7] = (9 xor (chars[47].code)).toChar()
            chars[12] = ((chars[10].code xor 0x73)).toChar()
            chars[25] = ((chars[12].code xor 0x11)).toChar()
            chars[46] = ((chars[25].code xor 0x61)).toChar()
            chars[59] = ((chars[25].code xor 0x17)).toChar()
            chars[61] = ((chars[47].code xor 0x49)).toChar()
            chars[62] = ((chars[23].code xor 0x00b)).toChar()
            chars[35] = ((chars[7].code xor 0x43)).toChar()
            chars[39] = ((chars[25].code xor 0x17)).toChar()
            chars[26] = ((chars[29].code xor 0x44)).toChar()
            chars[42] = ((chars[10].code xor 0x55)).toChar()
            chars[72] = ((chars[10].code xor 0x72)).toChar()
            chars[43] = ((chars[46].code xor 0x61)).toChar()
            chars[4] = ((chars[30].code xor 0x55)).toChar()
            chars[58] = (32 xor (chars[19].code)).toChar()
            chars[74] = ((chars[58].code xor 119)).toChar()
            chars[24] = ((chars[59].code xor 0x20)).toChar()
            chars[6] = ((chars[62].code xor 0x006)).toChar()
            chars[41] = ((chars[62].code xor 0xB)).toChar()
            chars[32] = ((chars[23].code xor 45)).toChar()
            chars[63] = ((chars[24].code xor 0x37)).toChar()
            chars[65] = ((chars[46].code xor 0x1D)).toChar()
            chars[37] = ((chars[43].code xor 0x65)).toChar()
            chars[67] = ((chars[61].code xor 0x49)).toChar()
            chars[64] = (83 xor (chars[30].code)).toChar()
            chars[16] = (45 xor (chars[12].code)).toChar()
            chars[49] = ((chars[26].code xor 0x50)).toChar()
            chars[66] = ((chars[28].code xor 0x000)).toChar()
            chars[5] = ((chars[35].code xor 0x3F)).toChar()
            chars[48] = ((chars[58].code xor 0x73)).toChar()
            chars[57] = ((chars[10].code xor 0x53)).toChar()
            chars[71] = ((chars[60].code xor 0x76)).toChar()
            chars[70] = (45 xor (chars[16].code)).toChar()
            chars[1] = ((chars[7].code xor 0x6B)).toChar()
            chars[8] = ((chars[39].code xor 0x76)).toChar()
            chars[2] = ((chars[67].code xor 0x65)).toChar()
            chars[50] = ((chars[71].code xor 0x77)).toChar()
            chars[33] = ((chars[5].code xor 0x66)).toChar()
            chars[45] = ((chars[63].code xor 0x7C)).toChar()
            chars[36] = ((chars[63].code xor 0x67)).toChar()
            chars[56] = ((chars[60].code xor 0x10)).toChar()
            chars[27] = (9 xor (chars[47].code)).toChar()
            chars[20] = ((chars[74].code xor 0x77)).toChar()
            chars[15] = ((chars[45].code xor 0x6C)).toChar()
            chars[22] = ((chars[19].code xor 0x21)).toChar()
            chars[9] = ((chars[22].code xor 0x65)).toChar()
            chars[13] = ((chars[27].code xor 26)).toChar()
            chars[54] = ((chars[37].code xor 0x59)).toChar()
            chars[0] = (17 xor (chars[9].code)).toChar()
            chars[17] = ((chars[69].code xor 0x56)).toChar()
            chars[3] = ((chars[61].code xor 0x000)).toChar()
            chars[68] = ((chars[63].code xor 0x62)).toChar()
            chars[21] = ((chars[62].code xor 0x20)).toChar()
            chars[40] = ((chars[13].code xor 0x76)).toChar()
            chars[38] = ((chars[6].code xor 0x57)).toChar()
            chars[31] = ((chars[71].code xor 0x007)).toChar()
            chars[55] = ((chars[37].code xor 0x52)).toChar()
            chars[18] = ((chars[20].code xor 0x11)).toChar()
            chars[34] = ((chars[37].code xor 0x75)).toChar()
            chars[51] = ((chars[58].code xor 0x77)).toChar()
            chars[73] = ((chars[27].code xor 0x43)).toChar()
            chars[44] = (32 xor (chars[32].code)).toChar()
            chars[14] = ((chars[39].code xor 0x000)).toChar()
            chars[52] = ((chars[60].code xor 0x007)).toChar()
            chars[11] = ((chars[48].code xor 0x003)).toChar()
            chars[53] = ((chars[48].code xor 0x72)).toChar()
        }

    /**
     * A 9-char array seeded at slot 2 from the low 16 bits of the argument XOR the Int form of
     * 0xFFFFD680; slots 3 through 8 and 0 follow by XOR from it.
     */
    private fun decodeFifth(i: Int): CharArray =
        CharArray(9).also { chars ->
            chars[2] = ((0xFFFFD680).toInt() xor i).toChar()
            chars[3] = ((chars[2].code xor 29)).toChar()
            chars[4] = ((chars[2].code xor 59)).toChar()
            chars[5] = ((chars[2].code xor 0x006)).toChar()
            chars[6] = ((chars[3].code xor 0x01)).toChar()
            chars[1] = ((chars[6].code xor 0x1B)).toChar()
            chars[8] = ((chars[3].code xor 0x11)).toChar()
            chars[7] = ((chars[6].code xor 0x01)).toChar()
            chars[0] = (12 xor (chars[8].code)).toChar()
        }

}
