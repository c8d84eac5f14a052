/*
 * Holds the Italian texts for the profile pages under the same keys as the other ProfileMsg
 * bundles. getBundle selects it for an Italian locale by the _it suffix, and ListResourceBundle
 * turns the rows of getContents into a map on first use. Lookups of keys missing here continue in
 * the parent bundle.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Has to remain public and keep a public no-argument constructor, because getBundle creates it
 * reflectively.
 */
public class ProfileMsg_it extends ListResourceBundle
{
  public Object[][] getContents()
  {
    // Gives out the shared static table, which ListResourceBundle reads once when building its
    // map.
    return contents;
  }
  /**
   * Keys must match what callers request exactly, case included. EDIT_PROFILE keeps {0}, so an
   * argument passed through java.text.MessageFormat lands after the colon.
   */
  static final Object[][] contents =
  {
   { "GENERAL", "Generale" },
   { "PASSWORD", "Password" },
   { "CREATE_PROFILE", "Crea profilo" },
   { "EDIT_PROFILE", "Modifica profilo: {0}" },
   { "DETAILS", "Dettagli" },
   { "DATABASE_SERVICES", "Servizi del database" },
   { "HISTORY", "Cronologia" },
   { "COMPLEXITY", "Complessità" },
   { "FAILED_LOGIN", "Login non riuscito" },
   { "CPU_SESS", "CPU/Sessione (sec/100)" },
   { "CPU_CALL", "CPU/Chiamata (sec/100)" },
   { "CONNECT_TIME", "Tempo di connessione (minuti)" },
   { "IDLE_TIME", "Tempo di inattività (minuti)" },
   { "CONCUR_SESS", "Sessioni concorrenti (per utente)" },
   { "READS_SESS", "Letture/Sessione (blocchi)" },
   { "READS_CALL",  "Letture/Chiamata (blocchi)" },
   { "PRIVATE_SGA", "SGA privata (KB)" },
   { "COMP_LIMIT", "Limite composto (unità di servizio)" },
   { "EXPIRE_DAYS", "Scadenza tra (giorni)" },
   { "LOCK_DAYS", "Lock (giorni successivi alla scadenza)" },
   { "NUM_PASSWORDS", "Numero di password da conservare" },
   { "KEEP_DAYS", "Numero di giorni di conservazione" },
   { "COMPL_FUNCT", "Funzione complessità" },
   { "LOCK_AFTER", "Numero di tentativi di login non riusciti dopo cui bloccare" },
   { "LOCK_FOR", "Numero di giorni di lock" },
   { "NAME_ERROR", "Specificare un nome di profilo." },


   { "PASSWORD_REUSE_MAX_NOT_UNLIMITED_ERROR", "Se il numero di giorni di conservazione delle password è impostato su un valore intero, il numero di password da conservare deve essere impostato su UNLIMITED"},
   { "PASSWORD_REUSE_TIME_NOT_UNLIMITED_ERROR", "Se il numero di password da conservare è impostato su un valore intero, il numero di giorni di conservazione delle password deve essere impostato su UNLIMITED"  },
   { "PROFILE_GENERAL_TITLE", "Oracle Enterprise Manager - Informazioni generali profilo" },
   { "PROFILE_PASSWORD_TITLE", "Oracle Enterprise Manager - Password profilo" },
   { "PROFILE_VIEW_TITLE", "Oracle Enterprise Manager - Visualizzazione profilo" },
   { "SQL_ERROR", "Errore SQL" }
  };
}
