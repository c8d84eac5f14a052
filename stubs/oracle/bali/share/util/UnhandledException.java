/*
 * Stand-in for the maker's UI toolkit UnhandledException (oracle.bali.share): an unchecked
 * wrapper for an exception that the caller cannot handle.
 */
package oracle.bali.share.util;

public class UnhandledException extends RuntimeException
{
    public UnhandledException(Throwable cause)
    {
        super(cause);
    }
}
