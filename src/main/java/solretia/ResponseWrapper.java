/*
 * Exposes a ChunkIterator as an ElementIterator. getBody returns the delegate's next value, while
 * getResponse parses the delegate's raw bytes with ResponseParser.
 */
package solretia;

import java.io.IOException;

public class ResponseWrapper implements ElementIterator
{
	private ChunkIterator delegate;

	ResponseWrapper(ChunkIterator delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public AsnValue getBody() throws IOException
	{
		return delegate.readValue();
	}

	@Override
	public ValueNode getResponseUnchecked()
	{
		try
		{
			return getResponse();
		} catch (IOException ex)
		{
			// Rethrows the IOException unchecked for callers that cannot declare it, keeping the
			// original message and the cause.
			throw new IOWrapperException(ex.getMessage(), ex);
		}
	}

	@Override
	public ValueNode getResponse() throws IOException
	{
		return ResponseParser.parse(delegate. readBytes());
	}
}
