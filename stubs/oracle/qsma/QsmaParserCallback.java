/*
 * Stand-in for the maker's SQL access advisor parser (oracle.qsma): receives the parse tree, or
 * the syntax error, of QsmaSql.parseBuffer. Parameter 0 is the parser itself.
 */
package oracle.qsma;

import java.util.Vector;

public abstract class QsmaParserCallback
{
    private Vector m_parameters = new Vector();

    public Object getParameter(int i)
    {
        return i < m_parameters.size() ? m_parameters.elementAt(i) : null;
    }

    public void setParameter(int i, Object value)
    {
        if (m_parameters.size() <= i)
            m_parameters.setSize(i + 1);
        m_parameters.setElementAt(value, i);
    }

    public abstract void processResults(Object tree) throws Exception;

    public abstract void processError(ParseException e) throws Exception;
}
