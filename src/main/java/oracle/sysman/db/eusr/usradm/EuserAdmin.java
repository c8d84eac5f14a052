package oracle.sysman.db.eusr.usradm;

import java.util.ArrayList;
import java.util.Vector;

import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.CommonNameRec;
import oracle.sysman.db.eusr.dir.EnterpriseDomain;
import oracle.sysman.db.eusr.dir.EnterpriseRole;
import oracle.sysman.db.eusr.dir.GlobalRole;
import oracle.sysman.db.eusr.dir.Login;
import oracle.sysman.db.eusr.dir.User;
import oracle.sysman.db.eusr.net.NNFLAdministrator;

import org.apache.log4j.Category;

/**
 * The enterprise user pages' work on the directory: the login to the directory server (one for
 * the console), the lists of users and roles as EuserAdminRowData (name, DN), role grants, user
 * passwords, and the global roles of an enterprise role, whose edits are kept until they are
 * granted or dropped.
 */
public class EuserAdmin
{
  private static final Category s_log = Category.getInstance(EuserAdmin.class.getName());

  private static NNFLAdministrator s_admin = null;
  private static boolean s_loginOK = false;

  /* the global roles being edited, and the enterprise role they belong to */
  private static ArrayList s_groleRows = null;
  private static String s_groleEroleDN = null;

  /** Logs in to the directory server with a user DN and password. */
  public static synchronized boolean ldapServerLogin(String host, String port, String userDN,
                                                     String password)
  {
    Login login = new Login(false);
    login.setHost(host);
    login.setPort(port);
    login.setUserDN(userDN);
    login.setPassword(password);
    login.setNNFLLoginSSLLevel(Login.LOGIN_SSL_LEVEL_AUTH_SIMPLE);
    try
    {
      NNFLAdministrator admin = new NNFLAdministrator();
      admin.initializeDirectory(login);
      s_admin = admin;
      s_loginOK = true;
    }
    catch (AdministratorException e)
    {
      s_log.error("ldapServerLogin: " + e.getMessage());
      s_loginOK = false;
    }
    return s_loginOK;
  }

  public static boolean isLoginOK()
  {
    return s_loginOK;
  }

  private static NNFLAdministrator admin() throws AdministratorException
  {
    if (s_admin == null)
      throw new AdministratorException("No directory login");
    return s_admin;
  }

  private static ArrayList rows(CommonNameRec[] recs)
  {
    ArrayList rows = new ArrayList();
    for (int i = 0; recs != null && i < recs.length; i++)
      rows.add(new EuserAdminRowData(recs[i].getName(), recs[i].getDN()));
    return rows;
  }

  /* the rows of all whose DN is not among the rows of some */
  private static ArrayList minus(ArrayList all, ArrayList some)
  {
    ArrayList ret = new ArrayList();
    for (int i = 0; i < all.size(); i++)
    {
      Object dn = ((EuserAdminRowData) all.get(i)).getValue(1);
      boolean found = false;
      for (int j = 0; j < some.size() && !found; j++)
        found = dn != null && dn.equals(((EuserAdminRowData) some.get(j)).getValue(1));
      if (!found)
        ret.add(all.get(i));
    }
    return ret;
  }

  /** The enterprise users whose name contains the search key, case ignored (all for none). */
  public ArrayList getEUserData(String searchKey) throws AdministratorException
  {
    Vector users = admin().getEnterpriseUsers(false, true);
    String key = (searchKey == null) ? "" : searchKey.trim().toUpperCase();
    if (key.equals("*"))
      key = "";
    ArrayList rows = new ArrayList();
    for (int i = 0; users != null && i < users.size(); i++)
    {
      CommonNameRec rec = (CommonNameRec) users.elementAt(i);
      if (rec.getName() != null && rec.getName().toUpperCase().indexOf(key) >= 0)
        rows.add(new EuserAdminRowData(rec.getName(), rec.getDN()));
    }
    return rows;
  }

  private EnterpriseDomain[] domains() throws AdministratorException
  {
    return admin().getEnterpriseDomains(admin().getDefaultOracleAdministrationContext());
  }

  /** The enterprise roles of every domain. */
  public ArrayList getERoleData() throws AdministratorException
  {
    ArrayList rows = new ArrayList();
    EnterpriseDomain[] domains = domains();
    for (int i = 0; domains != null && i < domains.length; i++)
      rows.addAll(rows(admin().getEnterpriseRoles(domains[i].getDN())));
    return rows;
  }

  /** The enterprise roles granted to the user, in every domain (none when the directory fails). */
  public ArrayList getEuserRoleData(String euserDN)
  {
    ArrayList rows = new ArrayList();
    try
    {
      EnterpriseDomain[] domains = domains();
      for (int i = 0; domains != null && i < domains.length; i++)
        rows.addAll(rows(admin().getEnterpriseUserEnterpriseRoles(domains[i].getDN(), euserDN)));
    }
    catch (AdministratorException e)
    {
      s_log.error("getEuserRoleData: " + e.getMessage());
    }
    return rows;
  }

  /** The enterprise roles not granted to the user. */
  public ArrayList getAvailableEroleData(String euserDN)
  {
    try
    {
      return minus(getERoleData(), getEuserRoleData(euserDN));
    }
    catch (AdministratorException e)
    {
      s_log.error("getAvailableEroleData: " + e.getMessage());
      return new ArrayList();
    }
  }

  /** The users the enterprise role is granted to (none when the directory fails). */
  public ArrayList getEroleUserData(String eroleDN)
  {
    try
    {
      return rows(admin().getEnterpriseRoleEnterpriseUsers(eroleDN));
    }
    catch (AdministratorException e)
    {
      s_log.error("getEroleUserData: " + e.getMessage());
      return new ArrayList();
    }
  }

  /** The users, by search key, the enterprise role is not granted to. */
  public ArrayList getAvailableEuserData(String euserFilt, String eroleDN)
  {
    try
    {
      return minus(getEUserData(euserFilt), getEroleUserData(eroleDN));
    }
    catch (AdministratorException e)
    {
      s_log.error("getAvailableEuserData: " + e.getMessage());
      return new ArrayList();
    }
  }

  /** The attributes of the directory entry: type and values, joined with ", ". */
  public ArrayList getEuserAttributeData(String dn) throws AdministratorException
  {
    Attribute[] attrs = admin().getObjectAttributes(dn);
    ArrayList rows = new ArrayList();
    for (int i = 0; attrs != null && i < attrs.length; i++)
    {
      String[] vals = attrs[i].getValues();
      StringBuffer buf = new StringBuffer();
      for (int j = 0; vals != null && j < vals.length; j++)
        buf.append(j > 0 ? ", " : "").append(vals[j]);
      rows.add(new EuserAdminRowData(attrs[i].getType(), buf.toString()));
    }
    return rows;
  }

  public User getEuserUserObject(String dn)
  {
    try
    {
      return admin().getEnterpriseUserDetails(dn);
    }
    catch (AdministratorException e)
    {
      s_log.error("getEuserUserObject: " + e.getMessage());
      return null;
    }
  }

  /** Sets the user's password; the reminder is the user's ID. False when the directory refuses it. */
  public boolean setUserPassword(String dn, String password)
  {
    try
    {
      User user = admin().getEnterpriseUserDetails(dn);
      String userID = user.getUserID();
      admin().setEnterpriseUserPassword(dn, userID, password, userID, 2);
      return true;
    }
    catch (AdministratorException e)
    {
      s_log.error("setUserPassword: " + e.getMessage());
      return false;
    }
  }

  private static String[] toArray(ArrayList list)
  {
    return (String[]) list.toArray(new String[list.size()]);
  }

  /* each grant or revoke below answers false when the directory refuses it */
  public boolean assignEroleToEuser(ArrayList eroleDNs, String euserDN)
  {
    try
    {
      for (int i = 0; i < eroleDNs.size(); i++)
        admin().assignEnterpriseRoleEnterpriseUsers((String) eroleDNs.get(i), new String[] { euserDN });
      return true;
    }
    catch (AdministratorException e)
    {
      s_log.error("assignEroleToEuser: " + e.getMessage());
      return false;
    }
  }

  public boolean revokeEroleFromEuser(ArrayList eroleDNs, String euserDN)
  {
    try
    {
      for (int i = 0; i < eroleDNs.size(); i++)
        admin().revokeEnterpriseRoleEnterpriseUsers((String) eroleDNs.get(i), new String[] { euserDN });
      return true;
    }
    catch (AdministratorException e)
    {
      s_log.error("revokeEroleFromEuser: " + e.getMessage());
      return false;
    }
  }

  public boolean assignEusersToErole(ArrayList euserDNs, String eroleDN)
  {
    try
    {
      if (!euserDNs.isEmpty())    // the directory refuses an empty list
        admin().assignEnterpriseRoleEnterpriseUsers(eroleDN, toArray(euserDNs));
      return true;
    }
    catch (AdministratorException e)
    {
      s_log.error("assignEusersToErole: " + e.getMessage());
      return false;
    }
  }

  public boolean revokeEusersFromErole(ArrayList euserDNs, String eroleDN)
  {
    try
    {
      if (!euserDNs.isEmpty())    // the directory refuses an empty list
        admin().revokeEnterpriseRoleEnterpriseUsers(eroleDN, toArray(euserDNs));
      return true;
    }
    catch (AdministratorException e)
    {
      s_log.error("revokeEusersFromErole: " + e.getMessage());
      return false;
    }
  }

  /**
   * The global roles of the enterprise role as being edited: read from the directory the first
   * time, then as changed by the page.
   */
  public ArrayList getEroleGlobalRoleData(String eroleDN) throws AdministratorException
  {
    synchronized (EuserAdmin.class)
    {
      if (s_groleRows == null || eroleDN == null || !eroleDN.equals(s_groleEroleDN))
      {
        s_groleRows = new ArrayList();
        s_groleEroleDN = eroleDN;
        GlobalRole[] roles = admin().getEnterpriseRoleGlobalRoles(eroleDN);
        for (int i = 0; roles != null && i < roles.length; i++)
          s_groleRows.add(new EuserAdminRowData(roles[i].getRoleName(), roles[i].getDatabaseDN()));
      }
      return s_groleRows;
    }
  }

  /** Adds an empty row for a new global role. */
  public static synchronized void addGroleTableRow(EuserAdminRowData row)
  {
    if (s_groleRows == null)
      s_groleRows = new ArrayList();
    s_groleRows.add(row);
  }

  /** Keeps the name and database typed in the last (new) row of the role's global roles. */
  public static synchronized void saveNewGrole(String name, String database, String eroleDN)
  {
    if (s_groleRows == null || s_groleRows.isEmpty() || !eroleDN.equals(s_groleEroleDN))
      return;
    int last = s_groleRows.size() - 1;
    EuserAdminRowData row = (EuserAdminRowData) s_groleRows.get(last);
    if (row.isEditable())
    {
      EuserAdminRowData saved = new EuserAdminRowData(name, database);
      saved.setEditable(true);
      s_groleRows.set(last, saved);
    }
  }

  /** Drops the edits, so the next read comes from the directory again. */
  public static synchronized void emptyGroleChanged()
  {
    s_groleRows = null;
    s_groleEroleDN = null;
  }

  public void removeGlobalRole(int index, String eroleDN)
  {
    synchronized (EuserAdmin.class)
    {
      if (s_groleRows != null && eroleDN.equals(s_groleEroleDN) && index >= 0
          && index < s_groleRows.size())
        s_groleRows.remove(index);
    }
  }

  /**
   * Grants the global roles added on the page and revokes those removed from it. False when the
   * directory refuses one.
   */
  public boolean grantAndRevokeGroles(String eroleDN)
  {
    try
    {
      ArrayList edited;
      synchronized (EuserAdmin.class)
      {
        if (s_groleRows == null || !eroleDN.equals(s_groleEroleDN))
          return true;
        edited = new ArrayList(s_groleRows);
      }
      GlobalRole[] current = admin().getEnterpriseRoleGlobalRoles(eroleDN);
      ArrayList currentRows = new ArrayList();
      for (int i = 0; current != null && i < current.length; i++)
        currentRows.add(new EuserAdminRowData(current[i].getRoleName(), current[i].getDatabaseDN()));

      Vector grant = new Vector();
      for (int i = 0; i < edited.size(); i++)
      {
        EuserAdminRowData row = (EuserAdminRowData) edited.get(i);
        String name = (String) row.getValue(0);
        String db = (String) row.getValue(1);
        if (name != null && name.length() > 0 && db != null && db.length() > 0
            && indexOf(currentRows, name, db) < 0)
          grant.addElement(new GlobalRole(db, name));
      }
      Vector revoke = new Vector();
      for (int i = 0; current != null && i < current.length; i++)
        if (indexOf(edited, current[i].getRoleName(), current[i].getDatabaseDN()) < 0)
          revoke.addElement(current[i]);

      if (!grant.isEmpty())
        admin().createEnterpriseRoleGlobalRoles(eroleDN, (GlobalRole[]) grant.toArray(new GlobalRole[grant.size()]));
      if (!revoke.isEmpty())
        admin().removeEnterpriseRoleGlobalRoles(eroleDN, (GlobalRole[]) revoke.toArray(new GlobalRole[revoke.size()]));
      return true;
    }
    catch (AdministratorException e)
    {
      s_log.error("grantAndRevokeGroles: " + e.getMessage());
      return false;
    }
  }

  private static int indexOf(ArrayList rows, String name, String db)
  {
    for (int i = 0; i < rows.size(); i++)
    {
      EuserAdminRowData row = (EuserAdminRowData) rows.get(i);
      if (name != null && name.equalsIgnoreCase((String) row.getValue(0))
          && db != null && db.equalsIgnoreCase((String) row.getValue(1)))
        return i;
    }
    return -1;
  }
}
