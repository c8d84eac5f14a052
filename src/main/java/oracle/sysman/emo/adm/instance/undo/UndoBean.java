/*
 * Holds a Vector given at construction and swaps a null one for a new empty Vector on first read.
 */
package oracle.sysman.emo.adm.instance.undo;

import java.util.Vector;

public class UndoBean
{
	private Vector sqllist = null;

	public UndoBean(Vector a_sql)
	{
		sqllist = a_sql;
	}

	public Vector getSqlList()
	{
		if (sqllist == null)
			sqllist = new Vector();
		return sqllist;
	}

}
