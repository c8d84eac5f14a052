/*
 * Represents one table collection type being created, viewed or edited, keeping its element
 * datatype in a current and an original TableTypeAttributes pair. Getters and setters work on the
 * current attributes. DBTableTypeInitializer fills them from the database, validate checks them
 * and records messages by field name, and TableTypeSQLGenerator turns them into CREATE or CREATE
 * OR REPLACE statements. isObjectChanged compares current against original, so an edit produces
 * SQL only when an element field differs. The userType flag decides which setters take effect and
 * which checks validate runs.
 */
package oracle.sysman.emo.adm.schema.objtype.tabletype;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.ArrayTypeMsg;
import oracle.sysman.db.rsc.schm.SchemaTempMsg;
import oracle.sysman.db.rsc.schm.TableTypeMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaAttributes;
import oracle.sysman.emo.adm.schema.objtype.BaseObjectType;
import oracle.sysman.emo.adm.schema.objtype.TypeUtils;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Class TableType
 * <p>
 */
public class TableType extends BaseObjectType
{
    /**
     * Cached reference to the shared generator, fetched on first use.
     */
    private TableTypeSQLGenerator m_TableTypeSQLGenerator = null;

    public TableType()
    {
        super();
        // Both attribute objects start fresh, so isObjectChanged always has an original to compare
        // against.
        setCurrentAttributes(new TableTypeAttributes());
        setOriginalAttributes(new TableTypeAttributes());
    }

    // override
    public EMObjectSQLGenerator getSQLGenerator()
    {
        if (m_TableTypeSQLGenerator == null)
        {
            m_TableTypeSQLGenerator = TableTypeSQLGenerator.getInstance();
        }

        return m_TableTypeSQLGenerator;
    }

    /**
     * Used to get the SQL command associated with this object that the Obtool
     * would return
     * 
     * @return The SQL String
     */
    public String getSQLText()
    {
        // Each statement is followed by a newline, and a null vector gives an empty string.
        // Example: statements A and B give "A\nB\n".
        String sql = "";
        Vector SQLs = null;

        if (isCreating())
        {
            SQLs = getCreateSQLs();
        }
        else
        {
            SQLs = getEditSQLs();
        }

        if (SQLs != null)
        {
            for (int i = 0; i < SQLs.size(); i++)
            {
                sql = sql + (String)SQLs.elementAt(i) + "\n";
            }
        }

        return sql;
    }

    public EMObjectInitializer getInitializer()
    {
        int iniType = getInitializationType();

        // Only initialization type 0 has an initializer; any other type returns null.
        if (iniType == 0)
            return DBTableTypeInitializer.getInstance();

        return null;
    }

    public void initializeAll() throws AdminObjectException
    {
        initialize();
    }

    public void refreshStatus()
    {
        try
        {
            // Reloads the current attributes through the shared initializer, replacing element
            // fields with stored values when a row is found; an AdminObjectException ends the
            // reload without reaching the caller.
            getEMConnection().getDBVersion();
            DBTableTypeInitializer initializer = DBTableTypeInitializer.getInstance();
            initializer.initialize(getCurrentAttributes(), getEMConnection());
        }
        catch (AdminObjectException e)
        {
        }
    }

    public String getObjectName()
    {
        return BeanUtils.prepForDisplay(getName());
    }

    public String getAttrSchemaName()
    {
        return ((SchemaAttributes)getCurrentAttributes()).getSchemaName();
    }

    public void setObjectName(String name)
    {
        // The name is passed through prepForSQL before it is stored, while getObjectName passes it
        // through prepForDisplay on the way out.
        name = BeanUtils.prepForSQL(name);
        setName(name);
    }

    // use for TableType objects
    public String getDestination()
    {
        return resolveURLPrefix("/tabletype");
    }

    public boolean getUserType()
    {
        TableTypeAttributes current = (TableTypeAttributes)getCurrentAttributes();

        return current.userType;
    }

    public void setUserType(boolean type)
    {
        TableTypeAttributes current = (TableTypeAttributes)getCurrentAttributes();
        current.userType = type;
    }

    public boolean isNoneUserType()
    {
        return !getUserType();
    }

    // schema where type resides
    public String getTypeSchema()
    {
        TableTypeAttributes current = (TableTypeAttributes)getCurrentAttributes();

        return current.typeSchema;
    }

    public void setTypeSchema(String s)
    {
        TableTypeAttributes current = (TableTypeAttributes)getCurrentAttributes();
        current.typeSchema = s;
    }

    // full name for User-Defined types 
    public String getFullObjectName()
    {
        TableTypeAttributes current = (TableTypeAttributes)getCurrentAttributes();
        // Predefined types have no full name; user types give schema.name, or just the name when
        // no schema is set, with each part passed through prepForDisplay.
        if (TypeUtils.isPredefinedObjectType(getTypeName()))
        {
            return "";
        }
        else
        {
            if (!getTypeSchema().equals(""))
            {
                return (BeanUtils.prepForDisplay(getTypeSchema()) + "." + BeanUtils.prepForDisplay(getTypeName()));
            }
            else
            {
                return BeanUtils.prepForDisplay(getTypeName());
            }
        }
    }

    public void setFullObjectName(String s)
    {
        TableTypeAttributes current = (TableTypeAttributes)getCurrentAttributes();
        // Ignored unless the user-type flag is already set, so setUserType must be called first;
        // parseFullObjectType splits the string into the schema at index 0 and the name at index
        // 1.
        if (getUserType() == true)
        {
            current.typeSchema = BeanUtils.prepForSQL(TypeUtils.parseFullObjectType(s)[0]);
            current.typeName = BeanUtils.prepForSQL(TypeUtils.parseFullObjectType(s)[1]);
        }
    }

    // predefined type name
    public String getTypeName()
    {
        TableTypeAttributes current = (TableTypeAttributes)getCurrentAttributes();

        return current.typeName;
    }

    public void setTypeName(String s)
    {
        TableTypeAttributes current = (TableTypeAttributes)getCurrentAttributes();
        // Ignored while the user-type flag is set, so a predefined name cannot overwrite a user
        // type's name.
        if (getUserType() == false)
        {
            current.typeName = s;
        }

    }

    public String getTypeLength()
    {
        TableTypeAttributes current = (TableTypeAttributes)getCurrentAttributes();

        return current.typeLength;
    }

    public void setTypeLength(String s)
    {
        TableTypeAttributes current = (TableTypeAttributes)getCurrentAttributes();
        current.typeLength = s;
    }

    public String getTypePrecision()
    {
        TableTypeAttributes current = (TableTypeAttributes)getCurrentAttributes();

        return current.typePrecision;
    }

    public void setTypePrecision(String s)
    {
        TableTypeAttributes current = (TableTypeAttributes)getCurrentAttributes();
        current.typePrecision = s;
    }

    public boolean getTypeRef()
    {
        TableTypeAttributes current = (TableTypeAttributes)getCurrentAttributes();
        // Only the exact string REF counts as true; typeRef must be non-null here, and the
        // initializer and setTypeRef always store a non-null value.
        if (current.typeRef.equals("REF"))
            return true;
        else
            return false;

    }

    public void setTypeRef(boolean b)
    {
        TableTypeAttributes current = (TableTypeAttributes)getCurrentAttributes();
        if (b)
        {
            current.typeRef = "REF";

        }
        else
        {
            current.typeRef = "";
        }

    }

    public String getSelectSchemaDest()
    {
        // Builds a javascript link that opens a selection window for the selectSchema event at
        // this object's destination.
        return "javascript:launchLov('" + getDestination() + "?event=selectSchema',700,500)";
    }

    public String getSelectUserObjectDest()
    {
        return "javascript:launchLov('" + getDestination()
                        + "?event=selectUserObject',700,500)";
    }

    public String getHeader()
    {
        ResourceBundle rb = ResourceBundle.getBundle(TableTypeMsg.class.getName(), getLocale());
        // Create mode shows only the create title; edit mode adds the schema and the display form
        // of the name.
        if (isCreating())
        {
            return (rb.getString("CREATE_TABLETYPE"));
        }
        else
        {
            return (rb.getString("EDIT_TABLETYPE") + ": " + getSchemaName()
                            + "." + BeanUtils.prepForDisplay(getName()));
        }
    }

    public String getViewHeader()
    {
        ResourceBundle rb = ResourceBundle.getBundle(TableTypeMsg.class.getName(), getLocale());

        return (rb.getString("VIEW_TABLETYPE") + ": " + getSchemaName() + "." + BeanUtils.prepForDisplay(getName()));
    }

    // Get list of predefined datatypes
    public String[] getPredefinedTypes()
    {
        return TypeUtils.PredefinedTypes;
    }

    // alias for isCreating method 
    public boolean getCreatingObject()
    {
        return isCreating();
    }

    public void validate(Hashtable errors)
    {
        // Messages are stored in errors keyed by form field name, and a later put for the same key
        // replaces the earlier one.
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
        ResourceBundle rbtmp = ResourceBundle.getBundle(SchemaTempMsg.class.getName(), getLocale());
        ResourceBundle rbar = ResourceBundle.getBundle(ArrayTypeMsg.class.getName(), getLocale());

        // Name and schema are checked only when creating.
        if (isCreating())
        {

            // Object Name
            String objectName = getObjectName();
            if (objectName == null || objectName.equals(""))
            {
                errors.put("objectName", rb.getString("NO_NAME_ERROR"));
            }

            // Schema Name
            String schemaName = getSchemaName();
            if (schemaName == null || schemaName.equals(""))
            {
                errors.put("schemaName", rb.getString("NO_SCHEMA_ERROR"));
            }
        }

        // ValueRanges
        if (getUserType() == false)
        {

            // A length is allowed only for types that TypeUtils accepts as length types, and it
            // must then pass the range check, which returns null when the value is acceptable.
            if (!getTypeLength().equals(""))
            {
                if (!TypeUtils.isLengthType(getTypeName()))
                {
                    errors.put("typeLength",
                                    rb.getString("LENGTH_TYPE_INCORRECT"));
                }
                else
                {
                    String lengthRangeTest = TypeUtils.isLengthRange(
                                    getTypeLength(), getTypeName(), rbar);
                    if (lengthRangeTest != null)
                    {
                        errors.put("typeLength", lengthRangeTest);
                    }
                }
            }

            // Precision follows the same pattern, except that its range check is not given the
            // type name.
            if (!getTypePrecision().equals(""))
            {
                if (!TypeUtils.isPrecisionType(getTypeName()))
                {
                    errors.put("typePrecision",
                                    rb.getString("PRECISION_TYPE_INCORRECT"));
                }
                else
                {
                    String precisionRangeTest = TypeUtils.isPrecisionRange(
                                    getTypePrecision(), rbar);
                    if (precisionRangeTest != null)
                    {
                        errors.put("typePrecision", precisionRangeTest);
                    }
                }
            }
        }
        // UD Type values involving EditorLOV 
        else
        {
            if (getFullObjectName().trim().length() == 0)
            {
                errors.put("fullObjectName",
                                rbtmp.getString("NEED_UD_TYPE_NAME"));
            }

            // When both checks fail, this message replaces the empty-name message under the same
            // key.
            if (!UDObjectCompleteTest())
            {
                errors.put("fullObjectName",
                                rb.getString("USER_DEFINED_TYPE_INCOMPLETE"));
            }
        }

        // Only user-defined types can be referenced
        if (getUserType() == false)
            setTypeRef(false);
    }

    /**
     * Returns null when the type has no recorded compile errors, otherwise a table with titleText
     * and mainText entries; throws IOException when there is no connection or the query fails.
     */
    public Hashtable getAllDbErrors() throws IOException
    {
        Hashtable errors = new Hashtable();

        ResourceBundle rb = ResourceBundle.getBundle(TableTypeMsg.class.getName(), getLocale());

        StringBuffer errorBuffer = new StringBuffer();
        EMConnection conn = getEMConnection();
        String errorText = "";

        if (conn == null)
        {
            // You must have an open connection to view errors
            throw new IOException(
                            "There is no existing database connection");
        }

        PreparedStatement prep_stmt = null;
        ResultSet errResult = null;

        try
        {
            // Get a list of the errors for the type using DBA_ERRORS.

            prep_stmt = conn.prepareStatement(TableTypeSQLList.ViewErrors);

            String schemaName = BeanUtils.prepForSQL(getSchemaName());
            // The display form of the name from getObjectName goes back through prepForSQL before
            // binding.
            String objectName = BeanUtils.prepForSQL(getObjectName());

            prep_stmt.setString(1, schemaName);
            prep_stmt.setString(2, objectName);
            errResult = prep_stmt.executeQuery();

            while (errResult.next())
            {
                // Each error text is followed by ". ", so rows A and B give "A. B. ", and the
                // COMPILE_ERROR_MSG prefix is added later.
                errorBuffer.append(errResult.getString(1) + ". ");
            }
        }
        catch (SQLException e)
        {
            throw new IOException("Failed to execute sql: " + e.getMessage());
        }
        finally
        {
            JDBCUtil.close(prep_stmt, errResult);
        }

        errorText = errorBuffer.toString();

        if (errorText.equals(""))
        {
            errors = null;
        }
        else
        {
            errorText = rb.getString("COMPILE_ERROR_MSG") + " " + errorText;
            errors.put("titleText", "Error");
            errors.put("mainText", errorText);
        }

        return errors;
    }

    public boolean isObjectChanged()
    {
        // Only the five element fields are compared, not the type's own name or schema; each
        // current field must be non-null for equals to be called on it.
        TableTypeAttributes current = (TableTypeAttributes)getCurrentAttributes();
        TableTypeAttributes original = (TableTypeAttributes)getOriginalAttributes();

        // check all the fields to see if they are different
        if (!current.typeSchema.equals(original.typeSchema))
            return true;
        if (!current.typeName.equals(original.typeName))
            return true;
        if (!current.typeLength.equals(original.typeLength))
            return true;
        if (!current.typePrecision.equals(original.typePrecision))
            return true;
        if (!current.typeRef.equals(original.typeRef))
            return true;

        return false;
    }

}
