/*
 * Supplies Brazilian Portuguese text for the database configuration pages: window titles, page
 * headers, prompts, button labels, tab names, report names, table column headings, comparison
 * results and detail captions, each as a key paired with its translated string. The standard
 * ResourceBundle lookup reaches this class when the requested locale is pt_BR and instantiates it
 * through its no-argument constructor. The superclass then calls getContents to build its key map.
 * Callers ask for a string by key, and a key absent here is looked up in the parent bundle chain
 * instead. Nothing here changes after construction.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * The pt_BR suffix on the class name is what the bundle lookup matches against the locale.
 * Renaming the class or moving it to another package detaches it from its bundle family, and
 * lookups would then quietly fall back to other bundles.
 */
public class DBConfigCommonMsg_pt_BR extends ListResourceBundle
{
  /**
   * Returns the same array object held in contents, not a copy. The superclass turns the array
   * into a key map the first time a key is looked up, so edits made to the array after that point
   * are not seen by later getString calls.
   */
  public Object[][] getContents()
  {
    // The field is public and only its reference is final, so any code holding this array can
    // still replace rows in it.
    return contents;
  }

  /**
   * Each row must be a two-element array with the key first and the value second, and the
   * superclass throws a NullPointerException for a null key or value while building its map. Keys
   * are matched exactly and case-sensitively, so they must equal the keys used by callers and by
   * the other locale bundles of the family. Several values keep trailing spaces, for example "Host
   * " and "Primeiro Banco de Dados Selecionado: ", and those spaces are returned as part of the
   * text. Values containing {0}, such as "Tablespace: {0}", use MessageFormat placeholder syntax.
   * getString returns them with the placeholder unfilled, so a name appears only if the caller
   * formats the pattern with an argument.
   */
  public final Object[][] contents = {
    {
      "COMPARE_FIRST_TITLE",
      "Oracle Enterprise Manager - Comparar Configuração do Banco de Dados: Primeiro Banco de Dados"
    },
    {
      "COMPARE_SECOND_TITLE",
      "Oracle Enterprise Manager - Comparar Configuração do Banco de Dados: Segundo Banco de Dados"
    },
    { "DIFF_REPORT_TITLE",
      "Oracle Enterprise Manager - Comparar Configuração do Banco de Dados: Resultados" },
    { "LAST_COLLECTED_CONFIGURATION_TITLE",
      "Oracle Enterprise Manager - Última Configuração Coletada" },

    {
      "COMPARE_FIRST_HEADER",
      "Comparar Configuração do Banco de Dados: Primeiro Banco de Dados"
    },
    {
      "COMPARE_SECOND_HEADER",
      "Comparar Configuração do Banco de Dados: Segundo Banco de Dados"
    },
    { "DIFF_REPORT_HEADER",
      "Comparar Configuração do Banco de Dados: Resultados" },
    { "LAST_COLLECTED_CONFIGURATION_HEADER", "Última Configuração Coletada" },

    { "SEARCH_FOR_DATABASE",
      "Procurar banco de dados" },
    {
      "SELECT_FIRST_PROMPT",
      "Selecione o primeiro banco de dados a ser comparado."
    },
    {
      "SELECT_SECOND_PROMPT",
      "Selecionar Segundo Banco de Dados a Ser Comparado"
    },
    { "SELECT_SECOND_TO_COMPARE_PROMPT",
      "Selecione o segundo banco de dados com o qual será comparado " },
    { "FIRST_DATABASE_SELECTED",
      "Primeiro Banco de Dados Selecionado: " },

    { "DATABASE_SHORT_PROMPT", "Banco de Dados" },
    { "HOST_SHORT_PROMPT", "Host " },

    { "DIFF_FILTER_PROMPT",
      "Mostrar Resultados" },
    {
      "LAST_COLLECTED_AT_PROMPT",
      "Dados Coletados por Último em:"
    },

    { "SHOW_HISTORY_TEXT",
      "Mostrar Histórico" },
    { "CANCEL_BUTTON_TEXT",
      "Cancelar" },
    { "CONTINUE_BUTTON_TEXT",
      "Continuar" },
    { "GO_BUTTON_TEXT",
      "Ir" },
    { "BACK_BUTTON_TEXT",
      "Voltar" },
    { "COMPARE_BUTTON_TEXT",
      "Comparar" },
    { "COMPARE_HOST_BUTTON_TEXT", "Comparar Hosts" },

    { "FILTER_ALL_OPTION",
      "Tudo" },
    { "FILTER_DIFFERENT_OPTION", "Diferentes" },

    { "GENERAL_TAB",
      "Geral" },
    { "SGA_TAB",
      "System Global Area" },
    { "INIT_PARAMS_TAB",
      "Parâmetros de Inicialização" },
    { "TBSP_TAB",
      "Tablespaces" },
    { "DATAFILE_TAB",
      "Arquivos de Dados" },
    { "CONTROLFILE_TAB",
      "Arquivos de Controle" },
    { "REDO_TAB",
      "Redologs" },
    { "ROLLBACK_TAB",
      "Segmentos de Rollback" },
    { "HA_TAB",
      "Alta Disponibilidade" },
    { "OPTIONS_TAB",
      "Opções" },
    { "LICENSE_TAB",
      "Licença" },

    { "INIT_PARAMS_DISPLAY_NAME",
      "Parâmetros de Inicialização" },
    { "INIT_PARAMS_HISTORY_DISPLAY_NAME",
      "Histórico de Atualizações dos Parâmetros de Inicialização" },
    { "DATAFILES_DISPLAY_NAME",
      "Arquivos de Dados" },
    { "REDO_DISPLAY_NAME",
      "Redologs" },
    { "TABLESPACES_DISPLAY_NAME",
      "Tablespaces" },
    { "INSTANCEINFO_DISPLAY_NAME",
      "Informações de Banco de Dados e Instância" },
    { "CONTROLFILES_DISPLAY_NAME",
      "Arquivos de Controle" },
    { "SGA_DISPLAY_NAME",
      "System Global Area" },
    { "ROLLBACKSEGS_DISPLAY_NAME",
      "Segmentos de Rollback" },
    { "HA_DISPLAY_NAME",
      "Informações com Alta Disponibilidade" },
    { "LICENSE_DISPLAY_NAME",
      "Licença" },
    { "OPTIONS_DISPLAY_NAME",
      "Opções" },
    { "UNKNOWN_DISPLAY_NAME",
      "Tipo de Relatório Desconhecido" },

    {
      "SQL_EXCEPTION",
      "Erro de Banco de Dados: SQLException"
    },
    { "COLLECTED_FROM_TARGET", "Coletado do Destino" },
    { "NO_DATA_FOUND",
      "(Nenhum Dado Encontrado)" },
    { "DATABASE_NAME_COL", "Nome do Banco de Dados" },
    {
      "INSTANCE_NAME_COL",
      "Nome da Instância"
    },
    { "GLOBAL_DB_NAME_COL", "Nome Global" },
    {
      "DB_VERSION_COL",
      "Versão"
    },
    {
      "HOST_NAME_COL",
      "Nome do Host"
    },
    { "INSTANCE_START_TIME_COL", "Horário de Início da Instância" },
    { "RESTRICTED_MODE_COL", "Modo Restrito" },
    { "ARCHIVE_LOG_MODE_COL",
      "Modo do Log de Arquivamento" },

    { "PARAMETER_NAME_COL", "Nome do Parâmetro" },
    { "VALUE_COL",
      "Valor" },
    { "DEFAULT_COL",
      "Default" },
    { "DELTA_TIME_COL", "Tempo de Delta" },
    { "OPERATION_COL",
      "Operação" },

    { "NAME_COL",
      "Nome" },
    { "OLD_VALUE_COL",
      "Valor Antigo" },
    { "NEW_VALUE_COL",
      "Novo Valor" },

    { "SIZE_COL",
      "Tamanho" },
    { "STATUS_COL",
      "Status" },
    { "TYPE_COL",
      "Tipo" },
    { "EXT_MANAGEMENT_COL", "Gerenciamento de Extensões" },
    { "ALLOCATION_COL",
      "Alocação" },
    { "ENABLE_LOGGING_COL",
      "Ativar Log" },
    { "SIZE_M_COL",
      "Tamanho (MB)" },
    { "FREE_PCT_COL",
      "% Livre" },
    { "INIT_EXT_K_COL",
      "Extensão Inicial (KB)" },
    { "INCREASE_PCT_COL",
      "% Aumento" },
    { "MAXIMUM_EXTENTS_COL",
      "Máximo de Extensões" },
    { "BLOCK_SIZE_COL",
      "Tamanho do Bloco (B)" },

    { "FILE_NAME_COL",
      "Nome do Arquivo" },
    { "TABLESPACE_COL",
      "Tablespace" },

    { "AUTO_COL",
      "Com expansão automática" },
    { "INCREMENT_BLOCKS_COL",
      "Incremento (Blocos)" },
    { "MAX_FILE_SIZE_M_COL",
      "Tamanho Máximo (MB)" },

    { "GROUP_NUM_COL",
      "No. do Grupo" },
    { "MEMBERS_COL",
      "Membros" },
    { "LOG_FILE_COL",
      "Arquivo de log" },
    { "ARCHIVED_COL",
      "Arquivado" },
    { "SIZE_K_COL",
      "Tamanho (KB)" },
    { "SEQUENCE_NUM_COL",
      "Número da Seqüência" },
    { "FIRST_CHANGE_NUM_COL",
      "Núm. da Primeira Alteração" },

    { "CREATION_DATE_COL",
      "Data da Criação" },
    { "LAST_CHANGE_SCN_COL",
      "SCN da Última Alteração" },
    { "LAST_MODIFIED_AT_COL",
      "Última Modificação" },
    { "EXTENTS_COL",
      "Extensões" },
    { "INITIAL_SIZE_K_COL",
      "Tamanho Inicial (KB)" },
    { "NEXT_SIZE_K_COL",
      "Próximo Tamanho (KB)" },
    { "MAXIMUM_SESSIONS_COL",
      "Máximo de Sessões" },
    { "WARNING_SESSIONS_COL",
      "Sessões com Advertência" },
    { "CURRENT_SESSIONS_COL",
      "Sessões Atuais" },
    { "HIGHWATER_SESSIONS_COL",
      "Máximo de Sessões" },
    { "MAXIMUM_USERS_COL",
      "Máximo de Usuários" },

    { "PARAMETER_COL",
      "Parâmetro" },
    { "LAST_COLLECTION_TIME_COL",
      "Último coletado" },
    { "RESULT_COL",
      "Resultado" },

    { "FIRST_DATABASE_COL",
      "Primeiro Banco de Dados: {0}" },
    { "SECOND_DATABASE_COL",
      "Segundo Banco de Dados: {0}" },

    { "FIRST_DB", "Primeiro Banco de Dados" },
    { "SECOND_DB",
      "Segundo Banco de Dados" },
    { "FIRST_RACINST", "Primeira Instância de Banco de Dados de Cluster" },
    {
      "SECOND_RACINST",
      "Segunda Instância de Banco de Dados de Cluster"
    },

    { "RAC_PROMPT", "Instância do Banco de Dados do Cluster" },

    { "FORCE_LOGGING_COL",
      "Log Imposto" },
    { "MTTR_COL",
      "Tempo de Recuperação de Instância (segundos)" },
    {
      "LAST_BACKUP_COL",
      "Último Backup"
    },
    { "CTL_AUTOBACKUP_STATE_COL", "Backup Automático do Arquivo de Controle" },
    { "CTL_AUTOBACKUP_FORMAT_COL", "Formato de Backup Automático do Arquivo de Controle" },
    { "REC_AREA_LOC_COL",
      "Localização da Área de Recuperação Flash" },
    { "REC_AREA_SIZE_COL",
      "Tamanho da Área de Recuperação do Flash (MB)" },

    { "COMP_RESULT_SAME", "Igual" },
    { "COMP_RESULT_DIFF",
      "Diferentes" },
    { "COMP_RESULT_NOTINFIRST",
      "Não está no Primeiro" },
    { "COMP_RESULT_NOTINSECOND",
      "Não está no Segundo" },

    { "TABLESPACE_DDP",
      "Tablespace: {0}" },
    {
      "DATAFILE_DDP",
      "Arquivo de Dados: {0}"
    },
    { "CONTROLFILE_DDP",
      "Arquivo de Controle: {0}" },
    { "REDOLOG_DDP",
      "Redo Log: {0}" },
    {
      "ROLLBACKSEG_DDP",
      "Segmento de Rollback: {0}"
    },

    { "RAC_CHOICE",
      "Exibir Instância" },
    { "UNAVAILABLE",
      "Não Disponível" }
  };

  /**
   * ResourceBundle.getBundle creates locale bundles reflectively through a public no-argument
   * constructor, so making this constructor non-public would stop the lookup from instantiating
   * the class. The contents field is initialized before this body runs, so the array is ready
   * before any lookup.
   */
  public DBConfigCommonMsg_pt_BR()
  {
  }
}
