package oracle.sysman.db.adm.util;

/**
 * Turns user search text into SQL LIKE patterns. '*' becomes '%', a trailing '%' is added and the
 * text is upper-cased. A double-quoted value is used as written, minus its quotes.
 */
public class SearchKeyUtils
{

  // This method is used for all object types other than Schema objects..
  //--------------------------------------------------------------------
  public static String convertSearchKey(String origValue)
  {
    String retValue = "";

    // If input value is "" or null then match everything..
    //-----------------------------------------------------
    if (origValue == null || origValue.equals(""))
    {
      retValue = "%";
    }
    // Chk if we have doubleq quoted string..
    //-------------------------------------
    else if (isDoubleQuoted(origValue))
    {
      retValue = stripDoubleQuotes(origValue);
    }
    else
    {
    // Replace any wildcard char '*' with '%'...
    //------------------------------------------
      if (origValue.indexOf("*") != -1)
      {
        // Example: "emp*" becomes "emp%", then "EMP%%" after upper-casing and the trailing '%'.
        origValue = origValue.replace('*', '%');
      }

      origValue = origValue.toUpperCase();
      retValue = new StringBuffer().append(origValue).append("%").toString();
    }

    return retValue;
  }

  // This method is used for all types of schema objects..
  //------------------------------------------------------
  public static String convertSearchKey(String origValue, String objType)
  {
    return convertSearchKeyForSchemaOrObject(origValue, objType, 0);
  }
  public static String convertSearchKeyForSchema(String origValue, String objType)
  {
    return convertSearchKeyForSchemaOrObject(origValue, objType, 1);
  }

  // Shared implementation of the two methods above; type 0 is an object
  // search, type 1 a schema search..
  //--------------------------------------------------------------------
  public static String convertSearchKeyForSchemaOrObject(String origValue, String objType, int type)
  {
    String retValue = "";

    // If input value is "" or null then match everything..
    //-----------------------------------------------------
    if (origValue == null || origValue.equals(""))
    {
      retValue = "%";
    }

    // Java sources and classes (object search only) keep their case;
    // datafiles and archivelogs are handled as file searches; all other
    // keys get '*' converted to '%', are upper-cased and get a trailing '%'.
    //------------------------------------------------------
    else if ((objType.equals("JAVASOURCE") || objType.equals("JAVACLASS")) && type == 0)
    {
      // Replace any wildcard char '*' with '%'...
      //------------------------------------------
      if (origValue.indexOf("*") != -1)
      {
        // Here '*' is converted before the quote check, so a quoted Java name still has its '*'
        // turned into '%'. The other paths leave quoted values untouched.
        origValue = origValue.replace('*', '%');
      }

      if (isDoubleQuoted(origValue))
      {
        retValue = stripDoubleQuotes(origValue);
      }
      else
      {
        // SINCE Java has case sensitivity, we should NOT covert to UPPER case..
        //---------------------------------------------------------------------
        retValue = new StringBuffer().append(origValue).append("%").toString();
      }
    }
    else if (objType.equals("DATAFILE") || objType.equals("ARCHIVELOG"))
    {
      // File searches keep case and do not convert '*'. Example: "users" becomes "%users%".
      retValue = handleFileSearch(origValue);
    }
    else
    {
    // Chk if we have doubleq quoted string..
    //-------------------------------------
      if (isDoubleQuoted(origValue))
      {
        retValue = stripDoubleQuotes(origValue);
      }
      else
      {
    // Replace any wildcard char '*' with '%'...
    //------------------------------------------
        if (origValue.indexOf("*") != -1)
        {
          origValue = origValue.replace('*', '%');
        }

        origValue = origValue.toUpperCase();
        retValue = new StringBuffer().append(origValue).append("%").toString();
      }
    }

    return retValue;
  }

  /**
   * A quoted value keeps its quotes, each escaped with a backslash. Example: "a.dbf" in quotes
   * becomes \"a.dbf\".
   */
  public static String handleFileSearch(String origString)
  {
    String searchString = "";

    // Chk if we have doubleq quoted string..
    //-------------------------------------
    if (isDoubleQuoted(origString))
    {
      searchString = formatDoubleQuotesForSQL(origString);
    }
    else
    {
      searchString = new StringBuffer().append("%").append(origString).append("%").toString();
    }


    return searchString;
  }

  public static boolean isDoubleQuoted(String origString)
  {
    if (origString == null || origString.equals(""))
    {
      return false;
    }

    // A lone quote both starts and ends the string, so it must not count as quoted.
    if (origString.length() == 1)
    {
      return false;
    }

    if (origString.startsWith("\"") && origString.endsWith("\""))
    {
      return true;
    }

    return false;
  }

  /**
   * Expects a value that passed isDoubleQuoted. The first and last characters are dropped without
   * being checked.
   */
  public static String stripDoubleQuotes(String quotedString)
  {
    if (quotedString == null || quotedString.equals(""))
    {
      return "";
    }

    int len = quotedString.length();

    return quotedString.substring(1, len - 1);
  }

  // This method escapes the enclosing double quotes with backslashes
  // so that the string is suitable for SQL searching later..
  //---------------------------------------------------
  private static String formatDoubleQuotesForSQL(String quotedString)
  {
    if (quotedString == null || quotedString.equals(""))
    {
      return "\"\"";
    }

    String source = quotedString;
    // Example: "abc" in quotes has its last quote at index 4, giving \"abc\".
    StringBuffer temp = new StringBuffer("\\");

    // Insert the second backslash before the last quote
    //------------------------------------------------
    int lastQuoteIndex = source.lastIndexOf("\"");
    temp.append(source.substring(0, lastQuoteIndex));
    temp.append("\\");
    temp.append(source.substring(lastQuoteIndex));

    return temp.toString();
  }

  // This method strips leading/trailing characters of '%' or '*'
  //----------------------------------------------------------
  public static String stripWildcardCharsIfAny(String origValue, String objType)
  {
      String retValue = "";
      if (origValue == null || origValue.equals("") || origValue.equals("%") || origValue.equals("*"))
      {
          return "";
      }

      if (isDoubleQuoted(origValue))
      {
        return origValue;
      }

      retValue = origValue;
      int len = origValue.length();
      // The length guard stops both loops once the value is empty.
      while (len >= 1 && (retValue.substring(0,1).equals("%") || retValue.substring(0,1).equals("*")))
      {
          retValue = retValue.substring(1,len);
          len = retValue.length();
      }
      while (len >= 1 && (retValue.substring(len-1,len).equals("%") || retValue.substring(len-1,len).equals("*")))
      {
          retValue = retValue.substring(0,len-1);
          len = retValue.length();
      }

      // For pkgs,procs,csvartypes etc convert it to UPPER case..
      // Java sources and Java classes keep their case, since
      // their names are case sensitive.
      //------------------------------------------------------------------------------
      if (objType != null && (objType.equals("JAVASOURCE") || objType.equals("JAVACLASS")))
      {
      }
      else
      {
          retValue = retValue.toUpperCase();
      }

      return retValue;
  }

  // This method strips leading/trailing characters of '%' or '*'
  //----------------------------------------------------------
  public static String stripWildcardCharsIfAny(String origValue)
  {
      String retValue = "";
      if (origValue == null || origValue.equals("") || origValue.equals("%") || origValue.equals("*"))
      {
          return "";
      }

      if (isDoubleQuoted(origValue))
      {
        return origValue;
      }

      retValue = origValue;
      int len = origValue.length();
      while (len >= 1 && (retValue.substring(0,1).equals("%") || retValue.substring(0,1).equals("*")))
      {
          retValue = retValue.substring(1,len);
          len = retValue.length();
      }
      while (len >= 1 && (retValue.substring(len-1,len).equals("%") || retValue.substring(len-1,len).equals("*")))
      {
          retValue = retValue.substring(0,len-1);
          len = retValue.length();
      }

      // Database is NOT case sensitive ....
      //------------------------------------------------------------------------------
      retValue = retValue.toUpperCase();

      return retValue;
  }

  // Method to strip the given character from the input string..
  //------------------------------------------------------------
  public static String yankCharFromString(String origValue, char theChar)
  {
    String retValue = "";
    String restValue = origValue;

    int index = -1;
    index = restValue.indexOf(theChar);
    while (index != -1)
    {
      retValue =  new StringBuffer().append(retValue).append(restValue.substring(0, index)).toString();
      restValue = restValue.substring(index + 1);
      index = restValue.indexOf(theChar);
    }

    retValue =  new StringBuffer().append(retValue).append(restValue).toString();
    return retValue;
  }

  // Method to strip any empty lines from the front of the input text..
  //-----------------------------------------------------
  public static String yankEmptyLinesInFront(String origValue)
  {
    String retValue = origValue;
    String line = "";

    if (origValue == null || origValue.trim().equals(""))
    {
      return origValue;
    }

    int retIndex = retValue.indexOf("\n");
    while (retIndex != -1)
    {
      line = retValue.substring(0, retIndex);
      if (!line.trim().equals(""))
      {
        break;
      }
      else
      {
        retValue = retValue.substring(retIndex+1);
        retIndex = retValue.indexOf("\n");
      }

    }

    return retValue;
  }

  // Method to add double quotes to the input string..
  //--------------------------------------------------
  public static String addDoubleQuotes(String origStr)
  {
    if (origStr == null)
    {
      return null;
    }

    // Blank strings become just a pair of double quotes..
    //-------------------------------------
    if (origStr.trim().equals(""))
    {
      return "\"\"";
    }

    return new StringBuffer().append("\"").append(origStr).append("\"").toString();
  }

  // Method to compare two text field strings..
  //-------------------------------------------
  public static boolean areTextFieldStringsEqual(String s1, String s2)
  {
    // Null on either side, even both, means not equal.
    boolean result = false;
    if (s1 == null || s2 == null)
    {
      return result;
    }

    // Carriage returns are removed first, so "\r\nabc\r\n" and "abc\n" compare equal.
    s1 = SearchKeyUtils.yankCharFromString(s1, '\r');
    s2 = SearchKeyUtils.yankCharFromString(s2, '\r');

    s1 = SearchKeyUtils.yankEmptyLinesInFront(s1);
    s2 = SearchKeyUtils.yankEmptyLinesInFront(s2);

    result = s1.equals(s2);

    return result;
  }
}
