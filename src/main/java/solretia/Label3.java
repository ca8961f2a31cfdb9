package solretia;

/**
 * Subclasses supply the text shown for one item.
 */
public abstract class Label3 {
	
	//Returns the label for the item.
	public abstract String label();

}
