package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class for a Korean locale through the _ko suffix on the
 * shared base name. Callers look up the same keys as in the Italian bundle, so a key added to one
 * table needs a row in the other, or lookups for that locale fall back to a parent bundle.
 */
public class UserMsg_ko extends ListResourceBundle{
	
/**
 * Hands back the static table itself, not a copy, and ListResourceBundle reads it to fill its
 * lookup map.
 */
public Object[][] getContents() {
	return contents;
}

/**
 * Each row pairs a key with its text, and the keys appear in the same order as in the Italian
 * table. Placeholder indices stay fixed even though word order differs: here MOD_MSG puts {0}
 * before {1}, while the Italian text puts {1} first. The caller therefore passes its arguments in
 * one fixed order, and each translation places them where its grammar needs.
 * CONFIRM_CASCADE_DELETE uses both {0} and {1}, so the caller must supply two arguments. KBYTES,
 * MBYTES and the product name in OEM_QUOTA_TITLE stay in plain ASCII.
 */
static final Object[][] contents = {
		{ "USER", "\uc0ac\uc6a9\uc790" },
		
		{ "CREATE_USER", "\uc0ac\uc6a9\uc790 \uc0dd\uc131" },
		
		{ "EDIT_USER", "\uc0ac\uc6a9\uc790 \ud3b8\uc9d1: {0}" },
		
		{ "AUTHENTICATION", "\uc778\uc99d" },
		
		{ "PASSWORD", "\uc554\ud638" },
		
		{ "EXTERNAL", "\uc678\ubd80" },
		
		{ "GLOBAL", "\uc804\uc5ed" },
		
		{ "ENTER_PASSWORD", "\uc554\ud638 \uc785\ub825" },
		
		{ "CONFIRM_PASSWORD", "\uc554\ud638 \ud655\uc778" },

		{ "DEFAULTTABLESPACE", "\uae30\ubcf8 \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4" },
		
		{ "DEFAULTTABLESPACE_ERROR", "\uae30\ubcf8 \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624." },
		
		{ "TEMPORARYTABLESPACE", "\uc784\uc2dc \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4" },
		
		{ "PROFILE", "\ud504\ub85c\ud30c\uc77c" },	
		
		{ "EXTERNAL_MSG", "[\uc678\ubd80]\ub97c \uc120\ud0dd\ud558\ub294 \uacbd\uc6b0 \ub864\uc740 \uc6b4\uc601 \uccb4\uc81c, \ub124\ud2b8\uc6cc\ud06c \ub610\ub294 \uae30\ud0c0 \uc678\ubd80 \uc18c\uc2a4\uc5d0 \uc758\ud574 \uc778\uc99d\ub429\ub2c8\ub2e4." },		
	
		{ "GLOBAL_MSG", "[\uc804\uc5ed]\uc744 \uc120\ud0dd\ud558\ub294 \uacbd\uc6b0 \ub864\uc740 \uc5d4\ud130\ud504\ub77c\uc774\uc988 \ub514\ub809\ud1a0\ub9ac \uc11c\ube44\uc2a4\uc5d0 \uc758\ud574 \uc804\uc5ed\uc73c\ub85c \uc778\uc99d\ub429\ub2c8\ub2e4." },

		{ "ADD_OBJ_PRIV_MSG", "\uad8c\ud55c\uc744 \ucd94\uac00\ud560 \uac1d\uccb4\uc758 \ubc94\uc8fc \uc120\ud0dd " },
		
		{ "TABLESPACE_COLUMN_INDEX", "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4" },
		
		{ "QUOTASIZE_COLUMN_INDEX", "\ud560\ub2f9\ub7c9" },
		
		{ "VALUE_COLUMN_INDEX", "\uac12" },
		
		{ "UNITS_COLUMN_INDEX", "\ub2e8\uc704" },
		
		{ "NONE", "\uc5c6\uc74c" },		
		
		{ "UNLIMITED", "\ubb34\uc81c\ud55c" },
		
		{ "VALUE", "\uac12" },
		
		{ "KBYTES", "KB" },
		
		{ "MBYTES", "MB" },	

		{ "OEM_QUOTA_TITLE", "Oracle Enterprise Manager - \ud560\ub2f9\ub7c9" },
		
		{ "QUOTA_TITLE", "\ud560\ub2f9\ub7c9" },
		
		{ "QUOTA_HEADER", "\ud560\ub2f9\ub7c9" },
		
		{ "QUOTA_TAB", "\ud560\ub2f9\ub7c9" },
		
		{ "PROXY_TAB", "Proxy \uc0ac\uc6a9\uc790" },
		
		{ "PROXYFOR_TAB", "\uc0ac\uc6a9\uc790\uc5d0 \ub300\ud574 Proxy\ub97c \uc0ac\uc6a9\ud568" },
		
		{ "PROXY_TITLE", "Proxy \uc0ac\uc6a9\uc790" },
		
		{ "NOT_SAME_ERROR", "\uc554\ud638\uc640 \ud655\uc778\uc744 \uc704\ud574 \uc785\ub825\ud55c \uc554\ud638\ub294 \ub3d9\uc77c\ud574\uc57c \ud568" },
		
		{ "BLANK_PASSWD_ERROR", "\uc554\ud638\ub294 \ube44\uc6cc\ub458 \uc218 \uc5c6\uc74c" },
		
		{ "CONFIRMATION_TITLE", "\ud655\uc778" },
		
		{ "EXPIRE_PASSWORD_NOW", "\uc9c0\uae08 \uc554\ud638 \ub9cc\uae30" },

		{ "LOCKED", "\uc7a0\uae40" },
		
		{ "UNLOCKED", "\uc7a0\uae08 \ud574\uc81c\ub428" },
		
		{ "USERS_WHO_CAN_PROXY", "\uc774 \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud574 Proxy\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \uc0ac\uc6a9\uc790\uc784" },
		
		{ "WHO_THIS_USER_CAN_PROXY", "\uc774 \uc0ac\uc6a9\uc790\uac00 Proxy\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \uc0ac\uc6a9\uc790\uc784" },
		
		{ "AVAILABLE_USERS", "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc0ac\uc6a9\uc790" },
		
		{ "PROXY_USERS", "Proxy \uc0ac\uc6a9\uc790" },
		
		{ "USERS_PROXIED_FOR", "Proxy\ub97c \uc0ac\uc6a9\ud558\ub294 \uc0ac\uc6a9\uc790" },
		
		{ "TABLESPACE_SYSTEM_ASSIGNED", "" },
		
		{ "TABLESPACE_SELECT", "" },	

		{ "PASSWORD_STATUS", "\uc554\ud638 \uc0c1\ud0dc" },
		
		{ "X500NAME", "X.500 \uc2dd\ubcc4 \uc774\ub984" },
		
		{ "BLANK_DNAME_ERROR", "\uc2dd\ubcc4 \uc774\ub984\uc740 \ube44\uc6cc\ub458 \uc218 \uc5c6\uc74c" },
		
		{ "EXPIREINFO", "\uc554\ud638\uac00 \ub9cc\uae30\ub418\uc9c0 \uc54a\ub3c4\ub85d \uc554\ud638 \uc785\ub825 \ubc0f \ud655\uc778" },
		
		{ "MOD_MSG", "{0} \uc0ac\uc6a9\uc790\uac00 \uc131\uacf5\uc801\uc73c\ub85c {1}\ub428" },
		
		{ "SELUSERS", "\uc0ac\uc6a9\uc790 \uc120\ud0dd" },
		
		{ "REMOVE", "\uc81c\uac70" },		
		
		{ "QUOTAUNLIMITED", "\ub9ac\uc18c\uc2a4 \ub864 \ub610\ub294 \ubb34\uc81c\ud55c \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4 \uc2dc\uc2a4\ud15c \uad8c\ud55c\uc774 \ubd80\uc5ec\ub428" },
		
		{ "EXPIRE_MOD_MSG", "{0} \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud55c \uc554\ud638\uac00 \uc131\uacf5\uc801\uc73c\ub85c \ub9cc\uae30\ub428" },

		{ "CONFIRM_CASCADE_DELETE", "{0} \uc0ac\uc6a9\uc790\uac00 \uc5ec\uc804\ud788 \uac1d\uccb4\ub97c \uc18c\uc720\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4. CASCADE \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc5ec {1} \uc0ac\uc6a9\uc790\uc640 \uac1d\uccb4\ub97c \ud568\uaed8 \uc81c\uac70\ud558\uaca0\uc2b5\ub2c8\uae4c?" }							
};

}
