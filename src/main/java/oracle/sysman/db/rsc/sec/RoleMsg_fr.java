/*
 * Supplies the French text for the role screens as key/value pairs. ResourceBundle.getBundle loads
 * it for the base name oracle.sysman.db.rsc.sec.RoleMsg and a French locale. A key not listed here
 * is looked up in the parent bundle of the getBundle chain.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

public class RoleMsg_fr extends ListResourceBundle
{
	
    /**
     * getBundle creates bundles by reflection, so this public no-argument constructor must stay.
     */
    public RoleMsg_fr()
    {
    }

    /**
     * ListResourceBundle calls this once, on the first lookup, and copies the rows into its own
     * key map.
     */
    public Object[][] getContents(){
    	return contents;
    }

	static final Object contents[][] = {
		{ "ROLE",                       "R\u00f4le"      	 	},
		{ "CREATE_ROLE",                "Cr\u00e9er un r\u00f4le"    	 	},
		{ "SHOW_GRANTEES",              "B\u00e9n\u00e9ficiaires du r\u00f4le : {0}"	  },
		{ "EDIT_ROLE",                  "Modifier un r\u00f4le : {0}"    	 	},
		{ "AUTHENTICATION",		    "Authentification"    },
		{ "NONE",		            "Aucune"    },
                { "PASSWORD",		    "Mot de passe"    },
		{ "EXTERNAL",		    "Externe"	  },
		{ "GLOBAL",		            "Global"      },
                { "NONE_MSG",		    "Il n'y a pas d'authentification."		},
		{ "ENTER_PASSWORD",		    "Entrer le mot de passe"    },
		{ "CONFIRM_PASSWORD", 	    "Confirmer le mot de passe" },
		{ "EXTERNAL_MSG",		    "Si vous choisissez l'option Externe, le r\u00f4le est autoris\u00e9 par le syst\u00e8me d'exploitation, le r\u00e9seau ou toute autre source externe."},
		{ "GLOBAL_MSG",		    "Si vous choisissez l'option Global, le r\u00f4le est autoris\u00e9 de mani\u00e8re globale par un service de r\u00e9pertoire Enterprise."	
		},
		{ "ADD_OBJ_PRIV_MSG",           "S\u00e9lectionner le type d'objet"       },
		{ "SQL_ERROR",               "Erreur SQL" },
		{ "UPDATE_MESSAGE",               "Message de mise \u00e0 jour" },
                { "ROLE_UPDATED_SUCCESSFULLY",     "Le r\u00f4le a \u00e9t\u00e9 modifi\u00e9 avec succ\u00e8s."	},
		{ "VALIDATION_ERROR",     "Erreur de validation"	},
                { "PLEASE_CORRECT_ERROR",     "Corrigez l'erreur suivante :"	},
		{ "GRANTEE_USERS",              "Utilisateurs disposant du r\u00f4le {0}"},
		{ "GRANTEE_ROLES",              "R\u00f4les disposant du r\u00f4le {0}"},
                { "SELROLES",                   "S\u00e9lectionner des r\u00f4les"},
		{ "AVAILABLE_ROLES",            "R\u00f4les disponibles"},
                { "GRANTEE_MOD_MSG",    "Les b\u00e9n\u00e9ficiaires du r\u00f4le {0} ont \u00e9t\u00e9 modifi\u00e9s"}

	};

}
