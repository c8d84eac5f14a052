/*
 * Backs the resource-mapping pages through its current and original RsrcmapAttributes. Consumer
 * groups, available users and service names are queried from the dictionary views only when their
 * cached vector is null or empty, and the result is stored back into the current attributes. Map
 * rows are read from the cached RsrcmapMapAttributes and pushed to up to seven registered table
 * beans, one slot per map attribute index. Map names and map edits go to a lazily created
 * RsrcmapMapBean. initialize or revert must run before the map rows reflect loaded data, since
 * both refresh the cached map attributes.
 */
package oracle.sysman.emo.adm.instance.rsrcmap;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.inst.RsrcMapMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLVecHelper;
import oracle.sysman.util.jdbc.EMConnection;

public class RsrcmapBean extends DBObject
{
    private RsrcmapSQLGenerator             m_rsrcmapSQLGenerator   = null;
    private RsrcmapMapBean                  m_rsrcmapMapBean        = null;
    private SQLVecHelper                    m_sqlHelper             = new SQLVecHelper();
    private RsrcmapMapAttributes            m_currentMapAttributes  = null;
    private RsrcmapUsersTableUIDataSource   m_usersTableUIDataSource = null;
    private String                          m_searchFilter          = new String();
  
    // Different bean classes supply the appropriate data source values,
    // but the data is stored centrally and returned as necessary.
    private RsrcmapMapTableBean[]           m_mapTableBeans         = new RsrcmapMapTableBean[7];
    
    /**
     * Current and original start as separate empty RsrcmapAttributes, each with its own
     * RsrcmapMapAttributes, so edits to one never reach the other.
     */
    public RsrcmapBean()
    {
        setCurrentAttributes( new RsrcmapAttributes() );
        setOriginalAttributes( new RsrcmapAttributes() );
    }
  
    /**
     * Nothing is loaded while creating. Otherwise this bean initializes first and the map bean
     * second; getRsrcmapMapBean creates it on first use.
     */
    public void initializeAll() throws AdminObjectException
    {
        if ( !isCreating() )
        {
            // Call the current class' initialize method.
            this.initialize();
      
            // Call the map bean's initialize method.
            RsrcmapMapBean rsrcmapMapBean = getRsrcmapMapBean();
            rsrcmapMapBean.initialize();
        }
    }
    
    /**
     * Edit mode is set before the base initialization, and the cached map attributes are refreshed
     * afterwards so they point into the attributes just loaded rather than the ones built by the
     * constructor.
     */
    public void initialize() throws AdminObjectException
    {
        super.setEditMode();
        super.initialize();
        
        EMConnection conn = getEMConnection();
        
        m_sqlHelper.setEMConnection( conn );
        
        refreshCurrentMapAttributes();
    }
    
    /**
     * Loads the RsrcMapMsg bundle for the bean's locale on every call; an unknown key makes
     * ResourceBundle throw MissingResourceException.
     */
    public String getString(String MsgID)
    {
        return getBundle().getString(MsgID);
    }
    
    private ResourceBundle getBundle()
    {
        ResourceBundle rb = ResourceBundle.getBundle(RsrcMapMsg.class.getName(), getLocale());
        return rb;
    }
    
    /**
     * Re-reads the reference because initialize and revert can leave a different attributes object
     * in place. When the attributes hold no map attributes, a fresh empty one is cached here but
     * not stored back, so later changes to it stay outside the attributes.
     */
    public RsrcmapMapAttributes refreshCurrentMapAttributes()
    {
        RsrcmapAttributes  rsrcmapAttributes = (RsrcmapAttributes) getCurrentAttributes();
        
        m_currentMapAttributes = rsrcmapAttributes.m_rsrcmapMapAttributes;
        
        if ( null == m_currentMapAttributes )
        {
            m_currentMapAttributes = new RsrcmapMapAttributes();
        }
        
        return m_currentMapAttributes;
    }
    
    /**
     * The cache must be refreshed before refreshMapTables, because getMapRows reads
     * m_currentMapAttributes. In the reverse order the tables would receive the rows being
     * discarded.
     */
    public void revert()
    {
        super.revert();
        
        refreshCurrentMapAttributes();
        refreshMapTables();
    }
    
    /**
     * setup(this) hands the new map bean a back-reference to this bean.
     */
    public RsrcmapMapBean getRsrcmapMapBean()
    {
        if ( null == m_rsrcmapMapBean )
        {
            m_rsrcmapMapBean = new RsrcmapMapBean();
            m_rsrcmapMapBean.setup( this );
        }
        
        return m_rsrcmapMapBean;
    }
  
    public EMObjectSQLGenerator getSQLGenerator()
    {
        String                  dbVersion = null;
        
        if ( null == m_rsrcmapSQLGenerator )
        {
            m_rsrcmapSQLGenerator = RsrcmapSQLGenerator.getInstance();
        }
        
        return m_rsrcmapSQLGenerator;
    }
    
    /**
     * Only initialization type 0 maps to DBRsrcmapInitializer; every other type returns null.
     */
    public EMObjectInitializer getInitializer()
    {
        EMObjectInitializer initializer = null;
        int                 iniType     = getInitializationType();
    
        if ( 0 == iniType )
        {
            initializer = DBRsrcmapInitializer.getInstance();
        }
    
        return initializer;
    }
  
    public String getRsrcmapName()
    {
        return getName();
    }
   
    public void setRsrcmapName( String rsrcmapName )
    {
        setName( rsrcmapName );
    }
    
    // Returns Vector of String groupNames.
    public Vector getAvailGroupNames()
    {
        // An empty query result leaves the vector empty, so each later call queries the database
        // again.
        refreshCurrentMapAttributes();
        
        RsrcmapAttributes attr = (RsrcmapAttributes) getCurrentAttributes();
        
        if ( null == attr.availGroupNames || 0 == attr.availGroupNames.size() )
        {
            // Get values from the database.
            refreshAvailGroupNames( attr, getEMConnection() );
        }
        
        return attr.availGroupNames;
    }

    /**
     * Only ACTIVE groups, without OTHER_GROUPS, sorted by name. The query result replaces the
     * cached vector.
     */
    private void refreshAvailGroupNames( RsrcmapAttributes attr, EMConnection conn )
    {
        String sql = new String( "SELECT consumer_group "
                               + "FROM sys.dba_rsrc_consumer_groups "
                               + "WHERE status = 'ACTIVE' "
                               + "and consumer_group != 'OTHER_GROUPS' "
                               + "ORDER BY 1" );
        
        SQLVecHelper sqlHelper = new SQLVecHelper( conn );
        
        Vector names = (Vector)sqlHelper.executeQuery( sql, null );
        
        attr.availGroupNames = names;
    }

    // Returns Vector of RsrcmapUserAttributes.
    public Vector getAvailUsers()
    {
        // With a null filter the cached list is reused whenever it is non-empty.
        return getAvailUsers(null);
    }

    /**
     * Any non-null filter forces a reload, even an empty one. An empty filter reloads the
     * unfiltered list, because refreshAvailUsers passes no arguments for it.
     */
    private Vector getAvailUsers( String searchFilter )
    {
        refreshCurrentMapAttributes();
        
        RsrcmapAttributes attr = (RsrcmapAttributes) getCurrentAttributes();
        
        if ( null == attr.availUsers || 0 == attr.availUsers.size() || null != searchFilter )
        {
            // Get values from the database.
            refreshAvailUsers( attr, searchFilter, getEMConnection() );
        }
        
        return attr.availUsers;
    }

    /**
     * The parameter only decides whether a filter argument is passed. The filter text itself comes
     * from m_searchFilter, so callers must set that field first, as filterAvailUsers does.
     */
    private void refreshAvailUsers( RsrcmapAttributes attr, String searchFilter, EMConnection conn )
    {
        RsrcmapSQLUsersHelper sqlHelper = new RsrcmapSQLUsersHelper( conn ); 
        
        Vector args = null;
        
        if ( null != searchFilter && 0 != searchFilter.length() )
        {
            String filter = SearchKeyUtils.convertSearchKey( m_searchFilter );
            
            args = new Vector();
            args.addElement( filter );
        }
        
        attr.availUsers = (Vector)sqlHelper.executeQuery( args );
    }

    // Returns Vector of String serviceNames (nls_upper).
    public Vector getServiceNames()
    {
        refreshCurrentMapAttributes();
        
        RsrcmapAttributes attr = (RsrcmapAttributes) getCurrentAttributes();
        
        if ( null == attr.serviceNames || 0 == attr.serviceNames.size() )
        {
            // Get values from the database.
            refreshServiceNames( attr, getEMConnection() );
        }
        
        return attr.serviceNames;
    }

    /**
     * Names are uppercased with nls_upper and, unlike consumer groups, are not filtered by status.
     */
    private void refreshServiceNames( RsrcmapAttributes attr, EMConnection conn )
    {
        String sql = new String( "SELECT nls_upper(name) "
                               + "FROM sys.dba_services "
                               + "ORDER BY 1" );
        
        SQLVecHelper sqlHelper = new SQLVecHelper( conn );
        
        attr.serviceNames = (Vector) sqlHelper.executeQuery( sql, null );
    }
  
    /**
     * Maps the bean's identifier to two things: a message key for the value-column header and a
     * slot from RsrcmapMapAttributes. For example, "ServiceNameMapTableBean" gets the header
     * getString("SERVICE_NAME") and the slot getMapAttributeIndex("SERVICE_NAME"). The
     * module-action case uses different keys for the header and the slot. An unknown identifier
     * leaves the index at -1 and the header null. A null beanStr throws NullPointerException.
     */
    public void setMapTableBean( RsrcmapMapTableBean bean, String beanStr)
    {
        String valueColumnName = null;
        int    beanIndex       = -1;
        
        if ( beanStr.equals("OracleUserMapTableBean") )
        {
            valueColumnName = getString("ORACLE_USER");
            beanIndex       = getMapNameIndex("ORACLE_USER");
        }

        else if( beanStr.equals("ClientOSMapTableBean") )
        {
            valueColumnName = getString("CLIENT_OS_USER");
            beanIndex       = getMapNameIndex("CLIENT_OS_USER");
        }

        else if( beanStr.equals("ClientProgramMapTableBean") )
        {
            valueColumnName = getString("CLIENT_PROGRAM");
            beanIndex       = getMapNameIndex("CLIENT_PROGRAM");
        }

        else if( beanStr.equals("ClientMachineMapTableBean") )
        {
            valueColumnName = getString("CLIENT_MACHINE");
            beanIndex       = getMapNameIndex("CLIENT_MACHINE");
        }

        else if( beanStr.equals("ServiceNameMapTableBean") )
        {
            valueColumnName = getString("SERVICE_NAME");
            beanIndex       = getMapNameIndex("SERVICE_NAME");
        }

        else if( beanStr.equals("ModuleNameMapTableBean") )
        {
            valueColumnName = getString("MODULE_NAME");
            beanIndex       = getMapNameIndex("MODULE_NAME");
        }

        else if( beanStr.equals("ModuleActionMapTableBean") )
        {
            valueColumnName = getString("MODULE_NAME_AND_ACTION");
            beanIndex       = getMapNameIndex("MODULE_NAME_ACTION");
        }

        else if( beanStr.equals("ExplicitMapTableBean") )
        {
            valueColumnName = getString("EXPLICIT");
            beanIndex       = getMapNameIndex("EXPLICIT");
        }
        
        // Skips storing for -1 or any index outside the seven slots, but the bean still receives
        // its header, possibly null.
        if ( 0 <= beanIndex && beanIndex < m_mapTableBeans.length )
        {
            m_mapTableBeans[beanIndex] = bean;
        }
        
        bean.setValueColumnName(valueColumnName);
    }
  
    /**
     * Returns a new empty vector until getRsrcmapMapBean has created the map bean.
     */
    public Vector getMapNames()
    {
        Vector mapNames = new Vector();
        
        if ( null != m_rsrcmapMapBean )
        {
            mapNames = m_rsrcmapMapBean.getMapNames();
        }
        
        return mapNames;
    }

    /**
     * Ignored while no map bean exists; the same holds for setMap.
     */
    public void setMapNames( Vector mapNames )
    {
        if ( null != m_rsrcmapMapBean )
        {
            m_rsrcmapMapBean.setMapNames(mapNames);
        }
    }
    
    private int getMapNameIndex( String mapName )
    {
        return RsrcmapMapAttributes.getMapAttributeIndex( mapName );
    }
    
    public void setMap( Vector mapList, int index )
    {
        if ( null != m_rsrcmapMapBean )
        {
            m_rsrcmapMapBean.setMap( mapList, index );
        }
    }
    
    /**
     * Returns null for an out-of-range index or an unregistered slot. The bean is told its slot
     * before getTable, so the table it builds matches that map.
     */
    private RsrcmapMapTableUIDataSource getMapTable( int beanIndex )
    {
        RsrcmapMapTableUIDataSource table = null;
        
        if ( 0 <= beanIndex && beanIndex < m_mapTableBeans.length )
        {
            RsrcmapMapTableBean bean = m_mapTableBeans[beanIndex];
            
            if ( null != bean )
            {
                bean.setMapIndex( beanIndex );
            
                table = bean.getTable();
            }
        }
        
        return table;
    }
    
    /**
     * Built once from the current user list. filterAvailUsers later replaces it with a filtered
     * one.
     */
    public RsrcmapUsersTableUIDataSource getUsersTable()
    {
        if ( m_usersTableUIDataSource == null )
        {
            RsrcmapUsersTableDataSource usersTableDataSource = new RsrcmapUsersTableDataSource( getAvailUsers(), this );
            
            m_usersTableUIDataSource = new RsrcmapUsersTableUIDataSource( usersTableDataSource );
        }
        
        return m_usersTableUIDataSource;
    }
    
    public String getSearchFilter()
    {
        return m_searchFilter;
    }

    /**
     * Null or empty input becomes "", and the result is uppercased in the bean's locale; for
     * example "hr" is stored as "HR".
     */
    private void setSearchFilter( String filter )
    {
        String searchFilter = new String("");
        
        if ( null != filter && 0 != filter.length() )
        {
            searchFilter = filter;
        }
        
        m_searchFilter = new String( searchFilter );

        m_searchFilter = m_searchFilter.toUpperCase(getLocale());
    }


    /**
     * The filter is stored before the query, because refreshAvailUsers reads m_searchFilter. A
     * null filter becomes "", which is non-null, so the user list is always reloaded, without a
     * filter in that case. The users table data source is then rebuilt around the reloaded list.
     */
    public void filterAvailUsers( String searchFilter, EMConnection conn )
    {
        if ( null == searchFilter )
        {
            searchFilter = new String("");
        }
        
        setSearchFilter( searchFilter );

        RsrcmapUsersTableDataSource usersTableDataSource = new RsrcmapUsersTableDataSource( getAvailUsers(searchFilter), this );
            
        m_usersTableUIDataSource = new RsrcmapUsersTableUIDataSource( usersTableDataSource );
    }
    
    /**
     * Walks all seven slots; setMapRows skips slots with no registered bean.
     */
    private void refreshMapTables()
    {
        for( int i=0; i< m_mapTableBeans.length; i++ )
        {
            RsrcmapMapTableBean bean = m_mapTableBeans[i];
            
            setMapRows( bean, i );
        }
    }
    
    private void setMapRows( RsrcmapMapTableBean bean, int mapIndex )
    {
        if ( null != bean )
        {
            bean.setMapRows( getMapRows( mapIndex ) );
        }
    }

    /**
     * Returns the vector held in mapLists itself, so changes made through it reach the attributes.
     * Without map attributes, or for an out-of-range index, a new empty vector is returned.
     */
    public Vector getMapRows( int mapIndex )
    {
        Vector mapRows = new Vector();
        
        if ( null != m_currentMapAttributes && 0 <= mapIndex && mapIndex < m_currentMapAttributes.mapLists.length )
        {
            mapRows = m_currentMapAttributes.mapLists[mapIndex];
        }
        
        return mapRows;
    }

    /**
     * Each of these getters looks up its slot by map-attribute name and returns null until the
     * matching table bean has been registered through setMapTableBean.
     */
    public RsrcmapMapTableUIDataSource getOracleUserMapTable()
    {
        return getMapTable( getMapNameIndex("ORACLE_USER") );
    }

    public RsrcmapMapTableUIDataSource getClientOSMapTable()
    {
        return getMapTable( getMapNameIndex("CLIENT_OS_USER") );
    }

    public RsrcmapMapTableUIDataSource getClientProgramMapTable()
    {
        return getMapTable( getMapNameIndex("CLIENT_PROGRAM") );
    }

    public RsrcmapMapTableUIDataSource getClientMachineMapTable()
    {
        return getMapTable( getMapNameIndex("CLIENT_MACHINE") );
    }

    public RsrcmapMapTableUIDataSource getServiceNameMapTable()
    {
        return getMapTable( getMapNameIndex("SERVICE_NAME") );
    }

    public RsrcmapMapTableUIDataSource getModuleNameMapTable()
    {
        return getMapTable( getMapNameIndex("MODULE_NAME") );
    }

    public RsrcmapMapTableUIDataSource getModuleActionMapTable()
    {
        return getMapTable( getMapNameIndex("MODULE_NAME_ACTION") );
    }

    public RsrcmapMapTableUIDataSource getExplicitMapTable()
    {
        return getMapTable( getMapNameIndex("EXPLICIT") );
    }
    
}
