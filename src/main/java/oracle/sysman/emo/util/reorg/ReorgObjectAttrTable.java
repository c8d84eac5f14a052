package oracle.sysman.emo.util.reorg;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.cmu.CMUtilIntKOrMDiffValue;
import oracle.sysman.emo.cmu.CMUtilIntUnlimDiffValue;
import oracle.sysman.emo.trb.eng.TREngStorage;

/**
 *	The storage attributes of the dependent segments of the selected object,
 *	one row a segment, in the order of the queries of ReorgBean: name,
 *	tablespace, extent management, segment space management, then the
 *	attributes of the table type (sizes in KB):
 *	1 overflow segments and 3 table subpartitions: pct free, pct used, ini
 *	trans, max trans, initial, next, pct increase, min extents, max extents,
 *	freelists, freelist groups;
 *	2 LOB columns: initial, next, pct increase, min extents, max extents,
 *	freelists, freelist groups, chunk, pct version, in row;
 *	4 index subpartitions: as 1 without pct used.
 *	The working table is compared with its original twin to find what the
 *	user changed.
 */
public class ReorgObjectAttrTable extends ReorgUIDS
{
	public static final int COL_NAME = 0;
	public static final int COL_TABLESPACE = 1;
	public static final int COL_EXTENT_MGMT = 2;
	public static final int COL_SEGMENT_MGMT = 3;

	// attribute positions in the layouts below
	private static final int PCT_FREE = 0, PCT_USED = 1, INI_TRANS = 2, MAX_TRANS = 3, INITIAL = 4,
		NEXT = 5, PCT_INCREASE = 6, MIN_EXTENTS = 7, MAX_EXTENTS = 8, FREELISTS = 9,
		FREELIST_GROUPS = 10, CHUNK = 11, PCT_VERSION = 12, IN_ROW = 13;

	// the column of each attribute, by table type (1 to 4); -1 when the type has none
	private static final int[][] LAYOUTS = {
		{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, -1, -1, -1},
		{-1, -1, -1, -1, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
		{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, -1, -1, -1},
		{4, -1, 5, 6, 7, 8, 9, 10, 11, 12, 13, -1, -1, -1}};

	private int m_type;
	private int[] m_layout;

	public ReorgObjectAttrTable(int type, ReorgBean reorgBean)
	{
		super(new int[type == 1 || type == 3 ? 15 : 14]);
		m_type = type;
		m_layout = LAYOUTS[type - 1];
		setIndexOfFirstVisibleRow(0);
	}

	public int getType()
	{
		return m_type;
	}

	/**
	 *	Lets the user edit the attributes that the tablespace of each row
	 *	honours: a locally managed tablespace ignores next, pct increase, min
	 *	and max extents; automatic segment space management ignores pct used,
	 *	freelists and freelist groups.
	 */
	public void setAttributesRWStatus()
	{
		for(int row = 0; row < getRowCount(); row++)
		{
			boolean local = "LOCAL".equals(getDataAt(row, COL_EXTENT_MGMT));
			boolean auto = "AUTO".equals(getDataAt(row, COL_SEGMENT_MGMT));
			for(int attr = 0; attr < m_layout.length; attr++)
			{
				if(m_layout[attr] < 0)
				{
					continue;
				}
				boolean readOnly = (local && (attr == NEXT || attr == PCT_INCREASE || attr == MIN_EXTENTS || attr == MAX_EXTENTS))
					|| (auto && (attr == PCT_USED || attr == FREELISTS || attr == FREELIST_GROUPS));
				setReadOnly(row, m_layout[attr], readOnly);
			}
		}
	}

	/**
	 *	The storage that holds the values of row that differ from the same row
	 *	of orig, each flagged as set; null when nothing differs.
	 */
	public TREngStorage compare(ReorgObjectAttrTable orig, int row)
	{
		TREngStorage sto = new TREngStorage();
		boolean changed = false;
		if(differs(orig, row, COL_TABLESPACE))
		{
			sto.setTablespaceSet(true);
			sto.setTablespace(text(getDataAt(row, COL_TABLESPACE)));
			changed = true;
		}
		for(int attr = 0; attr < m_layout.length; attr++)
		{
			int col = m_layout[attr];
			if(col < 0 || !differs(orig, row, col))
			{
				continue;
			}
			String value = text(getDataAt(row, col));
			int n = (attr == IN_ROW || attr == MAX_EXTENTS) ? 0 : toInt(value);
			switch(attr)
			{
				case PCT_FREE: sto.setPercentFreeSet(true); sto.setPercentFree(n); break;
				case PCT_USED: sto.setPercentUsedSet(true); sto.setPercentUsed(n); break;
				case INI_TRANS: sto.setIniTransSet(true); sto.setIniTrans(n); break;
				case MAX_TRANS: sto.setMaxTransSet(true); sto.setMaxTrans(n); break;
				case INITIAL: sto.setInitialExtentSet(true); sto.setInitialExtent(kilobytes(n)); break;
				case NEXT: sto.setNextExtentSet(true); sto.setNextExtent(kilobytes(n)); break;
				case PCT_INCREASE: sto.setPercentIncreaseSet(true); sto.setPercentIncrease(n); break;
				case MIN_EXTENTS: sto.setMinExtentsSet(true); sto.setMinExtents(n); break;
				case MAX_EXTENTS:
					CMUtilIntUnlimDiffValue max = new CMUtilIntUnlimDiffValue();
					if(value.equalsIgnoreCase("UNLIMITED"))
						max.setUnlimited();
					else
						max.setInteger(toInt(value));
					sto.setMaxExtentsSet(true);
					sto.setMaxExtents(max);
					break;
				case FREELISTS: sto.setFreelistsSet(true); sto.setFreelists(n); break;
				case FREELIST_GROUPS: sto.setFreelistGroupsSet(true); sto.setFreelistGroups(n); break;
				case CHUNK: sto.setChunkSet(true); sto.setChunk(n); break;
				case PCT_VERSION: sto.setPercentVersionSet(true); sto.setPercentVersion(n); break;
				case IN_ROW: sto.setStoreInRowSet(true); sto.setStoreInRow(value.equals("YES")); break;
			}
			changed = true;
		}
		return changed ? sto : null;
	}

	private boolean differs(ReorgObjectAttrTable orig, int row, int col)
	{
		return !text(getDataAt(row, col)).equals(text(orig.getDataAt(row, col)));
	}

	/**
	 *	A cell as text: the in-row flag may be a Boolean or YES/NO, and numbers
	 *	read back as 64 or 64.0 are the same.
	 */
	private static String text(Object cell)
	{
		if(cell == null)
			return "";
		if(cell instanceof Boolean)
			return ((Boolean)cell).booleanValue() ? "YES" : "NO";
		String s = cell.toString().trim();
		if(s.endsWith(".0"))
			s = s.substring(0, s.length() - 2);
		return s;
	}

	private static int toInt(String s)
	{
		return s.equals("") ? 0 : (int)Double.parseDouble(s);
	}

	private static CMUtilIntKOrMDiffValue kilobytes(int n)
	{
		try
		{
			return new CMUtilIntKOrMDiffValue(n, 2);
		}
		catch(CMUtilAssertionException e)
		{
			return new CMUtilIntKOrMDiffValue(n * 1024);
		}
	}
}
