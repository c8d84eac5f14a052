/*
 * Gives French text for the synonym keys: a French locale passed to ResourceBundle.getBundle
 * resolves to this class, and ListResourceBundle turns its getContents table into the map behind
 * getString.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The French resource bundle for the synonym messages.
 */

public class SynonymMsg_fr extends ListResourceBundle
{

  /**
   * getBundle creates bundles through this public no-argument constructor.
   */
  public SynonymMsg_fr(){

  }

  public Object[][] getContents ()
  {
    // The same static array comes back on every call.
    return(contents);
  }

  /**
   * Accented letters such as é depend on javac reading this file in its true encoding, or the
   * labels show garbled. As an example, getString(SynonymMsgID.REMOTE) returns Distant.
   */
  static final Object[][]  contents = new Object[][]
  {
   {SynonymMsgID.SYNONYM,                       "Synonyme"},
   {SynonymMsgID.CREATE_SYNONYM,                "Créer un synonyme"},
   {SynonymMsgID.EDIT_SYNONYM,                  "Modifier un synonyme"},
   {SynonymMsgID.VIEW_SYNONYM,                  "Visualiser le synonyme"},
   {SynonymMsgID.AS_ALIAS_FOR,                  "Comme alias de"},
   {SynonymMsgID.PUBLIC,                        "Publique"},
   {SynonymMsgID.LOCAL,                         "Local"},
   {SynonymMsgID.LINK,                          "Lien"},
   {SynonymMsgID.REMOTE,                        "Distant"},
   {SynonymMsgID.SERVICE_NAME,                  "Nom de service"},
   {SynonymMsgID.REFERENCING_OBJECT,            "Objet (Schema.Object)"},
   {SynonymMsgID.SEL_REF_SCHEMA_OBJECT_HEADER,  "Rechercher et sélectionner : Schéma et objet référencés"},
   {SynonymMsgID.SEARCH_SCHEMA_OBJECT_INST,     "Pour rechercher un élément, sélectionnez un type d'objet et, éventuellement, entrez un nom de schéma et un nom d'objet pour filtrer les données affichées dans l'ensemble de résultats, puis cliquez sur le bouton \"Exécuter\"."}
   };
}
