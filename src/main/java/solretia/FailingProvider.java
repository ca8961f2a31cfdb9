package solretia;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ConstructorConstructor;

/**
 * create() always throws JsonIOException with the stored message and never returns an instance.
 */
public class FailingProvider implements Instantiator {

   final ConstructorConstructor source;
   final String message;

   FailingProvider(ConstructorConstructor source, String message) {
      this.source = source;
      this.message = message;
   }

   @Override
   public Object create() {
      throw new JsonIOException(this.message);
   }

}
