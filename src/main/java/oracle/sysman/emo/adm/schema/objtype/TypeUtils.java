package oracle.sysman.emo.adm.schema.objtype;

import java.util.ResourceBundle;

public class TypeUtils
{

	public static boolean isPrecisionType(String type)
	{
		// type must be non-null; matching is exact and case-sensitive, so "number" is not
		// recognized.
		if( (type.equals("DECIMAL")) || (type.equals("DEC")) ||
			(type.equals("NUMBER")) || (type.equals("NUMERIC")) )
		    return true;
		  else
		    return false;
	}

	public static boolean isFloatType(String type)
	{
		if (type.equals("FLOAT")) return true;
		return false;
	}

	public static boolean isLengthType(String type)
	{
		// NUMBER, NUMERIC, DECIMAL and DEC are both length and precision types; FLOAT takes a
		// length but no precision.
		if ((type.equals("VARCHAR2")) || (type.equals("NUMBER")) ||
			(type.equals("RAW")) || (type.equals("CHAR")) ||
			(type.equals("CHARACTER")) || (type.equals("CHARACTER VARYING")) ||
			(type.equals("CHAR VARYING")) || (type.equals("NUMERIC")) ||
			(type.equals("DECIMAL")) || (type.equals("DEC")) ||
			(type.equals("FLOAT")) )
			return true;
		else
			return false;
	}

	/**
	 * An empty string counts as no length given and passes; "12" passes, while "0", "-3" and "1.5"
	 * fail.
	 */
	public static boolean isLengthRange(String lengthString)
	{
		int length = -1;
		if (lengthString.equals(""))
			return true;
		try {
			length = Integer.parseInt(lengthString, 10);
		}
		catch (NumberFormatException e)	{
			return false;
		}
		if (length <= 0)
			return false;
		return true;
	}

	public static String isLengthRange(String lengthString, String type, ResourceBundle rb)
	{
		int length = -1;
		if (lengthString.equals(""))
			return null;
		try {
			length = Integer.parseInt(lengthString, 10);
		}
		catch (NumberFormatException e)	{
			return rb.getString("MUST_BE_NUMBER");
		}

		// Bounds are exclusive, so CHAR, VARCHAR2 and RAW accept 1 to 32767, FLOAT 1 to 126 and
		// NUMBER 1 to 38; for example "32768" for VARCHAR2 returns the message. Other types only
		// have to parse, so "-5" for DEC gives null.
		if (((type.equals("CHAR")) || (type.equals("VARCHAR2")) || (type.equals("RAW"))) &&
			((length <= 0) || (length >= 32768)))
		{
			return rb.getString("LENGTH_BETWEEN_0_AND_32767");
		}
		else if ((type.equals("FLOAT")) && ((length <=0) || (length >= 127)))
		{
			return rb.getString("LENGTH_BETWEEN_0_AND_126");
		}
		else if ((type.equals("NUMBER")) && ((length <=0) || (length >= 39)))
		{
			return rb.getString("LENGTH_BETWEEN_0_AND_38");
		}
		return null;
	}

	public static String isPrecisionRange(String precisionString, ResourceBundle rb)
	{
		int precision = -1;
		if (precisionString.equals(""))
			return null;
		try {
			precision = Integer.parseInt(precisionString, 10);
		}
		catch (NumberFormatException e)	{
			return rb.getString("MUST_BE_NUMBER");
		}
		// Accepted precisions run from -84 to 127 inclusive.
		if ((precision <= -85) || (precision >= 128))
		{
			return rb.getString("PRECISION_BETWEEN_MINUS84_AND_127");
		}
		return null;
	}

	public static boolean isPredefinedObjectType(String type)
	{
		if	((type.equals("VARCHAR2")) || (type.equals("NUMBER")) ||
			(type.equals("RAW")) || (type.equals("CHAR")) ||
			(type.equals("BLOB")) || (type.equals("CLOB")) ||
			(type.equals("NCLOB")) || (type.equals("BFILE")) ||
			(type.equals("FLOAT")) || (type.equals("DATE")) )
			return true;
		else
			return false;
	}
	
	/**
	 * This is the list returned by the default getPredefinedTypes.
	 */
	public static final String[] PredefinedTypes ={
		"CHAR",
		"VARCHAR2",
		"NUMBER",
		"DATE",
		"RAW",
		"BLOB",
		"CLOB",
		"NCLOB",
		"BFILE",
		"FLOAT"
		};

	// For creating PL/SQL attributes and other things
	public static final String[] PLSQLTypes ={
			"BINARY_INTEGER",
			"DEC",
			"DECIMAL",
			"DOUBLE PRECISION",
			"INT",
			"INTEGER",
			"NATURAL",
			"NATURALN",
			"NUMERIC",
			"PLS_INTEGER",
			"POSITIVE",
			"POSITIVEN",
			"REAL",
			"SIGNTYPE",
			"SMALLINT",
			"CHARACTER",
			"LONG",
			"LONG RAW",
			"NCHAR",
			"NVARCHAR2",
			"ROWID",
			"STRING",
			"UROWID",
			"VARCHAR"
    };

	// For the UDO object, which requires all types
	public static final String[] CombinedTypes ={
			"BINARY_INTEGER",
			"BFILE",
			"BLOB",
			"CHAR",
			"CLOB",
			"DATE",
			"DEC",
			"DECIMAL",
			"DOUBLE PRECISION",
			"FLOAT",
			"INT",
			"INTEGER",
			"NATURAL",
			"NATURALN",
			"NCLOB",
			"NUMBER",
			"NUMERIC",
			"PLS_INTEGER",
			"POSITIVE",
			"POSITIVEN",
			"RAW",
			"REAL",
			"SIGNTYPE",
			"SMALLINT",
			"CHARACTER",
			"LONG",
			"LONG RAW",
			"NCHAR",
			"NVARCHAR2",
			"ROWID",
			"STRING",
			"UROWID",
			"VARCHAR",
			"VARCHAR2"
    };

	// For use in object type method wizards
	public static final String[] OTMethTypeChoices ={
			"FUNCTION",
			"PROCEDURE",
			"MAP",
			"ORDER",
    };

	/**
	 * Descriptions not listed here are returned unchanged.
	 */
	public static final String convertPLSQLTypes(String s)
    {
	// Map the PL/SQL type descriptions to their type names
	if (s.equals("PL/SQL BINARY INTEGER"))
		return "BINARY_INTEGER";
	if (s.equals("PL/SQL PLS INTEGER"))
		return "PLS_INTEGER";
	if (s.equals("PL/SQL LONG"))
		return "LONG";
	if (s.equals("PL/SQL LONG RAW"))
		return "LONG RAW";
	if (s.equals("PL/SQL ROWID"))
		return "ROWID";
	if (s.equals("PL/SQL BOOLEAN"))
		return "BOOLEAN";
	// All other types displayed normally
	return s;
    }

    /**
    @param s Cannot be any Java string.
    @return True if exactly one dot is found in the string.
    Package.3 or Pack1.age
    */
    public static boolean stringContainsOnePeriod(String s)
    {
    int c = 0;
	for(int i=0;i<s.length();i++)
		{
		if(s.charAt(i)=='.') c++;
		}

    if(c==1) 
    	return (true);
    else
   	 	return (false);
    }

    /**
    @param s Cannot be any Java string.
    @return True if no dots in whole string.
    Package.3 or Pack1.age
    */
    public static boolean stringContainsNoPeriods(String s)
    {
	for(int i=0;i<s.length();i++)
		{
		if(s.charAt(i)=='.') return (false);
		}
    return (true);
    }

    /**
    @param s cannot be any Java string, a valid long object type.
    @return a packname object type pair.
    Package.3 or Pack1.age
    */
    public static String[] parseFullObjectType(String s)
    {
	String[] fot = new String[2];
	fot[0]="";
	fot[1]="";

	//Package.3 (.must not be first or last character)
    if( stringContainsOnePeriod(s) && (! s.startsWith(".") ) && (! s.endsWith(".")) )
    {
	int i = 0;
	while(s.charAt(i)!='.')
		{
		i++;
		// The one-dot check above guarantees a dot is found before the end, so this return is not
		// reached.
		if(i==s.length()) return fot;
		}
	fot[0]=s.substring(0,i);
	fot[1]=s.substring(i+1,s.length());
    }
    else if(stringContainsNoPeriods(s))
    	{
		fot[1]=s; //i. e. NUMBER, VARCHAR2, etc.
       	}
    return(fot);
    }
	
	/**
	 * Check whether the String contains only digits.
	 * @param s
	 * @return true if s is null, empty or contains only digits.
	 */
	public static boolean isPositiveInteger(String s)
	{
		// A null or empty value counts as valid; no sign is allowed, so "-1" is false while "0" is
		// true.
		if (s == null || s.equals("")) return true;
		
		for (int i = 0; i < s.length(); i++)
		{
			if (!Character.isDigit(s.charAt(i))) return false;
		}

		return true;
	}
}
