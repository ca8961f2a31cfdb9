/*
 * Holds precomputed points of a Curve3 as a flat long array of x and y limbs, and rebuilds each
 * one as an ECPointValue whose third coordinate is Curve3.ONE. getElement indexes one entry
 * directly. selectConstantTime reads every entry and keeps the matching one by masking, so its
 * memory reads do not depend on the index. Both copy the limbs into fresh arrays and pass them to
 * fromLimbs.
 */
package solretia;

public class PrecomputedTable3 extends BaseTable {
    
    final Curve3 curve;

    final int tableSize;

    // Each entry is 18 limbs: 9 for the x coordinate followed by 9 for the y coordinate.
    final long[] table;

    /**
     * Keeps the array reference as given; its length is not checked against tableSize times 18.
     */
    PrecomputedTable3(Curve3 curve, int tableSize, long[] table) {
        this.curve = curve;
        this.tableSize = tableSize;
        this.table = table;
        
    }

    private ECPointValue fromLimbs(long[] x, long[] y) {
        final Sect571FieldElement x400Value = new Sect571FieldElement(x);
        final Sect571FieldElement y400Value = new Sect571FieldElement(y);
        final ECPointValue point = curve.createPoint(x400Value, y400Value, Curve3.ONE);
        return point;
    }

    @Override
    public int size() {
        return tableSize;
    }

    @Override
    public ECPointValue selectConstantTime(final int val) {
        final long[] x = FieldElements.create();
        final long[] y = FieldElements.create();
        int outer = 0;
        
        for (int j = 0; j < tableSize; j++) {
            // All ones when j == val, otherwise zero
            long mask = ((j ^ val) - 1) >> 31;
            for (int i = 0; i < 9; i++) {
            	
            	long t0=table[outer + i];
            	long t1=table[outer + i+9];
            	
                // Entries whose mask is zero add nothing, so a val at or above tableSize matches
                // no entry and leaves x and y as created.
                x[i] ^= t0 & mask;
                y[i] ^= t1 & mask;
            }
            outer += (9 + 9);
            
        }
        return fromLimbs(x, y);
    }

    @Override
    public ECPointValue getElement(final int val) {
        final long[] x = FieldElements.create();
        final long[] y = FieldElements.create();
        // Entry val starts at val*18, so val 3 reads x from 54..62 and y from 63..71; only the
        // array's own bounds check applies.
        final int index = val * 9 * 2;
        for (int i = 0; i < 9; ++i) {
        	
        	final long t0=table[index + i];
        	final long t1=table[index + 9 + i];
        	
            x[i] = t0;
            y[i] = t1;
        }
        return fromLimbs(x, y);
    }

}
