/*
 * Models a database user being created or edited, keeping every editable value in a UserAttributes
 * object held as the current attributes, with a second one as the original attributes set up by
 * the constructor. Getters and setters read and write that current object, several of them passing
 * text through BeanUtils on the way in or out. Lists backed by the database (quotas, proxy users,
 * profiles, available users) are fetched on demand through the inherited connection, and only
 * quotas are stored back into the current attributes. The expire-password text, the eventapplied
 * flag and the password confirmation flag depend on each other, so setPassword or
 * setConfirmPassword must run before seteventapplied for the flag to be accepted.
 */
package oracle.sysman.emo.adm.security.user;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.sec.UserMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.security.Grantee;
import oracle.sysman.emo.adm.security.RoleItem;
import oracle.sysman.emo.adm.security.RoleItemList;
import oracle.sysman.emo.adm.security.SysPriv;
import oracle.sysman.emo.adm.security.SysPrivList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class User extends	Grantee {

	/**
	 * Single-bit values (2 and 4), so they can be combined with bitwise OR into one initialization
	 * mask.
	 */
	public static final int QUOTAS_INIT					= 1<<1;
	public static final int PROXY_INIT					= 1<<2;
 
	private	UserSQLGenerator        m_userSQLGenerator = null;
	
	/**
	 * Localized labels for the password, external and global modes, filled by setDefault in that
	 * order and returned as is by getAuthenticationTypes.
	 */
	private  String[]                   authenticationTypes;
	private  String[]                   profileTypes;
	
	/**
	 * This field, proxyusers and usersProxiedForList are reassigned on each call to their get
	 * methods; the lists that persist live in the current attributes.
	 */
	private	QuotaItemList			        quotas				= null;
	/**
	 * Stored after BeanUtils.prepForSQL and upper-cased when markDefaultTablespace looks up the
	 * default tablespace.
	 */
	private  String							  loginName     = "";
	private  ProxyUsersItemList  proxyusers = null; 
 	private  ProxyUsersItemList  usersProxiedForList = null; 
 	/**
 	 * Search text for getAvailableUsers; a null value is replaced there by an empty string before
 	 * conversion to a LIKE pattern.
 	 */
 	public   String              filter = "";
 	public   boolean             checkbox=false;
  public   boolean             passwordchanged=false;
 	/**
 	 * Set by setExpirePassword, and by seteventapplied only when passwords are confirmed; while
 	 * false, an edited user with an expired password gets state "0" from getEditableexpired.
 	 */
 	public   boolean             eventapplied = false;
	/**
	 * <tt>m_bOwnsObjects</tt> specifies whther the user owns objects in the database.
	 */
	private boolean				m_bOwnsObjects = false;
	
	/**
	 * <tt>m_bOwnsObjectsInitialized</tt> specifies whther m_bOwnsObjects is evaluted or not.
	 */
	private boolean				m_bOwnsObjectsInitialized = false;
  	
	/**
	 * Both attribute slots get fresh UserAttributes before setDefault, because setDefault writes
	 * the tablespace fields through the current attributes.
	 */
	public User() {
		super();
		setCurrentAttributes(new UserAttributes());
		setOriginalAttributes(new UserAttributes());
    setDefault();
	}
	private void setDefault(){
		// Until the user is initialized, each call resets the authentication labels and puts
		// placeholder text into both tablespace fields; an initialized user keeps the values read
		// from the database.
		if (isInitialized())
			return;
		ResourceBundle rb = ResourceBundle.getBundle(UserMsg.class.getName(), getLocale());

		authenticationTypes = new String[3];
		authenticationTypes[0] = rb.getString("PASSWORD");
	 	authenticationTypes[1] = rb.getString("EXTERNAL");
	 	authenticationTypes[2]	= rb.getString("GLOBAL");
		// Both values go through the tablespace setters and so are stored after prepForSQL;
		// markDefaultTablespace later compares the stored default against the same
		// TABLESPACE_SELECT text to tell whether a tablespace was ever chosen.
		setTempTablespace(rb.getString("TABLESPACE_SYSTEM_ASSIGNED"));
	  setDefaultTablespace(rb.getString("TABLESPACE_SELECT"));
 
	}
	
 	/**
 	 * The flag is stored only when password and confirmation matched at the last setPassword or
 	 * setConfirmPassword. If the password is marked expired and the flag ends up true, expiry is
 	 * cleared to NOTEXPIRED; for example, seteventapplied(true) with bConfirmed false leaves the
 	 * flag alone, yet expiry is still cleared if an earlier setExpirePassword had already set it.
 	 */
 	public void seteventapplied(boolean flag){
 	  if(((UserAttributes)getCurrentAttributes()).bConfirmed){
 		  this.eventapplied = flag; 
 		}
	  	if(getExpirePassword() && this.eventapplied){
	  		((UserAttributes)getCurrentAttributes()).expirepassword =	"NOTEXPIRED";
	  	}
 	}
	
	
	public Locale getLocale()
	{
		return super.getLocale();
	}
	
	/**
	 * setDefault runs first so an uninitialized user has the placeholder labels; a user not being
	 * created is then loaded through initialize before the inherited initializeAll runs.
	 */
	public void initializeAll() throws AdminObjectException {
    setDefault();
		if (!isCreating())
		{
 			initialize();
		}
		super.initializeAll();
	}
	
	public void setLoginName(String loginName )	{
		this.loginName  = BeanUtils.prepForSQL(loginName);
 	}
	public String getLoginName()	{
		return this.loginName;
 	}
			
	/**
	 * Maps the numeric code to a fixed English label, the same strings setAuthenticationType
	 * accepts; any other code yields an empty string.
	 */
	public String getAuthenticationType() {
 		UserAttributes current = (UserAttributes)getCurrentAttributes();
		
		if (current.authenticationType == UserAttributes.PASSWORD)
 			return "Password";
		else if (current.authenticationType == UserAttributes.OS)
 			return "External";
		else if (current.authenticationType == UserAttributes.GLOBAL)
 			return "Global" ;
 		else 
 			return "";
	   } 
	/**
	 * Returns the raw code as text, "0" password, "1" external, "2" global; getEditableexpired
	 * compares against "0".
	 */
	public String getAuthenticationTypeID() {
		 		UserAttributes current = (UserAttributes)getCurrentAttributes();
 		return String.valueOf(current.authenticationType) ; 
	  } 
	/**
	 * Matching is exact and case-sensitive; an unrecognized string leaves the current type
	 * unchanged, and a null argument throws NullPointerException.
	 */
	public void setAuthenticationType(String authType) {
		UserAttributes current = (UserAttributes)getCurrentAttributes();
		
		if (authType.equals("Password"))
			current.authenticationType = UserAttributes.PASSWORD;
		else if (authType.equals("External"))
			current.authenticationType = UserAttributes.OS;
		else if (authType.equals("Global"))
			current.authenticationType = UserAttributes.GLOBAL;
	}
	
 	
 	/**
	 * Overrides <tt>initialize</tt> in order to initialize the EM Object with DB runtime information. 
	 */
	public void initialize() throws AdminObjectException {
		 
     // initialize is public and can be called without initializeAll, so the placeholders are set
     // here too; setDefault returns at once when the user is already initialized.
     setDefault();
     super.initialize();
 		
 		
	}
	
	/**
	 * Checks to determine if this user owns objects in the database. 
	 * @return		<tt>true</tt> if the user owns objects in the database; <tt>false</tt> if not.
	 */
	public boolean ownsObjects()
	{
		// The answer is cached only after a query returned a row; on SQLException the previous
		// value (false at first) is returned and the next call queries again.
		if (m_bOwnsObjectsInitialized)
			return m_bOwnsObjects;

		// else must go back to the database to evaluate this
		
		EMConnection conn = getEMConnection();
    
		PreparedStatement stmt = null;
		ResultSet result = null;

		try 
		{
			// Counts objects in sys.dba_objects owned by getName(); any nonzero count means the
			// user owns objects.
			stmt = conn.prepareStatement("SELECT count(object_name) FROM sys.dba_objects WHERE owner = ?");
			
			stmt.setString(1, getName());
			
			result = stmt.executeQuery();
			
			if (result.next())
			{
				m_bOwnsObjects = (result.getInt(1) == 0) ? false : true;
				m_bOwnsObjectsInitialized = true;
			}
		}
		catch (SQLException e)
		{
			// Currently do nothing
		}
		finally 
		{
			JDBCUtil.close(stmt, result);
		}

		return m_bOwnsObjects;
	}   
  
 	/**
 	 * Returns the stored default tablespace unless it still equals, ignoring case, the localized
 	 * TABLESPACE_SELECT placeholder; then it reads the default tablespace from dba_users for the
 	 * upper-cased login name. With no row or a failed query the placeholder itself is returned,
 	 * and with several rows the last one wins.
 	 */
 	public String markDefaultTablespace(){
 		ResourceBundle rb = ResourceBundle.getBundle(UserMsg.class.getName(), getLocale());

 	  	UserAttributes currentAttr	= (UserAttributes) getCurrentAttributes();
 	  	String dts = currentAttr.defaulttablespace;
 	  	if(dts.equalsIgnoreCase(rb.getString("TABLESPACE_SELECT"))){
 	 		EMConnection conn = getEMConnection();
 			PreparedStatement stmt = null;
 			ResultSet result = null;
 			 try {
 	      stmt = conn.prepareStatement("SELECT default_tablespace FROM dba_users where username = ?");
 	      stmt.setString(1,loginName.toUpperCase());
 	      result = stmt.executeQuery();
 	      while (result.next()){
 	    	  dts = result.getString(1);
 	      } 
 	 		} catch (SQLException e){}
 			finally
 			{
 				JDBCUtil.close(stmt, result);
 			}
 	  	}
 	  	return dts;
 	}
  
	/**
	 * Returns the list in the current attributes when it has entries; otherwise builds one entry
	 * per tablespace not marked INVALID, sorted by name, each starting at size 0 and sizeUnit 3,
	 * and stores it back so later calls reuse it. SQL failures become AdminObjectException.
	 */
	public QuotaItemList getQuotas() throws AdminObjectException	{

		UserAttributes currentAttr	= (UserAttributes) getCurrentAttributes();

		quotas = currentAttr.quotaList;

		if ((quotas != null) && (quotas.size() > 0))
		{
			return quotas;
		}

		EMConnection conn = getEMConnection();
		PreparedStatement stmt = null;
		ResultSet result = null;

		quotas = new QuotaItemList();

		try 
		{
			stmt = conn.prepareStatement(
				"SELECT tablespace_name " +
				"FROM sys.dba_tablespaces " +
				"WHERE STATUS != 'INVALID' " +
				"ORDER BY tablespace_name");

			result = stmt.executeQuery();

			while (result.next())
			{
				QuotaItem	quota = new QuotaItem();

				quota.tablespace	= result.getString(1);
				quota.size			=  0;
				quota.sizeUnit		=  3;
				quotas.add(quota);
			}
		}
		catch (SQLException e)
		{
			throw new AdminObjectException("Failed to initialize quotas" + e.getMessage(), e);
		}
		finally 
		{
			JDBCUtil.close(stmt, result);
		}

		currentAttr.quotaList	= quotas;

		return quotas;
	}
  
  
	/**
	 * Locates the entry through contains and indexOf, so matching follows QuotaItem's equals, and
	 * copies size and unit onto it; settozero is only ever turned on here, never off. An item not
	 * in the list is ignored.
	 */
	public void changeUserQuota(QuotaItem userQuota)	{
		UserAttributes current = (UserAttributes)getCurrentAttributes();

		if (current.quotaList.contains(userQuota))	{
		  int index = current.quotaList.indexOf(userQuota);
		  if (userQuota.settozero) 
		  ((QuotaItem)current.quotaList.elementAt(index)).settozero = true;
		  ((QuotaItem)current.quotaList.elementAt(index)).size = userQuota.size;
		  ((QuotaItem)current.quotaList.elementAt(index)).sizeUnit = userQuota.sizeUnit;
		}
	}
	/**
	 * Queries afresh on every call with no caching: the filter becomes a LIKE pattern through
	 * SearchKeyUtils and each distinct matching username becomes a ProxyUserItem; no match gives
	 * an empty list.
	 */
	public ProxyUsersItemList getAvailableUsers() throws AdminObjectException	{
		ProxyUsersItemList list = new ProxyUsersItemList();
		EMConnection conn = getEMConnection();
		PreparedStatement stmt = null;
		ResultSet result = null;
     
      if(filter == null)
      {
        filter = new String("");
      }
      String searchfilter = SearchKeyUtils.convertSearchKey(filter);

     try {

      stmt = conn.prepareStatement("SELECT UNIQUE username FROM sys.dba_users WHERE username like ?");
			stmt.setString(1,searchfilter);
			result = stmt.executeQuery();

 			while (result.next())
			{
				ProxyUserItem user = new ProxyUserItem();
				user.name	= result.getString(1);
				list.add(user);
			}
		}
		catch (SQLException e)
		{
			throw new AdminObjectException("Failed initialize Available Users list: " + e.getMessage());
		}
		finally 
		{
			JDBCUtil.close(stmt, result);
		}

		return list;
	}
  /**
   * Replaces the stored list reference; later add and revoke calls act on whichever list was set
   * here.
   */
  public void setProxyUsers(ProxyUsersItemList pr){
    UserAttributes current = (UserAttributes)getCurrentAttributes();
		current.proxyUsersList = pr;
   }
  public void setProxiedforUsers(ProxyUsersItemList pr){
    UserAttributes current = (UserAttributes)getCurrentAttributes();
		current.usersProxiedForList = pr;
	}

  /**
   * Returns the stored list when it has entries; otherwise reads proxy_users rows where this user
   * is the client, giving the accounts listed as its proxies. The loaded list is returned but not
   * written to the current attributes, so until setProxyUsers stores one, calls keep querying.
   */
  public ProxyUsersItemList getProxyUsers() throws AdminObjectException	{
		UserAttributes currentAttr	= (UserAttributes) getCurrentAttributes();

		proxyusers = currentAttr.proxyUsersList;

		if ((proxyusers != null) && (proxyusers.size() > 0))
		{
			return proxyusers;
		}
 		EMConnection conn = getEMConnection();
		PreparedStatement stmt = null;
		ResultSet result = null;

		proxyusers = new ProxyUsersItemList();
 		int i =1;
		try 
		{
			stmt = conn.prepareStatement("SELECT proxy from proxy_users WHERE client = ?");
			// The counter only serves this single bind parameter at position 1.
			stmt.setString(i++,currentAttr.name);

			result = stmt.executeQuery();

			while (result.next())
			{
				ProxyUserItem proxy	= new ProxyUserItem();
				proxy.name = result.getString(1);
 				proxyusers.add(proxy);
			}
		}
		catch (SQLException e)
		{
			throw new AdminObjectException("Failed to initialize proxyuser list "+ e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}

  	return proxyusers;
 	}

  /**
   * Reverse of getProxyUsers: reads sys.proxy_users rows where this user is the proxy and returns
   * the client names, again without storing the loaded list.
   */
  public ProxyUsersItemList getProxiedforUsers() throws AdminObjectException	{
		UserAttributes currentAttr	= (UserAttributes) getCurrentAttributes();

		usersProxiedForList = currentAttr.usersProxiedForList;

		if ((usersProxiedForList != null) && (usersProxiedForList.size() > 0))
		{
			return usersProxiedForList;
		}
		// else
		EMConnection conn = getEMConnection();
		PreparedStatement stmt = null;
		ResultSet result = null;

		usersProxiedForList = new ProxyUsersItemList();

 		int i =1;  
		try 
     {
  		stmt = conn.prepareStatement("SELECT client FROM sys.proxy_users WHERE proxy = ?"); 
  		stmt.setString(i++,currentAttr.name); 
   		result = stmt.executeQuery();
    	while (result.next())
 			{

				ProxyUserItem proxy	= new ProxyUserItem();
				proxy.name = result.getString(1); 
   			usersProxiedForList.add(proxy);
 			}
		}
		catch (SQLException e)
  	{
			throw new AdminObjectException("Failed to initialize proxyforuser list "+ e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}

    return usersProxiedForList;
	}
	 
	     
  /**
   * Add and revoke act on the lists held in the current attributes, not on lists that the get
   * methods built from a query.
   */
  public void addProxyUser(ProxyUserItem item)	{
 		UserAttributes current = (UserAttributes)getCurrentAttributes();
		current.proxyUsersList.insertElement(item); 
	}
	  
  public void revokeProxyUser(ProxyUserItem item)	{
 		UserAttributes current = (UserAttributes)getCurrentAttributes();
		current.proxyUsersList.removeKey(item);
  }
	public void addUserProxiedFor(ProxyUserItem item)	{
		UserAttributes current = (UserAttributes)getCurrentAttributes();
 		current.usersProxiedForList.insertElement(item);
  }
	public void revokeUserProxiedFor(ProxyUserItem item)	{
 			UserAttributes current = (UserAttributes)getCurrentAttributes();
			current.usersProxiedForList.removeKey(item);
   }
    
	/**
	 * After the inherited checks, a password user can get two errors. Since Hashtable.put
	 * replaces, a blank confirmation overwrites the mismatch message under secretConfirmPassword;
	 * the match test ignores case. A global user needs a DN that is not blank after trimming.
	 */
	public void validate(Hashtable errors) {
		super.validate(errors);
		ResourceBundle rb = ResourceBundle.getBundle(UserMsg.class.getName(), getLocale());
 		
 		UserAttributes current = (UserAttributes)getCurrentAttributes();
		if(current.authenticationType == UserAttributes.PASSWORD) 
 		{
  			if(!current.confirmePassword.equalsIgnoreCase(current.password)){
				 errors.put("secretConfirmPassword", rb.getString("NOT_SAME_ERROR"));
 			}
  			if (current.confirmePassword == null || current.confirmePassword.equals("")){
				 errors.put("secretConfirmPassword", rb.getString("BLANK_PASSWD_ERROR"));
 			}
  			if ( current.password == null || current.password.equals(""))	{
				   errors.put("secretPassword", rb.getString("BLANK_PASSWD_ERROR"));
 			}
 		 
 		}
		if(current.authenticationType == UserAttributes.GLOBAL && getDnName().trim().equals("")) {
			  errors.put("dnName", rb.getString("BLANK_DNAME_ERROR"));
		}
		
	}
	/**
	 * Read through prepForDisplay here and written through prepForSQL below, so a round trip
	 * passes through both.
	 */
	public String getDefaultTablespace()
	{
		return BeanUtils.prepForDisplay(((UserAttributes)getCurrentAttributes()).defaulttablespace);
	}

	public void setDefaultTablespace(String tablespace)
	{
		((UserAttributes)getCurrentAttributes()).defaulttablespace = BeanUtils.prepForSQL(tablespace);
	}
	
	public String getTempTablespace()
	{
		return BeanUtils.prepForDisplay(((UserAttributes)getCurrentAttributes()).temptablespace);
	}

	public void setTempTablespace(String tablespace)
	{
		((UserAttributes)getCurrentAttributes()).temptablespace = BeanUtils.prepForSQL(tablespace);
	}
	
	public String getStatus()
	{
		return ((UserAttributes)getCurrentAttributes()).status;
	}

	/**
	 * Trims on the way in; a null status throws NullPointerException.
	 */
	public void setStatus(String status)
	{
			((UserAttributes)getCurrentAttributes()).status = status.trim();
	}
	public String getExpired() {
		if(getExpirePassword()) {
		 	return "Expired";
		}else 
		return "Unexpired" ;
	}
 	public String getExpiredinfo() {
 		ResourceBundle rb = ResourceBundle.getBundle(UserMsg.class.getName(), getLocale());
 		return rb.getString("EXPIREINFO");
	} 
  
	/**
	 * Three-way state: "0" when editing a user whose password is expired and no expire event is
	 * applied; "1" for password authentication; "2" otherwise. For example, a new password user
	 * with expiry EXPIRE is not being edited, its type ID is "0", so the result is "1".
	 */
	public String getEditableexpired() {
	  if(isEditing() && getExpirePassword() && !eventapplied){
	    return "0";
	  }
	  else if(getAuthenticationTypeID().equals("0" )){
	    return "1" ;
	  }
	  else {
	    return "2" ;
	  }
	}
		
	/**
	 * True if the user directly holds UNLIMITED TABLESPACE or has the RESOURCE role, names
	 * compared exactly; roles are scanned only when the privilege is absent.
	 */
	public boolean isSystemUnlimitedPriv()
	{
	
		int i;
		boolean exists = false;
		SysPrivList syslist = ((UserAttributes)getCurrentAttributes()).sysPrivList;
		RoleItemList rolelist = ((UserAttributes)getCurrentAttributes()).roleList;
		for(i=0;i<syslist.size();i++){
		    if(((SysPriv)syslist.elementAt(i)).name.equals("UNLIMITED TABLESPACE")){
		    	exists = true;
		        break;
		    }
		}
		if (!exists){
			for(i=0;i<rolelist.size();i++){
				if(((RoleItem)rolelist.elementAt(i)).name.equals("RESOURCE")){
					exists = true;
					break;
				}
			}
		}
		return exists;
	}
	
 	/**
 	 * Only the exact text EXPIRE counts; the initial empty string and NOTEXPIRED both read as
 	 * false.
 	 */
 	public boolean  getExpirePassword()
	{
 		if(((UserAttributes)getCurrentAttributes()).expirepassword.equals("EXPIRE")){		
  			return true;
 		}
  		return false;
   	}
	/**
	 * Marks eventapplied true whichever value is given, so getEditableexpired stops returning "0"
	 * afterwards.
	 */
	public void  setExpirePassword(boolean expire){
	    
	    if(expire){
	    	((UserAttributes)getCurrentAttributes()).expirepassword = "EXPIRE";
	    }else
	    	((UserAttributes)getCurrentAttributes()).expirepassword = "NOTEXPIRED";
	  	this.eventapplied = true ;
	
	}	 
  /**
   * Never stores EXPIRE: an incoming EXPIRE is rewritten to NOTEXPIRED when the editable state is
   * not "0", and anything else leaves the stored value alone. For example, state "1" with EXPIRE
   * stores NOTEXPIRED, while state "0" changes nothing.
   */
  public void  setCexpirestatus(String expire){
    if(!getEditableexpired().equals("0") && expire.equals("EXPIRE")){
   	((UserAttributes)getCurrentAttributes()).expirepassword = "NOTEXPIRED";
    }
  }
  public String  getCexpirestatus(){
    
    return  ((UserAttributes)getCurrentAttributes()).expirepassword;
  }
  /**
   * Reads distinct profile names and inserts DEFAULT, in any case, at index 0 so it comes first. A
   * null connection raises an SQLException that is swallowed like query errors, so a failure
   * yields whatever was collected, possibly an empty array.
   */
  public String[] getProfileTypes(){
    ArrayList profilelist = new ArrayList();
  	EMConnection conn = getEMConnection();
 	  PreparedStatement stmt = null;
 	  ResultSet result = null;
   	try
 	{
 		if(conn != null ) {
 			stmt = conn.prepareStatement("SELECT UNIQUE profile FROM sys.dba_profiles");
 	 		result = stmt.executeQuery();
 	 		while (result.next()){
 	 			if(result.getString(1).equalsIgnoreCase("DEFAULT")){
 	 				profilelist.add(0 , result.getString(1));
 	 			}
 	 			else
 	 			profilelist.add(result.getString(1));
 	 		}
 		 }else {
 	 		throw new SQLException();
 		 }
 	}catch(SQLException e) {
 	}finally
	{
		JDBCUtil.close(stmt, result);
	}
 	String[] profilearray = new String[profilelist.size()];
  	return (String[])profilelist.toArray(profilearray);
 
  }
 	public String   getProfileType() {
   	UserAttributes current = (UserAttributes)getCurrentAttributes();
  	return current.profileType ;
  }
 	public void   setProfileType(String  ptype) {
 	   	UserAttributes current = (UserAttributes)getCurrentAttributes();
 	  	current.profileType = ptype ;
  }
 	
 	public String   getDnName() {
   	UserAttributes current = (UserAttributes)getCurrentAttributes();
  	return current.dnName ;
  }

 	/**
 	 * Stored after prepForSQL and returned as stored; validate checks it for global users.
 	 */
 	public void setDnName(String dname) {
 	   	UserAttributes current = (UserAttributes)getCurrentAttributes();
 	  	current.dnName = BeanUtils.prepForSQL(dname) ;
  } 
	 
 	public String[] getAuthenticationTypes(){
		return authenticationTypes;
	}
	
	public String getPassword()
	{
		UserAttributes current = (UserAttributes)getCurrentAttributes();

		return current.password;
	}
 
	/**
	 * bConfirmed is recomputed with case-sensitive equals whenever password or confirmation
	 * changes; a null password throws here.
	 */
	public void setPassword(String rPassword)
	{
		UserAttributes current = (UserAttributes)getCurrentAttributes();

 		String tmp= current.password;
		current.password = rPassword;
		current.bConfirmed = current.password.equals (current.confirmePassword);
	}
 	
	/**
	 * Only the exact text "true" sets the flag; any other value, including other letter case,
	 * clears it.
	 */
	public void setPwdchange(String flag){
   		if(flag.equals("true"))this.passwordchanged = true;
 		else this.passwordchanged = false;
	}
	public String getPwdchange(){
		if( passwordchanged)return "true";
		else return "false";
	}
	
	public String getSecretConfirmPassword()
	{
		UserAttributes current = (UserAttributes)getCurrentAttributes();
		if(current.confirmePassword.equals("")) return "";
		else return "**********" ;
	}

	/**
	 * Returns a fixed mask instead of the password; setSecretPassword ignores that same mask when
	 * it comes back, so an untouched form field does not overwrite the stored password.
	 */
	public String getSecretPassword()
	{
		UserAttributes current = (UserAttributes)getCurrentAttributes();
		if(current.password.equals("")) return "";
		else return "**********";
	}
	
	public void setSecretPassword(String password) {
		if(password != null && !password.equals("**********")) {
  			setPassword(password);
 		}
	}

	/**
	 * Same mask rule as setSecretPassword, applied to the confirmation.
	 */
	public void setSecretConfirmPassword(String confirmpassword) {
		if(confirmpassword != null && !confirmpassword.equals("**********")) {
  			setConfirmPassword(confirmpassword);
 		}
 	}
	public String getConfirmPassword()
	{
		UserAttributes current = (UserAttributes)getCurrentAttributes();

		return current.confirmePassword;
	}
	
	public void setConfirmPassword(String rPassword)
	{
		UserAttributes current = (UserAttributes)getCurrentAttributes();

		current.confirmePassword = rPassword;
		current.bConfirmed = current.password.equals (current.confirmePassword);
	}
	
	/**
	 * Fetched once from UserSQLGenerator.getInstance and reused on later calls.
	 */
	public EMObjectSQLGenerator getSQLGenerator()
	{
		if (m_userSQLGenerator == null)
			m_userSQLGenerator = UserSQLGenerator.getInstance();

		return m_userSQLGenerator;
	}

	/**
	 * Only initialization type 0 has an initializer; any other type returns null.
	 */
	public EMObjectInitializer getInitializer()
	{
		int iniType = getInitializationType();

		if (iniType == 0)
			return DBUserInitializer.getInstance();

		return null;
	}
 	
	
 	public String getDestination()
	{
		return resolveURLPrefix("/database/security/user");
	}

	public void revert()
	{
		super.revert();
	}
      
}
