/*
 * Turns an AtomicLong into its current value as a boxed Long; the constructor keeps nothing from
 * the registry.
 */
package solretia;

import com.google.common.base.Function;
import java.util.concurrent.atomic.AtomicLong;

public class AtomicLongConverter 
    implements Function<AtomicLong,Long>
{
    AtomicLongConverter( ConverterRegistry registry ) {
    }

    @Override
    public Long convert( AtomicLong atomic ) {
        return  atomic.get();
    }
}
