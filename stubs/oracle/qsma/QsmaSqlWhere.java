/*
 * Stand-in for the maker's SQL access advisor parser (oracle.qsma): the WHERE clause of a query
 * block; its child is the condition.
 */
package oracle.qsma;

public class QsmaSqlWhere extends QsmaSqlEntity
{
    QsmaSqlWhere()
    {
        super(WHERE, "WHERE");
    }
}
