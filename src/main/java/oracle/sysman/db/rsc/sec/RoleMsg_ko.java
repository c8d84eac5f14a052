package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

public class RoleMsg_ko extends ListResourceBundle
{

    /**
     * getBundle creates bundles by reflection, so this public no-argument constructor is required.
     */
    public RoleMsg_ko()
    {
    }

    /**
     * Returns the shared static array; ListResourceBundle reads it a single time to fill its
     * lookup map.
     */
    public Object[][] getContents(){
    	return contents;
    }

	/**
	 * The keys and their order match the other locale files. In GRANTEE_USERS, GRANTEE_ROLES and
	 * GRANTEE_MOD_MSG the placeholder {0} opens the text and is followed by a space, so a role
	 * name such as "DBA" lands at the front. SHOW_GRANTEES and EDIT_ROLE keep {0} at the end,
	 * after ": ". Every value is a String, so getString works for every key.
	 */
	static final Object contents[][] = {
		{ "ROLE",                       "\ub864"      	 	},
		{ "CREATE_ROLE",                "\ub864 \uc0dd\uc131"    	 	},
		{ "SHOW_GRANTEES",              "\ub2e4\uc74c \ub864\uc5d0 \ub300\ud55c \ud53c\ubd80\uc5ec\uc790: {0}"	  },
		{ "EDIT_ROLE",                  "\ub864 \ud3b8\uc9d1: {0}"    	 	},
		{ "AUTHENTICATION",		    "\uc778\uc99d"    },
		{ "NONE",		            "\uc5c6\uc74c"    },
		{ "PASSWORD",		    "\uc554\ud638"    },
		{ "EXTERNAL",		    "\uc678\ubd80"	  },
		{ "GLOBAL",		            "\uc804\uc5ed"      },
                { "NONE_MSG",		    "\uc778\uc99d\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."		},
		{ "ENTER_PASSWORD",		    "\uc554\ud638 \uc785\ub825"    },
		{ "CONFIRM_PASSWORD", 	    "\uc554\ud638 \ud655\uc778" },
		{ "EXTERNAL_MSG",		    "[\uc678\ubd80]\ub97c \uc120\ud0dd\ud558\ub294 \uacbd\uc6b0 \ub864\uc740 \uc6b4\uc601 \uccb4\uc81c, \ub124\ud2b8\uc6cc\ud06c \ub610\ub294 \uae30\ud0c0 \uc678\ubd80 \uc18c\uc2a4\uc5d0 \uc758\ud574 \uc778\uc99d\ub429\ub2c8\ub2e4."},
		{ "GLOBAL_MSG",		    "[\uc804\uc5ed]\uc744 \uc120\ud0dd\ud558\ub294 \uacbd\uc6b0 \ub864\uc740 \uc5d4\ud130\ud504\ub77c\uc774\uc988 \ub514\ub809\ud1a0\ub9ac \uc11c\ube44\uc2a4\uc5d0 \uc758\ud574 \uc804\uc5ed\uc73c\ub85c \uc778\uc99d\ub429\ub2c8\ub2e4."	
		},
		{ "ADD_OBJ_PRIV_MSG",           "\uac1d\uccb4 \uc720\ud615 \uc120\ud0dd"       },
		{ "SQL_ERROR",               "SQL \uc624\ub958" },
		{ "UPDATE_MESSAGE",               "\uba54\uc2dc\uc9c0 \uac31\uc2e0" },
                { "ROLE_UPDATED_SUCCESSFULLY",     "\ub864\uc774 \uc131\uacf5\uc801\uc73c\ub85c \uc218\uc815\ub428"	},
		{ "VALIDATION_ERROR",     "\uac80\uc99d \uc624\ub958"	},
                { "PLEASE_CORRECT_ERROR",     "\ub2e4\uc74c \uc624\ub958 \uc218\uc815:"	},
		{ "GRANTEE_USERS",              "{0} \ub864\uc744 \uac00\uc9c0\uace0 \uc788\ub294 \uc0ac\uc6a9\uc790"},
		{ "GRANTEE_ROLES",              "{0} \ub864\uc744 \uac00\uc9c0\uace0 \uc788\ub294 \ub864"},
                { "SELROLES",                   "\ub864 \uc120\ud0dd"},
		{ "AVAILABLE_ROLES",            "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \ub864"},
                { "GRANTEE_MOD_MSG",    "{0} \ub864\uc5d0 \ub300\ud55c \ud53c\ubd80\uc5ec\uc790\uac00 \uc131\uacf5\uc801\uc73c\ub85c \uc218\uc815\ub428"}

	};

}
