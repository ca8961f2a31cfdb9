package solretia;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * A sequence of {@link TypedPayload}'s.
 */
 public
 interface
 ItemList7
 extends
 MessageLiteOrBuilder
 {
   /**
    * Return the items of this list.
    * @return the items.
    */
   List<TypedPayload> getAll();

   /**
    * Get the element at the given index.
    * @param index the index to return
    * @return the TypedPayload at the index
   */
   TypedPayload get(int index);

   /**
    * Return the number of elements in this list.
    * @return the number of elements in this list.
   */
   int size();
 }//interface
