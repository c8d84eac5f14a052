/*
 * Supplies Japanese labels for the byte size units, from BYTES through TBYTES, through
 * ResourceBundle's ja locale lookup.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Resourcebundle class for messages
 */
public class UnitsMsg_ja extends ListResourceBundle
{

  /**
   * No constructor is declared, so the implicit public no-argument one serves getBundle.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  //Contents
  static final Object[][] contents =
  {
    {"BYTES","\u30D0\u30A4\u30C8"},
    {"KBYTES","K\u30D0\u30A4\u30C8"},
    {"MBYTES","M\u30D0\u30A4\u30C8"},
    {"GBYTES","G\u30D0\u30A4\u30C8"},
    {"TBYTES","T\u30D0\u30A4\u30C8"}
  };
}
