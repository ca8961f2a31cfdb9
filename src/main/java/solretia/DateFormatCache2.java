/*
 * Gives each thread its own map of SimpleDateFormat instances keyed by string, created empty on
 * first get(), since SimpleDateFormat instances must not be shared between threads.
 */
package solretia;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public final class DateFormatCache2 extends ThreadLocal<Map<String, SimpleDateFormat>>{
	
	DateFormatCache2() {}

    @Override
    protected Map<String, SimpleDateFormat> initialValue() {
        return new HashMap<>(0);
    }
	
}
