/*
 * Holds the per-host Oracle Net configuration state for a web session: Oracle home, TNS admin
 * directory, credentials, the parsed NetProperties and the Config of the admin file being edited.
 * Callers set the Oracle home, TNS admin and credentials first, because every remote path is built
 * from those directories and the IOHandler file calls all pass m_credentials. loadContext reads
 * NetProperties plus one admin file (listener.ora, ldap.ora or tnsnames.ora) into the service name
 * feature, and records the admin type only on success. saveConfig later serializes the listener or
 * tnsnames data back to the same path and sets permissions on files that did not exist before.
 */
package oracle.sysman.emo.net.common;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

import oracle.net.config.Config;
import oracle.sysman.emo.net.util.NetUtil;
import oracle.sysman.emo.net.util.ServiceNameFeatureInterface;

import org.apache.log4j.Category;

public class BaseWebConfigContext implements WebConfigContext
{
    /**
     * Every debug call below is wrapped in isDebugEnabled so the StringBuffer messages are only
     * built when debug logging is on.
     */
    private static final Category s_log = Category.getInstance("emo.net");

    private Host m_host;

    private String m_oracleHome;
    private String m_tnsAdmin;

    /**
     * Admin type of the last successful loadContext; -1 means nothing usable is loaded, which
     * makes saveConfig do nothing.
     */
    private int m_adminType;

    /**
     * Passed to every IOHandler file call; null until loadDefaultCredentials or setCredentials
     * runs.
     */
    private String[] m_credentials;

    private NetProperties m_netProperties;

    /**
     * Replaced on each load; stays null after a failed load or when ldap.ora is missing or empty.
     */
    private Config m_netConfig;

    ServiceNameFeatureInterface m_serviceNameFeature;

    /**
     * Set true when a load starts from an empty stream because the admin file is absent; cleared
     * only after saveConfig manages to change the new file's permissions.
     */
    private boolean m_fileCreation = false;

    public BaseWebConfigContext(Host host)
    {
        m_host = host;
        // Starts at -1 so saveConfig is a no-op before any load.
        m_adminType = -1;
    }

    public Host getHost()
    {
        return m_host;
    }

    public String getOracleHome()
    {
        return m_oracleHome;
    }

    public String getTNSAdmin()
    {
        return m_tnsAdmin;
    }

    public void setOracleHome(String oHome)
    {
        m_oracleHome = oHome;
    }

    public void setTNSAdmin(String tnsAdmin)
    {
        m_tnsAdmin = tnsAdmin;
    }

    public InputStream getStream(IOHandler ioHandler, String filename) throws ContextException
    {
        // With Oracle home "H" and separator "/", filename "x" resolves to "H/network/tools/x".
        String remotePath = (new StringBuffer().append(m_oracleHome).append(m_host.getFileSeparator()).append("network").append(m_host.getFileSeparator()).append("tools").append(m_host.getFileSeparator()).append(filename)).toString();

        try
        {
            return ioHandler.getFileStream(m_host.getHostName(), remotePath, m_credentials);
        }
        catch (Exception e)
        {
            // A read failure is reported only when the file exists; a missing file makes the
            // method return null instead of throwing.
            if(ioHandler.fileExists(m_host.getHostName(), remotePath, m_credentials) == true)
                throw new ContextException(e.getMessage());
        }

        return null;
    }


    /*
     * adminType: 0 LISTENER, 1 LDAP, 2 LOCAL_NAMING
     */
    public int loadContext(IOHandler ioHandler, int adminType) throws ContextException
    {
        // Resets the admin type and Config, loads NetProperties, then parses the admin file chosen
        // by adminType; returns 4 on success or 5 when ldap.ora is missing or empty.
        InputStream adminStream;

        // Stays 4 unless the LDAP branch finds no data; an adminType outside 0..2 also returns 4
        // and is recorded as the config type with a null Config.
        int returnCode = 4;

        if(s_log.isDebugEnabled())
        {
            s_log.debug(new StringBuffer().append("BaseWebConfigContext.loadContext IN--> adminType").append(adminType).toString());
            s_log.debug(new StringBuffer().append("BaseWebConfigContext Implements: HttpSessionBindingListener").toString());
        }

        String remotePath = null;

        if(m_serviceNameFeature != null)
            m_serviceNameFeature = null;

        // Cleared before loading so any exception leaves the config type at -1; only the final
        // assignment after a clean run sets it again.
        m_adminType = -1;
        m_netConfig = null;
        try
        {
            try
            {
                remotePath = new StringBuffer().append(m_oracleHome).append(m_host.getFileSeparator())
                            .append("network")
                            .append(m_host.getFileSeparator()).append("tools")
                            .append(m_host.getFileSeparator()).append("NetProperties").toString();
                // m_netProperties is not reset first, so a null stream keeps the value from an
                // earlier load.
                InputStream netPropStream = ioHandler.getFileStream(m_host.getHostName(), remotePath, m_credentials);

                if(netPropStream != null)
                    m_netProperties = new NetProperties(netPropStream);

                if(s_log.isDebugEnabled() && m_netProperties != null)
                    s_log.debug(new StringBuffer().append("Server installed =").append(m_netProperties.isComponentInstalled("SERVER")).toString());
            }
            catch( Exception e)
            {
                if(s_log.isDebugEnabled() && m_netProperties != null)
                    s_log.debug("Exception in e creating net properties", e);

                // A missing NetProperties file is tolerated; a failure on an existing one is
                // rethrown and wrapped by the outer catch.
                if( ioHandler.fileExists(m_host.getHostName(), remotePath, m_credentials) == true)
                    throw e;
            }

            // Fetched fresh on every load, so state parsed by an earlier load is not reused.
            m_serviceNameFeature = NetUtil.getServiceNameFeatureInterface();

            // adminType 0 - LISTENER, 1 - LDAP, 2 - LOCAL_NAMING
            if (adminType == 0)
            {
                try
                {
                    adminStream = null;
                    boolean status = false;
                    remotePath = (new StringBuffer().append(m_tnsAdmin).append(m_host.getFileSeparator()).append("listener.ora")).toString();
                    if(ioHandler.fileExists(m_host.getHostName(), remotePath, m_credentials))
                    {
                        if(s_log.isDebugEnabled())
                            s_log.debug(new StringBuffer().append("File =").append(remotePath).append(" exists").toString());

                        // Without a service name feature no stream is opened, and the branch below
                        // falls back to the empty stream.
                        if(m_serviceNameFeature != null)
                            adminStream = ioHandler.getFileStream(m_host.getHostName(), remotePath, m_credentials);
                    }
                    else
                    {
                        if(s_log.isDebugEnabled())
                            s_log.debug(new StringBuffer().append("File =").append(remotePath).append(" Does NOT exists").toString());
                    }
                    m_netConfig = new Config(null, 1, null);

                    // No listener.ora yet: start from an empty stream, the file is created on save
                    if(adminStream == null)
                    {
                        // An empty input gives the parser no entries, and m_fileCreation makes the
                        // first save set the new file's permissions.
                        adminStream = new ByteArrayInputStream(new byte[0]);
                        m_fileCreation = true;
                    }

                    if(m_serviceNameFeature != null && adminStream != null)
                    {
                        m_netConfig.setFilename(3, remotePath);
                        m_serviceNameFeature.initListener(m_netConfig, new InputStreamReader(adminStream));
                    }
                }
                catch (Exception ex)
                {
                    // Listener read or parse failures are only logged when listener.ora does not
                    // exist; for an existing file they are rethrown, so m_adminType stays -1.
                    if(s_log.isDebugEnabled())
                        s_log.debug(new StringBuffer().append("Listener entries may not be available in listener.ora : ").append(ex.getMessage()).toString());
                    // The rethrown exception reaches the outer catch and becomes a
                    // ContextException.
                    if(ioHandler.fileExists(m_host.getHostName(), remotePath, m_credentials) == true)
                        throw ex;
                }
            }
            else if(adminType == 1)
            {
                remotePath = (new StringBuffer().append(m_tnsAdmin).append(m_host.getFileSeparator()).append("ldap.ora")).toString();
                adminStream = null;
                try
                {
                    // A missing file and a zero-byte file are treated alike here: no stream is
                    // opened.
                    int size = ioHandler.getFileSize(m_host.getHostName(), remotePath, m_credentials);
                    if(size > 0)
                    {
                        if(s_log.isDebugEnabled())
                            s_log.debug(new StringBuffer().append("File =").append(remotePath).append(" exists").toString());
                        adminStream = ioHandler.getFileStream(m_host.getHostName(), remotePath, m_credentials);
                    }
                    else
                        if(s_log.isDebugEnabled())
                            s_log.debug(new StringBuffer().append("File =").append(remotePath).append(" Does NOT exists or file size is 0 bytes").toString());

                    if(s_log.isDebugEnabled())
                        s_log.debug(new StringBuffer().append("Value of LDAP_FILENAME stream: ").append(adminStream).toString());
                }
                catch (Exception e)
                {
                    if(s_log.isDebugEnabled())
                        s_log.debug(new StringBuffer().append("ldap data store CANNOT BE CREATED SUCCESSFULLY: ").append(e.getMessage()).toString());
                    // Unlike the listener branch, any failure while checking or opening ldap.ora
                    // aborts the load.
                    throw e;
                }

                if(adminStream != null)
                {
                    m_netConfig = new Config(null, 1, null);
                    if(s_log.isDebugEnabled())
                        s_log.debug("Creating ldap data store");
                    m_serviceNameFeature.initLDAPDataSource(m_netConfig, new InputStreamReader(adminStream));
                    if(s_log.isDebugEnabled())
                        s_log.debug("ldap data store CREATED SUCCESSFULLY");
                }
                else
                {
                    // m_adminType then stays -1 and m_netConfig stays null, so getConfig returns
                    // null and saveConfig skips writing.
                    returnCode = 5;
                }
            }
            else if(adminType == 2)
            {
                remotePath = (new StringBuffer().append(m_tnsAdmin).append(m_host.getFileSeparator()).append("tnsnames.ora")).toString();
                adminStream = null;
                try
                {
                    // Exceptions from the size check or the open propagate, so an unreadable
                    // tnsnames.ora fails the whole load.
                    int size = ioHandler.getFileSize(m_host.getHostName(), remotePath, m_credentials);
                    if(size > 0)
                    {
                        if(s_log.isDebugEnabled())
                            s_log.debug(new StringBuffer().append("File =").append(remotePath).append(" exists").toString());
                        adminStream = ioHandler.getFileStream(m_host.getHostName(), remotePath, m_credentials);
                    }
                    else
                        if(s_log.isDebugEnabled())
                            s_log.debug(new StringBuffer().append("File =").append(remotePath).append(" Does NOT exists or file size is 0 bytes").toString());

                    if(s_log.isDebugEnabled())
                        s_log.debug(new StringBuffer().append("Value of LOCAL_NAMING_ADMIN stream: ").append(adminStream).toString());
                }
                catch( Exception e)
                {
                    throw e;
                }

                m_netConfig = new Config(null, 1, null);
                if(s_log.isDebugEnabled())
                    s_log.debug("Creating file data store");
                // Missing or empty tnsnames.ora: start from a blank stream, the file is created on save
                if(adminStream == null)
                {
                    // The fallback input holds two spaces, where the listener branch uses zero
                    // bytes.
                    adminStream = new ByteArrayInputStream( new String("  ").getBytes());
                    m_fileCreation = true;

                }
                if(m_serviceNameFeature != null && adminStream != null)
                {
                    m_netConfig.setFilename(0, remotePath);
                    // Unlike the listener and LDAP branches, the parsed tnsnames data is handed to
                    // the feature without m_netConfig.
                    m_serviceNameFeature.initFileDataSource(new InputStreamReader(adminStream));
                }
                if(s_log.isDebugEnabled())
                    s_log.debug("file data store CREATED SUCCESSFULLY");
            }
        }
        catch(Exception e)
        {
            // Only the message is carried over, so the original exception type and stack trace are
            // not kept.
            throw new ContextException(e.getMessage());
        }

        if (s_log.isDebugEnabled())
            s_log.debug(new StringBuffer().append("BaseWebConfigContext.loadContext : OUT--> serviceNameFeature :").append(m_serviceNameFeature).toString());

        // The type is recorded only for return code 4, leaving -1 after the LDAP "no data" result.
        if(returnCode == 4)
        m_adminType = adminType;

        return returnCode;
    }

    public void loadDefaultCredentials(WebIOHandler ioHandler)
    {
        // The host keeps credentials per Oracle home, so setOracleHome must run before this
        // lookup.
        m_credentials = m_host.getCredentials(m_oracleHome);
    }

    public void saveConfig(IOHandler ioHandler) throws ContextException
    {
        if(s_log.isDebugEnabled())
            s_log.debug(new StringBuffer().append("BaseWebConfigContext.saveConfig IN admintype=").append(m_adminType).toString());

        // Only LISTENER (0) and LOCAL_NAMING (2) are written back
        if(m_adminType == 0 || m_adminType == 2)
        {
            String remotePath = null;
            String fileName = null;
            int permission = 0;
            boolean status = false;
            // Collects the whole serialized file in memory before it is written in one saveFile
            // call.
            StringWriter writer = new StringWriter();

            try
            {
                if(s_log.isDebugEnabled())
                    s_log.debug(new StringBuffer().append("service name feature =").append(m_serviceNameFeature).toString());

                // Thrown inside the try, so the catch below rewraps it with the same message.
                if(m_serviceNameFeature == null)
                    throw new ContextException("Service name feature is not available");

                if(m_adminType == 0)
                {
                    remotePath = (new StringBuffer().append(m_tnsAdmin).append(m_host.getFileSeparator()).append("listener.ora")).toString();
                    m_serviceNameFeature.writeListenerToStream(m_netConfig, writer);
                    if(s_log.isDebugEnabled())
                        s_log.debug(new StringBuffer().append("Writing listener stream to remotePath = ").append(remotePath).toString());
                    fileName = remotePath;
                    // Octal 0640 (decimal 416) gives the owner read/write and the group read only.
                    permission = 0640;
                }
                else if(m_adminType == 2)
                {
                    remotePath = (new StringBuffer().append(m_tnsAdmin).append(m_host.getFileSeparator()).append("tnsnames.ora")).toString();
                    m_serviceNameFeature.writerTnsnamesToStream(writer);
                    if(s_log.isDebugEnabled())
                        s_log.debug(new StringBuffer().append("Writing tnsnames stream to remotePath = ").append(remotePath).toString());
                    fileName = remotePath;
                    // Octal 0644 (decimal 420) also gives everyone else read access.
                    permission = 0644;
                }

                // The buffered text is turned into bytes with the platform default charset via
                // getBytes().
                status = ioHandler.saveFile(m_host.getHostName(), remotePath, new ByteArrayInputStream(writer.getBuffer().toString().getBytes()),  writer.getBuffer().length(), m_credentials);

                if(s_log.isDebugEnabled())
                    s_log.debug(new StringBuffer().append("RemoteSave status: ").append(status).toString());

                // Throwing here also skips the permission change, so m_fileCreation stays true for
                // the next save.
                if(!status)
                    throw new ContextException(new StringBuffer().append("Could not save ").append(remotePath).toString());

                if(m_fileCreation)
                {
                    // Only files created by this context get permissions set; if the change fails
                    // the flag stays set and the next save tries again.
                    boolean isChanged = ioHandler.changePermissions(m_host.getHostName(), fileName, permission, m_credentials);

                    if(isChanged)
                    {
                        if(s_log.isDebugEnabled())
                            s_log.debug("Permissions changed succesfully !!!");
                        m_fileCreation = false;
                    }
                }
            }
            catch(Exception e)
            {
                if(s_log.isDebugEnabled())
                    s_log.debug("exception in save config", e);
                throw new ContextException(e.getMessage());
            }
        }
    }

    public Config getConfig()
    {
        return m_netConfig;
    }

    public String[] getCredentials()
    {
        return m_credentials;
    }

    public boolean verifyExistingCredentials(WebIOHandler ioHandler) throws ContextException
    {
        return verifyCredentials(ioHandler, m_credentials);
    }

    public boolean verifyCredentials(WebIOHandler ioHandler, String[] creds) throws ContextException
    {
        // Checks the given credentials against this host, Oracle home and TNS admin directory
        // without storing them.
        return ioHandler.verifyCredentials(creds, m_host.getHostName(), m_oracleHome, m_tnsAdmin);
    }

    public void setCredentials(WebIOHandler ioHandler, String[] creds)
    {
        // Stored on the host under the current Oracle home as well as locally, so
        // loadDefaultCredentials reads them back for that home.
        m_host.setCredentials(m_oracleHome, creds);
        m_credentials = creds;
    }


    public NetProperties getNetProperties()
    {
        return m_netProperties;
    }

    public ServiceNameFeatureInterface  getServiceNameFeatureInterface()
    {
        return m_serviceNameFeature;
    }

    public int getConfigType()
    {
        // Returns -1 until loadContext succeeds, and after a failed or LDAP "no data" load.
        return m_adminType;
    }

    public String getLocalFile(IOHandler ioHandler, String filename) throws ContextException
    {
        // Always returns null.
        return null;
    }

    // Only the LOCAL_NAMING (tnsnames.ora) stream is supported
    public InputStream getAdminStream(IOHandler ioHandler, int adminType) throws ContextException
    {
        InputStream adminStream = null;
        // Any other admin type returns null without touching the host.
        if (adminType == 2)
        {
            String remotePath = (new StringBuffer().append(m_tnsAdmin).append(m_host.getFileSeparator()).append("tnsnames.ora")).toString();
            try
            {
                    // A missing or zero-byte tnsnames.ora gives null; an I/O failure is wrapped in
                    // a ContextException carrying only its message.
                    int size = ioHandler.getFileSize(m_host.getHostName(), remotePath, m_credentials);
                    if(size > 0)
                    {
                        if(s_log.isDebugEnabled())
                            s_log.debug(new StringBuffer().append("File =").append(remotePath).append(" exists").toString());
                        adminStream = ioHandler.getFileStream(m_host.getHostName(), remotePath, m_credentials);
                    }
                    else
                        if(s_log.isDebugEnabled())
                            s_log.debug(new StringBuffer().append("File =").append(remotePath).append(" Does NOT exists or file size is 0 bytes").toString());

                if(s_log.isDebugEnabled())
                        s_log.debug(new StringBuffer().append("Value of LOCAL_NAMING_ADMIN stream: ").append(adminStream).toString());
            }
            catch (Exception e)
            {
                throw new ContextException(e.getMessage());
            }
        }

        return adminStream;

    }
}
