/*
 * Builds the result table for the reorganization object search: it reads search conditions from a
 * ReorgBean, queries the dictionary views for tables, index-organized tables, indexes and their
 * partitions, and loads the matching rows into the inherited ReorgUIDS data model. search() clears
 * the table, picks one of two query sets by database version, and then either runs a chain of
 * row-limited queries or hands off to doExactSearchQuery() for exact-name lookups. Both paths skip
 * objects already present in the bean's selected table. executeOneQuery() appends rows through the
 * shared m_rowidx counter, so search() must reset it before the first query. getSelection()
 * returns a selection list of at most ten entries; search() discards it after each run so it is
 * rebuilt on the next call.
 */
package oracle.sysman.emo.util.reorg;

import java.sql.SQLException;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.tree.SimpleTreeData;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.reorg.ReorgMsg;

import org.apache.log4j.Priority;

/**
 *
 * Extended Table Data Object for the Reorganize Objects selection table.
 *
 */
public class ReorgSelectionTable extends ReorgUIDS
{
    /**
     * Supplies everything the searches need: the search conditions, localized messages, the
     * database connection, and the selected table used to filter out duplicates. It is assigned at
     * the end of the constructor, so the constructor body must use its parameter instead.
     */
    private ReorgBean m_reorgBean;
    /**
     * Locale copied from the bean at construction time.
     */
    private Locale m_locale;
    // column 3 (size) is numeric, all others are strings
    private static int[] m_colTypes = {0, 0, 0,
                                       1, 0, 0,
                                       0};

    /**
     * Localized column headers in the same order as every query's select list. Its length (7) also
     * serves as the column count passed to executeQuery and as the bound of the sorting-status
     * loops, so it must stay equal to m_colTypes.length.
     */
    private String[] m_colNames = null;

    // open constants for column IDs
    protected static final int SELECTION_NAME   = 0;
    /**
     * Column indexes into both m_colNames and each result row; each query's select list returns
     * its values in this order.
     */
    protected static final int SELECTION_TYPE   = 1;
    protected static final int SELECTION_TBSP   = 2;
    protected static final int SELECTION_SIZE   = 3;
    protected static final int SELECTION_PART   = 4;
    protected static final int SELECTION_IOT    = 5;
    protected static final int SELECTION_CLUS   = 6;

    // the maximum number of search results user can see
    public static final int SELECTION_MAX_NUM_ROWS       = 250;
    /**
     * getSelection() divides this by 25, which gives the 10-row cap on the selection list (250 /
     * 25 = 10).
     */
    public static final int SELECTION_ROW_PREFETCH_NUM   = 250;

    // counter row index
    private int m_rowidx;

    // the list data objects for selection
    private ListDataObjectList m_selectionList = null;
   /**
     *  Class constructor used to define columns
     */
    public ReorgSelectionTable (ReorgBean reorgBean)
    {
        // The static column-type array is passed here because instance fields cannot be read
        // before the superclass constructor runs; entry 3 marks the size column as numeric.
        super(m_colTypes);

        // Uses the parameter rather than m_reorgBean, which is still null at this point; a null
        // bean fails here with a NullPointerException.
        ResourceBundle rb = ResourceBundle.getBundle(ReorgMsg.class.getName(), reorgBean.getLocale());

        // Sized from m_colTypes so that every typed column also gets a header.
        m_colNames = new String[m_colTypes.length];
        m_colNames[0] = rb.getString("COL_NAME");
        m_colNames[1] = rb.getString("COL_TYPE");
        m_colNames[2] = rb.getString("COL_TABLESPACE");
        m_colNames[3] = rb.getString("COL_SIZE");
        m_colNames[4] = rb.getString("COL_PARTITIONED");
        m_colNames[5] = rb.getString("COL_IOT");
        m_colNames[6] = rb.getString("COL_CLUSTERED");

        setColumnNames(m_colNames);

        for( int i = 0; i < m_colNames.length; i++ )
        {
            // Every column starts with sorting status 1; search() later gives only the name column
            // status 2 after it sorts by name.
            setColumnSortingStatus(i, 1);

            // Installs a string comparator on every column, including the size column, which is
            // replaced just below.
            setComparator( i, new ReorgUIDSComparatorString(i) );
        }

        // Overrides the string comparator the loop put on the size column; it must come after the
        // loop, or the loop would overwrite it.
        setComparator(3, new ReorgUIDSComparatorNumeric(3));

        setIndexOfFirstVisibleRow(0);

        // The clustered column is still filled but hidden: every query either requires
        // cluster_name to be NULL, so its decode always yields 'NO', or selects the literal 'N/A'.
        setColumnHidden(SELECTION_CLUS,true);

        m_reorgBean = reorgBean;
        m_locale = m_reorgBean.getLocale();
    }



    /**
     * Reloads the table from the bean's current search conditions. When the search type is a known
     * type, it either builds seven LIKE-based queries and runs the ones for that type, or, for an
     * exact search of a single type, delegates to doExactSearchQuery(). Afterwards it resets the
     * sort state, sorts by name when rows exist, and sets the results header. SQLException from
     * any query propagates with whatever rows were already added.
     */
    public void search() throws SQLException
    {
        // get the search conditions from bean
        String searchType = m_reorgBean.getSearchType();
        String searchSchema = m_reorgBean.getSearchSchema();
        String searchObjectName = m_reorgBean.getSearchObjectName();
        String searchPartitionObjectName = m_reorgBean.getSearchPartitionObjectName();
        String searchTablespace = m_reorgBean.getSearchTablespace();
        String searchSize = m_reorgBean.getSearchSize();
        boolean isSearchExact = m_reorgBean.isSearchExact();

	String sqlTables;
        String sqlIOTTables;
        String sqlIndexes;
        String sqlTablePartsWOSubParts;
        String sqlTablePartsWSubParts;
	String sqlIndexPartsWOSubParts;
        String sqlIndexPartsWSubParts;

	String[] bindings = null;

        // The guard skips building the debug strings when DEBUG logging is off.
        if( ReorgBean.s_log.isEnabledFor(Priority.DEBUG) )
        {
            ReorgBean.s_log.debug("searchType: " + searchType);
            ReorgBean.s_log.debug("searchSchema: " + searchSchema);
            ReorgBean.s_log.debug("searchObjectName: " + searchObjectName);
            ReorgBean.s_log.debug("searchPartitionObjectName: " + searchPartitionObjectName);
            ReorgBean.s_log.debug("searchTablespace: " + searchTablespace);
            ReorgBean.s_log.debug("searchSize: " + searchSize);
            ReorgBean.s_log.debug("isSearchExact? " + isSearchExact);
        }

        // If not exact match, form the match string.

        if (!isSearchExact)
        {
	    // Convert the search parameters

	    searchSchema = SearchKeyUtils.convertSearchKey(searchSchema);
	    // Only the name and tablespace keys are converted, and only for non-exact searches. The
	    // size is bound to to_number and is left as typed. In exact mode the keys reach the
	    // queries unchanged.
	    searchObjectName = SearchKeyUtils.convertSearchKey(searchObjectName);
	    searchPartitionObjectName = SearchKeyUtils.convertSearchKey(searchPartitionObjectName);
	    searchTablespace = SearchKeyUtils.convertSearchKey(searchTablespace);
        }

        // First clear the result table
        removeAllRows();
        // executeOneQuery() increments this before writing each row, so -1 makes the first
        // appended row index 0. Every later query in the chain continues from the same counter.
        m_rowidx = -1;

	// Both branches define the same seven queries with the same five-bind layout: owner pattern,
	// name pattern, tablespace pattern, minimum size in KB, and row limit. Only the first branch
	// adds the dropped = 'NO' conditions. Size is segment bytes / 1024 with NVL and (+) outer
	// joins, so an object without a segment row still appears, with size 0.
	if (m_reorgBean.getVersion10OrLater())
	{
	    // SEARCH QUERY
	    //
	    // Search for Tables

	    sqlTables = "select concat(concat(t.owner, '.'), " +
			"t.table_name)," +
			" 'Table'," +
			" t.tablespace_name, " +
			"to_char(NVL(s.bytes, 0)/1024), "   +
			"t.partitioned, " +
			"'NO', " +
			"decode(nvl(t.cluster_name, 'NO'), 'NO', 'NO', 'YES')" +
			" from sys.dba_tables t, sys.dba_segments s" +
			" where t.owner like ? " +
			"and t.table_name like ? " +
			"and NVL(t.tablespace_name, ' ') like ? " +
			"and t.dropped = 'NO' " +
			"and t.iot_type is NULL " +
			"and t.temporary = 'N' " +
			"and t.cluster_name is NULL " +
			"and t.owner = s.owner(+) " +
			"and t.table_name = s.segment_name(+) " +
			"and NVL(s.bytes, 0)/1024 >= to_number(?) " +
			"and s.segment_type(+) = 'TABLE'" +
			"and rownum <= ?";
	    // Search for IOT Tables

	    sqlIOTTables = "select concat(concat(t.owner, '.'), " +
		    "t.table_name)," +
		    " 'Table'," +
		    " i.tablespace_name," +
		    " to_char(NVL(s.bytes, 0)/1024)," +
		    " t.partitioned, " +
		    "'YES', " +
		    "decode(nvl(t.cluster_name, 'NO'), 'NO', 'NO', 'YES')" +
		    " from sys.dba_tables t, sys.dba_indexes i, sys.dba_segments s" +
		    " where t.owner like ? " +
		    "and t.table_name like ? " +
		    "and NVL(i.tablespace_name(+), ' ') like ? " +
		    "and t.dropped = 'NO' " +
		    "and t.iot_type='IOT' " +
		    "and i.index_type(+)='IOT - TOP' " +
		    "and t.temporary = 'N' " +
		    "and t.cluster_name is NULL " +
		    "and t.owner=i.table_owner(+) " +
		    "and t.table_name=i.table_name(+) " +
		    "and i.table_type='TABLE' " +
		    "and i.owner = s.owner(+) " +
		    "and i.index_name = s.segment_name(+) " +
		    "and NVL(s.bytes, 0)/1024 >= to_number(?) " +
		    "and s.segment_type(+) = 'INDEX'" +
		    "and rownum <= ?";

	    // Search for Indexes

	    sqlIndexes = "select concat(concat(i.owner, '.'), " +
		    "i.index_name)," +
		    " 'Index'," +
		    " i.tablespace_name," +
		    " to_char(NVL(s.bytes, 0)/1024)," +
		    " i.partitioned, " +
		    "'N/A', " +
		    "'N/A'" +
		    " from sys.dba_indexes i, sys.dba_segments s" +
		    " where i.owner like ? " +
		    "and i.index_name like ? " +
		    "and NVL(i.tablespace_name, ' ') like ? " +
		    "and i.dropped = 'NO' " +
		    "and i.index_type = 'NORMAL' " +
		    "and i.temporary = 'N' " +
		    "and i.owner = s.owner(+) " +
		    "and i.index_name = s.segment_name(+) " +
		    "and NVL(s.bytes, 0)/1024 >= to_number(?) " +
		    "and s.segment_type(+) = 'INDEX'" +
		    "and rownum <= ?";

	    // Search for Table Partitions

	    sqlTablePartsWOSubParts = "select " + "concat(concat(concat(concat(p.table_owner, '.')," +
		    " p.table_name), '.'), p.partition_name)," + " 'Table Partition'," +
		    " p.tablespace_name," + " to_char(NVL(s.bytes, 0)/1024), 'N/A', " +
		    "'N/A', " +
		    "'N/A'" +
		    " from sys.dba_tab_partitions p, sys.dba_segments s, sys.dba_tables t" +
		    " where p.table_owner like ? " + "and p.partition_name like ? " +
		    "and NVL(p.tablespace_name, ' ') like ? " +
		    "and p.table_owner = t.owner " + "and p.table_name = t.table_name " +
		    "and NVL(t.iot_type, ' ') != 'IOT_OVERFLOW' " + "and t.dropped = 'NO' " +
		    "and p.subpartition_count = 0 " + "and p.table_owner = s.owner(+) " +
		    "and p.table_name = s.segment_name(+) " +
		    "and p.partition_name = s.partition_name(+) " +
		    "and NVL(s.bytes, 0)/1024 >= to_number(?) " +
		    "and s.segment_type(+) = 'TABLE PARTITION'" + "and rownum <= ?";

	    // Partitions with subpartitions are queried without dba_segments. They report a NULL
	    // tablespace, size '0' and partitioned 'YES'. The clause 0 >= to_number(?) keeps them only
	    // when the minimum size is 0 or less: a size of "100" excludes them all, while the default
	    // "0" includes them.
	    sqlTablePartsWSubParts = "select " + "concat(concat(concat(concat(p.table_owner, '.')," +
		    " p.table_name), '.'), p.partition_name)," + " 'Table Partition'," +
		    " NULL," + " '0', 'YES', " +
		    "'N/A', " +
		    "'N/A'" +
		    " from sys.dba_tab_partitions p, sys.dba_tables t" + " where p.table_owner like ? " +
		    "and p.partition_name like ? " + "and NVL(p.tablespace_name, ' ') like ? " +
		    "and p.subpartition_count > 0 " + "and p.table_owner = t.owner " +
		    "and p.table_name = t.table_name " +
		    "and NVL(t.iot_type, ' ') != 'IOT_OVERFLOW' " + "and t.dropped = 'NO' " +
		    "and 0 >= to_number(?)" + "and rownum <= ?";

	    // Search for Index Partitions

	    sqlIndexPartsWOSubParts = "select concat(concat(concat(concat(p.index_owner, '.')," +
		    " p.index_name), '.'), p.partition_name)," + " 'Index Partition'," +
		    " p.tablespace_name," + " to_char(NVL(s.bytes, 0)/1024), 'N/A', " +
		    "'N/A', " +
		    "'N/A'" +
		    " from sys.dba_ind_partitions p, sys.dba_segments s, sys.dba_indexes i" +
		    " where p.index_owner like ? " + "and p.partition_name like ? " +
		    "and NVL(p.tablespace_name, ' ') like ? " +
		    "and p.index_owner = i.owner " + "and p.index_name = i.index_name " +
		    "and i.index_type != 'IOT - TOP' " + "and i.dropped = 'NO' " +
		    "and p.subpartition_count = 0 " + "and p.index_owner = s.owner(+) " +
		    "and p.index_name = s.segment_name(+) " +
		    "and p.partition_name = s.partition_name(+) " +
		    "and NVL(s.bytes, 0)/1024 >= to_number(?) " +
		    "and s.segment_type(+) = 'INDEX PARTITION'" + "and rownum <= ?";

	    // Same shape as the table query above: subpartitioned index partitions get a NULL
	    // tablespace and size '0', and appear only when the minimum size bind is 0 or less.
	    sqlIndexPartsWSubParts = "select concat(concat(concat(concat(p.index_owner, '.')," +
		    " p.index_name), '.'), p.partition_name)," + " 'Index Partition'," + " NULL," +
		    " '0', 'YES', " +
		    "'N/A', " +
		    "'N/A'" +
		    " from sys.dba_ind_partitions p, sys.dba_indexes i" + " where p.index_owner like ? " +
		    "and p.partition_name like ? " + "and NVL(p.tablespace_name, ' ') like ? " +
		    "and p.index_owner = i.owner " + "and p.index_name = i.index_name " +
		    "and i.index_type != 'IOT - TOP' " + "and i.dropped = 'NO' " +
		    "and p.subpartition_count > 0 " + "and 0 >= to_number(?)" + "and rownum <= ?";

	}
	else
	{
	    //
	    // SEARCH QUERY
	    //
	    // Search for Tables

	    sqlTables = "select concat(concat(t.owner, '.'), " +
			"t.table_name)," +
			" 'Table'," +
			" t.tablespace_name, " +
			"to_char(NVL(s.bytes, 0)/1024), "   +
			"t.partitioned, " +
			"'NO', " +
			"decode(nvl(t.cluster_name, 'NO'), 'NO', 'NO', 'YES')" +
			" from sys.dba_tables t, sys.dba_segments s" +
			" where t.owner like ? " +
			"and t.table_name like ? " +
			"and NVL(t.tablespace_name, ' ') like ? " +
			"and t.iot_type is NULL " +
			"and t.temporary = 'N' " +
			"and t.cluster_name is NULL " +
			"and t.owner = s.owner(+) " +
			"and t.table_name = s.segment_name(+) " +
			"and NVL(s.bytes, 0)/1024 >= to_number(?) " +
			"and s.segment_type(+) = 'TABLE'" +
			"and rownum <= ?";

	    // An index-organized table's tablespace and size come from its top index ('IOT - TOP'),
	    // joined through dba_indexes, whose segment has type 'INDEX'. The IOT flag column is
	    // therefore the literal 'YES'.
	    sqlIOTTables = "select concat(concat(t.owner, '.'), " +
		    "t.table_name)," +
		    " 'Table'," +
		    " i.tablespace_name," +
		    " to_char(NVL(s.bytes, 0)/1024)," +
		    " t.partitioned, " +
		    "'YES', " +
		    "decode(nvl(t.cluster_name, 'NO'), 'NO', 'NO', 'YES')" +
		    " from sys.dba_tables t, sys.dba_indexes i, sys.dba_segments s" +
		    " where t.owner like ? " +
		    "and t.table_name like ? " +
		    "and NVL(i.tablespace_name(+), ' ') like ? " +
		    "and t.iot_type='IOT' " +
		    "and i.index_type(+)='IOT - TOP' " +
		    "and t.temporary = 'N' " +
		    "and t.cluster_name is NULL " +
		    "and t.owner=i.table_owner(+) " +
		    "and t.table_name=i.table_name(+) " +
		    "and i.table_type='TABLE' " +
		    "and i.owner = s.owner(+) " +
		    "and i.index_name = s.segment_name(+) " +
		    "and NVL(s.bytes, 0)/1024 >= to_number(?) " +
		    "and s.segment_type(+) = 'INDEX'" +
		    "and rownum <= ?";

	    // Search for Indexes

	    sqlIndexes = "select concat(concat(i.owner, '.'), " +
		    "i.index_name)," +
		    " 'Index'," +
		    " i.tablespace_name," +
		    " to_char(NVL(s.bytes, 0)/1024)," +
		    " i.partitioned, " +
		    "'N/A', " +
		    "'N/A'" +
		    " from sys.dba_indexes i, sys.dba_segments s" +
		    " where i.owner like ? " +
		    "and i.index_name like ? " +
		    "and NVL(i.tablespace_name, ' ') like ? " +
		    "and i.index_type = 'NORMAL' " +
		    "and i.temporary = 'N' " +
		    "and i.owner = s.owner(+) " +
		    "and i.index_name = s.segment_name(+) " +
		    "and NVL(s.bytes, 0)/1024 >= to_number(?) " +
		    "and s.segment_type(+) = 'INDEX'" +
		    "and rownum <= ?";

	    // Search for Table Partitions

	    sqlTablePartsWOSubParts = "select " + "concat(concat(concat(concat(p.table_owner, '.')," +
		    " p.table_name), '.'), p.partition_name)," + " 'Table Partition'," +
		    " p.tablespace_name," + " to_char(NVL(s.bytes, 0)/1024), 'N/A', " +
		    "'N/A', " +
		    "'N/A'" +
		    " from sys.dba_tab_partitions p, sys.dba_segments s, sys.dba_tables t" +
		    " where p.table_owner like ? " +
		    "and p.partition_name like ? " +
		    "and NVL(p.tablespace_name, ' ') like ? " +
		    "and p.subpartition_count = 0 " +
		    "and p.table_owner = t.owner " +
		    "and p.table_name = t.table_name " +
		    "and NVL(t.iot_type, ' ') != 'IOT_OVERFLOW' " +
		    "and p.table_owner = s.owner(+) " +
		    "and p.table_name = s.segment_name(+) " +
		    "and p.partition_name = s.partition_name(+) " +
		    "and NVL(s.bytes, 0)/1024 >= to_number(?) " +
		    "and s.segment_type(+) = 'TABLE PARTITION'" +
		    "and rownum <= ?";

	    // Same as the composite table-partition query in the other branch, minus the dropped
	    // filter; size and tablespace are again fixed at '0' and NULL.
	    sqlTablePartsWSubParts = "select " + "concat(concat(concat(concat(p.table_owner, '.')," +
		    " p.table_name), '.'), p.partition_name)," + " 'Table Partition'," +
		    " NULL," + " '0', 'YES', " +
		    "'N/A', " +
		    "'N/A'" +
		    " from sys.dba_tab_partitions p, sys.dba_tables t" +
		    " where p.table_owner like ? " +
		    "and p.partition_name like ? " +
		    "and NVL(p.tablespace_name, ' ') like ? " +
		    "and p.subpartition_count > 0 " +
		    "and p.table_owner = t.owner " +
		    "and p.table_name = t.table_name " +
		    "and NVL(t.iot_type, ' ') != 'IOT_OVERFLOW' " +
		    "and 0 >= to_number(?)" + "and rownum <= ?";

	    // Search for Index Partitions

	    sqlIndexPartsWOSubParts = "select concat(concat(concat(concat(p.index_owner, '.')," +
		    " p.index_name), '.'), p.partition_name)," + " 'Index Partition'," +
		    " p.tablespace_name," + " to_char(NVL(s.bytes, 0)/1024), 'N/A', " +
		    "'N/A', " +
		    "'N/A'" +
		    " from sys.dba_ind_partitions p, sys.dba_segments s, sys.dba_indexes i" +
		    " where p.index_owner like ? " +
		    "and p.partition_name like ? " +
		    "and NVL(p.tablespace_name, ' ') like ? " +
		    "and p.index_owner = i.owner " + "and p.index_name = i.index_name " +
		    "and i.index_type != 'IOT - TOP' " +
		    "and p.subpartition_count = 0 " +
		    "and p.index_owner = s.owner(+) " +
		    "and p.index_name = s.segment_name(+) " +
		    "and p.partition_name = s.partition_name(+) " +
		    "and NVL(s.bytes, 0)/1024 >= to_number(?) " +
		    "and s.segment_type(+) = 'INDEX PARTITION'" +
		    "and rownum <= ?";

	    // Same as the composite index-partition query in the other branch, minus the dropped
	    // filter.
	    sqlIndexPartsWSubParts = "select concat(concat(concat(concat(p.index_owner, '.')," +
		    " p.index_name), '.'), p.partition_name)," + " 'Index Partition'," + " NULL," +
		    " '0', 'YES', " +
		    "'N/A', " +
		    "'N/A'" +
		    " from sys.dba_ind_partitions p, sys.dba_indexes i" + " where p.index_owner like ? " +
		    "and p.partition_name like ? " + "and NVL(p.tablespace_name, ' ') like ? " +
		    "and p.index_owner = i.owner " + "and p.index_name = i.index_name " +
		    "and i.index_type != 'IOT - TOP' " +
		    "and p.subpartition_count > 0 " + "and 0 >= to_number(?)" + "and rownum <= ?";
	}

	// Run a database query based on the search conditions.

        if( searchType.equals(m_reorgBean.getMessage("ALL_TYPES")) )
	{
	    // The ALL_TYPES check comes before the isSearchExact check, so an exact search over all
	    // types still runs these LIKE queries with the unconverted keys.
	    bindings = new String[5];
	    // An empty key becomes "%", which LIKE matches against any value; a null key would throw a
	    // NullPointerException at equals.
	    bindings[0] = searchSchema.equals("") ? "%" : searchSchema;
	    bindings[1] = searchObjectName.equals("") ? "%" : searchObjectName;
	    bindings[2] = searchTablespace.equals("") ? "%" : searchTablespace;
	    // An empty size becomes "0", so the size clause accepts every object, because the NVL
	    // result is never negative.
	    bindings[3] = searchSize.equals("") ? "0" : searchSize;
	    // The first query may return up to the full 250 rows through its rownum clause.
	    bindings[4] = new Integer(SELECTION_MAX_NUM_ROWS).toString();
            executeOneQuery( sqlTables, bindings );
            // Each later query runs only while the table holds fewer than 250 rows.
            if( getRowCount() < SELECTION_MAX_NUM_ROWS )
            {
	        // The limit shrinks to the room left: if the table query added 200 rows, the IOT query
	        // is limited to 250 - 200 = 50. Rows filtered out as already selected are not counted,
	        // because getRowCount() reflects only the rows that were added.
	        bindings[4] = new Integer(SELECTION_MAX_NUM_ROWS - getRowCount()).toString();
                executeOneQuery( sqlIOTTables, bindings );
                if( getRowCount() < SELECTION_MAX_NUM_ROWS )
                {
	            bindings[4] = new Integer(SELECTION_MAX_NUM_ROWS - getRowCount()).toString();
                    executeOneQuery( sqlIndexes, bindings );
                    if( getRowCount() < SELECTION_MAX_NUM_ROWS )
                    {
	                bindings[4] = new Integer(SELECTION_MAX_NUM_ROWS - getRowCount()).toString();
                        executeOneQuery( sqlTablePartsWOSubParts, bindings );
                        if( getRowCount() < SELECTION_MAX_NUM_ROWS )
                        {
	                    bindings[4] = new Integer(SELECTION_MAX_NUM_ROWS - getRowCount()).toString();
                             // Partitions without subpartitions, both table and index, are fetched
                             // before any partitions with subpartitions.
                             executeOneQuery( sqlIndexPartsWOSubParts, bindings );
                             if( getRowCount() < SELECTION_MAX_NUM_ROWS )
                             {
	                         bindings[4] = new Integer(SELECTION_MAX_NUM_ROWS - getRowCount()).toString();
                                 executeOneQuery( sqlTablePartsWSubParts, bindings );
                                 if( getRowCount() < SELECTION_MAX_NUM_ROWS )
                                 {
	                             bindings[4] = new Integer(SELECTION_MAX_NUM_ROWS - getRowCount()).toString();
                                     executeOneQuery( sqlIndexPartsWSubParts, bindings );
			         }
			     }
                         }
                    }
                }
            }
        }
	else if (isSearchExact)
	{
	    // Exact searches reach here only for specific types. doExactSearchQuery() rereads the raw
	    // conditions from the bean and ignores the converted keys.
	    doExactSearchQuery();
	}
	else if( searchType.equals(m_reorgBean.getMessage("TABLES")) )
	{
	    // A table search covers ordinary tables first, then index-organized tables, with the same
	    // shrinking row limit.
	    bindings = new String[5];
	    bindings[0] = searchSchema.equals("") ? "%" : searchSchema;
	    bindings[1] = searchObjectName.equals("") ? "%" : searchObjectName;
	    bindings[2] = searchTablespace.equals("") ? "%" : searchTablespace;
	    bindings[3] = searchSize.equals("") ? "0" : searchSize;
	    bindings[4] = new Integer(SELECTION_MAX_NUM_ROWS).toString();
            executeOneQuery( sqlTables, bindings );
            if( getRowCount() < SELECTION_MAX_NUM_ROWS )
            {
	        bindings[4] = new Integer(SELECTION_MAX_NUM_ROWS - getRowCount()).toString();
                executeOneQuery( sqlIOTTables, bindings );
            }
	}
        else if( searchType.equals(m_reorgBean.getMessage("INDEXES")) )
	{
	    // Indexes need only one query, so the full 250-row limit applies.
	    bindings = new String[5];
	    bindings[0] = searchSchema.equals("") ? "%" : searchSchema;
	    bindings[1] = searchObjectName.equals("") ? "%" : searchObjectName;
	    bindings[2] = searchTablespace.equals("") ? "%" : searchTablespace;
	    bindings[3] = searchSize.equals("") ? "0" : searchSize;
	    bindings[4] = new Integer(SELECTION_MAX_NUM_ROWS).toString();
            executeOneQuery( sqlIndexes, bindings );
	}
        else if( searchType.equals(m_reorgBean.getMessage("TABLE_PARTS")) )
	{
	    // For the partition queries, the name bind (index 1) is compared with partition_name, not
	    // with the parent table or index name.
	    bindings = new String[5];
	    bindings[0] = searchSchema.equals("") ? "%" : searchSchema;
	    bindings[1] = searchObjectName.equals("") ? "%" : searchObjectName;
	    bindings[2] = searchTablespace.equals("") ? "%" : searchTablespace;
	    bindings[3] = searchSize.equals("") ? "0" : searchSize;
	    bindings[4] = new Integer(SELECTION_MAX_NUM_ROWS).toString();
            executeOneQuery( sqlTablePartsWOSubParts, bindings );
            if( getRowCount() < SELECTION_MAX_NUM_ROWS )
            {
	        bindings[4] = new Integer(SELECTION_MAX_NUM_ROWS - getRowCount()).toString();
                executeOneQuery( sqlTablePartsWSubParts, bindings );
            }
	}
        else if( searchType.equals(m_reorgBean.getMessage("INDEX_PARTS")) )
	{
	    // Same two-step pattern as table partitions, using the index-partition queries.
	    bindings = new String[5];
	    bindings[0] = searchSchema.equals("") ? "%" : searchSchema;
	    bindings[1] = searchObjectName.equals("") ? "%" : searchObjectName;
	    bindings[2] = searchTablespace.equals("") ? "%" : searchTablespace;
	    bindings[3] = searchSize.equals("") ? "0" : searchSize;
	    bindings[4] = new Integer(SELECTION_MAX_NUM_ROWS).toString();
            executeOneQuery( sqlIndexPartsWOSubParts, bindings );
            if( getRowCount() < SELECTION_MAX_NUM_ROWS )
            {
	        bindings[4] = new Integer(SELECTION_MAX_NUM_ROWS - getRowCount()).toString();
                executeOneQuery( sqlIndexPartsWSubParts, bindings );
            }
	}

	// Resets every column's sorting status, including after a search of an unrecognized type that
	// ran no query.
	for( int i = 0; i < m_colNames.length; i++ )
            setColumnSortingStatus(i, 1);

        if( getRowCount() > 0 ) {
            m_reorgBean.setResultsHeader(m_reorgBean.getMessage("MSG_AVAIL_OBJ") + ": " + searchType);
            // Sorts by the owner-qualified name column so that results from the chained queries
            // are interleaved by name rather than grouped by query.
            sort( SELECTION_NAME, true );
            setColumnSortingStatus( SELECTION_NAME, 2 );
        } else {
	    // Shown when nothing matched, or when the search type matched none of the known types, so
	    // no query ran.
	    m_reorgBean.setResultsHeader(m_reorgBean.getMessage("MSG_AVAIL_OBJ"));
        }

 	m_selectionList = null; // force regeneration in getSelection()
 	// Scrolls back to the first row, so the selection list built next lines up with row 0.
 	setIndexOfFirstVisibleRow(0);
   }


  /**
   * Helper method to get the db types from the localized string used to describe the type in the dropdown
   * @return db type used in database queries such as "TABLE"
   */
  private String getDBTypeFromSearchType()
  {
       // Matches the bean's localized search type against the same message keys search() uses, and
       // returns the segment-type text used in the dictionary views.
       String searchType = m_reorgBean.getSearchType();

       if( searchType.equals(m_reorgBean.getMessage("ALL_TYPES")) )
       {
	   // "%" matches any segment type when used with LIKE.
	   return "%";
       }
       else if( searchType.equals(m_reorgBean.getMessage("TABLES")) )
       {
	   return "TABLE";
       }
       else if( searchType.equals(m_reorgBean.getMessage("INDEXES")) )
       {
	   return "INDEX";
       }
       else if( searchType.equals(m_reorgBean.getMessage("TABLE_PARTS")) )
       {
	   return "TABLE PARTITION";
       }
       else if( searchType.equals(m_reorgBean.getMessage("INDEX_PARTS")) )
       {
	   return "INDEX PARTITION";
       }
       // Returned when the search type matches none of the five message keys.
       return "UNKNOWN TYPE";
  }



//---------------------------------------------------------------------------------------------------

   /**
    * Returns a 10 row tree for use as the data model for the selection table create dialog
    */
    public ListDataObjectList getSelection()
    {
        // Builds or refreshes a list of selection markers that mirrors the visible window of the
        // table. The list is sized once, when first built, and is later reused, with each entry's
        // isSelected value copied from the matching table row.
        int numListRows, firstRow;
        SimpleTreeData listRow;

                // Caps the list at 250 / 25 = 10 rows; a table with 4 rows gets a 4-entry list.
                if (getRowCount() > SELECTION_ROW_PREFETCH_NUM/25)
            numListRows = SELECTION_ROW_PREFETCH_NUM/25;
        else
            numListRows = getRowCount();

        // A null list means a new search has run, so the list is rebuilt with a length that
        // matches the new row count.
        if( m_selectionList == null )
        {
            m_selectionList = new ListDataObjectList();
            for( int i = 0; i < numListRows; i++ )
            {
                listRow = new SimpleTreeData();
                // New entries start unselected, without consulting the table.
                listRow.put(new String("isSelected"), Boolean.FALSE);
                m_selectionList.addItem(listRow);
            }
        }
        else
        {
            // The entry at position i describes table row firstRow + i in the currently visible
            // window.
            firstRow = getIndexOfFirstVisibleRow();
            for( int i = 0; i < m_selectionList.getLength(); i++ )
            {
                // Stops at the end of the data: with 23 rows and first visible row 20, entries 0
                // to 2 are updated and the loop ends at i = 3.
                if( firstRow + i == getRowCount() ) break;
                listRow = (SimpleTreeData)m_selectionList.getItem(i);
                listRow.put(new String("isSelected"), new Boolean(isSelected(firstRow + i)));
            }
        }
        return m_selectionList;
    }


    /**
     * Run a database query and add the search result rows into the table
     */
    private void executeOneQuery(String sql, String[] binddata)
	    throws SQLException
    {
	// run the query
        List result = m_reorgBean.getEMConnection().executeQuery( sql, binddata, m_colNames.length );

	// add the search result rows into the table


        for( int i = 0; i < result.size(); i++ )
        {
	    // Each result element is a String[] of seven values in select-list order; name and type
	    // together identify an object for the duplicate check below.
	    String[] s = (String[])result.get(i);

            // filter out those in the existing table
            if( !m_reorgBean.getSelectedTable().objectInTable(s[0], s[1]) )
            {
                // The row is added and then filled at the incremented index, which equals the new
                // last row only while m_rowidx tracks the row count from the -1 reset in search().
                m_rowidx++;
                addRows(1);
		setDataAt(m_rowidx, 0, s[0]);
              	setDataAt(m_rowidx, 1, s[1]);
                setDataAt(m_rowidx, 2, s[2]);
		setDataAt(m_rowidx, 3, s[3]);
                setDataAt(m_rowidx, 4, s[4]);
                setDataAt(m_rowidx, 5, s[5]);
                setDataAt(m_rowidx, 6, s[6]);
            }
        }
    }

  /**
   * Run one query for exact match object name searching
   */
  private void doExactSearchQuery() throws SQLException
  {
      // Builds one UNION query for the current search type in which owner and object name must
      // match with = rather than LIKE, while tablespace stays a LIKE pattern. It then clears the
      // table and loads every row not already selected. Unlike the search() queries, these carry
      // no rownum limit. A search type outside the four handled branches leaves sql and bindings
      // null.
      String sql = null;
      String[] bindings = null;

      String searchType =  m_reorgBean.getSearchType();
      String searchSchema = m_reorgBean.getSearchSchema();
      String searchObjectName = m_reorgBean.getSearchObjectName();
      String searchPartitionObjectName = m_reorgBean.getSearchPartitionObjectName();
      String searchTablespace = m_reorgBean.getSearchTablespace();
      String searchSize = m_reorgBean.getSearchSize();

      // For tables, the first half covers ordinary tables and the second covers index-organized
      // tables through their top index segment.
      if( searchType.equals(m_reorgBean.getMessage("TABLES")) )
      {
	  sql = "select concat(concat(t.owner, '.'), " +
		"t.table_name)," +
		" 'Table'," +
		" t.tablespace_name, " +
		"to_char(NVL(s.bytes, 0)/1024), "   +
		"t.partitioned, " +
		"'NO', " +
		"decode(nvl(t.cluster_name, 'NO'), 'NO', 'NO', 'YES')" +
		" from sys.dba_tables t, sys.dba_segments s" +
		" where t.owner = ? " +
		"and t.table_name = ? " +
		"and NVL(t.tablespace_name, ' ') like ? " +
		"and t.iot_type is NULL " +
		"and t.temporary = 'N' " +
		"and t.cluster_name is NULL " +
		"and t.owner = s.owner(+) " +
		"and t.table_name = s.segment_name(+) " +
		"and NVL(s.bytes, 0)/1024 >= to_number(?) " +
		"and s.segment_type(+) = 'TABLE' " +
		"union " +
		"select concat(concat(t.owner, '.'), " +
		"t.table_name)," +
		" 'Table'," +
		" i.tablespace_name," +
		" to_char(NVL(s.bytes, 0)/1024)," +
		" t.partitioned, " +
		"'YES', " +
		"decode(nvl(t.cluster_name, 'NO'), 'NO', 'NO', 'YES')" +
		" from sys.dba_tables t, sys.dba_indexes i, sys.dba_segments s" +
		" where t.owner = ? " +
		"and t.table_name = ? " +
		"and NVL(i.tablespace_name(+), ' ') like ? " +
		"and t.iot_type='IOT' " +
		"and i.index_type(+)='IOT - TOP' " +
		"and t.temporary = 'N' " +
		"and t.cluster_name is NULL " +
		"and t.owner=i.table_owner(+) " +
		"and t.table_name=i.table_name(+) " +
		"and i.table_type='TABLE' " +
		"and i.owner = s.owner(+) " +
		"and i.index_name = s.segment_name(+) " +
		"and NVL(s.bytes, 0)/1024 >= to_number(?) " +
		"and s.segment_type(+) = 'INDEX'";
	  // Both halves take the same four values (owner, name, tablespace, minimum size), so the
	  // first four binds are repeated for binds 4 to 7.
	  bindings = new String[8];
	  bindings[0] = searchSchema.equals("") ? "%" : searchSchema;
	  bindings[1] = searchObjectName.equals("") ? "%" : searchObjectName;
	  bindings[2] = searchTablespace.equals("") ? "%" : searchTablespace;
	  bindings[3] = searchSize.equals("") ? "0" : searchSize;
	  bindings[4] = bindings[0];
	  bindings[5] = bindings[1];
	  bindings[6] = bindings[2];
	  bindings[7] = bindings[3];
      }
      else if( searchType.equals(m_reorgBean.getMessage("INDEXES")) )
      {
	  // Indexes need a single query with four binds and no UNION.
	  sql = "select concat(concat(i.owner, '.'), " +
		  "i.index_name)," +
		  " 'Index'," +
		  " i.tablespace_name," +
		  " to_char(NVL(s.bytes, 0)/1024)," +
		  " i.partitioned, " +
		  "'N/A', " +
		  "'N/A'" +
		  " from sys.dba_indexes i, sys.dba_segments s" +
		  " where i.owner = ? " +
		  "and i.index_name = ? " +
		  "and NVL(i.tablespace_name, ' ') like ? " +
		  "and i.index_type = 'NORMAL' " +
		  "and i.temporary = 'N' " +
		  "and i.owner = s.owner(+) " +
		  "and i.index_name = s.segment_name(+) " +
		  "and NVL(s.bytes, 0)/1024 >= to_number(?) " +
		  "and s.segment_type(+) = 'INDEX'";
	  bindings = new String[4];
	  bindings[0] = searchSchema.equals("") ? "%" : searchSchema;
	  bindings[1] = searchObjectName.equals("") ? "%" : searchObjectName;
	  bindings[2] = searchTablespace.equals("") ? "%" : searchTablespace;
	  bindings[3] = searchSize.equals("") ? "0" : searchSize;
      }
      else if( searchType.equals(m_reorgBean.getMessage("TABLE_PARTS")) )
      {
	  // The second half, for partitions with subpartitions, has no size clause, so those
	  // partitions are returned whatever minimum size is entered. It takes four binds, not five.
	  sql = "select " + "concat(concat(concat(concat(p.table_owner, '.')," +
		  " p.table_name), '.'), p.partition_name)," + " 'Table Partition'," +
		  " p.tablespace_name," + " to_char(NVL(s.bytes, 0)/1024), 'N/A', " +
		  "'N/A', " +
		  "'N/A'" +
		  " from sys.dba_tab_partitions p, sys.dba_segments s" +
		  " where p.table_owner = ? " + "and p.table_name = ? " + "and p.partition_name = ? " +
		  "and NVL(p.tablespace_name, ' ') like ? " +
		  "and p.subpartition_count = 0 " + "and p.table_owner = s.owner(+) " +
		  "and p.table_name = s.segment_name(+) " +
		  "and p.partition_name = s.partition_name(+) " +
		  "and NVL(s.bytes, 0)/1024 >= to_number(?) " +
		  "and s.segment_type(+) = 'TABLE PARTITION' " + "union " +
		  "select concat(concat(concat(concat(table_owner, '.')," + " table_name), '.')," +
		  " partition_name)," + " 'Table Partition'," + " NULL," + " '0', 'YES', " +
		  "'N/A', " +
		  "'N/A'" +
		  " from sys.dba_tab_partitions where table_owner = ? " + "and table_name = ? " +
		  "and partition_name = ? " + "and NVL(tablespace_name, ' ') like ? " +
		  "and subpartition_count > 0";
	  // Nine binds: owner, parent table, partition, tablespace and size for the first half, then
	  // owner, parent table, partition and tablespace again for the second half.
	  bindings = new String[9];
	  bindings[0] = searchSchema.equals("") ? "%" : searchSchema;
	  // The parent name comes from the partition-object field and the partition name from the
	  // object-name field, matching the order of p.table_name = ? and then p.partition_name = ?.
	  bindings[1] = searchPartitionObjectName.equals("") ? "%" : searchPartitionObjectName;
	  bindings[2] = searchObjectName.equals("") ? "%" : searchObjectName;
	  bindings[3] = searchTablespace.equals("") ? "%" : searchTablespace;
	  bindings[4] = searchSize.equals("") ? "0" : searchSize;
	  bindings[5] = bindings[0];
	  bindings[6] = bindings[1];
	  bindings[7] = bindings[2];
	  bindings[8] = bindings[3];
      }
      else if( searchType.equals(m_reorgBean.getMessage("INDEX_PARTS")) )
      {
	  // Mirrors the table-partition query for index partitions; the second half likewise has no
	  // size clause.
	  sql = "select concat(concat(concat(concat(p.index_owner, '.')," +
		  " p.index_name), '.'), p.partition_name)," + " 'Index Partition'," +
		  " p.tablespace_name," + " to_char(NVL(s.bytes, 0)/1024), 'N/A', " +
		  "'N/A', " +
		  "'N/A'" +
		  " from sys.dba_ind_partitions p, sys.dba_segments s" +
		  " where p.index_owner = ? " + "and p.index_name = ? " + "and p.partition_name = ? " +
		  "and NVL(p.tablespace_name, ' ') like ? " +
		  "and subpartition_count = 0 " + "and p.index_owner = s.owner(+) " +
		  "and p.index_name = s.segment_name(+) " +
		  "and p.partition_name = s.partition_name(+) " +
		  "and NVL(s.bytes, 0)/1024 >= to_number(?) " +
		  "and s.segment_type(+) = 'INDEX PARTITION' " + "union " + "select " +
                  "concat(concat(concat(concat(index_owner, '.')," +
		  " index_name), '.'), partition_name)," + " 'Index Partition'," + " NULL," +
		  " '0', 'YES', " +
		  "'N/A', " +
		  "'N/A'" +
		  " from sys.dba_ind_partitions where index_owner = ? " + "and index_name = ? " +
		  "and partition_name = ? " + "and NVL(tablespace_name, ' ') like ? " +
		  "and subpartition_count > 0";
	  // Same nine-bind layout as the table-partition case: parent index name first, then partition
	  // name.
	  bindings = new String[9];
	  bindings[0] = searchSchema.equals("") ? "%" : searchSchema;
	  bindings[1] = searchPartitionObjectName.equals("") ? "%" : searchPartitionObjectName;
	  bindings[2] = searchObjectName.equals("") ? "%" : searchObjectName;
	  bindings[3] = searchTablespace.equals("") ? "%" : searchTablespace;
	  bindings[4] = searchSize.equals("") ? "0" : searchSize;
	  bindings[5] = bindings[0];
	  bindings[6] = bindings[1];
	  bindings[7] = bindings[2];
	  bindings[8] = bindings[3];
      }

      // Seven columns are requested, matching the seven values each select list returns.
      List result = m_reorgBean.getEMConnection().executeQuery( sql, bindings, m_colNames.length );

      // Clears the table again before loading, so only this query's rows remain.
      removeAllRows();

      // A local index, independent of m_rowidx, because this query writes into an empty table from
      // row 0.
      int row = -1;

      for( int i = 0; i < result.size(); i++ )
      {
      	  String[] s = (String[])result.get(i);

              // filter out those in the existing table
          if( !m_reorgBean.getSelectedTable().objectInTable(s[0], s[1]) )
          {
	      // Incremented before addRows(1), so the first kept row lands at index 0 and each later
	      // one at the new last row.
	      ++row;
              addRows(1);
	      setDataAt(row, 0, s[0]);
              setDataAt(row, 1, s[1]);
              setDataAt(row, 2, s[2]);
	      setDataAt(row, 3, s[3]);
	      setDataAt(row, 4, s[4]);
              setDataAt(row, 5, s[5]);
              setDataAt(row, 6, s[6]);
          }
      }
  }
}
