/*
 * Static helpers for path strings that may use either '/' or '\' as separator; each call picks the
 * separator by whichever occurs last in the string. getLeafDir and getDirAboveLeaf split a path at
 * its last separator after dropping one trailing separator, and getDirArray calls them repeatedly
 * to peel components off from the leaf upward. Other helpers join a string array with a ':::'
 * delimiter, append a subdirectory, strip a trailing separator and double backslashes. No state is
 * shared but the logger.
 */
package oracle.sysman.emo.util.dbclone;

import java.util.Vector;

import org.apache.log4j.Category;

public class DBCloneUtil {

  private static final Category m_logger = Category.getInstance("em.jobs.dbclone");
  public static final int RESULT_ARRAYLIST_OFFSET = 2;

  /**
   * Each element is trimmed and followed by ':::', so the result always ends with the delimiter,
   * e.g. {" a", "b "} gives "a:::b:::".
   */
  public static String convertStringArrayToString(String[] strAry) {
    if (strAry == null) {
      m_logger.error("DBCloneUtil.convertStringArrayToString(): Null argument!");
    }
    StringBuffer tmpBuffer = new StringBuffer();
    for (int i = 0; i < strAry.length; i++) {
      tmpBuffer.append(strAry[i].trim());
      tmpBuffer.append(":::");
    }
    return tmpBuffer.toString();
  }

  public static String addSubdir(String p, String subDir) {
    if ((subDir == null) || subDir.equals(""))
      return p;

    String path = p;
    int slash = -1;
    int backslash = -1;
    slash = path.lastIndexOf('/');
    backslash = path.lastIndexOf('\\');
    // The two indexes are equal only when both are -1, meaning no separator at all, so that case
    // returns null; e.g. "C:\oracle" with "db" gives "C:\oracle\db".
    if (slash > backslash)
      return new StringBuffer().append(path).append("/").append(subDir).toString();
    else if (backslash > slash)
      return new StringBuffer().append(path).append("\\").append(subDir).toString();
    else {
      return null;
    }
  }


  // Returns null if the path (without a trailing separator) contains no separator.
  public static String getLeafDir(String p) {
    if (p == null)
      return null;
    else if (p.equals(""))
      return "";

    String path = p;
    int slash = -1;
    int backslash = -1;

    slash = path.lastIndexOf('/');
    backslash = path.lastIndexOf('\\');
    // Only one trailing separator is dropped, so "/a/b/" is read as "/a/b" and yields "b".
    if (slash == path.length() - 1) {
      path = path.substring(0, slash);
      slash = path.lastIndexOf('/');
    }
    else if (backslash == path.length() - 1) {
      path = path.substring(0, backslash);
      backslash = path.lastIndexOf('\\');
    }
    if (slash > backslash)
      return path.substring(slash + 1);
    else if (backslash > slash)
      return path.substring(backslash + 1);
    else
      return null;
  }

  // Returns null if the path (without a trailing separator) contains no separator.
  public static String getDirAboveLeaf(String p) {
    if (p == null)
      return null;
    else if (p.equals(""))
      return "";

    String path = p;
    int slash = -1;
    int backslash = -1;

    slash = path.lastIndexOf('/');
    backslash = path.lastIndexOf('\\');
    // Same trailing-separator handling as getLeafDir, so "/a/b/" yields "/a".
    if (slash == path.length() - 1) {
      path = path.substring(0, slash);
      slash = path.lastIndexOf('/');
    }
    else if (backslash == path.length() - 1) {
      path = path.substring(0, backslash);
      backslash = path.lastIndexOf('\\');
    }
    if (slash > backslash)
      return path.substring(0, slash);
    else if (backslash > slash)
      return path.substring(0, backslash);
    else
      return null;
  }

  // For a path like "/aaa/bbb/ee.dbf", getDirArray() returns the path
  // components starting from the leaf: "ee.dbf", "bbb" and "aaa".
  public static String[] getDirArray(String s) {
    if (s == null)
      return null;
    Vector dirVec = new Vector();
    String v = getLeafDir(s);
    String p = getDirAboveLeaf(s);
    // The loop stops once getLeafDir returns null or ""; for "/aaa/bbb/ee.dbf" the remaining
    // prefix shrinks to "" after "aaa", ending the walk.
    while (v != null && !(v.equals(""))) {
      dirVec.add(v);
      v = getLeafDir(p);
      p = getDirAboveLeaf(p);
    }
    if (dirVec.size() < 1) {
      return null;
    }
    String[] stringAry = new String[dirVec.size()];
    dirVec.copyInto(stringAry);
    dirVec.removeAllElements();
    return stringAry;
  }

  public static String rmEndingSlash(String p) {
    if (p == null)
      return null;
    else if (p.equals(""))
      return "";

    String path = p;
    int slash = -1;
    int backslash = -1;
    slash = path.lastIndexOf('/');
    backslash = path.lastIndexOf('\\');
    // Removes at most one trailing separator; "/a//" becomes "/a/".
    if (slash == path.length() - 1)
      path = path.substring(0, slash);
    else if (backslash == path.length() - 1)
      path = path.substring(0, backslash);
    return path;
  }

  public static String convertBackslash(String fileNames) {
    // A string containing any '/' comes back unchanged; otherwise each backslash is doubled, so
    // "C:\db\x.dbf" becomes "C:\\db\\x.dbf".
    if (fileNames.indexOf("/") >= 0)
      return fileNames;
    char[] charArray = fileNames.toCharArray();
    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < charArray.length; i++) {
      buffer.append(charArray[i]);
      if (charArray[i] == '\\')
        buffer.append('\\');
    }
    return buffer.toString();
  }

} // DBCloneUtil
