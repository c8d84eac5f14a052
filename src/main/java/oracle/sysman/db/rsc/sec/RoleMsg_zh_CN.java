package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

public class RoleMsg_zh_CN extends ListResourceBundle
{

    /**
     * getBundle instantiates bundles by reflection, so this public no-argument constructor has to
     * remain.
     */
    public RoleMsg_zh_CN()
    {
    }

    /**
     * ListResourceBundle reads this array once, at the first lookup, and answers later lookups
     * from its own map.
     */
    public Object[][] getContents(){
    	return contents;
    }

	/**
	 * Each row is a {key, value} pair, and the keys are the same as in the other locale files. In
	 * GRANTEE_USERS, GRANTEE_ROLES and GRANTEE_MOD_MSG the {0} sits mid-sentence with a space on
	 * each side, so an argument "DBA" appears as " DBA " inside the text. SHOW_GRANTEES and
	 * EDIT_ROLE end with ": {0}". Null keys or values would make the map building throw
	 * NullPointerException.
	 */
	static final Object contents[][] = {
		{ "ROLE",                       "\u89d2\u8272"      	 	},
		{ "CREATE_ROLE",                "\u521b\u5efa\u89d2\u8272"    	 	},
		{ "SHOW_GRANTEES",              "\u4ee5\u4e0b\u89d2\u8272\u7684\u88ab\u6388\u4e88\u8005: {0}"	  },
		{ "EDIT_ROLE",                  "\u7f16\u8f91\u89d2\u8272: {0}"    	 	},
		{ "AUTHENTICATION",		    "\u9a8c\u8bc1"    },
		{ "NONE",		            "\u65e0"    },
                { "PASSWORD",		    "\u53e3\u4ee4"    },
		{ "EXTERNAL",		    "\u5916\u90e8"	  },
		{ "GLOBAL",		            "\u5168\u5c40"      },
                { "NONE_MSG",		    "\u4e0d\u5b58\u5728\u9a8c\u8bc1\u3002"		},
		{ "ENTER_PASSWORD",		    "\u8f93\u5165\u53e3\u4ee4"    },
		{ "CONFIRM_PASSWORD", 	    "\u786e\u8ba4\u53e3\u4ee4" },
		{ "EXTERNAL_MSG",		    "\u5982\u679c\u9009\u62e9\u201c\u5916\u90e8\u201d, \u5219\u7531\u64cd\u4f5c\u7cfb\u7edf, \u7f51\u7edc\u6216\u5176\u5b83\u5916\u90e8\u6e90\u5411\u89d2\u8272\u6388\u6743\u3002"},
		{ "GLOBAL_MSG",		    "\u5982\u679c\u9009\u62e9\u201c\u5168\u5c40\u201d, \u5219\u7531\u67d0\u4e00\u4f01\u4e1a\u76ee\u5f55\u670d\u52a1\u5411\u89d2\u8272\u5168\u5c40\u6388\u6743\u3002"	
		},
		{ "ADD_OBJ_PRIV_MSG",           "\u9009\u62e9\u5bf9\u8c61\u7c7b\u578b"       },
		{ "SQL_ERROR",               "SQL \u9519\u8bef" },
		{ "UPDATE_MESSAGE",               "\u66f4\u65b0\u6d88\u606f" },
                { "ROLE_UPDATED_SUCCESSFULLY",     "\u5df2\u6210\u529f\u4fee\u6539\u8be5\u89d2\u8272"	},
		{ "VALIDATION_ERROR",     "\u9a8c\u8bc1\u9519\u8bef"	},
                { "PLEASE_CORRECT_ERROR",     "\u8bf7\u66f4\u6b63\u4ee5\u4e0b\u9519\u8bef:"	},
		{ "GRANTEE_USERS",              "\u62e5\u6709\u89d2\u8272 {0} \u7684\u7528\u6237"},
		{ "GRANTEE_ROLES",              "\u62e5\u6709\u89d2\u8272 {0} \u7684\u89d2\u8272"},
                { "SELROLES",                   "\u9009\u62e9\u89d2\u8272"},
		{ "AVAILABLE_ROLES",            "\u53ef\u7528\u89d2\u8272"},
                { "GRANTEE_MOD_MSG",    "\u5df2\u6210\u529f\u4fee\u6539\u89d2\u8272 {0} \u7684\u88ab\u6388\u4e88\u8005"}

	};

}
