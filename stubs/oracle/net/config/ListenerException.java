/*
 * Stand-in for the network configuration library's ListenerException (the maker's library, which may not be
 * fetched), with the error number that its callers log.
 */
package oracle.net.config;

public class ListenerException extends Exception
{
    public int errno;

    public ListenerException(int errno, String message)
    {
        super(message);
        this.errno = errno;
    }
}
