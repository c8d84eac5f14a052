package oracle.sysman.emo.adm.instance.rsrcgrp;

/**
 * The table of the users of a consumer group, with the selection kept by user name as in the
 * available users table; its check boxes are posted as userTable:column:row.
 */
public class RsrcgrpSelUsersTableUIDataSource extends RsrcgrpAvailUsersTableUIDataSource
{
	public RsrcgrpSelUsersTableUIDataSource( RsrcgrpSelUsersTableDataSource ds )
	{
		super( ds );
	}

	public String getFormValueName( int columnIndex ) { return "userTable"; }
}
