package oracle.sysman.emo.rac.perform.cnsmr;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.perf.bean.cnsmr.SQLTraceEnableDataSourceService;

public class RacSQLTraceEnableDataSourceService
    extends SQLTraceEnableDataSourceService
{
  /**
   * Held as RacTopConsumers so the RAC-only calls below need no cast.
   */
  RacTopConsumers m_topConsumers;

  public RacSQLTraceEnableDataSourceService( RacTopConsumers topConsumers )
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
   */
  public boolean isColumnHidden( int _col )
  {
    switch( _col )
    {
      case 0:
      case 4: // Show only these columns in the service details page.
      case 5:
      case 6:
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
      // Columns 4 to 6 are of type 4. Columns 4 and 5 choose from BOOLEAN_VALUES, and column 6
      // from the instance list.
      case 4:
      case 5:
      case 6:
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
      case 4:
      case 5:
      {
        return SQLTraceEnableDataSourceService.BOOLEAN_VALUES;
      }
      case 6:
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
