package oracle.sysman.emo.adm.instance.rsrcgrp;

import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The rows of the users that may be added to a consumer group (RsrcgrpUserAttributes): the user
 * and the user's current initial group.
 */
public class RsrcgrpAvailUsersTableDataSource extends AbstractTwoDDataSource
{
	protected Vector m_users;

	public RsrcgrpAvailUsersTableDataSource( Vector users )
	{
		m_users = (users == null) ? new Vector() : users;
	}

	public int getColumnCount() { return 2; }
	public int getColumnType( int columnIndex ) { return 0; }
	public String[] getColumnNames() { return new String[] {"USER", "INITIAL_GROUP"}; }
	public int getRowCount() { return m_users.size(); }

	public Object getDataAt( int rowIndex, int columnIndex )
	{
		RsrcgrpUserAttributes user = (RsrcgrpUserAttributes)m_users.elementAt( rowIndex );
		return (columnIndex == 0) ? user.user : user.currentInitialGroup;
	}

	public boolean isReadOnly( int rowIndex, int columnIndex ) { return true; }
}
