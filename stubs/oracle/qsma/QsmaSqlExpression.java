/*
 * Stand-in for the maker's SQL access advisor parser (oracle.qsma): one query block, SELECT list,
 * FROM list, optional WHERE and the other clauses kept as text.
 */
package oracle.qsma;

public class QsmaSqlExpression extends QsmaSqlEntity
{
    QsmaSqlExpression()
    {
        super(EXPRESSION, "SELECT");
    }

    private QsmaSqlEntity find(int type)
    {
        for (int i = 0; i < getChildCount(); i++)
            if (getChild(i).getSqlType() == type)
                return getChild(i);
        return null;
    }

    public QsmaSqlEntity getSelectList() { return find(SELECT_LIST); }
    public QsmaSqlEntity getTableList() { return find(TABLE_LIST); }
    public QsmaSqlEntity getWhere() { return find(WHERE); }
}
