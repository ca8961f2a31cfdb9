/*
 * Holds a host, an owner, an optional listener and an item list. addItems appends values in order
 * and returns this for chaining. getSubscription hands out the listener, so it is null until
 * setListener is called. prepare does nothing.
 */
package solretia;

import java.util.ArrayList;
import java.util.Collections;

public class ListBuilder3 extends ComposeModifier implements ListOwner {

	protected final ListHost host;
	
	final ListCallback owner;
	
	private NodeList2 listener;
	
	protected ArrayList<Object> items = new ArrayList<Object>(); 
	
	public ListCallback getOwner(){
		return owner;
	}
		
	public ListBuilder3(ListHost host, ListCallback owner) {
		super(host);
		this.host = host;
		this.owner = owner;
	}
	
	/**
	 * Items are appended in argument order and duplicates are kept. An empty call leaves the list
	 * unchanged.
	 */
	public ListBuilder3 addItems(Object... items){
		Collections.addAll(this.items, items);
		return this;
	}
	
	public void setListener(NodeList2 listener) {
		this.listener = listener;
	}
	
	public NodeList2 getListener() {
		return listener;
	}	
	
	@Override
	public Subscription getSubscription(){
		return getListener();
	}
	
	@Override
	public void prepare(){
	}
}
