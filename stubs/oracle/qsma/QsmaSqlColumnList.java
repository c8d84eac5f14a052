/*
 * Stand-in for the maker's SQL access advisor parser (oracle.qsma): the SELECT list of a query
 * block.
 */
package oracle.qsma;

import java.util.Enumeration;
import java.util.Vector;

public class QsmaSqlColumnList extends QsmaSqlEntity
{
    QsmaSqlColumnList()
    {
        super(SELECT_LIST, "SELECT_LIST");
    }

    /** Every column the select list refers to, also inside expressions, but not inside subqueries. */
    public Enumeration getChildElements()
    {
        Vector columns = new Vector();
        collect(this, columns);
        return columns.elements();
    }

    private static void collect(QsmaSqlEntity e, Vector columns)
    {
        for (int i = 0; i < e.getChildCount(); i++)
        {
            QsmaSqlEntity child = e.getChild(i);
            if (child instanceof QsmaSqlColumnRef)
                columns.addElement(child);
            else if (child.getSqlType() != SUBQUERY)
                collect(child, columns);
        }
    }
}
