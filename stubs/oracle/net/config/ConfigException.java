/*
 * Stand-in for the network configuration library's ConfigException (the maker's library, which may not be
 * fetched), with the error number that its callers log.
 */
package oracle.net.config;

public class ConfigException extends Exception
{
    public int errno;

    public ConfigException(int errno, String message)
    {
        super(message);
        this.errno = errno;
    }
}
