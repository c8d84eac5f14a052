/*
 * Builds the header text and the snapshot table for a target's historical view. The header is a
 * localized DBMsg message with the target name put in its placeholder. The table wraps whatever
 * snapshot timestamps the instance returns. When reading them fails, it wraps an empty array
 * instead, so the page still builds a table with no rows instead of failing.
 */
package oracle.sysman.emo.perf.bean;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;

import org.apache.log4j.Category;

public class SelectSnapshotsBean extends DBHistoricalObject
{

  private static Category s_log      = Category.getInstance("em.db.perf.misc");

  public String getHeader()
  {
    // Header text comes from the DBMsg bundle, formatted with the target name.
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),getLocale());
    MessageFormat mf = new MessageFormat(rb.getString ("HOMEPAGE_HEADER") );
    String[] s = {getTargetName()};
    return mf.format(s);
  }

  public void doGetData() throws Exception
  { 
  }


  public SnapshotsTwoDDataSource getSnapshotsTwoDDataSource () {

    Timestamp[] timestamps = null;
    try {
      // Each caught failure is logged and replaced by an empty array, so getRowCount later returns
      // zero for that case rather than throwing.
      timestamps = m_oraInstance.getSnapshotTimestamps ();
    }  catch (SQLException sqle) {
      timestamps = new Timestamp [0];
      s_log.error(" - SelectSnapshotsBean.getSnapshotsTwoDDataSource() failed with SQLException: " + sqle.toString());
    }  catch(NoSuchInstanceException e) {
      timestamps = new Timestamp [0];
      s_log.error(" - SelectSnapshotsBean.getSnapshotsTwoDDataSource() failed with NoSuchInstanceException: " + e.toString());
    }

    SnapshotsTwoDDataSource ds = new SnapshotsTwoDDataSource
      (getLocale(), timestamps);
    ds.setDestination ("");
    return ds;
  }
}
