package oracle.sysman.emo.adm.security.user;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.sec.UserMsg;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.security.GranteeSQLGenerator;
import oracle.sysman.emo.adm.security.ParamList;
import oracle.sysman.util.jdk.SortedList;

/**
 * This class generates SQL statements for making definition changes
 * to database user objects, including dropping a user.
*/
public class UserSQLGenerator extends GranteeSQLGenerator
{
  public static UserSQLGenerator getInstance()
  {
    if(s_instance == null)
    {
      s_instance = new UserSQLGenerator();
    }

    return s_instance;
  }

  private UserSQLGenerator() { }

  public Vector getCreateSQLs(BaseAdminObject object)
  {
    // See getDefinitionSQLs comment
    return getDefinitionSQLs(object, true, ALL_SQL);
  }

  public Vector getEditSQLs(BaseAdminObject object)
  {
    // See getDefinitionSQLs comment
    return getDefinitionSQLs(object, false, ALL_SQL);
  }

  /**

   * This method generates the SQL used to create or alter a persistent
   * definition for a user.

   * @param object the user to alter
   * @return a <code>Vector</code> of <code>String</code> which contain
   *         the SQL used to alter the user
  */
  private Vector getDefinitionSQLs(BaseAdminObject object, boolean isCreating, short actionToTake)
  {
    Vector sqls = new Vector();
    Vector granteeSQLs = new Vector();

    // This method builds the SQL statements that have to be issued to
    // make any changes to the Quota, Role and/or System Privilege Lists.
    // One fundamental issue is that quota's, etc. are not persistent
    // items..that is they have no PK!  Thus to change a quota involves
    // dropping it and re-adding it to change it.  Roles and system privs
    // do have PKs which makes changing their state easier to track.
    // Quotas, roles and system privs are referred to as grantee items.

    User user = (User) object;

    if (actionToTake == ALL_SQL || actionToTake == GRANTEE_ONLY)
    {
      // This part handles all user attributes other than roles and
      // systems privs.  There is a _xyzClause() method for each
      // attribute, which returns the DDL clause for just this
      // attribute if its state has been changed.  (It does this
      // by comparing the attribute vs. it's original state so this
      // method can only be accessed after an original state has be
      // created).

      // Note, we need to make sure this is a PK of the def.  In this
      // case it is the user name.

      ParamList sqlParams = new ParamList();

      String authStr = _authenticationClause(user, isCreating);
      if ((!_accountstatusClause(user, isCreating).equals("")) ||
          (!_quotaClause(user, isCreating).equals("")) ||
          (!_tablespaceClause(user, isCreating).equals("")) ||
          (!_passwdexpireClause(user, isCreating).equals("")) ||
          (!authStr.equals("")) ||
          (!_profileClause(user, isCreating).equals("")))
      {
        sqlParams.addItem(user.getName()); // PK
      }


      sqlParams.addItem(_profileClause(user, isCreating));
      sqlParams.addItem(authStr);
      sqlParams.addItem(_passwdexpireClause(user, isCreating));
      sqlParams.addItem(_tablespaceClause(user, isCreating));
      sqlParams.addItem(_quotaClause(user, isCreating));
      sqlParams.addItem(_accountstatusClause(user, isCreating));

      if (isCreating)
      {
        sqls.add(doShowSQLText(UserSQLList.UserCreate, sqlParams));
      }
      else if ((!_accountstatusClause(user, isCreating).equals("")) ||
               (!_quotaClause(user, isCreating).equals("")) ||
               (!_tablespaceClause(user, isCreating).equals("")) ||
               (!_passwdexpireClause(user, isCreating).equals("")) ||
               (!authStr.equals("")) ||
               (!_profileClause(user, isCreating).equals("")))
      {
        sqls.add(doShowSQLText(UserSQLList.UserAlter, sqlParams));
      }
    }

    if (actionToTake == ALL_SQL || actionToTake == PRIVS_ONLY
        || actionToTake == DEFAULT_ROLES_ONLY)
    {
      // This part handles roles and system privs, which are generated
      // by the base class method granteeSQLs().
      granteeSQLs= granteeSQLs(object, actionToTake, isCreating);

      // The base class, based on the action that is specified, either
      // generates only system privs, only roles or default roles or
      // all grants.  For a create or an edit that generates grants,
      // the user statement must come first, so it is inserted at the
      // beginning of the list by using insertElementAt().  The final
      // SQL vector is then set to the granteeSQLs.

      if (granteeSQLs.size() != 0)
      {
        if (sqls.size() != 0)
        {
          for (int i = 0; i < sqls.size(); i++)
          {
            granteeSQLs.insertElementAt(sqls.elementAt(i), 0);
          }
        }

        sqls = granteeSQLs; // reset
      }
    } // end of all, privs or default roles req

    String[] pc = proxyUsersClause(user, isCreating);
    if(pc != null){
      for(int j=0;j<pc.length;j++) sqls.addElement(pc[j]);
    }

    String[] upc = usersProxiedForClause(user, isCreating);
    if(upc != null){
      for(int j=0;j<upc.length;j++) sqls.addElement(upc[j]);
    }

    // sometimes no command exists in the vector which triggers
    // security exception in database side, remove it.
    if(sqls.toString().equals("[ALTER USER \"" + user.getName() +
                              "\" ]"))
    {
      sqls.removeAllElements();
    }

    return sqls;
  }

  public Vector getDropSQLs(DBObject object)
  {
    Vector v = new Vector(1);
    v.addElement(getDropSQL(object));
    return v;
  }

  private String getDropSQL(DBObject object)
  {
    String sql = UserSQLList.UserDrop;
    User user = (User)object;
    sql = doSubs(sql, new String[]
    {
      user.getName()
    });

    return sql;
  }

  private String getTableSpacesSQL(DBObject object)
  {
    String sql = UserSQLList.SelectTablespaces;
    return sql;
  }

  /**
   * This method generates the authentication clause of a user
   * (password, external or global).
   *
  */
  private String _authenticationClause(DBObject object, boolean createSQL)
  {
    UserAttributes current = (UserAttributes) object.getCurrentBaseAttributes();
    String tempStr = "";

    if (current.authenticationType == 0)
    {
      tempStr += _passwordClause(object, createSQL);
    }
    else if (current.authenticationType == 1)
    {
      tempStr += _externalClause(object, createSQL);
    }
    else if (current.authenticationType == 2)
    {
      tempStr += _globalClause(object, createSQL);
    }

    return tempStr;
  }

  private String[] proxyUsersClause(DBObject object, boolean createSQL)
  {
    String[] sqlList = null;

    UserAttributes current = (UserAttributes) object.getCurrentBaseAttributes();
    UserAttributes original = (UserAttributes) object.getOriginalBaseAttributes();

    ProxyUsersItemList addedProxyUsersList = new ProxyUsersItemList();
    ProxyUsersItemList deletedProxyUsersList = new ProxyUsersItemList();
    ProxyUsersItemList oldProxyUsersList = new ProxyUsersItemList();
    ProxyUsersItemList newProxyUsersList = new ProxyUsersItemList();

    int addedSize=0;
    int revokedSize=0;
    int numElem=0;
    int index=0;
    // find out how many items.
    SortedList.diff(original.proxyUsersList, current.proxyUsersList, deletedProxyUsersList, addedProxyUsersList, oldProxyUsersList, newProxyUsersList, 1);
    addedSize = addedProxyUsersList.size();
    revokedSize = deletedProxyUsersList.size();
    numElem = 0;
    if(addedSize>0) ++numElem;
    if(revokedSize>0) ++numElem;
    sqlList = new String[numElem];

    String sqlItem="";
    for(int i=0;i<addedSize;i++){
      ProxyUserItem item = (ProxyUserItem) addedProxyUsersList.elementAt(i);
      if(i!=0){
        sqlItem = sqlItem + "," + item.name;
      }
      else{
        sqlItem = item.name;
      }
    }
    if(addedSize>0) {
      sqlList[index] = " ALTER user \"" + current.name + "\"" + " GRANT CONNECT THROUGH " + sqlItem;
      ++index;
    }

    for(int i=0;i<revokedSize;i++){
      ProxyUserItem item = (ProxyUserItem) deletedProxyUsersList.elementAt(i);
      if(i!=0){
        sqlItem = sqlItem + "," + item.name;
      }
      else{
        sqlItem = item.name;
      }
    }
    if(revokedSize>0) {
      sqlList[index] = " ALTER user \"" + current.name + "\"" + " REVOKE CONNECT THROUGH " + sqlItem;
    }

    return sqlList;
  }

  private String[] usersProxiedForClause(DBObject object, boolean createSQL)
  {
    String[] sqlList = null;

    UserAttributes current = (UserAttributes) object.getCurrentBaseAttributes();
    UserAttributes original = (UserAttributes) object.getOriginalBaseAttributes();

    ProxyUsersItemList addedProxyUsersList = new ProxyUsersItemList();
    ProxyUsersItemList deletedProxyUsersList = new ProxyUsersItemList();
    ProxyUsersItemList oldProxyUsersList = new ProxyUsersItemList();
    ProxyUsersItemList newProxyUsersList = new ProxyUsersItemList();

    int addedSize=0;
    int revokedSize=0;
    int numElem=0;
    int index=0;
    // find out how many items.
    SortedList.diff(original.usersProxiedForList, current.usersProxiedForList, deletedProxyUsersList, addedProxyUsersList, oldProxyUsersList, newProxyUsersList, 1);
    addedSize = addedProxyUsersList.size();
    revokedSize = deletedProxyUsersList.size();
    numElem = 0;
    if(addedSize>0) ++numElem;
    if(revokedSize>0) ++numElem;
    sqlList = new String[numElem];

    String sqlItem="";
    for(int i=0;i<addedSize;i++){
      ProxyUserItem item = (ProxyUserItem) addedProxyUsersList.elementAt(i);
      if(i!=0){
        sqlItem = sqlItem + "," + item.name;
      }
      else{
        sqlItem = item.name;
      }
    }
    if(addedSize>0) {
      sqlList[index] = " ALTER user " + sqlItem + " GRANT CONNECT THROUGH \"" + current.name + "\"";
      ++index;
    }

    for(int i=0;i<revokedSize;i++){
      ProxyUserItem item = (ProxyUserItem) deletedProxyUsersList.elementAt(i);
      if(i!=0){
        sqlItem = sqlItem + "," + item.name;
      }
      else{
        sqlItem = item.name;
      }
    }
    if(revokedSize>0) {
      sqlList[index] = " ALTER user " + sqlItem + " REVOKE CONNECT THROUGH \"" + current.name + "\"";
    }

    return sqlList;

  }


  private String _passwordClause(DBObject object, boolean createSQL)
  {
    String tempStr = "";
    UserAttributes current = (UserAttributes) object.getCurrentBaseAttributes();
    UserAttributes original = (UserAttributes) object.getOriginalBaseAttributes();
    String password = "";

    if (((User) object).encryptPassword == true)
    {
      // The password is encrypted, so the SQL shows "*******" instead.
      password = "*******";
    } else
    {
      password = current.password;
    }

    if (! password.startsWith("\""))
    {
      password = "\"" + password;
    }

    if (! password.endsWith("\""))
    {
      password = password + "\"";
    }

    if ((createSQL) ||
        (current.authenticationType != original.authenticationType) ||
        ((current.authenticationType == 0) && (! current.password.equals(original.password)))
        )
    {
      tempStr = " IDENTIFIED BY " + password;
    }

    return tempStr;
  }

  private String _quotaClause(DBObject object, boolean createSQL)
  {
    String tempStr = "";
    boolean toAdd = false;
    UserAttributes current = (UserAttributes) object.getCurrentBaseAttributes();
    UserAttributes original = (UserAttributes) object.getOriginalBaseAttributes();
    Enumeration newValueEnum = null;
    if (! createSQL)
    {
    // must be an alter..let's figure out differences
    // and remember we need to remove/re-add a quota.

      QuotaItemList list1 = original.quotaList;
      QuotaItemList list2 = current.quotaList;

      QuotaItemList addedList = new QuotaItemList();
      QuotaItemList deletedList = new QuotaItemList();
      QuotaItemList oldValueList = new QuotaItemList();
      QuotaItemList newValueList = new QuotaItemList();

        // diff the two lists
      SortedList.diff(list1, list2, deletedList,
                      addedList, oldValueList, newValueList, -1);

        if(addedList.size()>0) {
                for(int i=0;i<addedList.size();i++){
                newValueList.insertElement(addedList.elementAt(i));
        }
        toAdd = true;
    }

    // deleted quotas are set to zero
    if(deletedList.size()>0) {
                for(int i=0;i<deletedList.size();i++){
                        QuotaItem delQuota = (QuotaItem) deletedList.elementAt(i);
                        QuotaItem newDelQuota = new QuotaItem();
                        newDelQuota.size = 0;
                        newDelQuota.settozero = true;
                        newDelQuota.sizeUnit = 2;
                        newDelQuota.tablespace = delQuota.tablespace;
                        newValueList.insertElement(newDelQuota);
                }
        toAdd = true;
    }

            newValueEnum = newValueList.elements();
    }

      else
    {
          newValueEnum = current.quotaList.elements();
      }

    while (newValueEnum.hasMoreElements())
    {
      QuotaItem item = (QuotaItem)newValueEnum.nextElement();
      if((createSQL && item.size!=0) ||
         (!createSQL && (item.size!=0 || item.settozero)))
      {
        tempStr += " QUOTA " + QuotaItemList.sizeString(item) +
                   " ON \"" + item.tablespace + "\"";
      }
    }

    return tempStr;
  }

  private String _externalClause(DBObject object, boolean createSQL)
  {
    String tempStr = "";
    UserAttributes current = (UserAttributes) object.getCurrentBaseAttributes();
    UserAttributes original = (UserAttributes) object.getOriginalBaseAttributes();

    if ((createSQL) ||
        (current.authenticationType != original.authenticationType))
    {
      tempStr = " IDENTIFIED EXTERNALLY";
    }

    return tempStr;
  }

  /**
   * This method generates the SQL used to alter/create the profile
   * associated with a user.
   *
   * @param the user to generate profile clause
   * @return a <code>String</code> which contains the SQL used to create/alter
   *         a profile clause
  */
  private String _profileClause(DBObject object, boolean createSQL)
  {
    String tempStr = "";
    UserAttributes current = (UserAttributes) object.getCurrentBaseAttributes();
    UserAttributes original = (UserAttributes) object.getOriginalBaseAttributes();

    if ((createSQL) ||
        (! current.profileType.equalsIgnoreCase(original.profileType)))
    {
      tempStr = " PROFILE \"" + current.profileType + "\"";
    }

    return tempStr;
  }

  /**
   * This method generates the SQL used to alter/create the account status
   * associated with a user.
   *
   * @param the user to generate account status clause
   * @return a <code>String</code> which contains the SQL used to create/alter
   *         an account status clause
   */
  private String _accountstatusClause(DBObject object, boolean createSQL)
  {
    String tempStr = "";
    UserAttributes current = (UserAttributes) object.getCurrentBaseAttributes();
    UserAttributes original = (UserAttributes) object.getOriginalBaseAttributes();

    if ((createSQL) || (! current.status.equals(original.status)))
    {
      tempStr = " ACCOUNT " + current.status;
    }

    return tempStr;
  }

    /**
     * This method generates the SQL used to alter/create the expire password
     * status associated with a user.
     *
     * @param the user to generate password expire clause
     * @return a <code>String</code> which contains the SQL used to expire
     *         password
    */
    private String _passwdexpireClause(DBObject object, boolean createSQL)
    {
        String tempStr = "";
        UserAttributes current = (UserAttributes) object.getCurrentBaseAttributes();
        UserAttributes original = (UserAttributes) object.getOriginalBaseAttributes();

        if (( (createSQL) || (current.expirepassword != original.expirepassword)) &&
	    current.expirepassword.equals("EXPIRE"))
        {
            tempStr =  " PASSWORD EXPIRE ";
        }

        return tempStr;
    }

  /**
   * This method generates the SQL used to alter/create the Tablespace
   * associated with a user.
   *
   * @param user the user to generate Tablespace clause
   * @return a <code>String</code> which contains the SQL used to create/alter
   *         a Tablespace clause
  */
  private String _tablespaceClause(DBObject object, boolean createSQL)
  {
    ResourceBundle rb =  ResourceBundle.getBundle(
                                   UserMsg.class.getName(),
                                   ((User) object).getLocale());

    String tempStr = "";
    UserAttributes current = (UserAttributes) object.getCurrentBaseAttributes();
    UserAttributes original = (UserAttributes) object.getOriginalBaseAttributes();

    if ((createSQL && (! current.defaulttablespace.equals(""))) ||
        ((!createSQL) && (! original.defaulttablespace.equals(current.defaulttablespace))))
    {
      // make sure we're not inadvertently picking the
      // tablespace select string and treating it as an actual
      // tablespace name
      if(! current.defaulttablespace.equals(rb.getString("TABLESPACE_SELECT")))
        tempStr += " DEFAULT TABLESPACE \"" + current.defaulttablespace + "\"";
    }

    if ((createSQL && (! current.temptablespace.equals(""))) ||
        ((!createSQL) && (! original.temptablespace.equals(current.temptablespace))))
    {
      // make sure we're not inadvertently picking the
      // tablespace select string and treating it as an actual
      // tablespace name
     if(! current.temptablespace.equals(rb.getString("TABLESPACE_SYSTEM_ASSIGNED")))
       tempStr += " TEMPORARY TABLESPACE \"" + current.temptablespace + "\"";
    }

    return tempStr;
  }

  private String _globalClause(DBObject object, boolean createSQL)
  {
    String tempStr = "";
    UserAttributes current = (UserAttributes) object.getCurrentBaseAttributes();
    UserAttributes original = (UserAttributes) object.getOriginalBaseAttributes();

    if (createSQL)
    {
      tempStr = " IDENTIFIED GLOBALLY AS '" + current.dnName + "'";
    }
    else if (! current.dnName.equals(original.dnName))
    {
      tempStr = " IDENTIFIED GLOBALLY AS '" + current.dnName + "'";
    }

    return tempStr;
  }

  private static UserSQLGenerator s_instance = null;
  
}
