/*
 * Maps each fLa constant's ordinal to a fixed case number from 1 to 7, built once during class
 * initialisation and read by switch statements over fLa.
 */
package solretia;

public class FLaOrdinalMap
{
    /**
     * The length equals the number of fLa constants; a slot that is never assigned stays 0, which
     * matches no case.
     */
    static final int[] $SwitchMap$solretia$fLa = new int[fLa.values().length];

    static
    {
        // A NoSuchFieldError for one constant is swallowed so the other six entries are still
        // filled; for example, if g were absent, f through a would still get 2 through 7.
        try
        {
            $SwitchMap$solretia$fLa[fLa.g.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$solretia$fLa[fLa.f.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$solretia$fLa[fLa.c.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$solretia$fLa[fLa.e.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$solretia$fLa[fLa.b.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$solretia$fLa[fLa.h.ordinal()] = 6;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$solretia$fLa[fLa.a.ordinal()] = 7;
        }
        catch (NoSuchFieldError e)
        {
        }
    }
}
