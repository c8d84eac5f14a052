/*
 * Holds the Italian texts for the database link pages, looked up by key through the
 * ListResourceBundle machinery once ResourceBundle.getBundle resolves the it locale.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DbLinkMsg_it extends ListResourceBundle {
   /**
    * Returns the shared static array itself; ListResourceBundle reads it into its own lookup table
    * on first access.
    */
   public Object[][] getContents() { return contents; }
   
   static final Object[][] contents = {

   { "CREATE_HEADER", "Crea database link" },

   { "EDIT_HEADER", "Modifica database link: {0}.{1} " },

   { "VIEW_HEADER", "Visualizza database link: {0}.{1}" },

   { "TEST", "Test" },

   { "PUBLIC_TEXT", "Pubblico. Questo database link è disponibile per tutti gli utenti." },

   { "CONNECT_AS", "Connetti come" },

   { "CONNECTED_USER", "Utente connesso" },

   { "CURRENT_USER", "Utente corrente" },

   { "FIXED_USER", "Utente fisso" },

      
   { "USER", "Utente" },

   { "USERNAME", "Nome utente" },

   { "PASSWORD", "Password" },
 
   { "CONFIRM_PASSWORD", "Conferma password" },
   };

}
