/*
 * Supplies Brazilian Portuguese (pt_BR) text for a Data Pump job monitor: titles, state-change and
 * parallelism dialogs, error and success messages, and labels for export, import and load steps.
 * As a ListResourceBundle it has no lookup logic of its own. ResourceBundle.getBundle picks this
 * class when the requested locale is pt_BR. The first key lookup calls getContents to build the
 * key-to-value map that later getString calls read.
 */
package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus the _pt_BR suffix, and the class must keep a public
 * no-argument constructor (the implicit one here). ResourceBundle finds and instantiates locale
 * bundles by that name through reflection.
 */
public class MonitorMsg_pt_BR extends ListResourceBundle
{
  /**
   * Returns the shared static array itself rather than a copy. ListResourceBundle reads it into
   * its own lookup map, so changes to keys or text belong in the contents array, not here.
   */
  public Object [][] getContents()
  {
    // A null key or value in any row makes that map build throw NullPointerException on the first
    // lookup, not when the class loads.
    return contents;
  }


  /**
   * Each row is a two-element pair {String key, Object value}, and callers pass the keys to
   * getString exactly as spelled. Row order does not affect lookup. Values holding {0}, such as
   * JOB_SUMMARY_TITLE or CANNOT_ADD_FILE, expect one argument to be substituted before display.
   * For example, JOB_SUMMARY_TITLE with a job name gives "Job: " followed by that name. A key
   * absent here is looked up in the parent bundle, and if no bundle in the chain has it, getString
   * throws MissingResourceException.
   */
  static final Object [][] contents = {

// Titles for containing dialog, pages, etc.
{"TITLE_INTRO", "Monitorar Job de Data Pump"},
{"JOB_SUMMARY_TITLE", "Job: {0}"},
{"MONITOR_JOB_FAILURE_TITLE", "Não é Possível Monitorar o Job de Data Pump"},
{"JOB_STATUS", "Status do Job"},
{"CHANGE_JOB_STATE_BUTTON", "Alterar Estado do Job"},
{"PERCENT_DONE", "Percentual Concluído"},
{"ERROR_COUNT", "Contagem de Erros Não Fatais"},
{"CHANGE_PARALLELISM", "Alterar Paralelismo"},
{"THREAD_TABLE_HEADER", "Objetos Que Estão Sendo {0}"},
{"THREAD_TABLE_TEXT", "O número de linhas desta tabela corresponde ao grau de paralelismo."},
{"EXPORT_THREAD_TABLE_NAME", "Exportado"},
{"IMPORT_THREAD_TABLE_NAME", "Importado"},
{"FILE_TABLE_HEADER", "Arquivos {0}"},
{"JOB_PERCENT_DONE_INFO", "O percentual concluído se refere apenas aos dados da tabela."},
{"FILE_PERCENT_DONE_INFO", "O Percentual Utilizado do Arquivo se refere apenas aos dados da tabela."},
{"CHANGE_PARALLELISM_TITLE", "Alterar Paralelismo do Data Pump"},
{"PARALLELISM_TEXT", "É possível obter um throughput maior aumentando o paralelismo, mas isso consome mais recursos. Não há vantagem em ter maior grau de paralelismo quando há arquivos de dump. O grau de paralelismo será alterado imediatamente após você clicar em OK."},
{"ADD_FILE_TITLE", "Adicionar Arquivo {0}"},
{"FILE_SIZE", "Tamanho Máximo do Arquivo"},
{"FIXED_FILE_SIZE", "Fixo (MB)"},
{"CHANGE_JOB_STATE_TITLE", "Alterar Estado do Job de Data Pump"},
{"JOB_EDIT_TEXT", "Selecione o estado para o qual deseja alterar o job. O estado do job será alterado imediatamente após você clicar em OK."},
{"JOB_STOP", "Interromper"},
{"JOB_STOP_TEXT", "O job de Data Pump será interrompido e não pode ser reiniciado."},
{"JOB_SUSPEND", "Suspender"},
{"JOB_SUSPEND_TEXT", "O job de Data Pump será suspenso; ele poderá ser retomado posteriormente fazendo uma operação de Alterar Estado do Job de Data Pump e usando a opção Retomar."},
{"JOB_RESUME", "Retomar"},
{"JOB_RESUME_TEXT", "O job do Data Pump que está suspenso será retomado."},
{"JOB_SKIP_CREATION", "Ignorar a criação do objeto atual"},
{"JOB_SKIP_CREATION_TEXT", "O job de Data Pump foi interrompido por causa de um problema durante a criação de um objeto. Esse objeto deverá ser ignorado durante a reinicialização?"},

{"INVALID_ARGUMENT_ERR", "Ocorreu um erro interno. Entre em contato com o Suporte Técnico da Oracle."},
{"JOB_DOES_NOT_EXIST", "O job não existe. Possível causa: O job foi concluído, mas não há uma tabela-mestre para ler as informações do job."},
{"HANDLE_NOT_VALID", "Não é possível obter handle para o job. Possível causa: O job pode ter sido suspenso, interrompido ou concluído."},
{"ERROR_CHANGE_JOB_STATE_FAILURE_TITLE", "Alteração do Status do Job Falhou"},
{"ERROR_CHANGE_PARALLELISM_FAILURE_TITLE", "Alteração do Paralelismo Falhou"},
{"ERROR_ADD_FILE_FAILURE_TITLE", "Adição do Arquivo Falhou"},
{"DATABASE_NOT_AVAILABLE", "Conexão com o banco de dados não está disponível"},
{"JOB_STATE_UNKOWN", "Estado do Job Desconhecido."},
{"CANNOT_CHANGE_STATE" ,"Estado do Job: {0}. Não é possível alterar o estado do Job."},
{"CANNOT_ADD_FILE" ,"Estado do Job: {0}. Não é Possível Adicionar o Arquivo."},
{"CANNOT_CHANGE_PARALLELISM" ,"Estado do Job: {0}. Não é possível alterar o paralelismo."},
{"ADD_FILE_SUCCESS_TITLE", "Adição de Arquivo Bem-Sucedida"},
{"ADD_FILE_SUCCESS_TEXT", "Arquivo foi adicionado com sucesso"},
{"CHANGE_JOB_STATE_SUCCESS_TITLE", "Alteração do Job Bem-Sucedida"},
{"CHANGE_JOB_STATE_SUCCESS_TEXT", "Status do job foi alterado com sucesso"},
{"CHANGE_PARALLELISM_SUCCESS_TITLE", "Alteração do Paralelismo Bem-Sucedida"},
{"CHANGE_PARALLELISM_SUCCESS_TEXT", "Paralelismo do job foi alterado com sucesso"},
{"Export_Export", "Exportar"},
{"Export_export_script", "Exportar Script"},
{"Export_host_username", "Nome do Usuário"},
{"Export_host_password", "Senha"},
{"Export_db_username", "Nome do Usuário do BD"},
{"Export_db_password", "Senha do Banco de Dados"},
{"Export_is_rac", "Banco de Dados RAC"},
{"Export_db_role_suffix", "Atribuição do Banco de Dados"},
{"Export_db_10_or_higher", "O Banco de Dados é 10g ou Mais Recente"},
{"Export_job_name", "Nome do Job"},
{"Export_ExportStep", "Exportar"},
{"Import_Import", "Importar"},
{"Import_import_script", "Importar Script"},
{"Import_host_username", "Nome do Usuário"},
{"Import_host_password", "Senha"},
{"Import_db_username", "Nome do Usuário do BD"},
{"Import_db_password", "Senha do Banco de Dados"},
{"Import_is_rac", "Banco de Dados RAC"},
{"Import_db_role_suffix", "Atribuição do Banco de Dados"},
{"Import_db_10_or_higher", "O Banco de Dados é 10g ou Mais Recente"},
{"Import_job_name", "Nome do Job"},
{"Import_ImportStep", "Importar"},
{"Load_Load", "Carregar"},
{"Load_load_script", "Carregar Script"},
{"Load_host_username", "Nome do Usuário"},
{"Load_host_password", "Senha"},
{"Load_db_username", "Nome do Usuário do BD"},
{"Load_db_password", "Senha do Banco de Dados"},
{"Load_is_rac", "Banco de Dados RAC"},
{"Load_db_role_suffix", "Atribuição do Banco de Dados"},
{"Load_db_10_or_higher", "O Banco de Dados é 10g ou Mais Recente"},
{"Load_LoadStep", "Carregar"},
{"DATAPUMP_JOB_STATUS_TIP", "Se um job de Importação ou Exportação de um banco de dados de 10g for suspenso, o status será mostrado como \"Falha\". Consulte a Ajuda para obter mais informações."},
};
}
