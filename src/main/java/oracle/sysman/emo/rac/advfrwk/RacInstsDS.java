package oracle.sysman.emo.rac.advfrwk;

import java.util.ArrayList;

import oracle.sysman.emo.rac.RacBaseDataSource;

/**
 * Instance table for the advisor pages. Each row is an Object[3] built by
 * RacAdvisorTasksObject.initInsts, in NAME_COL, INSTID_COL, NODE_COL order.
 */
public class RacInstsDS extends RacBaseDataSource
{
	public RacInstsDS(ArrayList objs)
	{
		super(objs);
	}

	public static final int NAME_COL = 0;
	public static final int INSTID_COL = 1;
	public static final int NODE_COL = 2;
	public static final int ALL_COLS = 3;

	/**
	 * Returns the names of the columns.
	 * @return String[]
	 */
	private final String[] columnNames =
		{ "INSTANCE_NAME", "INSTANCE_NUM", "NODE_NAME" };

	public String[] myGetColumnNames()
	{
		return columnNames;
	}

	/**
	 * Return the column types.
	 */
	private static final int columnTypes[] =
		{ 0, 0, 0 };

	public int[] myGetColumnTypes()
	{
		return columnTypes;
	}

	private int[] sortingStatus =
		{ 1, 1, 1 };

	public int[] myGetSortingStatus()
	{
		return sortingStatus;
	}

	/**
	 * Get the URL at the row and column.
	 * @param rowIndex the index of the row.
	 * @param columnIndex the index of the column.
	 * @return String
	 */
	public String getUrlAt(int rowIndex, int columnIndex)
	{
		// No column in this table is a link.
		return null;
	}
}
