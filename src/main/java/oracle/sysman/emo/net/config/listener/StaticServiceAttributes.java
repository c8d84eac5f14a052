/*
 * Holds one SID_DESC entry of a listener configuration as public fields, filled either from a
 * parsed name-value tree or as an empty service, and written back as name-value text by toString.
 * The presence of PROGRAM decides the kind of service: with it, the entry is a non-database
 * service with an environment map; without it, a database service whose map is null. The env
 * accessors treat a null map as empty and silently ignore writes to it. clone copies the env map
 * so that edits made to a copy stay apart from the entry it came from.
 */
package oracle.sysman.emo.net.config.listener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;
import oracle.sysman.emSDK.admObj.Attributes;

import org.apache.log4j.Category;

public class StaticServiceAttributes extends Attributes
{
    // Static Service Data attributes
    public String m_sid;
    public String m_gdbname;
    public String m_oracleHome;
    public String m_programName;
    public String m_programArgZero;
    public String m_programArgs;
    /**
     * Maps environment variable names to values; it is null for database services. Because it is a
     * HashMap, the order of getProgramEnvs and of the written ENVS follows hash order, not input
     * order.
     */
    public HashMap m_programEnvs;
    public boolean m_bDbService; // true for a database instance, false for any other service

    public void init(NVPair serviceDesc)
    {
        NVNavigator navigator = new NVNavigator();
        if(s_log.isDebugEnabled())
            s_log.debug("StaticService: constructor IN serviceDesc=" +
                serviceDesc.toString());
        // The SID_DESC pair is searched for at any depth below serviceDesc; every later lookup
        // reads only its direct children.
        NVPair serviceDescNVP = navigator.findNVPairRecurse(
            serviceDesc, "SID_DESC");
        NVPair tmpNVPair = navigator.findNVPair(serviceDescNVP, "PROGRAM");
        // The presence of PROGRAM is what marks a non-database service.
        if(tmpNVPair != null)
        {
            m_programName = tmpNVPair.getAtom();
            // A PROGRAM parameter, so this is an other service
            m_bDbService = false;
            tmpNVPair = navigator.findNVPair(serviceDescNVP, "ARGV0");
            // A missing ARGV0 or ARGS becomes "" rather than null, so the equals("") checks in
            // toString skip it.
            if(tmpNVPair != null)
                m_programArgZero = tmpNVPair.getAtom();
            else
                m_programArgZero = "";
            tmpNVPair = navigator.findNVPair(serviceDescNVP, "ARGS");
            if(tmpNVPair != null)
                m_programArgs = tmpNVPair.getAtom();
            else
                m_programArgs = "";
            tmpNVPair = navigator.findNVPair(serviceDescNVP, "ENVS");
            m_programEnvs = new HashMap();
            if(tmpNVPair != null)
            {
                String envs = tmpNVPair.getAtom().trim();
                int beginIndex = 0;
                int endIndex = envs.length();
                // One leading and one trailing quote are stripped independently, so "\"A=1,B=2\""
                // becomes A=1,B=2.
                if(envs.startsWith("\"") ||
                    envs.startsWith("'"))
                    beginIndex = 1;
                if(envs.endsWith("\"") ||
                    envs.endsWith("'"))
                    endIndex--;
                envs = envs.substring(beginIndex, endIndex);
                StringTokenizer envsTokenizer = new StringTokenizer(envs, ",");
                while(envsTokenizer.hasMoreElements())
                {
                    StringTokenizer envTokenizer =
                        new StringTokenizer((String) envsTokenizer
                            .nextElement(), "=");
                    // Entries that do not split into exactly two tokens are dropped: from
                    // A=1,B,C=x=y,D= only A=1 is kept, because B and D= give one token each and
                    // C=x=y gives three.
                    if(envTokenizer.countTokens() == 2)
                        m_programEnvs.put(envTokenizer.nextToken(),
                            envTokenizer.nextToken());
                }
            }
        }
        else
        {
            // With no PROGRAM, the program fields are set to "" and the env map to null, so env
            // writes are ignored later.
            m_programName = "";
            m_programArgZero = "";
            m_programArgs = "";
            m_bDbService = true;
            m_programEnvs = null;
        }
        // These fields are read for both kinds of service; any that are absent become "".
        tmpNVPair = navigator.findNVPair(serviceDescNVP, "GLOBAL_DBNAME");
        if(tmpNVPair != null)
            m_gdbname = tmpNVPair.getAtom();
        else
            m_gdbname = "";
        tmpNVPair = navigator.findNVPair(serviceDescNVP, "SID_NAME");
        if(tmpNVPair != null)
            m_sid = tmpNVPair.getAtom();
        else
            m_sid = "";
        tmpNVPair = navigator.findNVPair(serviceDescNVP, "ORACLE_HOME");
        if(tmpNVPair != null)
            m_oracleHome = tmpNVPair.getAtom();
        else
            m_oracleHome = "";
        if(s_log.isDebugEnabled())
            s_log.debug("Constructed Service=" + toString());
    }

    // Empty service of the given kind
    public void init(boolean bDbService)
    {
        // All strings become "", so toString of a fresh service yields (SID_DESC=).
        m_bDbService = bDbService;
        m_sid = "";
        m_gdbname = "";
        m_oracleHome = "";
        m_programName = "";
        m_programArgZero = "";
        m_programArgs = "";
        if(m_bDbService)
            m_programEnvs = null;
        else
            m_programEnvs = new HashMap();
    }

    public String[] getProgramEnvs()
    {
        if(m_programEnvs != null)
        {
            Iterator envsIter = m_programEnvs.keySet().iterator();
            // The array is sized from the map, so it holds exactly one slot per key.
            String retEnvs[] = new String[m_programEnvs.size()];
            for(int i = 0; envsIter.hasNext(); i++)
                retEnvs[i] = (String) envsIter.next();
            return retEnvs;
        }
        else
            return new String[0];
    }

    public String getProgramEnvValue(String envName)
    {
        if(m_programEnvs != null)
            return (String) m_programEnvs.get(envName);
        else
            return null;
    }

    public void setProgramEnv(String envName, String value)
    {
        // A null map means a database service, and the value is dropped.
        if(m_programEnvs != null)
            m_programEnvs.put(envName, value);
    }

    public void remProgramEnv(String envName)
    {
        if(m_programEnvs != null)
            m_programEnvs.remove(envName);
    }

    public String toString()
    {
        // Expects the string fields to be non-null, which both init methods ensure. Only non-empty
        // fields are written, in a fixed order: SID_NAME X, PROGRAM p and env A=1 give
        // (SID_DESC=(SID_NAME=X)(PROGRAM=p)(ENVS="A=1")).
        StringBuffer str = new StringBuffer();
        str.append("(SID_DESC=");
        if(!m_gdbname.equals(""))
            str.append("(GLOBAL_DBNAME=" + m_gdbname + ")");
        if(!m_sid.equals(""))
            str.append("(SID_NAME=" + m_sid + ")");
        if(!m_oracleHome.equals(""))
            str.append("(ORACLE_HOME=" + m_oracleHome + ")");
        if(!m_programName.equals(""))
            str.append("(PROGRAM=" + m_programName + ")");
        if(!m_programArgZero.equals(""))
            str.append("(ARGV0=" + m_programArgZero + ")");
        if(!m_programArgs.equals(""))
            str.append("(ARGS=" + m_programArgs + ")");
        String envs[] = getProgramEnvs();
        if(envs.length > 0)
        {
            // The pairs are joined with commas inside double quotes, the form that init(NVPair)
            // unquotes and splits again.
            str.append("(ENVS=\"");
            for(int i = 0; i < envs.length; i++)
            {
                if(i > 0)
                    str.append(",");
                str.append(envs[i] + "=" + getProgramEnvValue(envs[i]));
            }

            str.append("\")");
        }
        str.append(")");
        return str.toString();
    }

    public Object clone()
    {
        StaticServiceAttributes obj = null;
        // The shallow copy shares the immutable strings; only the env map needs replacing.
        obj = (StaticServiceAttributes) super.clone();
        // A null map in the source becomes an empty map in the copy.
        obj.m_programEnvs = new HashMap();
        if(m_programEnvs != null)
        {
            obj.m_programEnvs = new HashMap(m_programEnvs.size());
            Iterator envsIter = m_programEnvs.keySet().iterator();
            for(int i = 0; envsIter.hasNext(); i++)
            {
                Object key = envsIter.next();
                obj.m_programEnvs.put(key, m_programEnvs.get(key));
            }

        }
        return obj;
    }

    private static final Category s_log = Category.getInstance("emo.net");
}
