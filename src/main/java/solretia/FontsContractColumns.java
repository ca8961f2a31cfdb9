/*
 * Defines column names and result code values for a font query cursor, and BaseColumns adds the
 * inherited _ID and _COUNT names.
 */
package solretia;

import android.provider.BaseColumns;

public final class FontsContractColumns implements BaseColumns {
    /**
     * Result codes run from 0 to 3, and 0 means success.
     */
    public static final int resultCodeSuccess = 0;
    public static final int resultCodeNotFound = 1;
    public static final int resultCodeUnavailable = 2;
    public static final int resultCodeMalformed = 3;
    public static final String fontTtcIndex = "font_ttc_index";
    public static final String fileId = "file_id";
    public static final String resultCode = "result_code";
    public static final String fontWeight = "font_weight";
    public static final String fontItalic = "font_italic";
    public static final String fontVariationSettings = "font_variation_settings";
}
