/*
 * A source that opens as an InputStream and reports failure as a RequestException.
 */
package net.dortavo;

import java.io.InputStream;

import app.decode5.RequestException;

public interface StreamSource
{
	
	InputStream open() throws RequestException;
}
