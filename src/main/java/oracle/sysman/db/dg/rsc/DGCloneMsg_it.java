/*
 * Supplies Italian text for the same standby-database creation flow, stored as key/value rows that
 * ResourceBundle resolves by string key. The static table is the only state. getContents exposes
 * it to ListResourceBundle, which builds its lookup from it, and _setParent chains a fallback
 * bundle for keys absent here. The rows use the same keys, in the same order, as the other locale
 * bundle in this package.
 */
package oracle.sysman.db.dg.rsc;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for an Italian locale because of its _it suffix on the
 * DGCloneMsg base name. It must remain public and creatable without arguments for that reflective
 * load to work.
 */
public class DGCloneMsg_it extends ListResourceBundle
{
  /**
   * Hands back the static array directly rather than a copy. ListResourceBundle treats element 0
   * of each row as the String key and element 1 as the value, so rows must keep exactly two
   * non-null elements.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Makes the protected ResourceBundle.setParent callable from outside the package hierarchy.
   * After a parent is set, any key not in contents is looked up in the parent before a
   * MissingResourceException is thrown. A later call swaps in the new parent.
   */
  public void _setParent(ResourceBundle the_parent)
  {
    super.setParent(the_parent);
  }

  /**
   * Accented characters such as the accented e in "verrà" are given as Unicode escapes so the
   * source stays ASCII. Values with placeholders are meant for java.text.MessageFormat. For
   * instance, NEW_BACKUP_SET_LOCATION_HINT with "bk" and "hostA" becomes "La sottodirectory bk
   * verrà creata in questa posizione sull'host hostA.", where the doubled apostrophe yields a
   * single one. DESTINATION_HOSTNAME_PROMPT occurs twice with the same text, and the second row
   * overwrites the first when the lookup is built.
   */
  static final Object[][] contents =
  {
      {"DELETE_BS_MSG_PROMPT", "Eliminare la directory di lavoro {0} dopo la creazione in standby. Lo spazio minimo richiesto su disco \u00E8 {1} {2}."},
      {"RETAIN_BS_MSG_PROMPT", "Conservare la directory di lavoro {0} per una futura creazione in standby. Lo spazio minimo richiesto su disco \u00E8 {1} {2}."},
      {"SELECT_DESTINATION_INSTRUCTION", "Il database in standby pu\u00F2 essere creato in qualsiasi Oracle home trovata da Enterprise Manager. Vengono mostrate solo le Oracle home sugli host che corrispondono al sistema operativo dell'host primario.\n\nSelezionare la Oracle home in cui creare il database in standby."},
      {"LOCATION_INSTRUCTION", "Scegliere la posizione dei file del database in standby. I nomi e le posizioni dei file in standby possono rimanere gli stessi del database primario. In alternativa, i file possono essere posizionati in una struttura di directory Oracle OFA (Optimal Flexible Architecture). In tutti e due i casi \u00E8 possibile scegliere la posizione dei file facendo clic sul pulsante Personalizza."},
      {"BACKUP_SET_LOCATION_INTRO", "Scegliere il metodo da utilizzare per rendere accessibili i file di backup del database primario all'host in standby."},
      {"OPTIONS_DIFF_HOST_INSTRUCTION", "Per questa opzione \u00E8 necessario specificare una posizione temporanea sull'host in standby in cui memorizzare i file di backup del database primario copiati dall'host primario. Questa directory verr\u00E0 eliminata al termine della creazione del database in standby."},
      {"OPTIONS_DIFF_HOST_INSTRUCTION2", "Per questa opzione non \u00E8 necessario creare una directory di lavoro temporanea sull'host in standby, dal quale si acceder\u00E0 direttamente al backup del database primario."},
      {"NFS_MOUNT_OPTION", "Accedi direttamente alla posizione della directory di lavoro sull'host primario dall'host in standby utilizzando un percorso di rete."},
      {"NFS_MOUNT_TIP", "Questo \u00E8 un nome percorso di rete (ad esempio, NFS) dal quale l'host in standby \u00E8 in grado di accedere alla posizione della directory di lavoro sull'host primario."},
      {"SELECT_ORACLE_HOME_HEADER", "Oracle home del database in standby"},
      {"SOURCE_DBNAME_PROMPT", "Database primario"},
      {"SOURCE_HOSTNAME_PROMPT", "Host primario"},
      {"DESTINATION_HOSTNAME_PROMPT", "Host in standby"},
      {"KEEP_SOURCE_DIR_PROMPT", "Mantenere gli stessi nomi e posizioni dei file del database primario"},
      {"DESTINATION_SID_PROMPT", "Nome istanza in standby"},
      {"DESTINATION_GLOBAL_NAME_PROMPT", "Nome del database in standby"},
      {"NEW_BACKUP_SET_PROMPT", "Eseguire un backup in linea del database primario"},
      {"EXISTING_BACKUP_SET_PROMPT", "Utilizzare un backup esistente del database primario"},
      {"OVERVIEW_TITLE", "Panoramica della creazione del database in standby"},
      {"OPTIONS_SAME_HOST_INSTRUCTION", "Dato che il database primario e quello in standby si trovano sullo stesso host, i file del database in standby saranno posizionati in una struttura di directory Oracle OFA (Optimal Flexible Architecture). \u00C8 possibile scegliere la posizione dei file facendo clic sul pulsante Personalizza."},
      {"SOURCE_HOST_CREDENTIAL_HEADER", "Credenziali host primario"},
      {"DEST_HOST_CREDENTIAL_HEADER", "Credenziali host in standby"},
      {"SOURCE_HOST_CREDENTIAL_INSTRUCTION", "Immettere le credenziali dell'utente proprietario dell'installazione del server Oracle del database primario."},
      {"EXIST_BS_HOST_CREDENTIAL_INSTRUCTION", "Immettere le credenziali di un utente che pu\u00F2 accedere al backup esistente."},
      {"DEST_HOST_CREDENTIAL_INSTRUCTION", "Immettere le credenziali di un utente che \u00E8 proprietario dell'installazione Oracle nella Oracle home selezionata di seguito."},
      {"BACKUP_OPTIONS_HEADER", "Directory di lavoro dell'host primario"},
      {"NEW_BACKUP_SET_INSTRUCTION", "\u00C8 necessario creare una directory di lavoro sull'host primario in cui memorizzare i file di backup del database primario. Se si desidera, questa directory pu\u00F2 essere conservata e utilizzata per creare in futuro altri database in standby. Specificare una destinazione nell'host primario in cui creare la directory di lavoro."},
      {"EXISTING_BACKUP_SET_INSTRUCTION", "Specificare una directory di lavoro salvata e conservata in occasione di una precedente creazione di database in standby. I file di backup in questa directory di lavoro verranno trasferiti e ripristinati nella Oracle home del database in standby."},
      {"DATABASE_FILE_LOCATIONS_HEADER", "Posizioni dei file del database in standby"},
      {"WARNING_TITLE_TEXT", "Aggiungi database in standby: avvertenza"},
      {"DEST_FILE_OVER_WRITE_SOURCE", "I seguenti file andranno a sovrascrivere i file del database primario: "},
      {"OVERVIEW_NEW_BS", "Il database in standby {0} verr\u00E0 creato e aggiunto alla configurazione Data Guard."},
        {"GLOBAL_DB_NAME_PROMPT", "Nome del database"},
        {"REVIEW_SOURCE_HEADER", "Database primario"},
        {"REVIEW_DESTINATION_HEADER", "Database in standby"},
        {"DATABASE_FILES_HEADER", "Posizioni dei file del database in standby"},
      {"SHARE_SOURCE_WORKING_DIR", "Condividi directory di lavoro primaria"},
        {"NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION", "Data Guard aggiunger\u00E0 le informazioni di configurazione per il database in standby ai file di configurazione di rete (listener.ora e tnsnames.ora) nella directory specificata sull'host in standby."},
        {"DESTINATION_HOSTNAME_PROMPT", "Host in standby"},
        {"SAME_DIR_PROMPT", "Inserisci tutti i file nella stessa directory"},
        {"CUSTOM_PROMPT", "Inserisci i file in directory diverse"},
        {"DESTINATION_DBNAME_INSTRUCTION_PHYS", "Fornire un nome istanza per il nuovo database in standby."},
      {"NEW_BACKUP_SET_LOCATION_HINT", "La sottodirectory {0} verr\u00E0 creata in questa posizione sull''host {1}."},
        {"NEW_BACKUP_SET_DEST_LOCATION_HINT", "La sottodirectory {0} verr\u00E0 creata in questa posizione sull''host {1}."},
        {"EXISTING_BACKUP_SET_LOCATION_HINT", "Questa directory contiene file di backup salvati in occasione di una precedente creazione di database in standby."},
        {"BACKUP_SET_LOCATION_HEADER", "Accesso ai file di backup"},
        {"TRANSFER_FILE_OPTION", "Trasferisci i file dalla directory di lavoro sull'host primario a una directory di lavoro sull'host in standby"},
        {"SOURCE_BS_LOCATION_LABEL", "Posizione della directory di lavoro primaria"},
        {"DEST_BS_LOCATION_LABEL", "Percorso di rete dell'host in standby"}
  };
}
