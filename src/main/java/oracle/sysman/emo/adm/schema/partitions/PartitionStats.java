/*
 * Reads optimizer statistics for one table or index partition or subpartition from the sys
 * dictionary views and keeps them as strings for display. initialize picks the table or index
 * query, and within it the partition or subpartition view. It binds owner, object name and
 * partition name, then copies the first matching row into fields. Table and index reads fill
 * different field sets; numRows, sampleSize and the last-analyzed time are shared. getLastAnalyzed
 * formats the stored time in the locale saved by initialize, so initialize must run first.
 */
package oracle.sysman.emo.adm.schema.partitions;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.schm.SchemaTempMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

// This representation only contains stats for TABLE [sub]partitions and 
// INDEX [sub]partitions (i.e. this is a representation of a stats record,
// NOT the directory object representation). The initialize method sets
// m_bInitialized to true.
public class PartitionStats
{
    // columns in statistics info query for index [sub]partitions
    public static final byte IIPS_LAST_ANALYZED_COL = 1;
    /**
     * These positions must match the SELECT list in initIndexPartitionStatistics; reordering that
     * query means renumbering these constants.
     */
    public static final byte IIPS_BLEVEL_COL = 2;
    public static final byte IIPS_DISTINCT_KEYS_COL = 3;
    public static final byte IIPS_CLUSTERING_FACTOR_COL = 4;
    public static final byte IIPS_LEAF_BLOCKS_COL = 5;
    public static final byte IIPS_AVG_LEAF_BLOCKS_COL = 6;
    public static final byte IIPS_AVG_DATA_BLOCKS_COL = 7;
    public static final byte IIPS_NUM_ROWS_COL = 8;
    public static final byte IIPS_SAMPLE_SIZE_COL = 9;

    // statistics values read from dba_tab_[sub]partitions
    private Calendar m_lastAnalyzed = null;
    /**
     * Values are kept exactly as getString returns them. Because the queries wrap numeric columns
     * in NVL, a matched row gives "0" rather than null; fields the chosen branch never reads stay
     * null. m_numRows and m_sampleSize are filled by both table and index reads.
     */
    private String  m_numRows = null;
    private String  m_sampleSize = null;
    private String  m_blocks = null;
    private String  m_emptyBlocks = null;
    private String  m_avgSpace = null;
    private String  m_avgRowLen = null;
    private String  m_chainCnt = null;

    /**
     * Index-only values; they stay null after a table read.
     */
    private String m_blevel = null;
    private String m_distinctKeys = null;
    private String m_clusteringFactor = null;
    private String m_leafBlocks = null;
    private String m_avgLeafBlocks = null;
    private String m_avgDataBlocks = null;

    /**
     * Set true after either read completes, even when no row matched.
     */
    private boolean m_bInitialized = false;
    /**
     * Saved by initialize and used both for the message bundle lookup and for date formatting.
     */
    private Locale m_locale = null;
    /**
     * Loaded on the first getLastAnalyzed call and then reused.
     */
    private ResourceBundle m_tempMsgs = null;
    /**
     * Constructor
     */
    public PartitionStats()    
    {
    }

    /**
     * Initialize statistics for this [sub]partition
     * @param f_conn EMConnection connection to database with object
     * @param f_objectSchema String - name of the schema storing the object
     *        (table or index)
     * @param f_objectName String - name of the object
     * @param f_partitionName String - partition name
     * @param f_isTable boolean - table partition type  (setting it to false
     *        will imply an index partition)
     * @param f_isSub boolean - whether or not it is a subpartition
     */
    public void initialize(EMConnection f_conn, String f_objectSchema,
                           String f_objectName, String f_partitionName, 
                           boolean f_isTable, boolean f_isSub,
                           Locale locale) 
                throws AdminObjectException
    {
        m_locale = locale;
        // f_isTable chooses the table or index query; f_isSub then chooses the subpartition view
        // inside that method.
        if (f_isTable)
        {
            initTablePartitionStatistics(f_conn, f_objectSchema, f_objectName, f_partitionName, f_isSub);
        }
        else
        {
            initIndexPartitionStatistics(f_conn, f_objectSchema, f_objectName, f_partitionName, f_isSub);
        }

        // Reached only when the read did not throw, so a failed query leaves the flag false.
        m_bInitialized = true;
    }

    private void initTablePartitionStatistics(EMConnection f_conn,
                                              String f_objectSchema,
                                              String f_objectName,
                                              String f_partitionName,
                                              boolean f_isSub)
                                              throws AdminObjectException
    {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try
        {
            // A null connection becomes a SQLException so it is reported through the same
            // AdminObjectException path.
            if (f_conn == null)
            {
                throw new SQLException();
            }
            // The two queries differ only in the view and the partition-name column; their select
            // lists are identical, so the reads below serve both.
            if (!f_isSub)
            {
                ps = f_conn.prepareStatement("SELECT last_analyzed, NVL(blocks, 0), NVL(empty_blocks, 0), "
                    + "NVL(avg_space, 0), NVL(num_rows, 0), NVL(sample_size, 0), NVL(avg_row_len, 0), "
                    + "NVL(chain_cnt, 0) FROM sys.dba_tab_partitions "
                    + "WHERE table_owner = ? AND table_name = ? AND partition_name = ?");
            }
            else
            {
                ps = f_conn.prepareStatement("SELECT last_analyzed, NVL(blocks, 0), NVL(empty_blocks, 0), "
                    + "NVL(avg_space, 0), NVL(num_rows, 0), NVL(sample_size, 0), NVL(avg_row_len, 0), "
                    + "NVL(chain_cnt, 0) FROM sys.dba_tab_subpartitions "
                    + "WHERE table_owner = ? AND table_name = ? AND subpartition_name = ?");
            }
            // Binding order follows the WHERE clause: owner, table name, partition name.
            ps.setString(1, f_objectSchema);
            ps.setString(2, f_objectName);
            ps.setString(3, f_partitionName);

            rs = ps.executeQuery();
            // Only the first row is used. With no match, every field stays null, so
            // getIsNotAnalyzed returns true.
            if (rs.next())
            {
                // Last analyzed date
                Timestamp ts = rs.getTimestamp(1);
                // A null timestamp means the partition was never analyzed, so m_lastAnalyzed stays
                // null.
                if (ts != null)
                {
                    try
                    {
                        m_lastAnalyzed = new GregorianCalendar();
                        m_lastAnalyzed.setTime(ts);
                    }
                    catch (Exception ex)
                    {
                        // A failed conversion is reset to null so it reads as never analyzed
                        // rather than as a partial date.
                        m_lastAnalyzed = null;
                    }
                }
                
                // Blocks
                m_blocks = rs.getString(2);
                
                // Empty blocks
                m_emptyBlocks = rs.getString(3);
                
                // Avg Space
                m_avgSpace = rs.getString(4);
                
                // Num Rows
                m_numRows = rs.getString(5);
                
                // Sample size
                m_sampleSize = rs.getString(6);
                
                // Average Row Length
                m_avgRowLen = rs.getString(7);
                
                // Chain Count
                m_chainCnt = rs.getString(8);
            }
        }
        catch (SQLException ex)
        {
            // Only the SQLException message is kept; the cause is not chained.
            throw new AdminObjectException("Failed to initialize table [sub]partition statistics: "
                                                   + ex.getMessage());
        }
        finally
        {
            // Runs on both success and failure.
            JDBCUtil.close(ps, rs);
        }
    }

    /**
     * Same flow as the table variant, but it reads columns through the IIPS constants.
     */
    private void initIndexPartitionStatistics(EMConnection f_conn,
            String f_objectSchema,
            String f_objectName,
            String f_partitionName,
            boolean f_isSub)
            throws AdminObjectException
    {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try
        {
            if (f_conn == null)
            {
                throw new SQLException();
            }
            // As with tables, only the view and the name column change between partition and
            // subpartition.
            if (!f_isSub)
            {
                ps = f_conn.prepareStatement("SELECT last_analyzed, NVL(blevel, 0), NVL(distinct_keys, 0), "
                    + "NVL(clustering_factor, 0), NVL(leaf_blocks, 0), NVL(avg_leaf_blocks_per_key, 0), "
                    + "NVL(avg_data_blocks_per_key, 0), NVL(num_rows, 0), NVL(sample_size, 0) "
                    + "FROM sys.dba_ind_partitions "
                    + "WHERE index_owner = ? AND index_name = ? AND partition_name = ?");
            }
            else
            {
                ps = f_conn.prepareStatement("SELECT last_analyzed, NVL(blevel, 0), NVL(distinct_keys, 0), "
                    + "NVL(clustering_factor, 0), NVL(leaf_blocks, 0), NVL(avg_leaf_blocks_per_key, 0), "
                    + "NVL(avg_data_blocks_per_key, 0), NVL(num_rows, 0), NVL(sample_size, 0) "
                    + "FROM sys.dba_ind_subpartitions "
                    + "WHERE index_owner = ? AND index_name = ? AND subpartition_name = ?");
            }

            ps.setString(1, f_objectSchema);
            ps.setString(2, f_objectName);
            ps.setString(3, f_partitionName);

            rs = ps.executeQuery();
            // No match leaves the index fields null and the last-analyzed time unset.
            if (rs.next())
            {
                // Last analyzed date
                Timestamp ts = rs.getTimestamp(1);
                if (ts != null)
                {
                    try
                    {
                        m_lastAnalyzed = new GregorianCalendar();
                        m_lastAnalyzed.setTime(ts);
                    }
                    catch (Exception ex)
                    {
                        m_lastAnalyzed = null;
                    }
                }
                
                // blevel
                m_blevel = rs.getString(IIPS_BLEVEL_COL);
                
                // distinct keys
                m_distinctKeys = rs.getString(IIPS_DISTINCT_KEYS_COL);
                
                // clustering factor
                m_clusteringFactor = rs.getString(IIPS_CLUSTERING_FACTOR_COL);
                
                // leaf blocks
                m_leafBlocks = rs.getString(IIPS_LEAF_BLOCKS_COL);
                
                //  Average leaf blocks per key
                m_avgLeafBlocks = rs.getString(IIPS_AVG_LEAF_BLOCKS_COL);
                
                //  Average data blocks per key
                m_avgDataBlocks = rs.getString(IIPS_AVG_DATA_BLOCKS_COL);
                
                // Num Rows
                m_numRows = rs.getString(IIPS_NUM_ROWS_COL);
                
                // Sample size
                m_sampleSize = rs.getString(IIPS_SAMPLE_SIZE_COL);
            }
        }
        catch (SQLException ex)
        {
            throw new AdminObjectException("Failed to initialize table " +
                                           "[sub]partition statistics: "
                                                   + ex.getMessage());
        }
        finally
        {
            // Closes the statement and result set on every path.
            JDBCUtil.close(ps, rs);
        }
    }

    /**
     * Starts from the localized NEVER_ANALYZED text and replaces it with the stored time formatted
     * as a medium date and time in m_locale. A formatting failure is swallowed, so the
     * never-analyzed text is returned instead.
     */
    public String getLastAnalyzed()
    {
        if(m_tempMsgs == null){
            // Instantiate resource bundle in our base name and current locale
            m_tempMsgs = ResourceBundle.getBundle(SchemaTempMsg.class.getName(),m_locale);
        }
        String date = m_tempMsgs.getString("NEVER_ANALYZED");
        // A new formatter is built on each call.
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,DateFormat.MEDIUM,m_locale);
        if (m_lastAnalyzed != null)
        {
            try
            {
                date = df.format(m_lastAnalyzed.getTime());
            }
            catch (Exception ex) {}
        }
        
        return date;
    }

    public String getNumRows()
    {
        return m_numRows;
    }

    public String getSampleSize()
    {
        return m_sampleSize;
    }

    public String getBlocks()
    {
        return m_blocks;
    }

    public String getEmptyBlocks()
    {
        return m_emptyBlocks;
    }

    public String getAvgSpace()
    {
        return m_avgSpace;
    }
    
    public String getAvgRowLen()
    {
        return m_avgRowLen;
    }
    
    public String getChainCnt()
    {
        return m_chainCnt;
    }

    public String getBlevel()
    {
        return m_blevel;
    }
    
    public String getDistinctKeys()
    {
        return m_distinctKeys;
    }
    
    public String getClusteringFactor()
    {
        return m_clusteringFactor;
    }
    
    public String getLeafBlocks()
    {
        return m_leafBlocks;
    }
    
    public String getAvgLeafBlocks()
    {
        return m_avgLeafBlocks;
    }
    
    public String getAvgDataBlocks()
    {
        return m_avgDataBlocks;
    }

    /**
     * True when the timestamp was null, no row matched, the conversion failed, or initialize never
     * read a row.
     */
    public boolean getIsNotAnalyzed()
    {
        return (m_lastAnalyzed == null);
    }    

    // whether or not this object was initialized with stats info
    public boolean isStatsInitialized()
    {
        // True only after initialize finishes without throwing, whether or not a row was found.
        return m_bInitialized;
    }

}
