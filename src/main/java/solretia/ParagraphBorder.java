/*
 * Enum of paragraph border codes 1 through 191, each constant carrying its own number, with a
 * lookup from a number back to its constant. A static block fills valueMap once at class load,
 * after every constant exists, so valueOf(int) is a single map lookup. Any number outside the
 * codes, such as 0 or 192, throws IllegalArgumentException. The int overload sits beside the
 * enum's built-in valueOf(String), which looks up by constant name.
 */
package solretia;

import java.util.HashMap;
import java.util.Map;

public enum ParagraphBorder {
	BORDER_1(1), BORDER_2(2), BORDER_3(3), BORDER_4(4), BORDER_5(5), BORDER_6(6), BORDER_7(7), BORDER_8(8),
	BORDER_9(9), BORDER_10(10), BORDER_11(11), BORDER_12(12), BORDER_13(13), BORDER_14(14), BORDER_15(15),
	BORDER_16(16), BORDER_17(17), BORDER_18(18), BORDER_19(19), BORDER_20(20), BORDER_21(21), BORDER_22(22),
	BORDER_23(23), BORDER_24(24), BORDER_25(25), BORDER_26(26), BORDER_27(27), BORDER_28(28), BORDER_29(29),
	BORDER_30(30), BORDER_31(31), BORDER_32(32), BORDER_33(33), BORDER_34(34), BORDER_35(35), BORDER_36(36),
	BORDER_37(37), BORDER_38(38), BORDER_39(39), BORDER_40(40), BORDER_41(41), BORDER_42(42), BORDER_43(43),
	BORDER_44(44), BORDER_45(45), BORDER_46(46), BORDER_47(47), BORDER_48(48), BORDER_49(49), BORDER_50(50),
	BORDER_51(51), BORDER_52(52), BORDER_53(53), BORDER_54(54), BORDER_55(55), BORDER_56(56), BORDER_57(57),
	BORDER_58(58), BORDER_59(59), BORDER_60(60), BORDER_61(61), BORDER_62(62), BORDER_63(63), BORDER_64(64),
	BORDER_65(65), BORDER_66(66), BORDER_67(67), BORDER_68(68), BORDER_69(69), BORDER_70(70), BORDER_71(71),
	BORDER_72(72), BORDER_73(73), BORDER_74(74), BORDER_75(75), BORDER_76(76), BORDER_77(77), BORDER_78(78),
	BORDER_79(79), BORDER_80(80), BORDER_81(81), BORDER_82(82), BORDER_83(83), BORDER_84(84), BORDER_85(85),
	BORDER_86(86), BORDER_87(87), BORDER_88(88), BORDER_89(89), BORDER_90(90), BORDER_91(91), BORDER_92(92),
	BORDER_93(93), BORDER_94(94), BORDER_95(95), BORDER_96(96), BORDER_97(97), BORDER_98(98), BORDER_99(99),
	BORDER_100(100), BORDER_101(101), BORDER_102(102), BORDER_103(103), BORDER_104(104), BORDER_105(105),
	BORDER_106(106), BORDER_107(107), BORDER_108(108), BORDER_109(109), BORDER_110(110), BORDER_111(111),
	BORDER_112(112), BORDER_113(113), BORDER_114(114), BORDER_115(115), BORDER_116(116), BORDER_117(117),
	BORDER_118(118), BORDER_119(119), BORDER_120(120), BORDER_121(121), BORDER_122(122), BORDER_123(123),
	BORDER_124(124), BORDER_125(125), BORDER_126(126), BORDER_127(127), BORDER_128(128), BORDER_129(129),
	BORDER_130(130), BORDER_131(131), BORDER_132(132), BORDER_133(133), BORDER_134(134), BORDER_135(135),
	BORDER_136(136), BORDER_137(137), BORDER_138(138), BORDER_139(139), BORDER_140(140), BORDER_141(141),
	BORDER_142(142), BORDER_143(143), BORDER_144(144), BORDER_145(145), BORDER_146(146), BORDER_147(147),
	BORDER_148(148), BORDER_149(149), BORDER_150(150), BORDER_151(151), BORDER_152(152), BORDER_153(153),
	BORDER_154(154), BORDER_155(155), BORDER_156(156), BORDER_157(157), BORDER_158(158), BORDER_159(159),
	BORDER_160(160), BORDER_161(161), BORDER_162(162), BORDER_163(163), BORDER_164(164), BORDER_165(165),
	BORDER_166(166), BORDER_167(167), BORDER_168(168), BORDER_169(169), BORDER_170(170), BORDER_171(171),
	BORDER_172(172), BORDER_173(173), BORDER_174(174), BORDER_175(175), BORDER_176(176), BORDER_177(177),
	BORDER_178(178), BORDER_179(179), BORDER_180(180), BORDER_181(181), BORDER_182(182), BORDER_183(183),
	BORDER_184(184), BORDER_185(185), BORDER_186(186), BORDER_187(187), BORDER_188(188), BORDER_189(189),
	BORDER_190(190), BORDER_191(191);

	/**
	 * The number given in each constant's declaration; for each constant here it equals the suffix
	 * of its name.
	 */
	private final int value;

	/**
	 * Keyed by getValue(). Because every number is distinct, no put overwrites another constant.
	 * Entries are added only in the static block below.
	 */
	private static Map<Integer, ParagraphBorder> valueMap = new HashMap<>();

	static {
		// The map cannot be filled from the constructor, because static fields other than the
		// constants are not yet initialized while the constants are built. This block runs after
		// them, in textual order.
		for (ParagraphBorder dta : ParagraphBorder.values()) {
			valueMap.put(dta.getValue(), dta);
		}
	}
	
	ParagraphBorder(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	/**
	 * valueOf(12) returns BORDER_12; valueOf(0) or valueOf(-5) finds no entry and throws.
	 */
	public static ParagraphBorder valueOf(int value) {
		
		// The int is boxed to an Integer key; a null result means no constant has that number.
		ParagraphBorder border = valueMap.get(value);
		if (border == null) {
			throw new IllegalArgumentException("Unknown paragraph border: "+value);
		}

		return border;		
	}
}
