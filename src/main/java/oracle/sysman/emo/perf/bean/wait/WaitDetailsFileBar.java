/*
 * Turns per-file ASH samples into the two bar charts of the wait details page: each file's share
 * of samples and its average wait per sample, plus matching column labels, column visibility flags
 * and a clickable image map. setData loads the samples, derives an 'other' bar from what a full
 * top list left out, and clears the cached file-name and image-map data so they are rebuilt on
 * demand. Every chart, label and image-map method walks m_ashData from its last element to its
 * first, with the 'other' bar first when it exists, so bar positions agree across them. File
 * numbers are resolved to names once per data set through the parent bean's connection.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.bali.share.util.IntegerUtils;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.chart.ChartDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshFileClassData;
import oracle.sysman.emo.perf.metric.rt.DbFileAttr;
import oracle.sysman.emo.perf.metric.rt.RTValueResolver;

import org.apache.log4j.Category;

public class WaitDetailsFileBar extends WaitDetailsFileBarJspBean
{

    /**
     * Per-file samples; every element is cast to AshFileClassData, so callers must supply only
     * that subtype. Null until setData and again after reset, which makes _isDataAvailable false.
     */
    protected AshData[] m_ashData;
    /**
     * Total samples in the interval, used as the divisor for every percentage.
     */
    protected int m_sampleCount;
    /**
     * Time and sample count outside the top list; a positive m_otherCount is what adds the 'other'
     * bar in every chart, label and image-map method.
     */
    protected long m_otherTime;
    protected int m_otherCount;
    /**
     * Supplies locale, context path and target for the image map, so it must be set before
     * getImageMapSource builds it.
     */
    private WaitDetails m_waitDetails;

    //fileNum -> DbFileAttr
    private Map m_filenameMap;

    public WaitDetailsFileBar(
            DBMonitoringObject parentBean)
    {
        m_parentBean = parentBean;
    }

    /**
     * Example: topCount 5, five entries holding 60 samples and sampleCount 100 give m_otherCount
     * 40, and m_otherTime is totalTime minus the five entry times. With fewer than topCount
     * entries the list is taken as complete and no 'other' bar appears.
     */
    void setData(
            AshData[] ashData,
            int sampleCount,
            long totalTime,
            int topCount)
    {
        m_ashData = ashData;
        m_sampleCount = sampleCount;
        m_topCount = topCount;

        // A full top list may leave samples out; those are counted as 'others'.
        if (ashData.length == topCount)
        {
            int dataCount = 0;
            long dataTime = 0;
            for (int i = 0; i < m_ashData.length; i++)
            {
                dataCount += m_ashData[i].getCount();
                dataTime += m_ashData[i].getTime();
            }
            m_otherCount = m_sampleCount - dataCount;
            m_otherTime = totalTime - dataTime;
        }
        else
        {
            m_otherCount = 0;
            m_otherTime = 0;
        }

        // Dropping both caches makes the next label or image-map call resolve names and rebuild
        // links for the new files.
        m_filenameMap = null;
        m_imageMapDataSource = null;
    }

    void setWaitDetails(
            WaitDetails w)
    {
        m_waitDetails = w;
    }

    /**
     * Clears the samples and the WaitDetails link but leaves m_topCount, the cached name map and
     * the image map as they are; the next setData replaces those.
     */
    void reset()
    {
        m_ashData = null;
        m_sampleCount = 0;
        m_otherTime = 0;
        m_otherCount = 0;
        m_waitDetails = null;
    }

    /**
     * Keys run from '1' to _sTOP_FILE_COUNT+1 as strings, one slot per possible bar including
     * 'other'. Example: three files plus an 'other' bar mark '1' to '4' true and '5' and '6'
     * false. m_ashData must already be set.
     */
    public Map getColumnRendered()
    {
        int numBars = (m_otherCount > 0) ? (m_ashData.length + 1) : m_ashData.length;
        int entryCount = _sTOP_FILE_COUNT + 1;

        HashMap renderedMap = new HashMap(entryCount);
        for (int i = 0; i < entryCount; i++)
        {
            Boolean rendered = Boolean.FALSE;
            if (i < numBars)
            {
                rendered = Boolean.TRUE;
            }
            renderedMap.put(String.valueOf(i + 1), rendered);
        }
        return renderedMap;
    }

    /**
     * Labels are keyed from '1' in bar order: 'other' first, then files from the last array
     * element back to the first. Each label is the shortened file name with its share of samples,
     * as formatCountFileLabel builds it.
     */
    public Map getCountColumnLabel()
    {
        int entryCount = _sTOP_FILE_COUNT + 1;
        HashMap labelMap = new HashMap(entryCount);

        int i = 1;
        if (m_otherCount > 0)
        {
            ResourceBundle b =
                    ResourceBundle
                            .getBundle(DBMsg.class.getName(),
                                    m_parentBean.getLocale());
            // The 'other' text comes from the DBMsg bundle in the parent bean's locale.
            String otherLabel = b.getString("OTHER");
            labelMap.put(String.valueOf(i),
                    formatCountFileLabel(otherLabel, getPercentFloat(m_otherCount)));
            i++;
        }

        // Resolved at most once per data set; a file missing from the map falls back to its number
        // as label text.
        Map filenameMap = _getFilenameMap();

        for (int j = 0; j < m_ashData.length; j++)
        {
            AshFileClassData cData = (AshFileClassData) m_ashData[m_ashData.length
                    - j - 1];
            DbFileAttr attr =
                    (DbFileAttr) filenameMap.get(IntegerUtils.getInteger(cData
                            .getfileNum()));
            String filename = null;
            if (attr != null)
            {
                filename = attr.name;
            }
            else
            {
                // something is wrong
                filename = String.valueOf(cData.getfileNum());
            }
            labelMap.put(String.valueOf(i),
                    formatCountFileLabel(filename, getPercentFloat(cData
                            .getCount())));
            i++;
        }
        return labelMap;
    }

    /**
     * Same key order and name fallback as getCountColumnLabel, but each label carries the average
     * wait from getAvgTime, so the 'other' entry averages m_otherTime over m_otherCount.
     */
    public Map getTimeColumnLabel()
    {
        int entryCount = _sTOP_FILE_COUNT + 1;
        HashMap labelMap = new HashMap(entryCount);

        int i = 1;
        if (m_otherCount > 0)
        {
            ResourceBundle b =
                    ResourceBundle
                            .getBundle(DBMsg.class.getName(),
                                    m_parentBean.getLocale());
            String otherLabel = b.getString("OTHER");
            labelMap
                    .put(String.valueOf(i),
                            formatTimeFileLabel(otherLabel, getAvgTime(
                                    m_otherTime, m_otherCount)));
            i++;
        }

        Map filenameMap = _getFilenameMap();

        for (int j = 0; j < m_ashData.length; j++)
        {
            AshFileClassData cData = (AshFileClassData) m_ashData[m_ashData.length
                    - j - 1];
            DbFileAttr attr =
                    (DbFileAttr) filenameMap.get(IntegerUtils.getInteger(cData
                            .getfileNum()));
            String filename = null;
            if (attr != null)
            {
                filename = attr.name;
            }
            else
            {
                // something is wrong
                filename = String.valueOf(cData.getfileNum());
            }
            labelMap.put(String.valueOf(i),
                    formatTimeFileLabel(filename, getAvgTime(cData.getTime(),
                            cData.getCount())));
            i++;
        }
        return labelMap;
    }

    /**
     * Builds a single chart row: an empty header cell, then one percentage string per bar in label
     * order. Example: 'other' with 40 of 100 samples and two files with 35 and 25, the 25-sample
     * file last in the array, gives "", "40.0", "25.0", "35.0".
     */
    public ChartDataSource getCountDataSource()
            throws Exception
    {
        // Data not loaded, or no samples, gives an empty source instead of a row holding only a
        // header.
        if (m_ashData == null || m_ashData.length == 0)
        {
            return new SimpleChartDataSource(new String[][] {});
        }

        int numBars = (m_otherCount > 0) ? (m_ashData.length + 1) : m_ashData.length;
        int columnNum = 1 + numBars;
        String [][] dataRows = new String [1] [columnNum];
        int i = 0;
        dataRows[0][i++] = ""; // For row header
        if (m_otherCount > 0)
        {
            dataRows[0][i++] = getPercent(m_otherCount);
        }

        for (int j = 0; j < m_ashData.length; j++)
        {
            AshFileClassData cData =
                    (AshFileClassData) m_ashData[m_ashData.length - j - 1];
            dataRows[0][i++] = getPercent(cData.getCount());

        }

        if (m_otherCount > 0 || m_ashData.length > 0)
        {
            return new SimpleChartDataSource(dataRows);
        }
        else
        {
            return new SimpleChartDataSource(new String[][]{});
        }
    }

    /**
     * Same row layout as getCountDataSource, with each cell holding the average wait per sample
     * instead of a percentage.
     */
    public ChartDataSource getWaitTimeDataSource()
            throws Exception
    {
        if (m_ashData == null || m_ashData.length == 0)
        {
            return new SimpleChartDataSource(new String[][] {});
        }

        int numBars = (m_otherCount > 0) ? (m_ashData.length + 1) : m_ashData.length;
        int columnNum = 1 + numBars;
        String [][] dataRows = new String [1] [columnNum];
        int i = 0;
        dataRows[0][i++] = ""; // For row header
        if (m_otherCount > 0)
        {
            dataRows[0][i++] = getAvgTime(m_otherTime, m_otherCount);
        }

        for (int j = 0; j < m_ashData.length; j++)
        {
            AshFileClassData cData =
                    (AshFileClassData) m_ashData[m_ashData.length - j - 1];
            dataRows[0][i++] = getAvgTime(cData.getTime(), cData.getCount());
        }

        if (m_otherCount > 0 || m_ashData.length > 0)
        {
            return new SimpleChartDataSource(dataRows);
        }
        else
        {
            return new SimpleChartDataSource(new String[][]{});
        }
    }

    /**
     * Builds one image-map item per bar in label order, plus a legend that reuses the same items.
     * Only resolved file names get a link to the datafile object page. With no data loaded it
     * returns without setting m_imageMapDataSource, so getImageMapSource tries again on the next
     * call.
     */
    protected void _refreshImageMapDataSource()
            throws Exception
    {
        if (m_ashData == null)
        {
            return;
        }

        int numBars = (m_otherCount > 0) ? (m_ashData.length + 1) : m_ashData.length;
        EmChartImageMapItem[][] mapItems = new EmChartImageMapItem[1][numBars];

        int i = 0;
        if (m_otherCount > 0)
        {
            ResourceBundle b =
                    ResourceBundle
                            .getBundle(DBMsg.class.getName(), m_waitDetails
                            .getLocale());
            // The 'other' item uses the ALL_OTHERS text in the WaitDetails locale, unlike the
            // OTHER column label, and carries no link.
            mapItems[0][i++] =
                    new EmChartImageMapItem(b.getString("ALL_OTHERS"), null);
        }

        Map filenameMap = _getFilenameMap();
        for (int j = 0; j < m_ashData.length; j++)
        {
            AshFileClassData cData = (AshFileClassData) m_ashData[m_ashData.length
                    - j - 1];
            DbFileAttr attr =
                    (DbFileAttr) filenameMap.get(IntegerUtils.getInteger(cData
                            .getfileNum()));
            String filename = null;
            if (attr != null)
            {
                filename = attr.name;
            }

            // Unresolved files keep a null name and a null URL, so their bar is not clickable.
            String url = null;
            if (filename != null)
            {
                url =
                        LinkingUtil.getObjectURL("edit", null, filename,
                                "DATAFILE", m_waitDetails.getContextPath(),
                                m_waitDetails.getContextPath()
                                        + "/console/database/databaseObjectsSearch?event=search",
                                m_waitDetails.getTargetName(), m_waitDetails
                                        .getTargetType());
            }

            mapItems[0][i++] = new EmChartImageMapItem(filename, url);
        }

        EmChartImageMapItem[] legendItems = new EmChartImageMapItem[numBars];
        for (int j = 0; j < legendItems.length; j++)
        {
            legendItems[j] = mapItems[0][j];
        }
        m_imageMapDataSource =
                new EmChartImageMapDataSource(mapItems, legendItems, null);
    }

    int getSampleCount()
    {
        return m_sampleCount;
    }

    /**
     * Only checks that setData has run; an empty array still counts as available, which selects
     * the 'no activity' message in the base class.
     */
    boolean _isDataAvailable()
    {
        return (m_ashData != null);
    }

    /**
     * Gathers every file number in m_ashData and resolves them in one getDbFile call, keying each
     * result by its own num field, so the order of the returned array does not matter. If getting
     * the resolver fails, the error is logged at debug level only and an empty map is cached, so
     * labels show plain file numbers until the next setData.
     */
    private Map _getFilenameMap()
    {
        if (m_filenameMap == null)
        {
            HashMap filenameMap = new HashMap();

            RTValueResolver resolver = null;
            try
            {
                resolver =
                        RTValueResolver.getValueResolver(m_parentBean
                                .getConnection());
            }
            catch (Exception e)
            {
                if (s_log.isDebugEnabled())
                {
                    s_log.debug(e, e);
                }
            }

            if (resolver != null)
            {
                int[] num = new int[m_ashData.length];
                for (int i = 0; i < m_ashData.length; i++)
                {
                    num[i] = ((AshFileClassData) m_ashData[i]).getfileNum();
                }
                DbFileAttr[] attr = resolver.getDbFile(num);
                if (attr != null)
                {
                    for (int i = 0; i < attr.length; i++)
                    {
                        // Null entries are skipped, and those files stay unresolved.
                        if (attr[i] != null)
                        {
                            filenameMap.put(IntegerUtils
                                    .getInteger(attr[i].num), attr[i]);
                        }
                    }
                }
            }
            m_filenameMap = filenameMap;
        }
        return m_filenameMap;
    }

    /**
     * Share of all samples in percent, rounded to two decimals. Example: count 3 of 7 samples
     * gives 30000/7 = 4285.71, rounded to 4286, divided by 100 gives 42.86.
     */
    private float getPercentFloat(
            int count)
    {
        return ((float) (Math.round((10000f * count) / m_sampleCount)) / 100);
    }

    private String getPercent(
            int count)
    {
        return String.valueOf(getPercentFloat(count));
    }

    /**
     * Integer average per sample after dividing by 1000. Example: time 25000 over 4 samples gives
     * 25000/4000 = 6, with the fraction dropped. A zero count throws ArithmeticException.
     */
    private String getAvgTime(
            long time,
            int count)
    {
        return String.valueOf(time/(1000*count));
    }

    private static Category s_log = Category.getInstance(WaitDetailsFileBar.class);

}
