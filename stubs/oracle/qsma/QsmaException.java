/*
 * Stand-in for the maker's SQL access advisor parser (oracle.qsma): raised when a statement
 * cannot be parsed or validated.
 */
package oracle.qsma;

public class QsmaException extends Exception
{
    public QsmaException(String message)
    {
        super(message);
    }
}
