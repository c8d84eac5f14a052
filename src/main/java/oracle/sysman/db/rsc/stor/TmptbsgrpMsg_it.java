/*
 * Supplies Italian text for the temporary tablespace group screens. It uses the same keys as the
 * Spanish bundle. ResourceBundle.getBundle picks this class for an Italian locale by its _it
 * suffix. Keys not listed here come from the parent bundle, if one was found.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Resourcebundle class for messages
 */
public class TmptbsgrpMsg_it extends ListResourceBundle
{
 /**
  * ResourceBundle.getBundle needs a public no-argument constructor to create the bundle
  * reflectively, and this one satisfies that.
  */
 public TmptbsgrpMsg_it()
 {
 }

  /**
   * Each row is a {key, value} pair. ListResourceBundle reads the rows once into its own map, and
   * a null in any row raises NullPointerException.
   */
  public Object[][] getContents()
  {
    // The {0} in IMPLICIT_DELETE and SUCCESS_IMPLICIT_DELETE is left unfilled here.
    // OBJECT_CREATED_MSG begins with ". " so that it continues an earlier sentence.
    return contents;
  }

  //Contents
  static final Object[][] contents = 
  {
    {"CHECK_DEFAULT_TEMP_GRP","Impostare come gruppo temporaneo predefinito"},
    {"ADD_DEL_BTN","Aggiungi/rimuovi"},
    {"TMPTBS","Tablespace temporanee"},
    {"TBSNAME_COLUMN","Nome"},
    {"AVAILTBS","Tablespace disponibili"},
    {"CONFIRMATION_MSG","Si \u00E8 certi di voler eseguire questa operazione?"},
    {"SELTBS","Tablespace selezionate"},
    {"SIZE","Dimensione (MB)"},
    {"CONFIRMATION_TITLE","Conferma"},
    {"ADD_TBS_TITLE","Oracle Enterprise Manager - Aggiungi/rimuovi tablespace temporanee"},
    {"ADD_TBS_HEADER","Aggiungi/rimuovi tablespace temporanee"},
    {"NO_TBS_SELECTED","Nessuna tablespace selezionata"},
    {"TBSLIST_EMPTY_ERROR","Per creare un gruppo di tablespace temporanee. \u00E8 necessario assegnare almeno una tablespace temporanea al gruppo."},
    {"OBJECT_CREATED_MSG",". \u00C8 possibile che un gruppo venga eliminato in modo implicito se tutte le tablespace a esso assegnate sono state spostate in questo nuovo gruppo."},
    {"FAILED_TO_CREATELIKE","Impossibile selezionare il gruppo di tablespace temporanee predefinito per l'operazione \"Crea con copia\" perch\u00E9 il gruppo appena creato eliminer\u00E0 in modo implicito il gruppo predefinito e ci\u00F2 non \u00E8 consentito."},
    {"IMPLICIT_DELETE","Il gruppo di tablespace {0} non contiene tablespace temporanee e pertanto verr\u00E0 eliminato in modo implicito."},
    {"SUCCESS_IMPLICIT_DELETE","Eliminazione del gruppo di tablespace temporanee {0} completata."}

  };
}
