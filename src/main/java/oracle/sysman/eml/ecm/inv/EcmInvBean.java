package oracle.sysman.eml.ecm.inv;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The software inventory of a page's Oracle home (host and home location) or of the homes of a
 * target and, for a composite target, of its members' targets: the installed components
 * (ECM_HOME_COMPONENTS) and whether critical patch advisories apply (ECM_PATCH_ADVISORIES).
 */
public class EcmInvBean
{
  private String m_name;
  private String m_formName;
  private String m_hostName;
  private String m_homeLocation;
  private String m_targetName;
  private String m_targetType;
  private String m_compositeTargetName;
  private String m_compositeTargetType;

  /** Names this bean on its page. */
  public void register(String name)
  {
    register(name, false);
  }

  public void register(String name, boolean replace)
  {
    m_name = name;
  }

  public void setFormName(String formName)
  {
    m_formName = formName;
  }

  public void setHostName(String hostName)
  {
    m_hostName = hostName;
  }

  public void setOracleHomeLocation(String homeLocation)
  {
    m_homeLocation = homeLocation;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public void setCompositeTargetName(String name)
  {
    m_compositeTargetName = name;
  }

  public void setCompositeTargetType(String type)
  {
    m_compositeTargetType = type;
  }

  /** The homes this bean shows, as SQL over ECM_* tables aliased c, and its binds. */
  private String homes()
  {
    if (m_homeLocation != null)
      return " c.HOST_NAME = ? AND c.HOME_LOCATION = ?";
    return " EXISTS (SELECT 1 FROM mgmt_targets t, mgmt_target_properties p"
      + " WHERE p.target_guid = t.target_guid AND p.property_name = 'OracleHome'"
      + " AND p.property_value = c.HOME_LOCATION AND t.host_name = c.HOST_NAME"
      + " AND ((t.target_name = ? AND t.target_type = ?) OR EXISTS (SELECT 1"
      + " FROM mgmt_target_memberships m WHERE m.member_target_name = t.target_name"
      + " AND m.member_target_type = t.target_type AND m.composite_target_name = ?"
      + " AND m.composite_target_type = ?)))";
  }

  private String[] binds()
  {
    if (m_homeLocation != null)
      return new String[] { m_hostName, m_homeLocation };
    String name = m_compositeTargetName != null ? m_compositeTargetName : m_targetName;
    String type = m_compositeTargetType != null ? m_compositeTargetType : m_targetType;
    return new String[] { name, type, name, type };
  }

  private StringBuffer read(PageInfo pageInfo, String sql) throws SQLException
  {
    Connection conn = ((ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
      ConnectionService.class.getName())).getConnection(pageInfo.getServletRequest());
    try
    {
      PreparedStatement stmt = conn.prepareStatement(sql + homes());
      String[] b = binds();
      for (int i = 0; i < b.length; i++)
        stmt.setString(i + 1, b[i]);
      ResultSet rs = stmt.executeQuery();
      StringBuffer out = new StringBuffer();
      while (rs.next())
        out.append(out.length() == 0 ? "" : "\n").append(rs.getString(1));
      stmt.close();
      return out;
    }
    finally
    {
      conn.close();
    }
  }

  /**
   * The installed components of the homes, one "host home: component version" a line.
   */
  public UINode createInventoryTable(PageInfo pageInfo)
  {
    try
    {
      StringBuffer rows = read(pageInfo, "SELECT c.HOST_NAME || ' ' || c.HOME_LOCATION || ': '"
                               + " || c.COMPONENT_NAME || ' ' || c.VERSION"
                               + " FROM ECM_HOME_COMPONENTS c WHERE");
      return new StyledTextBean(rows.toString(), "OraInstructionText");
    }
    catch (SQLException e)
    {
      return new StyledTextBean(e.getMessage(), "OraErrorText");
    }
  }

  /**
   * The critical patch advisories that apply to the homes; null if none do.
   */
  public UINode getCriticalPatchWarning(PageInfo pageInfo)
  {
    try
    {
      StringBuffer advisories = read(pageInfo, "SELECT c.ADVISORY_NAME FROM ECM_PATCH_ADVISORIES c"
                                     + " WHERE c.CRITICAL = 1 AND");
      return advisories.length() == 0 ? null
        : new StyledTextBean(advisories.toString(), "OraErrorText");
    }
    catch (SQLException e)
    {
      return null;
    }
  }
}
