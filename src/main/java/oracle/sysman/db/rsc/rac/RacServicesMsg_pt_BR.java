/*
 * Supplies the Brazilian Portuguese text for the cluster-managed database services pages, each
 * entry found by a fixed string key. The entries cover column labels, status advice, page headers
 * and descriptions, action and button captions, error titles and messages, and progress and
 * confirmation prompts. The class plugs into java.util.ResourceBundle's locale lookup:
 * ResourceBundle.getBundle, given the name RacServicesMsg and a pt_BR locale, selects it by its
 * class-name suffix. ListResourceBundle then calls getContents to build its key table. The only
 * state is the static contents table, and this code needs no particular call order. A key absent
 * here is sought in the bundle's parent chain.
 */
package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle is abstract and needs only getContents from a subclass; lookup, key
 * enumeration and parent fallback are inherited. On the first getObject, getString or getKeys
 * call, the superclass reads the pairs once into an internal HashMap, and later lookups use that
 * map. If a key is found neither here nor in any parent bundle, getObject throws
 * MissingResourceException. getString casts the found value to String, so every value in the table
 * must stay a String for getString callers.
 */
public class RacServicesMsg_pt_BR extends ListResourceBundle
{

  /**
   * Called by ListResourceBundle when it builds its lookup map, not per key lookup. While copying,
   * it takes element 0 of each row as the key and element 1 as the value. A null key or value
   * makes that build throw NullPointerException, and a non-String key throws ClassCastException.
   * If two rows share a key, the later row overwrites the earlier one, so the last occurrence wins
   * silently.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself. A caller that changes an element alters it for every
    // later reader of the array. The bundle's already built map keeps the references it copied, so
    // it does not see such edits.
    return contents;
  }

  /**
   * Each row is exactly a key and a value; keys are case-sensitive and are what callers pass to
   * getString. Values with {0}, {1} or {2} follow java.text.MessageFormat argument syntax, and the
   * bundle returns them unfilled. For example, formatting the RELOCATE_SUCCESS_TEXT pattern with
   * arguments svc, inst1 and inst2 gives "O serviço svc foi realocado da instância inst1 para a
   * instância inst2 com sucesso." If such a value is passed through MessageFormat, a literal
   * single quote must be written as two quotes, and a literal brace must be quoted. The
   * concatenation in the SERVICE_ALREADY_STARTED_CARDINALITY value is a constant expression joined
   * at compile time into one string. The comment headings only group rows and have no effect on
   * lookup.
   */
  static final Object contents[][] = {
      // LABELS
      {"SERVICENAME", "Nome do Serviço"},
      {"INSTANCENAME", "Nome da Instância"},
      {"RUNNING_INSTANCES", "Instâncias em Execução"},
      {"PREFERRED_INSTANCES", "Instâncias Preferenciais"},
      {"AVAILABLE_INSTANCES", "Instâncias Disponíveis"},
      {"TAF_POLICY", "Política de TAF (Transparent Application Failover)"},
      {"STATUS", "Status"},
      {"SERVICE_STATUS", "Status do Serviço"},
      {"SERVICE_STATUS_FORINST", "Status do Serviço para Instância"},
      {"INSTANCE_STATUS", "Status da Instância"},
      {"CONFIGURATION", "Política de Serviço"},
      {"ADVICE", "Detalhes do Status"},
      
      //advices in page
      {"ADVICE_MAIN_WARNING_SERVICE_DISABLED", "O serviço será desativado em todas as instâncias."},  
      {"ADVICE_MAIN_WARNING_SERVICE_DOWN","O serviço não está sendo executado."},
      {"ADVICE_MAIN_WARNING_SERVICE_RUNNING","O serviço está sendo executado com advertências."},
      //advices about all instances
      {"ADVICE_MAIN_WARNING_PREFINST_PROBLEM","O serviço está inativo em uma ou mais instâncias preferenciais."},
      {"ADVICE_MAIN_WARNING_PREFAVAILINST_PROBLEM","O serviço está inativo em uma ou mais das instâncias preferenciais e em uma ou mais das instâncias disponíveis."},
      {"ADVICE_MAIN_WARNING_AVAILINST_PROBLEM","Há um problema com uma ou mais das instâncias disponíveis."},
      {"ADVICE_MAIN_SERVICE_UP","O serviço está em execução em todas as instâncias preferenciais."},
      //advices about individual instances
      {"ADVICE_DETAIL_WARNING_PREFINST_DOWN","A instância preferencial está desativada."},
      {"ADVICE_DETAIL_WARNING_PREFINST_DISABLED","O serviço está desativado nesta instância preferencial."},
      {"ADVICE_DETAIL_WARNING_PREFINST_STOPPED","O serviço foi interrompido nesta instância preferencial."},
      {"ADVICE_DETAIL_WARNING_AVAILINST_DOWN","A instância disponível está inativa."},
      {"ADVICE_DETAIL_WARNING_AVAILINST_DISABLED","O serviço está desativado nesta instância disponível."},
      // HEADER
      {"SERVICES_TITLE", "Serviços de Bancos de Dados Gerenciados de Cluster"},
      {"SERVICES_DESC", "A seguir, está o status de todos os serviços gerenciados do cluster definidos para o banco de dados atual. Selecione um serviço para gerenciar os estados de suas instâncias."},
      {"MANAGE_SERVICE", "Gerenciar Serviço"},
      // GROUPBOX
      {"START_SERVICE", "Iniciar Serviço"},
      {"STOP_SERVICE", "Interromper Serviço"},
      {"ENABLE_SERVICE", "Ativar Serviço"},
      {"DISABLE_SERVICE", "Desativar Serviço"},
      // ACTION LINKS
      {"ENABLE", "Ativar"},
      {"DISABLE", "Desativar"},
      {"STOP", "Interromper"},
      {"START", "Iniciar"},
      {"RELOCATE", "Reposicionar"},
      {"ENABLE_ALL", "Ativar Tudo"},
      {"DISABLE_ALL", "Desativar Tudo"},
      {"STOP_ALL", "Interromper Tudo"},
      {"START_ALL", "Iniciar Tudo"},
      // SERVICE SUMMARY PAGE
      {"SERVICE_DETAILS_TITLE", "Serviço de Banco de Dados Gerenciado de Cluster: {0}"},
      {"SERVICE_DETAILS_DESC", "O serviço foi configurado para ser executado nas instâncias a seguir. Um serviço pode ter sido interrompido em uma instância se a instância estava inativa ou o serviço desativado. A inicialização de um serviço em uma instância inativa ativará primeiro a instância inativa."},
      {"OPERATION_DOALL_TEXT", "Executar operação em todas as instâncias"},
      {"TIP_LABEL", "Dica"},
      {"INSTANCE_HEADER", "Instâncias"},
      // TAF POLICY TIP TEXT
      {"TAF_NONE_TIP_TEXT", "Com esta política, o serviço não executará failover para as instâncias disponíveis."},
      {"TAF_BASIC_TIP_TEXT", "Com esta política, o serviço executará failover para as instâncias disponíveis usando conexões estabelecidas no tempo de failover."},
      {"TAF_PRECONNECT_TIP_TEXT", "Com esta política, o serviço executará failover para as instâncias disponíveis usando conexões estabelecidas antes do tempo de failover."},
      // BUTTONS
      {"PAGE_REFRESHED", "Página Renovada"},
      {"REFRESH_BUTTON", "Renovar"},
      // CREDENTIALS PAGE
      {"SPECIFY_CREDENTIALS_HEADER", "Serviços de Bancos de Dados Gerenciados de Cluster: Login no Cluster"},
      {"SPECIFY_CREDENTIALS_DESC", "Especifique as credenciais do sistema operacional para efetuar logon no cluster que hospeda o banco de dados do cluster."},
      {"CLUSTER_USER_TEXT", "Nome do Usuário"},
      {"CLUSTER_PASS_TEXT", "Senha"},
      {"OK_BUTTON", "OK"},
      {"CANCEL_BUTTON", "Cancelar"},
      {"LOGIN_BUTTON", "Login"},
      // ENABLE SERVICE PAGE
      {"ENABLE_TITLE", "Ativar Serviço"},
      {"ENABLE_DESC", "Você pode ativar um serviço em todas as suas instâncias preferenciais e disponíveis, ou em uma instância específica."},
      {"ENABLE_DOALL_TEXT", "Ativar serviço para todas as instâncias"},
      {"ENABLE_TABLE_DESC", "Selecione uma das seguintes instâncias:"},
      // DISABLE SERVICE PAGE
      {"DISABLE_TITLE", "Desativar Serviço"},
      {"DISABLE_DESC", "Você pode desativar um serviço em todas as instâncias preferenciais e disponíveis em que ele foi interrompido, ou pode desativar um serviço em uma instância específica. Para desativar o serviço inicializado em uma instância, você deve primeiro interromper o serviço."},
      {"DISABLE_DOALL_TEXT", "Desativar serviço para todas as instâncias interrompidas"},
      {"DISABLE_TABLE_DESC", "Selecione uma das seguintes instâncias:"},
      // START SERVICE PAGE
      {"START_TITLE", "Iniciar Serviço"},
      {"START_DESC", "Você pode iniciar um serviço ativado em todas as suas instâncias preferenciais, ou em uma instância específica. Não é possível iniciar um serviço em uma instância desativada. Se uma instância preferencial estiver inativa, o serviço será iniciado em uma instância disponível (se houver alguma definida). Para iniciar um serviço desativado em uma instância, você deve primeiro ativar o serviço."},
      {"START_DOALL_TEXT", "Iniciar serviço"},
      {"START_TABLE_DESC", "Selecione uma das seguintes instâncias:"},
      // STOP SERVICE PAGE
      {"STOP_TITLE", "Interromper Serviço"},
      {"STOP_DESC", "Um serviço pode ser interrompido em todas as suas instâncias preferenciais e disponíveis que estiverem iniciadas no momento, ou pode ser interrompido apenas em uma instância específica."},
      {"STOP_DOALL_TEXT", "Interromper serviço para todas as instâncias"},
      {"STOP_TABLE_DESC", "Selecione uma das seguintes instâncias:"},
      // RELOCATE SERVICE PAGE
      {"RELOCATE_TITLE", "Reposicionar Serviço da Instância: {0}"},
      {"RELOCATE_DESC", "Você pode realocar um serviço de uma instância em que está sendo executado para uma instância de destino em que não está sendo executado. O serviço deve ser realocado de uma instância preferencial para uma instância disponível."},
      {"RELOCATE_FROMTABLE_DESC", "Selecione uma das seguintes instâncias em que o serviço está sendo executado:"},
      {"RELOCATE_TARGETTABLE_DESC", "O realocamento de um serviço de uma instância para outra interrompe o serviço na primeira instância e inicia-o na segunda. Selecione uma instância para o destino realocado."},
      // TABLE NO ITEMS TEXT
      {"NO_SERVICES_FOUND", "Nenhum serviço encontrado"},
      {"NO_INST_FOUND", "Nenhuma instância encontrada"},
      {"NO_ENABLED_INST_FOUND", "Todas as instâncias estão desativadas"},
      {"NO_STARTED_INST_FOUND", "Não foram encontradas instâncias iniciadas"},
      {"NO_DISABLED_INST_FOUND", "Todas as instâncias estão ativadas"},
      // ERROR TYPES
      {"CONNECTION_ERROR", "Erro de Conexão"},
      {"NO_EMDS_FOUND", "Todos os EMDs estão inativos. Verifique se os EMDs foram iniciados com sucesso."},
      {"VALIDATION_ERROR", "Erro de Validação"},
      {"INVALID_LOGIN", "Credenciais de login inválidas."},
      {"STATUS_ERROR", "Erro de Coleção de Status"},
      {"PROCESS_ERROR", "Erro de processamento"},
      {"INVALID_CREDENTIALS_MSG", "Informe credenciais válidas do sistemas operacional para os nós que hospedam o banco de dados do cluster."},
      {"INVALID_CRED_TITLE", "Credenciais do Sistema Operacional Inválidas"},
      {"PARSE_ERROR_MSG", "Erro ao fazer parse da saída do SRVCTL. Certifique-se de que o SRVCTL está funcionando de forma adequada e de que a versão do banco de dados é 10i ou mais recente."},
      {"PARSE_ERROR_TITLE", "Erro de Parse no Srvctl"},
      {"SRVCTL_ERROR_MSG", "Ocorreu um erro ao chamar o utilitário SRVCTL no host: {0}. Certifique-se de que os processos CRS e o SRVCTL estejam funcionando de forma adequada neste host. Consulte o seguinte erro: "},
      {"SRVCTL_FROMOP_ERROR_MSG", "Ocorreu um erro ao executar a operação. Certifique-se de que os processos CRS e o SRVCTL estejam funcionando de forma adequada. Renove a página para consultar o status atual. Consulte o seguinte erro: "},
      {"SRVCTL_ERROR_TITLE", "Erro no Srvctl"},
      {"UNKNOWN_ERROR_MSG", "Erro desconhecido ao coletar dados de serviço. Certifique-se de que os CRS processados e o SRVCTL estejam funcionando de forma adequada."},
      {"UNKNOWN_ERROR_TITLE", "Erro Desconhecido"},
      // RELOCATE PAGE TEXT
      {"ON_ALL_INSTANCES", "em todas as instâncias"},
      {"ON_ONE_INSTANCE", "na instância"},
      {"FROM_INSTANCE", "da instância"},
      {"TO_INSTANCE", "para a instância"},
      // ENABLE PAGE TEXT
      {"SELECT_INSTANCE", "Selecione uma instância."},
      {"ENABLE_ERROR", "Ativação do Serviço: Erro"},
      {"ENABLE_INFO", "Ativação do Serviço"},
      {"ENABLE_SUCCESS", "Ativação do Serviço: Bem-Sucedida"},
      {"ENABLE_SUCCESS_TEXT", "Serviço ativado com sucesso"},
      {"ENABLE_NOINSTANCES_TEXT", "O serviço {0} já está ativado em todas as instâncias preferenciais e disponíveis."},
      {"INSTANCE_ALREADY_ENABLED", "O serviço {0} já está ativado na instância {1}."},
      {"ENABLE_SUCCESS_ONE_INSTANCE", "O serviço {0} foi ativado na instância {1} com sucesso."},
      {"ENABLE_SUCCESS_ALL_INSTANCES", "O serviço {0} foi ativado em todas as instâncias com sucesso."},
      {"ENABLE_SUCCESS_SERVICE", "O serviço {0} foi ativado com sucesso."},
      {"SERVICE_ALREADY_ENABLED", "O serviço {0} já foi ativado."},
      {"DISABLE_ERROR", "Desativação do Serviço: Erro"},
      {"DISABLE_INFO", "Desativação do Serviço"},
      {"DISABLE_SUCCESS", "Desativação do Serviço: Bem-Sucedida"},
      {"DISABLE_SUCCESS_TEXT", "Serviço desativado com sucesso"},
      {"DISABLE_NOINSTANCES_TEXT", "Não é possível desativar o serviço {0}. O serviço já está desativado ou já foi iniciado em todas as instâncias preferenciais ou disponíveis. Para desativar um serviço iniciado em uma instância, primeiro interrompa o serviço."},
      {"INSTANCE_ALREADY_DISABLED", "O serviço {0} já está desativado na instância {1}."},
      {"NODISABLE_INSTANCE_STARTED", "Não é possível desativar o serviço {0} na instância {1} porque essa instância está iniciada no momento. Para desativar o serviço na instância {1}, primeiro interrompa o serviço."},
      {"DISABLE_SUCCESS_ONE_INSTANCE", "O serviço {0} foi desativado na instância {1} com sucesso."},
      {"DISABLE_SUCCESS_ALL_INSTANCES", "O serviço {0} foi desativado em todas as instâncias com sucesso."},
      {"DISABLE_SUCCESS_SERVICE", "O serviço {0} foi desativado com sucesso."},
      {"SERVICE_ALREADY_DISABLED", "O serviço {0} já foi desativado."},
      {"NODISABLE_SERVICE_STARTED", "O serviço {0} não pode ser desativado porque está sendo executado em pelo menos uma instância. Para desativar o serviço, primeiro interrompa-o."},
      {"START_ERROR", "Inicialização do Serviço: Erro"},
      {"START_INFO", "Inicialização do Serviço"},
      {"START_SUCCESS", "Inicialização do Serviço: Bem-Sucedida"},
      {"START_SUCCESS_TEXT", "Serviço iniciado com sucesso"},
      {"START_NOINSTANCES_TEXT", "Não é possível iniciar o serviço {0}. O serviço já foi iniciado ou desativado em todas as instâncias preferenciais ou disponíveis. Para iniciar um serviço desativado em uma instância, primeiro ative o serviço."},
      {"INSTANCE_ALREADY_STARTED", "O serviço {0} já foi iniciado na instância {1}."},
      {"NOSTART_INSTANCE_DISABLED", "Não é possível iniciar o serviço {0} na instância {1} porque o serviço está desativado no momento. Para iniciar o serviço na instância {1}, primeiro ative o serviço."},
      {"START_SUCCESS_ONE_INSTANCE", "O serviço {0} foi iniciado na instância {1} com sucesso."},
      {"START_SUCCESS_ALL_INSTANCES", "O serviço {0} foi iniciado em todas as instâncias com sucesso."},
      {"START_SUCCESS_SERVICE", "O serviço {0} foi iniciado com sucesso."},
      {"SERVICE_ALREADY_STARTED", "O serviço {0} já foi iniciado."},
      {"SERVICE_ALREADY_STARTED_CARDINALITY", "O serviço " + "já foi iniciado em {0} instância(s), correspondendo ao número de instâncias preferenciais definidas para este serviço."},
      {"NOSTART_SERVICE_DISABLED", "O serviço {0} não pode ser iniciado porque ele está desativado. Para iniciar o serviço, primeiro ative-o."},
      {"STOP_ERROR", "Interrupção do Serviço: Erro"},
      {"STOP_INFO", "Interrupção do Serviço"},
      {"STOP_SUCCESS", "Interrupção do Serviço: Bem-Sucedida"},
      {"STOP_SUCCESS_TEXT", "Serviço interrompido com sucesso"},
      {"STOP_NOINSTANCES_TEXT", "O serviço {0} já foi interrompido em todas as instâncias preferenciais e disponíveis."},
      {"INSTANCE_ALREADY_STOPPED", "O serviço {0} já foi interrompido na instância {1}."},
      {"STOP_SUCCESS_ONE_INSTANCE", "O serviço {0} foi interrompido na instância {1} com sucesso."},
      {"STOP_SUCCESS_ALL_INSTANCES", "O serviço {0} foi interrompido em todas as instâncias com sucesso."},
      {"STOP_SUCCESS_SERVICE", "O serviço {0} foi interrompido com sucesso."},
      {"SERVICE_ALREADY_STOPPED", "O serviço {0} já foi interrompido."},
      {"RELOCATE_ERROR", "Reposicionamento do Serviço: Erro"},
      {"RELOCATE_INFO", "Reposicionamento do Serviço"},
      {"RELOCATE_SUCCESS", "Reposicionamento do Serviço: Bem-Sucedido"},
      {"RELOCATE_SUCCESS_TEXT", "O serviço {0} foi realocado da instância {1} para a instância {2} com sucesso."},
      {"RELOCATE_NOINSTANCES_TEXT", "Não é possível executar realocação no serviço selecionado. O serviço não está sendo executado em nenhuma instância ou não há instâncias de destino disponíveis."},
      {"RELOCATE_FROMINST_NOTSTARTED", "Não é possível realocar o serviço {0} da instância {1}. O serviço não está sendo executado no momento na instância {1}. Para realocar, selecione uma instância na qual o serviço está sendo executado."},
      {"RELOCATE_NOTARGETINST", "O serviço {0} não pode ser realocado. Não há instâncias de destino disponíveis para realocação. Para realocar, certifique-se de que o serviço foi interrompido e ativado em pelo menos uma instância. Além disso, a realocação deve ser feita entre uma instância preferencial e uma instância disponível."},
      // SERVICE/INSTANCE STATUSES
      {"DISABLED_TEXT", "Desativado"},
      {"STOPPED_TEXT", "Interrompido"},
      {"STARTED_TEXT", "Em execução"},
      {"UNKNOWN_TEXT", "Desconhecido"},
      // SERVICE TYPES
      {"PREFERRED_TEXT", "Preferencial"},
      {"AVAILABLE_TEXT", "Disponível"},
      // PROCESSING TEXT
      {"PROCESS_START_SERVICE_TEXT", "Iniciando o serviço {0}..."},
      {"PROCESS_STOP_SERVICE_TEXT", "Interrompendo o serviço {0}..."},
      {"PROCESS_ENABLE_SERVICE_TEXT", "Ativando o serviço {0}..."},
      {"PROCESS_DISABLE_SERVICE_TEXT", "Desativando o serviço {0}..."},
      {"PROCESS_START_TEXT", "Iniciando o serviço {0} na instância {1}..."},
      {"PROCESS_STOP_TEXT", "Interrompendo o serviço {0} na instância {1}..."},
      {"PROCESS_ENABLE_TEXT", "Ativando o serviço {0} na instância {1}..."},
      {"PROCESS_DISABLE_TEXT", "Desativando o serviço {0} na instância {1}..."},
      {"PROCESS_RELOCATE_TEXT", "Reposicionando o serviço {0} da instância {1} para a instância {2}..."},
      {"PROCESS_PAGELOAD_TEXT", "Recuperando informações de status..."},
      {"CONFIRM_OP_HEADER", "Confirmação"},
      {"CONFIRM_DISABLE_SERVICE_TEXT", "Tem certeza de que deseja desativar o serviço {0}?"},
      {"CONFIRM_STOP_SERVICE_TEXT", "Tem certeza de que deseja interromper o serviço {0}?"},
      {"CONFIRM_DISABLE_TEXT", "Tem certeza de que deseja desativar o serviço {0} na instância {1}?"},
      {"CONFIRM_STOP_TEXT", "Tem certeza de que deseja interromper o serviço {0} na instância {1}?"},
      {"NO_BUTTON", "Não"},
      {"YES_BUTTON", "Sim"}
  };

}
