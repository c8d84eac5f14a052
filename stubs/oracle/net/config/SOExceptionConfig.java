/*
 * Stand-in for the network configuration library's SOExceptionConfig (the maker's library, which may not be
 * fetched), with the error number that its callers log.
 */
package oracle.net.config;

public class SOExceptionConfig extends Exception
{
    public int errno;

    public SOExceptionConfig(int errno, String message)
    {
        super(message);
        this.errno = errno;
    }
}
