package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * Generates SQLs required to create and edit the Resource Plans.
 */
public class RsrcplnPlanSQLGenerator extends EMObjectSQLGenerator
{
  // The single shared instance of this class.
  private static RsrcplnPlanSQLGenerator s_instance = null;

  /**
   * getInstance
   *
   * Return the one and only instance of this class.
   * @return
   */
  public static RsrcplnPlanSQLGenerator getInstance()
  {
    // Created on the first call and reused for every later call.
    if (s_instance == null)
      s_instance = new RsrcplnPlanSQLGenerator();

    return s_instance;
  }


  /**
   * Private constructor
   */
  private RsrcplnPlanSQLGenerator(){}

  /**
   * Get the create SQL strings.
   * @param object
   * @return
   */
  public String getCreateSQL(BaseAdminObject object)
  {
    RsrcplnPlanBean rsrcplnPlanBean = (RsrcplnPlanBean) object;
    RsrcplnPlanAttributes current = (RsrcplnPlanAttributes) rsrcplnPlanBean.getCurrentAttributes();
    // Yields the description as a quoted literal followed by a newline, or an empty string when
    // the description is null.
    String sql = "";

    if (null != current.description)
      sql = sql + "'" + current.description.replace("'", "''") + "'\n";

    return sql;
  }
  /**
   * Get the vector of Edit SQL strings.
   * @param object
   * @return
   */
  public Vector getEditSQLs(BaseAdminObject object)
  {
    RsrcplnPlanBean rsrcplnPlanBean = (RsrcplnPlanBean) object;
    RsrcplnPlanAttributes current = (RsrcplnPlanAttributes) rsrcplnPlanBean.getCurrentAttributes();
    RsrcplnPlanAttributes original = (RsrcplnPlanAttributes) rsrcplnPlanBean.getOriginalAttributes();
    Vector stmts = new Vector();
    String sql = "";

    // The comparison ignores case, so a description changed only in letter case adds no statement.
    if((null != current.description) && !(current.description.equalsIgnoreCase(original.description)))
        sql = sql + "'" + current.description.replace("'", "''") + "'\n";

    // An unchanged description leaves the vector empty.
    if((sql != null) && !(sql.equals("")))
      stmts.addElement(sql);

    return stmts;
  }
}
