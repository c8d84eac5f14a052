/*
 * Builds LDAP attribute lists for enterprise users, domains, roles, databases, mappings and Oracle
 * context entries, and reads, adds, removes and replaces attribute values through one NNFLWrapper
 * session held by the instance. The builder methods only assemble Attribute arrays in memory,
 * choosing object classes and password data by an 8.1 or 8.2 schema flag; sending them to the
 * directory is left to callers. The add, remove and replace helpers wrap the session in a new
 * NNFLAddObject for each call. The searches wrap it in a new NNFLSearchObject bounded by the time
 * and result limits last set through resetOptions, which stay zero until then. Directory failures
 * and a missing session surface as AdministratorException.
 */
package oracle.sysman.db.eusr.net;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.BinaryAttribute;
import oracle.sysman.db.eusr.dir.EnterpriseDatabase;
import oracle.sysman.db.eusr.dir.EnterpriseDomain;
import oracle.sysman.db.eusr.dir.EnterpriseRole;
import oracle.sysman.db.eusr.dir.ErrorMessageProvider;
import oracle.sysman.db.eusr.dir.GlobalIdentifier;
import oracle.sysman.db.eusr.dir.Mapping;
import oracle.sysman.db.eusr.dir.Options;
import oracle.sysman.db.eusr.dir.OracleContext;
import oracle.sysman.db.eusr.dir.Password;
import oracle.sysman.db.eusr.dir.User;
import oracle.sysman.db.eusr.rsc.EsmtMsg;
import oracle.sysman.euser.AdminTRACE;

/**
 * 
 * Class: NNFLAttribute.java
 * Encapsulates access to object attributes in the Directory Server.
 * Currently relies on NNFLWrapper as sole access to the Directory.
 * 
 */
public class NNFLAttribute 
{
    // constructor calls initialization..
	public NNFLAttribute(final NNFLWrapper session, final ErrorMessageProvider err, final int version)
    {
        // The session is kept as given, so a null wrapper is accepted here; every add, remove,
        // replace and search method later checks m_session and throws AdministratorException when
        // it is null. The version argument is not stored.
        m_session = session;
        // The message bundle loaded next uses the default locale and the EsmtMsg class name as its
        // base name; ResourceBundle.getBundle throws MissingResourceException if no such bundle
        // exists, so construction fails instead of leaving getMessage without a bundle.
        m_err = err;
		//Resource bundle for messages and labels..
        m_msgBundle = ResourceBundle.getBundle (EsmtMsg.class.getName());
    }

    /**
     * get a localized, internationalized message for sysman
     * @param id - the ID of the message to retrieve
     * @return String - the message as a string
     */
    protected String getMessage( final String id )
    {
        // ResourceBundle.getString throws MissingResourceException for an unknown id instead of
        // returning null; cleanBinaryAttributes depends on id 5015 being present.
        return m_msgBundle.getString( id );
    }
    
    /**
     * Defines any useful defaults and search limits for chained operations.
     * Generally used by the admin to set up things like max results.
     * @param options oracle.sysman.db.eusr.dir.Options
    */
    public void resetOptions(final Options options) throws AdministratorException
    {
        // Each value is copied only when it is non-negative or non-null, so a field left at -1 or
        // null in options keeps the value from the previous call (initially 0 for both limits and
        // null for both strings). New limits affect only searches made after this call, because
        // each search builds its NNFLSearchObject from the current fields. Example: maxTime 30
        // with maxResults -1 sets m_maxTime to 30 and leaves m_maxResults as it was.
        if ( options != null )
        {

            /**
             * max operation time..
             */
            if ( options.getMaxTime() >= 0 )
                m_maxTime = options.getMaxTime();

            /**
             * max results..
             */
            if ( options.getMaxResults() >= 0 )
                m_maxResults = options.getMaxResults();
            
            /**
             * User Search Base quick ref. ..
             */
            if ( options.getUserSearchBase() != null )
                m_enterpriseUserSearchBase = options.getUserSearchBase();
            
            /**
             * User Search Filter quick ref. ..
            */
            if ( options.getUserSearchFilter() != null )
                m_enterpriseUserSearchFilter = options.getUserSearchFilter();
        }
        else
        {
            // A null options object changes nothing: the exception is created and caught at once,
            // so only a stack trace is printed and the method returns normally even though it
            // declares AdministratorException.
            try
            {
                throw(new Exception("attempted null Options!"));
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

	/**
	 * Builds the replacement attribute list for an Oracle context entry in a fixed order: search
	 * bases, nickname, version compatibility. Only in-memory Attribute objects are made; writing
	 * them is up to the caller. A null context throws NullPointerException at the first getter.
	 */
	protected Attribute[] getReplaceOracleContextAttributes(final OracleContext context)
	{
		Attribute [] attrs = null;
		Attribute oneAttr = null;
		String [] oneAttrVals = null;
		Vector attrList = new Vector();
		
		oneAttrVals = context.getUserSearchBases();
		// A null array is not replaced and is still passed to the Attribute below as its values;
		// only an empty array becomes the single empty-string value.
		if( oneAttrVals != null )
        {
			if ( oneAttrVals.length == 0 )
            {
                /*
                 * if we actually send a new, empty list, the Directory has to
                 * remember to clear it out. So actually, we want to send an empty but
                 * non-null value in the list. 
                 */
                oneAttrVals = new String[1];
                oneAttrVals[0] = "";
            }
		
        }
		oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_SEARCH_BASE, oneAttrVals);
		attrList.addElement(oneAttr);

		// A fresh one-element array is made for each attribute so no two Attribute objects share
		// one array; the nickname and version values are added even when their getters return
		// null.
		oneAttrVals = new String[1];
		oneAttrVals[0] = context.getNickName();

		oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_NICKNAME, oneAttrVals);
		attrList.addElement(oneAttr);

		oneAttrVals = new String[1];
		oneAttrVals[0] = context.getorclVersionComp();

		oneAttr = new Attribute(NNFLConstants.LDAP_ORCL_DB_VERSION_COMPATIBILITY, oneAttrVals);
		attrList.addElement(oneAttr);

		// copyInto fills the new array in insertion order, so callers always receive exactly three
		// attributes in the order they were added.
		int len = attrList.size();
		attrs = new Attribute[len];
		attrList.copyInto(attrs);
		
		return attrs;
	}
	
	//------------- general helper methods ------------------//
    // all attrValues are notionally Strings, but a String array is really
    // an Object. casting is needed at the Directory level.
    protected void addObjectAttributes(final String objectDN,
                                        final String attr,
                                        final Object attrVals)
                        throws AdministratorException
    {
        // A new NNFLAddObject over the shared session performs the add. Failures map to
        // AdministratorException three ways: a missing session or null values give a DN-based
        // exception, an NNFLAddObjectException from the add also gives a DN-based one, and a
        // returned code other than NNFL_RETURN_SUCCESS gives a code-based one carrying nnflRet.
        NNFLAddObject addObj = null;
        int nnflRet = 0;

        debug("addObjectAttributes: addAttributeValue @ ["+objectDN+"]");
        
        if( m_session != null )
        {
            addObj = new NNFLAddObject(m_session);
            
            // attrVals is typed Object so whatever value form the caller has reaches
            // addAttributeValue unchanged; the only check made here is for null.
            if (attrVals != null)
            {
                try
                {
                    nnflRet = addObj.addAttributeValue(objectDN, attr, attrVals);
                }
                catch( NNFLAddObjectException e )
                {
                    // The caught exception itself is dropped; only the DN is carried into the
                    // AdministratorException.
                    throw(new AdministratorException(objectDN, m_err));
                }

                if( nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS)
                    throw(new AdministratorException(nnflRet, m_err));
                else
                    return;
            }
            else
                throw(new AdministratorException(objectDN, m_err));
        }
        else
            throw(new AdministratorException(objectDN, m_err));
    }

    protected void removeObjectAttributes(final String objectDN,
                                        final String attr,
                                        final String [] attrVals)
                        throws AdministratorException
    {
        NNFLAddObject addObj = null;
        // Starting from ERROR means a call that skips the delete, because attr is null or attrVals
        // is null or empty, reaches the success check with ERROR instead of with a directory
        // result. Example: attrVals of length 0 logs the debug line, leaves nnflRet at ERROR and
        // throws with that code.
        int nnflRet = NNFLConstants.ERROR;
        
        if( m_session != null )
        {
            addObj = new NNFLAddObject(m_session);
            
            if ( attr != null && attrVals != null && attrVals.length > 0 )
            {
                try
                {
                    debug("removeObjectAttributes: deleteAttributeValue at ["+objectDN+"]..");

                    nnflRet = addObj.deleteAttributeValue(objectDN, attr, attrVals);
                }
                catch( NNFLAddObjectException e )
                {
                    throw(new AdministratorException(objectDN, m_err));
                }
            }
            else 
            {
                debug("removeObjectAttributes: no attibute values!");
            }

            if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS )
                return;
            else
                throw(new AdministratorException(nnflRet, m_err));
        }
        else
            throw(new AdministratorException(objectDN, m_err));
    }

    protected void replaceObjectAttributes(final String objectDN,
                                        final String attr,
                                        final String [] attrVals)
                        throws AdministratorException
    {
        NNFLAddObject addObj = null;
        // Unlike the add and remove helpers, attr and attrVals are not checked here; they go to
        // replaceAttributeValue as given, so null handling is left to NNFLAddObject.
        int nnflRet = NNFLConstants.ERROR;

        debug("replaceObjectAttributes: ["+objectDN+"] ["+attr+"]");
        
        if( m_session != null )
        {
            addObj = new NNFLAddObject(m_session);

            try
            {
                nnflRet = addObj.replaceAttributeValue(objectDN, attr, attrVals);
            }
            catch( NNFLAddObjectException e )
            {
                throw(new AdministratorException(objectDN, m_err));
            }

            if( nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS )
            {
                return;
            }
            else
            {
                // The failing code is logged before it is wrapped, so the trace shows it even if
                // the caller discards the exception.
                debug("replaceObjectAttributes: nnflRet ["+nnflRet+"]");
                throw(new AdministratorException(nnflRet, m_err));
            }
        }
        else
        {
            throw(new AdministratorException(objectDN, m_err));
        }
    }

	//------------- User methods ------------------//
	protected Attribute[] get81CreateEnterpriseUserAttributes(final User user, final String [] ocVals, final boolean includePassword)
	{
        // The 8.1 and 8.2 entry points differ only in the schema82 flag they pass to the shared
        // builder.
        debug("get81CreateEnterpriseUserAttributes: enter..");
        return(getCreateEnterpriseUserAttributes(user, ocVals, includePassword, false));
	}

	protected Attribute[] get82CreateEnterpriseUserAttributes(final User user, final String [] ocVals, final boolean includePassword)
	{
        debug("get82CreateEnterpriseUserAttributes: enter..");
        return(getCreateEnterpriseUserAttributes(user, ocVals, includePassword, true));
	}

	/**
	 * Assembles a new enterprise user in this order: object classes from ocVals, cn from
	 * getMultiName, then surname, user id and mail when non-null, a new global identifier for 8.2,
	 * the directory password when non-null, and the O3Logon verifier only when includePassword and
	 * 8.2 both hold. Example: an 8.1 user with surname, user id and password but no email, with
	 * includePassword true, gives object class, cn, surname, user id and password, and no global
	 * id or verifier.
	 */
	private Attribute[] getCreateEnterpriseUserAttributes(final User user,
                                                            final String [] ocVals,
                                                            final boolean includePassword,
                                                            final boolean schema82)
	{
		Attribute [] attrs = null;
		Attribute oneAttr = null;
		String [] oneAttrVals = null;
		Vector attrList = new Vector();
		
		oneAttrVals = ocVals;

		oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, oneAttrVals);
		attrList.addElement(oneAttr);

        // The multi-valued name is used directly as the cn values; fewer than two values is only
        // logged, so a single name is still accepted. A null array from getMultiName would throw
        // here.
        oneAttrVals = user.getMultiName();
        if ( oneAttrVals.length < 2 )
           debug("getCreateEnterpriseUserAttributes: no multiple values !");

        oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME, oneAttrVals);
        attrList.addElement(oneAttr);
        
        oneAttrVals = new String[1];
		oneAttrVals[0] = user.getSurname();

		oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_SURNAME, oneAttrVals);
        // Each optional attribute is built first and then dropped when its single value is null,
        // so absent user fields never reach the list as null values.
        if ( oneAttrVals[0] != null )
            attrList.addElement(oneAttr);

        String userIDAttr = NNFLConstants.LDAP_ATTRIBUTE_USERID;

		oneAttrVals = new String[1];
		oneAttrVals[0] = user.getUserID();

		oneAttr = new Attribute(userIDAttr, oneAttrVals);
        if ( oneAttrVals[0] != null )
            attrList.addElement(oneAttr);

        String emailAttr = NNFLConstants.LDAP_ATTRIBUTE_MAIL;

		oneAttrVals = new String[1];
		oneAttrVals[0] = user.getEmail();

		oneAttr = new Attribute(emailAttr, oneAttrVals);
        if ( oneAttrVals[0] != null )
            attrList.addElement(oneAttr);

        if ( schema82 )
        {
            String globalIDAttr = NNFLConstants.LDAP_ATTRIBUTE_GLOBALID;

            oneAttrVals = new String[1];
            // A new GlobalIdentifier is created on every call, so two calls for the same user
            // produce different identifier values.
            GlobalIdentifier g = new GlobalIdentifier();
            oneAttrVals[0] = g.toString();

            oneAttr = new Attribute(globalIDAttr, oneAttrVals);
            if ( oneAttrVals[0] != null )
                attrList.addElement(oneAttr);
        }

		oneAttrVals = new String[1];
		oneAttrVals[0] = user.getPassword();

		// The directory password is added whenever it is non-null, regardless of includePassword;
		// that flag controls only the verifier below.
		oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_USER_PASSWORD, oneAttrVals);
        if ( oneAttrVals[0] != null )
    		attrList.addElement(oneAttr);

        if ( includePassword && schema82 )
        {
            oneAttrVals = new String[1];

            // 82: store the new passcode formed from userid and password
            String userIDForPassword = user.getUserID();
            
            // Password takes the user id and the password together, so the verifier depends on
            // both values as they are at this moment.
            Password p = new Password(userIDForPassword, user.getPassword());
            oneAttrVals[0] = p.getO3LogonVerifier();
            
            oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_USER_ORACLE_PASSWORD, oneAttrVals);
            if ( oneAttrVals[0] != null )
            attrList.addElement(oneAttr);
        }
        else
        {
            // Reached for every 8.1 call and for 8.2 calls with includePassword false; it only
            // logs.
            debug("getCreateEnterpriseUserAttributes 90 schema: "+schema82);
            debug("getCreateEnterpriseUserAttributes: no oracle password");
        }

		int len = attrList.size();
		attrs = new Attribute[len];
		attrList.copyInto(attrs);
		
		return attrs;
	}
	
	protected Attribute[] get81ReplaceUserPasswordAttributes(final User user, final int option)
    {
        return getReplaceUserPasswordAttributes(user, false, option);
    }

	protected Attribute[] get82ReplaceUserPasswordAttributes(final User user, final int option)
    {
        return getReplaceUserPasswordAttributes(user, true, option);
    }

	/**
	 * option selects what is replaced: 0 the directory password, 1 the O3Logon verifier, 2 both,
	 * any other value neither. The verifier and the password hint are added only for 8.2. Example:
	 * option 2 on 8.2 with a hint gives three attributes; option 1 on 8.1 gives an empty array,
	 * because the verifier is built but then discarded and the hint is skipped.
	 */
	private Attribute[] getReplaceUserPasswordAttributes(final User user, final boolean schema82, final int option)
	{		
		Attribute [] attrs = null;
		Attribute oneAttr = null;
		String [] oneAttrVals = null;
		Vector attrList = new Vector();

		if (option == 0 || option == 2) {
			debug("getReplaceUserPasswordAttributes: DIR Password..");
			oneAttrVals = new String[1];
			// The password is added even when null, unlike the create path, which drops null
			// values.
			oneAttrVals[0] = user.getPassword();
			oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_USER_PASSWORD, oneAttrVals);
			attrList.addElement(oneAttr);
		}

		if (option == 1 || option == 2) {
			debug("getReplaceUserPasswordAttributes: O3L Password..");

			oneAttrVals = new String[1];

			// store the new passcode formed from userid and password
			// but only if this is schema 8.2, otherwise, you might store a passcode
			// which can't be used('stored' in the directory, but not actually used at
			// the DB).
			Password p = new Password(user.getUserID(), user.getPassword());
			oneAttrVals[0] = p.getO3LogonVerifier();
			oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_USER_ORACLE_PASSWORD, oneAttrVals);
			if (schema82) {
				attrList.addElement(oneAttr);
			} else {
				debug("getReplaceUserPasswordAttributes: no oracle password");
			}
		}

		// The hint is read for every option, including values outside 0 to 2, so an 8.2 call with
		// option 5 and a hint set returns the hint alone.
		oneAttrVals = new String[1];
		oneAttrVals[0] = user.getPasswordReminder();

		oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_USER_PASSWORD_HINT, oneAttrVals);
            if ( schema82 && oneAttrVals[0] != null )
            {
                attrList.addElement(oneAttr);
            }
            else
            {
		debug("getReplaceUserPasswordAttributes: no oracle password");
            }

		int len = attrList.size();
		attrs = new Attribute[len];
		attrList.copyInto(attrs);
		
		return attrs;
	}

    // ------------------ EnterpriseDomain methods -----------------//
	protected String[] searchEnterpriseDomainAttributes(final String enterpriseDomainDN, final String attr, final String ldapSearchFilter) throws AdministratorException
	{
        // Both branches end in the three-argument search: the two-argument form passes null on as
        // the extra value, so a null ldapSearchFilter gives the same call either way.
        String [] ret = null;

        if ( ldapSearchFilter != null )
        {
            ret = searchFilteredAttributes(enterpriseDomainDN, attr, ldapSearchFilter);
        }
        else
           ret = searchFilteredAttributes(enterpriseDomainDN, attr);

		return(ret);
	}

	protected void addEnterpriseDomainAttributes(final String enterpriseDatabaseDN, final String attr, final String [] attrVals) throws AdministratorException
	{
		// Adds to whatever entry the DN names; this wrapper only forwards to addObjectAttributes
		// and shares its null and failure rules.
		addObjectAttributes(enterpriseDatabaseDN, attr, attrVals);
	}

	protected void removeEnterpriseDomainAttributes(final String enterpriseDatabaseDN, final String attr, final String [] attrVals) throws AdministratorException
    {
        removeObjectAttributes(enterpriseDatabaseDN, attr, attrVals);
	}
	
	/**
	 * Only top and the enterprise domain class are set for 8.1, and no member or authentication
	 * attribute is written, unlike the 8.2 builder.
	 */
	protected Attribute[] get81CreateEnterpriseDomainAttributes(final EnterpriseDomain enterpriseDomain)
	{
		Attribute [] attrs = null;
		Attribute oneAttr = null;
		String [] oneAttrVals = null;
		Vector attrList = new Vector();
		
		oneAttrVals = new String[2];
		oneAttrVals[0] = NNFLConstants.LDAP_OBJECT_CLASS_TOP;
		oneAttrVals[1] = NNFLConstants.LDAP_OBJECT_CLASS_ENTERPRISE_DOMAIN;

		oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, oneAttrVals);
		attrList.addElement(oneAttr);

		oneAttrVals = new String[1];
		oneAttrVals[0] = enterpriseDomain.getName();

		oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME, oneAttrVals);
		attrList.addElement(oneAttr);

		int len = attrList.size();
		attrs = new Attribute[len];
		attrList.copyInto(attrs);
		
		return attrs;
	}

	/**
	 * The 8.2 domain entry carries five object classes, so it holds members and an authentication
	 * type besides the name; memberDN and dbAuthType are stored as given, without null checks.
	 */
	protected Attribute[] get82CreateEnterpriseDomainAttributes(final EnterpriseDomain enterpriseDomain, final String memberDN, final String dbAuthType)
	{
		Attribute [] attrs = null;
		Attribute oneAttr = null;
		String [] oneAttrVals = null;
		Vector attrList = new Vector();
		
		oneAttrVals = new String[5];
		oneAttrVals[0] = NNFLConstants.LDAP_OBJECT_CLASS_TOP;
		oneAttrVals[1] = NNFLConstants.LDAP_OBJECT_CLASS_ENTERPRISE_DOMAIN;
		oneAttrVals[2] = NNFLConstants.LDAP_OBJECT_CLASS_ENTERPRISE_DOMAIN_AUX82;
		oneAttrVals[3] = NNFLConstants.LDAP_OBJECT_CLASS_GROUP_OF_UNIQUE_NAMES;
		oneAttrVals[4] = NNFLConstants.LDAP_OBJECT_CLASS_PRIVILEGE_GROUP;

		oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, oneAttrVals);
		attrList.addElement(oneAttr);

        // The condition is constant, so the member attribute is always added and always comes
        // before cn in the returned array.
        if ( true )
        {
            oneAttrVals = new String[1];
            oneAttrVals[0] = memberDN;
            oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, oneAttrVals);
            attrList.addElement(oneAttr);
        }
		oneAttrVals = new String[1];
		oneAttrVals[0] = enterpriseDomain.getName();

		oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME, oneAttrVals);
		attrList.addElement(oneAttr);

		oneAttrVals = new String[1];
		oneAttrVals[0] = dbAuthType;

		oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_DBAUTH, oneAttrVals);
		attrList.addElement(oneAttr);
		
		int len = attrList.size();
		attrs = new Attribute[len];
		attrList.copyInto(attrs);
		
		return attrs;
	}

	/**
	 * Builds the admin group entry for a domain: three object classes, memberDN as its only
	 * member, and a fixed cn constant from NNFLConstants rather than a name derived from the
	 * domain.
	 */
	protected Attribute[] getCreateEnterpriseDomainAdminAttributes(final EnterpriseDomain enterpriseDomain, final String memberDN)
	{
		Attribute [] attrs = null;
		Attribute oneAttr = null;
		String [] oneAttrVals = null;
		Vector attrList = new Vector();

		// ObjectClasses:
		oneAttrVals = new String[3];
		oneAttrVals[0] = NNFLConstants.LDAP_OBJECT_CLASS_TOP;
		oneAttrVals[1] = NNFLConstants.LDAP_OBJECT_CLASS_GROUP_OF_UNIQUE_NAMES;
		oneAttrVals[2] = NNFLConstants.LDAP_OBJECT_CLASS_PRIVILEGE_GROUP;

		oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, oneAttrVals);
		attrList.addElement(oneAttr);

        // assign single member for now..
        oneAttrVals = new String[1];
        oneAttrVals[0] = memberDN;
        oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, oneAttrVals);
        attrList.addElement(oneAttr);

		oneAttrVals = new String[1];
		oneAttrVals[0] = NNFLConstants.LDAP_ATTRIBUTE_VALUE_DOMAIN_ADMIN_COMMON_NAME;

		oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME, oneAttrVals);
		attrList.addElement(oneAttr);

		int len = attrList.size();
		attrs = new Attribute[len];
		attrList.copyInto(attrs);
		
		return attrs;
	}

    // ------------------ EnterpriseRole methods -----------------//
	protected String[] searchEnterpriseRoleAttributes(final String enterpriseRoleDN, final String attr, final String ldapSearchFilter) throws AdministratorException
	{
        // Same routing as the domain search: a null filter and the two-argument form reach the
        // same three-argument call.
        String [] ret = null;

        if ( ldapSearchFilter != null )
        {
            ret = searchFilteredAttributes(enterpriseRoleDN, attr, ldapSearchFilter);
        }
        else
            ret = searchFilteredAttributes(enterpriseRoleDN, attr);

		return(ret);
	}

	protected void addEnterpriseRoleAttributes(final String enterpriseRoleDN, final String attr, final String [] attrVals) throws AdministratorException
	{
		addObjectAttributes(enterpriseRoleDN, attr, attrVals);
	}

	protected void removeEnterpriseRoleAttributes(final String enterpriseRoleDN, final String attr, final String [] attrVals) throws AdministratorException
    {
        removeObjectAttributes(enterpriseRoleDN, attr, attrVals);
	}
	
	/**
	 * The 8.1 role entry has only top, the role class and cn.
	 */
	protected Attribute[] get81CreateEnterpriseRoleAttributes(final EnterpriseRole enterpriseRole)
	{
		Attribute [] attrs = null;
		Attribute oneAttr = null;
		String [] oneAttrVals = null;
		Vector attrList = new Vector();
		
		oneAttrVals = new String[2];
		oneAttrVals[0] = NNFLConstants.LDAP_OBJECT_CLASS_TOP;
		oneAttrVals[1] = NNFLConstants.LDAP_OBJECT_CLASS_ENTERPRISE_ROLE;

		oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, oneAttrVals);
		attrList.addElement(oneAttr);

		oneAttrVals = new String[1];
		oneAttrVals[0] = enterpriseRole.getName();

		oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME, oneAttrVals);
		attrList.addElement(oneAttr);

		int len = attrList.size();
		attrs = new Attribute[len];
		attrList.copyInto(attrs);
		
		return attrs;
	}

	/**
	 * Four object classes are set for 8.2, in the order top, role, group of unique names,
	 * auxiliary; memberDN is stored without a null check.
	 */
	protected Attribute[] get82CreateEnterpriseRoleAttributes(final EnterpriseRole enterpriseRole, final String memberDN)
	{
		Attribute [] attrs = null;
		Attribute oneAttr = null;
		String [] oneAttrVals = null;
		Vector attrList = new Vector();
		
		oneAttrVals = new String[4];
		oneAttrVals[0] = NNFLConstants.LDAP_OBJECT_CLASS_TOP;
		oneAttrVals[1] = NNFLConstants.LDAP_OBJECT_CLASS_ENTERPRISE_ROLE;
		oneAttrVals[2] = NNFLConstants.LDAP_OBJECT_CLASS_GROUP_OF_UNIQUE_NAMES;
		oneAttrVals[3] = NNFLConstants.LDAP_OBJECT_CLASS_ENTERPRISE_ROLE_AUX82;

		oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, oneAttrVals);
		attrList.addElement(oneAttr);

        /*
         * DS requires a value: [DS] no i/p attribute : uniqueMembers
         * so give it a member
         */
        if ( true )
        {
            oneAttrVals = new String[1];
            oneAttrVals[0] = memberDN;
            oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, oneAttrVals);
            attrList.addElement(oneAttr);
        }

		oneAttrVals = new String[1];
		oneAttrVals[0] = enterpriseRole.getName();

		oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME, oneAttrVals);
		attrList.addElement(oneAttr);
		
		int len = attrList.size();
		attrs = new Attribute[len];
		attrList.copyInto(attrs);
		
		return attrs;
	}

    // ORCL_DB_ATTRIBUTES: accepts NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DATABASE_ID as filter
	protected String[] searchEnterpriseDatabaseAttributes(final String enterpriseDatabaseDN, final String filter) throws AdministratorException
	{
        // filter is used as the attribute type to match, not as an LDAP filter string; the
        // two-argument search throws when the matched attribute has no values and returns null
        // when no attribute matches.
        return searchFilteredAttributes(enterpriseDatabaseDN, filter);
	}

    // ORCL_DB_ATTRIBUTES: creates NNFLConstants.LDAP_OBJECT_CLASS_ENTERPRISE_DATABASE as object class
	protected Attribute[] getCreateEnterpriseDatabaseAttributes(final EnterpriseDatabase enterpriseDatabase)
	{
		// Object classes are fixed at top, enterprise database and service; only the name comes
		// from the database object.
		Attribute [] attrs = null;
		Attribute oneAttr = null;
		String [] oneAttrVals = null;
		Vector attrList = new Vector();
		
		oneAttrVals = new String[3];
		oneAttrVals[0] = NNFLConstants.LDAP_OBJECT_CLASS_TOP;
		oneAttrVals[1] = NNFLConstants.LDAP_OBJECT_CLASS_ENTERPRISE_DATABASE;
		oneAttrVals[2] = NNFLConstants.LDAP_OBJECT_CLASS_SERVICE;

		oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, oneAttrVals);
		attrList.addElement(oneAttr);

		oneAttrVals = new String[1];
		oneAttrVals[0] = enterpriseDatabase.getName();

		oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME, oneAttrVals);
		attrList.addElement(oneAttr);

		int len = attrList.size();
		attrs = new Attribute[len];
		attrList.copyInto(attrs);
		
		return attrs;
	}

	//------------- Mapping attribute handlers --------------------//
	protected Attribute[] getCreateMappingAttributes(final Mapping map, final String uniqueCN)
	{
		Attribute [] attrs = null;
		Attribute oneAttr = null;
		String [] oneAttrVals = null;
		Vector attrList = new Vector();
		
		oneAttrVals = new String[2];
		oneAttrVals[0] = NNFLConstants.LDAP_OBJECT_CLASS_TOP;
		String mappingObjectClass = null;
		// The mapping level picks the object class: SUBTREE_LEVEL_MAPPING gives the subtree class,
		// and every other level value, including unknown ones, falls through to the entry-level
		// class.
		int level = map.getMappingLevel();
		if ( level == Mapping.SUBTREE_LEVEL_MAPPING )
			mappingObjectClass = NNFLConstants.LDAP_OBJECT_CLASS_SUBTREE_LEVEL_MAPPING;
		else
			mappingObjectClass = NNFLConstants.LDAP_OBJECT_CLASS_ENTRY_LEVEL_MAPPING;
		oneAttrVals[1] = mappingObjectClass;

		oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, oneAttrVals);
		attrList.addElement(oneAttr);
		// cn attribute
		oneAttrVals = new String[1];
		// uniqueCN comes from the caller; nothing here checks that it is unique under the parent
		// entry.
		oneAttrVals[0] = uniqueCN;
		oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME, oneAttrVals);
		attrList.addElement(oneAttr);
		// orclDBDistinguishedName attribute
		String oneValue = null;
		Vector values = map.getValues();
		// Only the first element of the mapping's values is written, cast to String, so further
		// values are ignored and a non-String first element throws ClassCastException. A null or
		// empty vector leaves the attribute out.
		if ( values != null && values.size() > 0 )
		{
			oneValue = (String)(values.elementAt(0));
			oneAttrVals = new String[1];
			oneAttrVals[0] = oneValue;
			oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_MAPPING_VALUES, oneAttrVals);
			attrList.addElement(oneAttr);
		}
		else
			debug("getCreateMappingAttributes: no orclDBDistinguishedName..");
			
        // orclDBNativeUser
		String target = map.getTarget();
        // A null target omits the native user attribute, leaving only object class, cn and
        // possibly the distinguished name.
        if ( target != null )
        {
            oneAttrVals = new String[1];
            oneAttrVals[0] = target;
            oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_MAPPING_NATIVE_USER, oneAttrVals);
            attrList.addElement(oneAttr);
        }
        else
        {
            debug("getCreateMappingAttributes: no orclDBNativeUser..");
        }
		int len = attrList.size();
		attrs = new Attribute[len];
		attrList.copyInto(attrs);
		
		return attrs;
	}

	/**
	 * Fetches every attribute of the mapping entry and returns the values of the one whose type
	 * equals filter ignoring case. If several types match, the last one wins; if none match, null
	 * is returned. Unlike searchFilteredAttributes, a match with no values is returned as is
	 * instead of thrown.
	 */
	protected String[] searchMappingAttributes(final String mappingDN, final String filter) throws AdministratorException
	{
        NNFLSearchObject searchObj = null;
        Attribute [] attrs = null;
		String[] ret = null;

        if( m_session != null )
        {
            // The single tolerated code is read from the static field at call time, so the search
            // object treats that code as acceptable rather than as a failure.
            Integer [] okErrors = new Integer[1];
            // base scope is NotImplemented if object is not there..
            okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
            
            searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, okErrors);
            try
            {
                // retrieve all attributes..
                attrs = searchObj.getObjectAttributes(mappingDN);
            }
            catch( NNFLSearchObjectException e )
            {
                // A positive hint on the search exception is passed on as the error code;
                // otherwise the DN is used, so callers see a coded error whenever the search
                // supplied one.
                if (e.m_hint > 0)
                    throw(new AdministratorException(e.m_hint, m_err));
                else
                    throw(new AdministratorException(mappingDN, m_err));
            }

            if (attrs == null)
            {
                throw(new AdministratorException(mappingDN, m_err));
            }
            else
            {
                int attrCount = attrs.length;
                
                for (int i = 0; i < attrCount; i++)
                {
                    Attribute attr = attrs[i];
                    String attrType = attr.getType();

                    if ( attrType.equalsIgnoreCase(filter) )
                        ret = attr.getValues();
                }
            }
            return(ret);
        }
        else
        {
            // This exception is built from plain text, without m_err, unlike the other failure
            // paths.
            throw(new AdministratorException("no session!"));
        }
	}

    // get one attribute for an object..
    // casts to a String.. for binary, use binary version..
    public String[] searchFilteredAttributes(final String objectDN, final String attr) throws AdministratorException
    {
        // Passing null as the excluded value makes this the three-argument form with nothing
        // excluded.
        return(searchFilteredAttributes(objectDN, attr, null));
    }

	// returns the values of attr; excludeAttrVal is handed on to the search
    public String[] searchFilteredAttributes(final String objectDN, final String attr, final String excludeAttrVal) throws AdministratorException
    {
        NNFLSearchObject searchObj = null;
        Attribute [] attrs = null;
        String [] ret = null;

        debug("searchFilteredAttributes: enter for ["+objectDN+"]..");
        // All attributes of the entry are fetched and scanned, and the match on attr ignores case,
        // so "CN" finds "cn". If no type matches, the result stays null; a matching type with a
        // null or empty value list throws instead, so a null return means the attribute is absent,
        // not empty.
        if( m_session != null )
        {
            Integer [] okErrors = new Integer[1];
            // base scope is NotImplemented if object is not there..
            okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
            
            searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, okErrors);

            try
            {
                // retrieve all attributes..
                attrs = searchObj.getObjectAttributes(objectDN, excludeAttrVal);
            }
            catch( NNFLSearchObjectException e )
            {
                if (e.m_hint > 0)
                    throw(new AdministratorException(e.m_hint, m_err));
                else
                    throw(new AdministratorException(objectDN, m_err));
            }

            if (attrs == null)
            {
                debug("searchFilteredAttributes: No attributes for ["+objectDN+"]");
                throw(new AdministratorException(objectDN, m_err));
            }
            else
            {
                int attrCount = attrs.length;
                debug("searchFilteredAttributes: ["+attrCount+"] Attributes..");
                
                // The loop does not stop at the first match, so when two returned types equal attr
                // ignoring case, the values of the later one are returned.
                for (int i = 0; i < attrCount; i++)
                {
                    Attribute testAttr = attrs[i];
                    String attrType = testAttr.getType();
                    
                    if ( attrType.equalsIgnoreCase(attr) )
                    {
                        debug("searchFilteredAttributes: ["+attrType+"] found!");
                        ret = testAttr.getValues();
                        if ( ret == null || ret.length <= 0 )
                            throw(new AdministratorException(objectDN, m_err));
                        else
                            debug("searchFilteredAttributes: got ["+ret[0]+"]");
                    }
                    else
                        debug("searchFilteredAttributes: attrType ["+attrType+"] is not = ["+attr+"]..");
                }
            }
            return(ret);
        }
        else
        {
            throw(new AdministratorException("no session!"));
        }
    }

    // get one binary attribute for an object..
    public byte[] searchFilteredBinaryAttributes(final String objectDN, final String filter) throws AdministratorException
    {
        NNFLSearchObject searchObj = null;
        BinaryAttribute [] attrs = null;
        byte [] ret = null;

        // Same session check, limits and tolerated error as the string searches, but results are
        // BinaryAttribute objects, so values come back as bytes with no String conversion.
        if( m_session != null )
        {
            Integer [] okErrors = new Integer[1];
            // base scope is NotImplemented if object is not there..
            okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
            
            searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, okErrors);

            try
            {
                // retrieve all attributes..
                attrs = searchObj.getObjectBinaryAttributes(objectDN, filter);
            }
            catch( NNFLSearchObjectException e )
            {
                if (e.m_hint > 0)
                    throw(new AdministratorException(e.m_hint, m_err));
                else
                    throw(new AdministratorException(objectDN, m_err));
            }

            if (attrs == null)
            {
                debug("searchFilteredAttributes: No attributes for ["+objectDN+"]");
                throw(new AdministratorException(objectDN, m_err));
            }
            else
            {
                // Only the first returned attribute is read, whatever its type; its byte values
                // must be non-null and non-empty or the call throws with the DN.
                BinaryAttribute attr = attrs[0];
                ret = attr.getBinaryValues();
                if ( ret == null || ret.length <= 0 )
                    throw(new AdministratorException(objectDN, m_err));
            }
            return(ret);
        }
        else
        {
            throw(new AdministratorException("no session!"));
        }
    }

    /**
     * Returns every attribute of the entry, with the wallet attribute's values replaced by a
     * localized placeholder, so wallet values are not handed back through this String-based call.
     * A search that yields null throws with the DN in the message text.
     */
    public Attribute[] getObjectAttributes(final String objectDN) throws AdministratorException
    {
        NNFLSearchObject searchObj = null;
        Attribute [] attrs = null;
		User user = null;

		debug("getObjectAttributes: enter..");
		
        if( m_session != null )
        {
            Integer [] okErrors = new Integer[1];
            // base scope is NotImplemented if object is not there..
            okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
            
			debug("getObjectAttributes: make a SearchObject..");
			debug("getObjectAttributes: max vals: "+m_maxTime+" "+m_maxResults);
            searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, okErrors);

            try
            {
                // retrieve all attributes..
				debug("getObjectAttributes: get attrs for "+objectDN);
                attrs = searchObj.getObjectAttributes(objectDN);
            }
            catch( NNFLSearchObjectException e )
            {
				debug("getObjectAttributes: problem: "+e.toString());
                if (e.m_hint > 0)
                    throw(new AdministratorException(e.m_hint, m_err));
                else
                    throw(new AdministratorException(objectDN, m_err));
            }

            if (attrs == null)
            {
                throw(new AdministratorException("[" + objectDN + "] null attribute set fetched from search!"));
            }//now eliminate the certificate attribute value
           // Cleaning runs only after the null check, since cleanBinaryAttributes reads
           // list.length.
           attrs = cleanBinaryAttributes(attrs);
           return attrs;
        }
        
		debug("getObjectAttributes: throw no session!");
        throw(new AdministratorException(objectDN, m_err));
	}
    
   /**
    * Builds a new array of the same length and order. An attribute whose type equals the wallet
    * attribute ignoring case gets one value, message 5015 from the bundle in parentheses; every
    * other attribute is copied into a new Attribute with the same type and values. A null element
    * or null type in list would throw here.
    */
   private Attribute[] cleanBinaryAttributes (Attribute[] list)
   {
     Attribute[] ret = new Attribute[list.length] ;
     for (int i =0 ;i < list.length ; i++)
     {
     	debug("cleanBinaryAttributes :: attr type " + list[i].getType()) ;
        if (list[i].getType().equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USER_WALLET))
        {
        	debug("cleanBinaryAttributes ::  inside if statement") ;
        	// getMessage throws MissingResourceException if the id is absent, which would abort
        	// the whole fetch in getObjectAttributes.
        	String temp = "(" + getMessage("5015") + ")";
        	String [] ar = { temp};
            ret [i] = new Attribute(list[i].getType(),ar);
        }
        else
          ret[i] = new Attribute(list[i].getType(),list[i].getValues());
     }
     debug("cleanBinaryAttributes :: list "+ list.length );
     debug("cleanBinaryAttributes :: ret "+ ret.length );
     return ret;
   }
    
    
	/**
	 * Public counterpart of the domain and role searches with the same null-filter routing; the
	 * filter is only logged before being passed on.
	 */
	public String[] searchPrivilegeGroupAttributes(final String privilegeGroupDN, final String attr, final String ldapSearchFilter) throws AdministratorException
	{
        String [] ret = null;

        if ( ldapSearchFilter != null )
        {
            debug("searchPrivilegeGroupAttributes: filter "+ldapSearchFilter);
            ret = searchFilteredAttributes(privilegeGroupDN, attr, ldapSearchFilter);
        }
		else
           ret = searchFilteredAttributes(privilegeGroupDN, attr);

		return(ret);
	}

	/**
	 * Privilege group adds and removes forward to the generic helpers and share their null, empty
	 * and failure rules.
	 */
	public void addPrivilegeGroupAttributes(final String privilegeGroupDN, final String attr, final String [] attrVals) throws AdministratorException
	{
		addObjectAttributes(privilegeGroupDN, attr, attrVals);
	}

	public void removePrivilegeGroupAttributes(final String privilegeGroupDN, final String attr, final String [] attrVals) throws AdministratorException
    {
        removeObjectAttributes(privilegeGroupDN, attr, attrVals);
	}

    /**
     * Fixes the attribute to the ACL constant and forwards to replaceObjectAttributes; the caller
     * chooses only the entry and the values.
     */
    protected void replaceObjectACLAttributes(final String objectDN, final String [] attrVals) throws AdministratorException
    {
        String attr = NNFLConstants.LDAP_ATTRIBUTE_ACL;
        replaceObjectAttributes(objectDN, attr, attrVals);
	}

    protected void addObjectACLAttributes(final String objectDN, final String [] attrVals) throws AdministratorException
    {
        String attr = NNFLConstants.LDAP_ATTRIBUTE_ACL;
        addObjectAttributes(objectDN, attr, attrVals);
    }

	// ORCL_DB_ATTRIBUTES: handle acl directly
    protected void removeObjectACLAttributes(final String objectDN) throws AdministratorException
	{
        // remove the acl by passing a single empty value
        String [] attrVals = new String[1];
		// A one-element array holding an empty string passes the non-empty check in
		// removeObjectAttributes, so deleteAttributeValue is actually called; an empty array would
		// skip the delete and reach the ERROR path.
		attrVals[0] = "";

        String attr = NNFLConstants.LDAP_ATTRIBUTE_ACL;
        removeObjectAttributes(objectDN, attr, attrVals);
	}

    /**
     * Outputs a <CODE>String</CODE> to the TRACE stream.
     * 
     * @param   message     The <CODE>String</CODE> to output.
     */
    public void debug(final String message)
    {
        // Every trace line is prefixed with the class name so it can be told apart in the shared
        // AdminTRACE output.
        AdminTRACE.out("NNFLAttribute: " + message);
    }

	/**
	 * Shared by every write and search helper; each call wraps it in a new NNFLAddObject or
	 * NNFLSearchObject, so no per-operation state is kept here.
	 */
	protected NNFLWrapper 		m_session		= null;
	/**
	 * Handed to each AdministratorException built from a DN or an error code; the exceptions built
	 * from plain text do not use it.
	 */
	protected ErrorMessageProvider m_err		= null;
	
	/**
	 * Both limits start at 0 and change only through resetOptions with non-negative values; they
	 * are read whenever a search object is created.
	 */
	private int m_maxTime = 0;
    private int m_maxResults = 0;
    
    // quick reference vars..
    private String m_enterpriseUserSearchFilter = null;
    /**
     * Stored by resetOptions when the options carry non-null values; a null in options keeps the
     * previous value.
     */
    private String m_enterpriseUserSearchBase = null;

    // ======================== search/NNFL related errors ========================//
    protected static int NNFLERROR_NNFG_NOTIMP = 4;
    /**
     * Error codes of the NNFL search layer; the searches here read NNFLERROR_NNFG_NOTIMP at call
     * time to build their tolerated-error list.
     */
    protected static int NNFLERROR_NNFGECONN = 101;
    protected static int NNFLERROR_NNFGEINIT = 102;
    protected static int NNFLERROR_NNFGENINIT = 103;
    protected static int NNFLERROR_NNFGEAUTH = 104;
    protected static int NNFLERROR_NNFGETIME = 105;
    protected static int NNFLERROR_NNFGENOENT = 106;
    protected static int NNFLERROR_NNFGEBUF = 107;
    protected static int NNFLERROR_NNFGEPERM = 108;
    protected static int NNFLERROR_NNFGENOATTR = 109;
    protected static int NNFLERROR_NNFGENOVALS = 110;
    protected static int NNFLERROR_NNFGEEXIST = 111;
    protected static int NNFLERROR_NNFGEGEN = 112;

    //Resource bundle for messages
    protected ResourceBundle     m_msgBundle= null;
}
