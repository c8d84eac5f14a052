/*
 * Supplies Spanish text for the temporary tablespace group screens. ResourceBundle.getBundle
 * chooses this class for a Spanish locale by its _es suffix. ListResourceBundle then reads the
 * key/value rows from getContents, and any key missing here is looked up in the parent bundle, if
 * one was found.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Resourcebundle class for messages
 */
public class TmptbsgrpMsg_es extends ListResourceBundle
{
 /**
  * getBundle creates the bundle reflectively through a public no-argument constructor like this
  * one, so adding parameters would stop it from loading.
  */
 public TmptbsgrpMsg_es()
 {
 }

  /**
   * ListResourceBundle copies these rows into its lookup map on first use, and a null key or value
   * raises NullPointerException there.
   */
  public Object[][] getContents()
  {
    // IMPLICIT_DELETE and SUCCESS_IMPLICIT_DELETE hold a {0} placeholder, and OBJECT_CREATED_MSG
    // opens with ". " so it reads on from text placed before it.
    return contents;
  }

  //Contents
  static final Object[][] contents = 
  {
    {"CHECK_DEFAULT_TEMP_GRP","Definir como Grupo Temporal por Defecto"},
    {"ADD_DEL_BTN","Agregar/Eliminar"},
    {"TMPTBS","Tablespaces Temporales"},
    {"TBSNAME_COLUMN","Nombre"},
    {"AVAILTBS","Tablespaces Disponibles"},
    {"CONFIRMATION_MSG","\u00BFSeguro que desea hacer esto?"},
    {"SELTBS","Tablespaces Seleccionados"},
    {"SIZE","Tama\u00F1o (MB)"},
    {"CONFIRMATION_TITLE","Confirmaci\u00F3n"},
    {"ADD_TBS_TITLE","Oracle Enterprise Manager - Agregar/Eliminar Tablespaces Temporales"},
    {"ADD_TBS_HEADER","Agregar/Eliminar Tablespaces Temporales"},
    {"NO_TBS_SELECTED","No se ha seleccionado ning\u00FAn tablespace"},
    {"TBSLIST_EMPTY_ERROR","Para crear un grupo de tablespaces temporales, se debe asignar al menos un tablespace temporal a ese grupo."},
    {"OBJECT_CREATED_MSG",". Se debe haber suprimido un grupo de forma impl\u00EDcita si todos los tablespaces asignados a ese grupo se han movido a este nuevo grupo."},
    {"FAILED_TO_CREATELIKE","El grupo de tablespaces temporales por defecto no se puede seleccionar para la operaci\u00F3n \"Crear como\", ya que el grupo reci\u00E9n creado suprimir\u00E1 de forma impl\u00EDcita el grupo por defecto, lo cual no est\u00E1 permitido."},
    {"IMPLICIT_DELETE","El grupo de tablespaces {0} no contiene ning\u00FAn tablespace temporal y se suprimir\u00E1 de forma impl\u00EDcita."},
    {"SUCCESS_IMPLICIT_DELETE","El grupo de tablespaces temporales {0} se ha suprimido correctamente."}

  };
}
