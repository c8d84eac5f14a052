package oracle.sysman.emo.adm.storage.tablespace;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Space-usage threshold component of a Tablespace. It keeps no state of its own: current and
 * original values live in the parent's TablespaceAttributes as m_tsThresholdsAttr, so every
 * accessor depends on the parent being set.
 */
public class TSThresholds extends ComponentDBObject
{
	/** option values for the threholds */
	public static final String THRESHOLDS_OPT_USE_DEFAULTS = "defaults";
	public static final String THRESHOLDS_OPT_BY_PERCENT_USED = "percent";
	public static final String THRESHOLDS_OPT_BY_AMOUNT_USED = "amount";
	public static final String THRESHOLDS_OPT_DISABLE = "disable";

	/** threholds sql generator */
	private TSThresholdsSQLGenerator m_tsThresholdsSQLGenerator = null;

	/** the metrics table */
	private TSMetricsTable m_tsMetricsTable = null;

	/**
	 * Return component current attributes of upper level DBObjects
	 * @return current attributes
	 */ 
	public ComponentAttributes getCurrentAttributes()
	{
		Tablespace tablespace = (Tablespace)getParentAdminObject();
		return (ComponentAttributes)((TablespaceAttributes)tablespace.getCurrentAttributes()).m_tsThresholdsAttr;
	}

	/**
	 * Return component original attributes of upper level DBObjects
	 * @return original attributes
	 */ 
	public ComponentAttributes getOriginalAttributes()
	{
		Tablespace tablespace = (Tablespace)getParentAdminObject();
		return (ComponentAttributes)((TablespaceAttributes)tablespace.getOriginalAttributes()).m_tsThresholdsAttr;
	}
	
	/**
	 * Sets the current attributes of the component
	 * @param obj the current attributes
	 */
	public void setCurrentAttributes(ComponentAttributes obj)
	{
		Tablespace tablespace = (Tablespace)getParentAdminObject();
		((TablespaceAttributes)tablespace.getCurrentAttributes()).m_tsThresholdsAttr = 
			(TSThresholdsAttributes)obj;
	}

	/**
	 * Sets the original attributes of the component
	 * @param obj the original attributes
	 */
	public void setOriginalAttributes(ComponentAttributes obj)
	{
		Tablespace tablespace = (Tablespace)getParentAdminObject();
		((TablespaceAttributes)tablespace.getOriginalAttributes()).m_tsThresholdsAttr = 
			(TSThresholdsAttributes)obj;
	}

	/**
	 * get the sql generator
	 * @return sql generator
	 */ 
	public EMObjectSQLGenerator getSQLGenerator()
	{
		if(m_tsThresholdsSQLGenerator == null)
		{
			m_tsThresholdsSQLGenerator = TSThresholdsSQLGenerator.getInstance();
		}

		return m_tsThresholdsSQLGenerator;
	}

	public EMObjectInitializer getInitializer()
	{
		return null;
	}

	/**
	 * Runs initForCreateOrCreateLike at most once. Either the current attributes exist without
	 * originals, or the current attributes are missing and get created. Missing originals are
	 * filled with plain defaults, which do not come from the database.
	 */
	protected void setCurrentAndOriginal() 
	{
		Tablespace tbspc = (Tablespace)getParentAdminObject();
		TablespaceAttributes attrCurr = (TablespaceAttributes)tbspc.getCurrentAttributes();
		TablespaceAttributes attrOrig = (TablespaceAttributes)tbspc.getOriginalAttributes();

		if(attrCurr.m_tsThresholdsAttr != null && attrOrig.m_tsThresholdsAttr == null)
		{
			initForCreateOrCreateLike();
		}

		// -- none default object state or populated cache,
		if(attrCurr.m_tsThresholdsAttr == null)
		{
			attrCurr.m_tsThresholdsAttr = new TSThresholdsAttributes();
			initForCreateOrCreateLike();
		}

		if(attrOrig.m_tsThresholdsAttr == null)
		{
			attrOrig.m_tsThresholdsAttr = new TSThresholdsAttributes();
		}
		
	}

	/**
	 * init for create or create like operation
	 */ 
	protected void initForCreateOrCreateLike()
	{
		// This must run before initDatabaseDefaultThresholds, which returns at once unless this
		// call has set m_alertsPackageAvailable.
		initAlertsPackageAvailable(((DBObject)getParentAdminObject()).getEMConnection(),
			(TSThresholdsAttributes)getCurrentAttributes());

		if(isAlertsPackageAvailable())
		{
			ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(),
				((Tablespace)getParentAdminObject()).getLocale());
			String na = rb.getString("NOT_AVAILABLE");

			((TSThresholdsAttributes)getCurrentAttributes()).m_size = na;
			((TSThresholdsAttributes)getCurrentAttributes()).m_used = na;
			((TSThresholdsAttributes)getCurrentAttributes()).m_perc = na;
		}

		initDatabaseDefaultThresholds(((DBObject)getParentAdminObject()).getEMConnection(),
			(TSThresholdsAttributes)getCurrentAttributes());
	}

	/**
	 * is display details links
	 * @return boolean
	 */ 
	public boolean isDisplayDetailsLink()
	{
		// This compares against the fixed text, not the bundle entry set in
		// initForCreateOrCreateLike. The link is hidden only when m_perc holds exactly "Not
		// available".
		if(((TSThresholdsAttributes)getCurrentAttributes()).m_perc.equals("Not available"))
			return false;
		if(((Tablespace)getParentAdminObject()).isDBAdminOnly())
			return false;
		return true;
	}

	/**
	 * get the tablespace size
	 * @return tablespace size
	 */ 
	public String getTablespaceSize()
	{
		return ((TSThresholdsAttributes)getCurrentAttributes()).m_size;
	}

	/**
	 * get the tablespace used
	 * @return tablespace used
	 */ 
	public String getTablespaceUsed()
	{
		return ((TSThresholdsAttributes)getCurrentAttributes()).m_used;
	}

	/**
	 * get the tablespace %used
	 * @return tablespace perc
	 */ 
	public String getTablespacePerc()
	{
		return ((TSThresholdsAttributes)getCurrentAttributes()).m_perc;
	}

	/**
	 * get the space threholds database option
   * @return m_spaceThresholdsDbOption
   */
	public String getSpaceThresholdsDbOption()
	{
		return ((TSThresholdsAttributes)getCurrentAttributes()).m_spaceThresholdsDbOption;
	}

	/**
	 * get the space threholds database warning threshold
	 * @return m_spaceThresholdDbWarning
	 */
	public String getSpaceThresholdDbWarning()
	{
		return ((TSThresholdsAttributes)getCurrentAttributes()).m_spaceThresholdDbWarning;
	}

	/**
	 * get the space threholds database critical threshold
	 * @return m_spaceThresholdDbCritical
	 */
	public String getSpaceThresholdDbCritical()
	{
		return ((TSThresholdsAttributes)getCurrentAttributes()).m_spaceThresholdDbCritical;
	}

	/**
	 * set the space threholds database option
	 * @param opt
	 */
	public void setSpaceThresholdsDbOption(String opt)
	{
		((TSThresholdsAttributes)getCurrentAttributes()).m_spaceThresholdsDbOption = opt;
	}

	/**
	 * set the space threholds database warning threshold
	 * @param val
	 */
	public void setSpaceThresholdDbWarning(String val)
	{
		((TSThresholdsAttributes)getCurrentAttributes()).m_spaceThresholdDbWarning = val;
	}

	/**
	 * set the space threholds database critical threshold
	 * @param val
	 */
	public void setSpaceThresholdDbCritical(String val)
	{
		((TSThresholdsAttributes)getCurrentAttributes()).m_spaceThresholdDbCritical = val;
	}

	/**
	 * revert the space thresholds for db
	 */
	public void revertSpaceThresholdsDb()
	{
		setSpaceThresholdsDbOption(((TSThresholdsAttributes)
			getOriginalAttributes()).m_spaceThresholdsDbOption);
		setSpaceThresholdDbWarning(((TSThresholdsAttributes)
			getOriginalAttributes()).m_spaceThresholdDbWarning);
		setSpaceThresholdDbCritical(((TSThresholdsAttributes)
			getOriginalAttributes()).m_spaceThresholdDbCritical);
	}

	/**
	 * get the space threholds tablespace option
	 * @return m_spaceThresholdsTbspcOption 
	 */
	public String  getSpaceThresholdsTbspcOption()
	{
		return ((TSThresholdsAttributes)getCurrentAttributes()).m_spaceThresholdsTbspcOption;
	}

	/**
	 * set the space threholds tablespace option
	 * @param opt
	 */
	public void setSpaceThresholdsTbspcOption(String opt)
	{
		((TSThresholdsAttributes)getCurrentAttributes()).m_spaceThresholdsTbspcOption = opt;
	}

	/**
	 * get the space threholds percent warning threshold
	 * @return m_spaceThresholdPercWarning 
	 */
	public String  getSpaceThresholdPercWarning()
	{
		return ((TSThresholdsAttributes)getCurrentAttributes()).m_spaceThresholdPercWarning;
	}

	/**
	 * get the space threholds percent critical threshold
	 * @return m_spaceThresholdPercCritical 
	 */
	public String  getSpaceThresholdPercCritical()
	{
		return ((TSThresholdsAttributes)getCurrentAttributes()).m_spaceThresholdPercCritical;
	}

	/**
	 * get the space threholds size warning threshold
	 * @return m_spaceThresholdSizeWarning 
	 */
	public String  getSpaceThresholdSizeWarning()
	{
		return ((TSThresholdsAttributes)getCurrentAttributes()).m_spaceThresholdSizeWarning;
	}

	/**
	 * get the space threholds size critical threshold
	 * @return m_spaceThresholdSizeCritical 
	 */
	public String  getSpaceThresholdSizeCritical()
	{
		return ((TSThresholdsAttributes)getCurrentAttributes()).m_spaceThresholdSizeCritical;
	}

	/**
	 * set the space threholds percent warning threshold
	 * @param val
	 */
	public void setSpaceThresholdPercWarning(String val)
	{
		((TSThresholdsAttributes)getCurrentAttributes()).m_spaceThresholdPercWarning = val;
	}

	/**
	 * set the space threholds percent critical threshold
	 * @param val
	 */
	public void setSpaceThresholdPercCritical(String val)
	{
		((TSThresholdsAttributes)getCurrentAttributes()).m_spaceThresholdPercCritical = val;
	}

	/**
	 * set the space threholds size warning threshold
	 * @param val
	 */
	public void setSpaceThresholdSizeWarning(String val)
	{
		((TSThresholdsAttributes)getCurrentAttributes()).m_spaceThresholdSizeWarning = val;
	}

	/**
	 * set the space threholds size critical threshold
	 * @param val
	 */
	public void setSpaceThresholdSizeCritical(String val)
	{
		((TSThresholdsAttributes)getCurrentAttributes()).m_spaceThresholdSizeCritical = val;
	}

	/**
	 * validate the space thresholds
	 */
	public void validate(Hashtable errors)
	{
		// -- tablespace option,

		String tbspcOpt = getSpaceThresholdsTbspcOption();
		getSpaceThresholdsDbOption();

		// -- percent thresholds,
		//

		if(tbspcOpt.equals(THRESHOLDS_OPT_BY_PERCENT_USED))
		{
			String sWarning;
			String sCritical;
			int iWarning = -1;
			int iCritical = -1;

			try
			{
				sWarning = getSpaceThresholdPercWarning();
				sCritical = getSpaceThresholdPercCritical();
				iWarning = Integer.valueOf(sWarning).intValue();
				iCritical = Integer.valueOf(sCritical).intValue();
			}
			catch(NumberFormatException e)
			{
			}

			// A value that fails to parse stays at -1, so it lands here. Both values must lie in
			// 1..100 inclusive.
			if(iWarning < 1 || iWarning > 100 || iCritical < 1 || iCritical > 100)
			{
				putErrorOnList(errors, "THRESHOLD_OPTION", "ERR_THRESHOLD_PERC_RANGE");
			}
			else
			{	
				// Warning must be strictly below critical: 85/97 passes, 90/90 fails.
				if(iWarning < iCritical)
				{
					// -- no error
				}
				else
				{
					putErrorOnList(errors, "THRESHOLD_OPTION", "ERR_THRESHOLD_PERC_VALUES");
				}
			}		
		}
		else if(tbspcOpt.equals(THRESHOLDS_OPT_BY_AMOUNT_USED))
		{
			String sWarning;
			String sCritical;
			double dWarning = -1.0f;
			double dCritical = -1.0f;

			try
			{
				sWarning = getSpaceThresholdSizeWarning();
				sCritical = getSpaceThresholdSizeCritical();
				dWarning = Double.valueOf(sWarning).doubleValue();
				dCritical = Double.valueOf(sCritical).doubleValue();
			}
			catch(NumberFormatException e)
			{
			}

			// A blank or non-numeric size stays at -1 and fails here. This is the result with the
			// empty default sizes.
			if(dWarning <= 0 || dCritical <= 0)
			{
				putErrorOnList(errors, "THRESHOLD_OPTION", "ERR_THRESHOLD_MB_LEQ_ZERO");
			}
			else
			{	
				if(dWarning < dCritical)
				{
					// -- no error
				}
				else
				{
					putErrorOnList(errors, "THRESHOLD_OPTION", "ERR_THRESHOLD_MB_VALUES");
				}
			}		
		}
	}

	/**
	 * validate and revert the defaults if wrong
	 * @param errors
	 */ 
	public void validateDefaults(Hashtable errors)
	{
		// -- database option,

		String dbOpt = getSpaceThresholdsDbOption();

		// -- percent thresholds,
		//

		if(dbOpt.equals(THRESHOLDS_OPT_BY_PERCENT_USED))
		{
			String sWarning;
			String sCritical;
			int iWarning = -1;
			int iCritical = -1;

			try
			{
				sWarning = getSpaceThresholdDbWarning();
				sCritical = getSpaceThresholdDbCritical();
				iWarning = Integer.valueOf(sWarning).intValue();
				iCritical = Integer.valueOf(sCritical).intValue();
			}
			catch(NumberFormatException e)
			{
			}

			// Only the percent option is checked. On any error the database option, warning and
			// critical go back to the last original values, so the user's entries are discarded.
			if(iWarning < 1 || iWarning > 100 || iCritical < 1 || iCritical > 100)
			{
				putErrorOnList(errors, "THRESHOLD_OPTION", "ERR_THRESHOLD_PERC_RANGE");
				revertSpaceThresholdsDb();
			}
			else
			{	
				if(iWarning < iCritical)
				{
					// -- no error
				}
				else
				{
					putErrorOnList(errors, "THRESHOLD_OPTION", "ERR_THRESHOLD_PERC_VALUES");
					revertSpaceThresholdsDb();
				}
			}		
		}
	}

	/**
	 * modify the default thresholds
	 */ 
	public void modifyDefaultThresholds()
		throws SQLException
	{
		OracleCallableStatement stmt = null;

		try
		{
			EMConnection conn = ((DBObject)getParentAdminObject()).getEMConnection();
			// Parameters 1 and 3 are bound as ints and 2 and 4 as strings. Only the percent,
			// amount and disable options bind them; no other option binds anything before execute.
			stmt = (OracleCallableStatement)conn.prepareCall(
				"begin dbms_server_alert.set_threshold(9000,?,?,?,?,1,1,null,5,null); end;");
			stmt.clearParameters();
			String optCurr = getSpaceThresholdsDbOption();

			if(optCurr.equals(THRESHOLDS_OPT_BY_PERCENT_USED))
			{
				stmt.setInt(1, 4);
				stmt.setString(2, getSpaceThresholdDbWarning());
				stmt.setInt(3, 4);
				stmt.setString(4, getSpaceThresholdDbCritical());
			}
			else if(optCurr.equals(THRESHOLDS_OPT_BY_AMOUNT_USED))
			{
				stmt.setInt(1, 4);
				stmt.setString(2, megsToBytes(getSpaceThresholdDbWarning()));
				stmt.setInt(3, 4);
				stmt.setString(4, megsToBytes(getSpaceThresholdDbCritical()));
			}
			else if(optCurr.equals(THRESHOLDS_OPT_DISABLE))
			{
				stmt.setInt(1, 0); 
				stmt.setString(2, "0");
				stmt.setInt(3, 0); 
				stmt.setString(4, "0");
			}

			stmt.execute();
																			
			((TSThresholdsAttributes)getOriginalAttributes()).m_spaceThresholdsDbOption =
				optCurr;

			// Under disable the original warning and critical keep their earlier values.
			if(optCurr.equals(THRESHOLDS_OPT_BY_PERCENT_USED) ||
				optCurr.equals(THRESHOLDS_OPT_BY_AMOUNT_USED))
			{
				((TSThresholdsAttributes)getOriginalAttributes()).m_spaceThresholdDbWarning = 
					getSpaceThresholdDbWarning();
				((TSThresholdsAttributes)getOriginalAttributes()).m_spaceThresholdDbCritical = 
					getSpaceThresholdDbCritical();
			}
		}
		finally
		{
			JDBCUtil.close(stmt);
		}
	}

	/**
	 * put an error message on the errors list
	 * @param errors
	 * @param lbl
	 * @param msg
	 */
	private void putErrorOnList(Hashtable errors, String lbl, String msg)
	{
		ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(),
			((Tablespace)getParentAdminObject()).getLocale());
		// Entries are keyed by the localized label. Every error here uses THRESHOLD_OPTION, so a
		// later error replaces an earlier one and at most one survives per call.
		errors.put(rb.getString(lbl), rb.getString(msg));
	}

	/**
	 * convert a size in megs, formatted as in initDatabaseDefaultThresholds, to bytes
	 * @param megs
	 * @return bytes
	 */
	private static String megsToBytes(String megs)
		throws SQLException
	{
		try
		{
			double d = NumberFormat.getInstance().parse(megs).doubleValue();
			return String.valueOf((long)(d * 1024 * 1024));
		}
		catch(ParseException e)
		{
			throw new SQLException(e.getMessage());
		}
	}

	/**
	 * get the link for the problem tablespaces details page
	 * @return link
	 */ 
	public String getProblemTbspPctUsedLink()
	{
		// The link points to the per-day metric detail page for the pctUsed column, keyed by this
		// tablespace's name.
		Hashtable eventParams = new Hashtable();
		Hashtable pageProps = new Hashtable();

		eventParams.put("event", "doLoad");

		pageProps.put("metricColumn", "pctUsed");
		pageProps.put("metric", "problemTbsp");
		pageProps.put("type", ((Tablespace)getParentAdminObject()).getTargetType());
		pageProps.put("target", ((Tablespace)getParentAdminObject()).getTargetName());
		pageProps.put("pageType", "byDay");
		pageProps.put("keyValue", ((Tablespace)getParentAdminObject()).getName());

		return PageUtil.getDestination(
			resolveURLPrefix("/monitoring/metricDetail"),
			pageProps, eventParams);
	}

	/**
	 * is show the thresholds (visible or not)
	 * @return boolean
	 */ 
	public boolean isShowThresholds()
	{
		// Both conditions are required: the database version and the presence of the alerts
		// package.
		if(((Tablespace)getParentAdminObject()).isVersion10iOrHigher() && isAlertsPackageAvailable())
			return true;
		return false;
	}

	/**
	 * get the page option
	 * @return page option
	 */ 
	public String getThresholdsPageOption()
	{
		// The alerts-package check comes first, so "noalertspackage" wins over
		// "notlocallymanaged".
		if(!isAlertsPackageAvailable())
			return "noalertspackage";

		if(!((Tablespace)getParentAdminObject()).isLocallyManaged())
			return "notlocallymanaged";

		return "ok";
	}

	/**
	 * is the alert package available
	 * @return bool
	 */ 
	public boolean isAlertsPackageAvailable()
	{
		return ((TSThresholdsAttributes)getCurrentAttributes()).m_alertsPackageAvailable;
	}

	/**
	 * init the alerts package
	 * @param conn
	 * @param thresholdsAttr
	 */ 
	protected static void initAlertsPackageAvailable(EMConnection conn,
		TSThresholdsAttributes thresholdsAttr)
	{
		PreparedStatement stmt = null;
		ResultSet result = null;

		try
		{
			// A count above zero sets the flag. The flag is never cleared here, and a failed query
			// leaves it unchanged (false by default).
			stmt = conn.prepareStatement(
				"select count(*) from all_objects where object_name='DBMS_SERVER_ALERT'" + 
				" and object_type='PACKAGE'" );
			result = stmt.executeQuery();
			if(result.next())
			{
				int iAvailable = result.getInt(1);
				if(iAvailable > 0)
					thresholdsAttr.m_alertsPackageAvailable = true;
			}
		}
		// -- allowed to fail
		//
		catch(SQLException e)
		{
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
	}

	/**
	 * init the database default thresholds
	 * @param conn
	 * @param thresholdsAttr
	 */ 
	protected static void initDatabaseDefaultThresholds(EMConnection conn, TSThresholdsAttributes thresholdsAttr)
	{
		// Without the package the call below cannot be made. The attributes keep their built-in
		// defaults: percent, 85 and 97.
		if(!thresholdsAttr.m_alertsPackageAvailable)
			return;

		OracleCallableStatement stmt = null;

		try
		{
			stmt = (OracleCallableStatement)conn.prepareCall(
				"begin dbms_server_alert.get_threshold(9000,?,?,?,?,?,?,null,5,null); end;"
				);
			stmt.clearParameters();

			stmt.registerOutParameter(1, Types.NUMERIC);
			stmt.registerOutParameter(2, Types.VARCHAR);
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.registerOutParameter(5, Types.NUMERIC);
			stmt.registerOutParameter(6, Types.NUMERIC);


			stmt.execute();

			// -- disabled, percent or space in bytes,
			// -- we are interested on the warning/critical values
			String sWarning = stmt.getString(2);
			String sCritical = stmt.getString(4);
			double dWarning = Double.valueOf(sWarning).doubleValue();
			double dCritical = Double.valueOf(sCritical).doubleValue();
			// Both values zero means the thresholds are disabled.
			if(dWarning == 0.0 && dCritical == 0.0)
			{
				thresholdsAttr.m_spaceThresholdsDbOption = 
					TSThresholds.THRESHOLDS_OPT_DISABLE;
			    
			}
			else if(dWarning > 100)
			{
				thresholdsAttr.m_spaceThresholdsDbOption = 
					TSThresholds.THRESHOLDS_OPT_BY_AMOUNT_USED;

				// -- in bytes, compute in megs,

				NumberFormat nf = NumberFormat.getInstance();
				nf.setMaximumFractionDigits(3);
				dWarning /= 1024;
				dWarning /= 1024;
				thresholdsAttr.m_spaceThresholdDbWarning = nf.format(dWarning);
				dCritical /= 1024;
				dCritical /= 1024;
				thresholdsAttr.m_spaceThresholdDbCritical = nf.format(dCritical);
			}
			else
			{
				// Percent values are stored as the strings returned, without reformatting.
				thresholdsAttr.m_spaceThresholdsDbOption = 
					TSThresholds.THRESHOLDS_OPT_BY_PERCENT_USED;
				thresholdsAttr.m_spaceThresholdDbWarning = sWarning;
				thresholdsAttr.m_spaceThresholdDbCritical = sCritical;
			}
		}
		// -- allowed to fail
		//
		catch(SQLException e)
		{
		}
		finally
		{
			JDBCUtil.close(stmt);
		}
	}

  public TSMetricsTable getMetricsTable()
  {
  	// Created lazily, one table per component.
  	if(m_tsMetricsTable == null)
    {
    	m_tsMetricsTable = new TSMetricsTable(this);
    }

    return m_tsMetricsTable;
  }

	/**
	 * is display thresholds tip
	 * @return boolean
	 */ 
	public boolean isDisplayThresholdsTip()
	{
		// An empty tip means nothing is shown.
		if(getThresholdsTip().equals(""))
			return false;
		return true;
	}

	/**
	 * get the thresholds tip 
	 * @return tip
	 */ 
	public String getThresholdsTip()
	{
		 Tablespace tbspc = (Tablespace)getParentAdminObject();

		 String tip = "";

		 // Mode 5 yields no tip, and so does any mode other than 6 or 7.
		 if(tbspc.getMode() == 5)
		 {
		 }
		 else if(tbspc.getMode() == 6)
		 {
			ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), 
				tbspc.getLocale());
			tip = rb.getString("THRESHOLDS_TBSPC_READONLY");
		 }
		 else if(tbspc.getMode() == 7)
		 {
			ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), 
				tbspc.getLocale());
			tip = rb.getString("THRESHOLDS_TBSPC_OFFLINE");
		 }

		 return tip;
	}

	/**
	 * get the modify default thresholds title
	 * @return title
	 */ 
	public String getModifyDefaultThresholdsTitle()
	{
		Object[] args = new Object[1];
		args[0] = getModifyDefaultThresholdsHeader();
		// The SDKUIMsg bundle uses the default locale, while the header placed in {0} uses the
		// tablespace locale.
		return MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName()).getString("TITLE"), args);
	}

	/**
	 * get the modify default thresholds header
	 * @return title
	 */ 
	public String getModifyDefaultThresholdsHeader()

	{
		ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), 
			((Tablespace)getParentAdminObject()).getLocale());
		return rb.getString("MOD_DEF_SPACE_USED_THRESHOLDS");
	}

	
}
