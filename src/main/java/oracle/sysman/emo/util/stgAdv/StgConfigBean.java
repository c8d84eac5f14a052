/*
 * Holds the storage-advisor settings for one database target and moves them between JSP pages, the
 * target's monitoring agent and the repository. Create the bean, then call refreshData: it looks
 * up the target's GUID and agent URL in the repository, then reads tablespaces, schemas,
 * thresholds and check flags from the agent's "StgPerf" collection. JSP setters edit the cached
 * values and raise m_somethingChanged when a value really differs. saveAgentData writes the values
 * back to one agent, or to every agent in m_racURLs, and then records a config-state row.
 * checkPrivs and grantPrivs run agent metrics to test and grant the monitor user's privileges.
 */
package oracle.sysman.emo.util.stgAdv;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.PagedDataObjectList;
import oracle.sysman.db.rsc.LoginResource;
import oracle.sysman.db.rsc.stgAdv.StgAdvMsg;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricGetException;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NVProperty;
import oracle.sysman.emSDK.emd.comm.NoSuchMetricException;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.OperationException;
import oracle.sysman.emSDK.emd.dtd.CollectionItem;
import oracle.sysman.emSDK.emd.dtd.ItemProperty;
import oracle.sysman.emSDK.emd.dtd.MetricColl;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TargetCollection;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.xml.sax.SAXException;

public class StgConfigBean implements StgAdvConstants
{
    // Message bundle
    private ResourceBundle m_msgs       = null;
    private Locale         m_locale     = null;

    // Target identity and the connection to the target DB.
    private String         m_emdURL     = null;
    private String         m_targetName = null;
    private String         m_targetType = null;
    private String         m_targetGuid = null;
    private EMConnection   m_targetConn = null;
    
    /**
     * When non-null, holds one agent URL string per cluster node, and saveAgentData writes to each
     * of them instead of the single m_emdURL agent.
     */
    private Vector         m_racURLs    = null;

    // Target configuration data.
    private String         m_numTablespaces   = null;
    /**
     * Holds the localized "unknown" text until initAgentData stores the token count as a decimal
     * string.
     */
    private String         m_numSchemas       = null;

    private String         m_wasteMin         = null;
    private String         m_rowChainMin      = null;
    
    /**
     * Stays null when the agent lists no schemas, because initAgentData only creates the set when
     * at least one schema token exists.
     */
    private TreeSet        m_schemas          = null;

    private String         m_checkWasteMsg    = null;
    private String         m_checkRowChainMsg = null;
    
    private Boolean        m_checkWaste       = Boolean.FALSE;
    private Boolean        m_checkRowChain    = Boolean.FALSE;
    /**
     * True when either check flag was read as enabled; it is recomputed only by initAgentData, not
     * by the enable setters.
     */
    private Boolean        m_anyCheckEnabled  = Boolean.FALSE;

    // Fields associated with JSP pages
    private String                  m_searchTablespace     = null;
    private TablespaceDataSet       m_tablespaceSearchData = null;
    /**
     * Page offsets are 1-based here and are converted to 0-based row offsets when the 25-row page
     * views are built.
     */
    private int                     m_searchStartIndex     = 1;  // (1-based)
    private TablespaceDataSet       m_selTSData            = null;
    private int                     m_selTSStartIndex      = 1;  // (1-based)

    private String                  m_noAgentMsg           = null;
    private String                  m_enabledMsg           = null;
    private String                  m_disabledMsg          = null;

    /**
     * Indexed by m_curPage: 0 for the performance page, 1 for the add-tablespace page, 2 for the
     * grant-privileges page.
     */
    private String[]                m_pageHeaders          = null;
    private int                     m_curPage              = 0;

    /**
     * Cleared at the start of initAgentData and set only after every agent property has been read,
     * so an exception partway leaves it false.
     */
    public boolean                  m_agentDataAvailable   = false;
    /**
     * Gates saveAgentData; set by the setters and tablespace edits, and nothing in this class
     * clears it.
     */
    public boolean                  m_somethingChanged     = false;
    
    // Permissions-related instance data
    public String    m_privUsername = null;
    public String    m_privPassword = null;
    public String    m_privRole = "Normal";
    public String    m_monitorUser = null;
    /**
     * Set by checkPrivs from the privilege metric and cleared by grantPrivs, so pages can show the
     * grant-privileges prompt.
     */
    public Boolean   m_noPrivs = Boolean.FALSE;
    
    // Preferences-related constants
    
    public static final String S_COLLECTION_NAME = "StgPerf";
    public static final String S_METRIC_NAME = "wastedSpace";
    public static final String S_TABLESPACE_PROP = "tsNames";
    public static final String S_SCHEMA_PROP = "schemas";
    public static final String S_WASTE_MIN_PROP = "wasteMinValue";
    public static final String S_RC_MIN_PROP = "rcMinValue";
    public static final String S_CHECK_WASTED = "ckWasteSpc";
    public static final String S_CHECK_ROWCHAIN = "ckRowChain";
    
    /**
     * Tablespace and schema lists travel as one property string joined by this separator;
     * StringTokenizer skips empty tokens, so ";" reads back as an empty list.
     */
    public static final String S_PROP_SEPARATOR = ";";
    
    public static final String S_GET_PRIV_METRIC = "seg_find_privs";
    public static final String S_GRANT_PRIV_METRIC = "seg_grant_privs";
    public static final String S_USERNAME_PROP = "UserName";
    public static final String S_PASSWORD_PROP = "password";
    public static final String S_ROLE_PROP = "Role";
    public static final String S_MONITOR_USER_PROP = "monitorUser";

    private static Category s_log =
        Category.getInstance("emo.util.StgAdv");
    
    /**
     * Only stores the target identity and loads localized strings; no database or agent call
     * happens until refreshData.
     */
    public StgConfigBean( Locale   locale
                        , String   targetName
                        , String   targetType
                        ) throws SQLException
    {
        m_targetName    = targetName;
        m_targetType    = targetType;
        m_locale        = locale;
        initStrings( locale );
    }

    /**
     * The order matters: setupTargetInfo must fill m_emdURL before initAgentData builds its agent
     * client from it. Clearing the search set makes the next getTablespaceSearchData build a fresh
     * one on the new connection.
     */
    public void refreshData( EMConnection reposConn, EMConnection targetConn ) 
                     throws   SQLException, CommException, NoSuchTargetException
    {
        // Clear cached search data.
        m_tablespaceSearchData = null;

        // And refresh others.
        m_targetConn = targetConn;        
        setupTargetInfo( reposConn );
        initAgentData();
    }
    
    private void initStrings( Locale locale )
    {
        // Loaded again on each locale change, so every cached message below follows the current
        // locale.
        m_msgs = ResourceBundle.getBundle( StgAdvMsg.class
                                    .getName(), locale );

        m_pageHeaders = new String[3];
        m_pageHeaders[0] = m_msgs.getString( "PERF_HEADER" );
        m_pageHeaders[1] = m_msgs.getString( "ADD_TS_HEADER" );
        m_pageHeaders[2] = m_msgs.getString( "GRANT_PRIVS_HEADER" );
        
        m_noAgentMsg = m_msgs.getString( "UNKNOWN" );
        // Resetting the counts here means a locale change shows the "unknown" text again until the
        // next refreshData.
        m_numTablespaces = m_noAgentMsg;
        m_numSchemas = m_noAgentMsg;

        m_enabledMsg = m_msgs.getString( "ENABLED" );
        m_disabledMsg = m_msgs.getString( "DISABLED" );
    }

    //////////////////////////////////////////////////////////////////////
    //  Initialize the data from the monitoring agent via the SDK
    //////////////////////////////////////////////////////////////////////

    private void initAgentData() 
        throws CommException, NoSuchTargetException, SQLException
    {
        // Starts a new, empty selected-tablespace set each time, so tablespaces from an earlier
        // refresh are dropped before the agent's list is loaded.
        m_selTSData = new TablespaceDataSet( m_targetConn );
        m_agentDataAvailable = false;             

        EMDClient emdClient = getEmdClient();
        TargetCollection targetCollection =
            emdClient.getActiveTargetCollection( m_targetType
                                               , m_targetName
                                               );
        CollectionItem collectionItem = 
            targetCollection.getCollectionItem( S_COLLECTION_NAME );
            
        MetricColl metricColl = collectionItem.getMetricColl( S_METRIC_NAME );
        ItemProperty property = metricColl.getItemProperty( S_TABLESPACE_PROP );
        
        // For example, a property value of "USERS;TOOLS" gives two tokens, and a value of ";"
        // gives none.
        StringTokenizer st = new StringTokenizer( property.getValue()
                                                , S_PROP_SEPARATOR
                                                );
        int numTablespaces = st.countTokens();

        // Initialize the "selected tablespace" data set
        if (numTablespaces > 0)
        {
            for (int i = 0; i < numTablespaces; i++)
            {
                String tablespace = st.nextToken();
                m_selTSData.add( tablespace ); 
            }
        }
        
        property = metricColl.getItemProperty( S_SCHEMA_PROP );
        st = new StringTokenizer( property.getValue()
                                , S_PROP_SEPARATOR 
                                );
        int numSchemas = st.countTokens();

        // Initialize the schema list
        if (numSchemas > 0)
        {
            m_schemas = new TreeSet();
        }
        m_numSchemas = Integer.toString( numSchemas ); 
        // With zero schemas the loop body never runs, so the null m_schemas set is not touched.
        for (int i = 0; i < numSchemas; i++)
        {
            String schema = st.nextToken();
            m_schemas.add( schema ); 
        }

        property = metricColl.getItemProperty( S_WASTE_MIN_PROP );
        m_wasteMin = property.getValue();

        property = metricColl.getItemProperty( S_RC_MIN_PROP );
        m_rowChainMin = property.getValue();

        property = metricColl.getItemProperty( S_CHECK_WASTED );
        // Check for an "anything enabled" state.  Will be
        // set to true if either wasted or row chain checking is enabled.
        m_anyCheckEnabled = Boolean.FALSE;
        // Only the exact lowercase string "true" enables a check; any other value, including
        // "TRUE", counts as disabled.
        if (property.getValue().equals( "true" )){
          m_checkWasteMsg = m_enabledMsg;
          m_checkWaste = Boolean.TRUE;
          m_anyCheckEnabled = Boolean.TRUE;
        }
        else{
          m_checkWaste = Boolean.FALSE;
          m_checkWasteMsg = m_disabledMsg;
        }

        property = metricColl.getItemProperty( S_CHECK_ROWCHAIN );
        if (property.getValue().equals( "true" )){
          m_checkRowChainMsg = m_enabledMsg;
          m_checkRowChain = Boolean.TRUE;
          m_anyCheckEnabled = Boolean.TRUE;
        }
        else{
          m_checkRowChainMsg = m_disabledMsg;
          m_checkRowChain = Boolean.FALSE;
        }
        
        m_agentDataAvailable = true;
    }

    private EMDClient getEmdClient( String emdURL )
    {
        return EMDClient.createRemoteEMDClient(emdURL);
    }
    private EMDClient getEmdClient()
    {
        return EMDClient.createRemoteEMDClient( m_emdURL );
    }
    
    //////////////////////////////////////////////////////////////////////
    //  Accessor, mutator, and other methods used within JSP pages.
    //////////////////////////////////////////////////////////////////////
    
    public String getPageHeader()
    {
        // m_curPage must be 0, 1 or 2; any other value makes the array access throw.
        return m_pageHeaders[m_curPage];
    }

    public void setCurPage( int curPage )
    {
        m_curPage = curPage;
    }

    public int getTablespaceCount()
    {
        if (m_selTSData == null)
        {
            return 0;
        }

        return m_selTSData.getLength();
    }

    public int getNumSearchTablespaces()
    {
        // Valid only after getTablespaceSearchData has built the search set; refreshData sets it
        // back to null.
        return m_tablespaceSearchData.getLength();
    }

    public String getSchemaCount()
    {
        return m_numSchemas;
    }

    public String getWasteMin()
    {
        return m_wasteMin;
    }
    public void setWasteMin( String wasteMin )
    {
        // Storing an equal value is ignored so that redisplaying a form does not mark the settings
        // as changed; a null current value always counts as a change.
        if (m_wasteMin != null && m_wasteMin.equals( wasteMin ))
        {
            return;
        }
        m_wasteMin = wasteMin;
        m_somethingChanged = true;
    }

    public String getRowChainMin()
    {
        return m_rowChainMin;
    }
    public void setRowChainMin( String rowChainMin )
    {
        if (m_rowChainMin != null && m_rowChainMin.equals( rowChainMin ))
        {
            return;
        }
        m_rowChainMin = rowChainMin;
        m_somethingChanged = true;
    }

    public String getCheckWaste()
    {
        return m_checkWasteMsg;
    }


    public String getCheckRowChain()
    {
        return m_checkRowChainMsg;
    }
    
    public Boolean getAnyCheckEnabled()
    {
      return m_anyCheckEnabled;
    }
    
    public String getTargetGuid()
    {
        return m_targetGuid;
    }

    public Boolean getWasteCheckEnabled()
    {
        return m_checkWaste;
    }
    public void setWasteCheckEnabled(Boolean checkWaste)
    {
        // Equality is checked with Boolean.equals, so passing the same flag again leaves
        // m_somethingChanged untouched.
        if (m_checkWaste != null && m_checkWaste.equals( checkWaste ))
        {
            return;
        }
        m_checkWaste = checkWaste;
        m_somethingChanged = true;
    }

    public Boolean getRowChainCheckEnabled()
    {
        return m_checkRowChain;
    }
    public void setRowChainCheckEnabled(Boolean checkRowChain)
    {
        if (m_checkRowChain != null && m_checkRowChain.equals( checkRowChain ))
        {
            return;
        }
        m_checkRowChain = checkRowChain;
        m_somethingChanged = true;
    }

    public String getSearchTablespace()
    {
        return m_searchTablespace;
    }
    public void setSearchTablespace( String searchTablespace )
    {
        m_searchTablespace = searchTablespace;
    }

    public DataObjectList getTablespaceSearchData() throws SQLException
    {
        if (m_tablespaceSearchData == null)
        {
            // Built once and then reused; the query lists permanent tablespaces other than SYSTEM
            // whose names match the LIKE bind value.
            m_tablespaceSearchData = 
                new TablespaceDataSet( m_targetConn,
                    "SELECT tablespace_name FROM dba_tablespaces WHERE tablespace_name LIKE :1 AND contents = 'PERMANENT' AND tablespace_name != 'SYSTEM'" );
        }

        // Shows 25 rows at a time; for example, a start index of 26 gives row offset 25, the
        // second page.
        PagedDataObjectList pdol =
            new PagedDataObjectList( m_tablespaceSearchData
                                   , 25
                                   , m_searchStartIndex - 1
                                   );
        return pdol;
    }

    public int getSearchStartIndex()
    {
        return m_searchStartIndex;
    }

    public void setSearchStartIndex( int searchStartIndex )
    {
        if (m_searchStartIndex == searchStartIndex)
        {
            return;
        }
        m_searchStartIndex = searchStartIndex;
    }

    public DataObjectList getSelectedTablespaces() throws SQLException
    {
        // Covers calls made before refreshData has created the set, so the page still gets an
        // empty list.
        if (m_selTSData == null)
        {
            m_selTSData = new TablespaceDataSet( m_targetConn );
        }

        PagedDataObjectList pdol =
            new PagedDataObjectList( m_selTSData
                                   , 25
                                   , m_selTSStartIndex - 1
                                   );
        return  pdol;
    }

    public int getSelTablespaceStartIndex()
    {
        return m_selTSStartIndex;
    }
    
    public void setSelTablespaceStartIndex( int selTSStartIndex )
    {
        m_selTSStartIndex = selTSStartIndex;
    }

    public void setupTargetInfo( EMConnection reposConn ) throws SQLException
    {
        PreparedStatement cs = null;
        ResultSet rset = null;
        try
        {
            // Matches on name and type; when no row is found the previous GUID and agent URL stay
            // as they were.
            cs = reposConn.prepareStatement( "SELECT target_guid, emd_url FROM mgmt_targets WHERE target_name = :1 AND target_type = :2" );
            cs.setString( 1, m_targetName );
            cs.setString( 2, m_targetType );
            rset = cs.executeQuery();
            if (rset.next())
            {
                m_targetGuid = rset.getString( 1 );
                m_emdURL = rset.getString( 2 );
            }
        }
        finally
        {
            JDBCUtil.close( reposConn, cs, rset );
        }
    }
    
    /**
     * Returns a string rather than a boolean so that JSP expressions can compare it directly.
     */
    public String getAgentDataAvailable()
    {
        if (m_agentDataAvailable)
        {
            return "true";
        }
        else
        {
            return "false";
        }
    }

    public void saveAgentData(EMConnection reposConn) 
           throws    SAXException, CommException, 
              NoSuchTargetException, SQLException
    {
        // With nothing changed, neither the agents nor the repository config-state row are
        // written.
        if (!m_somethingChanged)
        {
            return;
        }
        
        if (m_racURLs == null)
        {
            EMDClient emdClient = getEmdClient();
            saveOneAgentData( emdClient );
        }
        else
        {
            // Ping every agent first, then save to each one.
            int numAgents = m_racURLs.size();

            // Every agent is pinged before any is written, so an exception from a ping propagates
            // before the second loop updates any agent.
            for (int i = 0; i < numAgents; i++)
            {
                if ( s_log.isDebugEnabled())
                   s_log.debug("saveAgentData contact EmdClient " +
                                                    m_racURLs.get(i));
                EMDClient emdClient = getEmdClient( (String)m_racURLs.get(i ) );
                emdClient.ping();
            }

            for (int i = 0; i < numAgents; i++)
            {
                if ( s_log.isDebugEnabled())
                    s_log.debug("Trying to saveAgentData " +
                                                    m_racURLs.get(i));
                EMDClient emdClient = getEmdClient( (String)m_racURLs.get( i ) );
                saveOneAgentData( emdClient );
                if ( s_log.isDebugEnabled())
                    s_log.debug("Data saved " +
                                                    m_racURLs.get(i));
            }
        }
        // Runs only after all agent saves have returned; an exception from any save skips it.
        updateConfigState(reposConn);
    }
    
    private void saveOneAgentData( EMDClient emdClient ) 
        throws SAXException, CommException, 
               NoSuchTargetException
    {
        TargetCollection targetCollection =
            emdClient.getActiveTargetCollection( m_targetType
                                               , m_targetName
                                               );
        CollectionItem collectionItem = targetCollection.getCollectionItem(
                                                           S_COLLECTION_NAME 
                                                           );

        MetricColl metricColl = collectionItem.getMetricColl( S_METRIC_NAME );
        ItemProperty property = metricColl.getItemProperty(  S_TABLESPACE_PROP 
                                                          );
        // The schema list read by initAgentData is not written back; only tablespaces, the two
        // flags and the two thresholds are updated.
        property.setValue( getPropertyString( m_selTSData ) );

        property = metricColl.getItemProperty( S_CHECK_WASTED );
        // m_checkWaste is auto-unboxed here, so it must not be null when saving; the same holds
        // for m_checkRowChain below.
        if (m_checkWaste)
        {
          property.setValue("true");
        }
        else
        {
            property.setValue( "false" );
        }

        property = metricColl.getItemProperty( S_CHECK_ROWCHAIN );
        if (m_checkRowChain)
        {
          property.setValue( "true" );
        }
        else
        {
          property.setValue( "false" );
        }

        property = metricColl.getItemProperty( S_WASTE_MIN_PROP );
        property.setValue( m_wasteMin );

        property = metricColl.getItemProperty( S_RC_MIN_PROP );
        property.setValue( m_rowChainMin );
        
        // The edited properties reach the agent only through this call on the collection fetched
        // at the top of this method.
        emdClient.saveTargetCollection( targetCollection );
    }


    private String getPropertyString( TablespaceDataSet set )
    {
        // An empty set is sent as a lone separator rather than an empty string, which
        // initAgentData later tokenizes to zero tablespaces.
        if (set == null || set.getLength() == 0)
        {
            return S_PROP_SEPARATOR;
        }
        int numItems = set.getLength();
        // Joins names with separators placed only between items; for example, USERS and TOOLS
        // become "USERS;TOOLS".
        StringBuffer sb = new StringBuffer( set.getName( 0 ) );
        for (int i = 1; i < numItems; i++)
        {
            sb.append( S_PROP_SEPARATOR );
            sb.append( set.getName( i ) );
        }

        return sb.toString();
    }


    //
    //  Perform sanity checking on all user settings
    //
    public boolean validateValues( Hashtable errors )
    {
        boolean isValid = true;
        int wasteMin = -1;
        try
        {
            // Integer.parseInt also throws NumberFormatException for null, so an unset threshold
            // is reported the same way as text like "abc".
            wasteMin = Integer.parseInt( m_wasteMin );
        }
        catch (NumberFormatException e)
        {
            isValid = false;
            errors.put( m_msgs.getString( "WASTED_SPACE_PCT" )
                      , m_msgs.getString( "BAD_PCT_VALUE" )
                      );
        }

        // The range is 0 to 100 inclusive; after a parse failure the value is still -1, so this
        // branch fires too but puts the same key into the table, leaving one error entry.
        if (wasteMin < 0 || wasteMin > 100)
        {
            isValid = false;
            errors.put( m_msgs.getString( "WASTED_SPACE_PCT" )
                      , m_msgs.getString( "BAD_PCT_VALUE" )
                      );

        }
        
        int rowChainMin = -1;
        try
        {
            rowChainMin = Integer.parseInt( m_rowChainMin );
        }
        catch (NumberFormatException e)
        {
            isValid = false;
            errors.put( m_msgs.getString( "ROW_CHAIN_PCT" )
                      , m_msgs.getString( "BAD_PCT_VALUE" )
                      );
        }

        // Same inclusive 0 to 100 rule as above; for example, "150" passes parsing but fails here.
        if (rowChainMin < 0 || rowChainMin > 100)
        {
            isValid = false;
            errors.put( m_msgs.getString( "ROW_CHAIN_PCT" )
                      , m_msgs.getString( "BAD_PCT_VALUE" )
                      );
        }

        return isValid;
    }
    
    public void validatePrivInput(Hashtable errors) {
      
      // Only a null field is reported; the messages come from the login resource bundle for the
      // current locale, with the localized field label as the key.
      if ( m_privUsername == null )
      {
        ResourceBundle msgs = ResourceBundle.getBundle(
                                             LoginResource.class
                                             .getName()
                                             , m_locale
                                             );
        errors.put(  msgs.getString( "username" ), msgs.getString( "userNameError" ) );
      }
      
      if ( m_privPassword == null )
      {
          ResourceBundle msgs = ResourceBundle.getBundle(
                                                   LoginResource.class
                                                   .getName()
                                                   , m_locale
                                                   );
          errors.put( msgs.getString( "password" ), msgs.getString( "passwordError" ) );
      }
    }

    public void updateSearchTablespaces() throws SQLException
    {
        // Requires the search set to exist, so getTablespaceSearchData must have run since the
        // last refreshData.
        m_tablespaceSearchData.sqlInit( m_searchTablespace );
    }

    public void updateSelectedTablespaces() throws SQLException
    {
        // Copies the rows selected in the search set; the change flag is raised only when at least
        // one tablespace was actually added.
        int numAdded = m_selTSData.addSelected( m_tablespaceSearchData );
        if (numAdded > 0)
        {
            m_somethingChanged = true;
        }
    }
    
    public void removeSelectedTablespaces() throws SQLException
    {
        // Marks a change even when no rows were selected for removal.
        m_selTSData.removeSelected();
        m_somethingChanged = true;
    }
    

    // Method to set list selections from a jsp
    
    public void setTableSelections(String tableName, int[] selections)
    {
        TablespaceDataSet ds = null;
        int startIndex = 0;
        
        // "perfObjects" picks the selected-tablespace table; any other name picks the search
        // table.
        if (tableName.equals( "perfObjects" ))
        {
            ds = m_selTSData;
            startIndex = m_selTSStartIndex;
        }
        else
        {
            ds = m_tablespaceSearchData;
            startIndex = m_searchStartIndex;
        }

        if (ds != null)
        {
            // Deselect all selections on the current page
            for (int i = startIndex - 1; 
                     i < Math.min( 25 + startIndex - 1
                                 , ds.getLength() ); 
                 i++)
            {
                ds.setSelected( i, Boolean.FALSE );
            }

            for (int i = 0; i < selections.length; i++)
            {
                // Incoming indices are relative to the page; with start index 26, selection 3
                // marks absolute row 28.
                ds.setSelected( selections[i] + startIndex - 1, Boolean.TRUE );
            }
        }
    }

    private void updateConfigState( EMConnection reposConn )
                throws SQLException
    { 
        String config = "false";

        // The state is "true" only when a check is enabled and at least one tablespace is
        // selected; for example, waste checking on with no tablespaces gives "false".
        if ((m_checkRowChain || m_checkWaste) && getTablespaceCount() > 0)
        {
            config = "true";
        }
        
        PreparedStatement cs = null;
        ResultSet rset = null;
        try
        {
            // The block updates the existing wastedSpaceEOF row and inserts one only when the
            // update touched no rows, so repeated saves keep a single row per target.
            cs = reposConn.prepareStatement( "BEGIN UPDATE mgmt_space_metrics SET value1 = ? WHERE target_guid = ? AND object='wastedSpaceEOF'; IF sql%rowcount = 0 then INSERT INTO mgmt_space_metrics VALUES(HEXTORAW(?), 'wastedSpace', SYSDATE, 'wastedSpaceEOF',  'client', '0', '0', '0', ?); END IF; END; " );
            // The config value is bound twice, to the update and to the insert, and the GUID twice
            // likewise, which is why there are four parameters.
            cs.setString( 1, config );
            cs.setString( 2, m_targetGuid );
            cs.setString( 3, m_targetGuid );
            cs.setString( 4, config );
            cs.executeUpdate();
        }
        finally
        {
            JDBCUtil.close( reposConn, cs, rset );
        }
    }

    public void setLocale( Locale locale )
    {
        // Strings are reloaded only when the locale actually changes.
        if( m_locale == null || ! m_locale.equals( locale ) )
        {
            m_locale = locale;
            initStrings( locale );
        }
    }


    // Method to check permissions of the monitor user.  Returns true
    // if waste checking is off or the privilege metric returns rows.
    public boolean checkPrivs() throws CommException, MetricGetException, NoSuchMetricException, NoSuchTargetException, OperationException
    {
        // Returns early without contacting the agent, so m_monitorUser and m_noPrivs are left
        // unchanged in that case.
        if(!m_checkWaste)
        {
            return true;
        }
            
        boolean hasPrivs = false;
        
            
        EMDClient emdClient = getEmdClient();

        // Run metric to find out if privileges are present
        
        MetricQuery query = new MetricQuery( m_targetType
                                           , m_targetName
                                           , S_GET_PRIV_METRIC
                                           );
        
        MetricResult result = emdClient.getMetric( query, false );
         
        TargetInstance tgt = emdClient.getTarget( m_targetType, m_targetName, false );
        
        // Get the username. 
        m_monitorUser = tgt.getProperty( S_USERNAME_PROP );
         
        Vector rows = result.getValueRows();

        // Privileges count as present whenever the metric returns a row vector at all, whatever
        // its size.
        if (rows != null)
        {
            hasPrivs = true;
            m_noPrivs = Boolean.FALSE;

        }
        else
        {
            m_noPrivs = Boolean.TRUE;
        }
        
        return hasPrivs;
    }
    
        
    // Method to grant permissions to the monitor user.  The privileged
    // credentials are passed in as separate properties of the metric.
        
    public void grantPrivs( ) 
                throws   CommException, MetricGetException, NoSuchMetricException, NoSuchTargetException, OperationException
    {
        // Cleared before the agent call, so the prompt stays hidden even if the grant call throws.
        m_noPrivs = Boolean.FALSE;

	            
        EMDClient emdClient = getEmdClient();
           
        NVProperty username = new NVProperty( S_USERNAME_PROP, m_privUsername, false );
        NVProperty password = new NVProperty( S_PASSWORD_PROP, m_privPassword, false );
        NVProperty role = new NVProperty( S_ROLE_PROP, m_privRole, false );
        // m_monitorUser is set only by checkPrivs, so that call must have run with waste checking
        // on before this one.
        NVProperty monitorUser = new NVProperty( S_MONITOR_USER_PROP, m_monitorUser, false );
        	        
        MetricQuery query = new MetricQuery( m_targetType
                                           , m_targetName
                                           , S_GRANT_PRIV_METRIC
                                           );
        
    	            
        query.addNVProperty( username );
        query.addNVProperty( password );
        query.addNVProperty( role );
        query.addNVProperty( monitorUser );
    	            
        // The metric result is discarded; a failure surfaces only as one of the declared
        // exceptions.
        emdClient.getMetric( query, false );
    }

    public String getGrantPrivsLink()
    {
        return getConfigURL("grantPrivs");
    }


    public String getConfigURL( String event )
    {
        HashMap props = new HashMap();
        props.put( "event", event );
        props.put( "target", m_targetName );
        props.put( "type", m_targetType );

        // Builds a "config" page URL carrying the event name and the target's name and type as
        // parameters.
        return URLUtil.getURL( "config", props );
    }

    public Boolean getNoPrivs() {
        return m_noPrivs;
    }

    
    // Method to get intro text for grant privilege instructions.
    public String getGrantPrivInstr()
    {
        // Substitute the username in the message to be displayed in the UI
        MessageFormat msgFormat = 
            new MessageFormat( m_msgs.getString( "GRANT_PRIVS_INSTR" ) );
        String [] args = new String[1];
        // MessageFormat puts m_monitorUser into placeholder {0}; a null name is rendered as the
        // text "null".
        args[0] = m_monitorUser;
        
        String instr = msgFormat.format(args);    
        
        return instr;
    }

    // Credential-related members
    public String getUsername() {
        return m_privUsername;
    }

    public void setUsername( String username) {
        m_privUsername = username;
    }

    public String getPassword() {
        return m_privPassword;
    }

    public void setPassword( String password) {
        m_privPassword = password;
    }

    public String getRole() {
        return m_privRole;
    }

    public void setRole( String role) {
        m_privRole = role;
    }

    public boolean somethingChanged() {
        return m_somethingChanged;
    }
    
    public boolean hasTargetPrivs( String emUser, EMConnection reposConn) throws SQLException
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      int hasTargetPrivs = 0;
      
      try
      {
        // The repository function is expected to return 1 when the user holds the operator
        // privilege on this target.
        stmt = reposConn.prepareStatement("SELECT mgmt_user.has_priv(?, 'OPERATOR_TARGET', ?, ?) from DUAL");
        stmt.setString(1, emUser);
        stmt.setString(2, m_targetName);
        stmt.setString(3, m_targetType);
        rs = stmt.executeQuery();
        if (rs.next())
          hasTargetPrivs = rs.getInt(1);
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
      // Any other returned value, or no row at all, means the user lacks the privilege.
      return (hasTargetPrivs == 1);
    }
    
    public void setRacURLs( Vector racURLs )
    {
        // Each element is cast to String in saveAgentData, so the vector must hold agent URL
        // strings only.
        m_racURLs = racURLs;
    }
    
}
