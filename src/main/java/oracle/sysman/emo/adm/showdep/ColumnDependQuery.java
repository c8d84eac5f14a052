/*
 * Finds the constraints that involve one table column, choosing between two catalog queries by
 * database version. The two-argument query methods do nothing; the three-argument getDependents
 * passes table.column to the base method and then runs a query whose rows carry a sixth column,
 * the constraint name. isConstrRelevant returning true is what makes DependRow copy that name into
 * each row.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class ColumnDependQuery extends DependQuery {

    //------------------------------------------------------------------------
    // Simple constructor
    //------------------------------------------------------------------------

    public ColumnDependQuery(EMConnection conn)
    {
        super(conn);
    }

    public static String getQuerySourceType()
    {
        return "COLUMN";
    }

    // Doubles single quotes so the value can sit inside an SQL string literal
    private static String escape(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    // These methods don't make any sense for columns
    public void getDependencies(String name, String schema)
            throws AdminObjectException
    {}

    /**
     * Both two-argument overrides have empty bodies, so neither calls the base method nor runs any
     * SQL.
     */
    public void getDependents(String name, String schema)
            throws AdminObjectException
    {}

    // A column's dependents can't be found from the column's name and the
    // schema alone, so the table name is needed too
    public void getDependents(String name, String table, String schema)
            throws AdminObjectException
    {
        // The base call receives the qualified name; for example, table EMP and column SAL give
        // EMP.SAL.
        super.getDependents(new String(new StringBuffer().append(table)
                .append(".").append(name).toString()), schema);

        String sql;

        // On 8.0 and later, a column whose property has bit 1 set is matched by its ATTRCOL$ name
        // instead of its COL$ name, and the outer joins keep columns that have no ATTRCOL$ row.
        // decode maps type# 1 and 7 to CHECK, 2 and 3 to UNIQUE, and 4 to REFERENCES; the IN
        // filter admits only those codes, so the '?' default never appears.
        if (compareDBVersionTo("8.0") >= 0)
        {
            // on 8.0 and later databases...
            //
            sql = new StringBuffer()
                .append("SELECT 'TABLE', o.name, u.name, 'HARD', decode(cd.type#, 1, 'CHECK', 2, 'UNIQUE', 3, 'UNIQUE', 4, 'REFERENCES', 7, 'CHECK', '?'), c.name ") 
                .append("FROM sys.user$ u, sys.con$ c, sys.col$ col, sys.ccol$ cc, sys.cdef$ cd, sys.obj$ o, sys.attrcol$ ac ")
                .append("WHERE c.owner# = u.user# AND c.con# = cd.con# AND cd.con# = cc.con# AND cc.obj# = col.obj# AND cc.intcol# = col.intcol# AND cc.obj# = o.obj# AND col.obj# = ac.obj#(+) AND col.intcol# = ac.intcol#(+) AND ")
                .append("u.name = '").append(escape(schema)).append("' AND o.name = '").append(escape(table)).append("' ")
                .append("AND decode(bitand(col.property, 1), 1, ac.name, col.name) = '").append(escape(name)).append("' ")
                .append("AND cd.type# in (1,2,3,4,7) ")
                .toString();
        }
        else
        {
            // The older catalog form matches columns by COL# and plain column name; its outer
            // joins to the referenced constraint and that constraint's owner do not narrow the
            // result.
            sql = new StringBuffer()
                .append("select 'TABLE', o.name, ou.name, 'HARD', decode(c.type, 1, 'CHECK', 2, 'UNIQUE', 3, 'UNIQUE',")
                .append("4, 'REFERENCES', 7, 'CHECK','?'), oc.name from sys.con$ oc, sys.con$ rc, sys.user$ ou, sys.user$ ru, ")
                .append("sys.obj$ o, sys.cdef$ c, sys.col$ col, sys.ccol$ cc where oc.owner# = ou.user# ")
                .append("and oc.con# = c.con# and c.obj# = o.obj# and c.rcon# = rc.con#(+) and rc.owner# = ru.user#(+) and c.type in (1, 2, 3, 4, 7) ")
                .append("and c.con# = cc.con# and cc.obj# = col.obj# and cc.col# = col.col# and cc.obj# = o.obj# ")
                .append("and ou.name = '").append(escape(schema)).append("' and o.name = '").append(escape(table)).append("' ")
                .append("and col.name = '").append(escape(name)).append("'")
                .toString();
        }

        execute(sql);

    }

//  Constraint name is relevant for the dependent stuff
    public boolean isConstrRelevant()
    {
        return true;
    }

}
