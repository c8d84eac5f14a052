package oracle.sysman.emo.adm.instance.rsrcgrp;

import java.util.Vector;

/**
 * The rows of the users of a consumer group (RsrcgrpUserAttributes): the user, and the admin
 * option and initial group check boxes, which may be changed unless the table is for viewing.
 */
public class RsrcgrpSelUsersTableDataSource extends RsrcgrpAvailUsersTableDataSource
{
	private static final int[] columnTypes = {0, 3, 3};
	private boolean m_viewOnly = false;

	public RsrcgrpSelUsersTableDataSource( Vector users )
	{
		super( users );
	}

	public void setViewOnly( boolean viewOnly ) { m_viewOnly = viewOnly; }

	public int getColumnCount() { return 3; }
	public int getColumnType( int columnIndex ) { return columnTypes[columnIndex]; }
	public String[] getColumnNames() { return new String[] {"USER", "ADMIN_OPTION", "INITIAL_GROUP"}; }

	public Object getDataAt( int rowIndex, int columnIndex )
	{
		RsrcgrpUserAttributes user = (RsrcgrpUserAttributes)m_users.elementAt( rowIndex );
		switch ( columnIndex )
		{
			case 0: return user.user;
			case 1: return user.adminOption;
			case 2: return user.initialGroup;
			default: return null;
		}
	}

	/** Columns 1 and 2 take a Boolean, or the text "true" or "on" of a checked box. */
	public void setDataAt( int rowIndex, int columnIndex, Object obj )
	{
		if ( isReadOnly( rowIndex, columnIndex ) )
			return;
		RsrcgrpUserAttributes user = (RsrcgrpUserAttributes)m_users.elementAt( rowIndex );
		Boolean value = (obj instanceof Boolean) ? (Boolean)obj
			: Boolean.valueOf( obj != null && ( obj.toString().equalsIgnoreCase( "true" ) || obj.toString().equalsIgnoreCase( "on" ) ) );
		if ( columnIndex == 1 )
			user.adminOption = value;
		else
			user.initialGroup = value;
	}

	public boolean isReadOnly( int rowIndex, int columnIndex )
	{
		return m_viewOnly || columnIndex == 0;
	}
}
