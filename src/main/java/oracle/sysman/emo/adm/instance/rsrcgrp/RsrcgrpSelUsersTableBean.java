package oracle.sysman.emo.adm.instance.rsrcgrp;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The table of the users of the consumer group being edited: it shows the group bean's selected
 * users, keeps the rows picked on the page, and adds or removes users by name.
 */
public class RsrcgrpSelUsersTableBean extends AdminObject
{
	private EMConnection m_emConnection = null;
	private String m_destination = null;
	private RsrcgrpGroupBean m_groupBean = null;
	private RsrcgrpBean m_parentBean = null;
	private RsrcgrpSelUsersTableUIDataSource m_userTable = null;
	private Vector m_selectedRows = new Vector();

	public void setEMConnection( EMConnection conn ) { m_emConnection = conn; }
	public void setDestination( String destination ) { m_destination = destination; }
	public void setGroupBean( RsrcgrpGroupBean bean ) { m_groupBean = bean; }

	public void setParentBean( RsrcgrpBean bean )
	{
		m_parentBean = bean;
		setParentAdminObject( bean );
	}

	private Vector getSelUsers()
	{
		Vector users = m_groupBean.getSelUsers();
		if ( users == null )
		{
			users = new Vector();
			m_groupBean.setSelUsers( users );
		}
		return users;
	}

	/** The table of the group's users, for view or edit, keeping the rows picked before. */
	private RsrcgrpSelUsersTableUIDataSource getTable( boolean viewOnly )
	{
		RsrcgrpSelUsersTableDataSource ds = new RsrcgrpSelUsersTableDataSource( getSelUsers() );
		ds.setViewOnly( viewOnly );
		int first = (m_userTable == null) ? 0 : m_userTable.getIndexOfFirstVisibleRow();
		m_userTable = new RsrcgrpSelUsersTableUIDataSource( ds );
		m_userTable.setIndexOfFirstVisibleRow( first < ds.getRowCount() ? first : 0 );
		m_userTable.setSelectedRows( m_selectedRows );
		return m_userTable;
	}

	public RsrcgrpSelUsersTableUIDataSource getUserTable() { return getTable( false ); }
	public RsrcgrpSelUsersTableUIDataSource getUserViewTable() { return getTable( true ); }

	/** The number of rows the page shows: all rows from the first visible one. */
	public int getVisibleTableLength()
	{
		RsrcgrpSelUsersTableUIDataSource table = getUserTable();
		return table.getRowCount() - table.getIndexOfFirstVisibleRow();
	}

	/** The picked rows, as row index strings. */
	public void setSelectedRows( Vector selectedRows ) { m_selectedRows = selectedRows; }
	public Vector getSelectedRows() { return m_selectedRows; }

	/** The names of all the group's users. */
	public Vector getSelUserNames()
	{
		Vector names = new Vector();
		Vector users = getSelUsers();
		for ( int i = 0; i < users.size(); i++ )
			names.addElement( ((RsrcgrpUserAttributes)users.elementAt( i )).user );
		return names;
	}

	/** The names of the users in the given rows (index strings). */
	public Vector getSelUserNames( Vector rows )
	{
		Vector all = getSelUserNames();
		Vector names = new Vector();
		for ( int i = 0; i < rows.size(); i++ )
		{
			int row = Integer.parseInt( (String)rows.elementAt( i ) );
			if ( row < all.size() )
				names.addElement( all.elementAt( row ) );
		}
		return names;
	}

	/** Adds the named users that the group does not yet have, taken from the available users. */
	public void addSelUserNames( Vector names )
	{
		Vector users = getSelUsers();
		Vector avail = m_parentBean.getAvailUsers();
		for ( int i = 0; i < names.size(); i++ )
		{
			RsrcgrpUserAttributes user = new RsrcgrpUserAttributes();
			user.user = (String)names.elementAt( i );
			if ( user.getUserIndex( users ) >= 0 )
				continue;
			int index = (avail == null) ? -1 : user.getUserIndex( avail );
			if ( index >= 0 )
				user.currentInitialGroup = ((RsrcgrpUserAttributes)avail.elementAt( index )).currentInitialGroup;
			users.addElement( user );
		}
	}

	public void removeSelUserNames( Vector names )
	{
		Vector users = getSelUsers();
		for ( int i = users.size() - 1; i >= 0; i-- )
			if ( names.contains( ((RsrcgrpUserAttributes)users.elementAt( i )).user ) )
				users.removeElementAt( i );
		m_selectedRows = new Vector();
	}
}
