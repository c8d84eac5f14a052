/*
 * Stand-in for the network library's LDAPDataStore: the net services, database services and
 * aliases held in a directory under an Oracle context, read and written through the JDK's LDAP
 * client (JNDI). Entries: objectclass orclNetService (cn, orclNetDescString), orclDBServer
 * (cn, orclSystemName, orclOracleHome, orclSid, orclServiceName, orclNetDescString) and
 * orclNetServiceAlias (cn, aliasedObjectName). Servers are "host:port[:sslport]" as in ldap.ora.
 */
package oracle.net.common.dataStore;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.net.common.netObject.DBService;
import oracle.net.common.netObject.NetObject;
import oracle.net.common.netObject.NetService;
import oracle.net.common.netObject.ServiceAlias;

public class LDAPDataStore extends DataStore
    implements NetServiceDataStorer, DBServiceDataStorer, ServiceAliasDataStorer
{
    private String[] m_servers;
    private String m_type;
    private String m_oracleContext;
    private int m_timeout;
    private int m_authType;
    private String[] m_credentials;

    public LDAPDataStore(String[] servers, String type, String oracleContext, int timeoutSeconds)
    {
        m_servers = servers;
        m_type = type;
        m_oracleContext = oracleContext;
        m_timeout = timeoutSeconds;
    }

    public LDAPDataStore(String[] servers, String type, String oracleContext)
    {
        this(servers, type, oracleContext, 0);
    }

    public String[] getDirectoryServers() { return m_servers; }
    public String getDirectoryType() { return m_type; }
    public String getOracleContext() { return m_oracleContext; }
    public int getAuthType() { return m_authType; }
    public String[] getCredentials() { return m_credentials; }

    /** authType 1: simple bind with credentials {dn, password}; 0: anonymous. */
    public void setAuthInfo(int authType, String[] credentials)
    {
        m_authType = authType;
        m_credentials = credentials;
    }

    /** Whether the directory accepts the credentials given. */
    public boolean isAuthenticated()
    {
        if (m_credentials == null)
            return false;
        try
        {
            open(m_servers[0]).close();
            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /** Entries are read from the directory on each call; nothing is cached. */
    public void refresh()
    {
    }

    private DirContext open(String server) throws NamingException
    {
        String[] parts = server.split(":");
        Hashtable env = new Hashtable();
        env.put("java.naming.factory.initial", "com.sun.jndi.ldap.LdapCtxFactory");
        env.put("java.naming.provider.url", "ldap://" + parts[0] + ":" + (parts.length > 1 ? parts[1] : "389") + "/");
        if (m_timeout > 0)
            env.put("com.sun.jndi.ldap.connect.timeout", String.valueOf(m_timeout * 1000));
        if (m_authType == 1 && m_credentials != null && m_credentials.length > 1)
        {
            env.put("java.naming.security.authentication", "simple");
            env.put("java.naming.security.principal", m_credentials[0]);
            env.put("java.naming.security.credentials", m_credentials[1]);
        }
        return new InitialDirContext(env);
    }

    private DirContext open() throws DataStoreException
    {
        if (m_servers == null || m_servers.length == 0)
            throw new DataStoreException("No directory server");
        try
        {
            return open(m_servers[0]);
        }
        catch (NamingException e)
        {
            throw new DataStoreException(e);
        }
    }

    /** The value of cn in a DN such as "cn=sales,cn=OracleContext,dc=example". */
    public String getCN(String dn)
    {
        String first = dn.split(",")[0].trim();
        return first.regionMatches(true, 0, "cn=", 0, 3) ? first.substring(3) : first;
    }

    /** The DNs of the Oracle contexts below base, or below each naming context of server when base is "". */
    public String[] getOracleContexts(String base, String server, String type) throws DataStoreException
    {
        Vector result = new Vector();
        try
        {
            DirContext ctx = open(server);
            try
            {
                Vector bases = new Vector();
                if (base.length() > 0)
                    bases.addElement(base);
                else
                {
                    Attribute contexts = ctx.getAttributes("", new String[] { "namingContexts" }).get("namingContexts");
                    for (int i = 0; contexts != null && i < contexts.size(); i++)
                        bases.addElement(String.valueOf(contexts.get(i)));
                }
                SearchControls controls = new SearchControls();
                controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
                controls.setReturningAttributes(new String[0]);
                for (int i = 0; i < bases.size(); i++)
                {
                    NamingEnumeration found = ctx.search((String)bases.elementAt(i), "(cn=OracleContext)", controls);
                    while (found.hasMore())
                        result.addElement(((SearchResult)found.next()).getNameInNamespace());
                }
            }
            finally
            {
                ctx.close();
            }
        }
        catch (NamingException e)
        {
            throw new DataStoreException(e);
        }
        String[] array = new String[result.size()];
        result.copyInto(array);
        return array;
    }

    public NetServiceHandler getNetServiceHandler()
    {
        return new LDAPNetServiceHandler(this);
    }

    public DBServiceHandler getDBServiceHandler()
    {
        final LDAPEntries entries = new LDAPEntries(this, "orclDBServer");
        return new DBServiceHandler()
        {
            public Enumeration enum_() throws DataStoreException { return entries.names(m_oracleContext); }
            public boolean exists(String name) throws DataStoreException { return entries.get(name) != null; }
            public NetObject getElement(String name) throws DataStoreException { return entries.getElement(name); }
            public void addElement(NetObject o) throws DataStoreException { entries.add(o); }
            public void removeElement(String name) throws DataStoreException { entries.remove(name); }
            public void save() { }
        };
    }

    public ServiceAliasHandler getServiceAliasHandler()
    {
        final LDAPEntries entries = new LDAPEntries(this, "orclNetServiceAlias");
        return new ServiceAliasHandler()
        {
            public Enumeration enum_() throws DataStoreException { return entries.names(m_oracleContext); }
            public boolean exists(String name) throws DataStoreException { return entries.get(name) != null; }
            public NetObject getElement(String name) throws DataStoreException { return entries.getElement(name); }
            public void addElement(NetObject o) throws DataStoreException { entries.add(o); }
            public void removeElement(String name) throws DataStoreException { entries.remove(name); }
            public void save() { }
        };
    }

    /** No directory entry is read as a Service; no store of this stand-in holds one. */
    public ServiceHandler getServiceHandler()
    {
        return null;
    }

    /** The entries of one object class under an Oracle context; each change is written at once. */
    static class LDAPEntries
    {
        private LDAPDataStore m_store;
        private String m_objectClass;

        LDAPEntries(LDAPDataStore store, String objectClass)
        {
            m_store = store;
            m_objectClass = objectClass;
        }

        private String dn(String name)
        {
            return "cn=" + name + "," + m_store.m_oracleContext;
        }

        /** The DNs of the entries below context. */
        Vector dns(String context) throws DataStoreException
        {
            Vector result = new Vector();
            DirContext ctx = m_store.open();
            try
            {
                SearchControls controls = new SearchControls();
                controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
                controls.setReturningAttributes(new String[0]);
                NamingEnumeration found = ctx.search(context, "(objectclass=" + m_objectClass + ")", controls);
                while (found.hasMore())
                    result.addElement(((SearchResult)found.next()).getNameInNamespace());
                ctx.close();
            }
            catch (NamingException e)
            {
                throw new DataStoreException(e);
            }
            return result;
        }

        Enumeration names(String context) throws DataStoreException
        {
            Vector dns = dns(context);
            Vector names = new Vector();
            for (int i = 0; i < dns.size(); i++)
                names.addElement(m_store.getCN((String)dns.elementAt(i)));
            return names.elements();
        }

        /** The attributes of the entry, or null when there is none of this class. */
        Attributes get(String name) throws DataStoreException
        {
            DirContext ctx = m_store.open();
            try
            {
                Attributes attrs = ctx.getAttributes(dn(name));
                ctx.close();
                Attribute classes = attrs.get("objectclass");
                for (int i = 0; classes != null && i < classes.size(); i++)
                    if (m_objectClass.equalsIgnoreCase(String.valueOf(classes.get(i))))
                        return attrs;
                return null;
            }
            catch (NameNotFoundException e)
            {
                return null;
            }
            catch (NamingException e)
            {
                throw new DataStoreException(e);
            }
        }

        static String value(Attributes attrs, String id) throws NamingException
        {
            Attribute attr = attrs.get(id);
            return attr == null ? null : String.valueOf(attr.get());
        }

        NetObject getElement(String name) throws DataStoreException
        {
            Attributes attrs = get(name);
            if (attrs == null)
                return null;
            try
            {
                String desc = value(attrs, "orclNetDescString");
                if (m_objectClass.equals("orclNetService"))
                    return new NetService(name, desc);
                if (m_objectClass.equals("orclDBServer"))
                    return new DBService(name, value(attrs, "orclSystemName"), value(attrs, "orclOracleHome"),
                                         value(attrs, "orclSid"), value(attrs, "orclServiceName"),
                                         desc == null ? null : new NetService(name, desc));
                String aliased = value(attrs, "aliasedObjectName");
                String context = aliased.substring(aliased.indexOf(',') + 1);
                return new ServiceAlias(name, m_store.getCN(aliased), context);
            }
            catch (Exception e)
            {
                throw new DataStoreException(e);
            }
        }

        void add(NetObject o) throws DataStoreException
        {
            BasicAttributes attrs = new BasicAttributes(true);
            BasicAttribute classes = new BasicAttribute("objectclass");
            classes.add("top");
            classes.add(m_objectClass);
            attrs.put(classes);
            attrs.put("cn", o.getName());
            if (o instanceof NetService)
                attrs.put("orclNetDescString", o.toString());
            else if (o instanceof DBService)
            {
                DBService db = (DBService)o;
                put(attrs, "orclSystemName", db.getSystemName());
                put(attrs, "orclOracleHome", db.getOracleHome());
                put(attrs, "orclSid", db.getSID());
                put(attrs, "orclServiceName", db.getGlobalName());
                if (db.getNetService() != null)
                    attrs.put("orclNetDescString", db.getNetService().toString());
            }
            else if (o instanceof ServiceAlias)
            {
                classes.add("alias");
                ServiceAlias alias = (ServiceAlias)o;
                attrs.put("aliasedObjectName", "cn=" + alias.getAliasedName() + "," + alias.getOracleContextDN());
            }
            remove(o.getName());
            DirContext ctx = m_store.open();
            try
            {
                ctx.createSubcontext(dn(o.getName()), attrs).close();
                ctx.close();
            }
            catch (NamingException e)
            {
                throw new DataStoreException(e);
            }
        }

        private static void put(BasicAttributes attrs, String id, String value)
        {
            if (value != null && value.length() > 0)
                attrs.put(id, value);
        }

        void remove(String name) throws DataStoreException
        {
            if (get(name) == null)
                return;
            DirContext ctx = m_store.open();
            try
            {
                ctx.destroySubcontext(dn(name));
                ctx.close();
            }
            catch (NamingException e)
            {
                throw new DataStoreException(e);
            }
        }
    }
}
