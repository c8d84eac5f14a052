/*
 * Backs a screen that edits which users and roles hold one database role. Current grantees are
 * read from the data dictionary views on the connection from getEMConnection and cached. Pending
 * grants build up in addeduserlist and addedrolelist, and pending revocations in modifiedUsers and
 * modifiedRoles. The update methods compare against originaluserlist and originalrolelist, so the
 * caller must set those public fields before calling them. The remaining methods look up candidate
 * users and roles by a search filter and format localized titles and headers that embed the role
 * name.
 */
package oracle.sysman.emo.adm.security.role;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.sec.RoleMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.security.RoleItem;
import oracle.sysman.emo.adm.security.RoleItemList;
import oracle.sysman.emo.adm.security.user.ProxyUserItem;
import oracle.sysman.emo.adm.security.user.ProxyUsersItemList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class GranteeRole extends DBObject
{

  
  /**
   * Created on first call to getSQLGenerator and reused afterwards.
   */
  private GranteeRoleSQLGenerator m_granteeroleSQLGenerator = null;
  private String role;
  /**
   * Stays null until getGrantedRoles runs; after that the cached list is returned without querying
   * again.
   */
  private RoleItemList grantedRoles; //Roles this role is granted to
  private RoleItemList grantedUsers; //Users this role is granted to
  /**
   * Raw search text for getAvailableUsers; it is converted by SearchKeyUtils before being bound
   * into the LIKE clause.
   */
  public String filter="";
  /**
   * Raw search text for getAvailableRoles, converted the same way as filter.
   */
  public String rolefilter="";
  
 /* This list contains users whose grant of this role is revoked */ 
  public RoleItemList modifiedUsers;
  /**
   * Users to be newly granted the role; entries are kept unique by binary search in grantRoleItem
   * and setAddedGranteeUsers.
   */
  public RoleItemList addeduserlist = new RoleItemList();
  /**
   * Users that held the role before editing; updatemodifieduserlist sorts and searches it, so it
   * must be non-null by then.
   */
  public RoleItemList originaluserlist;
  /**
   * Roles whose grant of this role is to be revoked, the role counterpart of modifiedUsers.
   */
  public RoleItemList modifiedRoles;
  public RoleItemList addedrolelist = new RoleItemList();
  /**
   * Roles that held the role before editing; updatemodifiedrolelist needs it non-null.
   */
  public RoleItemList originalrolelist;
  
  
  /**
   * Current and original attributes both start as fresh RoleAttributes objects.
   */
  public GranteeRole(String rolename)
  {
	this.role = rolename;
	this.setCurrentAttributes(new RoleAttributes());
	this.setOriginalAttributes(new RoleAttributes());
  }

public String getName() 
	{
	return role;
	}
/**
 * Creates an empty list on first use, so the result is never null. It returns a clone, not the
 * field itself, and the same holds for the other list getters below.
 */
public RoleItemList getModifiedUsers()
	{
	if(modifiedUsers == null) modifiedUsers = new RoleItemList();
	return (RoleItemList)modifiedUsers.clone();
	}

public RoleItemList getModifiedRoles()
	{
	if (modifiedRoles == null) modifiedRoles = new RoleItemList();
	return (RoleItemList)modifiedRoles.clone();
	}
public RoleItemList getOriginalUsers()
	{
	if(originaluserlist == null) originaluserlist = new RoleItemList();
	return (RoleItemList)originaluserlist.clone();
	}

public RoleItemList getOriginalRoles()
	{
	if (originalrolelist == null) originalrolelist = new RoleItemList();
	return (RoleItemList)originalrolelist.clone();
	}
public RoleItemList getAddedUsers() 
	{
	if(addeduserlist == null) addeduserlist = new RoleItemList();
	return (RoleItemList)addeduserlist.clone();
	}
public RoleItemList getAddedRoles()
	{
	if (addedrolelist == null) addedrolelist = new RoleItemList();
	return (RoleItemList)addedrolelist.clone();
    }
  
  public void initializeAll(){};
  
  public EMObjectSQLGenerator getSQLGenerator() {
	if(m_granteeroleSQLGenerator == null){
	  m_granteeroleSQLGenerator = GranteeRoleSQLGenerator.getInstance();
	}
	return m_granteeroleSQLGenerator;
	}

  /**
   * Sorts first because binarySearch needs a sorted list. A new item is appended, which may leave
   * the list out of order until the next sort. If an equal item is found, only its isDefault and
   * isAdmin flags are overwritten. For example, granting an existing entry again with isAdmin true
   * updates that entry instead of adding a duplicate.
   */
  public void grantRoleItem(RoleItem roleItem){
	
	Collections.sort(addeduserlist);
	int g = Collections.binarySearch(addeduserlist,roleItem);
	
	if(g < 0)
	   addeduserlist.add(roleItem);
	else
	{
	     RoleItem found;
		 found = (RoleItem)addeduserlist.elementAt(g);
		 found.isDefault = roleItem.isDefault;
		 found.isAdmin = roleItem.isAdmin;
	}
  }

 /**
  * Appends without a duplicate check, so revoking the same item twice adds it twice.
  */
 public void revokeRoleItem(RoleItem roleItem){
  
  if(modifiedUsers == null)
	modifiedUsers = new RoleItemList();
	
    modifiedUsers.add(roleItem);
  }

  public EMObjectInitializer getInitializer() {return null;}
  
  
  
  /**
   * Grantees not found in dba_users are taken to be roles. Each one is recorded with isDefault
   * true and isAdmin false, since the query reads neither column.
   */
  public RoleItemList getGrantedRoles()throws AdminObjectException{	
  	if(grantedRoles != null) return grantedRoles;
	
	EMConnection conn = getEMConnection();
	PreparedStatement stmt = null;
	ResultSet result = null;

    grantedRoles = new RoleItemList();
	
    String query = "select g.grantee from dba_role_privs g where g.granted_role=? and g.grantee NOT IN (select username from dba_users)";
	try{

	  stmt = conn.prepareStatement(query);
	  stmt.setString(1,role);
	  result = stmt.executeQuery();
	  while(result.next()){
		  RoleItem role = new RoleItem();
		  role.name = result.getString(1);
		  role.isDefault = true;
		  role.isAdmin = false;
		  grantedRoles.add(role);
	  }
	}
	catch(SQLException e){
	  throw new AdminObjectException("Failed to initialize grantee roles" + e.getMessage(),e);
	}
	finally{
	  JDBCUtil.close(stmt,result);
	}
	
	return grantedRoles;
	}

  /**
   * Grantees not found in dba_roles are taken to be users. The admin_option and default_role
   * columns set isAdmin and isDefault: "YES" in any case gives true, and any other value gives
   * false.
   */
  public RoleItemList getGrantedUsers()throws AdminObjectException{	
  	if(grantedUsers != null) return grantedUsers;
	
	EMConnection conn = getEMConnection();
	PreparedStatement stmt = null;
	ResultSet result = null;

    grantedUsers = new RoleItemList();
	
    String query = "select g.grantee,g.admin_option,g.default_role from dba_role_privs g where g.granted_role=? and g.grantee NOT IN (select role from dba_roles)";
	try{

	  stmt = conn.prepareStatement(query);
	  stmt.setString(1,role);
	  result = stmt.executeQuery();
	  while(result.next()){
		  RoleItem role = new RoleItem();
		  role.name = result.getString(1);
		  if(result.getString(2).equalsIgnoreCase("YES"))
		  	role.isAdmin = true;
		  else
		  	role.isAdmin = false;
		  if (result.getString(3).equalsIgnoreCase("YES"))
		   	role.isDefault = true;
		  else 
		   	role.isDefault = false;
		  grantedUsers.add(role);
	  }
	}
	catch(SQLException e){
	  throw new AdminObjectException("Failed to initialize grantee users" + e.getMessage(),e);
	}
	finally{
	  JDBCUtil.close(stmt,result);
	}
	
	return grantedUsers;
	}
	
	
  /**
   * Lists the names of every role the user holds apart from this one. On an SQLException the stack
   * trace is printed and the rows read so far are returned.
   */
  public ArrayList getOtherRolesForUser(String username) {
	EMConnection conn = getEMConnection();
	PreparedStatement stmt = null;
	ResultSet result = null;
	ArrayList otherroles = new ArrayList();
	String query = "Select g.granted_role from dba_role_privs g where g.grantee = ? and g.granted_role != ?";
	
	try{
	  stmt = conn.prepareStatement(query);
	  stmt.setString(1,username);
	  stmt.setString(2,role);
	  result = stmt.executeQuery();
	  while(result.next()){ 
		otherroles.add(result.getString(1));
	  }
	}
	catch(SQLException e){e.printStackTrace();}
	finally{
	  JDBCUtil.close(stmt,result);
	}
	return otherroles;
   }
 /**
  * Like getOtherRolesForUser, but keeps only grants marked default_role = 'YES'. An SQLException
  * leaves the list with the rows read before it.
  */
 public ArrayList getOtherDefaultRolesForUser(String username) {
	EMConnection conn = getEMConnection();
	PreparedStatement stmt = null;
	ResultSet result = null;
	ArrayList otherdefaultroles = new ArrayList();
	String query  = "Select g.granted_role from dba_role_privs g where g.grantee = ? and g.granted_role != ? and g.default_role= 'YES'";
	try{
	  stmt = conn.prepareStatement(query);
	  stmt.setString(1,username);
	  stmt.setString(2,role);
	  result = stmt.executeQuery();
	  while(result.next()){
		otherdefaultroles.add(result.getString(1));
	  }
	   
	}
	catch(SQLException e){}
	finally{
	  JDBCUtil.close(stmt,result);
	}
	return otherdefaultroles;
   }
 
  /**
   * Merges the items into addeduserlist rather than replacing it. The list is re-sorted on each
   * pass because every add appends at the end. Each added item is also removed from modifiedUsers,
   * which cancels a pending revoke. For example, a user revoked and then re-added ends up only in
   * addeduserlist.
   */
  public void setAddedGranteeUsers(RoleItemList addedlist) {

	for(int i = 0;i<addedlist.size();i++)
	{
	  Collections.sort(addeduserlist);
	  if(Collections.binarySearch(addeduserlist,(RoleItem)addedlist.elementAt(i)) <0)
		addeduserlist.add((RoleItem)addedlist.elementAt(i));
	  
	  if(modifiedUsers !=null && modifiedUsers.size() > 0)
	  {
		Collections.sort(modifiedUsers);
          
		int x = Collections.binarySearch(modifiedUsers,(RoleItem)addedlist.elementAt(i));
		if(x>=0) modifiedUsers.removeElementAt(x);
	  }
	}
	
   }
  /**
   * Replaces addedrolelist with the given list instead of merging it. Each listed role is still
   * taken out of modifiedRoles.
   */
  public void setAddedGranteeRoles(RoleItemList addedlist) {
	addedrolelist = addedlist;
	for(int i = 0;i<addedlist.size();i++)
	{
	  if(modifiedRoles !=null && modifiedRoles.size() > 0)
	  {
        Collections.sort(modifiedRoles);		
		int x = Collections.binarySearch(modifiedRoles,(RoleItem)addedlist.elementAt(i));
		if(x>=0) modifiedRoles.removeElementAt(x);
	  }
	}
   }
 
  /**
   * An item that held the role originally is queued for revocation in modifiedUsers. An item still
   * waiting to be granted is dropped from addeduserlist. The lists are sorted once before the
   * loop; removing an element keeps the order, so the binary searches stay valid.
   */
  public void updatemodifieduserlist(RoleItemList deletedlist)
   {
	 if(modifiedUsers == null)
	   modifiedUsers = new RoleItemList();
	
	 Collections.sort(addeduserlist);
	 Collections.sort(originaluserlist);
	 for(int i = 0; i< deletedlist.size();i++)
	 {
	 int m = Collections.binarySearch(originaluserlist,(RoleItem)deletedlist.elementAt(i));
	 if(m >= 0) modifiedUsers.add((RoleItem)deletedlist.elementAt(i));
	 int k = Collections.binarySearch(addeduserlist,(RoleItem)deletedlist.elementAt(i));
	 if(k >= 0)	addeduserlist.removeElementAt(k);
	 }
   }
 /**
  * Applies the same rules as updatemodifieduserlist to roles, using originalrolelist,
  * modifiedRoles and addedrolelist.
  */
 public void updatemodifiedrolelist(RoleItemList deletedlist)
   {
	 if(modifiedRoles == null)
	   modifiedRoles = new RoleItemList();
	
	 Collections.sort(addedrolelist);
	 Collections.sort(originalrolelist);
	 for(int i = 0; i< deletedlist.size();i++)
	 {
	 int m = Collections.binarySearch(originalrolelist,(RoleItem)deletedlist.elementAt(i));
	 if(m >= 0) modifiedRoles.add((RoleItem)deletedlist.elementAt(i));
	 int k = Collections.binarySearch(addedrolelist,(RoleItem)deletedlist.elementAt(i));
	 if(k >= 0)	addedrolelist.removeElementAt(k);
	 }
   }
 public void setSearchFilter(String filter)
	{
	this.filter = filter;
	}
 public String getSearchFilter()
	{
	return filter;
	}
  /**
   * A null filter is treated as an empty string before conversion. UNIQUE removes duplicate
   * usernames from the result. The SQLException is reported only by its message and is not chained
   * as the cause.
   */
  public ProxyUsersItemList getAvailableUsers()throws AdminObjectException {
	ProxyUsersItemList list = new ProxyUsersItemList();
	EMConnection conn = getEMConnection();
	PreparedStatement stmt = null;
	ResultSet result = null;
    if(filter == null) filter =new String("");
	String searchfilter = SearchKeyUtils.convertSearchKey(filter);
	try{
	  stmt = conn.prepareStatement("SELECT UNIQUE username FROM sys.dba_users WHERE username like ?");
	  stmt.setString(1,searchfilter);
	  result = stmt.executeQuery();

	  while(result.next()){
		ProxyUserItem user = new ProxyUserItem();
		user.name = result.getString(1);
		list.add(user);
	  }
	}
	catch(SQLException e){
	throw new AdminObjectException("Failed initialize Available Users list: "+e.getMessage());
	} finally {
	  JDBCUtil.close(stmt,result);
	}
	return list;
	}

  /**
   * Same flow as getAvailableUsers, but reads dba_roles and uses rolefilter.
   */
  public RoleItemList getAvailableRoles()throws AdminObjectException {
	RoleItemList list = new RoleItemList();
	EMConnection conn = getEMConnection();
	PreparedStatement stmt = null;
	ResultSet result = null;
    if(rolefilter == null) rolefilter =new String("");
	String searchfilter = SearchKeyUtils.convertSearchKey(rolefilter);
	try{
	  stmt = conn.prepareStatement("SELECT UNIQUE role FROM sys.dba_roles WHERE role like ?");
	  stmt.setString(1,searchfilter);
	  result = stmt.executeQuery();

	  while(result.next()){
		RoleItem role = new RoleItem();
		role.name = result.getString(1);
		list.add(role);
	  }
	}
	catch(SQLException e){
	throw new AdminObjectException("Failed initialize Available roles list: "+e.getMessage());
	} finally {
	  JDBCUtil.close(stmt,result);
	}
	return list;
	
	}
  
	public String getDestination() {
	return resolveURLPrefix("/database/security/role");
	}
	
  
  public void validate(Hashtable errors) {
	super.validate(errors);
	}
	
  /**
   * Formats SHOW_GRANTEES with the role name. That text is then passed as the single argument to
   * the SDK's TITLE pattern.
   */
  public String getTitle(){
  ResourceBundle rb = ResourceBundle.getBundle(RoleMsg.class.getName(), getLocale());
  Object [] args = null;
  MessageFormat msgFmt = new MessageFormat(rb.getString("SHOW_GRANTEES"));
  Object arg [] = {role};
  String tmp = msgFmt.format(arg);
  args = new Object [1];
  args [0] = tmp;
  
  ResourceBundle crb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
  return new MessageFormat(crb.getString("TITLE")).format(args);
  }

  /**
   * Returns the same SHOW_GRANTEES text that getTitle builds, without the outer TITLE pattern.
   */
  public String getHeader(){
    ResourceBundle rb = ResourceBundle.getBundle(RoleMsg.class.getName(), getLocale());
    Object [] args = null;
    MessageFormat msgFmt = new MessageFormat(rb.getString("SHOW_GRANTEES"));
    Object arg [] = {role};
    String tmp = msgFmt.format(arg);
    return tmp;
  
  }
  
   /**
    * Fills the GRANTEE_USERS message with the role name.
    */
   public String getGranteeusersheader(){
	 ResourceBundle rb = ResourceBundle.getBundle(RoleMsg.class.getName(), getLocale());
	 Object [] args = null;
	 MessageFormat msgFmt = new MessageFormat(rb.getString("GRANTEE_USERS"));
	 Object arg [] = {role};
	 String tmp = msgFmt.format(arg);
	 return tmp;
  }
  
    /**
     * Fills the GRANTEE_ROLES message with the role name.
     */
    public String getGranteerolesheader(){
	 ResourceBundle rb = ResourceBundle.getBundle(RoleMsg.class.getName(), getLocale());
	 Object [] args = null;
	 MessageFormat msgFmt = new MessageFormat(rb.getString("GRANTEE_ROLES"));
	 Object arg [] = {role};
	 String tmp = msgFmt.format(arg);
	 return tmp;
  }
}
