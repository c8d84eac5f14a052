/*
 * Supplies Brazilian Portuguese display text for the grantee screens as key/value pairs: tab and
 * column labels, database object type names, dialog titles, selection hints and error messages.
 * ResourceBundle.getBundle picks this class for the pt_BR locale because its name ends in that
 * suffix, and then calls getContents to fill its lookup table. Callers ask for text by key, so the
 * keys must stay spelled exactly as in the other language bundles while only the values are
 * translated. Several values carry a {0} slot, such as "Selecionar Objetos {0}", which is left for
 * the caller to fill.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle it turns the pairs into a map on the first lookup. A key not found here
 * is looked up in the parent bundle that ResourceBundle chains in, if one exists, and
 * MissingResourceException is thrown only when no bundle in the chain has it. Every key must be a
 * String and no key or value may be null, or loading fails with NullPointerException.
 */
public class GranteeMsg_pt_BR extends ListResourceBundle
{
	/**
	 * ResourceBundle calls this when it first needs a value and copies the rows into its own map,
	 * so the array is read only once per loaded bundle.
	 */
	public Object[][] getContents()	 
	{
		// If two rows shared a key, the later row's value would replace the earlier one when the
		// rows are put into the map, so each key must appear once.
		return contents;
	}

	// General GUI
	static final Object[][] contents =
	{
		{"GENERAL_TAB", "Geral" },
		{"ROLE_TAB", "Atribuições" },
		{"SYSTEM_TAB", "Privilégios de Sistema" }, 
		{"OBJECT_TAB", "Privilégios de Objeto" },
                {"CONSUMER_GROUP_TAB", "Grupos de Consumidores" },
		{"SELECT_COLUMN", "Selecionar" },
		{"IS_OLD_COLUMN", "É Antigo ?" },
		{"ROLE_COLUMN", "Atribuição" },
		{"SYSPRIV_COLUMN", "Privilégio de Sistema" },
		{"OBJPRIV_COLUMN", "Privilégio de Objeto" },
                {"CONSUMERGRP_COLUMN", "Grupo de Consumidores" },
		{"ADMIN_COLUMN", "Opção Admin" },
        {"DEFAULT_COLUMN", "Default" },
		{"SCHEMA_COLUMN", "Esquema" },
		{"OBJECT_COLUMN", "Objeto" },
		{"GRANT_COLUMN", "Opção de Concessão" },
		{"TYPES_STRING", "Tipos" },
		{"SEQUENCE_STRING", "Seqüência" },
		{"SNAPSHOT_STRING", "Snapshot" },
		{"SYNONYM_STRING", "Sinônimo" },
		{"TABLE_STRING", "Tabela" },
		{"VIEW_STRING", "Exibir" },
		{"FUNCTION_STRING", "Função" },
		{"PACKAGE_STRING", "Pacote" },
		{"PACKAGEBODY_STRING", "Corpo do Pacote" },
		{"PROCEDURE_STRING", "Procedimento" },
                {"QUEUE_STRING", "Fila" },
		{"JAVA_SOURCE_STRING", "Código-fonte Java" },
		{"JAVA_CLASS_STRING", "Classe Java" },
		{"TABLE_COLUMN_STRING", "Coluna da Tabela" },
		{"VIEW_COLUMN_STRING", "Coluna da View" },
		{"WORKSPACE_STRING", "Espaço de Trabalho" },

		{"SYSTEM_PRIVILEGE_HEADER", "Privilégios de Sistema" },
		{"OBJECT_PRIVILEGE_HEADER", "Privilégios de Objeto" },
		{"ROLE_HEADER", "Atribuições" },
        {"CONSUMER_GROUP_HEADER", "Grupos de Consumidores" },

		{"GENERAL_TITLE", "Geral" },
		{"SYSTEM_PRIVILEGE_TITLE", "Privilégios de Sistema" },
		{"OBJECT_PRIVILEGE_TITLE", "Privilégios de Objeto" },
		{"ROLE_TITLE", "Atribuições" },
                {"CONSUMER_GROUP_TITLE", "Grupos de Consumidores" }, 

		// Buttons to add privileges
		{"ADD_OBJ_PRIV_BTN", "Adicionar" },
		{"DEL_OBJ_PRIV_BTN", "Deletar" },
		{"ADD_OBJ_PRIV_TITLE", "Adicionar Privilégios de Objeto {0}" },
		{"ADD_ROLE_PRIV_TITLE", "Modificar Atribuições" },
		{"ADD_SYS_PRIV_TITLE", "Modificar Privilégios de Sistema" },
		{"ADD_CONSUMER_GROUP_TITLE", "Modificar Grupos de Consumidores" },
		{"ADD_DEL_BTN", "Modificar" },
		{"ADD_OBJ", "Adicionar" },
		{"SELECT_SCHEMA_OBJECTS", "Selecionar Objetos {0}" },
		{"SELECT_SCHEMA_OBJECTS_HINT", "(Nome_do_Esquema.{0},...)" },
		{"SELECT_COLUMN_OBJECTS", "Selecionar Objetos de Coluna" },
		{"SELECT_COLUMN_OBJECTS_HINT", " (Nome_do_Esquema.{0}.Nome_da_Coluna,...)" },
		{"SELECT_OBJECTS", "Selecionar Objetos" },
		{"SELECT_WKSPC_OBJECTS", "Selecionar Objetos de Espaço de Trabalho" },
		{"SELECT_WKSPC_HINT", "(Espaço_de_Trabalho1, Espaço_de_Trabalho2, ...)" },
		{"SELECT_OBJECTS_HINT", "(Nome_do_Objeto,...)" },

		//Resource manager commons messages
		{"INITIALCONSGRP", "Grupo de Consumidores Default" },

		//Error message strings
		{"NO_PASSWORD_ERROR", " A senha deve ser especificada" },
		{"PASSWORD_NOT_MATCH_ERROR", " As senhas digitadas não correspondem." },
		{"PRIV_ERROR", " Você não tem privilégios suficientes para efetuar esta operação. É preciso ter os privilégios de sistema e objeto apropriados para criar, editar ou eliminar objetos de banco de dados ou objetos fora do seu esquema." },

		//General GUI
		{"AVAILCONS", "Grupos de Consumidores Disponíveis" },
		{"SELCONS", "Grupos de Consumidores Selecionados" },
		{"AVAILROLES", "Atribuições Disponíveis" },
		{"SELROLES", "Atribuições Selecionadas" },
		{"AVAILSYS", "Privilégios de Sistema Disponíveis" },
		{"SELSYS", "Privilégios de Sistema Selecionados" },
		{"AVAILOBJ", "Privilégios Disponíveis" },
		{"SELOBJ", "Privilégios Selecionados" },
		{"SELECT_DEFAULT_TBSP_HINT", "Clique para selecionar um tablespace default" },
		{"SELECT_TEMP_TBSP_HINT", "Clique para selecionar um tablespace temporário" },
		{"SELECT_OBJ_CLICK_TEXT", "Clique para selecionar um objeto" },
		{"SELECT_COL_CLICK_TEXT", "Clique para selecionar um objeto de coluna " },
		{"SELECT_WKSPC_CLICK_TEXT", "Clique para selecionar um objeto do espaço de trabalho" },

	};
}
