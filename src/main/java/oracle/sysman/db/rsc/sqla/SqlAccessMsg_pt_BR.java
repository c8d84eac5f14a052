/*
 * Holds the Brazilian Portuguese display texts for the SQL access advisor screens as a table of
 * key/value string pairs. The table covers wizard step names, page titles, help paragraphs, button
 * labels and option names. The strings are written with Java Unicode escapes, which the compiler
 * turns into the accented characters, so the source itself stays plain ASCII. The class keeps no
 * state of its own beyond the static table. The ListResourceBundle machinery reads that table
 * through getContents and builds its key lookup from it on first use.
 */
package oracle.sysman.db.rsc.sqla;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its locale suffix when it is asked for the base
 * name oracle.sysman.db.rsc.sqla.SqlAccessMsg with a pt_BR locale. getBundle links it to any less
 * specific bundles as parents. A key missing here is then looked up in those parents, and only a
 * key found in none of them ends in a MissingResourceException.
 */
public class SqlAccessMsg_pt_BR extends ListResourceBundle
{
  /**
   * ListResourceBundle declares this method protected, and the override widens it to public, which
   * Java allows. ListResourceBundle calls it once, on the first key lookup, and copies every pair
   * into an internal map. Later getString or getObject calls read that map rather than calling
   * this method again.
   */
  public Object[][] getContents() 
  {
    // Hands back the static array itself, with no copy. A caller that writes into it changes the
    // shared table. A change made after the bundle has built its map does not show up in that
    // bundle's lookups.
    return contents;
  }

  /**
   * Each row must hold exactly two elements, a String key followed by its value. When
   * ListResourceBundle loads the table, a null key or a null value throws a NullPointerException.
   * If a key repeats, the later pair replaces the earlier one in the map. METHOD_INDEXES appears
   * twice with the same text, so its lookups return that text either way. Texts split with + are
   * compile-time constants, so each one becomes a single string. Some values simply repeat their
   * key, such as TRUE, ENABLED or JOURNAL. The keys 1, 100 and 1000 map to the numeric strings 1,
   * 1024 and 1048576, where 1048576 is 1024 times 1024.
   */
  static final Object contents[][] = 
  {
    {"STEP_INTRO",                "Introdu\u00e7\u00e3o"},
    {"STEP_WORKLOAD",             "Origem da Carga de Trabalho"},
    {"STEP_METHODS",              "Op\u00e7\u00f5es de Recomenda\u00e7\u00e3o"},
    {"STEP_OPTIONS",              "Op\u00e7\u00f5es"},
    {"STEP_REVIEW",               "Verificar"},

    {"INTRO_PAGETITLE",           "Oracle Enterprise Manager - Supervisor de Acesso SQL: Introdu\u00e7\u00e3o"},
    {"INTRO_TITLE",               "Supervisor de Acesso SQL: Introdu\u00e7\u00e3o"},

    {"WORKLOAD_PAGETITLE",        "Oracle Enterprise Manager - Supervisor de Acesso SQL: Origem da Carga de Trabalho"},
    {"WORKLOAD_TITLE",            "Supervisor de Acesso SQL: Origem da Carga de Trabalho"},
    {"WKLDFLT_PAGETITLE",         "Oracle Enterprise Manager - Supervisor de Acesso SQL: Op\u00e7\u00f5es Avan\u00e7adas de Carga de Trabalho"},
    {"WKLDFLT_TITLE",             "Supervisor de Acesso SQL: Op\u00e7\u00f5es Avan\u00e7adas de Carga de Trabalho"},
    {"OPT_PAGETITLE",             "Oracle Enterprise Manager - Supervisor de Acesso SQL: Op\u00e7\u00f5es Avan\u00e7adas"},
    {"OPT_TITLE",                 "Supervisor de Acesso SQL: Op\u00e7\u00f5es Avan\u00e7adas"},
    {"REVI_PAGETITLE",            "Oracle Enterprise Manager - Supervisor de Acesso SQL: Verifica\u00e7\u00e3o"},
    {"REVI_TITLE",                "Supervisor de Acesso SQL: Verifica\u00e7\u00e3o"},
    {"REVREC_PAGETITLE",          "Oracle Enterprise Manager - Supervisor de Acesso SQL: Verificar Recomenda\u00e7\u00f5es"},
    {"REVREC_TITLE",              "Supervisor de Acesso SQL: Verificar Recomenda\u00e7\u00f5es"},
    {"REVSQL_PAGETITLE",          "Oracle Enterprise Manager - Supervisor de Acesso SQL: Verificar Recomenda\u00e7\u00f5es por SQL"},
    {"REVSQL_TITLE",              "Supervisor de Acesso SQL: Verificar Recomenda\u00e7\u00f5es por SQL"},
    {"EDITACT_PAGETITLE",         "Oracle Enterprise Manager - Supervisor de Acesso SQL: Editar A\u00e7\u00f5es"},
    {"EDITACT_TITLE",             "Supervisor de Acesso SQL: Editar A\u00e7\u00f5es"},
    {"IMPL_PAGETITLE",            "Oracle Enterprise Manager - Implementa\u00e7\u00e3o de Programa\u00e7\u00e3o"},
    {"IMPL_TITLE",                "Programar Implementa\u00e7\u00e3o"},
    {"METHOD_PAGETITLE",          "Oracle Enterprise Manager - Supervisor de Acesso SQL: Op\u00e7\u00f5es de Recomenda\u00e7\u00e3o"},
    {"METHOD_TITLE",              "Supervisor de Acesso SQL: Op\u00e7\u00f5es de Recomenda\u00e7\u00e3o"},
    {"SHOW_SQL_PAGETITLE",        "Oracle Enterprise Manager - Supervisor de Acesso SQL: Mostrar SQL"},
    {"SCHED_PAGETITLE",           "Oracle Enterprise Manager - Supervisor de Acesso SQL: Programa\u00e7\u00e3o"},
    {"SCHED_TITLE",               "Supervisor de Acesso SQL: Programa\u00e7\u00e3o"},
    {"SCHED_TEXT",                "A Tarefa do Supervisor ser\u00e1 programada para execu\u00e7\u00e3o imediata por default. " +
                                  "Voc\u00ea pode optar por programar a tarefa para ser executada em um momento posterior. " +
                                  "Um job de banco de dados ser\u00e1 submetido para concluir essa tarefa. " +
                                  "Ela ter\u00e1 o mesmo nome que o Nome da Tarefa, precedida de \"ADV_\"."},

    {"INTRO_TEXT1",               "O desempenho das consultas SQL muitas vezes pode ser melhorado, criando-se " + 
                                  "estruturas adicionais que ajudam na recupera\u00e7\u00e3o de dados. " + 
                                  "\u00cdndices e Views Materializadas s\u00e3o duas estruturas de acesso desse tipo " + 
                                  "que podem melhorar o desempenho das consultas."},

    {"INTRO_TEXT2",               "O Supervisor de Acesso SQL vai conduzi-lo durante as etapas necess\u00e1rias para " + 
                                  "determinar se voc\u00ea pode melhorar a forma como as suas consultas SQL est\u00e3o " +
                                  "acessando os dados subjacentes. Ap\u00f3s a avalia\u00e7\u00e3o de um conjunto " +
                                  "de instru\u00e7\u00f5es SQL, o supervisor pode sugerir \u00cdndices ou Views Materializadas " +
                                  "que agilizar\u00e3o o acesso aos dados."},

    {"INTRO_TEXT3",               "Voc\u00ea dever\u00e1 fornecer as instru\u00e7\u00f5es SQL que deseja ajustar e os tipos de " + 
                                  "m\u00e9todos de acesso que gostaria de utilizar. O Supervisor de Acesso SQL far\u00e1 " + 
                                  "recomenda\u00e7\u00f5es com base no conjunto apropriado de estruturas de acesso " + 
                                  "para otimizar a recupera\u00e7\u00e3o dos dados."},

    {"INTRO_TEXT4",               "Depois que o supervisor for executado, voc\u00ea ter\u00e1 a op\u00e7\u00e3o de " + 
                                  "escolher, personalizar e implementar as recomenda\u00e7\u00f5es diretamente, " + 
                                  "ou programar a implementa\u00e7\u00e3o para um hor\u00e1rio posterior."},

    {"OVERVIEW_TEXT",             "O desempenho das consultas SQL muitas vezes pode ser melhorado, criando-se " +
                                  "estruturas adicionais, como \u00cdndices e Views Materializadas, que ajudam na " +
                                  "recupera\u00e7\u00e3o de dados. O Supervisor de Acesso SQL avalia as instru\u00e7\u00f5es " +
                                  "SQL em uma carga de trabalho e pode sugerir \u00edndices e views materializadas que " +
                                  "melhorar\u00e3o o desempenho da carga de trabalho como um todo."},

    {"OVERVIEW_TITLE",            "Vis\u00e3o Geral"},

    {"WORKLOAD_TEXT1",            "Selecione a origem da carga de trabalho que voc\u00ea deseja usar " + 
                                  "para a an\u00e1lise. A melhor carga de trabalho \u00e9 aquela que " +
                                  "representa totalmente todas as instru\u00e7\u00f5es SQL que acessam " + 
                                  "as tabelas subjacentes."},

    {"WORKLOAD_TEXT2",            "O que gostaria de usar como origem da carga de trabalho?"},
    {"WORKLOAD_OPTION_BUTTON",    "Atividade SQL Atual e Recente"},
    {"WORKLOAD_OPTION_BUTTON_DESC", "As instru\u00e7\u00f5es SQL ser\u00e3o selecionadas no cache."},



    {"WKLD_USER",                 "Carga de Trabalho Definida pelo Usu\u00e1rio; Importar SQL de uma Tabela"},
    {"WKLD_USER_DESC",            "A tabela deve conter pelo menos as colunas SQL_TEXT e USERNAME."},
    {"WKLD_LINK",                 "Origem da Entrada da Tabela"},
    {"WKLD_HYPO",                 "Criar uma Carga de Trabalho Hipot\u00e9tica com Base nas Tabelas a Seguir"},
    {"WKLD_HYPO2",                "Criar uma Carga de Trabalho Hipot\u00e9tica com Base nos Esquemas a Seguir"},
    {"WKLD_HYPO3",                "Criar uma Carga de Trabalho Hipot\u00e9tica com Base nos Esquemas e Tabelas a Seguir"},
    {"WKLD_HYPO_PROMPT",          "Informar Nomes de Tabela"},
    {"WKLD_HYPO_PROMPT2",         "Informar Nomes de Esquema"},
    {"WKLD_HYPO_PROMPT3",         "Esquema e Nomes de Tabelas"},
    {"WKLD_HYPO_DESC",            "O supervisor pode criar uma carga de trabalho hipot\u00e9tica caso as " + 
                                  "tabelas contenham restri\u00e7\u00f5es de dimens\u00e3o ou de chave prim\u00e1ria/estrangeira."},
    {"WKLD_HYPO_HINT",            "Digite \"Esquema.%\" para especificar todas as tabelas que pertencem a um esquema " +
                                  "em particular."},
    {"WKLD_REPOS",                "Importar Carga de Trabalho do Reposit\u00f3rio SQL"},
    {"WKLD_REPOS_PROMPT",         "Informe o nome do Conjunto de Ajuste SQL"},
    {"WKLD_REPOS_DESC",           "Escolha qualquer Conjunto de Ajuste SQL no seu Reposit\u00f3rio SQL."},
    {"WKLD_CAT",                  "Gostaria de categorizar a sua carga de trabalho?"},
    {"WKLD_READ_ONLY",            "Somente para Leitura (Data Warehouse)"},
    {"WKLD_MIXED",                "Permitir que o Supervisor Determine o Tipo de Carga de Trabalho com Base no Conte\u00fado da Carga de Trabalho"},
    {"WKLD_FILTER",               "Gostaria de restringir ou reduzir o escopo das instru\u00e7\u00f5es SQL presentes na carga de trabalho?"},
    {"WKLD_YES_FILTER",           "Filtrar Carga de Trabalho com Base nestas Op\u00e7\u00f5es"},
    {"WKLD_FILTER_BUTTON",        "Definir Op\u00e7\u00f5es de Filtro"},
    {"WKLD_NO_FILTER",            "Avaliar Toda a Carga de Trabalho"},
    {"WKLD_COMPLETE",             "A menos que seja especificado diretamente, o supervisor de acesso SQL n\u00e3o sugerir\u00e1 a elimina\u00e7\u00e3o de estruturas " + 
                                  "de acesso existentes, para n\u00e3o afetar as instru\u00e7\u00f5es SQL n\u00e3o encontradas na carga de trabalho."},
    {"WKLD_COMPLETE_QUES",        "Gostaria que o supervisor identificasse \u00edndices n\u00e3o utilizados?"},
    {"WKLD_COMPLETE_YES",         "Sim, gerar recomenda\u00e7\u00f5es para eliminar estruturas de acesso n\u00e3o utilizadas"},
    {"WKLD_COMPLETE_NO",          "N\u00e3o, faltam instru\u00e7\u00f5es na carga de trabalho que poderiam ser prejudicadas por uma remo\u00e7\u00e3o de \u00edndice"},
    {"WKLD_OPTIONS",              "Op\u00e7\u00f5es"},

    {"WKLD_SOURCE",               "Origem da Carga de Trabalho"},
    {"WKLD_TABLENAME",            "Tabela"},
    {"WKLD_SCHEMA",               "Esquemas"},
    {"WKLD_SQLTUNINGSET",         "Conjunto de Ajuste SQL"},
    {"WKLD_SQLTUNINGSETS",        "Conjuntos de Ajuste SQL"},


    {"WKLDFLT_TEXT1",             "Voc\u00ea pode aplicar filtros para reduzir o escopo das instru\u00e7\u00f5es encontradas na carga de trabalho. " + 
                                  "Isso permitir\u00e1 que voc\u00ea direcione o supervisor para fazer recomenda\u00e7\u00f5es com base em um " + 
                                  "subconjunto espec\u00edfico de instru\u00e7\u00f5es da carga de trabalho. IDs de M\u00f3dulo e A\u00e7\u00f5es " + 
                                  "s\u00e3o strings que podem ser associadas a instru\u00e7\u00f5es SQL via o pacote DBMS_APPLICATION_INFO " + 
                                  "para permitir uma melhor identifica\u00e7\u00e3o e ajuste de instru\u00e7\u00e3o SQL."},

    {"WKLDFLT_TOP",               "Apenas as instru\u00e7\u00f5es SQL que mais consomem recursos"},
    {"WKLDFLT_CONSIDER",          "N\u00famero de Instru\u00e7\u00f5es"},
    {"WKLDFLT_STMTS",             "Ordenar por"},
    {"COST",                      "Custo do Otimizador"},
    {"BG",                        "Obten\u00e7\u00f5es de Buffer"},
    {"CPU",                       "Tempo de CPU"},
    {"DR",                        "Leituras de Disco"},
    {"ELAP",                      "Tempo Decorrido"},
    {"EXEC",                      "Contagem de Execu\u00e7\u00f5es"},
    
    {"WKLDFLT_USER",              "Somente instru\u00e7\u00f5es SQL executadas pelos usu\u00e1rios a seguir"},
    {"WKLDFLT_USER_LIST",         "Usu\u00e1rios"},
    {"WKLDFLT_SQLACC",            "Apenas as instru\u00e7\u00f5es SQL acessam qualquer uma das tabelas a seguir"},
    {"WKLDFLT_SQLTAB",            "das tabelas a seguir"},
    {"WKLDFLT_TABLIST",           "Tabelas"},
    {"WKLDFLT_SQLID",             "Somente instru\u00e7\u00f5es SQL com qualquer um dos identificadores a seguir"},
    {"WKLDFLT_MODLIST",           "IDs de M\u00f3dulo"},
    {"WKLDFLT_ACTLIST",           "A\u00e7\u00f5es"},
    {"WKLDFLT_TYPE",              "Tipo de Carga de Trabalho"},
    {"WKLDFLT_DROP_INDEXES",      "Incluir Recomenda\u00e7\u00f5es para Eliminar \u00cdndices N\u00e3o Utilizados"},
    {"WKLDFLT_FILTER",            "Op\u00e7\u00f5es de Filtro"},   // filter options heading
    {"COMMA",                     "Lista separada por v\u00edrgulas"},


    {"METHOD_TEXT1",              "O supervisor pode recomendar \u00edndices e views materializadas para reduzir seu tempo de leitura " + 
                                  "de dados. Entretanto, voc\u00ea deve contrabalan\u00e7ar esta vantagem com o custo de manter estruturas " +
                                  "adicionais. Selecione os tipos de estrutura a serem recomendados pelo supervisor."},

    {"METHOD_INDEXES",            "\u00cdndices"},
    {"METHOD_MVS",                "Views Materializadas"},
    {"METHOD_BOTH",               "\u00cdndices e Views Materializadas"},
    {"METHOD_REC_TYPES",          "Tipos de Recomenda\u00e7\u00e3o"},
    {"METHOD_ADV_OPT",            "Mostrar Op\u00e7\u00f5es Avan\u00e7adas"},
    {"METHOD_INDEXES",            "\u00cdndices"},
    {"HIDE_ADV_OPT",              "Ocultar Op\u00e7\u00f5es Avan\u00e7adas"}, 

    

    {"OPT_TEXT1",                 "Esta p\u00e1gina permite que voc\u00ea " + 
                                  "informe seus requisitos e ambientes espec\u00edficos ao Supervisor de Acesso SQL."},

    {"OPT_SPACE",                 "Restri\u00e7\u00f5es de Espa\u00e7o"}, 

    {"OPT_TEXT2",                 "\u00cdndices e views materializadas melhoram o desempenho \u00e0 custa do espa\u00e7o. " + 
                                  "Quando o Supervisor de Acesso SQL for chamado sem limita\u00e7\u00f5es " +
                                  "de espa\u00e7o, ele far\u00e1 as melhores recomenda\u00e7\u00f5es de desempenho " + 
                                  "poss\u00edveis. Na etapa de revis\u00e3o voc\u00ea poder\u00e1 selecionar e escolher " +
                                  "as recomenda\u00e7\u00f5es a serem implementadas. Se voc\u00ea tiver um limite " +
                                  "de espa\u00e7o no hardware, poder\u00e1 pass\u00e1-lo ao supervisor de forma que " +
                                  "qualquer recomenda\u00e7\u00e3o gerada caiba no requisito de espa\u00e7o."},


    {"OPT_TEXT3",                 "Quando uma carga de trabalho completa \u00e9 especificada, voc\u00ea pode informar um " +
                                  "limite de espa\u00e7o negativo. O Supervisor de Acesso SQL recomendar\u00e1 a elimina\u00e7\u00e3o de um n\u00famero " +
                                  "m\u00e1ximo de estruturas de acesso n\u00e3o-essenciais quando seu tamanho de armazenamento total estiver dentro " +
                                  "do valor absoluto da limita\u00e7\u00e3o de espa\u00e7o."},

    {"OPT_SPACE_QUES",            "Deseja que a soma dos tamanhos das recomenda\u00e7\u00f5es "+
                                  "n\u00e3o ultrapasse determinado limite de espa\u00e7o?"},
    {"OPT_NO_SPACE",              "N\u00e3o, mostre todas as recomenda\u00e7\u00f5es"},
    {"OPT_YES_SPACE",             "Sim, o espa\u00e7o \u00e9 limitado"},
    {"OPT_SPACE_LIMIT",           "Limite de Espa\u00e7o"},
    {"OPT_MB",                    "MB"},
    {"OPT_GB",                    "GB"},
    {"OPT_TB",                    "TB"},
    {"OPT_MODE",                  "Modo do Supervisor"},
    {"OPT_BRIEF",                 "A an\u00e1lise focalizar\u00e1 as instru\u00e7\u00f5es de custos mais altos"},
    {"OPT_DETAILED",              "A an\u00e1lise ser\u00e1 exaustiva"},

    {"OPT_ADVANCED",              "Op\u00e7\u00f5es de Ajuste"}, 
    {"OPT_PRIORITY",              "Priorizar o ajuste de instru\u00e7\u00f5es SQL por"},
    {"OPT_PRIORITY_DESC",         "As instru\u00e7\u00f5es SQL ser\u00e3o analisadas em ordem decrescente do valor da " +
                                  "estat\u00edstica priorizada. O Custo do Otimizador ser\u00e1 usado como crit\u00e9rio " +
                                  "de classifica\u00e7\u00e3o secund\u00e1rio"},
    {"OPT_TIME_LIMIT",            "Limitar o tempo de processamento total do supervisor a (minutos)"},
    {"OPT_INDEX_LIMIT",           "Limitar o n\u00famero de \u00edndices de uma tabela"},
    {"OPT_FAST",                  "Recomendar Somente Views Materializadas Rapidamente Renov\u00e1veis"},
    {"OPT_DEF_STORAGE",           "Locais de Armazenamento Default"},

    {"OPT_STORE_TEXT",            "Por default, os \u00edndices ser\u00e3o colocados no esquema e " + 
                                  "tablespace da tabela a que fizerem refer\u00eancia e as views " + 
                                  "materializadas ser\u00e3o colocadas no esquema e tablespace da " + 
                                  "primeira tabela referenciada na consulta. Esses campos permitem " + 
                                  "alterar as localiza\u00e7\u00f5es default."},

    {"OPT_INDEX",                 "\u00cdndice"},
    {"OPT_TBLSPACE",              "Tablespace"},
    {"OPT_SCHEMA",                "Esquema"},
    {"OPT_MV",                    "View Materializada"},
    {"OPT_IDX_LIMIT_PROMPT",      "Limite de \u00cdndice"},
    {"OPT_MODE_TEXT",             "O supervisor pode ser executado de dois modos, Limitado " + 
                                  "ou Abrangente. O Modo Limitado destina-se a retornar rapidamente " + 
                                  "ap\u00f3s o processamento das instru\u00e7\u00f5es com o maior custo, potencialmente " +
                                  "ignorando instru\u00e7\u00f5es com um custo abaixo de um determinado limite. " + 
                                  "O Modo Abrangente efetua uma an\u00e1lise exaustiva."},

    {"OPT_INDEX_SCHEMA",          "Esquema de \u00cdndice"},
    {"OPT_INDEX_TBLSPACE",        "Tablespace de \u00cdndice"},
    {"OPT_MV_SCHEMA",             "Esquema de View Materializada"},
    {"OPT_MV_TBLSPACE",           "Tablespace de View Materializada"},


    {"REVI_TEXT1",                "Esta p\u00e1gina permite a revis\u00e3o dos par\u00e2metros de entrada " + 
                                  "escolhidos para o Supervisor de Acesso SQL."},

    {"REVI_TASKNAME",             "Nome da Tarefa"},
    {"REVI_TASKDESC",             "Descri\u00e7\u00e3o da Tarefa"},
    {"REVI_ADVOPT",               "Op\u00e7\u00f5es do Supervisor"},


    
    {"REVI_TEXT2",                "Este \u00e9 um resumo das op\u00e7\u00f5es do Supervisor de Acesso SQL " + 
                                  "que voc\u00ea solicitou. Analise essas informa\u00e7\u00f5es. Para alterar " + 
                                  "qualquer uma dessas op\u00e7\u00f5es, voc\u00ea deve usar o bot\u00e3o Voltar " + 
                                  "para revisitar a p\u00e1gina em que a op\u00e7\u00e3o foi definida inicialmente."},

    {"REVI_HOSTCRED",             "Credenciais do Host"},
    {"REVI_ENTERCRED",            "Informar Credenciais do Host"},
    {"REVI_USERNAME",             "Nome do Usu\u00e1rio"},
    {"REVI_PASSWD",               "Senha"},
    {"REVI_SCHED",                "Programar"},
    {"REVI_SCHEDDESC",            "Como o supervisor \u00e9 executado dentro de um job, voc\u00ea pode " + 
                                  "program\u00e1-lo para execu\u00e7\u00e3o imediata ou em uma data posterior."},
    {"REVI_IMMED",                "Executar Imediatamente"}, 
    {"REVI_SCHEDJOB",             "Programar Job Para Execu\u00e7\u00e3o"},
    {"REVI_JOBSTART",             "Data Inicial do Job"},
    {"REVI_JOBTIME",              "Hor\u00e1rio de In\u00edcio Programado"},
    {"REVI_SUBMIT",               "Submeter"},
    {"REVI_WKLD_ORDER",           "Filtro SQL de Carga de Trabalho"},
    {"REVI_ANALYSIS_ORDER",       "Estat\u00edstica de Prioridade de SQL"},
    {"OPTION",                    "OPTION"},
    {"VALUE",                     "VALUE"},
    {"REQUIRE_MISSING",           "Campos Obrigat\u00f3rios N\u00e3o Encontrados"},
    {"CREDENTIALS_REQUIRED_WARNING", "Os campos de Nome do Usu\u00e1rio e Senha s\u00e3o obrigat\u00f3rios"},


    {"REVREC_DESC", 
     "O Supervisor de Acesso SQL produziu as recomenda\u00e7\u00f5es a seguir. Elas s\u00e3o listadas " +
     "inicialmente por categoria, e todas as recomenda\u00e7\u00f5es s\u00e3o selecionadas para serem " +
     "implementadas. Os gr\u00e1ficos de barras ilustram o n\u00edvel de ganho de desempenho obtido por " + 
     "cada recomenda\u00e7\u00e3o. Para exibir os ganhos de desempenho em um n\u00edvel de instru\u00e7\u00e3o SQL, "+ 
     "escolha a op\u00e7\u00e3o Mostrar SQL. Voc\u00ea pode editar as novas estruturas de acesso que compreendem " + 
     "uma recomenda\u00e7\u00e3o, seguindo o v\u00ednculo de estruturas de acesso."},

    {"REVREC_ENDTIME",            "Hor\u00e1rio de T\u00e9rmino"},
    {"REVREC_RELATED",            "P\u00e1gina de Job"},
    {"REVREC_DETAILS",            "Exibir Detalhes do Job"},
    {"REVREC_VIEWSQL",            "Instru\u00e7\u00f5es SQL Melhoradas por Recomenda\u00e7\u00f5es"},
    {"REVREC_REC",                "Recomenda\u00e7\u00f5es"},
    {"REVREC_RECDESC", 
     "O gr\u00e1fico e a tabela a seguir mostram inicialmente as principais recomenda\u00e7\u00f5es ordenadas " + 
     "por seu percentual de melhoria no custo total de toda a carga de trabalho. A " + 
     "recomenda\u00e7\u00e3o principal ter\u00e1 o maior grau de melhoria total do desempenho."},

    {"REVREC_BARTITLE",           "Recomenda\u00e7\u00f5es Ordenadas pelo Custo/Benef\u00edcio da Carga de Trabalho (%)"},
    {"REVREC_RECID",              "ID da Recomenda\u00e7\u00e3o"},
    {"REVREC_IMPROVE",            "Custo/Benef\u00edcio da Carga de Trabalho (%)"},
    {"REVREC_SELECT",             "Selecione Recomenda\u00e7\u00f5es para Implementa\u00e7\u00e3o"},
    {"REVREC_RECHEADER",          "Recomenda\u00e7\u00f5es para a Tarefa:"},
    {"REVREC_VIEW",               "Exibir"},
    {"SCHED_OPTIONS",             "Op\u00e7\u00f5es de Programa\u00e7\u00e3o"},
    {"SCHED_ADVISOR_TASKNAME",    "Nome da Tarefa do Supervisor"},
    {"REVSQL_DESC",
       "O Supervisor de Acesso SQL pode melhorar as instru\u00e7\u00f5es SQL a seguir. Selecionando uma " + 
       "instru\u00e7\u00e3o SQL, voc\u00ea optar\u00e1 por implementar todas as recomenda\u00e7\u00f5es que afetam " + 
       "essa instru\u00e7\u00e3o. Voc\u00ea pode exibir os detalhes das recomenda\u00e7\u00f5es de uma determinada " + 
       "instru\u00e7\u00e3o seguindo o v\u00ednculo 'Estruturas de Acesso' dentro da tabela."},

    {"REVSQL_VIEWREC",            "Exibir Recomenda\u00e7\u00f5es"},

    {"REVSQL_SQLSTMTS",           "Instru\u00e7\u00f5es SQL Melhoradas por Recomenda\u00e7\u00f5es"},
    {"REVSQL_CHARTDESC",
      "O gr\u00e1fico e a tabela a seguir listam inicialmente as instru\u00e7\u00f5es SQL ordenadas por seu " +
      "percentual de melhoria devido \u00e0s recomenda\u00e7\u00f5es. A principal instru\u00e7\u00e3o SQL ser\u00e1 " +
      "aquela que ter\u00e1 a maior melhoria devido \u00e0s recomenda\u00e7\u00f5es. A sele\u00e7\u00e3o de um cabe\u00e7alho " +
      "de coluna na tabela reclassificar\u00e1 a tabela tendo como base essa coluna."},

    {"REVSQL_SQLID",               "SQL ID"},
    {"REVSQL_IMPROVE_PERC",        "Instru\u00e7\u00f5es SQL Ordenadas pelo Custo/Benef\u00edcio da Carga de Trabalho (%)"},
    {"REVSQL_PERC",                "Custo/Benef\u00edcio da Carga de Trabalho (%)"},
    {"REVSQL_STMTID",              "ID da Instru\u00e7\u00e3o"},
    {"REVSQL_SELECTSQL",           "Selecione as instru\u00e7\u00f5es SQL a serem melhoradas"},

    {"EDITACT_DESC",
      "A tabela A\u00e7\u00f5es lista as a\u00e7\u00f5es da recomenda\u00e7\u00e3o selecionada. Voc\u00ea pode "+ 
      "alterar os valores de qualquer um dos campos edit\u00e1veis. Se voc\u00ea editar qualquer nome, " +
      "os nomes dependentes, que s\u00e3o mostrados como somente leitura, ser\u00e3o atualizados de forma "+
      "correspondente. Se o campo Tablespace for deixado em branco, o tablespace default do esquema ser\u00e1 "+
      "usado. Quando voc\u00ea clicar em OK, o script SQL ser\u00e1 modificado, mas s\u00f3 ser\u00e1 realmente " +
      "executado quando voc\u00ea selecionar 'Programar Implementa\u00e7\u00e3o' na p\u00e1gina Recomenda\u00e7\u00f5es."},

    {"AFFECTED_SQL",                "C\u00f3digo SQL Afetado pela Recomenda\u00e7\u00e3o"},
    {"IMPL_JOBID",                  "Nome do Job"},
    {"IMPL_JOBDESC",                "Descri\u00e7\u00e3o do Job"},
    {"IMPL_TEXT1",                  "Esta p\u00e1gina permite a programa\u00e7\u00e3o do script que " +
                                    "cont\u00e9m as recomenda\u00e7\u00f5es do Supervisor de Acesso SQL " +
                                    "que voc\u00ea optou por aceitar. O script de implementa\u00e7\u00e3o ser\u00e1 " +
                                    "submetido e executado como um job. Voc\u00ea pode alterar o nome e a descri\u00e7\u00e3o " +
                                    "do job."},
    {"IMPL_SCHEDDESC",              "Como o script de implementa\u00e7\u00e3o \u00e9 executado dentro de " + 
                                    "um job, voc\u00ea pode program\u00e1-lo para execu\u00e7\u00e3o " + 
                                    "imediata ou em uma data e hor\u00e1rio posteriores."},

    {"ADVISOR",                     "Supervisor"}, 
    {"ADVISOR_NAME",                "Supervisor de Acesso SQL"}, 
    {"TASK_CONFIRMATION",           "Tarefa do Supervisor criada com sucesso:"}, 

    {"SHOW_SQL_ID",                 "Supervisor de Acesso SQL: ID de SQL"}, 
    {"SHOW_SQL_SCRIPT",             "Supervisor de Acesso SQL: Script SQL"}, 
    {"REVSHOWSQL",                  "Verifica\u00e7\u00e3o: Mostrar SQL"}, 

    {"OK",                          "OK"}, 
    {"CANCEL",                      "Cancelar"}, 
    {"SUBMIT",                      "Submeter"}, 
    {"SHOWSQL",                     "Mostrar SQL"}, 
    {"GO",                          "Ir"}, 
    {"SHOWSCRIPT",                  "Mostrar SQL"}, 
    {"IMPLEMENT",                   "Programar Implementa\u00e7\u00e3o"}, 
    {"EDIT",                        "Editar"}, 
    {"GENERATE",                    "Gerar Relat\u00f3rio"}, 
    {"SHOW_SIZE",                   "Estimar Uso Total do Espa\u00e7o"}, 
    {"SHOW_STATEMENTS",             "Exibir Instru\u00e7\u00f5es SQL"},
    {"BACK",                        "Voltar"}, 
    {"NOT_OWNER_ERROR",             "Voc\u00ea s\u00f3 pode verificar tarefas que lhe pertencem. N\u00e3o " + 
                                    "estar\u00e3o dispon\u00edveis recomenda\u00e7\u00f5es e detalhes do script."},

    {"WORKLOAD_SOURCE",            "Origem da Carga de Trabalho"}, 
    {"WORKLOAD_SQL_REPOS",         "Reposit\u00f3rio de Carga de Trabalho SQL"}, 
    {"ACTION_LIST",                "Lista de Restri\u00e7\u00f5es de A\u00e7\u00e3o"}, 
    {"APPLICATION_LIST",           "Lista de Restri\u00e7\u00f5es de Aplica\u00e7\u00e3o"}, 
    {"DAYS_TO_EXPIRE",             "Dias para Expira\u00e7\u00e3o"}, 
    {"EVALUATION_ONLY",            "EVALUATION_ONLY"}, 
    {"EXECUTION_TYPE",             "Tipo de Recomenda\u00e7\u00e3o"}, 
    {"FAST_REFRESH",               "Views Materializadas Rapidamente Renov\u00e1veis"}, 
    {"INDEXES_PER_TABLE",          "Limite de \u00cdndice por Tabela"}, 
    {"MODE",                       "Modo do Supervisor"}, 
    {"ORDER_LIST",                 "Ordenar Por"}, 
    {"REFRESH_TIME",               "Limite de Tempo de Renova\u00e7\u00e3o"}, 
    {"REPORT_DATE_MASK",           "REPORT_DATE_MASK"}, 
    {"REPORT_DIRECTORY",           "REPORT_DIRECTORY"}, 
    {"REPORT_SECTIONS",            "REPORT_SECTIONS"}, 
    {"SQL_LIMIT",                  "Limite Sql de Carga de Trabalho"}, 
    {"STORAGE_SIZE",               "Limita\u00e7\u00e3o de Armazenamento"}, 
    {"TIME_LIMT",                  "Limite de Tempo de Avalia\u00e7\u00e3o"}, 
    {"TIME_WINDOW",                "Janela de Manuten\u00e7\u00e3o"}, 
    {"USERNAME_LIST",              "Lista de Restri\u00e7\u00f5es para Nome de Usu\u00e1rio"}, 
    {"VALID_TABLE_LIST",           "Lista de Tabelas V\u00e1lidas"}, 
    {"VALID_TABLE_RULE",           "Requer Compatibilidade com Uma ou com Todas as Tabelas"}, 
    {"DML_VOLATILITY",             "Tipo de Carga de Trabalho"}, 
    {"WORKLOAD_SCOPE",             "Escopo da Carga de Trabalho"}, 
    {"DEF_INDEX_TABLESPACE",       "Tablespace de \u00cdndice Default"}, 
    {"DEF_INDEX_SCHEMA",           "Esquema de \u00cdndice Default"},
    {"DEF_MVIEW_TABLESPACE",       "Tablespace de View Materializada Default"}, 
    {"DEF_MVIEW_SCHEMA",           "Esquema de View Materializada Default"},
    {"DEF_MVIEW_OWNER",            "Esquema de View Materializada Default"}, 
    {"DEF_INDEX_OWNER",            "Esquema de \u00cdndice Default"},
    {"WORKLOAD_INPUT_SOURCE",      "Origem da Entrada da Carga de Trabalho"},
    {"MV_EXECUTION_TYPE",          "Recomenda\u00e7\u00f5es de View Materializada"},
    {"INDEX_EXECUTION_TYPE",       "Recomenda\u00e7\u00f5es de \u00cdndice"},
    {"SCHEDULE_OPTION",            "SCHEDULE_OPTION"},
    {"SQL_ACCESS_UNUSED",          "SQL_ACCESS_UNUSED"},
    {"SQLACCESS_UNLIMITED",        "Ilimitado"},


    {"ALL",                       "TODOS"},
    {"INDEX",                     "Somente \u00cdndice"},
    {"MVIEW",                     "Somente View Materializada"},
    {"MVIEW_INDEXES",             "Views Materializadas e \u00cdndices"},
    {"MVIEW_LOG",                 "Logs de View Materializada"},
    {"BRIEF",                     "Modo Limitado"},
    {"DETAILED",                  "Modo Abrangente"},
    {"BUFFER_GETS",               "Obten\u00e7\u00f5es de Buffer"},
    {"OPTIMIZER_COST",            "Custo do Otimizador"},
    {"CPU_TIME",                  "Tempo de CPU"},
    {"DISK_READS",                "Leituras de Disco"},
    {"ELAPSED_TIME",              "Tempo Decorrido"},
    {"EXECUTIONS",                "Execu\u00e7\u00f5es"},
    {"PRIORITY",                  "Prioridade"},
    {"DIRECTIVES",                "DIRECTIVES"},
    {"JOURNAL",                   "JOURNAL"},
    {"OVERVIEW",                  "OVERVIEW"},
    {"PARAMETERS",                "PARAMETERS"},
    {"RECOMMENDATIONS",           "RECOMMENDATIONS"},
    {"USAGE",                     "USAGE"},
    {"WORKLOAD_DETAILS",          "WORKLOAD_DETAILS"},
    {"WORKLOAD_XREF",             "WORKLOAD_XREF"},
    {"ANY",                       "QUALQUER"},
    {"FAVOR_READS",               "FAVOR_READS"},
    {"AUTOMATIC",                 "AUTOMATIC"},
    {"FAVOR_WRITES",              "FAVOR_WRITES"},
    {"ENABLED",                   "ENABLED"},
    {"DISABLED",                  "DISABLED"},
    {"FULL",                      "Carga de Trabalho Integral"},
    {"PARTIAL",                   "Carga de Trabalho Parcial"},
    {"ADVISOR_UNLIMITED",         "ADVISOR_UNLIMITED"},
    {"CACHE",                     "Cache de SQL"},
    {"USER_DEFINED",              "Definido pelo Usu\u00e1rio"},
    {"HYPOTHETICAL",              "Hipot\u00e9tico"},
    {"SQL_REPOSITORY",            "Conjunto de Ajuste SQL"},
    {"SIZE_MULTIPLIER",           "SIZE_MULTIPLIER"},
    {"1",                         "1"},
    {"100",                       "1024"},
    {"1000",                      "1048576"},
    {"RUN",                       "EXECUTAR"},
    {"SCHEDULE",                  "SCHEDULE"},
    {"TRUE",                      "TRUE"},
    {"FALSE",                     "FALSE"},
    {"ALL_TYPES",                 "Todos os M\u00e9todos"},
    {"INDEX_ONLY",                "Somente \u00cdndices"},
    {"MVIEW_ONLY",                "Somente Views Materializadas"},
    {"REC_ID",                    "ID da Recomenda\u00e7\u00e3o"},
    {"SPACE_USAGE",               "Espa\u00e7o Utilizado Estimado (MB)"},
    {"WORKLOAD_PERC",             "Custo/Benef\u00edcio da Carga de Trabalho (%)"},
    {"ACTIONS",                   "A\u00e7\u00f5es"},
    {"ACTION",                    "A\u00e7\u00e3o"},
    {"ACTION_SUMM",               "Resumo de A\u00e7\u00f5es"},
    {"SQL_STMTS",                 "Instru\u00e7\u00f5es SQL Afetadas"},
    {"NAME",                      "Nome do Objeto"},
    {"OBJ_TABLE",                 "Tabela de Objetos de \u00cdndice"},
    {"STMT_ID",                   "ID da Instru\u00e7\u00e3o"},
    {"STATEMENT",                 "Instru\u00e7\u00e3o"},
    {"ORIG_COST",                 "Custo Original"},
    {"NEW_COST",                  "Novo Custo"},
    {"SQL_PERC",                  "Custo/Benef\u00edcio do C\u00f3digo SQL (%)"},
    {"EXEC_COUNT",                "Contagem de Execu\u00e7\u00f5es"},
    {"RECOMMENDATION",            "Recomenda\u00e7\u00e3o: "},
    {"NO_RECOMMENDATIONS",        "Sem Recomenda\u00e7\u00f5es"},

    {"RESUBMIT_WARN",             "A ressubmiss\u00e3o de uma tarefa remover\u00e1 todas as recomenda\u00e7\u00f5es existentes e os dados associados."},    
    {"RESUBMIT",                  "Ressubmeter Tarefa"},
    {"NOT_OWNER_ERROR2",          "Voc\u00ea n\u00e3o \u00e9 o propriet\u00e1rio do Conjunto de Ajuste SQL " + 
                                  "selecionado. Voc\u00ea s\u00f3 poder\u00e1 selecionar Conjuntos de Ajuste " +
                                  "SQL de sua propriedade para serem usados como a origem de carga de trabalho. "}


  };
}
