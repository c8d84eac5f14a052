/*
 * Gives Italian text for the synonym keys; ResourceBundle.getBundle picks this class for Italian
 * locales, and ListResourceBundle reads the getContents table once into its lookup map.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The Italian resource bundle for the synonym messages.
 */

public class SynonymMsg_it extends ListResourceBundle
{

  /**
   * Required by getBundle, which instantiates the class reflectively.
   */
  public SynonymMsg_it(){

  }

  public Object[][] getContents ()
  {
    // Returns the static table, so every instance sees the same entries.
    return(contents);
  }

  /**
   * For example, getString(SynonymMsgID.LOCAL) gives Locale; a key missing from this table is
   * sought through ResourceBundle's parent chain.
   */
  static final Object[][]  contents = new Object[][]
  {
   {SynonymMsgID.SYNONYM,                       "Sinonimo"},
   {SynonymMsgID.CREATE_SYNONYM,                "Crea sinonimo"},
   {SynonymMsgID.EDIT_SYNONYM,                  "Modifica sinonimo"},
   {SynonymMsgID.VIEW_SYNONYM,                  "Visualizza sinonimo"},
   {SynonymMsgID.AS_ALIAS_FOR,                  "Come alias per"},
   {SynonymMsgID.PUBLIC,                        "Pubblico"},
   {SynonymMsgID.LOCAL,                         "Locale"},
   {SynonymMsgID.LINK,                          "Collegamento"},
   {SynonymMsgID.REMOTE,                        "Remoto"},
   {SynonymMsgID.SERVICE_NAME,                  "Nome di servizio"},
   {SynonymMsgID.REFERENCING_OBJECT,            "Oggetto (Schema.Oggetto)"},
   {SynonymMsgID.SEL_REF_SCHEMA_OBJECT_HEADER,  "Cerca e seleziona: schema e oggetto di riferimento"},
   {SynonymMsgID.SEARCH_SCHEMA_OBJECT_INST,     "Per trovare l'elemento, selezionare un object type e, facoltativamente, immettere il nome di uno schema e di un oggetto per filtrare i dati visualizzati nel set di risultati, quindi premere il pulsante \"Vai\"."}
   };
}
