/*
 * Holds the fixed SQL text that the view administration code runs against the database dictionary
 * views. Each query is a JDBC-style statement. Its ? markers take the owner first and, where
 * present, an object or type name second. ViewCompile is instead a %s template that
 * ViewSQLGenerator.getCompileSQL fills with the schema and view name.
 */
package oracle.sysman.emo.adm.schema.view;

import oracle.sysman.emo.adm.schema.SchemaSQLList;

public class ViewSQLList extends SchemaSQLList
{
    public final static String GetQueryText                      =  "SELECT text "+
                                                                    "FROM sys.dba_views "+
                                                                    "WHERE owner = ? "+
                                                                    "AND view_name = ?";


    public final static String GetStatusOfView                   =  "SELECT status "+
                                                                "FROM sys.dba_objects "+
                                                                "WHERE owner = ? "+
                                                                "AND object_name = ?";

    /**
     * Matches table_name against the view's name and may return several rows, one per constraint
     * recorded for that object.
     */
    public final static String GetConstraint                     =  "SELECT constraint_name "+
                                                                    "FROM sys.dba_constraints "+
                                                                    "WHERE owner = ? "+
                                                                    "AND table_name = ?";

    /**
     * Rows come back in column_id order, so the result follows the view's column order.
     */
    public final static String ColumnList                        =  "SELECT column_name, data_type, column_id "+
                                                                    "FROM sys.dba_tab_columns "+
                                                                    "WHERE owner = ? "+
                                                                    "AND table_name = ? "+
                                                                    "order by column_id";

    public final static String GetObjectViewDetails              =  "SELECT view_type_owner, view_type, oid_Text "+
                                                                    "FROM sys.dba_views "+
                                                                    "WHERE owner = ? "+
                                                                    "AND view_name = ?";

    /**
     * Uses %s slots rather than ? markers because the schema and view name are part of the DDL
     * text itself, and identifiers cannot be bound as JDBC parameters.
     */
    public final static String ViewCompile                        =  "ALTER VIEW %s.%s COMPILE";

    /**
     * Limited to errors recorded for a VIEW object and ordered by line only, so rows on the same
     * line come back in no set order.
     */
    public final static String ViewErrors                        = "SELECT line, position, text FROM sys.dba_errors "+
                                                                   "WHERE owner = ? "+
                                                                   "AND name = ? "+
                                                                   "AND type = 'VIEW' "+
                                                                   "ORDER BY line";

    /**
     * The decode maps incomplete = 'YES' to 0 and every other value to 1, so the second column is
     * 1 for complete object types.
     */
    public final static String UserDefinedObjectTypesList        = "SELECT type_name, decode(incomplete,'YES', 0,1) "+
                                                                            "FROM sys.dba_types "+
                                                                            "WHERE owner = ? "+
                                                                            "and typecode = 'OBJECT' "+
                                                                            "order by type_name";

    /**
     * Lists the attribute names of one object type; there is no ORDER BY, so the row order is not
     * fixed.
     */
    public final static String ObjectTypeAttr                     = "SELECT attr_name "+
                                                                            "FROM sys.dba_type_attrs "+
                                                                            "WHERE owner = ? "+
                                                                            "and type_name = ? ";

}
