/*
 * Generates DDL for table collection types from a TableType: a DROP statement, a CREATE TYPE ...
 * AS TABLE OF statement, and a CREATE OR REPLACE form for edits. Create and edit share
 * getCompleteDatatype, which renders the element type from the object's current attributes. One
 * lazily created shared instance serves every object.
 */
package oracle.sysman.emo.adm.schema.objtype.tabletype;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.objtype.TypeUtils;

/**
 * TableTypeSQLGenerator
 * <p>
 */
public class TableTypeSQLGenerator extends DBObjectSQLGenerator
{
    private static TableTypeSQLGenerator s_instance = null;

    public static TableTypeSQLGenerator getInstance()
    {
        if (s_instance == null)
            s_instance = new TableTypeSQLGenerator();

        return s_instance;
    }

    private String getDropSQL(BaseAdminObject object)
    {
        String sql;
        TableType obj;
        // Schema and name go through addQuotes and fill the two %s slots of TableTypeDrop; the
        // object must be a TableType for the cast to succeed.
        sql = TableTypeSQLList.TableTypeDrop;
        obj = (TableType)object;

        String[] bindings = new String[2];
        bindings[0] = BeanUtils.addQuotes(obj.getAttrSchemaName());
        bindings[1] = BeanUtils.addQuotes(obj.getName());
        sql = doSubs(sql, bindings);

        return sql;
    }

    public Vector getDropSQLs(DBObject object)
    {
        Vector v = new Vector(1);
        v.addElement(getDropSQL(object));
        return v;
    }

    public String getCreateSQL(BaseAdminObject object)
    {
        TableType tt = (TableType)object;
        String header = "CREATE TYPE " + BeanUtils.addQuotes(tt.getAttrSchemaName())
                        + "." + BeanUtils.addQuotes(tt.getName())
                        + " AS TABLE OF ";
        
        String completeDataTypeSQL = getCompleteDatatype(tt);
        
        return header + completeDataTypeSQL;
    }


    private String getCompleteDatatype(TableType t)
    {
        String resultStr = "";
        String typeName = t.getTypeName();
        String typeLength = t.getTypeLength();
        String typePrecision = t.getTypePrecision();
        boolean typeRef = t.getTypeRef();
        String typeSchema = t.getTypeSchema();
        boolean predefinedType = false;
        
        predefinedType = TypeUtils.isPredefinedObjectType(typeName);

        // Predefined types get a size suffix only when a length is present, and a precision
        // without a length is dropped. Example: a name N with length 30 gives N(30), and adding
        // precision 2 gives N(30, 2).
        if (predefinedType)
        {
            resultStr = resultStr + typeName;
        	if(!typeLength.equals("")) {
	            if (typePrecision.equals(""))
	            {
	                resultStr = resultStr + "(" + typeLength + ")";
	            }
	            else
	            {
	                resultStr = resultStr + "(" + typeLength + ", "
	                                + typePrecision + ")";
	            	}
            }
        }
        else
        {
            // User-defined types get an optional REF prefix, then the quoted schema and a dot when
            // a schema is set, then the quoted type name.
            if (typeRef)
            {
                resultStr = 
                        resultStr +"REF ";
            }
            if (!typeSchema.equals("")) 
            {
                resultStr = resultStr + BeanUtils.addQuotes(typeSchema) + ".";
            }
            resultStr = resultStr + BeanUtils.addQuotes(typeName);
        }
         
        return resultStr;
    }
 
    public String getEditSQL(BaseAdminObject object)
    {
        TableType tt = (TableType)object;
        String completeDataTypeSQL = "";
        
        // An unchanged object yields an empty string instead of a statement.
        if (!tt.isObjectChanged()) {
            return "";
        }
        String header = "CREATE OR REPLACE TYPE " + BeanUtils.addQuotes(tt.getAttrSchemaName())
        + "." + BeanUtils.addQuotes(tt.getName())
        + " AS TABLE OF ";
        
        completeDataTypeSQL = getCompleteDatatype(tt);
        
        return header + completeDataTypeSQL;
    }

}
