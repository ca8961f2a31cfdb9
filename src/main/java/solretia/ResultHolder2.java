/*
 * Holds two EcPoint values and a Visitor3, set once in the constructor and returned by getters; no
 * method changes them afterwards.
 */
package solretia;

public class ResultHolder2 {
    private EcPoint first;
    private EcPoint second;
    private Visitor3 third;

    public ResultHolder2(EcPoint x, EcPoint y, Visitor3 p) {
        first = x;
        second = y;
        third = p;
    }

    public EcPoint first() {
        return first;
    }

    public EcPoint second() {
        return second;
    }

    public Visitor3 third() {
        return third;
    }
}
