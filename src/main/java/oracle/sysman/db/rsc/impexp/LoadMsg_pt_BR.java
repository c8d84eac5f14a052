/*
 * Supplies the Brazilian Portuguese wording for a data-load wizard: page titles, field labels,
 * explanations of the three load methods, option hints, and validation and job-submission
 * messages. ResourceBundle.getBundle picks this class when the requested locale is pt_BR, matching
 * the _pt_BR suffix on the shared base name. ListResourceBundle then reads the pairs from
 * getContents into its own key map, and getString(key) returns the matching text. The only state
 * is the static table below, so lookups hold no per-call state and the order of rows does not
 * affect which text is returned.
 */
package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents has to be written. Lookup, key enumeration
 * and fallback to a parent bundle for keys missing here all come from the JDK class. A key missing
 * from this class and from every parent makes getString throw MissingResourceException rather than
 * return null.
 */
public class LoadMsg_pt_BR extends ListResourceBundle
{
    /**
     * Returns the static array itself rather than a copy, so every caller sees the same rows.
     * ListResourceBundle turns these rows into its key map, so later changes to the array are not
     * guaranteed to reach lookups.
     */
    public Object[][] getContents() { return contents; }

    /**
     * Each row is a pair: element 0 is the lookup key and element 1 is the displayed text. Keys
     * are case-sensitive and must match, character for character, the identifiers the wizard asks
     * for; the Simplified Chinese bundle uses the same keys. Every value is a String, so
     * getString's cast succeeds for each key. Literals split with + join into one string, so
     * spacing at each join decides the final wording. ERROR_SUBMIT_FAILURE_TITLE and
     * ERROR_SUBMIT_SUCCESS_TITLE each appear twice with identical text. The later row replaces the
     * earlier one in the lookup map, so the text shown is unchanged, but an edit must touch both
     * rows to take effect.
     */
    static final Object [][] contents = {
    { "TITLE_INTRO",      "Carregar Dados: Introdução" },

    { "TITLE_CONTROL_FILE", "Carregar Dados: Arquivo de Controle" },


    { "TITLE_DATA_FILE",      "Carregar Dados: Arquivo de Dados" },

    { "TITLE_LOAD_METHOD",      "Carregar Dados: Método de Carga" },

    { "TITLE_OPTIONS",      "Carregar Dados: Opções" },

    { "TITLE_SCHEDULE",      "Carregar Dados: Programar" },
    { "TITLE_SUMMARY",      "Carregar Dados: Verificação" },



    { "CONTROL_FILE", "Arquivo de Controle" },



    { "DATA_FILE", "Arquivo de Dados" },
    { "LOAD_METHOD", "Método de Carga" },
    { "LOAD", "Carregar" },



    { "INTRO_TEXT",
            "O Assistente de Carga de Dados vai ajudá-lo a carregar dados de arquivos " +
            "externos para um banco de dados Oracle, com base nas instruções do arquivo " +
            "de controle especificado." },

    { "CONTROL_FILE_IS_USED",
            "Um arquivo de controle é usado para descrever o que será carregado e de que " +
            "forma. Especifique o nome e o caminho completo do arquivo de controle na " +
            "máquina do servidor de banco de dados." },
    { "CONTROL_FILE_ERROR", "Um arquivo de controle deve ser especificado." },
    { "FILE_DOES_NOT_EXIST_ERROR", "O arquivo não existe." },

    { "HOW_SPECIFY_DATA_FILE", "Como gostaria de especificar o arquivo que contém os dados?"},
    { "DATA_FILE_FULL_PATH", "Informe o caminho completo e o nome na máquina servidora do banco de dados"},
    { "DATA_FILE_IN_CONTROL_FILE", "O arquivo de dados é especificado no arquivo de controle"},
    { "DATA_FILE_ERROR", "Um arquivo de dados deve ser especificado."},

    { "CONVENTIONAL_PATH", "Caminho Convencional"},
    { "DIRECT_PATH", "Caminho Direto (mais rápido)"},
    { "PARALLEL_DIRECT_PATH", "Caminho Direto Paralelo (o mais rápido)"},

    { "LOAD_CONVENTIONAL_PATH",
       "Executa instruções SQL INSERT para carregar dados em tabelas do banco de dados. " +
       "Utilize esta opção se nenhuma das opções abaixo for apropriada."},

    { "LOAD_DIRECT_PATH",
       "Formata blocos de dados e efetua sua gravação diretamente nos arquivos do banco de dados. " +
       "Não há gravação em tabelas clusterizadas. Não há outras gravações em andamento " +
       "em tabelas de destino. Não há código SQL no arquivo de controle."},

   { "LOAD_PARALLEL_DIRECT_PATH",
       "Grava dados na mesma tabela ou na mesma tabela de partição em sessões concorrentes. " +
       "Os dados só são acrescentados. Gatilhos e restrições são desativados. Sem manutenção " +
       "de índices. "},

   { "ROW_SKIPPING", "Omissão de Linhas" },

    { "RECORDS_TO_BE_SKIPPED", "Ignorar Linhas Iniciais" },
    { "RECORDS_TO_BE_SKIPPED_LABEL", "Números de Linhas a Serem Ignoradas" },
    { "LIMIT_RECORDS", "Limitar Número de Linhas a Serem Carregadas" },
    { "LIMIT_RECORDS_LABEL", "Número de Linhas a Serem Carregadas" },

    { "LOAD_TERMINATION", "Término da Carga" },
    { "MAX_INSERT_ERRORS", "Número Máximo de Erros de Inserção para o Término da Carga" },
    { "MAX_INSERT_ERRORS_HINT", "A carga será encerrada se for excedida." },
    { "LIMIT_DISCARD_RECORDS", "Limitar Número Máximo de Registros de Descarte para o Término da Carga" },
    { "LIMIT_DISCARD_RECORDS_LABEL", "Máximo Para Descarte de Registros"},

    { "INDEXES", "Índices"},
    { "ALLOW_UNUSABLE_INDEXES", "Permitir índices ou partições de " +
                                "índice não utilizáveis"},
    { "SKIP_INDEX_MAINTENANCE", "Ignorar manutenção de índice para carga de caminho direto"},

    { "ROWS_PER_COMMIT", "Número de Linhas por Commit" },
    { "MAX_SIZE_BIND_ARRAY", "Tamanho Máximo do Array de Bind (KB)" },
    { "MAX_SIZE_READ_BUFFER", "Tamanho Máximo do Buffer de Leitura (KB)" },

    { "OPTIONAL_FILES", "Arquivos Opcionais"},
    { "GENERATE_BAD_FILE", "Gerar arquivo para armazenamento de registros " +
                          "inválidos contendo erros"},
    { "GENERATE_DISCARD_FILE", "Gerar arquivo de descarte para armazenar " +
                               "registros rejeitados e não inseridos"},
    { "GENERATE_LOG_FILE", "Gerar arquivo de log para armazenar informações de log"},
    { "OVERWRITE_DEFAULT_DATA_FILE", "Sobregravar arquivo de dados default para "+
                                     "segmentos temporários."},

    { "BAD_FILE", "Arquivo de Erros"},
    { "DISCARD_FILE", "Arquivo de Descarte"},
    { "DATABASE_FILE", "Arquivo de Banco de Dados"},


    { "JOB_TEXT",
            "Especifique um nome e uma descrição para o job de carga de dados. " +
            "Especifique uma data para iniciar o job."},



    { "SUMMARY_PARAMETERS", "Carregar Parâmetros de Dados"},

    { "ERROR_SUBMIT_FAILURE_TITLE", "Submissão de Carga de Dados Falhou" },
    { "ERROR_SUBMIT_SUCCESS_TITLE", "Submissão de Carga de Dados Bem-Sucedida"},
    { "ERROR_SUBMIT_SUCCESS_TEXT", "O job de carga de dados foi submetido com " +
                                   "sucesso"},

    { "BAD_FILE_ERROR" , "Um arquivo de erros deve ser especificado."},
    { "DISCARD_FILE_ERROR" , "Um arquivo de descarte deve ser especificado."},
    { "DATABASE_FILE_ERROR", "Um arquivo de banco de dados deve ser especificado."},

    { "ERROR_SUBMIT_FAILURE_TITLE", "Submissão de Carga de Dados Falhou" },
    { "ERROR_SUBMIT_SUCCESS_TITLE", "Submissão de Carga de Dados Bem-Sucedida"},

    { "INVALID_LOAD_LOAD_TYPE_ERR"                   , "Método de carga inválido especificado."},
    { "INVALID_LOAD_ROWS_ERR"                        , "Falha ao definir tamanho de linhas para Carga. Tamanho de linhas inválido especificado."},
    { "INVALID_LOAD_BINDSIZE_ERR"                    , "Falha ao definir tamanho de bind para Carga. Tamanho de bind inválido especificado."},
    { "INVALID_LOAD_READSIZE_ERR"                    , "Falha ao definir tamanho de leitura para Carga. Tamanho de leitura inválido especificado."},
    { "INVALID_LOAD_CONTROL_FILE_PARAMETERFILE_ERR"  , "Falha ao gerar arquivo de parâmetros para Carga. Arquivo de controle inválido especificado."},

    { "NO_EXECUTE_PERMISSION"                        , "Usuário não tem permissão para fazer uma Carga."},
    };
}
