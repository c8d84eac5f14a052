/*
 * Supplies the Brazilian Portuguese text for an export wizard as a Java resource bundle: a single
 * static table pairs each message key with its translated string, and getContents hands that table
 * to ListResourceBundle. ResourceBundle.getBundle selects a class like this one by the locale
 * suffix on its name, and looks up keys it does not find here in its parent bundle.
 * ListResourceBundle reads the table on the first key lookup and serves later lookups from the map
 * it builds. No other state is kept.
 */
package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * <p>
 * Mensagens de exportação para o idioma português brasileiro.
 */

public class ExportMsg_pt_BR extends ListResourceBundle {

  /**
   * <p>
   * Retorna os conteúdos de mensagens do seguinte modo:
   * <ul>
   * <li> A chave é a metade esquerda do campo delimitado por vírgulas
   * <li> O valor é a metade direita do campo
   */
  public Object[][] getContents() {
    // Returns the static array itself rather than a copy, so every call yields the same object.
    // ListResourceBundle calls this once, the first time any key is looked up, and copies the
    // pairs into its own map. A later change to the array therefore has no effect on a bundle that
    // has already served a lookup. Because of that single load, the table must be complete when
    // the class is initialized.
    return contents;
  }

  /**
   * Each row must be exactly a key followed by its value. ListResourceBundle reads element 0 as a
   * String key and element 1 as the value, and it throws a NullPointerException if either is null.
   * The pairs are put into a map in array order, so if a key is repeated the later row replaces
   * the earlier one. For example, getString("TITLE_FILES") yields "Exportar: Arquivos". Values are
   * returned unchanged, so placeholders such as {0}, inline markup such as <B>, and the \n escape
   * stay in the text for the caller to handle. The uppercase comments only group the rows by
   * wizard page and have no effect on lookup.
   */
  static final Object[][] contents = {

      // TÍTULOS DE PÁGINAS
      {"TITLE_INTRODUCTION", "Exportar: Introdução"}
      , {"TITLE_CREDENTIALS", "Exportar: Credenciais"}
      , {"TITLE_EXPORT_TYPE", "Exportar: Tipo de Exportação"}
      , { "TITLE_SELECT_USERS", "Exportar: Esquemas" }
      , { "TITLE_SELECT_TABLES", "Exportar: Tabelas" }
      , { "TITLE_SELECT_TABLESPACES", "Exportar: Tablespaces" }
      , { "TITLE_AVAILABLE_USERS", "Exportar: Adicionar Esquemas" }
      , { "TITLE_AVAILABLE_TABLES", "Exportar: Adicionar Tabelas" }
      , { "TITLE_AVAILABLE_TABLESPACES", "Exportar: Tablespaces: Adicionar" }
      , { "TITLE_OPTIONS", "Exportar: Opções" }

      , {"TITLE_EXPORT_ESTIMATE_PROCESSING", "Exportar: Processamento: Estimar Espaço em Disco"}

      , { "TITLE_FILES", "Exportar: Arquivos" }
      , {"TITLE_REORDER_FILES", "Exportar: Reordenar Arquivos"}
      , {"TITLE_SCHEDULE", "Exportar: Programar"}
      , { "TITLE_SCHEDULE_ONCE", "Exportar: Programar Uma Vez" }
      , {"TITLE_SCHEDULE_INTERVAL", "Exportar: Programar no Intervalo"}
      , {"TITLE_SCHEDULE_DAY_OF_WEEK", "Exportar: Programar no Dia da Semana"}
      , {"TITLE_SCHEDULE_DAY_OF_MONTH", "Exportar: Programar no Dia do Mês"}
      , { "TITLE_SUMMARY", "Exportar: Verificação" }
      , { "TITLE_ESTIMATE", "Exportar: Estimar Espaço em Disco" }
      , {"TITLE_DIRECTORY_OBJECT_CREATE","Exportar: Criar Objeto de Diretório"}
      
      // ACELERADORES DE PÁGINAS
      , { "INTRODUCTION", "Introdução" }
      , { "EXPORT_TYPE", "Tipo de Exportação" }
      , { "CREDENTIALS", "Credenciais" }
      , { "SELECT_OBJECTS", "Selecionar Objetos" }
      , { "SELECT_USERS", "Esquemas" }
      , { "SELECT_TABLES", "Tabelas" }
      , { "SELECT_TABLESPACES", "Tablespaces" }
      , { "ADVANCED", "Opções" }
      , { "FILES", "Arquivos" }
      , { "EXPORT_FILES", "Arquivos a Serem Exportados" }
      , { "SCHEDULE", "Programar" }
      , { "REVIEW", "Verificar" }

      , { "DATABASE", "Banco de Dados" }
      , { "USER", "Esquemas" }
      , { "TABLE", "Tabelas" }
      , { "TABLESPACE", "Tablespace" }
      , { "TRANSPORT_TABLESPACE", "Transportar Tablespace" }

      , {"FINISH", "Finalizar"}
      , { "EXPORT", "Exportar" }

      // MENSAGENS DE TEXTO
      , {
          "INTRO_TEXT", "O Assistente de Exportação ajuda a copiar dados de um banco de dados Oracle extraindo várias definições de objeto e dados do banco de dados e armazenando-os em um arquivo de exportação com formato binário (dump). O assistente o orienta durante o processo de especificar o que você deseja exportar e submete um job de Exportação através do Enterprise Manager para concluir a operação."}
      , { "DISPLAY_PAGE_NEXT_TIME", "Exibir esta página na próxima vez." }
      , {
          "EXPORT_DATABASE", "Exporta todo o banco de dados."}
      , {
          "EXPORT_USER", "Permite que você escolha um ou mais esquemas e exporte os objetos contidos nesses esquemas."}
      , {
          "EXPORT_TABLE", "Permite que você escolha uma ou mais tabelas para exportação."}
      , {
          "EXPORT_TABLE_10I", "Permite que você escolha uma ou mais tabelas a serem exportadas de um esquema selecionado."}
      , {
          "EXPORT_USER_NOPRIVS", "Permite que você exporte os objetos do seu esquema."}
      , {
          "EXPORT_TABLE_NOPRIVS", "Permite que você escolha uma ou mais tabelas no seu esquema a serem exportadas."}
      , {
          "EXPORT_TABLESPACE", "Permite que você escolha um ou mais tablespaces a serem exportados."}
      , {
          "EXPORT_TRANSPORT_TABLESPACE", "Permite que você transporte um ou mais tablespaces escolhidos."}

     , { "HOST_USER_NAME_ERROR", "Deve ser especificado um nome de usuário para o host."}
     , { "HOST_PASSWORD_ERROR", "Deve ser especificada uma senha para o host."}
     , {  "INCORRECT_PASSWORD_ERROR", "Valor incorreto para nome do usuário ou senha" }
     , { "HOST_CREDENTIALS", "Credenciais do Host" }
     , { "HOST_USERNAME", "Nome do Usuário" }
     , { "HOST_PASSWORD", "Senha" }
     
      // PÁGINA DE TIPO DE EXPORTAÇÃO
      , {
          "SPECIFY_USERS", "Especifique os esquemas cujos objetos deseja exportar."}
      , {
          "SPECIFY_TABLES", "Especifique as tabelas e/ou partições que você deseja exportar."}
      , {
          "SPECIFY_TABLESPACES", "Especifique os tablespaces que você deseja exportar."}
      , {
          "SPECIFY_TRANSPORT_TABLESPACES", "Especifique os tablespaces cujos metadados de objetos você deseja exportar no modo de tablespace transportável."}

      // PÁGINAS DE LISTA DUAL PARA OBJETOS ESPECÍFICOS (USUÁRIOS, TABELAS, TABLESPACES)
      , {
          "AVAILABLE_USERS", "Esquemas Disponíveis"}
      , {
          "SELECTED_USERS", "Esquemas Selecionados"}
      , {
          "AVAILABLE_TABLES", "Tabelas Disponíveis"}
      , {
          "SELECTED_TABLES", "Tabelas Selecionadas"}
      , {
          "AVAILABLE_TABLESPACES", "Tablespaces Disponíveis"}
      , {
          "SELECTED_TABLESPACES", "Tablespaces Selecionados"}

      // PÁGINA DE VERIFICAÇÃO COMPLETA DO TRANSPORT TABLESPACE
      , {
          "TRANSPORT_TABLESPACE_FULL_CHECK", "Transportar verificação completa do Tablespace?"}

      // ERROS DE ITENS SELECIONADOS DUAL LIST
      , {
          "NO_ITEMS_SELECTED", "Nenhum item selecionado"}
      , {
          "NO_SCHEMAS_SELECTED", "Não foram selecionados esquemas"}
      , {
          "NO_TABLESPACES_SELECTED", "Não foram selecionados tablespaces"}
      , {
          "NO_DATAFILES_SELECTED", "Não foram especificados arquivos de dados"}
      , {
          "NO_TABLES_SELECTED", "Não foram selecionadas tabelas"}
      , {
          "TABLES_FROM_SAME_SCHEMA", "As tabelas e/ou partições deverão pertencer ao mesmo esquema."}
      , {
          "TABLES_FROM_THIS_SCHEMA", "As tabelas e/ou partições deverão pertencer ao mesmo esquema. Você já selecionou tabelas do esquema <B>{0}</B>. Você pode selecionar tabelas de outro esquema removendo todos os objetos da página Tabelas."}

      // PÁGINA DE PESQUISA POR TABELAS
      , {
          "SEARCH_CRITERIA_TABLE_FROM_ONE_SCHEMA", "Informe o nome completo do esquema ou selecione um esquema a partir do qual as tabelas de esquemas serão exibidas na tabela de Resultados da Pesquisa. Informe critérios de pesquisa no campo Tabela para filtrar a lista de tabelas do esquema."}
      , {
          "EXACT_SCHEMA_MATCH_HINT", "Somente tabelas do esquema selecionado serão localizadas."}
      , {
          "PARTIAL_TABLE_MATCH_HINT", "Todos os nomes de tabelas contendo esta string serão encontrados."}

      // NÃO SELECIONAR ERROS ESPECIFICADOS
      , {
          "SELECT_USER_ERROR", "Deve ser selecionado pelo menos um esquema."}
      , {
          "SELECT_TABLE_ERROR", "Pelo menos uma tabela deve ser selecionada."}
      , {
          "SPECIFY_USER_ERROR", "É necessário especificar um nome de esquema."}

      // PÁGINA AVANÇADA
      , { "SCHEMA", "Esquema" }
      , { "PARTITION", "Partição" }
      , { "PARTITIONS", "Partições" }
      , { "SEARCH_FOR", "Procurar" }

      , { "ADVANCED_OPTIONS", "Opções Avançadas" }
      , {
          "SHOW_ADVANCED_OPTIONS", "Mostrar Opções Avançadas"}
      , {
          "HIDE_ADVANCED_OPTIONS", "Ocultar Opções Avançadas"}

      , { "GENERAL", "Geral" }
      , { "STATISTICS_TYPE", "Tipo de estatística" }
      , {
          "STATISTICS_TYPE_NONE", "Não atualizar estatística na importação"}
      , {
          "STATISTICS_TYPE_ESTIMATE", "Estimar estatística do otimizador quando os dados são importados"}
      , {
          "STATISTICS_TYPE_COMPUTE", "Calcular estatística do otimizador quando os dados são importados"}

      , { "DIRECT_PATH", "Caminho Direto" }
      , {
          "DIRECT_PATH_IMPROVES", "A exportação de caminho direto melhora o desempenho significativamente."}

      , {
          "FAIL_JOBS_ON_ERRORS", "Reprovar jobs apenas em casos de erros (não em caso de advertências)"}

      , { "ASSOCIATED_OBJECTS", "Objetos Associados" }
      , {
          "ASSOCIATED_OBJECT_TYPES", "Especifique os objetos associados que gostaria de exportar"}
      , {
          "ASSOCIATED_OBJECTS_GRANTS", "Concessões Associadas a Objetos de Banco de Dados"}
      , {
          "ASSOCIATED_OBJECTS_INDEXES", "Índices Baseados em Tabelas"}
      , {
          "ASSOCIATED_OBJECTS_ROWS", "Linhas de Dados da Tabela"}
      , {
          "ASSOCIATED_OBJECTS_CONSTRAINTS", "Restrições para Tabelas"}

      , { "TUNING", "Ajuste" }
      , {
          "EXPORT_READ_CONSISTENT_VIEW", "Exportar view de dados consistente com leitura"}

      , {
          "ONE_READ_ONLY_TRANS", "Em uma transação somente leitura"}
      , {
          "OBJECT_READ_ONLY_TRANS", "Em cada transação somente leitura do objeto"}

      , {
          "AS_SPECIFIED_SCN", "Como o SCN (\"System Change Number\") especificado"}
      , {
          "AS_SCN_MATCHING_TIME", "Como o SCN que corresponde mais de perto ao horário especificado"}

      , { "SYSTEM_CHANGE_NUMBER", "SCN" }
      , { "TIME", "Hora" }

      , { "COMPRESS", "Compactar" }
      , {
          "COMPRESS_NO_MERGE", "Não intercalar extensões para importação"}
      , {
          "COMPRESS_MERGE", "Intercalar extensões para importação"}
      , {
          "COMPRESS_HINT", "A intercalação de extensões para importação faz que a Exportação sinalize dados de tabela para consolidação em uma extensão inicial quando da Importação."}

      , {
          "OVERWRITE_DEFAULT_RECORD_LENGTH", "Sobregravar Tamanho do Registro de Buffer " }
      , {
          "RECORD_LENGTH_IS_USED", "O parâmetro RECORDLENGTH é necessário quando você deve transferir o arquivo de exportação para outro sistema operacional que usa um valor default diferente."}
      , { "RECORD_LENGTH", "Tamanho do Registro (KB)" }
      , { "BYTES", "Bytes" }

      , {
          "OVERWRITE_DEFAULT_BUFFER_SIZE", "Sobregravar Tamanho do Buffer Default"}
      , {
          "BUFFER_SIZE_IS", "O tamanho do buffer determina o número máximo de linhas em um array recuperado pela Exportação."}
      , { "BUFFER_SIZE", "Tamanho do Buffer (KB)" }

      , {
          "FLASHBACK_SCN_ERROR", "Deve ser especificado um System Change Number."}
      , {
          "FLASHBACK_TIME_ERROR", "Deve ser especificado um horário."}
      , {
          "RECORD_LENGTH_ERROR", "Deve ser especificado um tamanho de registro."}
      , {
          "BUFFER_SIZE_ERROR", "Deve ser especificado um tamanho de buffer."}

      // PÁGINA DE CONSULTA
      , { "QUERY", "Consulta" }
      , {
          "THIS_OPTION_ALLOWS", "Esta opção permite selecionar um subconjunto de linhas nas tabelas selecionadas. Especifique o subconjunto fornecendo uma cláusula WHERE de uma instrução SQL SELECT. A cláusula WHERE será aplicada à tabela para obter as linhas a serem exportadas. As linhas que não correspondem à consulta não serão exportadas. Observe que esta opção de Consulta não pode ser usada quando a opção Caminho Direto está marcada."}

      , {
          "SPECIFY_WHERE_CLAUSE", "Especifique a cláusula WHERE a ser usada se você quiser incluir somente um subconjunto de linhas."}

      , {
          "QUERY_ERROR", "As opções Caminho Direto e Consulta são mutuamente exclusivas. Desmarque a opção Caminho Direto ou retire a cláusula WHERE da opção Consulta."}

      // PÁGINA PARÂMETROS ADICIONAIS DA LINHA DE COMANDOS
      , {
          "OTHER", "Parâmetros de Linha de Comandos Adicionais"}
      ,
      {
          "IF_PARAMETERS", "Se houver determinados parâmetros que você queira especificar mas não consiga localizar no assistente, você poderá especificá-los aqui. Informe o script no campo de edição e siga o formato da linha de comandos. Separe cada parâmetro por um espaço."}
      , {
          "SPECIFY_PARAMETERS", "Especificar parâmetros não incluídos neste assistente"}
      , { "PARAMETERS", "Parâmetros" }
      , {
          "OTHER_EXAMPLE", "(Exemplo: parâm1=valor1 parâm2=valor2)"}

      // PÁGINA DE ARQUIVOS
      , {
          "SPECIFY_EXPORT_FILES", "Especifique o nome e caminho completo para os arquivos de exportação na máquina do servidor de banco de dados."}
      , { "REMOVE", "Remover" }
      , { "MOVE_UP", "Mover p/Cima" }
      , { "MOVE_DOWN", "Mover p/Baixo" }
      , { "FILE_NAME", "Nome do Arquivo" }
      , { "ADD_FILE", "Adicionar Outra Linha" }

      , {
          "SPECIFY_MAX_EXPORT_FILE_SIZE", "Especifique o tamanho máximo para cada arquivo de exportação."}
      , {
          "MAX_DATA_EXPORTED_IS", "O volume total de dados que podem ser exportados é determinado multiplicando-se o tamanho máximo permitido para cada arquivo pelo número de arquivos especificados. Se necessário, cada arquivo será preenchido até o máximo especificado; em seguida, o próximo arquivo será iniciado. Se forem exportados menos dados do que o necessário para preencher todos os arquivos especificados, alguns arquivos não serão criados."}
      , {
          "MAX_FILE_SIZE", "Tamanho Máximo do Arquivo (MB)"}
      , { "K_BYTES", "KB" }
      , { "M_BYTES", "MB" }
      , { "G_BYTES", "GB" }

      , { "LOG_FILE", "Arquivo de Log" }
      , { "LOG_FILE_NAME", "Nome do Arquivo de Log" }
      , { "LOG_FILE_COLON", "Arquivo de Log" }
      , {
          "GENERATE_LOG_FILE", "Gerar Arquivo de Log"}

      , {
          "EXPORT_FILE_ERROR", "Pelo menos um arquivo de exportação deve ser especificado."}
      , {
          "MAX_FILE_SIZE_ERROR", "Deve ser especificado um tamanho máximo de arquivo."}
      , {
          "LOG_FILE_ERROR", "Deve ser especificado um arquivo de log."}

      , {
          "DIR_DOES_NOT_EXIST_ERROR", "O diretório não existe."}
      , {
          "DIR_NOT_READABLE_WRITABLE", "O diretório não tem permissões de leitura/gravação suficientes."}
      , {
          "DIR_AT_ROW_DOES_NOT_EXIST_ERROR", "O diretório na linha:{0} não existe."}
      , {
          "DIR_NOT_READABLE_WRITABLE", "Você não tem permissões de leitura/gravação suficientes para o diretório."}

      , {
          "DIR_AT_ROW_NOT_READABLE_WRITABLE", "Você não tem permissões de leitura/gravação suficientes para o diretório especificado na fila:{0}."}

      , {
          "FULL_PATH_ERROR", "Deve ser especificado um caminho completo."}
      , {
          "DIR_AT_ROW_FULL_PATH_ERROR", "Na linha:{0}, deve ser especificado um caminho completo."}

      , {
          "FILE_NAME_ERROR", "Deve ser especificado um nome de arquivo."}
      , {
          "DIR_AT_ROW_FILE_NAME_ERROR", "Na linha:{0}, deve ser especificado um nome de arquivo."}

      // PÁGINA DE PROGRAMAÇÃO
      , {
          "OPERATION_WILL_RUN", "A operação de exportação será executada como um job do Enterprise Manager. Quando e como você deseja executar seu job?"}

      , { "IMMEDIATELY", "Imediatamente" }
      , { "ONCE", "Uma Vez" }
      , { "ON_INTERVAL", "No Intervalo" }
      , { "ON_DAY_OF_WEEK", "No Dia da Semana" }
      , {
          "ON_DAY_OF_MONTH", "No Dia do Mês"}
      , { "START_EXECUTION", "Iniciar Execução" }
      , { "DATE", "Data" }
      , { "EXAMPLE_DATE", "(por exemplo, 31-12-2002)" }

      , { "HOUR_MINUTE_SECOND_SEPARATOR", " : " }
      , { "AM", "AM" }
      , { "PM", "PM" }

      , {
          "TIME_ZONE_AGENT", "Fuso Horário: Agente"}
      , {
          "END_EXECUTION", "Encerrar Execução"}
      , { "EVERY", "A Cada" }
      , { "HOURS_AND", " horas e" }
      , { "MINUTES", " minutos" }
      , { "DAYS", " dias " }
      , {
          "SELECT_DAY_OF_WEEK", "Selecione o dia da semana:"}
      , { "SUNDAY", "Dom" }
      , { "MONDAY", "Seg" }
      , { "TUESDAY", "Ter" }
      , { "WEDNESDAY", "Qua" }
      , { "THURSDAY", "Qui" }
      , { "FRIDAY", "Sex" }
      , { "SATURDAY", "Sáb" }
      , {
          "SELECT_DAY_OF_MONTH", "Selecione o dia do mês:"}
      , {
          "LAST_DAY_OF_MONTH", "Último Dia do Mês"}

      , {
          "JOB_SUCCESSFULLY_SUBMITTED", "O job foi submetido com sucesso."}
      , {
          "JOB_SUBMISSION_FAILED", "A submissão do job falhou pelo motivo a seguir"}
      , {
          "YOU_CAN_VIEW_JOB", "Você pode exibir o status do job na tela Jobs do Oracle Enterprise Manager clicando no botão Exibir Job. "}
      , {
          "VIEW_JOB", "Exibir Job"}

      // FLUXO VISUAL (SUBTÍTULOS DOS ELEMENTOS DE FLUXO VISUAL COM QUALIFICADORES DE AÇÃO)
      , { "PARALLELISM", "Paralelismo" }
      , {
          "PARALLELISM_TEXT", "Esta opção permite que você faça um balanceamento entre o consumo de recursos e o tempo decorrido."}
      , {
          "PARALLELISM_LABEL", "Número Máximo de Threads no Job de Exportação"}
      , {
          "OPERATION", "Nome da Operação"}
      , {
          "OPERATION_TEXT", "Especifique um nome para a operação de exportação. Se nenhum nome for especificado, será gerado um nome default do sistema."}
      , {
          "ESTIMATE_DISK_SPACE", "Estimar Espaço em Disco"}
      , {
          "ESTIMATE_DISK_SPACE_TEXT", "Calcula uma estimativa de quanto espaço em disco (em bytes) será consumido pelo job de exportação. A estimativa é somente para dados da linha da tabela e não inclui metadados."}
      , {
          "ESTIMATE_NONE", "Não estimar automaticamente os requisitos de espaço em disco como parte da operação de exportação"}
      , {
          "ESTIMATE_NONE_TEXT", "A estimativa é útil na investigação de casos de falha e para o Enterprise Manager exibir previsões percentuais de conclusão. "}
      , {
          "ESTIMATE_STATISTICS", "Estatísticas"}
      , {
          "ESTIMATE_STATS_TEXT", "A estimativa será calculada usando estatísticas por tabela. Esse método fornecerá o máximo de precisão se todas as tabelas de destino tiverem sido analisadas recentemente."}
      , {
          "ESTIMATE_SAMPLING", "Amostragem"}
      , {
          "ESTIMATE_SAMPLING_TEXT", "A estimativa será feita amostrando-se um número fixo de linhas por tabela e extrapolando."}
      , {
          "ESTIMATE_BLOCKS", "Blocos"}
      , {
          "ESTIMATE_BLOCKS_TEXT", "A estimativa será calculada multiplicando-se o número de blocos de banco de dados usados pelos objetos de destino vezes os tamanhos de bloco apropriados. Esse método fornecerá a estimativa aproximada mais rápida."}

      , { "ESTIMATE_NOW_BUTTON", "Estimar Espaço em Disco Agora" },
      {"ESTIMATE_NOW_TEXT",
       "Calcula a estimativa do espaço que será consumido sem realmente executar a operação de exportação. Isso pode levar alguns minutos."},
      {"ESTIMATE_PROGRESS_DESCRIPTION",
       "Estimativa está em andamento. Isso pode levar algum tempo."},
      {"MAY_TAKE_SEVERAL_MIN",
       "Isso pode levar alguns minutos. Você acessará a próxima página automaticamente quando a operação estiver concluída."},
      {"OPERATION_CANNOT_BE_CANCELLED",
       "Não é possível cancelar esta operação. Ela continuará mesmo que a janela do browser esteja fechada."}

      , {
          "KEEP_MASTER", "Manter a tabela-mestre após a conclusão da exportação"}

      , { "ASSOCIATED_OBJECTS_LABEL", "Exportar Conteúdo" }
      , {
          "ASSOCIATED_OBJECTS_ALL", "Incluir Todos os Objetos"}
      , {
          "INCLUDE", "Incluir Somente os Objetos Especificados Abaixo"}
      , {
          "EXCLUDE", "Excluir Apenas os Objetos Especificados Abaixo"}
      , {
          "ASSOCIATED_OBJECTS_TABLE_HEADER", "Objetos a Serem Incluídos ou Excluídos"}
      , { "CONTENT", "Conteúdo" }
      , {
          "CONTENT_TEXT", "O Que Deverá Ser Exportado do Banco de Dados de Origem"}
      , { "ALL", "Tudo" }
      , {
          "ALL_TEXT", "Exportar tanto metadados quanto dados"}
      , { "DATA_ONLY", "Somente Dados" }
      , {
          "DATA_ONLY_TEXT", "Exportar apenas dados de linha da tabela"}
      , { "METADATA_ONLY", "Somente Metadados" }
      , {
          "METADATA_ONLY_TEXT", "Exportar apenas definições de objeto do banco de dados"}
      , { "ACCESS_METHOD", "Método de Acesso" }
      , {
          "ACCESS_METHOD_TEXT", "Método de Acesso"}
      , { "AUTOMATIC", "Automático" }
      , {
          "AUTOMATIC_TEXT", "A exportação escolherá o método mais rápido apropriado para cada tabela"}
      , {
          "DIRECT_PATH_TEXT", "Tabelas de exportação utilizando um caminho direto."}
      , { "EXTERNAL_TABLE", "Tabela Externa" }
      , {
          "EXTERNAL_TABLE_TEXT", "Exportar tabelas usando tabelas externas"}
      , {
          "FILTER_LABEL", "Filtrar Dados de Linha da Tabela"}
      , {
          "FILTER_TEXT", "Especifique as cláusulas de predicado da instrução SELECT a serem aplicadas às tabelas que estão sendo exportadas. Se um Nome de Tabela não for fornecido para determinada Cláusula de Predicado, a Cláusula de Predicado será aplicada a (e deverá fazer sentido para) todas as tabelas que estão sendo exportadas."}
      , {
          "FILTER_TEXT_HINT", "Especifique o predicado da instrução SELECT a ser aplicado às tabelas que estão sendo exportadas."}
      , { "OBJECT_TYPE", "Tipo de Objeto" }
      , {"OBJECT_NAME", "Expressão de Nome de Objeto"},
      {"OBJECT_NAME_HINT",
       "Exemplo de Expressão de Nome de Objeto: \"IN('EMP','DEPT')\" ou, para incluir todos os objetos, exceto os de determinado tipo que não começam com PRO, selecione EXCLUDE com uma expressão de \"NOT LIKE 'PRO%'\""}
      , {"FILTER_QUERY", "Cláusula de Predicado"}
      , {"FILTER_NAME", "Nome da Tabela"}
      , {
          "FILTER_NAME_HINT", "A tabela a que a Cláusula de Predicado se aplica. Se nenhum Nome de Tabela for fornecido, a Cláusula de Predicado abaixo será aplicada a (e deverá fazer sentido para) todas as tabelas que estão sendo exportadas."}

      , {
          "FILE_DIRECTORY", "Objeto de Diretório"}
      , {
          "FILE_SIZE", "Tamanho"}
      , {
          "FILE_SIZE_UNITS", "Unidades de Tamanho"}
      , {
          "SPECIFY_EXPORT_FILES_10I", "Especifique o objeto de diretório, o nome do arquivo e o tamanho máximo para arquivos de exportação na máquina servidora do banco de dados."}
      , {
          "FILE_TABLE_HINT", "Você pode usar curingas em um conjunto de arquivos de dump usando '%U' no nome do arquivo."}

      , {"ESTIMATE_TITLE", "NOT USED"}
      ,
      {"ESTIMATE_HEADER", "NOT USED"}
      , { "ESTIMATE_TYPE", "Cálculo de Estimativa Usado" }
      , {
          "ESTIMATE_RESULT", "Resultado da Estimativa (em bytes)"}

      , {
          "JOB_TEXT", "Especifique um nome e uma descrição para o job de exportação. Especifique uma data para iniciar o job."}
      , { "JOB_PARAMETERS", "Parâmetros do Job" }
      , { "JOB_NAME", "Nome do Job" }
      , {"JOB_DESCRIPTION", "Descrição"}
      , {"JOB_SCHEDULE", "Programação do Job"}
      , {
          "JOB_START_NOW", "Iniciar Imediatamente"}
      , { "JOB_START_LATER", "Personalizar Horário de Início" }

      , {"JOB_START_DATE", "Data Inicial"}
      , {
          "JOB_START_DATE_EXAMPLE", "Exemplo: 10/15/2002"}
      , {
          "JOB_START_TIME", "Horário de Início"}
      , { "JOB_AM", "AM" }
      , { "JOB_PM", "PM" }

      , { "SUMMARY_DUMP_FILES", "{0}, ..." }
      , { "SUMMARY_FILE_SIZE", "{0} {1}" }
      , {
          "SUMMARY_PARAMETERS", "Parâmetros de Exportação"}
      , {"SUMMARY_PL_SQL", "Exportar PL/SQL"}
      , { "SUMMARY_DIRECTORY_AND_FILE", "{0} {1}" }
      , {"SUMMARY_UNUSED", "Não usado"}

      // PAGINA DE ERROS
      , { "ERROR_VALIDATION_TITLE", "Erro de Validação" }
      , {
          "ERROR_VALIDATION_TEXT", "Verifique e corrija os erros a seguir e repita a operação:"}
      , {
          "ERROR_SUBMIT_FAILURE_TITLE", "Submissão de Exportação Falhou"}
      , {
          "ERROR_SUBMIT_SUCCESS_TITLE", "Submissão de Exportação Bem-sucedida"}
      , {
          "ERROR_SUBMIT_SUCCESS_TEXT", "O job de exportação foi submetido com sucesso"}
      , {
          "NO_DIRECTORY_OBJECTS_TITLE", "Não Há Objetos de Diretórios"}
      , {
          "MONITOR_LINK_TEXT", "Monitorar Job de Data Pump"}

      , { "OPTIONAL_FILES", "Arquivo Opcional" }

      , {
          "AVAILABLE_USERS_TEXT", "Selecione o esquema que contém as tabelas a serem exportadas."}
      , { "REORDER", "Reordenar" }
      , {
          "ERROR_ESTIMATE_FAILURE_TITLE", "Estimativa de Exportação Falhou"}
      , {
          "ESTIMATE_SUCCESS_TITLE", "Estimativa de Exportação Bem-sucedida"}
      , {
          "ESTIMATE_SUCCESS_MSG", "A estimativa de espaço em disco foi concluída com sucesso."}
      , {
          "ERROR_ESTIMATE_IN_PROGRESS_TITLE", "Estimativa Já Está em Andamento"}
      , {
          "ERROR_ESTIMATE_IN_PROGRESS_MSG", "Já há uma estimativa de espaço em disco em andamento. Aguarde a operação ser encerrada e tente novamente."}

      , { "SUBMIT_JOB", "Submeter Job" }

      , {
          "DIRECTORY_OBJECT_CREATE_TEXT", "Os objetos de diretório são usados na tabela acima. Clique no botão abaixo para criar um novo objeto de diretório."}
      , {
          "DIRECTORY_OBJECT_CREATE_INFO", "Clique no botão abaixo para criar um novo objeto de diretório."}
      , { "DIRECTORY_OBJECT_CREATE_LABEL", "Criar Objeto de Diretório" }
      , {
          "DIRECTORY_OBJECT_OS_NAME", "Diretório do Sistema Operacional"}
      , { "DIRECTORY_OBJECTS", "Objetos de Diretório" }
      , { "TITLE_OPTIONS_FILTER", "Opções de Exportação: Adicionar Consulta" }
      , { "DIRECTORY_OBJECT_GRANT", "Conceda ao público o uso deste objeto de diretório"}
      , { "DIRECTORY_OBJECT_PRIVS_ERROR", "Você não tem os privilégios necessários para usar este objeto de diretório"}
      , {
          "INVALID_EXP_INCREMENTAL_TYPE_ERR", "Tipo de incremental de exportação inválido especificado."}
      , {
          "INVALID_EXP_STATISTICS_TYPE_ERR", "Tipo de estatística inválido especificado."}
      , {
          "INVALID_EXP_EXPORT_TYPE_ERR", "Tipo de exportação inválido especificado."}
      , {
          "INVALID_EXP_EXPORT_FILE_PARAMETERFILE_ERR", "Falha ao gerar arquivo de parâmetro para Exportação. Foram especificados arquivos de exportação inválidos."}
      , {
          "INVALID_EXP_EXPORT_FILESIZE_PARAMETERFILE_ERR", "Falha ao gerar arquivo de parâmetros para Exportação. Tamanho de arquivo de exportação inválido especificado."}
      , {
          "INVALID_EXP_OWNER_ERR", "Falha ao definir proprietários para Exportação. Foram especificados proprietários inválidos."}
      , {
          "INVALID_EXP_OWNER_NONPRIVUSER_ERR", "Falha ao definir proprietários para Exportação. Foram especificados proprietários inválidos.\nUm usuário sem a atribuição EXP_FULL_DATABASE concedida só pode exportar os próprios objetos."}
      , {
          "INVALID_EXP_OWNER_NONPRIVUSER_SCHEMA_ERR", "Falha ao definir proprietário da Exportação. O proprietário especificado não é um usuário válido para exportação."}
      , { "FILE_ALREADY_EXISTS", "Arquivo já Existe." }
      , { "FILE_AT_ROW_ALREADY_EXISTS", "O arquivo na linha:{0} já Existe." }
      , {
          "NO_EXECUTE_PERMISSION", "O usuário não tem permissão para fazer uma Exportação."}
      , {
          "NO_DIRECTORY_OBJECTS", "É necessário um objeto de diretório no qual os arquivos serão criados. Use o botão Criar Objeto de Diretório para criar um objeto de diretório apropriado."}

      , {
          "DELETE_FILES_CREATED", "O arquivo {0} pode ter sido criado sob {1}. Esses arquivos deverão ser removidos se estiverem reexecutando o job com o mesmo Nome de Arquivo."}
      , {
          "FILTER_QUERY_ERROR", "Não foi informada uma Cláusula de Predicado. Informe uma Cláusula de Predicado válida ou pressione Cancelar para retornar à página Opções."}

      , {
          "PARALLELISM_ERROR", "O valor especificado para paralelismo não é um número válido. Informe um número maior que ou igual a 1."}

      , {
          "SELECT_ANY_DICTIONARY_TITLE", "Privilégios Insuficientes"}
      , {
          "SELECT_ANY_DICTIONARY_ERROR", "Você não tem o privilégio SELECT ANY DICTIONARY. Esse privilégio é necessário para Exportação."}
      , {
          "SELECT_ANY_DICTIONARY_SQL_ERROR", "Ocorreu uma SQLException durante a verificação do privilégio SELECT ANY DICTIONARY. "}

      , {
          "DUMP_FILE_SET_ERROR", "Há um problema com a gravação de dados nos arquivos de exportação: {0}."}
      , {
          "LOG_FILE_SET_ERROR", "Há um problema com a gravação de dados no arquivo de log: {0}."}

      , {
          "DIR_OBJECT_CREATION_SUCCESS", "Objeto de Diretório Criado"}
      , {
          "DIR_OBJECT_CREATION_INFO", "Objeto de diretório criado com sucesso."}
      , { "DIR_OBJECT_CREATION_ERROR", "Criação de Objeto de Diretório: Erro" }
      , {
          "DIR_OBJECT_NAME_ERROR", "Deve ser fornecido um nome de objeto de diretório"}
      , {
          "DIR_OBJECT_OS_ERROR", "Deve ser fornecido um diretório do sistema operacional"}

      , { "IN_PROGRESS", "Processo em andamento." }

      , {"OBJECT_ACTIONS_HEADER", "Ações de Objeto"}
      , {"FLASHBACK_HEADER", "Flashback"}
      , { "EXPORT_IN_PROGRESS", "Exportar: Processo em Andamento" }
      , {
          "ERROR_SUBMIT_IN_PROGRESS_TITLE", "Submeter Job Já em Andamento"}
      , {
          "ERROR_SUBMIT_IN_PROGRESS_MSG", "Uma submissão de job já está em andamento. Aguarde o término dessa operação e, em seguida, tente novamente."}
      , {"SUBMIT_PROGRESS_DESCRIPTION",
         "A submissão de job está em andamento. Isso pode levar algum tempo."}


  };
}
