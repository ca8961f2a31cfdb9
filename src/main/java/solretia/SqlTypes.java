/*
 * Decides once, at class load, whether a required class can be loaded, and records the answer in
 * sqlAvailable. The date and timestamp accessors and the three adapter factories are created only
 * when it can be loaded. Otherwise all five stay null, so callers must check sqlAvailable before
 * using them.
 */
package solretia;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypes {

	public static final boolean sqlAvailable;
	public static TypeAdapterFactory blobHelper;
	public static TypeAdapterFactory dateHelper;
    public static TypeAdapterFactory timestampHelper;

    public static DefaultDateTypeAdapter.DateType<? extends java.util.Date> dateAccessor;
    public static DefaultDateTypeAdapter.DateType<? extends java.util.Date> timestampAccessor;

	static {
		boolean sqlAvailable1;
		// Only ClassNotFoundException is caught, and the loaded class itself is not kept.
		try {
            final char[] cs = buildClassNameA(1943992586 - 741916433 + 4);
            Class.forName(new String(cs).intern());
            sqlAvailable1 = true;
		} catch (ClassNotFoundException ignored) {
			sqlAvailable1 = false;
		}
		// The result is computed in a local first because a static final field may be assigned
		// only once.
		sqlAvailable = sqlAvailable1;

		if (sqlAvailable) {
			dateAccessor = new SqlDateAdapter(Date.class);
			timestampAccessor = new TimestampConverter(Timestamp.class);
			dateHelper = new SqlDateTypeAdapterFactory2();
            // The timestamp factory is a shared instance taken from SqlTimeAdapter, whereas the
            // other helpers are new objects.
            timestampHelper = SqlTimeAdapter.typeFactory;
            blobHelper = new TimestampAdapterFactory();
		} else {
			dateAccessor = null;
			timestampAccessor = null;
			dateHelper = null;
			timestampHelper = null;
			blobHelper = null;
		}
	}

	private SqlTypes() {
	}

    /**
     * Builds the 13-character class name checked above. The element at index 11 comes from the
     * seed, and each of the others is derived from an earlier element by XOR.
     */
    private static char[] buildClassNameA(int n) {
        char[] cArr = new char[13];
        cArr[11] = (char) (n ^ 0x3989);
        cArr[10] = (char) (cArr[11] ^ 21);
        cArr[8] = (char) (cArr[10] ^ 79);
        cArr[4] = (char) (cArr[11] ^ 90);
        cArr[7] = (char) (cArr[4] ^ 66);
        cArr[0] = (char) (cArr[7] ^ 6);
        cArr[5] = (char) (cArr[8] ^ 93);
        cArr[9] = (char) (cArr[8] ^ 106);
        cArr[6] = (char) (cArr[5] ^ 2);
        cArr[12] = (char) (cArr[11] ^ 17);
        cArr[1] = (char) (cArr[9] ^ 37);
        cArr[3] = (char) (cArr[8] ^ 79);
        cArr[2] = (char) (cArr[12] ^ 19);
        return cArr;
    }

}
