package oracle.sysman.emo.util.stgAdv;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A list of tablespace names, each of which may be selected on the page: either the tablespaces
 * the storage advisor watches, or the results of a tablespace search run with the query given
 * (which takes the search pattern as its one parameter). Each item is a row with "name" and
 * "selected".
 */
public class TablespaceDataSet implements DataObjectList
{
    private EMConnection m_conn;
    private String m_sql = null;
    private Vector m_names = new Vector();
    private Vector m_selected = new Vector();

    public TablespaceDataSet( EMConnection conn )
    {
        m_conn = conn;
    }

    public TablespaceDataSet( EMConnection conn, String sql )
    {
        m_conn = conn;
        m_sql = sql;
    }

    /** Adds the tablespace, unselected, unless it is in the list already. */
    public boolean add( String name )
    {
        if (m_names.contains( name ))
            return false;
        m_names.addElement( name );
        m_selected.addElement( Boolean.FALSE );
        return true;
    }

    public int getLength()
    {
        return m_names.size();
    }

    public String getName( int index )
    {
        return (String)m_names.elementAt( index );
    }

    public void setSelected( int index, Boolean selected )
    {
        if (index >= 0 && index < m_selected.size())
            m_selected.setElementAt( selected, index );
    }

    public DataObject getItem( int index )
    {
        DictionaryData row = new DictionaryData();
        row.put( "name", m_names.elementAt( index ) );
        row.put( "selected", m_selected.elementAt( index ) );
        return row;
    }

    /**
     * Fills the list from the query, with the tablespaces whose names start with the search text
     * (any case); an empty search lists all.
     */
    public void sqlInit( String search ) throws SQLException
    {
        m_names.removeAllElements();
        m_selected.removeAllElements();
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = m_conn.prepareStatement( m_sql );
            stmt.setString( 1, ((search == null) ? "" : search.trim().toUpperCase()) + "%" );
            rs = stmt.executeQuery();
            while (rs.next())
                add( rs.getString( 1 ) );
        }
        finally
        {
            JDBCUtil.close( stmt, rs );
        }
    }

    /** Adds the tablespaces selected in the other list; returns how many were new here. */
    public int addSelected( TablespaceDataSet other )
    {
        int added = 0;
        for (int i = 0; other != null && i < other.getLength(); i++)
        {
            if (Boolean.TRUE.equals( other.m_selected.elementAt( i ) ) && add( other.getName( i ) ))
                added++;
        }
        return added;
    }

    /** Removes the selected tablespaces from the list. */
    public void removeSelected()
    {
        for (int i = m_names.size() - 1; i >= 0; i--)
        {
            if (Boolean.TRUE.equals( m_selected.elementAt( i ) ))
            {
                m_names.removeElementAt( i );
                m_selected.removeElementAt( i );
            }
        }
    }
}
