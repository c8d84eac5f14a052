package oracle.sysman.emo.rac.perform.cnsmr;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.perf.bean.cnsmr.SQLTraceEnableDataSourceSMA;

/**
 * Instances of this class encapsulate the information that
 * needs to be shown in the Enable SQL Trace page for the
 * SM Action mode.
 */
public class RacSQLTraceEnableDataSourceSMA
    extends SQLTraceEnableDataSourceSMA 
{
  /**
   * Held as RacTopConsumers so the RAC-only calls below need no cast.
   */
  RacTopConsumers m_topConsumers;

  public RacSQLTraceEnableDataSourceSMA( RacTopConsumers topConsumers )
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
      case 0: // Hidden at the Actions level.
      case 1:
      {
        // Columns 0 and 1 are hidden only when the source is RacActions.
        return ( m_topConsumers instanceof RacActions );
      }
      case 2:
      case 6:
      case 7:
      case 8:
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
      // Columns 6 to 8 are of type 4. Columns 6 and 7 choose from BOOLEAN_VALUES, and column 8
      // from the instance list.
      case 6:
      case 7:
      case 8:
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
      case 6:
      case 7:
      {
        return SQLTraceEnableDataSourceSMA.BOOLEAN_VALUES;
      }
      case 8:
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
