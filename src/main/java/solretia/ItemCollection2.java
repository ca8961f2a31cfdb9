/*
 * A protobuf message view that exposes an indexed, sized list of Item13 entries.
 */
package solretia;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface ItemCollection2 extends MessageLiteOrBuilder {

	Item13 getItem(int index);
	
	int size();
	
	List<Item13> getItems();
	
}
