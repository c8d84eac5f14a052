/*
 * Supplies the Italian user-interface text for Data Guard standby management screens as a
 * java.util.ListResourceBundle. The text covers wizard titles, validation errors, progress
 * messages, property labels and confirmation prompts, and each entry is looked up by a string key.
 * The class holds no logic of its own. It hands its static key/value table to the
 * ListResourceBundle machinery, which builds its own lookup map from that table on first use and
 * answers every getString or getObject call from that map. Because the class name ends in _it,
 * ResourceBundle.getBundle resolves it for an Italian locale under the base name
 * oracle.sysman.db.dg.rsc.DGMsg.
 */
package oracle.sysman.db.dg.rsc;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it needs a public no-argument
 * constructor, which the implicit one provides. Extending ListResourceBundle means only
 * getContents has to be written; handleGetObject, getKeys and the fallback to a parent bundle come
 * from the superclass. If a key is missing here, lookup continues in whatever parent getBundle
 * attached. A miss in every bundle makes getString throw MissingResourceException.
 */
public class DGMsg_it extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs a key, not on each lookup. It copies the
   * returned pairs into its own map once and serves every later getString from that map. Any
   * change made to the contents array after that first lookup is therefore not seen by an already
   * loaded bundle instance.
   */
  public Object[][] getContents()
  {
    // Returns the single static array itself rather than building a new one, so every instance of
    // this class, and every call, hands back the same table.
    return contents;
  }

  /**
   * Each row is a two-element array with the key at index 0 and the displayed text at index 1.
   * Both must be Strings for getString to work, and a null in either position causes a
   * NullPointerException when the superclass builds its map. Keys match exactly and are
   * case-sensitive. When a key repeats, such as NAME, TYPE or SWITCH_LOG_FILE, the later row
   * overwrites the earlier one in that map; here the repeated rows carry identical text.
   * Placeholders follow java.text.MessageFormat syntax, where '' prints one apostrophe, so
   * sull''host {0} with the argument db1 formats to sull'host db1.
   */
  static final Object[][] contents = 
    {
      {
         "ADD_DRWIZ_TITLE",
         "Aggiungi database in standby"
      },
      {
         "ADD_DRWIZ_STANDBY_TITLE",
         "Seleziona metodo di creazione"
      },
      {
         "ADD_DRWIZ_STANDBY_PAGE_TITLE",
         "Aggiungi database in standby: seleziona metodo di creazione"
      },
      {
         "ADD_DRWIZ_IMPORT_STANDBY_TITLE",
         "Seleziona database in standby esistente"
      },
      {
         "ADD_DRWIZ_IMPORT_STANDBY_PAGE_TITLE",
         "Aggiungi database in standby: seleziona database in standby esistente"
      },
      {
         "ADD_DRWIZ_OPTIONS_TITLE",
         "Configurazione in standby"
      },
      {
         "ADD_DRWIZ_OPTIONS_PAGE_TITLE",
         "Aggiungi database in standby: configurazione in standby"
      },
      {
         "ADD_DRWIZ_SUMMARY_PAGE_TITLE",
         "Revisione"
      },
      {
         "ADD_DRWIZ_SUMMARY_PAGE_PAGE_TITLE",
         "Aggiungi database in standby: revisione"
      },
      {
         "ADD_DRWIZ_CREATE_STANDBY_TITLE",
         "Oracle home in standby"
      },
      {
         "ADD_DRWIZ_CREATE_STANDBY_PAGE_TITLE",
         "Aggiungi database in standby: Oracle home in standby"
      },
      {
         "ADD_DRWIZ_LOCATION_TITLE",
         "Posizioni file"
      },
      {
         "ADD_DRWIZ_LOCATION_PAGE_TITLE",
         "Aggiungi database in standby: posizioni file"
      },
      {
         "ADD_DRWIZ_ADV_PAGE_TITLE",
         "Posizioni file: personalizza posizioni file"
      },
      {
         "ADD_DRWIZ_BACKUP_TITLE",
         "Opzioni di backup"
      },
      {
         "ADD_DRWIZ_BACKUP_PAGE_TITLE",
         "Aggiungi database in standby: opzioni di backup"
      },
      {
         "ADD_DRWIZ_BACKUP_TYPE_TITLE",
         "Tipo di backup"
      },
      {
         "ADD_DRWIZ_BACKUP_TYPE_PAGE_TITLE",
         "Aggiungi database in standby: tipo di backup"
      },
      {
         "ADD_DRWIZ_INTRO_INFO_CONFIG",
         "Questa procedura guidata crea una configurazione Data Guard contenente un database primario e un database in standby. "
      },
      {
         "ADD_DRWIZ_INTRO_INFO_ADD",
         "Questa procedura guidata aggiunge un altro database in standby alla configurazione Data Guard esistente."
      },
      {
         "ADD_DRWIZ_INTRO_INFO2",
         "Selezionare la modalità di aggiunta del database in standby."
      },
      {
         "ADD_DRWIZ_INTRO_EXISTING_TIP",
         "Un database in standby esistente deve essere completamente configurato per funzionare come uno standby per il database primario."
      },
      {
         "ADD_DRWIZ_INTRO_PHYSICAL_TIP",
         "Un database in standby fisico viene gestito come un'esatta copia del database primario."
      },
      {
         "ADD_DRWIZ_INTRO_LOGICAL_TIP",
         "Un database in standby logico duplica i dati dal database primario a livello SQL."
      },
      {
         "ADD_DRWIZ_INTRO_OVERVIEW",
         "Tipi di database in standby"
      },
      {
         "ADD_DRWIZ_INTRO_OVERVIEW_PHYSICAL",
         "Caratteristiche di database in standby fisico:"
      },
      {
         "ADD_DRWIZ_INTRO_OVERVIEW_P1",
         "Fisicamente identico al database primario"
      },
      {
         "ADD_DRWIZ_INTRO_OVERVIEW_P2",
         "Mount eseguito (non aperto) in modalità di recupero"
      },
      {
         "ADD_DRWIZ_INTRO_OVERVIEW_P3",
         "Può essere aperto in sola lettura"
      },
      {
         "ADD_DRWIZ_INTRO_OVERVIEW_P4",
         "Supporta tutti i tipi di dati e di DDL"
      },
      {
         "ADD_DRWIZ_INTRO_OVERVIEW_LOGICAL",
         "Caratteristiche del database in standby logico:"
      },
      {
         "ADD_DRWIZ_INTRO_OVERVIEW_L1",
         "Non fisicamente identico al database primario"
      },
      {
         "ADD_DRWIZ_INTRO_OVERVIEW_L2",
         "Aperto in lettura/scrittura quando è in modalità di recupero"
      },
      {
         "ADD_DRWIZ_INTRO_OVERVIEW_L3",
         "Può essere utilizzato per la protezione e il report dei dati"
      },
      {
         "ADD_DRWIZ_INTRO_OVERVIEW_L4",
         "Non supporta alcuni tipi di dati e alcune DDL"
      },
      {
         "configNameError",
         "Specificare un nome di configurazione."
      },
      {
         "stbyArchDestError", "Specificare una posizione per l'archivio in standby."
      }
      ,
      {
         "stbyTargetNameError", "Specificare un nome di oggetto in standby."
      }
      ,
      {
         "destSidError", "Specificare un nome istanza in standby."
      }
      ,
      {
         "destGlobalDbNameError", "Specificare un nome del database in standby."
      }
      ,
      {
         "spNameError", "Specificare un nome univoco di database."
      }
      ,
      {
         "destSizeError", "Specificare un numero valido per la dimensione dell'area di recupero."
      }
      ,
      {
         "ADD_DRWIZ_STANDBY_NEW_PHYS",
         "Creare un nuovo database in standby fisico"
      },
      {
         "ADD_DRWIZ_STANDBY_NEW_LOG",
         "Creare un nuovo database in standby logico"
      },
      {
         "ADD_DRWIZ_STANDBY_EXISTING",
         "Aggiungere un database in standby esistente"
      },
      {
         "ADD_DRWIZ_CONNECT_PRMY_USERNAME",
         "Nome utente"
      },
      {
         "ADD_DRWIZ_CONNECT_PRMY_PASSWORD",
         "Password"
      },
      {
         "ADD_DRWIZ_CONNECT_PRMY_SERVICE",
         "Stringa di connessione"
      },
      {
         "ADD_DRWIZ_CONNECT_PRMY_ROLE",
         "Connetti come"
      },
      {
         "ADD_DRWIZ_CONNECT_PRMY_INFO",
         "Fornire le credenziali di login per connettersi al database come utente con privilegi SYSDBA."
      },
      {
         "ADD_DRWIZ_CONNECT_STBY_INFO",
         "Selezionare un database in standby esistente da aggiungere alla configurazione. Il database scelto deve essere stato creato dal database primario e deve essere configurato per funzionare come database in standby."
      },
      {
         "ADD_DRWIZ_CONNECT_STBY_TIP",
         "Nella tabella vengono elencati solo i database che corrispondono alla versione ({0}) e al sistema operativo ({1}) del database primario."
      },
      {
         "ADD_DRWIZ_CONNECT_STBY_TIP_OS",
         "Nella tabella vengono elencati solo i database che corrispondono al sistema operativo ({0}) del database primario."
      },
      {
         "ADD_DRWIZ_CONNECT_STBY_TIP_VERSION",
         "Nella tabella vengono elencati solo i database che corrispondono alla versione ({0}) del database primario."
      },
      {
         "ADD_DRWIZ_NAME_ERR_MAXLENGTH",
         "Il nome deve essere composto da un massimo di 30 caratteri."
      },
      {
         "ADD_DRWIZ_NAME_ERR_BYTES",
         "Il nome supera la lunghezza massima del set di caratteri del client."
      },
      {
         "ADD_DRWIZ_NAME_ERR_ORACLEID",
         "Il nome deve essere un identificativo Oracle valido."
      },
      {
         "ADD_DRWIZ_PRIMARY_ERR_DUPLICATE",
         "Esiste già un sito con questo nome nella configurazione Data Guard."
      },
      {
         "ADD_DRWIZ_NAME_ERR_DUPLICATE",
         "Esiste già una configurazione Data Guard con questo nome."
      },
      {
         "ADD_DRWIZ_NODATA_ERROR",
         "Errore durante il tentativo di ottenere i dati di convalida dal database."
      },
      {
         "ADD_DRWIZ_NOMOUNT_ERROR",
         "Mount del database non eseguito."
      },
      {
         "ADD_DRWIZ_NOSPFILE_ERROR",
         "Data Guard richiede che i database primario e in standby utilizzino un file dei parametri del server (SPFILE). Annullare la procedura guidata, creare uno SPFILE e riavviare il database utilizzando tale file."
      },
      {
         "ADD_DRWIZ_COMPAT_ERROR",
         "Data Guard richiede che il parametro COMPATIBLE del database primario sia impostato almeno su 9.0. Annullare la procedura guidata e modificare l'impostazione del parametro."
      },
      {
         "ADD_DRWIZ_PRIMARY_PMS_SIZE_WARN",
         "Per essere compatibile con lo standby logico, il parametro 'parallel_max_servers' del database primario deve essere impostato su 5 o su un valore superiore. Annullare la procedura guidata e modificare l'impostazione del parametro."
      },
      {
         "ADD_DRWIZ_PRIMARY_LOGP_SIZE_WARN",
         "Per essere compatibile con lo standby logico, il parametro 'log_parallelism' del database primario deve essere impostato su 1. Annullare la procedura guidata e modificare l'impostazione del parametro."
      },
      {
         "ADD_DRWIZ_PRIMARY_LOGP_SIZE_WARN_10i",
         "Per essere compatibile con lo standby logico, il parametro '_log_parallelism_max' del database primario deve essere impostato su 1. Annullare la procedura guidata e modificare l'impostazione del parametro."
      },
      {
         "ADD_DRWIZ_LOGICAL_RES_MGR_ERROR",
         "Per creare uno standby logico è necessario che la funzione Resource Manager sia attivata sul database primario. Annullare la procedura guidata, attivare la funzione Resource Manager sul database primario e riavviarlo. Il database primario DEVE essere riavviato dopo l'attivazione di Resource Manager."
      },
      {
         "ADD_DRWIZ_PRMY_NOTOPEN_ERROR",
         "Per creare un database in standby, il database primario deve essere aperto. Annullare la procedura guidata e aprire il database primario."
      },
      {
         "ADD_DRWIZ_PRMY_ROLE_ERROR",
         "Il campo DATABASE_ROLE del database primario in v$database indica che il database attualmente non è nel ruolo primario. Per aggiungere un database in standby, il database deve essere nel ruolo primario. Annullare la procedura guidata e modificare il ruolo oppure specificare un database differente come database primario."
      },
      {
         "ADD_DRWIZ_SAD_CREATE_ERROR",
         "Impossibile creare la posizione {0} per l''archivio in standby."
      },
      {
         "ADD_DRWIZ_SAD_CREATE_WARN",
         "La posizione ({0}) specificata per l''archivio in standby non esiste; verrà creata automaticamente. Continuare?"
      },
      {
         "ADD_DRWIZ_SAD_CANNOT_CREATE_ERROR",
         "La posizione ({0}) specificata per l''archivio in standby non esiste e non può essere creata. Specificare una directory diversa."
      },
      {
         "ADD_DRWIZ_NOSPNAME_ERROR",
         "Data Guard richiede l'impostazione del parametro di inizializzazione DB_UNIQUE_NAME per i database primario e in standby. Annullare la procedura guidata, impostare il parametro e riavviare il database."
      },
      {
         "ADD_DRWIZ_STBY_VERSION_ERROR",
         "La versione ({0}) del database in standby selezionato è diversa dalla versione ({1}) del database primario. La versione del database in standby deve essere la stessa del database primario."
      },
      {
         "ADD_DRWIZ_PRMY_NOARCHIVELOG_ERROR",
         "Il database primario è attualmente in modalità NOARCHIVELOG. Il processo di creazione di standby non può procedere se il database primario è in questa modalità. Annullare la procedura guidata, attivare la modalità ARCHIVELOG per il database, quindi riavviare la procedura guidata."
      },
      {
         "ADD_DRWIZ_PRMY_LOCLISTENER_ERROR",
         "Data Guard richiede che il parametro LOCAL_LISTENER sia impostato quando il listener del database {0} utilizza una porta non standard. Impostare questo parametro prima di continuare."
      },
      {
         "ADD_DRWIZ_PRMY_LOCLISTENER_WARN",
         "Data Guard richiede che il parametro LOCAL_LISTENER del database primario sia impostato per ciascuna istanza primaria con un listener su una porta non standard. Verificare la corretta impostazione di questo parametro per tali istanze. Continuare?"
      },
      {
         "ADD_DRWIZ_STBY_NOARCHIVELOG_ERROR",
         "Il database in standby è attualmente in modalità NOARCHIVELOG. Per poter utilizzare il database in standby come database primario in un secondo momento, è necessario che sia in modalità ARCHIVELOG. Annullare la procedura guidata, attivare la modalità ARCHIVELOG per il database in standby, quindi riavviare la procedura guidata."
      },
      {
         "ADD_DRWIZ_STBY_CONTROLFILE_ERROR",
         "Il database selezionato non è configurato come database in standby fisico o logico."
      },
      {
         "ADD_DRWIZ_STBY_COMPAT_ERROR",
         "L'impostazione di compatibilità del database in standby deve corrispondere a quella del database primario. Il processo di creazione di standby non può procedere con l'impostazione corrente.\n\nUscire dalla procedura guidata, modificare questa impostazione nel file di inizializzazione del database, riavviare il database, quindi riavviare la procedura guidata."
      },
      {
         "ADD_DRWIZ_STBY_DBID_ERROR",
         "Errore di convalida stanby fisico: l'ID del database in standby selezionato non corrisponde a quello del database primario."
      },
      {
         "ADD_DRWIZ_STBY_ACTID_ERROR ",
         "Errore di convalida standby fisico: l'ID di attivazione del database in standby selezionato non corrisponde a quello del database primario."
      },
      {
         "ADD_DRWIZ_PRMY_NOMOUNT_ERROR",
         "Mount del database primario non eseguito. Il processo di creazione di standby non può procedere se il database primario si trova in questo stato.\n\nUscire dalla procedura guidata, mettere il database primario in stato mounted o open, quindi riavviare la procedura guidata."
      },
      {
         "ADD_DRWIZ_NO_OPS_ERROR",
         "Impossibile aggiungere Real Application Cluster a una configurazione Data Guard."
      },
      {
         "ADD_DRWIZ_PRMY_VERSION_ERROR",
         "La versione del database non è compatibile con Data Guard. Deve essere almeno 9.2.0."
      },
      {
         "ADD_DRWIZ_PRMY_EDITION_ERROR",
         "Il database non è nella versione Enterprise Edition. Data Guard è disponibile solo nella versione Enterprise Edition del database."
      },
      {
         "ADD_DRWIZ_PRMY_CONTROLFILE_ERROR",
         "Il database selezionato non è configurato come database primario."
      },
      {
         "ADD_DRWIZ_PRMY_PROT_MODE_ERROR",
         "La modalità di protezione del database primario deve essere impostata su Prestazioni massime per creare una configurazione Data Guard."
      },
      {
         "ADD_DRWIZ_PRMY_ARCH_ERROR",
         "Impossibile determinare l'architettura dell'host primario."
      },
      {
         "ADD_DRWIZ_EXIST_BU_MISMATCH_ERROR",
         "Il backup set specificato non è un backup per il database primario. Specificare un backup set esistente diverso o scegliere l'opzione di creazione di un nuovo backup."
      },
      {
         "ADD_DRWIZ_EXIST_BU_TYPE_ERROR",
         "Il backup set specificato non contiene il tipo di control file necessario per creare un database in standby {0}. Specificare un backup set esistente diverso o scegliere l''opzione di creazione di un nuovo backup."
      },
      {
         "ADD_DRWIZ_EXIST_BU_COMPAT_ERROR",
         "Impossibile determinare la compatibilità del backup set specificato. Specificare un backup set esistente diverso o scegliere l'opzione di creazione di un nuovo backup."
      },
      {
         "ADD_DRWIZ_DIFF_CREDS_ERROR",
         "Data Guard richiede che tutti i database in standby abbiano la stessa password SYSDBA del database primario. Il database in standby scelto non soddisfa questo requisito. Modificare la password SYSDBA per questo database in modo che corrisponda a quella del database primario e ripetere l'operazione."
      },
      {
         "ADD_DRWIZ_PRMY_CREDS_ERROR",
         "Errore durante il tentativo di ottenere le credenziali SYSDBA del database primario."
      },
      {
         "ADD_DRWIZ_SUMMARY_PAGE_INTRO_EXISTING",
         "Il database in standby {0} verrà aggiunto alla configurazione Data Guard."
      },
      {
         "ADD_DRWIZ_SUMMARY_PAGE_INTRO_NEW",
         "Il job {0} di Enterprise Manager creerà il database in standby sull''host {1} nella Oracle home {2}."
      },
      {
         "ADD_DRWIZ_SUMMARY_PAGE_STANDBY_TYPE",
         "Tipo di standby"
      },
      {
         "ADD_DRWIZ_SUMMARY_PAGE_NO_EM_NAME",
         "N/A (non trovato)"
      },
      {
         "ADD_DRWIZ_SUMMARY_USE_REC_AREA",
         "La posizione dell'archivio in standby è l'area di recupero flash."
      },
      {
         "ADD_DRWIZ_PRMY_LOGIN_MSG",
         "È necessaria una connessione SYSDBA al database primario {0}. Fornire le credenziali di login per connettersi al database come utente SYS."
      },
      {
         "ADD_DRWIZ_STBY_LOGIN_MSG",
         "È necessaria una connessione SYSDBA al database in standby {0}. Fornire le credenziali di login per connettersi al database come utente con privilegi SYSDBA."
      },
      {
         "ADD_DRWIZ_RAC_LOGIN_MSG",
         "È necessaria una connessione SYSDBA al database cluster {0}. Fornire le credenziali di login per connettersi all''istanza come utente SYS."
      },
      {
         "ADD_DRWIZ_NO_TARGET_ERR",
         "Impossibile determinare il nome dell'oggetto."
      },
      {
         "ADD_DRWIZ_BAD_PARAMETER",
         "Parametro di creazione di standby non valido."
      },
      {
         "ADD_DRWIZ_MAXSITES_ERROR",
         "Una configurazione Data Guard può avere un massimo di 10 siti."
      },
      {
         "ADD_DRWIZ_OPTIONS_PAGE_INFO",
         "È necessario impostare i seguenti parametri del database in standby. I valori predefiniti si basano sulle impostazioni corrispondenti del database primario."
      },
      {
         "ADD_DRWIZ_OPTIONS_PAGE_INFO_EXISTING",
         "Se si desidera, modificare i seguenti parametri del database in standby."
      },
      {
         "ADD_DRWIZ_BACKUP_TYPE_PAGE_INFO",
         "Data Guard Manager utilizza Oracle Recovery Manager (RMAN) per creare il database in standby da un backup nuovo o esistente del database primario. Selezionare il tipo di backup da utilizzare per la creazione del database in standby."
      },
      {
         "ADD_DRWIZ_BACKUP_TYPE_PAGE_WARN",
         "Il database primario è in modalità NOARCHIVELOG. Come parte del processo di creazione, il database verrà chiuso e riattivato per consentire l'attivazione della modalità ARCHIVELOG."
      },
      {
         "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP_HEADER",
         "Il processo di creazione di standby svolge i seguenti passi:"
      },
      {
         "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP1",
         "Esegue il backup dei control file, dei file di dati e dei file di log archiviati in una posizione temporanea sull'host primario"
      },
      {
         "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP2",
         "Trasferisce le backup piece dall'host primario a una posizione temporanea sull'host in standby"
      },
      {
         "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP3",
         "Crea gli altri file necessari (ad esempio inizializzazione, password) sull'host in standby"
      },
      {
         "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP4",
         "Ripristina i control file, i file di dati e i file di log archiviati nelle posizioni specificate sull'host in standby"
      },
      {
         "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP5",
         "Aggiunge i file di log in linea e gli altri file al database in stanby in base alle necessità"
      },
      {
         "ADD_DRWIZ_BACKUP_TYPE_PAGE_TIP6",
         "Trasforma il database recuperato in un database in standby fisico o logico"
      },
      {
         "ADD_DRWIZ_BACKUP_TYPE_PAGE_LIVE_TIP",
         "Verrà eseguito il backup del database primario e tutti i file verranno trasferiti sull'host in standby."
      },
      {
         "ADD_DRWIZ_BACKUP_TYPE_PAGE_EXISTING_TIP",
         "È necessario che il backup esistente sia stato creato da Data Guard Manager durante una creazione di standby precedente."
      },
      {
         "ADD_DRWIZ_BACKUP_PAGE_LOGICAL_HEADER",
         "Tabelle non supportate dello standby logico"
      },
      {
         "ADD_DRWIZ_OPTIONS_PAGE_NAME_MSG",
         "Questo nome verrà utilizzato da Enterprise Manager per il nuovo database in standby e apparirà nell'elenco di oggetti del database."
      },
      {
         "ADD_DRWIZ_OPTIONS_PAGE_NAME_MSG2",
         "La Oracle consiglia di utilizzare lo stesso nome di quello univoco del database."
      },
      {
         "stbyTargetName",
         "Nome oggetto"
      },
      {
         "destGlobalDbName",
         "Nome del database"
      },
      {
         "ADD_DRWIZ_OPTIONS_PAGE_DBNAME_MSG",
         "Questo nome verrà utilizzato per il parametro db_name del database in standby."
      },
      {
         "ADD_DRWIZ_OPTIONS_PAGE_DBNAME_ERROR",
         "Il nome del database deve essere un identificativo Oracle valido di massimo 8 caratteri. Specificare un nome diverso."
      },
      {
         "destSid",
         "Nome istanza"
      },
      {
         "ADD_DRWIZ_OPTIONS_PAGE_INSTNAME_MSG",
         "Il nome istanza (detto anche SID) deve essere univoco sull'host in standby."
      },
      {
         "ADD_DRWIZ_OPTIONS_PAGE_INSTNAME_ERROR",
         "Il nome istanza deve essere un identificativo Oracle valido di massimo 15 caratteri e non può contenere '$' o '_'. Specificare un nome diverso."
      },
      {
         "spName",
         "Nome univoco del database"
      },
      {
         "ADD_DRWIZ_OPTIONS_PAGE_USE_DIR",
         "Questa posizione è una directory normale"
      },
      {
         "ADD_DRWIZ_OPTIONS_PAGE_USE_REC_AREA",
         "Questa posizione è un'area di recupero flash"
      },
      {
         "destSize",
         "Dimensione dell'area di recupero flash"
      },
      {
         "ADD_DRWIZ_OPTIONS_PAGE_SPNAME_MSG",
         "Questo nome verrà utilizzato per il parametro DB_UNIQUE_NAME del database in standby. Tale nome deve essere univoco nella configurazione Data Guard."
      },
      {
         "ADD_DRWIZ_OPTIONS_PAGE_NAME_ERROR",
         "Il nome dell'oggetto del database in standby è già in uso. Specificare un nome diverso."
      },
      {
         "ADD_DRWIZ_SAME_SPNAME_ERROR",
         "Il database specificato ha lo stesso valore DB_UNIQUE_NAME di un altro database nella configurazione Data Guard. Uscire dalla procedura guidata e modificare DB_UNIQUE_NAME in un valore univoco."
      },
      {
         "ADD_DRWIZ_OPTIONS_PAGE_SPNAME_ERROR",
         "Il nome univoco del database è già utilizzato da un altro database nella configurazione Data Guard. Specificare un nome diverso."
      },
      {
         "ADD_DRWIZ_OPTIONS_PAGE_SPNAME_ERROR2",
         "Il nome univoco del database deve essere un identificativo Oracle valido di massimo 30 caratteri. Specificare un nome diverso."
      },
      {
         "ADD_DRWIZ_SITE_EXISTS_ERROR",
         "Questo database è già membro della configurazione Data Guard. Scegliere un database diverso."
      },
      {
         "ADD_DRWIZ_SITE_EXISTS_WARNING",
         "Il parametro DG_BROKER_START del database selezionato è impostato e potrebbe quindi già far parte di una configurazione Data Guard. In questo caso l'operazione di aggiunta del database in standby non riuscirà. Procedere comunque?"
      },
      {
         "ADD_DRWIZ_DEST_OH_ERR_MSG",
         "È necessario selezionare una Oracle home per il database in standby."
      },
      {
         "DEST_ID",
         "ID"
      },
      {
         "DESTINATION",
         "Destinazione"
      },
      {
         "LOG_DEST_TITLE",
         "Riutilizzo destinazione in standby"
      },
      {
         "LOG_DEST_INFO1_MATCH",
         "Il database primario è attualmente configurato con una o più destinazioni in standby. Data Guard Manager necessita di ulteriori informazioni per garantire che non venga duplicata una destinazione esistente."
      },
      {
         "LOG_DEST_INFO1_MAX",
         "Il database primario è attualmente configurato con un massimo di 9 destinazioni in standby. Per aggiungere un database in standby alla configurazione Data Guard, il database in standby DEVE corrispondere a una delle destinazioni esistenti."
      },
      {
         "LOG_DEST_INFO2_MATCH",
         "Se una delle destinazioni esistenti corrisponde al database in standby che si sta aggiungendo, contrassegnare la destinazione per riutilizzarla selezionandola nella lista. Se nessuna di queste destinazioni corrisponde al database in standby che si sta aggiungendo, non effettuare alcuna selezione."
      },
      {
         "LOG_DEST_INFO2_MAX",
         "Se una delle destinazioni esistenti corrisponde al database in standby che si sta aggiungendo, contrassegnare la destinazione per riutilizzarla selezionandola nella lista. Se non viene effettuata alcuna selezione, non sarà possibile aggiungere un ulteriore database in standby."
      },
      {
         "LOG_DEST_TIP",
         "Le impostazioni correnti del parametro log_archive_dest_n per qualsiasi destinazione selezionata verranno riutilizzate da Data Guard."
      },
      {
         "ADD_DRWIZ_LOGICAL_SUPPORT_OWNER",
         "Proprietario"
      },
      {
         "ADD_DRWIZ_LOGICAL_SUPPORT_TABLENAME",
         "Nome tabella"
      },
      {
         "ADD_DRWIZ_LOGICAL_SUPPORT_COLUMN",
         "Nome colonna"
      },
      {
         "ADD_DRWIZ_LOGICAL_SUPPORT_DATA_TYPE",
         "Tipo di dati"
      },
      {
         "ADD_DRWIZ_LOGICAL_SUPPORT_INFO",
         "Alcune tabelle di database non sono supportate dai database in standby logico a causa di alcuni tipi di dati che appaiono in una o più colonne della tabella. Poiché questi tipi di dati sono incompatibili con lo stanby logico, le tabelle non possono essere gestite nel database in standby. Esaminare la lista riportata di seguito per determinare quali tabelle non sono supportate. Se la lista contiene tabelle che devono essere gestite nel database in standby, è possibile creare un database in standby fisico."
      },
      {
         "ADD_DRWIZ_FORCE_LOGGING_WARN",
         "Il database primario non è in modalità FORCE LOGGING. Si consiglia di attivare la modalità FORCE LOGGING per il database primario prima di creare un database in standby per impedire l'esecuzione di operazioni non rilevate dai log sul database primario."
      },
      {
         "ADD_DRWIZ_MAX_PROT_ERROR",
         "Poiché il database primario è già in modalità Protezione massima, è necessario aggiungere un database in standby esistente prima di creare un nuovo database in standby."
      },
      {
         "DRWIZ_PROGRESS_ORAHOME_ERROR",
         "Errore durante l'impostazione della Oracle home"
      },
      {
         "DRWIZ_PROGRESS_STARTLISTENER_ERROR",
         "Errore durante l'avvio del listener"
      },
      {
         "DRWIZ_PROGRESS_PWFILE_ERROR",
         "Errore durante la creazione del password file di login remoto"
      },
      {
         "DRWIZ_PROGRESS_RECOVERY_ERROR",
         "Errore durante il recupero del database in standby"
      },
      {
         "DRWIZ_PROGRESS_RMINIT_ERROR",
         "Errore durante la rimozione dei vecchi file di inizializzazione per lo standby"
      },
      {
         "DRWIZ_PROGRESS_STBY_MOUNT_DB_ERR",
         "Errore durante il mount del database in standby"
      },
      {
         "DRWIZ_PROGRESS_CREATE_SPFILE",
         "Creazione del file dei parametri del server per il database in standby."
      },
      {
         "DRWIZ_PROGRESS_CREATE_SPFILE_ERROR",
         "Errore durante la creazione del file dei parametri del server per il database in standby"
      },
      {
         "DRWIZ_PROGRESS_ADDING_TEMPFILES",
         "Aggiunta dei file temporanei al database in standby in corso..."
      },
      {
         "DRWIZ_PROGRESS_ADDING_TEMPFILES_ERR",
         "Errore durante l'aggiunta dei file temporanei al database in standby."
      },
      {
         "DRWIZ_PROGRESS_BOUNCE_DB",
         "Riavvio del database in standby in corso..."
      },
      {
         "DRWIZ_PROGRESS_STBY_STARTUP",
         "Avvio del database in standby in corso..."
      },
      {
         "DRWIZ_PROGRESS_STBY_STARTUP_ERROR",
         "Errore durante l'avvio del database in standby"
      },
      {
         "DRWIZ_PROGRESS_STBY_OPEN_DB_ERR",
         "Errore durante l'apertura del database in standby"
      },
      {
         "DRWIZ_PROGRESS_OPEN_STANDBY",
         "Apertura del database in standby in corso..."
      },
      {
         "DRWIZ_PROGRESS_LOGICAL_SETUP",
         "Impostazione dei servizi di applicazione di log per lo standby logico."
      },
      {
         "DRWIZ_PROGRESS_LOGICAL_START_ERROR",
         "Errore durante l'avvio dei servizi di applicazione di log per lo standby logico"
      },
      {
         "DRWIZ_PROGRESS_LOGICAL_STOP_ERROR",
         "Errore durante l'arresto dei servizi di applicazione di log per lo standby logico"
      },
      {
         "DRWIZ_PROGRESS_CHG_DBNAME",
         "Modifica del nome del database in standby logico."
      },
      {
         "DRWIZ_PROGRESS_CHG_DBNAME_ERROR",
         "Errore durante la modifica del nome del database in standby logico"
      },
      {
         "DRWIZ_PROGRESS_RENAME_FILES",
         "Ridenominazione dei file di dati per il database in standby in corso..."
      },
      {
         "DRWIZ_PROGRESS_RENAME_FILES_ERROR",
         "Errore durante la ridenominazione dei file"
      },
      {
         "DRWIZ_PROGRESS_COPYINITFILE_ERROR",
         "Errore durante l'installazione del file di inizializzazione"
      },
      {
         "DRWIZ_PROGRESS_PWFILE",
         "Creazione del password file di login remoto per l''istanza {0}."
      },
      {
         "DRWIZ_PROGRESS_COPYINITFILE",
         "Installazione del file di inizializzazione sull''host {0}."
      },
      {
         "HOT_BACKUP_LOG_ERROR",
         "Impossibile determinare le informazioni di log per il backup a caldo."
      },
      {
         "PERL_STARTUP_ERROR",
         "Avvio del processo remoto di Data Guard non riuscito. Assicurarsi che l'agente sull'host remoto sia in esecuzione e ripetere l'operazione."
      },
      {
         "PERL_HANDSHAKE_ERROR",
         "Errore durante l'esecuzione del processo remoto di Data Guard"
      },
      {
         "ERROR_RM_FILE",
         "Rimozione del file {0} non riuscita."
      },
      {
         "ERROR_UNK_CMD",
         "Comando sconosciuto."
      },
      {
         "ERROR_CMD_OUTPUT",
         "Output imprevisto dal comando {0}: {1}."
      },
      {
         "ERROR_CMD_FAILED",
         "Comando {0} non riuscito."
      },
      {
         "ERROR_NT_MONITOR",
         "Processo di copia non riuscito: {0}."
      },
      {
         "ERROR_FILE_EXIST",
         "Il file {0} non esiste."
      },
      {
         "ERROR_FILE_OPEN",
         "Errore durante l''apertura del file {0}."
      },
      {
         "ERROR_DIR_EXIST",
         "{0} non è una directory."
      },
      {
         "ERROR_SOCK_OPEN",
         "Apertura del socket non riuscita: {0}."
      },
      {
         "ERROR_CANCEL",
         "Annullato."
      },
      {
         "ERROR_FORK",
         "Errore di avvio."
      },
      {
         "ERROR_NO_PID",
         "Impossibile trovare la voce per il processo {0}."
      },
      {
         "ERROR_CHILD",
         "Errore rilevato nel processo di copia {0}: {1}"
      },
      {
         "ERROR_CAT_SINCE",
         "Data iniziale non valida."
      },
      {
         "ERROR_CAT_BEFORE",
         "Data finale non valida."
      },
      {
         "ERROR_CAT_DATE",
         "Impossibile convertire la data."
      },
      {
         "ERROR_UID",
         "Impossibile determinare l'UID."
      },
      {
         "ERROR_HOSTNAME",
         "Impossibile determinare il nome dell''host: {0}."
      },
      {
         "ERROR_EXEC",
         "Nessun {0} eseguibile."
      },
      {
         "ERROR_COPYACCEPT_SIZE",
         "Dimensione non appropriata specificata per il file di dati primario."
      },
      {
         "ERROR_COPYFILE_HANDSHAKE",
         "Errore durante la comunicazione con il processo di copia in standby: {0}"
      },
      {
         "userNameError",
         "Specificare un nome utente."
      },
      {
         "passwordError",
         "Specificare una password."
      },
      {
         "serviceError",
         "Specificare un servizio."
      },
      {
         "DATABASE_NAME",
         "Database"
      },
      {
         "HOST_NAME",
         "Host"
      },
      {
         "HOST_CLUSTER_NAME",
         "Host/Cluster"
      },
      {
         "INSTANCE_NAME",
         "Istanza"
      },
      {
         "ORACLE_HOME",
         "Oracle home"
      },
      {
         "ORACLE_USER",
         "Proprietario processo Oracle"
      },
      {
         "BACKUP_TYPE",
         "Tipo di backup"
      },
      {
         "NEW_BACKUP",
         "Nuovo backup"
      },
      {
         "EXIST_BACKUP",
         "Backup esistente"
      },
      {
         "SAME_HOST",
         "standby sullo stesso host"
      },
      {
         "DIFF_HOST",
         "standby su un host diverso"
      },
      {
         "BACKUP_RETAIN",
         "Mantieni backup"
      },
      {
         "PRMY_BU_LOC",
         "Posizione backup host primario"
      },
      {
         "STBY_BU_LOC",
         "Posizione backup host in standby"
      },
      {
         "DEFAULT_SITE_EXTENSION",
         "sito"
      },
      {
         "SUCCESS",
         "Operazione completata"
      },
      {
         "ERROR_OCCURRED",
         "Si è verificato un errore"
      },
      {
         "INTERNAL_ERROR",
         "Errore interno di Data Guard"
      },
      {
         "SWITCH_LOG_FILE",
         "Cambia file di log"
      },
      {
         "GENERAL_ERROR",
         "Errore"
      },
      {
         "SQL_ERROR",
         "Errore SQL"
      },
      {
         "YES",
         "Sì"
      },
      {
         "NO",
         "No"
      },
      {
         "CONTINUE",
         "Continua"
      },
      {
         "CANCEL",
         "Annulla"
      },
      {
         "SKIP",
         "Salta"
      },
      {
         "BACK",
         "Indietro"
      },
      {
         "NORMAL",
         "Normale"
      },
      {
         "WARNING",
         "Avvertenza"
      },
      {
         "ERROR",
         "Errore"
      },
      {
         "NOT_AVAILABLE",
         "Non disponibile"
      },
      {
         "NOT_APPLICABLE",
         "n/a"
      },
      {
         "SITE_TYPE_PRIMARY",
         "Database primario"
      },
      {
         "SITE_TYPE_STANDBY",
         "Database in standby"
      },
      {
         "stbyArchDest",
         "Posizione archivio in standby"
      },
      {
         "QUESTION_MARK",
         "?"
      },
      {
         "APPLY_SUCCESS",
         "Tutte le modifiche sono state applicate."
      },
      {
         "NOT_SUPPORTED",
         "Funzione non supportata per la versione {0}"
      },
      {
         "SET_STATE_OFFLINE",
         "Imposta stato: non in linea."
      },
      {
         "RESET_SUCCESS",
         "Reimpostazione completata."
      },
      {
         "LOGIN",
         "Login Data Guard"
      },
      {
         "STANDBY_DATABASE",
         "Database in standby"
      },
      {
         "PRIMARY_DATABASE",
         "Database primario"
      },
      {
         "STANDBY_DATABASE_LC",
         "database in standby"
      },
      {
         "PRIMARY_DATABASE_LC",
         "database primario"
      },
      {
         "NO_SELECTION_ERROR",
         "Nessun database selezionato."
      },
      {
         "NO_CONNECTION_ERROR",
         "Nessuna connessione al database."
      },
      {
         "NO_SITE_ERROR",
         "Informazioni sul sito non trovate nella configurazione Data Guard."
      },
      {
         "NO_CREDENTIALS_ERROR",
         "Nessuna credenziale disponibile per l'oggetto"
      },
      {
         "NO_HOST_CREDENTIALS_ERROR",
         "Nessuna credenziale host disponibile per l''host {0}"
      },
      {
         "NO_DB_CREDENTIALS_ERROR",
         "Nessuna credenziale database disponibile per il database {0}"
      },
      {
         "NO_DISCOVERED_ERROR",
         "Nessuna informazione di ricerca disponibile per l''oggetto {0}"
      },
      {
         "BAD_HOST_CREDENTIALS_ERROR",
         "Credenziali host non valide."
      },
      {
         "REMOTE_OP_ERROR",
         "Operazione remota non riuscita."
      },
      {
         "SQLPLUS_ERROR",
         "Errore SQLPLUS:"
      },
      {
         "USERNAME_ERROR",
         "Non è stato specificato alcun nome utente o password."
      },
      {
         "ERROR_MAIN_TEXT",
         "Esaminare e correggere il seguente o i seguenti errori, quindi ripetere l'operazione."
      },
      {
         "CLONE_JOB_NAME",
         "DataGuardCreateStandby"
      },
      {
         "CLONE_JOB_TIMEOUT",
         "Timeout durante l'attesa del completamento del job di copia del database."
      },
      {
         "CLONE_JOB_FAILED",
         "Il processo di creazione di standby non può procedere perché il job {0} non è riuscito. Esaminare il log di job per questo job, risolvere il problema, quindi ripetere la creazione di standby."
      },
      {
         "DIR_EXISTS_ERR",
         "La directory {0} non esiste sull''host {1}."
      },
      {
         "NO_EMD_ERROR",
         "Impossibile individuare EMD per l''oggetto {0}, tipo {1}."
      },
      {
         "CREATE_ERROR",
         "Errore di aggiunta del database in standby"
      },
      {
         "NO_LINK_ERROR",
         "Il collegamento alla pagina {0} non è disponibile."
      },
      {
         "SYSDBA_REQUIRED_ERROR",
         "Per eseguire questa operazione è necessario essere connessi come utente con privilegi SYSDBA."
      },
      {
         "SELECT_NONE",
         "Nessuna selezione."
      },
      {
         "MB",
         "MB"
      },
      {
         "KB",
         "KB"
      },
      {
         "GB",
         "GB"
      },
      {
         "RESTART_ADD_STANDBY",
         "Riavvia/Aggiungi database in standby"
      },
      {
         "ONLINE",
         "In linea"
      },
      {
         "OFFLINE",
         "Non in linea"
      },
      {
         "APPLY_OFF",
         "Applicazione di log non attiva"
      },
      {
         "TRANSPORT_OFF",
         "Trasporto di log non attivo"
      },
      {
         "READ_ONLY",
         "Sola lettura"
      },
      {
         "DISABLED_STATE",
         "Disabilitato"
      },
      {
         "CREATION_IN_PROGRESS",
         "Creazione in corso"
      },
      {
         "CREATION_UNKNOWN",
         "Stato di creazione sconosciuto"
      },
      {
         "ONLINE_PRIMARY",
         "In linea"
      },
      {
         "ONLINE_PHYSICAL",
         "In linea"
      },
      {
         "ONLINE_LOGICAL",
         "In linea"
      },
      {
         "APPLY_OFF_PHYS",
         "Applicazione di log non attiva"
      },
      {
         "APPLY_OFF_LOG",
         "Applicazione di log non attiva"
      },
      {
         "XPT_OFF",
         "Trasporto di log non attivo"
      },
      {
         "ENABLED",
         "Abilitato"
      },
      {
         "DISABLED",
         "Disabilitato"
      },
      {
         "ROLE_TIP_CURR",
         "Il database è attualmente nel ruolo {0}. Le eventuali modifiche hanno effetto immediato."
      },
      {
         "ROLE_TIP_OPP",
         "Il database è attualmente nel ruolo {0}. Le eventuali modifiche hanno effetto dopo una modifica del ruolo (switchover o failover)."
      },
      {
         "PRIMARY_ROLE",
         "primario"
      },
      {
         "STANDBY_ROLE",
         "standby"
      },
      {
         "LOGICAL",
         "logico"
      },
      {
         "PHYSICAL",
         "fisico"
      },
      {
         "PRIMARY",
         "Primario"
      },
      {
         "STANDBY",
         "Standby"
      },
      {
         "PRIMARY_CLUSTER",
         "Database cluster primario"
      },
      {
         "PHYSICAL_STANDBY",
         "Standby fisico"
      },
      {
         "LOGICAL_STANDBY",
         "Standby logico"
      },
      {
         "LOGICAL_CLUSTER",
         "Database cluster in standby logico"
      },
      {
         "PHYSICAL_CLUSTER",
         "Database cluster in standby fisico"
      },
      {
         "UNKNOWN_TYPE",
         "Sconosciuto"
      },
      {
         "PRIMARY_SITEMAP",
         "Primario"
      },
      {
         "PHYSICAL_SITEMAP",
         "Standby fisico"
      },
      {
         "LOGICAL_SITEMAP",
         "Standby logico"
      },
      {
         "SWITCH_LOG_FILE",
         "Cambia file di log"
      },
      {
         "EDIT_PROPERTIES",
         "Modifica proprietà"
      },
      {
         "EDIT",
         "Modifica"
      },
      {
         "Dependency",
         "Dipendenza"
      },
      {
         "LsbyMaxSga",
         "SGA massima (MB)"
      },
      {
         "LsbyMaxServers",
         "Numero massimo di server"
      },
      {
         "LsbyMaxEventsRecorded",
         "Numero massimo di eventi registrati"
      },
      {
         "LsbyTxnConsistency",
         "Livello di coerenza delle transazioni"
      },
      {
         "LsbyRecordSkipErrors",
         "Registra errori saltati"
      },
      {
         "LsbyRecordSkipDdl",
         "Registra DDL saltate"
      },
      {
         "LsbyRecordAppliedDdl",
         "Registra DLL applicate"
      },
      {
         "StandbyArchiveDest",
         "Posizione archivio in standby"
      },
      {
         "LogArchiveTrace",
         "Trace archivio di log"
      },
      {
         "ReopenSecs",
         "Intervallo di tentativi (secondi)"
      },
      {
         "LogArchiveMaxProcesses",
         "Numero massimo di processi archivio di log"
      },
      {
         "LogArchiveFormat",
         "Formato archivio di log"
      },
      {
         "AsyncBlocks",
         "Blocchi asincroni"
      },
      {
         "AlternateLocation",
         "Posizione di standby alternativa"
      },
      {
         "LogArchiveMinSucceedDest",
         "Destinazioni riuscite"
      },
      {
         "DbFileNameConvert",
         "Conversione del nome file del database"
      },
      {
         "LogFileNameConvert",
         "Conversione nome file di log"
      },
      {
         "DelayMins",
         "Ritardo applicazione (minuti)"
      },
      {
         "Binding",
         "Associazione"
      },
      {
         "MaxFailure",
         "Numero massimo di errori"
      },
      {
         "ArchiveLagTarget",
         "Oggetto periodo precedente archivio (secondi)"
      },
      {
         "LsbySkipTxnTable",
         "Salta tabella delle transazioni"
      },
      {
         "LsbySkipTable",
         "Tabella da saltare"
      },
      {
         "LogShipping",
         "Invio di log"
      },
      {
         "LogXptMode",
         "Modalità di trasporto di log"
      },
      {
         "StandbyFileManagement",
         "Gestione di file di standby"
      },
      {
         "ApplyNoDelay",
         "Annulla ritardo applicazione"
      },
      {
         "ApplyParallel",
         "Processi di recupero gestiti"
      },
      {
         "SWITCHOVER_TITLE",
         "Conferma: switchover a {0}"
      },
      {
         "SWITCHOVER_INTRO_SWITCH_LOGICAL_INFO",
         "Uno switchover causerà lo scambio di ruoli tra il database primario e il database in standby. Poiché {0} è un database in standby logico, non è necessario chiudere e riavviare i database primario e in standby. L''operazione di switchover non può essere annullata."
      },
      {
         "SWITCHOVER_INTRO_SWITCH_PHYSICAL_INFO",
         "Uno switchover causerà lo scambio di ruoli tra il database primario e il database in standby. Poiché {0} è un database in standby fisico, i database primario e in standby verranno chiusi e riavviati. L''operazione di switchover non può essere annullata."
      },
      {
         "SWITCHOVER_INTRO_SWITCH_INFO2",
         "I database in standby non coinvolti nello switchover continueranno a funzionare normalmente dopo lo switchover."
      },
      {
         "SWITCHOVER_INTRO_SESSIONS",
         "Le sessioni attive connesse al database primario verranno chiuse automaticamente durante l'operazione di switchover."
      },
      {
         "SWITCHOVER_INTRO_SESSIONS_LOGICAL",
         "Le sessioni utente connesse al database primario possono essere coinvolte dopo il passaggio del database al ruolo di standby logico."
      },
      {
         "SWITCHOVER_SUMMARY_PAGE_SWITCH_WARNING",
         "I database in standby fisico coinvolti nello switchover verranno riavviati."
      },
      {
         "SWITCHOVER_CONFIRM",
         "Si è certi di voler eseguire lo switchover a {0}?"
      },
      {
         "SWITCHOVER_CONFIG_PRIMARY_ENABLED",
         "Abilitare il database primario per l'esecuzione dell'operazione di switchover."
      },
      {
         "SWITCHOVER_CONFIG_PRIMARY_ONLINE",
         "Per eseguire un'operazione di switchover, il database primario deve essere in linea."
      },
      {
         "SWITCHOVER_CONFIG_PRIMARY_STATUS",
         "Per eseguire un'operazione di switchover, lo stato del database primario non deve contenere errori."
      },
      {
         "SWITCHOVER_CONFIG_SWITCH_STANDBY_VIABLE",
         "Non sono disponibili siti in standby per eseguire l'operazione di switchover. Verificare il funzionamento del sito in standby di cui si dispone, quindi riavviare la procedura guidata."
      },
      {
         "SWITCHOVER_BAD_TARGET",
         "Impossibile eseguire lo switchover a un database in standby disabilitato, aperto in sola lettura, con l'applicazione di log disattivata o in stato di errore."
      },
      {
         "SWITCHOVER_LOGICAL_WARNING",
         "Si è scelto di eseguire lo switchover a un database in standby logico. Dopo lo switchover, i database in standby fisico nella configurazione non funzioneranno più e dovranno essere ricreati. Se questo non è accettabile, annullare lo switchover adesso."
      },
      {
         "SWITCHOVER_CONFIG_SWITCH_STANDBY_OFFLINE",
         "La configurazione contiene uno o più siti in standby che hanno risorse di database non in linea. Dopo lo switchover, è necessario ricreare i database in standby non in linea prima di poterli utilizzare come database in standby nel nuovo sito primario."
      },
      {
         "SWITCHOVER_STEP_SWITCHOVER",
         "Scambio dei siti primario e in standby"
      },
      {
         "SWITCHOVER_PROGRESS_SWITCHOVER",
         "Scambio dei siti primario e in standby."
      },
      {
         "SWITCHOVER_PROGRESS_SWITCHOVER_ERR",
         "Errore durante la comunicazione con il broker Data Guard durante lo switchover. {0}"
      },
      {
         "SWITCHOVER_NOT_DISCOVERED",
         "È necessario trovare sia il database primario che il database in standby per eseguire uno switchover."
      },
      {
         "FAILOVER_TITLE",
         "Conferma: failover su {0}"
      },
      {
         "FAILOVER_REDIRECT_TITLE",
         "Conferma: reindirizzamento a {0}"
      },
      {
         "FAILOVER_INTRO_FAIL_LOGICAL_INFO",
         "Un failover determinerà il cambiamento del database in standby in database primario. Poiché {0} è un database in standby logico, non è necessario chiuderlo e riavviarlo. L''operazione di failover non può essere annullata."
      },
      {
         "FAILOVER_INTRO_FAIL_PHYSICAL_INFO",
         "Un failover determinerà il cambiamento del database in standby in database primario. Poiché {0} è un database in standby fisico, verrà chiuso e riavviato. L''operazione di failover non può essere annullata."
      },
      {
         "FAILOVER_FAILTYPE_TITLE",
         "Seleziona opzione di failover"
      },
      {
         "FAILOVER_NOT_DISCOVERED",
         "È necessario trovare il database (e l'host) in standby per eseguire un failover."
      },
      {
         "FAILOVER_HOST_LOGIN_MSG",
         "Il database {1} verrà riavviato. Fornire le credenziali del sistema operativo per un utente che sia in grado di accedere alla Oracle home per questo database sull''host {0}."
      },
      {
         "RAC_FAILOVER_HOST_LOGIN_MSG",
         "Il database {1} verrà riavviato. Fornire le credenziali del sistema operativo per un utente che sia in grado di accedere alla Oracle home per questo database sul cluster {0}."
      },
      {
         "FAILOVER_FAILTYPE_COMPLETE",
         "Completo"
      },
      {
         "FAILOVER_FAILTYPE_IMMEDIATE",
         "Immediato"
      },
      {
         "FAILOVER_SUMMARY_PAGE_FAIL_WARNING",
         "I database in standby fisico coinvolti nel failover verranno riavviati."
      },
      {
         "FAILOVER_CONFIRM_GRACEFUL_ACTION",
         "Dopo un failover normale, è necessario ricreare il database primario originale prima che possa essere utilizzato come destinazione in standby nel nuovo sito primario."
      },
      {
         "FAILOVER_CONFIRM_FORCED_ACTION",
         "Dopo un failover forzato, è necessario ricreare il database primario originale e gli altri database in standby fisico prima di poterli utilizzare come database in standby nel nuovo sito primario."
      },
      {
         "FAILOVER_CONFIRM",
         "Si è certi di voler eseguire il failover su {0}?"
      },
      {
         "FAILOVER_CONFIG_IS_PRIMARY",
         "La configurazione Data Guard è attualmente connessa tramite il database primario, per cui non si sono verificati errori nel sito primario.\n\nSi è certi di voler continuare?"
      },
      {
         "FAILOVER_CONFIG_PRIMARY_RUNNING",
         "Se il database primario originale è ancora in esecuzione, è necessario chiuderlo manualmente affinché il failover venga completato. Verificare che il database primario originale sia chiuso prima di continuare."
      },
      {
         "FAILOVER_CONTEXTDB_WARNING",
         "Si è attualmente connessi al database primario. È necessario chiudere manualmente il database primario affinché il failover venga completato. Verificare che il database primario originale sia chiuso prima di continuare."
      },
      {
         "FAILOVER_CONFIG_FAIL_STANDBY_VIABLE",
         "Non sono disponibili siti in standby per eseguire l'operazione di failover. Verificare il funzionamento del sito in standby di cui si dispone, quindi riavviare la procedura guidata."
      },
      {
         "FAILOVER_COMPLETE_INFO",
         "Tutte le operazioni di redo disponibili verranno applicate al database in standby, riducendo la perdita di dati. Si consiglia questo tipo di failover."
      },
      {
         "FAILOVER_IMMEDIATE_INFO",
         "Non verranno applicati altri dati al database in standby; si può verificare una perdita di dati. Questo è il tipo di failover più veloce."
      },
      {
         "FAILOVER_REDIRECT_MSG",
         "Per eseguire un failover, è necessario essere connessi al database in standby che è oggetto del failover. Se si continua con il failover, si verrà reindirizzati al database in standby {0}. Se non è già stato eseguito il login a {0}, verrà richiesto di eseguirlo."
      },
      {
         "FAILOVER_REDIRECT_CONFIRM",
         "Procedere con il failover?"
      },
      {
         "FAILOVER_STEP_FAILOVER",
         "Failover sul sito primario designato in corso"
      },
      {
         "FAILOVER_STEP_SHUTDOWN_PRMY",
         "Chiusura del database primario originale in corso"
      },
      {
         "FAILOVER_STEP_RESTART_PRMY",
         "Riavvio del database primario designato in corso"
      },
      {
         "FAILOVER_STEP_RESTART_STBY",
         "Riavvio del database in standby designato in corso"
      },
      {
         "FAILOVER_PROGRESS_STBY_BEO_ERR",
         "Errore durante il recupero dell''oggetto backend in standby. {0}"
      },
      {
         "FAILOVER_PROGRESS_PRMY_BEO_ERR",
         "Errore durante il recupero dell''oggetto backend primario. {0}"
      },
      {
         "FAILOVER_PROGRESS_FAILOVER",
         "Failover sul sito primario designato in corso."
      },
      {
         "FAILOVER_PROGRESS_FAILOVER_ERR",
         "Errore durante la comunicazione con il broker Data Guard durante il failover. {0}"
      },
      {
         "FAILOVER_PROGRESS_SHUTDOWN_PRMY",
         "Chiusura del database primario originale {0} in corso."
      },
      {
         "FAILOVER_PROGRESS_SHUTDOWN_PRMY_ERR",
         "Errore durante la chiusura del database primario originale. {0}"
      },
      {
         "FAILOVER_PROGRESS_RESTART_PRMY",
         "Riavvio del database primario designato in corso {0}."
      },
      {
         "FAILOVER_PROGRESS_RESTART_PRMY_ERR",
         "Errore durante il riavvio del database primario designato. {0}"
      },
      {
         "FAILOVER_PROGRESS_RESTART_STBY",
         "Riavvio del database in standby designato {0} in corso."
      },
      {
         "FAILOVER_PROGRESS_RESTART_STBY_ERR",
         "Errore durante il riavvio del database in standby designato. {0}"
      },
      {
         "FAILOVER_PROGRESS_SHUTDOWN_DB_ERR",
         "Errore durante la chiusura del database. {0}"
      },
      {
         "FAILOVER_PROGRESS_STARTUP_DB_ERR",
         "Errore durante l''avvio del database. {0}"
      },
      {
         "FAILOVER_PROGRESS_BEGIN_ALERT_LOG",
         "Recupero dell''alert log per il database primario designato {0} in corso..."
      },
      {
         "DATA_GUARD_NOT_ACCESSIBLE",
         "Data Guard Manager richiede più privilegi di database di quelli attualmente concessi. Per ulteriori informazioni, contattare il DBA."
      },
      {
         "DATA_GUARD",
         "Data Guard"
      },
      {
         "MAX_PROT",
         "Protezione massima"
      },
      {
         "MAX_AVAIL",
         "Disponibilità massima"
      },
      {
         "MAX_PERF",
         "Prestazioni massime"
      },
      {
         "PERF_OVER",
         "Panoramica delle prestazioni"
      },
      {
         "APPLY_RATE_MB",
         "Dati applicati (MB)"
      },
      {
         "ARCHIVE_RATE_MB",
         "Dati archiviati (MB)"
      },
      {
         "LOG_FILE_STATUS",
         "Riepilogo dei servizi di log"
      },
      {
         "LOG_FILE_STATUS_DESC",
         "Mostra lo stato corrente e lo stato di avanzamento dei servizi di trasporto e di applicazione di log."
      },
      {
         "PROG_INC",
         "Avanzamento"
      },
      {
         "PROG_INC_DESC",
         " indica che il valore % di completamento è aumentato dall'ultimo aggiornamento di questa pagina."
      },
      {
         "PROG_SAME",
         "Nessun avanzamento"
      },
      {
         "PROG_SAME_DESC",
         " indica che il valore % di completamento non è cambiato dall'ultimo aggiornamento di questa pagina."
      },
      {
         "PRIMARY_DB",
         "Database primario"
      },
      {
         "DG_STATUS",
         "Stato Data Guard"
      },
      {
         "NAME",
         "Nome"
      },
      {
         "HOST",
         "Host"
      },
      {
         "PROT_MODE",
         "Modalità di protezione"
      },
      {
         "STATE",
         "Stato"
      },
      {
         "CURRENT_LOG",
         "Log corrente"
      },
      {
         "REMOVE",
         "Rimuovi"
      },
      {
         "SWITCHOVER",
         "Switchover"
      },
      {
         "FAILOVER",
         "Failover"
      },
      {
         "LINKS",
         "Collegamenti"
      },
      {
         "REMOVE_CONFIG",
         "Rimuovi configurazione Data Guard"
      },
      {
         "VERIFY",
         "Verifica"
      },
      {
         "PDL",
         "Riepilogo avanzamento database in standby"
      },
      {
         "PDL_DESC",
         "Questo grafico mostra la quantità di dati che ciascun database in standby non ha ancora ricevuto e applicato."
      },
      {
         "DNRL",
         "Dati non ricevuti (log)"
      },
      {
         "DNAL",
         "Dati non applicati (log)"
      },
      {
         "DNRMB",
         "Dati non ricevuti (MB)"
      },
      {
         "DNAMB",
         "Dati non applicati (MB)"
      },
      {
         "STBY_DB",
         "Database in standby"
      },
      {
         "ADD_STBY_DB",
         "Aggiungi database in standby"
      },
      {
         "NO_DATA",
         "Nessun dato disponibile"
      },
      {
         "PAGE_REFRESHED",
         "Pagina aggiornata {0}"
      },
      {
         "EDIT_DG",
         "Modifica proprietà {0}: {1}"
      },
      {
         "NAME",
         "Nome"
      },
      {
         "STATUS",
         "Stato"
      },
      {
         "TYPE",
         "Tipo"
      },
      {
         "RESET",
         "Reimposta"
      },
      {
         "RESET_DESC",
         "Reimposta i servizi di log dopo un'avvertenza o un errore."
      },
      {
         "RELATED_STATUS",
         "Stato correlato"
      },
      {
         "DG_STATE",
         "Stato"
      },
      {
         "GENERAL",
         "Generale"
      },
      {
         "APPLY",
         "Applica"
      },
      {
         "REVERT",
         "Ripristina"
      },
      {
         "PRIM_ROLE",
         "Proprietà ruolo primario"
      },
      {
         "STBY_ROLE",
         "Proprietà ruolo in standby"
      },
      {
         "COMM_ROLE",
         "Proprietà comuni"
      },
      {
         "COMM_TIP",
         "Le proprietà comuni non sono specifiche di un ruolo e sono sempre valide. Le proprietà comuni modificate avranno effetto immediato."
      },
      {
         "ENABLED_HDR",
         "Opzioni di controllo"
      },
      {
         "DETAILS",
         "Per informazioni dettagliate fare clic su"
      },
      {
         "DETAILS2",
         "Dettagli"
      },
      {
         "HIDE_ADV",
         "Nascondi proprietà avanzate"
      },
      {
         "SHOW_ADV",
         "Mostra proprietà avanzate"
      },
      {
         "DELAYMINS_DESC",
         "Numero di minuti di ritardo per l'applicazione dei redo log archiviati."
      },
      {
         "LOGSHIP_DESC",
         "Disabilita l'invio di log a questo database in standby."
      },
      {
         "ADDARCH_DESC",
         "Attributi aggiuntivi archivio di log (ad esempio reopen=15 max_failure=10 net_timeout=30)."
      },
      {
         "DBFILE_DESC",
         "Converte i nomi dei file di dati primari in nomi di file in standby\n(ad esempio \"/private1/prmy1/df1\", \"/private1/stby1/df1\" )."
      },
      {
         "LOGFILE_DESC",
         "Converte i nomi dei redo log file primari in nomi di redo log file in standby."
      },
      {
         "LOGXPT_DESC",
         "Metodo utilizzato per trasportare i log archiviati a questo database in standby."
      },
      {
         "LOGARCHMAXPROT_DESC",
         "Numero di processi Archiver da utilizzare."
      },
      {
         "ARCHLAG_DESC",
         "Aumenta la disponibilità dei dati forzando un log switch a questo intervallo."
      },
      {
         "LOGARCHTRACE_DESC",
         "Livello di output di trace generato dai processi Data Guard."
      },
      {
         "LOGARCHFORM_DESC",
         "Specifica il formato dei nomi file dei redo log file archiviati."
      },
      {
         "ALTERNATE_DESC",
         "Utilizzare questa posizione alternativa dopo un errore di archiviazione, ad esempio se la posizione di standby originale è piena."
      },
      {
         "STANDBYARCHDEST_DESC",
         "Posizione sull'host in standby per i redo log archiviati."
      },
      {
         "STANDBYARCHDEST_DESC_REC",
         "Posizione sull'host in standby per i redo log archiviati. Questa posizione può essere costituita da una normale directory o dall'area di recupero flash."
      },
      {
         "STANDBYARCHDEST_DESC_REC_IN_USE",
         "Un'area di recupero flash è attualmente utilizzata per i redo log archiviati."
      },
      {
         "WARNING_PROPERTY_DB_TOOLTIP",
         "Il valore Data Guard è diverso dal valore del database corrente ({0})"
      },
      {
         "WARNING_PROPERTY_SPFILE_TOOLTIP",
         "Il valore Data Guard è diverso dal valore dello SPFILE corrente ({0})"
      },
      {
         "WARNING_PROPERTY_BOTH_TOOLTIP",
         "Il valore Data Guard è diverso dal valore corrente nel database ({0}) e nello SPFILE ({1})"
      },
      {
         "LAST_RECV_LOG",
         "Ultimo log ricevuto"
      },
      {
         "LAST_APPL_LOG",
         "Ultimo log applicato"
      },
      {
         "SEVERITY",
         "Severità"
      },
      {
         "REFRESH_PAGE",
         "Aggiorna pagina"
      },
      {
         "LOGIN_DB_TITLE",
         "Login al database: {0}"
      },
      {
         "LOGIN_DB_MSG",
         "È necessaria una connessione al database {0} per il completamento di questa operazione. Fornire le credenziali di login per connettersi al database come utente con privilegi SYSDBA."
      },
      {
         "LOGIN_HOST_TITLE",
         "Login all''host: {0}"
      },
      {
         "LOGIN_CLUSTER_TITLE",
         "Login al cluster: {0}"
      },
      {
         "PM_EDIT_HEADER",
         "Modifica modalità di protezione: seleziona"
      },
      {
         "PM_EDIT_MAX_PROT",
         "Protezione massima"
      },
      {
         "PM_EDIT_MAX_AVAIL",
         "Disponibilità massima"
      },
      {
         "PM_EDIT_MAX_PERF",
         "Prestazioni massime"
      },
      {
         "PM_EDIT_DESC",
         "Data Guard fornisce più modalità di protezione. Le modalità di protezione più alte riducono la perdita di dati ma possono influire sulle prestazioni del database primario. Quando si passa a Protezione massima o a Disponibilità massima, è necessaria una connessione SYSDBA al database primario e a tutti i database in standby per stabilire se sono necessari i redo log in standby."
      },
      {
         "PM_EDIT_BOUNCE_TIP",
         "L'aggiornamento della modalità di protezione richiederà un riavvio del database primario."
      },
      {
         "PM_EDIT_MAX_PROT_DESC",
         "Fornisce il livello più alto di protezione dei dati. Nessun dato andrà perso. Possibile tempo di inattività del database primario in caso di perdita di connettività al database in standby. Richiede l'impostazione della modalità di trasporto di log SYNC su almeno un database in standby."
      },
      {
         "PM_EDIT_MAX_AVAIL_DESC",
         "Fornisce un livello molto alto di protezione dei dati. Nessun tempo di inattività del database primario in caso di perdita di connettività al database in standby ma i dati potrebbero differire. Richiede l'impostazione della modalità di trasporto di log SYNC su almeno un database in standby."
      },
      {
         "PM_EDIT_MAX_PERF_DESC",
         "Nessun impatto sulle prestazioni nel database primario. Fornisce un alto livello di protezione dei dati con la modalità di trasporto di log ASYNC. Può essere inoltre utilizzato con la modalità di trasporto di log ARCH."
      },
      {
         "PM_EDIT_DIFF_ERR",
         "È necessario selezionare una modalità di protezione diversa da quella predefinita."
      },
      {
         "PM_EDIT_SRL_HEADER",
         "Modifica modalità di protezione: database e redo log in standby"
      },
      {
         "PM_EDIT_SRL_DB_HEADER",
         "Database in standby"
      },
      {
         "PM_EDIT_SRL_UPGRADE_INFO1",
         "È possibile selezionare uno o più dei seguenti database in standby per il supporto della modalità di protezione. La modalità di trasporto di log verrà impostata su SYNC per il database primario e il database o i database in standby selezionati."
      },
      {
         "PM_EDIT_SRL_UPGRADE_MAXPROT_INFO",
         "La Oracle consiglia la configurazione di almeno due database in standby fisico per supportare la modalità di protezione massima. Ciò consentirà al database primario di continuare a funzionare se un database in standby non è in grado di ricevere i dati di redo dal database primario."
      },
      {
         "PM_EDIT_SRL_UPGRADE_SUPPORT_TIP",
         "La selezione per uno o più database in standby è disabilitata perché supporta già la modalità di protezione."
      },
      {
         "PM_EDIT_SRL_UPGRADE_NONSUPPORT_TIP",
         "Uno o più database in standby non sono elencati perché non possono supportare la modalità di protezione. Vedere la Guida in linea per i dettagli."
      },
      {
         "PM_EDIT_SRL_SRL_HEADER",
         "Redo log in standby"
      },
      {
         "PM_EDIT_SRL_UPGRADE_SRL_INFO",
         "Verranno creati i redo log in standby per i seguenti database della configurazione. È possibile modificare i nomi file."
      },
      {
         "PM_EDIT_SRL_UPGRADE_ERR",
         "Non sono disponibili database in standby in grado di supportare la modalità di protezione scelta. È necessario disporre di almeno un database in standby che possa supportare la modalità di protezione scelta."
      },
      {
         "PM_EDIT_CONF_HEADER",
         "Conferma: Modifica modalità di protezione"
      },
      {
         "PM_EDIT_CONF_UPGRADE_PROMPT",
         "Si è certi di voler modificare la modalità di protezione in {0}?"
      },
      {
         "PM_EDIT_CONF_BOUNCE_DB_INFO",
         "Il database primario verrà riavviato."
      },
      {
         "PM_EDIT_CONF_BOUNCE_RAC_INFO",
         "È necessario riavviare le istanze primarie prima che abbia effetto la modalità di protezione."
      },
      {
         "PM_EDIT_CONF_BOUNCE_DB_CHECK",
         "Riavvia database primario adesso"
      },
      {
         "PM_EDIT_CONF_BOUNCE_RAC_CHECK",
         "Riavvia istanze primarie adesso"
      },
      {
         "PM_EDIT_CONF_DOWNGRADE_PROMPT",
         "Si è certi di voler modificare la modalità di protezione in Prestazioni massime?"
      },
      {
         "PM_EDIT_CONF_DOWNGRADE_INFO1",
         "Data Guard modificherà automaticamente tutti i database con la modalità di trasporto di log SYNC in ASYNC."
      },
      {
         "PM_EDIT_CONF_DOWNGRADE_TIP",
         "È possibile modificare la modalità di trasporto di log per qualsiasi database nella pagina di modifica delle proprietà del ruolo in standby."
      },
      {
         "PM_STANDBY_SEL_ERR",
         "È necessario selezionare almeno un database in standby."
      },
      {
         "PM_LOGIN_HOST_MSG",
         "È necessario riavviare il database primario per completare la modifica della modalità di protezione. Fornire le credenziali del sistema operativo per un utente che sia in grado di accedere alla Oracle home del database primario sull''host {0}."
      },
      {
         "RAC_PM_LOGIN_HOST_MSG",
         "È necessario riavviare il database primario per completare la modifica della modalità di protezione. Fornire le credenziali del sistema operativo per un utente che sia in grado di accedere alla Oracle home del database primario sul cluster {0}."
      },
      {
         "PM_UPDATED_COMPLETE",
         "L'aggiornamento della modalità di protezione è stato completato."
      },
      {
         "PM_UPDATED_BOUNCE_DB",
         "L'aggiornamento della modalità di protezione è stato completato e il database primario è stato riavviato."
      },
      {
         "PM_UPDATED_BOUNCE_RAC",
         "L'aggiornamento della modalità di protezione è stato completato e le istanze primarie sono state riavviate."
      },
      {
         "PM_UPDATED_NO_BOUNCE_DB",
         "L'aggiornamento della modalità di protezione è stato completato ma è necessario chiudere e riavviare il database primario per rendere valida la modalità di protezione."
      },
      {
         "PM_UPDATED_NO_BOUNCE_RAC",
         "L'aggiornamento della modalità di protezione è stato completato ma è necessario chiudere e riavviare le istanze primarie per rendere valida la modalità di protezione."
      },
      {
         "LOGXPTMODE_NAME",
         "Nome"
      },
      {
         "LOGXPTMODE_STANDBY_TYPE",
         "Ruolo"
      },
      {
         "SRL_SIZE",
         "Dimensione (MB)"
      },
      {
         "SRL_LOGFILE",
         "Nome file di log"
      },
      {
         "SRL_COUNT_OK",
         "Tutti i database dispongono di un numero sufficiente di redo log in standby."
      },
      {
         "SRL_PRIMARY_DB_CONN_ERR",
         "Non è stata trovata la connessione al database primario, necessaria per il recupero in linea delle informazioni dei redo log."
      },
      {
         "SRL_GET_ONLINE_ERR",
         "Impossibile recuperare in linea le informazioni dei redo log."
      },
      {
         "SRL_DB_CONN_GET_STANDBY_ERR",
         "Non è stata trovata una connessione al database necessaria per il recupero delle informazioni dei redo log in standby."
      },
      {
         "SRL_GET_STANDBY_ERR",
         "Impossibile recuperare le informazioni dei redo log in standby."
      },
      {
         "SRL_DB_CONN_SET_STANDBY_ERR",
         "Non è stata trovata una connessione al database necessaria per la creazione dei redo log in standby."
      },
      {
         "SRL_CREATE_STANDBY_ERR",
         "Impossibile creare i redo log in standby."
      },
      {
         "SRL_PRMY_OFFLINE_ERR",
         "Per il recupero in linea delle informazioni dei redo log in standby è necessario che il database primario sia abilitato e in linea."
      },
      {
         "SRL_PRMY_DBSTATE_ERR",
         "Per il recupero in linea delle informazioni dei redo log in standby è necessario che il database sia aperto o che ne sia stato eseguito il mount."
      },
      {
         "PRIMARY_DESC",
         "Questa sezione mostra le informazioni di stato Data Guard per il database primario."
      },
      {
         "LOG_FILE_DETAILS",
         "Dettagli del file di log"
      },
      {
         "LFD_INTRO",
         "Di seguito viene visualizzata una tabella per ogni database in standby nella configurazione. In essa sono elencati i redo log che non sono stati ricevuti dal database in standby e quelli ricevuti ma non applicati al database in standby. Sono inoltre riportate le informazioni correlate relative al trasporto dei log e all'applicazione a scopi diagnostici."
      },
      {
         "LFD_PRIMARY_CUR_LOG",
         "Log corrente primario"
      },
      {
         "LFD_PLOGS_HEADER",
         "Log correnti primari"
      },
      {
         "LFD_LOG_TRANSPORT_STATE",
         "Servizi di trasporto di log"
      },
      {
         "LFD_LOG_TRANSPORT_STATUS",
         "Stato del trasporto di log"
      },
      {
         "LFD_LOG_APPLY_STATE",
         "Servizi di applicazione di log"
      },
      {
         "LFD_LOG_STATE_ON",
         "Attivo"
      },
      {
         "LFD_LOG_STATE_OFF",
         "Non attivo"
      },
      {
         "LFD_APPLY_DELAY",
         "Ritardo applicazione (minuti)"
      },
      {
         "LFD_LOG_COL",
         "Log"
      },
      {
         "LFD_STATUS_COL",
         "Stato"
      },
      {
         "LFD_TIME_GEN_COL",
         "Ora di generazione"
      },
      {
         "LFD_TIME_COMP_COL",
         "Ora di completamento"
      },
      {
         "LFD_THREAD_COL",
         "Thread"
      },
      {
         "LFD_PTHREAD_COL",
         "Thread primario"
      },
      {
         "LFD_FIRST_SCN_COL",
         "Primo SCN (System Change Number)"
      },
      {
         "LFD_LAST_SCN_COL",
         "Ultimo SCN (System Change Number)"
      },
      {
         "LFD_SIZE_COL",
         "Dimensioni (KB)"
      },
      {
         "LFD_STATUS_NOT_APPLIED",
         "Non applicato"
      },
      {
         "LFD_STATUS_NOT_RECEIVED",
         "Non ricevuto"
      },
      {
         "LFD_TABLE_EMPTY",
         "Tutti i log sono stati ricevuti e applicati."
      },
      {
         "VERIFY_RFMPROCSTRTED",
         "DMON pronto per attività server DG"
      },
      {
         "VERIFY_RFMP_FO_SUBMIT",
         " Richiesta di switchover sottomessa"
      },
      {
         "VERIFY_RFMP_SO_SUBMIT",
         " Richiesta di switchover sottomessa"
      },
      {
         "VERIFY_RFMP_FO_IN_PROGRESS",
         " Failover in corso"
      },
      {
         "VERIFY_RFMP_SO_IN_PROGRESS",
         " Switchover in corso"
      },
      {
         "VERIFY_RFMP_WROP_IN_PROGRESS",
         " Operazione di scrittura in corso"
      },
      {
         "VERIFY_RFMP_OLD_PRIMARY",
         " Questo sito è un vecchio sito primario"
      },
      {
         "VERIFY_RFMP_HC_IN_PROGRESS",
         " Controllo dello stato in corso"
      },
      {
         "VERIFY_RFMP_HC_ENBL",
         " Controllo dello stato abilitato"
      },
      {
         "VERIFY_RFMP_BOOT_IN_PROGRESS",
         " Bootstrap in corso"
      },
      {
         "VERIFY_RFMP_RESTART_PENDING",
         " Riavvio in sospeso"
      },
      {
         "VERIFY_RFMP_SBYBOOT_PENDING",
         " Bootstrap in standby in sospeso"
      },
      {
         "VERIFY_RFMP_DEL_IN_PROGRESS",
         " Operazione di eliminazione in corso"
      },
      {
         "VERIFY_DMON_NOT_STARTED",
         "Il broker Data Guard non è avviato."
      },
      {
         "VERIFY_DMON_UNKNOWN",
         "Impossibile determinare lo stato del broker Data Guard."
      },
      {
         "VERIFY_OK",
         "OK"
      },
      {
         "VERIFY_DMON_BUSY",
         "Occupato"
      },
      {
         "VERIFY_DMON_PROCESS_REQUEST",
         " Il broker Data Guard è occupato nell'elaborazione delle richieste:"
      },
      {
         "VERIFY_DMON_REQUEST",
         " ID richiesta: {0}, operazione: {1}"
      },
      {
         "VERIFY_NO_CURRENTLOG",
         "Impossibile determinare il log corrente nel database primario. Il test del log switch verrà saltato."
      },
      {
         "VERIFY_DG_BROKER_OFF",
         "Il broker Data Guard non è avviato. Il parametro DG_BROKER_START è false."
      },
      {
         "VERIFY_NOT_COMPLETED",
         "Verifica non completata. Attendere o fare clic su Annulla..."
      },
      {
         "VERIFY_STEP_MON",
         "Controllo degli alert log in corso."
      },
      {
         "VERIFY_STEP_VER",
         "Verifica della modalità di protezione in corso."
      },
      {
         "VERIFY_STEP_CHK",
         "Controllo dello stato Data Guard in corso."
      },
      {
         "VERIFY_STEP_LOG",
         "Verifica del log switch in corso."
      },
      {
         "VERIFY_INITIALIZING",
         "Inizializzazione in corso."
      },
      {
         "VERIFY_STEP_HC",
         "Controllo dello stato in corso."
      },
      {
         "VERIFY_STEP_SW",
         "Cambio del log corrente in corso."
      },
      {
         "VERIFY_STEP_SRL",
         "Controllo dei redo log in standby in corso."
      },
      {
         "VERIFY_STEP_INC",
         "Controllo delle proprietà in corso."
      },
      {
         "VERIFY_STEP_UPD",
         "Aggiornamento delle informazioni Data Guard in corso."
      },
      {
         "VERIFY_STEP_DON",
         "Salvataggio di risultati dettagliati in corso."
      },
      {
         "VERIFY_STARTING_MON_ALERT",
         "Avvio del controllo di alert log in corso..."
      },
      {
         "VERIFY_CHECKING_STATUS",
         "Controllo dello stato Data Guard in corso"
      },
      {
         "VERIFY_CHECKING_IPROPS",
         "Controllo delle proprietà incoerenti in corso"
      },
      {
         "VERIFY_SWITCHING_LOG",
         "Cambio del file di log {0} in corso"
      },
      {
         "VERIFY_DONE",
         "Operazione completata"
      },
      {
         "VERIFY_DGI",
         "Informazioni Data Guard:"
      },
      {
         "VERIFY_SKIP_CHK",
         "Salto del controllo per il log applicato su {0} : {1}"
      },
      {
         "VERIFY_ERR_STATUS",
         "stato di errore"
      },
      {
         "VERIFY_DISABLED",
         "disabilitato"
      },
      {
         "VERIFY_NOT_ONLINE",
         "non in linea"
      },
      {
         "VERIFY_CHECKING_LOG",
         "Controllo del log applicato su {0} in corso"
      },
      {
         "VERIFY_DATA_PROT",
         "Impostazioni di protezione dati:"
      },
      {
         "VERIFY_PROT_MODE",
         "Modalità di protezione : {0}"
      },
      {
         "VERIFY_LOG_XPT",
         "Impostazioni modalità di trasporto di log:"
      },
      {
         "VERIFY_CHK_SRL",
         "Controllo dei redo log in standby in corso..."
      },
      {
         "VERIFY_SRLS_NEEDED",
         "(Redo log in standby necessari: {0})"
      },
      {
         "VERIFY_SRLS_RECOMMENDED",
         "(Redo log in standby consigliati: {0})"
      },
      {
         "VERIFY_UPDATE_DGSTATUS",
         "Aggiornamento del collegamento a Data Guard nella home page del database in corso..."
      },
      {
         "VERIFY_DB_NOTDISCOVERED",
         "Database {0} non trovato."
      },
      {
         "PROCESSING_COMPLETED",
         "Elaborazione completata."
      },
      {
         "PROCESSING_CANCELLED",
         "Elaborazione annullata."
      },
      {
         "DATA_GUARD_UNAVAILABLE",
         "Questo database non è configurato con il broker Data Guard. Per configurare un ambiente Data Guard, è possibile utilizzare la procedura guidata Aggiungi database in standby."
      },
      {
         "INFORMATION",
         "Informazioni"
      },
      {
         "DATA_GUARD_NOT_SUPPORTED",
         "Data Guard non supporta questa versione del database (deve essere 9.2 o successiva)."
      },
      {
         "LOGICAL_APPLY_FAILED_TXN",
         "Servizi di applicazione di log arrestati poiché non è riuscita la transazione ({0},{1},{2})"
      },
      {
         "DB_NOT_DISCOVERED",
         "Database {0} non trovato."
      },
      {
         "INSTANCE_NOT_DISCOVERED",
         "Istanza di database cluster {0} non trovata."
      },
      {
         "NO_PARENT_INFO",
         "Impossibile ottenere le informazioni del database superiore per l''istanza di database cluster {0}."
      },
      {
         "NO_APPLY_INST",
         "Impossibile determinare l'istanza di applicazione effettiva."
      },
      {
         "HOST_NOT_DISCOVERED",
         "Host {0} non rilevato."
      },
      {
         "TYPE",
         "Tipo"
      },
      {
         "STMT",
         "Istruzione"
      },
      {
         "SCHEMA",
         "Schema"
      },
      {
         "OBJ_NAME",
         "Nome oggetto"
      },
      {
         "STORED_PROC",
         "Stored procedure"
      },
      {
         "PROPERTY",
         "Proprietà"
      },
      {
         "NEW_VALUE",
         "Nuovo valore"
      },
      {
         "BROKER_VALUE",
         "Valore broker"
      },
      {
         "DB_VALUE",
         "Valore database"
      },
      {
         "SP_VALUE",
         "Valore SPFile"
      },
      {
         "CREATE_SRLS",
         "Creare i redo log in standby per il seguente o i seguenti database"
      },
      {
         "MULTIPLE_THREADS",
         "Più thread"
      },
      {
         "CLUSTER",
         "Cluster"
      },
      {
         "HOST_CLUSTER",
         "Host/Cluster"
      },
      {
         "VALUE",
         "Valore"
      },
      {
         "StandbyArchiveLocation",
         "Posizione archivio in standby"
      },
      {
         "PreferredApplyInstance",
         "Istanza di applicazione"
      },
      {
         "ActualApplyInstance",
         "Istanza di applicazione effettiva"
      },
      {
         "RealTimeApply",
         "Applicazione in tempo reale"
      },
      {
         "PREFERREDAPPLYINST_DESC",
         "Specifica l'istanza di database cluster che deve applicare i redo log."
      },
      {
         "ACTUALAPPLYINST_DESC",
         "L'istanza di database cluster effettiva che applica i redo log."
      },
      {
         "REALTIMEAPPLY_DESC",
         "Fa in modo che il redo venga applicato al momento della ricezione, riducendo il tempo di switchover/failover."
      },
      {
         "NOPREF",
         "<valore predefinito>"
      },
      {
         "LOGARCHTRACE_RACDESC",
         "Livello di output di trace generato dai processi Data Guard per ciascuna istanza di database cluster."
      },
      {
         "LOGARCHFORM_RACDESC",
         "Specifica il formato dei nomi file dei redo log file archiviati per ciascuna istanza di database cluster."
      },
      {
         "STANDBYARCHDEST_RACDESC",
         "Posizione dei redo log archiviati provenienti da un database primario per ciascuna istanza di database cluster."
      },
      {
         "REMOVE_CONFIG_HEADER",
         "Conferma: rimuovi configurazione Data Guard"
      },
      {
         "REMOVE_CONFIG_CONFIRM",
         "Si è certi di voler rimuovere la configurazione Data Guard dal controllo del broker Data Guard?"
      },
      {
         "REMOVE_CONFIG_TIP",
         "Questa azione rimuove in modo permanente la configurazione Data Guard. I database in standby rimarranno nello stato corrente. I log non verranno più inviati alle destinazioni in standby, a meno che non si specifichi di conservare le destinazioni in standby. Le funzioni di gestione e controllo Data Guard, inclusi gli avvisi, non saranno più disponibili."
      },
      {
         "REMOVE_CONFIG_CHECK",
         "Conserva tutte le destinazioni in standby nella configurazione di Data Guard. I log continueranno a essere inviati a tutte le destinazioni."
      },
      {
         "REMOVE_CONFIG_DONE",
         "La configurazione Data Guard è stata rimossa."
      },
      {
         "REMOVE_DB_HEADER",
         "Conferma: Rimuovi database in standby"
      },
      {
         "REMOVE_DB_CONFIRM",
         "Si è certi di voler rimuovere il database in standby {0} dal controllo del broker Data Guard?"
      },
      {
         "REMOVE_DB_TIP",
         "Il database in standby rimarrà nello stato corrente. I log non verranno più inviati a questa destinazione in standby, a meno che non si specifichi di conservare la destinazione in standby. Le funzioni di gestione e controllo Data Guard, inclusi gli avvisi, non saranno più disponibili per questo database."
      },
      {
         "REMOVE_DB_CHECK",
         "Conserva la destinazione corrispondente a questo database in standby. I log continueranno a essere inviati a tutte le destinazioni."
      },
      {
         "REMOVE_DB_DONE",
         "Il database in standby {0} è stato rimosso."
      },
      {
         "OK",
         "OK"
      },
      {
         "DG_OVERVIEW",
         "Panoramica"
      },
      {
         "OVERALL_STATUS",
         "Stato globale"
      },
      {
         "BROWSE_SESSIONS",
         "Sfoglia sessioni database primario"
      },
      {
         "STARTUP",
         "Avvio"
      },
      {
         "STARTUP_TIP",
         "Avvia il database in modalità MOUNTED utilizzando lo spfile predefinito."
      },
      {
         "STILL_CREATING",
         "Questa operazione non è supportata durante la creazione del database in standby."
      },
      {
         "ROLE",
         "Ruolo"
      },
      {
         "SHUTDOWN",
         "Inattivo"
      },
      {
         "PERFORMANCE",
         "Prestazioni"
      },
      {
         "ADDITIONAL_ADMIN",
         "Amministrazione aggiuntiva"
      },
      {
         "PERCENT_COMPLETED",
         "Completamento (%)"
      },
      {
         "VERIFY_DESC",
         "La verifica controlla le varie impostazioni dei database in standby."
      },
      {
         "VERIFY_TITLE",
         "Elaborazione: verifica"
      },
      {
         "VERIFY_LONG_DESC",
         "I risultati della verifica verranno visualizzati una volta completata l'operazione.\nÈ possibile premere Annulla per interrompere l'elaborazione in qualsiasi momento."
      },
      {
         "CV_RESULTS",
         "Per ulteriori informazioni controllare i risultati dettagliati."
      },
      {
         "CV_DETAILS",
         "Risultati dettagliati"
      },
      {
         "CV_TITLE",
         "Elaborazione: verifica completata"
      },
      {
         "CV_TITLE_ERR",
         " Con errori"
      },
      {
         "CV_TITLE_WARN",
         " Con avvertenze"
      }
      ,
      {
         "CV_IPROPS",
         "Proprietà incoerenti"
      },
      {
         "CV_IPROPS_DESC",
         "Una proprietà può essere incoerente se è stata modificata senza utilizzare il broker Data Guard (ad esempio utilizzando SQLPlus). Per rimuovere l'avvertenza, selezionare il valore appropriato (Utilizza valore broker o Utilizza valore database) e fare clic su OK."
      },
      {
         "CV_USE_BVALUE",
         "Utilizza valore broker"
      },
      {
         "CV_USE_DVALUE",
         "Utilizza valore database"
      },
      {
         "CV_IPROP_TIP",
         "È possibile anche utilizzare la pagina Modifica proprietà per modificare i singoli valori delle proprietà."
      },
      {
         "CV_SRLS",
         "Redo log in standby"
      },
      {
         "CV_SRLS_DESC",
         "I redo log in standby sono consigliati per tutte le modalità di trasporto e sono richiesti per alcune funzioni come applicazione in tempo reale e modalità di protezione elevate."
      },
      {
         "DG_HEAD",
         "Funzioni Data Guard"
      },
      {
         "DG_DESC",
         "Oracle Data Guard è una soluzione di protezione dei dati completa che fornisce tutti gli strumenti necessari alla creazione, alla gestione e al controllo dei database in standby. Oracle Data Guard 10G include le seguenti funzioni avanzate:"
      },
      {
         "DG_FEATURE1",
         "supporto integrato per Oracle Real Application Clusters;"
      },
      {
         "DG_FEATURE2",
         "creazione e gestione semplici di database in standby fisico e logico;"
      },
      {
         "DG_FEATURE3",
         "operazioni di switchover e failover automatiche;"
      },
      {
         "DG_FEATURE4",
         "capacità di controllo e avviso incorporate."
      },
      {
         "WAITING_FOR_LOG",
         "In attesa del log"
      },
      {
         "INACTIVE",
         "Non attivo"
      },
      {
         "NO_CANCEL",
         "Questo processo non può essere annullato e continuerà anche se la finestra del browser viene chiusa."
      },
      {
         "VERIFY_TIMED_OUT",
         "Timeout dopo {0} secondi in attesa dell''applicazione del log."
      },
      {
         "CREATE_PROC_TITLE",
         "Elaborazione: aggiungi database in standby"
      },
      {
         "CREATE_PROC_DESC",
         "Il processo di creazione di database in standby viene eseguito come job di Enterprise Manager."
      },
      {
         "CREATE_PROC_LONG_DESC",
         "Il job verrà sottomesso dopo il completamento di vari passi preliminari. Dopo il completamento di tutti i passi, si tornerà alla pagina di panoramica di Data Guard."
      },
      {
         "CREATE_PROC_CANCEL_TIP",
         "Il processo può essere annullato prima della sottomissione del job di creazione di database in standby."
      },
      {
         "CREATE_PROC_NO_CANCEL_TIP",
         "Il processo non può essere annullato in questo momento."
      },
      {
         "CREATE_PROC_DESC_EXSISTING",
         "Il database in standby verrà aggiunto alla configurazione Data Guard."
      },
      {
         "CREATE_PROC_LONG_DESC_EXISTING",
         "Una volta completato il processo, si tornerà alla pagina di panoramica di Data Guard."
      },
      {
         "CREATE_PROC_STEP1_CREATE",
         "Creazione della configurazione Data Guard."
      },
      {
         "CREATE_PROC_STEP1_ADD",
         "Aggiornamento della configurazione Data Guard."
      },
      {
         "CREATE_PROC_STEP2_EXISTING",
         "Aggiornamento dell'oggetto del database in standby."
      },
      {
         "CREATE_PROC_STEP2",
         "Preparazione del job di creazione del database in standby."
      },
      {
         "CREATE_PROC_STEP3",
         "Sottomissione del job di creazione del database in standby."
      },
      {
         "CREATE_PROC_STEP4",
         "Aggiunta dell'oggetto del database in standby."
      },
      {
         "CREATE_PROC_CANCELLED",
         "Creazione del database in standby annullata."
      },
      {
         "CREATE_PROC_NO_CANCEL",
         "La creazione del database in standby non può essere annullata a questo punto."
      },
      {
         "LOG_TRANSPORT_SERVICES",
         "Servizi di trasporto di log"
      },
      {
         "LOG_APPLY_SERVICES",
         "Servizi di applicazione di log"
      },
      {
         "LT_DESC",
         "I servizi di trasporto di log controllano il trasferimento automatico di dati di redo dal database primario a ogni database in standby."
      },
      {
         "LA_DESC",
         "I servizi di applicazione di log applicano automaticamente i dati di redo ai database in standby per gestire la coerenza transazionale con il database primario."
      },
      {
         "ONLINE_PRIMARY_DESC",
         "Il trasporto di log è attivo. Invio dei redo log archiviati a tutti i database in standby in corso."
      },
      {
         "XPT_OFF_DESC",
         "Il trasporto di log non è attivo. Non vengono inviati redo log archiviati."
      },
      {
         "ONLINE_PHYSICAL_DESC",
         "L'applicazione di log è attiva. Applicazione dei dati di redo archiviati in corso."
      },
      {
         "ONLINE_LOGICAL_DESC",
         "L'applicazione di log è attiva. Applicazione dei dati di redo log archiviati in corso."
      },
      {
         "APPLY_OFF_PHYS_DESC",
         "L'applicazione di log non è attiva. Non verranno applicati dati di redo log archiviati."
      },
      {
         "APPLY_OFF_LOG_DESC",
         "L'applicazione di log non è attiva. Non verranno applicati dati di redo log archiviati."
      },
      {
         "READ_ONLY_DESC",
         "L'applicazione di log non è attiva. Non verranno applicati dati di redo log archiviati. Il database in standby è aperto in sola lettura."
      },
      {
         "OFFLINE_DESC",
         "Il database è chiuso."
      },
      {
         "ENABLED_DESC",
         "Data Guard sta controllando attivamente questo database e tutte le funzioni di gestione Data Guard sono disponibili."
      },
      {
         "DISABLED_DESC",
         "Le funzioni di gestione e di controllo Data Guard, inclusi gli avvisi, non sono più disponibili. I servizi di log non saranno interessati."
      },
      {
         "VERIFY_WARNING",
         "WARNING: "
      },
      {
         "CV_WARNING",
         "Verifica completata con avvertenze."
      },
      {
         "CV_SUCCESS",
         "Verifica completata."
      },
      {
         "CREATION_FAILED",
         "Creazione non riuscita"
      },
      {
         "RECONNECT_SUCCESS",
         "La connessione al database è stata ristabilita dopo un errore di interruzione di connessione (ORA-3113)."
      },
      {
         "ENABLE_MSG",
         "Abilita il database"
      },
      {
         "ENABLE",
         "Abilita"
      },
      {
         "SO_PROCESSING",
         "Elaborazione: switchover"
      },
      {
         "FO_PROCESSING",
         "Elaborazione: failover"
      },
      {
         "SO_DESCRIPTION",
         "Switchover a {0}"
      },
      {
         "FO_DESCRIPTION",
         "Failover a {0}"
      },
      {
         "SO_LONG_DESCRIPTION",
         "Questo processo richiederà del tempo. Al completamento la pagina passerà automaticamente alla pagina di panoramica."
      },
      {
         "SO_SUCCESS",
         "Switchover completato"
      },
      {
         "FO_SUCCESS",
         "Failover completato"
      }
      ,
      {
         "VIEW_ALERT_DESC",
         "Fare clic sul collegamento all'alert log per visualizzare i dettagli dell'avanzamento in una nuova finestra del browser. Visualizza alert log: "
      },
      {
         "SO_STEP_SO",
         "Esecuzione della modifica al ruolo in corso."
      },
      {
         "SO_STEP_RESTART",
         "Riavvio dei database in corso."
      },
      {
         "SO_STEP_WAITING",
         "In attesa del completamento dello switchover."
      },
      {
         "FO_STEP_FO",
         "Esecuzione del failover in corso."
      },
      {
         "FO_STEP_RESTART",
         "Riavvio del database primario in corso."
      },
      {
         "FO_STEP_WAITING",
         "In attesa del completamento del failover."
      }
      ,
      {
         "RC_RECONNECT",
         "È necessario riconnettersi all'istanza di applicazione in standby per eseguire l'operazione."
      }
      ,
      {
         "VERIFY_SKIP_RAC",
         "Salto del log switch primario RAC. I log applicati non verranno controllati."
      }
      ,
      {
         "VERIFY_APPLINST_NOT_DISC",
         "Istanza RAC {0} non rilevata. "
      }
      ,
      {
         "VERIFY_AFFECT_SOFO",
         "Di conseguenza lo switchover o il failover potrebbe non riuscire."
      }
      ,
      {
         "LSBY_ADDED",
         "La voce è stata aggiunta alla tabella. Fare clic su Applica per salvare le modifiche in modo permanente."
      }
      ,
      {
         "LSBY_REMOVED",
         "La voce è stata rimossa dalla tabella. Fare clic su Applica per salvare le modifiche in modo permanente."
      }
      ,
      {
         "LSBY_ADD_SKIP_ERR",
         "Se l'istruzione restituisce un errore, non arrestare i servizi di applicazione di log."
      }
      ,
      {
         "LSBY_ALWAYS_SKIP",
         "Salta sempre questo tipo di istruzione."
      }
      ,
      {
         "LSBY_SKIP_TYPE",
         "Salta tipo di istruzione"
      }
      ,
      {
         "LSBY_STORED_PROC_TXT",
         "Stored procedure"
      }
      ,
      {
         "LSBY_OBJECT_NAME",
         "Nome oggetto"
      }
      ,
      {
         "LSBY_SCHEMA_TXT",
         "Schema"
      }
      ,
      {
         "LSBY_SQL_STMT",
         "Istruzione SQL"
      }
      ,
      {
         "LSBY_STMT_INFO",
         "Le istruzioni non riuscite provocano l'arresto del Logical Apply Engine. Saltare queste istruzioni e questi errori per evitare l'arresto dell'engine."
      }
      ,
      {
         "LSBY_TIP_INFO",
         "Fare clic su OK per aggiungere le modifiche alla tabella, quindi fare clic su Applica per salvare le modifiche in modo permanente."
      }
      ,
      {
         "LSBY_ADD_SKIP_HEADER",
         "Aggiungi voce tabella da saltare"
      }
      ,
      {
         "LSBY_PROP_HDR",
         "Proprietà standby logico"
      }
      ,
      {
         "LSBY_SKIP_EVENT_LOGGING",
         "Salta Event Logging"
      }
      ,
      {
         "LSBY_SKIP_EVENT_INFO",
         "Controlla il tipo di eventi registrati nella tabella DBA_LOGSTDBY_EVENTS."
      }
      ,
      {
         "LSBY_ADD_SKIP_TBL_TXT",
         "Specifica le istruzioni SQL che non si desidera applicare al database in standby logico."
      }
      ,
      {
         "LSBY_SKIP_TABLE_ENTRIES",
         "Voci tabella da saltare"
      }
      ,
      {
         "LSBY_SKIP",
         "Salta"
      }
      ,
      {
         "LSBY_SKIP_ERROR",
         "Errore"
      }
      ,
      {
         "CV_FIX_PROP",
         "Reimposta proprietà incoerenti utilizzando"
      }
      ,
      {
         "CV_FIX_BROKER",
         "Valore broker"
      }
      ,
      {
         "CV_FIX_DB",
         "Valore database"
      }
      ,
      {
         "INTERNAL_ERROR_DETAILS",
         "Vedere il log OMS per i dettagli."
      }
      ,
      {
         "PM_PROCESSING",
         "Elaborazione: modifica modalità di protezione"
      }
      ,
      {
         "PM_SHORT_DESC",
         "Modifica della modalità di protezione in {0}."
      }
      ,
      {
         "PM_STEP_CREATE_SRLS",
         "Creazione dei redo log in standby in corso."
      }
      ,
      {
         "PM_STEP_PROTMODE",
         "Modifica della modalità di protezione in corso."
      }
      ,
      {
         "PM_STEP_BOUNCE",
         "Riavvio del database primario in corso."
      }
      ,
      {
         "PERM_DISABLED",
         "Disabilitato permanentemente"
      }
      ,
      {
         "PERM_DISABLED_DESC",
         "Questo database è disabilitato permanentemente in questa configurazione. Sarà necessario crearlo nuovamente prima di poterlo utilizzare come database in standby per il database primario corrente."
      }
      ,
      {
         "FlashRecoveryArea",
         "Area di recupero flash"
      }
      ,
      {
         "RECOVERY_AREA_DESC",
         "Specifica l'area di memorizzazione predefinita dove si trovano i file di log di archivio e gli altri file del database."
      }
      ,
      {
         "LFD_RESETLOGS_COL",
         "Numero ID RESETLOGS"
      }
      ,
      {
         "LFD_STATUS_PARTIALLY_APPLIED",
         "Applicato parzialmente"
      }
      , 
      {
         "LFD_STATUS_COMMIT_TXN_APPLIED",
         "Transazioni applicate di cui è stato eseguito il commit"
      }
      ,
      {
         "RECOVERY_AREA_RACDESC",
         "Specifica l'area di memorizzazione predefinita dove si trovano i file di log di archivio e gli altri file del database per ogni istanza di database cluster."
      }
      ,
      {
         "CLEARED_BY_DG",
         "CANCELLATO da Data Guard ({0})"
      }
      ,
      {
         "MUST_BE_PRIMARY",
         "Per eseguire questa operazione, è necessario essere connessi al database principale."
      }
      ,
      {
         "CONFIRMATION",
         "Conferma"
      }
      ,
      {
         "SRLS_RECOMMENDED",
         "Sono consigliati redo log in standby."
      }
      ,
      {
         "SRLS_OK",
         "Fare clic su OK per creare redo log in standby."
      }
      ,
      {
         "VERIFY_DB_NEED_RENAME",
         "Il nome broker ({0}) e il nome oggetto ({1}) non corrispondono."
      }
      ,
      {
         "VERIFY_DB_NEED_DORENAME",
         "Il nome broker verrà modificato affinché corrisponda al nome oggetto."
      }
      ,
      {
         "VERIFY_SHOW_CONN_INFO",
         "Connesso all''istanza {0}:{1}"
      }
      ,
      {
         "VERIFY_NOT_CHECKED",
         "non verificato a causa della mancata corrispondenza del nome broker. Eseguire nuovamente la verifica."
      }
      ,
      {
         "USE_VERIFY_FOR_SRLS",
         "Utilizzare la funzione Verifica per creare redo log in standby."
      }
      ,
      {
         "ADD_DRWIZ_OPTIONS_PAGE_NAME_MSG3",
         "L'oggetto del database in standby verrà configurato con le credenziali di controllo SYSDBA. Se non si desidera che Enterprise Manager utilizzi credenziali SYSDBA per il controllo, cambiare le credenziali utilizzando la procedura guidata Configura database. Vedere la Guida in linea per ulteriori informazioni."
      }
      ,
      {
         "VERIFY_AGENT_STATUS",
         "Controllo dello stato dell'agente in corso"
      }
      ,
      {
         "VERIFY_CHECK_OH",
         "SUGGERIMENTO: assicurarsi che la Oracle home per questo database sia valida."
      }
      ,
      {
         "FAILOVER_SHUTDOWN_PRIMARY",
         "Il database primario è ancora in esecuzione. Verrà chiuso automaticamente se si sceglie di continuare."
      }
      ,
      {
         "AGENT_PING",
         "    Tentativo di esecuzione del ping dell'agente... "
      }
      ,
      {
         "NO_AGENT",
         "Agente non in esecuzione su {0}."
      }
      ,
      {
         "CANNOT_REACH_AGENT",
         "Impossibile contattare un agente sul database cluster "
      }
      ,
      {
         "RETRY_OPERATION",
         "Riprovare a eseguire l'operazione dopo che l'agente è stato avviato."
      }
      ,
      {
         "ADD_DRWIZ_OPTIONS_PAGE_DELETION_POLICY",
         "Elimina automaticamente i file di log archiviati per liberare spazio."
      }
      ,
      {
         "ADD_DRWIZ_OPTIONS_PAGE_DELETION_POLICY_TIP",
         "Configura l'area di recupero flash in modo che vengano eliminati i file di log archiviati e applicati se l'utilizzo dello spazio si avvicina alla dimensione specificata. La Oracle consiglia di selezionare questa opzione a meno che non si intenda utilizzare questo database in standby per eseguire i backup che comprendono i file di log archiviati."
      }
    };
}
