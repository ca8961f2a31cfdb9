/*
 * Bouncy Castle Rainbow key parameter object that carries two short matrices and one short array,
 * passed to the superclass as a non-private key along with size.
 */
package solretia;

import org.bouncycastle.pqc.crypto.rainbow.RainbowKeyParameters;

public class ShortTables extends RainbowKeyParameters {

    private short[][] firstTable;
    private short[][] secondTable;
    private short[] thirdArray;

    public ShortTables(int size, short[][] firstTable, short[][] secondTable,
                         short[] thirdArray)
    {
        super(false, size);
        // The arrays are stored by reference and the getters return them directly, so later
        // changes made by a caller are visible through this object.
        this.firstTable = firstTable;
        this.secondTable = secondTable;
        this.thirdArray = thirdArray;

    }

    public short[][] getSecondTable() {
        return secondTable;
    }

    /**
     * @return the thirdArray
     */
    public short[] getThirdArray() {
        return thirdArray;
    }

    /**
     * @return the firstTable
     */
    public short[][] getFirstTable() {
        return firstTable;
    }
}
