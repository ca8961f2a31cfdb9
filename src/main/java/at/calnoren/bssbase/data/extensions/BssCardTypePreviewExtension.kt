package at.calnoren.bssbase.data.extensions

import at.calnoren.bssbase.data.entities.BssCardTypePreview

/**
 * Adds an extension function to the [BssCardTypePreview] class.
 *
 * @return true if one of the object's tags has the description assembled below, false otherwise
 *         (also for a null object or missing tags).
 */
fun BssCardTypePreview?.isOtherCard(): Boolean {
    // A null receiver or null tags both end as false: the safe call yields null, which == true
    // rejects.
    return if (this == null) false
    else tags?.any { tag ->
        val cs = CharArray(9)
        cs[8] = (0xb12 xor 0xb76).toChar()
        // Each slot is derived from one already set, so these lines must keep this order.
        cs[7] = (cs[8].code xor 0x16).toChar()
        cs[3] = (cs[7].code xor 0x17).toChar()
        cs[2] = (cs[8].code xor 0xc).toChar()
        cs[6] = (cs[8].code xor 5).toChar()
        cs[1] = (cs[6].code xor 0x15).toChar()
        cs[5] = (cs[7].code xor 0x31).toChar()
        cs[4] = (cs[1].code xor 6).toChar()
        cs[0] = (cs[2].code xor 0x27).toChar()
        tag.description == String(cs).intern()
    } == true
}
