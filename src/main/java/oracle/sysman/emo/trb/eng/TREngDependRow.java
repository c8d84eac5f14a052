package oracle.sysman.emo.trb.eng;

/**
 * Represents a row in a dependency work item's dependency array.  Each
 * row holds the saved storage parameters of one storage case of an
 * object, such as a partition, a LOB column or an IOT overflow segment.
 */

public class TREngDependRow
{
    /**
     * These are the dependency row type, schema and name.
     */
    private int    m_depType;
    private String m_depSchema  = null;
    private String m_depName    = null;

    /**
     * This is the type of storage case that is represented.
     */
    private int    m_storageType = 0;

    /**
     * These are implied by the case present.  Not all will apply to every
     * dependency row.
     */
    private String m_partitionName = null;
    private String m_lobColName    = null;
    private String m_tbspName      = null;
    private int    m_logging       = 0;
    /**
     * Only the full constructor can set this; the short one leaves it false.
     */
    private boolean m_userSpecified = false;
    private int    m_tbspBlockSize = 0;
    private int    m_tbspMinExtLen = 0;

    /**
    * Set to true if I'm an IOT (to distinguish between overflow on heap
    * and IOT objects.  Overflow occurs on an IOT iff this is true).
    */
    private boolean m_isIOT        = false;

    /**
     * These are intended to be a standard set of storage parameters that
     * represent the most common case in storage for objects that are 
     * reorgable.
     */
    private int    m_pctFree       = 0;
    private int    m_iniTrans      = 0;
    private int    m_initialExtent = 0;
    private int    m_nextExtent    = 0;
    private int    m_pctIncrease   = 0;
    private int    m_minExtents    = 0;
    private int    m_maxExtents    = 0;

    /**
     * Analyze statistics.  isAnalyzed is set to true if the object is
     * analyzed, otherwise false.
     */
    private boolean m_isAnalyzed   = false;
    /**
     * m_stat1 means average row length for a table or cluster and leaf blocks for an index;
     * getAvgRowLen and getLeafBlocks both read it, so callers must pick by object type.
     */
    private int     m_stat1        = 0;
    private int     m_stat2        = 0;

    /**
     * Storage case constants, dividing what we regard as "storage",
     * "partition storage", "lob index storage" and so on.
     */
    public final static int STORAGE               = 1;
    /**
     * Case codes start at 1, so the field default 0 matches no case.
     */
    public final static int PARTITION_STORAGE     = 2;
    public final static int IOT_OVERFLOW_STORAGE  = 3;
    public final static int LOB_INDEX_STORAGE     = 4;
    public final static int LOB_STORAGE           = 5;
    public final static int SUBPARTITION_STORAGE  = 6;

    /**
     * Logging case definitions.
     */
    static final int LOGGING_UNKNOWN      = 0; // logging never set
    /**
     * LOGGING_UNKNOWN is what the short constructor sets.
     */
    static final int LOGGING_YES          = 1; // Turbo views as LOGGING
    static final int LOGGING_NO           = 2; // Turbo views as NOLOGGING
    

    /**
     * There are many cases for dependent object storage, but they all
     * break down to a core set of attributes represented by "storageType",
     * "partitionName" and "lobColName".
     *
     * @param type    the dependency type
     * @param schema  Storage schema
     * @param name    Storage object name
     * @param storageType one of the "STORAGE" types
     * @param pName   name of partition, if applicable, null if not
     * @param cName   name of lob column, if applicable, null if not
     * @param userSpecified set to true if new storage is user-specified
     * @param tbsp    tablespace where object is located
     * @param tbspBlockSize block size of the tablespace in which the object
     *                resides
     * @param tbspMinExtLen Min tablespace extent size
     * @param pctFree Storage parameter
     * @param iniTrans Storage parameter
     * @param initialExtent Storage parameter
     * @param nextExtent Storage parameter
     * @param pctIncrease Storage parameter
     * @param minExtents Storage parameter
     * @param maxExtents Storage parameter
     * @param isAnalyzed set to true if the object is analyzed, otherwise false
     * @param stat1   if table or cluster, avg row length, if index, leaf blocks
     * @param stat2   rows in table or cluster
     * @param logging one of the LOGGING values
     * @param isIOT   set to true if object is IOT
     */
    public TREngDependRow( int type, String schema, String name,
                           int  storageType, String pName,
                           String cName, boolean userSpecified, String tbsp, int tbspBlockSize,
                           int tbspMinExtLen, int pctFree, int iniTrans,
                           int initialExtent, int nextExtent, int pctIncrease,
                           int minExtents, int maxExtents, boolean isAnalyzed,
                           int stat1, int stat2, int logging, boolean isIOT
                         )
    {
        // Values are stored as given, with no range checks; null names are kept.
        m_depType        = type;
        m_depSchema      = schema;
        m_depName        = name;
        m_storageType    = storageType;
        m_partitionName  = pName;
        m_lobColName     = cName;
        m_userSpecified  = userSpecified;
        m_tbspName       = tbsp;
        m_tbspBlockSize  = tbspBlockSize;
        m_tbspMinExtLen  = tbspMinExtLen;
        m_pctFree        = pctFree;
        m_iniTrans       = iniTrans;
        m_initialExtent  = initialExtent;
        m_nextExtent     = nextExtent;
        m_pctIncrease    = pctIncrease;
        m_minExtents     = minExtents;
        m_maxExtents     = maxExtents;
        m_isAnalyzed     = isAnalyzed;
        m_stat1          = stat1;
        m_stat2          = stat2;
        m_logging        = logging;
        m_isIOT          = isIOT;
    }

    /**
     * Alternative constructor that only sets the dependency type, schema,
     * name, storage case and tablespace name.  All storage parameters get
     * default values.
     *
     * @param type        the dependency type
     * @param schema      Storage schema
     * @param name        Storage object name
     * @param storageType one of the "STORAGE" types
     * @param pName       name of partition, if applicable, null if not
     * @param cName       name of lob column, if applicable, null if not
     * @param tbsp        tablespace where object is located
     * @param isIOT       set to true if object is IOT
     */
    public TREngDependRow( int type, String schema, String name,
                           int  storageType, String pName, String cName,
                           String tbsp, boolean isIOT )
    {
        m_depType         = type;
        m_depSchema       = schema;
        m_depName         = name;
        m_storageType     = storageType;
        m_partitionName   = pName;
        m_lobColName      = cName;
        m_tbspName        = tbsp;

        // we must initialize all to a useful value
        m_userSpecified   = false;
        m_tbspBlockSize   = 0;
        m_tbspMinExtLen   = 0;
        m_pctFree         = 0;
        // INITRANS defaults to 1 while the other numeric storage parameters default to 0.
        m_iniTrans        = 1;
        m_initialExtent   = 0;   
        m_nextExtent      = 0;  
        m_pctIncrease     = 0;   
        m_minExtents      = 0;  
        m_maxExtents      = 0;   
        m_isAnalyzed      = false;   
        m_stat1           = 0;    
        m_stat2           = 0;    
        m_logging         = LOGGING_UNKNOWN;    
        m_isIOT           = isIOT;
    }

    public int getDepType()
    {
        return( m_depType );
    }

    public String getDepSchema()
    {
        return( m_depSchema );
    }

    public String getDepName()
    {
        return( m_depName );
    }

    public int getStorageType()
    {
        return( m_storageType );
    }

    public String getPartitionName()
    {
        return( m_partitionName );
    }

    public boolean isPartition()
    {
        // Derived from a non-null partition name, not from the storage type, so any row carrying a
        // partition name counts.
        return( m_partitionName != null );
    }

    public String getLOBColName()
    {
        return( m_lobColName );
    }

    public boolean isLOB()
    {
        // Derived from a non-null LOB column name, not from the storage type.
        return( m_lobColName != null );
    }

    public String getTablespace()
    {
        return( m_tbspName );
    }

    public int getTbspBlockSize()
    {
        return( m_tbspBlockSize );
    }

    public int getTbspMinExtLen()
    {
        return( m_tbspMinExtLen );
    }

    public boolean isAnalyzed()
    {
        return( m_isAnalyzed );
    }

    public int getPctFree()
    {
        return( m_pctFree );
    }

    public int getIniTrans()
    {
        return( m_iniTrans );
    }

    public int getInitialExtent()
    {
        return( m_initialExtent );
    }

    public int getNextExtent()
    {
        return( m_nextExtent );
    }

    public int getPctIncrease()
    {
        return( m_pctIncrease );
    }

    public int getMinExtents()
    {
        return( m_minExtents );
    }

    public int getMaxExtents()
    {
        return( m_maxExtents );
    }

    public int getAvgRowLen()
    {
        // Same field as getLeafBlocks.
        return( m_stat1 );
    }
    public int getNumRows()
    {
        return( m_stat2 );
    }

    public int getLeafBlocks()
    {
        return( m_stat1 );
    }

    public boolean isIOT()
    {
        return( m_isIOT );
    }

    public boolean isIOTOverflow()
    {
        // Based on the storage type only; m_isIOT is not consulted.
        return( getStorageType() == IOT_OVERFLOW_STORAGE );
    }

    int getLogging()
    {
        return( m_logging );
    }

    boolean getIsUserSpecified()
    {
        return( m_userSpecified );
    }
}
