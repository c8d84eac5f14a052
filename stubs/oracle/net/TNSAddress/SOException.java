/*
 * Stand-in for the network library's SOException (oracle.net.TNSAddress): raised when a
 * name=value text is no valid address, address list or description.
 */
package oracle.net.TNSAddress;

public class SOException extends Exception
{
    public int errno;

    public SOException(int errno, String message)
    {
        super(message);
        this.errno = errno;
    }
}
