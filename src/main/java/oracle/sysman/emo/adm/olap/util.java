package oracle.sysman.emo.adm.olap;

import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class util 
{
	//**********************************************************
	//                       VARIABLES                        
	//**********************************************************

	private static Random randomNumber = new Random();


   /***********************************************************************************
	*	Static method for String Validation
	*	Test whether String Object is Valid
	*	@param		semantic checking if string is valid
	* 	@return 	boolean
	***********************************************************************************/
	static public boolean isValidString(String sValue)
	{
		// A string of only whitespace counts as invalid.
		return (sValue != null && sValue.trim().length()> 0);
	}

   /***********************************************************************************
	*	Static method for String Conversion
	*	1. boolean -> 
	*		Convert a String to a boolean. 
	*		(could be "Y/YES", or "N/NO". If not, return the default value) 
	*	@param		String to be converted	
	* 	@return 	boolean
	***********************************************************************************/
	static public boolean stringToBoolean(String sValue)
	{
		return stringToBoolean(sValue, false);
	}

    /**
     * The match is case-insensitive after trimming, so " yes" gives true. Anything else, including
     * "true", gives bDefault.
     */
    static public boolean stringToBoolean(String sValue, boolean bDefault)
	{
		boolean bReturn = false;
		boolean bFound = false;
		
        // If string is null or blank, return default value.
		if (isValidString(sValue))
		{
			String s = sValue.trim().toUpperCase();            
			if (s.equals("Y") || s.equals("YES") )
			{
				bFound = true;
				bReturn = true;
			}
			else
			if (s.equals("N") || s.equals("NO"))
			{
				bFound = true;
				bReturn = false;
			}
		}

		if (!bFound)
		{
			bReturn = bDefault;
		}

		return bReturn;
	}

   /***********************************************************************************
	*	Static method for String Conversion
	*	2. int ->
	*		Convert a String to a integer.
	*		if String is null or blank, return the defalt value.
	*	@param		String to be converted	
	*	@param      default value
	* 	@return 	int
	***********************************************************************************/
	static public int stringToInt(String sValue)
	{
    	return stringToInt(sValue, -1);
	}
    static public int stringToInt(String sValue, int iDefaultValue)
	{
                /* If string is null or blank, return default value */
		if (isValidString(sValue))
		{
			// The value is not trimmed before parsing, so " 12" passes isValidString but falls
			// back to the default.
			try
			{
                                /* Try to convert the string to an integer */
				return Integer.parseInt(sValue);
			}
			catch (Exception e)
			{
				// If integer conversion failed, return default value
			}
		}

		return iDefaultValue;
	}

   /***********************************************************************************
	*	Static method for size Conversion
	*	3. Integer ->
	*		Convert the size of an ArrayList to an Integer.
	*		if the list is null, return the default value.
	*	@param		ArrayList whose size is converted	
	* 	@return 	Integer
	***********************************************************************************/
	static public Integer sizeToInteger(ArrayList arrayListCollection)
	{
		return sizeToInteger(arrayListCollection, -1);
	}

	
	//default iDefaultValue : -1
	static public Integer sizeToInteger(ArrayList arrayListCollection, int iDefaultValue)
	{
		// An empty list gives 0, which stays distinct from the default -1 for a null list.
		return new Integer (arrayListCollection != null ? arrayListCollection.size() : iDefaultValue);
	}

   /***********************************************************************************
	*	Static method for String Conversion
	*	4. String ->
	*		Convert a String to a String.
	*		if string is null or blank, return "".
	*	@param		String to be converted	
	* 	@return 	String
	***********************************************************************************/
	static public String stringToString(String sValue)
	{
		// Null becomes "". Anything else is trimmed, so callers never get null back.
		return sValue != null ? sValue.trim() :"";
	}

	static public String stringToSQLString(String sValue)
	{
		// Doubles each single quote, so O'Neil becomes O''Neil. The input is also trimmed.
		return stringSubstitute(sValue,"'", "''");
	}

	static public String stringSubstitute(final String _originalString, final String _oldValue, final String _newValue)
	{
		StringBuffer sbNewString = new StringBuffer();	
		// The input is trimmed first and null is treated as "".
		String sOldString = stringToString(_originalString);	
		String sTempValue = "";

		int substPoint = -1;

		// an empty old value would never advance the loop below
		if(_oldValue == null || _oldValue.length() == 0 || sOldString.indexOf(_oldValue) < 0	|| _newValue == null)
		{
			return sOldString;
		}

		// Each pass drops everything up to and including the match, so inserted text is never
		// scanned again. For example, "a'b" becomes "a''b" rather than looping.
		while((substPoint = sOldString.indexOf(_oldValue)) >= 0)
		{
			sbNewString.append(sOldString.substring(0, substPoint) + _newValue);				
			// A match at the very end leaves nothing more to scan.
			sTempValue = (substPoint + _oldValue.length() >= sOldString.length())?"":sOldString.substring(substPoint + _oldValue.length());
			sOldString = sTempValue; 		
		}

		sbNewString.append(sOldString);
		return sbNewString.toString();
	}


   /***********************************************************************************
	*	Static method for String Search
	*	Search string with case senstitive option
	*	"Hello": will search for hello, HELLO, HeLLo ...	? No
	*							search for Hello only. ? Yes 
	*	@param		String to search	
	* 	@return 	String
	***********************************************************************************/
	static public String stringToSearchString(String sValue)
	{
		String sResult;

		sResult = stringToString(sValue);
		sResult = sResult.trim();

		int len = sResult.length();

		// check if the first and last characters are double quotes.
		if(sResult.indexOf("\"") == 0 && sResult.lastIndexOf("\"") == len - 1 && len > 2)
		{
			// Yes, remove the first and last characters of the string.	
			sResult = sResult.substring(1, len-1);
		}
		else
		{
			// No, translate the string to upper case
			sResult = sResult.toUpperCase();
		}
		return sResult;
	}
	static public String stringToSearchStringKeepQuote(String sValue)
	{
		String sResult;

		sResult = stringToString(sValue);
		sResult = sResult.trim();

		int len = sResult.length();

		// check if the first and last characters are double quotes.
		if(sResult.indexOf("\"") == 0 && sResult.lastIndexOf("\"") == len - 1 && len > 2)
		{
			// Yes, keep the first and last characters of the string.	
		}
		else
		{
			// No, translate the string to upper case
			sResult = sResult.toUpperCase();
		}
		return sResult;
	}
	static public String stringToGUISearchString(String sValue, boolean bQuoteMixCase)
	{
		String sResult;

		sResult = stringToString(sValue);
		sResult = sResult.trim();

		int len = sResult.length();

		// check if the string is not already wrapped in double quotes.
		if(!(sResult.indexOf("\"") == 0 && sResult.lastIndexOf("\"") == len - 1 && len > 2))
		{
			// Yes, if bQuoteMixCase is set and the string has lower case characters,
			// wrap it in double quotes.
			if(bQuoteMixCase && !sResult.toUpperCase().equals(sResult))
			{
				sResult = "\"" + sResult + "\"";
			}
			else
			{
				// No, translate the string to upper case
				sResult = sResult.toUpperCase();
			}
		}
		return sResult;
	}

   /***********************************************************************************
	*	Static method for UIX blocks
	*	Return the 1-based start index of the block holding the last of iLength items.
	*	
	*	@param		iLength number of items
	*	@param		iBlockSize number of items per block
	* 	@return 	int
	***********************************************************************************/
	static public int getStartIndexUixBlock(int iLength, int iBlockSize)
	{
		// Integer division rounds down to a block boundary. With 25 items and blocks of 10 this
		// gives 21, and with 20 items it gives 11. iBlockSize must not be 0.
		return (iLength - 1) /iBlockSize * iBlockSize + 1;
	}

	// position of the last item within its block
	static public int getLastSelectItemUix(int iLength, int iBlockSize)
	{
		// This gives a zero-based offset inside the last block. With 25 items and blocks of 10 the
		// result is 4, and with 20 items it is 9.
		return  iLength - (iLength - 1) /iBlockSize * iBlockSize - 1;
	}

   /***********************************************************************************
	*	Static method for Unique ID
	*	Return an unique ID
	*	
	*	@return 	String the unique ID
	***********************************************************************************/
	static public String getNextUniqueID()
	{
		// get a new rangdom number
		int iRamdom = randomNumber.nextInt();
		if(iRamdom < 0)
		{
			iRamdom = iRamdom * -1;
		}

		// The ID is the millisecond clock followed by the random digits, with no separator between
		// them.
		return "" + new Date().getTime() + "" + iRamdom;
	}

}
