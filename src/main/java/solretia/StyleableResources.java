/*
 * Holds fixed tables of int values in public static fields. Other code reads them directly, with
 * no method calls. There are two kinds of field. The int arrays are built in the static
 * initializer, and each holds distinct values in strictly ascending order. The plain int fields
 * hold values from 0 to 126, which are small enough to serve as positions in those arrays. Nothing
 * here ties a particular int field to a particular array, so that pairing is made wherever the
 * fields are read. Class initialization fills every array before any field read returns, so
 * readers need no setup call.
 */
package solretia;

/**
 * Declared final with a private constructor, so the class is neither subclassed nor instantiated,
 * and every member is reached through the class name. No field is final, so the values set below
 * stay as written only as long as no other code assigns to these fields or writes into the arrays.
 */
public final class StyleableResources {
    /**
     * Array fields carry no initializer and stay null until the static block runs. Each array name
     * gives its first element and its length. attrSet16842931Of1 is built as a one-element array
     * whose element 0 is 16842931, and the same pattern holds for every array filled below. A name
     * therefore tells both the lowest value in the array and its largest valid index, which is the
     * length minus one.
     */
    public static int[] attrSet16842931Of1;
    /**
     * Its single value, 16843071, also appears inside attrSet16842766Of72 at index 3. The same
     * number can therefore be read either alone here or from a fixed position in the larger table.
     */
    public static int[] attrSet16843071Of1;
    /**
     * Each attrIndex field holds the number written before the underscore in its name. The part
     * after the underscore only counts repeats, so attrIndex2_1 through attrIndex2_39 all hold 2
     * and are interchangeable by value. These initializers run in textual order before the static
     * block, but none of them reads another field, so the order has no effect.
     */
    public static int attrIndex2_1 = 2;
    /**
     * A value of 1 is in range only for arrays with two or more elements. On the one-element
     * arrays, such as attrSet16843071Of1 or attrSet2130969897Of1, reading index 1 raises
     * ArrayIndexOutOfBoundsException.
     */
    public static int attrIndex1_1 = 1;
    /**
     * 33 fits only the arrays with more than 33 elements. Index 33 gives 2130969917 in
     * attrSet16842931Of35, 2130969194 in attrSet16842766Of72 and 2130968676 in
     * attrSet16842839Of127.
     */
    public static int attrIndex33_1 = 33;
    public static int attrIndex6_1 = 6;
    /**
     * This field has no initializer, so Java sets it to 0 when the class is prepared, and every
     * attrIndex0_ field relies on that default. Index 0 is valid for every array except emptyIds,
     * and it is the slot where each array keeps the value its name starts with.
     */
    public static int attrIndex0_1;
    public static int attrIndex0_2;
    public static int attrIndex20_1 = 20;
    public static int attrIndex5_1 = 5;
    public static int attrIndex16_1 = 16;
    public static int attrIndex13_1 = 13;
    public static int attrIndex0_3;
    public static int attrIndex3_1 = 3;
    public static int attrIndex16_2 = 16;
    /**
     * 65 is in range only for the two arrays longer than 65 elements. attrSet16842766Of72[65] is
     * 2130969893 and attrSet16842839Of127[65] is 2130969149. Any other array would throw
     * ArrayIndexOutOfBoundsException at this position.
     */
    public static int attrIndex65_1 = 65;
    public static int attrIndex5_2 = 5;
    public static int attrIndex19_1 = 19;
    public static int attrIndex6_2 = 6;
    public static int attrIndex7_1 = 7;
    public static int attrIndex20_2 = 20;
    public static int attrIndex67_1 = 67;
    public static int attrIndex16_3 = 16;
    /**
     * 44 is past attrSet16842931Of35's last index of 34, which leaves only the 72- and 127-element
     * arrays. attrSet16842766Of72[44] is 2130969318 and attrSet16842839Of127[44] is 2130968898.
     */
    public static int attrIndex44_1 = 44;
    public static int attrIndex46_1 = 46;
    public static int attrIndex7_2 = 7;
    /**
     * 114 is past the end of every array except attrSet16842839Of127, whose last index is 126.
     * There it selects 2130970075, the value after a gap: index 113 holds 2130970073, and
     * 2130970074 is absent.
     */
    public static int attrIndex114_1 = 114;
    public static int attrIndex4_1 = 4;
    public static int attrIndex7_3 = 7;
    public static int attrIndex23_1 = 23;
    /**
     * 71 is the last index of attrSet16842766Of72, where it selects 2130969926. In
     * attrSet16842839Of127 the same index gives 2130969328. The next value, 72, fits only the
     * 127-element array.
     */
    public static int attrIndex71_1 = 71;
    public static int attrIndex4_2 = 4;
    public static int attrIndex8_1 = 8;
    public static int attrIndex16_4 = 16;
    public static int attrIndex8_2 = 8;
    public static int attrIndex18_1 = 18;
    public static int attrIndex44_2 = 44;
    public static int attrIndex1_2 = 1;
    public static int attrIndex25_1 = 25;
    public static int attrIndex20_3 = 20;
    public static int attrIndex3_2 = 3;
    /**
     * 34 is the last index of attrSet16842931Of35, where it yields 2130970079. The same position
     * gives 2130969195 in attrSet16842766Of72 and 2130968680 in attrSet16842839Of127. A position
     * therefore means something only against one chosen array.
     */
    public static int attrIndex34_1 = 34;
    public static int attrIndex27_1 = 27;
    public static int attrIndex7_4 = 7;
    public static int attrIndex43_1 = 43;
    public static int attrIndex48_1 = 48;
    public static int attrIndex2_2 = 2;
    public static int attrIndex21_1 = 21;
    public static int attrIndex2_3 = 2;
    public static int attrIndex11_1 = 11;
    public static int attrIndex66_1 = 66;
    public static int attrIndex10_1 = 10;
    public static int attrIndex3_3 = 3;
    public static int attrIndex12_1 = 12;
    public static int attrIndex15_1 = 15;
    public static int attrIndex50_1 = 50;
    public static int attrIndex15_2 = 15;
    public static int attrIndex4_3 = 4;
    public static int attrIndex23_2 = 23;
    public static int attrIndex9_1 = 9;
    public static int attrIndex24_1 = 24;
    public static int attrIndex8_3 = 8;
    /**
     * Only attrSet16842839Of127 has an index 76, and it holds 2130969499 there.
     */
    public static int attrIndex76_1 = 76;
    public static int attrIndex5_3 = 5;
    public static int attrIndex81_1 = 81;
    public static int attrIndex6_3 = 6;
    public static int attrIndex0_4;
    public static int attrIndex86_1 = 86;
    public static int attrIndex17_1 = 17;
    public static int attrIndex4_4 = 4;
    public static int attrIndex31_1 = 31;
    public static int attrIndex4_5 = 4;
    public static int attrIndex10_2 = 10;
    public static int attrIndex7_5 = 7;
    public static int attrIndex1_3 = 1;
    public static int attrIndex2_4 = 2;
    public static int attrIndex2_5 = 2;
    public static int attrIndex4_6 = 4;
    public static int attrIndex7_6 = 7;
    /**
     * 30 is one past the last index, 29, of attrSet16842927Of30, so reading it there throws. It
     * fits only attrSet16842931Of35, attrSet16842766Of72 and attrSet16842839Of127.
     */
    public static int attrIndex30_1 = 30;
    public static int attrIndex4_7 = 4;
    public static int attrIndex13_2 = 13;
    public static int attrIndex6_4 = 6;
    public static int attrIndex80_1 = 80;
    public static int attrIndex48_2 = 48;
    public static int attrIndex61_1 = 61;
    public static int attrIndex1_4 = 1;
    public static int attrIndex6_5 = 6;
    public static int attrIndex39_1 = 39;
    public static int attrIndex30_2 = 30;
    public static int attrIndex26_1 = 26;
    public static int attrIndex53_1 = 53;
    public static int attrIndex0_5;
    public static int attrIndex24_2 = 24;
    public static int attrIndex3_4 = 3;
    public static int attrIndex31_2 = 31;
    public static int attrIndex8_4 = 8;
    public static int attrIndex2_6 = 2;
    public static int attrIndex21_2 = 21;
    public static int attrIndex68_1 = 68;
    public static int attrIndex0_6;
    public static int attrIndex28_1 = 28;
    public static int attrIndex1_5 = 1;
    public static int attrIndex14_1 = 14;
    public static int attrIndex7_7 = 7;
    public static int attrIndex74_1 = 74;
    public static int attrIndex4_8 = 4;
    public static int attrIndex3_5 = 3;
    public static int attrIndex14_2 = 14;
    public static int attrIndex1_6 = 1;
    public static int attrIndex21_3 = 21;
    public static int attrIndex0_7;
    public static int attrIndex1_7 = 1;
    public static int attrIndex24_3 = 24;
    public static int attrIndex22_1 = 22;
    public static int attrIndex24_4 = 24;
    public static int attrIndex10_3 = 10;
    public static int attrIndex16_5 = 16;
    public static int attrIndex67_2 = 67;
    public static int attrIndex21_4 = 21;
    public static int attrIndex12_2 = 12;
    public static int attrIndex6_6 = 6;
    public static int attrIndex5_4 = 5;
    public static int attrIndex3_6 = 3;
    public static int attrIndex6_7 = 6;
    public static int attrIndex77_1 = 77;
    public static int attrIndex14_3 = 14;
    public static int attrIndex14_4 = 14;
    public static int attrIndex10_4 = 10;
    public static int attrIndex11_2 = 11;
    public static int attrIndex3_7 = 3;
    public static int attrIndex0_8;
    public static int attrIndex112_1 = 112;
    public static int attrIndex117_1 = 117;
    public static int attrIndex11_3 = 11;
    public static int attrIndex6_8 = 6;
    public static int attrIndex1_8 = 1;
    public static int attrIndex2_7 = 2;
    public static int attrIndex18_2 = 18;
    public static int attrIndex0_9;
    public static int attrIndex42_1 = 42;
    public static int attrIndex47_1 = 47;
    public static int attrIndex13_3 = 13;
    public static int attrIndex1_9 = 1;
    public static int attrIndex41_1 = 41;
    /**
     * 122 falls inside the last run of attrSet16842839Of127, where index i holds 2130970055 + i.
     * So 2130970055 + 122 gives 2130970177.
     */
    public static int attrIndex122_1 = 122;
    public static int attrIndex0_10;
    public static int attrIndex22_2 = 22;
    public static int attrIndex17_2 = 17;
    public static int attrIndex1_10 = 1;
    public static int attrIndex16_6 = 16;
    public static int attrIndex7_8 = 7;
    public static int attrIndex79_1 = 79;
    public static int attrIndex17_3 = 17;
    public static int attrIndex0_11;
    public static int attrIndex3_8 = 3;
    public static int attrIndex115_1 = 115;
    public static int attrIndex3_9 = 3;
    public static int attrIndex96_1 = 96;
    public static int attrIndex64_1 = 64;
    public static int attrIndex1_11 = 1;
    public static int attrIndex5_5 = 5;
    public static int attrIndex10_5 = 10;
    public static int attrIndex18_3 = 18;
    public static int attrIndex1_12 = 1;
    public static int attrIndex2_8 = 2;
    public static int attrIndex4_9 = 4;
    public static int attrIndex19_2 = 19;
    public static int attrIndex119_1 = 119;
    public static int attrIndex72_1 = 72;
    public static int attrIndex5_6 = 5;
    public static int attrIndex13_4 = 13;
    public static int attrIndex15_3 = 15;
    public static int attrIndex6_9 = 6;
    public static int attrIndex22_3 = 22;
    public static int attrIndex26_2 = 26;
    public static int attrIndex57_1 = 57;
    public static int attrIndex13_5 = 13;
    public static int attrIndex19_3 = 19;
    public static int attrIndex55_1 = 55;
    public static int attrIndex15_4 = 15;
    public static int attrIndex0_12;
    public static int attrIndex0_13;
    public static int attrIndex41_2 = 41;
    public static int attrIndex4_10 = 4;
    public static int attrIndex52_1 = 52;
    public static int attrIndex7_9 = 7;
    public static int attrIndex5_7 = 5;
    public static int attrIndex12_3 = 12;
    public static int attrIndex12_4 = 12;
    public static int attrIndex8_5 = 8;
    public static int attrIndex75_1 = 75;
    public static int attrIndex11_4 = 11;
    public static int attrIndex2_9 = 2;
    public static int attrIndex2_10 = 2;
    public static int attrIndex25_2 = 25;
    public static int attrIndex14_5 = 14;
    public static int attrIndex69_1 = 69;
    public static int attrIndex37_1 = 37;
    public static int attrIndex99_1 = 99;
    public static int attrIndex15_5 = 15;
    public static int attrIndex2_11 = 2;
    public static int attrIndex23_3 = 23;
    public static int attrIndex13_6 = 13;
    public static int attrIndex14_6 = 14;
    public static int attrIndex3_10 = 3;
    public static int attrIndex12_5 = 12;
    public static int attrIndex0_14;
    public static int attrIndex51_1 = 51;
    public static int attrIndex0_15;
    public static int attrIndex0_16;
    public static int attrIndex56_1 = 56;
    public static int attrIndex125_1 = 125;
    public static int attrIndex0_17;
    public static int attrIndex0_18;
    public static int attrIndex18_4 = 18;
    public static int attrIndex2_12 = 2;
    public static int attrIndex0_19;
    public static int attrIndex0_20;
    public static int attrIndex12_6 = 12;
    public static int attrIndex0_21;
    public static int attrIndex4_11 = 4;
    public static int attrIndex11_5 = 11;
    public static int attrIndex10_6 = 10;
    public static int attrIndex7_10 = 7;
    public static int attrIndex1_13 = 1;
    public static int attrIndex18_5 = 18;
    public static int attrIndex0_22;
    public static int attrIndex1_14 = 1;
    public static int attrIndex3_11 = 3;
    public static int attrIndex2_13 = 2;
    public static int attrIndex2_14 = 2;
    public static int attrIndex19_4 = 19;
    public static int attrIndex6_10 = 6;
    public static int attrIndex2_15 = 2;
    public static int attrIndex34_2 = 34;
    public static int attrIndex2_16 = 2;
    public static int attrIndex4_12 = 4;
    public static int attrIndex0_23;
    public static int attrIndex2_17 = 2;
    public static int attrIndex61_2 = 61;
    public static int attrIndex2_18 = 2;
    public static int attrIndex0_24;
    public static int attrIndex23_4 = 23;
    public static int attrIndex9_2 = 9;
    public static int attrIndex9_3 = 9;
    public static int attrIndex8_6 = 8;
    public static int attrIndex6_11 = 6;
    public static int attrIndex18_6 = 18;
    public static int attrIndex6_12 = 6;
    public static int attrIndex19_5 = 19;
    public static int attrIndex11_6 = 11;
    public static int attrIndex15_6 = 15;
    public static int attrIndex7_11 = 7;
    public static int attrIndex1_15 = 1;
    public static int attrIndex12_7 = 12;
    public static int attrIndex22_4 = 22;
    public static int attrIndex4_13 = 4;
    public static int attrIndex1_16 = 1;
    public static int attrIndex31_3 = 31;
    public static int attrIndex5_8 = 5;
    public static int attrIndex23_5 = 23;
    public static int attrIndex26_3 = 26;
    public static int attrIndex19_6 = 19;
    public static int attrIndex3_12 = 3;
    public static int attrIndex110_1 = 110;
    public static int attrIndex7_12 = 7;
    public static int attrIndex4_14 = 4;
    public static int attrIndex4_15 = 4;
    public static int attrIndex23_6 = 23;
    public static int attrIndex2_19 = 2;
    public static int attrIndex21_5 = 21;
    public static int attrIndex3_13 = 3;
    public static int attrIndex20_4 = 20;
    public static int attrIndex0_25;
    public static int attrIndex1_17 = 1;
    public static int attrIndex9_4 = 9;
    public static int attrIndex3_14 = 3;
    public static int attrIndex5_9 = 5;
    public static int attrIndex6_13 = 6;
    public static int attrIndex7_13 = 7;
    public static int attrIndex4_16 = 4;
    public static int attrIndex70_1 = 70;
    public static int attrIndex30_3 = 30;
    public static int attrIndex5_10 = 5;
    public static int attrIndex7_14 = 7;
    public static int attrIndex18_7 = 18;
    public static int attrIndex4_17 = 4;
    public static int attrIndex5_11 = 5;
    public static int attrIndex116_1 = 116;
    public static int attrIndex12_8 = 12;
    public static int attrIndex3_15 = 3;
    public static int attrIndex5_12 = 5;
    public static int attrIndex98_1 = 98;
    public static int attrIndex3_16 = 3;
    public static int attrIndex21_6 = 21;
    public static int attrIndex35_1 = 35;
    public static int attrIndex5_13 = 5;
    public static int attrIndex2_20 = 2;
    public static int attrIndex8_7 = 8;
    public static int attrIndex21_7 = 21;
    public static int attrIndex8_8 = 8;
    public static int attrIndex91_1 = 91;
    public static int attrIndex5_14 = 5;
    public static int attrIndex0_26;
    public static int attrIndex15_7 = 15;
    public static int attrIndex45_1 = 45;
    public static int attrIndex1_18 = 1;
    public static int attrIndex12_9 = 12;
    public static int attrIndex29_1 = 29;
    public static int attrIndex16_7 = 16;
    public static int attrIndex1_19 = 1;
    public static int attrIndex55_2 = 55;
    public static int attrIndex32_1 = 32;
    public static int attrIndex6_14 = 6;
    public static int attrIndex53_2 = 53;
    public static int attrIndex26_4 = 26;
    public static int attrIndex0_27;
    public static int attrIndex2_21 = 2;
    public static int attrIndex14_7 = 14;
    public static int attrIndex22_5 = 22;
    public static int attrIndex10_7 = 10;
    public static int attrIndex16_8 = 16;
    public static int attrIndex49_1 = 49;
    public static int attrIndex113_1 = 113;
    public static int attrIndex38_1 = 38;
    public static int attrIndex18_8 = 18;
    public static int attrIndex27_2 = 27;
    public static int attrIndex14_8 = 14;
    public static int attrIndex0_28;
    public static int attrIndex2_22 = 2;
    public static int attrIndex34_3 = 34;
    public static int attrIndex118_1 = 118;
    public static int attrIndex9_5 = 9;
    public static int attrIndex6_15 = 6;
    public static int attrIndex3_17 = 3;
    public static int attrIndex9_6 = 9;
    public static int attrIndex63_1 = 63;
    public static int attrIndex11_7 = 11;
    public static int attrIndex104_1 = 104;
    public static int attrIndex11_8 = 11;
    public static int attrIndex0_29;
    public static int attrIndex40_1 = 40;
    public static int attrIndex6_16 = 6;
    public static int attrIndex16_9 = 16;
    public static int attrIndex5_15 = 5;
    public static int attrIndex95_1 = 95;
    public static int attrIndex3_18 = 3;
    public static int attrIndex13_7 = 13;
    public static int attrIndex23_7 = 23;
    public static int attrIndex17_4 = 17;
    public static int attrIndex18_9 = 18;
    public static int attrIndex10_8 = 10;
    public static int attrIndex1_20 = 1;
    public static int attrIndex28_2 = 28;
    public static int attrIndex22_6 = 22;
    public static int attrIndex64_2 = 64;
    public static int attrIndex21_8 = 21;
    public static int attrIndex17_5 = 17;
    public static int attrIndex60_1 = 60;
    public static int attrIndex17_6 = 17;
    public static int attrIndex1_21 = 1;
    public static int attrIndex5_16 = 5;
    public static int attrIndex54_1 = 54;
    public static int attrIndex7_15 = 7;
    public static int attrIndex0_30;
    public static int attrIndex21_9 = 21;
    public static int attrIndex0_31;
    public static int attrIndex19_7 = 19;
    public static int attrIndex124_1 = 124;
    public static int attrIndex36_1 = 36;
    public static int attrIndex39_2 = 39;
    public static int attrIndex4_18 = 4;
    public static int attrIndex57_2 = 57;
    public static int attrIndex6_17 = 6;
    public static int attrIndex58_1 = 58;
    public static int attrIndex13_8 = 13;
    public static int attrIndex14_9 = 14;
    public static int attrIndex62_1 = 62;
    public static int attrIndex14_10 = 14;
    public static int attrIndex26_5 = 26;
    public static int attrIndex1_22 = 1;
    public static int attrIndex13_9 = 13;
    public static int attrIndex17_7 = 17;
    public static int attrIndex5_17 = 5;
    public static int attrIndex28_3 = 28;
    public static int attrIndex0_32;
    public static int attrIndex1_23 = 1;
    public static int attrIndex4_19 = 4;
    public static int attrIndex3_19 = 3;
    public static int attrIndex1_24 = 1;
    public static int attrIndex3_20 = 3;
    public static int attrIndex0_33;
    public static int attrIndex3_21 = 3;
    public static int attrIndex0_34;
    public static int attrIndex0_35;
    public static int attrIndex2_23 = 2;
    public static int attrIndex15_8 = 15;
    public static int attrIndex71_2 = 71;
    public static int attrIndex88_1 = 88;
    public static int attrIndex3_22 = 3;
    public static int attrIndex7_16 = 7;
    public static int attrIndex8_9 = 8;
    public static int attrIndex1_25 = 1;
    public static int attrIndex4_20 = 4;
    public static int attrIndex9_7 = 9;
    public static int attrIndex11_9 = 11;
    public static int attrIndex1_26 = 1;
    /**
     * 126 is the largest value among the attrIndex fields and equals the last index of
     * attrSet16842839Of127, which holds 2130970181. An index of 127 would be past the end of every
     * array.
     */
    public static int attrIndex126_1 = 126;
    public static int attrIndex27_3 = 27;
    public static int attrIndex21_10 = 21;
    public static int attrIndex3_23 = 3;
    public static int attrIndex24_5 = 24;
    public static int attrIndex10_9 = 10;
    public static int attrIndex1_27 = 1;
    public static int attrIndex0_36;
    public static int attrIndex35_2 = 35;
    public static int attrIndex103_1 = 103;
    public static int attrIndex17_8 = 17;
    public static int attrIndex8_10 = 8;
    public static int attrIndex100_1 = 100;
    public static int attrIndex15_9 = 15;
    public static int attrIndex58_2 = 58;
    public static int attrIndex20_5 = 20;
    public static int attrIndex12_10 = 12;
    public static int attrIndex107_1 = 107;
    public static int attrIndex7_17 = 7;
    public static int attrIndex0_37;
    public static int attrIndex1_28 = 1;
    public static int attrIndex2_24 = 2;
    public static int attrIndex62_2 = 62;
    public static int attrIndex29_2 = 29;
    public static int attrIndex3_24 = 3;
    public static int attrIndex19_8 = 19;
    public static int attrIndex15_10 = 15;
    public static int attrIndex8_11 = 8;
    public static int attrIndex2_25 = 2;
    public static int attrIndex4_21 = 4;
    public static int attrIndex109_1 = 109;
    public static int attrIndex63_2 = 63;
    public static int attrIndex42_2 = 42;
    public static int attrIndex93_1 = 93;
    public static int attrIndex4_22 = 4;
    public static int attrIndex7_18 = 7;
    public static int attrIndex5_18 = 5;
    public static int attrIndex2_26 = 2;
    public static int attrIndex1_29 = 1;
    public static int attrIndex13_10 = 13;
    public static int attrIndex1_30 = 1;
    public static int attrIndex9_8 = 9;
    public static int attrIndex8_12 = 8;
    public static int attrIndex20_6 = 20;
    public static int attrIndex5_19 = 5;
    public static int attrIndex25_3 = 25;
    public static int attrIndex36_2 = 36;
    public static int attrIndex2_27 = 2;
    public static int attrIndex13_11 = 13;
    public static int attrIndex9_9 = 9;
    public static int attrIndex5_20 = 5;
    public static int attrIndex43_2 = 43;
    public static int attrIndex6_18 = 6;
    public static int attrIndex85_1 = 85;
    public static int attrIndex33_2 = 33;
    public static int attrIndex16_10 = 16;
    public static int attrIndex12_11 = 12;
    public static int attrIndex97_1 = 97;
    public static int attrIndex94_1 = 94;
    public static int attrIndex7_19 = 7;
    public static int attrIndex54_2 = 54;
    public static int attrIndex2_28 = 2;
    public static int attrIndex0_38;
    public static int attrIndex6_19 = 6;
    public static int attrIndex108_1 = 108;
    public static int attrIndex120_1 = 120;
    public static int attrIndex25_4 = 25;
    public static int attrIndex13_12 = 13;
    public static int attrIndex1_31 = 1;
    public static int attrIndex29_3 = 29;
    public static int attrIndex4_23 = 4;
    public static int attrIndex2_29 = 2;
    public static int attrIndex59_1 = 59;
    public static int attrIndex8_13 = 8;
    public static int attrIndex70_2 = 70;
    public static int attrIndex10_10 = 10;
    public static int attrIndex12_12 = 12;
    public static int attrIndex2_30 = 2;
    public static int attrIndex2_31 = 2;
    public static int attrIndex27_4 = 27;
    public static int attrIndex20_7 = 20;
    public static int attrIndex8_14 = 8;
    public static int attrIndex20_8 = 20;
    public static int attrIndex40_2 = 40;
    public static int attrIndex84_1 = 84;
    public static int attrIndex1_32 = 1;
    public static int attrIndex10_11 = 10;
    public static int attrIndex8_15 = 8;
    public static int attrIndex19_9 = 19;
    public static int attrIndex26_6 = 26;
    public static int attrIndex5_21 = 5;
    public static int attrIndex0_39;
    public static int attrIndex9_10 = 9;
    public static int attrIndex25_5 = 25;
    public static int attrIndex3_25 = 3;
    public static int attrIndex87_1 = 87;
    public static int attrIndex3_26 = 3;
    public static int attrIndex5_22 = 5;
    public static int attrIndex17_9 = 17;
    public static int attrIndex90_1 = 90;
    public static int attrIndex8_16 = 8;
    public static int attrIndex9_11 = 9;
    public static int attrIndex16_11 = 16;
    public static int attrIndex15_11 = 15;
    public static int attrIndex22_7 = 22;
    public static int attrIndex4_24 = 4;
    public static int attrIndex121_1 = 121;
    public static int attrIndex50_2 = 50;
    public static int attrIndex3_27 = 3;
    public static int attrIndex52_2 = 52;
    public static int attrIndex6_20 = 6;
    public static int attrIndex17_10 = 17;
    public static int attrIndex8_17 = 8;
    public static int attrIndex5_23 = 5;
    public static int attrIndex18_10 = 18;
    public static int attrIndex69_2 = 69;
    public static int attrIndex60_2 = 60;
    public static int attrIndex105_1 = 105;
    public static int attrIndex27_5 = 27;
    public static int attrIndex2_32 = 2;
    public static int attrIndex1_33 = 1;
    public static int attrIndex5_24 = 5;
    public static int attrIndex13_13 = 13;
    public static int attrIndex15_12 = 15;
    public static int attrIndex56_2 = 56;
    public static int attrIndex11_10 = 11;
    public static int attrIndex10_12 = 10;
    public static int attrIndex7_20 = 7;
    public static int attrIndex78_1 = 78;
    public static int attrIndex4_25 = 4;
    public static int attrIndex1_34 = 1;
    public static int attrIndex3_28 = 3;
    public static int attrIndex89_1 = 89;
    public static int attrIndex3_29 = 3;
    public static int attrIndex8_18 = 8;
    public static int attrIndex28_4 = 28;
    public static int attrIndex25_6 = 25;
    public static int attrIndex32_2 = 32;
    public static int attrIndex92_1 = 92;
    public static int attrIndex15_13 = 15;
    public static int attrIndex32_3 = 32;
    public static int attrIndex11_11 = 11;
    public static int attrIndex2_33 = 2;
    public static int attrIndex3_30 = 3;
    public static int attrIndex3_31 = 3;
    public static int attrIndex111_1 = 111;
    public static int attrIndex47_2 = 47;
    public static int attrIndex16_12 = 16;
    public static int attrIndex9_12 = 9;
    public static int attrIndex66_2 = 66;
    public static int attrIndex5_25 = 5;
    public static int attrIndex1_35 = 1;
    public static int attrIndex28_5 = 28;
    public static int attrIndex9_13 = 9;
    public static int attrIndex1_36 = 1;
    public static int attrIndex0_40;
    public static int attrIndex1_37 = 1;
    public static int attrIndex2_34 = 2;
    public static int attrIndex73_1 = 73;
    public static int attrIndex23_8 = 23;
    public static int attrIndex10_13 = 10;
    public static int attrIndex0_41;
    public static int attrIndex82_1 = 82;
    public static int attrIndex25_7 = 25;
    public static int attrIndex13_14 = 13;
    public static int attrIndex3_32 = 3;
    public static int attrIndex19_10 = 19;
    public static int attrIndex18_11 = 18;
    public static int attrIndex1_38 = 1;
    public static int attrIndex17_11 = 17;
    public static int attrIndex8_19 = 8;
    public static int attrIndex0_42;
    public static int attrIndex9_14 = 9;
    public static int attrIndex12_13 = 12;
    public static int attrIndex10_14 = 10;
    public static int attrIndex11_12 = 11;
    public static int attrIndex21_11 = 21;
    public static int attrIndex22_8 = 22;
    public static int attrIndex7_21 = 7;
    public static int attrIndex19_11 = 19;
    public static int attrIndex38_2 = 38;
    public static int attrIndex11_13 = 11;
    public static int attrIndex46_2 = 46;
    public static int attrIndex22_9 = 22;
    public static int attrIndex2_35 = 2;
    public static int attrIndex123_1 = 123;
    public static int attrIndex59_2 = 59;
    public static int attrIndex0_43;
    public static int attrIndex14_11 = 14;
    public static int attrIndex11_14 = 11;
    public static int attrIndex24_6 = 24;
    public static int attrIndex23_9 = 23;
    public static int attrIndex101_1 = 101;
    public static int attrIndex65_2 = 65;
    public static int attrIndex4_26 = 4;
    public static int attrIndex0_44;
    public static int attrIndex49_2 = 49;
    public static int attrIndex29_4 = 29;
    public static int attrIndex11_15 = 11;
    public static int attrIndex3_33 = 3;
    public static int attrIndex14_12 = 14;
    public static int attrIndex1_39 = 1;
    public static int attrIndex2_36 = 2;
    public static int attrIndex37_2 = 37;
    public static int attrIndex10_15 = 10;
    public static int attrIndex12_14 = 12;
    public static int attrIndex22_10 = 22;
    public static int attrIndex14_13 = 14;
    public static int attrIndex102_1 = 102;
    public static int attrIndex0_45;
    public static int attrIndex20_9 = 20;
    public static int attrIndex83_1 = 83;
    public static int attrIndex9_15 = 9;
    public static int attrIndex45_2 = 45;
    public static int attrIndex0_46;
    public static int attrIndex1_40 = 1;
    public static int attrIndex106_1 = 106;
    public static int attrIndex6_21 = 6;
    public static int attrIndex0_47;
    public static int attrIndex51_2 = 51;
    public static int attrIndex26_7 = 26;
    public static int attrIndex6_22 = 6;
    public static int attrIndex2_37 = 2;
    public static int attrIndex33_3 = 33;
    public static int attrIndex68_2 = 68;
    public static int attrIndex1_41 = 1;
    public static int attrIndex20_10 = 20;
    public static int attrIndex24_7 = 24;
    public static int attrIndex2_38 = 2;
    public static int attrIndex4_27 = 4;
    public static int attrIndex6_23 = 6;
    public static int attrIndex1_42 = 1;
    public static int attrIndex0_48;
    public static int attrIndex0_49;
    public static int attrIndex4_28 = 4;
    public static int attrIndex1_43 = 1;
    public static int attrIndex20_11 = 20;
    public static int attrIndex9_16 = 9;
    public static int attrIndex2_39 = 2;
    /**
     * A zero-length array rather than null. Length checks and for-each loops over it run zero
     * times without needing a null test, while any indexed read, even at attrIndex0_1's value of
     * 0, throws ArrayIndexOutOfBoundsException.
     */
    public static int[] emptyIds;
    /**
     * These declarations are in a different order from the order in which the static block fills
     * the arrays. No array's contents depend on another field, so reordering either list changes
     * nothing. Several arrays share a first value and differ in length, such as
     * attrSet2130968825Of29 and attrSet2130968825Of6, so the length part of the name is what tells
     * them apart.
     */
    public static int[] attrSet2130968825Of29;
    public static int[] attrSet16842766Of6;
    public static int[] attrSet16842754Of23;
    public static int[] attrSet16842926Of9;
    public static int[] attrSet16842931Of35;
    public static int[] attrSet16843126Of3;
    public static int[] attrSet2130969897Of1;
    public static int[] attrSet16842948Of12;
    public static int[] attrSet2130969360Of1;
    public static int[] attrSet2130968853Of1;
    public static int[] attrSet16842804Of27;
    public static int[] attrSet16843039Of10;
    public static int[] attrSet16842930Of5;
    public static int[] attrSet16843044Of14;
    public static int[] attrSet16842754Of3;
    public static int[] attrSet2130969933Of27;
    public static int[] attrSet16842901Of16;
    public static int[] attrSet16842766Of72;
    public static int[] attrSet16842927Of30;
    public static int[] attrSet16842752Of5;
    public static int[] attrSet16842964Of3;
    public static int[] attrSet16842960Of3;
    public static int[] attrSet2130968825Of6;
    public static int[] attrSet2130969203Of2;
    public static int[] attrSet16842994Of8;
    public static int[] attrSet16842964Of9;
    public static int[] attrSet2130969898Of4;
    public static int[] attrSet2130969485Of3;
    public static int[] attrSet16843033Of4;
    public static int[] attrSet16843074Of4;
    public static int[] attrSet16842804Of7;
    public static int[] attrSet16842804Of22;
    /**
     * The largest array, with 127 elements. It is the only one long enough for the attrIndex
     * values from 72 to 126.
     */
    public static int[] attrSet16842839Of127;
    public static int[] attrSet16843039Of24;
    public static int[] attrSet2130968687Of1;
    public static int[] attrSet2130968999Of24;
    public static int[] attrSet2130969416Of2;
    public static int[] attrSet16843173Of5;
    public static int[] attrSet16843015Of4;
    public static int[] attrSet2130969397Of2;
    public static int[] attrSet16842931Of7;
    public static int[] attrSet2130968806Of8;
    public static int[] attrSet16842766Of17;
    public static int[] attrSet16843017Of3;
    public static int[] attrSet16842927Of9;
    public static int[] attrSet16842931Of4;
    public static int[] attrSet16843436Of2;

    static {
        // Runs once, on first initialization of the class, after the field initializers above have
        // set the int fields. Each array is created with new int[n], which starts every slot at 0.
        // Every slot from 0 to n-1 is then written explicitly with a nonzero value, so no zero
        // remains in any non-empty array. The values in each array strictly ascend, so
        // java.util.Arrays.binarySearch returns correct positions on them.
        attrSet16842931Of1 = new int[1];
        attrSet16842931Of1[0] = 16842931;

        attrSet16843071Of1 = new int[1];
        attrSet16843071Of1[0] = 16843071;

        emptyIds = new int[0];

        // Indices 3 to 8 hold the run 2130969063 to 2130969068, so index i gives 2130969060 + i.
        // The same six values sit at indices 5 to 10 of attrSet16842927Of30, two places further
        // along. The value 2130970055 at index 27 is also stored in attrSet16842927Of30 and
        // attrSet2130968999Of24.
        attrSet2130968825Of29 = new int[29];
        attrSet2130968825Of29[0] = 2130968825;
        attrSet2130968825Of29[1] = 2130968832;
        attrSet2130968825Of29[2] = 2130968833;
        attrSet2130968825Of29[3] = 2130969063;
        attrSet2130968825Of29[4] = 2130969064;
        attrSet2130968825Of29[5] = 2130969065;
        attrSet2130968825Of29[6] = 2130969066;
        attrSet2130968825Of29[7] = 2130969067;
        attrSet2130968825Of29[8] = 2130969068;
        attrSet2130968825Of29[9] = 2130969118;
        attrSet2130968825Of29[10] = 2130969141;
        attrSet2130968825Of29[11] = 2130969142;
        attrSet2130968825Of29[12] = 2130969173;
        attrSet2130968825Of29[13] = 2130969314;
        attrSet2130968825Of29[14] = 2130969322;
        attrSet2130968825Of29[15] = 2130969328;
        attrSet2130968825Of29[16] = 2130969329;
        attrSet2130968825Of29[17] = 2130969333;
        attrSet2130968825Of29[18] = 2130969353;
        attrSet2130968825Of29[19] = 2130969375;
        attrSet2130968825Of29[20] = 2130969512;
        attrSet2130968825Of29[21] = 2130969690;
        attrSet2130968825Of29[22] = 2130969747;
        attrSet2130968825Of29[23] = 2130969755;
        attrSet2130968825Of29[24] = 2130969756;
        attrSet2130968825Of29[25] = 2130969919;
        attrSet2130968825Of29[26] = 2130969923;
        attrSet2130968825Of29[27] = 2130970055;
        attrSet2130968825Of29[28] = 2130970069;

        // Five of these six values also appear in attrSet2130968825Of29, but at other positions.
        // For example, 2130969314 is index 3 here and index 13 there, and 2130970069 is index 5
        // here and 28 there. Only 2130968995, at index 2, is absent from the larger array, so a
        // position taken from one array cannot be used in the other.
        attrSet2130968825Of6 = new int[6];
        attrSet2130968825Of6[0] = 2130968825;
        attrSet2130968825Of6[1] = 2130968832;
        attrSet2130968825Of6[2] = 2130968995;
        attrSet2130968825Of6[3] = 2130969314;
        attrSet2130968825Of6[4] = 2130969923;
        attrSet2130968825Of6[5] = 2130970069;

        // Holds two values far apart, 2130969203 and 2130969359. The only valid indices are 0 and
        // 1.
        attrSet2130969203Of2 = new int[2];
        attrSet2130969203Of2[0] = 2130969203;
        attrSet2130969203Of2[1] = 2130969359;

        // One value from the lower range, 16842994, sits at index 0, followed by seven values from
        // the higher range. Ascending order places every lower-range value first in each mixed
        // array. 16842994 also appears at index 1 of both attrSet16842754Of3 and
        // attrSet16842960Of3.
        attrSet16842994Of8 = new int[8];
        attrSet16842994Of8[0] = 16842994;
        attrSet16842994Of8[1] = 2130968903;
        attrSet16842994Of8[2] = 2130968906;
        attrSet16842994Of8[3] = 2130969500;
        attrSet16842994Of8[4] = 2130969501;
        attrSet16842994Of8[5] = 2130969685;
        attrSet16842994Of8[6] = 2130969849;
        attrSet16842994Of8[7] = 2130969857;

        // Three lower-range values at indices 0 to 2 come before six higher ones. The value
        // 2130969173 at index 3 is also stored in attrSet2130968825Of29, attrSet16842931Of35,
        // attrSet16843039Of10 and attrSet16842766Of17, each time at a different index.
        attrSet16842964Of9 = new int[9];
        attrSet16842964Of9[0] = 16842964;
        attrSet16842964Of9[1] = 16843919;
        attrSet16842964Of9[2] = 16844096;
        attrSet16842964Of9[3] = 2130969173;
        attrSet16842964Of9[4] = 2130969204;
        attrSet16842964Of9[5] = 2130969489;
        attrSet16842964Of9[6] = 2130969490;
        attrSet16842964Of9[7] = 2130969491;
        attrSet16842964Of9[8] = 2130969907;

        // Not a contiguous run. Indices 0 and 1 hold 2130969898 and 2130969899, but index 2 jumps
        // to 2130969903. Values here therefore cannot be computed as the first element plus the
        // index.
        attrSet2130969898Of4 = new int[4];
        attrSet2130969898Of4[0] = 2130969898;
        attrSet2130969898Of4[1] = 2130969899;
        attrSet2130969898Of4[2] = 2130969903;
        attrSet2130969898Of4[3] = 2130969904;

        // A contiguous run: index i holds 2130969485 + i for i = 0, 1 and 2.
        attrSet2130969485Of3 = new int[3];
        attrSet2130969485Of3[0] = 2130969485;
        attrSet2130969485Of3[1] = 2130969486;
        attrSet2130969485Of3[2] = 2130969487;

        // One lower-range value is followed by three higher ones. 2130970052 and 2130970053 are
        // adjacent at indices 2 and 3, while index 1 jumps back to 2130969886.
        attrSet16843033Of4 = new int[4];
        attrSet16843033Of4[0] = 16843033;
        attrSet16843033Of4[1] = 2130969886;
        attrSet16843033Of4[2] = 2130970052;
        attrSet16843033Of4[3] = 2130970053;

        // 16843074, at index 0 here, sits at index 2 of attrSet16843044Of14. The three values
        // after it run 2130970048 to 2130970050, so index i from 1 to 3 gives 2130970047 + i.
        attrSet16843074Of4 = new int[4];
        attrSet16843074Of4[0] = 16843074;
        attrSet16843074Of4[1] = 2130970048;
        attrSet16843074Of4[2] = 2130970049;
        attrSet16843074Of4[3] = 2130970050;

        // All seven values are in the lower range. Indices 1 to 4 form the run 16843117 to
        // 16843120, which is 16843116 + i, and then index 5 jumps to 16843666.
        attrSet16842804Of7 = new int[7];
        attrSet16842804Of7[0] = 16842804;
        attrSet16842804Of7[1] = 16843117;
        attrSet16842804Of7[2] = 16843118;
        attrSet16842804Of7[3] = 16843119;
        attrSet16842804Of7[4] = 16843120;
        attrSet16842804Of7[5] = 16843666;
        attrSet16842804Of7[6] = 16843667;

        // Shares its first value, 16842804, with attrSet16842804Of7 and attrSet16842804Of27, but
        // its contents differ after index 0. Its values 2130969279, 2130969289, 2130969967 and
        // 2130970022 sit at indices 16, 17, 20 and 21 here, and at indices 12 to 15 of
        // attrSet16842901Of16.
        attrSet16842804Of22 = new int[22];
        attrSet16842804Of22[0] = 16842804;
        attrSet16842804Of22[1] = 2130968819;
        attrSet16842804Of22[2] = 2130968820;
        attrSet16842804Of22[3] = 2130968821;
        attrSet16842804Of22[4] = 2130968822;
        attrSet16842804Of22[5] = 2130968823;
        attrSet16842804Of22[6] = 2130969154;
        attrSet16842804Of22[7] = 2130969155;
        attrSet16842804Of22[8] = 2130969156;
        attrSet16842804Of22[9] = 2130969157;
        attrSet16842804Of22[10] = 2130969159;
        attrSet16842804Of22[11] = 2130969160;
        attrSet16842804Of22[12] = 2130969161;
        attrSet16842804Of22[13] = 2130969162;
        attrSet16842804Of22[14] = 2130969178;
        attrSet16842804Of22[15] = 2130969236;
        attrSet16842804Of22[16] = 2130969279;
        attrSet16842804Of22[17] = 2130969289;
        attrSet16842804Of22[18] = 2130969402;
        attrSet16842804Of22[19] = 2130969493;
        attrSet16842804Of22[20] = 2130969967;
        attrSet16842804Of22[21] = 2130970022;

        // Indices 2 to 14 hold 2130968644 to 2130968656, which is 2130968642 + i. 2130968657 is
        // skipped, so from index 15 to 33 the rule shifts to 2130968643 + i and ends at
        // 2130968676. The skipped value appears at index 13 of attrSet16842754Of23.
        attrSet16842839Of127 = new int[127];
        attrSet16842839Of127[0] = 16842839;
        attrSet16842839Of127[1] = 16842926;
        attrSet16842839Of127[2] = 2130968644;
        attrSet16842839Of127[3] = 2130968645;
        attrSet16842839Of127[4] = 2130968646;
        attrSet16842839Of127[5] = 2130968647;
        attrSet16842839Of127[6] = 2130968648;
        attrSet16842839Of127[7] = 2130968649;
        attrSet16842839Of127[8] = 2130968650;
        attrSet16842839Of127[9] = 2130968651;
        attrSet16842839Of127[10] = 2130968652;
        attrSet16842839Of127[11] = 2130968653;
        attrSet16842839Of127[12] = 2130968654;
        attrSet16842839Of127[13] = 2130968655;
        attrSet16842839Of127[14] = 2130968656;
        attrSet16842839Of127[15] = 2130968658;
        attrSet16842839Of127[16] = 2130968659;
        attrSet16842839Of127[17] = 2130968660;
        attrSet16842839Of127[18] = 2130968661;
        attrSet16842839Of127[19] = 2130968662;
        attrSet16842839Of127[20] = 2130968663;
        attrSet16842839Of127[21] = 2130968664;
        attrSet16842839Of127[22] = 2130968665;
        attrSet16842839Of127[23] = 2130968666;
        attrSet16842839Of127[24] = 2130968667;
        attrSet16842839Of127[25] = 2130968668;
        attrSet16842839Of127[26] = 2130968669;
        attrSet16842839Of127[27] = 2130968670;
        attrSet16842839Of127[28] = 2130968671;
        attrSet16842839Of127[29] = 2130968672;
        attrSet16842839Of127[30] = 2130968673;
        attrSet16842839Of127[31] = 2130968674;
        attrSet16842839Of127[32] = 2130968675;
        attrSet16842839Of127[33] = 2130968676;
        attrSet16842839Of127[34] = 2130968680;
        attrSet16842839Of127[35] = 2130968682;
        attrSet16842839Of127[36] = 2130968683;
        attrSet16842839Of127[37] = 2130968684;
        attrSet16842839Of127[38] = 2130968685;
        attrSet16842839Of127[39] = 2130968810;
        attrSet16842839Of127[40] = 2130968862;
        attrSet16842839Of127[41] = 2130968895;
        attrSet16842839Of127[42] = 2130968896;
        attrSet16842839Of127[43] = 2130968897;
        attrSet16842839Of127[44] = 2130968898;
        attrSet16842839Of127[45] = 2130968899;
        attrSet16842839Of127[46] = 2130968908;
        attrSet16842839Of127[47] = 2130968909;
        attrSet16842839Of127[48] = 2130968942;
        attrSet16842839Of127[49] = 2130968953;
        attrSet16842839Of127[50] = 2130969008;
        attrSet16842839Of127[51] = 2130969009;
        attrSet16842839Of127[52] = 2130969010;
        attrSet16842839Of127[53] = 2130969012;
        attrSet16842839Of127[54] = 2130969013;
        attrSet16842839Of127[55] = 2130969014;
        attrSet16842839Of127[56] = 2130969015;
        attrSet16842839Of127[57] = 2130969034;
        attrSet16842839Of127[58] = 2130969036;
        attrSet16842839Of127[59] = 2130969047;
        attrSet16842839Of127[60] = 2130969078;
        attrSet16842839Of127[61] = 2130969138;
        attrSet16842839Of127[62] = 2130969139;
        attrSet16842839Of127[63] = 2130969140;
        attrSet16842839Of127[64] = 2130969144;
        attrSet16842839Of127[65] = 2130969149;
        attrSet16842839Of127[66] = 2130969166;
        attrSet16842839Of127[67] = 2130969167;
        attrSet16842839Of127[68] = 2130969170;
        attrSet16842839Of127[69] = 2130969171;
        attrSet16842839Of127[70] = 2130969172;
        // 2130969328 at index 71 is also index 15 of attrSet2130968825Of29.
        attrSet16842839Of127[71] = 2130969328;
        attrSet16842839Of127[72] = 2130969346;
        attrSet16842839Of127[73] = 2130969496;
        attrSet16842839Of127[74] = 2130969497;
        attrSet16842839Of127[75] = 2130969498;
        attrSet16842839Of127[76] = 2130969499;
        attrSet16842839Of127[77] = 2130969502;
        attrSet16842839Of127[78] = 2130969503;
        attrSet16842839Of127[79] = 2130969504;
        attrSet16842839Of127[80] = 2130969505;
        attrSet16842839Of127[81] = 2130969506;
        attrSet16842839Of127[82] = 2130969507;
        attrSet16842839Of127[83] = 2130969508;
        attrSet16842839Of127[84] = 2130969509;
        attrSet16842839Of127[85] = 2130969510;
        attrSet16842839Of127[86] = 2130969718;
        attrSet16842839Of127[87] = 2130969719;
        attrSet16842839Of127[88] = 2130969720;
        attrSet16842839Of127[89] = 2130969746;
        attrSet16842839Of127[90] = 2130969748;
        attrSet16842839Of127[91] = 2130969763;
        attrSet16842839Of127[92] = 2130969765;
        attrSet16842839Of127[93] = 2130969766;
        attrSet16842839Of127[94] = 2130969767;
        attrSet16842839Of127[95] = 2130969802;
        attrSet16842839Of127[96] = 2130969803;
        attrSet16842839Of127[97] = 2130969804;
        attrSet16842839Of127[98] = 2130969805;
        attrSet16842839Of127[99] = 2130969878;
        attrSet16842839Of127[100] = 2130969879;
        attrSet16842839Of127[101] = 2130969931;
        // Two gaps fall in this stretch. Index 102 holds 2130969990. 2130969991 is missing, so
        // indices 103 to 105 hold 2130969992 to 2130969994. 2130969995 is missing too, so indices
        // 106 to 109 hold 2130969996 to 2130969999.
        attrSet16842839Of127[102] = 2130969990;
        attrSet16842839Of127[103] = 2130969992;
        attrSet16842839Of127[104] = 2130969993;
        attrSet16842839Of127[105] = 2130969994;
        attrSet16842839Of127[106] = 2130969996;
        attrSet16842839Of127[107] = 2130969997;
        attrSet16842839Of127[108] = 2130969998;
        attrSet16842839Of127[109] = 2130969999;
        attrSet16842839Of127[110] = 2130970010;
        attrSet16842839Of127[111] = 2130970011;
        attrSet16842839Of127[112] = 2130970072;
        attrSet16842839Of127[113] = 2130970073;
        attrSet16842839Of127[114] = 2130970075;
        attrSet16842839Of127[115] = 2130970076;
        // Index 116 holds 2130970158. The last ten slots, 117 to 126, are the run 2130970172 to
        // 2130970181, so there index i gives 2130970055 + i.
        attrSet16842839Of127[116] = 2130970158;
        attrSet16842839Of127[117] = 2130970172;
        attrSet16842839Of127[118] = 2130970173;
        attrSet16842839Of127[119] = 2130970174;
        attrSet16842839Of127[120] = 2130970175;
        attrSet16842839Of127[121] = 2130970176;
        attrSet16842839Of127[122] = 2130970177;
        attrSet16842839Of127[123] = 2130970178;
        attrSet16842839Of127[124] = 2130970179;
        attrSet16842839Of127[125] = 2130970180;
        attrSet16842839Of127[126] = 2130970181;

        // Three lower-range values come first, then 2130968834 at index 3. Indices 4 to 8 run
        // 2130968848 to 2130968852. 2130968853 is skipped, and it is the sole value of
        // attrSet2130968853Of1. Indices 9 to 12 then continue with 2130968854 to 2130968857.
        attrSet16843039Of24 = new int[24];
        attrSet16843039Of24[0] = 16843039;
        attrSet16843039Of24[1] = 16843040;
        attrSet16843039Of24[2] = 16843840;
        attrSet16843039Of24[3] = 2130968834;
        attrSet16843039Of24[4] = 2130968848;
        attrSet16843039Of24[5] = 2130968849;
        attrSet16843039Of24[6] = 2130968850;
        attrSet16843039Of24[7] = 2130968851;
        attrSet16843039Of24[8] = 2130968852;
        attrSet16843039Of24[9] = 2130968854;
        attrSet16843039Of24[10] = 2130968855;
        attrSet16843039Of24[11] = 2130968856;
        attrSet16843039Of24[12] = 2130968857;
        attrSet16843039Of24[13] = 2130969306;
        attrSet16843039Of24[14] = 2130969535;
        attrSet16843039Of24[15] = 2130969536;
        attrSet16843039Of24[16] = 2130969537;
        attrSet16843039Of24[17] = 2130969711;
        attrSet16843039Of24[18] = 2130969713;
        attrSet16843039Of24[19] = 2130969714;
        attrSet16843039Of24[20] = 2130969717;
        attrSet16843039Of24[21] = 2130969809;
        attrSet16843039Of24[22] = 2130969817;
        attrSet16843039Of24[23] = 2130969841;

        // Holds the single value 2130968687, so only index 0 is valid.
        attrSet2130968687Of1 = new int[1];
        attrSet2130968687Of1[0] = 2130968687;

        // Indices 4 to 11 run 2130969206 to 2130969213, which is 2130969202 + i. 2130970055 at
        // index 18 also appears at index 27 of attrSet2130968825Of29 and at index 21 of
        // attrSet16842927Of30. 2130970065 at index 21 is the value missing from the tail run of
        // attrSet16842927Of30.
        attrSet2130968999Of24 = new int[24];
        attrSet2130968999Of24[0] = 2130968999;
        attrSet2130968999Of24[1] = 2130969000;
        attrSet2130968999Of24[2] = 2130969001;
        attrSet2130968999Of24[3] = 2130969076;
        attrSet2130968999Of24[4] = 2130969206;
        attrSet2130968999Of24[5] = 2130969207;
        attrSet2130968999Of24[6] = 2130969208;
        attrSet2130968999Of24[7] = 2130969209;
        attrSet2130968999Of24[8] = 2130969210;
        attrSet2130968999Of24[9] = 2130969211;
        attrSet2130968999Of24[10] = 2130969212;
        attrSet2130968999Of24[11] = 2130969213;
        attrSet2130968999Of24[12] = 2130969221;
        attrSet2130968999Of24[13] = 2130969291;
        attrSet2130968999Of24[14] = 2130969591;
        attrSet2130968999Of24[15] = 2130969796;
        attrSet2130968999Of24[16] = 2130969798;
        attrSet2130968999Of24[17] = 2130969908;
        attrSet2130968999Of24[18] = 2130970055;
        attrSet2130968999Of24[19] = 2130970057;
        attrSet2130968999Of24[20] = 2130970058;
        attrSet2130968999Of24[21] = 2130970065;
        attrSet2130968999Of24[22] = 2130970068;
        attrSet2130968999Of24[23] = 2130970071;

        // Holds two adjacent values, 2130969416 and 2130969417, at indices 0 and 1.
        attrSet2130969416Of2 = new int[2];
        attrSet2130969416Of2[0] = 2130969416;
        attrSet2130969416Of2[1] = 2130969417;

        // Three lower-range values, the last being 16844359, come before the two higher values
        // 2130968688 and 2130969398.
        attrSet16843173Of5 = new int[5];
        attrSet16843173Of5[0] = 16843173;
        attrSet16843173Of5[1] = 16843551;
        attrSet16843173Of5[2] = 16844359;
        attrSet16843173Of5[3] = 2130968688;
        attrSet16843173Of5[4] = 2130969398;

        // One lower-range value is followed by three higher ones. 2130968910 and 2130968911 are
        // adjacent at indices 2 and 3.
        attrSet16843015Of4 = new int[4];
        attrSet16843015Of4[0] = 16843015;
        attrSet16843015Of4[1] = 2130968900;
        attrSet16843015Of4[2] = 2130968910;
        attrSet16843015Of4[3] = 2130968911;

        // Holds two values far apart, 2130969397 and 2130969906, so index 1 cannot be derived from
        // index 0.
        attrSet2130969397Of2 = new int[2];
        attrSet2130969397Of2[0] = 2130969397;
        attrSet2130969397Of2[1] = 2130969906;

        // Four arrays start with 16842931: this one, attrSet16842931Of1, attrSet16842931Of4 and
        // attrSet16842931Of35. They differ after index 0. Here, indices 1 to 3 run 2130969413 to
        // 2130969415.
        attrSet16842931Of7 = new int[7];
        attrSet16842931Of7[0] = 16842931;
        attrSet16842931Of7[1] = 2130969413;
        attrSet16842931Of7[2] = 2130969414;
        attrSet16842931Of7[3] = 2130969415;
        attrSet16842931Of7[4] = 2130969467;
        attrSet16842931Of7[5] = 2130969478;
        attrSet16842931Of7[6] = 2130969479;

        // Only indices 0 and 1 are adjacent, holding 2130968806 and 2130968807. The other six
        // values are spread out, reaching 2130970033 at index 7.
        attrSet2130968806Of8 = new int[8];
        attrSet2130968806Of8[0] = 2130968806;
        attrSet2130968806Of8[1] = 2130968807;
        attrSet2130968806Of8[2] = 2130968842;
        attrSet2130968806Of8[3] = 2130969007;
        attrSet2130968806Of8[4] = 2130969158;
        attrSet2130968806Of8[5] = 2130969305;
        attrSet2130968806Of8[6] = 2130969877;
        attrSet2130968806Of8[7] = 2130970033;

        // Indices 1 and 2 hold 2130968834 and 2130968835. The same pair sits at indices 1 and 2 of
        // attrSet16842964Of3 and at indices 4 and 5 of attrSet16843039Of10. 2130969809 and
        // 2130969817 at indices 13 and 14 also recur in attrSet16842931Of35, attrSet16842766Of72,
        // attrSet16843039Of24 and attrSet16843039Of10.
        attrSet16842766Of17 = new int[17];
        attrSet16842766Of17[0] = 16842766;
        attrSet16842766Of17[1] = 2130968834;
        attrSet16842766Of17[2] = 2130968835;
        attrSet16842766Of17[3] = 2130968861;
        attrSet16842766Of17[4] = 2130969173;
        attrSet16842766Of17[5] = 2130969190;
        attrSet16842766Of17[6] = 2130969229;
        attrSet16842766Of17[7] = 2130969230;
        attrSet16842766Of17[8] = 2130969320;
        attrSet16842766Of17[9] = 2130969332;
        attrSet16842766Of17[10] = 2130969590;
        attrSet16842766Of17[11] = 2130969753;
        attrSet16842766Of17[12] = 2130969780;
        attrSet16842766Of17[13] = 2130969809;
        attrSet16842766Of17[14] = 2130969817;
        attrSet16842766Of17[15] = 2130969846;
        attrSet16842766Of17[16] = 2130970150;

        // Two lower-range values, 16843017 and 16843264, come before one higher value, 2130969293.
        attrSet16843017Of3 = new int[3];
        attrSet16843017Of3[0] = 16843017;
        attrSet16843017Of3[1] = 16843264;
        attrSet16843017Of3[2] = 2130969293;

        // 16842948 at index 1 is also the first value of attrSet16842948Of12. Indices 2 to 4 run
        // 16843046 to 16843048, and 2130969142 at index 5 matches index 11 of
        // attrSet2130968825Of29.
        attrSet16842927Of9 = new int[9];
        attrSet16842927Of9[0] = 16842927;
        attrSet16842927Of9[1] = 16842948;
        attrSet16842927Of9[2] = 16843046;
        attrSet16842927Of9[3] = 16843047;
        attrSet16842927Of9[4] = 16843048;
        attrSet16842927Of9[5] = 2130969142;
        attrSet16842927Of9[6] = 2130969147;
        attrSet16842927Of9[7] = 2130969594;
        attrSet16842927Of9[8] = 2130969845;

        // All four values are in the lower range. Indices 1 and 2 are adjacent, holding 16842996
        // and 16842997.
        attrSet16842931Of4 = new int[4];
        attrSet16842931Of4[0] = 16842931;
        attrSet16842931Of4[1] = 16842996;
        attrSet16842931Of4[2] = 16842997;
        attrSet16842931Of4[3] = 16843137;

        // Holds two adjacent lower-range values, 16843436 and 16843437.
        attrSet16843436Of2 = new int[2];
        attrSet16843436Of2[0] = 16843436;
        attrSet16843436Of2[1] = 16843437;

        // Holds lower-range values only. 16842960, 16843156, 16843230 and 16843231 sit at indices
        // 1 to 4 here and at indices 2, 4, 5 and 6 of attrSet16842754Of23. 16843232 at index 5 is
        // absent from that array.
        attrSet16842766Of6 = new int[6];
        attrSet16842766Of6[0] = 16842766;
        attrSet16842766Of6[1] = 16842960;
        attrSet16842766Of6[2] = 16843156;
        attrSet16842766Of6[3] = 16843230;
        attrSet16842766Of6[4] = 16843231;
        attrSet16842766Of6[5] = 16843232;

        // Thirteen lower-range values at indices 0 to 12 come before ten higher ones. Indices 7 to
        // 11 run 16843233 to 16843237, which is 16843226 + i.
        attrSet16842754Of23 = new int[23];
        attrSet16842754Of23[0] = 16842754;
        attrSet16842754Of23[1] = 16842766;
        attrSet16842754Of23[2] = 16842960;
        attrSet16842754Of23[3] = 16843014;
        attrSet16842754Of23[4] = 16843156;
        attrSet16842754Of23[5] = 16843230;
        attrSet16842754Of23[6] = 16843231;
        attrSet16842754Of23[7] = 16843233;
        attrSet16842754Of23[8] = 16843234;
        attrSet16842754Of23[9] = 16843235;
        attrSet16842754Of23[10] = 16843236;
        attrSet16842754Of23[11] = 16843237;
        attrSet16842754Of23[12] = 16843375;
        attrSet16842754Of23[13] = 2130968657;
        attrSet16842754Of23[14] = 2130968677;
        attrSet16842754Of23[15] = 2130968679;
        attrSet16842754Of23[16] = 2130968689;
        attrSet16842754Of23[17] = 2130969062;
        attrSet16842754Of23[18] = 2130969339;
        attrSet16842754Of23[19] = 2130969340;
        attrSet16842754Of23[20] = 2130969699;
        attrSet16842754Of23[21] = 2130969843;
        attrSet16842754Of23[22] = 2130970078;

        // Indices 1 to 6 run 16843052 to 16843057, which is 16843051 + i. Only the last two
        // values, at indices 7 and 8, are in the higher range.
        attrSet16842926Of9 = new int[9];
        attrSet16842926Of9[0] = 16842926;
        attrSet16842926Of9[1] = 16843052;
        attrSet16842926Of9[2] = 16843053;
        attrSet16842926Of9[3] = 16843054;
        attrSet16842926Of9[4] = 16843055;
        attrSet16842926Of9[5] = 16843056;
        attrSet16842926Of9[6] = 16843057;
        attrSet16842926Of9[7] = 2130969752;
        attrSet16842926Of9[8] = 2130969913;

        // Indices 12 to 15 run 2130969370 to 2130969373, and indices 16 to 23 run 2130969378 to
        // 2130969385. 2130969313 at index 9 is also index 14 of attrSet16842804Of27, and the last
        // index, 34, holds 2130970079.
        attrSet16842931Of35 = new int[35];
        attrSet16842931Of35[0] = 16842931;
        attrSet16842931Of35[1] = 16842964;
        attrSet16842931Of35[2] = 16842973;
        attrSet16842931Of35[3] = 16843039;
        attrSet16842931Of35[4] = 2130968864;
        attrSet16842931Of35[5] = 2130969145;
        attrSet16842931Of35[6] = 2130969146;
        attrSet16842931Of35[7] = 2130969164;
        attrSet16842931Of35[8] = 2130969173;
        attrSet16842931Of35[9] = 2130969313;
        attrSet16842931Of35[10] = 2130969366;
        attrSet16842931Of35[11] = 2130969368;
        attrSet16842931Of35[12] = 2130969370;
        attrSet16842931Of35[13] = 2130969371;
        attrSet16842931Of35[14] = 2130969372;
        attrSet16842931Of35[15] = 2130969373;
        attrSet16842931Of35[16] = 2130969378;
        attrSet16842931Of35[17] = 2130969379;
        attrSet16842931Of35[18] = 2130969380;
        attrSet16842931Of35[19] = 2130969381;
        attrSet16842931Of35[20] = 2130969382;
        attrSet16842931Of35[21] = 2130969383;
        attrSet16842931Of35[22] = 2130969384;
        attrSet16842931Of35[23] = 2130969385;
        attrSet16842931Of35[24] = 2130969389;
        attrSet16842931Of35[25] = 2130969392;
        attrSet16842931Of35[26] = 2130969393;
        attrSet16842931Of35[27] = 2130969595;
        attrSet16842931Of35[28] = 2130969809;
        attrSet16842931Of35[29] = 2130969817;
        attrSet16842931Of35[30] = 2130969914;
        attrSet16842931Of35[31] = 2130969915;
        attrSet16842931Of35[32] = 2130969916;
        attrSet16842931Of35[33] = 2130969917;
        attrSet16842931Of35[34] = 2130970079;

        // 16843126 at index 0 is also index 1 of attrSet16842930Of5. The higher value 2130969708
        // sits last, at index 2.
        attrSet16843126Of3 = new int[3];
        attrSet16843126Of3[0] = 16843126;
        attrSet16843126Of3[1] = 16843465;
        attrSet16843126Of3[2] = 2130969708;

        // Holds the single value 2130969897, one below the first value of attrSet2130969898Of4.
        // Only index 0 is valid.
        attrSet2130969897Of1 = new int[1];
        attrSet2130969897Of1[0] = 2130969897;

        // Three lower-range values come first. Indices 3 to 7 then run 2130969231 to 2130969235,
        // which is 2130969228 + i.
        attrSet16842948Of12 = new int[12];
        attrSet16842948Of12[0] = 16842948;
        attrSet16842948Of12[1] = 16842987;
        attrSet16842948Of12[2] = 16842993;
        attrSet16842948Of12[3] = 2130969231;
        attrSet16842948Of12[4] = 2130969232;
        attrSet16842948Of12[5] = 2130969233;
        attrSet16842948Of12[6] = 2130969234;
        attrSet16842948Of12[7] = 2130969235;
        attrSet16842948Of12[8] = 2130969412;
        attrSet16842948Of12[9] = 2130969779;
        attrSet16842948Of12[10] = 2130969876;
        attrSet16842948Of12[11] = 2130969887;

        // Holds the single value 2130969360. It is adjacent to 2130969359 at index 1 of
        // attrSet2130969203Of2 but is not stored there.
        attrSet2130969360Of1 = new int[1];
        attrSet2130969360Of1[0] = 2130969360;

        attrSet2130968853Of1 = new int[1];
        attrSet2130968853Of1[0] = 2130968853;

        // Seven lower-range values come before twenty higher ones. 16842970 at index 1 is also
        // index 1 of attrSet16842752Of5. Indices 20 to 22 run 2130969799 to 2130969801.
        attrSet16842804Of27 = new int[27];
        attrSet16842804Of27[0] = 16842804;
        attrSet16842804Of27[1] = 16842970;
        attrSet16842804Of27[2] = 16843039;
        attrSet16842804Of27[3] = 16843087;
        attrSet16842804Of27[4] = 16843088;
        attrSet16842804Of27[5] = 16843296;
        attrSet16842804Of27[6] = 16843364;
        attrSet16842804Of27[7] = 2130968693;
        attrSet16842804Of27[8] = 2130968694;
        attrSet16842804Of27[9] = 2130968818;
        attrSet16842804Of27[10] = 2130968988;
        attrSet16842804Of27[11] = 2130969052;
        attrSet16842804Of27[12] = 2130969131;
        attrSet16842804Of27[13] = 2130969307;
        attrSet16842804Of27[14] = 2130969313;
        attrSet16842804Of27[15] = 2130969321;
        attrSet16842804Of27[16] = 2130969341;
        attrSet16842804Of27[17] = 2130969409;
        attrSet16842804Of27[18] = 2130969760;
        attrSet16842804Of27[19] = 2130969761;
        attrSet16842804Of27[20] = 2130969799;
        attrSet16842804Of27[21] = 2130969800;
        attrSet16842804Of27[22] = 2130969801;
        attrSet16842804Of27[23] = 2130969918;
        attrSet16842804Of27[24] = 2130969927;
        attrSet16842804Of27[25] = 2130970152;
        attrSet16842804Of27[26] = 2130970164;

        // One lower-range value is followed by nine higher ones. The pair 2130968834 and
        // 2130968835 sits at indices 4 and 5, and the pair 2130969809 and 2130969817 closes the
        // array at indices 8 and 9.
        attrSet16843039Of10 = new int[10];
        attrSet16843039Of10[0] = 16843039;
        attrSet16843039Of10[1] = 2130968678;
        attrSet16843039Of10[2] = 2130968696;
        attrSet16843039Of10[3] = 2130968831;
        attrSet16843039Of10[4] = 2130968834;
        attrSet16843039Of10[5] = 2130968835;
        attrSet16843039Of10[6] = 2130969173;
        attrSet16843039Of10[7] = 2130969586;
        attrSet16843039Of10[8] = 2130969809;
        attrSet16843039Of10[9] = 2130969817;

        // Four lower-range values come first. 2130969747 at index 4 also appears at index 22 of
        // attrSet2130968825Of29 and at index 17 of attrSet16842927Of30.
        attrSet16842930Of5 = new int[5];
        attrSet16842930Of5[0] = 16842930;
        attrSet16842930Of5[1] = 16843126;
        attrSet16842930Of5[2] = 16843131;
        attrSet16842930Of5[3] = 16843362;
        attrSet16842930Of5[4] = 2130969747;

        // 16843044 and 16843045 are adjacent at indices 0 and 1. Indices 8 to 10 run 2130970042 to
        // 2130970044, and indices 12 and 13 hold 2130970128 and 2130970129.
        attrSet16843044Of14 = new int[14];
        attrSet16843044Of14[0] = 16843044;
        attrSet16843044Of14[1] = 16843045;
        attrSet16843044Of14[2] = 16843074;
        attrSet16843044Of14[3] = 2130969848;
        attrSet16843044Of14[4] = 2130969880;
        attrSet16843044Of14[5] = 2130969929;
        attrSet16843044Of14[6] = 2130969930;
        attrSet16843044Of14[7] = 2130969932;
        attrSet16843044Of14[8] = 2130970042;
        attrSet16843044Of14[9] = 2130970043;
        attrSet16843044Of14[10] = 2130970044;
        attrSet16843044Of14[11] = 2130970118;
        attrSet16843044Of14[12] = 2130970128;
        attrSet16843044Of14[13] = 2130970129;

        // All three values are in the lower range. 16842994 at index 1 also sits at index 1 of
        // attrSet16842960Of3 and at index 0 of attrSet16842994Of8.
        attrSet16842754Of3 = new int[3];
        attrSet16842754Of3[0] = 16842754;
        attrSet16842754Of3[1] = 16842994;
        attrSet16842754Of3[2] = 16843087;

        // Indices 0 to 21 hold 2130969933 + i. 2130969955 is skipped, so indices 22 and 23 hold
        // 2130969934 + i. 2130969958 is skipped as well, so indices 24 to 26 hold 2130969935 + i.
        // For example, index 21 gives 2130969954, but index 22 gives 2130969956.
        attrSet2130969933Of27 = new int[27];
        attrSet2130969933Of27[0] = 2130969933;
        attrSet2130969933Of27[1] = 2130969934;
        attrSet2130969933Of27[2] = 2130969935;
        attrSet2130969933Of27[3] = 2130969936;
        attrSet2130969933Of27[4] = 2130969937;
        attrSet2130969933Of27[5] = 2130969938;
        attrSet2130969933Of27[6] = 2130969939;
        attrSet2130969933Of27[7] = 2130969940;
        attrSet2130969933Of27[8] = 2130969941;
        attrSet2130969933Of27[9] = 2130969942;
        attrSet2130969933Of27[10] = 2130969943;
        attrSet2130969933Of27[11] = 2130969944;
        attrSet2130969933Of27[12] = 2130969945;
        attrSet2130969933Of27[13] = 2130969946;
        attrSet2130969933Of27[14] = 2130969947;
        attrSet2130969933Of27[15] = 2130969948;
        attrSet2130969933Of27[16] = 2130969949;
        attrSet2130969933Of27[17] = 2130969950;
        attrSet2130969933Of27[18] = 2130969951;
        attrSet2130969933Of27[19] = 2130969952;
        attrSet2130969933Of27[20] = 2130969953;
        attrSet2130969933Of27[21] = 2130969954;
        attrSet2130969933Of27[22] = 2130969956;
        attrSet2130969933Of27[23] = 2130969957;
        attrSet2130969933Of27[24] = 2130969959;
        attrSet2130969933Of27[25] = 2130969960;
        attrSet2130969933Of27[26] = 2130969961;

        // Indices 0 to 3 run 16842901 to 16842904. 16842905 is skipped, so indices 4 and 5 hold
        // 16842906 and 16842907. Indices 6 to 9 run 16843105 to 16843108. The four higher values
        // at indices 12 to 15 recur in attrSet16842804Of22.
        attrSet16842901Of16 = new int[16];
        attrSet16842901Of16[0] = 16842901;
        attrSet16842901Of16[1] = 16842902;
        attrSet16842901Of16[2] = 16842903;
        attrSet16842901Of16[3] = 16842904;
        attrSet16842901Of16[4] = 16842906;
        attrSet16842901Of16[5] = 16842907;
        attrSet16842901Of16[6] = 16843105;
        attrSet16842901Of16[7] = 16843106;
        attrSet16842901Of16[8] = 16843107;
        attrSet16842901Of16[9] = 16843108;
        attrSet16842901Of16[10] = 16843692;
        attrSet16842901Of16[11] = 16844165;
        attrSet16842901Of16[12] = 2130969279;
        attrSet16842901Of16[13] = 2130969289;
        attrSet16842901Of16[14] = 2130969967;
        attrSet16842901Of16[15] = 2130970022;

        // Index 3 holds 16843071, the sole value of attrSet16843071Of1. Indices 7 to 17 run
        // 2130968883 to 2130968893, which is 2130968876 + i. Indices 18 to 23 run 2130969092 to
        // 2130969097, and indices 24 to 31 run 2130969180 to 2130969187.
        attrSet16842766Of72 = new int[72];
        attrSet16842766Of72[0] = 16842766;
        attrSet16842766Of72[1] = 16842906;
        attrSet16842766Of72[2] = 16843039;
        attrSet16842766Of72[3] = 16843071;
        attrSet16842766Of72[4] = 16843088;
        attrSet16842766Of72[5] = 16843095;
        attrSet16842766Of72[6] = 16843098;
        attrSet16842766Of72[7] = 2130968883;
        attrSet16842766Of72[8] = 2130968884;
        attrSet16842766Of72[9] = 2130968885;
        attrSet16842766Of72[10] = 2130968886;
        attrSet16842766Of72[11] = 2130968887;
        attrSet16842766Of72[12] = 2130968888;
        attrSet16842766Of72[13] = 2130968889;
        attrSet16842766Of72[14] = 2130968890;
        attrSet16842766Of72[15] = 2130968891;
        attrSet16842766Of72[16] = 2130968892;
        attrSet16842766Of72[17] = 2130968893;
        attrSet16842766Of72[18] = 2130969092;
        attrSet16842766Of72[19] = 2130969093;
        attrSet16842766Of72[20] = 2130969094;
        attrSet16842766Of72[21] = 2130969095;
        attrSet16842766Of72[22] = 2130969096;
        attrSet16842766Of72[23] = 2130969097;
        attrSet16842766Of72[24] = 2130969180;
        attrSet16842766Of72[25] = 2130969181;
        attrSet16842766Of72[26] = 2130969182;
        attrSet16842766Of72[27] = 2130969183;
        attrSet16842766Of72[28] = 2130969184;
        attrSet16842766Of72[29] = 2130969185;
        attrSet16842766Of72[30] = 2130969186;
        attrSet16842766Of72[31] = 2130969187;
        attrSet16842766Of72[32] = 2130969193;
        attrSet16842766Of72[33] = 2130969194;
        attrSet16842766Of72[34] = 2130969195;
        attrSet16842766Of72[35] = 2130969196;
        attrSet16842766Of72[36] = 2130969197;
        attrSet16842766Of72[37] = 2130969198;
        attrSet16842766Of72[38] = 2130969200;
        attrSet16842766Of72[39] = 2130969201;
        attrSet16842766Of72[40] = 2130969205;
        attrSet16842766Of72[41] = 2130969315;
        attrSet16842766Of72[42] = 2130969316;
        attrSet16842766Of72[43] = 2130969317;
        attrSet16842766Of72[44] = 2130969318;
        attrSet16842766Of72[45] = 2130969324;
        attrSet16842766Of72[46] = 2130969325;
        attrSet16842766Of72[47] = 2130969326;
        attrSet16842766Of72[48] = 2130969327;
        attrSet16842766Of72[49] = 2130969721;
        attrSet16842766Of72[50] = 2130969722;
        attrSet16842766Of72[51] = 2130969723;
        attrSet16842766Of72[52] = 2130969724;
        attrSet16842766Of72[53] = 2130969725;
        attrSet16842766Of72[54] = 2130969735;
        attrSet16842766Of72[55] = 2130969736;
        attrSet16842766Of72[56] = 2130969737;
        attrSet16842766Of72[57] = 2130969749;
        attrSet16842766Of72[58] = 2130969750;
        attrSet16842766Of72[59] = 2130969751;
        attrSet16842766Of72[60] = 2130969809;
        attrSet16842766Of72[61] = 2130969817;
        attrSet16842766Of72[62] = 2130969890;
        attrSet16842766Of72[63] = 2130969891;
        attrSet16842766Of72[64] = 2130969892;
        attrSet16842766Of72[65] = 2130969893;
        attrSet16842766Of72[66] = 2130969894;
        attrSet16842766Of72[67] = 2130969895;
        attrSet16842766Of72[68] = 2130969896;
        attrSet16842766Of72[69] = 2130969924;
        attrSet16842766Of72[70] = 2130969925;
        attrSet16842766Of72[71] = 2130969926;

        // Indices 5 to 10 repeat the run 2130969063 to 2130969068 found at indices 3 to 8 of
        // attrSet2130968825Of29. In the tail, indices 22 to 27 run 2130970059 to 2130970064.
        // 2130970065 is skipped, so indices 28 and 29 hold 2130970066 and 2130970067.
        attrSet16842927Of30 = new int[30];
        attrSet16842927Of30[0] = 16842927;
        attrSet16842927Of30[1] = 16843072;
        attrSet16842927Of30[2] = 2130968901;
        attrSet16842927Of30[3] = 2130968996;
        attrSet16842927Of30[4] = 2130968997;
        attrSet16842927Of30[5] = 2130969063;
        attrSet16842927Of30[6] = 2130969064;
        attrSet16842927Of30[7] = 2130969065;
        attrSet16842927Of30[8] = 2130969066;
        attrSet16842927Of30[9] = 2130969067;
        attrSet16842927Of30[10] = 2130969068;
        attrSet16842927Of30[11] = 2130969512;
        attrSet16842927Of30[12] = 2130969514;
        attrSet16842927Of30[13] = 2130969587;
        attrSet16842927Of30[14] = 2130969595;
        attrSet16842927Of30[15] = 2130969687;
        attrSet16842927Of30[16] = 2130969688;
        attrSet16842927Of30[17] = 2130969747;
        attrSet16842927Of30[18] = 2130969919;
        attrSet16842927Of30[19] = 2130969921;
        attrSet16842927Of30[20] = 2130969922;
        attrSet16842927Of30[21] = 2130970055;
        attrSet16842927Of30[22] = 2130970059;
        attrSet16842927Of30[23] = 2130970060;
        attrSet16842927Of30[24] = 2130970061;
        attrSet16842927Of30[25] = 2130970062;
        attrSet16842927Of30[26] = 2130970063;
        attrSet16842927Of30[27] = 2130970064;
        attrSet16842927Of30[28] = 2130970066;
        attrSet16842927Of30[29] = 2130970067;

        // 16842752 is the smallest first value of any array here. Two lower-range values come
        // before three higher ones, and 2130969712 and 2130969715 at indices 2 and 3 are not
        // adjacent.
        attrSet16842752Of5 = new int[5];
        attrSet16842752Of5[0] = 16842752;
        attrSet16842752Of5[1] = 16842970;
        attrSet16842752Of5[2] = 2130969712;
        attrSet16842752Of5[3] = 2130969715;
        attrSet16842752Of5[4] = 2130970032;

        // Begins with 16842964, like attrSet16842964Of9, and then holds the pair 2130968834 and
        // 2130968835 that also appears in attrSet16842766Of17 and attrSet16843039Of10.
        attrSet16842964Of3 = new int[3];
        attrSet16842964Of3[0] = 16842964;
        attrSet16842964Of3[1] = 2130968834;
        attrSet16842964Of3[2] = 2130968835;

        // The last array filled, holding lower-range values only. 16842994 and 16842995 are
        // adjacent at indices 1 and 2, and 16842960 at index 0 also appears in attrSet16842766Of6
        // and attrSet16842754Of23.
        attrSet16842960Of3 = new int[3];
        attrSet16842960Of3[0] = 16842960;
        attrSet16842960Of3[1] = 16842994;
        attrSet16842960Of3[2] = 16842995;
    }

    /**
     * The private constructor means no instance can be created from outside the class. Since no
     * code inside the class calls it, every use of the class goes through its static fields.
     */
    private StyleableResources() {
    }
}
