/*
 * Stand-in for the maker's SQL access advisor parser (oracle.qsma): the root of a statement's
 * parse tree; its query blocks (a UNION has several) are its expressions.
 */
package oracle.qsma;

import java.util.Vector;

public class QsmaSqlTopEntity extends QsmaSqlEntity
{
    QsmaSqlTopEntity()
    {
        super(TOP, "STATEMENT");
    }

    private Vector expressions()
    {
        Vector result = new Vector();
        for (int i = 0; i < getChildCount(); i++)
            if (getChild(i).getSqlType() == EXPRESSION)
                result.addElement(getChild(i));
        return result;
    }

    public int getExpressionCount()
    {
        return expressions().size();
    }

    public QsmaSqlEntity getExpression(int i)
    {
        return (QsmaSqlEntity)expressions().elementAt(i);
    }
}
