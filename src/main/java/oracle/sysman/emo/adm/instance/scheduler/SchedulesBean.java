package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.adm.util.NamedStringComparator;
import oracle.sysman.db.adm.util.TimestampComparator;
import oracle.sysman.db.util.ColumnInfo;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class SchedulesBean
{
	private static final Category m_log = Category.getInstance("em.db.adm.scheduler");
	private EMConnection          m_conn = null;
	private ResourceBundle        m_bundle = null;
	private GenDataObjectList     m_scheduleList = null;
	private int                   m_scheduleVal = 1;
	private Date                  m_date = null;


	/**
	 * Basic constructor for the bean.
	 */
	public SchedulesBean(PageInfo pProfile, EMConnection pConn)
	{
		HttpServletRequest    req = pProfile.getServletRequest();

		m_conn = pConn;
		m_bundle = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.SchedulesMsg.class.getName(), req);
		init(pProfile);
	}

	/**
	 *    Returns the edit page URL for the passed in location.
	 */
	public String getEditURL(PageInfo pProfile, int row)
	{
		HttpServletRequest     req      = pProfile.getServletRequest();
		String                 pageName = req.getParameter("pageName");
		GenDataObjectList      list     = m_scheduleList;
		DictionaryData         dicData  = (DictionaryData) list.getItem(row);

		// Returns the edit link built by getEditLink when the list was loaded; row is passed
		// straight to getItem of the current list.
		return (String)dicData.selectValue(null, "schedDest" );
	}

	/**
	 *    Returns the create-like page URL for the passed in location.
	 */
	public String getCreateLikeURL(PageInfo pProfile, int row)
	{
	HttpServletRequest     req = pProfile.getServletRequest();;
	String                 pageName = req.getParameter("pageName");
	GenDataObjectList      list = m_scheduleList;
	DictionaryData         dicData = (DictionaryData) list.getItem(row);
	String				   sname  = (String) dicData.selectValue(null, "owner" );
	String				   oname  = (String) dicData.selectValue(null, "name" );
	String                 url = null;
	HashMap                params = new HashMap(3);

		params.put("event", "create_like");
		params.put("sname", sname);
		params.put("oname", oname);
		url = URLUtil.getURL(req.getContextPath()+req.getServletPath() + "/"+"database/instance/schr/schedule", params, null, true);

		return ParamUtil.appendParams(url,"target,type",req);
	}

	/**
	 *    Returns the view page URL for the passed in location.
	 */
	public String getViewURL(PageInfo pProfile, int row)
	{
	HttpServletRequest     req = pProfile.getServletRequest();;
	String                 pageName = req.getParameter("pageName");
	GenDataObjectList      list = m_scheduleList;
	DictionaryData         dicData = (DictionaryData) list.getItem(row);
	String				   sname  = (String) dicData.selectValue(null, "owner" );
	String				   oname  = (String) dicData.selectValue(null, "name" );
	String                 url = null;
	HashMap                params = new HashMap(3);

		params.put("event", "view");
		params.put("sname", sname);
		params.put("oname", oname);
		url = URLUtil.getURL(req.getContextPath()+req.getServletPath() + "/"+"database/instance/schr/schedule", params, null, true);

		return ParamUtil.appendParams(url,"target,type",req);
	}

	public String getEditLink(PageInfo pProfile, String sname, String oname)
	{
	HttpServletRequest  req = pProfile.getServletRequest();;
	String				state = "edit";
	String              event = "edit";
	String 				url = null;
	HashMap             params = new HashMap(4);
		 

		params.put("event", event);
		params.put("state", state);
		params.put("sname", sname);
		params.put("oname", oname);
		url = URLUtil.getURL(req.getContextPath()+req.getServletPath() + "/"+"database/instance/schr/schedule", params, null, true);


		return ParamUtil.appendParams(url,"target,type",req);

	}

	/**
	 * Init method.  If the list is null, then read the schedules
	 * from the database and fill in a new list out of the data.
	 *
	 * @param pProfile         IN    The services from the servlet
	 */
	public void init(PageInfo pProfile)
	{
		init(pProfile, false);
	}

	/**
	 * Init method.  If the list is null or a refresh is forced, then read
	 * the schedules from the database and fill in a new list out of the data.
	 *
	 * @param pProfile         IN    The services from the servlet
	 * @param forceRefresh     IN    Reload even if the list already exists
	 */
	public void init(PageInfo pProfile, boolean forceRefresh)
	{

		// The list is loaded once per bean, and later calls reuse it unless a refresh is forced or
		// resetAttributes has cleared it.
		if (m_scheduleList != null && !forceRefresh)
		{
			return;
		}

		// Records when the list was last read; resetAttributes sets it back to null.
		m_date = new Date();

		PreparedStatement   pstmt = null;
		OracleResultSet     res = null;
		// A new list is created before the query, so on a SQL error the page still gets a list
		// holding the rows read so far and the column info below.
		m_scheduleList = new GenDataObjectList();

		try
		{
			ServletContext     sc = pProfile.getServletContext();
			HttpServletRequest req = pProfile.getServletRequest();

			// The select list order is fixed by the reads below, which take nine columns by
			// position: name, owner, then start and end each as a local timestamp, a TZH:TZM
			// offset and a UTC instant.
			pstmt = m_conn.prepareStatement("SELECT schedule_name, owner, CAST(start_date AS TIMESTAMP), to_char(start_date, 'TZH:TZM'), sys_extract_utc(start_date), comments, CAST(end_date AS TIMESTAMP), to_char(end_date, 'TZH:TZM'), sys_extract_utc(end_date) FROM all_scheduler_schedules");

			((OraclePreparedStatement)pstmt).setDisableStmtCaching(true);

			res = (OracleResultSet)pstmt.executeQuery();

			while(res != null && res.next())
			{
				// The counter walks the columns in select order, so adding or moving a column
				// means changing both places.
				int     i      = 1;
				String  name   = res.getString(i++);
				String  owner  = res.getString(i++);
				Timestamp sDate  = res.getTimestamp(i++);
				String  stimezone = res.getString(i++);
				stimezone = stimezone == null ? "" : stimezone;
				String refDate   = "";

				// A null start date gives an empty display string, and only a non-null one gets
				// the offset appended, for example a formatted date followed by "+05:30".
				if (sDate != null) 
				{
					refDate = NLSUtil.getFormattedDate(sc, req, sDate) + " " + stimezone;
				}

				Timestamp rDate = res.getTimestamp(i++);
				String  comments = res.getString(i++);
				comments = comments == null ? "" : comments;
				Timestamp  eDate  = res.getTimestamp(i++);
				String  etimezone = res.getString(i++);
				etimezone = etimezone == null ? "" : etimezone;
				String endDate   = "";

				if (eDate != null) 
				{
					endDate = NLSUtil.getFormattedDate(sc, req, eDate) + " " + etimezone;
				}

				Timestamp eRefDate = res.getTimestamp(i++);


				DictionaryData  newData = new DictionaryData();

				newData.put("name", name);
				newData.put("owner", owner);
				String editUrl = getEditLink(pProfile, owner, name);
				newData.put("schedDest", editUrl);
				newData.put("ref_date", refDate);
				newData.put("end_date", endDate);

				// The UTC value is the sort key, so schedules in different zones sort by real
				// instant; a null becomes a one-space string so the key always holds a value.
				if (rDate == null)
				{
					newData.put("ref_date_ts", " ");
				}
				else
				{
					newData.put("ref_date_ts", rDate);
				}

				if (eRefDate == null)
				{
					newData.put("end_date_ts", " ");
				}
				else
				{
					newData.put("end_date_ts", eRefDate);
				}

				newData.put("comments", comments);

				m_scheduleList.addItem(newData);
			}
		}
		catch (SQLException se)
		{
			// The error goes to the request as "errors" instead of being thrown, so the caller
			// still renders the page.
			Hashtable h = new Hashtable();
			h.put("titleText", m_bundle.getString("ERROR"));
			h.put("mainText", se.toString());
			HttpServletRequest req = pProfile.getServletRequest();
			req.setAttribute("errors", h);
		}
		finally
		{
			JDBCUtil.close(pstmt, res);
		}


		// Column indexes here are the indexes handleSort receives, and their order has to match
		// the five width entries in getScheduleColFormats.
		ColumnInfo []   colInfos = new ColumnInfo[5];
		colInfos[0] = new ColumnInfo(m_bundle.getString("NAME"),
			new NamedStringComparator("name"), true);
		colInfos[1] = new ColumnInfo(m_bundle.getString("OWNER"),
			new NamedStringComparator("owner"), true);
		colInfos[2] = new ColumnInfo(m_bundle.getString("REF_DATE"),
			new TimestampComparator("ref_date_ts"), true);
		colInfos[3] = new ColumnInfo(m_bundle.getString("END_DATE"),
			new TimestampComparator("end_date_ts"), true);
		colInfos[4] = new ColumnInfo(m_bundle.getString("COMMENT"),
			new NamedStringComparator("comments"), true);

		m_scheduleList.setColumnInfo(colInfos);
		m_scheduleList.setBlockSize(25);
		// m_scheduleVal is 1-based and the list start is 0-based, so a reload keeps the current
		// page; 26 gives start 25, the first row of page two with 25 rows per page.
		m_scheduleList.setStart(m_scheduleVal - 1);
	}

	/**
	 * Get the list of schedules; the id is not used.
	 *
	 * @return DataObjectList
	 */
	public GenDataObjectList getList(String pId)
	{
		return m_scheduleList;
	}

 	public String getSchemaName(String pId, int index)
	{
		GenDataObjectList	list = getList(pId);
		DictionaryData 		dicData = (DictionaryData) list.getItem(index);
		String				owner  = (String) dicData.selectValue(null, "owner" );

		return  owner;
	}

 	public String getScheduleName(String pId, int index)
	{
		GenDataObjectList	list = getList(pId);
		DictionaryData 		dicData = (DictionaryData) list.getItem(index);
		String				schedule  = (String) dicData.selectValue(null, "name" );

		return  schedule;
	}

		/**
	 * Get Block Size for the list you want info on.
	 *
	 * @return int
	 */
	public int getScheduleBlockSize()
	{
		return m_scheduleList.getBlockSize();
	}

	/**
	 * Get the current start row (1-based) of the schedule table.
	 *
	 * @return int
	 */
	public int getScheduleValue()
	{
		return m_scheduleVal;
	}

	/**
	 * Get minimum value for scroller buttons.
	 *
	 * @return int
	 */
	public int getScheduleMinValue()
	{
		return 1;
	}

	/**
	 * Get maximum value for scroller buttons.
	 *
	 * @return int
	 */
	public int getScheduleMaxValue()
	{
		return m_scheduleList.getMax();
	}

	/**
	 * Gets the current list of schedules
	 *
	 * @return DataObjectList with scheduleList inside or null if none
	 */
	public DataObjectList getScheduleList()
	{
		return m_scheduleList;
	}

	/**
	 * Gets the Column Width info for the schedule list.
	 *
	 * @return DataObjectList containing the column width info
	 */
	public DataObjectList getScheduleColFormats()
	{
		// Widths are in column order, name 15%, owner 15%, start 30%, end 30%, comment 10%, and
		// add up to 100%.
		GenDataObjectList     fmt = new GenDataObjectList(false);
		DictionaryData        data = new DictionaryData();

		data.put("columnDataFormat", "textFormat");
		data.put("width", "15%");

		fmt.addItem(data);

		data = new DictionaryData();
		data.put("columnDataFormat", "textFormat");
		data.put("width", "15%");

		fmt.addItem(data);

		data = new DictionaryData();
		data.put("columnDataFormat", "textFormat");
		data.put("width", "30%");

		fmt.addItem(data);

		data = new DictionaryData();
		data.put("columnDataFormat", "textFormat");
		data.put("width", "30%");

		fmt.addItem(data);

		data = new DictionaryData();
		data.put("columnDataFormat", "textFormat");
		data.put("width", "10%");

		fmt.addItem(data);

		return fmt;
	}

	/**
	 * Gets the Column Header info for the schedule list.
	 *
	 * @return DataObjectList containing the column headers
	 */
	public DataObjectList getScheduleColHeader()
	{
		return m_scheduleList.getColumnData();
	}

	/**
	 * Handles sorting requests for Schedule table.
	 *
	 * @param pProfile       IN   services from the servlet object
	 */
	public void handleSort(PageInfo pProfile)
	{
		HttpServletRequest     req = pProfile.getServletRequest();;
		String                 pageName = req.getParameter("pageName");

		GenDataObjectList      list = m_scheduleList;
		String                 suffix = req.getParameter("value");
		String                 method = req.getParameter("state");
		int                    val = 0;

		// A missing value sorts on column 0 (name), and a non-numeric value also leaves val at 0.
		if (suffix == null)
		{
			suffix = "0";
		}

		if(suffix != null)
		{
			try
			{
				val = Integer.parseInt(suffix);
			}
			catch(NumberFormatException ignore)
			{
			}

			// Only the exact string "ascending" counts as ascending; any other non-blank state
			// passes true as the second argument.
			if(method != null && !method.trim().equals(""))
			{
				boolean  ascending = false;
				if(method.equals("ascending"))
				{
					ascending = true;
				}

				list.sort(val, !ascending);
				list.setSortState(val, !ascending);
			}
			else
			{
				// With no state, the one-argument sort is used and the recorded sort state is
				// true.
				list.sort(val);
				list.setSortState(val, true);
			}
		}
	}

	/**
	 * Handles navigation (paging) requests for the schedule table.
	 *
	 * @param pProfile     IN  Service objects for a particular servlet
	 */
	public void handleNavigation(PageInfo pProfile)
	{
		HttpServletRequest     req = pProfile.getServletRequest();
		String                 pageName = req.getParameter("pageName");
		GenDataObjectList      list = m_scheduleList;
		String                 value = req.getParameter("value");
		int                    blocksize = 0;

		if (value == null)
		{
			value = "1";
		}

		blocksize = list.getBlockSize();

		// Paging changes only when there are more rows than one block; otherwise the start row
		// stays where it was.
		if (list.getMax() > blocksize)
		{
			int                 start = 1;

			if ( value != null)
			{
				try
				{
					start = Integer.parseInt(value);
				}
				catch (NumberFormatException nfe )
				{
				}
			}

			// A missing or non-numeric value gives start 1; value 26 sets list start 25 and
			// m_scheduleVal 26.
			list.setStart(start - 1); // top row is base of 0.
			m_scheduleVal = start;
		}
	}

	public String getDropForce()
	{
		// Always "FALSE", whatever the request says.
		return("FALSE");
	}

	private void removeBean(PageInfo pProfile, String sname, String oname)
	{
		String xClassName = oracle.sysman.emo.adm.instance.scheduler.Schedule.class.getName();
		// The session cache key is the Schedule class name followed by "_owner.name".
		xClassName = new StringBuffer().append(xClassName).append("_").append(sname).append(".").append(oname).toString();

		ServletContext   servCon     = pProfile.getServletContext();
		HttpServletRequest  httpReq     = pProfile.getServletRequest();
		HttpSession         ses         = httpReq.getSession();
		CacheManager	    mgr	         = (CacheManager) ServiceUtil.getService(servCon, "oracle.sysman.emSDK.svc.cache.CacheManager");
		Object              bean	     = mgr.getCachedObject(ses, xClassName);

		if ( bean != null )
		{
			mgr.removeCachedObject(ses, xClassName);
		}
	}


	/**
	 * Deletes schedules from the cached list and the database
	 *
	 * @param pProfile		IN service component of your servlet
	 */
	public void deleteSchedule(PageInfo pProfile, String sname, String oname)
	{
		HttpServletRequest  req = pProfile.getServletRequest();
		String              pageName = req.getParameter("pageName");
		String              sql = "BEGIN \n"+
								  "  dbms_scheduler.drop_schedule( schedule_name => ? , force => FALSE); \n"+
								  "END;\n";

        boolean				hasException = false;


		GenDataObjectList   list    = m_scheduleList;
		String              dropForceStr = req.getParameter("dropForce");

		// Only the exact, case-sensitive "TRUE" selects the forced drop; anything else keeps force
		// => FALSE.
		if ("TRUE".equals(dropForceStr))
		{
			sql = "BEGIN \n"+
				  "  dbms_scheduler.drop_schedule( schedule_name => ? , force => TRUE); \n"+
				  "END;\n";
		}
		// Owner and name each go through BeanUtils.addQuotes before being joined with a dot, and
		// the result is bound as one parameter rather than built into the SQL.
		String sName = BeanUtils.addQuotes(sname) + "." + BeanUtils.addQuotes(oname);

		PreparedStatement	pstmt	= null;

		try
		{
			// The drop runs on the connection from LoginController, not on m_conn, which the list
			// was read with.
			EMConnection conn = LoginController.getEMConnection(req);

			pstmt = conn.prepareStatement(sql);
			pstmt.clearParameters();
			pstmt.setString(1, sName);

			pstmt.execute();

			// The drop is committed here, so a failure before this point leaves nothing committed
			// by this method.
			conn.commit();

		}
		catch (SQLException se)
		{
			hasException = true;

			Hashtable h = new Hashtable();
			h.put("titleText", m_bundle.getString("ERROR"));
			h.put("mainText", se.toString());
			req.setAttribute("errors", h);
		}
		finally
		{
			JDBCUtil.close(pstmt);
		}

		// On error the cached list, the session bean and the page position are left as they were,
		// and only the "errors" attribute is set.
		if (!hasException)
		{
			//	forceRefresh
			init(pProfile, true);


		    // The confirmation shows owner.name without the quoting used for the SQL argument.
		    ResourceBundle       jrb = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.SchedulesMsg.class.getName(), req);                        
			ResourceBundle       rb = NLSUtil.getBundle(oracle.sysman.db.rsc.DBObjectMsg.class.getName(), req);
			MessageFormat        msgFmt = new MessageFormat(rb.getString("SUCCESS_DEL_OBJ_WITH_ARGS"));

			Object[]             args = { jrb.getString("SCHEDULE"), sname + "." + oname};

			String               msg = msgFmt.format(args);

			Hashtable    info = new Hashtable();

			info.put("titleText", rb.getString("CONFIRMATION"));
			info.put("mainText", msg);

			req.setAttribute("info", info);
			
			// The cached Schedule bean for the dropped schedule is removed only after the list has
			// been reloaded without it.
			removeBean(pProfile, sname, oname);
		}

	}
	
	public Date getDate()
	{
		return m_date;
	}
	
	/**
	 *  Clears out the list of schedules to force the view to re-read from
	 *  the database and reloads the message bundle.
	 *
	 *  @param  pProfile       Services from the servlet.
	 */
	public void resetAttributes(PageInfo pProfile)
	{
		// With the list null, the next init call reloads from the database, and paging goes back
		// to the first row.
		m_scheduleList = null;
		m_scheduleVal = 1;
		m_date = null;
	
		HttpServletRequest	req = pProfile.getServletRequest();

		m_bundle = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.SchedulesMsg.class.getName(), req);
	}
	
	/**
	 *  Checks whether the EMConnection is the same that was uses to gather
	 *  the data for this instance of the bean. If the connection is not
	 *  the same, it stores the new connection and calls resetAttributes.
	 *
	 * @param   newCon       New connection to check against.
	 */
	public void checkConnection(EMConnection newCon, PageInfo pProfile)
	{
		// Connections are compared by reference, so any different connection object resets the
		// cached data, even one to the same database.
		if ( (m_conn == null) || (newCon != m_conn) )
		{
			m_conn = newCon;
			resetAttributes(pProfile);
		}
	}

};
