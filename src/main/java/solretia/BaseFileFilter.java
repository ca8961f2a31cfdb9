package solretia;

import org.apache.commons.io.filefilter.AbstractFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;

/**
 * Base of the project's file filters: commons-io's AbstractFileFilter (each accept answers through
 * the other, toString gives the class name) as a {@link IOFileFilter}.
 */
public abstract class BaseFileFilter extends AbstractFileFilter implements IOFileFilter {
}
