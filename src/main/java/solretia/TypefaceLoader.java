/*
 * Caches Typefaces by path and TypefaceHolder wrappers by Typeface, and guards each map with its
 * own lock. loadTypeface loads a font once per path, either from a file or from the assets. If
 * loading fails, it logs a warning and caches null, so later calls for that path return null
 * without trying again. wrap hands back the same holder for the same Typeface. isCached reports
 * whether a font is one of the loaded values.
 */
package solretia;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class TypefaceLoader
{
	private static final Map<String, Typeface> fontsByPath = new HashMap<>();
	private static final Map<Typeface, TypefaceHolder> wrappersByTypeface = new HashMap<>();

	/**
	 * Builds the warning prefix on every call, even when no warning is logged.
	 */
	public static Typeface loadTypeface(AssetManager assets, String path)
	{
		final String messagePrefix;

		{
			char[] c = new char[24];
			c[23] = (char) (0xd1b ^ 0xd3b);
			c[19] = (char) (c[23] ^ 0x46);
			c[16] = (char) (c[19] ^ 3);
			c[8] = (char) (c[19] ^ (0xb50 ^ 0xb53));
			c[5] = (char) (c[16] ^ (0x9e1 ^ 0x9a4));
			c[14] = (char) (c[19] ^ (0xd6a ^ 0xd7f));
			c[0] = (char) (c[14] ^ (0x9ce ^ 0x9fe));
			c[20] = (char) (c[14] ^ (0xc69 ^ 0xc68));
			c[10] = (char) (c[14] ^ (0x45e ^ 0x459));
			c[13] = (char) (c[0] ^ (0xe44 ^ 0xe66));
			c[9] = (char) (c[20] ^ (0x485 ^ 0x496));
			c[6] = (char) (c[19] ^ (0xa78 ^ 0xa7d));
			c[11] = (char) (c[20] ^ (0xc08 ^ 0xc1f));
			c[2] = (char) (c[23] ^ (0xb04 ^ 0xb4a));
			c[17] = (char) (c[23] ^ (0xede ^ 0xe8a));
			c[12] = (char) (c[17] ^ (0x7be ^ 0x7ea));
			c[21] = (char) (c[13] ^ 0xe);
			c[4] = (char) (c[17] ^ (0xec5 ^ 0xec5));
			c[15] = (char) (c[23] ^ 0x53);
			c[3] = (char) (c[21] ^ (0xd8a ^ 0xdc2));
			c[22] = (char) (c[6] ^ (0xf48 ^ 0xf46));
			c[18] = (char) (c[20] ^ (0xa95 ^ 0xac7));
			c[1] = (char) (c[2] ^ 0xf);
			c[7] = (char) (c[17] ^ 6);
			messagePrefix = new String(c).intern();
		}

		// Holding the lock across check, load and put means concurrent callers load any one path
		// at most once.
		synchronized(fontsByPath)
		{
			try
			{
				// Uses containsKey rather than get because failures are stored as null, and a
				// stored null must count as already tried.
				if(!fontsByPath.containsKey(path))
				{
					Typeface tf;
					// Paths that start with one fixed single-character prefix are read from the
					// file system; all other paths are read through the AssetManager.
					if(path.startsWith(new String(new char[] { (char) (0x66d8 ^ 0x66f7) }).intern()))
						tf = Typeface.createFromFile(path);
					else
						tf = Typeface.createFromAsset(assets, path);
					// This stores a newly loaded font that has not been seen before.
					fontsByPath.put(path, tf);
					return tf;
				}
			}
			catch(Exception ex)
			{
				{
					// A null path also lands here, because startsWith throws inside the try, and
					// it is then cached under the null key, which HashMap allows.
					final String LOG_TAG;
					{
						char[] c = new char[11];
						c[2] = (char) (0xffffea43 ^ 0xffffea2f);
						c[10] = (char) (c[2] ^ (0xdde ^ 0xdcb));
						c[1] = (char) (c[10] ^ (0xa9f ^ 0xa87));
						c[6] = (char) (c[10] ^ 0xb);
						c[3] = (char) (c[1] ^ (0xd1c ^ 0xd11));
						c[0] = (char) (c[10] ^ (0xe25 ^ 0xe1f));
						c[9] = (char) (c[3] ^ (0xc4e ^ 0xc4a));
						c[4] = (char) (c[6] ^ (0x36e ^ 0x375));
						c[8] = (char) (c[10] ^ (0x91e ^ 0x917));
						c[5] = (char) (c[6] ^ (0x53e ^ 0x52b));
						c[7] = (char) (c[10] ^ (0xf69 ^ 0xf71));

						LOG_TAG = new String(c).intern();
					}

					// The message is the prefix, then the path, then the suffix built below.
					StringBuilder sb = new StringBuilder(messagePrefix).append(path);

					final String messageSuffix;
					{
						char[] c = new char[62];
						c[46] = (char) (0xffffb967 ^ 0xffffb90f);
						c[44] = (char) (c[46] ^ 9);
						c[1] = (char) (c[46] ^ 0x48);
						c[14] = (char) (c[46] ^ 0x1d);
						c[27] = (char) (c[14] ^ 0x55);
						c[59] = (char) (c[46] ^ 5);
						c[22] = (char) (c[27] ^ 0x41);
						c[21] = (char) (c[59] ^ 0x1d);
						c[29] = (char) (c[22] ^ 0xf);
						c[20] = (char) (c[22] ^ 0x41);
						c[15] = (char) (c[27] ^ 0);
						c[45] = (char) (c[27] ^ 0x54);
						c[34] = (char) (c[20] ^ 0);
						c[35] = (char) (c[59] ^ 0xe);
						c[6] = (char) (c[34] ^ 0);
						c[61] = (char) (c[27] ^ 0xe);
						c[31] = (char) (c[46] ^ 0x1c);
						c[26] = (char) (c[44] ^ 5);
						c[41] = (char) (c[61] ^ 0x5a);
						c[55] = (char) (c[21] ^ 0x15);
						c[24] = (char) (c[29] ^ 0x1d);
						c[9] = (char) (c[1] ^ 0x52);
						c[54] = (char) (c[34] ^ 0x4c);
						c[42] = (char) (c[35] ^ 0x43);
						c[50] = (char) (c[59] ^ 9);
						c[47] = (char) (c[61] ^ 0xe);
						c[60] = (char) (c[26] ^ 1);
						c[7] = (char) (c[61] ^ 0x5d);
						c[13] = (char) (c[60] ^ 0xa);
						c[0] = (char) (c[46] ^ 0x46);
						c[5] = (char) (c[13] ^ 0xa);
						c[8] = (char) (c[20] ^ 0x55);
						c[53] = (char) (c[31] ^ 0x1d);
						c[49] = (char) (c[45] ^ 0x1a);
						c[11] = (char) (c[20] ^ 0);
						c[52] = (char) (c[46] ^ 0xe);
						c[57] = (char) (c[22] ^ 0xf);
						c[37] = (char) (c[57] ^ 0x1c);
						c[4] = (char) (c[8] ^ 0x1e);
						c[2] = (char) (c[31] ^ 0x39);
						c[33] = (char) (c[50] ^ 1);
						c[58] = (char) (c[24] ^ 0x12);
						c[48] = (char) (c[2] ^ 0x2c);
						c[38] = (char) (c[47] ^ 0x52);
						c[56] = (char) (c[7] ^ 0x53);
						c[39] = (char) (c[24] ^ 0x16);
						c[16] = (char) (c[39] ^ 0xd);
						c[3] = (char) (c[24] ^ 0x12);
						c[30] = (char) (c[26] ^ 0x44);
						c[10] = (char) (c[2] ^ 0x28);
						c[25] = (char) (c[3] ^ 4);
						c[12] = (char) (c[13] ^ 0x16);
						c[28] = (char) (c[55] ^ 0xc);
						c[43] = (char) (c[44] ^ 0x11);
						c[19] = (char) (c[37] ^ 0x17);
						c[51] = (char) (c[0] ^ 0xe);
						c[18] = (char) (c[58] ^ 0x17);
						c[17] = (char) (c[10] ^ 4);
						c[32] = (char) (c[34] ^ 0x48);
						c[23] = (char) (c[43] ^ 3);
						c[40] = (char) (c[15] ^ 0x43);
						c[36] = (char) (c[31] ^ 0x1b);

						messageSuffix = new String(c).intern();
					}

					// Logs at warning level and passes the exception along with the message.
					Log.w(LOG_TAG, sb.append(messageSuffix).toString(), ex);
				}
				// Caching null means the path is not loaded or logged again, and later calls
				// return null from the lookup below.
				fontsByPath.put(path, null);
				return null;
			}

			// Reached for a path that was already cached; the value is null if that earlier load
			// failed.
			return fontsByPath.get(path);
		}
	}

	public static TypefaceHolder wrap(Typeface font)
	{
		// Returning early keeps a null key out of the wrapper map.
		if(font == null)
			return null;
		synchronized(wrappersByTypeface)
		{
			// The check and insert share one lock, so each Typeface gets exactly one holder even
			// under concurrent calls.
			if(!wrappersByTypeface.containsKey(font))
			{
				TypefaceHolder wrapper = new TypefaceHolder(font);
				wrappersByTypeface.put(font, wrapper);
				return wrapper;
			}
			else
				return wrappersByTypeface.get(font);
		}
	}

	/**
	 * Returns true only for a non-null font that loadTypeface actually stored; failed loads, which
	 * are stored as null, never count.
	 */
	public static boolean isCached(Typeface font)
	{
		if(font == null)
			return false;
		synchronized(fontsByPath)
		{
			// containsValue scans every cached entry, so the cost grows with the number of cached
			// paths.
			return fontsByPath.containsValue(font);
		}
	}

	/**
	 * The private constructor prevents instances, since every member is static.
	 */
	private TypefaceLoader()
	{}
}
