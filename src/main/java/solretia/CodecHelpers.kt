/*
 * Most encode functions cast the controller to BaseController2 and forward their other arguments
 * to a KeyBinder bind method, and the cast throws ClassCastException for any other
 * ScreenController. encodeNullableElement does not go through KeyBinder: it either stores a state
 * value on the controller or throws, depending on whether rawMiddle is null. noOp leaves the
 * controller untouched. None of these functions keeps state between calls, so each call stands on
 * its own.
 */
package solretia

/**
 * Passes only the cast controller, while the other variants also pass a key, name, kind, facade or
 * request type.
 */
fun encodeNull(controller: ScreenController) {
    KeyBinder.bindRoot(controller as BaseController2)
}

fun encodeNullNamed(controller: ScreenController, name: RpcError) {
    KeyBinder.bindTitleKey(controller as BaseController2, name)
}

fun encodeTypedNamed(controller: ScreenController, kind: AnimationKind, name: RpcError) {
    KeyBinder.bindPanelKeys(controller as BaseController2, kind, name)
}

fun encodeObject(controller: ScreenController, key: EntryKey) {
    KeyBinder.bindRouteKey(controller as BaseController2, key)
}

fun encodeObjectNamed(controller: ScreenController, key: EntryKey, details: Level2) {
    KeyBinder.bindRouteDetails(controller as BaseController2, key, details)
}

fun encodeString(controller: ScreenController, walletFacade: WalletFacade) {
    KeyBinder.bindSourceKey(controller as BaseController2, walletFacade)
}

fun encodeValue(controller: ScreenController, requestType: AsyncRequestType) {
    KeyBinder.bindLabelKey(controller as BaseController2, requestType)
}

fun encodeValueNamed(controller: ScreenController, requestType: AsyncRequestType, name: RpcError) {
    KeyBinder.bindLabelTitleKey(controller as BaseController2, requestType, name)
}

// Bridge for the default argument: bit 2 of the mask means the second argument falls back to null.
fun encodeNullableElement(controller: ScreenController, index: Int, middleName: Int?,
                          mask: Int, rawMiddle: Any?) {
    // Only a null rawMiddle stores state; any other value ends in the exception built below.
    if (rawMiddle == null) {
        // Infix and binds tighter than ==, so this tests (mask and 2) == 0: mask 1 keeps
        // middleName, while mask 3 gives 3 and 2 = 2 and stores null.
        val naja = if (mask and 2 == 0) { middleName } else null
        // The mask changes only the stored value, never which index receives it.
        controller.setState(index, naja)
    }
    else {
        // Assembles the exception message character by character.
        val cs = CharArray(90)
        // The message array holds 90 characters, and every entry after this seed in cs[69] is the
        // XOR of one entry written on an earlier line, so the statements must stay in this order;
        // a line moved above the one that fills its source would read the array's default zero
        // char. A XOR with 0, as for cs[1] from cs[28], simply copies that entry.
        cs[69] = (0xffff88cb xor 0xffff88bf).toInt().toChar()
        cs[56] = (cs[69].code xor 0x54).toChar()
        cs[28] = (cs[56].code xor 0x55).toChar()
        cs[1] = (cs[28].code xor 0).toChar()
        cs[22] = (cs[69].code xor 0x18).toChar()
        cs[23] = (cs[1].code xor 1).toChar()
        cs[89] = (cs[28].code xor 1).toChar()
        cs[26] = (cs[22].code xor 0x1e).toChar()
        cs[66] = (cs[22].code xor 0x19).toChar()
        cs[54] = (cs[69].code xor 0x1d).toChar()
        cs[31] = (cs[26].code xor 0x1c).toChar()
        cs[60] = (cs[66].code xor 0x12).toChar()
        cs[14] = (cs[31].code xor 0x1a).toChar()
        cs[73] = (cs[26].code xor 0x48).toChar()
        cs[76] = (cs[31].code xor 6).toChar()
        cs[39] = (cs[26].code xor 1).toChar()
        cs[6] = (cs[69].code xor 0x17).toChar()
        cs[45] = (cs[1].code xor 1).toChar()
        cs[55] = (cs[39].code xor 0).toChar()
        cs[61] = (cs[23].code xor 0x11).toChar()
        cs[0] = (cs[76].code xor 0x3b).toChar()
        cs[37] = (cs[60].code xor 0x13).toChar()
        cs[72] = (cs[76].code xor 6).toChar()
        cs[64] = (cs[89].code xor 0x54).toChar()
        cs[43] = (cs[60].code xor 8).toChar()
        cs[79] = (cs[39].code xor 0x36).toChar()
        cs[2] = (cs[54].code xor 0x19).toChar()
        cs[70] = (cs[72].code xor 7).toChar()
        cs[30] = (cs[2].code xor 0x15).toChar()
        cs[20] = (cs[6].code xor 2).toChar()
        cs[75] = (cs[26].code xor 1).toChar()
        cs[65] = (cs[0].code xor 0x35).toChar()
        cs[5] = (cs[45].code xor 0x54).toChar()
        cs[38] = (cs[31].code xor 0x4e).toChar()
        cs[7] = (cs[1].code xor 0x14).toChar()
        cs[86] = (cs[54].code xor 0x1a).toChar()
        cs[46] = (cs[75].code xor 0x16).toChar()
        cs[48] = (cs[89].code xor 0x54).toChar()
        cs[11] = (cs[30].code xor 0x45).toChar()
        cs[18] = (cs[72].code xor 0xb).toChar()
        cs[71] = (cs[73].code xor 0x55).toChar()
        cs[10] = (cs[26].code xor 1).toChar()
        cs[12] = (cs[6].code xor 0x14).toChar()
        cs[25] = (cs[38].code xor 0x41).toChar()
        cs[50] = (cs[43].code xor 1).toChar()
        cs[27] = (cs[48].code xor 0x47).toChar()
        cs[77] = (cs[73].code xor 0x55).toChar()
        cs[17] = (cs[50].code xor 0xa).toChar()
        cs[59] = (cs[45].code xor 6).toChar()
        cs[19] = (cs[46].code xor 3).toChar()
        cs[81] = (cs[72].code xor 0x1c).toChar()
        cs[13] = (cs[69].code xor 0x1d).toChar()
        cs[83] = (cs[25].code xor 0x13).toChar()
        cs[15] = (cs[7].code xor 9).toChar()
        cs[36] = (cs[1].code xor 0x1a).toChar()
        cs[33] = (cs[43].code xor 0x1c).toChar()
        cs[74] = (cs[61].code xor 0x45).toChar()
        cs[21] = (cs[72].code xor 0x1b).toChar()
        cs[44] = (cs[74].code xor 0x52).toChar()
        cs[58] = (cs[75].code xor 0x12).toChar()
        cs[78] = (cs[71].code xor 0x18).toChar()
        cs[51] = (cs[89].code xor 0x54).toChar()
        cs[87] = (cs[33].code xor 6).toChar()
        cs[84] = (cs[15].code xor 0x3a).toChar()
        cs[62] = (cs[51].code xor 0x54).toChar()
        cs[47] = (cs[89].code xor 0x10).toChar()
        cs[32] = (cs[59].code xor 6).toChar()
        cs[82] = (cs[32].code xor 0x1b).toChar()
        cs[41] = (cs[1].code xor 5).toChar()
        cs[80] = (cs[22].code xor 0x1e).toChar()
        cs[88] = (cs[89].code xor 0x18).toChar()
        cs[68] = (cs[48].code xor 0x43).toChar()
        cs[40] = (cs[62].code xor 1).toChar()
        cs[42] = (cs[17].code xor 0x14).toChar()
        cs[67] = (cs[7].code xor 0xf).toChar()
        cs[24] = (cs[87].code xor 0x55).toChar()
        cs[35] = (cs[39].code xor 0x1d).toChar()
        cs[85] = (cs[44].code xor 0x17).toChar()
        cs[3] = (cs[61].code xor 0).toChar()
        cs[8] = (cs[74].code xor 0x4c).toChar()
        cs[29] = (cs[30].code xor 8).toChar()
        cs[16] = (cs[23].code xor 0x54).toChar()
        cs[49] = (cs[3].code xor 0xc).toChar()
        cs[4] = (cs[60].code xor 0x15).toChar()
        cs[63] = (cs[83].code xor 0x5e).toChar()
        cs[34] = (cs[37].code xor 0x54).toChar()
        cs[57] = (cs[59].code xor 6).toChar()
        cs[9] = (cs[71].code xor 3).toChar()
        cs[53] = (cs[13].code xor 1).toChar()
        cs[52] = (cs[54].code xor 0x1d).toChar()
        // intern returns the pooled instance for equal contents, so repeated failures share one
        // String object.
        val u = String(cs).intern()
        // The caller gets UnsupportedOperationException whenever rawMiddle is non-null, whatever
        // the mask or index.
        throw UnsupportedOperationException(u)
    }
}

/**
 * Ignores its argument, so calling it has no effect on the controller.
 */
fun noOp(controller: ScreenController) {}
