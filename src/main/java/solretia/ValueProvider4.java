/*
 * Source of a single value or of a collection of values, where either call may fail with
 * ProviderException2.
 */
package solretia;

import java.util.Collection;

public interface ValueProvider4
{
    public Object getValue() throws ProviderException2;
    public Collection getValues() throws ProviderException2;
}
