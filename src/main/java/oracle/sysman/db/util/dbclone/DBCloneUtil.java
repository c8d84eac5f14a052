/*
 * Static helpers for database clone pages. They take the repository connection and the console
 * servlet path from page info, make SQL timestamps, trim request parameters, and handle path
 * strings that may use either '/' or '\\' as the separator. The class has no fields, so calls
 * share no state and can come in any order. getDirArray splits a path by calling getLeafDir and
 * getDirAboveLeaf over and over, and those two handle a trailing separator the same way.
 */
package oracle.sysman.db.util.dbclone;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

public class DBCloneUtil
{
    public DBCloneUtil()
    {
    }
    
    /**
     * Returns null when pageInfo is null. Otherwise it finds the ConnectionService in the servlet
     * context and asks it for a connection tied to the current request.
     */
    public static OracleConnection getRepConnection(PageInfo pageInfo) throws SQLException
    {
        if(pageInfo != null)
        {
            // The class name is the key for the service lookup.
            ConnectionService l_connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
            OracleConnection l_repConn = null;
            l_repConn = (OracleConnection)l_connSrv.getConnection(pageInfo.getServletRequest());
            return l_repConn;
        } else
        {
            return null;
        }
    }
    
    /**
     * Falls back to the fixed path "/console" when no page info is given.
     */
    public static String getConsolePath(PageInfo pageInfo)
    {
        if(pageInfo != null)
        {
            ServletContext context = pageInfo.getServletContext();
            return EMServletUtil.getConsoleServletPath(context);
        } else
        {
            return "/console";
        }
    }

    /**
     * The current wall-clock time in milliseconds, as a JDBC Timestamp.
     */
    public static Timestamp getCurrentTimeStamp()
    {
        return new Timestamp((new Date()).getTime());
    }

    /**
     * Null and empty strings come back unchanged. Any other string has its leading and trailing
     * whitespace removed.
     */
    public static String trimReqParam(String param)
    {
        if(param != null && param.length() != 0)
            return param.trim();
        else
            return param;
    }

    /**
     * With null pageInfo nothing happens. Otherwise each parameter value is fetched by name and
     * not kept.
     */
    public static void printRequestParameters(PageInfo pageInfo)
    {
        if(pageInfo != null)
        {
            HttpServletRequest l_request = pageInfo.getServletRequest();
            Enumeration l_enum = l_request.getParameterNames();
            while(l_enum.hasMoreElements())
            {
                String l_name = (String)l_enum.nextElement();
                l_request.getParameter(l_name);
            }

        }
    }

    /**
     * One trailing separator is dropped first, then everything before the last separator is kept.
     * For example, "/u01/app/" becomes "/u01/app" and the result is "/u01". "/u01" gives "" and
     * "abc" with no separator gives null.
     */
    public static String getDirAboveLeaf(String path)
    {
        if(path == null)
            return null;
        if(path.equals(""))
            return "";
        int slash = -1;
        int backslash = -1;
        int index = -1;
        slash = path.lastIndexOf('/');
        backslash = path.lastIndexOf('\\');
        if(slash == path.length() - 1)
        {
            path = path.substring(0, slash);
            slash = path.lastIndexOf('/');
        } else
        if(backslash == path.length() - 1)
        {
            path = path.substring(0, backslash);
            backslash = path.lastIndexOf('\\');
        }
        // The two indexes can only be equal when both are -1, so index stays -1 and the method
        // returns null.
        if(slash > backslash)
            index = slash;
        else
        if(backslash > slash)
            index = backslash;
        if(index != -1)
            return path.substring(0, index);
        else
            return null;
    }

    /**
     * The separator added is whichever kind appears last in path: ("/u01", "app") gives
     * "/u01/app". If path has neither separator the result is null. path must not be null when
     * subDir is non-empty.
     */
    public static String addSubdir(String path, String subDir)
    {
        if(subDir == null || subDir.equals(""))
            return path;
        int slash = -1;
        int backslash = -1;
        String s = "";
        slash = path.lastIndexOf('/');
        backslash = path.lastIndexOf('\\');
        if(slash > backslash)
        {
            s = new StringBuffer(String.valueOf(path)).append("/").append(subDir).toString();
        } else
        if(backslash > slash)
        {
            s = new StringBuffer(String.valueOf(path)).append("\\").append(subDir).toString();
        } else
        {
            return null;
        }
        return s;
    }

    /**
     * Same trailing-separator step as getDirAboveLeaf, but it keeps the text after the last
     * separator. "/u01/app/" gives "app" and "/u01" gives "u01". A path with no separator gives
     * null.
     */
    public static String getLeafDir(String path)
    {
        if(path == null)
            return null;
        if(path.equals(""))
            return "";
        int slash = -1;
        int backslash = -1;
        int index = -1;
        slash = path.lastIndexOf('/');
        backslash = path.lastIndexOf('\\');
        if(slash == path.length() - 1)
        {
            path = path.substring(0, slash);
            slash = path.lastIndexOf('/');
        } else
        if(backslash == path.length() - 1)
        {
            path = path.substring(0, backslash);
            backslash = path.lastIndexOf('\\');
        }
        if(slash > backslash)
            index = slash;
        else
        if(backslash > slash)
            index = backslash;
        if(index != -1)
            return path.substring(index + 1);
        else
            return null;
    }

    public static String[] getDirArray(String path)
    {
        if(path == null)
            return null;
        Vector dirVec = new Vector();
        String leafDir = getLeafDir(path);
        String dirAboveLeaf = getDirAboveLeaf(path);
        String stringAry[] = null;
        // walk up the path, collecting directory names from the leaf upwards
        while(leafDir != null && !leafDir.equals("")) 
        {
            dirVec.add(leafDir);
            leafDir = getLeafDir(dirAboveLeaf);
            dirAboveLeaf = getDirAboveLeaf(dirAboveLeaf);
        }
        if(dirVec.size() < 1)
            return null;
        stringAry = new String[dirVec.size()];
        dirVec.copyInto(stringAry);
        dirVec.removeAllElements();
        return stringAry;
    }

    /**
     * Only one trailing separator is removed, so "a//" becomes "a/".
     */
    public static String rmEndingSlash(String path)
    {
        if(path == null)
            return null;
        if(path.equals(""))
            return "";
        int slash = -1;
        int backslash = -1;
        slash = path.lastIndexOf('/');
        backslash = path.lastIndexOf('\\');
        if(slash == path.length() - 1)
            path = path.substring(0, slash);
        else
        if(backslash == path.length() - 1)
            path = path.substring(0, backslash);
        return path;
    }

    /**
     * With no separator, index is -1 and the whole string is returned. A path ending in a
     * separator gives "".
     */
    public static String getFileNameFromPath(String path)
    {
        int slash = -1;
        int backslash = -1;
        int index = -1;
        slash = path.lastIndexOf('/');
        backslash = path.lastIndexOf('\\');
        index = Math.max(slash, backslash);
        return path.substring(index + 1);
    }

    /**
     * True only when the path's last character is '/' or '\\'.
     */
    public static boolean properlyTerminated(String path)
    {
        int slash = -1;
        int backslash = -1;
        int index = -1;
        slash = path.lastIndexOf('/');
        backslash = path.lastIndexOf('\\');
        index = Math.max(slash, backslash);
        if(index == -1)
            return false;
        return index == path.length() - 1 ? true : false;
    }

    /**
     * Uses the first separator. Windows (isNT) paths must not contain '/', and other paths must
     * not contain '\\'. A path is valid if it starts with a separator, or if it is a Windows path
     * with ':' as its second character. "C:\\oracle" and "/u01" pass; "u01/x" fails.
     */
    public static boolean isPathValid(String path, boolean isNT)
    {
        int slash = -1;
        int backslash = -1;
        int index = -1;
        slash = path.indexOf('/');
        backslash = path.indexOf('\\');
        index = Math.max(slash, backslash);
        if(index == -1)
            return false;
        if(isNT && slash != -1)
            return false;
        if(!isNT && backslash != -1)
            return false;
        if(index == 0)
            return true;
        return isNT && path.indexOf(':') == 1 ? true : false;
    }

    public static boolean isDelimiterInPath(String path)
    {
        int index = path.indexOf(":::");
        if(index == -1)
            return false;
        return true;
    }

    public static boolean isPPPDelimiterInPath(String path)
    {
        int index = path.indexOf("###");
        if(index == -1)
            return false;
        return true;
    }

    /**
     * True if path holds either reserved marker, ":::" or "###".
     */
    public static boolean isReservedStringInPath(String path)
    {
        int index = path.indexOf(":::");
        if(index != -1)
            return true;
        index = path.indexOf("###");
        if(index == -1)
            return false;
        return true;
    }

    /**
     * Each '/' becomes '\\'. All other characters are copied unchanged.
     */
    public static String convertSlashFowardToBack(String fileNames)
    {
        char element[] = fileNames.toCharArray();
        StringBuffer str = new StringBuffer();
        for(int i = 0; i < element.length; i++)
            if(element[i] == '/')
                str.append('\\');
            else
                str.append(element[i]);

        return str.toString();
    }
}
