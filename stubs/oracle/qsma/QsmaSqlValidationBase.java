/*
 * Stand-in for the maker's SQL access advisor parser (oracle.qsma): QsmaSql.validate reports
 * each table reference of the statement here; a false answer makes validation fail.
 */
package oracle.qsma;

public class QsmaSqlValidationBase
{
    public boolean validateTable(QsmaSqlEntity tableRef) throws Exception
    {
        return true;
    }
}
