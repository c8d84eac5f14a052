/*
 * Supplies the Italian text for the user-administration screens as a ListResourceBundle. The
 * static contents table pairs each string key with its translation, and getContents hands that
 * table to the ResourceBundle machinery, which builds its lookup index from it on first use. The
 * caller fills in placeholders such as {0} and {1}, so their indices must match the arguments it
 * passes.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for an Italian locale because its name is the base
 * name plus the _it suffix. A key missing here falls through to any parent bundle before a
 * MissingResourceException is raised.
 */
public class UserMsg_it extends ListResourceBundle{
	
/**
 * Returns the shared static table itself rather than a copy, so each call sees the same array.
 */
public Object[][] getContents() {
	return contents;
}

/**
 * Each row is {key, text}, and keys must be Strings that are not repeated, because a later row
 * with the same key would override an earlier one when the table is indexed. Under
 * java.text.MessageFormat a doubled apostrophe prints as one, so with {0}="APP" and
 * {1}="Modifica", MOD_MSG gives "Modifica dell'utente APP completato". Rows without placeholders,
 * such as ADD_OBJ_PRIV_MSG, use a single apostrophe instead.
 */
static final Object[][] contents = {
		{ "USER", "Utente" },
		
		{ "CREATE_USER", "Crea utente" },
		
		{ "EDIT_USER", "Modifica utente: {0}" },
		
		{ "AUTHENTICATION", "Autenticazione" },
		
		{ "PASSWORD", "Password" },
		
		{ "EXTERNAL", "Esterna" },
		
		{ "GLOBAL", "Globale" },
		
		{ "ENTER_PASSWORD", "Immetti password" },
		
		{ "CONFIRM_PASSWORD", "Conferma password" },

		{ "DEFAULTTABLESPACE", "Tablespace predefinita" },
		
		{ "DEFAULTTABLESPACE_ERROR", "Selezionare una tablespace predefinita" },
		
		{ "TEMPORARYTABLESPACE", "Tablespace temporanea" },
		
		{ "PROFILE", "Profilo" },	
		
		{ "EXTERNAL_MSG", "Per la scelta Esterna, il ruolo viene autorizzato dal sistema operativo, dalla rete o da un'altra origine esterna." },		
	
		{ "GLOBAL_MSG", "Per la scelta Globale, il ruolo viene autorizzato globalmente da un servizio di directory enterprise." },

		{ "ADD_OBJ_PRIV_MSG", "Selezionare la categoria dell'oggetto per aggiungere i privilegi " },
		
		{ "TABLESPACE_COLUMN_INDEX", "Tablespace" },
		
		{ "QUOTASIZE_COLUMN_INDEX", "Quota" },
		
		{ "VALUE_COLUMN_INDEX", "Valore" },
		
		{ "UNITS_COLUMN_INDEX", "Unit\u00E0" },
		
		{ "NONE", "Nessuno" },		
		
		{ "UNLIMITED", "Illimitato" },
		
		{ "VALUE", "Valore" },
		
		{ "KBYTES", "KB" },
		
		{ "MBYTES", "MB" },	

		{ "OEM_QUOTA_TITLE", "Oracle Enterprise Manager - Quote" },
		
		{ "QUOTA_TITLE", "Quota" },
		
		{ "QUOTA_HEADER", "Quote" },
		
		{ "QUOTA_TAB", "Quote" },
		
		{ "PROXY_TAB", "Utenti proxy" },
		
		{ "PROXYFOR_TAB", "Proxy utilizzato per gli utenti" },
		
		{ "PROXY_TITLE", "Utenti proxy" },
		
		{ "NOT_SAME_ERROR", "La password e la password di conferma devono essere uguali" },
		
		{ "BLANK_PASSWD_ERROR", "Il campo della password non può essere vuoto" },
		
		{ "CONFIRMATION_TITLE", "Conferma" },
		
		{ "EXPIRE_PASSWORD_NOW", "Scadenza immediata password" },

		{ "LOCKED", "Bloccato" },
		
		{ "UNLOCKED", "Sbloccato" },
		
		{ "USERS_WHO_CAN_PROXY", "Utenti che possono utilizzare un proxy per questo utente" },
		
		{ "WHO_THIS_USER_CAN_PROXY", "Utenti per i quali questo utente pu\u00F2 utilizzare un proxy" },
		
		{ "AVAILABLE_USERS", "Utenti disponibili" },
		
		{ "PROXY_USERS", "Utenti proxy" },
		
		{ "USERS_PROXIED_FOR", "Utenti per i quali viene utilizzato un proxy" },
		
		{ "TABLESPACE_SYSTEM_ASSIGNED", "" },
		
		{ "TABLESPACE_SELECT", "" },	

		{ "PASSWORD_STATUS", "Stato password" },
		
		{ "X500NAME", "Nome distinto X.500" },
		
		{ "BLANK_DNAME_ERROR", "Il campo per il nome distinto non pu\u00F2 essere vuoto" },
		
		{ "EXPIREINFO", "Immettere e confermare la password per annullare la scadenza della password" },
		
		{ "MOD_MSG", "{1} dell''utente {0} completato" },
		
		{ "SELUSERS", "Seleziona utenti" },
		
		{ "REMOVE", "Rimuovi" },		
		
		{ "QUOTAUNLIMITED", "Ruolo risorsa o privilegio di sistema tablespace illimitato concesso" },
		
		{ "EXPIRE_MOD_MSG", "Scadenza della password per l''utente {0} completata" },

		{ "CONFIRM_CASCADE_DELETE", "L''utente {0} \u00E8 ancora proprietario di uno o pi\u00F9 oggetti. Si \u00E8 certi di voler rimuovere l''utente {1} insieme all''oggetto o agli oggetti utilizzando l''opzione CASCADE?" }							
};

}
