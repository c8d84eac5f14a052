/*
 * Builds SQL text for a resource directive's description: getCreateSQL turns the bean's current
 * description into a quoted SQL string literal, and getEditSQLs returns that literal only when the
 * description has changed from the original attributes. A single shared instance is reached
 * through getInstance.
 */
package oracle.sysman.emo.adm.instance.rsrcdir;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

public class RsrcdirDirectiveSQLGenerator extends EMObjectSQLGenerator
{
  /**
   * Created on the first getInstance call; the private constructor leaves getInstance as the only
   * way to obtain an instance.
   */
  private static RsrcdirDirectiveSQLGenerator s_instance = null;

  public static RsrcdirDirectiveSQLGenerator getInstance()
  {
    if ( s_instance == null )
      {
        s_instance = new RsrcdirDirectiveSQLGenerator();
      }
    
    return s_instance;
  }

  private RsrcdirDirectiveSQLGenerator()
  {

  }
  
  public String getCreateSQL( BaseAdminObject object )
  {
    RsrcdirDirectiveBean rsrcdirDirectiveBean = (RsrcdirDirectiveBean) object;
    
    RsrcdirDirectiveAttributes d = (RsrcdirDirectiveAttributes) rsrcdirDirectiveBean.getCurrentAttributes();
    
    String sql = "";
    
    if ( null != d.description)
      {
        // Doubles embedded quotes, so It's becomes 'It''s' followed by a newline; a null
        // description yields an empty string.
        sql += "'" + d.description.replace("'", "''") + "'\n";
      }
    
    return sql;
  }

  public Vector getEditSQLs(BaseAdminObject object ) 
  {
    RsrcdirDirectiveBean rsrcdirDirectiveBean = (RsrcdirDirectiveBean) object;
    
    RsrcdirDirectiveAttributes currentAttr = (RsrcdirDirectiveAttributes) rsrcdirDirectiveBean.getCurrentAttributes();
    RsrcdirDirectiveAttributes originalAttr = (RsrcdirDirectiveAttributes) rsrcdirDirectiveBean.getOriginalAttributes();
    Vector stmts = new Vector();
    String sql = "";
    
    // A case-only change, such as abc to ABC, counts as unchanged; a null original description
    // compares unequal, so the literal is emitted.
    if ( null != currentAttr.description && ! currentAttr.description.equalsIgnoreCase(originalAttr.description) )
      {
        sql += "'" + currentAttr.description.replace("'", "''") + "'\n";
      }  


    // When nothing changed, the returned vector is empty rather than null.
    if ( sql != null && !sql.equals("") )
      {
        stmts.addElement(sql);
      }

    return stmts;
  }

}
