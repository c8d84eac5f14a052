package oracle.sysman.emo.perf.bean.hdm;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * The latest automatic database diagnostic (HDM) task of an instance: its id, the number of
 * recommendations, the analysed period (times, and as display text) and its findings.
 */
public class HDMTaskCommonAttributes
{
  public String m_taskID = "-1";
  public String m_recCount;
  public Timestamp m_startPeriodDate;
  public Timestamp m_endPeriodDate;
  public String m_startPeriod;
  public String m_endPeriod;
  public String m_periodDuration;
  public ArrayList m_findingsList = new ArrayList();
}
