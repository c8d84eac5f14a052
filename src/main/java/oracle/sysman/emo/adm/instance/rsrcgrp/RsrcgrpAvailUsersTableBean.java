package oracle.sysman.emo.adm.instance.rsrcgrp;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The table of the users that may be added to the consumer group being edited: the database's
 * users whose names match the search, less those the group has.
 */
public class RsrcgrpAvailUsersTableBean extends AdminObject
{
	private EMConnection m_emConnection = null;
	private String m_destination = null;
	private RsrcgrpGroupBean m_groupBean = null;
	private Vector m_users = new Vector();
	private RsrcgrpAvailUsersTableUIDataSource m_userTable = null;

	public void setEMConnection( EMConnection conn ) { m_emConnection = conn; }
	public void setDestination( String destination ) { m_destination = destination; }
	public void setGroupBean( RsrcgrpGroupBean bean ) { m_groupBean = bean; }
	public void setParentBean( RsrcgrpBean bean ) { setParentAdminObject( bean ); }

	public RsrcgrpAvailUsersTableUIDataSource getAvailUserTable()
	{
		if ( m_userTable == null )
			m_userTable = new RsrcgrpAvailUsersTableUIDataSource( new RsrcgrpAvailUsersTableDataSource( m_users ) );
		return m_userTable;
	}

	public void setSelectedRows( Vector selectedRows ) { getAvailUserTable().setSelectedRows( selectedRows ); }
	public Vector getSelectedRows() { return getAvailUserTable().getSelectedRows(); }

	/** The names of the users in the given rows (index strings). */
	public Vector getAvailUserNames( Vector rows )
	{
		Vector names = new Vector();
		for ( int i = 0; i < rows.size(); i++ )
		{
			int row = Integer.parseInt( (String)rows.elementAt( i ) );
			if ( row < m_users.size() )
				names.addElement( ((RsrcgrpUserAttributes)m_users.elementAt( row )).user );
		}
		return names;
	}

	/**
	 * Lists the users whose names start with the filter (all users for a null or empty one),
	 * leaving out the names given.
	 */
	public void filterAvailUsers( String searchFilter, Vector selUserNames, EMConnection conn )
	{
		Vector args = new Vector();
		args.addElement( ((searchFilter == null) ? "" : searchFilter.trim().toUpperCase()) + "%" );
		Vector users = (Vector)new RsrcgrpSQLAvailUserHelper( conn ).executeQuery( args );
		m_users = new Vector();
		for ( int i = 0; users != null && i < users.size(); i++ )
		{
			RsrcgrpUserAttributes user = (RsrcgrpUserAttributes)users.elementAt( i );
			if ( !selUserNames.contains( user.user ) )
				m_users.addElement( user );
		}
		m_userTable = null;
	}
}
