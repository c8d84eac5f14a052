/*
 * Supplies the Italian text for the datafile pages. ResourceBundle.getBundle picks this class when
 * the requested locale is Italian, then resolves each key against this table and falls back to the
 * parent bundle for any key missing here. The only behavior is handing the static key/value table
 * to ListResourceBundle, which does all of the lookup work.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Describes the resource strings for this package
 *
 * @see ListResourceBundle
 */
public
class DatafileMsg_it extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once, on the first key lookup, and copies the pairs into its own
   * map. Later getString or getObject calls read only that map.
   */
  @Override
	public
  Object[][] getContents()
  {
    // The shared static array is returned as is, without a copy. Each element must be a
    // two-element array holding a String key and a non-null value, or the first lookup throws.
    return contents;
  }

  /**
   * Keys stay the same across translations, and only the second element of each pair is
   * translated. Values such as FILE_SIZE_WITH_UNITS hold {0}, and the ERR_ entries hold {0} for
   * the datafile and {1} for the error text. These are positional markers in
   * java.text.MessageFormat style that a caller fills in.
   */
  static final Object[][] contents =
  {
     // LOCALIZE THIS
     {"TITLE_GENERAL", "Pagina generale file di dati"}
    ,{"TITLE_VIEW", "Vista file di dati"}
    ,{"NAME", "Nome"}
    ,{"FILE_NAME", "Nome file"}
    ,{"FILE_PATH", "Directory del file"}
    ,{"PATH", "Directory"}
    ,{"TABLESPACE", "Tablespace"}
    ,{"STATUS", "Stato"}
    ,{"FILE_SIZE", "Dimensione file"}
    ,{"SIZE", "Dimensione"}
    ,{"FILE_SIZE_WITH_UNITS", "Dimensione file ({0})"}
    ,{"AUTO_EXTEND", "Estensione automatica"}
    ,{"EXTEND_INCREMENT", "Incremento"}
    ,{"EXTEND_MAX_SIZE", "Dimensione massima del file"}
    ,{"HDR_GENERAL", "Generale"}
    ,{"HDR_STORAGE", "Memoria"}
    ,{"TAB_STORAGE", "Layout memoria"}
    ,{"TXT_BYTES", "Byte"}
    ,{"TXT_K_BYTES", "KB"}
    ,{"TXT_TM_BYTES", "MB"}
    ,{"TXT_G_BYTES", "GB"}
    ,{"TXT_T_BYTES", "TB"}
    ,{"TXT_ONLINE","In linea"}
    ,{"TXT_OFFLINE","Non in linea"}
    ,{"TXT_RECOVER","Non in linea (recupero necessario)"}
    ,{"TXT_UNLIMITED", "Illimitato"}
    ,{"TXT_VALUE", "Valore"}
    ,{"EM2GO_AUTO_EXTEND", "Estensione automatica"}
    ,{"TXT_AUTO_EXTEND", "Estensione automatica del file di dati se pieno (AUTOEXTEND)"}
    // Prompt Resources
    ,{"TXT_PLACE_ONLINE", "Si è certi di voler mettere il file di dati {0} in linea?"}
    ,{"TXT_TAKE_OFFLINE", "Si è certi di voler mettere il file di dati {0} fuori linea?"}
    ,{"TXT_PLACED_ONLINE", "File di dati {0} messo in linea."}
    ,{"TXT_TAKEN_OFFLINE", "File di dati {0} messo fuori linea."}
    ,{"ERR_PLACE_ONLINE","Collocazione del file di dati {0} in linea non riuscita con il seguente errore: {1}."}
    ,{"ERR_TAKE_OFFLINE","Collocazione del file di dati {0} fuori linea non riuscita e ha riportato il seguente errore: {1}."}
    , {"ADD_DATAFILE", "Aggiungi file di dati"}
    , {"TXT_YES", "Sì"}
    , {"TXT_NO", "No"}
    , {"TXT_EXAMINE_ERRORS", "Esaminare e correggere il seguente o i seguenti errori, quindi ritentare l'operazione."}
    , {"TXT_SPECIFY_NAME", "È necessario specificare il nome del file di dati."}
    , {"TXT_SPECIFY_PATH", "È necessario specificare una directory per il file di dati."}
    , {"TXT_SPECIFY_DISK_GROUP", "È necessario specificare il nome di un gruppo di dischi."}
    , {"TXT_SELECT_TABLESPACE", "È necessario selezionare una tablespace."}
    , {"CREATE_DATAFILE", "Crea file di dati"}
    , {"EDIT_DATAFILE", "Modifica file di dati: {0}"}
    , {"ERROR_ENTER_VALID_NUMBER", "Immettere un numero valido"}
    , {"ERROR_ENTER_TABLESPACE", "Immettere il nome di una tablespace"}
    , {"ERROR_ENTER_POSITIVE_INTEGER", "Immettere un numero intero positivo"}
    , {"REUSE_EXISTING_FILE", "Riutilizza file esistente"}
    , {"STORAGE_TYPE", "Tipo di memorizzazione"}
    , {"FILE_SYSTEM", "File system"}
    , {"OSM_DISK_GROUP", "Automated Storage Management"}
    , {"DISK_GROUP", "Gruppo di dischi"}
    , {"TEMPLATE", "Modello"}
    , {"ALIAS_DIRECTORY", "Directory alias"}
    , {"ALIAS_NAME", "Nome alias"}
    , {"FILE_SIZE_UNIT", "Unità di dimensione file"}
    , {"EXTEND_INCREMENT_UNIT", "Unità di incremento"}
    , {"EXTEND_MAX_SIZE_UNIT", "Unità di dimensione file massima"}
  };
}
