/*
 * Builds the SQL text for a consumer group from the bean's current and original attributes, using
 * one shared instance. Both create and edit output carry only the description, as a quoted literal
 * with embedded quotes doubled. Edit output is produced only when the description has changed.
 */
package oracle.sysman.emo.adm.instance.rsrcgrp;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

public class RsrcgrpGroupSQLGenerator extends EMObjectSQLGenerator
{
  /**
   * Created on the first getInstance call; the private constructor keeps other code from making
   * more instances.
   */
  private static RsrcgrpGroupSQLGenerator s_instance = null;

  public static RsrcgrpGroupSQLGenerator getInstance()
  {
    if (s_instance == null)
      s_instance = new RsrcgrpGroupSQLGenerator();
    return s_instance;
  }

  private RsrcgrpGroupSQLGenerator()
  {
  }

  public String getCreateSQL(BaseAdminObject object)
  {
    RsrcgrpGroupBean rsrcgrpGroupBean = (RsrcgrpGroupBean) object;
    RsrcgrpGroupAttributes current = (RsrcgrpGroupAttributes) rsrcgrpGroupBean.getCurrentAttributes();

    String sql = "";

    // The create output is the description as a quoted literal followed by a newline, for example
    // "x" gives "'x'\n". A null description gives an empty string.
    if (null != current.description)
      sql += "'" + current.description.replace("'", "''") + "'\n";

    return sql;
  }

  public Vector getEditSQLs(BaseAdminObject object)
  {
    RsrcgrpGroupBean rsrcgrpGroupBean = (RsrcgrpGroupBean) object;
    RsrcgrpGroupAttributes current = (RsrcgrpGroupAttributes) rsrcgrpGroupBean.getCurrentAttributes();
    RsrcgrpGroupAttributes original = (RsrcgrpGroupAttributes) rsrcgrpGroupBean.getOriginalAttributes();

    Vector stmts = new Vector();
    String sql = "";

      // A change of case alone does not count: original "Batch" and current "batch" produce
      // nothing. "it's" becomes 'it''s'. A null current description also produces nothing.
      if (null != current.description && !current.description.equalsIgnoreCase(original.description))
        sql += "'" + current.description.replace("'", "''") + "'\n";

    // sql starts as an empty string, so an unchanged description leaves the returned vector empty.
    if (sql != null && !sql.equals(""))
      stmts.addElement(sql);

    return stmts;
  }
}
