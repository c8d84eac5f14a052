/*
 * Loads a VARRAY type's definition and its compilation errors from the Oracle data dictionary into
 * an ArrayTypeAttributes object. initialize runs two queries in order: first sys.dba_coll_types
 * for the array bound and element type, then sys.dba_errors, whose rows become TypeError entries.
 * Both queries bind the schema and type name held in the attributes. Both also wrap any
 * SQLException in an AdminObjectException and close the statement and result set in finally.
 */
package oracle.sysman.emo.adm.schema.objtype.arraytype;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.schema.objtype.TypeError;
import oracle.sysman.emo.adm.schema.objtype.TypeUtils;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Initializer - used to fetch array type data from DB.
 */
public class DBArrayTypeInitializer extends EMObjectInitializer {

	/**
	 * Created on the first getInstance call and then reused for every later request.
	 */
	private static DBArrayTypeInitializer s_instance = null;

	/**
	 * dbVersion is ignored, so every database version gets the same shared instance.
	 */
	public static EMObjectInitializer getInitializer(String dbVersion) {
		return getInstance();
	}

	public static DBArrayTypeInitializer getInstance() {
		if (s_instance == null)
			s_instance = new DBArrayTypeInitializer();
		return s_instance;
	}

	public void initialize(Attributes attribute, EMConnection con)
			throws AdminObjectException {
		// The caller must pass ArrayTypeAttributes, because the cast fails for any other
		// Attributes type.
		ArrayTypeAttributes arrayAttr = (ArrayTypeAttributes) attribute;
		initializeGeneral(arrayAttr, con);
		initializeErrors(arrayAttr, con);
	}

	/*
	 * Fetches general info about the VARRAY type.
	 */
	private void initializeGeneral(Attributes attribute, EMConnection con)
			throws AdminObjectException {
		PreparedStatement stmt = null;
		ResultSet result = null;

		try {
			ArrayTypeAttributes arrayAttr = (ArrayTypeAttributes) attribute;
			int paramIndex = 1;

			// A null connection is turned into an SQLException so that it is reported through the
			// same AdminObjectException path as a failed query.
			if (con == null)
				throw new SQLException();

			stmt = con.prepareStatement("SELECT upper_bound,"
					+ " elem_type_owner,"
					+ " elem_type_name,"
					+ " elem_type_mod,"
					+ " length,"
					+ " precision,"
					+ " scale"
					+ " FROM sys.dba_coll_types WHERE owner = ? and type_name = ? and coll_type = 'VARYING ARRAY'");
			stmt.setString(paramIndex++, arrayAttr.m_schemaName);
			stmt.setString(paramIndex++, arrayAttr.name);

			result = stmt.executeQuery();

			// Only the first matching row is read; if no VARRAY matches, the general fields keep
			// their earlier values.
			if (result.next()) {
				initializeGeneral(result, arrayAttr);
			}
		} catch (SQLException e) {
			throw new AdminObjectException(
					"Failed initialize view object: " + e.getMessage());
		} finally {
			JDBCUtil.close(stmt, result);
		}
	}

	/**
	 * Copies the current row into the attributes and turns each null column into an empty string.
	 */
	private static void initializeGeneral(ResultSet result,
			ArrayTypeAttributes current) throws AdminObjectException {
		try {
			current.size = result.getString(1);
			if (current.size == null)
				current.size = "";

			current.typeSchema = result.getString(2);
			if (current.typeSchema == null)
				current.typeSchema = "";

			current.typeName = result.getString(3);
			if (current.typeName == null)
				current.typeName = "";

			// userType is only ever set to true here and is never reset to false.
			if (!TypeUtils.isPredefinedObjectType(current.typeName))
				current.userType = true;

			// typeRef becomes true only when elem_type_mod is exactly "REF"; a null or any other
			// modifier gives false.
			String refValue = result.getString(4);
			if (refValue == null)
				current.typeRef = false;
			else if (refValue.equals("REF"))
				current.typeRef = true;
			else
				current.typeRef = false;

			/*
			 * Numeric types keep precision and scale; other datatypes keep
			 * length and precision.
			 */
			if (TypeUtils.isPrecisionType(current.typeName)
					|| TypeUtils.isFloatType(current.typeName)) {
				/* Save precision and scale */
				current.typeLength = result.getString(6);
				// For these types the fields are shifted by one column: with precision 10 and
				// scale 2, typeLength becomes "10" and typePrecision becomes "2".
				current.typePrecision = result.getString(7);
			} else {
				// For other types, length goes into typeLength and precision goes into
				// typePrecision.
				current.typeLength = result.getString(5);
				current.typePrecision = result.getString(6);
			}

			if (current.typeLength == null)
				current.typeLength = "";

			if (current.typePrecision == null)
				current.typePrecision = "";

			// if typeName = CLOB, then it has no length
			if (current.typeName.equals("CLOB")
					|| current.typeName.equals("NCLOB"))
				current.typeLength = "";

		} catch (SQLException e) {
			throw new AdminObjectException(
					"Failed to initialize ArrayType object: " + e.getMessage());
		}
	}

	private void initializeErrors(Attributes attribute, EMConnection con)
			throws AdminObjectException {
		PreparedStatement stmt = null;
		ResultSet result = null;

		try {
			ArrayTypeAttributes arrayAttr = (ArrayTypeAttributes) attribute;
			int paramIndex = 1;

			if (con == null)
				throw new SQLException();

			stmt = con.prepareStatement("SELECT line, position, text FROM sys.dba_errors"
					+ " WHERE owner = ?"
					+ " AND name = ?"
					+ " AND type = 'TYPE'"
					+ " ORDER BY sequence");
			stmt.setString(paramIndex++, arrayAttr.m_schemaName);
			stmt.setString(paramIndex++, arrayAttr.name);

			result = stmt.executeQuery();
			// The vector is cleared first so that repeated initialize calls replace the errors
			// rather than adding to them; rows arrive in sequence order.
			arrayAttr.typeErrors.removeAllElements();
			while (result.next()) {
				arrayAttr.typeErrors.addElement(initializeErrors(result,
						arrayAttr));
			}

		} catch (SQLException e) {
			throw new AdminObjectException(
					"Failed initialize tabletype object: " + e.getMessage());
		} finally {
			JDBCUtil.close(stmt, result);
		}
	}

	/**
	 * Builds one TypeError from the current row's line, position and text, and turns each null
	 * into an empty string.
	 */
	private static TypeError initializeErrors(ResultSet result,
			ArrayTypeAttributes current) throws AdminObjectException {
		try {
			String line = result.getString(1);
			if (line == null)
				line = "";

			String col = result.getString(2);
			if (col == null)
				col = "";

			String err = result.getString(3);
			if (err == null)
				err = "";

			return new TypeError(line, col, err);
		} catch (SQLException e) {
			throw new AdminObjectException(
					"Failed to initialize TableType object: " + e.getMessage());
		}

	}
}
