/*
 * Searches the database dictionary for tables, indexes and their partitions and subpartitions that
 * match schema, name, partition, tablespace and minimum-size filters, and keeps the matches as a
 * sortable six-column table. init picks a set of SQL queries from the localized search type and
 * the partition filters. executeAllQueries runs them in order through executeOneQuery, which
 * appends each fetched row and stops at the 250-row cap or at a query failure, recording the
 * message in the caller's errors table. selectValue feeds rows and sort state to the page
 * renderer. copySelectedRows later moves the user's chosen rows into a second bean, expanding
 * partitioned objects with further queries and skipping entries already present by name and type.
 */
package oracle.sysman.emo.util.shrinkAdv;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.shrinkAdv.ShrinkAdvMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.DBObjUtils;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Rows are ShrinkAdvUIDCell arrays held in the inherited rows vector, addressed by a row index and
 * a SELECTION_* column index; cells are read and written through getDataAt and setDataAt.
 */
public class ShrinkAdvSchemaObjectsBean extends ShrinkAdvUID
{
  private final static Category m_log = Category.getInstance(ShrinkAdvSchemaObjectsBean.class);

  private String m_searchType;
  private String m_searchSchema;
  private String m_searchObjectName;
  private String m_searchPartitionName;
  private String m_searchTablespace;
  private String m_searchSize;
  // 1 marks a numeric column, 0 a string column
  private static int[] m_colTypes = {0,
                                     0,
                                     0,
                                     1,
                                     0, 
                                     0};
  /**
   * Header text for the six columns, in SELECTION_* order; the constructor passes it to
   * setColumnNames and uses its length as the column count.
   */
  private String[] m_colNames = { "Name",
                                  "Type",
                                  "Tablespace",
                                  "Size (MB)",
                                  "Partitioned?",
                                  "IOT"};
    
  private static int[] m_colItemCount = {-1,
                                         -1,
                                         -1,
                                         -1,
                                         -1,
                                         -1};
  /**
   * Index of the last row executeOneQuery wrote. It is kept across all queries of one init call,
   * so each query appends after the previous query's rows.
   */
  private int m_rowidx;

  /**
   * Column indexes into each row, in the order of m_colNames and of the six values every search
   * query selects: name, type, tablespace, size, partitioned flag and IOT flag.
   */
  public static final int SELECTION_NAME                = 0;
  public static final int SELECTION_TYPE                = 1;
  public static final int SELECTION_TBSP                = 2;
  public static final int SELECTION_SIZE                = 3;
  public static final int SELECTION_PART                = 4;
  public static final int SELECTION_IOT                 = 5;
  
  /**
   * An instance built here gets none of the column names, sorting status or comparators that the
   * String constructor sets up.
   */
  public ShrinkAdvSchemaObjectsBean()
  {
  }
  
  /**
   * Column setup happens only here. Each of the six columns gets sorting status 1 and a comparator
   * chosen from m_colTypes, so index 3 (Size) sorts with ShrinkAdvUIDComparatorNumeric and the
   * other five with ShrinkAdvUIDComparatorString. m_colTypes and m_colItemCount are static, so
   * every instance shares them.
   */
  public ShrinkAdvSchemaObjectsBean(String selectType)
  {
    super(m_colTypes, m_colItemCount, selectType);
    setColumnNames(m_colNames);
    for (int idx = 0; idx < m_colNames.length; idx++)
      {
        setColumnSortingStatus(idx, 1);
        if (m_colTypes[idx] == 1)
          setComparator(idx, new ShrinkAdvUIDComparatorNumeric(idx));
        else
          setComparator(idx,  new ShrinkAdvUIDComparatorString(idx));
      }
  }

  /**
   * Runs the searches chosen by the bean's search type and partition filters and appends all
   * results to this table. Returns "warning" when errors holds an entry after the queries,
   * otherwise null. The entries added here are the row-cap message and a failed query's error.
   */
  public String init(PageInfo pageInfo, Hashtable errors, ShrinkAdvBean bean)
  {
    String returnType = null;
    EMConnection connection = null;
    HttpServletRequest request = pageInfo.getServletRequest();

    // A fresh selection list and row vector drop the previous search's rows, so selection indices
    // from an earlier result can't point into the new one.
    m_selectedRowsList = new ArrayList();
    rows = new Vector();

    // One connection serves every query of this call. executeOneQuery closes only its own
    // statement and result set, never this connection.
    connection = getEMConnection(pageInfo);

    String searchType = bean.getSearchType();
    // The name, partition and tablespace filters pass through SearchKeyUtils.convertSearchKey
    // before they are bound to LIKE predicates; the size filter and the search type are used as
    // received.
    String searchSchema     = SearchKeyUtils.convertSearchKey(bean.getSearchSchema());
    String searchObjectName = SearchKeyUtils.convertSearchKey(bean.getSearchObjectName());
    String searchPartitionName = SearchKeyUtils.convertSearchKey(bean.getSearchPartitionName());
    String searchSubPartitionName = SearchKeyUtils.convertSearchKey(bean.getSearchSubPartitionName());
    String searchTablespace = SearchKeyUtils.convertSearchKey(bean.getSearchTablespace());
    String searchSize = bean.getSearchSize();
    // This is one above the 250-row cap in executeOneQuery. Each query fetches up to 251 rows, so
    // a single query that matches more than 250 objects still reaches the row that trips the cap
    // and records the RESULTSET_SIZE_EXCEEDED message instead of stopping quietly at 250.
    String maxResultSize = Integer.toString(251);
    // The labels from this bundle, looked up for the request, are what searchType is compared with
    // below, so the search type must arrive as the localized label text.
    ResourceBundle rb = NLSUtil.getBundle(ShrinkAdvMsg.class.getName(), request);

    // executeOneQuery increments m_rowidx before writing each row, so starting at -1 puts the
    // first fetched row at index 0 of the freshly emptied table.
    m_rowidx = -1; 

    // Since multiple queries are used to implement search for all types
    // clear the table explicitly.
    if (rows.size() > 0) 
      rows.clear(); 

    // The search type selects the query set. A value that equals none of the ALL_TYPES, TABLES,
    // INDEXES, TABLE_PARTS or INDEX_PARTS labels runs no query and leaves the table empty; init
    // then returns null unless errors already held an entry.
    if (searchType.equals(rb.getString("ALL_TYPES")))  // All
      {
        // A partition filter given without a subpartition filter limits the search to table and
        // index partitions. The tests use the bean's raw values, so a filter counts as given
        // whenever it is non-null and not the empty string, whatever convertSearchKey makes of it.
        if ((bean.getSearchPartitionName() != null) && !bean.getSearchPartitionName().equals("") &&
            ((bean.getSearchSubPartitionName() == null) || bean.getSearchSubPartitionName().equals("")))
          {
            // Queries run in array order, so earlier ones fill the table first; once the 250-row
            // cap is reached, the later queries never run.
            String [] sql = new String[4];
            // binding.get(i) holds the String[] for sql[i]. Its length must equal that query's
            // placeholder count and its order must follow the placeholders, because
            // executeOneQuery binds element k to placeholder k+1.
            ArrayList binding = new ArrayList();
            
            // TABLE
            sql[0] = "select unique concat(concat(concat(concat(p.table_owner, '.'), p.table_name), '.'), p.partition_name), " +
              "'Table Partition', p.tablespace_name, to_char(NVL(s.bytes, 0)/1024 / 1024), 'NO', 'N/A' " +
              "from dba_tab_partitions p, " +
              "sys.dba_segments s " +
              "where p.table_owner like ? " +
              "and p.table_name like ? " +
              "and p.partition_name like ? " +
              "and NVL(p.tablespace_name, ' ') like ? " +
              "and p.subpartition_count = 0 " +
              "and p.table_owner = s.owner(+) " +
              "and p.table_name = s.segment_name(+) " +
              "and p.partition_name = s.partition_name(+) " +
              "and (s.bytes(+)/1024 /1024 ) >= to_number(?) " +
              "and s.segment_type(+) = 'TABLE PARTITION'" +
              "AND rownum <= ? ";
            // Non-composite table partitions (subpartition_count = 0). The name joins owner, table
            // and partition, so APP, SALES and P1 give APP.SALES.P1, which
            // moveSubPartitionedObject later splits at its dots. Size is the segment's bytes
            // divided by 1024 twice, with NVL turning a null byte count into 0, so 3145728 bytes
            // becomes 3. The six bindings follow the placeholders: owner, table, partition,
            // tablespace, minimum size and row limit.
            String [] bindings0 = new String [6];
            bindings0[0] = searchSchema;
            bindings0[1] = searchObjectName;
            bindings0[2] = searchPartitionName;
            bindings0[3] = searchTablespace;
            // An empty size filter binds "0", which every segment size passes, so the filter is
            // off. The value is compared in megabytes: "10" keeps segments of at least 10485760
            // bytes. A non-numeric value makes to_number fail in the database; executeOneQuery
            // records the SQLException's text in errors, and no later query runs.
            bindings0[4] = searchSize.equals("") ? "0": searchSize;
            bindings0[5] = maxResultSize;
            binding.add(0, bindings0);

            // Composite table partitions (subpartition_count > 0) are listed with a null
            // tablespace and size and partitioned 'YES'. The tablespace and size filters therefore
            // don't apply, and only four values are bound. The 'YES' flag is one of the two tests
            // copySelectedRows uses to expand such a row into its subpartitions.
            sql[1] = "select unique concat(concat(concat(concat(table_owner, '.'), table_name), '.'), partition_name), " +
              "'Table Partition', NULL, NULL, 'YES', 'N/A' " +
              "from dba_tab_partitions " + 
              "where table_owner like ? " +
              "and table_name like ? " +
              "and partition_name like ? " +
              "and subpartition_count > 0" +
              "AND rownum <= ? ";
            String [] bindings1 = new String [4];
            bindings1[0] = searchSchema;
            bindings1[1] = searchObjectName;
            bindings1[2] = searchPartitionName;
            bindings1[3] = maxResultSize;
            binding.add(1, bindings1);
            
            // INDEX
            sql[2] = "select unique concat(concat(concat(concat(p.index_owner, '.'), p.index_name), '.'), p.partition_name), " +
              "'Index Partition', p.tablespace_name, to_char(NVL(s.bytes, 0)/1024 / 1024), 'NO', 'N/A' " +
              "from dba_ind_partitions p, " +
              "sys.dba_segments s " +
              "where p.index_owner like ? " +
              "and p.index_name like ? " +
              "and p.partition_name like ? " +
              "and NVL(p.tablespace_name, ' ') like ? " +
              "and subpartition_count = 0 " +
              "and p.index_owner = s.owner(+) " +
              "and p.index_name = s.segment_name(+) " +
              "and p.partition_name = s.partition_name(+) " +
              "and (s.bytes(+)/1024 /1024 ) >= to_number(?) " +
              "and s.segment_type(+) = 'INDEX PARTITION'" +
              "AND rownum <= ? ";
            // The index-partition counterpart of the first query, with the same six bindings in
            // the same order.
            String [] bindings2 = new String [6];
            bindings2[0] = searchSchema;
            bindings2[1] = searchObjectName;
            bindings2[2] = searchPartitionName;
            bindings2[3] = searchTablespace;
            bindings2[4] = searchSize.equals("") ? "0": searchSize;
            bindings2[5] = maxResultSize;
            binding.add(2, bindings2);

            // Composite index partitions, listed like the composite table partitions above, with a
            // null tablespace and size.
            sql[3] = "select unique concat(concat(concat(concat(index_owner, '.'), index_name), '.'), partition_name), " +
              "'Index Partition', NULL, NULL, 'YES', 'N/A' " +
              "from dba_ind_partitions " + 
              "where index_owner like ? " +
              "and index_name like ? " +
              "and partition_name like ? " +
              "and subpartition_count > 0" +
              "AND rownum <= ? ";
            String [] bindings3 = new String [4];
            bindings3[0] = searchSchema;
            bindings3[1] = searchObjectName;
            bindings3[2] = searchPartitionName;
            bindings3[3] = maxResultSize;
            binding.add(3, bindings3);
            
            // Runs the four queries in order and stops after the first one that leaves an entry in
            // errors.
            executeAllQueries(connection, sql, binding, pageInfo, errors);
          }
        else if ((bean.getSearchSubPartitionName() != null) && !bean.getSearchSubPartitionName().equals(""))
          {
            // Two queries: table subpartitions, then index subpartitions.
            String [] sql = new String[2];
            ArrayList binding = new ArrayList();
            
            // Table sub partition
            sql[0] = "select unique concat(concat(concat(concat(concat(concat(p.table_owner, '.'), p.table_name), '.'), p.partition_name), '.'), p.subpartition_name), " +
              "'Table Subpartition', p.tablespace_name, to_char(NVL(s.bytes, 0)/1024 / 1024), 'NO', 'N/A' " +
              "from dba_tab_subpartitions p, " +
              "sys.dba_segments s " +
              "where p.table_owner like ? " +
              "and p.table_name like ? " +
              "and p.subpartition_name like ? " +
              "and p.partition_name like ? " +
              "and NVL(p.tablespace_name, ' ') like ? " +
              "and p.table_owner = s.owner(+) " +
              "and p.table_name = s.segment_name(+) " +
              "and p.subpartition_name = s.partition_name(+) " +
              "and (s.bytes/1024 /1024 ) >= to_number(?) " +
              "and s.segment_type(+) = 'TABLE SUBPARTITION'" +
              "AND rownum <= ? ";
            // Table subpartitions, named owner.table.partition.subpartition, for example
            // APP.SALES.P1.SP1, with segments joined on the subpartition name. The seven bindings
            // put the subpartition filter before the partition filter because its LIKE comes first
            // in the WHERE clause.
            String [] bindings0 = new String [7];
            bindings0[0] = searchSchema;
            bindings0[1] = searchObjectName;
            bindings0[2] = searchSubPartitionName;
            bindings0[3] = searchPartitionName;
            bindings0[4] = searchTablespace;
            bindings0[5] = searchSize.equals("") ? "0" : searchSize;
            bindings0[6] = maxResultSize;
            binding.add(0, bindings0);
            
            // Index sub partition
            sql[1] = "select unique concat(concat(concat(concat(concat(concat(p.index_owner, '.'), p.index_name), '.'), p.partition_name), '.'), p.subpartition_name), " +
              "'Index Subpartition', p.tablespace_name, to_char(NVL(s.bytes, 0)/1024 / 1024), 'NO', 'N/A' " +
              "from dba_ind_subpartitions p, " +
              "sys.dba_segments s " +
              "where p.index_owner like ? " +
              "and p.index_name like ? " +
              "and p.subpartition_name like ?  " + 
              "and p.partition_name like ? " +
              "and NVL(p.tablespace_name, ' ') like ? " +
              "and p.index_owner = s.owner(+) " +
              "and p.index_name = s.segment_name(+) " +
              "and p.subpartition_name = s.partition_name(+) " +
              "and (s.bytes/1024 /1024 ) >= to_number(?) " +
              "and s.segment_type(+) = 'INDEX SUBPARTITION'" +
              "AND rownum <= ? ";
            // Index subpartitions, bound in the same seven-value order as the table subpartition
            // query.
            String [] bindings1 = new String [7];
            bindings1[0] = searchSchema;
            bindings1[1] = searchObjectName;
            bindings1[2] = searchSubPartitionName;
            bindings1[3] = searchPartitionName;
            bindings1[4] = searchTablespace;
            bindings1[5] = searchSize.equals("") ? "0" : searchSize;
            bindings1[6] = maxResultSize;
            binding.add(1, bindings1);
          
            executeAllQueries(connection, sql, binding, pageInfo, errors);
          }
        else
          {
            // With neither partition filter given, nine queries run in this order: plain tables,
            // index-organized tables, normal indexes, non-composite table partitions,
            // non-composite index partitions, composite table partitions, composite index
            // partitions, table subpartitions and index subpartitions. The order decides which
            // kinds fill the table first when the row cap is hit.
            String [] sql = new String[9];
            ArrayList binding = new ArrayList();
            
            // Tables that aren't index-organized (iot_type is NULL). decode reports a size only
            // when partitioned is 'NO', so a partitioned table gets a null size and a partitioned
            // value of 'YES', which copySelectedRows uses to expand it. The IOT column is 'NO'.
            sql[0] = "select concat(concat(t.owner, '.'), t.table_name), " +
              "'Table', t.tablespace_name, " +
              " decode(t.partitioned, 'NO', to_char(NVL(s.bytes, 0)/1024 / 1024), null), t.partitioned, 'NO' " +
              "from dba_tables t, " +
              "sys.dba_segments s " +
              "where t.owner like ? " +
              "and t.table_name like ? " +
              "and NVL(t.tablespace_name, ' ') like ? " +
              "and t.iot_type is NULL " +
              "and t.owner = s.owner(+) " +
              "and t.table_name = s.segment_name(+) " +
              "and (s.bytes(+)/1024 /1024 ) >= to_number(?) " +
              "and s.segment_type(+) = 'TABLE'" +
              " AND rownum <= ? ";
            String [] bindings0 = new String [5];
            bindings0[0] = searchSchema;
            bindings0[1] = searchObjectName;
            bindings0[2] = searchTablespace;
            bindings0[3] = searchSize.equals("") ? "0" : searchSize;
            bindings0[4] = maxResultSize;
            binding.add(0, bindings0);

            // Index-organized tables take their tablespace and size from the table's 'IOT - TOP'
            // index and that index's segments, and their IOT column is 'YES', which
            // movePartitionedObject reads to choose its partition query. An 'INDEX PARTITION'
            // segment satisfies the last condition without the size test, so the minimum size
            // applies only to an unpartitioned index segment.
            sql[1] = "select concat(concat(t.owner, '.'), t.table_name), " +
              "'Table', i.tablespace_name, " +
              " decode(t.partitioned, 'NO', to_char(NVL(s.bytes, 0)/1024 / 1024), null), t.partitioned , 'YES' " +
              "from dba_tables t, " +
              "dba_indexes i, " +
              "sys.dba_segments s " +
              "where t.owner like ? " +
              "and t.table_name like ? " + 
              "and NVL(i.tablespace_name(+), ' ') like ? " +
              "and t.iot_type='IOT' " +
              "and i.index_type(+)='IOT - TOP' " +
              "and t.owner=i.table_owner(+) " +
              "and t.table_name=i.table_name(+) " +
              "and i.table_type='TABLE' " +
              "and i.owner = s.owner(+) " +
              "and i.index_name = s.segment_name(+) " + 
              "and (((s.bytes/1024 /1024 ) >= to_number(?) and s.segment_type = 'INDEX') or (s.segment_type='INDEX PARTITION'))" +
              " AND rownum <= ? ";

            String [] bindings1 = new String [5];
            bindings1[0] = searchSchema;
            bindings1[1] = searchObjectName;
            bindings1[2] = searchTablespace;
            bindings1[3] = searchSize.equals("") ? "0" : searchSize;
            bindings1[4] = maxResultSize;
            binding.add(1, bindings1);
         
            // Indexes of type 'NORMAL' only. Size follows the same decode rule as for tables, and
            // the IOT column is 'N/A'.
            sql[2] = "select concat(concat(i.owner, '.'), i.index_name), " +
              "'Index', i.tablespace_name, " +
              " decode(i.partitioned, 'NO', to_char(NVL(s.bytes, 0)/1024 / 1024), null), i.partitioned , 'N/A'" +
              "from dba_indexes i, " +
              "sys.dba_segments s " +
              "where i.owner like ? " +
              "and i.index_name like ? " + 
              "and NVL(i.tablespace_name, ' ') like ? " +
              "and i.index_type='NORMAL' " +
              "and i.owner = s.owner(+) " +
              "and i.index_name = s.segment_name(+) " + 
              "and (s.bytes(+)/1024 /1024 ) >= to_number(?) " +
              "and s.segment_type(+) = 'INDEX'" +
              " AND rownum <= ? ";
            String [] bindings2 = new String [5];
            bindings2[0] = searchSchema;
            bindings2[1] = searchObjectName;
            bindings2[2] = searchTablespace;
            bindings2[3] = searchSize.equals("") ? "0" : searchSize;
            bindings2[4] = maxResultSize;
            binding.add(2, bindings2);
            
            // TABLE
            sql[3] = "select unique concat(concat(concat(concat(p.table_owner, '.'), p.table_name), '.'), p.partition_name), " +
              "'Table Partition', p.tablespace_name, to_char(NVL(s.bytes, 0)/1024 / 1024), 'NO', 'N/A' " +
              "from dba_tab_partitions p, " +
              "sys.dba_segments s " +
              "where p.table_owner like ? " +
              "and p.table_name like ? " +
              "and p.partition_name like ? " +
              "and NVL(p.tablespace_name, ' ') like ? " +
              "and p.subpartition_count = 0 " +
              "and p.table_owner = s.owner(+) " +
              "and p.table_name = s.segment_name(+) " +
              "and p.partition_name = s.partition_name(+) " +
              "and (s.bytes(+)/1024 /1024 ) >= to_number(?) " +
              "and s.segment_type(+) = 'TABLE PARTITION'" +
              "AND rownum <= ? ";
            // The partition and subpartition queries from here on repeat those of the
            // partition-filter branches. Their partition and subpartition name filters are still
            // bound, as converted from the bean's empty values.
            String [] bindings3 = new String [6];
            bindings3[0] = searchSchema;
            bindings3[1] = searchObjectName;
            bindings3[2] = searchPartitionName;
            bindings3[3] = searchTablespace;
            bindings3[4] = searchSize.equals("") ? "0": searchSize;
            bindings3[5] = maxResultSize;
            binding.add(3, bindings3);

            // INDEX
            sql[4] = "select unique concat(concat(concat(concat(p.index_owner, '.'), p.index_name), '.'), p.partition_name), " +
              "'Index Partition', p.tablespace_name, to_char(NVL(s.bytes, 0)/1024 / 1024), 'NO', 'N/A' " +
              "from dba_ind_partitions p, " +
              "sys.dba_segments s " +
              "where p.index_owner like ? " +
              "and p.index_name like ? " +
              "and p.partition_name like ? " +
              "and NVL(p.tablespace_name, ' ') like ? " +
              "and subpartition_count = 0 " +
              "and p.index_owner = s.owner(+) " +
              "and p.index_name = s.segment_name(+) " +
              "and p.partition_name = s.partition_name(+) " +
              "and (s.bytes(+)/1024 /1024 ) >= to_number(?) " +
              "and s.segment_type(+) = 'INDEX PARTITION'" +
              "AND rownum <= ? ";
            String [] bindings4 = new String [6];
            bindings4[0] = searchSchema;
            bindings4[1] = searchObjectName;
            bindings4[2] = searchPartitionName;
            bindings4[3] = searchTablespace;
            bindings4[4] = searchSize.equals("") ? "0": searchSize;
            bindings4[5] = maxResultSize;
            binding.add(4, bindings4);

            sql[5] = "select unique concat(concat(concat(concat(table_owner, '.'), table_name), '.'), partition_name), " +
              "'Table Partition', NULL, NULL, 'YES', 'N/A' " +
              "from dba_tab_partitions " +
              "where table_owner like ? " +
              "and table_name like ? " +
              "and partition_name like ? " + 
              "and subpartition_count > 0" +
              "AND rownum <= ? ";
            String [] bindings5 = new String [4];
            bindings5[0] = searchSchema;
            bindings5[1] = searchObjectName;
            bindings5[2] = searchPartitionName;
            bindings5[3] = maxResultSize;
            binding.add(5, bindings5);

            sql[6] = "select unique concat(concat(concat(concat(index_owner, '.'), index_name), '.'), partition_name), " +
              "'Index Partition', NULL, NULL, 'YES', 'N/A' " +
              "from dba_ind_partitions " +
              "where index_owner like ? " +
              "and index_name like ? " +
              "and partition_name like ? " + 
              "and subpartition_count > 0" +
              "AND rownum <= ? ";
            String [] bindings6 = new String [4];
            bindings6[0] = searchSchema;
            bindings6[1] = searchObjectName;
            bindings6[2] = searchPartitionName;
            bindings6[3] = maxResultSize;
            binding.add(6, bindings6);

           // Table subpartitions; this query and sql[8] are the only two in this set that return
           // four-part names.
           sql[7] = "select unique concat(concat(concat(concat(concat(concat(p.table_owner, '.'), p.table_name), '.'), p.partition_name), '.'), p.subpartition_name), " +
             "'Table Subpartition', p.tablespace_name, to_char(NVL(s.bytes, 0)/1024 / 1024), 'NO', 'N/A' " +
             "from dba_tab_subpartitions p, " +
             "sys.dba_segments s " +
             "where p.table_owner like ? " +
             "and p.table_name like ? " +
             "and p.subpartition_name like ? " +
             "and p.partition_name like ? " +
             "and NVL(p.tablespace_name, ' ') like ? " +
             "and p.table_owner = s.owner(+) " +
             "and p.table_name = s.segment_name(+) " +
             "and p.subpartition_name = s.partition_name(+) " +
             "and (s.bytes/1024 /1024 ) >= to_number(?) " +
             "and s.segment_type(+) = 'TABLE SUBPARTITION'" +
             "AND rownum <= ? ";
           String [] bindings7 = new String [7];
            bindings7[0] = searchSchema;
            bindings7[1] = searchObjectName;
            bindings7[2] = searchSubPartitionName;
            bindings7[3] = searchPartitionName;
            bindings7[4] = searchTablespace;
            bindings7[5] = searchSize.equals("") ? "0" : searchSize;
            bindings7[6] = maxResultSize;
            binding.add(7, bindings7);
            
            sql[8] = "select unique concat(concat(concat(concat(concat(concat(p.index_owner, '.'), p.index_name), '.'), p.partition_name), '.'), p.subpartition_name), " +
              "'Index Subpartition', p.tablespace_name, to_char(NVL(s.bytes, 0)/1024 / 1024), 'NO', 'N/A' " +
              "from dba_ind_subpartitions p, " +
              "sys.dba_segments s " +
              "where p.index_owner like ? " +
              "and p.index_name like ? " +
              "and p.subpartition_name like ?  " + 
              "and p.partition_name like ? " +
              "and NVL(p.tablespace_name, ' ') like ? " +
              "and p.index_owner = s.owner(+) " +
              "and p.index_name = s.segment_name(+) " +
              "and p.subpartition_name = s.partition_name(+) " +
              "and (s.bytes/1024 /1024 ) >= to_number(?) " +
              "and s.segment_type(+) = 'INDEX SUBPARTITION'" +
              "AND rownum <= ? ";
            String [] bindings8 = new String [7];
            bindings8[0] = searchSchema;
            bindings8[1] = searchObjectName;
            bindings8[2] = searchSubPartitionName;
            bindings8[3] = searchPartitionName;
            bindings8[4] = searchTablespace;
            bindings8[5] = searchSize.equals("") ? "0" : searchSize;
            bindings8[6] = maxResultSize;
            binding.add(8, bindings8);

            // All nine queries run in order, each limited to 251 rows, until one records an error
            // or the 250-row cap is reached.
            executeAllQueries(connection, sql, binding, pageInfo, errors);
          }
      }
    else if (searchType.equals(rb.getString("TABLES"))) // Tables
     {
       String [] sql = new String[2];
       ArrayList binding = new ArrayList();
            
       sql[0] = "select concat(concat(t.owner, '.'), t.table_name), " +
         "'Table', t.tablespace_name, " +
         " decode(t.partitioned, 'NO', to_char(NVL(s.bytes, 0)/1024 / 1024), null), t.partitioned, 'NO' " +
         "from dba_tables t, " +
         "sys.dba_segments s " +
         "where t.owner like ? " +
         "and t.table_name like ? " +
         "and NVL(t.tablespace_name, ' ') like ? " +
         "and t.iot_type is NULL " +
         "and t.owner = s.owner(+) " +
         "and t.table_name = s.segment_name(+) " +
         "and (s.bytes(+)/1024 /1024 ) >= to_number(?) " +
         "and s.segment_type(+) = 'TABLE'" +
         " AND rownum <= ? ";
       String [] bindings0 = new String [5];
       bindings0[0] = searchSchema;
       bindings0[1] = searchObjectName;
       bindings0[2] = searchTablespace;
       bindings0[3] = searchSize.equals("") ? "0" : searchSize;
       bindings0[4] = maxResultSize;
       binding.add(0, bindings0);

       sql[1] = "select concat(concat(t.owner, '.'), t.table_name), " +
         "'Table', i.tablespace_name, " +
         " decode(t.partitioned, 'NO', to_char(NVL(s.bytes, 0)/1024 / 1024), null), t.partitioned , 'YES' " +
         "from dba_tables t, " +
         "dba_indexes i, " +
         "sys.dba_segments s " +
         "where t.owner like ? " +
         "and t.table_name like ? " + 
         "and NVL(i.tablespace_name(+), ' ') like ? " +
         "and t.iot_type='IOT' " +
         "and i.index_type(+)='IOT - TOP' " +
         "and t.owner=i.table_owner(+) " +
         "and t.table_name=i.table_name(+) " +
         "and i.table_type='TABLE' " +
         "and i.owner = s.owner(+) " +
         "and i.index_name = s.segment_name(+) " + 
         "and (((s.bytes/1024 /1024 ) >= to_number(?) and s.segment_type = 'INDEX') or (s.segment_type='INDEX PARTITION'))" +
         " AND rownum <= ? ";

            String [] bindings1 = new String [5];
            bindings1[0] = searchSchema;
            bindings1[1] = searchObjectName;
            bindings1[2] = searchTablespace;
            bindings1[3] = searchSize.equals("") ? "0" : searchSize;
            bindings1[4] = maxResultSize;
            binding.add(1, bindings1);
       
       executeAllQueries(connection, sql, binding, pageInfo, errors);
     }
    else if (searchType.equals(rb.getString("INDEXES")))   // Indexes
      {
        // INDEXES runs one query for normal indexes; the partition filters are ignored.
        String [] sql = new String[1];
        ArrayList binding = new ArrayList();
            
        sql[0] = "select concat(concat(i.owner, '.'), i.index_name), " +
          "'Index', i.tablespace_name, " +
          " decode(i.partitioned, 'NO', to_char(NVL(s.bytes, 0)/1024 / 1024), null), i.partitioned , 'N/A'" +
          "from dba_indexes i, " +
          "sys.dba_segments s " +
          "where i.owner like ? " +
          "and i.index_name like ? " + 
          "and NVL(i.tablespace_name, ' ') like ? " +
          "and i.index_type='NORMAL' " +
          "and i.owner = s.owner(+) " +
          "and i.index_name = s.segment_name(+) " + 
          "and (s.bytes(+)/1024 /1024 ) >= to_number(?) " +
          "and s.segment_type(+) = 'INDEX'" +
          " AND rownum <= ? ";
        String [] bindings0 = new String [5];
        bindings0[0] = searchSchema;
        bindings0[1] = searchObjectName;
        bindings0[2] = searchTablespace;
        bindings0[3] = searchSize.equals("") ? "0" : searchSize;
        bindings0[4] = maxResultSize;
        binding.add(0, bindings0);
            
        executeAllQueries(connection, sql, binding, pageInfo, errors);
      }
    else if (searchType.equals(rb.getString("TABLE_PARTS")))   // Table Partitions
      {
        if ((bean.getSearchPartitionName() != null) && !bean.getSearchPartitionName().equals("") &&
            ((bean.getSearchSubPartitionName() == null) || bean.getSearchSubPartitionName().equals("")))
          {
            String [] sql = new String[2];
            ArrayList binding = new ArrayList();
            
            sql[0] = "select unique concat(concat(concat(concat(p.table_owner, '.'), p.table_name), '.'), p.partition_name), " +
              "'Table Partition', p.tablespace_name, to_char(NVL(s.bytes, 0)/1024 / 1024), 'NO', 'N/A' " +
              "from dba_tab_partitions p, " +
              "sys.dba_segments s " +
              "where p.table_owner like ? " +
              "and p.table_name like ? " +
              "and p.partition_name like ? " +
              "and NVL(p.tablespace_name, ' ') like ? " +
              "and p.subpartition_count = 0 " +
              "and p.table_owner = s.owner(+) " +
              "and p.table_name = s.segment_name(+) " +
              "and p.partition_name = s.partition_name(+) " +
              "and (s.bytes(+)/1024 /1024 ) >= to_number(?) " +
              "and s.segment_type(+) = 'TABLE PARTITION'" +
              "AND rownum <= ? ";
            String [] bindings0 = new String [6];
            bindings0[0] = searchSchema;
            bindings0[1] = searchObjectName;
            bindings0[2] = searchPartitionName;
            bindings0[3] = searchTablespace;
            bindings0[4] = searchSize.equals("")? "0": searchSize;
            bindings0[5] = maxResultSize;
            binding.add(0, bindings0);
        
            sql[1] = "select unique concat(concat(concat(concat(table_owner, '.'), table_name), '.'), partition_name), " +
              "'Table Partition', NULL, NULL, 'YES', 'N/A' " +
              "from dba_tab_partitions " + 
              "where table_owner like ? " +
              "and table_name like ? " +
              "and partition_name like ? " +
              "and subpartition_count > 0" +
              "AND rownum <= ? ";
            String [] bindings1 = new String [4];
            bindings1[0] = searchSchema;
            bindings1[1] = searchObjectName;
            bindings1[2] = searchPartitionName;
            bindings1[3] = maxResultSize;
            binding.add(1, bindings1);
            
            executeAllQueries(connection, sql, binding, pageInfo, errors);
          }
        
        else if ((bean.getSearchSubPartitionName() != null) && !bean.getSearchSubPartitionName().equals(""))
          {

            // With a subpartition filter given, only table subpartitions are searched.
            String [] sql = new String[1];
            ArrayList binding = new ArrayList();

            sql[0] = "select unique concat(concat(concat(concat(concat(concat(p.table_owner, '.'), p.table_name), '.'), p.partition_name), '.'), p.subpartition_name), " +
              "'Table Subpartition', p.tablespace_name, to_char(NVL(s.bytes, 0)/1024 / 1024), 'NO', 'N/A' " +
              "from dba_tab_subpartitions p, " +
              "sys.dba_segments s " +
              "where p.table_owner like ? " +
              "and p.table_name like ? " +
              "and p.subpartition_name like ? " +
              "and p.partition_name like ? " +
              "and NVL(p.tablespace_name, ' ') like ? " +
              "and p.table_owner = s.owner(+) " +
              "and p.table_name = s.segment_name(+) " +
              "and p.subpartition_name = s.partition_name(+) " +
              "and (s.bytes/1024 /1024 ) >= to_number(?) " +
              "and s.segment_type(+) = 'TABLE SUBPARTITION'" +
              "AND rownum <= ? ";
            String [] bindings0 = new String [7];
            bindings0[0] = searchSchema;
            bindings0[1] = searchObjectName;
            bindings0[2] = searchSubPartitionName;
            bindings0[3] = searchPartitionName;
            bindings0[4] = searchTablespace;
            bindings0[5] = searchSize.equals("") ? "0": searchSize;
            bindings0[6] = maxResultSize;
            binding.add(0, bindings0);
            
            executeAllQueries(connection, sql, binding, pageInfo, errors);
          }
        else 
          {
            // With no partition filter, the search covers non-composite partitions, then composite
            // partitions, then subpartitions of tables.
            String [] sql = new String[3];
            ArrayList binding = new ArrayList();
            
            // TABLE
            sql[0] = "select unique concat(concat(concat(concat(p.table_owner, '.'), p.table_name), '.'), p.partition_name), " +
              "'Table Partition', p.tablespace_name, to_char(NVL(s.bytes, 0)/1024 / 1024), 'NO', 'N/A' " +
              "from dba_tab_partitions p, " +
              "sys.dba_segments s " +
              "where p.table_owner like ? " +
              "and p.table_name like ? " +
              "and p.partition_name like ? " +
              "and NVL(p.tablespace_name, ' ') like ? " +
              "and p.subpartition_count = 0 " +
              "and p.table_owner = s.owner(+) " +
              "and p.table_name = s.segment_name(+) " +
              "and p.partition_name = s.partition_name(+) " +
              "and (s.bytes(+)/1024 /1024 ) >= to_number(?) " +
              "and s.segment_type(+) = 'TABLE PARTITION'" +
              "AND rownum <= ? ";
            String [] bindings0 = new String [6];
            bindings0[0] = searchSchema;
            bindings0[1] = searchObjectName;
            bindings0[2] = searchPartitionName;
            bindings0[3] = searchTablespace;
            bindings0[4] = searchSize.equals("") ? "0": searchSize;
            bindings0[5] = maxResultSize;
            binding.add(0, bindings0);

            sql[1] = "select unique concat(concat(concat(concat(table_owner, '.'), table_name), '.'), partition_name), " +
              "'Table Partition', NULL, NULL, 'YES', 'N/A' " +
              "from dba_tab_partitions " + 
              "where table_owner like ? " +
              "and table_name like ? " +
              "and partition_name like ? " +
              "and subpartition_count > 0" +
              "AND rownum <= ? ";
            String [] bindings1 = new String [4];
            bindings1[0] = searchSchema;
            bindings1[1] = searchObjectName;
            bindings1[2] = searchPartitionName;
            bindings1[3] = maxResultSize;
            binding.add(1, bindings1);

            sql[2] = "select unique concat(concat(concat(concat(concat(concat(p.table_owner, '.'), p.table_name), '.'), p.partition_name), '.'), p.subpartition_name), " +
              "'Table Subpartition', p.tablespace_name, to_char(NVL(s.bytes, 0)/1024 / 1024), 'NO', 'N/A' " +
              "from dba_tab_subpartitions p, " +
              "sys.dba_segments s " +
              "where p.table_owner like ? " +
              "and p.table_name like ? " +
              "and p.subpartition_name like ? " +
              "and p.partition_name like ? " +
              "and NVL(p.tablespace_name, ' ') like ? " +
              "and p.table_owner = s.owner(+) " +
              "and p.table_name = s.segment_name(+) " +
              "and p.subpartition_name = s.partition_name(+) " +
              "and (s.bytes/1024 /1024 ) >= to_number(?) " +
              "and s.segment_type(+) = 'TABLE SUBPARTITION'" +
              "AND rownum <= ? ";
            String [] bindings2 = new String [7];
            bindings2[0] = searchSchema;
            bindings2[1] = searchObjectName;
            bindings2[2] = searchSubPartitionName;
            bindings2[3] = searchPartitionName;
            bindings2[4] = searchTablespace;
            bindings2[5] = searchSize.equals("") ? "0" : searchSize;
            bindings2[6] = maxResultSize;
            binding.add(2, bindings2);
            
            executeAllQueries(connection, sql, binding, pageInfo, errors);
          }
      }

    else if (searchType.equals(rb.getString("INDEX_PARTS")))    // Index Partitions
      {
        if ((bean.getSearchPartitionName() != null) && !bean.getSearchPartitionName().equals("") &&
            ((bean.getSearchSubPartitionName() == null) || bean.getSearchSubPartitionName().equals("")))  // no sub partition
          {
            String [] sql = new String[2];
            ArrayList binding = new ArrayList();
            
            // INDEX
            sql[0] = "select unique concat(concat(concat(concat(p.index_owner, '.'), p.index_name), '.'), p.partition_name), " +
              "'Index Partition', p.tablespace_name, to_char(NVL(s.bytes, 0)/1024 / 1024), 'NO', 'N/A' " +
              "from dba_ind_partitions p, " +
              "sys.dba_segments s " +
              "where p.index_owner like ? " +
              "and p.index_name like ? " +
              "and p.partition_name like ? " +
              "and NVL(p.tablespace_name, ' ') like ? " +
              "and subpartition_count = 0 " +
              "and p.index_owner = s.owner(+) " +
              "and p.index_name = s.segment_name(+) " +
              "and p.partition_name = s.partition_name(+) " +
              "and (s.bytes(+)/1024 /1024 ) >= to_number(?) " +
              "and s.segment_type(+) = 'INDEX PARTITION'" +
              "AND rownum <= ? ";
            String [] bindings0 = new String [6];
            bindings0[0] = searchSchema;
            bindings0[1] = searchObjectName;
            bindings0[2] = searchPartitionName;
            bindings0[3] = searchTablespace;
            bindings0[4] = searchSize.equals("") ? "0": searchSize;
            bindings0[5] = maxResultSize;
            binding.add(0, bindings0);

            sql[1] = "select unique concat(concat(concat(concat(index_owner, '.'), index_name), '.'), partition_name), " +
              "'Index Partition', NULL, NULL, 'YES', 'N/A' " +
              "from dba_ind_partitions " + 
              "where index_owner like ? " +
              "and index_name like ? " +
              "and partition_name like ? " +
              "and subpartition_count > 0" +
              "AND rownum <= ? ";
            String [] bindings1 = new String [4];
            bindings1[0] = searchSchema;
            bindings1[1] = searchObjectName;
            bindings1[2] = searchPartitionName;
            bindings1[3] = maxResultSize;
            binding.add(1, bindings1);
            
            executeAllQueries(connection, sql, binding, pageInfo, errors);
          }
        else if ((bean.getSearchSubPartitionName() != null) && !bean.getSearchSubPartitionName().equals(""))  // sub partition name specified
          {
            String [] sql = new String[1];
            ArrayList binding = new ArrayList();

            sql[0] = "select unique concat(concat(concat(concat(concat(concat(p.index_owner, '.'), p.index_name), '.'), p.partition_name), '.'), p.subpartition_name), " +
              "'Index Subpartition', p.tablespace_name, to_char(NVL(s.bytes, 0)/1024 / 1024), 'NO', 'N/A' " +
              "from dba_ind_subpartitions p, " +
              "sys.dba_segments s " +
              "where p.index_owner like ? " +
              "and p.index_name like ? " +
              "and p.subpartition_name like ?  " +
              "and p.partition_name like ? " +
              "and NVL(p.tablespace_name, ' ') like ? " +
              "and p.index_owner = s.owner(+) " +
              "and p.index_name = s.segment_name(+) " +
              "and p.subpartition_name = s.partition_name(+) " +
              "and (s.bytes/1024 /1024 ) >= to_number(?) " +
              "and s.segment_type(+) = 'INDEX SUBPARTITION'" +
              "AND rownum <= ? ";
            String [] bindings0 = new String [7];
            bindings0[0] = searchSchema;
            bindings0[1] = searchObjectName;
            bindings0[2] = searchSubPartitionName;
            bindings0[3] = searchPartitionName;
            bindings0[4] = searchTablespace;
            bindings0[5] = searchSize.equals("") ? "0" : searchSize;
            bindings0[6] = maxResultSize;
            binding.add(0, bindings0);
              
            executeAllQueries(connection, sql, binding, pageInfo, errors);          
          }
        else  
          {            
            String [] sql = new String[3];
            ArrayList binding = new ArrayList();
            
            sql[0] = "select unique concat(concat(concat(concat(p.index_owner, '.'), p.index_name), '.'), p.partition_name), " +
              "'Index Partition', p.tablespace_name, to_char(NVL(s.bytes, 0)/1024 / 1024), 'NO', 'N/A' " +
              "from dba_ind_partitions p, " +
              "sys.dba_segments s " +
              "where p.index_owner like ? " +
              "and p.index_name like ? " +
              "and p.partition_name like ? " +
              "and NVL(p.tablespace_name, ' ') like ? " +
              "and subpartition_count = 0 " +
              "and p.index_owner = s.owner(+) " +
              "and p.index_name = s.segment_name(+) " +
              "and p.partition_name = s.partition_name(+) " +
              "and (s.bytes(+)/1024 /1024 ) >= to_number(?) " +
              "and s.segment_type(+) = 'INDEX PARTITION'" +
              "AND rownum <= ? ";
            String [] bindings0 = new String [6];
            bindings0[0] = searchSchema;
            bindings0[1] = searchObjectName;
            bindings0[2] = searchPartitionName;
            bindings0[3] = searchTablespace;
            bindings0[4] = searchSize.equals("") ? "0": searchSize;
            bindings0[5] = maxResultSize;
            binding.add(0, bindings0);
            
            sql[1] = "select unique concat(concat(concat(concat(index_owner, '.'), index_name), '.'), partition_name), " +
              "'Index Partition', NULL, NULL, 'YES', 'N/A' " +
              "from dba_ind_partitions " + 
              "where index_owner like ? " +
              "and index_name like ? " +
              "and partition_name like ? " +
              "and subpartition_count > 0" +
              "AND rownum <= ? ";
            String [] bindings1 = new String [4];
            bindings1[0] = searchSchema;
            bindings1[1] = searchObjectName;
            bindings1[2] = searchPartitionName;
            bindings1[3] = maxResultSize;
            binding.add(1, bindings1);
            
            sql[2] = "select unique concat(concat(concat(concat(concat(concat(p.index_owner, '.'), p.index_name), '.'), p.partition_name), '.'), p.subpartition_name), " +
              "'Index Subpartition', p.tablespace_name, to_char(NVL(s.bytes, 0)/1024 / 1024), 'NO', 'N/A' " +
              "from dba_ind_subpartitions p, " +
              "sys.dba_segments s " +
              "where p.index_owner like ? " +
              "and p.index_name like ? " +
              "and p.subpartition_name like ?  " + 
              "and p.partition_name like ? " +
              "and NVL(p.tablespace_name, ' ') like ? " +
              "and p.index_owner = s.owner(+) " +
              "and p.index_name = s.segment_name(+) " +
              "and p.subpartition_name = s.partition_name(+) " +
              "and (s.bytes/1024 /1024 ) >= to_number(?) " +
              "and s.segment_type(+) = 'INDEX SUBPARTITION'" +
              "AND rownum <= ? ";
            String [] bindings2 = new String [7];
            bindings2[0] = searchSchema;
            bindings2[1] = searchObjectName;
            bindings2[2] = searchSubPartitionName;
            bindings2[3] = searchPartitionName;
            bindings2[4] = searchTablespace;
            bindings2[5] = searchSize.equals("") ? "0" : searchSize;
            bindings2[6] = maxResultSize;
            binding.add(2, bindings2);
            
            executeAllQueries(connection, sql, binding, pageInfo, errors);
          }
      }

    // The row-cap message or a failed query's error is stored under "mainText"; any entry in
    // errors turns the result into "warning".
    if (! errors.isEmpty())
      {
        returnType = "warning";
      }

    // Sort the table after we've populated it.
    sort(0, true);
    // Records sorting status 2 on the name column after the rows are sorted by it; the constructor
    // gave every column status 1. copySelectedRows does the same on its target bean.
    setColumnSortingStatus(0, 2);
    
    return returnType;
  }


  /**
   * Answers the renderer's lookups by key: row count, start index, select type and the sort status
   * of five columns, plus the current row's selection flag and cell values, where the current row
   * is m_rowIndex. An unknown key returns null, numbers and the selection flag are boxed, and no
   * key reads the IOT column.
   */
  public Object selectValue(RenderingContext context, Object select)
  {
    Object retVal = null;
    
    if (select.equals("rowData"))
      retVal = getRowData();
    else if (select.equals("numRows"))
      retVal = new Integer(getLength());
    else if (select.equals("startIndex"))
      retVal = new Integer(getStartIndex());
    else if (select.equals("selectType"))
      retVal = getSelectType();
    else if (select.equals("selected"))
      retVal = new Boolean(isSelected(m_rowIndex));
    else if (select.equals("sortNameAttr"))
      retVal = getColumnSortingStatusString(SELECTION_NAME); 
    else if (select.equals("sortTypeAttr"))
      retVal = getColumnSortingStatusString(SELECTION_TYPE);
    else if (select.equals("sortTablespaceAttr"))
      retVal = getColumnSortingStatusString(SELECTION_TBSP);
    else if (select.equals("sortSizeAttr"))
      retVal = getColumnSortingStatusString(SELECTION_SIZE);
    else if (select.equals("sortPartitionedAttr"))
      retVal = getColumnSortingStatusString(SELECTION_PART);

    else if (select.equals("name"))
      retVal = getDataAt(m_rowIndex, SELECTION_NAME);
    else if (select.equals("type"))
      retVal = getDataAt(m_rowIndex, SELECTION_TYPE);
    else if (select.equals("tablespace"))
      retVal = getDataAt(m_rowIndex, SELECTION_TBSP);
    else if (select.equals("size"))
      retVal = getDataAt(m_rowIndex, SELECTION_SIZE);
    else if (select.equals("partitioned"))
      retVal = getDataAt(m_rowIndex, SELECTION_PART);
    else if (select.equals("partitioned"))
      retVal = getDataAt(m_rowIndex, SELECTION_PART);

    return retVal;
  }
  
  /**
   * Copies the rows listed in m_selectedRowsList into selectedBean, after its existing rows. Plain
   * rows are added as they are, and partitioned objects are replaced by rows fetched from the
   * dictionary. A row whose name and type already appear in selectedBean is skipped, so repeating
   * a copy adds nothing new.
   */
  public void copySelectedRows(PageInfo pageInfo, ShrinkAdvSchemaObjectsBean selectedBean)
  {
    Iterator iter = m_selectedRowsList.iterator();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(ShrinkAdvMsg.class.getName(), request);

    // currentRow is the target index the next expansion writes to. It starts at the target's row
    // count and grows by each rowsAdded, so a 3-row target receives an expanded table's four
    // partitions at indexes 3 to 6.
    int currentRow = selectedBean.getRowCount();
    while (iter.hasNext())                       
      {
        // Each entry is an Integer index into this bean's rows; the row's type and partitioned
        // flag decide whether it is copied or expanded.
        int rowNum = ((Integer)iter.next()).intValue();
        String type = (String)getDataAt(rowNum, SELECTION_TYPE);
        String part = (String)getDataAt(rowNum, SELECTION_PART);
        int rowsAdded = 0;
      
        // Handle the case where a partitioned object has been selected.
        if (part.equals("YES") && (type.equals(rb.getString("TABLES")) || type.equals(rb.getString("INDEXES"))))
          {
            // A partitioned table or index, matched against the request bundle's TABLES and
            // INDEXES labels, is replaced by its partitions and subpartitions.
            rowsAdded = movePartitionedObject(pageInfo, selectedBean, rowNum, currentRow);
          }
        else if (part.equals("YES") && (type.equals(rb.getString("TABLE_PARTS")) ||
                                        type.equals(rb.getString("INDEX_PARTS"))))
          {
            // A partitioned row whose type matches the TABLE_PARTS or INDEX_PARTS label is
            // replaced by its subpartitions.
            rowsAdded = moveSubPartitionedObject(pageInfo, selectedBean, rowNum, currentRow);
          }
        else
          {
            // Any other row is passed to addRow as this bean's own cell array, not rebuilt cell by
            // cell.
            ShrinkAdvUIDCell[] theRow = (ShrinkAdvUIDCell[])rows.get(rowNum);

            String objType = (String)getDataAt(rowNum, SELECTION_TYPE);
            String objName = (String)getDataAt(rowNum, SELECTION_NAME);

            if (! selectedBean.objectInTable(objName, objType))
              {
                selectedBean.addRow(theRow);
                rowsAdded = 1;
              }
          }
        currentRow += rowsAdded;
      }

    // Sort the table after we've populated it.
    selectedBean.sort(0, true);
    selectedBean.setColumnSortingStatus(0, 2);
  }

  /**
   *  Return the number of rows added.
   */
  private int movePartitionedObject(PageInfo pageInfo, ShrinkAdvSchemaObjectsBean selectedBean, int selectedRow, int currentRow)
  {
    // Queries the partitions of the table or index at selectedRow, and its subpartitions where
    // present, and writes each one not already in selectedBean at rows currentRow onward.
    EMConnection connection = null;
    PreparedStatement statement = null;
    ResultSet result = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(ShrinkAdvMsg.class.getName(), request);
    int rowsAdded = 0;
    
    try
      {
        connection = getEMConnection(pageInfo);
           
        String type = (String)getDataAt(selectedRow, SELECTION_TYPE);

        // The name is SCHEMA.NAME as built by init's table and index queries; everything after the
        // first dot is the name, so APP.SALES gives schema APP and name SALES. A name without a
        // dot makes substring throw, and the SQLException handler below does not catch that.
        String qname = (String)getDataAt(selectedRow, SELECTION_NAME);
        int dot = qname.indexOf(".");
        String schema = qname.substring(0, dot);
        String name = qname.substring(dot + 1);
        String [] bindings = null;

        String sql = null; 
        // Any type other than the TABLES label takes the index query; copySelectedRows calls this
        // method only for the TABLES or INDEXES labels.
        if (type.equals(rb.getString("TABLES")))
          {
            //  Need to determine if it is IOT or not
            String iot = (String)getDataAt(selectedRow, SELECTION_IOT);
            // The IOT column holds 'YES' only for rows that came from init's index-organized table
            // query.
            if (iot.equals("YES"))
              {
                // An IOT's partitions are stored as partitions of its index, so tablespace and
                // size come from the partitions of the table's IOT index and their segments,
                // matched on partition name. Rows come in partition position order.
                sql = "select concat(concat(concat(concat(p.table_owner, '.'), p.table_name), '.'), p.partition_name), " +
                  "'Table Partition', i.tablespace_name, to_char(NVL(s.bytes, 0)/1024 / 1024), 'NO', 'N/A' " +               
                  "from dba_tab_partitions p, " +
                  "dba_ind_partitions i, " + 
                  "dba_tablespaces t, " +
                  "dba_segments s " +
                  "where p.table_owner=? and p.table_name=? " +
                  "and p.table_owner=i.index_owner " +
                  "and i.index_name=(select x.index_name from dba_indexes x where x.owner=p.table_owner " +
                  "and x.table_owner=p.table_owner and x.table_name=p.table_name and x.index_type='IOT - TOP') " +
                  "and p.partition_name=i.partition_name " +
                  "and i.tablespace_name=t.tablespace_name " +
                  "and p.table_owner=s.owner(+) " +
                  "and i.index_name=s.segment_name(+) " +
                  "and p.partition_name=s.partition_name(+) " +
                  "and s.segment_type(+)='INDEX PARTITION' " + 
                  "order by p.partition_position";
                // Only two values are bound, because the subquery finds the IOT index from the
                // outer row's owner and table.
                bindings = new String [2];
                bindings[0] = schema;
                bindings[1] = name;
              }
            else
              {
                // Non-composite partitions and all subpartitions of the table come from one UNION,
                // which also drops duplicate rows. With no ORDER BY, the rows arrive in whatever
                // order the database returns them.
                sql = "select concat(concat(concat(concat(p.table_owner, '.'), p.table_name), '.'), p.partition_name), " +
                  "'Table Partition', p.tablespace_name, to_char(NVL(s.bytes, 0)/1024 / 1024), 'NO', 'N/A' " +               
                  "from dba_tab_partitions p, dba_segments s " +
                  "where p.table_owner=? and p.table_name=? " +
                  "and p.subpartition_count = 0 " +
                  "and p.table_owner = s.owner(+) " +
                  "and p.table_name = s.segment_name(+) " +
                  "and p.partition_name = s.partition_name(+) " +
                  "and s.segment_type(+)  = 'TABLE PARTITION' " +
                  "union " +
                  "select concat(concat(concat(concat(concat(concat(p.table_owner, '.'), p.table_name), '.'), p.partition_name), '.'), p.subpartition_name), " +
                  "'Table Subpartition', p.tablespace_name, to_char(NVL(s.bytes, 0)/1024 / 1024), 'NO', 'N/A' " +
                  "from dba_tab_subpartitions p, " +
                  "sys.dba_segments s " +
                  "where p.table_owner =? and p.table_name = ?" +
                  "and p.table_owner = s.owner(+) " +
                  "and p.table_name = s.segment_name(+) " +
                  "and p.subpartition_name = s.partition_name(+) " +
                  "and s.segment_type(+) = 'TABLE SUBPARTITION'";
                // Owner and table are bound once for each UNION branch, four placeholders in all.
                bindings = new String [4];
                bindings[0] = schema;
                bindings[1] = name;
                bindings[2] = schema;
                bindings[3] = name;
              }  
          }
        else
          {
            // Index partitions and subpartitions, built like the table UNION above, with owner and
            // index bound once per branch.
            sql = "select concat(concat(concat(concat(p.index_owner, '.'), p.index_name), '.'), p.partition_name), " +
              "'Index Partition', p.tablespace_name, to_char(NVL(s.bytes, 0)/1024 / 1024), 'NO', 'N/A' " +
              "from dba_ind_partitions p, " +
              "dba_segments s " +
              "where p.index_owner=? and p.index_name=? " +
              "and p.subpartition_count = 0 " + 
              "and p.index_owner = s.owner(+) " +
              "and p.index_name = s.segment_name(+) " +
              "and p.partition_name = s.partition_name(+) " +
              "and s.segment_type(+) = 'INDEX PARTITION'  " + 
              "union " +
              "select concat(concat(concat(concat(concat(concat(p.index_owner, '.'), p.index_name), '.'), p.partition_name), '.'), p.subpartition_name)," + 
              "'Index Subpartition', p.tablespace_name, to_char(NVL(s.bytes, 0)/1024 / 1024), 'NO', 'N/A' " + 
              "from dba_ind_subpartitions p, " +
              "dba_segments s " +
              "where p.index_owner=? and p.index_name=?" +
              "and p.index_owner = s.owner(+) " +
              "and p.index_name = s.segment_name(+) " +
              "and p.subpartition_name = s.partition_name(+) " +
              "and s.segment_type(+) = 'INDEX SUBPARTITION' ";
            bindings = new String [4];
            bindings[0] = schema;
            bindings[1] = name;
            bindings[2] = schema;
            bindings[3] = name;
          }
        
        statement = connection.prepareStatement(sql);
        
        // Binds element k to placeholder k+1.
        for (int i = 0 ; i < bindings.length ; i++)
          {
             statement.setString(i + 1, bindings[i]);
          }
        
	result = statement.executeQuery();
                                                
        // Each row not already in the target by name and type is appended and filled at
        // currentRow. Only five columns are written, and the IOT column is not. Every row carries
        // partitioned 'NO', so a copied partition is not expanded again.
        while ((result != null) && result.next())
          {
            String objName = result.getString(1);
            String objType = result.getString(2);
            String tablespace = result.getString(3);
            String size = result.getString(4);
            String partitioned = result.getString(5);

            if (! selectedBean.objectInTable(objName, objType))
              {
                selectedBean.addRows(1);
                selectedBean.setDataAt(currentRow, SELECTION_NAME, objName);
                selectedBean.setDataAt(currentRow, SELECTION_TYPE, objType);
                selectedBean.setDataAt(currentRow, SELECTION_TBSP, tablespace);
                selectedBean.setDataAt(currentRow, SELECTION_SIZE, size);
                selectedBean.setDataAt(currentRow, SELECTION_PART, partitioned);
                currentRow++;
                rowsAdded++;
              }
            }
        
      }
    catch (SQLException e)
      {
      }
    finally
      {
	// Closes the statement and result set on every path. An SQLException ends the loop without
	// recording any error, and the count still includes the rows written before it.
	JDBCUtil.close(statement, result);
      }
    
    return rowsAdded;
  }
  
  /**
   *  Return the number of rows added.
   */
  private int moveSubPartitionedObject(PageInfo pageInfo, ShrinkAdvSchemaObjectsBean selectedBean, int selectedRow, int currentRow)
  {
    // Queries the subpartitions of the composite partition at selectedRow, in
    // subpartition_position order, and appends each one missing from selectedBean at currentRow
    // onward.
    EMConnection connection = null;
    PreparedStatement statement = null;
    ResultSet result = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(ShrinkAdvMsg.class.getName(), request);
    int rowsAdded = 0;
    
    try
      {
        connection = getEMConnection(pageInfo);
        
        String type = (String)getDataAt(selectedRow, SELECTION_TYPE);
        String qname = (String)getDataAt(selectedRow, SELECTION_NAME);
        
        // The name is SCHEMA.OBJECT.PARTITION, so APP.SALES.P1 gives schema APP, object SALES and
        // partition P1; the partition part is everything after the second dot.
        int firstDot = qname.indexOf(".");
        String schema = qname.substring(0, firstDot);

        int secondDot = qname.indexOf(".", firstDot + 1 );
        String name = qname.substring(firstDot + 1 , secondDot);

        String partitionName = qname.substring(secondDot + 1);

        String [] bindings = null;
        String sql = null;

        // Any type other than the TABLE_PARTS label is treated as an index partition.
        if (type.equals(rb.getString("TABLE_PARTS")))
          {
            sql = "select concat(concat(concat(concat(concat(concat(p.table_owner, '.'), p.table_name), '.'), p.partition_name), '.'), p.subpartition_name), " +
              "'Table Subpartition', p.tablespace_name, to_char(NVL(s.bytes, 0)/1024 / 1024), 'NO', 'N/A' " +
              "from dba_tab_subpartitions p, " +
              "sys.dba_segments s " +
              "where p.table_owner =? and p.table_name = ? and p.partition_name = ?" +
              "and p.table_owner = s.owner(+) " +
              "and p.table_name = s.segment_name(+) " +
              "and p.subpartition_name = s.partition_name(+) " +
              "and s.segment_type(+) = 'TABLE SUBPARTITION'" +
	      "order by p.subpartition_position";
            // Three values are bound in placeholder order: owner, object and partition.
            bindings = new String [3];
            bindings[0] = schema;
            bindings[1] = name;
            bindings[2] = partitionName;
          }
        else
          {
            sql = "select concat(concat(concat(concat(concat(concat(p.index_owner, '.'), p.index_name), '.'), p.partition_name), '.'), p.subpartition_name)," +
              "'Index Subpartition', p.tablespace_name, to_char(NVL(s.bytes, 0)/1024 / 1024), 'NO', 'N/A' " +
              "from dba_ind_subpartitions p, " +
              "dba_segments s " +
              "where p.index_owner=? and p.index_name=? " +
              "and p.partition_name = ?" +
              "and p.index_owner = s.owner(+) " +
              "and p.index_name = s.segment_name(+) " +
              "and p.subpartition_name = s.partition_name(+) " +
              "and s.segment_type(+) = 'INDEX SUBPARTITION' " +
	      "order by p.subpartition_position";
            bindings = new String [3];
            bindings[0] = schema;
            bindings[1] = name;
	    bindings[2] = partitionName;
          }

        statement = connection.prepareStatement(sql);            

	for (int i = 0 ; i < bindings.length ; i++)
          {
             statement.setString(i + 1, bindings[i]);
          }
        
	result = statement.executeQuery();
                                                
        while ((result != null) && result.next())
          {
            String objName = result.getString(1);
            String objType = result.getString(2);
            String tablespace = result.getString(3);
            String size = result.getString(4);
            String partitioned = result.getString(5);

            // Uses the same duplicate test and five-column write as movePartitionedObject,
            // advancing currentRow for each row added.
            if (! selectedBean.objectInTable(objName, objType))
              {
                selectedBean.addRows(1);
                selectedBean.setDataAt(currentRow, SELECTION_NAME, objName);
                selectedBean.setDataAt(currentRow, SELECTION_TYPE, objType);
                selectedBean.setDataAt(currentRow, SELECTION_TBSP, tablespace);
                selectedBean.setDataAt(currentRow, SELECTION_SIZE, size);
                selectedBean.setDataAt(currentRow, SELECTION_PART, partitioned);
                currentRow++;
                rowsAdded++;
              }
         	}
      }
    catch (SQLException e)
      {
      }
    finally
      {
	JDBCUtil.close(statement, result);
      }
    
    return rowsAdded;
  }
  
  /**
   * Scans every row and matches on both name and type, so one name stored under two different
   * types counts as two entries. Each call scans the whole table, so copying many rows into a
   * large target repeats the full scan per row.
   */
  public boolean objectInTable(String objName, String objType)
  {
    for (int i = 0 ; i < getRowCount() ; i++)
      {
        String name = (String)getDataAt(i , SELECTION_NAME);
        String type = (String)getDataAt(i , SELECTION_TYPE);

        if (name.equals(objName) &&  type.equals(objType))
          return true;
      }
    return false;
  }
  
  /**
   * Runs sql[i] with bindings.get(i) for each i in order, so bindings must hold at least as many
   * entries as sql. It stops after the first query that leaves errors non-empty; that includes an
   * entry present before the first query, so a caller passing a non-empty table gets only the
   * first query run.
   */
  private void executeAllQueries(EMConnection connection, String [] sql, ArrayList bindings, PageInfo pageInfo, Hashtable errors)
  {
    for (int i = 0 ; i < sql.length ; i++)
      { 
        String [] binding = (String [])(bindings.get(i));
        executeOneQuery(connection, sql[i], binding, pageInfo, errors);
        if (! errors.isEmpty())
          break;
      }
  }
  
  /**
   * Runs one prepared query and appends its rows to this table until the 250-row cap. The cap and
   * any SQL failure are reported through errors rather than thrown.
   */
  private void executeOneQuery(EMConnection connection, String sql, String [] bindings, PageInfo pageInfo, Hashtable errors)
  {
    PreparedStatement statement = null;
    ResultSet result = null;
    HttpServletRequest request = pageInfo.getServletRequest();

    try
      {
        statement = connection.prepareStatement(sql);

	// Every value is bound as a string, the minimum size and row limit included; the query's
	// to_number converts the size in the database.
	for (int i = 0 ; i < bindings.length ; i++)
          {
             statement.setString(i + 1, bindings[i]);
          }
        
	result = statement.executeQuery();
                                                 
        // Messages come from the bundle for the client locale, fetched again for each query.
        Locale locale = NLSUtil.getClientLocale(request);
        ResourceBundle msgs = ResourceBundle.getBundle(ShrinkAdvMsg.class.getName(), locale);
        // Maps the literal type text each query selects, such as 'Table Partition', to the label
        // stored in the Type column.
        HashMap objectTypes = DBObjUtils.getObjectTypeStrs(locale);
        String yes = msgs.getString("YES");
        String no = msgs.getString("NO");
        String name;
        String type;
        String tablespace;
        String size;
        String partitioned;
        String iot;

        while ((result != null) && result.next())
          {
            // m_rowidx grows with every fetched row, including one that trips the cap. Since init
            // starts it at -1 on an empty table and addRows(1) comes before each write, it names
            // the row just added.
            m_rowidx++;

            // True when the table already holds 250 rows: the search's 251st row, from this query
            // or a later one, is not added, the message is stored and the loop ends. For example,
            // 240 rows from the table query and 15 from the next leave 250 rows plus the message.
            if ((getRowCount() + 1) > 250)
              {
		String errStr = msgs.getString("RESULTSET_SIZE_EXCEEDED");
		// Both message arguments are the cap, 250.
		String [] args1 = {Integer.toString(250), Integer.toString(250)};
		MessageFormat msgFormat = new MessageFormat(errStr);
		errors.put("mainText",  msgFormat.format(args1));
		break;
              }
            else 
              {
                // The row is added before setDataAt writes its cells at m_rowidx.
                addRows(1);            

                name = result.getString(1);
                type = result.getString(2);
                tablespace = result.getString(3);
                size = result.getString(4);
                partitioned = result.getString(5);
                iot = result.getString(6);

                setDataAt(m_rowidx, SELECTION_NAME, name);
                // A type text missing from objectTypes stores null, as HashMap.get returns for an
                // absent key.
                setDataAt(m_rowidx, SELECTION_TYPE, objectTypes.get(type));
                setDataAt(m_rowidx, SELECTION_TBSP, tablespace);
                setDataAt(m_rowidx, SELECTION_PART, partitioned);
                setDataAt(m_rowidx, SELECTION_SIZE, size);
                setDataAt(m_rowidx, SELECTION_IOT, iot);
              }
          } // end while
      }
    catch (SQLException ex)
      {
        // A failed prepare, bind or fetch stores the exception text. Rows fetched before the
        // failure stay in the table, and executeAllQueries runs no further query.
        errors.put("mainText", ex.toString());
      }
    finally
      {
	// Closes the statement and result set; the connection stays open for the next query of the
	// same init call.
	JDBCUtil.close(statement, result);
      }
  }
}
