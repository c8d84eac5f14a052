/*
 * Turns ASH rows into pie-chart data where each slice is that row's share of the total sample
 * count, optionally followed by an "all others" slice for samples outside the top rows. It also
 * builds an image map linking each row slice. Subclasses supply each slice's label and URL through
 * getKeyDisplayValue and getUrlForKey, indexed into m_pieData. setData must run before
 * getPieDataSource, and reset drops the rows so the no-data node is shown.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.chart.ChartDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshData;

public abstract class WaitDetailsPie extends WaitDetailsPieJspBean
{
    
    private ResourceBundle m_resBundle = null;
    
    protected AshData[] m_pieData;
    protected DBMonitoringObject m_parentBean = null;
       
    public WaitDetailsPie( DBMonitoringObject parentBean )
    {
        m_parentBean = parentBean;
    }

   /**
    * This variant has no top count, so it never produces an "all others" slice.
    */
   void setData(AshData[] ashData, int sampleCount)
   {
      m_pieData = ashData;
      m_sampleCount = sampleCount;
      m_otherCount = 0;    
   }

   //
   // top count and other count.
   //
   public void setData(AshData[] ashData, int sampleCount, int topCount)
   {
      m_pieData = ashData;
      m_sampleCount = sampleCount;
      m_topCount = topCount;
      // A remainder slice is only computed when exactly topCount rows came back, meaning the
      // result was cut at the top N. Example: topCount 5, rows counting 40, 30, 10, 5 and 5 (total
      // 90), sampleCount 100 give m_otherCount 10. With fewer rows, everything is already shown.
      if( ashData.length != topCount )
      {
         m_otherCount = 0;          
      }
      else
      {
         int dataCount = 0;
      
         for(int i=0; i < m_pieData.length; i++)
         {
             dataCount += m_pieData[i].getCount();
         }
      
         m_otherCount = m_sampleCount - dataCount;
      }
   }
   
   public void reset()
   {
       super.reset();
       m_pieData = null;
   }
   
   public ChartDataSource getPieDataSource() throws Exception
   {        
        // Null or empty data yields an empty data source rather than a chart with no slices.
        if ( m_pieData == null || m_pieData.length == 0 )
        {
            return new SimpleChartDataSource( new String[0][0] );
        }
        
        boolean dataAvailable = false;
                
        // One extra row is reserved for the "all others" slice only when there is a remainder to
        // show.
        int numSlices = m_otherCount > 0 ? m_pieData.length + 1 : m_pieData.length;

        String[][] dataRows = new String[ numSlices ][2];
        // The image map holds entries only for the real rows, so the "all others" slice has no
        // link.
        EmChartImageMapItem[][] urlMap = new EmChartImageMapItem[1][m_pieData.length];        
        
        for ( int  i = 0 ; i < m_pieData.length; i++ )
        {
            dataRows[i][0] = getKeyDisplayValue(i);
            // The value is the percentage of all samples as a double string; e.g. count 40 of 100
            // samples gives "40.0".
            dataRows[i][1] = String.valueOf( (100.0 * (m_pieData[i].getCount()))/ m_sampleCount);
            
            urlMap[0][i] = new EmChartImageMapItem( getKeyDisplayValue(i), getUrlForKey(i) );
            if ( !dataAvailable ) dataAvailable = true;            
        }
                
        m_imageMap.setDataItems(urlMap);
    
        if ( m_otherCount > 0)
        {
            dataRows[ m_pieData.length ][0] = getBundle().getString( "ALL_OTHERS" );
            // The remainder is expressed as a percentage in the same way; e.g. 10 of 100 gives
            // "10.0".
            dataRows[ m_pieData.length][1] = String.valueOf( ( 100.0 * m_otherCount )/ m_sampleCount );
        }        
        
        if ( dataAvailable )
            return new SimpleChartDataSource(dataRows);   
        else
            return new SimpleChartDataSource(new String[0][0]);
    }        
            
    protected ResourceBundle getBundle()
    {
        // The bundle is loaded once with the parent bean's locale and then cached for later calls.
        if ( m_resBundle == null )        
            m_resBundle = ResourceBundle.getBundle(DBMsg.class.getName(), m_parentBean.getLocale());
                                        
        return m_resBundle;          
    }
    
    protected String getSampleCountMessageId()
    {
        return "TOTAL_SAMPLE_COUNT";
    }
   
    // this is needed to properly display the 'no data' node.
    protected boolean _isDataAvailable()
    {
       // Only null counts as no data here; an empty array still reports data as available.
       return m_pieData != null;   
    }
    
}
