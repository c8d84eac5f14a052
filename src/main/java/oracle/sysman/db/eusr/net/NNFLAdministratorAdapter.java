package oracle.sysman.db.eusr.net;

import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.AttributeIdentifier;
import oracle.sysman.db.eusr.dir.CommonNameRec;
import oracle.sysman.db.eusr.dir.Options;

/**
 * What differs between the kinds of directory server behind an NNFLAdministrator: how to
 * connect, where the directory starts, how entries and users are made, and where the
 * administrator groups of the (8.1 schema) Oracle Context live. NNFLAdministrator picks the
 * adapter class from the server type and builds it with itself as the only argument.
 */
public abstract class NNFLAdministratorAdapter
{
  protected NNFLAdministrator m_admin;

  public NNFLAdministratorAdapter(NNFLAdministrator admin)
  {
    m_admin = admin;
  }

  public abstract void connect() throws AdministratorException;

  /** The authentication level to use when the login names none. */
  public abstract int getPreferredAuthType();

  public abstract Options getPreferredOptions();

  public abstract String[] getNamingContexts() throws AdministratorException;

  public abstract String getTypicalNamingContext() throws AdministratorException;

  /** Where searches of the whole directory start. */
  public abstract String getDirectoryRootSearchBase();

  public abstract int addEntry(NNFLAddObject addObj, String dn, Attribute[] attrs)
    throws NNFLAddObjectException;

  /** The object classes of a new enterprise user entry (for the 8.2 schema when schema82). */
  public abstract String[] getEnterpriseUserObjectClassList(boolean schema82);

  public abstract String getSearchUsersAndGroupsFilter();

  /** True when enterprise roles may be granted to groups of users. */
  public abstract boolean enterpriseRoleGroupLevelSupport();

  public abstract String[] getEnterpriseUserGroups(String enterpriseUserDN)
    throws AdministratorException;

  public abstract void assignEnterpriseDomainDatabaseACLs(String enterpriseDomainDN,
                                                          String[] enterpriseDatabaseDN)
    throws AdministratorException;

  public abstract void removeEnterpriseDomainDatabaseACLs(String enterpriseDomainDN,
                                                          String[] enterpriseDatabaseDN)
    throws AdministratorException;

  public abstract String getDefaultAttributeSearchValue(String attr, int type);

  public abstract AttributeIdentifier[] getAttributeIdentifiers() throws AdministratorException;

  public abstract CommonNameRec[] getDBSecurityAdministrators(String contextDN)
    throws AdministratorException;

  public abstract CommonNameRec[] getDBInstallAdministrators(String contextDN)
    throws AdministratorException;

  public abstract CommonNameRec[] getDBAdministrators(String databaseDN)
    throws AdministratorException;

  public abstract CommonNameRec[] getEnterpriseDomainAdministrators(String enterpriseDomainDN)
    throws AdministratorException;

  public abstract void createDBSecurityAdministrators(String contextDN, String[] userDNList)
    throws AdministratorException;

  public abstract void removeDBSecurityAdministrators(String contextDN, String[] userDNList)
    throws AdministratorException;

  public abstract void createDBInstallAdministrators(String contextDN, String[] userDNList)
    throws AdministratorException;

  public abstract void removeDBInstallAdministrators(String contextDN, String[] userDNList)
    throws AdministratorException;

  public abstract void createDBAdministrators(String databaseDN, String[] userDNList)
    throws AdministratorException;

  public abstract void removeDBAdministrators(String databaseDN, String[] userDNList)
    throws AdministratorException;

  public abstract void createEnterpriseDomainAdministrators(String enterpriseDomainDN,
                                                            String[] userDNList)
    throws AdministratorException;

  public abstract void removeEnterpriseDomainAdministrators(String enterpriseDomainDN,
                                                            String[] userDNList)
    throws AdministratorException;
}
