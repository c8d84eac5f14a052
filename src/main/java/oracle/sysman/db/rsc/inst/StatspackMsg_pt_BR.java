/*
 * Supplies Brazilian Portuguese labels for the load-profile statistics table and wait-class detail
 * views, returned to ResourceBundle lookup by getContents. Accented letters are raw characters
 * rather than escapes, so the file depends on being compiled with the encoding it was saved in.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class StatspackMsg_pt_BR extends ListResourceBundle
{
	/**
	 * Keys follow the other StatspackMsg bundles one for one; a key left out here would be
	 * resolved from the parent bundle instead. PARSES and LOGONS keep their English terms.
	 */
	static final Object[][] contents = {
		{ "STAT_NAME",				"Nome da Estatística" },			//Message Keys & Messages for Load Profile & Headers
		{ "VALUE",					"Valor" },
		{ "PER_SEC",				"Por Segundo" },
		{ "PER_TRANS",				"Por Transação" },
		{ "LOAD_PROFILE", 			"Carregar Perfil" },
		{ "REDO_SIZE",				"Tamanho redo" },
		{ "LOGICAL_READS",			"Leituras lógicas" },
		{ "BLOCK_CHANGES",			"Alterações no bloco" },
		{ "PHYSICAL_READS",			"Leituras físicas" },
		{ "PHYSICAL_WRITES", 		"Gravações físicas" },
		{ "USER_CALLS",				"Chamadas de usuário" },
		{ "PARSES",				"Parses" },
		{ "HARD_PARSES",			"Parses incondicionais" },
		{ "SORTS",				"Classificações" },
		{ "LOGONS",				"Logons" },
		{ "EXECUTES",		 		"Executa" },
		{ "TRANSACTIONS",			"Transações" },

//Wait class message keys
		{ "WAITCLASS_HEADER",			"Detalhes para Classe de Espera: {0}" },
		{ "WAITCLASS_SAMPLECOUNT_LABEL", 	"Contagem Total de Amostras: {0}" },
		{ "WAITCLASS_ENTITIES_OTHER", 		"Outros" },
		{ "WAITCLASS_DETAILHEADER_SESSIONTAB", "Principais Sessões por Evento" },
		{ "WAITCLASS_DETAILHEADER_SQLTAB", 	"Principais Instruções SQL por Evento" },
	};

	/**
	 * Returns a two dimensional array of key/value pairs.
	 * Implementation of ListResourceBundle.getContents.
	 */
	public Object[][] getContents ()
		{ return contents; }
}
