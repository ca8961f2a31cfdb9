/*
 * Holds two index ranges, startA..endA and startB..endB, and turns them into a DiffChange whose
 * length is the shorter range.
 */
package solretia;

public class DiffSpan
{
    public int endA;
    public int endB;
    public boolean reversed;
    public int startA;
    public int startB;
    DiffSpan()
    {
    }
    /**
     * When the ranges differ in length and reversed is false, the start on the other side moves up
     * by one: startA 2, endA 5, startB 3, endB 7 gives isLongerA true and DiffChange(2, 4, 3).
     */
    DiffChange createSnake()
    {
        int length = this.endA - this.startA;
        if( !isUnequalSpan() )
        {
            return new DiffChange( this.startA, this.startB, length );
        }
        else if( reversed )
        {
            return new DiffChange( this.startA, this.startB, minSpan() );
        }
        else if( isLongerA() )
        {
            return new DiffChange( this.startA, this.startB + 1, minSpan() );
        }
        else
        {
            return new DiffChange( this.startA + 1, this.startB, minSpan() );
        }
    }
    boolean isLongerA()
    {
        return this.endB - this.startB > this.endA - this.startA;
    }
    boolean isUnequalSpan()
    {
        return this.endB - this.startB != this.endA - this.startA;
    }
    int minSpan()
    {
        return Math.min( this.endA - this.startA, this.endB - this.startB );
    }
}
