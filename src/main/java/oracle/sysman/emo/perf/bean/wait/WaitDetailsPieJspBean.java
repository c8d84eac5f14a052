package oracle.sysman.emo.perf.bean.wait;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.chart.ChartDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;

/**
 * Page-facing side of the wait-details pie charts: the top slices with their labels and links,
 * the samples they were counted from and the samples left to the "All others" slice.
 */
public abstract class WaitDetailsPieJspBean
{
    protected int m_sampleCount;
    protected int m_otherCount;
    protected int m_topCount;
    protected EmChartImageMapDataSource m_imageMap = new EmChartImageMapDataSource();

    public abstract ChartDataSource getPieDataSource() throws Exception;

    /**
     * The links of the slices, filled when the pie data source is built.
     */
    public EmChartImageMapDataSource getImageMapSource() throws Exception
    {
        return m_imageMap;
    }

    public int getSampleCount()
    {
        return m_sampleCount;
    }

    public int getTopCount()
    {
        return m_topCount;
    }

    public void setTopCount(int topCount)
    {
        m_topCount = topCount;
    }

    /**
     * The localized message of getSampleCountMessageId() with the sample count.
     */
    public String getSampleCountMessage()
    {
        return MessageFormat.format(getBundle().getString(getSampleCountMessageId()),
                                    new Object[] { new Integer(m_sampleCount) });
    }

    void reset()
    {
        m_sampleCount = 0;
        m_otherCount = 0;
        m_imageMap.setDataItems(null);
    }

    protected abstract ResourceBundle getBundle();

    protected abstract String getSampleCountMessageId();

    protected abstract String getKeyDisplayValue(int rowIdx);

    protected abstract String getUrlForKey(int rowIdx);

    protected abstract boolean _isDataAvailable();
}
