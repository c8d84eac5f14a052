/*
 * Stand-in for the maker's UI toolkit IntegerUtils (oracle.bali.share): Integer and String
 * forms of an int.
 */
package oracle.bali.share.util;

public class IntegerUtils
{
    public static Integer getInteger(int value)
    {
        return Integer.valueOf(value);
    }

    public static String getString(int value)
    {
        return String.valueOf(value);
    }
}
