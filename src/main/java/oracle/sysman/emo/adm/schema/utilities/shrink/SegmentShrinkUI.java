/*
 * Backs a two-page segment shrink wizard, an options page and a schedule page, and turns the
 * choices made there into a scheduled job. The constructor fills the main segment's attributes
 * through SegmentShrink, loads three message bundles and builds a related-segments table. The
 * shrink option and the offline flag then decide what getSqlList returns. That list is the source
 * of the script that getJobParameters and generateShrinkSQLScript produce, and submitJob passes
 * the work to the inherited job machinery. The validation methods report problems by putting
 * localized messages into a Hashtable supplied by the caller, keyed by field or by a section
 * header.
 */
package oracle.sysman.emo.adm.schema.utilities.shrink;

import java.rmi.server.UID;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.schema.utilities.RelatedSegmentAttrs;
import oracle.sysman.emo.adm.schema.utilities.RelatedSegmentsUI;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Target and host credentials, job name, locale, initialize, m_repConn and the no-argument
 * submitJob are inherited, because this class does not declare them.
 */
public class SegmentShrinkUI extends DBJobObject
{
//////////////////////////////////////////////////////////////////////////////////////////
// Constants
//////////////////////////////////////////////////////////////////////////////////////////
    public final static byte SHRINK_OPTIONS_PG   = 0;
    /**
     * getPageHeader treats any value other than SHRINK_OPTIONS_PG as the schedule page.
     */
    public final static byte SHRINK_SCHEDULE_PG  = 1;

//////////////////////////////////////////////////////////////////////////////////////////
// Member variables
//////////////////////////////////////////////////////////////////////////////////////////

    private byte                  m_currentPage         = SHRINK_OPTIONS_PG;
    private SegmentShrink         m_shrink              = null;
    private RelatedSegmentAttrs   m_mainSeg             = null;
    /**
     * Defaults to offline. getSqlList passes the negation of this flag to every SQL builder call.
     */
    private boolean               m_bShrinkOffline      = true;
    private RelatedSegmentsUI     m_relSegs             = null;
    private java.util.ResourceBundle m_schemaMsgs       = null;
    private java.util.ResourceBundle m_dbMsgs           = null;
    private java.util.ResourceBundle m_tempMsgs         = null;
    /**
     * The default matches the constructor, which leaves the related-segments table disabled, as
     * segment-only mode does.
     */
    private String                m_optShrinkSeg        = SegmentShrinkConst.OPT_SEG_ONLY;
    /**
     * Built once in the constructor. getDestination only reads it.
     */
    private StringBuffer          m_dest                = null;

//////////////////////////////////////////////////////////////////////////////////////////
// Constructors
/////////////////////////////////////////////////////////////////////////////////////////

    public SegmentShrinkUI(Locale    locale,
                          String     contextPath,
                          String     schemaName,
                          String     objectName,
                          String     objectType,
                          EMConnection   conn,
                          EMConnection    repConn,
                          String     targetName,
                          String     targetType)
    {
        // Passes the connections and target to the inherited state before the segment lookups
        // below run.
        initialize(conn, repConn, targetName, targetType);

        // Create dao layer object
        m_shrink = new SegmentShrink();

        // Create dto layer related segments
        m_mainSeg = new RelatedSegmentAttrs();
            m_mainSeg.setSchemaName(schemaName);
            m_mainSeg.setObjectName(objectName);
            m_mainSeg.setObjectType(objectType);

        // Schema, name and type must be set on m_mainSeg before this call, because initMainSegment
        // receives the same object to fill in.
        m_shrink.initMainSegment(conn, m_mainSeg);

        // Set up UI resource bundle
        m_schemaMsgs = ResourceBundle.getBundle(oracle.sysman.db.rsc.schm.SchemaMsg.class.getName(), locale);
        // ResourceBundle.getBundle throws MissingResourceException if a bundle is not found for
        // the class name, so construction fails in that case.
        m_dbMsgs     = ResourceBundle.getBundle(oracle.sysman.db.rsc.DBObjectMsg.class.getName(), locale);
        m_tempMsgs   = ResourceBundle.getBundle(oracle.sysman.db.rsc.schm.SchemaTempMsg.class.getName(), locale);

        // Get a UI object for our table
        m_relSegs = new RelatedSegmentsUI(locale, schemaName, objectName, objectType, conn, false);
        // The table starts disabled to match the default segment-only option. Only the
        // dependent-segments option enables it.
        m_relSegs.initColumnsInfo();
        m_relSegs.setTableDisabled(true);

        // set the selection bit
        if (m_relSegs.getSegment(0) != null )
            m_relSegs.getSegment(0).setSelected(true);

        // Initialize destination string
		m_dest = new StringBuffer( "" );
		// For example, the context path "/em" yields
		// "/em/console/database/schema/utilities/shrink/segmentShrink".
		m_dest = m_dest.append( contextPath ).append( "/console" ).append( "/database/schema/utilities/shrink/segmentShrink" );

	}

//////////////////////////////////////////////////////////////////////////////////////////
// UI data access methods - should obtain from resource bundles
//////////////////////////////////////////////////////////////////////////////////////////
    public String getPageHeader()
    {
        if (getCurrentPage() == SHRINK_OPTIONS_PG)
            return getSchemaMsg("SHRINK_OPT_PG_HEADER");
        else
            return getSchemaMsg("SHRINK_JOB_PG_HEADER");
    }

    public byte getCurrentPage()
    {
        return m_currentPage;
    }

    public void setCurrentPage(byte currentPage)
    {
        m_currentPage = currentPage;
    }

    public String getFullObjectName()
    {
        // Produces a qualified name such as "SCOTT.EMP".
        return getSchemaName() + "." + getObjectName();
    }

    // Use this to get the breadcrumb text for the search results of the object type
    public String getSearchBreadcrumbName()
    {
        String otype = m_mainSeg.getObjectType();
        String otypeUI = getDbMsg("SEARCH_RESULTS");

        // Object types must match exactly. Any type not listed, a null type included, keeps the
        // generic SEARCH_RESULTS label.
        if ("TABLE".equals(otype))
            otypeUI = getDbMsg("TABLES");
        else if ("INDEX".equals(otype))
            otypeUI = getDbMsg("INDEXES");
        else if ("MATERIALIZED VIEW".equals(otype))
            otypeUI = getDbMsg("MATERIALIZED_VIEWS");
        else if ("MATERIALIZED VIEW LOG".equals(otype))
            otypeUI = getDbMsg("MATERIALIZED_VIEW_LOGS");
        else if ("ROLLBACK SEGMENT".equals(otype))
            otypeUI = getDbMsg("RB_SEGMENTS");

        return otypeUI;
    }

    // Use this to get the display name of the object type
    public String getObjectTypeUI()
    {
        String otype = m_mainSeg.getObjectType();
        // The fallback is the materialized view log label, so both "MATERIALIZED VIEW LOG" and
        // every unmatched type get it.
        String otypeUI = getDbMsg("MATERIALIZED_VIEW_LOG");

        if ("TABLE".equals(otype))
            otypeUI = getDbMsg("TABLE");
        else if ("INDEX".equals(otype))
            otypeUI = getDbMsg("INDEX");
        else if ("MATERIALIZED VIEW".equals(otype))
            otypeUI = getDbMsg("MATERIALIZED_VIEW");
        else if ("ROLLBACK SEGMENT".equals(otype))
            otypeUI = getDbMsg("RB_SEGMENT");

        return otypeUI;
    }

    public final String getShrinkSegOnlyMsg()
    {
        // Schema and object name are passed as MessageFormat arguments 0 and 1 of the bundle
        // pattern.
        String obj[] = { getSchemaName(), getObjectName()};
        return getSchemaMsg("SHRINK_THIS_SEG", obj );
    }

    public final String getShrinkSegCascadeMsg()
    {
        String obj[] = { getSchemaName(), getObjectName()};
        return getSchemaMsg("SHRINK_CASCADE", obj );
    }

    public String getShrinkSegmentOption()
    {
    	return m_optShrinkSeg;
    }

    public void setShrinkSegmentOption(String value)
    {
    	// The two fixed options keep the table disabled and set the main segment's cascade flag.
    	// The dependent branch leaves cascade as it was.
    	if (SegmentShrinkConst.OPT_SEG_ONLY.equals(value) )
    	{
    		m_optShrinkSeg = SegmentShrinkConst.OPT_SEG_ONLY;
    		m_relSegs.setTableDisabled(true);
    		setCascade(false);
    	} else if (SegmentShrinkConst.OPT_SEG_CASCADE.equals(value) )
    	{
    		m_optShrinkSeg = SegmentShrinkConst.OPT_SEG_CASCADE;
    		m_relSegs.setTableDisabled(true);
    		setCascade(true);
    	} else
    	{
    		m_optShrinkSeg = SegmentShrinkConst.OPT_DEPENDENT_SEGS;
    		m_relSegs.setTableDisabled(false);
    	}
    }

    public String getShrinkOfflineMode()
    {
    	// Returns the text "true" or "false".
    	return new Boolean(m_bShrinkOffline).toString();
    }

    public final String getDestination()
    {
    	return m_dest.toString();
    }

    public final boolean isDependentSegments()
    {
        // True only when the related-segments table holds more than one row.
        return m_relSegs.getLength() > 1;
    }

    public final boolean getOfflineMode()
    {
        return m_bShrinkOffline;
    }

    public final void setOfflineMode(boolean value)
    {
        m_bShrinkOffline = value;
    }

    public final String getSchemaName()
    {
        return m_mainSeg.getSchemaName();
    }

    public final void setSchemaName(String value)
    {
        m_mainSeg.setSchemaName(value);
    }

    public final String getObjectName()
    {
        return m_mainSeg.getObjectName();
    }

    public final void setObjectName(String value)
    {
        m_mainSeg.setObjectName(value);
    }

    public final String getObjectType()
    {
        return m_mainSeg.getObjectType();
    }

    public final void setObjectType(String value)
    {
        m_mainSeg.setObjectType(value);
    }

    public final boolean getCascade()
    {
        return m_mainSeg.getCascade();
    }

    public final void setCascade(boolean value)
    {
        m_mainSeg.setCascade(value);
    }

    ///////////////////////////
    // Target Password
    ///////////////////////////
    public String getSecretTargetPassword()
    {
      // Masks the password for display. Null or empty gives "", and any other value gives ten
      // asterisks whatever its length.
      if ((getTargetPassword() == null)||
          (getTargetPassword().equals("")))
          return "";
      else
        return "**********";
    }

    public void setSecretTargetPassword(
        String targetPassword)
    {
      // When a form posts the mask back unchanged, the stored password is kept. A null value is
      // ignored as well.
      if((targetPassword != null) && (!targetPassword.equals("**********")))
        setTargetPassword(targetPassword);
    }

    public final RelatedSegmentsUI getRelatedSegments()
    {
        return m_relSegs;
    }

    public final void setSelected(int relIndex, boolean selected)
    {
        // Adjust relIndex by start index
        int index = relIndex + m_relSegs.getStartIndex() - 1;
        RelatedSegmentAttrs seg = m_relSegs.getSegment(index);
        if (seg != null)
        {
            seg.setSelected(selected);
        }
    }

    public final void setStartIndex(int startIndex)
    {
        m_relSegs.setStartIndex(startIndex);
    }


    public Vector getSqlList()
    {
        java.util.ArrayList sqls = null;

        // In dependent mode one call builds SQL for every selected row. Otherwise a single
        // statement is built for the main segment, using its cascade flag. Either result is copied
        // into a new Vector.
        if (m_optShrinkSeg.equals(SegmentShrinkConst.OPT_DEPENDENT_SEGS) )
        {
        	// single and/or dependent segments
        	sqls = m_shrink.getRelatedSegmentSQL(m_relSegs.getSelectedSegments(),
        													 ! getOfflineMode() );
        } else
        {
        	// single and/or cascade segments
        	sqls = new java.util.ArrayList();
        	sqls.add( m_shrink.getSegmentShrinkSQL(m_mainSeg, ! getOfflineMode(), m_mainSeg.getCascade() ) );
        }
        return new Vector(sqls);
    }

    public Parameter[] getJobParameters()
    {
        // Five parameters in a fixed order. The script is regenerated from the current selections
        // each time this is called.
        Parameter[] params = new Parameter[5];
        String dbuser      = getTargetUserName();
        String dbpass      = getTargetPassword();
        String sqlScript   = m_shrink.generateShrinkSQLScript(getSqlList());
        String userName    = getHostUserName();
        String password    = getHostPassword();

        //get the param details
        params[0] = new oracle.sysman.emSDK.job.dtd.Parameter( "sql_script"   , sqlScript  );
        params[1] = new oracle.sysman.emSDK.job.dtd.Parameter( "host_username", userName    );
        params[2] = new oracle.sysman.emSDK.job.dtd.Parameter( "host_password", password    );
        params[3] = new oracle.sysman.emSDK.job.dtd.Parameter( "db_username"  , dbuser      );
        params[4] = new oracle.sysman.emSDK.job.dtd.Parameter( "db_password"  , dbpass      );

        return params;
    }

    public String generateShrinkSQLScript()
    {
        return m_shrink.generateShrinkSQLScript(getSqlList());
    }

//////////////////////////////////////////////////////////////////////////////////////////
// Service interface methods
//////////////////////////////////////////////////////////////////////////////////////////

    public String submitJob(EMConnection repConn)
    {
        String error = null;
        try
        {
            // The repository connection is stored before the inherited submitJob runs. Any
            // exception becomes a localized message. The method returns null on success.
            m_repConn = repConn;
            super.submitJob();
        }
        catch (Exception e)
        {
            Object args[] = { e.getMessage()};
            error = getSchemaMsg("SUBMIT_JOB_FAILED_EXC", args);
        }

        return error;
    }

    public void validateMainSegment(Hashtable errors)
    {
        // Both tablespace failures use the key "tablespace". For a materialized view, the message
        // names the dependent segment in place of the object name.
        if (!m_shrink.isTablespaceValid(m_mainSeg))
        {
            if ("MATERIALIZED VIEW".equals(m_mainSeg.getObjectType()))
            {
                Object args[] = {
                    m_mainSeg.getSchemaName(),
                    m_mainSeg.getDependentSegName(),
                    m_mainSeg.getTablespaceExtentMgmt(),
                    m_mainSeg.getTablespaceSegMgmt()};
                errors.put("tablespace", getTempMsg("SHRINK_TABLESPACE_ERR", args));
            }
            else
            {
                Object args[] =
                {
                    m_mainSeg.getSchemaName(),
                    m_mainSeg.getObjectName(),
                    m_mainSeg.getTablespaceExtentMgmt(),
                    m_mainSeg.getTablespaceSegMgmt()};
                errors.put("tablespace", getTempMsg("SHRINK_TABLESPACE_ERR", args));
            }
        }

        // Row-movement messages are produced only for tables, materialized views and materialized
        // view logs. For any other type a failed check adds nothing. The log message repeats
        // schema and object name in both argument pairs.
        if (!m_shrink.isRowMovementValid(m_mainSeg))
        {
            if ("TABLE".equals(m_mainSeg.getObjectType()))
            {
                Object args[] = {
                    m_mainSeg.getSchemaName(),
                    m_mainSeg.getObjectName()};
                errors.put("rowMovement", getTempMsg("SHRINK_TBL_ROWMOVE_ERR", args));
            }
            else if ("MATERIALIZED VIEW".equals(m_mainSeg.getObjectType()))
            {
                Object args[] = {
                    m_mainSeg.getSchemaName(),
                    m_mainSeg.getObjectName(),
                    m_mainSeg.getSchemaName(),
                    m_mainSeg.getDependentSegName()};
                errors.put("rowMovement", getTempMsg("SHRINK_MVIEW_ROWMOVE_ERR", args));
            }
            else if ("MATERIALIZED VIEW LOG".equals(m_mainSeg.getObjectType()))
            {
                Object args[] = {
                    m_mainSeg.getSchemaName(),
                    m_mainSeg.getObjectName(),
                    m_mainSeg.getSchemaName(),
                    m_mainSeg.getObjectName()};
                errors.put("rowMovement", getTempMsg("SHRINK_MVIEW_ROWMOVE_ERR", args));
            }
        }
    }

    public void validateScheduleOptions(Hashtable errors)
    {
        // Each null or empty value adds one message under the name of its form field. An entry
        // already under the same key is replaced.
        if ( (getJobName() == null) ||
             (getJobName().equals("")) )
            errors.put("jobName", getSchemaMsg("MSG_NO_JOB_NAME"));


        if ( (getHostUserName() == null) ||
             (getHostUserName().equals("")) )
            errors.put("hostUserName", getSchemaMsg("MSG_NO_HOST_USER_NAME"));

        if ( (getHostPassword() == null) ||
             (getHostPassword().equals("")) )
            errors.put("secretHostPassword",getSchemaMsg("MSG_NO_HOST_PASSWORD"));


        if ( (getTargetUserName() == null) ||
             (getTargetUserName().equals("")) )
                errors.put("targetUserName", getSchemaMsg("MSG_NO_TARGET_USER_NAME"));


        if ( (getTargetPassword() == null) ||
             (getTargetPassword().equals("")) )
            errors.put("secretTargetPassword", getSchemaMsg("MSG_NO_TARGET_PASSWORD"));
    }

    /**
     * The database-side schedule checks only the job name, not host or target credentials.
     */
    public void validateDBScheduleOptions(Hashtable errors)
    {
        if ( (getJobName() == null) ||
             (getJobName().equals("")) )
            errors.put("jobName", getSchemaMsg("MSG_NO_JOB_NAME"));
    }

    public boolean hostCredentialVerified(EMConnection repConn, Hashtable errors)
    {
        String targetName = getTargetName();
        String targetType = getTargetType();
        String username   = getHostUserName();
        String password   = getHostPassword();

        java.util.ArrayList params = new java.util.ArrayList();
        // verifyCredentials' result is read by position. Only the third element, the error text,
        // decides the outcome: an empty text means the credentials are verified.
        params = DBVerify.verifyCredentials(repConn, username, password, targetName, targetType, getLocale());

        String exitVal   = (String)params.get(0);
        String severity  = (String)params.get(1);
        String errMsg    = (String)params.get(2);



        if (errMsg.length() != 0)
        {
            // The error is keyed by the localized host credential header rather than by a field
            // name.
            errors.put(getSchemaMsg("HOST_CRED_HDR"), errMsg);
            return false;
        }

        return true;
    }

    public boolean dbCredentialVerified(PageInfo pageInfo, Hashtable errors)
    {
        String errMsg = "";
        ConnectionService connSrv;
        try
        {
          // Any SQLException from validateCredential becomes the error text and the method returns
          // false. If nothing is thrown, errMsg stays empty and the method returns true.
          connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
          connSrv.validateCredential(getTargetUserName(), getTargetPassword());
        } catch (SQLException e)
        {
          errMsg = e.getMessage();
        }

        if (errMsg.length() != 0)
        {
            errors.put(getSchemaMsg("DATABASE_CRED_HDR"), errMsg);
            return false;
        }

        return true;
    }


    // Generates unique job names
    protected String getUniqueJobName(String prefix, int id)
    {
        // Builds a 7-character suffix from a fresh UID. The UID string is walked from its end,
        // skipping ':' and '-'. The first six characters collected form a hexadecimal modulus, and
        // the remaining characters form a hexadecimal value. The suffix is that value modulo the
        // modulus.
        UID Task = new UID();
        String sTask = Task.toString();

        StringBuffer num = new StringBuffer();
        String mod = null;

        for ( int i = sTask.length() - 1; i >= 0; i-- )
        {
            char digit = sTask.charAt( i );
            if ( digit != ':' && digit != '-' )
                num.insert( 0, digit );

            //last 6 hex digits form the modulus
            if ( mod == null && num.length() == 6 )
            {
                mod = num.toString();
                num.setLength( 0 );
            }

        }
        // Masking with Long.MAX_VALUE clears the sign bit, so the remainder below is never
        // negative.
        long lvalue = new java.math.BigInteger(num.toString(), 16).longValue() & Long.MAX_VALUE;
        long lmod = Long.parseLong( mod.toString().toUpperCase(), 16 );

        // A zero modulus would divide by zero, so 9999999 is used in its place.
        if (lmod == 0)
            lmod = 9999999;

        // pad so that at least 7 characters are available
        sTask = Long.toString( lvalue % lmod ) + "0000000" ;
        return prefix + "_" + sTask.substring(0, 7);
    }

    public String getJobType()
    {
    	// A fixed job type string, the same for every instance.
    	return ("SegShrink");
    }

//////////////////////////////////////////////////////////////////////////////////////////
// Utility methods
//////////////////////////////////////////////////////////////////////////////////////////

    public final String getSchemaMsg(String msgID)
    {
        // ResourceBundle.getString throws MissingResourceException for an unknown message id.
        return m_schemaMsgs.getString(msgID);
    }

    public final String getSchemaMsg(String msgID, Object[] args)
    {
        // The bundle text is used as a MessageFormat pattern, and args fill its {0}, {1} and later
        // placeholders by position.
        MessageFormat msgFormat = new MessageFormat(m_schemaMsgs.getString(msgID));
        return msgFormat.format(args);
    }

    public final String getDbMsg(String msgID)
    {
        return m_dbMsgs.getString(msgID);
    }

    public final String getDbMsg(String msgID, Object[] args)
    {
        MessageFormat msgFormat = new MessageFormat(m_dbMsgs.getString(msgID));
        return msgFormat.format(args);
    }

    public final String getTempMsg(String msgID)
    {
        return m_tempMsgs.getString(msgID);
    }

    public final String getTempMsg(String msgID, Object[] args)
    {
        // Follows the same pattern against the third bundle, which the row-movement and tablespace
        // validation messages come from.
        MessageFormat msgFormat = new MessageFormat(m_tempMsgs.getString(msgID));
        return msgFormat.format(args);
    }
}
