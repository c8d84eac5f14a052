package oracle.sysman.emo.adm.security.profiles;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

public class ProfileSQLGenerator extends DBObjectSQLGenerator
{
  private static ProfileSQLGenerator s_instance = null;

  public static ProfileSQLGenerator getInstance() {
    if (s_instance == null) {
      s_instance = new ProfileSQLGenerator();
    }
    return s_instance;
  }

  private ProfileSQLGenerator() {
  }

  public String getCreateSQL(BaseAdminObject object)
  {
    ProfileBean profileBean = (ProfileBean)object;
    ProfileAttributes current = (ProfileAttributes)object.getCurrentBaseAttributes();
    String header = "CREATE PROFILE " + quoteName(current.name) + " ";
    String profileLimits = getProfileLimitsDefinitionSQL(profileBean);
    return header + profileLimits;
  }

  private static String quoteName(String name)
  {
    if (name != null && (name.indexOf('"') >= 0 || name.indexOf('\u0000') >= 0)) {
      throw new IllegalArgumentException("Invalid profile name: " + name);
    }
    return "\"" + name + "\"";
  }

  private String getProfileLimitsDefinitionSQL(ProfileBean profileBean)
  {
    String clause = "";
    ProfileLimitsBean profileLimitsBean = profileBean.getProfileLimitsBean();

    if (profileLimitsBean != null)
    {
      clause = profileLimitsBean.getCreateSQL();
      if (clause != null) {
        clause = " LIMIT " + clause;
      }
    }

    return clause;
  }

  public Vector getEditSQLs( BaseAdminObject object)
  {
    ProfileBean profileBean = (ProfileBean)object;
    String sql = null;
    Vector limits = getProfileLimitsEditSQL(profileBean);

    if (limits.size() > 0) {
      sql = "ALTER PROFILE " + quoteName(profileBean.getName()) + " ";

      sql += "LIMIT ";
      for (int i = 0; i < limits.size(); i++)
      {
        sql = sql + (String)limits.elementAt(i) + " ";
      }

    }

    Vector stmts = new Vector();

    if (sql != null) {
      stmts.addElement(sql);
    }

    return stmts;
  }

  private Vector getProfileLimitsEditSQL(ProfileBean profileBean)
  {
    Vector clauses = null;
    ProfileLimitsBean profileLimitsBean = profileBean.getProfileLimitsBean();

    if (profileLimitsBean != null) {
      clauses = profileLimitsBean.getEditSQLs();
    }

    if (clauses == null) {
      clauses = new Vector();
    }

    return clauses;
  }

  public Vector getDropSQLs(DBObject object)
  {
    Vector v = new Vector(1);
    v.addElement(getDropSQL(object));
    return v;
  }

  private String getDropSQL(DBObject object) {
    String sql = "DROP PROFILE ? CASCADE";
    ProfileBean profileBean = (ProfileBean)object;
    String[] bindings = new String[1];

    bindings[0] = profileBean.getName();

    return doSubs(sql, bindings);
  }
}
