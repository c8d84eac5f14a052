package oracle.sysman.emo.perf.bean.cnsmr;

/**
 * Trace settings of a session, known by its sid and serial number.
 */
public class SessionEnableInfo extends ConsumerEnableInfo
{
  private String m_sid;
  private String m_serialNum;

  public SessionEnableInfo(String sid, String serialNum, String SQLTraceEnabled, String waits, String binds)
  {
    super(null, SQLTraceEnabled, waits, binds, null);
    m_sid = sid;
    m_serialNum = serialNum;
  }

  public String getSid() { return m_sid; }

  public String getSerialNum() { return m_serialNum; }
}
