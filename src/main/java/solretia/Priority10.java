/*
 * Five levels ranked by a numeric priority from 0 to 40 in steps of 10, each printing as a
 * one-letter label.
 */
package solretia;

public enum Priority10 {
    high(40,"b"),
    mediumHigh(30,"c"),
    medium(20,"g"),
    mediumLow(10,"d"),
    low(0,"a");
    
    private int priority; 
    private String label;
    
    
    private Priority10( int priority,  String label ) {
         this.priority = priority;
         this.label = label;
    }

    public int getPriority() {
        return priority;
    }
    
    /**
     * Returns the label, not the constant name, so high prints as "b". valueOf still expects the
     * constant name.
     */
    public String toString(){
        return label;
    }
}
