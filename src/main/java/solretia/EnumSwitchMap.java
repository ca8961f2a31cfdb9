/*
 * Assigns case number 1 to NONE and 2 to DELETE by ordinal, and every other constant keeps 0.
 */
package solretia;

// Ordinal lookup table for switches over MatchEnum.
public class EnumSwitchMap {
	static final int[] $SwitchMap$solretia$MatchEnum = new int[MatchEnum.values().length];

	static {
		// Each entry is wrapped in a NoSuchFieldError catch, so a constant that no longer exists
		// leaves its slot at 0 instead of failing class initialization.
		try {
			$SwitchMap$solretia$MatchEnum[MatchEnum.NONE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$solretia$MatchEnum[MatchEnum.DELETE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
	}
}
