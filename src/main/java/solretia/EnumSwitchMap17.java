/*
 * Builds two lookup tables that turn the ordinals of the enums cDM and ib into small dense case
 * numbers. The four listed cDM constants map to 1–4 and the nine listed ib constants map to 1–9.
 * Slots for constants that are not listed stay 0.
 */
package solretia;

public class EnumSwitchMap17 {
    static final int[] $SwitchMap$solretia$cDM = new int[cDM.values().length];
    static final int[] $SwitchMap$solretia$ib;

    static {
        // Each assignment sits in its own try block. If a constant is absent from the enum at run
        // time, the NoSuchFieldError is swallowed, that slot stays 0 and the remaining slots still
        // fill.
        try {
            $SwitchMap$solretia$cDM[cDM.a.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$cDM[cDM.e.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$cDM[cDM.c.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$cDM[cDM.d.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Sized from ib.values() here rather than at the declaration, which still happens before
        // any ib slot is written.
        $SwitchMap$solretia$ib = new int[ib.values().length];
        try {
            $SwitchMap$solretia$ib[ib.i.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$ib[ib.a.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$ib[ib.j.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$ib[ib.f.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$ib[ib.d.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$ib[ib.b.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$ib[ib.h.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$ib[ib.g.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$ib[ib.c.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
