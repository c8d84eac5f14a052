/*
 * Spanish text for the refresh-group page, selected by ResourceBundle.getBundle for a Spanish
 * locale from the _es suffix, keyed by the RefGroupMsgID constants to match the English base table
 * row for row.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public  class RefGroupMsg_es extends ListResourceBundle
{

  /**
   * Static and final, so the array is built once when the class is initialized and the same
   * instance is returned on each call; it covers every RefGroupMsgID key.
   */
  static final Object[][] contents={
  {RefGroupMsgID.GENERAL_TITLE ,    "Oracle Enterprise Manager - P\u00E1gina Grupo de Refrescamiento" },
  {RefGroupMsgID.REFRESH ,      "Refrescar" },
  {RefGroupMsgID.REFRESH_NOW ,     "Refrescar Ahora"},
  {RefGroupMsgID.CHANGE ,      "Cambiar..."},
  {RefGroupMsgID.JOB_ID ,      "Identificador de Trabajo" },
  {RefGroupMsgID.NEXT_DATE ,     "Siguiente Fecha"},
  {RefGroupMsgID.INTERVAL ,      "Intervalo" },
  {RefGroupMsgID.SEGMENT ,     "Segmento" },
  {RefGroupMsgID.USE_DEFAULT_RBS ,    "Usar segmento de rollback por defecto" },
  {RefGroupMsgID.DESTROY_INST ,      "Suprimir grupo al suprimir el \u00FAltimo miembro"},
  {RefGroupMsgID.DEFERRED_INST ,   "Transferir cambios de las vistas materializadas al maestro antes de refrescar" },
  {RefGroupMsgID.CONTINUE_INST ,    "Continuar refrescando a pesar de los errores"},
  {RefGroupMsgID.ADD ,      "Agregar"},
  {RefGroupMsgID.REMOVE ,      "Eliminar" },
  {RefGroupMsgID.HR ,  "Horas"},
  {RefGroupMsgID.MIN  , "Minutos"},
  {RefGroupMsgID.SEC,          "Segundos" },
  {RefGroupMsgID.EVERY,     "Cada:"},
  {RefGroupMsgID.NOW ,           "Ahora"},
  {RefGroupMsgID.CALENDAR_DATE,  "Fecha del Calendario"},
  {RefGroupMsgID.USER_EXPRESSION, "Expresi\u00F3n de Usuario" },
  {RefGroupMsgID.CREATE_HEADER ,    "Crear Grupo de Refrescamiento" },
  {RefGroupMsgID.EDIT_HEADER ,  "Editar Grupo de Refrescamiento:"},
  {RefGroupMsgID.VIEW_HEADER ,    "Ver Grupo de Refrescamiento:" }
  } ;

  /**
   * ListResourceBundle calls this once to build its lookup map; getString then throws
   * MissingResourceException only if neither this table nor its parents hold the key.
   */
  public Object[][] getContents()
  {
    return  contents  ;
  }
}
