package oracle.sysman.emo.adm.instance.rsrcmap;

import java.util.Collections;
import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.instance.rsrcutil.BaseComparator;

/**
 * The users that may be mapped to consumer groups (RsrcmapUserAttributes). The table shows the
 * user name twice: as the value to select and as the user.
 */
public class RsrcmapUsersTableDataSource extends AbstractTwoDDataSource
{
	private Vector m_users;
	private RsrcmapBean m_bean;

	public RsrcmapUsersTableDataSource(Vector users, RsrcmapBean bean)
	{
		m_users = (null == users) ? new Vector() : users;
		m_bean = bean;
	}

	public int getColumnCount()
	{
		return 2;
	}

	public String[] getColumnNames()
	{
		String user = m_bean.getString("USER");
		return new String[] {user, user};
	}

	public int getRowCount()
	{
		return m_users.size();
	}

	public Object getDataAt(int rowIndex, int columnIndex)
	{
		return ((RsrcmapUserAttributes)m_users.elementAt(rowIndex)).getColumnObject(RsrcmapUserAttributes.USER);
	}

	public void sort(int columnIndex, boolean ascending)
	{
		BaseComparator comparator = RsrcmapUserAttributes.getColumnComparator(RsrcmapUserAttributes.USER);
		comparator.setAscending(ascending);
		Collections.sort(m_users, comparator);
	}
}
