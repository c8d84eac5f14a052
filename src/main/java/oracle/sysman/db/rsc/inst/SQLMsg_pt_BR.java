/*
 * Supplies Brazilian Portuguese texts for the SQL tuning and response-time baseline pages through
 * the standard Java resource bundle mechanism, keyed by the same identifiers the pages look up.
 * ResourceBundle.getBundle finds this class by the _pt_BR suffix on its name when the requested
 * locale is Brazilian Portuguese. It then calls getContents once and builds its own key-to-text
 * lookup from the returned rows. No state is shared beyond the static table, and nothing needs to
 * be called in any particular order.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents must be supplied. The base class turns the
 * rows into a lookup map on first use and answers getString and getObject from that map. When a
 * key is absent here, the lookup falls back to the parent bundle chain. If no bundle in that chain
 * has the key, getString throws MissingResourceException, so a key renamed in page code but not
 * here breaks only this locale's lookup.
 */
public class SQLMsg_pt_BR extends ListResourceBundle
{
    /**
     * Returns the shared static table itself rather than a copy, so each call hands back the same
     * array object. ListResourceBundle reads it once and caches the resulting map. Edits to the
     * array after the first lookup therefore do not show up through that bundle instance. A null
     * key or a null text in any row makes that first load fail with a NullPointerException.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents = {
        // response time baseline page
        { "BASELINE_PAGE_TITLE",                      "Linha de Base de Resposta" },
        { "VIEW_BASELINE",                            "Exibir Linha de Base de Tempo de Resposta" },
        { "BASELINE_STATEMENTS",                      "A seguir est\u00E3o instru\u00E7\u00F5es SQL usadas para rastrear o tempo de resposta relativo." },
        { "RESET_BASELINE",                           "Redefinir Linha de Base" },
        { "NO_BASELINE",                              "(Nenhuma instru\u00E7\u00E3o)" },
        { "BASELINE_SUCCESS",                         "Sucesso" },
        { "BASELINE_RESET_OK",                        "Linha de base redefinida com sucesso" },
        { "BASELINE_ERROR",                           "Erro" },
        { "NO_SNAPSHOTS",                             "S\u00E3o necess\u00E1rios pelo menos 2 snapshots statspack feitos ap\u00F3s a \u00FAltima inicializa\u00E7\u00E3o da inst\u00E2ncia; {0} encontrado." },
        { "EXECUTIONS_COL",                           "Execu\u00E7\u00F5es" },
        { "ELAPSED_TIME_COL",                 "Tempo decorrido por execu\u00E7\u00E3o (microssegundos)" },
        { "SQL_STMT_COL",                             "Instru\u00E7\u00E3o SQL" },
        { "RESP_BREAD_CRUMB",                         "Linha de Base de Resposta" },
        { "NUMBER_OF_PLANS",                          "N\u00FAmero de Planos de Execu\u00E7\u00E3o" },
        { "PROGRAM_NAME_LINE_NUM",                    "Nome do Programa (N\u00FAmero de Linha)" },
        { "CURSOR_CACHE",                             "Cache de Cursor" },
        { "STATISTICS_TAB_DESC",                      "As estat\u00EDsticas listadas aqui s\u00E3o para todos os cursores filhos existentes desta instru\u00E7\u00E3o SQL." },
        { "DISK_READ_BUF_GETS",                       "Leituras de Disco e Obten\u00E7\u00F5es de Buffer" },
        { "BLOCKS",                                    "Blocos" },
        { "BLOCKS_PER_EXEC",                          "Blocos Por Execu\u00E7\u00E3o" },
        { "NUMBER_CHILD_CUROSR",                      "N\u00FAmero de Cursores Filhos" },

        // SQL Tuning Advisor links page
        { "SQL_TUNING_ADVISOR_LINKS_PG",              "Links do Supervisor de Ajuste SQL" },
        { "SQL_TUNING_ADVISOR_LINKS_DESC",            "O Supervisor de Ajuste SQL \u00E9 utilizado para analisar instru\u00E7\u00F5es SQL individuais e fazer recomenda\u00E7\u00F5es para melhorar seu desempenho. Ele pode ser acionado a partir dos lugares a seguir. Voc\u00EA pode clicar em uma das origens a seguir, o que vai lev\u00E1-lo a uma origem de dados na qual poder\u00E1 ajustar as instru\u00E7\u00F5es SQL com o Supervisor de Ajuste SQL." },

        // page processing related messages
        { "PROCESSING_TITLE",                         "Processando: Tarefa do Supervisor de Ajuste SQL" },
        { "PROCESSING_BOLD_MSG",                      "Uma tarefa de Supervisor de Ajuste SQL est\u00E1 sendo submetida" },
        { "PROCESSING_MSG",                           "A tarefa do Supervisor de Ajuste SQL est\u00E1 sendo submetida. Isso pode levar algum tempo. Pressione Cancelar para retornar \u00E0 p\u00E1gina anterior. O Supervisor de Ajuste SQL continuar\u00E1 sendo executado. Voc\u00EA pode verificar seu status e exibir as recomenda\u00E7\u00F5es a partir da p\u00E1gina Central do Supervisor." },
        { "PROCESSING_MSG_2",                         "Essa tarefa poder\u00E1 levar algum tempo. Pressione OK para retornar \u00E0 p\u00E1gina anterior sem interromper a tarefa. Verifique, ent\u00E3o, o status da tarefa e exiba as recomenda\u00E7\u00F5es do Supervisor Central. Pressione Cancelar Tarefa para cancelar a tarefa imediatamente." },
        { "CREATE_TASK_STEP",                         "Criando uma nova tarefa de Ajuste SQL" },
        { "EXECUTE_TASK_STEP",                        "Executando a tarefa" },
        { "FETCH_TASK_DETAILS_STEP",                  "Obtendo detalhes da tarefa" },
        { "CANCEL_TASK",                              "Cancelar Tarefa" },

        // create index and sql profile implementation page
        { "IDX_SQL_PROFILE_PAGE_HEADER",              "Implementar Recomenda\u00E7\u00E3o: Criar \u00CDndices e Perfil SQL" },
        { "IDX_DESCRIPTION",                          "Um job ser\u00E1 criado para gerar os novos \u00EDndices a seguir." },

        // create index page
        { "IDX_PAGE_HEADER",                          "Implementar Recomenda\u00E7\u00E3o: Criar \u00CDndices" },
        { "IDX_JOB_NAME",                     "Nome do Job" },
        { "IDX_COMMENT",                              "Coment\u00E1rio" },
        { "IDX_SQL_ID",                                   "SQL ID" },
        { "IDX_NEW_INDEXES",                          "Novos \u00CDndices" },

        // create sql profile page
        { "IDX_SQL_PROFILE_RECOMMENDATION",           "Recomenda\u00E7\u00E3o de Perfil SQL" },
        { "IDX_SQL_PROFILE_INFO",                     "Um Perfil SQL recomendado tamb\u00E9m ser\u00E1 criado para obter um plano de execu\u00E7\u00E3o melhor." },

        // other elements
        { "IDX_IDX_NAME",                     "Nome do \u00CDndice" },
        { "IDX_IDX_TYPE",                     "Tipo de \u00CDndice" },
        { "IDX_TABLE_NAME",                   "Nome da Tabela" },
        { "IDX_IDX_COLUMNS",                  "Colunas de \u00CDndice" },

        // implementation of collect statistics page
        { "STATISTICS_PAGE_HEADER",                 "Implementar Recomenda\u00E7\u00E3o: Coletar Estat\u00EDsticas" },
        { "STATISTICS_PAGE_DESCRIPTION",              "Um job ser\u00E1 criado para coletar estat\u00EDsticas para as tabelas e/ou \u00EDndices." },

        // other elements
        { "SQL",                                      "SQL" },
        { "OBJECT_NAME",                      "Nome do Objeto" },
        { "OBJECT_TYPE",                      "Tipo de Objeto" },

        // scheduler page
        { "OBJECT_LIST",                                   "Lista de Objetos" },
        { "OPT_PAGE_HEADER",                 "Supervisor de Programa\u00E7\u00E3o" },
        { "OPT_INSTRUCTION",                         "Informe a data e a hora de in\u00EDcio da execu\u00E7\u00E3o do supervisor. Um job de banco de dados ser\u00E1 submetido na hora. Voc\u00EA tamb\u00E9m pode limitar o tempo para executar o supervisor. Ap\u00F3s atingir esse limite, a execu\u00E7\u00E3o do supervisor ser\u00E1 interrompida e retornar\u00E1 resultados parciais. Voc\u00EA pode verificar o status de qualquer execu\u00E7\u00E3o de supervisor atrav\u00E9s do Supervisor Central." },
        { "OPT_NAME",                                "Nome" },
        { "OPT_DESCRIPTION",                 "Descri\u00E7\u00E3o" },
        { "OPT_TUNING_SET_NAME",                                "Nome do Conjunto de Ajuste" },
        { "OPT_TUNING_SET_DESC",                                "Descri\u00E7\u00E3o do Conjunto de Ajuste" },
        { "OPT_SQL_STMTS",               "Instru\u00E7\u00F5es SQL" },
        { "OPT_SCOPE",                               "Escopo" },
        { "OPT_LIMITED",                              "Limitada. An\u00E1lise sem recomenda\u00E7\u00E3o de Perfil SQL. Isso leva cerca de 1 segundo por instru\u00E7\u00E3o." },
        { "OPT_COMPREHENSIVE",                        "Abrangente. An\u00E1lise completa incluindo o Perfil SQL. Isso pode levar muito tempo." },
        { "OPT_TOTAL_TIME_LIMIT",                     "Limite de Tempo Total (minutos)" },
        { "OPT_SCHEDULE",              "Programar" },

        { "RST_PAGE_HEADER",                            "Resultados do Ajuste SQL:" },
        { "RST_REFRESH_DESC",                                "Coletado do Destino" },
        { "RST_STATUS",                             "Status" },
        { "RST_STARTED",                                       "Iniciado" },
        { "RST_TIME_LIMIT",                         "Limite de Tempo (segundos)" },
        { "RST_COMPLETED",                                   "Conclu\u00EDdo" },

        { "RST_RUNNING_TIME",                               "Tempo de Execu\u00E7\u00E3o (segundos)" },
        { "RST_RECOMMENDATIONS",                            "Recomenda\u00E7\u00F5es" },
        { "RST_NO_RECOMMENDATIONS_AVAILABLE",    "Nenhuma recomenda\u00E7\u00E3o" },
        { "RST_VIEW_RECOMMENDATIONS",               "Exibir Recomenda\u00E7\u00F5es" },
        { "RST_TUNING_SET_NAME",                                "Nome do Conjunto de Ajuste" },
        { "RST_SQL_ID",                             "SQL ID" },

        { "RST_COL_OBJ_ID",                               "ID de Objeto" },
        { "RST_COL_SQL_TXT",                              "Texto SQL" },
        { "RST_COL_PARSING_SCHEMA",                   "Esquema de Parse" },
        { "RST_COL_SQL_ID",                                   "SQL ID" },
        { "RST_COL_STATS",                     "Estat\u00EDsticas" },
        { "RST_COL_SQL_PROFILE",                              "Perfil SQL" },
        { "RST_COL_IDX",                     "\u00CDndice" },
        { "RST_COL_IDX_SQL_PROFILE",                  "\u00CDndice e Perfil SQL" },
        { "RST_COL_RESTRUCTURE_SQL",                  "Reestruturar o SQL" },
        { "RST_COL_MISC",                          "Diversos" },
        { "RST_COL_ERROR",                              "Erro" },

        { "OVERWRITE_SQL_PROFILE",                  "Esta instru\u00E7\u00E3o SQL possui um Perfil SQL existente. Deseja deletar um existente e implementar o novo Perfil SQL?" },
        { "ORIGINAL_EXPLAIN_PLAN",                    "Plano de Explica\u00E7\u00E3o Original" },
        { "ORIGINAL_EXPLAIN_PLAN_DESC",               "A seguir est\u00E1 o plano de explica\u00E7\u00E3o original para a instru\u00E7\u00E3o SQL que est\u00E1 sendo ajustada. O custo pode ser ajustado pelo Supervisor de Ajuste SQL para refletir o custo real." },

        { "BENEFIT",                               "Benef\u00EDcio (%)" },
        { "SRT_PAGE_HEADER",                               "Recomenda\u00E7\u00F5es para o ID SQL:" },
        { "SRT_SQL_TEXT",                              "Texto SQL" },
        { "SRT_RECOMMENDATIONS",                    "Selecionar Recomenda\u00E7\u00E3o" },
        { "SRT_DESCRIPTION",                               "Deve-se implementar apenas uma recomenda\u00E7\u00E3o." },
        { "SRT_AO_EXPLAIN_PLAN",                     "Plano de Explica\u00E7\u00E3o Original Ajustado" },

        { "SRT_NEW_EXPLAIN_PLAN",                    "Novo Plano de Explica\u00E7\u00E3o" },
        { "SRT_IMPLEMENT",                      "Implementar" },
        { "SRT_COL_TYPE",                        "Tipo" },
        { "SRT_COL_FINDINGS",                             "Descobertas" },
        { "SRT_COL_RATIONALE",                                "Motivo" },
        { "SRT_COL_FACTOR",                            "Fator de Melhoria" },
        { "SRT_COL_OLD_RES_TIME",                        "Tempo de Resposta Anterior (segundos)" },

        { "SRT_COL_NEW_RES_TIME",                        "Novo Tempo de Resposta Estimado (segundos)" },
        { "SRT_COL_TYPE_ID",                              "ID do Tipo" },
        { "SRT_COL_NEW_EXPLAIN_PLAN",                     "Novo Plano de Explica\u00E7\u00E3o" },
        { "STS_HEADER",                                 "cabe\u00E7alho do conjunto de ajuste sql" },

        // SQL tuning set messages
        { "STS_NAME_NOT_SET",      "erro interno : O nome n\u00E3o foi definido" },
        { "STS_NOT_FOUND",                          "Conjunto de Ajuste Sql, {0}, n\u00E3o p\u00F4de ser encontrado." },
        { "COL_SQL_TXT",                        "Texto SQL" },
        { "COL_PARSING_SCHEMA",                         "Esquema de Parse" },

        // error messages
        { "TUNING_SQL_STMT_ERROR",                     "Houve um problema com o ajuste da instru\u00E7\u00E3o SQL:" },
        { "FETCH_TASK_ERROR",                                  "Falha ao extrair informa\u00E7\u00F5es da tarefa" },
        { "STS_NOT_EXIST",                       "O Conjunto de Ajuste SQL n\u00E3o existe ou sua defini\u00E7\u00E3o est\u00E1 incompleta" },
        { "TASK_NOT_EXIST",                          "A tarefa n\u00E3o existe ou sua defini\u00E7\u00E3o est\u00E1 incompleta" },
        { "PARAM_MISSING",                           "URL Inv\u00E1lido: par\u00E2metro {0} n\u00E3o fornecido" },
        { "PARAM_MUST_BE_NUM",                      "URL Inv\u00E1lido: o par\u00E2metro {0} deve ser num\u00E9rico" },
        { "NO_PICKED_TASK",                            "Selecione uma tarefa primeiro" },
        { "CREATE_TASK_ERROR",                                 "Problema ao criar uma tarefa de ajuste SQL. " },
        { "INVALID_START_DATE",                          "A data inicial \u00E9 inv\u00E1lida" },
        { "NO_PICKED_STS",                           "Selecione um Conjunto de Ajuste SQL primeiro" },
        { "IMPLEMENT_NOT_SUPPORTED",                          "Opera\u00E7\u00E3o de implementa\u00E7\u00E3o n\u00E3o suportada para este tipo de recomenda\u00E7\u00E3o" },
        { "CREATE_SQL_PROFILE_ERROR",                                  "Problema ao criar o Perfil SQL " },
        { "TASK_INCOMPLETED",                         "Tarefa n\u00E3o conclu\u00EDda" },
        { "CREATE_INDEXES_ERROR",                              "Problema ao criar os \u00EDndices. " },

        // not a known error
        { "UNKNOWN_ERROR",                          "Houve um problema." },

        // tuning task info
        { "TASKNAME_ID_UNKNOWN",         "erro interno: nome e id da tarefa desconhecidos." },
        { "NO_TASK_LOG_FOUND",                              "Nenhum log de tarefa encontrado para a tarefa com o id {0}" },

        // advisor task info
        { "TASK_PARAM_NOT_FOUND",                            "erro interno: {0} par\u00E2metro de tarefa n\u00E3o encontrado." },
        { " TASK_PARAM_INVALID",                 "erro interno: o par\u00E2metro de tarefa {0} com valor {1} \u00E9 inv\u00E1lido." },
        { "INVALID_TUNED_OBJECT_TYPE",                  "erro interno: tipo de objeto ajustado inv\u00E1lido: {0}" },
        { "ADVISOR_OBJ_NOT_FOUND",                            "erro interno: objeto do supervisor, {0}, n\u00E3o encontrado." },
        { "UNKNOWN_INTERNAL_ERROR",                         "erro interno: {0}." },
        { "TASKID_NOT_SPECIFIED",                   "erro interno: taskld n\u00E3o especificado" },
        { "TASKID_N_ADVIOSROBJECTID_NOT_SPECIFIED",                   "erro interno: taskId e advisorObjectId n\u00E3o especificados" },
        { "SQL_STMT_TXT_NOT_FOUND",                  "erro interno: texto da instru\u00E7\u00E3o sql n\u00E3o encontrado" },

        { "TASK_CREATED_MSG",                    "Uma tarefa de ajuste {0} foi criada com sucesso" },

        // implementation results
        { "SQL_PROFILE_CREATED_MSG",             "O Perfil SQL recomendado foi criado com sucesso." },
        { "JOB_CREATED_FOR_INDEXES_MSG",              "Um job {0} foi submetido para criar os \u00EDndices." },
        { "JOB_CREATED_FOR_IDX_SQL_PROFILE_MSG",            "Um job {0} foi submetido para criar os \u00EDndices e o Perfil SQL." },
        { "JOB_CREATED_FOR_GATHER_STATS",            "Um job {0} foi submetido para coletar estat\u00EDsticas." },
        { "OUTLINE_EXISTS",             "Um t\u00F3pico, {0}, \u00E9 criado e ativado para esta instru\u00E7\u00E3o sql. Remova ou desative o t\u00F3pico para ativar o novo perfil de sql. Tem certeza de que deseja implementar este perfil sql ?" },
        { "NO_RECOMMENDATION",   "N\u00E3o h\u00E1 recomenda\u00E7\u00E3o." },
    }; // contents
}
