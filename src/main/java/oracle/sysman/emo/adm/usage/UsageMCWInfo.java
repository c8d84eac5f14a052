/*
 * Runs a named statement through the parent class after adjusting its bind values.
 */
package oracle.sysman.emo.adm.usage;

import java.sql.SQLException;
import java.util.List;

import oracle.sysman.emo.adm.DBObjectsMCWInfo;
import oracle.sysman.util.jdbc.EMConnection;

public class UsageMCWInfo extends DBObjectsMCWInfo
{

	public
	UsageMCWInfo( String name,
		String templateName,
		String[] columnNames,
		int[] columnTypes,
		String helpTopic )
	{
		super( name, templateName, columnNames, columnTypes, helpTopic );
	}

	public List
        getRows( EMConnection              conn,
                 String                    statementName,
                 String[]                  columnNames,
                 int                       timeoutInterval )
                    throws SQLException
    {
	// The first binding is passed twice to the query.
	String[] my_columnNames = new String[ columnNames.length + 1];
	// For example, [a, b, c] becomes [a, a, b, c] and a single element [a] becomes [a, a]. An
	// empty array throws ArrayIndexOutOfBoundsException here.
	my_columnNames[0] = columnNames[0];
	my_columnNames[1] = columnNames[0];
	System.arraycopy( columnNames, 1, my_columnNames, 2, columnNames.length - 1 );

	// Result rows come back from the superclass unchanged.
	List rows = super.getRows( conn, statementName, my_columnNames,  timeoutInterval);
	return rows;
   }


}
