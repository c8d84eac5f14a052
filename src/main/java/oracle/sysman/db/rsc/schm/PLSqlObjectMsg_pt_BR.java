/*
 * Brazilian Portuguese text for the same labels and messages, found by ResourceBundle.getBundle
 * through the _pt_BR suffix, so a pt_BR locale matches this class before any plain _pt or base
 * bundle.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public  class PLSqlObjectMsg_pt_BR extends ListResourceBundle
{
  public Object[][] getContents() {
    return contents;
  }


  /**
   * A pattern such as VIEW_PACKAGE is formatted by the caller: with arguments HR and EMP_PKG,
   * java.text.MessageFormat turns "Exibir Pacote: {0}.{1}" into "Exibir Pacote: HR.EMP_PKG".
   * Accented letters are given as Unicode escapes, which javac turns into characters before
   * compiling, so the file's encoding does not affect them.
   */
  final static Object[][] contents=
  {
        // BEGIN: Command Text
        {"PACKAGE",  "Pacote"},
        {"CREATE_PACKAGE", "Criar Pacote" },
        {"EDIT_PACKAGE", "Editar Pacote" },
        {"EDIT_PACKAGE_WITH_ARGS", "Editar Pacote: {0}.{1}" },
        {"VIEW_PACKAGE", "Exibir Pacote: {0}.{1}"},

        {"PACKAGE_BODY", "Corpo do Pacote" },
        {"CREATE_PACKAGEBODY", "Criar Corpo do Pacote" },
        {"EDIT_PACKAGEBODY", "Editar Corpo do Pacote" },
        {"EDIT_PACKAGEBODY_WITH_ARGS", "Editar Corpo do Pacote: {0}.{1}" },
        {"VIEW_PACKAGEBODY", "Exibir Corpo do Pacote: {0}.{1}"},

        {"FUNCTION", "Fun\u00E7\u00e3o" },
        {"CREATE_FUNCTION", "Criar Fun\u00E7\u00e3o" },
        {"EDIT_FUNCTION", "Editar Fun\u00E7\u00e3o: {0}.{1}" },
        {"VIEW_FUNCTION", "Exibir Fun\u00E7\u00e3o: {0}.{1}" },

        {"PROCEDURE", "Procedimento" },
        {"CREATE_PROCEDURE", "Criar Procedimento" },
        {"EDIT_PROCEDURE", "Editar Procedimento: {0}.{1}" },
        {"VIEW_PROCEDURE", "Exibir Procedimento: {0}.{1}" },
        // END: Command Text

        // BEGIN: Text
        {"SOURCECODE_WRAPPED_TXT", "O c\u00F3digo-fonte n\u00E3o pode ser exibido, porque est\u00E1 empacotado." },
        {"MODIFY_ERROR_MESSAGE", "{0} {1} modificado com erros de compila\u00E7\u00E3o." },
        // END: Text
  };
}
