/*
 * Copies one resource plan's name, active status and description from a query result into the plan
 * attributes of a RsrcplnAttributes. The caller first hands the target object to setAttributes.
 * getFromResultSet then walks the inherited result set m_result and fills the nested
 * RsrcplnPlanAttributes from the row whose first column equals the target's name.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Reads resource plan attributes (name, status, description) from the
 * query result into the plan attributes of the current RsrcplnAttributes.
 */
public class RsrcplnSQLPlanHelper extends SQLHelper
{
  /**
   * Must be a RsrcplnAttributes when getFromResultSet runs, because it is cast there; while it is
   * null that method returns null and reads nothing.
   */
  private Attributes m_attributes = null;

  public RsrcplnSQLPlanHelper() { }

  public RsrcplnSQLPlanHelper(EMConnection conn)
  {
    super(conn);
  }

  public void setAttributes(Attributes attributes)
  {
    m_attributes = attributes;
  }

  public Attributes getAttributes()
  {
    return m_attributes;
  }

  protected Object getFromResultSet() throws SQLException
  {
    if (null == m_attributes) return null;

    RsrcplnAttributes rsrcplnAttributes = (RsrcplnAttributes) m_attributes;
    RsrcplnPlanAttributes rsrcplnPlanAttributes = rsrcplnAttributes.m_rsrcplnPlanAttributes;
                                                                                                                             

    while(m_result.next())
    {
      // Every row is scanned to the end. If several rows carry the name, the last one wins. If
      // none does, the plan attributes come back unchanged.
      if(rsrcplnAttributes.name.equals(m_result.getString(1)))
      {
        rsrcplnPlanAttributes.planName = m_result.getString(1);
        rsrcplnPlanAttributes.activeStatus = m_result.getString(2);
        rsrcplnPlanAttributes.description = m_result.getString(3);
      }
      
    }
                                                                                                                            
    return rsrcplnPlanAttributes;
  }


}  /* end of class RsrcplnSQLPlanHelper */
