/*
 * Holds Brazilian Portuguese labels and validation messages for a login form, which
 * ResourceBundle.getBundle picks for the pt_BR locale from the class name suffix.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class LoginResource_pt_BR extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each key appears once with a plain string value. ListResourceBundle turns these rows into its
   * lookup map on first access.
   */
  static final Object[][] contents = {
    {"userName", "Nome do Usuário"},
    {"password", "Senha"},
    {"connectString", "String de Conexão"},
    {"role", "Conectar Como"},
    {"database", "Banco de Dados"},
    {"prefCheck", "Salvar como Credencial Preferencial"},
    {"userNameError", "Nome do usuário deve ser especificado."},
    {"passwordError", "Senha deve ser especificada."},
    {"roleError", "Atribuição deve ser especificada."},
    {"mainText", "Corrija os seguintes erros:"},
    {"error", "Erro"}
    };
}
