/*
 * Supplies the English texts of the enterprise security directory errors as a list resource bundle
 * whose keys are message numbers written as strings, so that getString("4005") returns the
 * sentence paired with "4005".
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 * English messages of the enterprise security directory operations, by message number.
 */
public class EsmtMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle builds its key lookup from the returned table, so every instance serves the
   * same shared pairs.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a key followed by its text; asking for a key that is not here makes getString
   * throw MissingResourceException unless a parent bundle holds it.
   */
  static final Object[][] contents =
  {
    {"4000", "Could not connect to the directory server."},
    {"4001", "Could not initialize the directory session."},
    {"4002", "The directory session is not initialized."},
    {"4003", "The directory server refused the user name or password."},
    {"4004", "The directory operation timed out."},
    {"4005", "The directory entry does not exist."},
    {"4006", "The directory result does not fit in the buffer."},
    {"4007", "You do not have permission for this directory operation."},
    {"4008", "The directory entry has no such attribute."},
    {"4009", "The directory attribute has no values."},
    {"4010", "The directory entry already exists."},
    {"4011", "The directory operation failed."},
    {"4012", "This directory operation is not implemented."},
    {"5015", "binary value"}
  };
}
