/*
 * Gives Italian PLSqlObjectMsg texts for locales in the it language, such as it_IT. The table
 * holds the same twenty keys as the base bundle, so getString finds each one without falling back
 * to English.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class PLSqlObjectMsg_it extends ListResourceBundle
{
  /**
   * Exposes the static table directly; ListResourceBundle loads and caches it on first use.
   */
  public Object[][] getContents() {return contents;}

  /**
   * Patterns keep {0}.{1} in place: arguments A and B give "Visualizza procedura: A.B" for
   * VIEW_PROCEDURE. MODIFY_ERROR_MESSAGE keeps {0} {1} in the base order.
   */
  static final Object[][] contents = {
    {PLSqlObjectMsgID.PACKAGE, "Package"},
    {PLSqlObjectMsgID.CREATE_PACKAGE, "Crea package"},
    {PLSqlObjectMsgID.EDIT_PACKAGE, "Modifica package"},
    {PLSqlObjectMsgID.EDIT_PACKAGE_WITH_ARGS, "Modifica package: {0}.{1}"},
    {PLSqlObjectMsgID.VIEW_PACKAGE, "Visualizza package: {0}.{1}"},
    
    {PLSqlObjectMsgID.PACKAGE_BODY, "Package body"},
    {PLSqlObjectMsgID.CREATE_PACKAGEBODY, "Crea package body"},
    {PLSqlObjectMsgID.EDIT_PACKAGEBODY, "Modifica package body"},
    {PLSqlObjectMsgID.EDIT_PACKAGEBODY_WITH_ARGS, "Modifica package body: {0}.{1}"},
    {PLSqlObjectMsgID.VIEW_PACKAGEBODY, "Visualizza package body: {0}.{1}"},
    
    {PLSqlObjectMsgID.FUNCTION, "Funzione"},
    {PLSqlObjectMsgID.CREATE_FUNCTION, "Crea funzione"},
    {PLSqlObjectMsgID.EDIT_FUNCTION, "Modifica funzione: {0}.{1}"},
    {PLSqlObjectMsgID.VIEW_FUNCTION, "Visualizza funzione: {0}.{1}"},
    
    {PLSqlObjectMsgID.PROCEDURE, "Procedura"},
    {PLSqlObjectMsgID.CREATE_PROCEDURE, "Crea procedura"},
    {PLSqlObjectMsgID.EDIT_PROCEDURE, "Modifica procedura: {0}.{1}"},
    {PLSqlObjectMsgID.VIEW_PROCEDURE, "Visualizza procedura: {0}.{1}"},
    
    {PLSqlObjectMsgID.SOURCECODE_WRAPPED_TXT, "Codice sorgente sottoposto a wrapping. Impossibile visualizzarlo."},
    {PLSqlObjectMsgID.MODIFY_ERROR_MESSAGE, "{0} {1} modificato con errori di compilazione."}
  };
}
