/*
 * Supplies the Brazilian Portuguese text for the role screens, which ResourceBundle.getBundle
 * chooses for the RoleMsg base name and the pt_BR locale. For pt_BR the getBundle chain searches a
 * pt bundle, if one exists, and then the base bundle, so a key missing here is looked for there
 * next.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

public class RoleMsg_pt_BR extends ListResourceBundle
{

    /**
     * Must be public and take no arguments so that getBundle can create the class by reflection.
     */
    public RoleMsg_pt_BR()
    {
    }

    /**
     * Returns the static table itself; it is read once, on the first lookup, into the superclass's
     * map.
     */
    public Object[][] getContents(){
    	return contents;
    }

	static final Object contents[][] = {
		{ "ROLE",                       "Atribui\u00e7\u00e3o"      	 	},
		{ "CREATE_ROLE",                "Criar Atribui\u00e7\u00e3o"    	 	},
		{ "SHOW_GRANTEES",              "Favorecidos para a Atribui\u00e7\u00e3o: {0}"	  },
		{ "EDIT_ROLE",                  "Editar Atribui\u00e7\u00e3o: {0}"    	 	},
		{ "AUTHENTICATION",		    "Autentica\u00e7\u00e3o"    },
		{ "NONE",		            "Nenhum"    },
                { "PASSWORD",		    "Senha"    },
		{ "EXTERNAL",		    "Externa"	  },
		{ "GLOBAL",		            "Global"      },
                { "NONE_MSG",		    "N\u00E3o h\u00E1 autentica\u00E7\u00E3o."		},
		{ "ENTER_PASSWORD",		    "Informe a Senha"    },
		{ "CONFIRM_PASSWORD", 	    "Confirmar Senha" },
		{ "EXTERNAL_MSG",		    "Para a op\u00e7\u00E3o Externa, a atribui\u00E7\u00E3o \u00E9 autorizada pelo sistema operacional, rede ou outra origem externa."},
		{ "GLOBAL_MSG",		    "Para a op\u00E7\u00E3o Global, a atribui\u00E7\u00E3o \u00E9 autorizada globalmente por um servi\u00E7o de diret\u00F3rio da empresa."	
		},
		{ "ADD_OBJ_PRIV_MSG",           "Selecionar Tipo de Objeto"       },
		{ "SQL_ERROR",               "Erro de SQL" },
		{ "UPDATE_MESSAGE",               "Mensagem de Atualiza\u00e7\u00e3o" },
                { "ROLE_UPDATED_SUCCESSFULLY",     "A atribui\u00E7\u00E3o foi modificada com sucesso"	},
		{ "VALIDATION_ERROR",     "Erro de Valida\u00E7\u00E3o"	},
                { "PLEASE_CORRECT_ERROR",     "Corrija o seguinte erro:"	},
		{ "GRANTEE_USERS",              "Usu\u00e1rios que t\u00eam a atribui\u00E7\u00E3o {0}"},
		{ "GRANTEE_ROLES",              "Atribui\u00E7\u00F5es que t\u00eam a atribui\u00E7\u00E3o {0}"},
                { "SELROLES",                   "Selecionar Atribui\u00E7\u00F5es"},
		{ "AVAILABLE_ROLES",            "Atribui\u00E7\u00F5es Dispon\u00EDveis"},
                { "GRANTEE_MOD_MSG",    "Os Favorecidos para a Atribui\u00E7\u00E3o {0} foram modificados com sucesso"}

	};

}
