package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.adm.util.NamedStringComparator;
import oracle.sysman.db.adm.util.NamedValueComparator;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.ClassMsg;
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

/**
 * The bean supporting the job class list page.
 * 
 */
public class ClassesBean
{

  private static final Category m_log =
  Category.getInstance("em.db.adm.scheduler");
  private EMConnection m_conn = null;
  private ResourceBundle m_bundle = null;
  private GenDataObjectList m_classList = null;
  private int m_classVal = 1;

	public ClassesBean(PageInfo in_pageInfo, EMConnection in_conn)
  {
    HttpServletRequest l_request = in_pageInfo.getServletRequest();

    m_conn = in_conn;
    m_bundle = NLSUtil.getBundle(ClassMsg.class.getName(), l_request);
    init(in_pageInfo);
  } //Constructor close tag

	public String getEditURL(PageInfo in_pageInfo, int index)
	{
		HttpServletRequest l_request = in_pageInfo.getServletRequest();
		l_request.getParameter("pageName");
		
		GenDataObjectList objList = m_classList;
		DictionaryData data = (DictionaryData)objList.getItem(index);
		String url = (String)data.selectValue(null,"classDest");
			return url;
	}

  public String getCreateLikeURL(PageInfo in_pageInfo, int index)
  {
    HttpServletRequest l_request = in_pageInfo.getServletRequest();
    l_request.getParameter("pageName");

    GenDataObjectList objList = m_classList;
    DictionaryData data = (DictionaryData)objList.getItem(index);
    String oname = (String)data.selectValue(null,"name");
    HashMap params = new HashMap(3);
    params.put("event","create_like");
    params.put("oname",oname);
    String url = URLUtil.getURL(l_request.getContextPath()+l_request.getServletPath()+"/"+"database/instance/schr/class",params,null,true);
    // always append target and type
    url = ParamUtil.appendParams(url, "target,type", l_request);
    return url;
  }

	public String getViewURL(PageInfo in_pageInfo, int index)
	{
		HttpServletRequest l_request = in_pageInfo.getServletRequest();
		l_request.getParameter("pageName");
		
		GenDataObjectList objList = m_classList;
		DictionaryData data = (DictionaryData)objList.getItem(index);
		String oname = (String)data.selectValue(null,"name");
		HashMap params = new HashMap(3);
		params.put("event","view");
		params.put("oname",oname);
		String url = URLUtil.getURL(l_request.getContextPath()+l_request.getServletPath()+"/"+"database/instance/schr/class",params,null,true);
		// always append target and type
		url = ParamUtil.appendParams(url, "target,type", l_request);
		return url;
	}

	/* return the URL of the edit page for the given job class */
	public String getEditLink(PageInfo in_pageInfo, String oname)
	{
   HttpServletRequest l_request = in_pageInfo.getServletRequest();

		HashMap params = new HashMap(4);
		params.put("event","edit");
		params.put("state","edit");
		params.put("oname",oname);

		String url = URLUtil.getURL(l_request.getContextPath()+l_request.getServletPath()+"/"+"database/instance/schr/class",params,null,true);
		
		// always append target and type
    url = ParamUtil.appendParams(url, "target,type", l_request);

		return url;
  }

  /**
   * Perform database init.
   * 
   * @param PageInfo in_pageInfo web page context                 
   */
  public void init(PageInfo in_pageInfo)
  {
  	init(in_pageInfo, false);
  }
  
	/**
	 * Perform database init, optionally forcing a refresh of the class
	 * data from the database
	 * 
	 * @param PageInfo in_pageInfo web page context
	 * @param boolean forceRefresh set true if refresh is desired                 
	 */
	public void init(PageInfo in_pageInfo, boolean forceRefresh)
	{
  	// if we already have it, exit now.
  	if (m_classList != null && !forceRefresh)
  		return;
  	
    PreparedStatement l_stmt = null;
    OracleResultSet l_rSet = null;

    m_classList = new GenDataObjectList();
    try
    {
      int param;
      l_stmt = m_conn.prepareStatement(ClassSQLList.allClasses);
 			l_rSet =(OracleResultSet)l_stmt.executeQuery();
 			String name,log,logHist,rscGrp,service,comment;
      while (l_rSet != null && l_rSet.next())
      {
       	param=1;
       	name = l_rSet.getString(param++);
       	log = l_rSet.getString(param++);
       	log = (log != null ? log : "");
       	logHist = l_rSet.getString(param++);
       	logHist=(logHist != null ? logHist : "");
       	rscGrp = l_rSet.getString(param++);
       	rscGrp=(rscGrp != null ? rscGrp : "");
       	service = l_rSet.getString(param++);
       	service = (service != null ? service : "");
       	comment = l_rSet.getString(param++);
       	comment = (comment != null ? comment : "");
				DictionaryData oneRow = new DictionaryData();
				oneRow.put("name", name);
				oneRow.put("logging_level", log);
				if (logHist != null && !logHist.equals(""))
				{
					try
					{
						oneRow.put("log_history",
							new Integer(logHist));
					} catch (Exception e)
					{
						oneRow.put("log_history", logHist);
					}
				} else
				{
					oneRow.put("log_history", logHist);
				}				
				oneRow.put("consumer_group", rscGrp);
				oneRow.put("service", service);
				oneRow.put("comments", comment);
        
        String editUrl = getEditLink(in_pageInfo, name);
				oneRow.put("classDest", editUrl);        
        m_classList.addItem(oneRow);
      }

    } 
		catch (SQLException exc)
    {
      Hashtable errors = new Hashtable();      
      errors.put ("titleText", m_bundle.getString("ERROR"));
      errors.put ("mainText", exc.toString());
      HttpServletRequest l_request = in_pageInfo.getServletRequest();
      l_request.setAttribute ("errors", errors);
    }
    finally
    {
      JDBCUtil.close (l_stmt, l_rSet);
    } // end finally
    ColumnInfo[] jobInfo = {
			new ColumnInfo(m_bundle.getString("NAME"),
										 new NamedStringComparator("name"), true),
			new ColumnInfo(m_bundle.getString("LOGGING_LEVEL"),
				                               new NamedStringComparator("logging_level"), true),
			new ColumnInfo(m_bundle.getString("LOG_HISTORY"),
				                               new NamedValueComparator("log_history"), true),
			new ColumnInfo(m_bundle.getString("RSC_CON_GRP"),
										 new NamedStringComparator("consumer_group"), true),
			new ColumnInfo(m_bundle.getString("SERVICE"),
										 new NamedStringComparator("service"), true),
			new ColumnInfo(m_bundle.getString("DESCRIPTION"),
										 new NamedStringComparator("comments"), true)
		};
    m_classList.setColumnInfo(jobInfo);
    m_classList.setBlockSize(25);
    m_classList.setStart(m_classVal-1);
  }

	public String getClassName(String oname, int row)
	{
		GenDataObjectList objList = m_classList;
		DictionaryData data = (DictionaryData)objList.getItem(row);
		String job = (String)data.selectValue(null,"name");
    return job;    
	}

  /**
   * Return the maximum number of rows displayed on a page.
   * 
   * @return int maximum block size - default 25
   */
  public int getClassBlockSize()
  {
    return m_classList.getBlockSize();
  }

  /**
   *  Return the current block value, starting with 1.
   *
   *@return    current block value, starting with 1
   */
  public int getClassValue()
  {
    return m_classVal;
  }

  /**
   *  Return the minimum block value.
   *
   *@return    minimum block value
   */
  public int getClassMinValue()
  {
    return 1;
  }

  /**
   *  Return the maximum block value.
   *
   *@return    maximum block value
   */
  public int getClassMaxValue()
  {
    return m_classList.getMax();
  }

  /**
   * Return the list of job classes to display.
   *
   *@return    the list of job class data
   */
  public DataObjectList getClassList()
  {
    return m_classList;
  }

  public DataObjectList getClassColFormats()
  {
    GenDataObjectList cols;

    cols = new GenDataObjectList(false);
    DictionaryData tmp;
    tmp = new DictionaryData();

    tmp.put("columnDataFormat", "textFormat");
    tmp.put("width", "20%");
    cols.addItem(tmp);

    tmp = new DictionaryData();
    tmp.put("columnDataFormat", "textFormat");
    tmp.put("width", "10%");
    cols.addItem(tmp);

    tmp = new DictionaryData();
    tmp.put("columnDataFormat", "numberFormat");
    tmp.put("width", "15%");
    cols.addItem(tmp);

    tmp = new DictionaryData();
    tmp.put("columnDataFormat", "textFormat");
    tmp.put("width", "20%");
    cols.addItem(tmp);

    tmp = new DictionaryData();
    tmp.put("columnDataFormat", "textFormat");
    tmp.put("width", "15%");
    cols.addItem(tmp);

    tmp = new DictionaryData();
    tmp.put("columnDataFormat", "textFormat");
    tmp.put("width", "20%");
    cols.addItem(tmp);

    return cols;
  }


  /**
   *  Generate the column header list.
   *
   *@return    column header list
   */
  public DataObjectList getClassColHeader()
  {
    return m_classList.getColumnData();
  }


  /**
   * Handle the header column sorting request.
   * <p>
   *@param  in_pageInfo    PageInfo object for this page 
   */
  public void handleSort(PageInfo in_pageInfo)
  {
    int l_value;

    HttpServletRequest l_request = in_pageInfo.getServletRequest();
    String l_val = l_request.getParameter("value");
    String l_state = l_request.getParameter("state");

    GenDataObjectList l_list = m_classList;
    if (l_val == null)
    {
      l_val = "0"; //likely the 1st column
    }
    l_value = 0;
    if (l_val != null)
    {
      try
      {
        l_value = (Integer.parseInt(l_val));
      } 
			catch (NumberFormatException nfe)
      {
      }
      if ((l_state != null) && !(l_state.trim().equals("")))
      {
        boolean ascending = false;
        if (l_state.equals("ascending"))
        {
          ascending = true;
        }
        l_list.sort(l_value, !ascending);
        l_list.setSortState(l_value, !ascending);
      } 
			else
      {
        l_list.sort(l_value);
        l_list.setSortState(l_value, true);
      }
    }
  }

  /**
   * Handle the forward and backward navigation of the list display.
   * <p>
   *@param  in_pageInfo    PageInfo object for this page 
   */
  public void handleNavigation(PageInfo in_pageInfo)
  {
    int l_value = 0;

    HttpServletRequest l_request = in_pageInfo.getServletRequest();
    l_request.getParameter("pageName");
    GenDataObjectList l_list = m_classList;
    String l_val = l_request.getParameter("value");
    if (l_val == null)
    {
      l_val = "1"; //the first block
    }
    int l_size = l_list.getBlockSize();
    if (l_list.getMax() > l_size)
    {
      l_value = 1;
      if (l_val != null)
      {
        try
        {
          l_value = (Integer.parseInt(l_val));
        } 
				catch (NumberFormatException nfe)
        {
        }
      }
      l_list.setStart(l_value - 1);
      m_classVal = l_value;
    }
  }
  
  public String getDropForce()
  {
  	return "FALSE";
  }
  
	private void removeBean(PageInfo in_pageInfo, String oname)
	{
		String cls = JobClass.class.getName();
		cls = cls + "_" + oname;
			ServletContext l_ctx = in_pageInfo.getServletContext();
			HttpServletRequest l_request = in_pageInfo.getServletRequest();
			HttpSession session = l_request.getSession();
			CacheManager cm = (CacheManager) ServiceUtil.getService(l_ctx, CacheManager.class.getName());
			Object bean = cm.getCachedObject(session, cls);
			if (bean != null)
			{
				// remove it from the session
				cm.removeCachedObject(session, cls);
			}
	}

  /**
   * Drop the given job class from the database. Set the confirmation
   * or error message on the request.
   * <p>
   *@param  in_pageInfo    PageInfo object for this page 
   *@param  in_className   job class to drop
   */
  public void deleteClass(PageInfo in_pageInfo, String in_className)
  {
  	HttpServletRequest l_request = in_pageInfo.getServletRequest();
  	String dropForce = l_request.getParameter("dropForce");
    String l_stmtStr = ClassSQLList.dropClass;
    if ("TRUE".equals(dropForce))
    	l_stmtStr = ClassSQLList.dropClassTrue;
    boolean failed = false;
    
    GenDataObjectList orig = m_classList;
		PreparedStatement l_stmt = null;
    try
    {
      EMConnection l_conn = LoginController.getEMConnection(l_request);
      l_stmt = l_conn.prepareStatement(l_stmtStr);
      l_stmt.clearParameters();
			l_stmt.setString(1,BeanUtils.addQuotes(in_className));
      l_stmt.execute();
      l_conn.commit();
    } 
		catch (SQLException l_sql)
    {
    	failed = true;
      Hashtable errors = new Hashtable();      
      errors.put ("titleText", m_bundle.getString("ERROR"));
      errors.put ("mainText", l_sql.toString());
      l_request.setAttribute ("errors", errors);
    }
		finally
    {
			JDBCUtil.close(l_stmt);
    }
    if (!failed)
    {
    	// force the list to refresh so the deleted class does not display
      this.init(in_pageInfo, true);
      
		  // show the confirmation message after the delete operation
			ResourceBundle l_bundle = NLSUtil.getBundle (ClassMsg.class.getName (), l_request);
			ResourceBundle l_gb = NLSUtil.getBundle (DBObjectMsg.class.getName (), l_request);

			MessageFormat lformat = new MessageFormat(l_gb.getString ("SUCCESS_DEL_OBJ_WITH_ARGS")); 
			Object oargments[] = { l_bundle.getString ("JOB_CLASS"), in_className };			
			String message = lformat.format (oargments); 
				
			Hashtable info = new Hashtable();
			info.put ("titleText", l_gb.getString("CONFIRMATION"));
			info.put ("mainText", message);
			l_request.setAttribute ("info", info);

		  // clear the cached edit object, since it may have same name/type, but
		  // doesn't exist anymore in the DB ...
			removeBean(in_pageInfo, in_className);
    }

  }

  /**
   *  Reset the bean's attributes to their default values, forcing a refresh
   *  of the bean contents.
   *
   *@param  in_pageInfo     the PageInfo object for this page
   */
  public void resetAttributes(PageInfo in_pageInfo)
  {
    m_classList = null;
    m_classVal = 1;

    HttpServletRequest l_request = in_pageInfo.getServletRequest();
    m_bundle = NLSUtil.getBundle(ClassMsg.class.getName(), l_request);
  }

  /**
   *  Check the connection used for this request, forcing a bean attribute
   *  reset if the connection has changed.
   *
   *@param  in_conn      EMConnection of the current request
   *@param  in_pageInfo  the PageInfo object for this page
   */
  public void checkConnection(EMConnection in_conn, PageInfo in_pageInfo)
  {
    if ((m_conn == null) || (in_conn != m_conn))
    {
      m_conn = in_conn;
      this.resetAttributes(in_pageInfo);
    }
  }
}
