/*
 * Supplies Brazilian Portuguese display text for the schema screens: object attributes, space
 * usage and its trend chart, segment shrink options, job scheduling, and messages about
 * credentials that are missing or not verified. The class hands a fixed key/text table to
 * ListResourceBundle, which reads it through getContents on the first lookup and then serves
 * strings by key. Callers reach it through ResourceBundle.getBundle with a pt_BR locale. A key
 * absent here is looked up along the parent chain that getBundle builds. Several texts carry
 * positional placeholders such as {0} and {1}, which the caller fills in.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Only getContents is needed on top of ListResourceBundle. The implicit public no-argument
 * constructor is what lets getBundle create the class by reflection from its locale-suffixed name.
 */
public class SchemaMsg_pt_BR extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once per instance when it builds its lookup map. Each row
   * becomes one map entry. A null key or value makes that load throw NullPointerException, and a
   * repeated key keeps its last row.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, so every instance reads the same rows. The rows
    // are copied into the bundle's own map when it loads, so later edits to the array do not reach
    // a bundle that has already loaded.
    return contents;
  }

  /**
   * Each row is {key, text}. Keys are the names callers pass to getString, so renaming a key
   * breaks every lookup that uses the old name, while the text can change freely. Texts with
   * placeholders come back raw and are only filled if the caller formats them. For example,
   * SHRINK_HEADER formatted with "HR" and "ORDERS" gives "Compactar Segmento: HR.ORDERS".
   */
  static final Object[][] contents = {
    {"DEFAULT_NONE", "<Nenhum>"},
    {"ATTRIBUTES", "Atributos"},
    {"SPECIFIC_ATTRIBUTES", "{0} Atributos"},
    {"DEFINITION", "Definição"},
    {"SIZE", "Tamanho"},
    {"SCALE", "Escala"},
    {"OEM_TITLE", "Oracle Enterprise Manager - {0}"},
    {"PARTITIONS", "Partições"},

    {"SPACE_USAGE_TITLE", "Página de Utilização do Espaço"},
    {"SPACE_USAGE", "Utilização do Espaço"},
    {"SPACE_USAGE_TREND", "Tendência de Utilização do Espaço"},
    {"SPACE_USAGE_TREND_TITLE", "Tendência de Utilização do Espaço Para {0} {1}"},
    {"SPACE_USED", "Espaço Utilizado (KB)"},
    {"SPACE_ALLOCATED", "Espaço Alocado (KB)"},
    {"WASTED_SPACE", "Espaço Desperdiçado (%)"},
    {"ALLOCATED", "Alocado"},
    {"MB_USED", "MB Utilizados"},
    {"MB_ALLOCATED", "MB Alocados"},
    {"KB_USED", "KB Utilizados"},
    {"KB_ALLOCATED", "KB Alocados"},
    {"PROJECTED", "Projetado"},
    {"SEGMENTS_INSTRUCTION", "Segmentos Dependentes são todos os segmentos que compõem este objeto no banco de dados. O banco de dados coleta e armazena um histórico de informações de uso de espaço nestes segmentos. A Tendência de Uso de Espaço mostra o histórico de dados. Você pode gerar uma previsão de uso de espaço informando uma data futura e clicando no botão 'Renovar'. Obter a tendência de uso de espaço é uma operação lenta e pode demorar um pouco."},
    {"CANNOT_SHOW_CHART_MSG", "A Tendência de Uso de Espaço não está disponível para este segmento. A Tendência de Uso de Espaço só será exibida se houver suficiente histórico de dados coletados para este segmento."},
    {"SPACE_USAGE_REFRESH_TIP", "Selecione um segmento e clique no botão 'Renovar' para ver a Tendência de Utilização do Espaço."},
    {"SPACE_USAGE_TREND_TIP", "A utilização de uma data futura gerará uma previsão para o utilização do espaço nessa data. Obter a Tendência de Utilização do Espaço é uma operação que consome tempo e que pode demorar."},

    {"SHRINK_TITLE", "Página de Compactação de Segmentos"},
    {"SHRINK_HEADER", "Compactar Segmento: {0}.{1}"},
    {"SHRINK_OPT_PG_HEADER", "Compactar Segmento: Opções"},
    {"SHRINK_INSTRUCTIONS", "A operação de compactação compacta o espaço fragmentado e, opcionalmente, libera o espaço. A operação de compactação demorará um pouco e será programada como job."},
    {"SHRINK_OPT_HEADER", "Opções de Compactação"},
    {"SHRINK_OPT_OFFLINE", "Compactar Segmentos e Liberar Espaço"},
    {"SHRINK_OPT_OFFLINE_TEXT", "Primeiro, isso compactará os segmentos e, em seguida, liberará o espaço recuperado para o tablespace. Durante a fase de liberação do espaço, os cursores que estiverem fazendo referência a este segmento poderão ser invalidados e consultas com base nesse segmento poderão não ter o resultado esperado."},
    {"SHRINK_OPT_ONLINE", "Compactar Segmentos"},
    {"SHRINK_OPT_ONLINE_TEXT", "A compactação compactará os dados do segmento sem liberar o espaço recuperado. Após a compactação dos dados, o espaço recuperado poderá ser rapidamente liberado com a execução de Compactar Segmentos e Liberar Espaço."},
    {"SHRINK_SEGMENT_HEADER", "Seleção de Segmento"},
    {"SHRINK_THIS_SEG", "Compactar {0}. Somente {1} "},
    {"SHRINK_CASCADE", "Compactar {0}.{1} e Todos os Segmentos Dependentes"},
    {"SHRINK_RELATED_SEGS", "Compactar Segmentos Dependentes Selecionados"},

    {"SHRINK_JOB_PG_HEADER", "Compactar Segmento: Programar"},
    {"SUBMIT_JOB_FAILED_EXC", "A submissão do job falhou com uma exceção: {0}"},
    {"JOB_NAME", "Nome do Job"},
    {"JOB_DESC", "Descrição"},
    {"SCHED_OPT_HDR", "Opção de Programação"},
    {"HOST_CRED_HDR", "Credenciais do Host"},
    {"DATABASE_CRED_HDR", "Credenciais do Banco de Dados"},
    {"USERNAME", "Nome do Usuário"},
    {"PASSWORD", "Senha"},
    {"MSG_NO_JOB_NAME", "Não foi especificado um nome de job. É necessário um nome de job."},
    {"MSG_NO_HOST_USER_NAME", "Não foi especificado um nome de usuário do host. É necessária uma senha de nome do usuário do host."},
    {"MSG_NO_HOST_PASSWORD", "Não foi especificada uma senha de host. É necessária uma senha de host."},
    {"MSG_NO_TARGET_USER_NAME", "Não foi especificado um nome de usuário do banco de dados. É necessário um nome de usuário do banco de dados."},
    {"MSG_NO_TARGET_PASSWORD", "Não foi especificada uma senha de banco de dados. É necessária uma senha de banco de dados."},
    {"MSG_HOST_NOT_VERIFIED", "As credenciais de host não são verificadas."},
    {"MSG_TARGET_NOT_VERIFIED", "As credenciais do banco de dados não são verificadas."},

    {"SEGMENTS", "Segmentos"},
    {"RELATED_SEGMENTS", "Segmentos Dependentes"},
    {"SELECT_SEGMENTS", "Selecione este Segmento Dependente"},
    {"MAPPING_TABLE", "Usar Tabela de Mapeamento"},
    {"PARALLEL_DEGREE", "Grau Paralelo"},
    {"FROM", "De"},
    {"TO", "Até"},
    {"TASK_EXISTS", "O nome da tarefa já está em uso. Informe outro nome de tarefa."},
  };
}
