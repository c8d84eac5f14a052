package oracle.sysman.emo.adm.instance.rsrcutil;

/**
 * This class is a utility library of string-based helper functions. All 
 * functions in this class are static
 */
public class StringUtils
{
	/**
	 * Default constructor. Made private to prevent instantiation of any kind
	 */
	private StringUtils ()
	{ }


	/**
	 *Checks if a given string starts with an integer. Note that the string 
	 * need NOT be an integer representation for this method to return true. 
	 * All that is checked is that the first character is an integer
	 * @param input String to be checked
	 * @return boolean: true if string beings with an integer, else false
	 */
	public static boolean startsWithInt (String input)
	{
		// Assume it does until parsing the first character fails
		boolean result = true;
		// Empty input throws StringIndexOutOfBoundsException, and null input throws
		// NullPointerException.
		String firstChar = new String ("" + input.charAt (0));
		try
		{
			// parseInt accepts any Unicode decimal digit, not only 0 to 9. A lone "+" or "-"
			// fails.
			Integer.parseInt (firstChar);
		}
		catch (NumberFormatException e)
		{
			result = false;
		}
		return result;
	}

	/**
	 * If the String is null, returns an empty string. Otherwise, returns 
	 * the input string
	 */
	public static String nullToEmpty (String input)
	{
		// Non-null input is returned as the same instance.
		String result = new String ();
		if (null != input)
			result = input;
		return result;
	}
	
}
