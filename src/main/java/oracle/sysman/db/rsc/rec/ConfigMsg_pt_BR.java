/*
 * Supplies Brazilian Portuguese display strings for a backup configuration screen as a Java
 * resource bundle. Each entry pairs a lookup key with translated text for labels, tooltips, test
 * results and error messages. The standard ResourceBundle machinery finds this class by its
 * "_pt_BR" suffix when that locale is requested. It then calls getContents to read the key/value
 * table held in the static contents array. Any key missing from this table is looked up in the
 * parent bundle chain, following the usual ResourceBundle fallback rules.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 Portuguese (Brazillian) translations for the message resource bundle.
 */
public class ConfigMsg_pt_BR
       extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle the first time a key is looked up, not on every getString call.
   * The library copies the returned pairs into its own map and caches it, so later edits to the
   * array are not seen by a bundle that is already loaded. Each pair must have a String key and a
   * non-null value. A null in either slot makes the library throw NullPointerException while it
   * loads the table.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, with no copy, so every instance of this bundle
    // reads the same table.
    return contents;
  }

  static final Object[][] contents =
  {
    // Resource names
    {"BACKUP_SETTINGS",           "Configurar Defini\u00E7\u00F5es de Backup" },
    {"DEVICE",                    "Dispositivo"},
    {"BACKUP_SETS",               "Conjuntos de Backup"},
    {"POLICY",                    "Pol\u00EDtica"},
    {"MMV_PARMS",                 "Par\u00E2metros MMV"},
    {"OK",                        "OK"},
    {"CANCEL",                    "Cancelar"},
    
    {"PARALLELISM",               "Paralelismo"},
    {"PARALLELISM_TIP",           "Fluxos concorrentes para unidades de disco"},
    {"DISK_CONFIG",               "Defini\u00E7\u00F5es de Disco" },
    {"RECOVERY_AREA",             "\u00C1rea de Recupera\u00E7\u00E3o Flash"},
    {"DISK_FORMAT",               "Localiza\u00E7\u00E3o do Backup em Disco"},
    {"DISK_LOCATION_TIP_RA",      "Um nome de diret\u00F3rio ou grupo de discos em que ser\u00E1 feito o backup dos arquivos de banco de dados. Se voc\u00EA n\u00E3o especificar um local, o backup dos arquivos de banco de dados ser\u00E1 feito no local da \u00E1rea de recupera\u00E7\u00E3o flash."},
    {"DISK_LOCATION_TIP_NORA",    "Um nome de diret\u00F3rio ou grupo de discos em que ser\u00E1 feito o backup dos arquivos de banco de dados. Se voc\u00EA n\u00E3o especificar um local, o backup dos arquivos de banco de dados ser\u00E1 feito no local default espec\u00EDfico da plataforma dentro do Oracle Home. A Oracle recomenda que voc\u00EA especifique um disco diferente daquele em que reside o Oracle Home."},
    {"DISK_LOCATION_TIP_RO_RA",   "O backup dos arquivos de banco de dados ser\u00E1 feito no local da \u00E1rea de recupera\u00E7\u00E3o flash."},
    {"DISK_LOCATION_TIP_RO_DIR",  "O backup dos arquivos de banco de dados ser\u00E1 feito no nome de diret\u00F3rio ou grupo de discos especificado."},
    {"DISK_LOCATION_TIP_RO_DEF",  "O backup dos arquivos de banco de dados ser\u00E1 feito no local default espec\u00EDfico da plataforma dentro do Oracle Home."}, 
    {"DISK_BACKUP_TYPE",          "Tipo de Backup em Disco"},
  
    {"TAPE_BACKUP_TYPE",          "Tipo de Backup em Fita"},
    {"BACKUP_SET",                "Conjunto de Backup"},
    {"BACKUP_SET_TIP",            "Um formato da Oracle que deve ser restaurado antes de ser utilizado."},
    
    {"COMPRESSED_BACKUP_SET",     "Conjunto de Backup Compactado"},
    {"COMPRESSED_BACKUP_SET_TIP", "Um formato compactado da Oracle que deve ser restaurado antes de ser utilizado."},
    {"IMAGE_COPY",                "C\u00F3pia Imagem"},
    {"IMAGE_COPY_TIP",            "Uma c\u00F3pia id\u00EAntica dos arquivos do banco de dados que pode ser usada em seu estado atual para executar a recupera\u00E7\u00E3o."},
                                                                                     
    {"TEST_DISK",                 "Teste de Backup em Disco"},

   
    {"TAPE_CONFIG",               "Defini\u00E7\u00F5es de Fita"},
    {"CONFIGURE_TAPE",            "Configurar backups em fita"},
    {"NUM_TAPES",                 "Unidades de Fita"},
    {"NUM_TAPES_TIP",             "Fluxos concorrentes para unidades de fita"},
    {"MMV_EXAMPLE",               "Exemplo: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"},
    {"MOUNT_TIP",                 "As unidades de fita devem ser montadas antes de efetuar um backup. Voc\u00EA deve verificar se as defini\u00E7\u00F5es de fita s\u00E3o v\u00E1lidas, clicando em 'Teste de Backup em Fita', antes de salv\u00E1-las."},  
    {"MMV_LIBRARY",               "Par\u00E2metros da Biblioteca Media Management Vendor"},
    {"TEST_TAPE",                 "Teste de Backup em Fita"},

    
    {"DISK_BACKUP_SUCCESS",       "Teste de Backup em Disco Bem-Sucedido!"},   
    {"TAPE_BACKUP_SUCCESS",       "Teste de Backup em Fita Bem-Sucedido!"},    
    {"DISK_BACKUP_FAILURE",       "Falha no Teste de Backup em Disco!" },
    {"TAPE_BACKUP_FAILURE",       "Falha no Teste de Backup em Fita!" },

    {"NO_DEFAULT_BEAN",           "Bean Default N\u00E3o Existe!"},
    {"NO_REP_CONN",               "N\u00E3o Existe Conex\u00E3o de Reposit\u00F3rio!"},

   
    {"MMV_PARMS_INTRO",           "Informe o nome e o valor de cada par\u00E2metro do software de gerenciamento de m\u00EDdia correspondente. A string de par\u00E2metro ser\u00E1 constru\u00EDda com base nos nomes e valores."},    
    {"NAME",                      "Nome"},
    {"VALUE",                     "Valor"},
  
    
    {"LIMIT_SET_SIZE",            "Tamanho M\u00E1ximo do Conjunto de Backup"},   
    {"LIMIT_PIECE_SIZE",          "Tamanho M\u00E1ximo do Componente (Arquivo) de Backup"},
    {"LIMIT_PIECE_SIZE_TIP",      "Especifique um valor para restringir o tamanho de cada componente de backup."},  

    {"KBYTES",                    "KB"},
    {"MBYTES",                    "MB"},
    {"GBYTES",                    "GB"},  
   
    
    {"COPY_INTRO",                "Especifique o n\u00FAmero de backups id\u00EAnticos a serem gerados ao fazer backup em fita."},
    {"NUM_DF_COPY",               "C\u00F3pias de Backups de Arquivos de Dados" },      
    {"NUM_DF_COPY_TIP",           "Especifique o n\u00FAmero de c\u00F3pias id\u00EAnticas para backups de arquivos de dados."},          
    {"NUM_AL_COPY",               "C\u00F3pias de Backup de Logs de Arquivamento" },          
    {"NUM_AL_COPY_TIP",           "Especifique o n\u00FAmero de c\u00F3pias id\u00EAnticas para backups de logs de arquivamento."},
    {"COPY_TIP",                  "Os par\u00E2metros a seguir requerem configura\u00E7\u00E3o adicional em pools de m\u00EDdia diferentes."},


    {"BACKUP_POLICY",             "Pol\u00EDtica de Backup"},
    
    {"AUTOBACKUP",                "Faz backup automaticamente do arquivo de controle e do arquivo de par\u00E2metros do servidor (SPFILE) com cada mudan\u00E7a estrutural no banco de dados e backup"},
    {"AUTOBACKUP_LOCATION",       "Localiza\u00E7\u00E3o do Disco de Backup Autom\u00E1tico"},
    {"AUTOBACKUP_LOCATION_TIP_RA",      "Um nome de diret\u00F3rio ou grupo de discos existente em que ser\u00E1 feito o backup do arquivo de controle e do arquivo de par\u00E2metros do servidor. Se voc\u00EA n\u00E3o especificar um local, o backup dos arquivos ser\u00E1 feito no local da \u00E1rea de recupera\u00E7\u00E3o flash."},
    {"AUTOBACKUP_LOCATION_TIP_NORA",      "Um nome de diret\u00F3rio ou grupo de discos existente no qual ser\u00E1 feito o backup do arquivo de controle e do arquivo de par\u00E2metros do servidor. Se voc\u00EA n\u00E3o especificar um local, o backup dos arquivos ser\u00E1 feito no local default espec\u00EDfico da plataforma dentro do Oracle Home. A Oracle recomenda que voc\u00EA especifique um disco diferente daquele em que reside o Oracle Home."},
    {"OPTIMIZE",                  "Otimize o backup de todo um banco de dados ignorando os arquivos inalterados, tais como arquivos de dados somente para leitura e off-line que sofreram backup"},
    {"OPTIMIZE",                  "Otimize o backup de todo um banco de dados ignorando os arquivos inalterados, tais como arquivos de dados somente para leitura e off-line que sofreram backup"},
    {"EXCLUDE_TS",                "Tablespaces Exclu\u00EDdos do Backup de Todo o Banco de Dados"},
    {"EXCLUDE_TS_INTRO",          "Preencha esta tabela com os tablespaces que voc\u00EA deseja excluir do backup de todo um banco de dados. Use o bot\u00E3o Adicionar para adicionar tablespaces a esta tabela."},
    {"EXCLUDE_TS_TIP",            "O backup desses tablespaces pode ser feito separadamente, usando o backup de tablespaces."},
    {"EDIT",                      "Editar"},
    {"BLOCK_CHANGE_ENABLE",       "Ativa o rastreamento de altera\u00E7\u00F5es de bloco para backups incrementais mais r\u00E1pidos"},
    {"BLOCK_CHANGE_FILE",         "Arquivo de Rastreamento de Altera\u00E7\u00E3o de Bloco"},
    {"BLOCK_CHANGE_FILE_TIP",     "Especifique um local e arquivo, caso contr\u00E1rio um arquivo gerenciado pelo Oracle ser\u00E1 criado na \u00E1rea do banco de dados."},

   
    {"RETENTION_POLICY",          "Pol\u00EDtica de Reten\u00E7\u00E3o"},
    {"NO_DELETE",                 "Reter Todos os Backups"},
    {"NO_DELETE_TIP",             "Voc\u00EA deve deletar manualmente quaisquer backups"},
    {"RECOVERY_WINDOW",           "Mant\u00E9m backups que s\u00E3o necess\u00E1rios para uma recupera\u00E7\u00E3o em qualquer tempo dentro do n\u00FAmero de dias especificado (recupera\u00E7\u00E3o pontual)" },
    {"RECOVERY_WINDOW_TIP",       "Janela de Recupera\u00E7\u00E3o"},
    {"DAYS",                      "Dias"},
    {"REDUNDANCY",                "Mant\u00E9m pelo menos o n\u00FAmero especificado de backups completos para cada arquivo de dados"},
    {"REDUNDANCY_TIP",            "Redund\u00E2ncia"}, 
    {"NUMBER",                    "Backups"},

    
    {"AVAILABLE_TS",              "Tablespaces Dispon\u00EDveis"},
    
    {"OVERRIDE_BACKUP_POLICY",    "Sobrepor Pol\u00EDtica de Backup"},
    {"FORCE",                     "Faz backup de todos os arquivos, inclusive os somente para leitura e off-line no backup de todo o banco de dados, mesmo que eles n\u00E3o tenham sido alterados desde o \u00FAltimo backup"},
    {"NOEXCLUDE",                 "Incluir todos os tablespaces no backup do banco de dados"},
    {"OVERRIDE_RETENTION_POLICY", "Sobrepor Pol\u00EDtica de Reten\u00E7\u00E3o"},
    {"NO_KEEP",                   "N\u00E3o sobrepor a pol\u00EDtica de reten\u00E7\u00E3o"},
    {"KEEP",                      "Manter este backup pelo n\u00FAmero de dias especificado"},
    {"KEEP_FOREVER",              "Manter este backup para sempre"},
    {"NO_POLICY",                 "Nenhuma pol\u00EDtica de backup ou reten\u00E7\u00E3o pode ser sobreposta para este backup."},

    {"UPDATE_ERR",                "Ocorreu um erro ao configurar as defini\u00E7\u00F5es de backup."},

  }; 
}
