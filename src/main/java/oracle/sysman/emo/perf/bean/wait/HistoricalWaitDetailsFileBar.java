/*
 * Turns a list of database files and a time interval into two bar-chart data sources and three JSP
 * lookup maps. The chart data sources give each file's share of wait samples and its average wait
 * time. The maps give, for each legend position, whether it is shown and its label text. When
 * there are more files than m_topCount, position 0 holds an aggregate of every file after the
 * first m_topCount in list order, and the files shift one position right. All mutable state,
 * including the nested classes' reads, is guarded by the monitor of m_files.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.inst.StatspackMsg;
import oracle.sysman.emSDK.chart.ChartDataByKey;
import oracle.sysman.emSDK.chart.ChartDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emo.model.OraFile;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.metric.Measurable;
import oracle.sysman.emo.perf.metric.impl.OraWaitMeasurables;

public class HistoricalWaitDetailsFileBar extends WaitDetailsFileBarJspBean
{
    ////////////////////////////////////////////////////////////////////////////
    // --- DATA ---

    // Inputs.
    protected final    ArrayList                m_files;
    /**
     * Read by every metric lookup; setting it does not recompute m_sampleCount.
     */
    protected          Interval                 m_interval;
    /**
     * Sum of wait frequencies of all files over m_interval, computed in setFiles; it is the
     * denominator for every percentage and for the aggregate average.
     */
    protected          long                     m_sampleCount;
    // Outputs.
    protected final    WrappedChartDataSource   m_waitFreqDataSource, m_waitTimeDataSource;
    /**
     * m_rendered yields Booleans, while m_countLabel and m_timeLabel yield formatted labels, all
     * keyed by 1-based position strings.
     */
    protected final Map m_rendered, m_countLabel, m_timeLabel;


    ////////////////////////////////////////////////////////////////////////////
    // --- CODE PUBLIC ---

    public HistoricalWaitDetailsFileBar(HistoricalWaitDetails parentBean,int topCount)
    {
        m_parentBean = parentBean;
        m_topCount   = topCount;

        // Created before the wrappers below, since they lock on it and read it through this outer
        // instance.
        m_files             = new ArrayList();
        // Both chart sources share this bean's file list and interval and differ only by the
        // measurable that selects percentage or average-time output.
        m_waitFreqDataSource = new WrappedChartDataSource(this,OraWaitMeasurables.ASH_WAIT_FILE_FREQ);
        m_waitTimeDataSource = new WrappedChartDataSource(this,OraWaitMeasurables.ASH_WAIT_FILE_TIME);
        // The no-argument WrapperMap has a null measurable, which switches it to visibility mode.
        m_rendered          = new WrapperMap();
        m_countLabel         = new WrapperMap(OraWaitMeasurables.ASH_WAIT_FILE_FREQ);
        m_timeLabel          = new WrapperMap(OraWaitMeasurables.ASH_WAIT_FILE_TIME);
    }

    public oracle.sysman.emo.model.OraFile[] getFiles()
    {
        synchronized(m_files)
        {
            // The copy is taken under the lock, so callers get a snapshot that later setFiles
            // calls do not change.
            return (oracle.sysman.emo.model.OraFile[])m_files.toArray(new oracle.sysman.emo.model.OraFile[m_files.size()]);
        }
    }

    public void setFiles(oracle.sysman.emo.model.OraFile[] files)
    {
        synchronized(m_files)
        {
            // A null array leaves the list empty, which makes _isDataAvailable false and every
            // chart empty.
            m_files.clear();

            for(int fileI=0,fileC=(files==null)?0:files.length;fileI<fileC;fileI++)
                m_files.add(files[fileI]);

            // The total uses the interval current at this moment, so setInterval must come first
            // for the count to match a new interval.
            m_sampleCount = _getSampleCount();
        }
    }

    public Interval getInterval()
    {
        synchronized(m_files)
        {
            return m_interval;
        }
    }

    public void setInterval(Interval interval)
    {
        synchronized(m_files)
        {
            m_interval = interval;
        }
    }

    public ChartDataSource getCountDataSource() throws Exception
    {
        return m_waitFreqDataSource;
    }

    public ChartDataSource getWaitTimeDataSource() throws Exception
    {
        return m_waitTimeDataSource;
    }

    public Map getColumnRendered()
    {
        return m_rendered;
    }

    public Map getCountColumnLabel()
    {
        return m_countLabel;
    }

    public Map getTimeColumnLabel()
    {
        return m_timeLabel;
    }

    public java.lang.String getSampleCountMessage()
    {
        synchronized(m_files)
        {
            // The count is read under the lock so that it matches the list set by the last
            // setFiles.
            return MessageFormat.format(ResourceBundle.getBundle(StatspackMsg.class.getName(),m_parentBean.getLocale()).getString("WAITCLASS_SAMPLECOUNT_LABEL"),new Long(m_sampleCount));
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    // --- CODE PROTECTED ---

    protected void _refreshImageMapDataSource() throws Exception
    {
        synchronized(m_files)
        {
            // Replaced under the lock because getData writes its item arrays into this object
            // while holding the same lock.
            m_imageMapDataSource = new EmChartImageMapDataSource();
        }
    }

    boolean _isDataAvailable()
    {
        synchronized(m_files)
        {
            return m_files.size() > 0;
        }
    }

    void _setException(java.lang.Exception x)
    {
        // Both sources get the same exception, so the next getData on either one rethrows it, and
        // passing null clears it.
        m_waitFreqDataSource.setException(x);
        m_waitTimeDataSource.setException(x);
    }

    ////////////////////////////////////////////////////////////////////////////
    // --- CODE PRIVATE ---

    private static float _getSamplePercent(double samples,double all)
    {
        double value;

        // Percentage rounded to two decimals; for example 3 of 8 samples gives 37.5, and an empty
        // total gives 0 instead of dividing by zero.
        value=all>0?(100*samples/all):0;
        return Math.round(value*100)/100F;
    }

    private static float _getAverageTime(double seconds,double samples)
    {
        double value;

        // Time sum times 1000 per sample, rounded to three decimals; for example a sum of 2.5 over
        // 4 samples gives 625.0, and zero samples give 0.
        value=(samples>0?((seconds*1000)/samples):0);
        return Math.round(value*1000)/1000F;
    }

    private long _getSampleCount()
    {
        long samples=0;

        for(int fileI=0,fileC=m_files.size();fileI<fileC;fileI++)
        {
            try 
            {
                // A file whose lookup throws is logged and adds nothing, so the total may be lower
                // than the true sum.
                samples+=(long)((OraFile)m_files.get(fileI)).getWaitFrequency(m_interval).getSum();
            }
            catch(Throwable t)
            {
                ExceptionLogger logger=new ExceptionLogger("em.database.HistoricalWaitFileDetails");
                if(logger.isErrorEnabled())
                {
                    logger.error("Unable to get cached wait frequency for file "+((OraFile)m_files.get(fileI)).getName());
                    logger.logStackTrace(t);
                }
            }
        }

        return samples;
    }

    ////////////////////////////////////////////////////////////////////////////
    // --- NESTED CLASS ---

    class WrapperMap implements Map
    {
        /**
         * Null means the map reports visibility; otherwise it reports labels for the frequency or
         * time measurable.
         */
        private Measurable m_m;

        WrapperMap(Measurable m)
        {
            m_m=m;
        }

        WrapperMap()
        {
            this(null);
        }

        public int size()
        {
            synchronized(m_files)
            {
                // The visibility map always spans m_topCount+1 positions, including the aggregate
                // slot, while label maps span only as many positions as there are slices.
                return (m_m==null
                        // we always have "OTHERS"
                        ?(m_topCount+1)
                        :Math.min(m_files.size(),m_topCount+1));
            }
        }

        public boolean isEmpty()
        {
            synchronized(m_files)
            {
                // A visibility map is never empty, so the JSP can still look up every position
                // when there are no files.
                return m_m!=null&&m_files.size()==0;
            }
        }

        public boolean containsKey(Object key)
        {
            synchronized(m_files)
            {
                try 
                {
                    // Keys are 1-based strings; a key that does not parse counts as absent instead
                    // of throwing.
                    int index=_toLegendPosition(key);
                    return 0<=index&&index<(m_m==null?(m_topCount+1):_getLegendSize());
                }
                catch(Exception x)
                {
                    return false;
                }
            }
        }

        public Object get(Object key)
        {
            synchronized(m_files)
            {
                try
                {
                    // Parse failures and out-of-range positions both end up as null, not as an
                    // exception.
                    return _getValue(_toLegendPosition(key));
                }
                catch(Exception x)
                {
                    return null;
                }
            }
        }

        public Set keySet()
        {
            synchronized(m_files)
            {
                HashSet keySet=new HashSet();

                // Keys are generated as "1", "2" and so on, matching the 1-based positions that
                // get and containsKey expect.
                for(int fileI=0,fileC=(m_m==null?(m_topCount+1):_getLegendSize());fileI<fileC;fileI++)
                    keySet.add(Integer.toString(fileI+1));

                return keySet;
            }
        }

        public Collection values()
        {
            synchronized(m_files)
            {
                int      fileC=(m_m==null?(m_topCount+1):_getLegendSize());
                ArrayList values=new ArrayList(fileC);
                Object    value;

                for(int fileI=0;fileI<fileC;fileI++)
                {
                    value=_getValue(fileI);
                    values.add(value);
                }

                return values;
            }
        }

        public boolean containsValue(Object value)
        {
            // The map is read-only and exists only for keyed lookups from the JSP.
            throw new UnsupportedOperationException();
        }

        public Set entrySet()
        {
            throw new UnsupportedOperationException();
        }

        public void clear()
        {
            throw new UnsupportedOperationException();
        }

        public Object put(Object key,Object value)
        {
            throw new UnsupportedOperationException();
        }

        public void putAll(Map t)
        {
            throw new UnsupportedOperationException();
        }

        public Object remove(Object key)
        {
            throw new UnsupportedOperationException();
        }

        private int _toLegendPosition(Object key) throws NumberFormatException
        {
            // Key "1" maps to index 0; the key's toString is parsed, so Integer and String keys
            // both work.
            return Integer.parseInt(key.toString())-1;
        }

        private int _getLegendSize()
        {
            // With m_topCount 5, seven files give 6 positions, three files give 3, and a
            // visibility map gives 6 either way.
            return m_m==null?(m_topCount+1):Math.min(m_files.size(),m_topCount+1);
        }

        private Object _getValue(int legendIndex)
        {
            int    fileCount    =m_files.size();
            Object value;

            // With m_topCount 5 and three files, indexes 0 to 2 are true and indexes 3 to 5 are
            // false.
            if(m_m==null)
                value=new Boolean(0<=legendIndex&&legendIndex<Math.min(fileCount,m_topCount+1));
            else
            {
                try
                {
                    String fileName =null;
                    float fileMetric=0;

                    // With m_topCount 5 and seven files, index 0 is the aggregate and index 2 is
                    // decremented to file 1; with four files there is no aggregate and index 2 is
                    // file 2.
                    if(fileCount>m_topCount)
                    {
                        // if we have OTHER's
                        if(legendIndex==0)
                        {
                            fileName=ResourceBundle.getBundle(StatspackMsg.class.getName(),m_parentBean.getLocale()).getString("WAITCLASS_ENTITIES_OTHER");
                            if(m_m==OraWaitMeasurables.ASH_WAIT_FILE_FREQ)
                            {
                                double top5Samples=0;

                                for(int fileI=0;fileI<m_topCount;fileI++)
                                    top5Samples+=((OraFile)m_files.get(fileI)).getWaitFrequency(m_interval).getSum();

                                // The aggregate share is what remains of the total after the first
                                // m_topCount files.
                                fileMetric=_getSamplePercent(m_sampleCount-top5Samples,m_sampleCount);
                            }
                            else if(m_m==OraWaitMeasurables.ASH_WAIT_FILE_TIME)
                            {
                                double top5Samples=0;
                                OraFile file;
                                double otherTime=0;
                                int fileI;

                                for(fileI=0;fileI<m_topCount;fileI++)
                                {
                                    file=(OraFile)m_files.get(fileI);
                                    top5Samples+=file.getWaitFrequency(m_interval).getSum();
                                }

                                // Continues from where the previous loop stopped, so only files
                                // beyond the first m_topCount add to the aggregate time.
                                for(;fileI<fileCount;fileI++)
                                    otherTime+=((OraFile)m_files.get(fileI)).getWaitTime(m_interval).getSum();

                                // The aggregate average divides the remaining time by the
                                // remaining samples, not by the remaining file count.
                                fileMetric=_getAverageTime(otherTime,m_sampleCount-top5Samples);
                            }
                        }
                        else
                            legendIndex--;
                    }

                    // A null name means the position is a real file rather than the aggregate.
                    if(fileName==null)
                    {
                        OraFile file=(OraFile)m_files.get(legendIndex);

                        fileName=file.getName();

                        if(m_m==OraWaitMeasurables.ASH_WAIT_FILE_FREQ)
                            fileMetric=_getSamplePercent(file.getWaitFrequency(m_interval).getSum(),m_sampleCount);
                        else if(m_m==OraWaitMeasurables.ASH_WAIT_FILE_TIME)
                            fileMetric=_getAverageTime(file.getWaitTime(m_interval).getSum(),file.getWaitFrequency(m_interval).getSum());
                    }

                    // The frequency label receives the float directly, while the time label
                    // receives it as a string.
                    if(m_m==OraWaitMeasurables.ASH_WAIT_FILE_FREQ)
                        value=formatCountFileLabel(fileName,fileMetric);
                    else if(m_m==OraWaitMeasurables.ASH_WAIT_FILE_TIME)
                        value=formatTimeFileLabel(fileName,Float.toString(fileMetric));
                    else
                        value=null;
                }
                catch(Exception x)
                {
                    // Any lookup failure, such as an index past the list, yields a null label.
                    value=null;
                }
            }
            return value;
        }
    }

    /**
     * Static, so it reaches the bean only through the fileBar reference, and it locks on the same
     * m_files monitor as the outer class.
     */
    static class WrappedChartDataSource extends ChartDataSource
    {
        // Outputs.
        private java.lang.Exception m_x;
        // Definition.
        private Measurable m_m;
        private final HistoricalWaitDetailsFileBar fileBar;

        WrappedChartDataSource(HistoricalWaitDetailsFileBar fileBar,Measurable m)
        {
            super();
            this.fileBar = fileBar;
            m_m=m;
            m_x=null;
        }

        public java.lang.Exception getException()
        {
            synchronized(fileBar.m_files)
            {
                return m_x;
            }
        }

        public void setException(java.lang.Exception x)
        {
            synchronized(fileBar.m_files)
            {
                // Guarded by the shared lock so that a concurrent getData sees either the old
                // exception or the new one, never a torn state.
                m_x=x;
            }
        }

        protected Vector getData(boolean refresh,javax.servlet.ServletContext servletContext,javax.servlet.http.HttpServletRequest servletRequest) throws java.lang.Exception
        {
            synchronized(fileBar.m_files)
            {
                // Rethrow an error recorded through setException.
                if(m_x!=null) throw m_x;
                ResourceBundle.getBundle(StatspackMsg.class.getName(),fileBar.m_parentBean.getLocale()).getString("WAITCLASS_ENTITIES_OTHER");
                int fileCount=fileBar.m_files.size();
                // One slice per file, capped at m_topCount+1; with no aggregate, every file gets
                // its own slice.
                int sliceCount=Math.min(fileBar.m_topCount+1,fileCount);
                // The aggregate exists only when some files fall outside the first m_topCount.
                boolean hasOther=fileCount>fileBar.m_topCount;
                Vector dataByKey=new Vector(1);
                String[][] vals=new String[1][sliceCount];
                EmChartImageMapItem[][]  urlMap=new EmChartImageMapItem[1][sliceCount];
                EmChartImageMapItem[]    legendSlices;
                ChartDataByKey dataForKey;
                int fileI,legendI,sliceI;
                OraFile file;
                double timePart,timeRem;
                double samplePart,sampleRem;
                double sampleTotal;
                
                // With no files, the returned vector is empty and the image map gets zero-length
                // arrays.
                if(fileCount>0)
                {
                    m_m.getUnits();
                    sampleTotal=fileBar.m_sampleCount;
                    if(m_m==OraWaitMeasurables.ASH_WAIT_FILE_FREQ)
                    {
                        sampleRem=sampleTotal;
                        // The slot index starts at 1 when slot 0 is kept for the aggregate, and
                        // the loop stops once all slots are filled, after m_topCount files or
                        // after every file.
                        for(fileI=0,legendI=(hasOther?1:0);legendI<sliceCount;fileI++)
                        {
                            samplePart=((OraFile)fileBar.m_files.get(fileI)).getWaitFrequency(fileBar.m_interval).getSum();
                            vals[0][legendI++]=String.valueOf(_getSamplePercent(samplePart,sampleTotal));
                            sampleRem-=samplePart;
                        }
                        // For example, with a total of 100 samples and the top files taking 80,
                        // the aggregate slot gets 20.0.
                        if(hasOther) vals[0][0]=String.valueOf(_getSamplePercent(sampleRem,sampleTotal));
                    }
                    else if(m_m==OraWaitMeasurables.ASH_WAIT_FILE_TIME)
                    {
                        timeRem=0;
                        sampleRem=sampleTotal;

                        // Each listed file's value is its own time divided by its own samples, not
                        // a share of the total.
                        for(fileI=0,legendI=(hasOther?1:0);legendI<sliceCount;fileI++)
                        {
                            file=(OraFile)fileBar.m_files.get(fileI);
                            timePart=file.getWaitTime(fileBar.m_interval).getSum();
                            samplePart=file.getWaitFrequency(fileBar.m_interval).getSum();
                            vals[0][legendI++]=String.valueOf(_getAverageTime(timePart,samplePart));
                            sampleRem-=samplePart;
                        }
                        // fileI keeps its value from the previous loop, so only the remaining
                        // files are summed here.
                        for(;fileI<fileCount;fileI++)
                            timeRem+=((OraFile)fileBar.m_files.get(fileI)).getWaitTime(fileBar.m_interval).getSum();
                        // The aggregate average uses the samples left after subtracting the listed
                        // files from m_sampleCount.
                        if(hasOther) vals[0][0]=String.valueOf(_getAverageTime(timeRem,sampleRem));
                    }

                    // A single row under an empty key holds every slice value in legend order.
                    dataForKey=new ChartDataByKey("");
                    dataForKey.setData(vals[0]);
                    dataByKey.addElement(dataForKey);
                }

                // Reset map of URLs for bars.
                legendSlices=new EmChartImageMapItem[sliceCount];
                for(sliceI=0;sliceI<sliceCount;sliceI++)
                    legendSlices[sliceI]=urlMap[0][sliceI];
                // The image map receives arrays sized to the slice count, written under the same
                // lock as _refreshImageMapDataSource.
                fileBar.m_imageMapDataSource.setDataItems(urlMap);
                fileBar.m_imageMapDataSource.setLegendItems(legendSlices);
                // The vector holds one row when there are files and none otherwise.
                return dataByKey;
            }
        }
    }
}
