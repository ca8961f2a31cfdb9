package solretia;

/**
 * @brief Simple interface for handling exceptions
 */
public interface ExceptionTypeHandler
{
   /**
    * Handle the exception.
    *
    * @param e Exception type to handle
    */
   void handle(Class<? extends Exception> e );
}
