/*
 * Backs the OSM administration pages. It lazily builds and caches the disk group, operation and
 * client database data sources, hands out fresh table views over them, formats titles and
 * timestamps, and tracks the auto-refresh choice. It also finds the instances to filter on: it
 * reads host names over the OSM connection and matches them against target properties in the
 * repository. For this, setOSMConnection and setPageInfo must be called before populateInstances
 * or setFilterInstances.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class OSMAdminDataSource {
    private DiskGroupsDataSource m_diskGroupsDataSource = null;
    private ClientDBsDataSource m_clientDBsDataSource = null;
    private OperationsDataSource m_operationsDataSource = null;
    private Locale m_locale = Locale.getDefault();
    private String m_refreshChoice = "100000000";
    private PageInfo m_pageInfo = null;
    String m_RACSelectionHeader = "";
    private Vector m_availInstances = null;
    private Vector m_filterInstances = null;
    private boolean m_isRacAsm = false;
    protected EMConnection m_emConnection = null;
    OsmProcess m_processBean = null;

    public DiskGroupsDataSource getDiskGroupsDataSource() {

        // Each data source is built once, with the locale in effect at the first request; a later
        // setLocale does not reach sources already created.
        if (m_diskGroupsDataSource == null)
            m_diskGroupsDataSource = new DiskGroupsDataSource(m_locale);
        return m_diskGroupsDataSource;
    }

    public OperationsDataSource getOperationsDataSource() {

        if (m_operationsDataSource == null)
            m_operationsDataSource = new OperationsDataSource(m_locale);
        return m_operationsDataSource;
    }


    public ClientDBsDataSource getClientDBsDataSource() {

        if (m_clientDBsDataSource == null)
            m_clientDBsDataSource = new ClientDBsDataSource(m_locale);
        return m_clientDBsDataSource;
    }


    public void setLocale(Locale locale) {
        m_locale = locale;
    }


    public OperationsTableUI getOperationsTableUI() {
        return new OperationsTableUI(getOperationsDataSource());
    }


    public DiskGroupsTableUI getDiskGroupsTableUI() {
        // Each call builds a new table view over the shared data source; only the disk group view
        // also receives the page info.
        DiskGroupsTableUI dgTableUI = new DiskGroupsTableUI(getDiskGroupsDataSource());
        dgTableUI.setPageInfo(m_pageInfo);
        return dgTableUI;
    }

    public ClientDBsTableUI getClientDBsTableUI() {
        return new ClientDBsTableUI(getClientDBsDataSource());

    }

    public String getLastUpdatedTime() {
        Date d = new Date();
        // Style 1 is DateFormat.LONG for both date and time; the formatted current time is placed
        // into the DATA_RETRIEVED message of the SDK bundle.
        DateFormat df = DateFormat.getDateTimeInstance(1, 1, m_locale);
        ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), m_locale);
        MessageFormat mf = new MessageFormat(rb.getString("DATA_RETRIEVED"));
        String[] s = new String[] { df.format(d) };
        return mf.format(s);
    }


    public String getRefreshChoice() {
        return m_refreshChoice;
    }


    public void setRefreshChoice(String refreshChoice) {
        m_refreshChoice = refreshChoice;
    }


    public boolean isAutoSelected() {
        // Any refresh choice other than the default string counts as automatic refresh.
        return !"100000000".equals(m_refreshChoice);
    }


    public void setPageInfo(PageInfo pageInfo) {
        m_pageInfo = pageInfo;
    }


    public String getTitle() {
        Object[] args = { getHeader() };
        // The TITLE pattern is loaded for the default locale rather than m_locale, while getHeader
        // uses m_locale.
        String msg = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName()).getString("TITLE"),args);
        return msg;
    }

    public String getHeader() {
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), m_locale);
        return rb.getString("OSM") + ": " + OsmUtil.getTargetName(m_pageInfo);
    }

    public String getRACSelectionPageHeader() {
        return m_RACSelectionHeader;
    }

    public void setRACSelectionPageHeader(String header) {
        m_RACSelectionHeader = header;
    }

    public String getRACSelectionTitle() {
        Object[] args = { getRACSelectionPageHeader() };
        String msg = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName()).getString("TITLE"),args);

        return msg;
    }

    // Populate the Instances
    public void populateInstances( ) {
        // setFilterInstances catches its own query errors, and any SQLException it still throws is
        // discarded here.
        try {
            setFilterInstances();
        }
        catch(SQLException sqle){
        }
    }

    public void setOSMConnection(EMConnection emConnection) {
        m_emConnection = emConnection;
    }

    public void setRacAsm( boolean isRacAsm)
    {
        m_isRacAsm=isRacAsm;
    }

    public boolean getRacAsm()
    {
    return m_isRacAsm;
    }


    public EMConnection getOSMConnection() {
        return m_emConnection;
    }

    public Vector getAvailableInstances() {
        if (m_availInstances == null) {
            m_availInstances = new Vector();
        }
        return (m_availInstances);
    }

    public void setAvailRemainingInstances(Vector v) {
        m_availInstances = v;
    }

    public void setAvailableInstances(Vector insts) {
        m_availInstances = insts;
    }

    public void setFilterInstances() throws SQLException {
        // Clears the existing vector in place, so any caller still holding it sees it empty, even
        // if the method returns early.
        if (m_availInstances != null) {
            m_availInstances.removeAllElements();
        }

        Vector instances = new Vector();
        Vector hosts = new Vector();
        PreparedStatement stmt = null;
        ResultSet result = null;
        EMConnection conn = getOSMConnection();
        String racStmt =    "select target_name from mgmt_targets t, mgmt_target_properties p " +
                            "where t.target_type = 'osm_instance' and " +
                            "t.target_guid = p.target_guid and " +
                            "p.property_name = 'HostName' and ( ";
        boolean hasInst = false;
        int i=0;
        try {
            // Without a connection, the thrown SQLException is caught below and no hosts are
            // collected, so the repository query is skipped and the filter list ends empty.
            if (conn == null) {
                throw new SQLException();
            }

            stmt = conn.prepareStatement("select host_name, instance_name, to_char(inst_id) from gv$instance ");
            result = stmt.executeQuery();
            while (result.next()) {
                ++i;
                // Each gv$instance row adds one placeholder, ORed after the first; three rows
                // yield ( (p.property_value = ?) OR (p.property_value = ?) OR (p.property_value =
                // ?) ) order by target_name. hasInst turns true only from the second row, so a
                // single instance skips the repository lookup.
                if ( i==1 ) {
                    racStmt += " (p.property_value = ?) ";
                }
                else {
                    hasInst = true;
                    racStmt += " OR (p.property_value = ?) ";
                }
                hosts.add(result.getString(1));
            }
            racStmt += " ) order by target_name ";
        } catch (SQLException sqle) {
        } finally {
            JDBCUtil.close(stmt, result);
        }


        if ( hasInst )
        {
            EMConnection repConn = null;
            PreparedStatement sqlStmt=null;
            ResultSet resultSet=null;
            try {
                // The repository connection comes from the ConnectionService for the page's
                // request; if that fails, the method returns before m_filterInstances is replaced.
                ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(m_pageInfo.getServletContext(), ConnectionService.class.getName());
                repConn = (EMConnection)connSrv.getConnection( m_pageInfo.getServletRequest() );
            }
            catch(Exception e) {
                return;
            }
            /*
             * try to get all hosts
             */
            try {

                sqlStmt = repConn.prepareStatement(racStmt);
                // Host names are bound in the order their placeholders were added, starting at
                // parameter 1.
                for (int j = 0; j < hosts.size(); j++) {
                    sqlStmt.setString(j + 1, (String) hosts.elementAt(j));
                }
                resultSet = sqlStmt.executeQuery();
                while(resultSet != null && resultSet.next())
                {
                    instances.add(resultSet.getString(1));
                }
            } catch(Exception e) {
            } finally {
                JDBCUtil.close( sqlStmt,resultSet );
            }
            // More than one matching target sets setRacAsm(true); nothing here resets the flag to
            // false.
            if ( instances.size()>1 )
            {
                setRacAsm(true);
            }
        }
        m_filterInstances = instances;
    }

    public void setFilterInstances(Vector insts) {
        m_filterInstances = insts;
    }

    public Vector getFilterInstances() {
        if (m_filterInstances == null) {
            // Lazily creates an empty vector, so callers never receive null.
            m_filterInstances = new Vector();
        }
        return (m_filterInstances);
    }

    public String getFilterInstancesText() {
        Vector insts = getFilterInstances();
        String text = "";

        // Joins names with a comma and a space, breaking before the separator after the last name;
        // for [a, b] the result is a, b, and an empty list gives an empty string.
        for (int i = 0; i < insts.size(); i++) {
            text += (String) insts.elementAt(i);
            if (i == insts.size() - 1) {
                break;
            }
            text += ", ";
        }
        return text;
    }

    public int getNumFilterInstances() {
        Vector v = getFilterInstances();
        return v.size();
    }

    public OsmProcess getProcessBean(){
        // One process bean is created on first request and reused afterwards.
        if ( null == m_processBean )
            m_processBean = new OsmProcess();
        return m_processBean;
    }


}
