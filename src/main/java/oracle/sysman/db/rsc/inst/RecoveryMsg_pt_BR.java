/*
 * Supplies Brazilian Portuguese text for screens that configure instance recovery, media recovery,
 * archive logging, flashback and the flash recovery area. The class is a
 * java.util.ListResourceBundle, so callers reach it through ResourceBundle.getBundle with the base
 * name RecoveryMsg and the pt_BR locale rather than by constructing it. The bundle then asks
 * getContents for the shared key/value table and answers getString or getObject lookups from it.
 * Any key not in the table is looked for along the normal ResourceBundle parent chain.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix is what ResourceBundle's naming convention matches against the requested
 * locale, so renaming the class or moving it out of this package stops it from being found for
 * that locale.
 */
public class RecoveryMsg_pt_BR extends ListResourceBundle
{
  /**
   * Each row is a pair of a lookup key and its display text, and the keys are shared with every
   * other locale's bundle, so only the second element should be translated. ListResourceBundle
   * copies these rows into a map the first time it needs them. A later row with the same key
   * replaces an earlier one, and a null key or value makes loading throw NullPointerException.
   * ERROR_DB holds a {0} placeholder, so when it is passed through java.text.MessageFormat with
   * one argument, that argument replaces {0} and the trailing colon and space are kept before it.
   * LOGFILENUMMSG2 starts with a space because its text is meant to follow other text directly.
   * The one-character STATICPARAMTOKEN value is the same mark that STATICPARAMMSG opens with, so
   * the two must change together.
   */
  static final Object[][] contents =
  {
    // Static Labels
    {"MAINTITLE" , "Configurar Definições de Recuperação"},
    {"INSTANCETITLE", "Recuperação de Instância"},
    {"MEADIATITLE", "Recuperação de Mídia"},
    {"AREATITLE", "Área de Recuperação Flash"},
    
    {"CURRENTMTTR", "Tempo Médio de Recuperação Estimado Atual (segundos)"},
    {"SECONDS", "Segundos"},
    {"MINUTES", "Minutos"},
    {"DESIREDMTTR", "Tempo Médio de Recuperação Desejado"},
    {"ARCHIVELOGMODE", "Modo ARCHIVELOG"},
    {"AUTOARCHIVE", "Arquivar Redo Logs Automaticamente"},
    {"LOGARCHIVEFORMAT", "Formato de Nome de Arquivo do Arquivamento de Log"},
    {"RECOVERYAREALOCATION", "Localização da Área de Recuperação Flash"},
    {"RECOVERYAREASIZE", "Tamanho da Área de Recuperação Flash"},
    {"RECOVERYAREASIZEUSED", "Tamanho Usado de Área de Recuperação Flash"},
    {"ENABLE", "Ativar"},
    {"DISABLE", "Desativar"},
    {"ARCHIVELOGCOMPRESSION", "Compactar Redo Logs Arquivados"},
    {"DESTINATION", "Destino do Log de Arquivamento"},
    {"STATUS", "Status"},
    {"NUM", "Número"},
    {"QUOTA", "Cota (512B)"},

    {"SHOWSQL", "Mostrar SQL"},
    {"REVERT", "Reverter"},
    {"APPLY", "Aplicar"},
    {"TRYAGAIN", "Tentar Novamente"},
    {"ENABLEADVISORIES", "Ativar Dica"},
    {"CANCEL", "Cancelar"},
    {"OK", "OK"},
    {"YES", "Sim"},
    {"NO", "Não"},

    {"CONFIRMATION", "Confirmação"},
    {"INPUTERROR", "Erro de Entrada"},
    {"INPUTERRORMSG", "Corrija os seguintes erros:"},
    {"SQLERROR", "Erro de SQL"},
    {"SQLERRORMSG", "Corrija os seguintes erros:"},

    {"WARNING", "Advertência"},
    {"RESTARTDBMSG", "As alterações foram feitas com sucesso. No entanto, você deve reiniciar o banco de dados para implementar as alterações. Deseja reiniciar o banco de dados agora?"},
    {"UPDATE", "Mensagem de Atualização"},
    {"CHANGEMADEMSG", "As alterações foram feitas com sucesso."},
    {"SPFILECHANGEMADEMSG", "As alterações foram feitas com sucesso em SPFILE."},
    {"NOCHANGEMSG", "Nenhuma alteração a ser aplicada."},
    {"NOTSYSDBAMSG", "Você não está conectado com privilégios SYSDBA. Somente os controles de parâmetros dinâmicos são editáveis."},
    {"SYSOPERERROR", "Erro de SYSOPER"},
    {"SYSOPERERRORMSG", "Para exibir ou editar parâmetros de recuperação, você deve efetuar logon como SYSDBA ou Normal."},

    {"ERRORMSGNO1", "Deve ser um número inteiro."},
    {"ERRORMSGNO2", "Deve ser um número inteiro não negativo."},
    {"INSTANCERECOVERYMODEMSG", "O parâmetro de inicialização FAST_START_MTTR_TARGET especifica o número de segundos estimados para a recuperação em caso de falha. O Oracle converte esse número em um conjunto de parâmetros internos e define o tempo de recuperação o mais próximo possível desses parâmetros. Definir FAST_START_MTTR_TARGET como 0 desativa essa funcionalidade."},
    {"ARCHIVELOGMODEMSG", "O banco de dados está no modo ARCHIVELOG. "},
    {"NOTARCHIVELOGMODEMSG", "O banco de dados está no modo NOARCHIVELOG."},
    {"LOGARCHIVEADIVCEMSG", "No modo ARCHIVELOG, é possível ter backups on-line e recuperação até o momento mais recente, mas você deverá fornecer espaço para logs. Se alterar o banco de dados para o modo ARCHIVELOG, você deverá fazer um backup imediatamente. No modo NOARCHIVELOG, você só pode fazer backups off-line e pode haver perda de dados caso haja danos no banco de dados."},
    {"LOGARCHIVEFILEMSG", "É recomendado que os arquivos de log de arquivamento sejam gravados em vários locais distribuídos pelos diversos discos."},
    {"UPGRADELOGARCHIVEDESTMSG", "O banco de dados NÃO está no momento usando os parâmetros log_archive_dest_n. Clicar no botão Aplicar atualizará o banco de dados para usar esses parâmetros."},
    {"MTTR_AD_UNAVAILABLE", "Dica do MTTR ainda não disponível"},
    {"LOGFILENUMMSG", "Você pode especificar até"},
    {"LOGFILENUMMSG2", " destinos de log de arquivamento."},
    {"AUTOARCHIVE_DESC", "Se a opção não for ativada, os arquivos de log deverão ser arquivados manualmente."},

    // Misc.
    {"REVERTTITLE", "Reverter Mensagem"},
    {"REVERTMSG", "Todas as alterações foram revertidas."},
    {"DATABASEERROR", "Erro de Banco de Dados"},
    {"APPLYSPFILEONLYMSG", "Aplique as alterações somente em SPFILE. Caso contrário, as alterações serão feitas no SPFILE e na instância em execução, o que requer que você reinicie o banco de dados para chamar os parâmetros estáticos."},
    {"STATICPARAMTOKEN", "*"},
    {"STATICPARAMMSG", "* indica controles; se alterado, o banco deverá ser reiniciado para que a chamada seja feita."},
    {"LOGARCHIVEFORMAT_DESC", "A convenção de nomeação para os arquivos de log arquivados. %s: número de seqüência do log; %t: número do thread; %S e %T: preenchimento do nome do arquivo à esquerda com zeros."},
    {"NOSQLCHANGE", "Não há alterações, ou as alterações não podem ser aplicadas com SQLs."},
    {"MAXVALUEMSG", "valor máximo de todas as instâncias"},
    {"VALUEDIFMSG", "O valor é diferente entre instâncias"},
    {"RECOVERYAREAMSG", "É recomendável usar a área de recuperação flash para automatizar o gerenciamento do backup de discos."},
    {"RECOVERYAREASIZE_DESC", "O Tamanho da Área de Recuperação Flash deverá ser definido quando o local for definido"},
    {"ARCLOGCOMPRESSION_DESC", "Se alterado, o novo valor terá efeito durante a próxima alternância de log."},

    {"ERROR_EMPTY", "Não é possível ficar vazio"},
    {"ERROR_REP", "Exceção detectada durante a consulta do repositório para o SID, o Banco de Dados e o Oracle Home:"},
    {"ERROR_DB", "Exceção detectada durante a consulta ao banco de dados para {0}: "},
    {"ERROR_ROP", "Exceção detectada durante alteração do modo do log de arquivamento: "},
    {"ERROR_RFRSH_CON", "Exceção detectada durante a renovação da conexão do banco de dados após o banco de dados ser reiniciado:"},
    {"ERROR_RFRSH_REC_DATA", "Exceção detectada durante a renovação das definições de recuperação após o banco de dados ser reiniciado:"},

    {"ENABLEFLASHBACK", "Permite o log de flashback para recuperação pontual rápida de um banco de dados"},  
    {"ENABLEFLASHBACK_DESC", "A área de recuperação flash deve ser definida para ativar o log de flashback. Ao usar logs de flashback, você pode recuperar todo o seu banco de dados para um momento específico anterior sem restaurar arquivos. O flashback é o método de recuperação pontual preferencial do assistente de recuperação quando apropriado."},
    {"SPECIFYRETENTIONTIME", "Especifique até quando deseja fazer flashback do banco de dados no futuro"},
    {"RETENTIONTIME", "Tempo de Retenção de Flashback"},
    {"HOURS", "Horas"},
    {"FLASHBACKSIZE", "Tamanho atual dos logs de flashback"},
    {"FLASHBACKSCN", "SCN mais baixo nos dados de flashback"},
    {"FLASHBACKTIME", "Horário do SCN mais baixo nos dados de flashback"},
    {"TYPE", "Tipo"},
    {"PRIMARYTYPE", "Local"},
    {"STANDBYTYPE", "Remoto"},
    
    {"ERROR_NOTDBA", "O nome do usuário do sistema operacional não está no grupo de DBAs. Forneça a credencial de banco de dados."},
    
    {"PROCECCING_MSG", "O servidor está processando a sua solicitação. Aguarde..."},
    {"PROCECCING_HD", "Solicitação em Processo"},
    {"MAIN_WRN_MSG", "Tem certeza de que deseja prosseguir com as alterações? As advertências a seguir foram detectadas. É recomendável remover as advertências antes de aplicar qualquer alteração. "},
    
    {"FLASH_ARCHIVE_WRN_MSG", "O flashback não poderá ser ativado se o banco de dados estiver no modo NOARCHIVELOG."},
    {"FLASH_RECAREA_WRN_MSG", "O flashback não poderá ser ativado se a Área de Recuperação Flash não estiver definida."},
    {"PFILE_WARNINGS", "O banco de dados NÃO está usando SPFILE. As alterações nos parâmetros de inicialização serão PERDIDAS se o banco de dados tiver sido reiniciado. "},
    {"DG_WARNINGS", "O broker do Data Guard deve ser ativado para alterar o modo flashback."},
    {"FLASHBACK", "Flashback"},
};

/**
 * ListResourceBundle calls this when it first needs the table, normally once per bundle instance,
 * and builds its lookup map from the result. Every call returns the same static array rather than
 * a new one, so all instances of this bundle read one table.
 */
public Object [][] getContents()
{
  // Returning the field directly means the order of rows matters only for duplicate keys, where
  // the last row wins during loading.
  return contents;
}

}
