/*
 * Declares the operations NetUtil reaches by reflection on ServiceNameFeature: stream-based
 * listener and tnsnames reading and writing, file or directory data source setup, and directory
 * login handling. Callers use this type, so the implementing class can be absent at runtime.
 */
package oracle.sysman.emo.net.util;

import java.io.Reader;
import java.io.Writer;
import java.util.Locale;

import oracle.net.config.Config;
import oracle.sysman.emo.net.LoginBean;

public interface ServiceNameFeatureInterface
{
    public void initListener(Config netConfig, Reader lsnrStream)
        throws Exception;

    public void writeListenerToStream(Config netConfig, Writer writer)
        throws Exception;


    void initLDAPDataSource(Config netConfig, Reader ldapStream)
        throws Exception;



    boolean isAuthenticated();

    String getDirectoryServer();

    boolean checkLDAPLogin(String[] credentials)
        throws Exception;

    void initFileDataSource(Reader tnsnamesStream)
        throws Exception;

    void writerTnsnamesToStream(Writer writer)
        throws Exception;

    LoginBean getLDAPLoginBean(final Locale locale);


}
