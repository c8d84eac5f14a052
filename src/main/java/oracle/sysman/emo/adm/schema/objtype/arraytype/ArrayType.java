package oracle.sysman.emo.adm.schema.objtype.arraytype;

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
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaAttributes;
import oracle.sysman.emo.adm.schema.objtype.BaseObjectType;
import oracle.sysman.emo.adm.schema.objtype.TypeUtils;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The <code>ArrayType</code> object handles the creation and editing of an arraytype.
 */
public class ArrayType extends BaseObjectType {
    /**
     * Created on the first call to getSQLGenerator and reused for the life of this object.
     */
    private ArrayTypeSQLGenerator m_ArrayTypeSQLGenerator = null;

    /**
     * Returns a new <code>ArrayType</code> object with a new
     * set of <code>ArrayTypeAttributes</code> created for current and original.
     */
    public ArrayType() {
        super();

        // Current and original attributes are separate objects, so isObjectChanged can compare
        // edits against the loaded values. Both must be ArrayTypeAttributes because every accessor
        // here casts to that class.
        setCurrentAttributes(new ArrayTypeAttributes());
        setOriginalAttributes(new ArrayTypeAttributes());
    }

    /**
     * Returns the current SQL generator for arraytype objects.
     * @return ArrayTypeSQLGenerator the current SQL generator.
     */
    public EMObjectSQLGenerator getSQLGenerator() {
        if (m_ArrayTypeSQLGenerator == null) {
            m_ArrayTypeSQLGenerator = ArrayTypeSQLGenerator.getInstance();
        }

        return m_ArrayTypeSQLGenerator;
    }

    /**
     * Returns the SQL text for the arraytype object.
     * This SQL is either the create SQL or the edit SQL,
     * each statement followed by a newline.
     *
     * @return String the SQL Text for the arraytype object.
     * @see #isCreating()
     * @see BaseObjectType#getCreateSQLs()
     * @see BaseObjectType#getEditSQLs()
     */
    public String getSQLText() {
        String sql = ""; //$NON-NLS-1$
        String nsql = ""; //$NON-NLS-1$
        Vector SQLs = null;

        if (isCreating()) {
            SQLs = getCreateSQLs();
        } else {
            SQLs = getEditSQLs();
        }

        if (SQLs != null) {
            for (int i = 0; i < SQLs.size(); i++) {
                nsql = (String) SQLs.elementAt(i);
                // Every statement gets a trailing newline, so the list "A","B" gives "A\nB\n". A
                // null or empty list gives "".
                nsql = sql + nsql + "\n"; //$NON-NLS-1$
                sql = nsql;
            }
        }

        return sql;
    }

    /**
     * Returns the Initializer for arraytype objects.
     * @return The initializer for this object or null.
     */
    public EMObjectInitializer getInitializer() {
        // Only initialization type 0 has an initializer. Every other value returns null.
        int iniType = getInitializationType();
        // 0 is database initialization
        if (iniType == 0) {
            return DBArrayTypeInitializer.getInstance();
        }

        return null;
    }

    /**
     * Initializes a arraytype object by calling initialize
     * @throws  AdminObjectException if something goes wrong in initializing
     */
    public void initializeAll() throws AdminObjectException {
        initialize();
    }

    /**
     * Reinitializes the current attributes from the database.
     * Initialization errors are ignored.
     */
    public void refreshStatus() {
        try {
            // The connection is used first, before the initializer reads from it.
            getEMConnection().getDBVersion();
            DBArrayTypeInitializer initializer = DBArrayTypeInitializer.getInstance();

            // Only the current attributes are reloaded and the originals stay as they were, so
            // isObjectChanged then compares refreshed values with the originals.
            // AdminObjectException is dropped, so a refresh never fails the caller.
            initializer.initialize(getCurrentAttributes(), getEMConnection());
        } catch (AdminObjectException ex) {
        }
    }

    /**
    * Gets the name of the arraytype object
    * @return String the object name
    */
    public String getObjectName() {
        String objectName = getName();
        // The name is stored in SQL form and converted to display form on read. setObjectName
        // converts it back, so the two work as a pair.
        objectName = BeanUtils.prepForDisplay(objectName);

        return objectName;
    }

    /**
    * Sets the name for the arraytype object
    */
    public void setObjectName(String name) {
        name = BeanUtils.prepForSQL(name);
        setName(name);
    }

    /**
     * Gets the schema name in the <code>SchemaAttributes</code> class written in CurrentAttributes.
     *
     */
    public String getAttrSchemaName() {
        SchemaAttributes sA = (SchemaAttributes) getCurrentAttributes();
        return sA.getSchemaName();
    }

    /**
     * Returns the destination link for arraytype pages.
     *
     * @return the base destination URI
     */
    public String getDestination() {
        return resolveURLPrefix("/arraytype");
    }

    /**
     *  Gets the current UserType
     *  @return User Type
     */
    public boolean getUserType() {
        ArrayTypeAttributes ats = (ArrayTypeAttributes) getCurrentAttributes();
        return ats.userType;
    }

    /**
     * Sets the current UserType
     * @param  type - set true or false
     */
    public void setUserType(boolean type) {
        ArrayTypeAttributes ats = (ArrayTypeAttributes) getCurrentAttributes();
        ats.userType = type;
    }

    /**
     *  Returns whether the element type is not user-defined
     *  @return the negation of the User Type
     */
    public boolean isNoneUserType() {
        return !getUserType();
    }

    /**
     * Gets the size of the array
     * @return String size - current size of arraytype
     */
    public String getArrSize() {
        ArrayTypeAttributes ats = (ArrayTypeAttributes) getCurrentAttributes();
        return ats.size;
    }

    /**
     * Sets the size of the array
     * @param  s - number to set the size to
     */
    public void setArrSize(String s) {
        ArrayTypeAttributes ats = (ArrayTypeAttributes) getCurrentAttributes();
        ats.size = s;
    }

    /**
     * Gets the current type schema
     * @return String Type Schema
     */
    public String getTypeSchema() {
        ArrayTypeAttributes ats = (ArrayTypeAttributes) getCurrentAttributes();
        return ats.typeSchema;
    }

    /**
     * Sets the current type schema
     * @param s type schema
     */
    public void setTypeSchema(String s) {
        ArrayTypeAttributes ats = (ArrayTypeAttributes) getCurrentAttributes();
        ats.typeSchema = s;
    }

    /**
     * Gets the fully qualified object name including schema name if provided.
     *
     * @return the full formatted name
     */
    public String getFullObjectName() {
        ArrayTypeAttributes dAttr = (ArrayTypeAttributes) getCurrentAttributes();

        // typeSchema must not be null. With a schema, the result is schema, a dot and the type
        // name, each passed through prepForDisplay. With an empty schema, only the type name is
        // returned.
        if (!getTypeSchema().equals("")) {
            return BeanUtils.prepForDisplay(getTypeSchema()) + "." +
            BeanUtils.prepForDisplay(getTypeName());
        } else {
            return BeanUtils.prepForDisplay(getTypeName());
        }
    }

    /**
     * Sets the type schema and type name from a fully qualified object name
     * when a user-defined type is used.
     *
     * @param s the formatted name
     */
    public void setFullObjectName(String s) {
        ArrayTypeAttributes dAttr = (ArrayTypeAttributes) getCurrentAttributes();

        // The call is ignored unless a user-defined type is selected, so setUserType must run
        // first. Element 0 of the parsed name is the schema and element 1 is the type name.
        if (getUserType()) {
            dAttr.typeSchema = BeanUtils.prepForSQL(TypeUtils.parseFullObjectType(s)[0]);
            dAttr.typeName = BeanUtils.prepForSQL(TypeUtils.parseFullObjectType(s)[1]);
        }
    }

    /**
     * Gets the name of the current type's type
     * @return String type name
     */
    public String getTypeName() {
        ArrayTypeAttributes ats = (ArrayTypeAttributes) getCurrentAttributes();
        return ats.typeName;
    }

    /**
     * Sets the name of the current type's type
     * @param  s type
     */
    public void setTypeName(String s) {
        ArrayTypeAttributes ats = (ArrayTypeAttributes) getCurrentAttributes();

        // The call is ignored while a user-defined type is selected. In that case the name only
        // changes through setFullObjectName.
        if (getUserType() == false) {
            ats.typeName = s;
        }
    }

    /**
     * Gets the length of the type
     * @return String length
     */
    public String getTypeLength() {
        ArrayTypeAttributes ats = (ArrayTypeAttributes) getCurrentAttributes();
        return ats.typeLength;
    }

    /**
     * Sets the length of the type
     * @param  s length
     */
    public void setTypeLength(String s) {
        ArrayTypeAttributes ats = (ArrayTypeAttributes) getCurrentAttributes();
        ats.typeLength = s;
    }

    /**
     * Gets the precision of the type
     * @return String precision
     */
    public String getTypePrecision() {
        ArrayTypeAttributes ats = (ArrayTypeAttributes) getCurrentAttributes();
        return ats.typePrecision;
    }

    /**
     * Sets the precision of the type
     * @param  s precision
     */
    public void setTypePrecision(String s) {
        ArrayTypeAttributes ats = (ArrayTypeAttributes) getCurrentAttributes();
        ats.typePrecision = s;
    }

    /**
     * Gets the reference check attribute of the type
     * @return boolean - true or false
     */
    public boolean getTypeRef() {
        ArrayTypeAttributes ats = (ArrayTypeAttributes) getCurrentAttributes();
        return ats.typeRef;
    }

    /**
     * Sets the reference check attribute of the type
     * @param  s - reference check
     */
    public void setTypeRef(boolean s) {
        ArrayTypeAttributes ats = (ArrayTypeAttributes) getCurrentAttributes();
        ats.typeRef = s;
    }

    /**
     * Gets the destination for the Select Schema link
     *
     * @return String link
     */
    public String getSelectSchemaDest() {
        // Builds a javascript link that opens a 700 by 500 list-of-values window on this object's
        // destination with event selectSchema.
        return "javascript:launchLov('" +
               getDestination() +
               "?event=selectSchema',700,500)";
    }

    /**
     * Gets the destination for the Select Object link
     *
     * @return String link
     */
    public String getSelectUserObjectDest() {
        return "javascript:launchLov('" +
               getDestination() +
               "?event=selectUserObject',700,500)";
    }

    /**
     * Gets the page header (which will contain special info if creating or editing)
     *
     * @return The proper page header (CREATE vs. EDIT)
     */
    public String getHeader() {
        ResourceBundle rb =
            ResourceBundle.getBundle(ArrayTypeMsg.class
                                     .getName(), getLocale());

        if (isCreating()) {
            return rb.getString("CREATE_ARRAYTYPE");
        } else {
            // The schema name is used as stored, while the object name goes through
            // prepForDisplay.
            return rb.getString("EDIT_ARRAYTYPE") +
                   ": " +
                   getSchemaName() +
                   "." +
                   BeanUtils.prepForDisplay(getName());
        }
    }

    /**
     * Gets the page header for viewing
     *
     * @return the proper header for page
     */
    public String getViewHeader() {
        ResourceBundle rb =
            ResourceBundle.getBundle(ArrayTypeMsg.class
                                     .getName(), getLocale());

        return rb.getString("VIEW_ARRAYTYPE") +
               ": " +
               getSchemaName() +
               "." +
               BeanUtils.prepForDisplay(getName());
    }

    /**
     * Gets the title bar text
     *
     * @return same as <code>getHeader</code>
     */
    public String getTitle() {
        return getHeader();
    }

    /**
     * Validates the list for invalid user inputs.
     * @param errors to be populated with error messages
     */
    public void validate(Hashtable errors) {
        ResourceBundle rb =
            ResourceBundle.getBundle(DBObjectMsg.class
                                     .getName(), getLocale());

        // ResourceBundle for ArrayType specific Strings
        ResourceBundle rbar =
            ResourceBundle.getBundle(ArrayTypeMsg.class
                                     .getName(), getLocale());

        // The name, schema and VARCHAR2/RAW length checks run only when creating. The size and
        // element type checks below run for edits too.
        if (isCreating()) {
            // Empty name
            String qt = "";
            String objectName = getObjectName();
            String schemaName = getSchemaName();

            if ((objectName == null) || objectName.equals(qt)) {
                errors.put("objectName",
                           rb.getString("NO_NAME_ERROR"));
            }

            // Empty schema
            if ((schemaName == null) || schemaName.equals(qt)) {
                errors.put("arrSchemaName",
                           rb.getString("NO_SCHEMA_ERROR"));
            }

            // The type name and type length must not be null here. A length of only spaces counts
            // as blank.
            if (isNoneUserType()) {
                String nm = getTypeName();

                // VARCHAR2 and RAW require a length
                if (((nm.equals("VARCHAR2")) ||
                        (nm.equals("RAW"))) &&
                        (getTypeLength().trim().equals(qt))) {
                    errors.put("typeLength",
                               rb.getString("LENGTH_RANGE_INCORRECT"));
                }
            }
        }

        // Spot check the size of the ArrayType
        if ((getArrSize() == null) || getArrSize().equals("")
                || (TypeUtils.isLengthRange(getArrSize()) == false)) {
            // The size must be non-empty and pass isLengthRange. This check runs on every
            // validation, editing included.
            errors.put("arrSize",
                       rb.getString("SIZE_RANGE_INCORRECT"));
        }

        // Now check for a few things only available when we're not using a user-defined type.
        if (!getUserType()) {
            // Check for a length where none is allowed
            if (!getTypeLength().equals("")) {
                // Reached only when a length was entered. Hashtable.put replaces any earlier
                // typeLength message, so only the last failing check is shown.
                if (TypeUtils.isLengthType(getTypeName()) == false) {
                    errors.put("typeLength",
                               rb.getString("LENGTH_TYPE_INCORRECT"));
                } else {
                    // Add to the errors array only if the length range test failed
                    String lengthRangeTest =
                        TypeUtils.isLengthRange(getTypeLength(), getTypeName(), rbar);


                    // A null result means the length is in range. Otherwise the result is the
                    // message text, taken from the ArrayType bundle.
                    if (lengthRangeTest != null) {
                        errors.put("typeLength",
                                   lengthRangeTest);
                    }
                }
            }

            // Check for a precision where none is allowed
            if (!getTypePrecision().equals("")) {
                // Same pattern as the length check: a precision on a type that takes none is an
                // error, otherwise the range is tested.
                if (TypeUtils.isPrecisionType(getTypeName()) == false) {
                    errors.put("typePrecision",
                               rb.getString("PRECISION_TYPE_INCORRECT"));
                } else {
                    // Add to the errors array only if the precision range test failed
                    String precisionRangeTest =
                        TypeUtils.isPrecisionRange(getTypePrecision(), rbar);


                    if (precisionRangeTest != null) {
                        errors.put("typePrecision",
                                   precisionRangeTest);
                    }
                }
            }
        } else {
            // If ArrayType uses user-defined type, the type must be complete
            if (!UDObjectCompleteTest()) {
                // An incomplete user-defined element type is reported under fullObjectName.
                errors.put("fullObjectName",
                           rb.getString("USER_DEFINED_TYPE_INCOMPLETE"));
                return;
            }
        }
    }

    /**
     * Reads the compile errors of this type from the database.  This then returns a
     * Hashtable that contains the Error TITLE and MESSAGE to display to the screen,
     * or null if there are no errors.
     *
     * @return Hashtable<String, String>  [titleText and mainText]
     * @exception IOException
     */
    public Hashtable getAllDbErrors() throws IOException {
        // Initial Hashtable Object
        Hashtable errors = new Hashtable();

        // Proper Properties Bundle Access
        ResourceBundle rb =
            ResourceBundle.getBundle(ArrayTypeMsg.class
                                     .getName(), getLocale());

        // String buffer for the output
        StringBuffer errorBuffer = new StringBuffer();

        // Get the database connection
        EMConnection conn = getEMConnection();

        // Statements and ResultSet
        ResultSet errResult = null;
        PreparedStatement prep_stmt = null;

        // With no connection this throws IOException rather than returning null, because null is
        // reserved for "no compile errors".
        if (conn != null) {
            try {
                // Execute the statement and catch the output.
                prep_stmt =
                    conn.prepareStatement(ArrayTypeSQLList.ViewErrors);

                // Fix name and schema
                String schemaName = BeanUtils.prepForSQL(getSchemaName());
                // getObjectName returns display form, so prepForSQL converts it back before
                // binding.
                String objectName = BeanUtils.prepForSQL(getObjectName());

                // Set them in the prepared statement
                prep_stmt.setString(1, schemaName);
                prep_stmt.setString(2, objectName);

                // Executes the Query
                errResult = prep_stmt.executeQuery();

                // Process the ResultSet
                while (errResult.next()) {
                    // Rows arrive in line order and each is followed by ". ", so the rows "X" and
                    // "Y" give "X. Y. ".
                    errorBuffer.append(errResult.getString(1) + ". ");
                }
            } catch (SQLException e) {
                // Throws IOException on SQL Exception
                throw new IOException("Failed to execute sql: " +
                                      e.getMessage());
            } finally {
                // Close the Result Set and Prepared Statement
                JDBCUtil.close(prep_stmt, errResult);
            }
        } else {
            // Throws IOException on No Database Connection
            throw new IOException("There is no existing database connection");
        }

        // Convert the errorBuffer to a string
        String errorText = errorBuffer.toString();

        // If we didn't get any error text from the database, then we can just use null.
        if (errorText.equals("")) {
            // Callers must test for null. An empty Hashtable is never returned.
            errors = null;
        } else {
            errorText =
                    rb.getString("COMPILE_ERROR_MSG") + " " + errorText;
            // The title is a literal and is not taken from the bundle.
            errors.put("titleText", "Error");
            errors.put("mainText", errorText);
        }

        // Return Hash Values
        return errors;
    }

    /**
        Compares the current attributes with the original ones.
        @return whether the object has been modified
     */
    public boolean isObjectChanged() {
        // Every string attribute must be non-null or equals throws. Name, schema and userType are
        // not compared, so changing only those does not count as a change.
        ArrayTypeAttributes currAttrb = (ArrayTypeAttributes) getCurrentAttributes();
        ArrayTypeAttributes originalAttrb = (ArrayTypeAttributes) getOriginalAttributes();

        // size
        if (!currAttrb.size.equals(originalAttrb.size)) {
            return true;
        }

        // typeSchema
        if (!currAttrb.typeSchema.equals(originalAttrb.typeSchema)) {
            return true;
        }

        // typeName
        if (!currAttrb.typeName.equals(originalAttrb.typeName)) {
            return true;
        }

        // typeLength
        if (!currAttrb.typeLength.equals(originalAttrb.typeLength)) {
            return true;
        }

        // typePrecision
        if (!currAttrb.typePrecision.equals(originalAttrb.typePrecision)) {
            return true;
        }

        // typeRef
        if (currAttrb.typeRef != originalAttrb.typeRef) {
            return true;
        }

        return false;
    }

}
