/*
 * Sets a start and end range, then sends or receives a NamedSection, each returning a byQ.
 */
package solretia;

import java.io.IOException;

public interface ResponseStream
{
	public abstract void setRange(int startRange, int endRange) throws ApiException2;

	public abstract byQ send(NamedSection contentBuilder) throws IOException;

	public abstract byQ receive(NamedSection current) throws IOException;
}
