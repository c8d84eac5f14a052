/*
 * Supplies the Brazilian Portuguese display text for a segment shrink advisor wizard. This
 * includes step labels, tablespace and schema object selection pages, advisor options, scheduling,
 * review, progress messages and recommendation tables. As a ListResourceBundle, it is found by
 * ResourceBundle.getBundle through the pt_BR suffix on its class name. On the first lookup,
 * getContents is read once and its key/value pairs are indexed into a map. A key missing here is
 * resolved through whatever parent bundle getBundle chains in, so keys must match the other locale
 * variants exactly. Some values hold MessageFormat placeholders and need an argument before they
 * are shown.
 */
package oracle.sysman.db.rsc.shrinkAdv;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection from its name, so it must stay public
 * and keep its implicit no-argument constructor. Renaming the class or changing the _pt_BR suffix
 * stops it matching the pt_BR locale, and lookups then fall back to a more general bundle.
 */
public class ShrinkAdvMsg_pt_BR extends ListResourceBundle{
	/**
	 * ListResourceBundle calls this lazily the first time a key is requested, then builds its
	 * lookup map from the rows. A row with a null key or value would make that first lookup fail
	 * with a NullPointerException instead of returning text.
	 */
	public Object[][] getContents(){
		// Returns the shared static array itself, not a copy. Any caller that writes into the rows
		// changes the table for every later caller. The map the bundle has already built stays
		// unaffected.
		return contents;
	}

	static final Object[][] contents = {

			{"TRAIN_START", "Escopo"},

			{"TRAIN_OBJECTS", "Objetos"},

			{"TRAIN_OPTIONS", "Opções"},

			{"TRAIN_SCHEDULE", "Programar"},

			{"TRAIN_REVIEW", "Verificar"},
			
			{"TRAIN_TYPE", "Tipo"},  

			{"START_HEADER_BC", "Supervisor de Segmento"},

			{"START_HEADER_LAUNCH_CONTEXT", "Supervisor de Segmento: Modo do Supervisor"},

			{"START_ADVICE_FOR", "Você pode obter dicas sobre a compactação de segmentos para "+
				"objetos de esquema individuais ou tablespaces inteiros."},


			{"SCOPE_TABLESPACES", "Tablespaces"},

			{"SCOPE_SCHEMAS", "Objetos de Esquema"},

			{"SCOPE_DATABASE", "Banco de Dados"},

			{"ADVISOR_PARAMETER_BRIEF", "Análise com Base nas Estatísticas Disponíveis (Limitada)"},
			
			{"ADVISOR_PARAMETER_BRIEF_HINT", "A análise será concluída dentro de 30 segundos. Devido à limitação de tempo, talvez o supervisor não possa concluir a avaliação de todos os segmentos."},
			
			{"ADVISOR_PARAMETER_BRIEF_HINT2", "A análise se basear\u00e1 em estatísticas coletadas no segmento. Na ausência de estatísticas, nenhuma recomendação será gerada."},
			
			{"ADVISOR_PARAMETER_DETAILED", "Análise Completa de Todos os Segmentos (Abrangente)"},

			{"ADVISOR_PARAMETER_DETAILED_HINT", "O supervisor fará uma amostragem dos objetos selecionados conforme necessário e gerará recomendações mais completas. A análise pode levar algum tempo para ser finalizada e será programada como um job."},
			
			{"ADVISOR_PARAMETER_DETAILED_HINT2", "Na ausência de estatísticas disponíveis, o supervisor amostrará objetos selecionados conforme o necessário, e gerará recomendações mais completas. A análise pode levar um longo tempo para ser concluída."},

			{"SCOPE_DETAILED_BRIEF_DESC", "No modo abrangente, o supervisor faz a "+
				"amostragem de objetos conforme necessário e gera "+
				"recomendações mais completas. No modo limitado, o supervisor "+
				"faz uma rápida recomendação utilizando as estatísticas disponíveis."},


			{"SCOPE_OVERVIEW", "Visão Geral"},

			{"SCOPE_OVERVIEW_P1","O supervisor de segmento determina se os objetos possuem espaço não usado que pode ser liberado, levando em consideração requisitos de espaço futuro. O cálculo de espaço futuro estimado é baseado no histórico de tendências."+ " "},
			
			{"SCOPE_OVERVIEW_P2","O supervisor de segmento determina se os objetos possuem espaço não usado que pode ser liberado, levando em consideração requisitos de espaço futuro. O cálculo de espaço futuro estimado é baseado no histórico de tendências. Ele também detecta problemas de encadeamentos de linha nos segmentos."},


			{"SCOPE_INFO1", "A tarefa de análise automática de segmento para todo "+
				"o banco de dados é ativada. Ela avaliará todos os segmentos com base na atividade "+
				"e em dados históricos da DML. A execução desse assistente só será "+
				"necessária se você quiser avaliar objetos específicos no modo Abrangente. " +
				"As descobertas mais recentes estão aqui."},

			{"SCOPE_INFO2", "A Oracle recomenda que você ative a análise Automática de Segmento e que você obtenha atualizações do Supervisor de Segmento diariamente. "+
				"Ela avaliará todos os segmentos com base na atividade "+
			"e em dados históricos da DML."},

			{"ADD", "Adicionar"},

			{"DELETE", "Deletar"},

			{"SELECT_OBJECTS_TABLESPACES_HEADER", "Supervisor de Segmento: Tablespaces"},

			{"SELECT_OBJECTS_TABLESPACES_ADD_HEADER", "Tablespaces: Adicionar"},


			{"SELECT_OBJECTS_SCHEMA_OBJECTS_HEADER", "Supervisor de Segmento: Objetos de Esquema"},

			{"SELECT_OBJECTS_SCHEMA_OBJECTS_ADD_HEADER", "Objetos de Esquema: Adicionar"},
			
			{"RESULTSET_SIZE_EXCEEDED", "O número de linhas retornadas pela pesquisa é maior que {0}. Apenas as {0} primeiras linhas serão exibidas. Restrinja seus critérios de filtro e pesquise novamente. "},

			{"TS_ADD_TABLESPACE_INSTR", "Adicionar tablespaces a serem verificados pelo Supervisor de Segmento."},

			{"TS_NO_TABLESPACES", "Não há tablespaces selecionados para análise"},

			{"TABLESPACES_TABLE", "Lista de Tablespaces"},


			{"SCHEMA_ADD_OBJECTS_INSTR", "Adicionar objetos de esquema a serem verificados pelo Supervisor de Segmento."},

			{"SCHEMA_NO_OBJECTS", "Não há objetos de esquema selecionados para análise"},

			{"SCHEMA_NO_SEARCH", "Nenhuma pesquisa foi conduzida"},

			{"SCHEMA_NO_ITEMS_FOUND", "Nenhum item encontrado"},


			{"SCHEMAS_ADD_SCHEMA_INSTR", "Clique em Adicionar para adicionar os esquemas a serem verificados "+
				"pelo Supervisor de Segmento."},

			{"SCHEMA_NO_SCHEMAS", "Não há esquemas selecionados para análise"},

			{"SEARCH", "Pesquisar"},

			{"TABLESPACE", "Tablespace"},

			{"AVAIL_TABLESPACE_OBJECTS","Tablespaces Disponíveis"},

			{"AVAIL_SCHEMA_OBJECTS", "Resultados"},

			{"SEARCH_SEL_TBSPC_HDR", "Pesquisar e Selecionar: Tablespace"},

			{"SELECT_TBSPC_INSTR", "Para localizar um tablespace, informe um nome inteiro ou parte dele no campo de pesquisa e, em seguida, clique em Ir. Para ver uma lista de todos os tablespaces, remova o conteúdo do campo e clique em Ir."},

			{"COLUMN_NAME", "Nome"},

			{"COLUMN_TYPE", "Tipo"},

			{"COLUMN_EXTENT_MANAGEMENT", "Gerenciamento de Extensões"},

			{"COLUMN_SIZE", "Tamanho (MB)"},

			{"COLUMN_USED", "Usado (MB)"},

			{"COLUMN_USED_PERCENT", "Usado (%)"},

			{"TS_ADD_OK_NO_ROWS_ERROR", "Não foram selecionados tablespaces para adição à lista de objetos. "+
			"Especifique critérios de pesquisa, clique em Pesquisar e selecione os objetos na tabela."},

			{"SELECT_TABLESPACE", "Clique para selecionar um Tablespace"},

			{"DICTIONARY_TABLESPACE", "DICTIONARY"},

			{"LOCAL_TABLESPACE", "LOCAL"},

			{"TABLESPACE_TYPE_TIP", "Tablespaces gerenciados por segmentação "+
				"manual de espaço não podem ser selecionados para compactação."},

				{"TYPE", "Tipo"},

				{"ALL_TYPES", "Todos os Tipos"},			
			
			{"TABLES", "Tabela"},
			
			{"INDEXES", "Índice"},
			
			{"TABLE_PARTS", "Partição de Tabela"},
			
			{"INDEX_PARTS", "Partição de Índice"},
			
			{"TABLE_SUB_PARTS", "Subpartição de Tabela"},
			
			{"INDEX_SUB_PARTS", "Subpartição de Índice"},
			
			{"IOT_OVERFLOW", "Overflow de IOT"},
			
			{"IOT_OVERFLOW_PART", "Partição de Overflow de IOT"},
			
			{"LOBINDEX", "Índice Lob"},
			
			{"LOBSEGMENT", "Lob"},
			
			{"LOB_PARTITION", "Partição Lob"},
			
			{"LOB_SUBPARTITION", "Subpartição Lob"},

				 {"SCHEMA", "Esquema"},

				 {"OBJECT_NAME", "Nome do Objeto"},

				 {"PARTITION_NAME", "Nome da Partição"},

				 {"SUBPARTITION_NAME", "Nome da Subpartição"},

				 {"SIZE", "Tamanho (MB)"},

				 {"PARTITIONED", "Particionado"},


				 {"SELECT_SCHEMA", "Clique para selecionar um Esquema"},

				 {"SCHEMA_ADD_OK_NO_ROWS_ERROR", "Nenhum objeto de esquema foi selecionado para adição à lista de objetos. Especifique os critérios de pesquisa, clique em Pesquisa e "+
				 	"selecione os objetos na tabela."},

				 	{"SCHEMA_OBJECTS_TABLE", "Lista de Objetos de Esquema"},

				 	{"HDR_SEARCH_SEL_SCHEMA", "Pesquisar e Selecionar: Esquema"},

				 	{"SELECT_SCHEMA_INSTR", "Para localizar um esquema, informe um nome inteiro ou parte dele no campo de pesquisa e, em seguida, clique em Ir. Para ver uma lista de todos os esquemas, remova o conteúdo do campo e clique em Ir."},

				 	{"SCHEMA_LOV", "Esquema"},

				 	{"NO_SCHEMAS", "Não foram encontrados esquemas"},


				 	{"HDR_SEARCH_SEL_TABLESPACE", "Pesquisar e Selecionar: Tablespace"},

				 	{"SELECT_TABLESPACE_INSTR", "Para localizar um tablespace, informe um nome inteiro ou parte dele no campo de pesquisa e, em seguida, clique em Ir. Para ver uma lista de todos os tablespaces, remova o conteúdo do campo e clique em Ir."},

				 	{"TABLESPACE_LOV", "Tablespace"},


				 	{"NO_TABLESPACES", "Não há tablespaces"},

				 	{"OPTIONS_HEADER", "Supervisor de Segmento: Opções"},

				 	{"ADVISOR_PARAMETERS", "Modo do Supervisor"},

				 	{"ADVISOR_PARAMETER_BRIEF_DESC", "O supervisor fará recomendações rápidas com base nas estatísticas disponíveis."},

					{"ADVISOR_PARAMETER_DETAILED_DESC", "O supervisor fará amostragens dos objetos selecionados diretamente conforme necessário, "+
					"gerando recomendações mais completas."},

					{"TIME_LIMIT", "Limite de Tempo para Análise"},

					{"TIME_LIMIT_SEC", "Limite de Tempo para Análise (segundos)"},

					{"TIME_LIMIT_LIMITED", "Limitado"},

					{"TIME_LIMIT_LIMITED_SECS", "Limite de Tempo (segundos)"},

					{"TIME_LIMIT_UNLIMITED", "Ilimitado"},

					{"RETAIN_ADVISOR_RESULTS", "Retenção de Resultados do Supervisor (dias)"},

					{"SHRINK_OFFLINE","A operação de compactação tem uma fase curta durante a qual as "+
					"consultas sobre os objetos podem ter problemas."},

					{"ADVANCED_OPTIONS", "Opções Avançadas"},

					{"IMPLEMENTATION_OPTION", "Opções de Implementação"},

					{"MSG_NO_TIME_LIMIT","Não foi especificado um limite de tempo."},

					{"MSG_TIME_LIMIT_NAN","O limite de tempo deve ser um número maior que 0"},

					{"MSG_RETENTION_RESULT_NAN", "A Retenção de Resultados do Supervisor deve ser um número inteiro maior que 0"},


					{"SCHED_JOB_INFO_HDR", "Informações Sobre o Job"},

					{"SCHED_TASK_INFO_HDR", "Informações Sobre a Tarefa"},

					{"SCHEDULE_HEADER", "Supervisor de Segmento: Programação"},

					{"SCHEDULE_INSTR", "Esta operação pode consumir muitos recursos e deve ser programada para "+
						"horários fora de pico."},

						{"OPTIONS_JOB_NAME", "Nome do Job"},

						{"OPTIONS_JOB_DESC", "Descrição do Job"},

						{"OPTIONS_TASK_NAME", "Nome da Tarefa"},

						{"OPTIONS_TASK_DESC", "Descrição da Tarefa"},

						{"SCHED_OPTIONS_HEADER", "Programar"},

						{"MSG_NO_JOB_NAME", "Não foi especificado um nome de job. É necessário um nome de job."},

						{"SUBMIT", "Submeter"},

				 		{"DEFAULT_JOB_DESC", "Obter dicas sobre compactação com base na tendência de crescimento do objeto"},

				 		{"REVIEW_HEADER", "Supervisor de Segmento: Verificação"},

				 		{"REVIEW_INSTR", "Esta página permite a verificação dos parâmetros de entrada escolhidos para o Supervisor de Segmento. Na verdade, "+
				 			"o supervisor será submetido e executado como um job. Para Alterar uma dessas opções, você deverá usar "+
				 			"o botão Voltar para revisitar a página em que a opção foi inicialmente definida."},

				 			{"SELECTED_OBJECTS", "Objetos Selecionados"},

				 			{"TABLESPACE_TYPE", "Tablespace"},

				 			{"ADVISOR_OPTIONS", "Opções do Supervisor"},

				 			{"ADVISOR_MODE", "Modo do Supervisor"},

				 			{"YES", "Sim"},

				 			{"NO", "Não"},

							{"SHOW_SQL_HEADER", "Verificação: Mostrar SQL"},
							
							{"CREATE_TASK_AND_OBJECTS", "Criar script de objetos e tarefa"},
							
							{"EXECUTE_TASK", "Executar script de tarefa"},
							
							{"TASK_CONFIRMATION", "Tarefa do supervisor criada com sucesso: {0}"},


							{"SELECTED_OBJECTS_TABLE", "Lista de Objetos Selecionados"},

							{"PROGRESS_HEADER", "Processando: Gerando Recomendações do Supervisor de Segmento"},

							{"SHRINK_ADVISOR_SCR_INFO", "As Recomendações do Supervisor de Segmento estão sendo geradas."},

							{"MIN_TO_COMPLETE", "O processo pode levar até 30 segundos para ser concluído."},

				 			{"IN_PROGRESS", "Processo em andamento."},

				 			{"CALL_SHRINK_ADV_FAILED", "Chamada do Supervisor de Segmento falhou."},

				 			{"CALL_SHRINK_ADV_FAILED_EXC", "Falha na chamada do Supervisor de Segmento com uma exceção: {0}"},

				 			{"CALL_SHRINK_ADV_PARTIAL", "Devido à limitação de tempo no Modo Limitado, a tarefa do Supervisor de Segmento foi interrompida e somente resultados parciais estarão disponíveis."},

							{"PROGRESS_TIP", "Não é possível cancelar esta operação. Ela continuará mesmo se a janela do browser estiver fechada."},

							{"SHOW_SQL", "Mostrar SQL"},

							{"IMPLEMENT", "Programar Implementação"},

							{"TASK_INFO_HDR", "Informações Sobre a Tarefa"},

							{"RECOMMENDATION_OPTIONS_HDR", "Recomendações"},

							{"RECOMMENDATIONS_TO_SHRINK", "Exibir Segmentos Recomendados para Compactação"},

							{"ALL_RECOMMENDATIONS", "Exibir Todos os Segmentos"},

							{"RECOMMENDATIONS_HEADER", "Tarefa do Supervisor de Segmento: {0}"},

							{"RECOMMENDATIONS_INFO", "O supervisor determinou que os objetos a seguir têm espaço desperdiçado. A Oracle recomenda a compactação desses segmentos "+
							"para liberar espaço desperdiçado. Selecione os objetos a serem compactados e "+
							"clique em Programar Implementação para programar a compactação."},

							{"RECOMMENDATIONS_INFO2", "O supervisor gerou recomendações para os segmentos a seguir. A Oracle recomenda a compactação e a reorganização dos segmentos para liberar espaço desperdiçado e remover linhas encadeadas."+
							" Selecione os objetos para implementar a recomendação."},

							{"RECOMMENDATIONS_NONE", "Nenhuma recomendação gerada para compactação"},

							{"RECOMMENDATIONS_NONE_SELECTED", "Não foram selecionados objetos recomendados"},

							{"SCHEDULE_SHRINK_HDR", "Programar Implementação"},

							{"RECOMMENDATIONS_TS", "Tablespace"},

							{"RECOMMENDATIONS_SCHEMA", "Esquema"},

							{"RECOMMENDATIONS_OBJECT", "Segmento"},

							{"RECOMMENDATIONS_PARTITION", "Partição"},

							{"RECOMMENDATIONS_OBJECT_TYPE", "Tipo de Segmento"},

							{"RECOMMENDATIONS_SIZE", "Espaço Alocado (MB)"},

							{"RECOMMENDATIONS_USED_SIZE", "Espaço Utilizado (MB)"},

							{"RECOMMENDATIONS_WASTED_SPACE", "Espaço para Liberação (MB)"},

							{"RECOMMENDATIONS", "Recomendação"},

							{"RECOMMENDATIONS_OBJ_GROWTH_TREND", "Exibir Tendência de Crescimento do Segmento"},

							{"SELECT_RECOMMENDATION", "Clique para selecionar uma Recomendação"},

							{"RECOMMENDATIONS_TABLE", "Lista de Recomendações"},

							{"RECOMMENDATIONS_FINDINGS", "Descobertas de Segmentos"},

							{"RECOMMENDATIONS_SHRINK", "Compactar"},

							{"RECOMMENDATIONS_REORG", "Reorganizar"},

							{"RECOMMENDATIONS_OR", " ou"},

							{"RECOMMENDATIONS_SHRINK_OR_REORG", "Compactar ou Reorganizar"},

							{"RECOMMENDATIONS_ENABLE_ROW_MOVEMENT", "Ativar Movimentação de Linhas"},

							{"RECOMMENDATIONS_ENABLE_ROW_MOVEMENT_SHRINK", "Ativar Movimentação de Linhas e Compactar"},

							{"RECOMMENDATIONS_INSUFFICIENT_DATA", "Nenhuma recomendação - Histórico de dados insuficiente"},

							{"RECOMMENDATIONS_TYPE_NOT_SUPPORTED", "Nenhuma recomendação - Tipo de segmento não suportado"},

							{"RECOMMENDATIONS_DATABASE_TASK", "A tarefa do Supervisor de Segmento para todo o banco de dados está "},

							{"RECOMMENDATIONS_EVALUATION_FREQUENCY", "Freq\u00fc\u00eancia da Avaliação"},

							{"RECOMMENDATIONS_ENABLED", "ativado"},

							{"RECOMMENDATIONS_DISABLED", "desativado"},

							{"RECOMMENDATIONS_ENABLE", "Ativar"},

							{"RECOMMENDATIONS_DISABLE", "Desativar"},

							{"RECOMMENDATIONS_ANALYSIS_BASED", "Análise baseado em"},

							{"RECOMMENDATIONS_ANALYSIS_STATS", "Somente estatísticas existentes"},

							{"RECOMMENDATIONS_ANALYSIS_SAMPLING", "Estatísticas e amostragens existentes"},

							{"SHOW_SHRINK_SQL_HDR", "Mostrar SQL"},

							{"OBJECT_GROWTH_TREND_HDR", "Tendência de Crescimento do Objeto"},

							{"RELATED_SEGS_INSTR", "Selecione os segmentos relacionados sobre os quais deseja obter dicas de compactação"},

							{"RELATED_SEGS_TIP", "Alguns objetos não podem ser selecionados para Compactação. "+
								"Os objetos contidos em tablespaces e tabelas gerenciados por dicionário "+
								"que não tiverem a movimentação de linha ativada não serão selecionados."},

				 {"RELATED_SEGS_NO_OBJECTS", "Não foram selecionados segmentos relacionados para análise"},

				 {"RELATED_SEGS_OBJ", "Segmentos Relacionados"},

				 {"SUBMIT_JOB_FAILED_EXC", "Falha na submissão do job com uma exceção : {0}"},

				 {"CANT_LAUNCH", "Erro ao acionar o Supervisor de Compactação: {0}"},
				 
				 {"INSUFFICIENT_PRIVS", "Seus privilégios são insuficientes para executar o Supervisor."},

				 {"ALL_OTHER_RECOMMENDATIONS", "Exibir outros Segmentos"},
				 
	};
}
