/*
 * Supplies the Italian text for the role screens. ResourceBundle.getBundle selects it for the
 * RoleMsg base name and an Italian locale. Lookups of keys not listed here fall through to the
 * parent bundle.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

public class RoleMsg_it extends ListResourceBundle
{

    /**
     * Kept public and without arguments because getBundle creates the class by reflection.
     */
    public RoleMsg_it()
    {
    }

    /**
     * Returns the static array itself rather than a copy; the superclass reads it once to build
     * its lookup map.
     */
    public Object[][] getContents(){
    	return contents;
    }

	/**
	 * Each row is a {key, value} pair, and the keys match the other locale files. If a key
	 * appeared twice, the later row would replace the earlier one in the map. SHOW_GRANTEES filled
	 * with "DBA" gives "Assegnatari per il ruolo: DBA".
	 */
	static final Object contents[][] = {
		{ "ROLE",                       "Ruolo"      	 	},
		{ "CREATE_ROLE",                "Crea ruolo"    	 	},
		{ "SHOW_GRANTEES",              "Assegnatari per il ruolo: {0}"	  },
		{ "EDIT_ROLE",                  "Modifica ruolo: {0}"    	 	},
		{ "AUTHENTICATION",		    "Autenticazione"    },
		{ "NONE",		            "Nessuna"    },
                { "PASSWORD",		    "Password"    },
		{ "EXTERNAL",		    "Esterna"	  },
		{ "GLOBAL",		            "Globale"      },
                { "NONE_MSG",		    "Non esiste alcuna autenticazione."		},
		{ "ENTER_PASSWORD",		    "Immetti password"    },
		{ "CONFIRM_PASSWORD", 	    "Conferma password" },
		{ "EXTERNAL_MSG",		    "Nel caso si scelga Esterna, il ruolo viene autorizzato dal sistema operativo, dalla rete o da un'altra fonte esterna."},
		{ "GLOBAL_MSG",		    "Nel caso si scelga Globale, il ruolo viene autorizzato globalmente da un servizio di directory enterprise."	
		},
		{ "ADD_OBJ_PRIV_MSG",           "Selezionare un object type"       },
		{ "SQL_ERROR",               "Errore SQL" },
		{ "UPDATE_MESSAGE",               "Messaggio di aggiornamento" },
                { "ROLE_UPDATED_SUCCESSFULLY",     "Modifica del ruolo completata."	},
		{ "VALIDATION_ERROR",     "Errore di convalida"	},
                { "PLEASE_CORRECT_ERROR",     "Correggere il seguente errore:"	},
		{ "GRANTEE_USERS",              "Utenti con il ruolo {0}"},
		{ "GRANTEE_ROLES",              "Ruoli con il ruolo {0}"},
                { "SELROLES",                   "Selezionare i ruoli"},
		{ "AVAILABLE_ROLES",            "Ruoli disponibili"},
                { "GRANTEE_MOD_MSG",    "Modifica degli assegnatari per il ruolo {0} completata"}

	};

}
