/*
 * Base for the file wait bar chart bean: it declares the chart and label accessors a page binds to
 * and supplies the formatting they share. getImageMapSource builds the image map lazily through
 * the subclass's _refreshImageMapDataSource, then reuses m_imageMapDataSource until a subclass
 * clears it. The helpers shorten long file names and render percentages and milliseconds in the
 * parent bean's locale.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.HDMMsg;
import oracle.sysman.emSDK.chart.ChartDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emo.adm.DBMonitoringObject;

public abstract class WaitDetailsFileBarJspBean
{
    protected DBMonitoringObject m_parentBean;
    protected int m_topCount;

    /**
     * Cache filled by _refreshImageMapDataSource; null means it has not been built yet.
     */
    protected EmChartImageMapDataSource m_imageMapDataSource;

    public abstract ChartDataSource getCountDataSource() throws Exception;
    public abstract ChartDataSource getWaitTimeDataSource() throws Exception;

    public EmChartImageMapDataSource getImageMapSource()
    throws
        Exception
    {
        if (m_imageMapDataSource == null)
        {
            _refreshImageMapDataSource();
        }
        return m_imageMapDataSource;
    }

    public abstract Map getColumnRendered();
    public abstract Map getCountColumnLabel();
    public abstract Map getTimeColumnLabel();

    /**
     * Chooses between two fixed English messages: no data loaded at all, or data loaded with
     * nothing to chart.
     */
    public String getNoDataMessage()
    {
        if (!_isDataAvailable())
        {
            return "Data for the chosen interval is not available.";
        }
        else
        {
            return "No activity of the relevant type occurred in the chosen interval.";
        }
    }

    public int getTopCount()
    {
        return m_topCount;
    }

    /**
     * Null unless the parent bean implements WaitDetailsJspBean.
     */
    public String getSampleCountMessage()
    {
        String msg = null;
        if (m_parentBean instanceof WaitDetailsJspBean)
        {
            msg = ((WaitDetailsJspBean) m_parentBean).getSampleCountMessage();
        }
        return msg;
    }

    abstract boolean _isDataAvailable();
    
    protected abstract void _refreshImageMapDataSource()
    throws
    	Exception;

    protected String toPercentage(
            float percent)
    {
        return appendPercentage(percent, new StringBuffer()).toString();
    }

    /**
     * Takes a value already in percent and divides it by 100 for the percent formatter. Example:
     * 42.86 becomes 0.4286, shown as 42.86% in an English locale, with at most two decimals.
     */
    protected StringBuffer appendPercentage(
            float percent,
            StringBuffer buf)
    {
        NumberFormat f =
                NumberFormat.getPercentInstance(m_parentBean.getLocale());
        f.setMaximumFractionDigits(2);
        return f.format(new Float(percent/100), buf, new FieldPosition(0));
    }

    protected String toMilliseconds(
            float seconds)
    {
        return appendMilliseconds(seconds, new StringBuffer()).toString();
    }

    /**
     * Multiplies seconds by 1000 and appends the MILLISEC text from HDMMsg; 0.0125 seconds prints
     * as 12.5 followed by that text.
     */
    protected StringBuffer appendMilliseconds(
            float seconds,
            StringBuffer buf)
    {
        NumberFormat f = DecimalFormat.getInstance(m_parentBean.getLocale());
        f.setMaximumFractionDigits(2);
        ResourceBundle b =
                ResourceBundle.getBundle(HDMMsg.class.getName(),
                        m_parentBean.getLocale());
        return f.format(seconds * 1000, buf, new FieldPosition(0)).
            append(' ').append(b.getString("MILLISEC"));
    }

    /**
     * Produces the shortened name followed by the formatted percentage in parentheses; a null name
     * leaves only the parenthesised part.
     */
    protected String formatCountFileLabel(
            String filename,
            float percentAge)
    {
        StringBuffer buf = new StringBuffer();
        formatFile(buf, filename);
        appendPercentage(percentAge, buf.append(" (")).append(
                ')');
        return buf.toString();
    }

    /**
     * Appends the time string unchanged, so callers must pass a value already in milliseconds.
     */
    protected String formatTimeFileLabel(
            String filename,
            String time)
    {
        StringBuffer buf = new StringBuffer();
        formatFile(buf, filename);
        ResourceBundle b =
                ResourceBundle.getBundle(HDMMsg.class.getName(),
                        m_parentBean.getLocale());
        buf.append(" (").append(time).append(" ").append(b.getString("MILLISEC")).append(")");
        return buf.toString();
    }

    /**
     * Names longer than 27 characters keep their first 8 and last 16 characters around '...'.
     * Example: a 40-character name shows characters 1 to 8, the ellipsis, then characters 25 to
     * 40, 27 characters in all.
     */
    protected static void formatFile(
            StringBuffer buf,
            String filename)
    {
        if (filename == null)
        {
            return;
        }

        if (filename.length() > _sFILENAME_UI_LENGTH)
        {
            buf.append(filename.substring(0, _sFILENAME_START_LEN));
            buf.append(_sELLIPSE);
            buf
                    .append(filename.substring(filename.length()
                            - _sFILENAME_END_LEN, filename.length()));
        }
        else
        {
            buf.append(filename);
        }
    }

    protected static final String _sELLIPSE = "...";
    protected static final int _sFILENAME_START_LEN = 8;
    protected static final int _sFILENAME_ELLIPSE_LEN = _sELLIPSE.length();
    protected static final int _sFILENAME_END_LEN = 16;
    /**
     * 8 + 3 + 16 = 27, so a shortened name is never longer than a name shown in full.
     */
    protected static final int _sFILENAME_UI_LENGTH =
            _sFILENAME_START_LEN + _sFILENAME_ELLIPSE_LEN + _sFILENAME_END_LEN;
    /**
     * Not final; the subclass sizes its rendered and label maps to this value plus one for the
     * 'other' bar.
     */
    protected static int _sTOP_FILE_COUNT = 5;
}
