/*
 * Supplies Brazilian Portuguese text for the database feature usage pages as a key-to-string
 * table, which ResourceBundle.getBundle chooses for the pt_BR locale through the class name
 * suffix. The lookup chain runs from this bundle to a pt bundle and then to the base bundle, where
 * those exist, so only keys missing here fall through to them. getContents hands over the table,
 * and ListResourceBundle turns it into a map on the first lookup. After that, each getString call
 * is a map read.
 */
package oracle.sysman.db.rsc.usage;

import java.util.ListResourceBundle;

/**
 * Kept public and left with the implicit public no-argument constructor, since getBundle
 * instantiates it by reflection. Renaming the class or dropping the _pt_BR suffix would make
 * Portuguese lookups quietly resolve to other bundles instead.
 */
public class DBFeatureUsageMsg_pt_BR extends ListResourceBundle {
	
	/**
	 * Hands ListResourceBundle the shared static array itself, so every instance sees the same
	 * rows. The superclass copies them into its lookup map once, when the first key is requested,
	 * and does not read the array again for that instance. The values are all Strings, so the cast
	 * to String in getString succeeds for every key here.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * Rows are {key, value} pairs whose keys match those of the Korean bundle, so the same code
	 * labels each page in either language. For example, getString("YES") gives "Sim" and
	 * getString("LESS_THAN_EQUAL_TO") gives "menor que ou igual a". A null key or value makes the
	 * first lookup throw NullPointerException. A repeated key keeps only its last row, because the
	 * rows are put into a HashMap in order. The trailing comma after the last row is allowed in a
	 * Java array initializer and adds no element.
	 */
	static final Object[][] contents = 
	{
		{"DB_FEATURE_USAGE_STATS",			"Estatísticas de Utilização do Banco de Dados"},
		{"USAGE_STATS",						"Estatísticas de Utilização"},
		{"FEATURE_USAGE",					"Utilização de Recurso"},
		{"HIGH_WATER",						"Marcas D'água Superiores"},
		{"HOSTNAME",						"Host"},
		{"DATABASE",						"Banco de Dados"},
		{"FEATURE_NAME",					"Nome do Recurso"},
		{"CURRENTLY_USED",					"Usado no Momento"},
		{"DETECTED_USAGES",					"Utilizações Detectadas"},
		{"TOTAL_SAMPLES",					"Total de Amostras"},
		{"FIRST_USAGE_DATE",				"Primeira Utilização"},
		{"LAST_USAGE_DATE",					"Última Utilização"},

		{"VERSION",							"Versão do Banco de Dados"},
		{"NAME",							"Nome"},
		{"HIGH_WATER_MARK",					"Marca D'água Superior"},
		{"LAST_SUPPLIED_VALUE",				"Último Valor de Amostragem"},
		{"LAST_SAMPLED_AT",					"Última Amostra"},
		{"NEXT_SAMPLED_AT",					"Próxima Amostra"},
		{"SAMPLE_PERIOD",					"Período de Amostragem (dias)"},
		{"SHOW_VERSION",					"Mostrar Versão"},

		{"INSTANCE_NAME",					"Nome da Instância"},
		{"INSTANCE_VERSION",				"Versão do Banco de Dados"},

		{"COUNT",							"Contagem"},
		{"LAST_SAMPLE_DATE",				"Última Amostra"},
		{"NEXT_SAMPLE_DATE",				"Próxima Amostra"},
		{"LAST_SAMPLE_PERIOD",				"Período da Última Amostragem (dias)"},
		{"DESCRIPTION",						"Descrição"},
		{"FEATURE_INFO",					"Informações Adicionais do Recurso"},
		{"RELATED_LINKS",					"Vínculos Relacionados"},
		{"PATCH", 							"Patch"},
		{"CONFIGURATION_ADVICE",			"Dica de Configuração"},
		{"FEATURE_USAGE_DESC",				"As Estatísticas de Utilização de Recursos do Banco de Dados fornecem uma visão geral da freqüência com que os diversos recursos do banco de dados são utilizados."},
		{"PRINTABLE_PAGE_BUTTON",			"Página Imprimível"},
		{"HOST_NAME",						"Host"},                    
		{"DATABASE_NAME",					"Banco de Dados"},                
		{"GROUP_NAME",						"Nome do Grupo"}, 
		{"GROUP_HINT",						"Especifica grupos que contêm banco de dados"},                    
		{"FIRST_USAGE_START_DATE",			"Data Inicial da Primeira Utilização"}, 
		{"FIRST_USAGE_END_DATE",			"Data de Término da Primeira Utilização"}, 
		{"LAST_USAGE_START_DATE",			"Data Inicial da Última Utilização"}, 
		{"LAST_USAGE_END_DATE",				"Data de Término da Última Utilização"}, 
		{"SEARCH_CONFIGURATIONS_BREADCRUMB",	"Configurações de Pesquisa"},                    
		{"FEATURE_USAGE_SEARCH_BREADCRUMB",		"Utilização do Recurso de Pesquisa do Banco de Dados"},                    
		{"SEARCH_FEATURE_USAGE_TITLE",			"Oracle Enterprise Manager - Utilização do Recurso de Pesquisa do Banco de Dados"}, 
		{"SEARCH_FEATURE_USAGE_HEADER",			"Utilização do Recurso de Pesquisa do Banco de Dados"}, 
		{"SEARCH_CRITERIA_TEXT",			"Critérios de Pesquisa"},                    
		{"SEARCH_RESULTS_TEXT",				"Resultados da Pesquisa"},                    
		{"SEARCH_BUTTON_TEXT",				"Pesquisar"},                    
		{"CLEAR_BUTTON_TEXT",				"Limpar"},                    
		{"SEARCH_USING_SQL_BUTTON_TEXT",	"Pesquisar Usando SQL"},       
		{"SAVE_TO_FILE_BUTTON_TEXT",		"Salvar em Arquivo"},                    
		{"REFRESH_BUTTON_TEXT",				"Renovar"},                    	
		{"ANY",								"qualquer"},                    
		{"CONTAINS",						"contém"},
		{"MATCHES",							"corresponde exatamente"},
		{"NOT_CONTAIN",						"não contém"},
		{"NOT_MATCH",						"não corresponde"},
		{"LESS_THAN",						"menor que"},
		{"LESS_THAN_EQUAL_TO",				"menor que ou igual a"},
		{"GREATER_THAN",					"maior que"},
		{"GREATER_THAN_EQUAL_TO",			"maior que ou igual a"},
		{"STARTS_WITH",						"começa com"},
		{"NOT_START_WITH",					"não começa com"},
		{"TRUE",                  			"Verdadeiro"},
		{"FALSE",                    		"Falso"},
		{"YES",                      		"Sim"},
		{"NO",								"Não"},
		{"FEATURE_USAGE_SEARCH_INSTRUCTION_TEXT",	"Esta página de pesquisa permite que você procure as estatísticas de utilização de recursos coletadas para todos os bancos de dados instalados e monitorados pelo Oracle Enterprise Manager. Por exemplo, você pode procurar 'todos os recursos do banco de dados que não tenham utilização detectada'."},

		//error messages
		{"INVALID_CARDINAL_NUMBER_ERROR",	"Deve ser um número inteiro não negativo"},
		{"INTERNAL_ERROR",					"Erro Interno"},
		{"INVALID_REP",						"Conexão do repositório inválida."},
		{"INVALID_QUY",						"Consulta inválida."},
		{"INVALID_OBJ",						"Objeto de pesquisa ou gerador de consulta inválido."},
		{"SEARCH_ERROR_SQL",				"Erro de Pesquisa: SQLException"}, 
		{"SEARCH_STATUS",					"Status da Pesquisa"},
		{"NO_SEARCH_RESULTS_INFO",			"Não foram encontrados Resultados para a Pesquisa que fossem correspondentes aos critérios especificados."},
		{"SAVE_TO_FILE_ERR",				"Salve em Arquivo de Erro."},
		{"HSW_CONFIG_PAGE_HDR",				"Configuração de Hardware & Software"},
		{"JOBS_HDR",						"Jobs"},
		{"REFRESHED_AT",					"Renovado Às"},
		{"NO_RESULTS_TO_SAVE",				"Nenhum Resultado a Ser Salvo"},
		{"NO_RESULTS_TO_SAVE_MSG",			"Pressione Pesquisar para preencher a tabela de resultados e, em seguida, pressione Salvar em Arquivo."},

		{"CRITICAL",						"Crítico"},
		{"WARNING",							"Advertência"},
		{"INFORMATION",						"Informações"},
		{"IS_DEFAULT",						"É Default"}, 
		{"PAGE_REFRESHED",					"Página Renovada"}, 
		{"NO_RESULT_FOUND",  				"(Nenhum Resultado Encontrado)"},
	};
}
