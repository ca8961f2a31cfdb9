/*
 * Chooses an encoder for a value according to its runtime class, using two parallel lists of
 * classes and encoders. Registering a class again replaces its encoder but keeps its original
 * position. Encoding checks the classes in registration order and uses the first one the instance
 * matches.
 */
package solretia;

import java.util.ArrayList;
import java.util.List;

public class TypeDispatcher<T> 
  implements Encoder<T>
{
  /**
   * Parallel to encoders, so index i in classes and index i in encoders always describe the same
   * registration.
   */
  private final List<Class<? extends T>> classes = new ArrayList<Class<? extends T>>(2);
  private final List<Encoder<? extends T>> encoders = new ArrayList<Encoder<? extends T>>(2);

  public TypeDispatcher<T> registerRange(Class<? extends T> type, int min, int max) 
  {
    int index = classes.indexOf(type);
    if(index >= 0) 
    {
      // Replaces the existing entry at the same index, so a supertype registered early still takes
      // priority over a subtype registered later.
      encoders.set(index, createRangeEncoder(min, max));
    } 
    else 
    {
      classes.add(type);
      encoders.add(createRangeEncoder(min, max));
    }
    return this;
  }

  /**
   * Returns this, so that registrations can be chained.
   */
  public <E extends T> TypeDispatcher<T> register(Class<E> type, Encoder<E> encoder) 
  {
    int index = classes.indexOf(type);
    if(index >= 0) 
    {
      encoders.set(index, encoder);
    } 
    else 
    {
      classes.add(type);
      encoders.add(encoder);
    }
    return this;
  }

  public int size() 
  {
    return classes.size();
  }

  @Override
  public void encode(BindingHelper encoder, int tag, T instance) 
  {
    for(int i = 0; i < classes.size(); ++i) 
    {
      // The first match wins. A subtype registered after one of its supertypes is never reached.
      if(classes.get(i).isInstance(instance)) 
      {
        @SuppressWarnings({"rawtypes", "unchecked"})
        Encoder<T> e = (Encoder<T>)(Encoder)encoders.get(i);
        e.encode(encoder, tag, instance);
        return;
      }
    }
    // No registered class matched the instance. The exception message ends with the instance's
    // string form.
    char[] cs = new char[23];
    cs[15] = (char) (0xffffa750 ^ 0xffffa73f);
    cs[1] = (char) (cs[15] ^ 6);
    cs[8] = (char) (cs[15] ^ 0xc);
    cs[17] = (char) (cs[8] ^ 0x43);
    cs[6] = (char) (cs[17] ^ 0x47);
    cs[10] = (char) (cs[8] ^ 2);
    cs[4] = (char) (cs[6] ^ 0xe);
    cs[19] = (char) (cs[6] ^ 0x13);
    cs[20] = (char) (cs[15] ^ 0xa);
    cs[9] = (char) (cs[4] ^ 5);
    cs[14] = (char) (cs[4] ^ 0xf);
    cs[21] = (char) (cs[17] ^ 0x4d);
    cs[0] = (char) (cs[1] ^ 0x24);
    cs[5] = (char) (cs[6] ^ 9);
    cs[11] = (char) (cs[1] ^ 0x1a);
    cs[2] = (char) (cs[4] ^ 0x1a);
    cs[3] = (char) (cs[11] ^ 0);
    cs[16] = (char) (cs[15] ^ 0x1d);
    cs[7] = (char) (cs[5] ^ 0x4e);
    cs[13] = (char) (cs[19] ^ 0x54);
    cs[12] = (char) (cs[4] ^ 0x1a);
    cs[22] = (char) (cs[10] ^ 0x41);
    cs[18] = (char) (cs[5] ^ 7);
    String s = new String(cs).intern();
    throw new IllegalArgumentException(
      s + instance);
  }

  private Encoder<T> createRangeEncoder(int min, int max) 
  {
    // Builds a SetRangeAction from this dispatcher and the given min and max bounds.
    return new SetRangeAction(this,min,max);
  }
}
