/*
 * Gives French PLSqlObjectMsg texts for any locale in the fr language. Like the other language
 * classes, it lists each PLSqlObjectMsgID key used by the base table, so lookups end here instead
 * of reaching the English bundle.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class PLSqlObjectMsg_fr extends ListResourceBundle
{
  /**
   * Returns the same static array on every call; the superclass reads it once to fill its lookup
   * map.
   */
  public Object[][] getContents() {return contents;}

  /**
   * The space before each colon is part of the value. Arguments A and B give "Modifier la
   * procédure : A.B" for EDIT_PROCEDURE, and MODIFY_ERROR_MESSAGE keeps the {0} {1} order of the
   * base pattern.
   */
  static final Object[][] contents = {
    {PLSqlObjectMsgID.PACKAGE, "Package"},
    {PLSqlObjectMsgID.CREATE_PACKAGE, "Créer un package"},
    {PLSqlObjectMsgID.EDIT_PACKAGE, "Modifier un package"},
    {PLSqlObjectMsgID.EDIT_PACKAGE_WITH_ARGS, "Modifier le package : {0}.{1}"},
    {PLSqlObjectMsgID.VIEW_PACKAGE, "Visualiser le package : {0}.{1}"},
    
    {PLSqlObjectMsgID.PACKAGE_BODY, "Corps de package"},
    {PLSqlObjectMsgID.CREATE_PACKAGEBODY, "Créer un corps de package"},
    {PLSqlObjectMsgID.EDIT_PACKAGEBODY, "Modifier un corps de package"},
    {PLSqlObjectMsgID.EDIT_PACKAGEBODY_WITH_ARGS, "Modifier le corps de package : {0}.{1}"},
    {PLSqlObjectMsgID.VIEW_PACKAGEBODY, "Visualiser le corps de package : {0}.{1}"},

    {PLSqlObjectMsgID.FUNCTION, "Fonction"},
    {PLSqlObjectMsgID.CREATE_FUNCTION, "Créer une fonction"},
    {PLSqlObjectMsgID.EDIT_FUNCTION, "Modifier la fonction : {0}.{1}"},
    {PLSqlObjectMsgID.VIEW_FUNCTION, "Visualiser la fonction : {0}.{1}"},
    
    {PLSqlObjectMsgID.PROCEDURE, "Procédure"},
    {PLSqlObjectMsgID.CREATE_PROCEDURE, "Créer une procédure"},
    {PLSqlObjectMsgID.EDIT_PROCEDURE, "Modifier la procédure : {0}.{1}"},
    {PLSqlObjectMsgID.VIEW_PROCEDURE, "Visualiser la procédure : {0}.{1}"},
    
    {PLSqlObjectMsgID.SOURCECODE_WRAPPED_TXT, "Impossible d'afficher le code source car il contient un retour."},
    {PLSqlObjectMsgID.MODIFY_ERROR_MESSAGE, "{0} {1} modifié avec des erreurs de compilation."}
  };
}
