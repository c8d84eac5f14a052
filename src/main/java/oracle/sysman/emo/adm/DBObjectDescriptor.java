package oracle.sysman.emo.adm;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This class is a descriptor for a database object type such as Table. It contains metadata about
 * the database object type such as EM operation set, handlers, dictionary view name,
 * EM java classname, display name and EM java file for implementing this database object type.
 */

public  class DBObjectDescriptor
{
	/**
	 * The type id also serves as the display name, and getUrlAt compares it against "USER" and
	 * "TABLESPACE" to pick special link handling.
	 */
	private String 		m_id;
	private String      m_internalName;
	private int         m_internalId;
	private String 		m_className;
	private String[]    m_operationIds;
	private DBObjectCommandHandler 	m_commandHandler;
	private String      m_url;
	private DBObjectsMCWInfo m_mcw;
	/**
	 * -1 means the type has no such column; getUrlAt then leaves out the matching "oname" or
	 * "sname" URL parameter.
	 */
	private int         nameColumnIndex = -1;
	private int         schemaColumnIndex = -1;

	/**
	 * Constructor.
	 *@param id the database object type
	 *@param internalName the database dictionary name
	 *@param internalId the database dictionary id
	 *@param className the name of EM java class implementing this database object type
	 *@param url the URL used to link to an object of this type
	 *@param operationIds an array of EM operation sets for this database object type
	 *@param commandHandler the MDS command handler for implemeting commands handling for the database object type
	 *@param mcw the MCW info for this database object type
	 *@param nameColumnIndex the index of the object name column, or -1
	 *@param schemaColumnIndex the index of the schema column, or -1
	 */
	public DBObjectDescriptor(String id, String internalName, int internalId,
							  String className, String url, String[] operationIds,
			                  DBObjectCommandHandler commandHandler, 
			                  DBObjectsMCWInfo mcw, int nameColumnIndex,
			                  int schemaColumnIndex)
	{
		m_id 	= id;
		m_internalName = internalName;
		m_internalId   = internalId;
		m_className	= className;
		m_commandHandler = commandHandler;
		m_mcw = mcw;
		m_url = url;
		m_operationIds = operationIds;
		this.nameColumnIndex = nameColumnIndex;
		this.schemaColumnIndex = schemaColumnIndex;
	}

	public String getId()
	{
		return m_id;
	}

	public String getEMOClassName()
	{
		return m_className;
	}

	public String getDisplayName()
	{
		return m_id;
	}

	public String getDBDictionaryName()
	{
		return m_internalName;
	}

	public int getDBDictionaryId()
	{
		return m_internalId;
	}

	/**
	 * Returns the stored array itself, so a caller that changes its elements changes this
	 * descriptor; getOperations returns the same array.
	 */
	public String[] getOperationIds()
	{
		return m_operationIds;
	}

	public DBObjectCommandHandler getCommandHandler()
	{
		return m_commandHandler;
	}

	public String[] getOperations()
	{
		return m_operationIds;
	}

	public String getUrl()
	{
		return m_url;
	}

     /**
    * Returns the URL that is invoked when a column of the table is selected.
	* 'EM Objects' is the primary column. Only the primary column is linked.
	* For most of the EmObjects, first column is the primary column.
	* But for some EmObjects, e.g. indexes, first column is owner. Second column
	* is the primary column.
	* In this case, we will use the name column index specified in the EmObjects
	* descriptor
    * @param rowIndex rowIndex
    * @param colIndex colIndex
    * @param uiDataSource uiDataSource of the table
    * @return link
    */
	public String getUrlAt(int rowIndex, int colIndex, DBObjectsTwoDUIDataSource uiDataSource)
	{
		// objectName stays "" when no name column is configured, and that empty value later
		// suppresses both the "oname" parameter and the metric link.
		int onameColumnIndex = getNameColumnIndex();
		String objectName = "";

		if (onameColumnIndex != -1)
			objectName = (String)uiDataSource.getDataAt(rowIndex, onameColumnIndex);

		// For USER rows, columns 3 and 4 link to a tablespace page instead of the user. Any other
		// column, or a user without a recorded connection, falls through to the generic handling
		// below.
		if (this.getId().equals("USER"))
		{
			// The connection is only recorded once getRows has run on the MCW info, so a null here
			// skips the tablespace-group lookup entirely.
			EMConnection emconn = this.getMCWInfo().getEMConnection();

			if (emconn != null)
			{
				// The group lookup runs only on 10.0 or higher. Older versions link columns 3 and
				// 4 straight to TABLESPACE.
				if (emconn.isVersionEqualOrHigher("10.0"))
				{
					boolean tmptbsgrpfound = false;
					PreparedStatement stmt	  = null;
					ResultSet result = null;
					try
					{
						// The clicked cell value is matched against tablespace group names; any
						// returned row counts as a match.
						stmt		= emconn.prepareStatement("select group_name from dba_tablespace_groups where group_name like ? ");
						stmt.setString(1, (String) uiDataSource.getDataAt(rowIndex, colIndex));
						result = stmt.executeQuery();

						while(result.next())
							tmptbsgrpfound = true;
					}
					catch(SQLException e)
					{
						// A query failure is logged and treated as "no group found", so the cell
						// still gets a plain TABLESPACE link.
						logStackTrace(e);
					}
					finally
					{
						// Runs on both success and failure so the statement and result set are
						// always released.
						JDBCUtil.close(stmt, result);
					}

					// On a match, column 3 links as TABLESPACE and column 4 as TMPTBSGRP. Other
					// columns fall through to the generic link below.
					if (tmptbsgrpfound == true)
					{
						if (colIndex == 3)
						{
							HashMap props = new HashMap();
							props.put("oname", uiDataSource.getDataAt(rowIndex, colIndex));
							props.put("event", "edit");
							props.put("otype", "TABLESPACE");
							props.put("cancelURL", "/em/console/database/databaseObjectsSearch?event=redisplay");
							String url  = DBObjectDescriptors.getDescriptor("TABLESPACE").getUrl();

							return URLUtil.getURL(url, props);
						}
						else if (colIndex == 4)
						{
							HashMap props = new HashMap();
							props.put("oname", uiDataSource.getDataAt(rowIndex, colIndex));
							props.put("event", "edit");
							props.put("otype", "TMPTBSGRP");
							props.put("cancelURL", "/em/console/database/databaseObjectsSearch?event=redisplay");
							String url  = DBObjectDescriptors.getDescriptor("TMPTBSGRP").getUrl();

							return URLUtil.getURL(url, props);
						}
					}
					else
					{
						if (colIndex == 3 || colIndex == 4)
						{
							HashMap props = new HashMap();
							props.put("oname", uiDataSource.getDataAt(rowIndex, colIndex));
							props.put("event", "edit");
							props.put("otype", "TABLESPACE");
							props.put("cancelURL", "/em/console/database/databaseObjectsSearch?event=redisplay");
							String url  = DBObjectDescriptors.getDescriptor("TABLESPACE").getUrl();

							return URLUtil.getURL(url, props);
						}
					}
				}
				else
				{
					if (colIndex == 3 || colIndex == 4)
					{
						HashMap props = new HashMap();
						props.put("oname", uiDataSource.getDataAt(rowIndex, colIndex));
						props.put("event", "edit");
						props.put("otype", "TABLESPACE");
						props.put("cancelURL", "/em/console/database/databaseObjectsSearch?event=redisplay");
						String url  = DBObjectDescriptors.getDescriptor("TABLESPACE").getUrl();

						return URLUtil.getURL(url, props);
					}
				}
			}
		}

		// Only TABLESPACE columns named USED_PERCENT get a metric detail link. Without an object
		// name there is nothing to key the metric on, so "" is returned.
		if ((this.requiresMntrIntg(this.getId(), colIndex)))
		{
			if (objectName.length()>0)
			{
				return getMntrIntgUrl(uiDataSource, objectName, "monitoring/metricDetail", "problemTbsp", "pctUsed", "byDay", "doLoad");
			}
			else
			{
				return "";
			}
		}

		else
		{
			// Generic edit link: "sname" is added only when a schema column is configured, and
			// "oname" only when a name was read.
			HashMap props = new HashMap();
			int columnIndex = getSchemaColumnIndex();

			if (columnIndex != -1)
				props.put("sname", (String)uiDataSource.getDataAt(rowIndex, columnIndex));

			if (objectName.length()>0)
			{
				props.put("oname", objectName);
			}

			props.put("event", "edit");
			props.put("otype", this.getId());
			props.put("otype", this.getId());

			//
			// Checks whether App type is em2go and sets the cancelURL accordingly
			//
			if ( EMServletUtil.isEm2goApp( ((DBObjectsDataSource)uiDataSource.getTwoDDataSource()).getPageInfo().getServletRequest() ) )
			{
				props.put("cancelURL", "/em/console/database/em2go/databaseObjectsSearch?event=redisplay");
			}
			else
			{
				props.put("cancelURL", "/em/console/database/databaseObjectsSearch?event=redisplay");
			}

			String url = this.getUrl();
			return URLUtil.getURL(url, props);
		}
	}

    /**
    * Returns the MCW Info.
    * @return MCW Info
    */
	public DBObjectsMCWInfo getMCWInfo()
	{
		return m_mcw;
	}

    /**
    * Returns the primary column index.
    * @return primary column index
    */
	public int getNameColumnIndex()
	{
		return nameColumnIndex;
	}

    /**
    * Returns the schema column index.
    * @return schema column index
    */
	public int getSchemaColumnIndex()
	{
		return schemaColumnIndex;
	}

	 /**
     * Get unencoded link destination url
     * @param pageName Name of page (e.g. "/loading")
     * @param pageProperties Properties appended as $key=value pairs
     * @param eventParams Request parameters not related to a specific named property,
	 * 		      e.g. help topic ID, target information
     * @return Unencoded URL a la "/console/database/storage/tablespaces/loading$xyz=0&abc=1?event=xyz"
     */
    public static String getUnencodedDestination(
    		String pageName,
    		Dictionary pageProperties,
    		Dictionary eventParams)
    {
        // Nothing is URL-encoded. Each page property is prefixed by '$', and event parameters
        // follow a single '?' separated by '&'. Example: "/loading", {a=1}, {event=x, y=2} gives
        // "/loading$a=1?event=x&y=2", with pairs in the dictionaries' enumeration order. Keys and
        // values must be Strings or the casts throw.
        StringBuffer		dest = new StringBuffer(100);

        if (pageName != null) {
            dest.append(pageName);
        }
        if(pageProperties != null && ! pageProperties.isEmpty()) {
            for(Enumeration enumeration = pageProperties.keys();
                enumeration.hasMoreElements();) {
                String key = (String)enumeration.nextElement();
                dest.append('$');
                dest.append(key);
                dest.append('=');
                String val = (String)pageProperties.get(key);
                dest.append(val);
            }
        }
        if(eventParams != null && ! eventParams.isEmpty()) {
            dest.append('?');
            // Counting keys puts '&' between pairs but never after the last one.
            int keycnt = eventParams.size();
            int count = 0;
            for(Enumeration enumeration = eventParams.keys();
                enumeration.hasMoreElements();) {
                String key = (String)enumeration.nextElement();
                dest.append(key);
                dest.append('=');
                String val = (String)eventParams.get(key);
                dest.append(val);
                if(count < keycnt - 1) {
                    dest.append('&');
                }
                count++;
            }
        }
        return dest.toString();
    }

	private static Category s_log =
			Category.getInstance("emo.adm.DBObjectDescriptor");

	/**
	 * Writes the whole stack trace as a single error entry, so the trace lines stay together in
	 * the log.
	 */
	public static final void logStackTrace(Throwable t) {
		StringWriter		stack = new StringWriter(1000);
		t.printStackTrace(new PrintWriter(stack));
		s_log.error(stack.toString());
	}

	/**
	* Returns the metric detail link of the underlying EM column, or an empty
	* string when not running in enterprise mode.
	* @param uiDataSource uiDataSource of the table
	* @param oname oname
	* @param pageName pageName
	* @param  metricName metricName
	* @param metricColumn metricColumn
	* @param pageType pageType
	* @param param event parameter
	* @return link
	* @see DBObjectDescriptor#getUrlAt
	*/
	protected static String getMntrIntgUrl(DBObjectsTwoDUIDataSource uiDataSource, String oname, String pageName, String metricName, String metricColumn, String pageType, String param) {
		// Outside enterprise mode no metric pages exist, so callers get "" and render no link.
		DBObjectsDataSource dataSource = (DBObjectsDataSource)uiDataSource.getTwoDDataSource();
		if(!EMServletUtil.isEnterpriseMode(dataSource.getPageInfo().getServletContext())) {
				return "";
		}

		// getSession() creates a session when none exists. The target name and type for the metric
		// page come from its "target" and "type" attributes.
		HttpSession session = dataSource.getPageInfo().getServletRequest().getSession();
		String target = (String)session.getAttribute("target");
		String type = (String)session.getAttribute("type");
		Hashtable eventParams = new Hashtable();
		Hashtable mdMap = new Hashtable();
		eventParams.put("event", param);

		// Hashtable rejects null values, so a missing session attribute or a null oname makes
		// these puts throw NullPointerException.
		mdMap.put("metricColumn", metricColumn);
		mdMap.put("metric", metricName);
		mdMap.put("type", type);
		mdMap.put("target", target);
		mdMap.put("pageType", pageType);
		mdMap.put("keyValue", oname);

		return PageUtil.getDestination(
				EMServletUtil.getConsoleServletPath(dataSource.getPageInfo().getServletContext()) + "/" + pageName,
				mdMap, eventParams);
	}

	/**
	 * colIndex must be a valid index into the MCW column names or the lookup throws
	 * ArrayIndexOutOfBoundsException.
	 */
	protected boolean requiresMntrIntg(String otype, int colIndex) {
		String[] names = this.getMCWInfo().getColumnNames();
		if(otype.equals("TABLESPACE") && names[colIndex].equals("USED_PERCENT"))
			return true;
		else
			return false;
	}


}
