/*
 * Holds the SQL text used by the table type classes: the dictionary query for the element
 * datatype, the DROP template and the error text query. DBTableTypeInitializer reads
 * GetTableTypeInfo by column position, so its six columns must keep their order.
 */
package oracle.sysman.emo.adm.schema.objtype.tabletype;

import oracle.sysman.emo.adm.schema.SchemaSQLList;

public class TableTypeSQLList extends SchemaSQLList
{

    // SQL 

    public static final String GetTableTypeInfo    = "SELECT elem_type_owner,  elem_type_name, elem_type_mod, length, precision, scale"
                                                    + " FROM sys.dba_coll_types"
                                                    + " WHERE owner = ?"
                                                    + " and type_name = ? and coll_type = 'TABLE'";
    /**
     * Both %s slots are filled by TableTypeSQLGenerator with the quoted schema and type name.
     */
    public static final String TableTypeDrop  = "DROP TYPE %s.%s";
    /**
     * Bound with owner first and name second; error texts come back ordered by source line.
     */
    public static final String ViewErrors          = "SELECT text "
                                                    + "FROM sys.dba_errors "
                                                    + "WHERE owner = ? AND "
                                                    + "name = ? AND " + "type = 'TYPE' "
                                                    + "ORDER BY line";

}
