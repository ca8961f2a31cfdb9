/*
 * Builds, once at class load, a table that gives each Attribute constant a fixed case number from
 * 1 to 29, indexed by the constant's ordinal. Code that branches on an Attribute can look up this
 * number instead of the ordinal, so each case number stays tied to a constant's name even if the
 * enum's declaration order changes. The static initializer fills the table in a single pass, and
 * the array's length never changes afterwards.
 */
package solretia;

public class AttributeSwitchMap
{
	/**
	 * Sized to the enum's constant count at load time. Any slot that no assignment below reaches
	 * keeps Java's default of 0, a value that no listed constant uses.
	 */
	static final int[] $SwitchMap$solretia$Attribute = new int[Attribute.values().length];

	static {
		// Each assignment has its own try block. A constant missing from the loaded Attribute
		// class raises NoSuchFieldError, which leaves only that constant's slot at 0 while the
		// remaining entries are still filled.
		try {
			// For example, if FIRST has ordinal 0, slot 0 becomes 1, so the number follows the
			// name rather than the position.
			$SwitchMap$solretia$Attribute[Attribute.FIRST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.SECOND.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.THIRD.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.FOURTH.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.FIFTH.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.SIXTH.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.SEVENTH.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.EIGHTH.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.NINTH.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.TENTH.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.ELEVENTH.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.TWELFTH.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.THIRTEENTH.ordinal()] = 13;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.FOURTEENTH.ordinal()] = 14;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.FIFTEENTH.ordinal()] = 15;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.SIXTEENTH.ordinal()] = 16;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.SEVENTEENTH.ordinal()] = 17;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.EIGHTEENTH.ordinal()] = 18;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.NINETEENTH.ordinal()] = 19;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.TWENTIETH.ordinal()] = 20;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.TWENTY_FIRST.ordinal()] = 21;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.TWENTY_SECOND.ordinal()] = 22;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.TWENTY_THIRD.ordinal()] = 23;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.TWENTY_FOURTH.ordinal()] = 24;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.TWENTY_FIFTH.ordinal()] = 25;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.TWENTY_SIXTH.ordinal()] = 26;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.TWENTY_SEVENTH.ordinal()] = 27;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.TWENTY_EIGHTH.ordinal()] = 28;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Attribute[Attribute.TWENTY_NINTH.ordinal()] = 29;
		} catch (NoSuchFieldError e) {}
	}

}
