/*
 * Supplies German text for the synonym keys: ResourceBundle.getBundle creates this class for
 * German locales, and ListResourceBundle loads the getContents table on first lookup to answer
 * getString.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The German resource bundle for the synonym messages.
 */

public class SynonymMsg_de extends ListResourceBundle
{

  /**
   * getBundle instantiates bundle classes reflectively, so this public no-argument constructor
   * must stay.
   */
  public SynonymMsg_de(){

  }

  public Object[][] getContents ()
  {
    // Returns the static table itself, not a copy.
    return(contents);
  }

  /**
   * For example, getString(SynonymMsgID.CREATE_SYNONYM) on this bundle yields Synonym erstellen.
   * The umlauts require javac to read this file in its real encoding, or the labels display
   * garbled.
   */
  static final Object[][]  contents = new Object[][]
  {
   {SynonymMsgID.SYNONYM,                       "Synonym"},
   {SynonymMsgID.CREATE_SYNONYM,                "Synonym erstellen"},
   {SynonymMsgID.EDIT_SYNONYM,                  "Synonym bearbeiten"},
   {SynonymMsgID.VIEW_SYNONYM,                  "Synonym anzeigen"},
   {SynonymMsgID.AS_ALIAS_FOR,                  "Als Alias für"},
   {SynonymMsgID.PUBLIC,                        "Öffentlich"},
   {SynonymMsgID.LOCAL,                         "Lokal"},
   {SynonymMsgID.LINK,                          "Link"},
   {SynonymMsgID.REMOTE,                        "Remote"},
   {SynonymMsgID.SERVICE_NAME,                  "Service-Name"},
   {SynonymMsgID.REFERENCING_OBJECT,            "Objekt (Schema.Object)"},
   {SynonymMsgID.SEL_REF_SCHEMA_OBJECT_HEADER,  "Suchen und Auswählen: Referenziertes Schema und Objekt"},
   {SynonymMsgID.SEARCH_SCHEMA_OBJECT_INST,     "Um das Element zu suchen, wählen Sie einen Objekttyp und geben optional einen Schemanamen und einen Objektnamen ein, um die Daten zu filtern, die in der Ergebnismenge angezeigt werden. Danach klicken Sie auf \"Weiter\"."}

   };
}
