/*
 * Reads a command line of a URL, an operation word, an object word and operand strings, and turns
 * it into one call on an Administrator that works on directory entries such as enterprise users,
 * domains, roles, databases, global roles and mappings. testMain splits off the first three
 * arguments and passes the rest as operands. processOp gets a Login from the subclass, gives it
 * the URL, gets the Administrator and initializes its directory with that login before anything
 * else runs. The operation word then picks processCreateOp, processDeleteOp or processFetchOp, and
 * the object word picks one process method. Each process method checks its exact operand count,
 * wraps single values into the one-element arrays or objects the Administrator expects, and prints
 * results through debug; m_login and m_administrator are shared state that processOp must set
 * before any process method runs.
 */
package oracle.sysman.db.eusr.dir;

import java.util.Vector;

/*
 * A sample test harness to test directory access through an Administrator.
 *
 */
public abstract class AdministratorTest 
{ 

  /**
   * Assigned and initialized in processOp; every per-object process method calls through it, so
   * those methods only work after processOp has run.
   */
  private Administrator   m_administrator = null;
  /**
   * Filled from getLogin on each processOp call, given the URL, then handed to
   * initializeDirectory.
   */
  private Login           m_login = null;

  /**
   * Level word for listing enterprise users, matched ignoring case; any other word makes the
   * listing call with oneLevel false.
   */
  private static String ARG_ENTERPRISE_USER_FETCH_ONE_LEVEL = "oneLevel";

  /**
   * Used by two operations: create sets a domain's trust flag and fetch reads it back.
   */
  private static String ARG_ENTERPRISE_DOMAIN_TRUST = "EnterpriseDomainTrust";  
    
  /**
   * Operation words, compared with equalsIgnoreCase in processOp, so "FETCH" and "fetch" both
   * select the fetch path.
   */
  private static String ARG_CREATE = "create";
  private static String ARG_DELETE = "delete";
  private static String ARG_FETCH = "fetch";

  /**
   * Object words are matched ignoring case in the three dispatchers, and one word can mean
   * different calls per operation, e.g. EnterpriseRoleEnterpriseUser assigns on create, revokes on
   * delete and lists users on fetch.
   */
  private static String ARG_ENTERPRISE_USER = "EnterpriseUser";

  /**
   * Fetch-only: takes one user DN and prints that user's name, telephone and email.
   */
  private static String ARG_ENTERPRISE_USER_DETAILS = "EnterpriseUserDetails";

  /**
   * Fetch-only: takes a domain DN and then a user DN.
   */
  private static String ARG_ENTERPRISE_USER_ENTERPRISE_ROLE = "EnterpriseUserEnterpriseRole";

  private static String ARG_ENTERPRISE_ROLE = "EnterpriseRole";

  private static String ARG_ENTERPRISE_DOMAIN = "EnterpriseDomain";

  private static String ARG_ENTERPRISE_DATABASE = "EnterpriseDatabase";

  /**
   * Fetch-only: lists the domains linked to a database under a base DN.
   */
  private static String ARG_ENTERPRISE_DATABASE_DOMAIN = "EnterpriseDatabaseEnterpriseDomain";

  private static String ARG_ENTERPRISE_ROLE_ENTERPRISE_USER = "EnterpriseRoleEnterpriseUser";

  /**
   * Fetch-only: takes a domain DN and then a database DN.
   */
  private static String ARG_ENTERPRISE_DATABASE_ENTERPRISE_ROLE = "EnterpriseDatabaseEnterpriseRole";

  private static String ARG_ENTERPRISE_ROLE_GLOBAL_ROLE = "EnterpriseRoleGlobalRole";

  /**
   * Fetch-only: takes a domain DN and then a user DN.
   */
  private static String ARG_ENTERPRISE_USER_GLOBAL_ROLE = "EnterpriseUserGlobalRole";

  private static String ARG_ENTERPRISE_DOMAIN_ENT_DATABASE = "EnterpriseDomainEnterpriseDatabase";

  /**
   * Create expects four operands for a mapping; fetch expects one base DN.
   */
  private static String ARG_MAPPING = "Mapping";
  /**
   * Mapping type word, matched ignoring case; any other type string, not just a subtree word,
   * selects subtree-level mapping.
   */
  private static String ARG_MAPPING_ENTRY_LEVEL= "entrylevel";

  /**
   * These object words are fetch-only; NamingContexts, AttributeIdentifiers and
   * OracleAdministrationContext take no operands and ignore any that are given.
   */
  private static String ARG_NAMING_CONTEXTS = "NamingContexts";
  private static String ARG_ATTRIBUTE_IDENTIFIERS = "AttributeIdentifiers";
  private static String ARG_ALL_OBJECT_DNS = "AllObjectDNs";
  private static String ARG_OBJECT_ATTRIBUTES = "ObjectAttributes";
  private static String ARG_ORACLE_ADMIN_CONTEXT = "OracleAdministrationContext";
  
  /**
   * Operands are the new entry's DN and its common name; the User is built from the common name
   * and then given the DN before the create call.
   */
  private void processCreateEnterpriseUserOp (String[] args)
    throws ClientException
  {
    // Exactly two operands are required; a missing or extra operand throws ClientException before
    // any directory call is made.
    if (args.length != 2) {
      throw new ClientException("Wrong number of args!");
    }

    String userDN = args[0];
    String common = args[1];
    User user = new User(common);

    user.setDN(userDN);
    m_administrator.createEnterpriseUser(user);
    debug("Created user at [" + userDN + "]");
  }

  /**
   * Same shape as user creation: operands are the domain DN and common name.
   */
  private void processCreateEnterpriseDomainOp (String[] args)
    throws ClientException
  {
    if (args.length != 2) {
      throw new ClientException("Wrong number of args!");
    }

    String domainDN = args[0];
    String common = args[1];
    EnterpriseDomain domain = new EnterpriseDomain(common);

    domain.setDN(domainDN);
    m_administrator.createEnterpriseDomain(domain);
    debug("Created domain at [" + domainDN + "]");
  }

  /**
   * Operands are the role DN and common name; the role object gets its DN set before creation.
   */
  private void processCreateEnterpriseRoleOp (String[] args)
    throws ClientException
  {
    if (args.length != 2) {
      throw new ClientException("Wrong number of args!");
    }

    String roleDN = args[0];
    String common = args[1];
    EnterpriseRole role = new EnterpriseRole(common);

    role.setDN(roleDN);
    m_administrator.createEnterpriseRole(role);
    debug("Created role at [" + roleDN + "]");
  }

  /**
   * Operands are the database DN and common name.
   */
  private void processCreateEnterpriseDatabaseOp (String[] args)
    throws ClientException
  {
    if (args.length != 2) {
      throw new ClientException("Wrong number of args!");
    }

    String databaseDN = args[0];
    String common = args[1];
    EnterpriseDatabase database = new EnterpriseDatabase(common);

    database.setDN(databaseDN);
    // The common name is passed to the constructor and also set as the database name, so both
    // carry the same text.
    database.setName(common);
    m_administrator.createEnterpriseDatabase(database);
    debug("Created database at [" + databaseDN + "]");
  }

  /**
   * Links one database to a domain; operands are the domain DN and then the database DN.
   */
  private void processCreateEnterpriseDomainEntDatabaseOp (String[] args)
    throws ClientException
  {
    if (args.length != 2) {
      throw new ClientException("Wrong number of args!");
    }

    String enterpriseDomainDN = args[0];
    String enterpriseDatabaseDN = args[1];

    String[] enterpriseDatabaseDNList;

    // The Administrator call takes a list, so the single DN is wrapped into a one-element array.
    enterpriseDatabaseDNList = new String[1];
    enterpriseDatabaseDNList[0] = enterpriseDatabaseDN;
    // Nothing is printed on success here; only a thrown exception shows that the link was not
    // made.
    m_administrator.createEnterpriseDomainEnterpriseDatabases(enterpriseDomainDN,enterpriseDatabaseDNList);
  }

  /**
   * Operands are the enterprise role DN and a global role value, which becomes one GlobalRole
   * through its constructor.
   */
  private void processCreateEnterpriseRoleGlobalRoleOp (String[] args)
    throws ClientException
  {
    if (args.length != 2) {
      throw new ClientException("Wrong number of args!");
    }

    String enterpriseRoleDN = args[0];
    String attr = args[1];    

	GlobalRole[] globalroles = new GlobalRole[1];

	GlobalRole newrole = new GlobalRole(attr);

    globalroles[0] = newrole;    
    // No debug line follows, so success is silent.
    m_administrator.createEnterpriseRoleGlobalRoles(enterpriseRoleDN,globalroles);
  	
  }

  /**
   * Operands are the domain DN and a trust word.
   */
  private void processSetEnterpriseDomainTrustOp (String[] args)
    throws ClientException
  {
    if (args.length != 2) {
      throw new ClientException("Wrong number of args!");
    }

    String domainDN = args[0];
    String trust = args[1];

    boolean domaintrust;

    // Only "true" in any letter case gives true; any other text, including "yes" or "1", sets
    // trust to false rather than being rejected.
    domaintrust = trust.equalsIgnoreCase("true") ;
    m_administrator.setEnterpriseDomainTrust(domainDN,domaintrust);
    debug("Domain ["+domainDN+"] is set to :["+domaintrust+"]");
  }

  /**
   * Operands are the role DN and one user DN; the user DN is wrapped into a one-element list for
   * the assign call.
   */
  private void processAssignEnterpriseRoleEnterpriseUserOp (String[] args)
    throws ClientException
  {
    if (args.length != 2) {
      throw new ClientException("Wrong number of args!");
    }

    String enterpriseRoleDN = args[0];
    String entepriseUserDNList = args[1];

    String[] userDNList;

    userDNList = new String[1];
    userDNList[0] = entepriseUserDNList;
    m_administrator.assignEnterpriseRoleEnterpriseUsers(enterpriseRoleDN,userDNList);
    debug("Role ["+enterpriseRoleDN+"] assigned to: ");
    // The loop walks the array built above, which always holds one DN, so exactly one User line is
    // printed.
    int i=0;
    for (i=0;i<userDNList.length;i++)
      debug("User ["+userDNList[i]+"]");
  }

  /**
   * Operands in order: base-level DN, mapping type word, native name used as the target, and one
   * value.
   */
  private void processCreateMappingOp (String[] args)
    throws ClientException
  {
    if (args.length != 4) {
      throw new ClientException("Wrong number of args!");
    }

    String baseLevelDN = args[0];
    String type = args[1];
    String nativeName = args[2];
    String value = args[3];

    // The base-level DN goes into the constructor; level, target and value are set afterward, then
    // the whole mapping is created in one call.
    Mapping map = new Mapping(baseLevelDN);

    if (type.equalsIgnoreCase(ARG_MAPPING_ENTRY_LEVEL)) {
         map.setMappingLevel(Mapping.ENTRY_LEVEL_MAPPING);
    }
    else {
         map.setMappingLevel(Mapping.SUBTREE_LEVEL_MAPPING);
    }

    map.setTarget(nativeName);
    // Only one value is added, since the command line carries a single value operand.
    map.addValue(value);
    m_administrator.createMapping(map);
  }

  /**
   * One operand: the DN of the user to remove.
   */
  private void processDeleteEnterpriseUserOp (String[] args)
    throws ClientException
  {
    if (args.length != 1) {
      throw new ClientException("Wrong number of args!");
    }

    String userDN = args[0];

    m_administrator.removeEnterpriseUser(userDN);
    debug("Deleted user : [" + userDN + "]");
  }

  /**
   * One operand: the DN of the domain to remove.
   */
  private void processDeleteEnterpriseDomainOp (String[] args)
    throws ClientException
  {
    if (args.length != 1) {
      throw new ClientException("Wrong number of args!");
    }

    String domainDN = args[0];

    m_administrator.removeEnterpriseDomain(domainDN);
    debug("Deleted domain : [" + domainDN + "]");
  }

  /**
   * One operand: the DN of the role to remove.
   */
  private void processDeleteEnterpriseRoleOp (String[] args)
    throws ClientException
  {
    if (args.length != 1) {
      throw new ClientException("Wrong number of args!");
    }

    String roleDN = args[0];

    m_administrator.removeEnterpriseRole(roleDN);
    debug("Deleted role : [" + roleDN + "]");
  }

  /**
   * Operands are the enterprise role DN and the global role value to remove.
   */
  private void processDeleteEnterpriseRoleGlobalRoleOp (String[] args)
    throws ClientException
  {
    if (args.length != 2) {
      throw new ClientException("Wrong number of args!");
    }

    String enterpriseRoleDN = args[0];
    String globalroleList = args[1];    

    GlobalRole[] RoleList = new GlobalRole[1];

	// Unlike creation, the GlobalRole is built empty and the operand is stored with
	// setGlobalRoleAttribute before being wrapped into a one-element array.
	GlobalRole removerole = new GlobalRole();

	removerole.setGlobalRoleAttribute(globalroleList);

    RoleList[0] = removerole;    
    m_administrator.removeEnterpriseRoleGlobalRoles(enterpriseRoleDN,RoleList);
  	
  }

  /**
   * One operand: the DN of the database to remove.
   */
  private void processDeleteEnterpriseDatabaseOp (String[] args)
    throws ClientException
  {
    if (args.length != 1) {
      throw new ClientException("Wrong number of args!");
    }

    String databaseDN = args[0];

    m_administrator.removeEnterpriseDatabase(databaseDN);
    debug("Deleted database : [" + databaseDN + "]");
  }

  /**
   * Operands are the domain DN and then the database DN to unlink; the database DN is wrapped into
   * a one-element list.
   */
  private void processDeleteEnterpriseDomainEntDatabaseOp (String[] args)
    throws ClientException
  {
    if (args.length != 2) {
      throw new ClientException("Wrong number of args!");
    }

    String enterpriseDomainDN = args[0];
    String enterpriseDatabaseDN = args[1];

    String[] enterpriseDatabaseDNList;

    enterpriseDatabaseDNList = new String[1];
    enterpriseDatabaseDNList[0] = enterpriseDatabaseDN;
    m_administrator.removeEnterpriseDomainEnterpriseDatabases(enterpriseDomainDN,enterpriseDatabaseDNList);
    debug("Removed DB ["+enterpriseDatabaseDN+"]");
  }

  /**
   * Mirror of the assign method: operands are the role DN and one user DN, wrapped into a
   * one-element list for the revoke call.
   */
  private void processRevokeEnterpriseRoleEnterpriseUserOp (String[] args)
    throws ClientException
  {
    if (args.length != 2) {
      throw new ClientException("Wrong number of args!");
    }

    String enterpriseRoleDN = args[0];
    String entepriseUserDNList = args[1];

    String[] userDNList;

    userDNList = new String[1];
    userDNList[0] = entepriseUserDNList;
    m_administrator.revokeEnterpriseRoleEnterpriseUsers(enterpriseRoleDN,userDNList);

    debug("Role ["+enterpriseRoleDN+"] revoked from: ");
    // The list always holds one DN, so one User line follows the revoke message.
    int i=0;
    for (i=0;i<userDNList.length;i++)
      debug("User ["+userDNList[i]+"]");
  }

  private void processDeleteMappingOp (String[] args)
    throws ClientException
  {
// Not implemented.
  }

  /**
   * Operands are the search base DN and a level word; the word is compared with the oneLevel
   * constant to build the flag.
   */
  private void processFetchEnterpriseUserOp(String[] args)
     throws ClientException
  {
    if (args.length != 2) {
       throw new ClientException("Wrong number of args!");
    }

    String baseDN = args[0];

    String level = args[1];

    boolean oneLevel = (level.equalsIgnoreCase(ARG_ENTERPRISE_USER_FETCH_ONE_LEVEL));

    // The base is set on the Administrator before listing because the listing call itself takes no
    // base DN.
    m_administrator.setEnterpriseUserSearchBase(baseDN);
    // The second argument is passed as a fixed true; only the level flag varies with the command
    // line.
    Vector usersVec = m_administrator.getEnterpriseUsers(oneLevel, true);    
    int usersLen = usersVec.size();
    String users[] = new String[usersLen];
    // copyInto stores into a String array, so every element of the Vector must be a String or an
    // ArrayStoreException is thrown.
    usersVec.copyInto(users);
    for (int i = 0; i < usersLen; i++) {
       String user = users[i];
       debug(user);
    }
  }

  /**
   * One operand: a user DN; the returned User's fields are printed.
   */
  private void processFetchEnterpriseUserDetailsOp(String[] args)
     throws ClientException
  {
    if (args.length != 1) {
       throw new ClientException("Wrong number of args!");
    }

    String userDN = args[0];

    User user = m_administrator.getEnterpriseUserDetails(userDN);

	// String concatenation prints a missing field as "null" rather than failing.
	String commonname = user.getName();
	String telephone = user.getTelephone();
	String email = user.getEmail();
	debug ( " Users common name :[" + commonname +"]");
	debug ( " Users telelphone :[" + telephone +"]");
	debug ( " Users email :[" + email +"]");
  }


  /**
   * One operand: the base DN to search; each domain is printed by its name.
   */
  private void processFetchEnterpriseDomainOp(String[] args)
     throws ClientException
  {
    if (args.length != 1) {
       throw new ClientException("Wrong number of args!");
    }

    String baseDN = args[0];

    EnterpriseDomain[] domains = m_administrator.getEnterpriseDomains(baseDN);
    
    int domainsLen = domains.length;

    for (int i = 0; i < domainsLen; i++) {
       String Enterprisedomain = domains[i].getName();
       debug(Enterprisedomain);
    }
  }

  /**
   * One operand: the base DN; each role is printed by getName.
   */
  private void processFetchEnterpriseRoleOp(String[] args)
     throws ClientException
  {
    if (args.length != 1) {
       throw new ClientException("Wrong number of args!");
    }

    String baseDN = args[0];

    EnterpriseRole[] roles = m_administrator.getEnterpriseRoles(baseDN);
    
    int rolesLen = roles.length;

    for (int i = 0; i < rolesLen; i++) {
       String Enterpriserole = roles[i].getName();
       debug(Enterpriserole);
    }
  }

  /**
   * One operand: a role DN; each user record is printed with its toString form.
   */
  private void processFetchEnterpriseRoleEnterpriseUsersOp(String[] args)
     throws ClientException
  {
    if (args.length != 1) {
       throw new ClientException("Wrong number of args!");
    }

    String roleDN = args[0];

    CommonNameRec[] users = m_administrator.getEnterpriseRoleEnterpriseUsers(roleDN);
    
    int usersLen = users.length;
    
    for (int i = 0; i < usersLen; i++) {
       String user = users[i].toString();
       debug("User ["+user+"]");
    }
  }

  /**
   * Operands are the domain DN and then the user DN; roles are printed with getName.
   */
  private void processFetchEnterpriseUserEnterpriseRolesOp(String[] args)
     throws ClientException
  {
    if (args.length != 2) {
       throw new ClientException("Wrong number of args!");
    }

    String enterprisedomainDN = args[0];    

    String enterpriseuserDN = args[1];

    EnterpriseRole[] roles = m_administrator.getEnterpriseUserEnterpriseRoles(enterprisedomainDN,enterpriseuserDN);
    
    int rolesLen = roles.length;
    
    for (int i = 0; i < rolesLen; i++) {
		debug("Role ["+roles[i].getName()+"]");
    }
  }

  /**
   * Operands are the domain DN and then the database DN.
   */
  private void processFetchEnterpriseDatabaseEnterpriseRolesOp(String[] args)
     throws ClientException
  {
    if (args.length != 2) {
       throw new ClientException("Wrong number of args!");
    }

    String enterprisedomainDN = args[0];    

    String enterprisedatabaseDN = args[1];

    EnterpriseRole[] roles = m_administrator.getEnterpriseDatabaseEnterpriseRoles(enterprisedomainDN,enterprisedatabaseDN);
    
    int rolesLen = roles.length;
    
    for (int i = 0; i < rolesLen; i++) {
		// Unlike the user-role listing, the role object itself is concatenated, so its toString
		// form is printed rather than getName.
		debug("Role ["+roles[i]+"]");
    }
  }

  /**
   * One operand: the base DN; each database is printed by name.
   */
  private void processFetchEnterpriseDatabaseOp(String[] args)
     throws ClientException
  {
    if (args.length != 1) {
       throw new ClientException("Wrong number of args!");
    }

    String baseDN = args[0];

    EnterpriseDatabase[] databases = m_administrator.getEnterpriseDatabases(baseDN);
    
    int databasesLen = databases.length;

    for (int i = 0; i < databasesLen; i++) {
       String Enterprisedatabase = databases[i].getName();
       debug(Enterprisedatabase);
    }
  }

  /**
   * Operands are a base DN and then a database DN; each linked domain is printed by name.
   */
  private void processFetchEnterpriseDatabaseDomainOp(String[] args)
     throws ClientException
  {
    if (args.length != 2) {
       throw new ClientException("Wrong number of args!");
    }

    String baseDN = args[0];

    String databaseDN = args[1];

    EnterpriseDomain[] domains = m_administrator.getEnterpriseDatabaseEnterpriseDomains(baseDN,databaseDN);
    
    int domainsLen = domains.length;

    for (int i = 0; i < domainsLen; i++) {
       String Enterprisedomain = domains[i].getName();
       debug(Enterprisedomain);
    }
  }

  /**
   * One operand: the domain DN whose trust flag is read.
   */
  private void processFetchEnterpriseDomainTrustOp(String[] args)
     throws ClientException
  {
    if (args.length != 1) {
       throw new ClientException("Wrong number of args!");
    }

    String domainDN = args[0];

    boolean trust = m_administrator.getEnterpriseDomainTrust(domainDN);
    
    // Boxing only turns the flag into the text "true" or "false" for the debug line.
    Boolean trustB = new Boolean(trust);
    
    String trusted = trustB.toString();

    debug( " Domain trusted :[" + trusted + "]");
  }

  /**
   * One operand: an enterprise role DN; each global role is printed by name.
   */
  private void processFetchEnterpriseRoleGlobalRolesOp(String[] args)
     throws ClientException
  {
    if (args.length != 1) {
       throw new ClientException("Wrong number of args!");
    }

    String enterpriseroleDN = args[0];

    GlobalRole[] globalroles = m_administrator.getEnterpriseRoleGlobalRoles(enterpriseroleDN);
    
    int rolesLen = globalroles.length;
    
    for (int i = 0; i < rolesLen; i++) {
		String Globalrole = globalroles[i].getName();	
		debug("Global Role ["+Globalrole+"]");
    }
  }

  /**
   * Operands are the domain DN and then the user DN.
   */
  private void processFetchEnterpriseUserGlobalRolesOp(String[] args)
     throws ClientException
  {
    if (args.length != 2) {
       throw new ClientException("Wrong number of args!");
    }

    String enterprisedomainDN = args[0];    

    String enterpriseuserDN = args[1];

    GlobalRole[] globalroles = m_administrator.getEnterpriseUserGlobalRoles(enterprisedomainDN,enterpriseuserDN);
    
    int rolesLen = globalroles.length;
    
    for (int i = 0; i < rolesLen; i++) {
		String Globalrole = globalroles[i].getName();	
		debug("Global Role ["+Globalrole+"]");
    }
  }

  /**
   * One operand: the domain DN; each linked database is printed by name.
   */
  private void processFetchEnterpriseDomainEntDatabaseOp(String[] args)
     throws ClientException
  {
    if (args.length != 1) {
       throw new ClientException("Wrong number of args!");
    }

    String enterpriseDomainDN = args[0];

    EnterpriseDatabase[] databaseList = m_administrator.getEnterpriseDomainEnterpriseDatabases(enterpriseDomainDN);
    
    int dbLen = databaseList.length;
    for (int i = 0; i < dbLen; i++) {
       String database = databaseList[i].getName();
	   debug("Domain DB [" + database + "]");
    }
  }

  /**
   * Takes no operands; prints each naming context string returned by the Administrator.
   */
  private void processFetchNamingContextsOp()
     throws ClientException
  {
	int i=0;
    String contexts[] = m_administrator.getNamingContexts();

	int contextLen = contexts.length;

	for (i = 0; i < contextLen; i++) {
	   debug("Naming Context ["+contexts[i]+"]");
	}
  }

  /**
   * Takes no operands; prints each identifier's value next to its alias.
   */
  private void processFetchAttributeIdentifiersOp()
     throws ClientException
  {
    AttributeIdentifier[] attributeIDs = m_administrator.getAttributeIdentifiers();
    int attribIDLen = attributeIDs.length;

    for (int i = 0; i < attribIDLen; i++) {
	   String id = attributeIDs[i].getValue();
	   String alias = attributeIDs[i].getAlias();
	   debug("Identifier [" + id + "], Alias [" + alias + "]");
    }
  }

  /**
   * Operands are a search base, an attribute name and one value; the value is wrapped into a
   * one-element String array inside one Attribute, which is wrapped into a one-element Attribute
   * array.
   */
  private void processFetchAllObjectDNsOp(String[] args)
     throws ClientException
  {
    String objDN;

    if (args.length != 3) {
        throw new ClientException("Wrong number of args!");
    }

    String baseSearch = args[0];    

    String attrName = args[1];
    String attrval = args[2];

    String[] attrvals = new String[1];
    attrvals[0] = attrval;

    Attribute attrib = new Attribute(attrName,attrvals);
    Attribute[] attribList = new Attribute[1];
    attribList[0] = attrib;

    // The two flags are passed as fixed values true and false; only base, name and value come from
    // the command line.
    String[] allobjDN = m_administrator.getAllObjectDNs(baseSearch,attribList,true,false);

    int dnLen = allobjDN.length;

    for (int i = 0; i < dnLen; i++) {
       objDN = allobjDN[i];
	   debug("Object DB [" + objDN + "]");
    }
  }

  /**
   * One operand: the DN of the object whose attributes are listed.
   */
  private void processFetchObjectAttributesOp(String[] args)
     throws ClientException
  {
	String attribName;
	String attribvals[];

    if (args.length != 1) {
        throw new ClientException("Wrong number of args!");
    }

    String objectDN = args[0];    

    Attribute[] attribList = m_administrator.getObjectAttributes(objectDN);

    int attribLen = attribList.length;

    for (int i = 0; i < attribLen; i++) {
		attribName = attribList[i].getType();
		attribvals = attribList[i].getValues();		
		// Only the first value of each attribute is printed; any further values are not shown.
		debug("AttribName [" + attribName + "], AttribVals [" + attribvals[0] +"]");
    }
  }

  /**
   * One operand: the base DN; each mapping prints its DN and target.
   */
  private void processFetchMappingOp(String[] args)
     throws ClientException
  {
    if (args.length != 1) {
        throw new ClientException("Wrong number of args!");
    }

    String baseDN = args[0];    
    Mapping maps[] = m_administrator.getMappings(baseDN);

	int mapsLen = maps.length;

	for (int i = 0; i < mapsLen; i++) {
       String mappingName = maps[i].getMappingDN();
	   String mappingUser = maps[i].getTarget();
	   debug("Mapping [" + mappingName + "] for user ["+mappingUser+"]");
	}	
  }

  /**
   * Takes no operands; prints the single context string the Administrator returns.
   */
  private void processFetchOracleAdministrationContextOp()
     throws ClientException
  {
    String context = m_administrator.getDefaultOracleAdministrationContext();
    debug("Administration Context ["+context+"]");
  }

  /**
   * Picks the create method by object word, ignoring case; an unmatched word throws
   * ClientException naming it, after the directory has already been initialized.
   */
  private void processCreateOp (String object, String[] args)
    throws ClientException
  {
    if (object.equalsIgnoreCase(ARG_ENTERPRISE_USER)) {
      processCreateEnterpriseUserOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_ENTERPRISE_DOMAIN)) {
      processCreateEnterpriseDomainOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_ENTERPRISE_ROLE)) {
      processCreateEnterpriseRoleOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_ENTERPRISE_DATABASE)) {
      processCreateEnterpriseDatabaseOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_ENTERPRISE_DOMAIN_TRUST)) {
      processSetEnterpriseDomainTrustOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_ENTERPRISE_ROLE_ENTERPRISE_USER)) {
      processAssignEnterpriseRoleEnterpriseUserOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_ENTERPRISE_ROLE_GLOBAL_ROLE)) {
      processCreateEnterpriseRoleGlobalRoleOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_ENTERPRISE_DOMAIN_ENT_DATABASE)) {
      processCreateEnterpriseDomainEntDatabaseOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_MAPPING)) {
      processCreateMappingOp(args);
    }
    else {
      throw new ClientException("processCreateOp: unrecognized object [" +
                                object + "]");
    }
  }

  /**
   * Same dispatch for delete; the role-user word leads to revoke rather than removing an entry.
   */
  private void processDeleteOp (String object, String[] args)
    throws ClientException
  {
    if (object.equalsIgnoreCase(ARG_ENTERPRISE_USER)) {
      processDeleteEnterpriseUserOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_ENTERPRISE_DOMAIN)) {
      processDeleteEnterpriseDomainOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_ENTERPRISE_ROLE)) {
      processDeleteEnterpriseRoleOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_ENTERPRISE_DATABASE) ) {
      processDeleteEnterpriseDatabaseOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_ENTERPRISE_ROLE_ENTERPRISE_USER)) {
      processRevokeEnterpriseRoleEnterpriseUserOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_ENTERPRISE_ROLE_GLOBAL_ROLE)) {
      processDeleteEnterpriseRoleGlobalRoleOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_ENTERPRISE_DOMAIN_ENT_DATABASE)) {
      processDeleteEnterpriseDomainEntDatabaseOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_MAPPING)) {
      processDeleteMappingOp(args);
    }
    else {
      throw new ClientException("processDeleteOp: unrecognized object [" +
                                object + "]");
    }
  }

  /**
   * Dispatch for fetch; the enter line is printed first, so it appears even when the object word
   * is unrecognized.
   */
  private void processFetchOp (String object, String[] args)
    throws ClientException
  {
    debug("processFetchOp: enter..");


    if (object.equalsIgnoreCase(ARG_ENTERPRISE_USER)) {
      processFetchEnterpriseUserOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_ENTERPRISE_USER_DETAILS)) {
      processFetchEnterpriseUserDetailsOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_ENTERPRISE_DOMAIN)) {
      processFetchEnterpriseDomainOp(args);
	}
	else if (object.equalsIgnoreCase(ARG_ENTERPRISE_ROLE)) {
	  processFetchEnterpriseRoleOp(args);
	}
    else if (object.equalsIgnoreCase(ARG_ENTERPRISE_DATABASE)) {
      processFetchEnterpriseDatabaseOp(args);
	}
	else if (object.equalsIgnoreCase(ARG_ENTERPRISE_ROLE_ENTERPRISE_USER)) {
	  processFetchEnterpriseRoleEnterpriseUsersOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_ENTERPRISE_DATABASE_DOMAIN)) {
      processFetchEnterpriseDatabaseDomainOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_ENTERPRISE_DOMAIN_TRUST)) {
      processFetchEnterpriseDomainTrustOp(args);
    }
	else if (object.equalsIgnoreCase(ARG_ENTERPRISE_USER_ENTERPRISE_ROLE)) {
	  processFetchEnterpriseUserEnterpriseRolesOp(args);
    }
	else if (object.equalsIgnoreCase(ARG_ENTERPRISE_DATABASE_ENTERPRISE_ROLE)) {
	  processFetchEnterpriseDatabaseEnterpriseRolesOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_ENTERPRISE_ROLE_GLOBAL_ROLE)) {
      processFetchEnterpriseRoleGlobalRolesOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_ENTERPRISE_USER_GLOBAL_ROLE)) {
      processFetchEnterpriseUserGlobalRolesOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_ENTERPRISE_DOMAIN_ENT_DATABASE)) {
      processFetchEnterpriseDomainEntDatabaseOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_NAMING_CONTEXTS)) {
      processFetchNamingContextsOp();
    }
    else if (object.equalsIgnoreCase(ARG_ATTRIBUTE_IDENTIFIERS)) {
      processFetchAttributeIdentifiersOp();
    }
    else if (object.equalsIgnoreCase(ARG_ALL_OBJECT_DNS)) {
      processFetchAllObjectDNsOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_OBJECT_ATTRIBUTES)) {
      processFetchObjectAttributesOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_MAPPING)) {
      processFetchMappingOp(args);
    }
    else if (object.equalsIgnoreCase(ARG_ORACLE_ADMIN_CONTEXT)) {
      processFetchOracleAdministrationContextOp();
    }
    else {
      throw new ClientException("processFetchOp: unrecognized object [" + 
                                object + "]");
    }
  }

  /**
   * Runs the fixed order login, URL, Administrator, directory initialization, then dispatch; the
   * process methods rely on this order because they use both fields without setting them.
   */
  private void processOp (String url, String oper,
                          String object, String[] args)
    throws ClientException
  {
       // getLogin is called on every processOp, so whether a login object is new or reused is up
       // to the subclass.
       m_login = getLogin();

    debug("processOp: URL [" + url + "]..");

    // The URL is applied before the host and port are read for the debug line.
    m_login.setURL(url);

debug("processOp: login object for ["+m_login.getHostForDisplay()+
        "] ["+m_login.getPortForDisplay()+"]..");

      m_administrator = getAdministrator();

    if (m_administrator != null) {
         // The directory is initialized with the login before any operation runs.
         m_administrator.initializeDirectory(m_login);
    }

    // An unrecognized operation word throws only after login and initialization have already
    // happened.
    if (oper.equalsIgnoreCase(ARG_CREATE)) {
      processCreateOp(object, args);
    }
    else if (oper.equalsIgnoreCase(ARG_DELETE)) {
      processDeleteOp(object, args);
    }
    else if (oper.equalsIgnoreCase(ARG_FETCH)) {
      processFetchOp(object, args);
    }
    else {
      throw new ClientException("processOp: unrecognized oper [" + oper + "]");
    }

  }

  /**
   * Argument layout is URL, operation, object, then operands; for example five arguments give
   * operArgsLen 2, holding args[3] and args[4].
   */
  public void testMain (String[] args)
  {
    int argsLen = args.length;

    // With fewer than three arguments only the usage line is printed and nothing is contacted.
    if (argsLen < 3) {
      debug("usage: java AdministratorTest URL <oper> <object> {args}");
    }
    else {
      try {
        String ldapURL = args[0];
        String oper = args[1];
        String object = args[2];
        int operArgsLen = argsLen - 3;
        // With exactly three arguments this array is empty, so any method needing operands throws
        // its count error, while the no-operand fetches still run.
        String[] operArgs = new String[operArgsLen];
        for (int i = 0; i < operArgsLen; i++) {
          operArgs[i] = args[i + 3];
        }

        processOp(ldapURL, oper, object, operArgs);
      } catch (Exception e) {
        // Any exception, including ClientException from a count check or dispatch, is printed
        // here, so testMain never throws to its caller.
        e.printStackTrace();
      }
    }
  }

  /**
   * Prints each message on its own line to standard output; being protected, subclasses can
   * redirect it.
   */
  protected void debug (String s)
  {
    System.out.println(s);
  }

  /**
   * Supplies the Login that processOp gives the URL; called once per processOp.
   */
  public abstract Login getLogin();

  
  /**
   * Supplies the Administrator that processOp initializes with the login and every process method
   * then uses.
   */
  public abstract Administrator getAdministrator();

}
