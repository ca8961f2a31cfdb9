/*
 * Renders one card status screen in Compose, choosing its layout from the view model's current
 * state. On each call it collects the state flow from the activity's view model and branches on
 * the state's kind. A message state and any unmatched state get a ScrollFadeBox, and the other
 * three kinds get a PageScaffold whose title, texts and actions come from the state and the
 * activity's resources. Each branch is wrapped in its own replaceable group. When Compose tracing
 * is on, the whole body sits between a trace start and a trace end, with the trace label built by
 * traceInfoChars.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.navigation.NavBackStackEntry

/**
 * Holds the activity used for strings, labels and the view model, and the host passed into the
 * action lambdas that need it.
 */
class CardStatusContent internal constructor(
    private val context: CardLockActivity,
    private val actions: ViewModelHost
) : ViewCallback3<NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Forwarding to Content lets this object be passed wherever a three-argument callback of back
     * stack entry, composer and changed flags is expected.
     */
    override fun invoke(router: NavBackStackEntry, model: Composer, token: Int) {
        Content(router, model, token)
    }

    fun Content(router: NavBackStackEntry, model: Composer, token: Int) {
        // The trace event is opened only while tracing is active, and the matching check at the
        // end closes it, so the two calls stay paired. The -656625052 key names this composable in
        // the trace, and token is passed through as its changed flags.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -656625052,
                token,
                -1,
                String(traceInfoChars((0x32ee8bdb xor 0x25c9f253) + 81)).intern()
            )
        }
        // Reading value registers this composition as a reader of the state, so each new emission
        // recomposes and runs the branch selection again.
        var state = SnapshotStateKt.collectAsState(CardLockActivity.getViewModelOf(context).state, null, model, 8, 1).value
        // Branches are tried top to bottom. EmptyStatus is matched by equality rather than by
        // type, and anything matching no branch falls to the final ScrollFadeBox.
        when {
            state is StatusMessage3 -> {
                // Each branch uses a different group key, so switching from one state kind to
                // another replaces the group's slots instead of reusing them.
                model.startReplaceableGroup(-2038892675)
                ScrollEdgeFade.ScrollFadeBox(
                    false, null, null, 0L, 0L, null, null, null, null,
                    ComposableLambdaKt.composableLambda(model, 2080924813, true, TextLabel(state)),
                    model, 805306374, 510
                )
                model.endReplaceableGroup()
            }
            state == EmptyStatus -> {
                model.startReplaceableGroup(1219204983)
                // All three page branches pass the same CardStatus2.SECOND route as the first
                // scaffold argument.
                var activityRoute = CardStatus2.SECOND
                var resources = context
                // The empty state shows a placeholder title and the status header text, with one
                // action built from the activity and null in the second action slot.
                PageComposables.PageScaffold(
                    activityRoute,
                    resources.getString(ResourceIds81.PLACEHOLDER_TITLE),
                    ValueHolder10(FinishActivityAction2(context) as Function0) as ActionSpec,
                    null,
                    context.getString(ResourceIds81.STATUS_HEADER),
                    null,
                    null,
                    null,
                    model,
                    6,
                    232
                )
                model.endReplaceableGroup()
            }
            state is CardActionHolder -> {
                model.startReplaceableGroup(1219579215)
                var activityRoute2 = CardStatus2.SECOND
                var resources2 = context
                var model2 = state
                // The card action pairs the card action label with a handler that captures both
                // the current state and the activity, so it acts on the state seen in this
                // composition.
                val cardAction = ActionSpec(
                    ResourceIds81.CARD_ACTION_LABEL,
                    CardActionHandler3(state, context) as Function0
                )
                // The second action depends only on the actions host, not on the state.
                val leadingAction = ValueHolder10(ActionLambda2(actions) as Function0)
                PageComposables.PageScaffold(
                    activityRoute2,
                    resources2.getString(ResourceIds81.CARD_TITLE),
                    cardAction as ActionSpec,
                    leadingAction as ActionSpec,
                    CardLockActivity.actionLabel(context, model2.action),
                    null,
                    null,
                    null,
                    model,
                    6,
                    224
                )
                model.endReplaceableGroup()
            }
            state is CardActionWrapper -> {
                model.startReplaceableGroup(1220361996)
                var activityRoute3 = CardStatus2.SECOND
                var resources3 = context
                var model3 = state
                // This is the same label helper as in the previous branch, but here it reads the
                // wrapper's type.
                val secondaryText = CardLockActivity.actionLabel(resources3, model3.type)
                // Title and description are picked from the same type, and any value other than
                // the three listed throws AnchorManager2. For example, UNLOCK gives UNLOCK_LABEL
                // and UNLOCK_DESCRIPTION and, in the next step, no second action.
                var title = context.getString(when (model3.type) {
                    CardViewModel.CardAction.LOCK -> ResourceIds81.LOCK_LABEL
                    CardViewModel.CardAction.UNLOCK -> ResourceIds81.UNLOCK_LABEL
                    CardViewModel.CardAction.REPLACE -> ResourceIds81.REPLACE_LABEL
                    else -> throw AnchorManager2()
                })
                var detailText = context.getString(when (model3.type) {
                    CardViewModel.CardAction.LOCK -> ResourceIds81.LOCK_DESCRIPTION
                    CardViewModel.CardAction.UNLOCK -> ResourceIds81.UNLOCK_DESCRIPTION
                    CardViewModel.CardAction.REPLACE -> ResourceIds81.REPLACE_DESCRIPTION
                    else -> throw AnchorManager2()
                })
                // The launcher captures the state, the activity and the actions host. It fills the
                // first action slot of this page.
                val leadingAction2 = ValueHolder10(
                    CardActionLauncher(state, context, actions) as Function0
                )
                // Only REPLACE adds a second action, with its own label, the outlined phone icon's
                // asset id boxed as an Integer, and a RefreshAction on the activity. LOCK and
                // UNLOCK pass null.
                val cardAction2 = when (model3.type) {
                    CardViewModel.CardAction.REPLACE -> ActionSpec(
                        ResourceIds81.REPLACE_ACTION_LABEL,
                        Integer.valueOf(IconName.PHONE_OUTLINED.asset),
                        RefreshAction(context) as Function0
                    )
                    else -> null
                }
                // Unlike the other pages, this one also fills the detail slot with the
                // description, and leaves the slot before it null.
                PageComposables.PageScaffold(
                    activityRoute3,
                    title,
                    leadingAction2 as ActionSpec,
                    cardAction2,
                    secondaryText,
                    null,
                    detailText,
                    null,
                    model,
                    6,
                    160
                )
                model.endReplaceableGroup()
            }
            else -> {
                model.startReplaceableGroup(-2038784776)
                // The fallback content comes from ScrollBoxContentHolder and does not depend on
                // the state.
                ScrollEdgeFade.ScrollFadeBox(
                    false, null, null, 0L, 0L, null, null, null, null,
                    ScrollBoxContentHolder.content, model, 805306374, 510
                )
                model.endReplaceableGroup()
            }
        }
        // This closes the trace event opened at the top, under the same tracing check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }

    // Rebuilds the text passed to traceEventStart from its encoded form.
    private fun traceInfoChars(seed: Int): CharArray {
        // The array has 130 slots, and each assignment below sets one of them.
        val cs = CharArray(130)
        // Only this entry depends on seed. Each later entry XORs a constant into an entry already
        // set above it, so the assignments must run in this order; XOR with 0, as for cs[9],
        // copies its source unchanged.
        cs[75] = (0x79e5 xor seed).toChar()
        cs[35] = (cs[75].code xor 0x7f).toChar()
        cs[42] = (cs[35].code xor 0x2f).toChar()
        cs[18] = (cs[75].code xor 0x5e).toChar()
        cs[72] = (cs[35].code xor 0x2d).toChar()
        cs[52] = (cs[42].code xor 0x18).toChar()
        cs[82] = (cs[72].code xor 1).toChar()
        cs[54] = (cs[52].code xor 2).toChar()
        cs[103] = (cs[42].code xor 8).toChar()
        cs[94] = (cs[42].code xor 3).toChar()
        cs[104] = (cs[52].code xor 0x26).toChar()
        cs[47] = (cs[18].code xor 7).toChar()
        cs[57] = (cs[18].code xor 0x1b).toChar()
        cs[49] = (cs[82].code xor 0x1b).toChar()
        cs[15] = (cs[104].code xor 0x7c).toChar()
        cs[21] = (cs[57].code xor 0x1c).toChar()
        cs[78] = (cs[47].code xor 0xa).toChar()
        cs[106] = (cs[52].code xor 4).toChar()
        cs[22] = (cs[18].code xor 0x12).toChar()
        cs[55] = (cs[72].code xor 7).toChar()
        cs[66] = (cs[54].code xor 0xf).toChar()
        cs[118] = (cs[35].code xor 0x2a).toChar()
        cs[30] = (cs[21].code xor 0x13).toChar()
        cs[23] = (cs[42].code xor 0xd).toChar()
        cs[102] = (cs[57].code xor 0xb).toChar()
        cs[58] = (cs[72].code xor 0x40).toChar()
        cs[100] = (cs[47].code xor 0x26).toChar()
        cs[88] = (cs[18].code xor 3).toChar()
        cs[108] = (cs[75].code xor 0x5d).toChar()
        cs[86] = (cs[52].code xor 0x5a).toChar()
        cs[105] = (cs[57].code xor 0x1c).toChar()
        cs[41] = (cs[58].code xor 0x5e).toChar()
        cs[114] = (cs[72].code xor 0x1a).toChar()
        cs[11] = (cs[82].code xor 6).toChar()
        cs[95] = (cs[22].code xor 5).toChar()
        cs[7] = (cs[41].code xor 0x19).toChar()
        cs[1] = (cs[106].code xor 0x11).toChar()
        cs[60] = (cs[102].code xor 0x11).toChar()
        cs[8] = (cs[88].code xor 7).toChar()
        cs[46] = (cs[11].code xor 4).toChar()
        cs[4] = (cs[35].code xor 0x6d).toChar()
        cs[28] = (cs[118].code xor 0x1d).toChar()
        cs[76] = (cs[75].code xor 0x5d).toChar()
        cs[64] = (cs[58].code xor 0x47).toChar()
        cs[92] = (cs[46].code xor 0x14).toChar()
        cs[113] = (cs[11].code xor 7).toChar()
        cs[38] = (cs[75].code xor 0x58).toChar()
        cs[111] = (cs[82].code xor 2).toChar()
        cs[5] = (cs[28].code xor 6).toChar()
        cs[59] = (cs[42].code xor 0x2d).toChar()
        cs[109] = (cs[118].code xor 0xa).toChar()
        cs[3] = (cs[76].code xor 0xa).toChar()
        cs[9] = (cs[8].code xor 0).toChar()
        cs[26] = (cs[38].code xor 5).toChar()
        cs[79] = (cs[22].code xor 0x1e).toChar()
        cs[69] = (cs[7].code xor 7).toChar()
        cs[39] = (cs[47].code xor 0x37).toChar()
        cs[65] = (cs[28].code xor 0).toChar()
        cs[56] = (cs[8].code xor 0x12).toChar()
        cs[20] = (cs[56].code xor 0x18).toChar()
        cs[61] = (cs[49].code xor 0).toChar()
        cs[29] = (cs[113].code xor 7).toChar()
        cs[62] = (cs[105].code xor 0xc).toChar()
        cs[53] = (cs[82].code xor 6).toChar()
        cs[122] = (cs[59].code xor 0x38).toChar()
        cs[116] = (cs[55].code xor 0xa).toChar()
        cs[96] = (cs[64].code xor 0x1a).toChar()
        cs[33] = (cs[18].code xor 0x1b).toChar()
        cs[63] = (cs[23].code xor 0x17).toChar()
        cs[87] = (cs[15].code xor 0x12).toChar()
        cs[45] = (cs[29].code xor 0xc).toChar()
        cs[25] = (cs[18].code xor 0x4c).toChar()
        cs[67] = (cs[92].code xor 0x3a).toChar()
        cs[89] = (cs[113].code xor 0).toChar()
        cs[123] = (cs[9].code xor 0x48).toChar()
        cs[121] = (cs[58].code xor 0x5a).toChar()
        cs[10] = (cs[1].code xor 4).toChar()
        cs[73] = (cs[116].code xor 0x17).toChar()
        cs[27] = (cs[25].code xor 0x4d).toChar()
        cs[50] = (cs[95].code xor 0x34).toChar()
        cs[12] = (cs[55].code xor 0x1a).toChar()
        cs[13] = (cs[12].code xor 0x16).toChar()
        cs[19] = (cs[94].code xor 6).toChar()
        cs[74] = (cs[33].code xor 0x57).toChar()
        cs[37] = (cs[118].code xor 0x1b).toChar()
        cs[84] = (cs[118].code xor 0x1a).toChar()
        cs[44] = (cs[33].code xor 0x1a).toChar()
        cs[83] = (cs[22].code xor 5).toChar()
        cs[81] = (cs[102].code xor 0x1f).toChar()
        cs[101] = (cs[15].code xor 0x4f).toChar()
        cs[112] = (cs[118].code xor 0xc).toChar()
        cs[80] = (cs[63].code xor 0xf).toChar()
        cs[14] = (cs[11].code xor 7).toChar()
        cs[93] = (cs[87].code xor 0x51).toChar()
        cs[91] = (cs[28].code xor 0x1a).toChar()
        cs[126] = (cs[84].code xor 0x49).toChar()
        cs[128] = (cs[3].code xor 0x5b).toChar()
        cs[48] = (cs[49].code xor 0x1a).toChar()
        cs[24] = (cs[81].code xor 0x14).toChar()
        cs[124] = (cs[30].code xor 0x1d).toChar()
        cs[125] = (cs[63].code xor 2).toChar()
        cs[17] = (cs[9].code xor 9).toChar()
        cs[99] = (cs[58].code xor 6).toChar()
        cs[32] = (cs[15].code xor 0x5a).toChar()
        cs[115] = (cs[75].code xor 0x7d).toChar()
        cs[51] = (cs[89].code xor 0xd).toChar()
        cs[68] = (cs[121].code xor 0x1b).toChar()
        cs[40] = (cs[32].code xor 0x11).toChar()
        cs[120] = (cs[80].code xor 0x10).toChar()
        cs[117] = (cs[13].code xor 0x11).toChar()
        cs[36] = (cs[105].code xor 4).toChar()
        cs[129] = (cs[89].code xor 0x47).toChar()
        cs[2] = (cs[40].code xor 0xb).toChar()
        cs[110] = (cs[14].code xor 0xb).toChar()
        cs[97] = (cs[64].code xor 0x57).toChar()
        cs[43] = (cs[94].code xor 0xe).toChar()
        cs[6] = (cs[59].code xor 0x20).toChar()
        cs[85] = (cs[95].code xor 0x4b).toChar()
        cs[107] = (cs[112].code xor 9).toChar()
        cs[31] = (cs[92].code xor 0x10).toChar()
        cs[77] = (cs[111].code xor 3).toChar()
        cs[127] = (cs[114].code xor 0x43).toChar()
        cs[70] = (cs[26].code xor 0x15).toChar()
        cs[71] = (cs[52].code xor 0x11).toChar()
        cs[119] = (cs[2].code xor 0x18).toChar()
        cs[98] = (cs[3].code xor 0x4b).toChar()
        cs[34] = (cs[42].code xor 0x42).toChar()
        cs[16] = (cs[88].code xor 0xc).toChar()
        cs[90] = (cs[84].code xor 0x1c).toChar()
        cs[0] = (cs[111].code xor 0xf).toChar()
        return cs
    }
}
