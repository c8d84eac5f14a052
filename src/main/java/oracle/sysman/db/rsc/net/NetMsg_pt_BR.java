package oracle.sysman.db.rsc.net;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its name: the _pt_BR suffix on the class name is
 * what ties it to the pt_BR locale, so renaming the class changes which locale it serves.
 * getContents returns the static array itself rather than a copy. ListResourceBundle reads that
 * array when it builds its lookup map, which happens lazily and only once per bundle instance.
 * Changes made to the array after that point are not seen through the bundle.
 */
public class NetMsg_pt_BR extends ListResourceBundle {
  /**
   * Each row must hold exactly two elements, a String key and its value; ListResourceBundle throws
   * a NullPointerException if either one is null. The rows go into a hash map in array order, so
   * when a key appears twice the later row replaces the earlier one. Two keys here repeat.
   * NO_CONFIG_LOC therefore resolves to the "não pode ficar vazia" text rather than the earlier
   * "não existe" text, so the {0} argument a caller passes for that key has nowhere to go. CLEAR
   * repeats with the same text, so the repeat does not change its result. The order of rows has no
   * other effect on lookup, and the comments and blank lines in the table only group the keys for
   * reading.
   */
  static final Object[][] contents =
    {
      {"VALIDATION_ERROR",           "Erro de Valida\u00E7\u00E3o"},
      {"PLEASE_CORRECT_ERROR",       "Verifique e corrija os erros a seguir e repita a opera\u00E7\u00E3o:"},
      {"NO_OHOME",                   "O Oracle Home \"{0}\" n\u00E3o existe."},
      {"NO_CONFIG_LOC",              "A localiza\u00E7\u00E3o da configura\u00E7\u00E3o da rede especificada \"{0}\" n\u00E3o existe. Forne\u00E7a uma localiza\u00E7\u00E3o existente."},
      
      {"ORACLE_HOME",                "Oracle Home"},
      {"CONFIG_LOC",                 "Localiza\u00E7\u00E3o do Arquivo de Configura\u00E7\u00E3o"},
      {"NO_CONFIG_LOC",              "Localiza\u00E7\u00E3o do arquivo de configura\u00E7\u00E3o n\u00E3o pode ficar vazia."},
      {"CONFIG_LOC_DESC",            "Especifica a localiza\u00E7\u00E3o do arquivo para o Oracle Home. Este \u00E9 o local em que os arquivos de configura\u00E7\u00E3o de rede ser\u00E3o armazenados."},
      
      {"NET_SERVICE_ADMIN_HDR",      "Administra\u00E7\u00E3o de Servi\u00E7os de Rede"},
      {"NET_SERVICE_ADMIN_DESC",     "A tabela abaixo cont\u00E9m a localiza\u00E7\u00E3o dos arquivos de configura\u00E7\u00E3o usados para a administra\u00E7\u00E3o da rede. Utilize-a para acessar fun\u00E7\u00F5es tais como: adi\u00E7\u00E3o de um listener ou a adi\u00E7\u00E3o de um nome de servi\u00E7o. Escolha o arquivo de configura\u00E7\u00E3o e, em seguida, selecione a categoria que deseja administrar e clique em Ir."},
      {"LISTENER",                   "Listeners"},
      {"LDAP",                       "Nomea\u00E7\u00E3o de Diret\u00F3rio"},
      {"LOCAL_NAMING",               "Nomea\u00E7\u00E3o Local"},
      {"PROFILE",                    "Perfil"},
  
      {"CONFIG_FILE_LOC",            "Localiza\u00E7\u00E3o do Arquivo"},
      {"ACTIONS",                    "A\u00E7\u00F5es"},
      {"LOGIN",                      "Login"},
      {"CREATE",                     "Criar"},
      {"CREATE_LIKE",                "Criar Como"},
      {"ADD",                        "Adicionar"},
      {"EDIT",                       "Editar"},
      {"STOP",                       "Interromper"},
      {"START",                      "Iniciar"},
      {"RESTART",                    "Reiniciar"},
      {"GO",                         "Ir"},
      {"FINISH",                     "Finalizar"},
      {"SAVE_TO_REMOTE_HOST",        "Salvar Altera\u00E7\u00F5es no Host Remoto"},
      {"SAVE_TO_FILE",               "Salvar Resultado Em Arquivo"},
      {"SAVE",                       "Salvar"},
      {"OK",                         "OK"},
      {"CANCEL",                     "Cancelar"},
      {"APPLY",                      "Aplicar"},
      {"DELETE",                     "Deletar"},
      {"ADMINISTER",                 "Administrar"},
      {"NO",                         "N\u00E3o"},
      {"YES",                        "Sim"},
      {"REMOVE",                     "Remover"},
      {"SEARCH",                     "Pesquisar"},
      {"CLEAR",                      "Limpar"},
      {"CLEAR",                      "Limpar"},
      {"CHANGE_CONFIG_LOCATION",     "Alterar localiza\u00E7\u00E3o"},
      {"CHANGE_CONFIG_LOC_TITLE",    "Localiza\u00E7\u00E3o do Arquivo"},
  
      {"NAME_FIELD",                 "Nome"},
      {"PROTOCOL_FIELD",             "Protocolo"},
      {"NAME_ALREADY_EXISTS",        "O nome \"{0}\" j\u00E1 existe. Escolha outro nome"},
      {"CONFIRMATION",               "Confirma\u00E7\u00E3o"},   
      {"SURE_DELETE",                "Tem certeza de que deseja deletar {0} {1}?"},
  
      {"APPLY_ERROR",                "Erro ao Aplicar Altera\u00E7\u00F5es"},
      {"CREATE_ERROR",               "Erro de Cria\u00E7\u00E3o"},   
      {"SAVE_MSG",                   "Salvar Mensagem"},
  
      {"ADD_ANOTHER_ROW",            "Adicionar Outra Linha"},
      {"NET_LOGIN_TITLE",            "Administra\u00E7\u00E3o de Servi\u00E7os de Rede: Login no Host"},
      
      {"NET_LOGIN_DESC",             "Especifique o nome do usu\u00E1rio e a senha para efetuar login no computador host."},
      {"NET_LOGIN_USERNAME",         "Nome do Usu\u00E1rio"},
      {"NO_NAME",                    "N\u00E3o pode ficar em branco."},
      {"NET_LOGIN_PSWD",             "Senha"},
      {"NO_NET_LOGIN_USERNAME",      "O nome do usu\u00E1rio deve ser especificado"},
      {"NO_NET_LOGIN_PSWD",          "A senha deve ser especificada"},
      {"CANNOT_EXEC",                "N\u00E3o \u00E9 poss\u00EDvel executar \"{0}\"; o motivo \u00E9 \"{1}\"."},
      
      {"DELETE_ERROR",               "Deletar Erro"},
      {"ERROR_TITLE",                "Mensagem de Erro"},
      {"INFO_TITLE",                 "Informa\u00E7\u00F5es"},
      {"NO_ORACLE_HOME",             "Oracle Home \"{0}\" n\u00E3o existe!"},
      {"NO_TNS_ADMIN",               "A localiza\u00E7\u00E3o da configura\u00E7\u00E3o \"{0}\" n\u00E3o existe!"},
      {"REMOTE_OP_ERROR",            "Erro de opera\u00E7\u00E3o remota; a raz\u00E3o \u00E9 \"{0}\"."},
  
      // error messages when getting data from repository
      {"ERR_TARGET_DOES_NOT_EXIST",  "Erro ao localizar alvo {0} no reposit\u00F3rio. O alvo n\u00E3o existe ou talvez voc\u00EA n\u00E3o tenha acesso a ele."},
      {"ERR_GET_DATA_FROM_REPOS",    "Erro ao obter dados do reposit\u00F3rio para o alvo {0}. Exce\u00E7\u00E3o: {1}"},
      {"NOT_SUPP_CONFIG",            "A administra\u00E7\u00E3o de {0} n\u00E3o \u00E9 poss\u00EDvel para o Oracle Home {1} e a localiza\u00E7\u00E3o {2} da configura\u00E7\u00E3o. Talvez arquivos de configura\u00E7\u00E3o necess\u00E1rios n\u00E3o estejam presentes."},
      
      {"NO_SEARCH_RES",              "(N\u00E3o H\u00E1 Resultados Para Pesquisa.)"},
      {"NO_SEARCH_CONDUCTED",        "(Nenhuma Pesquisa Foi Conduzida.)"},
      {"NO_ITEMS_FOUND",             "(Nenhum item encontrado.)"},
      {"NO_OHS_FOUND",               "(Nenhum Oracle Home foi encontrado. Verifique se este host tem Oracle Homes.)"},   
  
      {"NET_SESSION_TIMEOUT_TITLE",  "Informa\u00E7\u00F5es da Sess\u00E3o N\u00E3o Dispon\u00EDveis"},
      {"NET_SESSION_TIMEOUT",        "O Enterprise Manager n\u00E3o pode continuar. A causa mais prov\u00E1vel disso \u00E9 que a sess\u00E3o do browser sofreu timeout ou o EM n\u00E3o p\u00F4de processar um marcador chamado pelo usu\u00E1rio.\n\nClique em OK para acessar a home page do EM."},
  
      // search criteria
      {"SEARCH_CRITERIA",            "Crit\u00E9rios de Pesquisa"},
      {"SIMPLE_SEARCH",              "Pesquisa Simples"},
      {"ADVANCED_SEARCH",            "Pesquisa Avan\u00E7ada"},
      {"SEARCH_RESULTS",             "Resultados"},
      {"CTRL_CHANGE_EVENT_HINT",     "Clique em \"IR\" para atualizar os controles abaixo quando alterar a sele\u00E7\u00E3o."},
      {"OID_USER",                   "DN do Usu\u00E1rio"},
      {"RELATED_LINK",               "V\u00EDnculos Relacionados"},
  
      {"ACTION_NAME",                "A\u00E7\u00E3o"},
      {"OLD_STATUS",                 "Antigo Status"},
      {"OPERATION",                  "Opera\u00E7\u00E3o"},
  
      {"VIEW_DETAILS_HDR",           "Detalhes da A\u00E7\u00E3o"},
      {"ACTION_UPDATE",              "{0} {1}. {2} {3}"},
      {"SEE_DETAILS_MSG",            "Clique em \"{0}\" para obter detalhes."},
      {"ACTION_SUCC",                "foi executado com sucesso"},
      {"ACTION_FAIL",                "falhou"},
      {"ACTION_ACTIVITY_HEADER",     "Informa\u00E7\u00F5es de Atividade"},
      {"NO_RESULT_TO_SAVE",          "Clique em Pesquisar para preencher a tabela de resultados e, em seguida, clique em {0}."},
      {"HOST_CONTEXT",               "Host"},
      
      {"ACTION_RESULT_TITLE",        "Resultado de {0}"},
      {"ACTION_RESULT_SUCC_MSG",     "{0} conclu\u00EDdo com sucesso."},
      {"ACTION_RESULT_FAIL_MSG",     "{0} falhou. {1}"},
      {"CANNOT_CANCEL_TIP",          "N\u00E3o \u00E9 poss\u00EDvel cancelar esta opera\u00E7\u00E3o. Ela continuar\u00E1 mesmo se a janela do browser estiver fechada."},
      
      {"PROCESSING_HDR",             "Processando: {0}"},
      {"MAY_TAKE_SOME_TIME",         "Isso pode levar algum tempo."},
      {"PROGRESSING_MSG",            "{0} est\u00E1 em andamento."},
  
      // log text area
      {"LOG_OUTPUT_HDR",             "Log"},
      {"LAST_UNKNOWN_LABEL",         "V\u00EDnculo Relacionado"},
      
      {"LSNRORA_NOT_FOUND",          "arquivo listener.ora em \"{0}\" para o listener \"{1}\" n\u00E3o foi encontrado"},

      // Misc messages
	 {"ENV_VAR_LIST", "Esta tabela mostra a lista de vari\u00E1veis de ambiente."},
      {"OTHER_SERVICES_LIST", "Esta tabela mostra a lista de outros servi\u00E7os."},
	 {"SERVICED_DATABASES_LIST", "Esta tabela mostra a lista de bancos de dados atendidos."},
      {"ORACLE_HOME_LIST", "Esta tabela mostra a lista de Oracle Homes."},
      {"NET_SERVICES_LIST", "Esta tabela mostra a lista de Servi\u00E7os de Rede."},
	 {"SERVICES_LIST", "Esta tabela mostra a lista de servi\u00E7os."},
      {"CONNECT_DATAS_LIST", "Esta tabela mostra a lista de Dados de Conex\u00E3o."},
	 {"ALERTS_LIST", "Esta tabela mostra a lista de alertas."},
	 {"RELATED_ALERTS_LIST", "Esta tabela mostra a lista de alertas relacionados."},
	 {"OUPUT", "Sa\u00EDda da \u00FAltima a\u00E7\u00E3o executada."},
      {"NO_DIRECTORY",               "O diret\u00F3rio \"{0}\" n\u00E3o existe."},
      {"NO_CHANGE_MADE",           "Voc\u00EA n\u00E3o fez nenhuma altera\u00E7\u00E3o na folha de propriedades atual."},
	{"SUB_EDIT_TIP", "As altera\u00E7\u00F5es feitas aqui n\u00E3o ter\u00E3o efeito at\u00E9 que voc\u00EA clique em \"{0}\" na p\u00E1gina \"{1}\"."},
   {"ADDRESS", "Um endere\u00E7o"},
	{"SUB_EDIT_CHANGED", "{0} foi alterado."},
	{"SUB_EDIT_ADDED", "{0} foi adicionado."},
	{"SUB_EDIT_INFORMATION", "{0} Esta altera\u00E7\u00E3o n\u00E3o ter\u00E1 efeito at\u00E9 que voc\u00EA clique em \"{1}\" nesta p\u00E1gina."}
    
  };
  // ======================================================================
  // Public Methods
  // ======================================================================
  public Object[][] getContents() { return contents; }
}
