package oracle.sysman.emo.adm.schema.objtype.arraytype;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.objtype.TypeUtils;

/**
 * This generates the SQL for Creating/Manipulating an array.
 */
public class ArrayTypeSQLGenerator extends DBObjectSQLGenerator {
    private static ArrayTypeSQLGenerator s_instance = null;

    /**
      * Get a singleton instance of the SQL generator
     */
    public static ArrayTypeSQLGenerator getInstance() {
        // Created on the first call and shared by every ArrayType afterwards.
        if (s_instance == null) {
            s_instance = new ArrayTypeSQLGenerator();
        }

        return s_instance;
    }

    /**
     * Generates the SQL Called by getDropSQLs().
     * @return String the SQL for the drop command
     */
    private String getDropSQL(BaseAdminObject object) {
        String sql = ArrayTypeSQLList.ArrayTypeDrop;

        ArrayType obj = (ArrayType) object;
        String[] bindings = new String[2];

        bindings[0] = BeanUtils.addQuotes(obj.getAttrSchemaName());
        bindings[1] = BeanUtils.addQuotes(obj.getName());

        return doSubs(sql, bindings);
    }

    /**
     * Generates the SQL for the arraytype.
     * @return a vector storing the SQL drop statement.
     */
    public Vector getDropSQLs(DBObject object) {
        Vector v = new Vector(1);

        v.addElement(getDropSQL(object));
        return v;
    }

    /**
     * Creates the SQL to create the array type.
     * @see BaseObjectType#getCreateSQLs()
     * @return String the SQL text to create an arraytype.
     */
    public String getCreateSQL(BaseAdminObject object) {
        ArrayType arr = (ArrayType) object;

        // SQL to create a variable array
        String header =
            "CREATE TYPE " + BeanUtils.addQuotes(arr.getAttrSchemaName()) +
            "." +
            BeanUtils.addQuotes(arr.getName()) + " ";

        String sizeSQL = getSizeSQL(arr); // String SQL for the array size
        String completeDataTypeSQL = getCompleteDatatype(arr); // String SQL for the complete data type

        return header + sizeSQL + completeDataTypeSQL;
    }

    /**
     * Generates the SQL phrase relating to the size of the array,
     * defaulting to 1 when no size is given.
     * Called by: getCreateSQL(), getEditSQL()
     */
    private String getSizeSQL(ArrayType a) {
        String clause = "";

        // A null or empty size falls back to VARRAY (1). Any other size text is inserted as given,
        // so validate must run first.
        if (((a.getArrSize() == null) || a.getArrSize().equals(""))) {
            clause = "AS VARRAY (1) OF ";
        } else {
            clause = "AS VARRAY (" + a.getArrSize() + ") OF ";
        }

        return clause;
    }

    /**
     * Generates the SQL Called by getCreateSQL() and getEditSQL().
     *
     * @param a ArrayType
     * @return string containing the final part of the array creation statement.
     * @see getCreateSQL()
     * @see getEditSQL()
     */
    private String getCompleteDatatype(ArrayType a) {
        String resultStr = "";
        String typeName = a.getTypeName();
        String typeLength = a.getTypeLength();
        String typePrecision = a.getTypePrecision();
        boolean typeRef = a.getTypeRef();
        String typeSchema = a.getTypeSchema();

        boolean predefinedType = TypeUtils.isPredefinedObjectType(typeName);

        // Precision is used only together with a length. A precision with an empty length is
        // dropped.
        if (predefinedType) {
            resultStr += typeName;
            if (!typeLength.equals("")) {
                if (typePrecision.equals("")) {
                    resultStr += "(" + typeLength + ")";
                } else {
                    resultStr +=
                            "(" + typeLength + ", " + typePrecision + ")";
                }
            }
        } else {
            // A type that is not predefined becomes an optional REF, then the schema with a dot
            // when the schema is non-empty, then the name, each part passed through addQuotes.
            if (typeRef) {
                resultStr += "REF ";
            }

            if (!typeSchema.equals("")) {
                resultStr += BeanUtils.addQuotes(typeSchema) + ".";
            }

            resultStr += BeanUtils.addQuotes(typeName);
        }

        return resultStr;
    }

    /**
     * Generates a CREATE OR REPLACE statement for the array type,
     * or an empty string if the object has not changed.
     *
     * @param object ArrayType
     * @return string containing the array replacement statement.
     * @see getCreateSQL()
     */
    public String getEditSQL(BaseAdminObject object) {
        ArrayType arr = (ArrayType) object;
        String sizeSQL = "";
        String completeDataTypeSQL = "";

        // An unchanged object yields an empty string. Name and schema changes alone are not
        // detected here.
        if (!arr.isObjectChanged()) {
            return "";
        }

        // Array creation statement
        String header =
            "CREATE OR REPLACE TYPE " +
            BeanUtils.addQuotes(arr.getAttrSchemaName()) +
            "." +
            BeanUtils.addQuotes(arr.getName()) + " ";
        sizeSQL = getSizeSQL(arr); // SQL for the size of the array

        // String SQL for the data type of the current array
        completeDataTypeSQL = getCompleteDatatype(arr);

        return header + sizeSQL + completeDataTypeSQL;
    }
}
