package oracle.sysman.emo.adm.instance.rsrcmon;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.instance.rsrcutil.ColumnComparison;

/**
 * The resource manager statistics of one consumer group. Active sessions and sessions waiting
 * are current values; the others are counted from the start of the plan. Sorted by the consumer
 * group's name, column 0.
 */
public class RsrcmonMonitorAttributes extends ComponentAttributes implements ColumnComparison
{
  public String consumer_group;
  public long active_sessions;
  public long sessions_waiting;
  public long requests;
  public long cpu_wait_time;
  public long cpu_waits;
  public long consumed_cpu_time;
  public long yields;

  /**
   * The statistics since the older ones: the counted values less the older, the current values
   * as they are now.
   */
  public RsrcmonMonitorAttributes diff(RsrcmonMonitorAttributes older)
  {
    RsrcmonMonitorAttributes d = new RsrcmonMonitorAttributes();
    d.consumer_group = consumer_group;
    d.active_sessions = active_sessions;
    d.sessions_waiting = sessions_waiting;
    d.requests = requests - older.requests;
    d.cpu_wait_time = cpu_wait_time - older.cpu_wait_time;
    d.cpu_waits = cpu_waits - older.cpu_waits;
    d.consumed_cpu_time = consumed_cpu_time - older.consumed_cpu_time;
    d.yields = yields - older.yields;
    return d;
  }

  public Object getColumnObject(int columnIndex)
  {
    return columnIndex == 0 ? consumer_group : null;
  }
}
