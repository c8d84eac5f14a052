/*
 * Reports which tablespace a data file or temp file belongs to, as a HARD STORAGE dependent of the
 * file. getDependencies has an empty body, and the constructor calls setNoDependencies after the
 * base constructor.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class DatafileDependQuery extends DependQuery {

    // Constructor
    public DatafileDependQuery(EMConnection conn)
    {
        super(conn);
        setNoDependencies();
    }

    public static String getQuerySourceType()
    {
        return "DATAFILE";
    }

    // Doubles single quotes so the value can sit inside an SQL string literal
    private static String escape(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    public void getDependencies(String name, String schema)
            throws AdminObjectException
    {
    }

    public void getDependents(String name, String schema)
            throws AdminObjectException
    {
        super.getDependents(name, schema);

        // The file name is looked up in both DBA_DATA_FILES and DBA_TEMP_FILES, with a null owner
        // column; the schema argument is not used. A name found in neither view yields no rows.
        String sql = new StringBuffer()
                .append("SELECT 'TABLESPACE', tablespace_name, null, 'HARD', 'STORAGE' ")
                .append("FROM SYS.DBA_DATA_FILES ")
                .append("WHERE file_name = '").append(escape(name)).append("'")
                .append(" UNION ")
                .append("SELECT 'TABLESPACE', tablespace_name, null, 'HARD', 'STORAGE' ")
                .append("FROM SYS.DBA_TEMP_FILES ")
                .append("WHERE file_name = '").append(escape(name)).append("'")
                .toString();

        execute(sql);
    }
}
