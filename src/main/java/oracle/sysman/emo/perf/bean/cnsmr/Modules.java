package oracle.sysman.emo.perf.bean.cnsmr;

import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshSMSystemData;
import oracle.sysman.emo.perf.metric.ash.AshSystemLevel;
import oracle.sysman.emo.perf.metric.ash.DimensionData;

/**
 * Top service/module list narrowed to the one service given at construction.
 */
public class Modules extends TopSM {

  // db service for modules.
  protected String m_service;

  protected ServiceDetails m_parent;


  /**
    * @param name Name of a database service.
    */
  public Modules(String name)
  {
    m_service = name;
  }

  public void setParent(ServiceDetails parent)
  {
    m_parent = parent;
  }


  /**
   *  We override this method to reduce the m_metricResult to those SM's
   *  that are for a given databaseService.
   */
  public MetricResult collectMetricResult()
    throws Exception
  {
    // first collect the regular way
    MetricResult fullResultMap = super.collectMetricResult();
    if(fullResultMap != null)
    {
      // now filter out the modules that are not associated with the service.
      if (m_metricResult == null)
      {
        m_metricResult = new MetricResult();
        m_metricResult.setTypeHdr(fullResultMap.getTypeHdr());
      }
      else
      {
        // make sure we don't keep the previous result values.
        Vector previousRows = m_metricResult.getValueRows();
        if (previousRows!=null) {
          // Old rows are cleared in place so rows from the previous collection do not pile up.
          previousRows.removeAllElements();
        }
      }

      m_metricResult.setComputeDate(fullResultMap.getComputeDate());
      Vector valueRows = fullResultMap.getValueRows();
      if (valueRows != null)
      {
        for(int k=0; k<valueRows.size(); k++)
        {
          ValueRow valueRow = (ValueRow)valueRows.elementAt(k);
          // Keeps only rows whose "serv" value equals this service exactly.
          if (valueRow.getValue("serv").equals(m_service))
          {
            m_metricResult.addValueRow(valueRow);
          }
        }
        // NOTE: valueRows may end up with no rows... that's okay.
      }
    }
    else
    {
      // With no full result, the filtered result is dropped too, so callers get null.
      m_metricResult = null;
    }

    return m_metricResult;
  }


  public boolean isColumnHidden(int columnIndex)
  {
    // hidden column is the service column.
    if (columnIndex==0) { return true; }
    return super.isColumnHidden(columnIndex);
  }


  // only counts the modules that belong to this service.
  protected int getTotalCount(DimensionData ashData)
  {
    // use the all states for the waitStateIndex.
    AshData[] moduleData = ashData.getLevelDataForWaitState(
      1, 2,
      AshSystemLevel.ALL_STATE_INDEX);
    int totalCount = 0;
    for(int i=0; i<moduleData.length; i++)
    {
      AshSMSystemData sm = (AshSMSystemData) moduleData[i];
      // Sums counts only for this service's entries, so the total matches the filtered rows, not
      // all services.
      if (m_service.equals(sm.getService())) {
        totalCount += (sm.getCount());
      }
    }
    return totalCount;
  }


  // override this because we obtain data from the properties of this class.
  public boolean getShowAddButton()
  {
    // don't show the button if there is not service db name.
    if ((m_service == null) || (m_service.trim().equals("")) )
    {
      return false;
    }

    return super.getShowAddButton();
  }

}
