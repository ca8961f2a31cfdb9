/*
 * Enum of short wire codes, each equal to the number in its constant's name, covering 8 to 26, 28
 * to 31 and 40 to 64.
 */
package solretia;

public enum WireCode {
    Code8(8),
    Code9(9),
    Code10(10),
    Code11(11),
    Code12(12),
    Code13(13),
    Code14(14),
    Code15(15),
    Code16(16),
    Code17(17),
    Code18(18),
    Code19(19),
    Code20(20),
    Code21(21),
    Code22(22),
    Code23(23),
    Code24(24),
    Code25(25),
    Code26(26),
    Code28(28),
    Code29(29),
    Code30(30),
    Code31(31),
    Code40(40),
    Code41(41),
    Code42(42),
    Code43(43),
    Code44(44),
    Code45(45),
    Code46(46),
    Code47(47),
    Code48(48),
    Code49(49),
    Code50(50),
    Code51(51),
    Code52(52),
    Code53(53),
    Code54(54),
    Code55(55),
    Code56(56),
    Code57(57),
    Code58(58),
    Code59(59),
    Code60(60),
    Code61(61),
    Code62(62),
    Code63(63),
    Code64(64);

    public final short code;

    private WireCode(int code) {
        // Codes do not follow ordinals: Code28 has ordinal 19 but code 28. Every value fits in a
        // short.
        this.code = (short)code;
    }

    public short getCode() {
        return this.code;
    }
}
