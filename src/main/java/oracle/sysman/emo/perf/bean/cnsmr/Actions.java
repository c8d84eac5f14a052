/*
 * Narrows the top service/module/action data from TopSMA to the rows of one service and module
 * given at construction. collectMetricResult reuses one MetricResult across calls: the first call
 * creates it and copies the type header, later calls clear its rows, and each call then copies the
 * compute date and the matching rows. When TopSMA yields no result, the kept result is dropped to
 * null. getTotalCount applies the same service and module filter to the ASH rows.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshSMASystemData;
import oracle.sysman.emo.perf.metric.ash.AshSystemLevel;
import oracle.sysman.emo.perf.metric.ash.DimensionData;

public class Actions extends TopSMA
{
  protected SMDetails m_parent;

  protected String m_service = null;
  protected String m_module = null;

  public Actions(String service, String module)
  {
    super();
    m_service = service;
    m_module = module;
  }

  public void setParent(SMDetails parent)
  {
    m_parent = parent;
  }

  public MetricResult collectMetricResult() throws Exception
  {
    // The rows returned by TopSMA are treated as read-only input; only matching rows are copied
    // into m_metricResult.
    MetricResult result = super.collectMetricResult();

    if (result != null)
    {
      if (m_metricResult == null)
      {
        m_metricResult = new MetricResult();
        m_metricResult.setTypeHdr(result.getTypeHdr());
      }
      else
      {
        // The kept result is emptied rather than rebuilt, so its type header from the first call
        // stays in place.
        Vector rows = m_metricResult.getValueRows();
        if (rows != null)
          rows.removeAllElements();
      }

      m_metricResult.setComputeDate(result.getComputeDate());

      Vector valueRows = result.getValueRows();

      if (valueRows != null)
      {
        for (int i = 0; i < valueRows.size(); i++)
        {
          ValueRow valueRow = (ValueRow) valueRows.elementAt(i);

          // A row is kept only if both its "serv" and "mod" values equal this bean's values
          // exactly, for example serv "S1" with mod "M1" when the bean holds "S1" and "M1".
          if (valueRow.getValue("serv").equals(m_service) && valueRow.getValue("mod").equals(m_module))
            m_metricResult.addValueRow(valueRow);
        }
      }
    }
    else
      m_metricResult = null;

    return m_metricResult;
  }

  public boolean isColumnHidden(int columnIndex)
  {
    // Columns 0 and 1 are always hidden here; every other column follows TopSMA.
    if (columnIndex == 0 || columnIndex == 1)
      return true;
    else
      return super.isColumnHidden(columnIndex);
  }

  /**
   * Sums the counts of the ASH rows that match this bean's service and module, so matching rows
   * with counts 3 and 4 give a total of 7. Rows for other pairs add nothing.
   */
  protected int getTotalCount(DimensionData ashData)
  {
    AshData[] ashRows = ashData.getLevelDataForWaitState(0,
                                                         2,
                                                         AshSystemLevel.ALL_STATE_INDEX);
    int totalCount = 0;

    for (int i = 0; i < ashRows.length; i++)
    {
      AshSMASystemData data = (AshSMASystemData) ashRows[i];

      if (m_service.equals(data.getService()) && m_module.equals(data.getModule()))
        totalCount += data.getCount();
    }

    return totalCount;
  }

  public boolean getShowAddButton()
  {
    // The add button is offered only when both service and module are non-blank after trimming;
    // otherwise the answer is false without asking TopSMA.
    if (m_service != null && m_module != null && !m_service.trim().equals("") && !m_module.trim().equals(""))
      return super.getShowAddButton();
    else
      return false;
  }
}
