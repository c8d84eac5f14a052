/*
 * Holds Spanish labels and validation messages for a login form, chosen by
 * ResourceBundle.getBundle for the es locale through the class name suffix.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class LoginResource_es extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Key names match the other LoginResource variants, so a lookup by key yields the same field in
   * any language.
   */
  static final Object[][] contents = {
    {"userName", "Usuario"},
    {"password", "Contraseña"},
    {"connectString", "Cadena de Conexión"},
    {"role", "Conectar como"},
    {"database", "Base de Datos"},
    {"prefCheck", "Guardar como Credencial Preferida"},
    {"userNameError", "Se debe especificar el nombre de usuario."},
    {"passwordError", "Se debe especificar la contraseña."},
    {"roleError", "Se debe especificar el rol."},
    {"mainText", "Corrija los siguientes errores:"},
    {"error", "Error"}
    };
}
