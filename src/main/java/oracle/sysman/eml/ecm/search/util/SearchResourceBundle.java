/*
 * Holds the search pages' one message, ERR_INVNUMBER, whose {0} is filled by a MessageFormat
 * argument.
 */
package oracle.sysman.eml.ecm.search.util;

import java.util.ListResourceBundle;

/**
 * Messages of the configuration search pages.
 */
public class SearchResourceBundle extends ListResourceBundle
{
  private static final Object[][] contents =
  {
    {"ERR_INVNUMBER", "The value for \"{0}\" must be a number."},
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
