/*
 * Maps a number to its CodeType by delegating to CodeType.fromNumber.
 */
package solretia;

public class EnumValueFinder2 implements NumberedEnumMap<CodeType> {

    EnumValueFinder2() {}

    @Override
    public CodeType findValueByNumber(final int idx) {
        return CodeType.fromNumber(idx);
    }
}
