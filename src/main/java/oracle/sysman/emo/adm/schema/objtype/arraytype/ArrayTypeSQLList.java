package oracle.sysman.emo.adm.schema.objtype.arraytype;

import oracle.sysman.emo.adm.schema.SchemaSQLList;

/**
 * This class is an SQL List class for arraytype objects.
 */
public class ArrayTypeSQLList extends SchemaSQLList {
    // Reads the attributes of a varying array type.
    public static final String GetArrayTypeInfo =
        "SELECT upper_bound, " +
            "elem_type_owner, elem_type_name, " + "elem_type_mod, length, precision, scale " +
        "FROM sys.dba_coll_types " +
        "WHERE owner = ? and type_name = ? and coll_type = 'VARYING ARRAY'";

    // Drop statement for an array type
    public static final String ArrayTypeDrop = "DROP TYPE %s.%s";

    // Compile errors of a type
    public static final String ViewErrors =
        "SELECT text FROM sys.dba_errors WHERE owner = ? " +
        "AND name = ? AND type = 'TYPE' ORDER BY line";
}
