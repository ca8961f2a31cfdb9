/*
 * Maps each ayG constant's ordinal to a fixed case number from 1 to 5, filled once when the class
 * loads, so switch code can branch on the constants without depending on their declaration order.
 */
package solretia;

public class AyGOrdinalMap
{
    static final int[] $SwitchMap$solretia$ayG = new int[ayG.values().length];

    static
    {
        // Each slot is set inside its own try, so a constant missing at run time leaves only its
        // slot at 0 and the remaining entries are still filled.
        try
        {
            $SwitchMap$solretia$ayG[ayG.e.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$solretia$ayG[ayG.f.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$solretia$ayG[ayG.b.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$solretia$ayG[ayG.c.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$solretia$ayG[ayG.a.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }
    }
}
