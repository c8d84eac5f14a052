/*
 * Supplies the table model for disabling SQL trace on service/module/action rows in a RAC cluster.
 * collectMetricResult loads only the rows selected in the shared RacTopConsumers bean. The column
 * methods decide which cells show and which can be edited, and getDataAt fills blank names with a
 * localized label. For each row, getCurrentInfo reads the edited values and getOriginalInfo finds
 * the matching selected item. disableSQLTrace then hands an SMAEnableInfo to ConsumerActionHandler
 * with the inherited connection and log.
 */
package oracle.sysman.emo.rac.perform.cnsmr;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.bean.cnsmr.ConsumerActionHandler;
import oracle.sysman.emo.perf.bean.cnsmr.ConsumerEnableInfo;
import oracle.sysman.emo.perf.bean.cnsmr.SMAEnableInfo;

public class RacSQLTraceDisableDataSourceSMA extends SQLTraceDisableDataSource
{
  public RacSQLTraceDisableDataSourceSMA( RacTopConsumers topSM )
  {
    super( topSM );
  }
  public MetricResult collectMetricResult() throws Exception
  {
    // Caches the selected rows in m_metricResult before returning them, so the table works on the
    // selection alone.
    m_metricResult = m_topConsumers.getSelectedRowsAsMR();
    return m_metricResult;
  }
  /**
   * Is this column read-only?
   */
  public boolean isReadOnly( int _row, int _col )
  {
    // Columns 0 to 2 are locked and every other column can be edited; _row plays no part.
    switch( _col )
    {
      case 0:
      case 1:
      case 2:
        return true;
    }
    return false;
  }

  /**
   * Is this column hidden?
   */
  public boolean isColumnHidden( int _col )
  {
    // Columns 2 and 8 always show, 0 and 1 are hidden only when the consumer bean is a RacActions,
    // and any other index is hidden.
    switch( _col )
    {
      case 0: // Hidden at the Actions level.
      case 1:
      {
        return( m_topConsumers instanceof RacActions );
      }
      case 2:
      case 8: // Instance column must be visible.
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
    case 8:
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
    case 8:
        // Column 8 offers the cluster's instance names as its choices; every other column has
        // none.
        return m_topConsumers.getEnumInstList();
    default:
        return null;
    }
  }

  protected ConsumerEnableInfo getCurrentInfo( ValueRow row )
  {
    String service      = row.getValue( "serv" );
    String module       = row.getValue( "mod" );
    String action       = row.getValue( "act" );
    String statAggrEnabled = row.getValue( "aggrEnabled" );
    String sqlTraceEnabled = row.getValue( "sqlTraceEnabled" );
    String waits        = row.getValue( "sqlTraceWaits" );
    String binds        = row.getValue( "sqlTraceBinds" );
    String instanceName = row.getValue( "sqlTraceInstName" );
    return new SMAEnableInfo( service, module, action, statAggrEnabled,
                              sqlTraceEnabled, waits, binds, instanceName );
  }

  protected ConsumerEnableInfo getOriginalInfo( ValueRow row )
  {
    String service = row.getValue( "serv" );
    String module  = row.getValue( "mod"  );
    String action  = row.getValue( "act"  );
    // Selected items are keyed as service/module/action, so serv S1, mod M1 and act A1 look up
    // "S1/M1/A1"; the entry is cast to SMAEnableInfo.
    return (SMAEnableInfo)m_topConsumers.getSelectedItems().get
           ( service + "/" + module + "/" + action );
  }

  protected void disableSQLTrace( ConsumerEnableInfo sinfo ) throws Exception
  {
    ConsumerActionHandler.disableSQLTrace( m_conn,
                                           (SMAEnableInfo)sinfo, m_log );
  }

  public Object getDataAt( int row, int col )
  {
      switch (col)
      {
      case 1:
      case 2:
      {
        String value = (String)super.getDataAt(row, col);
        // A module or action that is null or only spaces is shown as the UNNAMED text from the
        // TopConsumersMsg bundle for the current locale.
        if (value == null || value.trim().equals(""))
        {
          ResourceBundle rb =
              ResourceBundle.getBundle(
                 TopConsumersMsg.class.getName(),
                                       getLocale());
          value = rb.getString("UNNAMED");
        }
        return value;
      }
      default:
        return super.getDataAt(row, col);
      }
  }

}
