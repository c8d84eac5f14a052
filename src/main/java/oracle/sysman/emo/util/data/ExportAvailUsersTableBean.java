package oracle.sysman.emo.util.data;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Table bean listing the schemas a user can pick for export. The list itself is stored in the
 * parent ExportBean as a String array, and this class converts it to and from a Vector.
 */
public class ExportAvailUsersTableBean extends AvailTableBean
{
    private ExportBean   m_parentBean   = null;

    /** Sets the parent DBJobObject Bean */
    public void setParentBean(DBJobObject parentBean)
    {
        // The parent must be an ExportBean; any other DBJobObject throws ClassCastException here.
        m_parentBean = (ExportBean)parentBean;
    }

    /** Return the Parent DBJobObject Bean */
    public DBJobObject getParentBean()
    {
        return m_parentBean;
    }

    /** Get string associated with the given message ID */
    public String getString(String MsgID)
    {
        // Needs setParentBean to have been called first; every parent call in this class relies on
        // it.
        return m_parentBean.getString(MsgID);
    }

    /** Set the available objects in Parent Bean */
    public void setAvailObjects(Vector objects)
    {
        String[] objectsArray = new String[objects.size()];
        // Every element must be a String, or copyInto throws ArrayStoreException.
        objects.copyInto(objectsArray);
        m_parentBean.setAvailableUsers(objectsArray);
    }

    /** Get the available objects from Parent Bean */
    public Vector getAvailObjects()
    {
        Vector objects = new Vector();
        // The loop reads length, so the parent must not hand back null.
        String[] objectsArray = m_parentBean.getAvailableUsers();
        for (int i = 0; i < objectsArray.length; i++)
        {
            objects.add(objectsArray[i]);
        }
        return objects;
    }

    /** Get the filter condition associated with the navigator choice */
    public String getSearchFilter()
    {
        return m_searchFilter;
    }

    /** Sets the search filter associated with the chosen navigator */
    public void setSearchFilter(String searchFilter)
    {
        if (null != searchFilter)
        {
            // Unquoted keys are upper-cased with the parent's locale, so "scott" becomes "SCOTT".
            // Double-quoted keys keep their case.
            if(!SearchKeyUtils.isDoubleQuoted(searchFilter))
                searchFilter = searchFilter.toUpperCase(m_parentBean.getLocale());
            m_searchFilter = searchFilter;
        }        
    }

    /** Load the users matching the filter and remove the already selected ones.*/
    public void filterAvailObjects(Vector searchFilter, String[] selObjectNames, EMConnection conn)
    {
        // Starts a new list on each call, so no rows carry over from an earlier search. A
        // non-privileged user leaves it empty.
        m_items = new Vector();
        String userFilter = "";
        if ((null != searchFilter) && (searchFilter.size() >= 1))
        {
            String tmp = null;
            // Convert the search key into a pattern for the LIKE clause.
            boolean forSQL = true;
            // Only the first element of searchFilter is used; the others are ignored.
            tmp = (String)searchFilter.elementAt(0);
            userFilter = SearchKeyUtils.convertSearchKey(tmp);
        }
        else
        {
            // This is for Navigator button click.
            // reset the filter value 
            setSearchFilter("");
        }
        // The table is shown even when no rows come back.
        setShowTable(true);

        PreparedStatement stmt = null;
        ResultSet result = null;
        try
        {
            // Check if the logged in user is privileged user or not
            if (m_parentBean.isPrivilegedUser())
            {
                // Users with neither additional dbapps privileges nor the monitor role get the
                // _NoPrivs queries, which read dba_users and dba_objects. Everyone else gets the
                // queries on sys.user$ and sys.obj$.
                boolean hasAdditionalDBAPPS = conn.hasAdditionalDbappsPrivs();
            
                if (userFilter != null && !userFilter.equals(""))
                {
                    if(!hasAdditionalDBAPPS && !conn.hasOEMMonitorRole())
                    {
                        stmt = conn.prepareStatement(ExportSQLList.GetFilteredSchemaList_NoPrivs);
                        
                    }
                    else //full.dbapps user can see everything
                    {
                        stmt = conn.prepareStatement(ExportSQLList.GetFilteredSchemaList);
                    }
                    // The filtered queries have exactly one bind, the LIKE pattern built from the
                    // search key.
                    stmt.setString(1, userFilter);
                }
                else // no filter given
                {
                    if(!hasAdditionalDBAPPS && !conn.hasOEMMonitorRole())
                    {
                        stmt = conn.prepareStatement(ExportSQLList.GetSchemaList_NoPrivs);
                    }
                    else
                    {
                        stmt = conn.prepareStatement(ExportSQLList.GetSchemaList);
                    }
                }
                result = stmt.executeQuery();
                while (result.next())
                {
                    String usr = result.getString(1);
                    // Null names are skipped rather than added as entries.
                    if (usr != null)
                    {
                        // Double-quote user names that are not all
                        // upper case.
                        if(usr!=(usr.toUpperCase()))
                            m_items.addElement("\"" + usr + "\"");
                        else
                            m_items.addElement(usr);
                    }
                }
                stmt.close();
            }
        }
        catch (Exception e)
        {
            // ignore
        }
        finally
        {
            // clean up
            JDBCUtil.close(stmt, result);
        }

        // set the data in m_parentBean
        setAvailObjects(m_items);
        // Update the list to be shown.
        removeAvailObjectNames(selObjectNames);

        m_tableUIDataSource = null;
    }
    
    public String[] getColumnNames()
    {
        // Must stay one entry long to match getColumnCount.
        String[] columnNames = new String[1];
        columnNames[0] = getString("USER");
        return columnNames;
    }

    public int getColumnCount()
    {
        return 1;
    }
}
