/*
 * Supplies the English display text for the recovery catalog screens as a resource bundle, where
 * each row of one static table pairs a CatalogMsgID key with its string and ListResourceBundle
 * looks strings up by those keys.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * The <code>CatalogMsg</code> Class contains the String ID and the 
 * String value for the messages to be displayed in an Resource Bundle
 */
public class CatalogMsg extends ListResourceBundle 
{

  /**
   * ListResourceBundle calls this to load its key-to-string map; every key in the table must be a
   * String.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy.
    return contents;
  }

  /**
   * Holds 14 key-text rows; the comma after the last row is legal Java and adds no empty row.
   */
  static final Object[][] contents =
  {
      { CatalogMsgID.RECOVERY_CATALOG, "Configure Recovery Catalog Settings" },
      { CatalogMsgID.CATALOG_INFO, "Catalog Information" },
      { CatalogMsgID.SCHEDULE, "Schedule" },
      { CatalogMsgID.STATUS, "Status" },
      { CatalogMsgID.RC_ERROR_TITLE, "Incorrect Recovery Catalog Information" },
      { CatalogMsgID.NO_DB_KEY_ERROR, "Unable to obtain target DB_KEY from recovery catalog." },
      { CatalogMsgID.UNREGISTER_SUCCESS, "The target database has been unregistered from the recovery catalog." },
      { CatalogMsgID.REGISTER_SUCCESS, "The target database has been registered in the recovery catalog." },
      { CatalogMsgID.RESYNC_SUCCESS, "The recovery catalog has been resynchronized with the target database." },
      { CatalogMsgID.CONNECT_STR, "TNS Descriptor" },
      { CatalogMsgID.VALIDATE_CATALOG, "Validate Recovery Catalog" },
      { CatalogMsgID.REGISTER, "Register Database" },
      { CatalogMsgID.UNREGISTER, "Unregister Database" },
      { CatalogMsgID.RESYNC, "Resynchronize Catalog" },
  };

}
