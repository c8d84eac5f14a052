/*
 * Builds one PL/SQL block that applies edits to consumer-group mappings by comparing the current
 * and original RsrcmapMapAttributes held by the map bean. For each map list, rows missing from the
 * current list are cleared by mapping their value to NULL, and rows new to it are mapped to their
 * group. If the order of map names in the priority list changed, a single call resets every
 * priority. Any such calls are wrapped in BEGIN, pending-area clear and create, the calls,
 * pending-area submit, and END. With no changes the result is the empty string. Create and edit
 * share this path, and drop yields no statements.
 */
package oracle.sysman.emo.adm.instance.rsrcmap;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

public class RsrcmapSQLGenerator extends DBObjectSQLGenerator
{
	/**
	 * Shared instance, created on the first getInstance call.
	 */
	private static RsrcmapSQLGenerator s_instance	= null;

	private final String dbms_rmgr = "dbms_resource_manager.";
	/**
	 * While true, the mapping and priority calls use set_consumer_group_mapping and
	 * set_consumer_group_mapping_pri instead of set_group_mapping and set_mapping_priority.
	 */
	private boolean m_hasNewNames = true;

	//-------------------------------------------------------
	// getInstance()
	//-------------------------------------------------------
	public static RsrcmapSQLGenerator getInstance()
	{
		if(null == s_instance)
		{
			s_instance = new RsrcmapSQLGenerator();
		}

		return s_instance;
	}

	//-------------------------------------------------------
	// Constructor: RsrcmapSQLGenerator()
	//-------------------------------------------------------
	private RsrcmapSQLGenerator()
	{
	}

	//-------------------------------------------------------
	// getBeginPLSQL()
	//-------------------------------------------------------
	private String getBeginPLSQL()
	{
		final String begin_sql = "BEGIN\n";

		return begin_sql;
	}

	//-------------------------------------------------------
	// getCommitPLSQL()
	//-------------------------------------------------------
	private String getCommitPLSQL()
	{
		final String commit_sql = "COMMIT;\n";

		return commit_sql;
	}

	//-------------------------------------------------------
	// getEndPLSQL()
	//-------------------------------------------------------
	private String getEndPLSQL()
	{
		final String end_sql = "END;";

		return end_sql;
	}

	//-------------------------------------------------------
	// pendAreaSQLcmd()
	//-------------------------------------------------------
	private String pendAreaSQLcmd(String cmd)
	{
		final String prefix = dbms_rmgr;
		final String suffix = "_pending_area();\n";

		// For example, "clear" yields "dbms_resource_manager.clear_pending_area();\n".
		String pendAreaSQL = prefix + cmd + suffix;

		return pendAreaSQL;
	}

	//-------------------------------------------------------
	// getPreparePendingAreaSQL()
	//-------------------------------------------------------
	private String getPreparePendingAreaSQL()
	{
		// Clearing comes first so that any earlier pending changes are discarded before a new
		// pending area is created for this block.
		return  pendAreaSQLcmd("clear")
		      + pendAreaSQLcmd("create");
	}

	//-------------------------------------------------------
	// getSubmitPendingAreaSQL()
	//-------------------------------------------------------
	private String getSubmitPendingAreaSQL()
	{
		return pendAreaSQLcmd("submit");
	}

	//-------------------------------------------------------
	// getMapSQL()
	//-------------------------------------------------------
	private String getMapSQL 
	(
		RsrcmapMapBean           rsrcmapMapBean,
		RsrcmapMapAttributes     currentAttr,
		RsrcmapMapAttributes     originalAttr
	)
	{
		String sql = "";
		// The number of maps comes from the current attributes. The original's mapLists is indexed
		// at the same positions, so it must have at least as many entries.
		int numMaps = currentAttr.mapLists.length;

		for(int i=0; i<numMaps; ++i)
		{
			int attributeIdx = i;

			// get the list of mapped objects for one of the maps
			Vector currentMapRows = currentAttr.mapLists[i];
			Vector originalMapRows = originalAttr.mapLists[i];

			Enumeration e;

			// A null list counts as empty, so a map with no original rows yields only set calls,
			// and an empty current map clears every original row.
			if(null == currentMapRows)
			{
				currentMapRows = new Vector();
			}
			if(null == originalMapRows)
			{
				originalMapRows = new Vector();
			}

			// for the original map rows, delete all which are not in the current map
			for(e=originalMapRows.elements(); e.hasMoreElements();)
			{
				RsrcmapMapRowAttributes row = (RsrcmapMapRowAttributes)e.nextElement();

				if(!currentMapRows.contains(row))
				{
					// Example: with original [(G1,'A')] and current [(G1,'A'),(G2,'B')], nothing
					// is cleared and one set call maps 'B' to G2.
					sql += getMapRowDeleteSQL(row, attributeIdx);
				}
			}

			// for the current map rows, add all which do not exist in the original map
			for(e=currentMapRows.elements(); e.hasMoreElements();)
			{
				RsrcmapMapRowAttributes row = (RsrcmapMapRowAttributes)e.nextElement();

				if(!originalMapRows.contains(row))
				{
					sql += getMapRowSQL(row, attributeIdx);
				}
			}
		}

		return sql;
	}

	//-------------------------------------------------------
	// getAttributeSQL()
	//-------------------------------------------------------
	private String getAttributeSQL(int attributeIdx)
	{
		// The map attribute name is lowercased and later prefixed with the package name, so it is
		// emitted as a package constant reference, not a quoted string.
		String sql = RsrcmapMapAttributes.getMapAttribute(attributeIdx);

		sql = sql.toLowerCase();

		return sql;
	}

	//-------------------------------------------------------
	// escapeQuotes(): doubles single quotes for a SQL literal
	//-------------------------------------------------------
	private static String escapeQuotes(String text)
	{
		// Doubling quotes keeps a value such as O'NEIL valid inside a SQL literal as 'O''NEIL';
		// null is returned unchanged.
		return (null == text) ? text : text.replace("'", "''");
	}

	//-------------------------------------------------------
	// getMapRowSQL()
	//-------------------------------------------------------
	private String getMapRowSQL(RsrcmapMapRowAttributes row, String group, int attributeIdx)
	{
		String sql;

		String attribute = getAttributeSQL(attributeIdx);
		String group_quote = "'";

		// The "NULL" marker from getMapRowDeleteSQL is written without quotes, so the call passes
		// SQL NULL and the mapping is removed. Every other group is written as a quoted literal.
		if(group.equals("NULL"))
		{
			group_quote = "";
		}

		String value = "'"+escapeQuotes(row.value)+"'";

		String set_mapping_fname = "set_group_mapping";
		if(m_hasNewNames)
		{
			set_mapping_fname = "set_consumer_group_mapping";
		}

		// For value X and group G the result is dbms_resource_manager.set_consumer_group_mapping(
		// dbms_resource_manager.<attribute>, 'X', 'G' ); spread over several lines.
		sql  = dbms_rmgr + set_mapping_fname + "(\n"
		     + "\t" + dbms_rmgr + attribute + ",\n"
		     + "\t" + value + ",\n"
		     + "\t" + group_quote + escapeQuotes(group) + group_quote + "\n"
		     + ");\n"
		     ;

		return sql;
	}

	//-------------------------------------------------------
	// getMapRowSQL()
	//-------------------------------------------------------
	private String getMapRowSQL(RsrcmapMapRowAttributes row, int attributeIdx)
	{
		String sql;

		sql = getMapRowSQL(row, row.consumer_group, attributeIdx);

		return sql;
	}

	//-------------------------------------------------------
	// getMapRowDeleteSQL()
	//-------------------------------------------------------
	private String getMapRowDeleteSQL(RsrcmapMapRowAttributes row, int attributeIdx)
	{
		String sql;

		sql = getMapRowSQL(row, "NULL", attributeIdx);

		return sql;
	}

	//-------------------------------------------------------
	// getMappingPrioritySQL()
	//-------------------------------------------------------
	private String getMappingPrioritySQL
	(
		RsrcmapMapBean           rsrcmapMapBean,
		RsrcmapMapAttributes     currentAttr,
		RsrcmapMapAttributes     originalAttr
	)
	{
		String sql = "";

		// Priorities are compared by position, so reordering the same names counts as a change.
		Object[] currentNames = currentAttr.mapPriorities.toArray();
		Object[] originalNames = originalAttr.mapPriorities.toArray();

		int i=0;
		// The loop runs over the current list's length and reads the original at the same
		// positions, so the original needs at least that many entries.
		int numMapNames = currentNames.length;

		boolean changeFound = false;

		// see if any change was made to the list of map names
		for(i=0; i<numMapNames; ++i)
		{
			String current = (String)currentNames[i];
			String original = (String)originalNames[i];

			// current must be non-null, since equals is called on it.
			if(false == current.equals(original) )
			{
				changeFound = true;
				break;
			}
		}

		String set_mapping_pri_fname = "set_mapping_priority";
		if(m_hasNewNames)
		{
			set_mapping_pri_fname = "set_consumer_group_mapping_pri";
		}

		if(changeFound)
		{
			// build the sql command
			sql = dbms_rmgr + set_mapping_pri_fname + "(\n";

			// Emits named arguments, so each map name must match a parameter name of the
			// procedure. Names [X, Y] yield "X => 1,\n\tY => 2".
			for(i=0; i<numMapNames; ++i)
			{
				String mapName = (String)currentNames[i];

				// A name's priority is its 1-based position in the current list.
				sql += "\t"+ mapName + " => " + Integer.toString(i+1);
				if(i < numMapNames-1)
				{
					sql += ",\n";
				}
			}

			sql += "\n);\n";
		}

		return sql;
	}

	//-------------------------------------------------------
	// hasMapChanges()
	//-------------------------------------------------------
	private boolean hasMapChanges
	(
		RsrcmapMapAttributes     currentAttr,
		RsrcmapMapAttributes     originalAttr,
		int                      mapIndex
	)
	{
		boolean result						= false;
 
		Vector	  currentList				= null;  
		Vector	  originalList				= null;  
 
		// get the current list of object in the map
		currentList = currentAttr.mapLists[mapIndex];
		originalList = originalAttr.mapLists[mapIndex];
 
		int		  currentLen				= currentList.size();  
		int		  originalLen 				= originalList.size(); 
 
		if(currentLen != originalLen)  
		{  
			return true;  
		}  

		if(currentList != originalList)
		{
			return true;
		}
 
		return result;  
	}

	//-------------------------------------------------------
	// getCreateEditSQL()
	//-------------------------------------------------------
	private String getCreateEditSQL(BaseAdminObject object)
	{
		// object must be an RsrcmapBean whose map bean is non-null, since its attributes are read
		// unguarded.
		String sql = "";

		RsrcmapBean					rsrcmapBean				  = (RsrcmapBean)object;
		RsrcmapMapBean rsrcmapMapBean			  = rsrcmapBean.getRsrcmapMapBean();

		RsrcmapMapAttributes   currentAttr						 = (RsrcmapMapAttributes)rsrcmapMapBean.getCurrentAttributes();
		RsrcmapMapAttributes   originalAttr						 = (RsrcmapMapAttributes)rsrcmapMapBean.getOriginalAttributes();


		// handle multiple maps
		String mapSQL = getMapSQL(rsrcmapMapBean, currentAttr, originalAttr);

		// handle mapping priorities
		String prioritySQL = getMappingPrioritySQL(rsrcmapMapBean, currentAttr, originalAttr);

		// The block is built only when some call was produced; otherwise "" is returned. The order
		// is BEGIN, pending-area clear and create, mapping calls, priority call, submit, END.
		if( (0!=mapSQL.length())
		|| (0!=prioritySQL.length()) )
		{
			sql += getBeginPLSQL()
			     + getPreparePendingAreaSQL()
			     + mapSQL
			     + prioritySQL
			     + getSubmitPendingAreaSQL()
			     + getEndPLSQL();
		}


		return sql;
	}

	//-------------------------------------------------------
	// getCreateSQL()
	//-------------------------------------------------------
	public String getCreateSQL(BaseAdminObject object)
	{
		// Create and edit produce the same diff-based block.
		return getCreateEditSQL(object);
	}

	//-------------------------------------------------------
	// getEditSQL()
	//-------------------------------------------------------
	public String getEditSQL(BaseAdminObject object)
	{
		return getCreateEditSQL(object);
	}

	//-------------------------------------------------------
	// getRsrcmapMapDefinitionSQL()
	//-------------------------------------------------------
	private String getRsrcmapMapDefinitionSQL(RsrcmapBean rsrcmapBean)
	{
		String sql = "";

		RsrcmapMapBean rsrcmapMapBean = rsrcmapBean.getRsrcmapMapBean();

		if(null != rsrcmapMapBean)
		{
			sql = rsrcmapMapBean.getCreateSQL();
		}

		return sql;
	}

	//-------------------------------------------------------
	// getEditSQLs()
	//-------------------------------------------------------
	public Vector getEditSQLs(BaseAdminObject object)
	{
		RsrcmapBean rsrcmapBean = (RsrcmapBean)object;
		
		String sql = getEditSQL(object);

		Vector stmts = new Vector();

		// getEditSQL yields a string, "" when nothing changed, so the vector holds exactly one
		// element.
		if(null != sql)
		{
			stmts.addElement(sql);
		}

		return stmts;
	}

	//-------------------------------------------------------
	// getRsrcmapMapSQL()
	//-------------------------------------------------------
	private Vector getRsrcmapMapSQL(RsrcmapBean rsrcmapBean)
	{
		Vector clauses = null;
 
		RsrcmapMapBean groupBean = rsrcmapBean.getRsrcmapMapBean();
 
		if(null != groupBean)
		{
			clauses = groupBean.getEditSQLs();
		}
 
		if(null == clauses)
		{
			clauses = new Vector();
		}
 
		return clauses;
	}

	//-------------------------------------------------------
	// getDropSQLs()
	//-------------------------------------------------------
	public Vector getDropSQLs(DBObject object)
	{
		// Dropping produces no statements; the caller receives an empty vector.
		Vector v = new Vector();

		return v;
	}

}
