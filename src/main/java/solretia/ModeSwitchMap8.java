/*
 * A lookup table indexed by the ordinals of fLN constants, holding case numbers 1 to 6; constants
 * not listed keep 0.
 */
package solretia;

public class ModeSwitchMap8 {
	/**
	 * The array is sized from the number of constants at run time, so every ordinal is a valid
	 * index.
	 */
	static final int[] $SwitchMap$solretia$fLN = new int[fLN.values().length];

	static {
		// NoSuchFieldError is swallowed so a constant absent at run time leaves its slot at 0
		// instead of failing class initialisation.
		try {
			$SwitchMap$solretia$fLN[fLN.d.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$solretia$fLN[fLN.c.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$solretia$fLN[fLN.f.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$solretia$fLN[fLN.a.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$solretia$fLN[fLN.g.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$solretia$fLN[fLN.e.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
	}
}
