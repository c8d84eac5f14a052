/*
 * Supplies Brazilian Portuguese text for the database start-up, shut-down and restart screens:
 * operation prompts, option labels and descriptions, credential fields, confirmation and result
 * messages, and validation errors, each filed under a fixed string key. The class extends
 * java.util.ListResourceBundle, so ResourceBundle.getBundle selects it for the pt_BR locale by its
 * class-name suffix and calls getContents to build the key lookup. Callers fetch text with
 * getString using the same keys as the other locale bundles. A key absent here is searched for in
 * the parent bundle chain, and if it is found nowhere, MissingResourceException is raised. Several
 * values carry {0} or {1} placeholders that the caller fills in.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * <p>
 * This file contains text for Portuguese.
 * </p>
 */
public class ChangeStateMsg_pt_BR extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this on the first lookup, not application code. The base class copies
   * the pairs into a hash map once per bundle instance, and every later getString or getObject is
   * answered from that map. A null key or null value in the array makes that load fail with
   * NullPointerException. If a key appeared twice, the later pair would silently replace the
   * earlier one, so each key must stay unique. The method takes no locale argument; the locale is
   * fixed by the class name.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy. The base class only reads it to
    // fill its own map, so a change made to an element after the first lookup would not reach a
    // bundle that is already loaded.
    return contents;
  }

  /**
   * Each row is a two-element pair: a String key followed by its translated String value. Keys
   * must match the ones used by callers and by the other locale bundles exactly, including case,
   * because lookup is by string equality. Values built from pieces joined with + are folded into a
   * single string constant at compile time. Placeholders follow java.text.MessageFormat syntax.
   * For example, formatting CHANGE_STATE_UPDATE_MESSAGE_TEXT with the arguments "montado" and
   * "aberto" yields "...alterado com sucesso de montado para aberto." In a value passed through
   * MessageFormat, a literal apostrophe must be written twice.
   */
  static final Object[][] contents =
  {
    {"OPERATION_HEADER", "Especificar Operação"},

    {"SPECIFY_OPERATION_DESC",
     "Especifique a operação de banco de dados que você gostaria de efetuar"},

    {"SYSOPER_OPERATION_DESC",
     "Como você estabeleceu login como SYSOPER, as informações de " +
       "estado do banco de dados não estão disponíveis para você. Caso precise " +
       "saber o status atual do banco de dados, estabeleça login como SYSDBA. Do " +
       "contrário, você só poderá inicializar ou desativar o banco de dados " +
       "sem ver seu conteúdo."},

    {"STARTUP_DATABASE", "Inicializar o Banco de Dados"},
    {"SHUTDOWN", "Desativar o banco de dados"},
    {"START", "Iniciar a instância"},
    {"MOUNT", "Montar o banco de dados"},
    {"OPEN", "Abrir o banco de dados"},

    {"START_DESC",
     "Isso não permite o acesso ao banco de dados e normalmente deve " +
       "ser feito somente para recriação dos arquivos de controle."},

    {"MOUNT_DESC",
     "Isso permite operações de manutenção específicas, por exemplo, renomeação " +
       "de arquivos de dados, adição, eliminação ou renomeação de arquivos de redo " +
       "log, ativação e desativação de opções de redo archiving e recuperação " +
       "total do banco de dados. Não é permitido o acesso geral " +
       "ao banco de dados."},

    {"OPEN_DESC",
     "Isso permite que qualquer usuário válido se conecte ao banco de dados " +
       "e efetue operações típicas de acesso a dados."},

    {"SHUTDOWN_MODE_DESC", "Especificar o modo de desativação"},

    {"BOUNCE_DB_SHUTDOWN_MODE_DESC",
     "Essa operação requer a desativação e a reinicialização " +
       "do banco de dados. Especifique o modo de desativação."},

    {"SHUTDOWN_NORMAL", "Normal"},
    {"SHUTDOWN_TRANSACTIONAL", "Transacional"},
    {"SHUTDOWN_IMMEDIATE", "Imediato"},
    {"SHUTDOWN_ABORT", "Abortar"},

    {"SHUTDOWN_NORMAL_DESC",
     "Aguardar que todos os usuários conectados no momento se desconectem do banco de dados"},

    {"SHUTDOWN_TRANSACTIONAL_DESC",
     "Desconectar todos os usuários conectados após a conclusão " +
       "das transações"},

    {"SHUTDOWN_IMMEDIATE_DESC",
     "Faça rollback das transações ativas e desconecte todos os usuários conectados"},

    {"SHUTDOWN_ABORT_DESC",
     "Desativação instantânea ao abortar a instância de banco de dados"},

    {"IMPLICIT_SHUTDOWN_OPTIONS_HEADER", "Opções de Desativação do Banco de Dados"},

    {"STARTUP_MODE_DESC", "Modo de inicialização"},

    {"STARTUP_OPTIONS_INIT_PAPAM_HEADER", "Parâmetro de Inicialização"},

    {"STARTUP_OPTIONS_USE_DEFAULT", "Usar parâmetro de inicialização default"},

    {"STARTUP_OPTIONS_SPECIFY_PFILE", "Especificar o arquivo de parâmetro (pfile) na máquina do servidor de banco de dados"},

    {"STARTUP_PFILE_TIP", "Especifique o nome qualificado completo para o pfile."},

    {"STARTUP_OPTIONS_OTHERS", "Outras Opções de Inicialização"},

    {"STARTUP_OPTIONS_RESTRICT", "Restringir acesso ao banco de dados"},

    {"STARTUP_OPTIONS_RESTRICT_DESC",
     "No modo restrito, o banco de dados só estará disponível para o pessoal administrativo. " +
       "Esse modo normalmente é usado para exportar, importar ou carregar dados do banco de " +
       "dados e durante certas operações de migração e upgrade."},

    {"STARTUP_OPTIONS_FORCE", "Impor inicialização do banco de dados"},
    {"STARTUP_OPTIONS_FORCE_DESC",
     "A inicialização imposta desativa o banco de dados com o modo abortar " +
       "antes de reinicializá-lo. Use esta opção somente se houver algum " +
       "problema com a inicialização."},

    {"STARTUP_OPTIONS_READ_ONLY", "Modo somente leitura"},

    {"STARTUP_OPTIONS_READ_ONLY_DESC",
     "A abertura de um banco de dados no modo somente leitura permite " +
       "consultar um banco de dados aberto, ao mesmo tempo em que elimina " +
       "qualquer possibilidade de alterações on-line do conteúdo dos dados. " +
       "Em uma situação ideal, um banco de dados é aberto no modo somente " +
       "leitura enquanto alterna um banco de dados stand-by entre o modo somente" +
       " leitura e recuperação."},

    {"SHUTDOWN_DATABASE_OPTIONS", "Opções de Desativação Avançadas"},

    {"STARTUP_DATABASE_OPTIONS", "Opções de Inicialização Avançadas"},

    {"OPEN_OPTIONS_DESC", "Opções de Abertura Avançadas"},

    {"SPECIFY_CREDENTIALS_DESC", "Especifique as credenciais a seguir para alterar o status do banco de dados."},

    {"SPECIFY_CREDENTIALS_RESTART_DESC", "Especifique as credenciais a seguir para reiniciar o banco de dados."},

    {"CREDENTIALS_HEADER", "Especificar Credenciais do Host e Banco de Dados de Destino"},

    {"SPECIFY_HOST_CREDENTIALS", "Credenciais do Host"},

    {"SPECIFY_DATABASE_CREDENTIALS", "Credenciais do Banco de Dados"},

    {"SPECIFY_HOST_CREDENTIALS_DESC",
     "Especifica o nome do usuário do sistema operacional e a senha para " +
       "login na máquina do banco de dados de destino."},

    {"SPECIFY_DB_CREDENTIALS_DESC", "Especifique as credenciais do banco de dados de destino."},

    {"SPECIFY_DATABASE_CREDENTIALS_OSAUTHENT_HINT",
     "Para usar a autenticação do sistema operacional, deixe os campos " +
       "de nome do usuário e senha em branco."},

    {"SYSDBA_DATABASE_CREDENTIALS_LABEL",
     "Observe que você precisa estabelecer login no banco de dados " +
       "como SYSDBA ou SYSOPER para alterar o status do banco de dados."},

    {"SYSDBA_DATABASE_CREDENTIALS_RESTART_LABEL",
     "Observe que você precisa estabelecer login no banco de dados " +
       "como SYSDBA ou SYSOPER para reiniciar o banco de dados."},

    {"OS_USER_NAME", "Nome do Usuário"},
    {"OS_USER_PASSWORD", "Senha"},

    {"DB_USER_NAME", "Nome do Usuário"},
    {"DB_USER_PASSWORD", "Senha"},
    {"DB_USER_ROLE", "Atribuição"},

    {"VIEW_UPDATE_DETAILS", "Alterar Detalhes do Status"},

    {"VIEW_UPDATE_DETAILS_FOR_RESTART_DB", "Reiniciar Detalhes do Banco de Dados"},

    {"ERROR_MESSAGE_TITLE", "Mensagem de Erro"},

    {"ERROR_MESSAGE_TEXT", "A operação falhou."},

    {"UPDATE_MESSAGE_TITLE", "Mensagem de Atualização"},

    {"UPDATE_MESSAGE_TEXT", "A alteração foi feita com sucesso."},

    {"CHANGE_STATE_UPDATE_MESSAGE_TEXT",
     "O estado do banco de dados foi alterado com sucesso de {0} para {1}."},

    {"CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT",
     "O estado do banco de dados foi alterado com sucesso para {0}."},

    {"CHANGE_STATE_UPDATE_NOTE",
     "Observe que o status atual nesta página é atualizado " +
       "quando as informações do novo status são carregadas no repositório."},

    {"RESTART_DB_UPDATE_MESSAGE_TEXT",
     "O banco de dados foi reiniciado com sucesso com os novos parâmetros."},

    {"RESTART_DB_ARCHIVELOGMODE_UPDATE_MESSAGE_TEXT",
     "O estado do banco de dados foi reiniciado com sucesso no modo {0}."},

    {"VIEW_DETAILS", "Exibir Detalhes"},

    {"OK", "OK"},

    {"CANCEL", "Cancelar"},

    {"CONTINUE", "Continuar"},

    {"BACK", "Voltar"},

    {"CURRENT_STATUS", "Status Atual"},

    {"YES", "Sim"},

    {"NO", "Não"},

    {"COMMON_HEADER_CHANGE_STATE", "Inicialização/Desativação:"},

    {"COMMON_HEADER_RESTART_DB", "Reiniciar Banco de Dados:"},

    {"CURRENT_OPERATION_HEADER", "Confirmação"},

    {"SHOW_SQL_BUTTON", "Mostrar SQL"},

    {"ADVANCED_BUTTON", "Opções Avançadas"},

    {"OPERATION", "Operação"},

    {"CURRENT_STATE_INFO", "O banco de dados no momento está no estado {0}."},

    {"SHUTDOWN_NEEDED", "Essa operação requer a desativação do banco de dados."},

    {"RESTART_DESC", "reiniciar banco de dados após a desativação {0} "},

    {"SHUTDOWN_DESC", "desativar {0} "},

    {"STARTUP_DESC", "inicializar banco de dados no modo {0}"},

    {"MOUNT_ONLY_DESC", "montar banco de dados"},

    {"OPEN_ONLY_DESC", "abrir o banco de dados"},

    {"MOUNT_AND_OPEN_DESC", "montar e abrir o banco de dados"},

    {"DEFAULT_INITPARAM_DESC", "default"},

    {"PFILE_SPECIFIED_DESC", "pfile {0}"},

    {"RESTRICTED_LABEL", "Restrito"},

    {"FORCE_LABEL", "Impor"},

    {"READONLY_LABEL", "Modo somente leitura"},

    {"CONFIRM_OPERATION", "Tem certeza de que deseja efetuar esta operação?"},

    {"UPDATE_INIT_PARAM_FILE_MESSAGE",
     "Observe que os parâmetros a seguir foram usados para inicializar o banco de dados. " +
       "Substitua seu arquivo de parâmetros de inicialização pelo conteúdo a seguir."},

    {"RESTARTDBWITHINITPARAMETERS_SQL_DESC", "O comando de inicialização usará um arquivo " +
       "temporário como pfile com os seguintes parâmetros init.ora:"},

    {"DB_CONSOLE_RESTART_DB_LABEL", "O banco de dados está sendo desativado e reiniciado no momento. " +
       "Esta operação pode demorar um pouco. Quando estiver concluída, você pode pressionar renovar e ser " +
       "solicitado a efetuar login novamente no banco de dados."},

    {"DB_CONSOLE_SHUTDOWN_DB_LABEL", "O banco de dados está sendo desativado no momento. " +
       "Esta operação pode demorar um pouco. Quando estiver concluída, você pode pressionar renovar e ser " +
       "retornado ao Controle do Banco de Dados."},

    {"REFRESH_BUTTON_LABEL", "Renovar"},

    {"LONG_OPERATION_DESC", "{0} está em andamento. Aguarde..."},

    {"ACTIVITY_HEADER", "Informações de Atividade"},

    {"BOUNCING_ACTIVITY", "Reinicialização do banco de dados"},

    {"STARTUP_ACTIVITY", "Inicialização do banco de dados"},

    {"SHUTDOWN_ACTIVITY", "Desativação do banco de dados"},

    {"MOUNT_OPEN_ACTIVITY", "Montagem e abertura do banco de dados"},

    {"MOUNT_ACTIVITY", "Montagem do banco de dados"},

    {"OPEN_ACTIVITY", "Abertura do banco de dados"},

    {"INVALID_DB_CREDENTIALS",
     "Não foi possível conectar-se ao banco de dados de destino - credenciais de banco de dados inválidas"},

    {"ERROR_RETRIEVE_DB_STATUS", "Erro ao recuperar o status atual do banco de dados"},

    {"SPECIFY_DB_PASSWORD", "Informar a senha de usuário do banco de dados"},

    {"SELECT_OPERATION", "Selecionar uma operação"},

    {"SPECIFY_PFILENAME", "Especificar um nome de pfile"},

    {"SPECIFY_FIELD_ERROR", "Este campo deve ser especificado"},

    {"VALIDATION_ERROR", "Erro de Validação"},

    {"CORRECT_ERROR", "Corrija o seguinte erro:"},

    {"CHECK_AGENT_RUNNING", "Certifique-se de que o agente está sendo executado na máquina que contém o banco de dados de destino."},

    {"STATUS_MISMATCH_WARNING", "Este é o status atual correto do banco de dados, embora não corresponda ao status atual da página de mapa do site."},

    {"EMDCLIENT_NA", "Não foi possível entrar em contato com o agente. Verifique se o url do agente é {0}"}
  };
}
