/*
 * Adds fifteen volatile long fields, p1 through p15, on top of CounterBase; the class declares no
 * constructors or methods of its own.
 */
package solretia;

public class CounterPadding extends CounterBase {

    // padding fields
    volatile long p1;

    volatile long p2;

    volatile long p3;

    volatile long p4;

    volatile long p5;

    volatile long p6;

    volatile long p7;

    volatile long p8;

    volatile long p9;

    volatile long p10;

    volatile long p11;

    volatile long p12;

    volatile long p13;

    volatile long p14;

    volatile long p15;
}
