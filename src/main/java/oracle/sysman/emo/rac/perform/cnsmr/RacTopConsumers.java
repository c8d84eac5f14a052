/*
 * Builds a two-level grid of top consumers for a cluster database target from three metric
 * results: the RAC_ASH_ROLLUP result, a per-consumer statistics metric and an SQL trace enablement
 * metric, whose names come from subclasses. init fetches all three and merges them into one
 * composite MetricResult laid out by s_header, driven either by ASH rows (active view) or by stat
 * rows. It then builds a map of trace settings and turns the composite rows into a tree: a root,
 * one parent node per subclass-defined key and one child node per row, with child numbers summed
 * into the parent. Parent creation reads m_sqlTraceMap, so the trace map must be built before the
 * tree. The sort and column-header methods work on m_columnHeaderData, which
 * doInitColumnHeaderData must fill before they are called.
 */
package oracle.sysman.emo.rac.perform.cnsmr;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RenderingContextProxy;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.perf.bean.cnsmr.ConsumerEnableInfo;
import oracle.sysman.emo.perf.bean.cnsmr.TopConsumers;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshSystemLevel;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshProcessedData;
import oracle.sysman.emo.rac.perform.metric.ash.RacDimensionData;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Abstract base for the top-consumer pages; subclasses define the grouping key, the row-matching
 * rules, the metric names, the column headers and the selection handling, while this class owns
 * fetching, merging, tree building and sorting.
 */
public abstract class RacTopConsumers extends TopConsumers
{
    private ArrayList m_topCons = null;
    /**
     * Set through setPageInfo; init builds the instance maps only when this is non-null.
     */
    private PageInfo  m_pageInfo ;

    protected static final Category m_log =
            Category.getInstance("em.rac.perform.cnsmr");


    // Column layout of the composite metric result
    protected static TypeHeader  s_header = new TypeHeader();

    /**
     * Column order and names here define every composite row; the names must match the strings
     * used by setKeyValues, setStatValues, setAshValues and the node builders. Key, instance and
     * flag columns share one column type, while actPct5min and the six stat columns share another.
     */
    static
    {
        // serv.mod.act

        s_header.addColType(new ColType("serv", Metric.TYPES[1]));
        s_header.addColType(new ColType("mod", Metric.TYPES[1]));
        s_header.addColType(new ColType("act", Metric.TYPES[1]));

        s_header.addColType(new ColType("client", Metric.TYPES[1]));
        s_header.addColType(new ColType("instName", Metric.TYPES[1]));

        // Filled by setAshValues as the row's share of all sampled activity, in percent with one
        // decimal.
        s_header.addColType(new ColType("actPct5min", Metric.TYPES[0]));

        s_header.addColType(new ColType("aggrEnabled", Metric.TYPES[1]));
        s_header.addColType(new ColType("sqlTraceEnabled", Metric.TYPES[1]));
        s_header.addColType(new ColType("sqlTraceBinds", Metric.TYPES[1]));
        s_header.addColType(new ColType("sqlTraceWaits", Metric.TYPES[1]));
        s_header.addColType(new ColType("sqlTraceInstName", Metric.TYPES[1]));

        // Delta and cumulative stat columns are copied unchanged from the stat row by
        // setStatValues, or set to empty strings when no stat row matches.
        s_header.addColType(new ColType("elapTimeDelta",Metric.TYPES[0]));
        s_header.addColType(new ColType("cpuTimeDelta",Metric.TYPES[0]));
        s_header.addColType(new ColType("phyIODelta",Metric.TYPES[0]));
        s_header.addColType(new ColType("elapTimeCumul",Metric.TYPES[0]));
        s_header.addColType(new ColType("cpuTimeCumul",Metric.TYPES[0]));
        s_header.addColType(new ColType("phyIOCumul",Metric.TYPES[0]));
    }

    /**
     * Sort marker for the first column, which is handled apart from m_columnHeaderData: "yes"
     * means unsorted, otherwise "ascending" or "descending" as set by setSortState.
     */
    String              m_firstColSort = "yes";
    /**
     * Column key used by constructHgridTree to sort a freshly built tree; updated by sort and
     * setSortState.
     */
    protected String    m_curSortIndex = "activePercent";
    /**
     * With the default false, a new tree lists the highest activePercent first.
     */
    protected boolean   m_sortOrder = false;  // 'true'=ascending , 'false'=descending

    /**
     * Kept from the last init so getAshResult can return it.
     */
    MetricResult        m_ashResult;
    /**
     * Maps a grid key to a Vector of instance names that have trace enabled, with "All Instances"
     * standing for a trace row with a blank instance; built by processSQLTraceResult.
     */
    HashMap             m_sqlTraceMap;
    /**
     * Created lazily and cached by getSQLTraceDisableDataSource.
     */
    SQLTraceDisableDataSource m_SQLTraceDisableDataSource;

    /**
     * Null when the composite had no rows or when checkEmptyList found no parent nodes.
     */
    private DataObject 	m_rootNode = null;
    /**
     * Set to "okNode" or "errNode" by each node builder, so it only reflects the most recent node
     * built.
     */
    private String		m_nodeValue = null;

    private ClientStateHGridDataProxy m_proxy = null;

    private DataObjectList m_columnHeaderData = null;
    private boolean m_is10iOrHigher = false;

    private Date   m_dateCollected = null;

    private String m_errMsg = null;

    private int    m_prevNumDBNodes = 0;
    /**
     * Updated only by setPrevNumHGridNodes and compared in hasNumHGridNodesChanged.
     */
    private int    m_prevNumHGridNodes = 0; // check if hgrid number of nodes have changed

    // To facilitate the getInstList() function
    private Vector m_instList = null;

    private boolean m_isActiveView = true;

    /**
     * Both maps are filled once by setInstMaps and never reset, so later init calls reuse them.
     */
    protected Hashtable m_instNumtoNameMap = null; // maps index # to inst names
    protected Hashtable m_instNametoTargetMap = null; // maps inst names to inst targets

    private Hashtable m_infoMsg;
    private Hashtable m_errorMsg;

    //---------------------------------------------------------------------------------------
    // Subclass contract
    //---------------------------------------------------------------------------------------

    protected abstract String getHGridIndexKey(ValueRow row);

    // Subclass specific methods
    protected abstract String getHGridRootName();

    /**
     * Selection is also reflected in m_selectedItems, which createDBNode and isDbKeySelected read
     * by grid key.
     */
    public abstract void setSelection(Vector selection);
    public abstract void setSelection(ArrayList selection);
    public abstract ArrayList getSelection();

    public abstract String getTitle();

    /**
     * These two names, with the fixed RAC_ASH_ROLLUP name, decide which metric results init
     * fetches.
     */
    protected abstract String getStatMetricName();
    protected abstract String getSQLTraceEnabledMetricName();

    /**
     * A null or empty result means the instance node gets no instDest entry.
     */
    protected abstract String getSingleInstDest(String instName);

    public abstract DataObjectList initColumnHeaderData();

    public abstract DataObjectList getColumnFormatData();


    /**
     * Used by the composite builders to pair stat rows with ASH rows and by getStatRow and
     * getAshRow; the first match in list order wins.
     */
    protected abstract boolean isSameRow(ValueRow row1, ValueRow row2);

    protected abstract boolean isSameRow(AshData ashRow, ValueRow statRow); // to match rows from stat and ASH
    protected abstract boolean isSameSQLTraceRow(AshData ashRow, ValueRow sqlTraceRow);
    protected abstract boolean isSameSQLTraceRow(ValueRow statRow, ValueRow sqlTraceRow);

    /**
     * A true result forces the parent node for that row to be disabled whatever the caller passes.
     */
    protected abstract boolean isKeyDisabled(ValueRow row);

    // get ASH Dimension used to build stat row
    protected abstract int getAshDimension();

    // sets key values from an ASH row; does nothing by default, subclasses may override
    protected void setKeyValues(ValueRow row, AshData ashRow) {
    }


    /**
     * Called at most once per instance while the cached data source is still null.
     */
    protected abstract SQLTraceDisableDataSource getNewSQLTraceDisableDataSource();

    /**
     * Constructor
     */
    public RacTopConsumers()
    {
        // Breadcrumbs are turned off for the grid proxy; setProxy can replace the proxy later.
        m_proxy = new ClientStateHGridDataProxy();
        m_proxy.setBreadCrumbsEnabled(false);
        // Keys are grid index keys as produced by getHGridIndexKey; a key present here marks its
        // parent node as selected.
        m_selectedItems = new Hashtable();

    }

    /**
     * Must run before setSortState, setColumnHeader or resetSortState, which walk
     * m_columnHeaderData without a null check.
     */
    public void doInitColumnHeaderData(){
        m_columnHeaderData = initColumnHeaderData();
    }

    public String getHeader()
    {
        return getTitle();
    }

    /**
     * Invokes data collection.
     */
    public void refresh() throws Exception
    {
        super.refresh();
    }


    /**
     * Fetches the three metric results, merges them according to the view, builds the trace map
     * and then the tree; each stage depends on the fields set by the one before it.
     */
    protected void init(EMConnection conn) throws SQLException
    {
        // A null argument keeps the connection set earlier, for example through setEMConnection.
        if (conn != null) {
            m_conn = conn;
        }

        m_dateCollected = new java.util.Date();

        // A failure here is logged and init goes on, leaving the instance maps as they were.
        try {
            // Both maps are built only when page info is present, since the name-to-target lookup
            // needs it.
            if (getPageInfo() != null) {
                setInstMaps();
            }
        }
        catch (Exception e) {
            RacTargetUtil.logStackTrace(m_log, "RacTopConsumers.setInstMaps"+" failed with exception", e);
            if(m_log.isEnabledFor(Priority.ERROR))
                m_log.error("RacTopConsumers.setInstMaps"+": failed with exception: ", e);
        }


        // Any exception below is logged and swallowed; fields set before the failing step keep
        // their new values and the rest keep their old ones, so a failure before the tree is built
        // leaves the previous tree in m_rootNode.
        try {
            MetricResult statResult, sqlTraceResult;
            if(m_log.isDebugEnabled())
                m_log.debug("RacTopConsumers.init"+": getting ASH result...");
            m_ashResult = DBUtil.getMetricResult(getBajaContext(),
                                                 getTargetName(), getTargetType(),
                                                 "RAC_ASH_ROLLUP");
            if(m_log.isDebugEnabled())
                m_log.debug("RacTopConsumers.init"+": getting stat result...");
            statResult = DBUtil.getMetricResult(getBajaContext(),
                                                getTargetName(), getTargetType(),
                                                getStatMetricName());
            if(m_log.isDebugEnabled())
                m_log.debug("RacTopConsumers.init"+": getting sql trace result...");
            sqlTraceResult = DBUtil.getMetricResult(getBajaContext(),
                                                    getTargetName(), getTargetType(),
                                                    getSQLTraceEnabledMetricName());

            if(m_log.isDebugEnabled())
                m_log.debug("RacTopConsumers.init"+": constructing composite result...");

            // the following constructs m_metricResult as a function of m_viewChoice
            if (m_viewChoice == 1) {
                // View choice 1 is the active view (see getIsActiveView): one row per ASH row;
                // every other value gives one row per stat row.
                m_metricResult = constructCompositeAllActiveResult(statResult, sqlTraceResult, m_ashResult);
            }
            else
                m_metricResult = constructCompositeAllEnabledResult(statResult, sqlTraceResult, m_ashResult);


            // Built before the tree, because createDBNode reads m_sqlTraceMap through
            // isDBLevelTraceEnabled.
            m_sqlTraceMap = processSQLTraceResult(sqlTraceResult);

            // Log if "m_metricResult" is null
            if(m_metricResult == null && m_log.isEnabledFor(Priority.ERROR))
                m_log.error("RacTopConsumers.init: metricResult is null");

            if(m_log.isDebugEnabled())
                m_log.debug("RacTopConsumers.init"+": constructing HGrid tree....");

            m_rootNode = constructHgridTree();

            // A tree whose root has no parent nodes is replaced by null, so callers see no data
            // rather than a bare root.
            checkEmptyList();
            initTwoDDataSource();

        }
        catch (Exception e) {
            RacTargetUtil.logStackTrace(m_log, "RacTopConsumers.init"+" failed with exception", e);
            if(m_log.isEnabledFor(Priority.ERROR))
                m_log.error("RacTopConsumers.init"+": failed with exception: ", e);
        }
    }

    /**
     * Fills each map only while it is still null, so repeated calls cost nothing once both are
     * set.
     */
    protected void setInstMaps() throws Exception
    {

        // hash of instance names mapped to targets
        if (m_instNametoTargetMap == null) {
            m_instNametoTargetMap = RacTargetUtil.getInstNamesMap(getPageInfo(), getTargetName(), getTargetType());
        }
        // hash to map instance number to instance names
        if (m_instNumtoNameMap == null) {
            m_instNumtoNameMap = RacTargetUtil.populateInstNumToNameTable(m_conn);
        }

        if(m_log.isDebugEnabled()) {
            m_log.debug("RacTopConsumers.setInstMaps: name to target instance map = " + m_instNametoTargetMap);
            m_log.debug("RacTopConsumers.setInstMaps: num to name instance map = " + m_instNumtoNameMap);
        }

    }


    /**
     * Enabled view: one composite row per stat row accepted by matchKeyValues, with keys and stats
     * from that row, the first matching ASH row (percentage 0 when none) and the first matching
     * trace row. An empty or null stat row list gives a result with a header and no rows.
     */
    protected MetricResult constructCompositeAllEnabledResult(MetricResult statResult, MetricResult sqlTraceEnabledResult,  MetricResult ashResult)
    {
        MetricResult result = new MetricResult();
        result.setTypeHdr(getTypeHeader());

        // ashResult must hold RacAshProcessedData; any other data object makes this cast throw,
        // which init catches.
        RacAshProcessedData procData = (RacAshProcessedData) ashResult.getDataObject();
        RacDimensionData ashData = procData.getDimensionData(getAshDimension());
        AshData[] ashRows = ashData.getLevelDataForWaitState(getHierarchyIndex(), 2, AshSystemLevel.ALL_STATE_INDEX);
        int totalAshCount = getTotalCount(ashData);

        Vector statRows = statResult.getValueRows();
        Vector sqlTraceRows = sqlTraceEnabledResult.getValueRows();

        // check if there are any rows in statResult
        if (statRows == null)
            return result;

        for (int i = 0; i < statRows.size(); i++)
        {
            ValueRow curStatRow = (ValueRow) statRows.get(i);
            if (matchKeyValues(curStatRow)) {
                // Each new row is sized to the full header, so columns left unset stay empty.
                ValueRow newRow = result.addValueRow(getTypeHeader().getColTypes().size());
                setStatValues(newRow, curStatRow);
                setKeyValues(newRow, curStatRow);
                AshData curAshRow = getAshRow(ashRows, curStatRow);
                setAshValues(newRow, curAshRow, totalAshCount);
                setSQLTraceValues(newRow, getSQLTraceRow(sqlTraceRows, curStatRow));
            }
        }
        return result;


    }

    /**
     * Active view: one composite row per ASH row accepted by matchKeyValues. Stat columns are
     * blank and aggrEnabled is "FALSE" when no stat row matches, and the key columns stay unset
     * unless a subclass overrides setKeyValues(ValueRow, AshData).
     */
    protected MetricResult constructCompositeAllActiveResult(MetricResult statResult, MetricResult sqlTraceEnabledResult,  MetricResult ashResult)
    {
        MetricResult result = new MetricResult();
        result.setTypeHdr(getTypeHeader());

        RacAshProcessedData procData = (RacAshProcessedData) ashResult.getDataObject();
        RacDimensionData ashData = procData.getDimensionData(getAshDimension());
        AshData[] ashRows = ashData.getLevelDataForWaitState(getHierarchyIndex(), 2, AshSystemLevel.ALL_STATE_INDEX);
        int totalAshCount = getTotalCount(ashData);

        Vector statRows = statResult.getValueRows();
        Vector sqlTraceRows = sqlTraceEnabledResult.getValueRows();

        // check if there are any rows in ashResult
        if (ashRows == null)
            return result;

        for (int i = 0; i < ashRows.length; i++)
        {
            AshData curAshRow = ashRows[i];
            if (matchKeyValues(curAshRow)) {
                ValueRow newRow = result.addValueRow(getTypeHeader().getColTypes().size());
                // The same total count is the denominator for every row, so the percentages of all
                // ASH rows add up to about 100.
                setAshValues(newRow, curAshRow, totalAshCount);
                setKeyValues(newRow, curAshRow);
                ValueRow curStatRow = getStatRow(statRows, curAshRow);
                setStatValues(newRow, curStatRow);
                setSQLTraceValues(newRow, getSQLTraceRow(sqlTraceRows, curAshRow));
            }
        }
        return result;


    }


    //------------------------------------------------------------------------------------------
    // Methods are used to match rows from stat and sql trace result
    //------------------------------------------------------------------------------------------

    protected boolean matchKeyValues(ValueRow curStatRow) {
         return true;
    }

    protected boolean matchKeyValues(AshData curAshRow) {
        return true;
    }


    /**
     * Total sample count at the subclass's hierarchy index, used as the denominator in
     * setAshValues.
     */
    protected int getTotalCount(RacDimensionData ashData) {
        return ashData.getCount(getHierarchyIndex());
    }

    /**
     * Stores 100 * count / total with the pattern "###.0", so 3 of 40 samples gives "7.5" and 1 of
     * 3 gives "33.3". The pattern has no required integer digit, so 0.5 prints as ".5". A missing
     * ASH row stores 0.0 as a float instead of a formatted string.
     */
    protected void setAshValues(ValueRow row, AshData ashRow, int totalCount) {
        DecimalFormat df = new DecimalFormat("###.0");

        if (ashRow != null) {
            float percentage = (((float)100 * ashRow.getCount()) / totalCount);
            row.setValue("actPct5min", df.format(percentage));
        }
        else
            row.setValue("actPct5min", 0.0F);
    }

    /**
     * Linear search returning the first ASH row that isSameRow pairs with the stat row, or null
     * when none matches or the array is null.
     */
    protected AshData getAshRow(AshData[] ashRows, ValueRow statRow)
    {
        if (ashRows == null)
            return null;

        for (int i = 0; i < ashRows.length; i++)
        {
            AshData ashRow = ashRows[i];

            if (isSameRow(ashRow, statRow))
                return ashRow;
        }
        return null;
    }

    /**
     * Groups trace rows by grid key; a blank or null instance name is recorded as "All Instances".
     * For example, rows for key K with instances "" and "i1" give K -> ["All Instances", "i1"].
     * Duplicates are kept, and a null row list gives a null map.
     */
    protected HashMap processSQLTraceResult(MetricResult sqlTraceResult)
    {
        Vector sqlTraceRows = sqlTraceResult.getValueRows();
        if (sqlTraceRows == null)
            return null;

        HashMap traceMap = new HashMap();

        for (int i = 0; i < sqlTraceRows.size(); i++) {
            ValueRow sqlTraceRow = (ValueRow) sqlTraceRows.get(i);
            String sqlTraceInst = sqlTraceRow.getValue("sqlTraceInstName");
             // The key must come out the same for trace rows and composite rows, otherwise
             // isDBLevelTraceEnabled never finds an entry.
             Vector instVect = (Vector) traceMap.get(this.getHGridIndexKey(sqlTraceRow));
            if (instVect == null) {
                instVect = new Vector();
             }
             if ((sqlTraceInst == null) || (sqlTraceInst.trim().equals(""))) {
                 instVect.add("All Instances");
             }
             else {
                 instVect.add(sqlTraceInst);
            }
            traceMap.put(this.getHGridIndexKey(sqlTraceRow), instVect);
        }
        return traceMap;
    }

    /**
     * Returns "TRUE" only when the key has an "All Instances" entry, meaning a trace row with a
     * blank instance; instance-specific entries alone give "FALSE", as do a null map and a missing
     * key.
     */
    protected String isDBLevelTraceEnabled(ValueRow curRow)
    {
        String key = getHGridIndexKey(curRow);
        if (m_sqlTraceMap == null)
            return "FALSE";
        Vector instVect = (Vector) m_sqlTraceMap.get(key);
        if (instVect == null)
            return "FALSE";
        if (instVect.contains("All Instances"))
            return "TRUE";

        return "FALSE";
    }


    /**
     * First trace row that isSameSQLTraceRow pairs with the ASH row, or null; used by the active
     * view.
     */
    protected ValueRow getSQLTraceRow(Vector sqlTraceRows, AshData ashRow)
    {
        if (sqlTraceRows == null)
            return null;

        for (int i = 0; i < sqlTraceRows.size(); i++)
        {
            ValueRow sqlTraceRow = (ValueRow) sqlTraceRows.get(i);
            if (isSameSQLTraceRow(ashRow, sqlTraceRow))
                return sqlTraceRow;
        }
        return null;
    }

    /**
     * Same search keyed by a stat row; used by the enabled view.
     */
    protected ValueRow getSQLTraceRow(Vector sqlTraceRows, ValueRow statRow)
    {
        if (sqlTraceRows == null)
            return null;

        for (int i = 0; i < sqlTraceRows.size(); i++)
        {
            ValueRow sqlTraceRow = (ValueRow) sqlTraceRows.get(i);
            if (isSameSQLTraceRow(statRow, sqlTraceRow))
                return sqlTraceRow;
        }
        return null;
    }

    /**
     * First stat row paired with the ASH row, or null; null leads setStatValues to blank out the
     * stat columns.
     */
    protected ValueRow getStatRow(Vector statRows, AshData ashRow)
    {
        if (statRows == null)
            return null;

        for (int i = 0; i < statRows.size(); i++)
        {
            ValueRow statRow = (ValueRow) statRows.get(i);
            if (isSameRow(ashRow, statRow))
                return statRow;
        }
        return null;
    }

    /**
     * Copies the four key columns and the instance name from the stat row; a null row leaves them
     * unset.
     */
    protected void setKeyValues(ValueRow row, ValueRow statRow)
    {
        if (statRow != null) {
                row.setValue("serv", statRow.getValue("serv"));
                row.setValue("mod", statRow.getValue("mod"));
                row.setValue("act", statRow.getValue("act"));
                row.setValue("client", statRow.getValue("client"));
                row.setValue("instName", statRow.getValue("instName"));
        }
    }


    /**
     * The presence of a stat row is what marks aggregation as enabled: "TRUE" with the six stat
     * values copied, or "FALSE" with empty strings, which NodeComparator later sorts as -1.
     */
    protected void setStatValues(ValueRow row, ValueRow statRow)
    {
        if (statRow != null) {
            row.setValue("aggrEnabled", "TRUE");

            row.setValue("elapTimeDelta", statRow.getValue("elapTimeDelta"));
            row.setValue("elapTimeCumul", statRow.getValue("elapTimeCumul"));
            row.setValue("cpuTimeDelta", statRow.getValue("cpuTimeDelta"));
            row.setValue("cpuTimeCumul", statRow.getValue("cpuTimeCumul"));
            row.setValue("phyIODelta", statRow.getValue("phyIODelta"));
            row.setValue("phyIOCumul", statRow.getValue("phyIOCumul"));
        }
        else
        {
             row.setValue("aggrEnabled", "FALSE");

             row.setValue("elapTimeDelta", "");
             row.setValue("elapTimeCumul", "");
             row.setValue("cpuTimeDelta", "");
             row.setValue("cpuTimeCumul", "");
             row.setValue("phyIODelta", "");
             row.setValue("phyIOCumul", "");
        }
    }

    /**
     * Must build the same string as the uid in createDBNode: each blank or null key part becomes
     * the UNNAMED bundle text, and the parts are joined with dots. For example, serv "S", mod "",
     * act "A" and client null give "S.<UNNAMED>.A.<UNNAMED>", with the bundle's text in place of
     * the brackets.
     */
    private String getUniqueID(ValueRow row)
    {
        String UNNAMED_STR = getBundle().getString("UNNAMED");

        String servStr = row.getValue("serv");

        if(servStr == null || servStr.trim().equals(""))
            servStr = UNNAMED_STR;

        String modStr = row.getValue("mod");
        if(modStr == null || modStr.trim().equals(""))
            modStr = UNNAMED_STR;

        String actStr = row.getValue("act");
        if(actStr == null || actStr.trim().equals(""))
            actStr = UNNAMED_STR;

		String clientStr = row.getValue("client");
		if(clientStr == null || clientStr.trim().equals(""))
			clientStr = UNNAMED_STR;

        return servStr+"."+modStr+"."+actStr+"."+clientStr;
    }


    /**
     * Finds composite rows matching enableInfo and updates aggrEnabled on the parent node with the
     * same uid. The update happens only when enabling or in the active view, and it stops after
     * the first update; in the enabled view a "FALSE" request changes nothing.
     */
    protected void updateAggrEnabled(ConsumerEnableInfo enableInfo, String enabled) {
        if(m_metricResult == null)
            return;

        Vector rows = m_metricResult.getValueRows();
        if (rows == null || rows.size() == 0)
            return;

        for (int i = 0; i < rows.size(); i++) {
            ValueRow row = (ValueRow) rows.get(i);

            if (isSameRow(row, enableInfo)) {
                String uniqueID = getUniqueID(row);
                DictionaryData curDBNode = (DictionaryData) getSelectedNode(uniqueID);
                if ((enabled.equals("TRUE")) || (m_viewChoice == 1)) {
                    curDBNode.put("aggrEnabled", enabled);
                    return;
                }
            }
        }


    }

    //------------------------------------------------------------------------------------------------
    // Public methods
    //------------------------------------------------------------------------------------------------


	public DataObject getTreeData()
	{
		// Null until init has built a tree with at least one parent node.
		return m_rootNode;
	}

	// To check if the list is 'really'empty
    public void checkEmptyList()
	{
		// The parent-node list sits under the root's "nodes" key; an absent or empty list means
		// the tree has no data.
		if(m_rootNode != null )
		{
			GenDataObjectList childList = (GenDataObjectList)m_rootNode.selectValue(null, "nodes");
			if(childList == null || childList.getMax() == 0)
				m_rootNode = null;
		}

	}

    /**
     * Never returns null; with no tree it returns a new empty list, so callers can loop without
     * checks.
     */
    public GenDataObjectList getDBNodeList()
    {
		if(m_rootNode != null )
		{
			GenDataObjectList dbNodeList = (GenDataObjectList)m_rootNode.selectValue(null, "nodes");
			if(dbNodeList != null)
			{
				return(dbNodeList);
			}
		}

		return(new GenDataObjectList());
    }


	/**
	 * Counts parent nodes only, without the root or the instance children.
	 */
	public int numDBNodes()
	{
		if(m_rootNode != null)
		{
			GenDataObjectList dbNodeList = (GenDataObjectList)m_rootNode.selectValue(null, "nodes");
			if(dbNodeList != null)
				return(dbNodeList.getLength());
		}

		return(0);
	}

    /**
     * Counts every parent and every child, but not the root; for example, parents with 3 and 1
     * children give 2 + 3 + 1 = 6.
     */
    public int numHGridNodes()
    {
 		GenDataObjectList dbNodeList = getDBNodeList();

 		int sum = 0;
 		if(dbNodeList != null)
        {
 		    for(int i = 0; i< dbNodeList.getLength(); i++)
 		    {
 		        sum ++; // for service node
 		        GenDataObjectList childList = getChildList((DictionaryData)getNodeAt(dbNodeList, i));
 		        sum = sum+ childList.getLength();
			}
		}
 		return(sum);
    }

	/**
	 * Never returns null; a null node or a node without "nodes" yields a new empty list.
	 */
	public GenDataObjectList getChildList(DictionaryData curNode)
	{
 		if(curNode != null)
		{
			GenDataObjectList childList = (GenDataObjectList)curNode.selectValue(null, "nodes");
			if(childList != null)
				return(childList);
		}

		return(new GenDataObjectList());
	}

	// getNodeAt(GenDataObjectList, index);
	public DataObject getNodeAt(GenDataObjectList nodeList, int index)
	{
		return(nodeList.getItem(index));
	}

	// = getNodeAt(getDBNodeList(), index);
	public DataObject getDBNodeAt(int index)
	{
		return(getNodeAt(getDBNodeList(), index));
	}

	/**
	 * Assumes dbNodeIndex is a valid parent index; the child count comes from that parent's
	 * "nodes" list.
	 */
	public int getInstListSize(int dbNodeIndex)
	{
	    DataObject cur_dbNode = getDBNodeAt(dbNodeIndex);
		GenDataObjectList instNodeList = (GenDataObjectList)cur_dbNode.selectValue(null, "nodes");
		if(instNodeList != null)
    		return(instNodeList.getLength());
    	else
    	    return(0);
	}

	/**
	 * Reads a node value through a fresh MyRenderingContext; the node must be a DictionaryData.
	 */
	public Object getNodeValue(DataObject node, String value)
	{
		RenderingContext rContext = new MyRenderingContext(this);
		DictionaryData curNode = (DictionaryData)node;
		return(curNode.selectValue(rContext, value));
	}

	/**
	 * Linear search of the parent nodes for a matching uid, returning null when none matches; the
	 * uid format is the one shared by getUniqueID and createDBNode.
	 */
	protected DataObject getSelectedNode(String uniqueID)
	{
		for(int i = 0; i < numDBNodes(); i++)
		{
			String curID = (String)getNodeValue(getDBNodeAt(i), "uid");
			if(curID.equals(uniqueID))
				return(getDBNodeAt(i));
		}

		return(null);
	}

    /**
     * Builds the root, then walks the composite rows in order: the first row with a new grid key
     * creates a parent node, and every row becomes a child of its key's parent, which adds its
     * numbers to the parent. The finished tree is then sorted by the stored sort column. A null
     * row list returns null.
     */
    public DataObject constructHgridTree()
    {
        String[] root_data = getHGridRootData();
        DictionaryData rootNode=createRootNode(root_data,"expanded", true);
        Vector vRowsVec = m_metricResult.getValueRows();
        if(vRowsVec==null)
            return(null);
        DictionaryData instNode, dbNode;
        // Maps each grid key to its parent node so rows of the same key, in any order, land under
        // one parent.
        HashMap indexNameList = new HashMap();

        // Reset on each build, so the instance list always reflects the latest composite.
        m_instList = new Vector();
        int db_count = 0;

        for (int rowNum=0; rowNum < vRowsVec.size(); rowNum++)
        {
            ValueRow curRow = (ValueRow)vRowsVec.elementAt(rowNum);
            String indexKey = getHGridIndexKey(curRow);
            if (!indexNameList.containsKey(indexKey))
            {
                // The parent takes its trace and aggregation columns from the first row seen for
                // its key.
                dbNode=createDBNode(curRow, "collapsed", false);
                addChildToParent(rootNode, dbNode);
                indexNameList.put(indexKey,dbNode);
            }

            dbNode = (DictionaryData)indexNameList.get(indexKey);
            updateInstanceList(curRow);

            // Children are built disabled and not expandable; createInstNode also rolls the row's
            // numbers into dbNode.
            instNode=createInstNode(curRow, "no", true, dbNode);
            addChildToParent(dbNode, instNode);
        }


        // The default sort column is non-null, so a new tree is sorted unless the sort index was
        // set to null.
        if(m_curSortIndex != null)
        {
            sort(rootNode, m_curSortIndex, m_sortOrder);
        }

        return(rootNode);
    }

    /**
     * Appends to the list already stored under "nodes"; every node builder puts an empty list
     * there, so the parent's list grows in place.
     */
    private void addChildToParent(DictionaryData parentNode, DictionaryData childNode)
    {
        GenDataObjectList childList = (GenDataObjectList)parentNode.selectValue(null, "nodes");

        if (childList == null)
            childList = new GenDataObjectList(false);

        childList.addItem(childNode);
    }


    /**
     * Keeps distinct instance names in first-seen order.
     */
    private void updateInstanceList(ValueRow row)
    {
        String instName = row.getValue("instName");
        if(!m_instList.contains(instName))
            m_instList.add(instName);
    }


    /**
     * Builds a parent node. Blank key parts are shown as the UNNAMED text, while the link values
     * use a single space and the "Back" values hold the trimmed link value, which is then empty.
     * Numeric columns are not set here; they arrive through updateDBRollup as children are added.
     * If an exception occurs, the partly filled node is still returned and m_nodeValue becomes
     * "errNode".
     */
    private DictionaryData createDBNode(ValueRow row, String expandKey, boolean disabled)
    {
        DictionaryData data = new DictionaryData();
        String UNNAMED_STR = getBundle().getString("UNNAMED");
        if (row == null)
            return(null);

        try
        {
            String servStr = row.getValue("serv");
            String servUrlStr = servStr;
            if(servStr == null || servStr.trim().equals(""))
            {
                servStr = UNNAMED_STR;
                servUrlStr = " ";
            }

            String modStr = row.getValue("mod");
            String modUrlStr = modStr;
            if(modStr == null || modStr.trim().equals(""))
        	{
                modStr = UNNAMED_STR;
                modUrlStr = " ";
            }

            String actStr = row.getValue("act");
            String actUrlStr = actStr;
            if(actStr == null || actStr.trim().equals(""))
            {
                actStr = UNNAMED_STR;
                actUrlStr = " ";
            }

            String clientStr = row.getValue("client");
            String clientUrlStr = clientStr;
            if(clientStr == null || clientStr.trim().equals(""))
            {
                clientStr = UNNAMED_STR;
                clientUrlStr = " ";
            }


        	/* <key>, <key>Back, <key>Dest */
            data.put("service", servStr);
            data.put("serviceBack", servUrlStr.trim());
            // Each link is built from the untranslated key values, so unnamed parts pass a space
            // rather than the UNNAMED text.
            data.put("serviceDest", RacLinkingUtil.getServiceDetailsURL(getContextPath(),"doLoad",getTargetName(),getTargetType(),"1","-1",servUrlStr)  );
            data.put("module", modStr);
            data.put("moduleBack", modUrlStr.trim());
            data.put("moduleDest", RacLinkingUtil.getSMDetailsURL(getContextPath(),"doLoad",getTargetName(),getTargetType(),"1","-1",servUrlStr, modUrlStr));
            data.put("action", actStr);
            data.put("actionBack", actUrlStr.trim());
            data.put("actionDest", RacLinkingUtil.getSMADetailsURL(getContextPath(),"doLoad",getTargetName(),getTargetType(),"-1",servUrlStr, modUrlStr,actUrlStr));
            data.put("clientID", clientStr);
            data.put("clientIDBack", clientUrlStr.trim());
            data.put("clientDest", RacLinkingUtil.getClientDetailsURL(getContextPath(),"doLoad",getTargetName(),getTargetType(),"-1",clientUrlStr));

            // An empty instance name keeps parents blank in the instance column and groups them
            // together when sorting by it.
            data.put("instName", "");

            data.put("aggrEnabled", row.getValue("aggrEnabled"));
            // Trace status shown on the parent is database-wide only, as decided by
            // isDBLevelTraceEnabled, not by the row's own sqlTraceEnabled value.
            data.put("traceEnabled", isDBLevelTraceEnabled(row));
            data.put("traceWaits", row.getValue("sqlTraceWaits"));
            if (row.getValue("sqlTraceInstName") != null)
                data.put("traceInst", row.getValue("sqlTraceInstName"));
            else
                data.put("traceInst", "");

            data.put("traceBinds", row.getValue("sqlTraceBinds"));

            m_nodeValue = "okNode";

            /* For uniqueness */
            String uniqueID = servStr+"."+modStr+"."+actStr+"."+clientStr;
            // Built from the display strings, so it matches getUniqueID and lets getSelectedNode
            // find this node.
            data.put("uid", uniqueID);

            if (expandKey != null)
                data.put("expandable", expandKey);

            data.put("nodes", new GenDataObjectList(false));

			if(isKeyDisabled(row))
            	data.put("disabled", new Boolean(true)); // disabled becomes true because this key is disabled
			else
				data.put("disabled", new Boolean(disabled));

              // to see if it is to be selected or not...
            String curKey = getHGridIndexKey(row);
            // A parent is selected when its grid key is present in m_selectedItems.
            if(m_selectedItems.containsKey(curKey))
                data.put("selected", new Boolean(true));
            else
                data.put("selected", new Boolean(false));
        }
        catch(Exception e)
        {
            RacTargetUtil.logStackTrace(m_log, "RacTopConsumers.createDBNode failed with exception", e);
            if(m_log.isEnabledFor(Priority.ERROR))
                m_log.error("RacTopConsumers.createDBNode: failed with exception:", e);
            m_nodeValue = "errNode";

        }

        return(data);
    }

    /**
     * Builds an instance child node and rolls its numbers into dbNode. Key columns are set to
     * empty strings so children group together under text sorts. Its uid appends the instance name
     * to the raw key values, without the UNNAMED substitution used for parents.
     */
    private DictionaryData createInstNode(ValueRow row, String expandKey, boolean disabled, DictionaryData dbNode)
    {
        DictionaryData data = new DictionaryData();

        if (row == null)
            return(null);

        try
        {
        	// placeholder key columns so instance nodes have the same columns as service nodes
        	data.put("service","");
        	data.put("module", "");
        	data.put("action","");
        	data.put("clientID", "");

        	String instNameVal = row.getValue("instName");
            data.put("instName", instNameVal);

            String instDest = getSingleInstDest(instNameVal);
            if (instDest != null && !instDest.equals(""))
                data.put("instDest", instDest);


            // Composite column names are mapped to grid column names here, for example actPct5min
            // to activePercent and elapTimeDelta to dbTimeDelta; updateDBRollup uses the same
            // pairs.
            data.put("activePercent", row.getValue("actPct5min") );

            data.put("traceEnabled", row.getValue("sqlTraceEnabled"));
            data.put("dbTimeDelta",row.getValue("elapTimeDelta") );
            data.put("dbCPUDelta",row.getValue("cpuTimeDelta") );
            data.put("phyIODelta", row.getValue("phyIODelta") );
            data.put("dbTimeCum", row.getValue("elapTimeCumul") );
            data.put("dbCPUCum", row.getValue("cpuTimeCumul") );
            data.put("phyIOCum", row.getValue("phyIOCumul") );

            m_nodeValue = "okNode";

            /* For uniqueness */

            String uniqueID = row.getValue("serv")+"."+row.getValue("mod")+"."+
                                row.getValue("act")+"."+row.getValue("client")+"."+instNameVal;
            data.put("uid", uniqueID);

            if (expandKey != null)
                data.put("expandable", expandKey);

            data.put("nodes", new GenDataObjectList(false));


            data.put("disabled", new Boolean(disabled));

            // Rollup happens as each child is built, so a parent's totals are final only after
            // every row of its key has been processed.
            if (dbNode != null)
                updateDBRollup(dbNode, row);

        }
        catch(Exception e)
        {
            RacTargetUtil.logStackTrace(m_log, "RacTopConsumers.createInstNode failed with exception", e);
            if(m_log.isEnabledFor(Priority.ERROR))
                m_log.error("RacTopConsumers.createInstNode: failed with exception:", e);
            m_nodeValue = "errNode";
        }

        return(data);
    }

    /**
     * Sums all seven numeric columns into the parent, including activePercent, so a parent's
     * percentage is the sum over its instances; for example, 2.5 and 4.0 give "6.5".
     */
    private void updateDBRollup(DictionaryData dbNode, ValueRow instRow)
    {
        // update dbNode for each of the columns where we can do rollup
        updateDBRollupForStat(dbNode, instRow, "dbTimeDelta", "elapTimeDelta");
        updateDBRollupForStat(dbNode, instRow, "dbCPUDelta", "cpuTimeDelta");
        updateDBRollupForStat(dbNode, instRow, "phyIODelta", "phyIODelta");
        updateDBRollupForStat(dbNode, instRow, "dbTimeCum", "elapTimeCumul");
        updateDBRollupForStat(dbNode, instRow, "dbCPUCum", "cpuTimeCumul");
        updateDBRollupForStat(dbNode, instRow, "phyIOCum", "phyIOCumul");
        updateDBRollupForStat(dbNode, instRow, "activePercent", "actPct5min");
    }


    /**
     * The first child copies its raw value into the parent. Each later child adds its numeric
     * value to the parsed parent value and stores the sum with "###.0". For example, 120 then 30.5
     * gives "150.5". A parent with one child keeps that child's unformatted value, and an
     * unparseable parent value counts as 0.
     */
    private void updateDBRollupForStat(DictionaryData dbNode, ValueRow instRow, String statName, String statKey)
    {
        RenderingContext rContext = new MyRenderingContext(this);
        DecimalFormat df = new DecimalFormat("###.0");
        String old_val_str = (String) dbNode.selectValue(rContext, statName);
        if ((old_val_str == null) || old_val_str.equals("")) {
            dbNode.put(statName, instRow.getValue(statKey));
        }
        else {
            float old_val;
            float new_val;
            try {
                 old_val = Float.parseFloat(old_val_str);
            }
            catch (NumberFormatException e) {
                old_val = (float)0;
            }
             new_val = instRow.getNumValue(statKey);
            float rollup_val = old_val + new_val;
            dbNode.updateValue(rContext, statName, df.format(rollup_val));
        }
    }

    /**
     * Sets the parent value to "TRUE" when the child's value is "TRUE", otherwise writes the
     * parent's current value back unchanged.
     */
    private void updateDBRollupForSQLTrace(DictionaryData dbNode, ValueRow instRow, String statName, String statKey)
    {
        RenderingContext rContext = new MyRenderingContext(this);
        String old_val_str;
        String new_val_str = instRow.getValue(statKey);
        if (new_val_str.equals("TRUE")) {
            dbNode.updateValue(rContext, statName, "TRUE");
        }
        else {
            old_val_str = (String) dbNode.selectValue(rContext, statName);
            dbNode.updateValue(rContext, statName, old_val_str);
        }
    }



    /**
     * Maps positions of the info array to root columns; the array must hold at least 13 entries
     * (indices 0 to 12), as getHGridRootData provides. A shorter array throws inside the try, and
     * the partly filled node is returned with m_nodeValue set to "errNode".
     */
    private DictionaryData createRootNode(String[] info, String expandKey, boolean disabled)
    {
        DictionaryData data = new DictionaryData();
        if (info == null)
            return(null);

        try
        {
            data.put("service", info[0]);
            data.put("module", info[1] );
            data.put("action", info[2] );
            data.put("clientID", info[0] );

            data.put("instName", info[4] );

            data.put("traceEnabled", info[5]);
            data.put("dbTimeDelta",info[6] );
            data.put("dbTimeCum",info[7] );
            data.put("dbCPUDelta",info[8] );
            data.put("dbCPUCum",info[9] );
            data.put("phyIODelta",info[10] );
            data.put("phyIOCum",info[11] );

            data.put("activePercent", info[12] );

            m_nodeValue = "okNode";

            if (expandKey != null)
                data.put("expandable", expandKey);

            data.put("nodes", new GenDataObjectList(false));

            data.put("disabled", new Boolean(disabled));

        }
        catch(Exception e)
        {
            RacTargetUtil.logStackTrace(m_log, "RacTopConsumers.createRootNode failed with exception", e);
            if(m_log.isEnabledFor(Priority.ERROR))
                m_log.error("RacTopConsumers.createRootNode: failed with exception:", e);
            m_nodeValue = "errNode";
        }

        return(data);
    }

    /**
     * Sorts depth first: each child's own children are sorted, then this node's children are
     * sorted and stored as a new "nodes" list. Nodes without children get an empty list back. The
     * column and order are recorded so the next constructHgridTree uses them.
     */
    public void sort(DictionaryData rootNode, String compareByWhat, boolean ascending)
    {
        Vector nodesToSort = new Vector();
        NodeComparator nComp = new NodeComparator(compareByWhat, ascending);
        GenDataObjectList curNodeList = getChildList(rootNode);
        int i = 0;
        RenderingContext rContext = new MyRenderingContext(this);

        if(curNodeList != null)
        {
            // Perform on the child nodes
            for(i = 0; i < curNodeList.getLength(); i++)
            {
                sort((DictionaryData)getNodeAt(curNodeList, i), compareByWhat, ascending);
                nodesToSort.addElement(getNodeAt(curNodeList, i));
            }



            nComp.setAscending(ascending);
            nComp.setCompareByWhat(compareByWhat);
            // Collections.sort is stable, so nodes with equal values keep their build order.
            Collections.sort(nodesToSort, nComp);

            GenDataObjectList newNodeList = new GenDataObjectList(false);
            for(i = 0; i < nodesToSort.size(); i++)
                newNodeList.addItem((DictionaryData)nodesToSort.elementAt(i));

            rootNode.updateValue(rContext, "nodes", newNodeList);
            m_curSortIndex = compareByWhat;
            m_sortOrder = ascending;
       }
   }

    /**
     * Non-static inner class because compare reads values through the outer getNodeValue.
     */
    class NodeComparator implements Comparator
    {
        protected String compareByWhat;
        protected boolean ascending;

        public NodeComparator(String compareByWhat, boolean ascending)
        {
            this.compareByWhat = compareByWhat;
            this.ascending = ascending;
        }

      /**
 	   * Compares two nodes by the value of compareByWhat.
	   * Text columns are compared as strings, all other columns as numbers;
	   * the order is low-to-high when ascending is true and
       * high-to-low when ascending is false.
       **/
        public int compare(Object o1, Object o2)
        {
            DictionaryData row1 = null;
            row1 = (DictionaryData)o1;
            DictionaryData row2 = null;
            row2 = (DictionaryData)o2;

            String value1 = (String)getNodeValue(row1, compareByWhat);
            String value2 = (String)getNodeValue(row2, compareByWhat);

            // Only these six keys compare as text; every other key is parsed as a number.
            if(compareByWhat.equals("service") || compareByWhat.equals("module") ||
                    compareByWhat.equals("action")  || compareByWhat.equals("instName") ||
                    compareByWhat.equals("traceEnabled") || compareByWhat.equals("clientID"))
            {


                if (value1 == null)
                    value1 = new String("");

                if (value2 == null)
                    value2 = new String("");

                if (ascending)
                {
                    return(value1.compareTo(value2));
                } else
                {
                   return(value2.compareTo(value1));
                 }
            }

            /*
             * Numeric columns: missing values are treated as -1.
             */

            if (value1 == null || value1.equals(""))
                value1 = "-1";

            // Empty or missing numbers count as -1, so in ascending order "", "0.0" and "5.2" sort
            // as -1, 0, 5.2, and rows without stats come before zero values.
            if (value2 == null || value2.equals(""))
                value2 = "-1";

            // A non-numeric value makes Float.valueOf throw NumberFormatException, which escapes
            // Collections.sort and the sort call.
            Float fval1 = Float.valueOf(value1);
            Float fval2 = Float.valueOf(value2);

            if (ascending)
            {
                return(fval1.compareTo(fval2));
            }
            else
            {
                return(fval2.compareTo(fval1));
            }

          }

         public void setAscending(boolean ascending){
            this.ascending = ascending;
         }

         public void setCompareByWhat(String compareByWhat){
            this.compareByWhat = compareByWhat;
         }
   }

    // Returns the data for the root node
    public String[] getHGridRootData()
    {

        // root name followed by 12 empty entries
        String[] root_data = {getHGridRootName(), "", "", "", "","","","","","","","",""};
		// The root name, then 12 empty strings, giving the 13 entries createRootNode reads; adding
		// a column there requires a longer array here.
		return(root_data);
    }

    /**
     * Null until doInitColumnHeaderData has run.
     */
    public DataObjectList getColumnHeaderData()
    {
        return(m_columnHeaderData);
    }

    /**
     * Clears every header's sort marker, then marks one column: the first column through
     * m_firstColSort and any other through its header. The column and order are stored for the
     * next tree build, but the current tree is not re-sorted.
     */
    public void setSortState(String value, boolean ascending)
    {
       // set all columns to unsorted
        resetSortState();
        if(value.equals(getFirstHGridColKey())){
            if(ascending)
                m_firstColSort = "ascending";
            else
                m_firstColSort = "descending";
        }
        else if(ascending)
            setColumnHeader(value, "ascending");
        else
            setColumnHeader(value, "descending");

       m_curSortIndex = value;
       m_sortOrder = ascending;
    }

    /**
     * Updates only the first header whose sortIndex equals value; when no header matches, nothing
     * changes.
     */
    public void setColumnHeader(String value, String sortState)
    {
        DictionaryData curColumn = null;
        String curSortIndex = null;

        RenderingContext rContext = new MyRenderingContext(this);
        for(int i = 0; i < m_columnHeaderData.getLength(); i++)
        {
            curColumn = (DictionaryData)m_columnHeaderData.getItem(i);
            curSortIndex = (String)curColumn.selectValue(rContext, "sortIndex");
            if(curSortIndex.equals(value))
            {
                curColumn.updateValue(rContext, "sort", sortState);
                break;
            }
        }
    }

    /**
     * Sets every header to "yes", meaning unsorted, and resets the first column marker too; the
     * header list must be a GenDataObjectList.
     */
    public void resetSortState()
    {
        // For each header including the special one, reset to unsorted
        GenDataObjectList columnHeaders = (GenDataObjectList)getColumnHeaderData();
        DictionaryData curColumn = null;

        RenderingContext rContext = new MyRenderingContext(this);
        for(int i = 0; i < columnHeaders.getLength(); i++)
        {
            curColumn = (DictionaryData)columnHeaders.getItem(i);
            curColumn.updateValue(rContext, "sort", "yes");
        }
        m_firstColSort = "yes";
    }

    public String getErrorMessage()
    {
        return(m_errMsg);
    }
    /**
     * Same as the one-argument form with refresh on, so an existing data source is re-collected on
     * each call.
     */
    public SQLTraceDisableDataSource getSQLTraceDisableDataSource()
    {
        return(getSQLTraceDisableDataSource(true));
    }

    /**
     * The first call creates the data source and initializes it with m_conn; later calls
     * re-collect only when bUpdate is true. All exceptions are ignored, so the result may be a
     * source whose initialization failed, or null when creation threw.
     */
    public SQLTraceDisableDataSource getSQLTraceDisableDataSource(boolean bUpdate)
    {
		try {
		    if(m_SQLTraceDisableDataSource == null)
			{
		        m_SQLTraceDisableDataSource = getNewSQLTraceDisableDataSource();
	    	    m_SQLTraceDisableDataSource.initialize(m_conn);
			}
	        else if(bUpdate)
			{
		        m_SQLTraceDisableDataSource.collectMetricResult();
			}
		} catch (Exception optional) {}

        return(m_SQLTraceDisableDataSource);
    }

    /*
     * Generates a metric result from the selected tree nodes
     */
    public MetricResult getSelectedRowsAsMR()
    {
        Vector valueRows = getMetricResult().getValueRows();
        MetricResult filterResult = new MetricResult();
        filterResult.setTypeHdr(getMetricResult().getTypeHdr());
        ValueRow row;
        Vector curKeyList = new Vector();
        String curKey;

        for(int i = 0; i < valueRows.size(); i++)
        {
            row = (ValueRow)valueRows.get(i);
            curKey = getHGridIndexKey(row);
            if(isDbKeySelected(curKey) && !curKeyList.contains(curKey)){
                filterResult.addValueRow(row);
                curKeyList.add(curKey);
            }
        }

        return(filterResult);
    }

    public boolean isDbKeySelected(String key)
    {
        return(m_selectedItems.containsKey(key));
    }

    public String getFirstHGridColumn()
    { return(getBundle().getString("SERVICE"));
    }

    /**
     * Must match the key setSortState compares against, so sorting on the first column updates
     * m_firstColSort instead of a header.
     */
    public String getFirstHGridColKey()
    {
        return("service");
    }

    public String getFirstHGridColumnSort()
    {
        return(m_firstColSort);
    }

    // For the enable checkbox button in the HGrid
    public String getIsEnabledView()
    {
        // viewChoice == active, then 'false' else 'true'
        if(!getIsActiveView())
            return("true");
        else        {
            return("false");
        }
    }

    /**
     * View choice 1 is the same test init uses to build the active-view composite.
     */
    public boolean getIsActiveView()
    {
        return(m_viewChoice == 1);
    }

    public Hashtable getInfoMsg() {
        return m_infoMsg;
    }

    public void setInfoMsg(Hashtable info) {
        m_infoMsg = info;
    }

    public Hashtable getErrorMsg() {
        return m_errorMsg;
    }

    public void setErrorMsg(Hashtable error) {
        m_errorMsg = error;
    }

    /**
     * Before any snapshot the stored count is 0, so any non-empty tree reports a change.
     */
    public boolean hasNumHGridNodesChanged() {
         return (numHGridNodes() != m_prevNumHGridNodes);
    }

    public void setPrevNumHGridNodes() {
         m_prevNumHGridNodes = numHGridNodes();
    }

    /**
     * Null until constructHgridTree has run at least once.
     */
    public Vector getInstList()
    {
        return(m_instList);
    }

    /**
     * Puts "All Instances" first, then the known instances; for example, [i1, i2] gives ["All
     * Instances", "i1", "i2"], and a null list gives just ["All Instances"].
     */
    public String[] getEnumInstList()
    {
        String[] instNameList;
        if(m_instList != null)
        {
            instNameList = new String[m_instList.size() + 1];
            instNameList[0] = "All Instances";
            for(int i = 0; i < m_instList.size(); i++)
                instNameList[i + 1] = (String)m_instList.elementAt(i);
        }
        else
        {
            instNameList = new String[1];
            instNameList[0] = "All Instances";
        }


        return(instNameList);
    }

    /**
     * Joins instance names with ", ", so [a, b, c] gives "a, b, c" and an empty list gives "". It
     * reads m_instList directly, so a tree must have been built first.
     */
    public String getPrettyInstList()
    {
        StringBuffer pretty = new StringBuffer();
        int i = 0;

        for(i = 0; i < m_instList.size()-1 ; i++)
            pretty.append((String)m_instList.elementAt(i) + ", ");

        if(m_instList.size() > 0)
            pretty.append((String)m_instList.elementAt(i));

        return(pretty.toString());
    }

    /**
     * The ASH result fetched by the most recent init, which may be older than the tree if a later
     * step failed.
     */
    public MetricResult getAshResult()
    {
        return(m_ashResult);
    }

    public void setEMConnection(EMConnection new_con)
    {
		m_conn=new_con;
    }

    public PageInfo getPageInfo()
    {
        return this.m_pageInfo;
    }
    public void setPageInfo(PageInfo pi)
    {
        this.m_pageInfo = pi;
    }

    /**
     * Shared static layout; the composite builders size and type their rows with whatever this
     * returns, so an override changes the composite layout.
     */
    protected TypeHeader getTypeHeader()
    {
        return(s_header);
    }

    public ClientStateHGridDataProxy getProxy()
    {
        return(m_proxy);
    }

    public void setProxy(ClientStateHGridDataProxy new_proxy)
    {
        m_proxy = new_proxy;
    }



	// Minimal rendering context used to read and update node values
    private static class MyRenderingContext extends RenderingContextProxy
    {
         /**
          * Serves only as the context argument for selectValue and updateValue on DictionaryData
          * nodes; it wraps no real rendering context, since getRenderingContext returns null, and
          * clone also returns null.
          */
         private MyRenderingContext(RacTopConsumers outer)  {
             this.outer= outer;
         }

         public Object clone()
		 {
             return(null);
         }

         protected RenderingContext getRenderingContext()
		 {
             return(null);
         }

        // Private fields
        private final RacTopConsumers outer;
    }
}
