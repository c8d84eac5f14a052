/*
 * Supplies the Brazilian Portuguese texts for the control file screens as key and value pairs that
 * java.util.ResourceBundle serves through ListResourceBundle. A caller asks
 * ResourceBundle.getBundle for the ControlfileMsg family with a pt_BR locale, and this class is
 * picked by its name suffix. getString then finds a value by its exact, case-sensitive key, so
 * keys such as CONTOLFILE_TYPE must be used as spelled. Titles, tab and column labels,
 * descriptions and status messages share one table, and the static contents array is the only
 * state. VALID_CAPS keeps the English word VALID here, as in the other locale tables.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 *
 *  Title:        ControlfileMsg_pt_BR.java
 *
 *  Description:  The resource bundle for PT_BR.
 */
public class ControlfileMsg_pt_BR extends ListResourceBundle
{
 /**
  * The resource bundle for PT_BR.
  * @return The contents of the static object array.
  */
 public Object[][] getContents()
 {
  // Hands back the shared static array itself; ListResourceBundle reads it on the first lookup and
  // builds its own key table, so every pair needs a non-null key and value. A key not found here
  // is looked for in the parent bundle, if any, before MissingResourceException is thrown. Values
  // with {0} to {3} are patterns the caller fills, for example through MessageFormat:
  // CONTROLFILE_RECSEC_REC_TOT_USD_DESC with the arguments "LOG" and "2048" yields "Total de
  // espaço alocado no momento para LOG registros no arquivo de controle (bytes): 2048", and an
  // index written twice takes the same argument both times.
  return contents;
 }

 /**
  * The static object array for the resource bundle.  Each object is an two
  * element array, with the first being the resource ID and the second being
  * the result.
  */
 static final Object[][] contents = new Object[][]
 {
  {"CONTROLFILE_GENERAL_TITLE", "Oracle Enterprise Manager - Seção de Registro de Arquivo de Controle"},
  {"CONTROLFILE_RECORD_SECTION_TITLE", "Oracle Enterprise Manager - Arquivo de Controle Geral"},
  {"CONTROLFILES_TITLE", "Oracle Enterprise Manager - Arquivos de Controle"},
  {"SHOW_DESCRIPTION_TITLE", "Oracle Enterprise Manager - Mostrar Descrição"},
  {"CONFIRMATION_TITLE", "Confirmação"},

  {"GENERAL", "Geral"},
  {"ADVANCED", "Avançado"},
  {"RECORD_SECTION", "Seção de Registro"},

  {"CONTROLFILE_INFORMATION", "Informações do Arquivo de Controle"},
  {"CONTROLFILE_RECORD_SECTION_INFORMATION", "Informações da Seção de Registro do Arquivo de Controle"},
  {"CONTROLFILE_RECORD_INFORMATION", "Informações sobre Registro do Arquivo de Controle"},
  {"CONTROLFILES_DESCRIPTION", "Os arquivos de controle armazenam o status da estrutura física do banco de dados. Ele é crucial para a operação do banco de dados."},
  {"DATABASE_ID", "ID do Banco de Dados"},
  {"CONTOLFILE_TYPE", "Tipo de Arquivo de Controle"},
  {"CONTROLFILE_CREATION_DATE", "Data da Criação do Arquivo de Controle"},
  {"CONTROLFILE_SEQUENCE_NUMBER", "Número de Seqüência do Arquivo de Controle"},
  {"LAST_CHANGE_NUMBER", "Número da Última Alteração"},
  {"DATE_LAST_MODIFIED", "Data da Última Modificação"},
  {"CONTROLFILE_MIRROR_IMAGES", "Imagens Espelhadas do Arquivo de Controle"},
  {"ORACLE_STRONGLY_RECOMMENDS", "A Oracle recomenda expressamente que seu banco de dados tenha no mínimo dois arquivos de controle e que eles se localizem em discos separados. Se um arquivo de controle for danificado devido a uma falha do disco, ele poderá ser restaurado usando a cópia intacta do arquivo de controle do outro disco. Você pode especificar sua localização no arquivo de parâmetro de inicialização do banco de dados."},
  {"BACKUP_TO_TRACE", "Backup do Arquivo de Controle para Rastreamento"},

  {"VALID", "Válido"},
  {"VALID_CAPS", "VALID"},
  {"FILE_NAME", "Nome do Arquivo"},
  {"FILE_DIRECTORY", "Diretório do Arquivo"},
  {"TYPE", "Tipo"},
  {"RECORD_SIZE", "Tamanho do Registro"},
  {"RECORDS_TOTAL", "Total de Registros"},
  {"RECORDS_USED", "Registros Usados"},
  {"DESCRIPTION", "Descrição"},
  {"RECORD_SECTION_TYPE", "Tipo de Seção de Registro"},

  {"FAILED_BACKUP", "Falha no backup do objeto do arquivo de controle:"},
  {"CONTROLFILE_RECSEC_REC_TOT_USD_DESC", "Total de espaço alocado no momento para {0} registros no arquivo de controle (bytes): {1}"},
  {"CONTROLFILE_RECSEC_PARAMETER_DESC", "Total de espaço alocado no momento para {0} registros no arquivo de controle (bytes): {1}\nPara alterar o número máximo de registros {2} que podem ser armazenados, o arquivo de controle deve ser recriado alterando o parâmetro {3} no comando CREATE CONTROLFILE."},
  {"CONTROLFILE_RECSEC_REDOLOG_DESC", "Total de espaço alocado no momento para {0} registros no arquivo de controle (bytes): {1}\nNúmero máximo de grupos de redo log que podem ser criados para o banco de dados: {0}\nNúmero máximo de membros para cada grupo de redo log: {1}\nPara alterar o número máximo de grupos de redo log, o arquivo de controle deve ser recriado alterando o parâmetro MAXLOGFILES no comando CREATE CONTROLFILE. Para alterar o número máximo de membros por grupo de redo log, o arquivo de controle deve ser recriado alterando o parâmetro MAXLOGMEMBERS no comando CREATE CONTROLFILE."},

  {"ERROR", "Erro"},
  {"UPDATE_MESSAGE", "Mensagem de Atualização"},
  {"CONTROLFILE_SUCCESSFULLY_BACKED_UP", "Backup do arquivo de controle bem-sucedido para rastreamento em {0}"},
  {"CONTROLFILES", "Arquivos de Controle"},
  {"BACKUP", "Voltar para Rastreamento"}
 };
}
