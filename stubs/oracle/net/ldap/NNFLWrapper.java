/*
 * Stand-in for the network library's NNFLWrapper: a session with a directory server, searched
 * and updated through the JDK's LDAP client (JNDI). Calls return 0 on success, else an error
 * code. Search scopes: 0 base, 1 one level, 2 subtree. Options: 3 size limit, 4 time limit in
 * seconds. Update operations: 0 add the entry, 1 add values, 2 delete values, 3 replace values.
 */
package oracle.net.ldap;

import java.util.Hashtable;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

public class NNFLWrapper
{
    /** Set by getNextEntry: the DN of the current entry. */
    public String currDN;
    /** Set by getAttrValues: the current attribute and its values. */
    public String currAttr;
    public String[] currVals;
    /** Set by getAttrBinValues: the first value of the attribute asked for. */
    public byte[] currBinVals;

    private static final int ERROR = 1;
    private static final int NO_MORE = 2;

    private DirContext m_ctx;
    private String m_server;
    private int m_authLevel;
    private String[] m_authInfo;
    private SearchControls m_controls = new SearchControls();
    private NamingEnumeration m_results;
    private NamingEnumeration m_attrs;
    private SearchResult m_entry;

    /** Binds to host:port as user ("" for anonymous); sslLevel above 1 asks for LDAPS. */
    public int openBindConn(String host, int port, String user, String password, int sslLevel, int[] connAttr)
    {
        Hashtable env = new Hashtable();
        env.put("java.naming.factory.initial", "com.sun.jndi.ldap.LdapCtxFactory");
        env.put("java.naming.provider.url", "ldap://" + host + ":" + port + "/");
        if (sslLevel > 1)
            env.put("java.naming.security.protocol", "ssl");
        if (user != null && user.length() > 0)
        {
            env.put("java.naming.security.authentication", "simple");
            env.put("java.naming.security.principal", user);
            env.put("java.naming.security.credentials", password == null ? "" : password);
        }
        try
        {
            closeConn();
            m_ctx = new InitialDirContext(env);
            m_server = host + ":" + port;
            return 0;
        }
        catch (NamingException e)
        {
            return ERROR;
        }
    }

    /**
     * Keeps the authentication level and its data, such as {wallet location, wallet password}.
     * SSL sessions of this stand-in trust the JDK's certificates, not the wallet's.
     */
    public int setAuthInfo(int level, String[] info)
    {
        m_authLevel = level;
        m_authInfo = info;
        return 0;
    }

    /** The server of the open session, "host:port", or none. */
    public String[] getDirectoryServers()
    {
        return m_server == null ? new String[0] : new String[] { m_server };
    }

    /** From the server's root entry: 1 Oracle Internet Directory, 2 Active Directory, else 0. */
    public int getDirServerType()
    {
        if (m_ctx == null)
            return 0;
        try
        {
            javax.naming.directory.Attributes root = m_ctx.getAttributes("", new String[] { "vendorName", "forestFunctionality" });
            if (root.get("forestFunctionality") != null)
                return 2;
            Attribute vendor = root.get("vendorName");
            return vendor != null && String.valueOf(vendor.get()).toUpperCase().indexOf("ORACLE") >= 0 ? 1 : 0;
        }
        catch (NamingException e)
        {
            return 0;
        }
    }

    public int closeConn()
    {
        freeResultMemory();
        try
        {
            if (m_ctx != null)
                m_ctx.close();
        }
        catch (NamingException e)
        {
            return ERROR;
        }
        m_ctx = null;
        return 0;
    }

    /** Releases the session; the wrapper may be opened again afterwards. */
    public void finalize()
    {
        closeConn();
    }

    public int setOptions(int option, int value)
    {
        if (option == 3)
            m_controls.setCountLimit(value);
        else if (option == 4)
            m_controls.setTimeLimit(value * 1000);
        else
            return ERROR;
        return 0;
    }

    /** Starts a search; getNextEntry then walks the entries found. */
    public int queryByFilter(String base, int scope, String filter, String[] attrs, boolean attrsOnly)
    {
        if (m_ctx == null)
            return ERROR;
        freeResultMemory();
        m_controls.setSearchScope(scope == 0 ? SearchControls.OBJECT_SCOPE
                                  : scope == 1 ? SearchControls.ONELEVEL_SCOPE : SearchControls.SUBTREE_SCOPE);
        m_controls.setReturningAttributes(attrs == null || attrs.length == 0 ? null : attrs);
        try
        {
            m_results = m_ctx.search(base, filter.length() == 0 ? "(objectclass=*)" : filter, m_controls);
            return 0;
        }
        catch (NamingException e)
        {
            return ERROR;
        }
    }

    public int getNextEntry()
    {
        try
        {
            if (m_results == null || !m_results.hasMore())
                return NO_MORE;
            m_entry = (SearchResult)m_results.next();
            currDN = m_entry.getNameInNamespace();
            m_attrs = m_entry.getAttributes().getAll();
            return 0;
        }
        catch (NamingException e)
        {
            return ERROR;
        }
    }

    /** Moves to the next attribute of the current entry. */
    public int getAttrValues()
    {
        try
        {
            if (m_attrs == null || !m_attrs.hasMore())
                return NO_MORE;
            Attribute attr = (Attribute)m_attrs.next();
            currAttr = attr.getID();
            currVals = new String[attr.size()];
            for (int i = 0; i < currVals.length; i++)
            {
                Object value = attr.get(i);
                currVals[i] = value instanceof byte[] ? new String((byte[])value, "UTF-8") : String.valueOf(value);
            }
            return 0;
        }
        catch (Exception e)
        {
            return ERROR;
        }
    }

    public int getAttrBinValues(String name)
    {
        try
        {
            Attribute attr = m_entry == null ? null : m_entry.getAttributes().get(name);
            if (attr == null || attr.size() == 0)
                return NO_MORE;
            Object value = attr.get(0);
            currBinVals = value instanceof byte[] ? (byte[])value : String.valueOf(value).getBytes("UTF-8");
            return 0;
        }
        catch (Exception e)
        {
            return ERROR;
        }
    }

    public void freeResultMemory()
    {
        try
        {
            if (m_results != null)
                m_results.close();
        }
        catch (NamingException e)
        {
        }
        m_results = null;
        m_attrs = null;
        m_entry = null;
    }

    public int updateEntry(String dn, NNFLUpdateParam[] params, int op)
    {
        return updateEntry(dn, "", params, op);
    }

    /** op 0 adds the entry, with type as an extra object class when given; 1-3 change its values. */
    public int updateEntry(String dn, String type, NNFLUpdateParam[] params, int op)
    {
        if (m_ctx == null)
            return ERROR;
        try
        {
            if (op == 0)
            {
                BasicAttributes attrs = new BasicAttributes(true);
                for (int i = 0; i < params.length; i++)
                    attrs.put(toAttribute(params[i]));
                if (type != null && type.length() > 0)
                {
                    Attribute classes = attrs.get("objectclass");
                    if (classes == null)
                        attrs.put(classes = new BasicAttribute("objectclass"));
                    classes.add(type);
                }
                m_ctx.createSubcontext(dn, attrs).close();
            }
            else
            {
                int mod = op == 1 ? DirContext.ADD_ATTRIBUTE : op == 2 ? DirContext.REMOVE_ATTRIBUTE : DirContext.REPLACE_ATTRIBUTE;
                ModificationItem[] items = new ModificationItem[params.length];
                for (int i = 0; i < params.length; i++)
                    items[i] = new ModificationItem(mod, toAttribute(params[i]));
                m_ctx.modifyAttributes(dn, items);
            }
            return 0;
        }
        catch (NamingException e)
        {
            return ERROR;
        }
    }

    private static Attribute toAttribute(NNFLUpdateParam param)
    {
        BasicAttribute attr = new BasicAttribute(param.m_type);
        for (int i = 0; i < param.m_values.length; i++)
            attr.add(param.m_values[i]);
        return attr;
    }

    public int deleteNamedEntry(String dn)
    {
        if (m_ctx == null)
            return ERROR;
        try
        {
            m_ctx.destroySubcontext(dn);
            return 0;
        }
        catch (NamingException e)
        {
            return ERROR;
        }
    }
}
