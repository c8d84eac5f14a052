/*
 * Stand-in for the network library's NLException (the maker's net configuration library, which
 * may not be fetched): raised when a name=value text cannot be parsed.
 */
package oracle.net.nl;

public class NLException extends Exception
{
    public NLException(String message)
    {
        super(message);
    }
}
