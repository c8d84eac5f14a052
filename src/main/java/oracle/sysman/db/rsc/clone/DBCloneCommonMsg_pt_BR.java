/*
 * Supplies the Brazilian Portuguese text for the database cloning wizard as a table of key and
 * value pairs served through the standard Java resource bundle lookup. Callers ask
 * ResourceBundle.getBundle for the base name with a pt_BR locale and then fetch strings by key.
 * The inherited ListResourceBundle code calls getContents once, on the first key lookup, and
 * builds its own map from the rows. After that, every lookup reads that map. The keys are grouped
 * by wizard page: common buttons and prompts, error texts, then source, archiving mode,
 * destination, customization, schedule, review and submission pages.
 */
package oracle.sysman.db.rsc.clone;

import java.util.ListResourceBundle;

/**
 * The class name must keep the underscore and pt_BR suffix after the base name, because getBundle
 * finds locale variants by appending the locale to the base name. If a key is missing from this
 * table, getBundle's lookup goes on to whatever parent bundle it attached, if there is one, before
 * it fails with a MissingResourceException. Another locale's bundle for the same wizard has to use
 * exactly the same key strings, since callers look values up by key alone.
 */
public class DBCloneCommonMsg_pt_BR extends ListResourceBundle {

	// Here are the text parts for the "Clone a Database" flow
    public Object[][] getContents() {
        // Returns the field itself, not a copy, so the inherited lookup reads the same rows
        // declared below. ListResourceBundle calls this only when it first loads its map and keeps
        // that map afterwards. For that reason the table has to be complete when the bundle is
        // first used, and later edits to the array are not reflected in lookups.
        return contents;
    }

    /**
     * Each row must hold a String key at index 0 and a non-null value at index 1. During loading,
     * ListResourceBundle throws a NullPointerException if either is null, and casting a non-String
     * key fails. If a key appears twice, the later row's value replaces the earlier one in the
     * map. Values are returned exactly as written, including surrounding spaces, so
     * getString("OK_BUTTON_TEXT") yields " OK ". Adjacent literals joined with + form one value.
     * Texts with {0} to {4} expect the caller to fill those slots in order: for example,
     * OVERVIEW_NEW_BS takes five arguments, and DELETE_BS_MSG_PROMPT takes three.
     */
    public final Object[][] contents =  {

		{"SOURCE_OPTIONS",				"Diretório de Trabalho de Origem"},
		{"ARCHIVING_MODE",				"Modo de Arquivamento"},
		{"SELECT_DESTINATION",			"Selecionar Destino"},
		{"DESTINATION_OPTIONS",			"Opções de Destino"},
		{"SCHEDULE",					"Programar"},
		{"REVIEW",						"Verificar"},

        {"CANCEL_BUTTON_TEXT",           "Cancelar"},
        {"CONTINUE_BUTTON",              "Continuar"},
        {"SELECT_BUTTON_TEXT",           "Selecionar"},
        {"GO_BUTTON_TEXT",      	     "Ir"},
        {"CUSTOMIZE_BUTTON_TEXT",        "Personalizar"},
        {"OK_BUTTON_TEXT",               " OK "},
        {"SUBMIT_BUTTON_TEXT",           "Submeter Job"},
        {"VIEW_STATUS_BUTTON_TEXT",      "Exibir Status"},

        {"DATABASE",            "Banco de Dados"},
        {"HOST_PROMPT",         "Host"},
        {"SEARCH",              "Pesquisar"},
        {"RESULTS",             "Resultados"},
        {"SEARCH_FOR_HOST_PROMPT",             "Procurar Host"},
       	{"BS_LOCATION_PROMPT",                 "Localização do Diretório de Trabalho"},
       	{"SAVED_BS_LOCATION_PROMPT",           "Localização do Diretório de Trabalho Salvo"},
		{"BS_LOCATION_SUB_DIR_PROMPT",         "Localização do Diretório de Trabalho: subdiretório"},
        {"USERNAME_PROMPT",                    "Nome do Usuário"},
        {"PASSWORD_PROMPT",                    "Senha"},
        {"DESCRIPTION_PROMPT",                 "Descrição"},
        {"NAME_PROMPT",                     "Nome"},
        {"GLOBAL_DB_NAME_PROMPT",           "Nome do Banco de Dados Global"},
        {"DB_VERSION_PROMPT",               "Versão do Banco de Dados"},
        {"OS_TYPE_PROMPT",                  "Sistema Operacional"},
        {"ORACLE_HOME_PROMPT",              "Oracle Home"},
        {"MODE_PROMPT",                     "Modo de Arquivamento"},
        {"SID_PROMPT",                      "Nome da Instância"},
        {"MB",                              "MB"},
        {"BACKUP_FILES",                         "Arquivos de backup"},
        {"YES",                                  "Sim"},
        {"NO",                                   "Não"},
        {"ORACLE_BASE",                          "Base Oracle"},


        {"ERR_TITLE_TEXT",              "Clonar Banco de Dados: Erro"},
        {"ERR_MAIN_TEXT",              "Examine e corrija o(s) erro(s) a seguir e repita a operação."},
        {"WARNING_TITLE_TEXT",          "Clonar Banco de Dados: Advertência"},
        {"WARNING_MAIN_TEXT",            "Verifique a(s) advertência(s) a seguir e continue a operação."},
        {"INFO_TITLE_TEXT",              "Clonar Banco de Dados: Informações"},
        {"INFO_MAIN_TEXT",               "Verifique as informações a seguir e continue a operação."},

        {"BS_LOCATION_ERR",                     "Especifique um diretório de trabalho para o banco de dados clone."},
        {"BS_LOCATION_INVALID",                 "O diretório de trabalho especificado é inválido."},
        {"BS_LOCATION_SUB_DIR_INVALID",         "O subdiretório default do diretório de trabalho já existe. Será criado um subdiretório {0} exclusivo."},
        {"INSUFFICIENT_SPACE_ERR",              "Espaço em disco insuficiente."},
        {"HOST_USERNAME_ERR",                   "Deve ser especificado um nome de usuário para o host."},
        {"HOST_PASSWORD_ERR",                   "Deve ser especificada uma senha para o host."},
        {"SQL_EXCEPTION_ERR",                            "Clonar Banco de Dados: Exceção SQL"},
        {"REMOTE_OP_ERROR",                              "Erro de Operação Remota"},
        {"INVALID_REP",                         "Conexão do repositório inválida"},
        {"INVALID_TGT",                                  "Nome de destino inválido."},
        {"INTERNAL_ERR",                                 "Clonar Banco de Dados: Erro Interno"},
        {"GENERAL_ERROR",                                "Erro"},
        {"GENERAL_WARNING",                              "Advertência"},
        {"EXCEPTION",                                    "Exceção"},
        {"WANT_TO_CONTINUE",                             "Deseja continuar?"},
        {"NO_WRITE_PERMISSION",                 "O usuário especificado não tem permissão de gravação no local especificado."},
        {"NO_READ_PERMISSION",                  "O usuário especificado não tem permissão de leitura no local especificado."},
        {"DIR_PATH_INVALID",                    "O caminho do diretório especificado é inválido para a plataforma de destino."},
        {"RESERVED_STRING_USED",                "As strings ':::' e '###' estão reservadas para esta aplicação e não podem ser usadas."},
        {"RESERVED_STRING_USED_BY_SOURCE",      "As strings ':::' e '###' estão reservadas para esta aplicação e não podem ser usadas. " +
                                                "Clique em 'Personalizar' para fazer alterações."},
		{"LOCATION_NOT_EXIST",                  "O local especificado não existe."},
		{"DATABASE_NOT_OPEN",                   "O banco de dados de destino não está aberto. O banco de dados de destino deverá estar aberto para que o comando Clonar Banco de Dados seja executado. (Se o banco de dados estiver no modo NOARCHIVELOG), ele será reiniciado no modo montado durante o job Clonar Banco de Dados. "},
		{"TARGET_IS_REPOSITORY",                "O banco de dados de destino está gerenciando o repositório para o Enterprise Manager e está no modo NOARCHIVELOG. O comando Clonar Banco de Dados deverá desativar o banco de dados de destino e reiniciá-lo como parte das operações de clonagem, e isso pode desativar o servidor Web. Para clonar este banco de dados, alterne-o para o modo ARCHIVELOG antes de aplicar o comando Clonar Banco de Dados."},
		{"NO_ITEMS_FOUND",                                   "(Nenhum item encontrado)"},


        // "Starting page" of the "Clone a Database" flow
		{"STARTING_PAGE_TITLE",             "Oracle Enterprise Manager - Clonar Banco de Dados: Tipo de Origem"},
		{"STARTING_PAGE_HEADER",	         "Clonar Banco de Dados: Tipo de Origem"},
        {"CLONE_SOURCE_QUESTION_PROMPT",      "Que tipo de origem deseja usar para a operação de clonagem?"},
        {"NEW_BACKUP_SET_PROMPT",             "Uma instância de banco de dados em execução"},
        {"EXISTING_BACKUP_SET_PROMPT",        "Um diretório de trabalho salvo de uma operação de clonagem anterior"},


        {"HOST_HINT",                         "Especifique o host em que o diretório de trabalho de origem está localizado"},

		{"OVERVIEW_TITLE",	                                  "Visão Geral"},
		{"OVERVIEW_SOURCE",		                              "O comando Clonar Banco de Dados utiliza o RMAN para duplicar um banco de dados a partir de:"},
		{"OVERVIEW_SOURCE1",	                              "-- Um banco de dados aberto no modo ARCHIVELOG ou"},
		{"OVERVIEW_SOURCE2",	                              "-- Um banco de dados aberto no modo NOARCHIVELOG (reinicialização necessária), ou"},
        {"OVERVIEW_SOURCE3",                                 "-- Um diretório salvo de uma clonagem anterior"},
		{"OVERVIEW_OPERATION",		                         "Clonar Banco de Dados executa as seguintes operações:"},
		{"OVERVIEW_OPERATION1",		                         "-- Faz backup de todos os arquivos do banco de dados e o armazena esse backup em um diretório de trabalho"},
        {"OVERVIEW_OPERATION2",		                         "-- Transfere cada arquivo de backup do host de origem para o host de destino"},
        {"OVERVIEW_OPERATION3",		                         "-- Restaura cada arquivo de backup no Oracle Home de destino existente"},
        {"OVERVIEW_OPERATION4",                              "-- Recupera o banco de dados clonado com logs arquivados salvos"},
        {"OVERVIEW_OPERATION5",                              "-- Abre o banco de dados clonado com logs redefinidos"},

		// Flow: Search and Select: Database
		{"SEARCH_SELECT_DATABASE",	                         "Pesquisar e Selecionar: Banco de Dados"},

		{"SEARCH_INSTRUCTION",		                         "Para localizar seu item, digite uma palavra no campo de texto e, em seguida, selecione o botão \"Ir\". Para ver uma lista de todos os itens, limpe a caixa de pesquisa e clique no botão \"Ir\"."},

		{"SEARCH_DATABASE",			                         "Procurar Banco de Dados"},

		{"DB_COL_DATABASE",			                         "Banco de Dados"},
		{"COL_HOST",				                         "Host"},
		{"DB_COL_DB_VERSION",			                         "Versão do Banco de Dados"},
		{"DB_COL_ARCHIVELOG",    		                     "Log de Arquivamento"},
		{"COL_OS",		                                     "Sistema Operacional"},
		{"COL_OS_VERSION",                                   "Versão do Sistema Operacional"},


		// Flow: Search and Select: Host
		{"SEARCH_SELECT_HOST",	                             "Pesquisar e Selecionar: Host"},

		{"NO_TARGET_SPECIFIED",	                             "Não há nome de destino especificado para o tipo de clonagem escolhido. Especifique o nome do destino no campo de texto."},

        {"TARGET_NOT_FOUND",                                 "O destino especificado não foi encontrado na lista de destinos gerenciados pelo Oracle Enterprise Manager. Especifique um destino gerenciado pelo Oracle Enterprise Manager."},

        {"VERIFY_ERROR",                                     "Ocorreu um erro inesperado; verifique a conexão com o repositório!"},

        // "Source options" of the "Clone a Database" flow
		{"SOURCE_OPTIONS_TITLE",		                     "Oracle Enterprise Manager - Clonar Banco de Dados: Diretório de Trabalho de Origem"},

		{"SOURCE_OPTIONS_HEADER",	                         "Clonar Banco de dados: Diretório de Trabalho de Origem"},

        {"SOURCE_DBNAME_PROMPT",                             "Banco de Dados de Origem"},
        {"SOURCE_HOSTNAME_PROMPT",                           "Host de Origem"},

        {"SOURCE_BACKUP_PROMPT",                             "Localização do Diretório de Trabalho de Origem"},

        {"NEW_BACKUP_SET_INSTRUCTION",
        	"É necessário um diretório de trabalho no host de origem para clonar um banco de dados em execução. É realizado um backup do banco de dados e os arquivos de backup são armazenados no diretório de trabalho. Opcionalmente, esse diretório de trabalho pode ser retido para futuros clones para evitar a realização de outro backup."},
        {"EXISTING_BACKUP_SET_INSTRUCTION",
        	"É possível utilizar um diretório de trabalho salvo retido de uma operação de clonagem anterior para evitar a realização de um banco do banco de dados da origem. Os arquivos de backup contidos neste diretório de trabalho serão transferidos e restaurados em um Oracle Home de destino."},

        {"BACKUP_OPTIONS_HEADER",				       		    "Diretório de Trabalho de Origem"},

        {"NEW_BACKUP_SET_LOCATION_HINT",                      "Será criado um subdiretório {0} neste local."},
        {"EXISTING_BACKUP_SET_LOCATION_HINT",                 "Este diretório contém arquivos de backup salvos de uma operação de clonagem anterior."},

        {"DELETE_BS_MSG_PROMPT",                             "Deletar o diretório de trabalho {0} após a operação de clonagem. O espaço em disco temporário mínimo é {1} {2}"},
        {"RETAIN_BS_MSG_PROMPT",                             "Reter o diretório de trabalho {0} para uma futura operação de clonagem. O espaço em disco temporário mínimo é {1} {2}"},

        {"SOURCE_HOST_CREDENTIAL_HEADER",                    "Credenciais do Host de Origem"},
        {"SOURCE_HOST_CREDENTIAL_INSTRUCTION",
        	"Informe as credenciais do usuário a quem pertence a instalação do servidor Oracle do banco de dados de origem."},
        {"EXIST_BS_HOST_CREDENTIAL_INSTRUCTION",
            "Informe as credenciais de um usuário que pode acessar o diretório de trabalho de origem."},
        {"EXISTING_BS_ERR",                  		             "Especifique um diretório de trabalho de origem válido."},
        {"EXISTING_XML_ERR",                                     "Deverá existir um arquivo de gabarito XML no diretório de trabalho especificado."},
        {"IP_ADDRESS_ERR",                                   "O host é desconhecido.  Não foi possível obter um endereço IP válido para ele."},
        {"NO_VALID_ARCH_DEST",                               "Não foi encontrado um destino de arquivamento válido para a instância conectada."},
        {"SYSDBA_MEMBER_ERR",                                "O usuário especificado não é um membro DBA. É necessário ser DBA porque o banco de dados está conectado como uma atribuição não-SYSDBA."},
        {"SOURCE_HOST_CREDENTIAL_ERR",               	     "O usuário especificado deve ter a instalação de servidor Oracle do banco de dados de origem."},

        {"BS_LOCATION_NOT_EXIST_WARN",
        "A localização do diretório de trabalho {0} não existe e será criada automaticamente.  Deseja continuar?"},


        // "Archiving mode" of the "Clone a Database" flow
        {"ARCHIVING_MODE_TITLE",			                 "Oracle Enterprise Manager - Clonar Banco de Dados: Modo de Arquivamento"},

        {"ARCHIVING_MODE_HEADER",			                 "Clonar Banco de Dados: Modo de Arquivamento"},

        {"ARCHIVING_MODE_INSTRUCTION",	                     "Quando um banco de dados está sendo executado no modo ARCHIVELOG, ele pode ser clonado enquanto está aberto. No entanto, o banco de dados de origem está no modo NOARCHIVELOG. Para que seja possível executar a operação de clonagem, o banco de dados deverá estar montado ou ser colocado no modo ARCHIVELOG."},

        {"SHUTDOWN_RESTART_TEXT",	                         "O banco de dados {0} deverá ser desativado e reiniciado."},


        {"SWITCH_ARCHIVING_MODE_HEADER",	                 "Alternar Modo de Arquivamento"},

        {"SWITCH_MODE_QUESTION_PROMPT",	                     "Deseja alternar para o modo ARCHIVELOG?"},
        {"NO_MODE_SWITCH_PROMPT",        	                 "Não, deixe o banco de dados no modo NOARCHIVELOG"},
        {"SWITCH_MODE_PROMPT",        	                     "Sim, alterne o banco de dados para o modo ARCHIVELOG"},

        {"NO_MODE_SWITCH_TIP",                               "O job desativará o banco de dados e vai reiniciá-lo no modo montado. Quando a operação de clonagem estiver concluída, o banco de dados será reaberto."},
        {"SWITCH_MODE_TIP",                                  "O job será desativado e alternará o banco de dados para o modo ARCHIVELOG, inclua no arquivo de parâmetros de inicialização as definições de destino do arquivamento de log especificadas, reinicie o banco de dados e, em seguida, execute a operação de clonagem do banco de dados. O banco de dados permanecerá no modo ARCHIVELOG quando o job for concluído."},
        {"INIT_ORA_DIR_PROMPT",                              "Caminho do Arquivo de Parâmetros de Inicialização"},
        {"ARCHIVEDLOG_DIR_PROMPT",                           "Destino dos Logs Arquivados"},
        {"ENABLE_AUTOMATIC_ARCHIVING",                       "Ativar arquivamento automático"},
        {"INIT_ORA_LOCATION_ERR",                            "O arquivo de parâmetros de inicialização especificado não existe."},
        {"INIT_ORA_PERMISSION_ERR",                          "O usuário especificado não tem permissão de gravação para acessar o arquivo de parâmetros de inicialização especificado."},
        {"ARCH_DEST_ERR",                                    "Você deverá especificar um destino de log arquivado existente válido."},




        // "Select Destination" of the "Clone a Database" flow
        {"SELECT_DESTINATION_TITLE",		                 "Oracle Enterprise Manager - Clonar Banco de Dados: Selecionar Destino"},

        {"SELECT_DESTINATION_HEADER",	                     "Clonar Banco de Dados: Selecionar Destino"},

        {"DEST_DB_NAME_HEADER",      	                     "Nome do Banco de Dados de Destino"},
        {"DESTINATION_GLOBAL_NAME_PROMPT",                   "Nome do Banco de Dados Global de Destino"},
        {"DESTINATION_SID_PROMPT",                           "Nome da Instância de Destino"},

        {"DEST_HOST_CREDENTIAL_HEADER",                      "Credenciais do Host de Destino"},
        {"DEST_HOST_CREDENTIAL_INSTRUCTION",
           "Informe as credenciais do usuário proprietário da instalação do Oracle no Oracle Home selecionado abaixo."},

       {"SELECT_ORACLE_HOME_HEADER",		                 "Oracle Home de Destino"},
		 {"SELECT_DESTINATION_INSTRUCTION",                          "Selecione o Oracle home de destino. Ele deve ser compatível com a versão e o sistema operacional do banco de dados de origem."},
		{"COL_ORACLE_HOME",			                         "Oracle Home"},
		{"COL_ORACLE_SERVER_VER",			                 "Versão do Servidor Oracle"},

        {"DEST_DB_ERR",                                       "Você deverá especificar um nome de banco de dados de destino."},
        {"DEST_SID_ERR",                                        "Você deverá especificar um nome de instância de destino."},

        {"DEST_DBNAME_TOO_LONG",                             "O nome do banco de dados especificado excede 8 caracteres."},
        {"DEST_GLOBAL_NAME_TOO_LONG",                        "O nome do domínio do banco de dados especificado excede 128 caracteres."},
        {"DEST_SID_TOO_LONG",                                "O SID especificado excede o limite de 8 caracteres da plataforma Unix."},
        {"DEST_SID_TOO_LONG_NT",                             "O SID especificado excede o limite de 63 caracteres da plataforma Windows."},
        {"DEST_SID_ORATAB",                                  "O nome da instância especificada {0} já existe no arquivo oratab (/var/opt/oracle/oratab) e será sobregravado. Deseja continuar?"},
        {"DEST_SID_INIT",                                    "Já existe um arquivo de inicialização ou um arquivo de parâmetros do servidor (SPFILE) para uma instância com o nome {0} em {1} e ele será sobregravado. Deseja continuar?"},
        {"DEST_SID_PROCESS",                                 "O nome da instância especificada já está sendo usado pelo processo do Oracle que está em execução. Especifique outro nome de instância."},


        {"DEST_OH_ERR_MSG",                                  "Deve ser selecionado um Oracle home de destino."},
        {"DBNAME_NOT_START_CHAR",                            "O nome do banco de dados especificado não começa com um caractere."},
        {"DBNAME_CHAR_INVALID",                              "O nome do banco de dados especificado contém um caractere inválido."},
        {"SID_CHAR_INVALID",                                 "O SID especificado contém um caractere inválido."},
        {"DEST_HOST_CREDENTIAL_ERR",        	             "O usuário especificado deve ter a instalação de servidor Oracle no Oracle Home selecionado."},


        // "Destination options" of the "Clone a Database" flow
        {"DESTINATION_OPTIONS_TITLE",		        	     "Oracle Enterprise Manager - Clonar Banco de Dados: Opções de Destino"},

        {"DESTINATION_OPTIONS_HEADER",       	             "Clonar Banco de Dados: Opções de Destino"},

        {"DESTINATION_HOSTNAME_PROMPT",      	             "Host de Destino"},

        {"BACKUP_SET_LOCATION_INTRO",       	               "Escolha o método que será usado para tornar os arquivos de backup do banco de dados de origem acessíveis para host de destino."},


		{"BACKUP_SET_LOCATION_HEADER",		            	"Diretório de Trabalho de Destino"},

        {"OPTIONS_DIFF_HOST_INSTRUCTION",
         	"Esta opção requer um diretório de trabalho temporário no host de destino. O diretório de trabalho será criado como um subdiretório no local especificado abaixo. O diretório de trabalho será deletado após a operação de clonagem."},
        {"OPTIONS_DIFF_HOST_INSTRUCTION2",
         	"Esta opção não requer um diretório de trabalho temporário no host de destino. O diretório de trabalho de origem será acessado diretamente do host de destino."},
        {"TMP_SPACE_PROMPT", 		                            "Espaço em Disco Temporário Necessário"},
        {"DEST_BACKUP_SET_LOCATION_HINT",                      "Será criado um subdiretório temporário {0} neste local."},
        {"NEW_BACKUP_SET_DEST_LOCATION_HINT",                  "Será criado um subdiretório {0} neste local, a menos que a opção de local compartilhado seja selecionada."},
        {"TRANSFER_FILE_OPTION",                             "Transfere arquivos para um diretório de trabalho de destino"},
        {"TRANSFER_FILE_MECHANISM",                          "Método de Transferência de Arquivos"},
        {"FTP_OPTION",                                       "FTP"},
        {"HTTP_OPTION",                                      "Servidor HTTP"},
        {"NFS_MOUNT_OPTION",                                 "Utiliza os arquivos diretamente a partir de um diretório compartilhado"},

        {"SOURCE_BS_LOCATION_LABEL",                         "Diretório de Trabalho de Origem"},
        {"DEST_BS_LOCATION_LABEL",                           "Diretório de Trabalho de Destino"},
        {"NFS_MOUNT_TIP",                                    "Especifique o nome do mesmo diretório que aparece no host de destino."},

        {"DATABASE_FILE_LOCATIONS_HEADER",                   "Locais dos Arquivos de Banco de Dados"},
        {"LOCATION_INSTRUCTION",
         "Especifique a localização dos arquivos do banco de dados. Opcionalmente, você poderá personalizar a localização de cada arquivo do banco de dados clicando no botão Personalizar."},
        {"OPTIONS_SAME_HOST_INSTRUCTION",
                     "Como os bancos de dados de origem e destino estão no mesmo host, os novos arquivos do banco de dados serão criados com a Oracle OFA (Optimal Flexible Architecture). Você pode personalizar a localização dos arquivos clicando no botão Personalizar."},

        {"TOTAL_SPACE_PROMPT",                               "Espaço Total em Disco Necessário"},
        {"CONVERT_OFA_PROMPT",                               "Converter para Oracle OFA (Optimal Flexible Architecture)"},
        {"KEEP_SOURCE_DIR_PROMPT",                           "Mantenha os mesmos nomes e locais dos arquivos do banco de dados de origem"},

        {"APPLIED",                                          "A personalização do arquivo foi aplicada com sucesso."},
        {"REVERTED",                                         "A personalização do arquivo foi revertida."},
        {"CANCELLED",                                        "A personalização do arquivo foi cancelada."},

        {"NETWORK_CONFIG_FILES_LOCATION_HEADER",             "Localização do Arquivo de Configuração da Rede"},
        {"NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION",
         "Especifique a localização do arquivo de configuração de rede. Os arquivos de configuração são listener.ora, tnsnames.ora e sqlnet.ora. O comando Clonar Banco de Dados lerá esses arquivos e, se necessário, adicionará informações de configuração sobre o banco de dados de destino aos arquivos listener.ora e tnsnames.ora."},
        {"NETWORK_CONFIG_FILES_LOCATION_LABEL",              "Localização do Arquivo de Configuração"},

        {"DATABASE_REGISTER_HEADER",                             "Registro no Banco de Dados"},
        {"DATABASE_REGISTER_TEXT",                              "Registre este banco de dados como um destino do EM"},
        {"DATABASE_REGISTER_PROMPT",                             "Nome do Banco de Dados de Destino"},
        {"REPEAT_PASSWORD_PROMPT",                           "Confirmar Senha"},


        {"CREATE_FILE_FOR_FTP",
                       		         "Não foi possível criar um arquivo vazio no local de trabalho de origem para verificação de FTP!"},
        {"CREATE_FILE_FOR_NFS",
                       		         "Não foi possível criar um arquivo vazio no local de trabalho de origem para a verificação de montagem do NFS!"},
        {"FTP_SETUP_ERR",                       		         "Não foi possível enviar o arquivo via FTP do local de trabalho de origem para o local de destino!"},
        {"NFS_MOUNTED_SPEC_ERR",                       		         "Erro na especificação do diretório montado do NFS."},
        {"NFS_MOUNTED_PERMISSION_ERR",                       		  "O usuário especificado não tem permissão apropriada para os componentes de backup do diretório compartilhado. O comando Clonar Banco de Dados requer que o usuário especificado tenha permissão de Leitura nos arquivos de inicialização e de senha (se existir) e permissão de Leitura/Gravação em todos os arquivos de dados, arquivo de controle e componentes de backup do arquivo de log."}, 

        {"REGISTER_DB_ERR",                       		      "Um nome de banco de dados não existente (no repositório) válido deve ser especificado."},
        {"DB_USERNAME_ERR",                       		      "Um nome de usuário de banco de dados deve ser especificado."},
        {"DB_PASSWORD_ERR",                       		      "Uma senha de banco de dados deve ser especificada."},
        {"DB_REPEAT_PASSWORD_ERR",                       	      "Uma senha de confirmação deve ser especificada."},
        {"DB_EQUAL_PASSWORD_ERR",                       	      "A senha e a senha de confirmação devem ser iguais."},
        {"CONFIG_FILES_LOCATION_ERR",                       	   "Uma localização válida para os arquivos de configuração de rede deve ser especificada."},
        {"LISTENER_FILE_NOT_EXIST",                              "O arquivo de configuração listener.ora não existe no local especificado e será criado."},
        {"TNSNAMES_FILE_NOT_EXIST",                              "O arquivo de configuração tnsnames.ora não existe no local especificado e será criado."},
        {"SQLNET_FILE_NOT_EXIST",                    		    "O arquivo de configuração sqlnet.ora não existe no local especificado e será criado."},
        {"LISTENER_FILE_NO_PERMISSION",                        "O usuário especificado não tem permissão de leitura ou de gravação no arquivo listener.ora."},
        {"TNSNAMES_FILE_NO_PERMISSION",                        "O usuário especificado não tem permissão de leitura ou de gravação no arquivo tnsnames.ora."},
        {"SQLNET_FILE_NO_PERMISSION",                        "O usuário especificado não tem permissão de leitura ou de gravação no arquivo sqlnet.ora."},
        {"WANT_TO_CONTINUE_OR_NOT",                              "Clique em 'Sim' para continuar ou clique em 'Não' e, em seguida, em 'Personalizar' para fazer alterações."},





        // Customize destination options of the "Clone a Database" flow
        {"CUSTOMIZE_DESTINATION_OPTIONS_TITLE", "Oracle Enterprise Manager - Opções de Destino: Personalizar Opções de Destino"},

        {"CUSTOMIZE_DESTINATION_OPTION_HEADER",      "Opções de Destino: Personalizar Opções de Destino"},

        {"CUSTOMIZE_INSTRUCTION",      	             "Sobreponha os locais dos arquivos de banco de dados ou edite os nomes de arquivo e locais a seguir."},

        {"DATAFILES_HEADER",      	                     "Arquivos de Dados"},
        {"POPULATE_PROMPT",      	                     "Definir localização de todos os arquivos"},
        {"COL_NAME",      	                             "Nome"},
        {"COL_STATUS",      	                         "Status"},
        {"COL_SIZE",      	                             "Tamanho (KB)"},

        {"CONTROLFILES_HEADER",                  	    "Arquivos de Controle"},

        {"LOGFILES_HEADER",                              "Arquivos de Log"},
        {"COL_GROUP",                                    "Grupo"},
        {"COL_MEMBER",                                   "Membro"},

        {"TEMPFILES_HEADER",                             "Arquivos Temporários"},

        {"DEST_FILE_ERR",                                "Os seguintes arquivos não podem ser criados por causa dos motivos especificados após os nomes dos arquivos:"},
        {"DEST_FILE_INVALID",                            "A localização dos arquivos é inválida."},
        {"DEST_DIR_PERMISSION",           "O usuário especificado não tem a permissão de gravação necessária para criar esses arquivos."},
        {"DEST_FILE_OVER_WRITE_SOURCE",                  "Os seguintes arquivos sobregravariam os arquivos do banco de dados de origem:"},
        {"DEST_FILE_SIZE_TOO_LARGE",                     "O tamanho total desses arquivos é {0} KB, o que excede o espaço disponível de {1} KB no volume em disco especificado. "},
        {"DEST_FILE_DUPLICATE",                          "Esses nomes de arquivos são usados para mais de um arquivo de banco de dados."},
        {"DEST_FILE_LOCATION_EMPTY",                     "A localização desses arquivos está vazia."},
        {"DEST_FILE_INVALID_CHAR",                       "A localização desses arquivos contêm caracteres inválidos."},
        {"DEST_FILE_EXIST",                         	    "Os seguintes arquivos já existem e serão sobregravados:"},
        {"DEST_FILE_WARN",                         	    "Verifique as questões especificadas referentes aos seguintes arquivos:"},
        {"DEST_FILE_EXIST_MORE",                         "Esses arquivos já existem e serão sobregravados."},
        {"DEST_DIR_NEW",                                 "Os diretórios desses arquivos não existem e serão criados automaticamente."},


        // "Schedule" Page
        {"SCHEDULE_TITLE",                   "Oracle Enterprise Manager - Clonar Banco de Dados: Programar"},

        {"SCHEDULE_HEADER",                  "Clonar Banco de Dados: Programar"},

        {"SCHEDULE_INSTRUCTION",			  "Especifique um nome e descrição para o job de clonagem. Especifique uma data para iniciar o job."},


        {"JOB_HEADER",        				  "Nome e Descrição do Job"},
        {"JOB_NAME_PROMPT",        			  "Nome do Job"},
        {"DEFAULT_JOB_NAME_PREFIX",           "Clone do DB"},

        {"DATE_HEADER",        				  "Programação do Job"},
        {"START_IMMEDIATELY",                 "Iniciar Imediatamente"},
        {"CUSTOM_START",                      "Personalizar Horário de Início"},

        {"DATE_PROMPT",        			      "Data Inicial"},
        {"EXAMPLE",        				      "Exemplo: 10/15/2002"},
        {"START_TIME",        				  "Horário de Início"},

		{"JOB_NAME_EMPTY",                "É necessário um nome de job."},

        {"JOB_NAME_EXIST",                "O nome especificado para o job já existe no repositório."},

		// "Review" Page
        {"REVIEW_TITLE",                      "Oracle Enterprise Manager - Clonar Banco de Dados: Revisão"},

		{"REVIEW_HEADER",        	          "Clonar Banco de Dados: Verificação"},

		{"OVERVIEW_NEW_BS",        	          "O banco de dados {0} no host {1} será clonado no banco de dados {2} no host {3} no Oracle Home {4}."},
		{"OVERVIEW_EXISTING_BS",    	      "A localização do diretório de trabalho {0} no host {1} será usada para criar um banco de dados clonado {2} no host {3} no Oracle Home {4}."},

		{"DETAILS_HEADER",        	          "Detalhes"},
		{"JOB_NAME",                   		  "Nome do Job"},
		{"JOB_SCHEDULE",                      "Programado"},
		{"IMMEDIATELY",                     "Imediatamente"},

        {"REVIEW_SOURCE_HEADER",                 "Banco de Dados de Origem"},
        {"DATABASE_USERNAME",                    "Nome do Usuário do Banco de Dados"},
		{"HOST_USERNAME",                        "Nome de Usuário do Host"},
		{"RETAIN_WORKING_DIRECTORY",             "Reter Diretório de Trabalho"},
		{"RESTART_DATABASE_INSTANCE",            "Reiniciar Instância de Banco de Dados"},
		{"SWITCH_ARCHIVING_MODE",                "Alternar Modo de Arquivamento"},

        {"REVIEW_DESTINATION_HEADER",            "Banco de Dados de Destino"},
        {"SHARE_SOURCE_WORKING_DIR",          "Compartilhar Diretório de Trabalho de Origem"},

        {"REVIEW_JOB_HEADER",        	          "Parâmetros do Job"},
        {"DATABASE_FILES_HEADER",    	      "Localização dos Arquivos do Banco de Dados de Destino"},




		// "Submission Confirmation" Page
        {"SUBMIT_CONFIRMATION_TITLE",       "Oracle Enterprise Manager - Clonar Banco de Dados: Confirmação"},

        {"SUBMIT_CONFIRMATION_HEADER",      "Clonar Banco de Dados: Confirmação"},

        {"SUBMIT_SUC_TITLETEXT",          "Submissão Bem-Sucedida"},
        {"SUBMIT_SUC_MESSAGE",          	  "Sua solicitação de clonagem foi submetida com sucesso. Clique em 'Exibir Status' para exibir o status do seu job de clonagem. \"Clique em OK\" para encerrar esta sessão. "},


		// "Submission Error" Page
		{"SUBMIT_ERROR_TITLE",		                         "Oracle Enterprise Manager - Clonar Banco de Dados: Erro"},

        {"SUBMIT_ERROR_HEADER",	                             "Clonar Banco de Dados: Erro"},

		{"SUBMIT_FAIL",                                      "Objeto do bean do clone inválido. Falha na submissão."},

		{"UNSUPPORTED_FILE_PATH",                            "Foi encontrado um caminho de arquivo não suportado."},
		{"NO_TCP_LISTENER",                                  "Não foi possível localizar um listener com um protocolo TCP."},
		{"NO_LISTENER",                                      "Não foi possível encontrar um listener no arquivo de parâmetros listener.ora default."},
		{"CANNOT_FIND_FREE_PORT",                            "Não foi possível encontrar uma porta livre para o listener de instância de destino."},
		{"PLSQL_EXCEPTION_IN_REMOTE_OPS",                    "Ocorreu uma exceção SQL ou PL/SQL durante operações remotas. Defina o rastreamento de script Perl no modo DEBUG para o agente EM (emagent_perl.trc) no host de origem para exibir os detalhes."},

    };
}
