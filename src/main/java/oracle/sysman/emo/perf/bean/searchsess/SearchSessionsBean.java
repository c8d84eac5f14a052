/*
 * Searches the v$session view and keeps at most 100 matching rows for display. A caller sets
 * either a criterion and search string, or a raw where clause with filters off, then calls
 * doQuery, which builds a WHERE clause and hands it to runQuery. runQuery fills m_searchResults
 * with Object[9] rows and records problems in m_errors under "titleText" and "mainText". The list
 * is shared with the SearchSessionsDataSource that getSearchSessionsUIDataSource creates. runQuery
 * calls setObjects on that data source, so getSearchSessionsUIDataSource must have run once before
 * doQuery.
 */
package oracle.sysman.emo.perf.bean.searchsess;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 * This class is model/controller.
 * Used to search sessions for the search sessions page
 */
public class SearchSessionsBean extends DBMonitoringObject {

    /**
     * The same list object is reused across searches: doQuery clears it, and the data source reads
     * it directly.
     */
    private ArrayList m_searchResults = new ArrayList(100);
    private SearchSessionsDataSource m_SearchSessionsDataSource = null;
    private SearchSessionsUIDataSource m_SearchSessionsUIDataSource = null;
    /**
     * Selects the column that doQuery filters on while filters are in use. It starts as SID.
     */
    private String m_searchCriteria = CRITERIA_SID;
    private String m_searchString = "";
    /**
     * Used only when m_useFilters is false, appended verbatim after "WHERE ".
     */
    private String m_searchWhereClause = "";
    /**
     * true means criterion plus search string; false means the raw where clause.
     */
    private boolean m_useFilters = true;
    /**
     * Cleared at the start of each doQuery and left empty when the query succeeds with 100 rows or
     * fewer.
     */
    private Hashtable m_errors = new Hashtable();

    /**
     * Serves both as the cap on kept rows and as the JDBC fetch size.
     */
    private static final int MAX_ROWS = 100;

    // Query Filter Criteria
    public static final String CRITERIA_SID = "TS_SID";
    /**
     * The criterion values are the same strings SearchSessionsDataSource uses as column header
     * resource keys.
     */
    public static final String CRITERIA_USER = "TS_DBUSER";
    public static final String CRITERIA_PROGRAM = "TS_PROGRAM";
    public static final String CRITERIA_SERVICE = "SERVICE";
    public static final String CRITERIA_MODULE = "MODULE";
    public static final String CRITERIA_ACTION = "ACTION";
    public static final String CRITERIA_CLIENT = "CLIENT";
    public static final String CRITERIA_MACHINE = "TS_MACHINE";
    public static final String CRITERIA_OSUSER = "TS_OSUSER";

    private static Category s_log = Category.getInstance("em.db.adm.inst.searchsess");

    /**
     * Does nothing, so the bean needs no setup from the connection.
     */
    public void init(EMConnection conn) throws SQLException {
    }


    public String getHeader()
    {
	ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
						     getLocale());
			
	return rb.getString("SEARCH_SESSIONS");
    }
    
    public void doQuery() {

        // Clearing first means a failed or empty search never shows rows from an earlier search.
        m_searchResults.clear();
        m_errors.clear();

        String clause = "";

        if( m_useFilters ) {

            // A null or empty search string produces no WHERE clause, so every session is queried,
            // subject to the 100-row cap.
            if( !( m_searchString == null || m_searchString.equals("") ) ) {
        
                // Only the username goes through SearchKeyUtils.convertSearchKey; the other
                // criteria use the text as a LIKE pattern as typed. For TS_PROGRAM and "sql%", the
                // clause is "WHERE PROGRAM LIKE 'sql%'". A criterion that matches no branch leaves
                // just "WHERE ".
                clause = "WHERE ";

                // quotes doubled so the value stays inside the SQL string literal
                String searchString = m_searchString.replace("'", "''");
        
                if( CRITERIA_USER.equals( m_searchCriteria ) ) {
                    clause += "USERNAME LIKE '" + SearchKeyUtils.convertSearchKey( searchString ) + "'";
                }
                else if( CRITERIA_SID.equals( m_searchCriteria ) ) {
                    clause += "SID LIKE '" + searchString + "'";
                }
                else if( CRITERIA_PROGRAM.equals( m_searchCriteria ) ) {
                    clause += "PROGRAM LIKE '" + searchString + "'";
                }
                else if( CRITERIA_SERVICE.equals( m_searchCriteria ) ) {
                    clause += "SERVICE_NAME LIKE '" + searchString + "'";
                }
                else if( CRITERIA_MODULE.equals( m_searchCriteria ) ) {
                    clause += "MODULE LIKE '" + searchString + "'";
                }
                else if( CRITERIA_ACTION.equals( m_searchCriteria ) ) {
                    clause += "ACTION LIKE '" + searchString + "'";
                }
                else if( CRITERIA_CLIENT.equals( m_searchCriteria ) ) {
                    clause += "CLIENT_INFO LIKE '" + searchString + "'";
                }
                else if( CRITERIA_MACHINE.equals( m_searchCriteria ) ) {
                    clause += "MACHINE LIKE '" + searchString + "'";
                }
                else if( CRITERIA_OSUSER.equals( m_searchCriteria ) ) {
                    clause += "OSUSER LIKE '" + searchString + "'";
                }
            }
        }
      
        else {

             // The user's condition is used exactly as entered, with no quoting or checking.
             if( !( m_searchWhereClause == null || m_searchWhereClause.equals("") ) ) {
                clause = "WHERE " + m_searchWhereClause;
             }
        }

        runQuery(clause);
    }    

    /**
     * Fills the {0} slot of the EXAMPLE_HINT message with a sample condition.
     */
    public String getWhereClauseExampleMsg() {
	ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
	MessageFormat mf= new MessageFormat(rb.getString("EXAMPLE_HINT"));
	String[] s= new String[1];
        s[0] = "SID > 5 AND USERNAME LIKE 'SCOTT'";

	return mf.format(s);
    }

    /**
     * True unless compareVersion returns -1 for the connection's version against "10".
     */
    public boolean get10gOrHigher() {
        return( -1 != VersionUtil.compareVersion( getConnection().getDBVersion(), "10" ) );
    }

    public SearchSessionsUIDataSource getSearchSessionsUIDataSource() {

        // The first call builds both sources over m_searchResults and copies the context path,
        // target and DB version into the UI source. Later calls only rebind the list.
        if (m_SearchSessionsUIDataSource == null) {
            m_SearchSessionsDataSource = new SearchSessionsDataSource(m_searchResults);
            m_SearchSessionsDataSource.setLocale(getLocale());
            m_SearchSessionsUIDataSource = new SearchSessionsUIDataSource(m_SearchSessionsDataSource);
            // Overrides the -1 that the SearchSessionsUIDataSource constructor sets.
            m_SearchSessionsUIDataSource.setIndexOfFirstVisibleRow(0);
            m_SearchSessionsUIDataSource.setContextPath( getContextPath() );
	    m_SearchSessionsUIDataSource.setTargetName( getTargetName() );
	    m_SearchSessionsUIDataSource.setTargetType( getTargetType() );
            m_SearchSessionsUIDataSource.setDBVersion( getConnection().getDBVersion() );
        }
        else {
            m_SearchSessionsDataSource.setObjects(m_searchResults);
        }

        return m_SearchSessionsUIDataSource;
    }


    public SearchSessionsDataSource getSearchSessionsDataSource(){
        return m_SearchSessionsDataSource;
    }

    public void setSearchCriteria( String searchCriteria ) {
        m_searchCriteria = searchCriteria;
    }

    public String getSearchCriteria() {
        return m_searchCriteria;
    }

    public void setSearchWhereClause( String searchWhereClause ) {
        m_searchWhereClause = searchWhereClause;
    }

    public String getSearchWhereClause() {
        return m_searchWhereClause;
    }


    public void setSearchString( String searchString ) {
        m_searchString = searchString;
    }

    public String getSearchString() {
        return m_searchString;
    }

    public void setUseFilters( boolean useFilters) {
        m_useFilters = useFilters;
    }

    public boolean getUseFilters() {
        return m_useFilters;
    }

    public boolean getNotUseFilters() {
        return( ! getUseFilters() );
    }

    public Hashtable getErrors() {
        return m_errors;
    }

    private void runQuery(String whereClause)  {

	PreparedStatement sqlStmt = null;
	ResultSet  resultSet = null;

        try {
            // Before 10 an empty literal takes the place of service_name, so every version yields
            // nine columns in the order getResults expects.
            if( getConnection().isVersionEqualOrHigher( "10" ) ) {
                sqlStmt = getConnection().prepareStatement(
                "SELECT sid, username, program, service_name, module, action, client_info, machine, osuser FROM v$session " + whereClause);

            }
            else {
                sqlStmt = getConnection().prepareStatement(
                "SELECT sid, username, program, '', module, action, client_info, machine, osuser FROM v$session " + whereClause);
            }

            sqlStmt.setFetchSize(MAX_ROWS);
            resultSet = sqlStmt.executeQuery();

            int i = 0;
            // The bound is tested before next(), so at most 100 rows are read. After reading
            // exactly 100 rows, i ends at 101 without calling next() again.
            while( i++ < MAX_ROWS && resultSet.next() ) {
                getResults( resultSet, m_searchResults );
            }

        // An extra row after the cap shows that more sessions matched. For example, 150 matches
        // give 100 rows plus the refine-search message, while exactly 100 matches give no message.
        if( resultSet.next() && i >= MAX_ROWS ) {
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),getLocale());

                m_errors.put("titleText", rb.getString("VALIDATION_ERROR"));
                m_errors.put("mainText", rb.getString("REFINE_SEARCH_CRITERIA") );
            }

            // This throws if getSearchSessionsUIDataSource has not yet created the data source.
            m_SearchSessionsDataSource.setObjects( m_searchResults ); 
        }
        catch (SQLException e ) {
            // On SQL failure the title is SQL_ERROR and the main text is the driver's message.
            // Rows read before the failure stay in the list.
            s_log.error(e,e);
	    
	    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),getLocale());

	    m_errors.put("titleText" , rb.getString("SQL_ERROR"));

	    m_errors.put("mainText", e.getMessage() );

	} finally {
	    // Closes the statement and result set whether the query succeeded or failed.
	    JDBCUtil.close( sqlStmt, resultSet );
	    }
   }

    /**
     * Maps the current row to an Object[9] with the SID as an Integer and null strings turned into
     * "". Select column 3 (program) goes to slot 2 and column 4 (service) to slot 3, matching the
     * select list order.
     */
    public static void getResults( ResultSet resultSet,ArrayList al ) throws SQLException
    {
        Object[] s = new Object[9];

        Integer sid = new Integer(resultSet.getInt(1));
        String user_name = resultSet.getString(2);
        String service = resultSet.getString(4);
        String program = resultSet.getString(3);
        String module = resultSet.getString(5);
        String action = resultSet.getString(6);
        String client = resultSet.getString(7);
        String machine = resultSet.getString(8);
        String osuser = resultSet.getString(9);

        s[0]=sid;
        s[1]=(user_name==null)? "" : user_name;
        s[3]=(service==null)? "" : service;
        s[2]=(program==null)? "" : program;
        s[4]=(module==null)? "" : module;
        s[5]=(action==null)? "" : action;
        s[6]=(client==null)? "" : client;
        s[7]=(machine==null)? "" : machine;
        s[8]=(osuser==null)? "" : osuser;

        al.add(s);
    }

}
