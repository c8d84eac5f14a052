/*
 * Maps each synonym key to Spanish text; getBundle picks this class for Spanish locales, and its
 * table, read once through getContents, serves every later getString call.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The Spanish resource bundle for the synonym messages.
 */

public class SynonymMsg_es extends ListResourceBundle
{

  /**
   * Must stay public and argument-free, because getBundle builds the bundle by reflection.
   */
  public SynonymMsg_es(){

  }

  public Object[][] getContents ()
  {
    // All calls and instances share this one static array.
    return(contents);
  }

  /**
   * For example, SynonymMsgID.LINK maps to Enlace; a null key or value here makes
   * ListResourceBundle throw NullPointerException while loading.
   */
  static final Object[][]  contents = new Object[][]
  {
   {SynonymMsgID.SYNONYM,                       "Sinónimo"},
   {SynonymMsgID.CREATE_SYNONYM,                "Crear Sinónimo"},
   {SynonymMsgID.EDIT_SYNONYM,                  "Editar Sinónimo"},
   {SynonymMsgID.VIEW_SYNONYM,                  "Ver Sinónimo"},
   {SynonymMsgID.AS_ALIAS_FOR,                  "Como Alias de"},
   {SynonymMsgID.PUBLIC,                        "Público"},
   {SynonymMsgID.LOCAL,                         "Local"},
   {SynonymMsgID.LINK,                          "Enlace"},
   {SynonymMsgID.REMOTE,                        "Remoto"},
   {SynonymMsgID.SERVICE_NAME,                  "Nombre del Servicio"},
   {SynonymMsgID.REFERENCING_OBJECT,            "Objeto (Esquema del Objeto)"},
   {SynonymMsgID.SEL_REF_SCHEMA_OBJECT_HEADER,  "Buscar y Seleccionar: Esquema de Referencia y Objeto"},
   {SynonymMsgID.SEARCH_SCHEMA_OBJECT_INST,     "Para buscar un elemento, seleccione un tipo de objeto y, opcionalmente, introduzca un nombre de esquema y un nombre de objeto para filtrar los datos que aparecerán en el juego de resultados, a continuación, haga clic en el botón \"Ir\"."}
   };
}
