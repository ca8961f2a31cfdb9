/*
 * Message built on hDQ with one optional LocationSource field. Each parse method passes
 * DEFAULT_INSTANCE as the prototype to an inherited static helper. dynamicMethod answers the base
 * class by KeyRole, returning the field layout, new instances and builders, the default instance
 * or a shared parser. The static initialiser creates DEFAULT_INSTANCE and registers it with hDQ
 * before any parse or builder call can use it.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

// Protobuf message holding a single retryDelay field
public final class RetryPolicy2
	extends hDQ<RetryPolicy2, RecordBuilder8> 
	implements MessageOwner
{
  public static final int RETRY_DELAY_FIELD_NUMBER = 1;
  // name is looked up through the message info
  private LocationSource retryDelay_;
	static final RetryPolicy2 DEFAULT_INSTANCE;
  /**
   * The field is volatile so that the unlocked read in dynamicMethod case b sees a fully built
   * parser.
   */
  private static volatile cc<RetryPolicy2> parser;
	
  @Override
  public boolean hasRetryDelay() 
		{
    return this.retryDelay_ != null;
		}
    
  @Override
  public LocationSource getRetryDelay()
		{
    LocationSource m = this.retryDelay_;
    // Never returns null, because an unset field reads as LocationSource.a(); use hasRetryDelay to
    // tell an unset field from a default value.
    return m == null ? LocationSource.a() : m;
		}
    
  private void setRetryDelay(LocationSource instance)
		{
    // getClass on null throws NullPointerException, which rejects null before the field changes.
    instance.getClass();
    this.retryDelay_ = instance;
		}
    
  private void mergeRetryDelay(LocationSource t)
		{
    t.getClass();
    // Compares by reference with the default instance. When the field is unset or holds the
    // default, t is stored as it is; otherwise the current value and t are combined through
    // LocationSource's a, b and ag.
    if (this.retryDelay_ != null &&
        this.retryDelay_ != LocationSource.a())
			{
        this.retryDelay_ =
          LocationSource.a(this.retryDelay_).b(t).ag();
		}
		else
			{
        this.retryDelay_ = t;
			}
		}
    
	private void clearRetryDelay()
		{this.retryDelay_ = null;}
  
	/**
	 * Instances come only from the static initialiser and dynamicMethod case g.
	 */
	private RetryPolicy2() 
			{
    }
    
  public static RetryPolicy2 parseFrom(ByteBuffer data) throws fDq
		{
    return hDQ.a(
        DEFAULT_INSTANCE, data);
		}
    
  public static RetryPolicy2 parseFromWithRegistry(
			ByteBuffer data, azd extensionRegistry) throws fDq
		{
    return hDQ.a(
        DEFAULT_INSTANCE, data, extensionRegistry);
		}
    
  public static RetryPolicy2 parseFromStream(aGZ data) throws fDq
		{
    return hDQ.a(DEFAULT_INSTANCE, data);
		}

  public static RetryPolicy2 parseFromStreamWithRegistry(
			aGZ data, azd extensionRegistry) throws fDq
		{
    return hDQ.a(
        DEFAULT_INSTANCE, data, extensionRegistry);
		}
    
  public static RetryPolicy2 parseFromBytes(byte[] data) throws fDq
		{
    return hDQ.a(DEFAULT_INSTANCE, data);
		}
    
  public static RetryPolicy2 parseFromBytesWithRegistry(
			byte[] data, azd extensionRegistry) throws fDq
		{
    return hDQ.a(
        DEFAULT_INSTANCE, data, extensionRegistry);
		}
    
  public static RetryPolicy2 parseFromInput(InputStream input) throws IOException
		{
    return hDQ.a(DEFAULT_INSTANCE, input);
		}
    
  public static RetryPolicy2 parseDelimitedFromInput(InputStream input,
																									azd extensionRegistry) throws IOException
		{
    return hDQ.c(RetryPolicy2.DEFAULT_INSTANCE, input, extensionRegistry);
		}

  public static RetryPolicy2 parseDelimitedFrom(InputStream input) throws IOException
		{
    // Goes through the inherited b helper, the same one that parseFromInputWithRegistry calls with
    // a registry.
    return b(DEFAULT_INSTANCE, input);
		}
    
  public static RetryPolicy2 parseFromInputWithRegistry(
			InputStream input, azd extensionRegistry) throws IOException
		{
    return b(
        DEFAULT_INSTANCE, input, extensionRegistry);
		}
    
  public static RetryPolicy2 parseFromCodedInput(xg input) throws IOException
		{
    return hDQ.b(DEFAULT_INSTANCE, input);
		}
    
  public static RetryPolicy2 parseFromCodedInputWithRegistry(
			xg input, azd extensionRegistry) throws IOException
		{
    return hDQ
        .b(DEFAULT_INSTANCE, input, extensionRegistry);
		}
    
	public static RecordBuilder8 newBuilder()
		{
    // aK() on the default instance returns the base type, so the result needs a cast.
    return (RecordBuilder8) DEFAULT_INSTANCE.aK();
		}
    
  public static RecordBuilder8 newBuilderFrom(RetryPolicy2 prototype)
		{
    return (RecordBuilder8)
        DEFAULT_INSTANCE.b(prototype);
		}

  @SuppressWarnings({"unchecked"})
  @Override
  public final Object dynamicMethod(KeyRole method, Object arg0,
			Object arg1)
		{
    switch (method)
			{
      case h:
				return  (byte) 1;
      case a:
				return null;
      case c:
						{
        // This field list goes with the empty info string to the inherited a helper; its only
        // entry is the name retryDelay_.
        Object[] objects =
							new Object[] {
                "retryDelay_",
				      };
        return a(DEFAULT_INSTANCE, "", objects);
						}
      case g:
				return new RetryPolicy2();
      case f:
				return new RecordBuilder8();
      case e:
				return DEFAULT_INSTANCE;
      case b:
		    // Double-checked locking: the first read skips the lock once a parser exists, and the
		    // second read inside the lock stops two racing threads from each creating a
		    // ParserImpl.
		    cc<RetryPolicy2> pretryDelaySerDefaultInstance;
		      pretryDelaySerDefaultInstance = parser;
		      boolean decodeRetryDelaySerDefaultInstanceParser =
          (pretryDelaySerDefaultInstance) != (null);
		      if (decodeRetryDelaySerDefaultInstanceParser)
						    {
		        return pretryDelaySerDefaultInstance;
						    }
				synchronized(RetryPolicy2.class)
					{
            pretryDelaySerDefaultInstance = parser;
            boolean newRetryDelaySerDefaultInstanceParserParser =
			        (pretryDelaySerDefaultInstance) == (null);
				    if (newRetryDelaySerDefaultInstanceParserParser)
					{
		          pretryDelaySerDefaultInstance = parser
		            = new ParserImpl<RetryPolicy2>(DEFAULT_INSTANCE);
					}
		      return pretryDelaySerDefaultInstance;
					}
      default:
    // Any KeyRole without a case above throws.
    throw new UnsupportedOperationException();
			}
		}
    
  static 
		{
    // DEFAULT_INSTANCE is assigned before registration so that hDQ receives a non-null instance.
    DEFAULT_INSTANCE = new RetryPolicy2();
    hDQ.a(
        RetryPolicy2.class, DEFAULT_INSTANCE);
		}
    
	public static RetryPolicy2 getDefaultInstance()
			{
    return DEFAULT_INSTANCE;
			}
    
  public static cc<RetryPolicy2> parser()
			{
    // Obtained through the inherited r() on the default instance, not by reading the parser field
    // directly.
    return DEFAULT_INSTANCE.r();
			}
  
}
