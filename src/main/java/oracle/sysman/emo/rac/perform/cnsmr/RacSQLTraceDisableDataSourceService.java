/*
 * Supplies the table model for disabling SQL trace on whole services in a RAC cluster, with rows
 * keyed by service name alone. collectMetricResult loads the rows selected in the RacTopConsumers
 * bean. For each row, getCurrentInfo builds a ServiceEnableInfo from the edited values and
 * getOriginalInfo fetches the matching selected item. disableSQLTrace then passes that item to
 * ConsumerActionHandler with the inherited connection and log.
 */
package oracle.sysman.emo.rac.perform.cnsmr;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.bean.cnsmr.ConsumerActionHandler;
import oracle.sysman.emo.perf.bean.cnsmr.ConsumerEnableInfo;
import oracle.sysman.emo.perf.bean.cnsmr.ServiceEnableInfo;

public class RacSQLTraceDisableDataSourceService
    extends SQLTraceDisableDataSource
{
  public RacSQLTraceDisableDataSourceService( RacTopConsumers topServ )
  {
    super( topServ );
  }
  public MetricResult collectMetricResult() throws Exception
  {
    // Caches the selected rows in m_metricResult before returning them.
    m_metricResult = m_topConsumers.getSelectedRowsAsMR();
    return m_metricResult;
  }
  /**
   * Is this column read-only?
   */
  public boolean isReadOnly( int _row, int _col )
  {
    // Only column 0 is locked; the rest can be edited, whatever the row.
    switch( _col )
    {
      case 0:
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Is this column hidden?
   */
  public boolean isColumnHidden( int _col )
  {
    // Only columns 0 and 6 are visible; every other index is hidden.
    switch( _col )
    {
      case 0: 
      case 6:
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns the column's value type.
   */
  public int getColumnType( int _col )
  {
    switch (_col)
    {
    case 6:
        return 4;
    default:
        return 0;
    }
  }

  /**
   * If the column's type is enumerated, what are the
   * enumerated values?
   */
  public String[] getEnumValues( int _col )
  {
    switch (_col)
    {
    case 6:
        // Column 6 lists the cluster's instance names as its choices; other columns have none.
        return m_topConsumers.getEnumInstList();
    default:
        return null;
    }
  }

  protected ConsumerEnableInfo getCurrentInfo( ValueRow row )
  {
    String service      = row.getValue( "serv" );
    String statAggrEnabled = row.getValue( "aggrEnabled" );
    String isTraceEnabled  = row.getValue( "sqlTraceEnabled" );
    String waits        = row.getValue( "sqlTraceWaits" );
    String binds        = row.getValue( "sqlTraceBinds" );
    String instanceName = row.getValue( "sqlTraceInstName" );
    return new ServiceEnableInfo( service,
                                  statAggrEnabled,
                                  isTraceEnabled,
                                  waits, binds, instanceName );
  }

  protected ConsumerEnableInfo getOriginalInfo( ValueRow row )
  {
    String service = row.getValue( "serv" );
    // The lookup key is the bare service name, unlike the service/module/action path key used for
    // SMA rows.
    return (ServiceEnableInfo)m_topConsumers.getSelectedItems().get
        ( service );
  }

  protected void disableSQLTrace( ConsumerEnableInfo sinfo ) throws Exception
  {
    ConsumerActionHandler.disableSQLTrace
      ( m_conn, (ServiceEnableInfo)sinfo, m_log );
  }
}
