package oracle.sysman.db.uix.log;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.BaseBajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;

import org.junit.Test;

public class AlertLogDataTest
{
  /** A request of one session, whose attributes the handlers keep. */
  private static Object proxy(Class type, final Hashtable attributes, final Object session)
  {
    return Proxy.newProxyInstance(AlertLogDataTest.class.getClassLoader(), new Class[] { type },
      new InvocationHandler()
      {
        public Object invoke(Object proxy, Method m, Object[] args)
        {
          String name = m.getName();
          if (name.equals("getSession"))
            return session;
          if (name.equals("getLocale"))
            return Locale.ENGLISH;
          if (name.equals("getContextPath") || name.equals("getServletPath"))
            return "";
          if (name.equals("getId"))
            return "s1";
          if (name.equals("getAttribute"))
            return attributes.get(args[0]);
          if (name.equals("setAttribute"))
            attributes.put(args[0], args[1]);
          return null;
        }
      });
  }

  /**
   * The entries page lists the alert log errors that the repository keeps for the target, newest
   * first, with their category and the severity of their alert (cleared when none is open).
   */
  @Test
  public void entriesComeFromTheRepository() throws Exception
  {
    System.setProperty("db.location", "mem:");
    System.setProperty("oracle.sysman.eml.mntr.emdRepSID", "uixalert");
    Connection conn;
    try
    {
      // the repository service that the page reads through
      conn = ((ConnectionService)ServiceUtil.getService((ServletContext)null,
        ConnectionService.class.getName())).getPrivateConnection();
    }
    finally
    {
      System.clearProperty("oracle.sysman.eml.mntr.emdRepSID");
    }
    Statement stmt = conn.createStatement();
    stmt.execute("insert into mgmt_targets (target_name, target_type, target_guid, type_meta_ver, "
      + "category_prop_1, category_prop_2, category_prop_3, category_prop_4, category_prop_5) "
      + "values ('alertdb', 'oracle_database', 'A1', '1.0', ' ', ' ', ' ', ' ', ' ')");
    String[] columns = { "genericErrStack", "blockCorruptErrStack", "traceFileName" };
    for (int i = 0; i < columns.length; i++)
      stmt.execute("insert into mgmt_metrics (metric_guid, target_type, type_meta_ver, "
        + "category_prop_1, category_prop_2, category_prop_3, category_prop_4, category_prop_5, "
        + "metric_name, metric_column) values ('A" + (i + 2) + "', 'oracle_database', '1.0', "
        + "' ', ' ', ' ', ' ', ' ', 'alertLog', '" + columns[i] + "')");
    stmt.execute("insert into mgmt_string_metric_history values ('A1', 'A2', '120', "
      + "SYSDATE - 2, 'ORA-00600: internal error~ORA-01110: data file 1')");
    stmt.execute("insert into mgmt_string_metric_history values ('A1', 'A3', '250', "
      + "SYSDATE - 1, 'ORA-01578: block corrupted')");
    stmt.execute("insert into mgmt_string_metric_history values ('A1', 'A4', '250', "
      + "SYSDATE - 1, 'alertdb_ora_42.trc')");
    stmt.execute("insert into mgmt_current_severity (target_guid, metric_guid, key_value, "
      + "collection_timestamp, severity_code) values ('A1', 'A3', '250', SYSDATE - 1, 25)");
    conn.commit();
    conn.close();

    HttpSession session = (HttpSession)proxy(HttpSession.class, new Hashtable(), null);
    HttpServletRequest request =
      (HttpServletRequest)proxy(HttpServletRequest.class, new Hashtable(), session);
    Page page = new Page("database/monitoring/alertLogEntries");
    page.setProperty("target", "alertdb");
    page.setProperty("type", "oracle_database");
    BajaRenderingContext context =
      new BajaRenderingContext(new BaseBajaContext(null, null, request, null), page);

    DataObject entries = AlertLogData.getEntries(context, null, null);

    assertEquals("true", entries.selectValue(null, "hasLogEntries"));
    DataObjectList rows = (DataObjectList)entries.selectValue(null, "row");
    assertEquals(2, rows.getLength());
    DataObject newest = rows.getItem(0);
    assertEquals("250", newest.selectValue(null, "lineNumber"));
    assertEquals("Data Block Corruption Alert Log Error", newest.selectValue(null, "category"));
    assertEquals("25", newest.selectValue(null, "severityValue"));
    assertEquals("alertdb_ora_42.trc", newest.selectValue(null, "traceFileName"));
    DataObject older = rows.getItem(1);
    assertEquals("15", older.selectValue(null, "severityValue"));
    assertEquals(2, ((DataObjectList)older.selectValue(null, "alertLogEntry")).getLength());
  }
}
