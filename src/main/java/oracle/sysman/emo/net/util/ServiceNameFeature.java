/*
 * Reads and writes Oracle Net listener and tnsnames data through streams, and holds one data store
 * that is either file-based or directory-based. Each init method replaces the shared m_dataStore,
 * so the write, authentication and login-check methods act on whichever source was set up last.
 * File-based stores count as authenticated and take no credentials, while directory stores receive
 * them through checkLDAPLogin. Before any init call the store is null, so the type checks fall to
 * their non-directory branches.
 */
package oracle.sysman.emo.net.util;

import java.io.Reader;
import java.io.Writer;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.net.common.dataStore.DataStore;
import oracle.net.common.dataStore.FileDataStore;
import oracle.net.common.dataStore.LDAPDataStore;
import oracle.net.common.dataStore.NetServiceHandler;
import oracle.net.config.Config;
import oracle.sysman.db.rsc.net.srvc.ServiceMsg;
import oracle.sysman.emo.net.LDAPLogin;
import oracle.sysman.emo.net.LoginBean;

/**
 * @noinspection ProhibitedExceptionCaught,ResultOfObjectAllocationIgnored,CatchGenericClass,ErrorNotRethrown
 */
public class ServiceNameFeature implements ServiceNameFeatureInterface
{
    /**
     * Null until initFileDataSource or initLDAPDataSource runs; each later init call replaces it.
     */
    private DataStore m_dataStore;


    public void initListener(Config netConfig, Reader lsnrStream)
        throws Exception {
        netConfig.setStream(3, lsnrStream);
    }

    public void writeListenerToStream(Config netConfig, Writer writer)
        throws Exception {
        netConfig.writeToStream(3, writer);
    }

    public void initFileDataSource(Reader tnsnamesStream)
        throws Exception {
        m_dataStore = new FileDataStore(tnsnamesStream);
    }

    public void writerTnsnamesToStream(Writer writer)
        throws Exception {
        // For a null or directory store nothing is written and no error is raised.
        if (m_dataStore instanceof FileDataStore) {
            FileDataStore ds = (FileDataStore)m_dataStore;
            ds.setStreamOutput(writer);
            NetServiceHandler handler = ds.getNetServiceHandler();
            handler.save();
        }
    }

    public void initLDAPDataSource(Config netConfig, Reader ldapStream)
        throws Exception {
        // Sets the stream first, then builds the store from netConfig's directory servers, type
        // and timeout, with a fixed context name.
        netConfig.setStream(4, ldapStream);
        m_dataStore =
            new LDAPDataStore(netConfig.getDirectoryServers(),
                              netConfig.getDirectoryType(), "cn=OracleContext",
                              netConfig.getConnectionTimeout());
    }

    public DataStore getDataStore() {
        return m_dataStore;
    }

    public boolean isAuthenticated()
    {
        if (m_dataStore instanceof LDAPDataStore) {
            return ((LDAPDataStore)m_dataStore).isAuthenticated();
        }
        else {
            return true;
        }
    }


    public String getDirectoryServer()
    {
        if (m_dataStore instanceof LDAPDataStore) {
            // Only the first configured server is returned.
            return ((LDAPDataStore)m_dataStore).getDirectoryServers()[0];
        }
        return null;
    }

    public LoginBean getLDAPLoginBean(final Locale locale)
    {
        LoginBean loginBean = new LDAPLogin();
        loginBean.setLocale(locale);
        // The bundle is looked up by ServiceMsg's class name, and getString throws
        // MissingResourceException if the key is absent.
        final ResourceBundle rb =
            ResourceBundle.getBundle(ServiceMsg.class.getName(),
                                     locale);

        loginBean.setContextType(rb.getString("OID"));
        return loginBean;
    }


    public boolean checkLDAPLogin(String[] credentials)
        throws Exception
    {
        boolean retVal = false;
        DataStore dataStore = getDataStore();
        // Returns true only for a directory store, after passing it the credentials; the store is
        // not contacted here.
        if (dataStore instanceof LDAPDataStore) {
            ((LDAPDataStore)dataStore).setAuthInfo(1, credentials);
            retVal = true;
        }
        return retVal;
    }

}
