/*
 * Rewrites a job's target list before the job runs, replacing each cluster or RAC database target
 * with one of its member targets whose agent answers an HTTP ping. Names and types are read as
 * parallel vectors from the command parameters, resolved one by one against the repository
 * connection, and written back as arrays through the manager.
 */
package oracle.sysman.db.rac.util;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.job.dtd.Parameter;

import org.apache.log4j.Category;

public class ElectTarget implements CommandExecutor
{
	private static final Category s_log = Category.getInstance("em.jobs");

	// job parameter key names
	private static final String TARGETTYPE_PARAM = "targetType";

	public int[] executeCommand(String commandName, HashMap commandParameters, CommandManager manager)	
	{
		s_log.info("ElectTarget: IN executeCommand");
		
		Vector targetNames;
		// A missing vector writes a message and returns {3, 1}; a failure while writing that
		// message is ignored.
		if ((targetNames = (Vector)commandParameters.get("job_target_names")) == null)
		{
			try {
				 manager.writeOutput("Missing job_target_names");
			}
			catch  (SQLException e0){
			}
			return new int[] {3, 1};  
		}

		Vector targetTypes;
		if ((targetTypes = (Vector)commandParameters.get("job_target_types")) == null)
		{
			try {
				 manager.writeOutput("Missing job_target_types");
			}
			catch  (SQLException e0){
			}
			return new int[] {3, 1};  
		}
		Vector targetNamesVector = new Vector();
		Vector targetTypesVector = new Vector();

		Connection conn = null;
		try 
		{
			// Assumes targetTypes holds a String at every index of targetNames.
			for(int i = 0; i < targetNames.size(); i++)
			{
				String targetName = (String)targetNames.elementAt(i);
				String targetType = (String)targetTypes.elementAt(i);
				// Targets of any other type are passed through unchanged.
				if(targetType.equals("rac_database")|| targetType.equals("cluster"))
				{
					StringBuffer stepOutput = new StringBuffer("Target " + targetName + "("+targetType+")");
				        conn = manager.getConnection();
					Vector comps = RacTargetUtil.getComps(conn, targetName, targetType);
					// From here targetType is the member type, used both for the lookups and for
					// the added parameters.
					targetType = RacTargetUtil.getCompType(targetType);	
					// run on the first member whose agent answers
					for(int j = 0; j < comps.size(); j++)
					{
						String emd = RacEmdLocator.getEMDFromRep(conn, (String)comps.elementAt(j),
									targetType);
						// pingEMDURL gives 0 for a status below 300 and -1 for any higher status
						// or exception, so the first member that answers wins.
						if(RacEmdLocator.pingEMDURL(emd) >= 0) 
						{
							targetName = (String)comps.elementAt(j);
							break;
						}
					}
					// If no member answers, the composite name is kept but paired with the member
					// type.
					stepOutput.append(" is executed on Target "+ targetName+ "("+targetType+")");
					manager.writeOutput(stepOutput.toString());
				}
				targetNamesVector.addElement(targetName);
				targetTypesVector.addElement(targetType);
			}
			String[] targetNames_o =  new String[targetNamesVector.size()];
			targetNamesVector.copyInto(targetNames_o);
			String[] targetTypes_o =  new String[targetTypesVector.size()];
			targetTypesVector.copyInto(targetTypes_o);
			Parameter[] params = new Parameter[2];
			params[0] = new Parameter("job_target_names", targetNames_o);
			params[1] = new Parameter("job_target_types", targetTypes_o);
			manager.addJobParams(params);
		}	
		catch(SQLException e) 
		{
			// Any SQLException stops the loop, so no parameters are added and {3, 7} is returned.
			return new int[] {3, 7};
		}
		return new int[] {5, 0};
	}
}
