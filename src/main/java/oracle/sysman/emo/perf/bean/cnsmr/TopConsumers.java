package oracle.sysman.emo.perf.bean.cnsmr;

import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringTwoDDataSource;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshProcessedData;
import oracle.sysman.emo.perf.metric.ash.AshSystemLevel;
import oracle.sysman.emo.perf.metric.ash.DimensionData;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 *
 * This class does the following:    <br>
 * <List> <br>
 * <li> Collects Metric data for consumers(Services, Modules, and Actions) </li>
 * <li> Combines data from ash and statistics </li>
 * <li> Enables/Disables SQL Tracing </li>
 * <li> Enables/Disables Statisics Aggregation </li>
 * <li> Displays the Consumer data. </li>
 * </list>
 *
 */

public abstract class TopConsumers extends DBMonitoringTwoDDataSource
{
    /**
     * All consumer beans share this logger category.
     */
    protected static final Category m_log = Category.getInstance("em.db.perf.cnsmr");

    /**
     * The refresh-rate value that means manual refresh, and the initial value of m_refreshChoice.
     */
    public static final String MANUAL_REFRESH_CHOICE = "-1";

    /** Choice to view active or all enabled items */
    public static final int ACTIVE_VIEW_CHOICE = 1 ;
    /**
     * Values for m_viewChoice. The active view lists consumers that have ASH activity. The enabled
     * view lists consumers that have statistics rows.
     */
    public static final int ENABLED_VIEW_CHOICE = 2 ;

	/** Refresh rate of the consumers page as selected by the user */
    protected String m_refreshChoice = MANUAL_REFRESH_CHOICE;

    /** Currently selected action */
    protected String m_actionChoice = "enableSQLTrace";

    /** Currently selected view */
    protected int m_viewChoice = ACTIVE_VIEW_CHOICE ;

    /** Connection to be used for gathering the metrics */
    protected EMConnection m_conn = null;

    /** The items that have been selected by the user */
    protected Hashtable m_selectedItems = null;

    /** exit code for success*/
    public static final int SUCCEED = 0;

    /** exit code for no action */
    public static final int NOP = 1;

    /**
     * Holds a percentage (0 to 100) of the ASH samples, not a ratio.
     */
    protected static final String ACT_PCT_5_MIN_COL = "actPct5min";

    protected SQLTraceEnableDataSource m_SQLTraceEnableDataSource = null;

    /**
     * Constructor
     */
    public TopConsumers()
    {
        // Page should display from the top.
        setIndexOfFirstVisibleRow(0);
    }

    /**
     * Gets the title of this bean.
     * Specific implementation should be provided by child classes.
     */
    public abstract String getTitle() ;

    /**
     * Gets the header row of the table.
     */
    public String getHeader()
    {
        return getTitle() ;
    }

    /**
     * Gets the metric name for stat data.
     */
    protected abstract String getStatMetricName() ;

    /**
     * Gets the metric name for the metric that indicates whether SQL tracing is enabled or not.
     */
    protected abstract String getSQLTraceEnabledMetricName() ;

	/**
     * Collects metric data from the repository.
     */
    public MetricResult collectMetricResult()
    throws Exception
    {
        // Starts with the type header but no rows or compute date. It is returned as-is when any
        // source metric is missing.
        MetricResult metricResult = new MetricResult() ;
        metricResult.setTypeHdr(getTypeHeader());
        OurBajaContext ctx = getBajaContext() ;
        String targetName = getTargetName() ;
        String targetType = getTargetType() ;
        String statMetricName = getStatMetricName();
        String sqlTraceEnabledMetricName = getSQLTraceEnabledMetricName();

        // Get the ASH, statistics and SQL trace metrics. All are needed.
        MetricResult ashMetricResult = DBUtil.getMetricResult(ctx, targetName, targetType, "ASH_ROLLUP");
        MetricResult statMetricResult = DBUtil.getMetricResult(ctx, targetName, targetType, statMetricName) ;
        MetricResult sqlTraceEnabledMetricResult = DBUtil.getMetricResult(ctx, targetName, targetType, sqlTraceEnabledMetricName) ;

        // All three metrics are required. If any is null, the empty result goes out with no
        // compute date.
        if (ashMetricResult == null || statMetricResult == null ||
            sqlTraceEnabledMetricResult == null)
        {
            // If any metrics is not computed, then we should return no data
            return metricResult;
        }

        // set compute data to the later time of two metrics
        if (ashMetricResult.getComputeTime() >= statMetricResult.getComputeTime())
            metricResult.setComputeDate(ashMetricResult.getComputeDate()) ;
        else
            metricResult.setComputeDate(statMetricResult.getComputeDate()) ;

        AshProcessedData ashProcessedData = (AshProcessedData)ashMetricResult.getDataObject();
        DimensionData ashDimensionData = ashProcessedData.getDimensionData(getAshDimension());

        AshData[] levelData = ashDimensionData.getLevelDataForWaitState(getHierarchyIndex(),
                2, AshSystemLevel.ALL_STATE_INDEX);

        // Denominator for every activity percentage in this pass.
        int totalSamples = getTotalCount(ashDimensionData);

        Vector statValueRows = statMetricResult.getValueRows();
        Vector sqlTraceValueRows = sqlTraceEnabledMetricResult.getValueRows();

        // The view decides which source drives the row set. The active view has one row per ASH
        // entry. The enabled view has one row per stat row. The other sources are joined by
        // isSameRow.
        if (m_viewChoice == ACTIVE_VIEW_CHOICE)
        {
            // Active view: loop over the ash rows and look up
            // their SQL trace and stat data.

            if (levelData == null)
            {
                return metricResult;
            }

            for (int i = 0; i < levelData.length; i++)
            {
                // The row is added before its values are filled. Each branch must set every column
                // it needs, including the "no match" defaults.
                ValueRow valueRow =
                    metricResult.addValueRow(getTypeHeader().getColTypes().size());
                AshData ashData = levelData[i];

                // first ash
                setAshValues(valueRow, ashData, totalSamples);

                ValueRow tmpSQLTraceValueRow = getSQLTraceRow(sqlTraceValueRows, ashData) ;
                setSQLTraceValues(valueRow, tmpSQLTraceValueRow) ;

                // setStatValues runs last and rewrites the key columns from the stat row when one
                // matches. So stat keys win over ASH keys.
                ValueRow tmpStatValueRow = getStatRow(statValueRows, ashData);
                // now set stat value row
                setStatValues(valueRow, tmpStatValueRow);
            }
        }
        else // m_viewChoice == ENABLED_VIEW_CHOICE
        {
            // A null stat vector yields an empty result in this view, even when ASH data exists.
            if (statValueRows == null)
            {
                return metricResult;
            }
            for (int i = 0; i < statValueRows.size(); i++)
            {
                ValueRow valueRow =
                    metricResult.addValueRow(getTypeHeader().getColTypes().size());

                ValueRow tmpStatValueRow = (ValueRow)statValueRows.get(i) ;

                // levelData may be null here. getAshRow then returns null, and the row gets 0%
                // activity.
                AshData tmpAshData = getAshRow(levelData, tmpStatValueRow) ;
                setAshValues(valueRow, tmpAshData, totalSamples) ;

                ValueRow tmpSQLTraceValueRow = getSQLTraceRow(sqlTraceValueRows, tmpStatValueRow) ;
                setSQLTraceValues(valueRow, tmpSQLTraceValueRow) ;

                setStatValues(valueRow, tmpStatValueRow);
            }
        }
        return metricResult;
    }

    /**
     * Gets the type header of the metric result.
     * Specific implementation should be provided by child classes.
     */
    protected abstract TypeHeader getTypeHeader();

    /**
     * Gets the dimension handle for the consumer type.
     * Specific implementation should be provided by child classes.
     */
    protected abstract int getAshDimension();

    /**
     * Gets the dimension index in the hierarchy for the consumer type.
     * Specific implementation should be provided by child classes.
     */
    protected int getHierarchyIndex()
    {
        return 0 ;
    }

    /**
     * Gets the corresponding row in ash data for the given stat row.
     * @param ashData ash data collected from repository
     * @param statRow stat row for which the corresponding data need to be found.
     */
    protected AshData getAshRow(AshData[] ashData, ValueRow statRow)
    {
        // Linear scans: the first row that isSameRow accepts wins. Null input or no match gives
        // null. Callers treat null as "no data" and fill in defaults.
        if (ashData == null)
        {
            return null ;
        }

        for (int i = 0 ; i < ashData.length ; i++)
        {
            AshData tmpAshData = ashData[i] ;
            if (isSameRow(tmpAshData, statRow))
            {
                return tmpAshData ;
            }
        }

        // no corresponding ash data
        return null ;
    }

    /**
     * Gets the corresponding row in SQL trace data for the given ash row.
     * @param sqlTraceData SQL trace data collected from repository
     * @param ashData ash row for which the corresponding data need to be found.
     */
    protected ValueRow getSQLTraceRow(Vector sqlTraceData, AshData ashData)
    {
        if (sqlTraceData == null)
        {
            return null ;
        }

        for (int i = 0 ; i < sqlTraceData.size() ; i++)
        {
            ValueRow tmpSQLTraceValueRow = (ValueRow)sqlTraceData.get(i) ;
            if (isSameRow(ashData, tmpSQLTraceValueRow))
            {
                return tmpSQLTraceValueRow ;
            }
        }

        // no corresponding SQL trace data
        return null ;
    }

    /**
     * Gets the corresponding row in SQL trace data for the given stat row.
     * @param sqlTraceData SQL trace data collected from repository
     * @param statRow stat row for which the corresponding data need to be found.
     */
    protected ValueRow getSQLTraceRow(Vector sqlTraceData, ValueRow statRow)
    {
        if (sqlTraceData == null)
        {
            return null ;
        }

        for (int i = 0 ; i < sqlTraceData.size() ; i++)
        {
            ValueRow tmpSQLTraceValueRow = (ValueRow)sqlTraceData.get(i) ;
            if (isSameRow(tmpSQLTraceValueRow, statRow) == true)
            {
                return tmpSQLTraceValueRow ;
            }
        }

        // no corresponding SQL trace data
        return null ;
    }

    /**
     * Gets the corresponding row in stat data for the given ash row.
     * @param stat    stat data collected from repository
     * @param ashData ash row for which the corresponding data need to be found.
     */
    protected ValueRow getStatRow(Vector stat, AshData ashData)
    {
        if (stat == null)
        {
            return null;
        }
        for (int i = 0; i < stat.size(); i++)
        {
            ValueRow valueRow = (ValueRow)stat.get(i);
            if (isSameRow(ashData, valueRow) == true)
            {
                return valueRow ;
            }
        }
        // no corresponding stat data
        return null ;
    }

    /**
     * Stores the given ash data to the given value row.
     * @param valueRow value row to store the metric data
     * @param ashData  ash data
     * @param totalSamples  total samples
     */
    protected void setAshValues(ValueRow valueRow, AshData ashData, int totalSamples)
    {
        // The float product makes this a float division. For example, 30 of 120 samples gives
        // 100*30/120 = 25.0. A zero total raises no exception in float arithmetic.
        if (ashData != null)
        {
            // if this row has activity, then store the ash values
            setKeyValues(valueRow, ashData);

            // this is not ratio. it is percentage, between 0 and 100.
            valueRow.setValue(ACT_PCT_5_MIN_COL, 100f*ashData.getCount()/totalSamples) ;
        }
        else
        {
            // Consumers with no ASH row show 0% activity, and their key columns are left to
            // setStatValues.
            valueRow.setValue(ACT_PCT_5_MIN_COL, 0f) ;
        }
    }

    /**
     * Copies trace settings when a trace row matched; otherwise writes fixed values.
     * sqlTraceEnabled is "TRUE" exactly when a trace row exists.
     */
    protected void setSQLTraceValues(ValueRow valueRow, ValueRow sqlTraceValueRow)
    {
        if (sqlTraceValueRow != null)
        {
            valueRow.setValue("sqlTraceEnabled", "TRUE") ;
            valueRow.setValue("sqlTraceWaits", sqlTraceValueRow.getValue("sqlTraceWaits")) ;
            valueRow.setValue("sqlTraceBinds", sqlTraceValueRow.getValue("sqlTraceBinds")) ;
            valueRow.setValue("sqlTraceInstName", sqlTraceValueRow.getValue("sqlTraceInstName")) ;
        }
        else
        {
            valueRow.setValue("sqlTraceEnabled", "FALSE") ;
            valueRow.setValue("sqlTraceWaits", "TRUE") ;
            valueRow.setValue("sqlTraceBinds", "FALSE") ;
            valueRow.setValue("sqlTraceInstName", "") ;
        }
    }

    /**
     * Stores the given stat data to the given value row.
     * @param valueRow value row to store the metric data
     * @param statRow  stat data
     */
    protected void setStatValues(ValueRow valueRow, ValueRow statRow)
    {
        // aggrEnabled is "TRUE" exactly when a stat row matched. Without one, the delta and
        // cumulative columns stay unset.
        if (statRow != null)
        {
            // store the key values from the stat row
            setKeyValues(valueRow, statRow);

            // Set the values for aggregation enabled and columns related to cumultive values
            valueRow.setValue("aggrEnabled", "TRUE");
            valueRow.setValue("elapTimeDelta",
                statRow.getValue("elapTimeDelta"));
            valueRow.setValue("elapTimeCumul",
                statRow.getValue("elapTimeCumul"));
            valueRow.setValue("cpuTimeDelta",
                statRow.getValue("cpuTimeDelta"));
            valueRow.setValue("cpuTimeCumul",
                statRow.getValue("cpuTimeCumul"));
            valueRow.setValue("phyIODelta",
                statRow.getValue("phyIODelta"));
            valueRow.setValue("phyIOCumul",
                statRow.getValue("phyIOCumul"));
        }
        else
        {
            valueRow.setValue("aggrEnabled", "FALSE");
        }
    }

    /**
     * Checks whether the given ash row is for the same consumer item as the valueRow
     * @param ashRow   ash row data
     * @param valuerow value row
     */
    protected abstract boolean isSameRow(AshData ashRow, ValueRow valueRow);

    /**
     * Checks whether the given SQL trace row is for the same consumer item as the
     * valueRow
     * @param sqlTraceRow   sql trace row data
     * @param valuerow value row
     */
    protected abstract boolean isSameRow(ValueRow sqlTraceRow, ValueRow valueRow);

    /**
     * Stores the ash data to the value row.
     * @param valueRow value row to store the metric data
     * @param ashValue ash data
     */
    protected abstract void setKeyValues(ValueRow valueRow, AshData ashValue);

    /**
     * Stores the statistics data to the value row.
     * @param valueRow  value row to store the metric data
     * @param statValue stat data
     */
    protected abstract void setKeyValues(ValueRow valueRow, ValueRow statValue);

    /**
     * Find total samples taken for all dimensions by this consumer type.
     */
    protected int getTotalCount(DimensionData ashData)
    {
        return ashData.getCount(getHierarchyIndex());
    }

    /**
     * Gets the columns for the table whose data is to be displayed.
     * Specific implementation should be provided by child classes.
     */
    public abstract String[][] getColumns() ;

    /**
     * Finds the column index for the given column name.
     * @param colName column name
     */
    protected int getColumnIndex(String colName)
    {
        // An unknown name returns 0, the same value as a match on the first column. Callers cannot
        // tell the two cases apart.
        final int colCount = m_cols.length ;
        for (int i = 0 ; i < colCount ; i++)
        {
            if (colName.equals(m_cols[i][0]))
            {
                return i ;
            }
        }
        // default it to the first column
        return 0 ;
    }

    /**
     * Gets metric result.
     */
    public MetricResult getMetricResult()
    {
        return m_metricResult;
    }

    /** Used for the start of the graph.
     */
    public Date getStartDate()
    {
        if (m_metricResult == null)
        {
            return new Date();
        }
        // The graph window starts 15000 ms (15 seconds) before the compute date. For example, a
        // compute time of 10:00:15 gives a start of 10:00:00.
        return new Date(m_metricResult.getComputeDate().getTime() - 15000);
    }

    /** Used for the end of the graph.
     */
    public Date getEndDate()
    {
        if (m_metricResult == null)
        {
            return new Date();
        }
        return m_metricResult.getComputeDate();
    }

    /**
     * Gets the last updated time string.
     */
    public String getLastUpdatedTime()
    {
        return NLSUtil.getFormattedDate(getLocale(), m_metricResult.getComputeDate());
    }

    /**
     * Checks whether the time should be shown or not.
     * Time should NOT be shown when there is error.
     */
    public String getShowTime()
    {
        // Returns the strings "true"/"false", not a boolean.
        if (getMetricResult() != null && (getLastUpdatedTime().trim().length() != 0))
        {
            return "true";
        }
        return "false";
    }

    /**
     * This method should be called when a refresh rate is chosen.
     * @param refreshChoice refresh rate
     */
    public void setRefreshChoice(String refreshChoice)
    {
        m_refreshChoice = refreshChoice;
    }

    /**
     * Gets the chosen refresh rate.
     * @return refresh rate
     */
    public String getRefreshChoice()
    {
        return m_refreshChoice;
    }

    /**
     * Checks whether the given row is selctable, i.e. whether the check box
     * for the row should be enabled or disabled.
     */
    public boolean isRowSelectable(int rowIdx)
    {
        return true;
    }

    /**
     * Sets the list of selected consumers.
     */
    public abstract void setSelection(ArrayList selectedList);

    /**
     * Gets the list of selected consumers.
     */
    public abstract ArrayList getSelection();

    /**
     * Initializes the object.
     * @param conn
     * @throws Exception
     */
    protected void init(EMConnection conn) throws Exception
    {
        // refresh() and getSQLTraceEnableDataSource read m_conn later, so it is stored here.
        m_conn = conn;
        super.init(conn);
    }


    /**
     * Disables SQL tracing for all the consumer items that have been selcted by the user.
     */
    public int disableSQLTrace() throws Exception
    {
        // Returns SUCCEED only if at least one selected item had trace "TRUE". The match is exact
        // case. The held rows are not changed by this method.
        int statusCode = NOP;

        if (m_selectedItems == null)
        {
            return statusCode;
        }

        Enumeration e = m_selectedItems.elements() ;
        while (e.hasMoreElements())
        {
            ConsumerEnableInfo enableInfo = (ConsumerEnableInfo)e.nextElement();
            if (enableInfo.getSQLTraceEnabled().equals("TRUE"))
            {
                disableSQLTrace(enableInfo);
                statusCode = SUCCEED;
            }
        }
        return statusCode;
    }

    /**
     * Enables statistics aggregation for all the consumer items that have been selcted by
     * the user.
     */
    public int enableStatAggr() throws Exception
    {
        // Only items whose aggrEnabled is exactly "FALSE" are acted on. An exception from the
        // per-item call stops the loop. Items already handled stay changed, and their rows have
        // been updated.
        int statusCode = NOP ;

        if (m_selectedItems == null)
        {
            return statusCode;
        }

        Enumeration e = m_selectedItems.elements() ;

        while (e.hasMoreElements())
        {
            ConsumerEnableInfo enableInfo = (ConsumerEnableInfo)e.nextElement();
            if (enableInfo.getAggrEnabled().equals("FALSE"))
            {
                enableStatAggr(enableInfo);

                // change the value in the held ValueRow to the new value.
                updateAggrEnabled(enableInfo, "TRUE");
                statusCode = SUCCEED;
            }
        }
        return statusCode;
    }

    /**
     * Disables statistics aggregation for all the consumer items that have been selcted by
     * the user.
     */
    public int disableStatAggr() throws Exception
    {
        // Mirror of enableStatAggr for items whose aggrEnabled is exactly "TRUE".
        int statusCode = NOP ;

        if (m_selectedItems == null)
        {
            return statusCode;
        }

        Enumeration e = m_selectedItems.elements() ;
        while (e.hasMoreElements())
        {
            ConsumerEnableInfo enableInfo = (ConsumerEnableInfo)e.nextElement();
            if (enableInfo.getAggrEnabled().equals("TRUE"))
            {
                disableStatAggr(enableInfo);

                // change the value in the held ValueRow to the new value.
                updateAggrEnabled(enableInfo, "FALSE");
                statusCode = SUCCEED;
            }
        }
        return statusCode;
    }

    /**
     * Enables SQL tracing for the given consumer item.
     * Specific implementation should be provided by child classes.
     */
    public abstract void enableSQLTrace(ConsumerEnableInfo enableInfo) throws Exception ;

    /**
     * Disables SQL tracing for the given consumer item.
     * Specific implementation should be provided by child classes.
     */
    public abstract void disableSQLTrace(ConsumerEnableInfo enableInfo) throws Exception ;

    /**
     * Enables statistics aggregation for the given consumer item.
     * Specific implementation should be provided by child classes.
     */
    public abstract void enableStatAggr(ConsumerEnableInfo enableInfo) throws Exception ;

    /**
     * Disables statistics aggregation for the given consumer item.
     * Specific implementation should be provided by child classes.
     */
    public abstract void disableStatAggr(ConsumerEnableInfo enableInfo) throws Exception ;

    /**
     * Updates the Aggr_Enabled attibute for the row which matches the item passed in.
     * @param enableInfo  consumer item
     * @param AggrEnabled value to be set for the Aggr Enabled column
     */
    protected void updateAggrEnabled(ConsumerEnableInfo enableInfo, String AggrEnabled)
    {
        // Affects only the first matching row. With the base isSameRow, which always returns
        // false, nothing changes.
        if (m_metricResult == null)
        {
            return;
        }
        Vector valueRows = m_metricResult.getValueRows();
        if (valueRows == null || valueRows.size() == 0)
        {
            return;
        }

        for (int i = 0; i < valueRows.size(); i++)
        {
            ValueRow aValueRow = (ValueRow) valueRows.get(i);
            if (isSameRow(aValueRow, enableInfo))
            {
                // the consumer for this row has been enabled or disabled.
                // Remove this row if we are only showing enabled items;
                // else update the aggreated enabled column.
                if (AggrEnabled.equals("TRUE")
                    || (m_viewChoice == ACTIVE_VIEW_CHOICE))
                {
                    aValueRow.setValue("aggrEnabled", AggrEnabled);
                }
                else
                {
                    // The loop breaks right after the removal, so the index shift does not skip a
                    // row.
                    valueRows.remove(i);
                }
                break;
            }
        }
    }

    /**
     * Updates the Aggr_Enabled attibute for every row which matches the item passed in.
     * This updates it without removing the row if the view choice is not the active view.
     * @param enableInfo  consumer item
     * @param AggrEnabled value to be set for the Aggr Enabled column
     */
    protected void removeRow(ConsumerEnableInfo enableInfo, String AggrEnabled)
    {
        // Updates every matching row and never removes one, whatever the view.
        if (m_metricResult == null)
        {
            return;
        }

        Vector valueRows = m_metricResult.getValueRows();
        if (valueRows == null || valueRows.size() == 0)
        {
            return;
        }

        for (int i = 0; i < valueRows.size(); i++)
        {
            ValueRow aValueRow = (ValueRow) valueRows.get(i);
            if (isSameRow(aValueRow, enableInfo))
            {
                // the consumer for this row has been enabled or disabled;
                // update the aggreated enabled column.
                aValueRow.setValue("aggrEnabled", AggrEnabled);
            }
        }
    }

    /**
     * Checks whether the consumer value row is for the same consumer item as
     * enableInfo.
     * Specific implementation should be provided by child classes.
     */
    protected boolean isSameRow(ValueRow valueRow, ConsumerEnableInfo enableInfo)
    {
        // Default matches nothing. Subclasses must override it for updateAggrEnabled and removeRow
        // to have any effect.
        return false;
    }

    /**
     * Gets the date when metric data was collected from the repository.
     */
    public Date getDateCollected()
    {
        if (m_metricResult != null)
        {
            return m_metricResult.getComputeDate();
        }
        // Without collected data, the current time is reported.
        return new Date();
    }


    /**
     * Refreshes the consumer data using the stored connection.
     */
    public void refresh() throws Exception
    {
        refresh(m_conn);
    }

    /**
     * Sets the user selected action.
     */
    public void setActionChoice(String actionChoice)
    {
        m_actionChoice = actionChoice;
    }

    /**
     * Gets the user selected action.
     */
    public String getActionChoice()
    {
        return m_actionChoice;
    }

    /**
     * Set the user selected view
     */
    public void setViewChoice(int viewChoice)
    {
        m_viewChoice = viewChoice;
    }

    /**
     * Get the user selected view
     */
    public int getViewChoice()
    {
        return m_viewChoice;
    }

    /**
     * Gets the command to view SQL trace files.
     * Specific implementation should be provided by child classes.
     */
    public abstract String getViewSQLTraceCommand() ;

    /**
     * Gets the instruction which displays the command to view SQL trace files.
     * Specific implementation should be provided by child classes.
     */
    public abstract String getViewSQLTraceInstruction() ;

    /**
     * Gets the resource bundle to access contants defined for the consumers bean.
     */
    protected ResourceBundle getBundle()
    {
        // The bundle is looked up on each call with the current locale.
        ResourceBundle resBundle =
            ResourceBundle.getBundle(TopConsumersMsg.class.getName(),
                getLocale());
        return resBundle;
    }

    /**
     * Gets the auxiliary datasource for getting SQL trace enabling information,
     * creating it if needed and otherwise recollecting its data.
     */
    public SQLTraceEnableDataSource getSQLTraceEnableDataSource()
    {
        return getSQLTraceEnableDataSource(true);
    }

    public SQLTraceEnableDataSource getSQLTraceEnableDataSource(boolean bUpdate)
    {
        try
        {
            // The first call creates and initializes the data source without recollecting. Later
            // calls recollect only when bUpdate is true.
            if (m_SQLTraceEnableDataSource == null)
            {
                m_SQLTraceEnableDataSource = this.getNewSQLTraceEnableDataSource();
                // The field is assigned before initialize runs. If initialize throws, the instance
                // stays cached, and later calls only recollect it.
                m_SQLTraceEnableDataSource.initialize(m_conn);
            }
            else if (bUpdate)
                m_SQLTraceEnableDataSource.collectMetricResult();
        } catch (Exception e) {
            // ignored, return whatever datasource we have.
        }
        return m_SQLTraceEnableDataSource;
    }

    protected abstract SQLTraceEnableDataSource getNewSQLTraceEnableDataSource();

    public Hashtable getSelectedItems()
    {
        return m_selectedItems ;
    }

    /**
     * Get the data object for the table cell at the given position.
     * Numeric columns are returned as a Long, other columns as the string value.
     * @param rowIndex the row/record th element
     * @param columnIndex the element number within the record.
     * @return the Object that is the "data" for the value at row rowIndex, column columnIndex.
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        // Column type 1 is returned as a Long. The cast truncates the fraction, so 12.9 becomes
        // 12. A missing value is returned as null rather than 0.
        ValueRow value = (ValueRow) m_metricResult.getValueRows().elementAt(rowIndex);
		String strVal = value.getValue(m_cols[columnIndex][0]);
        if (getColumnType(columnIndex) == 1)
        {
            if (strVal != null)
                return new Long((long)value.getNumValue(m_cols[columnIndex][0]));
            else
                return null;
        }
        else
        {
            return strVal;
        }
    }

    /**
     * Determines if the add button for adding consumers for enabling
     * SQL trace/stat aggregation will be enabled.
     * @return boolean
     */
    public boolean getShowAddButton()
    {
        // Adding consumers is offered only in the enabled view.
        return (m_viewChoice == ENABLED_VIEW_CHOICE);
    }

}
