/*
 * Six constants that each carry an integer code, plus a table that maps a code back to its
 * constant.
 */
package solretia;

public enum CodeType2
{
    CODE_0(0),
    CODE_1(1),
    CODE_2(2),
    CODE_3(3),
    CODE_4(4),
    CODE_5(5);

    private static CodeType2[] BY_CODE = new CodeType2[CodeType2.values().length];

    static
    {
        for (CodeType2 code : CodeType2.values())
        {
            CodeType2.BY_CODE[code.getCode()] = code;
        }
    }

    private int code;

    CodeType2(int code)
    {
        this.code = code;
    }

    public int getCode()
    {
        return code;
    }

    /**
     * The lookup is by array index, so a code outside 0 to 5 throws ArrayIndexOutOfBoundsException
     * instead of returning null.
     */
    public static CodeType2 valueOf(int code)
    {
        return BY_CODE[code];
    }
}
