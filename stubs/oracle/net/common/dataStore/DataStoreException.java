/*
 * Stand-in for the network library's DataStoreException: a naming store (tnsnames.ora or a
 * directory) could not be read or written.
 */
package oracle.net.common.dataStore;

public class DataStoreException extends Exception
{
    public DataStoreException(String message)
    {
        super(message);
    }

    public DataStoreException(Exception cause)
    {
        super(cause.getMessage(), cause);
    }
}
