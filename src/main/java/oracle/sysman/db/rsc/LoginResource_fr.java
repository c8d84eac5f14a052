/*
 * Holds French labels and validation messages for a login form, which ResourceBundle.getBundle
 * returns for the fr locale by matching the class name suffix.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class LoginResource_fr extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Values keep French typography, such as the space before the colon in mainText, and are
   * returned exactly as stored.
   */
  static final Object[][] contents = {
    {"userName", "Nom utilisateur"},
    {"password", "Mot de passe"},
    {"connectString", "Chaîne de connexion"},
    {"role", "Se connecter en tant que"},
    {"database", "Base de données"},
    {"prefCheck", "Enregistrer comme informations d'identification et de connexion"},
    {"userNameError", "Vous devez indiquer un nom utilisateur."},
    {"passwordError", "Vous devez indiquer un mot de passe."},
    {"roleError", "Vous devez indiquer un rôle."},
    {"mainText", "Corrigez les erreurs suivantes :"},
    {"error", "Erreur"}
    };
}
