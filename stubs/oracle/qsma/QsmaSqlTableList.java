/*
 * Stand-in for the maker's SQL access advisor parser (oracle.qsma): the FROM list of a query
 * block; each child is a QsmaSqlTableRef.
 */
package oracle.qsma;

public class QsmaSqlTableList extends QsmaSqlEntity
{
    QsmaSqlTableList()
    {
        super(TABLE_LIST, "FROM");
    }
}
