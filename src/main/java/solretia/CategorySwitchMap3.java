/*
 * Builds, at class load, a table that gives each of seven Category constants a fixed case number
 * from 1 to 7, indexed by ordinal. Slots left unassigned stay 0, including the slot of any
 * constant missing at run time.
 */
package solretia;

public class CategorySwitchMap3
{
	static final int[] $SwitchMap$solretia$Category = new int[Category.values().length];

	static {
		try {
			$SwitchMap$solretia$Category[Category.FIRST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Category[Category.SECOND.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Category[Category.THIRD.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Category[Category.FOURTH.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Category[Category.FIFTH.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Category[Category.SIXTH.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solretia$Category[Category.SEVENTH.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
	}

}
