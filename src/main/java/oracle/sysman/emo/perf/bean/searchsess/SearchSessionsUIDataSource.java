/*
 * UI model over SearchSessionsDataSource that links session cells to detail pages.
 * SearchSessionsBean sets the context path, target name and type, and DB version after
 * construction, and getUrlAt builds every link from them. The version decides two things: below 10
 * the service column is hidden, and module, action and client cells get no link.
 */
package oracle.sysman.emo.perf.bean.searchsess;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 * This class is is UIModel. Used to interact with the UI for the search sessions page
 */
public class SearchSessionsUIDataSource extends SimpleTableUIDataSource {

    private String m_contextPath = null;  
    private String m_targetName = "";
    private String m_targetType = "";
    /**
     * Before setDBVersion is called, the version is "8", so the source behaves as pre-10.
     */
    private String m_dbVersion = "8";

    public void setContextPath (String s) {
        m_contextPath = s;
    }    
    
    public void setTargetName(String targetName)
    {
	m_targetName = targetName;
    }
    
    public void setTargetType(String targetType)
    {
	m_targetType = targetType;
    }

    public void setDBVersion(String version) {
      m_dbVersion = version;
    }
    
    /**
     * Kept for the page through its getter and setter.
     */
    private int m_selectedIndex = 0;


    public SearchSessionsUIDataSource(SearchSessionsDataSource tableDataSource)
    {
        super(tableDataSource);
        // Starts at -1; SearchSessionsBean sets it to 0 right after construction.
        indexOfFirstVisibleRow = -1;
    }
    
    public int getSelectedIndex()
    {
        return m_selectedIndex;
    }
    
    public void setSelectedIndex(int i)
    {
        m_selectedIndex = i;
    }
    
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        return super.getDataAt(rowIndex, columnIndex);
    } 
    
    
    public String getFormValueName(int columnIndex)
    {
        // Every column uses the same form value name.
        return("snapid");
    }
    
    /**
     * Column 0 links the SID to session details. Column 1 links the user, with the search sessions
     * page as the return link. Column 3 links the service. Columns 4 and 5 link module and action,
     * passing the service from column 3 and, for action, the module from column 4. Column 6 links
     * the client. Other columns, and columns 4–6 below version 10, return null.
     */
    public String getUrlAt(int r, int c) {
        if( c == 0 ) {
            return(LinkingUtil.getSessionDetailsURL(m_contextPath,((Integer)getDataAt(r,c)).toString(),m_targetName,m_targetType));
        }
        else if( c == 1 ) {
	    return(LinkingUtil.getViewUserURL(m_contextPath,m_targetName,m_targetType,(String)getDataAt(r,c),LinkingUtil.getSearchSessionsURL(m_contextPath,m_targetName,m_targetType)) );
        }
        else if( c == 3 ) {
	    return(LinkingUtil.getServiceDetailsURL(m_contextPath,"doLoad",m_targetName,m_targetType,(String)getDataAt(r,c),"1","-1"));
        }
        else if( c == 4 ) {
          if( is10gOrHigher() ) {
	    return(LinkingUtil.getSMDetailsURL(m_contextPath,"doLoad",m_targetName,m_targetType,(String)getDataAt(r,3),(String)getDataAt(r,c),"1","-1"));
          }
        }
        else if( c == 5 ) {
          if( is10gOrHigher() ) {
	    return(LinkingUtil.getSMADetailsURL(m_contextPath,"doLoad",m_targetName,m_targetType,(String)getDataAt(r,3),(String)getDataAt(r,4),(String)getDataAt(r,c),"-1"));
          }
        }
        else if( c == 6 ) {
          if( is10gOrHigher() ) {
	    return(LinkingUtil.getClientDetailsURL(m_contextPath,"doLoad",m_targetName,m_targetType,(String)getDataAt(r,c),"-1"));
          }
        }

        return(null);

    }

    /**
     * Joins the prefix and path with "/", e.g. "/em" and "a" give "/em/a".
     */
    public String addContextPath(String s){	
        if (m_contextPath==null || m_contextPath.equals(""))
            return s;
        else
            return m_contextPath + "/" + s;
    }

    public boolean isColumnHidden(int col) {
        // The service column has data only for version 10 and later, so it is hidden below that.
        if( col == 3 && !is10gOrHigher() ) {
            return true;
        }
        return false;
    }

    private boolean is10gOrHigher() {
        // Same test as SearchSessionsBean.get10gOrHigher, but applied to the stored version
        // string.
        return( -1 != VersionUtil.compareVersion( m_dbVersion, "10" ) );
    }

    private static Category s_log =Category.getInstance("em.db.adm.inst.swrf");
    public static final int BLOCKSIZE = 25;

}
