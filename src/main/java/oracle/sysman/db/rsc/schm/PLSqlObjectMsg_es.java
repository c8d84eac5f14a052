/*
 * Gives Spanish PLSqlObjectMsg texts, chosen by getBundle for locales in the es language such as
 * es_ES or es_MX. The table covers the full key set of the base bundle, so English appears only if
 * a key is later added there and not here.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class PLSqlObjectMsg_es extends ListResourceBundle
{
  /**
   * The static array is handed out as is, and the superclass builds its cached map from it.
   */
  public Object[][] getContents() {return contents;}

  /**
   * With arguments A and B, EDIT_FUNCTION yields "Editar Función: A.B". Every pattern keeps {0}
   * before {1}, so one argument order serves every language.
   */
  static final Object[][] contents = {
    {PLSqlObjectMsgID.PACKAGE, "Paquete"},
    {PLSqlObjectMsgID.CREATE_PACKAGE, "Crear Paquete"},
    {PLSqlObjectMsgID.EDIT_PACKAGE, "Editar Paquete"},
    {PLSqlObjectMsgID.EDIT_PACKAGE_WITH_ARGS, "Editar Paquete: {0}.{1}"},
    {PLSqlObjectMsgID.VIEW_PACKAGE, "Ver Paquete: {0}.{1}"},
    
    {PLSqlObjectMsgID.PACKAGE_BODY, "Cuerpo del Paquete"},
    {PLSqlObjectMsgID.CREATE_PACKAGEBODY, "Crear Cuerpo del Paquete"},
    {PLSqlObjectMsgID.EDIT_PACKAGEBODY, "Editar Cuerpo del Paquete"},
    {PLSqlObjectMsgID.EDIT_PACKAGEBODY_WITH_ARGS, "Editar Cuerpo del Paquete: {0}.{1}"},
    {PLSqlObjectMsgID.VIEW_PACKAGEBODY, "Ver Cuerpo del Paquete: {0}.{1}"},

    {PLSqlObjectMsgID.FUNCTION, "Función"},
    {PLSqlObjectMsgID.CREATE_FUNCTION, "Crear Función"},
    {PLSqlObjectMsgID.EDIT_FUNCTION, "Editar Función: {0}.{1}"},
    {PLSqlObjectMsgID.VIEW_FUNCTION, "Ver Función: {0}.{1}"},
    
    {PLSqlObjectMsgID.PROCEDURE, "Procedimiento"},
    {PLSqlObjectMsgID.CREATE_PROCEDURE, "Crear Procedimiento"},
    {PLSqlObjectMsgID.EDIT_PROCEDURE, "Editar Procedimiento: {0}.{1}"},
    {PLSqlObjectMsgID.VIEW_PROCEDURE, "Ver Procedimiento: {0}.{1}"},
    
    {PLSqlObjectMsgID.SOURCECODE_WRAPPED_TXT, "No se ha podido mostrar el código de origen porque está ajustado."},
    {PLSqlObjectMsgID.MODIFY_ERROR_MESSAGE, "{0} {1} modificado con errores de compilación."}
  };
}
