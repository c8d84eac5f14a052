/*
 * Adapts the service/module SQL trace enable table to a RAC cluster: rows come from the selection
 * in the RacTopConsumers bean, and column 7 picks an instance from the cluster.
 */
package oracle.sysman.emo.rac.perform.cnsmr;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.perf.bean.cnsmr.SQLTraceEnableDataSourceSM;

public class RacSQLTraceEnableDataSourceSM
    extends SQLTraceEnableDataSourceSM 
{
  /**
   * Kept as the RAC type so getSelectedRowsAsMR and getEnumInstList can be called without a cast.
   */
  RacTopConsumers m_topConsumers;

  public RacSQLTraceEnableDataSourceSM( RacTopConsumers topConsumers )
  {
    super( topConsumers );
    m_topConsumers = topConsumers;
  }

  public MetricResult collectMetricResult() throws Exception
  {
    m_metricResult = m_topConsumers.getSelectedRowsAsMR();
    return m_metricResult;
  }

  /**
   * Is this column hidden?
   * Overridden to provide RAC context.
   */
  public boolean isColumnHidden( int _col )
  {
    switch( _col )
    {
      case 0:
      {
        // Column 0 is hidden only at the modules level; columns 1 and 5 to 7 show and all others
        // are hidden.
        return ( m_topConsumers instanceof RacModules );
      }
      case 1:
      case 5:
      case 6:
      case 7:
      {
        return false;
      }
      default:
      {
        return true;
      }
    }
  }

  /**
   * Returns the column's value type.
   */
  public int getColumnType( int _col )
  {
    switch( _col )
    {
      case 5:
      case 6:
      case 7:
      {
        return 4;
      }
      default:
      {
        return 0;
      }
    }
  }

  /**
   * If the column's type is enumerated, what are the
   * enumerated values?
   */
  public String[] getEnumValues( int _col )
  {
    switch( _col )
    {
      case 5:
      case 6:
      {
        // Columns 5 and 6 share the parent's boolean choices.
        return SQLTraceEnableDataSourceSM.BOOLEAN_VALUES;
      }
      case 7:
      {
        return m_topConsumers.getEnumInstList();
      }
      default:
      {
        return null;
      }
    }
  }

}
