package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

public class RoleMsg_zh_TW extends ListResourceBundle
{

    /**
     * Left public and without parameters because getBundle creates the bundle by reflection.
     */
    public RoleMsg_zh_TW()
    {
    }

    /**
     * Returns the same static array on each call; the superclass copies its rows into a lookup map
     * on the first request.
     */
    public Object[][] getContents(){
    	return contents;
    }

	/**
	 * The keys mirror the other RoleMsg locale files. GRANTEE_USERS, GRANTEE_ROLES and
	 * GRANTEE_MOD_MSG carry {0} in the middle of the text with spaces on both sides, while
	 * SHOW_GRANTEES and EDIT_ROLE end with ": {0}". If a key were listed twice, the later row
	 * would overwrite the earlier one in the map.
	 */
	static final Object contents[][] = {
		{ "ROLE",                       "\u89d2\u8272"      	 	},
		{ "CREATE_ROLE",                "\u5efa\u7acb\u89d2\u8272"    	 	},
		{ "SHOW_GRANTEES",              "\u89d2\u8272\u7684\u53d7\u6b0a\u8005: {0}"	  },
		{ "EDIT_ROLE",                  "\u7de8\u8f2f\u89d2\u8272: {0}"    	 	},
		{ "AUTHENTICATION",		    "\u8a8d\u8b49"    },
		{ "NONE",		            "\u7121"    },
                { "PASSWORD",		    "\u5bc6\u78bc"    },
		{ "EXTERNAL",		    "\u5916\u90e8"	  },
		{ "GLOBAL",		            "\u5168\u57df"      },
                { "NONE_MSG",		    "\u6c92\u6709\u8a8d\u8b49."		},
		{ "ENTER_PASSWORD",		    "\u8f38\u5165\u5bc6\u78bc"    },
		{ "CONFIRM_PASSWORD", 	    "\u78ba\u8a8d\u5bc6\u78bc" },
		{ "EXTERNAL_MSG",		    "\u5c0d\u65bc\u300c\u5916\u90e8\u300d\u9078\u9805, \u89d2\u8272\u6703\u900f\u904e\u4f5c\u696d\u7cfb\u7d71, \u7db2\u8def\u6216\u5176\u4ed6\u5916\u90e8\u4f86\u6e90\u6388\u6b0a."},
		{ "GLOBAL_MSG",		    "\u5c0d\u65bc\u300c\u5168\u57df\u300d\u9078\u9805, \u89d2\u8272\u6703\u900f\u904e\u4f01\u696d\u76ee\u9304\u670d\u52d9\u9032\u884c\u5168\u57df\u6388\u6b0a \u002e"	
		},
		{ "ADD_OBJ_PRIV_MSG",           "\u9078\u53d6\u7269\u4ef6\u985e\u578b"       },
		{ "SQL_ERROR",               "SQL \u932f\u8aa4" },
		{ "UPDATE_MESSAGE",               "\u66f4\u65b0\u8a0a\u606f" },
                { "ROLE_UPDATED_SUCCESSFULLY",     "\u5df2\u9806\u5229\u4fee\u6539\u89d2\u8272"	},
		{ "VALIDATION_ERROR",     "\u9a57\u8b49\u932f\u8aa4"	},
                { "PLEASE_CORRECT_ERROR",     "\u8acb\u66f4\u6b63\u4e0b\u5217\u932f\u8aa4:"	},
		{ "GRANTEE_USERS",              "\u5177\u6709 {0} \u89d2\u8272\u7684\u4f7f\u7528\u8005"},
		{ "GRANTEE_ROLES",              "\u5177\u6709 {0} \u89d2\u8272\u7684\u89d2\u8272"},
                { "SELROLES",                   "\u9078\u53d6\u89d2\u8272"},
		{ "AVAILABLE_ROLES",            "\u53ef\u7528\u7684\u89d2\u8272"},
                { "GRANTEE_MOD_MSG",    "\u5df2\u9806\u5229\u4fee\u6539 {0} \u89d2\u8272\u7684\u53d7\u6b0a\u8005"}

	};

}
