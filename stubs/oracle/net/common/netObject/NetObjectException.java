/*
 * Stand-in for the network library's NetObjectException: raised when a net service, its
 * description or an address cannot be built from its name=value form.
 */
package oracle.net.common.netObject;

public class NetObjectException extends Exception
{
    public NetObjectException(String message)
    {
        super(message);
    }
}
