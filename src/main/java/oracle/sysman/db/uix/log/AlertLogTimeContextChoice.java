package oracle.sysman.db.uix.log;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;

/**
 * The time intervals that the alert log entries page offers, and the one selected: "all", or the
 * number of days back that the recent entries statements take. As a data object it gives the
 * selection under "selectedInterval" and the choices, each with its "value", "text" and
 * "selected", under "choices".
 */
public class AlertLogTimeContextChoice implements DataObject
{
  /** Each interval, and the message key of its text. */
  private static final String[][] s_intervals = {
    { "all", "ALL" }, { "1", "HIST_24_HOURS" }, { "7", "HIST_7_DAYS" }, { "31", "HIST_31_DAYS" }
  };

  private Locale m_locale;
  private String m_selectedInterval = "all";

  public AlertLogTimeContextChoice(Locale locale)
  {
    m_locale = locale;
  }

  public String getSelectedInterval()
  {
    return m_selectedInterval;
  }

  public void setSelectedInterval(String interval)
  {
    m_selectedInterval = interval;
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    if ("selectedInterval".equals(select))
      return m_selectedInterval;
    if (!"choices".equals(select))
      return null;
    ResourceBundle msgs =
      ResourceBundle.getBundle("oracle.sysman.db.rsc.inst.DBMsg", m_locale);
    ListDataObjectList choices = new ListDataObjectList();
    for (int i = 0; i < s_intervals.length; i++)
    {
      DictionaryData choice = new DictionaryData("value", s_intervals[i][0]);
      choice.put("text", msgs.getString(s_intervals[i][1]));
      choice.put("selected", String.valueOf(s_intervals[i][0].equals(m_selectedInterval)));
      choices.addItem(choice);
    }
    return choices;
  }
}
