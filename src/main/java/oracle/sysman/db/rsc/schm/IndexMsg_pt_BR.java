/*
 * Supplies the Brazilian Portuguese text for index screens: column headers, page titles, option
 * names with their help sentences, and validation messages. ResourceBundle.getBundle selects this
 * class for the pt_BR locale. The inherited ListResourceBundle lookup then calls getContents to
 * copy the key/value rows into its own map, and getString answers from that map by exact,
 * case-sensitive key. A key missing here is passed on to the bundle's parent, if one is set; with
 * no parent holding it, MissingResourceException is thrown.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection, so it needs a public no-argument constructor,
 * supplied here implicitly. Its keys line up with the zh_CN and zh_TW bundles, so callers can ask
 * for the same names whatever the locale.
 */
public class IndexMsg_pt_BR extends ListResourceBundle
{

    /**
     * Returns the localized resources of this resource bundle to caller
     * @return - Object[][] - localized resources
     */
    public Object[][] getContents()
    {
		// Returns the shared static array itself, not a copy. The superclass reads it when a key
		// is first looked up, so later edits to the array are not seen by a bundle that has
		// already been loaded.
		return contents;
    }

    static final Object[][] contents = 
    {
    	{"TABLE_COLS_HEADER","Colunas da Tabela"},
    	{"INDEXED_TBL_COLS_HEADER","Colunas de Tabelas Indexadas"},
    	{"INDEXED_TBL_OBJ_HEADER", "Objeto de Tabela Indexado"},
    	{"INDEXED_OBJ","Objeto de Tabela Indexado"},
    	{"NORMAL_INDEX","Normal"},
    	{"BTREE_INDEX","Padr\u00E3o - \u00C1rvore B"},
    	{"BITMAP_INDEX","Bitmap"},
    	{"SORTING_ORDER","Ordem de Classifica\u00E7\u00E3o"},
    	{"ASC","CRE"},
    	{"DESC","DESC"},
    	{"GENERAL_TITLE", "Oracle Enterprise Manager - P\u00E1gina Geral de \u00CDndice"},
    	{"STORAGE_TITLE", "Oracle Enterprise Manager - P\u00E1gina de Armazenamento de \u00CDndice"},
    	{"OPTIONS_TITLE", "Oracle Enterprise Manager - P\u00E1gina de Op\u00E7\u00F5es de \u00CDndice"},
    	{"INDEX_ON","\u00CDndice Ativo"},
    	{"BASE_ON_TABLE","O \u00EDndice se baseia em uma Tabela"},
    	{"BASE_ON_CLUSTER", "O \u00EDndice se baseia em um Cluster"},
    	{"BASED_OBJ_TYPE", "Tipo de Objeto Baseado"},
    	{"INDEX_COLUMNS","Colunas de \u00CDndice"},
    	{"POPULATE_COLUMNS_DESC","Selecione as colunas de \u00EDndice e especifique suas ordens pelas colunas de tabela listadas a seguir."},
    	{"POPULATE_COLUMNS","Preencher Colunas"},
    	{"INDEX_OPTIONS","Op\u00E7\u00F5es de \u00CDndice"},
    	{"UNIQUE","Exclusivo"},
    	{"UNIQUE_TEXT","Exclusivo - Especifica que o valor das colunas nas quais se baseia o \u00EDndice deve ser exclusivo."},
    	{"REVERSE","Reverter"},
    	{"REVERSE_TEXT","Reverter - Armazena os bytes do bloco de \u00EDndice em ordem reversa, excluindo o id da linha."},
    	{"PARALLEL","Paralelo"},
    	{"PARALLEL_DEGREE","Grau Paralelo"},
    	{"PARALLEL_TEXT","Paralelo - Use esta op\u00E7\u00E3o para alterar o grau default de paralelismo para consultas e DML no \u00EDndice."},
    	{"COMPRESS","Compactar"},
    	{"COMPRESS_TEXT","Compactar - Elimina a ocorr\u00EAncia repetida de valores-chave de coluna; pode reduzir significativamente o espa\u00E7o de armazenamento."},
    	{"PREFIX_LENGTH","Tamanho do Prefixo"},
    	{"EXECUTE_OPTIONS","Op\u00E7\u00F5es de Execu\u00E7\u00E3o"},
    	{"ONLINE","On-line"},
    	{"ONLINE_TEXT","On-line - Ser\u00E3o permitidas opera\u00E7\u00F5es de DML na tabela durante a cria\u00E7\u00E3o/reconstru\u00E7\u00E3o do \u00EDndice."},
    	{"COMPUTE_STATISTICS","Calcular Estat\u00EDstica"},
    	{"COMPUTE_STATISTICS_TEXT","Calcular Estat\u00EDsticas - Coleta estat\u00EDsticas a um custo relativamente reduzido durante a cria\u00E7\u00E3o/reconstru\u00E7\u00E3o do \u00EDndice."},
    	{"NO_SORT","Sem Classifica\u00E7\u00E3o"},
    	{"NO_SORT_TEXT","Sem Classifica\u00E7\u00E3o - As linhas n\u00E3o ser\u00E3o classificadas ao criar o \u00EDndice, pois elas j\u00E1 est\u00E3o em ordem crescente."},
    	{"INSERT_COL_EXP","Adicionar Express\u00E3o de Coluna"},
    	{"DELETE_COL_EXP","Eliminar Express\u00E3o de Coluna"},
    	{"COL_EXP","COLUMN EXPRESSION"},
    	{"INVALID_ORDER","Voc\u00ea informou uma ou mais ordens inv\u00E1lidas"},
    	{"INDEX_COLUMNS_TIP","As colunas indexadas e suas ordens s\u00E3o indicadas pelo campo Ordem"},
    	{"COLUMN_EXP_ALIAS_TIP","Este apelido ser\u00E1 necess\u00E1rio se a express\u00E3o da coluna fizer refer\u00EAncia a atributos de tipo de objeto ou a m\u00E9todos de tipo de objeto."},
    	{"CREATE_INDEX","Criar \u00CDndice"},
    	{"EDIT_INDEX","Editar \u00CDndice"},
    	{"VIEW_INDEX","Exibir \u00CDndice"},
    	{"VIEW_INDEX_PARTITIONS","Exibir \u00CDndice (Parti\u00E7\u00F5es)"},
    	{"INDEX_NAME_MISSING","O nome do \u00EDndice deve ser especificado"},
    	{"INDEX_OBJ_SCHEMA_MISSING","O nome do esquema de objeto indexado deve ser especificado"},
    	{"INDEX_OBJ_NAME_MISSING","O nome do objeto indexado deve ser especificado"},
    	{"INDEX_OBJ_COLUMNS_ORDER_MISSING","Especifique as colunas de \u00EDndice selecionando sua ordem para criar um novo \u00EDndice"},
    	{"INVALID_OBJ","O objeto indexado tem um nome ou nome de esquema inv\u00E1lido"}
	};

}
