/*
 * Tests whether a net service's connect description lets a given database user log in. It builds a
 * Perl script that calls testConnection from netAdmin.pl and runs it on a remote host through a
 * WebIOHandler. Callers set the service, user and password, may call validate to report empty
 * login fields, and then call testConnection. The localized report and success flag from the last
 * run are kept for getTestOutput and wasLastTestSuccessful. Header, progress and title strings for
 * the page are built from locale resource bundles when requested.
 */
package oracle.sysman.emo.net.config.srvc;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.net.common.netObject.NetService;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.srvc.ServiceMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.util.agent.OperationException;

import org.apache.log4j.Category;

public class ConnectionTester implements Validation
{

    private static final Category s_log = Category.getInstance("emo.net.config.srvc");

    private String[] m_hostCreds;

    private String m_user = "dbsnmp";

    private String m_password = "dbsnmp";

    private String m_testOutput;

    private NetService m_service;

    /**
     * Stays true until setUser or setPassword is called, whether or not a test has run;
     * getTestedOnce returns its negation.
     */
    private boolean m_bDefaultTry = true;

    /**
     * Set only when testConnection gets a result back from the remote call, so it is false before
     * any test and keeps its old value when no service is set.
     */
    private boolean m_bLastTestSucc;

    private Locale m_locale;

    private String m_progressingDesc;

    private String m_progressDesc;

    private String m_progressDetail;

    private String m_header;

    public ConnectionTester(Locale locale)
    {
        m_locale = locale;
    }

    public boolean getTestedOnce()
    {
        return !m_bDefaultTry;
    }

    public void setUser(String user)
    {
        this.m_user = user;
        m_bDefaultTry = false;
    }

    public String getUser()
    {
        return m_user;
    }

    public String getServiceName()
    {
        return m_service != null ? m_service.getName() : "";
    }

    /**
     * Returns a fixed mask instead of the stored password whenever one is set, so a page never
     * shows the real value; setSecretPassword recognizes the same mask.
     */
    public String getSecretPassword()
    {
        if (m_password != null && !m_password.equals(""))
        {
            return "**********";
        }
        else
        {
            return "";
        }
    }
    
    public void setSecretPassword(String password)
    {
        // Null and the unchanged mask are ignored, so a form posted back with the masked value
        // keeps the current password rather than storing the asterisks.
        if (password != null && !password.equals("**********"))
        {
            setPassword(password);
        }
    }

    public String getPassword()
    {
        return m_password;
    }
    public void setPassword(String password)
    {
        this.m_password = password;
        m_bDefaultTry = false;
    }

    public void setNetService(NetService service)
    {
        m_service = service;
    }

    public void testConnection(String[] credentials,WebIOHandler ioHandler, String host,
                               String oracleHome, String tnsAdminDir) throws OperationException
    {
        //construct pl script
        ResourceBundle srvcRb = ResourceBundle.getBundle(ServiceMsg.class.getName(), m_locale);
        StringBuffer output = new StringBuffer();
        Object[] args =
        { m_user };
        // The report starts with the attempt line naming the user, and the outcome is appended to
        // it later.
        output.append(MessageFormat.format(srvcRb.getString("ATTEMPT_TEST"), args));
        String resultMsg = null;
        // With no service there is nothing to test, so the method returns without running anything
        // and the previous output and success flag stay as they were.
        if (m_service == null)
            return;
        if (s_log.isDebugEnabled())
        {
            s_log.debug("ConnectionTester.testConnection IN");
            s_log.debug("target host name: " + host);
            s_log.debug("oracle home: " + oracleHome);
        }
        try
        {

            StringBuffer stdin = new StringBuffer();
            // The script reaches Perl on stdin. The Oracle home arrives as $ARGV[0], while the TNS
            // admin directory, connect descriptor, user and password are embedded as escaped
            // double-quoted literals.
            stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/net/netAdmin.pl\";\n");
            stdin.append("my $oracleHome    = $ARGV[0];\n");
            stdin.append("my $tnsAdmin    = \"" + escapePerlString(tnsAdminDir) + "\";\n");
            // The eval traps a die from testConnection, so the script prints the error text
            // instead of aborting.
            stdin.append("eval\n");
            stdin.append("{\n");
            stdin.append("my $retValue = testConnection($oracleHome,$tnsAdmin,\""
                    + escapePerlString(m_service.getFirstDescription().toNVString()) + "\",\"" + escapePerlString(m_user) + "\",\""
                    + escapePerlString(m_password) + "\") ;\n");
            stdin.append("print \"$retValue\";\n");
            stdin
                    .append("EMD_PERL_DEBUG(\"Printed return from testConnection = [$retValue]!!!\");\n");
            stdin.append("};\n");
            stdin.append("if($@)\n");
            stdin.append("{\n");
            stdin.append("EMD_PERL_DEBUG(\"Exception from testConnection = [$@]\");\n");
            stdin.append("if($@ =~ / at/)\n");
            stdin.append("{\n");
            stdin.append("EMD_PERL_DEBUG(\"Printing Exception = [$`]!!!!\");\n");
            stdin.append("print $`;\n");
            stdin.append("}\n");
            stdin.append("else\n");
            stdin.append("{\n");
            stdin.append("print $@;\n");
            stdin
                    .append("EMD_PERL_DEBUG(\"Printing  Exception= [$@]!!!!\");\n");
            stdin.append("}\n");
            stdin.append("}\n");
            stdin.append("`$exit`;\n");
            
            if (s_log.isDebugEnabled())
            {
                // The password is masked before the script is logged.
                s_log.debug("\nCommand:\n" + maskPassword(stdin.toString()));
            }

            // The "-" argument makes perl read the script from stdin, and the command string is
            // passed to remoteOp as written.
            String command = "%perlbin%/perl";
            String[] cmdArgs =
            { "-", oracleHome };

            resultMsg = ioHandler.remoteOp(host, command, cmdArgs, stdin.toString(), credentials);
        }
        catch (Exception e)
        {
            // Any failure in building or running the script is rethrown as an OperationException
            // that carries only the original message.
            throw new OperationException(e.getMessage());
        }
        if (s_log.isDebugEnabled())
        {
            s_log.debug("ConnectionTester.testConnection  : OUT");
            s_log.debug("\n\nOutput :" + resultMsg + "\n\n");
        }
        // Success is judged by the printed output alone. Null, empty or whitespace-only output
        // counts as success, and any other output is quoted in TEST_FAIL, followed by
        // TEST_FAIL_REASON.
        if (resultMsg == null || resultMsg.trim().length() == 0)
        {
            output.append(srvcRb.getString("TEST_SUCC"));
            m_bLastTestSucc = true;
        }
        else
        {
            args = new String[1];
            args[0] = resultMsg;
            output.append((MessageFormat.format(srvcRb.getString("TEST_FAIL"), args)));
            output.append(srvcRb.getString("TEST_FAIL_REASON"));
            m_bLastTestSucc = false;
        }
        m_testOutput = output.toString();
    }

    /**
     * Escapes a value for use inside a double-quoted Perl string literal.
     */
    private static String escapePerlString(String value)
    {
        if (value == null)
            return null;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            // Backslash, double quote, $ and @ get a leading backslash so that Perl takes them
            // literally rather than ending the string or interpolating a variable; for example,
            // pa$s"w becomes pa\$s\"w.
            if (c == '\\' || c == '"' || c == '$' || c == '@')
                sb.append('\\');
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Hides the password in the generated script before it is logged.
     */
    private String maskPassword(String script)
    {
        // The password is escaped the same way testConnection does, so the search text matches the
        // script. Only the final-argument form ,"...") ; used in the testConnection call is
        // replaced.
        String escaped = escapePerlString(m_password);
        // With no password there is nothing to hide, so the script is returned unchanged.
        if (escaped == null || escaped.length() == 0)
            return script;
        return script.replace(",\"" + escaped + "\") ;", ",\"**********\") ;");
    }

    public boolean wasLastTestSuccessful()
    {
        return m_bLastTestSucc;
    }

    public String getTestOutput()
    {
        return m_testOutput;
    }

    public String getHeader()
    {
        // Falls back to the connection-test header when none is set. setProgressHeader and
        // setOutputHeader both overwrite m_header, so whichever ran last decides what is returned.
        if (m_header == null)
        {
            setOutputHeader();
        }
        return m_header;
    }

    public String getTitle()
    {
        Object[] args =
        { getHeader() };
        // TITLE is loaded without m_locale, so it comes from the default-locale bundle.
        return MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName())
                .getString("TITLE"), args);
    }

    public void setProgressHeader()
    {
        ResourceBundle rb = ResourceBundle.getBundle(ServiceMsg.class.getName(), m_locale);
        ResourceBundle netRb = ResourceBundle.getBundle(NetMsg.class.getName(), m_locale);
        Object[] args = new Object[1];
        // The service name is empty when no service is set.
        args[0] = getServiceName();
        MessageFormat msgFmt = new MessageFormat(rb.getString("TEST_PROCESS_DESC"));
        m_progressDesc = msgFmt.format(args);

        m_progressingDesc = rb.getString("TEST_PROCESSING_DESC");

        // The header reuses the generic PROCESSING_HDR pattern with the test process name as its
        // argument.
        msgFmt = new MessageFormat(netRb.getString("PROCESSING_HDR"));
        args[0] = rb.getString("TEST_PROCESS_NAME");
        m_header = msgFmt.format(args);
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

    public void setOutputHeader()
    {
        ResourceBundle rb = ResourceBundle.getBundle(ServiceMsg.class.getName(), m_locale);
        Object[] args = new Object[1];
        args[0] = getServiceName();
        MessageFormat msgFmt = new MessageFormat(rb.getString("CONN_TEST_HDR"));
        m_header = msgFmt.format(args);
    }

    public void validate(Hashtable errors)
    {
        if (s_log.isDebugEnabled())
        {
            s_log.debug("ConnectionTester.validate IN");
        }

        ResourceBundle rb = ResourceBundle.getBundle(NetMsg.class.getName(), m_locale);
        // Adds one entry for each empty field, keyed by form field name. Entries already in the
        // table are left in place, so the logged isEmpty result also reflects earlier errors.
        if (m_user == null || m_user.equals(""))
        {
            errors.put("NET_LOGIN_USERNAME", rb.getString("NO_NET_LOGIN_USERNAME"));
        }
        if (m_password == null || m_password.equals(""))
        {
            errors.put("NET_LOGIN_PSWD", rb.getString("NO_NET_LOGIN_PSWD"));
        }

        if (s_log.isDebugEnabled())
        {
            s_log.debug("ConnectionTester.validate OUT: errors.isEmpty()=" + errors.isEmpty());
        }

    }
}
