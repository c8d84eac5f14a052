package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

/**
 *	Query class used to gather dependency data for a JavaClass
 */
public class JavaClassDependQuery extends DependQuery
{

	//////////////
	// Constructor
	//////////////
	public JavaClassDependQuery(EMConnection dbConnection)
	{

		super(dbConnection);

	}


	public static String getQuerySourceType()
	{
		return("JAVA CLASS");
	}


	//////////////
	// Public methods
	//////////////

	public void getDependencies(String adminObjectName, String adminObjectSchema)
		throws AdminObjectException
	{

		super.getDependencies(adminObjectName, adminObjectSchema);

		String schemaLiteral = escapeLiteral(adminObjectSchema);
		String nameLiteral = escapeLiteral(adminObjectName);

		// Dependencies are the owning user, the JAVA SOURCE object with the same name and owner
		// (hard), and everything the class references in DBA_DEPENDENCIES (soft).
		String loQuery = "SELECT 'USER', '"
			+schemaLiteral  + "', NULL, 'HARD', 'OWNER' "
			+"FROM DUAL "
			+" UNION "
			+"SELECT object_type, object_name, owner, 'HARD', 'OBJECT' "
			+"FROM SYS.DBA_OBJECTS WHERE "
			+"object_name = '" +nameLiteral+"' AND "
			+"owner = '" +schemaLiteral+"' AND "
			+"object_type = 'JAVA SOURCE' "
			+" UNION "
			+"SELECT referenced_type, referenced_name, "
			+"referenced_owner, 'SOFT', 'REFERENCED' "
			+"FROM SYS.DBA_DEPENDENCIES "
			+"WHERE type = 'JAVA CLASS' AND "
			+"owner = '" +schemaLiteral + "' AND "
			+"name = '" + nameLiteral +"'";

		execute(loQuery);
	}


	public void getDependents(String adminObjectName, String adminObjectSchema)
		throws AdminObjectException
	{

		super.getDependents(adminObjectName, adminObjectSchema);

		String schemaLiteral = escapeLiteral(adminObjectSchema);
		String nameLiteral = escapeLiteral(adminObjectName);

		// Dependents are a PUBLIC synonym with the class's name, plus objects that reference the
		// class. A referencing object is dropped only if it is the JAVA SOURCE with this
		// class's name and owner.
		String loQuery = "SELECT object_type, object_name, owner, 'HARD', 'SYNONYM' "
			+"FROM SYS.DBA_OBJECTS WHERE "
			+"object_name = '" +nameLiteral+"' AND "
			+"owner = 'PUBLIC' AND "
			+"object_type = 'SYNONYM' "
			+"UNION "
			+"SELECT type, name, owner, 'SOFT', 'REFERENCED' "
			+"FROM SYS.DBA_DEPENDENCIES WHERE "
			+"referenced_type = 'JAVA CLASS' AND "
			+"referenced_owner = '" +schemaLiteral+"' AND "
			+"referenced_name = '" +nameLiteral+"' AND "
			+"(type != 'JAVA SOURCE' OR "
			+"name != '" +nameLiteral+"' OR "
			+"owner != '" +schemaLiteral+"')";

		execute(loQuery);
	}


	// Doubles single quotes so the value can be embedded in a SQL string literal
	private static String escapeLiteral(String value)
	{
		return (value == null) ? null : value.replace("'", "''");
	}


} // end class
