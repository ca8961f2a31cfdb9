/*
 * Opens an HTTPS stream for the link held in a Token. open() reads the URL from config, opens a
 * connection through TlsConnector, sets timeouts and turns off caching, copies a header map onto
 * the request, and returns the body stream only for 2xx responses. Any other status becomes a
 * RequestException, as do IOException, TrustException and ClassCastException raised along the way.
 * The static helpers build strings at run time from nameBytes and cipherTable. The transform
 * methods they call are looked up by reflection once and kept in ReflectiveBridge.cache under
 * fixed integer keys.
 */
package net.dortavo;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import app.async.ViewUtil;
import app.reflect.ReflectiveBridge;
import app.decode5.RequestException;
import app.tls.TlsConnector;
import app.tls.TrustException;
import app.tokens.Token;
import app.util.IntBox;

public final class HttpStreamSource implements StreamSource
{
	
	// Encoded bytes from which reflective method names are rebuilt
	private static byte[] nameBytes;
	
	// Character table the encoded strings are cut from
	private static char[] cipherTable;
	
	/**
	 * Runs once when the class loads, so both arrays are set before open(), decryptString or
	 * decodeName can read them.
	 */
	static
	{
		initNameBytes();
		initCipherTable();
	}
	
	/**
	 * Supplies both the target link, through getValue, and the request headers that open() reads.
	 */
	private final Token config;
	
	
	public HttpStreamSource(final Token config)
	{
		this.config= config;
	}
	
	
	@Override
	public final InputStream open() throws RequestException
	{
		try
		{
			// The new instance is not kept; only its constructor runs before openSecure is called.
			new TlsConnector();
			final var link= this.config.getValue();
			// A malformed link raises MalformedURLException, which is an IOException, so the
			// caller sees it as a RequestException.
			final var url= new URL(link);
			
			final HttpsURLConnection https= TlsConnector.openSecure(url);
			
			// Connecting waits at most 10 s and each read at most 60 s; a timeout surfaces as an
			// IOException.
			https.setConnectTimeout(10_000);
			https.setReadTimeout(60_000);
			https.setUseCaches(false);
			
			// The header map arrives as Object and is cast unchecked. A non-Map result, or a key
			// or value that is not a String once the loop reads it, raises ClassCastException,
			// which is caught below.
			final Iterator<Map.Entry<String, String>> iterator= ((Map<String, String>) Token.attributesOf(new Object[] { this.config }, 2110159281, -2110159281, System.identityHashCode(this.config))).entrySet().iterator();
			
			// Copy the configured headers onto the request
			while(iterator.hasNext())
			{
				final var entry= iterator.next();
				
				https.setRequestProperty(entry.getKey(), entry.getValue());
			}
			
			// Only status codes 200 through 299 pass, so 304 or 404, for example, take the error
			// branch.
			if(!(https.getResponseCode() >= 200 && https.getResponseCode() < 300))
			{
				ViewUtil.isReady();
				
				// The message is a built prefix followed by the numeric status, for example the
				// prefix and then 404.
				final var reason= new StringBuilder().append(decryptString("", new int[] {}, false).intern()).append(https.getResponseCode()).toString();
				
				throw new RequestException(reason);
			}
			
			// The returned stream belongs to the caller, who must close it; the connection is not
			// disconnected here.
			return https.getInputStream();
		}
		catch(IOException | TrustException | ClassCastException cause)
		{
			ViewUtil.isReady();
			
			// Only the message is carried over, and the original exception is not attached as the
			// cause.
			throw new RequestException(cause.getMessage());
		}
	}
	
	  /**
	   * Builds a String from a slice of cipherTable. args holds, in order, the slice start, the
	   * slice length, an amount subtracted from each char, and a rotation offset. s, when present,
	   * becomes a byte array that chooses, at each position, which of two reflective transforms
	   * applies. lookup reverses the result. The steps always run in this order: map the table,
	   * copy the slice, chain-transform, rotate, reverse, subtract.
	   */
	  private static String decryptString(String s, int[] args, boolean lookup)
	  {
	    try
	    {
	      byte[] binaryBuffer = null;
	      if (s != null)
	      {
	        binaryBuffer = s.getBytes(new String(charsetNameChars(-44 - 1999973719 ^ 0xa4c1914d)).intern());
	      }
	      IntBox j = new IntBox();
	      // args needs at least four entries, and start plus length must fit inside the table;
	      // otherwise indexing or arraycopy throws, and sneakyThrow passes the error on.
	      int windowStart = args[0];
	      int windowLen = args[1];
	      int codePointSub = args[2];
	      int mapperOffset = args[3];
	      char[] arr = cipherTable;
	      if (arr != null)
	      {
	        // Map every table character through the resolved transform
	        int length = arr.length;
	        char[] mapped = new char[length];
	        for (int i = 0; i < length; ++i)
	        {
	          char charValue;
	          try
	          {
	            // On the first call the owner class and method are resolved and cached; later
	            // calls reuse the cached Method.
	            Object method = ReflectiveBridge.cache.get(437768578);
	            if (method == null)
	            {
	              int classKey = 11 - (ViewConfiguration.getTouchSlop() >> 8);
	              long elapsedRealtime = SystemClock.elapsedRealtime();
	              float distance = PointF.length(0.0F, 0.0F);
	              Class<?> owner = (Class<?>) ReflectiveBridge.resolveClass(classKey,
	                      (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 117,
	                      (char) ((distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 20232));
	              method = owner.getMethod(decodeName(0, (short) 0, (byte) 0x37), int.class);
	              ReflectiveBridge.cache.put(437768578, method);
	            }
	            // The null target means the resolved method must be static.
	            charValue = (Character) ((Method) method).invoke(null, (int) arr[i]);
	          }
	          catch (Throwable e)
	          {
	            throw causeOf(e);
	          }
	          mapped[i] = charValue;
	        }
	        arr = mapped;
	      }
	      char[] buf = new char[windowLen];
	      // With start 3 and length 5, for example, table entries 3 to 7 become buf[0] to buf[4].
	      System.arraycopy(arr, windowStart, buf, 0, windowLen);
	      if (binaryBuffer != null)
	      {
	        char[] res = new char[windowLen];
	        j.value = 0;
	        char first = 0;
	        // The reflective step call advances j.value
	        while (j.value < windowLen)
	        {
	          int index = j.value;
	          char current = buf[j.value];
	          char charValue;
	          // A byte equal to 1 picks the second transform, and any other value picks the first.
	          // Both take the current char and the previous output char, which is 0 at the first
	          // position, so binaryBuffer must be at least windowLen long.
	          if (binaryBuffer[j.value] != 1)
	          {
	            try
	            {
	              Object method = ReflectiveBridge.cache.get(1868684751);
	              if (method == null)
	              {
	                Class<?> owner = (Class<?>) ReflectiveBridge.resolveClass(11 - View.MeasureSpec.getSize(0),
	                        129 - KeyEvent.keyCodeFromString(new String(keyNameChars((0x3f221cba ^ 0x3a716ccf) - 96)).intern()),
	                        (char) (36855 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
	                method = owner.getMethod(decodeName(0, (short) 0, (byte) 0x35), int.class, int.class);
	                ReflectiveBridge.cache.put(1868684751, method);
	              }
	              charValue = (Character) ((Method) method).invoke(null, (int) current, (int) first);
	            }
	            catch (Throwable e)
	            {
	              throw causeOf(e);
	            }
	          }
	          else
	          {
	            try
	            {
	              Object method = ReflectiveBridge.cache.get(941879197);
	              if (method == null)
	              {
	                Class<?> owner = (Class<?>) ReflectiveBridge.resolveClass(Color.argb(0, 0, 0, 0) + 10,
	                        KeyEvent.normalizeMetaState(0) + 108,
	                        (char) ExpandableListView.getPackedPositionGroup(0L));
	                method = owner.getMethod(decodeName(0, (short) 0, (byte) 0), int.class, int.class);
	                ReflectiveBridge.cache.put(941879197, method);
	              }
	              charValue = (Character) ((Method) method).invoke(null, (int) current, (int) first);
	            }
	            catch (Throwable e)
	            {
	              throw causeOf(e);
	            }
	          }
	          res[index] = charValue;
	          // Feeding each output into the next step chains the positions, so changing one char
	          // changes every char after it.
	          first = res[j.value];
	          try
	          {
	            Object method = ReflectiveBridge.cache.get(-317880728);
	            if (method == null)
	            {
	              Class<?> owner = (Class<?>) ReflectiveBridge.resolveClass((ViewConfiguration.getPressedStateDuration() >> 16) + 11,
	                      View.MeasureSpec.getSize(0), (char) (android.os.Process.myTid() >> 22));
	              method = owner.getMethod(new String(methodNameChars(2023529994 - 56721083 - 94)).intern(), Object.class, Object.class);
	              ReflectiveBridge.cache.put(-317880728, method);
	            }
	            ((Method) method).invoke(null, j, j);
	          }
	          catch (Throwable e)
	          {
	            throw causeOf(e);
	          }
	        }
	        buf = res;
	      }
	      if (mapperOffset > 0)
	      {
	        char[] mapped = new char[windowLen];
	        System.arraycopy(buf, 0, mapped, 0, windowLen);
	        // These two copies rotate left by mapperOffset. With length 5 and offset 2, abcde
	        // becomes cdeab: ab moves to the end and cde moves to the front.
	        System.arraycopy(mapped, 0, buf, windowLen - mapperOffset, mapperOffset);
	        System.arraycopy(mapped, mapperOffset, buf, 0, windowLen - mapperOffset);
	      }
	      if (lookup)
	      {
	        char[] result = new char[windowLen];
	        j.value = 0;
	        while (j.value < windowLen)
	        {
	          // Reverses the slice in place of buf, so abc becomes cba.
	          result[j.value] = buf[windowLen - j.value - 1];
	          j.value++;
	        }
	        buf = result;
	      }
	      if (codePointSub > 0)
	      {
	        j.value = 0;
	        while (j.value < windowLen)
	        {
	          // Reads args[2], the same value as codePointSub; with 3, for example, d becomes a.
	          buf[j.value] = (char) (buf[j.value] - args[2]);
	          j.value++;
	        }
	      }
	      return new String(buf);
	    }
	    catch (Throwable thrown)
	    {
	      // Checked exceptions leave this method undeclared, so callers may receive any Throwable
	      // type.
	      throw sneakyThrow(thrown);
	    }
	  }
	  
	  // Reflection failures surface as their underlying cause
	  private static Throwable causeOf(Throwable thrown)
	  {
	    // Unwraps one level, such as the InvocationTargetException from Method.invoke, so the
	    // invoked method's own exception is rethrown.
	    Throwable cause = thrown.getCause();
	    return cause != null ? cause : thrown;
	  }
	  
	  private static void initCipherTable()
	  {
	    cipherTable = new char[]{};
	  }
	  
	  private static char[] charsetNameChars(int key)
	  {
	    // Every char is derived by XOR from chars[7], which comes from the key, so a single key
	    // fixes all ten chars.
	    char[] chars = new char[10];
	    chars[7] = (char) (0x4309 ^ key);
	    chars[5] = (char) (chars[7] ^ 1);
	    chars[3] = (char) (chars[5] ^ 0x15);
	    chars[9] = (char) (chars[7] ^ 8);
	    chars[1] = (char) (chars[7] ^ 0x6a);
	    chars[4] = (char) (chars[7] ^ 1);
	    chars[6] = (char) (chars[5] ^ 0xd);
	    chars[2] = (char) (chars[4] ^ 0x77);
	    chars[0] = (char) (chars[4] ^ 0x71);
	    chars[8] = (char) (chars[4] ^ 0x15);
	    return chars;
	  }
	  
	  private static char[] methodNameChars(int key)
	  {
	    return new char[]{(char) (0x1eb9 ^ key)};
	  }
	  
	  private static char[] keyNameChars(int key)
	  {
	    return new char[0];
	  }
	  
	  // Rebuilds a name from nameBytes as a running difference starting at 122 - base
	  private static String decodeName(int offset, short length, byte base)
	  {
	    // out[0] is 122 - base, and each later byte is the previous one minus the next delta from
	    // nameBytes, read from index 4 - offset*4. For example, base 2 gives 120, and a delta of 5
	    // then gives 115. The output is length*3+1 bytes long.
	    int current = 122 - base;
	    int size = length * 3 + 1;
	    byte[] source = nameBytes;
	    int index = 4 - offset * 4;
	    byte[] out = new byte[size];
	    int delta;
	    int position;
	    int limit;
	    int value;
	    if (source == null)
	    {
	      delta = current;
	      position = 0;
	      limit = size;
	      value = size;
	    }
	    else
	    {
	      position = 0;
	      out[position++] = (byte) current;
	      if (position == size)
	      {
	        // With length 0 only the first byte is produced. The high byte of 0 maps each byte b
	        // to char (b & 0xff).
	        return new String(out, 0);
	      }
	      delta = source[index];
	      limit = size;
	      value = current;
	    }
	    while (true)
	    {
	      index++;
	      value -= delta;
	      out[position++] = (byte) value;
	      if (position == limit)
	      {
	        break;
	      }
	      delta = source[index];
	    }
	    return new String(out, 0);
	  }
	  
	  private static void initNameBytes()
	  {
	    nameBytes = new byte[]{};
	  }
	  
	  // Rethrows any throwable without declaring it
	  @SuppressWarnings("unchecked")
	  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	  {
	    // The cast is erased at run time, so the original Throwable propagates unchanged; the
	    // return type only lets callers write throw sneakyThrow(...).
	    throw (T) thrown;
	  }
}
