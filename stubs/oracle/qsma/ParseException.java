/*
 * Stand-in for the maker's SQL access advisor parser (oracle.qsma): the syntax error handed to a
 * parser callback, with the position in the statement where parsing stopped.
 */
package oracle.qsma;

public class ParseException extends Exception
{
    private int m_position;

    public ParseException(String message, int position)
    {
        super(message + " at position " + position);
        m_position = position;
    }

    public int getPosition()
    {
        return m_position;
    }
}
