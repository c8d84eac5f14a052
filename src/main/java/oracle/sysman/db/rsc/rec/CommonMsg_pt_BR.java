/*
 * Supplies the Brazilian Portuguese text for the message keys used by the backup, recovery, job
 * submission and credential screens, as a java.util.ListResourceBundle. ResourceBundle.getBundle
 * picks this class when the requested locale is pt_BR and the base name matches the class name
 * without the _pt_BR suffix. The only code is getContents, which hands the static contents table
 * to the ListResourceBundle superclass. The superclass turns the key/value pairs into its lookup
 * map the first time any key is requested. Keys absent here are looked up in the parent bundle
 * chain that getBundle sets up for this locale.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle so that only getContents has to be written. getObject, getString,
 * getKeys and containsKey all come from the superclass and read the table returned here. Lookups
 * are case-sensitive, so callers must pass keys exactly as they appear in the first column, such
 * as NO_DATAFILE_ERROR. A key missing from both this class and its parents makes getString throw
 * MissingResourceException. Adding a key here without adding it to the parent bundles leaves other
 * locales falling back to whatever their own chain provides.
 */
public class CommonMsg_pt_BR extends ListResourceBundle {
  /**
   * Get the contents of this resource bundle
   */
  public Object[][] getContents() {
    // Returns the contents field itself rather than a copy. ListResourceBundle calls this method
    // lazily, once per bundle instance, and copies the pairs into a HashMap, so later lookups
    // never revisit this array. Because the pairs are put into the map in order, a key listed
    // twice would keep its later value. A null key or null value anywhere in the table makes that
    // loading step throw NullPointerException on the first lookup, not when the class is loaded.
    return contents;
  }

  /**
   * Each row is a two-element array holding the key and then the translated text. Both columns are
   * Strings, so getString works for every key here without a ClassCastException. Text with {0} or
   * {1}, as in OLD_RC_ERROR and JOB_SUBMISSION_SUCCESS, carries MessageFormat-style placeholders
   * that the bundle returns untouched. Formatting JOB_SUBMISSION_SUCCESS with the arguments BKP1
   * and orcl, for example, would yield "O job BKP1 foi submetido com sucesso a orcl". Terms such
   * as RMAN, SYSDBA, ARCHIVELOG and SBT_LIBRARY are left in their original form.
   */
  static final Object[][] contents =
  {
    {"CANCEL",                "Cancelar"},
    {"CONTINUE",              "Continuar"},
    {"NEXT",                  "Próximo"},
    {"SUBMIT_JOB",            "Submeter Job"},
    {"JOBS",                  "Exibir Job"},
    {"OK",                    "OK"},
    {"JOB_SUCCESS",           "O job foi submetido com sucesso."},
    {"VIEW_JOB_DBCONTROL",    "Será feito shutdown no banco de dados e ele será montado para executar este job. Aguarde até que esta operação seja concluída. Clique em Exibir Job para ser redirecionado para a página de status do job. Você será solicitado a efetuar login."},
    {"JOB_FAILURE",           "A submissão do job falhou pelo motivo a seguir"},
    {"SHOW_SCRIPT_INTRO",      "Você pode modificar o script do RMAN antes de submetê-lo. No entanto, você não poderá voltar às páginas anteriores do assistente se quiser modificar o script."},
    {"EDIT_RMAN_SCRIPT",      "Editar Script do RMAN"},
    {"BOUNCE_DB_DBCONTROL",   "Será feito shutdown no banco de dados e ele será iniciado/montado. Aguarde até que esta operação seja concluída e clique em 'Renovar'. Você será redirecionado para uma página para percorrer o assistente de recuperação."},
    {"ADD",                   "Adicionar"},
    {"REMOVE",                "Remover"},
    {"NO_ITEMS_SELECTED",     "Não Foram Selecionados Itens"},
    {"CRITERIA",              "Informe critérios de pesquisa para filtrar os dados exibidos na tabela de resultados."},
    {"SEARCH",                "Pesquisar"},
    {"SEARCH_RESULTS",        "Resultados da Pesquisa"},
    {"GO",                    "Ir"},
    {"TABLESPACE_NAME",       "Nome do Tablespace"},
    {"TABLESPACE_NUM",        "Número do Tablespace"},
    {"STATUS",                "Status"},
    {"CONTENTS",              "Conteúdo"},
    {"DATAFILE_NAME",         "Nome do Arquivo de Dados"},
    {"DATAFILE_NUM",          "Número do Arquivo de Dados"},
    {"ENABLED",               "Ativado"},
    {"SELECT",                "Selecionar"},
    {"NO_TABLESPACE_ERROR",    "Pelo menos um tablespace deve ser selecionado"},
    {"NO_DATAFILE_ERROR",    "Pelo menos um arquivo de dados deve ser selecionado"},
    {"JOB_HEADER",            "Job"},
    {"JOB_NAME",              "Nome do Job"},
    {"JOB_DESC",              "Descrição do Job"},
    {"DATABASE",              "Banco de Dados"},
    {"ERROR",                 "Erro"},
    {"HOST_CREDENTIALS",      "Credenciais do Host"},
    {"USERNAME",              "Nome do Usuário"},
    {"PASSWORD",              "Senha"},
    {"OS_CREDENTIALS",      "Informe as credenciais do usuário que está executando o processo do servidor de banco de dados Oracle."},
    {"OS_CREDENTIALS_BACKUP",      "Para executar um backup, forneça as credenciais de login do sistema operacional."},
    {"OS_CREDENTIALS_RECOVERY",    "Para executar uma recuperação, forneça as credenciais de login do sistema operacional."},
    {"OS_CREDENTIALS_BACKUP_SETTINGS",      "Para salvar as definições de backup, forneça as credenciais de login do sistema operacional."},
    {"HOST_USER_NAME_ERROR",  "Deve ser especificado um nome de usuário para o host."},
    {"HOST_PASSWORD_ERROR",   "Deve ser especificada uma senha para o host."},
    {"INCORRECT_PASSWORD_ERROR"   ,   "Valor incorreto para nome do usuário ou senha"},
    {"DB_CREDENTIALS"         ,   "Credenciais do Banco de Dados"},
    {"SYSDBA_CREDENTIALS"     ,   "Informe as credenciais SYSDBA para o banco de dados de destino. As credenciais SYSDBA são necessárias para continuar a operação. Elas não podem ser deixadas em branco."},
    {"ROLE",                  "Atribuição"},
    {"ERROR_VALIDATION_TITLE",             "Erro de Validação"},
    {"ERROR_VALIDATION_TEXT",             "Verifique e corrija os erros a seguir e repita a operação:"},
    {"VIEW_ERROR",        "Exibir Detalhes do Erro"},
    {"RC_ERROR_TITLE",        "Informações do Catálogo de Recuperação Incorretas"},
    {"NEW_RC_ERROR",          "O EM não está ciente de que o banco de dados foi registrado em um catálogo de recuperação. Especifique o catálogo de recuperação que pretende usar."},
    {"WRONG_RC_ERROR",        "As credenciais do catálogo de recuperação armazenadas pelo EM estão incorretas. Modifique as credenciais e tente novamente."},
    {"NO_RC_ERROR",           "Esquema do catálogo de recuperação não existe."},
    {"OLD_RC_ERROR",          "A versão do catálogo de recuperação {0} não é compatível com esta versão do RMAN."},
    {"WARNING",               "Advertência"},
    {"TARGET_UNREGISTERED",    "O banco de dados de destino não está registrado no catálogo de recuperação."},
    {"TARGET_REGISTERED",     "O banco de dados está registrado no catálogo de recuperação."},
    {"TARGET_ERROR_TITLE",    "Erro no Banco de Dados de Destino"},
    {"NO_DB_KEY_ERROR",       "Não é possível obter DB_KEY de destino do catálogo de recuperação"},
    {"JOB_SUBMISSION_SUCCESS",  "O job {0} foi submetido com sucesso a {1}"},
    {"JOB_SUBMISSION_FAILURE",  "Falha de Submissão do Job"},
    {"EDIT_RC",               "Editar Informações do Catálogo de Recuperação"},
    {"RC_USERNAME",           "Nome do Usuário do Catálogo de Recuperação"},
    {"RC_PASSWORD",           "Senha do Catálogo de Recuperação"},
    {"RC_DB",                 "Banco de Dados do Catálogo de Recuperação"},
    {"SPECIFY_RC_DB",         "Especifique um Banco de Dados de Catálogo de Recuperação."},
    {"RC_DB_KNOWN",           "Selecione um Banco de Dados Conhecido"},
    {"RC_DB_NEW",             "Especifique um Novo Banco de Dados"},
    {"HOST",                  "Host"},
    {"PORT",                  "Porta"},
    {"SID",                   "SID"},
    {"CURRENT_DB_INFO",       "Informações do Banco de Dados Atual"},
    {"DB_STATUS"             ,    "Status Atual"},
    {"ARCHIVELOG_MODE"        ,    "Modo ARCHIVELOG"},
    {"NUM_DF_NEED_RECOVERY"  ,    "Os Arquivos de Dados Precisam de Recuperação de Mídia"},
    {"NUM_DF_CORRUPTED"      ,    "Arquivos de Dados Com Blocos Danificados"},
    {"OFFLINE_TS"            ,    "Tablespaces Off-line"},
    {"ONGOING_BACKUPS"        ,    "Backups em Andamento"},
    {"ONGOING_BACKUP_WARNING" ,    "Pelo menos um processo de backup ativo foi detectado."},
    {"CF_TYPE"               ,     "Tipo do Arquivo de Controle"},
    {"BACKUP_CF"             ,    "O banco de dados está sendo recuperado com um arquivo de controle de backup."},
    {"CREATED_CF"            ,    "O banco de dados está sendo recuperado com um arquivo de controle criado."},
    {"STANDBY_CF"            ,    "O banco de dados está no modo stand-by."},
    {"INFORMATION",      "Informações"},
    {"DEFAULT",          "default"},
    {"NOT_SPECIFIED",    "não especificado"},
    {"NOT_SUPPORTED_SE", "não é suportado no Oracle Standard Edition"},
    {"SYSDBA_REQUIRED",
     "Você deve efetuar login no banco de dados como SYSDBA para poder continuar. Para efetuar o login novamente como SYSDBA, primeiro você deverá efetuar logout."},
    {"CONNECT_AS", "Conectar Como"},
    {"OSDBA_REQUIRED", "O usuário especificado não é um membro DBA. É necessário ser DBA porque o banco de dados está conectado como uma atribuição não-SYSDBA."},
    {"TRACKING_NOT_ENABLED_ERR",  "Ao especificar um arquivo de rastreamento de alterações de bloco, você deve também ativar o rastreamento de alterações de bloco."},
    {"TRACKING_FILE_NOT_SET_ERR", "Como a área de banco de dados não está definida, você deverá especificar um arquivo de rastreamento de alteração de blocos."},
    {"COMPRESSED_COMPATIBLE_ERROR", "Para suportar o conjunto de backup compactado, a versão compatível do banco de dados deverá ser definida como 10.0.0 ou mais recente."},
    {"INC_BACKUP_TITLE",      "Backup Incremental"},
    {"COPY_INCR_ERR", "Uma estratégia de backup não é suportada com o tipo de backup em disco com cópia-imagem. Especifique outra estratégia de backup ou defina o tipo de backup em disco como conjunto de backup ou conjunto de backup compactado."},
    {"RC_PASSWORD_ERROR", "A Senha do Catálogo de Recuperação deve ser especificada."},
    {"RC_USER_NAME_ERROR", "O Nome do Usuário do Catálogo de Recuperação deve ser especificado."},
    {"MMV_EXAMPLE1", "Exemplo 1: SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NSR_SERVER=nsr_srv,NSR_GROUP=bkpgrp)"},
    {"MMV_EXAMPLE2", "Exemplo 2: SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NB_ORA_SERVER=nb_srv,NB_ORA_CLASS=orcl)"}
  };
}
