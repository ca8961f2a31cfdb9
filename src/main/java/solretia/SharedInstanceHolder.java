package solretia;

public class SharedInstanceHolder {
   /**
    * Created once, when the class is initialised, and shared by every user of this holder.
    */
   static final ExceptionTypeHandler instance = createInstance();

   SharedInstanceHolder() {
   }

   static ExceptionTypeHandler createInstance() {
      return ExceptionTypeHandlers.create();
   }
}
