package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

public class RoleMsg_ja extends ListResourceBundle
{

    /**
     * Public and without parameters, since getBundle builds bundles by reflection.
     */
    public RoleMsg_ja()
    {
    }

    /**
     * The superclass calls this once, on the first lookup, and copies the rows into its own map,
     * so a changed value takes effect only once this array is recompiled.
     */
    public Object[][] getContents(){
    	return contents;
    }

	/**
	 * The keys follow the same order as the other RoleMsg locale files. SHOW_GRANTEES and
	 * EDIT_ROLE end in ": {0}". GRANTEE_USERS, GRANTEE_ROLES and GRANTEE_MOD_MSG place {0} inside
	 * the text with no spaces around it, so callers must substitute the argument rather than
	 * append it. A null key or value would make building the map throw NullPointerException.
	 */
	static final Object contents[][] = {
		{ "ROLE",                       "\u30ed\u30fc\u30eb"      	 	},
		{ "CREATE_ROLE",                "\u30ed\u30fc\u30eb\u306e\u4f5c\u6210"    	 	},
		{ "SHOW_GRANTEES",              "\u30ed\u30fc\u30eb\u306e\u6a29\u9650\u53d7\u9818\u8005: {0}"	  },
		{ "EDIT_ROLE",                  "\u30ed\u30fc\u30eb\u306e\u7de8\u96c6: {0}"    	 	},
		{ "AUTHENTICATION",		    "\u8a8d\u8a3c"    },
		{ "NONE",		            "\u306a\u3057"    },
		{ "PASSWORD",		    "\u30d1\u30b9\u30ef\u30fc\u30c9"    },
		{ "EXTERNAL",		    "\u5916\u90e8"	  },
		{ "GLOBAL",		            "\u30b0\u30ed\u30fc\u30d0\u30eb"      },
                { "NONE_MSG",		    "\u8a8d\u8a3c\u306f\u884c\u308f\u308c\u307e\u305b\u3093\u3002"		},
		{ "ENTER_PASSWORD",		    "\u30d1\u30b9\u30ef\u30fc\u30c9\u306e\u5165\u529b"    },
		{ "CONFIRM_PASSWORD", 	    "\u30d1\u30b9\u30ef\u30fc\u30c9\u306e\u78ba\u8a8d" },
		{ "EXTERNAL_MSG",		    "\u5916\u90e8\u9078\u629e\u306e\u5834\u5408\u3001\u30ed\u30fc\u30eb\u306f\u30aa\u30da\u30ec\u30fc\u30c6\u30a3\u30f3\u30b0\u30fb\u30b7\u30b9\u30c6\u30e0\u3001\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u307e\u305f\u306f\u305d\u306e\u4ed6\u306e\u5916\u90e8\u30bd\u30fc\u30b9\u306b\u3088\u308a\u8a8d\u53ef\u3055\u308c\u307e\u3059\u3002"},
		{ "GLOBAL_MSG",		    "\u30b0\u30ed\u30fc\u30d0\u30eb\u9078\u629e\u306e\u5834\u5408\u3001\u30ed\u30fc\u30eb\u306f\u30a8\u30f3\u30bf\u30fc\u30d7\u30e9\u30a4\u30ba\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fb\u30b5\u30fc\u30d3\u30b9\u306b\u3088\u308a\u30b0\u30ed\u30fc\u30d0\u30eb\u306b\u8a8d\u53ef\u3055\u308c\u307e\u3059\u3002"	
		},
		{ "ADD_OBJ_PRIV_MSG",           "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30bf\u30a4\u30d7\u306e\u9078\u629e"       },
		{ "SQL_ERROR",               "SQL\u30a8\u30e9\u30fc" },
		{ "UPDATE_MESSAGE",               "\u30e1\u30c3\u30bb\u30fc\u30b8\u306e\u66f4\u65b0" },
                { "ROLE_UPDATED_SUCCESSFULLY",     "\u30ed\u30fc\u30eb\u306f\u6b63\u5e38\u306b\u5909\u66f4\u3055\u308c\u307e\u3057\u305f"	},
		{ "VALIDATION_ERROR",     "\u691c\u8a3c\u30a8\u30e9\u30fc"	},
                { "PLEASE_CORRECT_ERROR",     "\u6b21\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304f\u3060\u3055\u3044:"	},
		{ "GRANTEE_USERS",              "\u30ed\u30fc\u30eb{0}\u304c\u4ed8\u4e0e\u3055\u308c\u305f\u30e6\u30fc\u30b6\u30fc"},
		{ "GRANTEE_ROLES",              "\u30ed\u30fc\u30eb{0}\u304c\u4ed8\u4e0e\u3055\u308c\u305f\u30ed\u30fc\u30eb"},
                { "SELROLES",                   "\u30ed\u30fc\u30eb\u306e\u9078\u629e"},
		{ "AVAILABLE_ROLES",            "\u4f7f\u7528\u53ef\u80fd\u306a\u30ed\u30fc\u30eb"},
                { "GRANTEE_MOD_MSG",    "\u30ed\u30fc\u30eb{0}\u306e\u6a29\u9650\u53d7\u9818\u8005\u306f\u6b63\u5e38\u306b\u5909\u66f4\u3055\u308c\u307e\u3057\u305f"}

	};

}
