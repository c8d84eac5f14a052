/*
 * Holds the SQL text for reading an object type's methods, attributes, method parameters, method
 * results, method flags and body source from the data dictionary, along with the DROP template.
 * Every query takes the owner first and the type name second as its two bind values.
 */
package oracle.sysman.emo.adm.schema.objtype.objecttype;

import oracle.sysman.emo.adm.schema.SchemaSQLList;

public class ObjectTypeSQLList extends SchemaSQLList
{
    /**
     * The fourth column reads PROCEDURE when results is 0 and FUNCTION otherwise, and rows come in
     * method_no order.
     */
    public static final String GetOTMethBasicInfo =
        "SELECT method_name, method_no, method_type, decode(results, 0, 'PROCEDURE', 'FUNCTION') FROM sys.dba_type_methods WHERE owner = (?) and type_name = (?) ORDER BY method_no";

    public static final String GetOTAttrInfo =
        "SELECT attr_name, attr_type_owner, attr_type_name, attr_type_mod, length, precision, scale FROM sys.dba_type_attrs WHERE owner = ? and type_name = ?";

    public static final String GetOTBody =
        "SELECT line, text FROM sys.dba_source WHERE owner = ? and name = ? and type = 'TYPE BODY' ORDER by line";

    public static final String GetOTMethParamInfo =
        "SELECT method_name, method_no, param_name, param_no, param_type_owner, param_type_name, param_type_mod, param_mode FROM sys.dba_method_params WHERE owner = (?) and type_name = (?) ORDER BY method_no, param_no";

    public static final String GetOTMethReturnInfo =
        "SELECT method_name, method_no, result_type_owner, result_type_name, result_type_mod FROM sys.dba_method_results WHERE owner = (?) and type_name = (?)";

    /**
     * Each of the four decode columns gives 'TRUE' or 'FALSE' from one bit test on
     * method$.properties, joined to the type through its OID.
     */
    public static final String GetOTMethPragmaInfo =
        "SELECT a.name, a.method#, decode(bitand(a.properties,8192),8192,'TRUE','FALSE'), " +
        "decode(bitand(a.properties,32768),32768,'TRUE','FALSE'), " +
        "decode(bitand(a.properties,4096),4096,'TRUE','FALSE'), " +
        "decode(bitand(a.properties,16384),16384,'TRUE','FALSE') " +
        "FROM sys.method$ a, sys.dba_types b " +
        "WHERE b.type_oid = a.toid and b.owner = ? and b.type_name = ? " +
        "order by a.method#";

    /**
     * getDropSQL in ObjectTypeSQLGenerator fills the two %s slots through doSubs with the quoted
     * schema and the quoted type name.
     */
    public static final String ObjectTypeDrop = "DROP TYPE %s.%s";
}
