/*
 * Holds the localized strings that a progress page shows while service entries are imported into a
 * directory. All values are computed once in the constructor from the ServiceMsg and NetMsg
 * bundles for the given locale. The getters only return them, and nothing changes them afterwards.
 */
package oracle.sysman.emo.net.config.srvc;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.srvc.ServiceMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;

public class ImportToDSBean
{

    private String m_progressingDesc;

    private String m_progressDesc;

    private String m_progressDetail;

    private String m_header;

    public ImportToDSBean(Locale locale, String tnsadminDir, String oracleContext,
            String directoryServer)
    {
        ResourceBundle rb = ResourceBundle.getBundle(ServiceMsg.class.getName(), locale);
        ResourceBundle netRb = ResourceBundle.getBundle(NetMsg.class.getName(), locale);

        m_progressDesc = rb.getString("IMPORT_PROCESS_DESC");

        m_progressingDesc = rb.getString("IMPORT_PROCESSING_DESC");

        // The header uses the shared PROCESSING_HDR pattern with the import process name as its
        // single argument.
        MessageFormat msgFmt = new MessageFormat(netRb.getString("PROCESSING_HDR"));
        Object[] args = new String[1];
        args[0] = rb.getString("IMPORT_PROCESS_NAME");
        m_header = msgFmt.format(args);      

        // Arguments are positional, so tnsadminDir fills {0}, oracleContext fills {1} and
        // directoryServer fills {2} of IMPORT_PROCESS_DETAIL wherever the pattern uses them.
        args = new String[3];
        args[0] = tnsadminDir;
        args[1] = oracleContext;
        args[2] = directoryServer;
        msgFmt = new MessageFormat(rb.getString("IMPORT_PROCESS_DETAIL"));
        m_progressDetail = msgFmt.format(args);

    }

    public String getHeader()
    {
        return m_header;
    }

    public String getTitle()
    {
        Object[] args =
        { getHeader() };
        // TITLE comes from the SDKUIMsg bundle in the default locale, not the constructor's
        // locale, and takes the header as its argument.
        return MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName())
                .getString("TITLE"), args);
    }

    public String getProgressDescription()
    {
        return m_progressDesc;
    }

    public String getProgressDetail()
    {
        return m_progressDetail;
    }

    public String getProgressingDescription()
    {
        return m_progressingDesc;
    }
}
