/*
 * Backs the web form for creating, viewing and editing a materialized view, and runs the view's
 * actions: statistics gathering, refresh, compile and explain. Nearly every accessor reads or
 * writes a field on the MViewAttributes object returned by getCurrentAttributes, so form binding,
 * validation, the SQL generator and the action methods all share that one state. Table and index
 * segment beans are created lazily and set up against this object, and the storage clause
 * accessors reach through them. The analyze, refresh, compile and explainMV actions run statements
 * on the bean's EMConnection and copy a status column back into the attributes. Each returns a
 * Hashtable of messages when it fails, or null when it succeeds.
 */
package oracle.sysman.emo.adm.schema.mview;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.ARRAY;
import oracle.sql.STRUCT;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.MViewMsg;
import oracle.sysman.db.rsc.schm.SchemaTempMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectStorageClause;
import oracle.sysman.emo.adm.schema.SchemaObjectStorageClauseUI;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class MView extends SchemaObject
{
	public static final String MVIEW_FORM = "mviewForm";
	/**
	 * These option lists are static, so every instance shares them and each is filled only once.
	 * The hour list is filled lazily by getHourOptions; the minute and second lists are filled by
	 * the constructor through initTimeOptions.
	 */
	public static Vector m_hourOptions = new Vector();
	public static Vector m_minOptions = new Vector();
	public static Vector m_secOptions = new Vector();

	/**
	 * Message keys, not labels; getIntervalUnitOptions resolves them at call time in this order:
	 * days, hours, minutes, seconds.
	 */
	public static String[] m_intervalUnitOptions =
	{
		"INTERVAL_UNIT_OPTIONS_DAYS",
		"INTERVAL_UNIT_OPTIONS_HOURS",
		"INTERVAL_UNIT_OPTIONS_MINUTES",
		"INTERVAL_UNIT_OPTIONS_SECONDS"
	};

	/**
	 * Cached statically on first use, so each bundle is loaded with the locale of whichever
	 * instance asks first, and later instances reuse it.
	 */
	private static ResourceBundle m_rb = null;
	private static ResourceBundle m_dbRb = null;

	private String m_currentPageName = "";
	private int m_selectedTab = 0;

	private MViewSQLGenerator m_mviewSQLGenerator = null;
	/**
	 * Created lazily by getNLSDateFormat: a short date with a long time, in this bean's locale.
	 */
	private DateFormat m_nlsFormat = null;
	private ExplainMVUIDataSource m_explainMVUIDS = null;
	private MViewTableSegment m_tableSegment = null;
	private MViewIndexSegment m_indexSegment = null;
	/**
	 * Set by setScheduleDate when its text does not parse, and read by validate when the refresh
	 * interval is automatic.
	 */
	private boolean m_scheduleDateInvalid = false;

 	public MView()
	{
		setCurrentAttributes(new MViewAttributes());
		setOriginalAttributes(new MViewAttributes());

		initTimeOptions();
	}

	private void initTimeOptions()
	{
		// The lists are static, so without this guard every new bean would append another 60
		// entries to the shared lists.
		if (m_minOptions.size() > 0 && m_secOptions.size() > 0)
			return;

		// Fills both lists with "0" through "59", the same unpadded form that getRefreshMin and
		// getRefreshSec produce, so a dropdown can find the current value.
		for (int i = 0; i < 60; i++)
		{
			m_minOptions.addElement(new Integer(i).toString());
			m_secOptions.addElement(new Integer(i).toString());
		}
	}

	public String resolveURLPrefix(String url)
	{
		// Puts "/mView" before the path and lets the base class resolve the result; getDestination
		// passes an empty path, giving the resolved "/mView" address.
		return super.resolveURLPrefix ("/mView" + url);
	}

	public String getDestination()
	{
		return resolveURLPrefix("");
	}

	public String getSchemaDestination()
	{
		// Builds a javascript link that opens a 700 by 500 list-of-values popup on this bean's
		// address with an event parameter; the tablespace and existing-table links below differ
		// only in the event name.
		return "javascript:launchLov('" + getDestination() + "?event=selectSchema',700,500)";
	}

	public String getTablespaceDestination()
	{
		return "javascript:launchLov('" + getDestination() + "?event=selectTablespace',700,500)";
	}

	public String getExistingTableDestination()
	{
		return "javascript:launchLov('" + getDestination() + "?event=selectExistingTableName',700,500)";
	}

	public String getSearchObjectType()
	{
		return "TABLE";
	}

	/**
	 * While creating, this always reports an index. For an existing view it reports one only when
	 * the loaded index name is non-empty.
	 */
	public boolean getHasIndex()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		if(isCreating())
			return true;

		return !current.m_indexName.equals("");
	}

	public void initializeRollbackSegmentOptions(EMConnection con)
	{
		MViewAttributes mviewAtt = (MViewAttributes)getCurrentAttributes();

		// Fills the list only while creating, only when it is still empty and only with a
		// connection, so repeated page loads do not append duplicates.
		if (isCreating() && mviewAtt.m_rbSegLocalOptions.size() <= 0 && con != null)
		{
			PreparedStatement stmt = null;
			ResultSet result = null;

			try
			{
				// The localized DEFAULT label always comes first, ahead of the segment names from
				// the dictionary. If the query fails, the list keeps whatever was added before the
				// error, including this entry.
				mviewAtt.m_rbSegLocalOptions.addElement(getNLSMsg("DEFAULT"));
				stmt = con.prepareStatement("SELECT segment_name FROM sys.dba_rollback_segs");
				result = stmt.executeQuery();

				while (result.next())
					mviewAtt.m_rbSegLocalOptions.addElement(result.getString(1));
			}
			catch (SQLException e)
			{
			}
			finally
			{
				JDBCUtil.close(stmt, result);
			}
		}
	}

	public void setSchemaName(String schemaName)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		// A null schema name is stored as the empty string.
		schemaName = schemaName == null ? "" : schemaName;

		// The segment initialized flags are cleared only when no tablespace name is set and the
		// schema actually changes; a set tablespace or an unchanged schema leaves them as they
		// are.
		if ("".equals(current.m_sTablespaceName) && !schemaName.equals(current.m_schemaName))
		{
			current.isTableSegmentInitialized = false;
			current.isIndexSegmentInitialized = false;
		}
		super.setSchemaName(schemaName);
	}

	public MViewTableSegment getTableSegmentBean()
	{
		// Created on first use and linked back to this bean through setup, so every later storage
		// accessor reaches the same segment.
		if (m_tableSegment == null)
		{
			m_tableSegment = new MViewTableSegment();
			m_tableSegment.setup(this);
		}
		return m_tableSegment;
	}

	public SchemaObjectStorageClause getStorageClauseBean()
	{
		return getTableSegmentBean().getStorageClause();
	}

	public SchemaObjectStorageClauseUI getStorageClauseUIBean()
	{
		return getStorageClauseBean().getStorageClauseUI();
	}

	public MViewIndexSegment getIndexSegmentBean()
	{
		if (m_indexSegment == null)
		{
			m_indexSegment = new MViewIndexSegment();
			m_indexSegment.setup(this);
		}
		return m_indexSegment;
	}

	public SchemaObjectStorageClause getIndexStorageClauseBean()
	{
		return getIndexSegmentBean().getStorageClause();
	}

	public SchemaObjectStorageClauseUI getIndexStorageClauseUIBean()
	{
		return getIndexStorageClauseBean().getStorageClauseUI();
	}


	public String getFormName()
	{
		return MVIEW_FORM;
	}

	public void setSelectedTab (int tabIndex)
	{
		m_selectedTab = tabIndex;
	}

	public int getSelectedTab()
	{
		return m_selectedTab;
	}

	public void setCurrentPageName(String pageName)
	{
		m_currentPageName = pageName;
	}

	public String getCurrentPageName()
	{
		return m_currentPageName;
	}

	public void setCompileStatue(String s)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		// This field is separate from m_sCompileState, which setCompileState and compile() write.
		current.m_sCompileSatus = s;
	}

	public String getCompileStatus()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_sCompileSatus;
	}

	public void setOnSchemaAndObject(String s)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		// The value is stored in SQL-prepared form and converted back to display form by
		// getOnSchemaAndObject.
		current.m_sExistingTableName = BeanUtils.prepForSQL(s);
	}

	public String getOnSchemaAndObject()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return BeanUtils.prepForDisplay(current.m_sExistingTableName);
	}

	public String getOnSchemaName()
	{
		// Splits at the first dot: "SCOTT.EMP" gives "SCOTT", and a value with no dot gives null.
		String concatStr = getOnSchemaAndObject();
		int dotIndex = concatStr.indexOf(".");

		if (dotIndex == -1)
			return null;

		return concatStr.substring(0, dotIndex);
	}

	public String getOnTableName()
	{
		// Splits at the first dot: "SCOTT.EMP" gives "EMP", "A.B.C" gives "B.C", and a value with
		// no dot is returned whole.
		String concatStr = getOnSchemaAndObject();
		int dotIndex = concatStr.indexOf(".");

		if (dotIndex == -1)
			return concatStr;

		return concatStr.substring(dotIndex + 1);
	}

	public void setTablespaceName(String s)
	{
		// The storage is marked for reinitialization, and the tablespace is replaced, only when
		// the name differs from the current one; a null name never equals the current one, so it
		// is always applied.
		if(!getTableSegmentBean().getTablespace().equals( s))
		{
			getTableSegmentBean().storageNeedsInit();
			getTableSegmentBean().setTablespace(s);
		}
	}

	public String getTablespaceName()
	{
		return getTableSegmentBean().getTablespace();
	}

	public void setQueryRewrite(boolean b)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_bQueryRewrite = b;
	}

	public boolean getQueryRewrite()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_bQueryRewrite;
	}

	public void setFromExistingTable(boolean b)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_bFromExistingTable = b;
	}

	public boolean isFromExistingTable()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_bFromExistingTable;
	}

	public void setReducedPrecision(boolean b)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_bReducedPrecision = b;
	}

	public boolean isReducedPrecision()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_bReducedPrecision;
	}

	public void setUpdatable(boolean b)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_bUpdatable = b;
	}

	public boolean getUpdatable()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_bUpdatable;
	}

	public void setAnalyzeMV(boolean b)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_bAnalyzeMV = b;
	}

	public boolean getAnalyzeMV()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_bAnalyzeMV;
	}

	private DateFormat getNLSDateFormat()
	{
		if (m_nlsFormat == null)
			m_nlsFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.LONG, getLocale());

		return m_nlsFormat;
	}

	public void setLastAnalyzeDate(String s)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		try
		{
			// Parses with the same format that getLastAnalyzeDate writes, so a displayed value
			// round-trips. Text that does not parse leaves the calendar unchanged.
			Date date = getNLSDateFormat().parse(s);

			current.m_analysisCalendar.setTime(date);
		}
		catch (ParseException e)
		{
		}
	}

	public String getLastAnalyzeDate()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return getNLSDateFormat().format(current.m_analysisCalendar.getTime());
	}

	public void setRefreshState(String s)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_sRefreshState = s;
	}

	public String getRefreshState()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_sRefreshState;
	}

	public void setCompileState(String s)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_sCompileState = s;
	}

	public String getCompileState()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_sCompileState;
	}

	public void setDefaultDegree(String s)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_sDefaultDegree = s;
	}

	public String getDefaultDegree()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_sDefaultDegree;
	}

	public void setIsParallel(boolean b)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		// Stored as "YES" or "NO". getIsParallel compares with "YES" exactly, so any other stored
		// value reads as false, while getParallelOptionText shows it as an empty string.
		if (b)
			current.m_sParallelOption = "YES";
		else
			current.m_sParallelOption = "NO";
	}

	public boolean getIsParallel()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		if (current.m_sParallelOption.equals("YES"))
			return true;
		else
			return false;
	}

	public void setDegreeValue(String s)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_sDegreeValue = s;
	}

	public String getDegreeValue()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_sDegreeValue;
	}

	public void setLoggingOption(boolean b)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		if (b)
			current.m_sLoggingOption = "YES";
		else
			current.m_sLoggingOption = "NO";
	}

	public boolean getLoggingOption()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		if (current.m_sLoggingOption.equals("YES"))
			return true;
		else
			return false;
	}

	public void setCacheOption(boolean b)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		// Caching uses "Y" and "N", unlike the "YES" and "NO" used for parallel and logging, and
		// getCachingOptionText matches these same letters.
		if (b)
			current.m_sCacheOption = "Y";
		else
			current.m_sCacheOption = "N";
	}

	public boolean getCacheOption()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		if (current.m_sCacheOption.equals("Y"))
			return true;
		else
			return false;
	}

	public String getParallelOptionText()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		// For example, option "YES" with default degree "no" and degree value "4" gives "Parallel
		// - Degree - 4". The default degree is compared with lowercase "yes", while the option
		// itself is compared with uppercase "YES".
		if ("YES".equals(current.m_sParallelOption))
		{
			if ("yes".equals(current.m_sDefaultDegree))
				return "Parallel - Degree - Default ";
			else
				return "Parallel - Degree - " + current.m_sDegreeValue;
		}
		else if ("NO".equals(current.m_sParallelOption))
			return "No Parallel";
		else
			return "";
	}

	public String getLoggingOptionText()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		// Any stored value other than "YES" or "NO" shows as an empty string rather than a
		// localized label.
		if ("YES".equals(current.m_sLoggingOption))
			return getDBObjectMsg("YES");
		else if ("NO".equals(current.m_sLoggingOption))
			return getDBObjectMsg("NO");
		else
			return "";
	}

	public String getCachingOptionText()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		if ("Y".equals(current.m_sCacheOption))
			return getDBObjectMsg("YES");
		else if ("N".equals(current.m_sCacheOption))
			return getDBObjectMsg("NO");
		else
			return "";
	}

	public Vector getMasterInfoList()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		// Returns the attributes' own vector, so changes a caller makes to it alter the bean's
		// state.
		return current.m_masterInfoList;
	}

	public Vector getExplainMVList()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_explainMVList;
	}

	public ExplainMVUIDataSource getExplainMVUI()
	{
		// Built once per bean: an ExplainMVDataSource bound to this bean and its locale, wrapped
		// for the UI.
		if (m_explainMVUIDS == null)
		{
			ExplainMVDataSource ds = new ExplainMVDataSource(this);
			ds.setLocale(getLocale());
			m_explainMVUIDS = new ExplainMVUIDataSource(ds);
		}

		return m_explainMVUIDS;
	}

	public boolean isShowError()
	{
		return false;
	}

	public void setQueryText(String sql)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_sQueryText = sql;
	}

	public String getQueryText()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_sQueryText;
	}

	public void setCompileError(String error)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_sCompileError = error;
	}

	public String getCompileError()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_sCompileError;
	}

	public String getDBObjectMsg(String msgID)
	{
		String msg = "";

		// This lookup has no fallback bundle, so a missing key ends in a MissingResourceException.
		if (m_dbRb == null)
		{
			m_dbRb = ResourceBundle.getBundle(
				DBObjectMsg.class.getName(),
				getLocale());
		}

		return m_dbRb.getString(msgID);
	}

	public String getNLSMsg(String msgID)
	{
		String msg = "";

		// Keys are looked up first in MViewMsg and then in SchemaTempMsg. The fallback bundle is
		// fetched again on each miss rather than cached, and a key missing from both propagates
		// the second lookup's exception.
		if (m_rb == null)
		{
			m_rb = ResourceBundle.getBundle(
				MViewMsg.class.getName(),
				getLocale());
		}

		try
		{
			msg = m_rb.getString(msgID);
		}
		catch (MissingResourceException e)
		{
			ResourceBundle tmpRb = ResourceBundle.getBundle(
				SchemaTempMsg.class.getName(),
				getLocale());
			msg = tmpRb.getString(msgID);
		}

		return msg;
	}

	public String getNLSMsg(String msgID, Object[] args)
	{
		if (m_rb == null)
		{
			m_rb = ResourceBundle.getBundle(
				MViewMsg.class.getName(),
				getLocale());
		}

		MessageFormat mft = null;

		try
		{
			// Same two-bundle fallback as the single-argument form. The pattern is then formatted
			// with MessageFormat, so args[0] and args[1] fill the {0} and {1} placeholders.
			mft = new MessageFormat(m_rb.getString(msgID));
		}
		catch (MissingResourceException e)
		{
			ResourceBundle tmpRb = ResourceBundle.getBundle(
				SchemaTempMsg.class.getName(),
				getLocale());
			mft = new MessageFormat(tmpRb.getString(msgID));
		}

		return mft.format(args);
	}

	public String getHeader()
	{
		String header = "";
		// Schema name and object name fill placeholders 0 and 1 of the view and edit headers; the
		// create header takes no arguments.
		Object[] args = {getSchemaName(), getName()};

		// Mode 0 is create, mode 2 is view; anything else is treated as edit.
		switch (getMode())
		{
			case 0:
			{
				header = getNLSMsg("CREATE_HEADER");

				break;
			}
			case 2:
			{
				header = getNLSMsg("VIEW_HEADER", args);

				break;
			}
			default:
			{
				header = getNLSMsg("EDIT_HEADER", args);
				break;
			}
		}

		return header;
	}

	public String getExplainHeader()
	{
		return getNLSMsg("EXPLAIN_NEW_MVIEW_HEADER");
	}

	public String getRefreshHeader()
	{
		String header = "";
		Object[] args = {getSchemaName(), getName()};

		header = getNLSMsg("REFRESH_HEADER", args);

		return header;
	}

	public String getRefreshOption()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_sRefreshOption;
	}

	public void setRefreshOption(String s)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_sRefreshOption = s;
	}

	public boolean isConsiderFresh()
	{
		// This is the option value refresh() checks to run ALTER ... CONSIDER FRESH instead of a
		// refresh call.
		return (getRefreshOption().equals("considerFresh"));
	}

	public String getUseDefaultRS()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_sUseDefaultRS;
	}

	public void setUseDefaultRS(String s)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_sUseDefaultRS = s;
	}

	public void setSegmentName(String s)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		// This setter writes the same field as setRbSegLocal, which refresh() binds as the
		// rollback segment.
		current.m_sRbSegLocal = s;
	}

	public String getSegmentName()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_sRbSegLocal;
	}

	public void setIgnoreError(boolean b)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_bIngoreError = b;
	}

	public boolean getIgnoreError()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_bIngoreError;
	}

	public void setPushToMasterBeforeRefresh(boolean b)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_bPushToMaster = b;
	}

	public boolean getPushToMasterBeforeRefresh()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_bPushToMaster;
	}

	public void setAnalyzeMVAfter(boolean b)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_bAnalyzeMVAfter = b;
	}

	public boolean getAnalyzeMVAfter()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_bAnalyzeMVAfter;
	}

	public Hashtable analyze()
	{
		Hashtable errors = null;
		EMConnection con = getEMConnection();

		// Without a connection, the error map is returned before any statement is prepared.
		if (con == null)
		{
			errors = new Hashtable();
			errors.put("titleText", getNLSMsg("MVIEW_FAILED_ANALYZE"));
			errors.put("mainText", "null EMConnection");

			return errors;
		}

		MViewAttributes mviewAtt = (MViewAttributes)getCurrentAttributes();

		// Gathers optimizer statistics on the materialized view's table.
		PreparedStatement stmt = null;
		ResultSet result = null;
		// Gathers statistics with the owner and table name as bind parameters, so no names are
		// spliced into the block text.
		StringBuffer sql = new StringBuffer("BEGIN DBMS_STATS.GATHER_TABLE_STATS( ownname => ?");

		sql.append(", tabname => ?");
		sql.append("); END;");

		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setString(1, mviewAtt.m_schemaName);
			stmt.setString(2, mviewAtt.name);
			stmt.execute();
			// The first statement is closed here because the variable is reused for the query; the
			// finally block closes only the last statement and its result set.
			stmt.close();

			// NVL turns a null last_analyzed into a single space. The text goes into
			// m_sLastAnalysisDate, not into m_analysisCalendar, which getLastAnalyzeDate formats.
			stmt = con.prepareStatement(
				"select NVL(to_char(last_analyzed, 'MM-dd-yyyy hh24:mi:ss'), ' ') from sys.dba_tables " +
				"where owner = ? and table_name = ? ");
			stmt.setString(1, mviewAtt.m_schemaName);
			stmt.setString(2, mviewAtt.name);
			result = stmt.executeQuery();

			if (result.next())
				mviewAtt.m_sLastAnalysisDate = result.getString(1);
		}
		catch (SQLException e)
		{
			errors = new Hashtable();
			// This map carries the exception text under mainText, and its title is a fixed English
			// string rather than a looked-up message.
			errors.put("titleText", "Failed to analyze materialized view");
			errors.put("mainText", e.getMessage());

			return errors;
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}

		return errors;
	}

	public Hashtable refresh()
	{
		Hashtable errors = null;
		EMConnection con = getEMConnection();

		if (con == null)
		{
			errors = new Hashtable();
			errors.put("titleText", getNLSMsg("MVIEW_FAILED_REFRESH"));
			errors.put("mainText", "null EMConnection");

			return errors;
		}

		MViewAttributes mviewAtt = (MViewAttributes)getCurrentAttributes();

		PreparedStatement stmt = null;
		ResultSet result = null;
		StringBuffer sql = new StringBuffer();

		// The consider-fresh branch puts the quoted schema and name straight into ALTER text with
		// no bind parameters, which is why the binding below is skipped for it.
		if (mviewAtt.m_sRefreshOption.equals("considerFresh"))
		{
			sql.append("ALTER MATERIALIZED VIEW ");
			sql.append(BeanUtils.addQuotes(getSchemaName()));
			sql.append(".");
			sql.append(BeanUtils.addQuotes(getName()));
			sql.append(" CONSIDER FRESH");
		}
		else
		{
			// The refresh block takes five arguments: the view list (bind 1), a method letter, the
			// rollback segment (bind 2), the push-to-master flag and the ignore-errors flag. For
			// example, FAST with push on and ignore off gives "BEGIN DBMS_SNAPSHOT.REFRESH(?,
			// 'F',?,TRUE,FALSE); END;".
			sql.append("BEGIN DBMS_SNAPSHOT.REFRESH(");
			sql.append("?, ");

			sql.append("");

			if (getRefreshType().equals("FAST"))
				sql.append("'F'");
			else if (getRefreshType().equals("COMPLETE"))
				sql.append("'C'");
			else
				sql.append("'?'");

			sql.append(",");

			sql.append("?");

			sql.append(",");
			sql.append(mviewAtt.m_bPushToMaster ? "TRUE" : "FALSE");
			sql.append(",");
			sql.append(mviewAtt.m_bIngoreError ? "TRUE" : "FALSE");
			sql.append("); END;");
		}

		try
		{
			stmt = con.prepareStatement(sql.toString());

			if (!mviewAtt.m_sRefreshOption.equals("considerFresh"))
			{
				// The view is passed as double-quoted schema and name, so case is kept: schema
				// SCOTT and view EMP_MV give "SCOTT"."EMP_MV".
				stmt.setString(1, new StringBuffer().append("\"").append(mviewAtt.m_schemaName).append("\".\"").append(mviewAtt.name).append("\"").toString());

				// With the default rollback segment chosen ("yes"), an empty string is bound in
				// place of the segment name.
				if(mviewAtt.m_sUseDefaultRS.equals("yes"))
					stmt.setString(2, "");
				else
					stmt.setString(2, mviewAtt.m_sRbSegLocal);
			}

			stmt.execute();
			stmt.close();

			// After the refresh, staleness is read back into the refresh state so the page shows
			// the view's new status.
			stmt = con.prepareStatement("select staleness from sys.dba_mviews where owner = ? and mview_name = ? ");
			stmt.setString(1, mviewAtt.m_schemaName);
			stmt.setString(2, mviewAtt.name);
			result = stmt.executeQuery();

			if (result.next())
				mviewAtt.m_sRefreshState = result.getString(1);

			// Other refresh settings are committed only when the generator reports a change, and a
			// failure there comes back as an AdminObjectException error map. Unlike the other
			// actions, maps from this method carry mainText only, with no titleText.
			if (((MViewSQLGenerator)getSQLGenerator()).refreshOptionsChanged(this))
				commit();
		}
		catch (SQLException e)
		{
			errors = new Hashtable();
			errors.put("mainText", e.getMessage());

			return errors;
		}
		catch (AdminObjectException e)
		{
			errors = new Hashtable();
			errors.put("mainText", e.getMessage());

			return errors;
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}

		return errors;
	}

	public Hashtable compile()
	{
		Hashtable errors = null;
		EMConnection con = getEMConnection();

		if (con == null)
		{
			errors = new Hashtable();
			errors.put("titleText", getNLSMsg("MVIEW_FAILED_COMPILE"));
			errors.put("mainText", "null EMConnection");

			return errors;
		}

		MViewAttributes mviewAtt = (MViewAttributes)getCurrentAttributes();

		PreparedStatement stmt = null;
		ResultSet result = null;

		try
		{
			// The DDL comes from the SQL generator. compile_state is then read back into the
			// attributes, which is the field getCompileState returns.
			String sql = ((MViewSQLGenerator)getSQLGenerator()).getCompileSQL(this);
			con.executeDDL(sql);

			stmt = con.prepareStatement("select compile_state from sys.dba_mviews where owner = ? and mview_name = ? ");
			stmt.setString(1, mviewAtt.m_schemaName);
			stmt.setString(2, mviewAtt.name);
			result = stmt.executeQuery();

			if (result.next())
				mviewAtt.m_sCompileState = result.getString(1);
		}
		catch (SQLException e)
		{
			errors = new Hashtable();
			errors.put("titleText", getNLSMsg("MVIEW_FAILED_COMPILE"));
			errors.put("mainText", e.getMessage());

			return errors;
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}

		return errors;
	}

	private Connection getThickClientConnection(HttpServletRequest request)
	{
		ConnectionFactory connFactory = new ConnectionFactory();
		Connection conn = null;

		// getSession(true) creates a session if none exists. The connect string, user, password
		// and role stored at login build a new connection, and a connection failure returns null.
		HttpSession session = request.getSession(true);
		if (session != null)
		{
			String service = (String)session.getAttribute("LoginConnectString");
			String user = (String)session.getAttribute("LoginUserName");
			String pwd = (String)session.getAttribute("LoginPassword");
			String role = (String)session.getAttribute("LoginRole");

			try
			{
				conn = connFactory.createConnection(service, user, pwd, role);
			}
			catch (SQLException e)
			{
			}
		}

		return conn;
	}

	public Hashtable explainMV(HttpServletRequest request)
	{
		MViewAttributes mviewAtt = (MViewAttributes)getCurrentAttributes();
		OracleCallableStatement stmt = null;
		Hashtable errors = null;
		Connection thickConn = null;

		try
		{
			// EXPLAIN_MVIEW receives "schema.name" without quotes and fills an array of
			// SYS.EXPLAINMVARRAYTYPE through the second parameter.
			stmt = (OracleCallableStatement)getEMConnection().prepareCall(
				"BEGIN DBMS_MVIEW.EXPLAIN_MVIEW(?, ?); END;");

			stmt.clearParameters();
			stmt.setString(1, new StringBuffer().append(mviewAtt.m_schemaName + "." + mviewAtt.name).toString());
			// The second parameter is an in/out array, so it is given a typed null input before it
			// is registered for output.
			stmt.setNull(2, Types.ARRAY, "SYS.EXPLAINMVARRAYTYPE");
			stmt.registerOutParameter(2, Types.ARRAY, "SYS.EXPLAINMVARRAYTYPE");
			stmt.execute();

			ARRAY array = stmt.getARRAY(2);
			Object[] results = (Object[])array.getArray();

			int count = results.length;
			STRUCT result;
			ExplainMV entry;
			Object[] attributes;
			String strTmp;
			boolean enabled = false;

			// Cleared first so the list shows only this run. If an error occurs partway through,
			// the list keeps the entries built before it.
			mviewAtt.m_explainMVList.clear();

			for (int i = 0; i < count; i++)
			{
				result = (STRUCT)results[i];
				attributes = result.getAttributes();
				strTmp = (String)attributes[3];

				// Attribute 3 is a T/F flag; "T" in either case marks the entry as enabled.
				if (strTmp.compareToIgnoreCase("T") == 0)
					enabled = true;
				else
					enabled = false;

				// Each ExplainMV takes the flag, then attributes 2, 7 and 4, in that order.
				entry = new ExplainMV(
					new Boolean(enabled),
					(String)attributes[2],
					(String)attributes[7],
					(String)attributes[4]);
				mviewAtt.m_explainMVList.addElement(entry);
			}
		}
		catch (SQLException e)
		{
			errors = new Hashtable();
			errors.put("titleText", getNLSMsg("MVIEW_FAILED_EXPLAIN"));
			errors.put("mainText", e.getMessage());

			return errors;
		}
		finally
		{
			JDBCUtil.close(stmt);
		}

		return errors;
	}

	public void setPopulateMV(boolean b)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_bPopulateMV = b;
	}

	public boolean getPopulateMV()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_bPopulateMV;
	}

	public void setRefreshType(String s)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_sRefreshType = s;
	}

	public String getRefreshType()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_sRefreshType;
	}

	public void setRefreshMethod(String s)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_sRefreshMethod = s;
	}

	public String getRefreshMethod()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_sRefreshMethod;
	}

	public void setRefreshInterval(String s)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_sRefreshInterval = s;
	}

	public String getRefreshInterval()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_sRefreshInterval;
	}

	public String getScheduleDate()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		// Formats only the date part of the refresh calendar, in the locale's short date style.
		return DateFormat.getDateInstance(DateFormat.SHORT, getLocale()).format(current.m_refreshCalendar.getTime());
	}

	public void setScheduleDate(String s)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		try
		{
			// Only year, month and day are copied into the refresh calendar, so the hour, minute
			// and second set by the other setters stay in place. A parse failure leaves the
			// calendar unchanged and sets the flag that validate checks.
			Date date = DateFormat.getDateInstance(DateFormat.SHORT, getLocale()).parse(s);
			Calendar cal = Calendar.getInstance(getLocale());

			cal.setTime(date);
			current.m_refreshCalendar.set(Calendar.YEAR, cal.get(Calendar.YEAR));
			current.m_refreshCalendar.set(Calendar.MONTH, cal.get(Calendar.MONTH));
			current.m_refreshCalendar.set(Calendar.DATE, cal.get(Calendar.DATE));
			m_scheduleDateInvalid = false;
		}
		catch (ParseException e)
		{
			m_scheduleDateInvalid = true;
		}
	}

	public Vector getHourOptions()
	{
		if (m_hourOptions.size() == 0)
		{
			int i;

			// Builds 24 labels: "0 AM" through "11 AM", then "12 PM" (i is 12 when the first loop
			// ends), then "1 PM" through "11 PM". The markers come from the message bundle of the
			// instance that first fills the shared list.
			for (i = 0; i < 12; i++)
			{
				m_hourOptions.addElement((new StringBuffer().append(i).append(" ").append(getNLSMsg("HOUR_OPTIONS_AM"))).toString());
			}
			m_hourOptions.addElement((new StringBuffer().append(i).append(" ").append(getNLSMsg("HOUR_OPTIONS_PM"))).toString());

			for (i = 1; i < 12; i++)
				m_hourOptions.addElement((new StringBuffer().append(i).append(" ").append(getNLSMsg("HOUR_OPTIONS_PM"))).toString());
		}

		return m_hourOptions;
	}

	public void setRefreshHour(String s)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		// The hour is taken modulo 12, so "12 PM" stores HOUR 0 with PM (noon) and "0 AM" stores
		// HOUR 0 with AM (midnight).
		current.m_refreshCalendar.set(Calendar.HOUR, Integer.parseInt(getHourDigit(s)) % 12);
		current.m_refreshCalendar.clear(Calendar.AM_PM);

		if (isAm(s))
			current.m_refreshCalendar.set(Calendar.AM_PM, Calendar.AM);
		else
			current.m_refreshCalendar.set(Calendar.AM_PM, Calendar.PM);
	}

	public String getRefreshHour()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		int h = current.m_refreshCalendar.get(Calendar.HOUR);
		// HOUR 0 with PM is shown as 12, so noon reads "12 PM" and matches its entry in
		// getHourOptions, while midnight reads "0 AM".
		String hour = (new StringBuffer().append(h == 0 && current.m_refreshCalendar.get(Calendar.AM_PM) == Calendar.PM ? 12 : h).append(" ")).toString();

		if (current.m_refreshCalendar.get(Calendar.AM_PM) == Calendar.AM)
			return (new StringBuffer().append(hour).append(getNLSMsg("HOUR_OPTIONS_AM"))).toString();
		else
			return (new StringBuffer().append(hour).append(getNLSMsg("HOUR_OPTIONS_PM"))).toString();
	}

	private String getHourDigit(String concatStr)
	{
		String value = concatStr;
		int amIdx = concatStr.indexOf(getNLSMsg("HOUR_OPTIONS_AM"));
		int pmIdx = concatStr.indexOf(getNLSMsg("HOUR_OPTIONS_PM"));

		// Cuts one character before the marker to drop the separating space, so "7 PM" gives "7".
		// Text with neither marker is returned whole, and if both markers appear the PM cut wins
		// because it is checked second.
		if (amIdx != -1)
			value = concatStr.substring(0, amIdx - 1);

		if (pmIdx != -1)
			value = concatStr.substring(0, pmIdx - 1);

		return value;
	}

	private boolean isAm(String concatStr)
	{
		// Any text without the AM marker counts as PM.
		return (concatStr.indexOf(getNLSMsg("HOUR_OPTIONS_AM")) != -1);
	}

	public Vector getMinOptions()
	{
		return m_minOptions;
	}

	public String getRefreshMin()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return new StringBuffer().append(current.m_refreshCalendar.get(Calendar.MINUTE)).append("").toString();
	}

	public void setRefreshMin(String s)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		// Integer.parseInt throws NumberFormatException on anything other than a number; the
		// option list offers only "0" to "59".
		current.m_refreshCalendar.set(Calendar.MINUTE, Integer.parseInt(s));
	}

	public Vector getSecOptions()
	{
		return m_secOptions;
	}

	public String getRefreshSec()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return new StringBuffer().append(current.m_refreshCalendar.get(Calendar.SECOND)).append("").toString();
	}

	public void setRefreshSec(String s)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_refreshCalendar.set(Calendar.SECOND, Integer.parseInt(s));
	}

	public String getIntervalNum()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_sIntervalNum;
	}

	public void setIntervalNum(String s)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_sIntervalNum = s;
	}

	public Vector getIntervalUnitOptions()
	{
		// Built fresh and localized on each call, unlike the static hour, minute and second lists.
		Vector theOptions = new Vector();

		theOptions.addElement(getNLSMsg(m_intervalUnitOptions[0]));
		theOptions.addElement(getNLSMsg(m_intervalUnitOptions[1]));
		theOptions.addElement(getNLSMsg(m_intervalUnitOptions[2]));
		theOptions.addElement(getNLSMsg(m_intervalUnitOptions[3]));

		return theOptions;
	}

	public String getIntervalUnit()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_sIntervalUnit;
	}

	public void setIntervalUnit(String s)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_sIntervalUnit = s;
	}

	public String getRbSegMaster()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_sRbSegMaster;
	}

	public void setRbSegMaster(String s)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_sRbSegMaster = s;
	}

	public Vector getRbSegLocalOptions()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		// Filled by initializeRollbackSegmentOptions, with the localized DEFAULT label first.
		return current.m_rbSegLocalOptions;
	}

	public String getRbSegLocal()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_sRbSegLocal;
	}

	public void setRbSegLocal(String s)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_sRbSegLocal = s;
	}

	public String getLastRefreshDate()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_sLastRefreshDate;
	}

	public String getRefreshGroup()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_sRefreshGroup;
	}

	public String getRefreshMethodText()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		// Only "rowID" and "primaryKey" are recognized; any other value, including null, shows as
		// "Unknown".
		if ("rowID".equals(current.m_sRefreshMethod))
			return "Row ID";
		else if ("primaryKey".equals(current.m_sRefreshMethod))
			return "Primary Key";
		else
			return "Unknown";
	}

	public String getRefreshTypeText()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		if ("FORCE".equals(current.m_sRefreshType))
			return "Force";
		else if ("FAST".equals(current.m_sRefreshType))
			return "Fast";
		else if ("COMPLETE".equals(current.m_sRefreshType))
			return "Complete";
		else
			return "Unknown";
	}

	public String getRefreshIntervalText()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		if ("onEachCommit".equals(current.m_sRefreshInterval))
			return getNLSMsg("MVIEW_ON_COMMIT");
		else if ("onDemand".equals(current.m_sRefreshInterval))
			return getNLSMsg("MVIEW_ON_DEMAND");
		else if ("automaticallyOn".equals(current.m_sRefreshInterval))
		{
			// A null next date is replaced with an empty string, and the replacement is stored
			// back into the attributes.
			if (current.m_sNextDate == null)
				current.m_sNextDate = "";

			// The first argument is the refresh calendar in the short-date, long-time NLS format;
			// the second is the next date.
			Object[] args = {
				getNLSDateFormat().format(current.m_refreshCalendar.getTime()),
				current.m_sNextDate};

			MessageFormat mft = new MessageFormat(getNLSMsg("MVIEW_AUTO_REFRESH"));

			return getNLSMsg("MVIEW_AUTO_REFRESH", args);
		}
		else if ("never".equals(current.m_sRefreshInterval))
			return getNLSMsg("MVIEW_NEVER");
		else
			return "";
	}

	public void setIndexStorageChoice(String s)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_sIndexStorageChoice = s;
	}

	public String getIndexStorageChoice()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_sIndexStorageChoice;
	}

	public void setCreateIndex(String s)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		current.m_sCreateIndex = s;
	}

	public String getCreateIndex()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		return current.m_sCreateIndex;
	}

	public boolean getDisableCreateIndexOptions()
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		// The index options are disabled unless the create-index choice is exactly "yes".
		if (current.m_sCreateIndex.equals("yes"))
			return false;
		else
			return true;
	}

	public EMObjectSQLGenerator getSQLGenerator()
	{
		if (m_mviewSQLGenerator == null)
		{
			// Fetched once per bean through getInstance and given this bean's locale before first
			// use.
			m_mviewSQLGenerator = MViewSQLGenerator.getInstance();
			m_mviewSQLGenerator.setLocale(getLocale());
		}

		return m_mviewSQLGenerator;
	}

	public EMObjectInitializer getInitializer()
	{
		int iniType = getInitializationType();

		// Initialization type 0 loads the object from the database.
		if (iniType == 0)
		{
			EMObjectInitializer instance = DBMViewInitializer.getInstance();

			instance.setLocale(getLocale());
			return instance;
		}
		else
			return null;
	}

	public void initializeAll() throws AdminObjectException
	{
		// Loading runs only for an existing view: the bean itself first, then the index segment,
		// then the table segment.
		if (!isCreating())
		{
			initialize();
			getIndexSegmentBean().initialize();
			getTableSegmentBean().initialize();
		}
	}

	public String getObjectName()
	{
		String name = this.getName();

		// A null name is shown as the empty string, in display-prepared form.
		if (name==null)
			name="";

		return BeanUtils.prepForDisplay(name);
	}

	public String getName()
	{
		String name = super.getName();

		if ((name != null) && !name.equals(""))
			return name;

		// When the view is built on an existing table and has no name of its own, the table part
		// is used: an empty name with "SCOTT.EMP" gives "EMP".
		if (this.isFromExistingTable())
			name = getOnTableName();

		return name;
	}

	public void setObjectName(String name)
	{
		this.setName(BeanUtils.prepForSQL(name));
	}

	/**
	 * Adds keyed messages to the caller's map and never removes any, so entries already in the map
	 * remain.
	 */
	public void validate(Hashtable errors)
	{
		MViewAttributes current = (MViewAttributes)getCurrentAttributes();

		// A view name is required unless the view is built on an existing table. In that case a
		// schema.table value containing a dot is required instead.
		if (!isFromExistingTable())
		{
			if (getObjectName() == null || getObjectName().trim().equals(""))
				errors.put("objectName", getNLSMsg("MVIEW_NEED_MVIEW_NAME"));
		}
		else
		{
			if (getOnSchemaAndObject() == null || getOnSchemaAndObject().trim().equals(""))
				errors.put("onSchemaAndObject", getNLSMsg("MVIEW_NEED_TABLE_NAME"));
			else
			{
				if (getOnSchemaAndObject().indexOf(".") == -1)
					errors.put("onSchemaAndObject", getNLSMsg("MVIEW_TABLE_FORMAT"));
			}
		}

		if (getSchemaName() == null || getSchemaName().equals(""))
			errors.put("schemaName", getNLSMsg("MVIEW_NEED_SCHEMA_NAME"));

		if (getQueryText() == null || getQueryText().trim().equals(""))
			errors.put("queryText", getNLSMsg("MVIEW_NEED_DEFINE_QUERY"));

		if (current.m_sRefreshInterval.equals("automaticallyOn"))
		{
			// The schedule date is checked only for automatic refresh, using the flag from the
			// last setScheduleDate call.
			if (m_scheduleDateInvalid || getScheduleDate().length() == 0)
				errors.put("scheduleDate", getNLSMsg("MVIEW_NEED_SCHEDULE_DATE"));
		}

		// With parallel on and no default degree, the degree must parse as an integer of at least
		// 1: "4" passes, while "", "0" and "abc" fail.
		if (current.m_sParallelOption.equals("YES") && !current.m_sDefaultDegree.equals("yes"))
		{
			boolean valid = true;

			if (current.m_sDegreeValue.equals(""))
				valid = false;
			else
			{
				try
				{
					int i = Integer.parseInt(current.m_sDegreeValue);

					if (i < 1)
						valid = false;
				}
				catch (Exception e)
				{
					valid = false;
				}
			}

			if (!valid)
				errors.put("degreeValue", getNLSMsg("MVIEW_NEED_INTEGER"));
		}
	}

	public boolean getShowNameInput()
	{
		// The name input is hidden when the view is built on an existing table, because getName
		// then takes the table's name.
		return !isFromExistingTable();
	}

}
