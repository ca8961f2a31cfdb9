package solretia;

import com.nimbusds.jose.util.JSONStringUtils;

/**
 * Turns a string into its JSON string literal (quoted, with JSON escapes); StringHelper.convert uses it.
 */
public class StringConverter {

    public String convert(String value) {
        return JSONStringUtils.toJSONString(value);
    }
}
