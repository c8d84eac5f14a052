/*
 * Supplies the Brazilian Portuguese text for a backup maintenance wizard and its backup management
 * pages: button labels, column headings, time filter choices, prompts, confirmations and error
 * messages. All of it sits in one table of key and text pairs, which is handed to the
 * ListResourceBundle superclass through getContents. The superclass then answers the key lookups.
 * Code that asks ResourceBundle.getBundle for the base name
 * oracle.sysman.db.rsc.rec.MaintenanceMsg with a pt_BR locale gets this class, because the _pt_BR
 * suffix of its name matches that locale. The keys are what calling code names, and only the
 * second element of each pair is text shown to users.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus _pt_BR. The class must also stay public with a
 * public no-argument constructor, here the implicit one, because ResourceBundle.getBundle finds it
 * by that name and creates it by reflection.
 */
public class MaintenanceMsg_pt_BR
  extends ListResourceBundle
{
  /**
   * Each row is a two-element pair: a String key, then its text. When a key is absent from this
   * table, getString falls back to any parent bundle for the same base name and, failing that,
   * throws MissingResourceException. Entries such as ERR_CMD_EXEC or JOB_SUB_FAIL_MSG hold
   * placeholders like {0} and {1} for a later formatting step. When such text goes through
   * java.text.MessageFormat, a doubled apostrophe prints as one, so ''{0}'' with the argument
   * Delete becomes 'Delete'. A lone apostrophe would instead open a quoted run in which a
   * placeholder is not replaced.
   */
  static final Object[][] contents = 
  {
    {"Maintenance_WIZARD","Assistente de Manutenção" },
    {"OPERATION","Operação" },
    {"BACKUPS","Backups" },
    {"FILES","Arquivos" },
    {"SUMMARY", "Resumo"},
    {"CANCEL","Cancelar" },
    {"NEXT","Próximo" },
    {"BACK","Voltar" },
    {"FINISH","Finalizar" },
    {"GENERATE_RMAN_SCRIPT","Gerar Script do RMAN" },
    {"SUBMIT_JOB","Submeter Job" },
    {"STATUS","Status" },
    {"JOBS","Exibir Job" },
    {"OK","OK" },
    {"JOB_SUCCESS","O job foi submetido com sucesso." },
    {"JOB_FAILURE","A submissão do job falhou pelo motivo a seguir" },
    {"VIEW_JOB","Você pode exibir o status do job na tela de Jobs do Oracle Enterprise Manager clicando no botão Jobs. " },
    {"OPERATION_INTRO","Selecione como deseja gerenciar os backups" },
    {"CATALOG_FILES","Cataloga os arquivos no repositório do Recovery Manager" },
    {"CATALOG_RA","Cataloga no repositório do Recovery Manager todos os arquivos contidos na área de recuperação" },
    {"CATALOG_DIR","Cataloga no repositório do Recovery Manager os arquivos contidos na localização do disco especificado" },
    {"FILE_NAME","Começa Com" },
    {"FILE_NAME_TIP","Informe o diretório e a parte mais à esquerda do nome do arquivo; por exemplo,  /usr/oracle/dest" },
    {"DELETE_EXPIRED","Selecione os backups expirados a serem deletados" },
    {"CROSSCHECK","Verifique a existência de backups (verificação cruzada)" },
    {"DELETE_OBSOLETE","Deletar backups obsoletos" },
    {"MODIFY_AVAILABILITY","Modificar a disponibilidade do banco de dados" },
    {"CANNOT_CROSSCHECK","Não é possível fazer a verificação cruzada de registros obsoletos ou não disponíveis." },
    {"CORRECT_ERR_TRY_AGAIN","Corrija os seguintes erros e tente novamente:" },
    {"NON_SEL_RECORD","Selecione primeiro os registros" },
    {"ERR_CMD_EXEC","A execução da operação ''{0}'' falhou. Clique no vínculo a seguir para ver detalhes do erro." },
    {"TSUC_CMD_EXEC","A operação ''{0}'' foi executada com sucesso. " },
    {"WARNING_CMD_EXEC","A operação ''{0}'' foi concluída com advertências. " },
    {"ERR_REFRESH","Foi gerada uma exceção durante a renovação após a execução da operação: {0}. " },
    {"BACKUP_MGT","Gerenciar Backups Atuais" },
    {"CONFIRMATION","Confirmação" },
    {"CATALOG_FILE","Catalogar Arquivos Adicionais" },
    {"STATUS_ERR","Status não é {0}" },
    {"SEL_UNAVAIL","Primeiro selecione registros não disponíveis" },
    {"SEL_AVAIL","Primeiro selecione registros disponíveis" },
    {"HOST_USERNAME","Nome do Usuário" },
    {"ERR_EMPTY_USERNAME","Deve ser especificado um nome de usuário para o host." },
    {"ERR_EMPTY_PASSWORD","Deve ser especificada uma senha para o host." },
    {"HOST_PASSWORD","Senha" },
    {"ERR_DEL_OBSOLETE","Use o botão 'Deletar Todos os Obsoletos' para deletar os registros obsoletos" },
    {"BACKUP_SET","Conjuntos de Backup" },
    {"COPY","Cópias de Imagem"},
    {"CONFIRM_MSG","A operação ''{0}'' será executada imediatamente e pode demorar um pouco para ser concluída. Tem certeza de que deseja executá-la agora?" },
    {"CONFIRM_SCRIPT","O script do RMAN será executado:" },
    {"ERR_EMPTY_CATALOG_TYPE","Selecione um tipo de catálogo" },
    {"ERR_EMPTY_FILE_NAME","O Nome do Arquivo deverá ser especificado para a segunda opção." },
    {"BACKUP_MGT_INST_MSG","Estes dados de backup foram recuperados do arquivo de controle de banco de dados." },
    {"BACKUP_MGT_CATA_MSG","Estes dados de backup foram recuperados do catálogo de recuperação." },
    {"BACKUP_TYPE","Tipo de Backup" },
    {"BACKUP","Backup" },
    {"AVAILABLE","Disponível" },
    {"EXPIRED","Expirado" },
    {"OBSOLETE","Obsoleto" },
    {"UNAVAILABLE","Não Disponível" },
    {"ALL","Tudo" },
    {"CONTENTS","Conteúdo"},
    {"DATAFILE","Arquivo de Dados" },
    {"REDO_LOG","Redo Log Arquivado" },
    {"SPFILE","SPFILE" },
    {"CONTROL_FILE","Arquivo de Controle" },
    {"START_TIME","Horário de Conclusão" },
    {"WITHIN_AN_HOUR","Em uma hora" },
    {"WITHIN_2_HOURS","Em 2 horas" },
    {"WITHIN_8_HOURS","Em 8 horas" },
    {"WITHIN_ONE_DAY","Em um dia" },
    {"WITHIN_2_DAYS","Em dois dias" },
    {"WITHIN_A_WEEK","Em uma semana" },
    {"WITHIN_A_MONTH","Em um mês" },
    {"SEARCH","Pesquisar" },
    {"RESULTS","Resultados" },
    {"CROSSCHECK_BUT", "Verificação cruzada" },
    {"CHANGE_TO_AVAILABLE", "Alterar para Disponível" },
    {"CHANGE_TO_UNAVAILABLE", "Alterar para Não Disponível" },
    {"DELETE", "Deletar" },
    {"HOST_CREDENTIALS","Credenciais do Host" },
    {"USER_NAME","Nome do Usuário"},
    {"PASSWORD","Senha" },
    {"OS_CREDENTIALS", "Para executar operações de gerenciamento de backup, forneça credenciais de login no sistema." },
    {"CROSSCHECK_ALL", "Fazer a Verificação Cruzada de Todos" },
    {"DELETE_ALL_OBSOLETE", "Deletar Todos os Obsoletos" },
    {"DELETE_ALL_EXPIRED", "Deletar Todos os Expirados" },
    {"COL_KEY", "Chave" },
    {"COL_TAG","Tag" },
    {"COL_COMPLETION_TIME", "Horário de Conclusão" },
    {"COL_CONTENTS", "Conteúdo"},
    {"COL_DEVICE_TYPE","Tipo de Dispositivo" },
    {"COL_STATUS","Status"},
    {"COL_OBSOLETE","Obsoleto"},
    {"COL_KEEP","Manter"},
    {"COL_PIECES","Componentes"},
    {"COL_NAME","Nome"},
    {"COL_FILE_TYPE","Tipo de Arquivo" },
    {"COL_DATAFILE_NUM","Número do Arquivo de Dados" },
    {"COL_FILE_NAME","Nome do Arquivo" },
    {"COL_SIZE","Tamanho (bytes)" },
    {"COL_TABLESPACE","Tablespace" },
    {"COL_FILE_CRT_SCN","SCN de Criação de Arquivo"},
    {"COL_FILE_CKP_SCN","SCN de Checkpoint de Arquivo"},
    {"COL_FILE_TIME","Checkpoint de Arquivo/Horário da Última Modificação"},
    {"COL_COMPRESSED","Compactado" },
    {"NO_ITEMS_FOUND","Não há itens."},
    {"NONOBSOLETE","Não obsoleto" },
    {"OTHER","Outros"},
    {"YES","Sim" },
    {"NO","Não" },
    {"PIECE_DET_TITLE","Componentes do Conjunto de Backup: {0}" },
    {"CONTENT_DET_TITLE","Conteúdo do Conjunto de Backup: {0}" },
    {"CATA_UNAVAIL_MSG",
     "O catálogo de recuperação não está disponível por causa do erro abaixo. Os dados de backup mostrados na página são recuperados a partir do arquivo de controle do banco de dados." },
    {"ERROR","Erro" },
    {"OBSOLETE_TIP","Todos exibem tanto objetos obsoletos quanto não obsoletos." },
    {"NOT_SUPPORT_MSG","Somente bancos de dados com número de versão igual a 10 ou superior que usam catálogo de recuperação são suportados. Você pode clicar no vínculo a seguir para registrar o banco de dados em um catálogo de recuperação." },
    {"REG_REC_CATALOG","Registrar Banco de Dados no Catálogo de Recuperação" },
    {"PROCESSING_TITLE","Solicitação em andamento" },
    {"PROCESSING_MSG","O servidor está processando a sua solicitação. Aguarde..." },
    {"COMPLETION_TIME","Horário de Conclusão" },
    {"CONTINUE","Continuar" },
    {"JOB_NAME","Nome do Job" },
    {"JOB_DESC","Descrição do Job" },
    {"JOB_TITLE","{0}: Especificar Parâmetros do Job" },
    {"JOB_SUMMARY","Resumo" },
    {"ERROR_DET","Exibir Erro" },
    {"WARNING_DET","Exibir Advertências" },
    {"JOB_DESC_DEFAULT","Job de Gerenciamento de Backup para ''{0}''" },
    {"JOB_SUB_FAIL","Submissão do Job Falhou" },
    {"JOB_SUB_FAIL_MSG","O seguinte erro ocorreu durante a submissão do job ''{0}'': {1}" },
    {"JOB_SUB_SUC","Submissão do Job Bem-Sucedida" },
    {"JOB_SUB_SUC_MSG","O job ''{0}'' foi submetido com sucesso para a operação ''{1}''. Ele será executado no horário programado." },
    {"JOB_MSG","Um job do Enterprise Manager será criado para executar a operação que você escolheu em todos os conjuntos de backup e cópias de imagem. Especifique os parâmetros para executar o job." },
    {"CRSCHK_DEL_MSG","Executa a operação 'Fazer a Verificação Cruzada de Tudo' antes de 'Deletar Todos os Expirados'." },
    {"CRSCHK_DEL_MSG_HINT","'Fazer a Verificação Cruzada de Todos' atualizará o status mais recente dos conjuntos de backup e das cópias de imagem."},
    {"RMAN_SCRIPT","Script do RMAN" },
    {"SHOW_RMAN_SCRIPT","Mostrar Script do RMAN" },
    {"FOREVER","Sempre" },
    {"N_A","n/a" },
    {"INCORRECT_PASSWORD_ERROR","Valor incorreto para nome do usuário ou senha" },
    {"OSDBA_REQUIRED","O usuário especificado não é um membro DBA. A associação ao DBA é necessária porque o banco de dados está conectado como uma atribuição não-SYSDBA." },
    {"GO","Ir"}
  };
  /**
   * The ListResourceBundle superclass calls this, rather than ordinary callers, when it builds its
   * lookup table. It returns the shared static array itself, not a copy, so every instance reads
   * the same rows, and a change made to a row through this reference would be seen by all of them.
   */
  public Object[][] getContents()
  {
    // Because the superclass reads this array into a map, a key listed twice would leave only one
    // of its two texts reachable. A null key or value would make that build fail with
    // NullPointerException instead of returning text.
    return contents;
  }
}
