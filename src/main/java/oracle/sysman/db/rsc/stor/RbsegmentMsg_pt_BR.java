/*
 * Supplies the Brazilian Portuguese texts for the rollback segment screens, and the _pt_BR suffix
 * lets ResourceBundle pick this class for the pt_BR locale. A plain pt locale without the country
 * does not match this class directly. getContents passes the contents table to ListResourceBundle,
 * which turns it into the key lookup used by getString and getObject.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Recursos de mensagens do Segmento de Rollback
 */
public class RbsegmentMsg_pt_BR extends ListResourceBundle  {

	/**
	 * Returns the shared static table without copying it, so every lookup through this bundle
	 * reads the same 49 rows. Keys are case-sensitive and must match the callers' strings exactly.
	 */
	public Object[][] getContents() { return contents; }
	
	/**
	 * Each row pairs a key with its Portuguese value, grouped as page titles, tab names, field
	 * labels and fixed words, then validation, confirmation and result messages. Values with {0}
	 * and {1} follow MessageFormat syntax: ERR_TAKE_OFFLINE formatted with RBS01 and an error text
	 * E gives "Falha ao colocar o segmento de rollback RBS01 off-line com o seguinte erro: E." The
	 * unit labels at the end mirror the size labels above them.
	 */
	static final Object[][] contents =			// nomes de variável são maiúsculos e usam "_"
	{
	
		{ "TITLE_GENERAL", "Página Geral do Segmento de Rollback" },
		{ "TITLE_VIEW", "Exibir Segmento de Rollback" },
		{ "TITLE_SHRINK", "Compactar Segmento de Rollback" },
		
		{ "TAB_GENERAL", "Geral" },
		{ "TAB_EXTENTS", "Extensões" },
	
		{ "LBL_NAME", "Nome" },
		{ "LBL_TABLESPACE", "Tablespace" },
		{ "LBL_STATUS", "Status" },
		{ "LBL_INIT_SIZE", "Tamanho Inicial" },
		{ "LBL_NEXT_SIZE", "Próximo Tamanho"},
		{ "LBL_OPT_SIZE", "Tamanho Ideal"},
		{ "LBL_MINIMUM_NUM", "Número Mínimo" },
		{ "LBL_MAXIMUM_NUM", "Número Máximo"},
		{ "LBL_RBSEGMENT","Segmento de rollback" },
		{ "LBL_SIZE","Tamanho" },
		{ "LBL_PUBLIC", "Público" },
		{ "TXT_PUBLIC", "Público" },
		{ "TXT_BYTES", "Bytes" },
		{ "TXT_K_BYTES", "KBytes" },
		{ "TXT_M_BYTES", "M Bytes" },
		{ "TXT_ONLINE", "On-line" },
		{ "TXT_OFFLINE", "Off-line" },
		{ "TXT_UNLIMITED", "Ilimitado" },
		{ "TXT_VALUE", "Valor" },
		{ "TXT_OPT_SIZE", "Tamanho Ideal"},
		{ "TXT_YES","Sim" },
		{ "TXT_NO","Não" },
		
		{ "DEF_SELECT", "<Selecionar>" },
		{ "TXT_EXAMINE_ERRORS", "Examine e corrija o(s) erro(s) a seguir e, em seguida, repita a operação." },
		{ "TXT_SPECIFY_NAME", "Um nome de segmento de rollback deve ser especificado." },
		{ "TXT_SELECT_TABLESPACE", "Um tablespace deve ser selecionado." },
		{ "TXT_PLACE_ONLINE", "Tem certeza de que deseja colocar o segmento de rollback {0} on-line?" },
		{ "TXT_TAKE_OFFLINE", "Tem certeza de que deseja colocar o segmento de rollback {0} off-line?" },
		{ "TXT_PLACED_ONLINE", "O segmento de rollback {0} foi colocado on-line." },
		{ "TXT_TAKEN_OFFLINE", "O segmento de rollback {0} foi colocado off-line." },
		{ "ERR_PLACE_ONLINE", "Falha ao colocar o segmento de rollback {0} on-line com o seguinte erro: {1}." },
		{ "ERR_TAKE_OFFLINE", "Falha ao colocar o segmento de rollback {0} off-line com o seguinte erro: {1}." },
		{ "TXT_SHRINK_SUCCESSFUL", "Compactação do segmento de rollback bem-sucedida." },
		{ "TXT_SHRINK_ERROR", "Erro de Compactação do Segmento de Rollback" },
		{ "TXT_MUST_BE_INTEGER", "O valor deve ser um número inteiro válido." },
		{ "TXT_MUST_BE_POSITIVE", "O valor deve ser maior do que 0." },
		{ "TXT_DELETE_ONLINE_ERROR", "Um segmento de rollback que está on-line não pode ser deletado. Coloque o segmento off-line e delete-o." },
		{ "CREATE_RBSEG","Criar Segmento de Rollback" },
		{ "EDIT_RBSEG","Editar Segmento de Rollback: {0}" },
		{ "AUTO_UNDO_MGMT_DB", "Não é possível criar segmentos de rollback porque o banco de dados está no modo de gerenciamento automático de undo." },
		{ "LBL_SIZE_UNIT", "Unidade de Tamanho" },
		{ "LBL_INIT_SIZE_UNIT", "Unidade de Tamanho Inicial" },
		{ "LBL_NEXT_SIZE_UNIT", "Próxima Unidade de Tamanho" },
		{ "LBL_OPT_SIZE_UNIT", "Unidade de Tamanho Ideal"}
	};
}
