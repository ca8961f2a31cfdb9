package solretia;

/** solretia: Holds a count and three flags, all cleared by {@link #reset()}. */

public class StateFlags {
    
    public boolean dirty;

    public boolean locked;

    public boolean enabled;

    public int count;
    
    protected StateFlags() {
    	
    }

/**
 * Restores every field to its default: a count of zero and all flags false.
 */
void reset(){
	count = 0;
	dirty = false;
	enabled = false;
	locked = false;
}
	
	}
