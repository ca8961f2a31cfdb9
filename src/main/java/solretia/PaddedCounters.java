/*
 * Declares fifteen volatile long fields in the class chain between PaddingBase and subclasses such
 * as CounterHolder2, whose counter field comes after them.
 */
package solretia;

public class PaddedCounters extends PaddingBase {

    volatile long paddingA;
    volatile long paddingF;
    volatile long paddingH;
    volatile long paddingL;
    volatile long paddingM;
    volatile long paddingO;
    volatile long paddingT;
    volatile long paddingAa;
    volatile long paddingAc;
    volatile long paddingAd;
    volatile long paddingAg;
    volatile long paddingAi;
    volatile long paddingAk;
    volatile long paddingLowH;
    volatile long paddingLowT;
}
