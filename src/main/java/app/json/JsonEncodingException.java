/*
 * Checked IOException subtype that carries only a message.
 */
package app.json;

import java.io.IOException;

public final class JsonEncodingException extends IOException
{
	
	public JsonEncodingException(String s)
	{
		super(s);
	}
	
}
