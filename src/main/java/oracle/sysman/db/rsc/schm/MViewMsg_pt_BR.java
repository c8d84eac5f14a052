/*
 * Supplies Brazilian Portuguese display text for the materialized view screens, and
 * ResourceBundle.getBundle selects it for a pt_BR locale through the _pt_BR suffix of the class
 * name. The static contents table holds key and text pairs, and getContents hands it to
 * ListResourceBundle. That superclass turns the table into the map that getString and getObject
 * search. The keys are the same as those in MViewMsg_ko, so only the second column of each row
 * differs between the two classes.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * For a pt_BR request, a key not found here falls back through the parent chain, to MViewMsg_pt
 * and then MViewMsg where those classes exist, before MissingResourceException is thrown. A key
 * added only to this table is therefore seen only by lookups made for a Brazilian Portuguese
 * locale.
 */
public class MViewMsg_pt_BR extends ListResourceBundle
{
	/**
	 * ListResourceBundle reads this array only once, on the first lookup, and caches it in its own
	 * map. Changing an element of contents after that does not change what getString returns.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}

	/**
	 * Rows such as EDIT_HEADER contain {0} and {1}, which are indexed placeholders in
	 * java.text.MessageFormat syntax. For example, formatting "Editar View Materializada: {0}.{1}"
	 * with HR and SALES_MV gives "Editar View Materializada: HR.SALES_MV". In that syntax a single
	 * quote starts a quoted section, so an apostrophe added to a placeholder row must be written
	 * twice. The repeated MVIEW_REFRESH row yields one map entry, so getKeys reports that key
	 * once.
	 */
	static final Object[][] contents =
	{

		{
		"CREATE_HEADER",
		"Criar View Materializada"
		},
		{
		"EDIT_HEADER",
		"Editar View Materializada: {0}.{1}"
		},
		{
		"VIEW_HEADER",
		"Exibir View Materializada: {0}.{1}"
		},
		{
		"REFRESH_HEADER",
		"Renovar View Materializada: {0}.{1}"
		},
		{
		"EXPLAIN_NEW_MVIEW_HEADER",
		"Explicar View Materializada"
		},
		{
		"EXPLAIN_EXISTING_MVIEW_HEADER",
		"Explicar View Materializada: {0}.{1}"
		},
		{
		"MATERIALIZED_VIEW",
		"View Materializada"
		},
		{
		"MVIEW_GENERAL_TAB",
		"Geral"
		},
		{
		"MVIEW_REFRESH_TAB",
		"Renovar"
		},
		{
		"MVIEW_STORAGE_TAB",
		"Armazenamento"
		},
		{
		"MVIEW_INDEX_STORAGE_TAB",
		"Armazenamento de Índice"
		},
		{
		"MVIEW_OTHER_OPTIONS",
		"Outras Opções"
		},
		{
		"MVIEW_OPTIONS_TAB",
		"Opções"
		},
		{
		"MVIEW_MASTER",
		"Mestre"
		},
		{
		"MVIEW_MASTER_INFO_TAB",
		"Info. Mestre"
		},
		{
		"MVIEW_MASTER_INFORMATION",
		"Informações sobre Mestre"
		},
		{
		"MATERIALIZED_VIEW_DEFINITION",
		"Definição"
		},
		{
		"MVIEW_REFRESH",
		"Renovar"
		},
		{
		"MVIEW_ANALYZE",
		"Analisar"
		},
		{
		"MVIEW_LAST_ANALYZE_DATE",
		"Data da Última Análise"
		},
		{
		"MVIEW_REFRESH_STATE",
		"Estado da Renovação"
		},
		{
		"MVIEW_COMPILE_STATE",
		"Estado da Compilação"
		},
		{
		"MVIEW_BUILT_FROM_TABLE",
		"Construída a Partir da Tabela"
		},
		{
		"MVIEW_WITH_REDUCED_PRECISION",
		"com precisão reduzida"
		},
		{
		"MVIEW_BUILD_FROM_EXISTING_TABLE",
		"Construir a Partir da Tabela Existente"
		},
		{
		"MVIEW_REFRESH",
		"Renovar"
		},
		{
		"MVIEW_REFRESH_TYPE",
		"Tipo de Renovação"
		},
		{
		"MVIEW_REFRESH_METHOD",
		"Método de Renovação"
		},
		{
		"MVIEW_REFRESH_INTERVAL",
		"Intervalo de Renovação"
		},
		{
		"MVIEW_MASTER_RBS",
		"Segmento de Rollback Mestre"
		},
		{
		"MVIEW_LOCAL",
		"Local"
		},
		{
		"MVIEW_LOCAL_RBS",
		"Segmento de Rollback Local"
		},
		{
		"MVIEW_SEGMENT",
		"Segmento"
		},
		{
		"MVIEW_RBS",
		"Segmento de Rollback"
		},
		{
		"MVIEW_USE_DEFAULT_RBS",
		"Usar segmento de rollback default"
		},
		{
		"MVIEW_LAST_REFRESH_DATE",
		"Data da Última Renovação"
		},
		{
		"MVIEW_REFRESH_GROUP",
		"Grupo de Renovação"
		},
		{
		"MVIEW_REWRITABLE",
		"Regravável"
		},
		{
		"MVIEW_UPDATABLE",
		"Atualizável"
		},
		{
		"MVIEW_EXPLAIN",
		"Explicação"
		},
		{
		"MVIEW_STATUS",
		"Status"
		},
		{
		"USE_SAME_STORAGE",
		"Igual à definição do armazenamento de view materializada"
		},
		{
		"USE_STORAGE_SETTING",
		"Usar a definição de armazenamento a seguir"
		},
		{
		"CREATE_DEFAULT_INDEX",
		"Criar um índice padrão com as definições a seguir"
		},
		{
		"DONT_CREATE_DEFAULT_INDEX",
		"Não criar índice default na view materializada"
		},
		{
		"MVIEW_COMPILE_STATUS",
		"Status de Compilação"
		},
		{
		"MVIEW_ENABLE_QUERY_REWRITE",
		"Ativar a view materializada para regravação de consulta (Usado apenas em Data Warehousing)"
		},
		{
		"MVIEW_MAKE_UPDATABLE",
		"Tornar a view materializada atualizável (Usada apenas na Replicação Avançada)"
		},
		{
		"MVIEW_FROM_EXISTING_TABLE",
		"Uma tabela pode ser registrada como view materializada pré-inicializada, com as seguintes restrições: a tabela e a view materializada devem ter o mesmo nome e a mesma definição de coluna, e devem pertencer ao mesmo esquema."
		},
		{
		"MVIEW_ANALYZE_MV_AFTER_CREATE",
		"Analise a view materializada após sua criação (Usado somente em Data Warehousing)"
		},
		{
		"MVIEW_EXPLAIN_INST",
		"O recurso de explicação ajuda a determinar o que é possível com uma view materializada. Em particular, ele indica se uma view materializada é rapidamente renovável, quais tipos de reescrita de consultas podem ser executadas com essa view materializada e se a renovação PCT é possível."
		},
		{
		"MVIEW_MV_QUERY",
		"Consulta de View Materializada"
		},
		{
		"INTERVAL_UNIT_OPTIONS_DAYS",
		"Dias"
		},
		{
		"INTERVAL_UNIT_OPTIONS_HOURS",
		"Horas"
		},
		{
		"INTERVAL_UNIT_OPTIONS_MINUTES",
		"Minutos"
		},
		{
		"INTERVAL_UNIT_OPTIONS_SECONDS",
		"Segundos"
		},
		{
		"DEFAULT",
		"<Default>"
		},
		{
		"HOUR_OPTIONS_AM",
		"AM"
		},
		{
		"HOUR_OPTIONS_PM",
		"PM"
		},
		{
		"MVIEW_FORCE_OPTION",
		"IMPOR - Renovação incremental se for possível; renovação completa se a renovação incremental não for possível"
		},
		{
		"MVIEW_FAST_OPTION",
		"RÁPIDA - Renovação Incremental"
		},
		{
		"MVIEW_COMPLETE_OPTION",
		"COMPLETA - Renovação Completa"
		},
		{
		"MVIEW_PRIMARY_KEY",
		"Chave Primária"
		},
		{
		"MVIEW_ROW_ID",
		"ID da Linha"
		},
		{
		"MVIEW_ON_DEMAND",
		"sob demanda"
		},
		{
		"MVIEW_ON_EACH_COMMIT",
		"em cada commit"
		},
		{
		"MVIEW_AUTO",
		"automaticamente em"
		},
		{
		"MVIEW_REFRESH_EVERY",
		"em seguida, renovar a cada"
		},
		{
		"MVIEW_NEVER",
		"nunca"
		},
		{
		"MVIEW_CONSIDER_FRESH",
		"Considerar a view materializada atualizada"
		},
		{
		"MVIEW_REFRESH_FROM_MASTER",
		"Renovar a view materializada com dados das tabelas-mestre"
		},
		{
		"MVIEW_CONTINUE_REFRESH",
		"Continuar a renovar apesar dos erros"
		},
		{
		"MVIEW_PUSH_CHANGES",
		"Incluir Alterações da view materializada em uma tabela-mestre antes da renovação"
		},
		{
		"MVIEW_ANALYZE_AFTER_CREATE",
		"Analisar a view materializada após ela ser criada (Usado apenas em data warehouse)"
		},
		{
		"ENABLED",
		"Ativado"
		},
		{
		"NAME_OF_CAPABILITY",
		"Nome do Recurso"
		},
		{
		"EXPLANATION",
		"Explicação"
		},
		{
		"RELATED_INFORMATION",
		"Informações Relativas"
		},
	};

}
