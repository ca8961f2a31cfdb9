/*
 * Builds elliptic-curve key material on Bouncy Castle's sect571r1 binary curve. createKeyHolder
 * rebuilds two encoded strings in char arrays through chains of XORs. It turns the first string
 * into seed bytes with BaseCodec.decodeAll. It passes the second string, with the curve returned
 * by the inherited getConfig, to CryptoFactory.decodeKeyHandle. The curve, handle, order, cofactor
 * and seed then go into a new EcKeyHolder. createCurve overrides the base hook with a fresh
 * sect571r1 curve run through CryptoFactory.configureCurve, and the class keeps no fields, so
 * every createKeyHolder call repeats the whole decoding.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.custom.sec.SecT571R1Curve;

/**
 * Final subclass of LazyProvider that supplies both the curve and the key holder for one fixed
 * curve type.
 */
public final class ConfigFactory4 extends LazyProvider {
  /**
   * Each call allocates both arrays and decodes both strings again, then returns a new
   * EcKeyHolder; nothing from an earlier call is cached here.
   */
  @Override
  public EcKeyHolder createKeyHolder() {
    // Encoded value, assembled one character at a time.
    char[] _data = new char[40];
    // Both int constants carry the same upper 16 bits, so those bits cancel in the XOR and the
    // char cast loses nothing; this slot is the root that every later slot of the array is derived
    // from.
    _data[37] = (char)(0xffffdb34 ^ 0xffffdb07);
    // Each following step XORs a slot that an earlier line already wrote with a small constant, so
    // the lines must keep their order: moving one above the line that fills its source would read
    // the array's default zero char and change the decoded string.
    _data[1] = (char)(_data[37] ^ 0x72);
    // Char literals such as '\3' are octal escapes; both operands are promoted to int for the XOR
    // and cast back to char, so mixed hex and char constants behave the same.
    _data[39] = (char)(_data[37] ^ '\3');
    _data[23] = (char)(_data[37] ^ '\2');
    _data[29] = (char)(_data[37] ^ '\6');
    _data[32] = (char)(_data[39] ^ '\7');
    // Depends on slot 1, which itself came from slot 37, showing that chains can run several steps
    // deep; changing a root value alters every slot downstream of it.
    _data[13] = (char)(_data[1] ^ 0x72);
    _data[10] = (char)(_data[13] ^ 3);
    _data[11] = (char)(_data[10] ^ 0x75);
    _data[34] = (char)(_data[32] ^ '\6');
    _data[2] = (char)(_data[23] ^ 0x70);
    _data[21] = (char)(_data[23] ^ 0x77);
    _data[16] = (char)(_data[10] ^ '\4');
    _data[38] = (char)(_data[13] ^ '\2');
    _data[24] = (char)(_data[16] ^ '\4');
    _data[0] = (char)(_data[10] ^ 2);
    _data[26] = (char)(_data[1] ^ 0x70);
    _data[7] = (char)(_data[34] ^ '\6');
    _data[4] = (char)(_data[1] ^ 0x74);
    _data[28] = (char)(_data[0] ^ 0x71);
    _data[25] = (char)(_data[29] ^ '\1');
    _data[27] = (char)(_data[16] ^ '\4');
    _data[33] = (char)(_data[32] ^ 0x71);
    _data[6] = (char)(_data[25] ^ 0x72);
    _data[30] = (char)(_data[38] ^ '\2');
    _data[3] = (char)(_data[30] ^ '\3');
    _data[20] = (char)(_data[37] ^ '\3');
    _data[12] = (char)(_data[29] ^ '\6');
    _data[36] = (char)(_data[16] ^ '\6');
    _data[18] = (char)(_data[20] ^ '\6');
    _data[19] = (char)(_data[16] ^ 0x76);
    _data[9] = (char)(_data[6] ^ '\7');
    _data[35] = (char)(_data[6] ^ 0x75);
    _data[31] = (char)(_data[29] ^ 0x74);
    _data[14] = (char)(_data[26] ^ 0x70);
    _data[22] = (char)(_data[0] ^ '\4');
    _data[8] = (char)(_data[32] ^ '\4');
    _data[15] = (char)(_data[27] ^ 0x72);
    // '\t' is the tab escape, value 9, used here purely as an XOR operand like the other
    // constants.
    _data[5] = (char)(_data[23] ^ '\t');
    // Last assignment of the first array; at this point all 40 slots are filled from the single
    // root in slot 37.
    _data[17] = (char)(_data[31] ^ 0x79);

    // The rebuilt string is interned, placing it in the JVM's shared string pool, and then fully
    // decoded into the seed bytes later stored in the holder; any failure inside
    // BaseCodec.decodeAll propagates out of this method.
    byte[] seed = 
      BaseCodec.decodeAll((new String(_data)).intern());
    // The curve is fetched once and reused for decoding the key handle and for the holder's order
    // and cofactor, so all three refer to the same curve instance.
    ECCurve curve = getConfig();
    // Encoded lookup name, assembled one character at a time.
    char[] _data2 = new char[290];
    // Root of the second array: the two constants share their high byte, which cancels in the XOR,
    // and every other slot below descends from this one value.
    _data2[259] = (char)(0x4460 ^ 0x4456);
    // Same scheme as the first array: each slot is the XOR of one slot written earlier and a small
    // constant, so reordering lines changes the result.
    _data2[147] = (char)(_data2[259] ^ 5);
    _data2[246] = (char)(_data2[259] ^ '\7');
    _data2[253] = (char)(_data2[246] ^ '\4');
    // Many slots fan out from a few roots such as 253 and 246, so editing one root changes dozens
    // of characters further down.
    _data2[161] = (char)(_data2[253] ^ 0x77);
    _data2[245] = (char)(_data2[161] ^ 0x71);
    _data2[121] = (char)(_data2[253] ^ '\1');
    _data2[136] = (char)(_data2[161] ^ '{');
    _data2[180] = (char)(_data2[147] ^ '\5');
    _data2[92] = (char)(_data2[246] ^ '\7');
    _data2[14] = (char)(_data2[246] ^ '\4');
    _data2[82] = (char)(_data2[121] ^ 0x77);
    _data2[140] = (char)(_data2[14] ^ 0x70);
    _data2[16] = (char)(_data2[136] ^ '\13');
    _data2[85] = (char)(_data2[180] ^ '\1');
    _data2[22] = (char)(_data2[14] ^ 0x76);
    _data2[88] = (char)(_data2[22] ^ '\2');
    _data2[176] = (char)(_data2[136] ^ '}');
    _data2[238] = (char)(_data2[85] ^ 0x75);
    _data2[272] = (char)(_data2[88] ^ 0x72);
    _data2[40] = (char)(_data2[147] ^ 0x77);
    _data2[117] = (char)(_data2[92] ^ 0x70);
    _data2[122] = (char)(_data2[85] ^ 0x74);
    _data2[172] = (char)(_data2[253] ^ '\6');
    _data2[271] = (char)(_data2[140] ^ '\1');
    _data2[199] = (char)(_data2[172] ^ '\13');
    _data2[23] = (char)(_data2[122] ^ 0x73);
    _data2[283] = (char)(_data2[176] ^ '\6');
    _data2[183] = (char)(_data2[92] ^ '\1');
    _data2[167] = (char)(_data2[147] ^ 0x75);
    _data2[221] = (char)(_data2[271] ^ 0x74);
    _data2[274] = (char)(_data2[183] ^ '\6');
    _data2[35] = (char)(_data2[14] ^ 0x74);
    _data2[76] = (char)(_data2[238] ^ '\1');
    _data2[13] = (char)(_data2[140] ^ '}');
    _data2[5] = (char)(_data2[245] ^ '\0');
    _data2[4] = (char)(_data2[221] ^ '\0');
    _data2[158] = (char)(_data2[183] ^ '\1');
    _data2[188] = (char)(_data2[253] ^ '\f');
    _data2[19] = (char)(_data2[35] ^ '\2');
    _data2[165] = (char)(_data2[271] ^ '\7');
    _data2[67] = (char)(_data2[199] ^ '|');
    _data2[114] = (char)(_data2[16] ^ '\6');
    _data2[191] = (char)(_data2[5] ^ 0x71);
    _data2[59] = (char)(_data2[121] ^ 0x76);
    _data2[98] = (char)(_data2[183] ^ '\16');
    _data2[284] = (char)(_data2[283] ^ 0x7a);
    _data2[138] = (char)(_data2[188] ^ '\1');
    _data2[63] = (char)(_data2[253] ^ 0x74);
    _data2[219] = (char)(_data2[283] ^ '\3');
    _data2[270] = (char)(_data2[259] ^ 0x72);
    _data2[106] = (char)(_data2[147] ^ '\13');
    _data2[160] = (char)(_data2[138] ^ '\1');
    _data2[128] = (char)(_data2[147] ^ '\1');
    _data2[21] = (char)(_data2[16] ^ '\4');
    _data2[197] = (char)(_data2[67] ^ 0x74);
    _data2[78] = (char)(_data2[121] ^ 0x70);
    _data2[102] = (char)(_data2[76] ^ 0x75);
    _data2[89] = (char)(_data2[21] ^ '\5');
    _data2[273] = (char)(_data2[78] ^ '\7');
    _data2[257] = (char)(_data2[176] ^ '\6');
    _data2[41] = (char)(_data2[14] ^ '\7');
    _data2[217] = (char)(_data2[16] ^ '\1');
    _data2[64] = (char)(_data2[41] ^ 0x70);
    _data2[53] = (char)(_data2[35] ^ 0x75);
    _data2[20] = (char)(_data2[121] ^ '\5');
    _data2[236] = (char)(_data2[114] ^ '\5');
    _data2[247] = (char)(_data2[176] ^ '\0');
    _data2[210] = (char)(_data2[138] ^ '\0');
    _data2[91] = (char)(_data2[59] ^ '\0');
    _data2[116] = (char)(_data2[247] ^ '\6');
    _data2[34] = (char)(_data2[20] ^ '\1');
    _data2[125] = (char)(_data2[158] ^ '\6');
    _data2[44] = (char)(_data2[116] ^ 0x77);
    _data2[258] = (char)(_data2[14] ^ '\4');
    _data2[262] = (char)(_data2[117] ^ '\0');
    _data2[95] = (char)(_data2[191] ^ '\0');
    // Slots are filled in no index order; only the rule that a source slot is written before it is
    // read has to hold.
    _data2[3] = (char)(_data2[44] ^ '\6');
    _data2[184] = (char)(_data2[270] ^ '\5');
    _data2[231] = (char)(_data2[13] ^ '~');
    _data2[49] = (char)(_data2[210] ^ 0x79);
    _data2[12] = (char)(_data2[121] ^ 0x76);
    _data2[171] = (char)(_data2[67] ^ 0x73);
    _data2[94] = (char)(_data2[158] ^ 0x70);
    _data2[155] = (char)(_data2[106] ^ '\n');
    _data2[185] = (char)(_data2[180] ^ '\0');
    _data2[157] = (char)(_data2[44] ^ 0x74);
    _data2[132] = (char)(_data2[23] ^ 0x75);
    _data2[162] = (char)(_data2[165] ^ 0x75);
    _data2[156] = (char)(_data2[125] ^ 0x74);
    _data2[135] = (char)(_data2[140] ^ 0x73);
    _data2[193] = (char)(_data2[258] ^ 0x70);
    _data2[149] = (char)(_data2[91] ^ '\0');
    _data2[134] = (char)(_data2[185] ^ '\1');
    _data2[285] = (char)(_data2[40] ^ '\5');
    _data2[10] = (char)(_data2[273] ^ 0x70);
    _data2[143] = (char)(_data2[114] ^ 0x70);
    _data2[222] = (char)(_data2[21] ^ '\16');
    _data2[208] = (char)(_data2[219] ^ '\0');
    _data2[123] = (char)(_data2[23] ^ '\b');
    _data2[159] = (char)(_data2[140] ^ 0x76);
    _data2[73] = (char)(_data2[21] ^ '\6');
    _data2[139] = (char)(_data2[13] ^ '}');
    _data2[229] = (char)(_data2[122] ^ 0x72);
    _data2[30] = (char)(_data2[125] ^ 0x74);
    _data2[133] = (char)(_data2[35] ^ 0x76);
    _data2[235] = (char)(_data2[247] ^ 0x72);
    _data2[168] = (char)(_data2[159] ^ 0x75);
    _data2[29] = (char)(_data2[208] ^ '\2');
    _data2[209] = (char)(_data2[140] ^ 0x73);
    _data2[276] = (char)(_data2[14] ^ '\1');
    _data2[77] = (char)(_data2[135] ^ '\6');
    _data2[101] = (char)(_data2[95] ^ '\7');
    _data2[163] = (char)(_data2[4] ^ 0x74);
    _data2[198] = (char)(_data2[259] ^ 0x70);
    _data2[261] = (char)(_data2[106] ^ '\n');
    _data2[25] = (char)(_data2[123] ^ '\f');
    _data2[214] = (char)(_data2[188] ^ '\n');
    _data2[99] = (char)(_data2[245] ^ '\n');
    _data2[80] = (char)(_data2[184] ^ 0x78);
    _data2[196] = (char)(_data2[156] ^ '|');
    _data2[137] = (char)(_data2[183] ^ 0x74);
    _data2[84] = (char)(_data2[23] ^ 0x74);
    _data2[225] = (char)(_data2[210] ^ '\17');
    _data2[249] = (char)(_data2[165] ^ '\5');
    _data2[24] = (char)(_data2[10] ^ 0x77);
    _data2[105] = (char)(_data2[12] ^ 0x71);
    _data2[100] = (char)(_data2[185] ^ 0x77);
    _data2[227] = (char)(_data2[159] ^ '\1');
    _data2[93] = (char)(_data2[247] ^ 0x73);
    _data2[96] = (char)(_data2[101] ^ 0x74);
    _data2[269] = (char)(_data2[209] ^ '\5');
    _data2[115] = (char)(_data2[59] ^ '\3');
    _data2[28] = (char)(_data2[238] ^ 0x71);
    _data2[266] = (char)(_data2[276] ^ '\2');
    _data2[192] = (char)(_data2[135] ^ 0x75);
    _data2[83] = (char)(_data2[225] ^ 0x73);
    _data2[111] = (char)(_data2[96] ^ '\0');
    _data2[254] = (char)(_data2[137] ^ '\0');
    _data2[39] = (char)(_data2[193] ^ 0x70);
    _data2[178] = (char)(_data2[28] ^ '\13');
    _data2[170] = (char)(_data2[197] ^ 0x72);
    _data2[107] = (char)(_data2[123] ^ '\16');
    _data2[62] = (char)(_data2[95] ^ 0x70);
    _data2[145] = (char)(_data2[123] ^ '\1');
    _data2[124] = (char)(_data2[254] ^ 0x76);
    _data2[256] = (char)(_data2[64] ^ '{');
    _data2[97] = (char)(_data2[111] ^ '\5');
    _data2[282] = (char)(_data2[59] ^ 0x73);
    _data2[18] = (char)(_data2[238] ^ 0x74);
    _data2[280] = (char)(_data2[249] ^ '\7');
    _data2[112] = (char)(_data2[44] ^ '\6');
    _data2[104] = (char)(_data2[40] ^ 0x74);
    _data2[55] = (char)(_data2[253] ^ 0x73);
    _data2[153] = (char)(_data2[266] ^ '\5');
    _data2[190] = (char)(_data2[138] ^ 'z');
    _data2[220] = (char)(_data2[98] ^ '{');
    _data2[240] = (char)(_data2[80] ^ 0x78);
    _data2[252] = (char)(_data2[257] ^ 'z');
    // '\165' is an octal escape equal to 0x75, the same operand value used elsewhere in hex form.
    _data2[45] = (char)(_data2[112] ^ '\165');
    _data2[233] = (char)(_data2[83] ^ '\2');
    _data2[182] = (char)(_data2[39] ^ '\3');
    _data2[146] = (char)(_data2[104] ^ '\0');
    _data2[108] = (char)(_data2[182] ^ '\3');
    _data2[177] = (char)(_data2[14] ^ '\2');
    _data2[26] = (char)(_data2[257] ^ 0x72);
    _data2[152] = (char)(_data2[93] ^ '\0');
    _data2[70] = (char)(_data2[3] ^ '\0');
    _data2[250] = (char)(_data2[123] ^ '\b');
    _data2[169] = (char)(_data2[220] ^ '\7');
    _data2[237] = (char)(_data2[231] ^ '\4');
    _data2[58] = (char)(_data2[252] ^ '|');
    _data2[211] = (char)(_data2[106] ^ '\f');
    _data2[27] = (char)(_data2[261] ^ 0x76);
    _data2[9] = (char)(_data2[45] ^ '\2');
    _data2[142] = (char)(_data2[84] ^ 0x76);
    _data2[267] = (char)(_data2[70] ^ 0x76);
    _data2[126] = (char)(_data2[197] ^ 0x74);
    _data2[129] = (char)(_data2[283] ^ 0x75);
    _data2[37] = (char)(_data2[124] ^ '\6');
    _data2[120] = (char)(_data2[182] ^ 0x70);
    _data2[200] = (char)(_data2[16] ^ '\7');
    _data2[241] = (char)(_data2[238] ^ 'z');
    _data2[215] = (char)(_data2[250] ^ 0x75);
    _data2[164] = (char)(_data2[182] ^ 0x71);
    _data2[288] = (char)(_data2[270] ^ 0x71);
    _data2[279] = (char)(_data2[137] ^ 0x74);
    _data2[187] = (char)(_data2[9] ^ 0x74);
    _data2[230] = (char)(_data2[44] ^ 0x74);
    _data2[212] = (char)(_data2[93] ^ '\3');
    _data2[66] = (char)(_data2[136] ^ '{');
    _data2[234] = (char)(_data2[62] ^ '\6');
    _data2[2] = (char)(_data2[105] ^ '\3');
    _data2[109] = (char)(_data2[199] ^ '\f');
    _data2[186] = (char)(_data2[137] ^ 0x73);
    _data2[239] = (char)(_data2[258] ^ '\3');
    _data2[154] = (char)(_data2[272] ^ '\7');
    _data2[51] = (char)(_data2[73] ^ '\5');
    _data2[119] = (char)(_data2[158] ^ '\5');
    _data2[289] = (char)(_data2[165] ^ '\1');
    _data2[141] = (char)(_data2[152] ^ 0x74);
    _data2[31] = (char)(_data2[73] ^ '\7');
    _data2[42] = (char)(_data2[115] ^ 'x');
    _data2[228] = (char)(_data2[214] ^ '\n');
    _data2[48] = (char)(_data2[78] ^ 0x74);
    _data2[278] = (char)(_data2[13] ^ '\n');
    _data2[50] = (char)(_data2[231] ^ '\7');
    // '\177' is octal 127, the largest operand in these chains; the char cast keeps the XOR result
    // as is because both inputs fit in 16 bits.
    _data2[74] = (char)(_data2[42] ^ '\177');
    _data2[201] = (char)(_data2[112] ^ '\0');
    _data2[202] = (char)(_data2[185] ^ '\5');
    _data2[175] = (char)(_data2[114] ^ '\r');
    _data2[118] = (char)(_data2[288] ^ 0x74);
    _data2[216] = (char)(_data2[108] ^ '\5');
    _data2[179] = (char)(_data2[134] ^ 0x74);
    _data2[56] = (char)(_data2[175] ^ 'z');
    _data2[52] = (char)(_data2[230] ^ '\7');
    _data2[194] = (char)(_data2[154] ^ '\5');
    _data2[277] = (char)(_data2[77] ^ '\b');
    _data2[248] = (char)(_data2[2] ^ '\2');
    _data2[57] = (char)(_data2[177] ^ '\17');
    _data2[8] = (char)(_data2[136] ^ '\b');
    _data2[68] = (char)(_data2[133] ^ 0x72);
    _data2[0] = (char)(_data2[101] ^ 0x75);
    _data2[60] = (char)(_data2[88] ^ 0x76);
    _data2[47] = (char)(_data2[64] ^ 'z');
    _data2[33] = (char)(_data2[73] ^ '\5');
    _data2[6] = (char)(_data2[105] ^ '\3');
    _data2[281] = (char)(_data2[118] ^ '\7');
    _data2[103] = (char)(_data2[48] ^ '\0');
    _data2[224] = (char)(_data2[172] ^ '\6');
    _data2[255] = (char)(_data2[278] ^ '\3');
    _data2[207] = (char)(_data2[135] ^ '\16');
    _data2[54] = (char)(_data2[279] ^ '\7');
    _data2[86] = (char)(_data2[42] ^ '\b');
    _data2[150] = (char)(_data2[78] ^ '\2');
    _data2[243] = (char)(_data2[285] ^ 0x72);
    _data2[87] = (char)(_data2[247] ^ 0x75);
    _data2[166] = (char)(_data2[136] ^ '\177');
    _data2[11] = (char)(_data2[20] ^ '\5');
    _data2[263] = (char)(_data2[234] ^ '\5');
    _data2[46] = (char)(_data2[135] ^ 0x77);
    _data2[65] = (char)(_data2[225] ^ 0x73);
    _data2[7] = (char)(_data2[76] ^ 0x73);
    _data2[265] = (char)(_data2[47] ^ '\t');
    _data2[206] = (char)(_data2[179] ^ '\6');
    _data2[226] = (char)(_data2[76] ^ 0x75);
    _data2[1] = (char)(_data2[277] ^ '\f');
    _data2[287] = (char)(_data2[129] ^ '\6');
    _data2[189] = (char)(_data2[13] ^ '{');
    _data2[232] = (char)(_data2[8] ^ '\t');
    _data2[195] = (char)(_data2[48] ^ '\t');
    _data2[75] = (char)(_data2[37] ^ '\7');
    _data2[148] = (char)(_data2[283] ^ 0x75);
    _data2[244] = (char)(_data2[16] ^ '\7');
    _data2[204] = (char)(_data2[112] ^ '\1');
    _data2[127] = (char)(_data2[63] ^ 'x');
    _data2[181] = (char)(_data2[281] ^ '\5');
    _data2[72] = (char)(_data2[202] ^ '\6');
    _data2[242] = (char)(_data2[161] ^ '\0');
    _data2[205] = (char)(_data2[248] ^ '\3');
    _data2[268] = (char)(_data2[245] ^ '\1');
    _data2[173] = (char)(_data2[85] ^ 0x73);
    _data2[113] = (char)(_data2[119] ^ '\n');
    _data2[36] = (char)(_data2[139] ^ '|');
    _data2[43] = (char)(_data2[176] ^ 0x71);
    _data2[131] = (char)(_data2[67] ^ 0x75);
    _data2[144] = (char)(_data2[128] ^ '\3');
    _data2[69] = (char)(_data2[163] ^ 0x71);
    _data2[81] = (char)(_data2[268] ^ '\1');
    _data2[260] = (char)(_data2[283] ^ '\7');
    _data2[15] = (char)(_data2[9] ^ 0x72);
    _data2[275] = (char)(_data2[284] ^ 0x79);
    _data2[264] = (char)(_data2[14] ^ '\0');
    _data2[71] = (char)(_data2[19] ^ 0x7a);
    _data2[110] = (char)(_data2[99] ^ '\177');
    _data2[151] = (char)(_data2[16] ^ '\0');
    _data2[213] = (char)(_data2[166] ^ 0x74);
    _data2[79] = (char)(_data2[50] ^ 0x73);
    _data2[90] = (char)(_data2[51] ^ '\0');
    _data2[218] = (char)(_data2[42] ^ '{');
    _data2[17] = (char)(_data2[264] ^ '\f');
    _data2[130] = (char)(_data2[256] ^ '|');
    _data2[203] = (char)(_data2[68] ^ '|');
    _data2[286] = (char)(_data2[192] ^ '\0');
    _data2[38] = (char)(_data2[285] ^ '\5');
    _data2[32] = (char)(_data2[23] ^ '\7');
    _data2[174] = (char)(_data2[111] ^ '\7');
    _data2[61] = (char)(_data2[201] ^ 0x71);
    _data2[251] = (char)(_data2[65] ^ 0x70);
    _data2[223] = (char)(_data2[289] ^ '\3');

    // The interned string is decoded against the same curve passed as the first argument, so the
    // handle is tied to that curve's parameters.
    KeyHandle localKeyHandle = CryptoFactory.decodeKeyHandle(curve,
        (new String(_data2)).intern());

    // Order and cofactor are read from the curve itself rather than stored separately, keeping
    // them consistent with the curve that decoded the handle.
    return new EcKeyHolder(curve, localKeyHandle, curve.getOrder(), curve.getCofactor(), seed);
  }

  /**
   * Each call builds a new curve from a new SecT571R1Curve, so callers never share an instance
   * through this method.
   */
  @Override
  public ECCurve createCurve() {
    // The fresh SecT571R1Curve is handed to CryptoFactory.configureCurve and whatever that returns
    // is what callers receive.
    return CryptoFactory.configureCurve(new SecT571R1Curve());
  }
}
