/*
 * Supplies the Italian labels for a refresh-group screen as key/value pairs that
 * java.util.ResourceBundle.getBundle serves when asked for this base name with an Italian locale.
 * getBundle picks this class by its _it suffix, and ListResourceBundle turns the table into its
 * lookup map on first use, so getString("REFRESH") then returns "Aggiorna".
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class RefGroupMsg_it extends ListResourceBundle
{

 /**
  * Each row is {key, value}, and keys must match those the other locale classes use. A key missing
  * here is looked up in the parent bundle, if getBundle linked one; otherwise getString throws
  * MissingResourceException.
  */
 static final Object[][] contents =
 {
   {"GENERAL_TITLE","Oracle Enterprise Manager - Pagina Gruppo di aggiornamento"}, // ;GVA
   {"REFRESH", "Aggiorna"},                                // ;GVA
   {"REFRESH_NOW", "Aggiorna"},                   // ;GVA

   {"CHANGE","Modifica..."},                               // ;GVA
   {"JOB_ID", "ID job"},                                   // ;GVA
   {"NEXT_DATE", "Data successiva"},                       // ;GVA
   {"INTERVAL", "Intervallo"},                             // ;GVA
   {"SEGMENT", "Segmento"},                                // ;GVA
   {"USE_DEFAULT_RBS", "Utilizza il segmento di rollback predefinito"},          // ;GVA
   {"DESTROY_INST", "Elimina gruppo dopo l'eliminazione dell'ultimo membro"},      // ;GVA
   {"DEFERRED_INST", "Esegui il PUSH delle modifiche dalle viste materializzate alla tabella principale prima dell'aggiornamento"},   // ;GVA
   {"CONTINUE_INST", "Continua ad aggiornare nonostante gli errori"},   // ;GVA
   {"ADD", "Aggiungi"},                                  // ;GVA
   {"REMOVE", "Rimuovi"},                                // ;GVA

   {"HR", "Ore"},                                          // ;GVA

   {"MIN", "Min"},                                         // ;GVA

   {"SEC", "Sec"},                                         // ;GVA

  {"EVERY", "Ogni:"},                                     // ;GVA
  {"NOW", "Ora"},                                         // ;GVA

  {"CALENDAR_DATE", "Data calendario"},                       // ;GVA
  {"USER_EXPRESSION", "Espressione utente"},                // ;GVA

   {"CREATE_HEADER", "Crea gruppo di aggiornamento"},            // ;GVA
   {"EDIT_HEADER", "Modifica gruppo di aggiornamento:"},                   // ;GVA
   {"VIEW_HEADER", "Visualizza gruppo di aggiornamento:"}                   // ;GVA

 };

 /**
  * Returns the static table itself, not a copy; ListResourceBundle reads it once to build its map,
  * so later changes to the array do not reach getString.
  */
 public Object[][] getContents() { return contents; }
}
