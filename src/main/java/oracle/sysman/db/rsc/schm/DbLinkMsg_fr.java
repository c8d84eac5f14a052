/*
 * Supplies French labels for the database link pages; ResourceBundle.getBundle picks this class
 * for the fr locale and falls back to parent bundles for any key absent here.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DbLinkMsg_fr extends ListResourceBundle {
   public Object[][] getContents() { return contents; }
   
   /**
    * Holds the same thirteen keys as the other DbLinkMsg bundles shown. The {0}.{1} in EDIT_HEADER
    * and VIEW_HEADER takes two format arguments, which print joined by a period.
    */
   static final Object[][] contents = {

   { "CREATE_HEADER", "Créer un lien de base de données" },

   { "EDIT_HEADER", "Modifier le lien de base de données : {0}.{1} " },

   { "VIEW_HEADER", "Visualiser le lien de base de données : {0}.{1}" },

   { "TEST", "Tester" },

   { "PUBLIC_TEXT", "Public - Ce lien de base de données est à la disposition de tous les utilisateurs." },

   { "CONNECT_AS", "Se connecter en tant que" },

   { "CONNECTED_USER", "Utilisateur connecté" },

   { "CURRENT_USER", "Utilisateur en cours" },

   { "FIXED_USER", "Utilisateur fixe" },

      
   { "USER", "Utilisateur" },

   { "USERNAME", "Nom utilisateur" },

   { "PASSWORD", "Mot de passe" },
 
   { "CONFIRM_PASSWORD", "Confirmer le mot de passe" },
   };

}
