/*
 * Unchecked exception holding a message and an optional cause, so callers need not declare it.
 */
package app.json;

public final class JsonDataException extends RuntimeException
{
	
	public JsonDataException(String message)
	{
		super(message);
	}
	
	public JsonDataException(String message, Throwable cause)
	{
		super(message, cause);
	}

	
}
