/*
 * Gives German PLSqlObjectMsg texts, chosen for any locale whose language is de, such as de_DE or
 * de_AT. Every key of the base table appears here, so no lookup falls through to the English text.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class PLSqlObjectMsg_de extends ListResourceBundle
{
  /**
   * Returns the shared static table; ListResourceBundle reads it once when it first answers a
   * lookup.
   */
  public Object[][] getContents() {return contents;}

  /**
   * Placeholders stay in the same order as in English: with arguments X and Y,
   * MODIFY_ERROR_MESSAGE yields "X Y mit Kompilierungsfehlern geändert."
   */
  static final Object[][] contents = {
    {PLSqlObjectMsgID.PACKAGE, "Package"},
    {PLSqlObjectMsgID.CREATE_PACKAGE, "Package erstellen"},
    {PLSqlObjectMsgID.EDIT_PACKAGE, "Package bearbeiten"},
    {PLSqlObjectMsgID.EDIT_PACKAGE_WITH_ARGS, "Package bearbeiten: {0}.{1}"},
    {PLSqlObjectMsgID.VIEW_PACKAGE, "Package anzeigen: {0}.{1}"},
    
    {PLSqlObjectMsgID.PACKAGE_BODY, "Package Body"},
    {PLSqlObjectMsgID.CREATE_PACKAGEBODY, "Package Body erstellen"},
    {PLSqlObjectMsgID.EDIT_PACKAGEBODY, "Package Body bearbeiten"},
    {PLSqlObjectMsgID.EDIT_PACKAGEBODY_WITH_ARGS, "Package Body bearbeiten: {0}.{1}"},
    {PLSqlObjectMsgID.VIEW_PACKAGEBODY, "Package Body anzeigen: {0}.{1}"},
    
    {PLSqlObjectMsgID.FUNCTION, "Funktion"},
    {PLSqlObjectMsgID.CREATE_FUNCTION, "Funktion erstellen"},
    {PLSqlObjectMsgID.EDIT_FUNCTION, "Funktion bearbeiten: {0}.{1}"},
    {PLSqlObjectMsgID.VIEW_FUNCTION, "Funktion anzeigen: {0}.{1}"},
    
    {PLSqlObjectMsgID.PROCEDURE, "Prozedur"},
    {PLSqlObjectMsgID.CREATE_PROCEDURE, "Prozedur erstellen"},
    {PLSqlObjectMsgID.EDIT_PROCEDURE, "Prozedur bearbeiten: {0}.{1}"},
    {PLSqlObjectMsgID.VIEW_PROCEDURE, "Prozedur anzeigen: {0}.{1}"},

    {PLSqlObjectMsgID.SOURCECODE_WRAPPED_TXT, "Quellcode konnte nicht angezeigt werden, weil er umbrochen ist."},
    {PLSqlObjectMsgID.MODIFY_ERROR_MESSAGE, "{0} {1} mit Kompilierungsfehlern geändert."}
  };
}
