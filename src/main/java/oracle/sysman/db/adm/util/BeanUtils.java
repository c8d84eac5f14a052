package oracle.sysman.db.adm.util;

import oracle.sysman.emSDK.util.jdk.BeanUtil;

/**
 * The class extends the i18n utility methods defined in
 * oracle.sysman.emSDK.util.jdk.BeanUtil
 */ 
public class BeanUtils extends BeanUtil 
{

    /**
     * remove white spaces.
     * upper case input string, unless it already has quotes
     */
    public static synchronized String prepForSQL(String str)
    {
        if (str != null)
        {
            boolean toUpper = true;
            str = str.trim();
            // Only a quoted string longer than two characters is unwrapped and keeps its case,
            // e.g. "\"MyTab\"" becomes MyTab while "emp" becomes EMP.
            if (str.length() > 2 && str.charAt(0) == '\"' 
	                && str.charAt(str.length()-1) == '\"')
            {
                str = (str.substring(1, str.length()-1));
                toUpper = false;
            }
            if (toUpper)
            {
                str = str.toUpperCase();
            }
        } 
        else
        {
            // Null input becomes an empty string, never null.
            str = ("");
        }       

        return (str);
    }
    public static synchronized String prepForDisplay (String str)
    {
        if (str != null)
        {
            str = str.trim();
            // Mixed or lower-case names not starting with a quote are wrapped, e.g. MyTab becomes
            // "\"MyTab\""; all-upper-case names stay bare.
            if (!str.toUpperCase().equals(str) && str.length() > 0 && str.charAt(0) != '\"')
            {
		        str = "\"" + str + "\"";
            }
        }
        return (str);
    }
    public static synchronized String addQuotes (String str)
    {
        // Null and empty input are returned unchanged; only the first character is checked for an
        // existing quote.
        if (str != null && str.length() > 0 && str.charAt(0) != '\"')
        {
		    str = "\"" + str + "\"";
        }
        return (str);
    }
    /**
     * converts an int into a String; if the value is negative, blanks are returned
     * this is used in the html tables, where negative values are interpreted as NULL and need to be blanked out
     */
    public static synchronized String suppressValues(int num)
    {
        String numStr = "";
        if (num >= 0)
        {
            numStr = Integer.toString(num);
        }
        return (numStr);
    }
    /**
      * converts a String into an int
     * the inverse of the details in suppressValues
     * null and blank strings are converted to -1
     */
    public static synchronized int suppressValues(String numStr) throws NumberFormatException
    {
        int num = -1;
        if (numStr != null && numStr.trim().length() > 0)
        {
            // Only the blank check trims, so a number with surrounding spaces still throws
            // NumberFormatException.
            num = new Integer(numStr).intValue();
        }
        return (num);
    }
}
