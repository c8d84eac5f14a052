/*
 * Fills in a role's authentication type from the database: the role name is looked up in
 * sys.dba_roles, and password_required is mapped to a numeric type on the RoleAttributes before
 * the superclass's grantee initialization runs. One lazily created instance is shared through
 * getInstance.
 */
package oracle.sysman.emo.adm.security.role;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.security.DBGranteeInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Initializes role attributes, such as the authentication type.
 */
public class DBRoleInitializer extends DBGranteeInitializer
{
  /**
   * The singleton.
   */
  private static DBRoleInitializer s_instance = null;

  /**
   * Returns the singleton initializer.
   */
  public static DBRoleInitializer getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new DBRoleInitializer();
    }
    return s_instance;
  }

  private DBRoleInitializer()
  {
  }

  /**
   * Initialize given partial objects.
   */
  public void initialize(Attributes attributes, EMConnection sess,
      int flag) throws AdminObjectException
  {

    RoleAttributes attribute = (RoleAttributes)attributes;

    // Only the lowest flag bit triggers the role lookup; the superclass call runs for every flag.
    if ((flag & 1) > 0)
    {
      initializeGeneral(attribute, sess);
    }

    super.initialize(attributes, sess, flag);
  }

  /**
   * Initialize the attributes.
   *
   * @param sess The session which this attribute belongs to.
   */
  public void initialize(Attributes attributes, EMConnection sess)
  throws AdminObjectException
  {

    RoleAttributes attribute = (RoleAttributes)attributes;
    initializeGeneral(attribute, sess);
    super.initialize(attributes, sess);
  }

  private void initializeGeneral(RoleAttributes attribute, EMConnection sess) throws AdminObjectException
  {
    int i = 0;
    PreparedStatement statement = null;
    ResultSet result = null;
    String sql = null;

    try
    {
      // A missing session is raised as SQLException so the catch turns it into
      // AdminObjectException like any query failure.
      if (sess == null)
      {
        throw new SQLException();
      }
      sql = getPasswordInitSQL(sess);
      statement = sess.prepareStatement(sql);
      statement.setString(++i, attribute.name);

      result = statement.executeQuery();
      // If the role has no row, the attributes are left unchanged.
      if (result.next())
      {
        initializeGeneral(result, attribute, sess);
      }
    }
    catch(SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      // close the database resources
      JDBCUtil.close(statement, result);
    }

  }

  /**
   * Reads the first column; a null value becomes empty and falls to type 0. Surrounding blanks are
   * ignored. GLOBAL gives 3, EXTERNAL 2, YES 1 with the password and its confirmation set to a
   * fixed mask string, anything else 0.
   */
  private static void initializeGeneral(ResultSet result,
      RoleAttributes current,
      EMConnection sess)
      throws AdminObjectException
  {
    int i = 0;

    try
    {

      sess.isVersionEqualOrHigher("8.0");
      String passwordRequired = result.getString(++i);

      if (null == passwordRequired)
      {
        passwordRequired = "";
      }

      if (passwordRequired.trim().equals("GLOBAL"))
      {
        current.authenticationType = 3;
      }
      else if (passwordRequired.trim().equals("EXTERNAL"))
      {
        current.authenticationType = 2;
      }
      else if (passwordRequired.trim().equals("YES"))
      {
        current.authenticationType = 1;
        current.password = "********";
        current.confirmePassword = current.password;
      }
      else
      {
        current.authenticationType = 0;
      }
    }
    catch(SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
  }

  /**
   * Subclasses may override this; the statement must take the role name as its only bind parameter
   * and return the flag in its first column.
   */
  protected String getPasswordInitSQL(EMConnection sess)
  {

    String sql = "SELECT password_required FROM sys.dba_roles WHERE role = ?";

    return sql;
  }

}
