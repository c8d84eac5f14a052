package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

/**
 *	Query class used to gather dependency data for a Function
 */
public class FunctionDependQuery extends DependQuery
{

	//////////////
	// Constructor
	//////////////
	public FunctionDependQuery(EMConnection dbConnection)
	{

		super(dbConnection);

	}


	public static String getQuerySourceType()
	{
		return("FUNCTION");
	}


	//////////////
	// Public methods
	//////////////

	public void getDependencies(String adminObjectName, String adminObjectSchema)
		throws AdminObjectException
	{

		super.getDependencies(adminObjectName, adminObjectSchema);

		// The owner row is a separate query, not a UNION. It is placed second in the array passed
		// to execute.
		String loAdminOwner = "SELECT 'USER', '"+
		escapeLiteral(adminObjectSchema) + "', NULL, 'HARD', 'OWNER' " +
		"FROM DUAL ";

		String loQuery = getDbaDependencies1(adminObjectName, adminObjectSchema);

		String[] queryArray = new String[2];
		queryArray[0] = loQuery;
		queryArray[1] = loAdminOwner;
		execute(queryArray);

	}


	public void getDependents(String adminObjectName, String adminObjectSchema)
		throws AdminObjectException
	{

		super.getDependents(adminObjectName, adminObjectSchema);

		// The code is passed unchanged to getDbaDependents.
		String typeCode = "8";
		String loQuery = getDbaDependents(adminObjectName, adminObjectSchema, typeCode);
			execute(loQuery);

	}


	// Doubles single quotes so the value can be embedded in a SQL string literal
	private static String escapeLiteral(String value)
	{
		return (value == null) ? null : value.replace("'", "''");
	}


} // end class
