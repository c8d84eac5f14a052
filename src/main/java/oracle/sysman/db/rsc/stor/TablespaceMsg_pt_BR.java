/*
 * Supplies the Brazilian Portuguese text for the tablespace pages: page titles, labels, hints,
 * confirmation prompts, validation errors and job-scheduling messages, each stored under a fixed
 * key. ResourceBundle.getBundle finds the class by its locale suffix and creates an instance. The
 * inherited ListResourceBundle lookup then calls getContents and builds its key-to-value table
 * from the contents array. Callers fetch a string by key. Entries holding {0}, {1} and so on are
 * patterns that the caller must fill in, for example with java.text.MessageFormat. A key absent
 * here is resolved through any parent bundle in the lookup chain, and if none has it, getString
 * throws MissingResourceException.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix lets ResourceBundle.getBundle pick this class for the pt_BR locale. getBundle
 * creates it through its public no-argument constructor, which here is the implicit one. Making
 * the class non-public, or giving it only constructors with parameters, would stop it from
 * loading. No lookup logic lives here, because handleGetObject and getKeys are inherited from
 * ListResourceBundle.
 */
public class TablespaceMsg_pt_BR extends ListResourceBundle
{
  /**
   * Widens the protected method of ListResourceBundle to public, so any code can call it, not only
   * the bundle machinery. ListResourceBundle reads the returned rows to build its own lookup map.
   * From then on, key lookups go through that map, not through this method.
   */
  public Object[][] getContents()
  {
    // Returns the static field itself, not a copy, so every instance and every caller shares one
    // table. Writing into the returned array would change the text seen by all users of the class,
    // for example if it happened before the lookup map was built.
    return contents;
  }

  static final Object[][] contents =
  {
    {"TABLESPACE_GENERAL_TITLE",
      "Oracle Enterprise Manager - P\u00E1gina Geral do Tablespace"},

    {"TABLESPACE_STORAGE_TITLE",
      "Oracle Enterprise Manager - P\u00E1gina de Armazenamento do Tablespace"},

    {"TABLESPACE_OCCUPANTS_TITLE",
      "Oracle Enterprise Manager - P\u00E1gina Ocupantes de Tablespace"},

    {"TABLESPACE_VIEW_TITLE",
      "Oracle Enterprise Manager - Exibir Tablespace"},

    {"TABLESPACE_OFFLINE_TITLE",
      "Oracle Enterprise Manager - Colocar Tablespace Off-line"},

    {"TABLESPACE_OFFLINE_HEADER",
     "Colocar Tablespace Off-line"},

    {"TABLESPACE_VIEW_HEADER",
     "Exibir Tablespace"},

    {"MOVE_OCC_DEST_HEADER",
     "Alterar Tablespace: Escolher Destino"},

    {"MOVE_OCC_SCHEDULE_HEADER",
     "Alterar Tablespace: Programar Job"},

    {"GENERAL",
      "Geral"},

    {"STORAGE",
      "Armazenamento"},

    {"OCCUPANTS",
      "Ocupantes"},

    {"NAME",
      "Nome"},

    {"BFT_LABEL",
      "Tablespace para arquivos grandes"},

    {"YES",
      "Sim"},

    {"DATAFILES",
      "Arquivos de Dados"},

    {"STATUS",
      "Status"},

    {"READ_WRITE",
      "Leitura e Grava\u00E7\u00E3o"},

    {"READ_ONLY",
      "Somente para Leitura"},

    {"OFFLINE",
      "Off-line"},

    {"TYPE",
      "Tipo"},

    {"PERMANENT",
      "Permanente"},

    {"TEMPORARY",
     "Tempor\u00E1rio"},

    {"DEFAULT_TEMP",
      "Tempor\u00E1rio Default"},

    {"DEFAULT_PERMANENT",
      "Permanente Default"},

    {"CHECK_DEFAULT_PERMANENT_TABLESPACE",
      "Define um tablespace permanente default"},

    {"CHECK_DEFAULT_TEMP_TABLESPACE",
      "Definir como tablespace tempor\u00E1rio default"},

    {"UNDO",
      "Undo"},

    {"OFFLINE_NORMAL",
     "Normal"},

    {"OFFLINE_TEMPORARY",
      "Tempor\u00E1rio"},

    {"OFFLINE_IMMEDIATE",
      "Imediato"},

    {"OFFLINE_FOR_RECOVER",
     "Para Recupera\u00E7\u00E3o"},

    {"FILE_NAME",
     "Nome"},

    {"FILE_DIR",
     "Diret\u00F3rio"},

    {"SIZE",
      "Tamanho"},

    {"SIZE_WITH_UNITS",
      "Tamanho ({0})"},

    {"SIZE_WITH_MB",
      "Tamanho (MB)"},

    {"SIZE_UNIT",
     "Unidade de Tamanho"},

    {"USED",
      "Usado"},

    {"USED_WITH_MB",
     "Usado (MB)"},

    {"EXTENT_MANAGEMENT",
      "Gerenciamento de Extens\u00F5es"},

    {"EXTENT_LOCAL",
     "local"},

    {"EXTENT_DICTIONARY",
     "dicion\u00E1rio"},

    {"MINIMUM_SIZE",
      "Tamanho M\u00EDnimo"},

    {"MINIMUM_SIZE_WITH_UNITS",
      "Tamanho M\u00EDnimo ({0})"},

    {"SEGMENT_SPACE_MANAGEMENT",
      "Gerenciamento de Espa\u00E7o do Segmento"},

    {"SEGMENT_SPACE_MANAGEMENT_AUTOMATIC_HINT",
     "Os objetos do tablespace gerenciam automaticamente seu espa\u00E7o livre. Esse recurso oferece alto desempenho para o gerenciamento do espa\u00E7o livre. "},
    {"SEGMENT_SPACE_MANAGEMENT_MANUAL_HINT",
     "Os objetos do tablespace gerenciar\u00E3o automaticamente seu espa\u00E7o livre usando free lists. Esse recurso \u00E9 fornecido para fins de retrocompatibilidade. "},

    {"AUTOMATIC",
     "Autom\u00E1tico"},

    {"MANUAL",
      "Manual"},

    {"ENABLE_LOGGING",
      "Ativar log"},

    {"ENABLE_LOGGING_YES_HINT",
      "Gera redo logs para a cria\u00E7\u00E3o de tabelas, \u00EDndices e parti\u00E7\u00F5es, e para as inser\u00E7\u00F5es subseq\u00FCentes. Recuper\u00E1vel"},

    {"ENABLE_LOGGING_NO_HINT",
      "As entradas de redo log s\u00E3o menores, as opera\u00E7\u00F5es acima n\u00E3o ser\u00E3o registradas e n\u00E3o s\u00E3o recuper\u00E1veis."},

    {"BLOCK_INFORMATION",
      "Informa\u00E7\u00F5es do bloco"},

    {"BLOCK_SIZE",
      "Tamanho do Bloco"},

    {"BLOCK_SIZE_WITH_UNITS",
      "Tamanho do bloco ({0})"},

    {"BLOCK_SIZE_WITH_BYTES",
      "Tamanho do bloco (B)"},

    {"AUTOMATIC_ALLOCATION",
      "Autom\u00E1tico"},

    {"UNIFORM_ALLOCATION",
      "Uniforme"},

    {"ALLOCATION_TYPE",
      "Tipo de Aloca\u00E7\u00E3o"},

    {"INITIAL_SIZE",
      "Tamanho Inicial"},

    {"INITIAL_SIZE_WITH_UNITS",
      "Tamanho Inicial ({0})"},

    {"NEXT_SIZE",
      "Pr\u00F3ximo Tamanho"},

    {"NEXT_SIZE_WITH_UNITS",
      "Pr\u00F3ximo Tamanho ({0})"},

    {"INCREMENT_SIZE",
      "Tamanho do incremento (%)"},

    {"MINIMUM_NUMBER",
      "N\u00FAmero M\u00EDnimo"},

    {"MAXIMUM",
      "N\u00FAmero M\u00E1ximo"},

    {"UNLIMITED",
      "Ilimitado"},

    {"VALUE",
      "Valor"},

    {"PERCENT_SIGN",
      "%"},

    {"ERROR_NEED_TABLESPACE_NAME",
     "O nome do tablespace deve ser especificado"},

    {"ERROR_NEED_DATAFILE_NAME",
     "O nome do arquivo de dados na linha:{0} deve ser especificado"},

    {"ERROR_NEED_DATAFILE_SIZE",
     "O tamanho do arquivo de dados na linha:{0} deve ser especificado"},

    {"VALIDATION_ERROR",
      "Erro de Valida\u00E7\u00E3o"},

    {"PLEASE_CORRECT_ERROR",
      "Corrija o seguinte erro:"},

    {"TXT_READONLY",
      "Tem certeza de que deseja tornar o tablespace {0} somente para leitura?"},

    {"TXT_WRITABLE",
      "Tem certeza de que deseja tornar o tablespace {0} grav\u00E1vel?"},

    {"TXT_DELETE",
      "Tem certeza de que deseja deletar o tablespace {0}?"},

    {"TXT_PLACE_ONLINE",
      "Tem certeza de que deseja colocar o tablespace {0} on-line?"},

    {"TXT_TAKE_OFFLINE",
      "Tem certeza de que deseja colocar o tablespace {0} off-line?"},

    {"TXT_PLACED_ONLINE",
      "Tablespace {0} colocado on-line."},

    {"TXT_TAKEN_OFFLINE",
      "O tablespace {0} foi colocado off-line."},

    {"ERR_PLACE_ONLINE",
      "Falha ao colocar o tablespace {0} on-line, com o seguinte erro: {1}."},

    {"ERR_TAKE_OFFLINE",
      "Falha ao colocar o tablespace {0} off-line, com o seguinte erro:"},

    {"OFFLINE_MODES_TEXT",
      "Selecione um dos seguintes modos off-line:"},

    {"OFFLINE_MODE_NORMAL",
      "Normal"},

    {"OFFLINE_MODE_IMMEDIATE",
      "Imediato"},

    {"OFFLINE_MODE_TEMPORARY",
      "Tempor\u00E1rio"},

    {"OFFLINE_MODE_RECOVER",
      "Para Recupera\u00E7\u00E3o"},

    {"OFFLINE_MODE_NORMAL_HINT",
      "N\u00E3o existem condi\u00E7\u00F5es de erro para os arquivos de dados do tablespace. O tablespace n\u00E3o requer recupera\u00E7\u00E3o para voltar a ficar on-line."},

    {"OFFLINE_MODE_IMMEDIATE_HINT",
      "A recupera\u00E7\u00E3o de m\u00EDdia para o tablespace \u00E9 necess\u00E1ria antes de o tablespace ser colocado on-line. Voc\u00EA n\u00E3o poder\u00E1 colocar um tablespace off-line imediatamente se o banco de dados estiver sendo executado no modo ARCHIVELOG."},

    {"OFFLINE_MODE_TEMPORARY_HINT",
      "Apenas os arquivos colocados off-line por causa de erros dever\u00E3o ser recuperados antes de o tablespace ser colocado on-line novamente"},

    {"OFFLINE_MODE_RECOVER_HINT",
      "Coloca off-line os tablespaces do banco de dados off-line no conjunto de recupera\u00E7\u00E3o para recupera\u00E7\u00E3o pontual de tablespace."},

    {"CREATE_TABLESPACE",
     "Criar Tablespace"},

    {"EDIT_TABLESPACE",
      "Editar Tablespace: {0}"},

    {"EDIT_TABLESPACE_LINK",
     "Editar Tablespace"},

    {"DELETE_TABLESPACE",
      "Deletar Tablespace: {0}"},

    {"DROP_SUCCESS",
     "O tablespace {0} foi deletado com sucesso"},

    { "DROP_TBS_WARN",
     "Uma vez eliminado um tablespace, seus objetos e dados n\u00E3o estar\u00E3o mais dispon\u00EDveis. Recuper\u00E1-los pode ser um processo demorado. A Oracle recomenda um backup antes e ap\u00F3s eliminar um tablespace." },

    { "DROP_OS_DATAFILES",
     "Deletar arquivos de dados associados do SO" },

    {"DELETE_ERROR",
      "Deletar Erro"},

    {"ERROR_CANNOT_DELETE_EXISTING_DATAFILE",
      "Os arquivos de dados existentes n\u00E3o podem ser deletados."},

    {"ERROR_ENTER_VALID_NUMBER",
     "Informe um n\u00FAmero v\u00E1lido"} ,

    {"ERROR_ENTER_DATAFILE",
      "Pelo menos um arquivo de dados dever\u00E1 ser especificado"},

    {"ERROR_LOCAL_TEMP_READ_WRITE",
      "Os tablespaces tempor\u00E1rios gerenciados localmente dever\u00E3o ter o status de Leitura/Grava\u00E7\u00E3o."},

    {"NONE",
      "Nenhum"},

    { "SINGLE_DATAFILE",
      "Utilize um tablespace para arquivo grande" },

    { "BFT_DATAFILE_ERROR",
      "Um tablespace para arquivo grande s\u00F3 pode conter um \u00FAnico arquivo" },

    { "BFT_ERROR",
      "O tablespace para arquivo grande \u00E9 suportado apenas para tablespaces gerenciados localmente com o gerenciamento autom\u00E1tico de espa\u00E7o e tablespaces tempor\u00E1rios e de undo." },
      
    { "BFT_HINT",
      "O tablespace s\u00F3 pode ter um arquivo de dados sem limite de tamanho pr\u00E1tico." },

    { "UNDOTBSCONFIRMMSG",
      "A inst\u00E2ncia {0} tem no momento {1} designado como seu tablespace de undo. Tem certeza de que deseja alterar para {2}?" },

    { "ADD_ANOTHER_ROW",
      "Adicionar Outra Linha" },

    { "HDR_TAKE_OFFLINE",
      "Coloca o Tablespace Off-line: {0}" },

    { "HDR_PLACE_ONLINE",
      "Colocar Tablespace On-line: {0}" },

    { "CLICK_ADD_DATAFILE_MSG",
      "Clique em Adicionar para adicionar um arquivo de dados." },

    { "OSM_GENERATED",
      "<Gerado por ASM>" },

    { "ADD_DATAFILE",
      ": Adicionar Arquivo de Dados" },

    { "EDIT_DATAFILE",
      ": Editar Arquivo de Dados" },

    {"LOCALLY_MANAGED",
      "Gerenciado Localmente"},

    {"DICTIONARY_MANAGED",
      "Gerenciado por Dicion\u00E1rio"},

    {"ASSIGN_TO_INSTANCE",
      "Designar \u00E0 Inst\u00E2ncia"},

    {"ASSIGNED_TO_INSTANCE",
      "Designado \u00E0 Inst\u00E2ncia"},

    {"OFFLINE_MODE",
      "Modo Off-line"},

    {"EXTENT_ALLOCATION",
     "Aloca\u00E7\u00E3o de Extens\u00E3o"},

    {"ADD_DATAFILE_SUCCESS",
      "O arquivo de dados {0} foi adicionado ao tablespace {1}"},

    {"ERR_ADD_DATAFILE",
      "O arquivo de dados falhou {0} com o seguinte erro: {1}."},

    {"ADD_DATAFILE_HDR",
      "Adicionar Arquivo de Dados"},

    {"SYSAUX_USAGE_HDR",
      "Utiliza\u00E7\u00E3o do Espa\u00E7o"},

    {"TOTAL_SPACE_USED_MB",
      "Espa\u00E7o Total Usado (MB)"},

    {"SPACE_USED_MB",
      "Espa\u00E7o Usado (MB)"},

    {"SPACE_USED_PCT",
      "Espa\u00E7o Usado (%)"},

    {"SYSAUX_OCCUPANTS_HDR",
      "Ocupantes de SYSAUX"},

    {"CHANGE_TABLESPACE",
      "Alterar Tablespace"},

    {"SYSDBA_CAN_CHANGE_TABLESPACE",
      "Os usu\u00E1rios que efetuaram login como SYSDBA podem mover ocupantes para diferentes tablespaces."},

    {"MOVABLE",
      "Desloc\u00E1vel"},

    {"OCCUPANTS_OTHER",
      "Outros"},

    {"OCCUPANT",
      "Ocupante"},

    {"DESCRIPTION",
      "Descri\u00E7\u00E3o"},

    {"SOURCE_TABLESPACE",
      "Tablespace de Origem"},

    {"DESTINATION_TABLESPACE",
      "Tablespace de Destino"},

    {"AUTOEXTENSIBLE",
      "Com expans\u00E3o autom\u00E1tica"},

    {"TO_WHAT_TABLESPACE",
      "Para qual tablespace deseja mover este ocupante?"},

    {"SELECT_TBSPC_INSTR",
      "Para localizar um tablespace, informe um nome inteiro ou parte dele no campo de pesquisa e, em seguida, clique em Ir. Para ver uma lista de todos os tablespaces, remova o conte\u00FAdo do campo e clique em Ir."},

    {"ERROR_DEST_TABLESPACE_NONE",
      "Deve ser especificado um tablespace de destino."},

    {"ERROR_DEST_TABLESPACE_SAME",
      "Este ocupante j\u00E1 est\u00E1 no tablespace {0}."},

    {"ERROR_DEST_TABLESPACE_SYSTEM",
      "Os ocupantes n\u00E3o podem ser movidos para o tablespace SYSTEM."},

    {"ERROR_DEST_TABLESPACE_TEMP",
      "Os ocupantes n\u00E3o podem ser movidos para tablespaces tempor\u00E1rios."},

    {"ERROR_DEST_TABLESPACE_UNDO",
      "Os ocupantes n\u00E3o podem ser movidos para tablespaces de undo."},

    {"ERROR_DEST_TABLESPACE_SPACE",
      "O tablespace {0} n\u00E3o tem espa\u00E7o livre suficiente para  {1}. O tablespace {2} tem {3}MB dispon\u00EDveis e {4} requer {5}MB"},

    {"ERROR_DEST_TABLESPACE_QUOTA",
      "{0} n\u00E3o tem espa\u00E7o suficiente nesta conta no tablespace {1} para {2}.  {3} tem {4}MB em sua cota para este tablespace e {5} requer {6}MB."},

    {"ERROR_DEST_TABLESPACE_INVALID",
      "O tablespace {0} n\u00E3o \u00E9 um destino v\u00E1lido. O tablespace n\u00E3o existe, \u00E9 um tablespace tempor\u00E1rio ou \u00E9 um tablespace de undo."},

    {"JOB_TEXT",
      "Especifique um nome e uma descri\u00E7\u00E3o para a altera\u00E7\u00E3o do job de tablespace. " +
      "Especifique uma data para o job come\u00E7ar."},

    {"JOB_PARAMETERS",
      "Par\u00E2metros do Job"},

    { "JOB_NAME",
     "Nome do Job" },

    { "JOB_DESCRIPTION",
      "Descri\u00E7\u00E3o" },

    { "JOB_SCHEDULE",
      "Programa\u00E7\u00E3o do Job" },

    { "JOB_START_NOW",
      "Iniciar Imediatamente" },

    { "JOB_START_LATER",
      "Especifique o Hor\u00E1rio de In\u00EDcio" },

    { "JOB_START_DATE",
      "Data Inicial" },

    { "JOB_START_DATE_EXAMPLE",
      "Exemplo: 10/15/2002" },

    { "JOB_START_TIME",
      "Hor\u00E1rio de In\u00EDcio" },

    { "JOB_AM",
      "AM" },

    { "JOB_PM",
      "PM" },

    { "SUBMIT",
    "Submeter" },

    { "HOST_CREDENTIALS",
     "Credenciais do Host" },

    { "HOST_USERNAME",
     "Nome do Usu\u00E1rio" },

    { "HOST_PASSWORD",
     "Senha" },

    { "HOST_USER_NAME_ERROR",
      "Deve ser especificado um nome de usu\u00E1rio para o host." },

    { "HOST_PASSWORD_ERROR",
      "Deve ser especificada uma senha para o host." },

    { "INCORRECT_PASSWORD_ERROR",
      "Valor incorreto para nome do usu\u00E1rio ou senha" },

    { "JOB_NAME_ERROR",
      "Deve ser especificado um nome de job." },

    { "JOB_DATE_ERROR",
      "A Data Inicial deve ser especificada." },

    {"JOB_DATE_4_DIGIT_YEAR_ERROR",
      "O ano deve ser especificado como um n\u00FAmero de quatro d\u00EDgitos."},

    { "DB_CREDENTIALS",
    "Credenciais do Banco de Dados" },

    { "DB_CREDENTIALS_INSTRUCTION",
    "Informe as credenciais de um usu\u00E1rio com privil\u00E9gios de SYSDBA" },

    { "DB_USER_NAME_ERROR",
      "Um nome de usu\u00E1rio de banco de dados deve ser especificado." },

    { "DB_PASSWORD_ERROR",
      "Uma senha de banco de dados deve ser especificada." },

    { "DB_CREDENTIALS_ERROR",
      "As credenciais do banco de dados s\u00E3o inv\u00E1lidas. O valor do nome do usu\u00E1rio ou da senha est\u00E1 incorreto " +
      "ou o usu\u00E1rio n\u00E3o tem privil\u00E9gios de DBA." },

    { "JOB_SUCCESSFULLY_SUBMITTED",
    "O job foi submetido com sucesso." },

    { "JOB_SUBMISSION_FAILED",
    "A submiss\u00E3o do job falhou pelo motivo a seguir" },

    { "YOU_CAN_VIEW_JOB",
    "Voc\u00EA pode exibir o status do job na tela Jobs do Oracle Enterprise Manager clicando no bot\u00E3o Exibir Job. " },

    {"VIEW_JOB",
      "Exibir Job"},

    {"ERROR_SUBMIT_FAILURE_TITLE",
      "Submiss\u00E3o de Altera\u00E7\u00E3o do Tablespace Falhou"},

    {"ERROR_SUBMIT_SUCCESS_TITLE",
      "Submiss\u00E3o de Altera\u00E7\u00E3o do Tablespace Bem-sucedida"},

    {"ERROR_SUBMIT_SUCCESS_TEXT",
      "O job para mover o ocupante {0} n\u00E3o foi submetido com sucesso. Clique em OK para continuar a editar esse tablespace ou clique em Exibir Job para exibir o status deste job (as altera\u00E7\u00F5es feitas nesse tablespace ser\u00E3o perdidas)."},

    {"MOVE_OCCUPANT_ERROR_TITLE",
      "Erro de Altera\u00E7\u00E3o de Tablespace"},

    {"MOVE_OCCUPANT_ERROR_CANNOT_TEXT",
      "O Enterprise Manager n\u00E3o pode mover este ocupante para fora de SYSAUX."},

    {"MOVE_OCCUPANT_ERROR_MANUAL_TEXT",
      "Este ocupante n\u00E3o pode ser movido manualmente."},

    {"THRESHOLDS",
      "Limites"},

    {"TBSPC_SPACE_USAGE",
      "Uso do Espa\u00E7o do Tablespace"},

    {"TBSPC_SIZE",
      "Tamanho do Tablespace (MB)"},

    {"AMOUNT_USED_MB",
      "Quantia Usada (MB)"},

    {"AMOUNT_USEC_PERC",
      "Quantia Usada (%)"},

    {"DB_DEFAULT_THRESHOLDS",
      "Limites Default para Espa\u00E7o Utilizado"},

    {"WARNING_PERC_USED",
      "Advert\u00EAncia (% usado)"},

    {"CRITICAL_PERC_USED",
      "Cr\u00EDtico (% usado)"},

    {"WARNING_MB_USED",
      "Advert\u00EAncia (MB usado)"},

    {"CRITICAL_MB_USED",
      "Cr\u00EDtico (MB usado)"},

    {"DB_DEFAULT_THRESHOLDS_DISABLED",
      "Os limites default para espa\u00E7o utilizado est\u00E3o desativados."},

    {"RELATED_LINK",
      "V\u00EDnculo Relacionado"},

    {"MODIFY_DB_DEFAULT_THRESHOLDS",
      "Modificar Defaults do Banco de Dados"},

    {"THRESHOLD_OPTION",
      "Limites para Espa\u00E7o Utilizado"},

    {"USE_DB_DEFAULT_THRESHOLDS",
      "Usar Limites Default"},

    {"SPECIFY_BY_PERC_USED",
      "Especifique Limites, por percentual usado"},

    {"WARNING_PERC",
      "Advert\u00EAncia (%)"},

    {"CRITICAL_PERC",
      "Cr\u00EDtico (%)"},

    {"SPECIFY_BY_MB_USED",
      "Especifique os limites para espa\u00E7o utilizado por espa\u00E7o utilizado"},

    {"WARNING_MB",
      "Advert\u00EAncia (MB)"},

    {"CRITICAL_MB",
      "Cr\u00EDtico (MB)"},

    {"DISABLE_THRESHOLDS",
      "Desativar Limites"},

    {"TBSPC_THRESHOLDS_REQUIRE_LOCAL",
      "Os limites de tablespace n\u00E3o podem ser definidos aqui para tablespaces gerenciados por dicion\u00E1rio. Utilize Editar Limites M\u00E9tricos na Home page de banco de dados para definir limites para um tablespace gerenciado por dicion\u00E1rio."},

    {"ERR_DB_DEFAULT_THRESHOLDS_DISABLED",
      "A op\u00E7\u00E3o de limites default para espa\u00E7o utilizado est\u00E1 selecionada, mas os limites para espa\u00E7o utilizado est\u00E3o desativados."},

    {"ERR_THRESHOLD_PERC_RANGE",
      "Os valores cr\u00EDticos e de advert\u00EAncia usados em percentuais devem ser n\u00FAmeros inteiros entre 1 e 100, inclusive."},

    {"ERR_THRESHOLD_PERC_VALUES",
      "O valor de advert\u00EAncia para percentual utilizado deve ser menor que o valor cr\u00EDtico."},

    {"ERR_THRESHOLD_MB_LEQ_ZERO",
      "Os valores cr\u00EDticos e de advert\u00EAncia para espa\u00E7o utilizado devem ser maiores que 0."},

    {"ERR_THRESHOLD_MB_VALUES",
      "O valor de advert\u00EAncia para espa\u00E7o utilizado deve ser menor que o valor cr\u00EDtico."},

    {"NOT_AVAILABLE",
      "N\u00E3o dispon\u00EDvel"},

    {"MOD_DEF_SPACE_USED_THRESHOLDS",
      "Modificar Defaults do Banco de Dados"},

    {"MOD_DEF_TBSPC_THRESHOLDS",
      "Modificar Limites Default para Tablespace"},

    {"SPECIFY_BY_PERC_USED_DB",
      "Especifique Limites, por percentual usado"},

    {"DISABLE_THRESHOLDS_DB",
      "Desativar Limites"},

    {"THRESHOLDS_TBSPC_READONLY",
      "O tablespace est\u00E1 no modo somente para leitura. Os limites para espa\u00E7o utilizado podem ser especificados, mas nenhum alerta para espa\u00E7o utilizado ser\u00E1 gerado at\u00E9 que o tablespace esteja on-line no modo de leitura/grava\u00E7\u00E3o."},

    {"THRESHOLDS_TBSPC_OFFLINE",
      "O tablespace est\u00E1 off-line. Os limites para espa\u00E7o utilizado podem ser especificados, mas nenhum alerta para espa\u00E7o utilizado ser\u00E1 gerado at\u00E9 que o tablespace esteja on-line no modo de leitura/grava\u00E7\u00E3o."},

    {"CHANGE_DEFAULTS_TIP",
      "Essas defini\u00E7\u00F5es ser\u00E3o usadas para qualquer tablespace para os quais n\u00E3o tenham sido especificados limites. As altera\u00E7\u00F5es ter\u00E3o efeito no banco de dados quando voc\u00EA clicar em OK."},

    {"CHANGE_DEFAULTS_SUCCESS",
      "Os limites de espa\u00E7o utilizado default foram modificados com sucesso no banco de dados."},

    {"INITIAL_SIZE_UNIT",
     "Unidade de Tamanho Inicial"},

    {"NEXT_SIZE_UNIT",
     "Pr\u00F3xima Unidade de Tamanho"},

    {"MINIMUM_SIZE_UNIT",
     "Unidade de Tamanho M\u00EDnimo"},

    {"JOB_START_TIME_HOUR",
     "Hor\u00E1rio de In\u00EDcio (Hora)"},

    {"JOB_START_TIME_MINUTE",
     "Hor\u00E1rio de In\u00EDcio (Minuto)"}
  };
}
