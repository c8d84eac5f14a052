package oracle.sysman.db.uix;

import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The views of the top sessions page: each is a column of the top session metric, named by the
 * metric (a session statistic such as "CPU used by this session", or a session column such as
 * "sessUser") and shown under a label of the message bundle.
 */
public class TopSessionDataObject
{
  /** Message key of the label, and name in the top session metric, of each labelled view. */
  static final String[][] s_views = {
    { "TS_SID", "sessId" },
    { "SERIAL", "sessSerial" },
    { "TS_DBUSER", "sessUser" },
    { "TS_CPU", "CPU used by this session" },
    { "TS_PGA", "session pga memory" },
    { "TS_PHYS_READ", "physical reads" },
    { "TS_LOG_READS", "session logical reads" },
    { "TS_HARD_PARSES", "parse count (hard)" },
    { "TS_TOTAL_PARSES", "parse count (total)" },
    { "TS_DISK_SORTS", "sorts (disk)" },
    { "TS_STATUS", "sessStatus" },
    { "TS_PROGRAM", "sessProgram" },
    { "TS_OSUSER", "sessOsUser" },
    { "TS_PID", "sessDbOsPid" },
    { "TS_MACHINE", "sessMachine" },
    { "RESUMABLE_TIME_OUT", "resumableTimeout" },
    { "INSTANCE_NAME", "instName" }
  };

  /** The views of the top session metric's columns that are not session statistics. */
  static final String[] s_sessionColumns = {
    "instName", "sessId", "sessSerial", "sessUser", "sessStatus", "sessProgram", "sessOsUser",
    "sessDbOsPid", "sessMachine", "resumableTimeout"
  };

  /** The languages of the message bundle, whose labels getViewName knows. */
  private static final Locale[] s_bundleLocales = {
    Locale.ENGLISH, Locale.GERMAN, new Locale("es"), Locale.FRENCH, Locale.ITALIAN,
    new Locale("pt", "BR")
  };

  private static HashMap s_namesByLabel = null;

  private static final String DB_MSG = "oracle.sysman.db.rsc.inst.DBMsg";

  /**
   * The name of the view shown under label, in any language of the message bundle; a label that
   * is none of these is taken to be a name already.
   */
  public static String getViewName(String label)
  {
    String name = (String)namesByLabel().get(label);
    return (name == null) ? label : name;
  }

  /**
   * The label of the view name, in the default language; the name itself when it has none.
   */
  public static String getViewLabel(String name)
  {
    return getViewLabel(name, Locale.getDefault());
  }

  /**
   * The label of the view name in locale; the name itself when it has none.
   */
  public static String getViewLabel(String name, Locale locale)
  {
    for (int i = 0; i < s_views.length; i++)
    {
      if (s_views[i][1].equals(name))
      {
        try
        {
          // the bundle of locale itself, not the default language's in its place
          return ResourceBundle.getBundle(DB_MSG, locale, ResourceBundle.Control.
            getNoFallbackControl(ResourceBundle.Control.FORMAT_DEFAULT)).getString(s_views[i][0]);
        }
        catch (MissingResourceException e)
        {
          return name;
        }
      }
    }
    return name;
  }

  /**
   * Whether the view name is a session statistic, not one of the session's own columns.
   */
  public static boolean isStatistic(String name)
  {
    for (int i = 0; i < s_sessionColumns.length; i++)
    {
      if (s_sessionColumns[i].equals(name))
        return false;
    }
    return true;
  }

  private static synchronized HashMap namesByLabel()
  {
    if (s_namesByLabel == null)
    {
      HashMap map = new HashMap();
      for (int l = 0; l < s_bundleLocales.length; l++)
      {
        for (int i = 0; i < s_views.length; i++)
        {
          String label = getViewLabel(s_views[i][1], s_bundleLocales[l]);
          // a label that is also a view's name ("SID") stays that view's
          if (!map.containsKey(label))
            map.put(label, s_views[i][1]);
        }
      }
      s_namesByLabel = map;
    }
    return s_namesByLabel;
  }
}
