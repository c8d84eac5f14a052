/*
 * Stand-in for the network configuration library's Config: the network files of one Oracle home,
 * each kept as parsed parameters, read from a stream or a file and written back. File slots, as
 * the callers use them: 0 tnsnames.ora, 2 sqlnet.ora, 3 listener.ora, 4 ldap.ora.
 */
package oracle.net.config;

import java.io.File;
import java.io.Reader;
import java.io.Writer;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.InitialDirContext;

import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;

public class Config
{
    private static final String[] FILE_NAMES = { "tnsnames.ora", null, "sqlnet.ora", "listener.ora", "ldap.ora" };

    private String m_oracleHome;
    private int m_mode;
    private String m_tnsAdmin;
    private String[] m_filenames = new String[FILE_NAMES.length];
    private NLParamParser[] m_params = new NLParamParser[FILE_NAMES.length];

    public Config(String oracleHome, int mode, String tnsAdmin)
    {
        m_oracleHome = oracleHome;
        m_mode = mode;
        m_tnsAdmin = tnsAdmin;
        String dir = tnsAdmin != null ? tnsAdmin
                   : oracleHome != null ? oracleHome + File.separator + "network" + File.separator + "admin" : null;
        for (int i = 0; dir != null && i < FILE_NAMES.length; i++)
            if (FILE_NAMES[i] != null)
                m_filenames[i] = dir + File.separator + FILE_NAMES[i];
    }

    /** Reads ldap.ora from ldapStream. */
    public Config(String oracleHome, int mode, String tnsAdmin, Reader ldapStream) throws ConfigException
    {
        this(oracleHome, mode, tnsAdmin);
        setStream(4, ldapStream);
    }

    public void setFilename(int type, String filename)
    {
        m_filenames[type] = filename;
        m_params[type] = null;
    }

    public String getFilename(int type)
    {
        return m_filenames[type];
    }

    /** Parses the file of the given slot from in; the file name stays what it was. */
    public void setStream(int type, Reader in) throws ConfigException
    {
        try
        {
            m_params[type] = new NLParamParser(in);
        }
        catch (Exception e)
        {
            throw new ConfigException(1, "Cannot read " + FILE_NAMES[type] + ": " + e.getMessage());
        }
    }

    /** The parameters of a slot: as last read, else from its file, else empty. */
    public NLParamParser getParams(int type) throws ConfigException
    {
        if (m_params[type] == null)
        {
            String filename = m_filenames[type];
            try
            {
                m_params[type] = filename != null && new File(filename).exists()
                               ? new NLParamParser(filename) : new NLParamParser();
            }
            catch (Exception e)
            {
                throw new ConfigException(1, "Cannot read " + filename + ": " + e.getMessage());
            }
        }
        return m_params[type];
    }

    public void writeToStream(int type, Writer out) throws Exception
    {
        getParams(type).saveNLParams(out);
    }

    private String getLdapParam(String name) throws ConfigException
    {
        NVPair pair = getParams(4).getNLPListElement(name);
        return pair == null ? null : pair.isList() ? pair.valueToString() : pair.getAtom();
    }

    /** DIRECTORY_SERVERS of ldap.ora, each "host:port[:sslport]". */
    public String[] getDirectoryServers() throws ConfigException
    {
        String value = getLdapParam("DIRECTORY_SERVERS");
        Vector servers = new Vector();
        if (value != null)
        {
            StringTokenizer st = new StringTokenizer(value, "(), \t\r\n");
            while (st.hasMoreTokens())
                servers.addElement(st.nextToken());
        }
        String[] result = new String[servers.size()];
        servers.copyInto(result);
        return result;
    }

    /** DIRECTORY_SERVER_TYPE of ldap.ora, such as OID or AD. */
    public String getDirectoryType() throws ConfigException
    {
        return getLdapParam("DIRECTORY_SERVER_TYPE");
    }

    /** DEFAULT_ADMIN_CONTEXT of ldap.ora, the naming context that holds the Oracle context. */
    public String namingContext() throws ConfigException
    {
        String value = getLdapParam("DEFAULT_ADMIN_CONTEXT");
        if (value != null && value.length() > 1 && value.startsWith("\"") && value.endsWith("\""))
            value = value.substring(1, value.length() - 1);
        return value;
    }

    /** Seconds to wait for a directory server: CONNECT_TIMEOUT of ldap.ora, 0 when not set. */
    public int getConnectionTimeout() throws ConfigException
    {
        String value = getLdapParam("CONNECT_TIMEOUT");
        try
        {
            return value == null ? 0 : Integer.parseInt(value.trim());
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }

    /** The namingContexts that the directory at host ("host[:port]") lists in its root entry. */
    public static String[] getNamingContexts(String host, String dirType) throws ConfigException
    {
        Hashtable env = new Hashtable();
        env.put("java.naming.factory.initial", "com.sun.jndi.ldap.LdapCtxFactory");
        env.put("java.naming.provider.url", "ldap://" + (host.indexOf(':') < 0 ? host + ":389" : host) + "/");
        try
        {
            InitialDirContext ctx = new InitialDirContext(env);
            try
            {
                Attribute contexts = ctx.getAttributes("", new String[] { "namingContexts" }).get("namingContexts");
                String[] result = new String[contexts == null ? 0 : contexts.size()];
                for (int i = 0; i < result.length; i++)
                    result[i] = String.valueOf(contexts.get(i));
                return result;
            }
            finally
            {
                ctx.close();
            }
        }
        catch (NamingException e)
        {
            throw new ConfigException(2, "Directory " + host + ": " + e.getMessage());
        }
    }
}
