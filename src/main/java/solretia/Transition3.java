/*
 * Holds a transition from a State to a Destination; toString prints "->" when directed (the
 * default) and "+>" otherwise.
 */
package solretia;

public final class Transition3{

	public final State from;
	public final Destination to;
	public boolean directed=true;

	public Transition3(State from, Destination to){
		this.from=from;
		this.to=to;
	}

	@Override
	public String toString(){
		return from+" "+(directed?"->":"+>")+" "+to;
	}

}
