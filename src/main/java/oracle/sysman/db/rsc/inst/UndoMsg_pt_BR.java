/*
 * Supplies the Brazilian Portuguese text for the undo management and undo advisor screens as a
 * fixed table of key and message pairs. ResourceBundle.getBundle picks this class by its _pt_BR
 * suffix when that locale is asked for, and ListResourceBundle then calls getContents to build its
 * lookup, so callers only ever fetch values by key. Several values hold numbered placeholders such
 * as {0} and {1} for callers to fill in. Long messages are split across literals joined with +,
 * which the compiler folds into one constant, so each fragment must keep its trailing space, as in
 * "para suportar " + "os recursos".
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Holds no state beyond the static table below; lookup, key listing and fallback all come from
 * ListResourceBundle. A key missing here is searched for in any parent bundle that getBundle
 * chained from a less specific locale, and if none has it, getString throws
 * MissingResourceException.
 */
public class UndoMsg_pt_BR extends ListResourceBundle
{
    /**
     * Returns the same static array on every call instead of building a new one.
     * ListResourceBundle builds its key lookup from this array, so a value is found by its key and
     * not by its row position, which holds because each key below appears only once.
     */
    public Object[][] getContents()
    {
      return contents;
    }
    /**
     * Each row pairs a String key with its message, and neither may be null. Keys must match
     * exactly, case included, the ones callers and the other locale bundles use. Values with {n}
     * are patterns: passing UNDO_TOOLTIP_FMT_AVG through java.text.MessageFormat with 30 and 250
     * fills {0} with 30 and {1} with 250, giving the retention and then the size in MB.
     * MessageFormat reads a single quote as a quoting mark, so a literal quote in a value it
     * formats must be doubled. RETENTION_INPUT_TOO_LARGE quotes Integer.MAX_VALUE with dot
     * grouping.
     */
    static final Object[][] contents = {
            { "UNDO_CHART_TITLE",            "Informativo de Undo"},
            { "UNDO_HIGH_CURVE_LEGEND",      "Espa\u00E7o necess\u00E1rio com base em uma taxa m\u00E1xima de gera\u00E7\u00E3o de undo" },
            { "UNDO_AVG_CURVE_LEGEND",       "Espa\u00E7o necess\u00E1rio com base em uma taxa m\u00E9dia de gera\u00E7\u00E3o de undo"},
            { "UNDO_HIGHLTPT_LEGEND",        "Nova defini\u00E7\u00E3o de reten\u00E7\u00E3o de undo"},
            { "ADVICETIP",   "Voc\u00EA pode clicar nas linhas do gr\u00E1fico para definir o novo valor."},
            { "SMU_SM_UNDO",                 "Autom\u00E1tico"},
            { "SMU_RBS_UNDO",                "Manual"},
            { "UNDO_TOOLTIP_FMT_AVG",
               "Se voc\u00EA definir a Reten\u00E7\u00E3o de Undo como {0}, o espa\u00E7o m\u00E9dio de undo necess\u00E1rio ser\u00E1 {1} MB"},
            { "UNDO_TOOLTIP_FMT_MAX",
               "Se voc\u00EA definir a Reten\u00E7\u00E3o de Undo como {0}, o espa\u00E7o m\u00E1ximo de undo necess\u00E1rio ser\u00E1 {1} MB"},
            { "UNDO_SECONDS",                "segundos"},
            { "UNDO_MINUTES",                "minutos"},
            { "UNDO_HOURS",                  "horas"},
            { "UNDO_DAYS",                   "dias"},
            { "UNDO_XAXIS_TITLE",            "Reten\u00E7\u00E3o de Undo ({0})"},
            { "UNDO_YAXIS_TITLE",            "Espa\u00E7o Necess\u00E1rio (MB)"},
            { "UNIT",                        "MB"},
            { "UNDO_MGMT",                   "Gerenciamento de Undo"},
            { "AUTO_UNDO_MGMT",              "Gerenciamento Autom\u00E1tico de Undo"},
            { "RBU_UNDO_MGMT",               "Modo manual"},
            { "CURR_UNDO_TBS",               "Tablespace de Undo"},
            { "CURR_UNDO_TBS_SIZE",          "Tamanho do Tablespace de Undo (MB)"},
            { "CURR_UNDO_RET",               "Nova Reten\u00E7\u00E3o de Undo"},
            { "CURRENT_UNDO_SETTINGS",       "Defini\u00E7\u00F5es de Undo Atuais"},
            { "UNDO_GENERATION_RATE",        "Taxa de Gera\u00E7\u00E3o de Undo"},
            { "MAX_UNDO_RATE",               "M\u00E1ximo (KB/minuto)"},
            { "AVG_UNDO_RATE",               "M\u00E9dia (KB/minuto)"},
            { "RATE",                        "KB/minuto"},
            { "NOT_ENOUGH_WARNING",
                 "O tamanho do tablespace de undo atual \u00E9 menor que o tamanho sugerido para suportar a reten\u00E7\u00E3o atual."},
            { "SUCCESS_MSG_NOINCR",
      "A reten\u00E7\u00E3o de undo foi definida como {0} {1}. O tablespace de undo atual \u00E9 {2}."},
            { "SUCCESS_MSG",
 "A reten\u00E7\u00E3o de undo foi definida como {0} {1}. Aumente o tamanho do tablespace de undo {2} para {3} MB para suportar a nova reten\u00E7\u00E3o."},
            { "UNDO_SPACE_REQUIRED",         "Tablespace de Undo Necess\u00E1rio (MB)"},
            { "UNDO_ERROR",                  "Informativo de Undo: Erro"},
            { "NO",                          "N\u00E3o"},
            { "YES",                         "Sim"},
            { "OFF",                         "Desativado"},
            { "ON",                          "Ativado"},
            { "GO",                          "Ir"},
            { "BYTES",                       "Bytes"},
      { "TIME_INTERVAL",               "Per\u00EDodo de An\u00E1lise Selecionado"},
      { "CHANGE_TIME_INTERVAL",        "Per\u00EDodo da An\u00E1lise"},
      { "OK",                          "OK"},
      { "CANCEL",                      "Cancelar"},
      { "BACK",                        "Voltar"},
      { "ERROR",                       "Gerenciamento de Undo: Erro"},
      { "UPDATE_GRAPH",                "Atualizar Gr\u00E1fico"},
      { "UPDATE_ANALYSIS_GRAPH",       "Atualizar An\u00E1lise e Gr\u00E1fico"},
      { "UPDATE_GRAPH_ANALYSIS",       "Atualizar An\u00E1lise"},
      { "DISABLED",                    "Desativado"},
      { "ENABLED",                     "Ativado"},
      { "ENABLE",                      "Ativar"},
      { "ENABLE_AUTO_TUNE",            "Ativar Reten\u00E7\u00E3o Autom\u00E1tica de Undo"},
      { "OEMTITLE",                    "Oracle Enterprise Manager - "},
      { "HIGHLIGHT_OUT_RANGE",
        "A reten\u00E7\u00E3o de undo especificada n\u00E3o est\u00E1 na faixa do gr\u00E1fico" }, 
      { "NON_SVRMGMT_INSTRUCTION",
      "A inst\u00E2ncia selecionada n\u00E3o cont\u00E9m o pacote DBMS_UNDO_ADV para suportar "+ 
"os recursos de Gerenciamento de Undo 10i.  Ou a inst\u00E2ncia n\u00E3o "+
"est\u00E1 dispon\u00EDvel para ser gerenciada pelo Enterprise Manager. "+
"Verifique a inst\u00E2ncia selecionada." }, 
        { "RBU_MIGRATION_INSTRUCTION",   
      "No momento, a inst\u00E2ncia est\u00E1 configurada no modo de Gerenciamento Manual de "+
"Undo. A Oracle recomenda a migra\u00E7\u00E3o para o modo de Gerenciamento "+
"Autom\u00E1tico de Undo. Para migrar, crie um Tablespace de Undo com pelo menos "+
"{0}, adicione o par\u00E2metro de inicializa\u00E7\u00E3o {1} ao arquivo init.ora e, "+
"em seguida, reinicie o banco de dados."}, 
      { "NO_ITEMS_FOUND",                 "(Nenhum item encontrado)"}, 
      { "UNDO_MANAGEMENT",        "Gerenciamento de Undo"},
      { "USAGE",                          "Atividade do Sistema e Uso de Tablespace"},
      { "CONFIGURATION",                  "Configura\u00E7\u00E3o"},
      { "RECOMMENDATION",                 "Recomenda\u00E7\u00F5es"},
      { "TURN_AUTO_TUNING_ON",            "Ativar a Reten\u00E7\u00E3o Autom\u00E1tica de Undo"},
      { "APPLY_RECOMMENDATION",           "Aplicar Recomenda\u00E7\u00F5es"},
      { "EDIT_TABLESPACE",                "Editar Tablespace de Undo"},
      { "ONLINE_TABLESPACE",              "Tablespace de Undo On-line"},
      { "TABLESPACE_NAME",                "Tablespace de Undo"},
      { "TABLESPACE_SIZE",                "Tamanho (MB)"},
      { "AUTO_EXTENSIBLE",                "Expans\u00EDvel Automaticamente"},
      { "UNDO_RETENTION_TUNNING",         "Reten\u00E7\u00E3o Autom\u00E1tica de Undo"},
      { "UNDO_RETENTION",                 "Reten\u00E7\u00E3o de Undo (minutos)"},
      { "UNDO_RETENTION_GUARANTEE",       "Garantia de Reten\u00E7\u00E3o de Undo"},
      { "LONGEST_RUNNING_QUERY",          "Consulta com Execu\u00E7\u00E3o Mais Longa ({0})"},
      { "TURN_ON",                        "Ativar"},
      { "AUTO_TUNED_BY_SYSTEM",           "Autom\u00E1tico"},
      { "CONFIRMATION",                   "Tem certeza de que deseja ativar a Reten\u00E7\u00E3o Autom\u00E1tica de Undo?"},
      { "CONFIRMATION_TEXT",              
      "Se voc\u00EA ativar a reten\u00E7\u00E3o autom\u00E1tica de undo, o sistema ajustar\u00E1 automaticamente a reten\u00E7\u00E3o de undo. Quando a Reten\u00E7\u00E3o Autom\u00E1tica de Undo estiver ativada, ela poder\u00E1 ser desativada com a utiliza\u00E7\u00E3o do Supervisor de Undo para definir explicitamente uma reten\u00E7\u00E3o de undo."},
      { "CHANGE_TABLESPACE",              "Alterar Tablespace"},
      { "CHANGE_TABLESPACE_TITLE",        "Alterar Tablespace de Undo"},
      { "SEARCH_INSTRUCTION",             
      "Para localizar um tablespace de undo espec\u00EDfico, informe uma "+
"palavra no campo de texto e, em seguida, clique no bot\u00E3o \"Ir\". Para ver "+
"uma lista de todos os tablespaces de undo, remova o conte\u00FAdo do "+
"campo de pesquisa e clique no bot\u00E3o \"Ir\"."},  
      { "SEARCH_TABLESPACE",              "Pesquisar Tablespace de Undo"},
      { "COL_TABLESPACE",                 "Tablespace de Undo"},
      { "COL_STATUS",                     "Status"},
      { "COL_EXT_MGMT",                   "Gerenciamento de Extens\u00F5es"},
      { "COL_SIZE",                       "Tamanho (MB)"},
      { "CUR_TABLESPACE_NAME",            "Tablespace de Undo Atual"},
      { "CUR_TABLESPACE_SIZE",            "Tamanho do Tablespace (MB)"},
      { "TABLESPACE_SWITCHED",            "O Tablespace de Undo foi alterado de {0} para {1}."},
      { "TABLESPACE_NOT_SWITCHED",        
      "O Tablespace de Undo n\u00E3o foi alterado. {0} permanece como "+
      "tablespace de undo atual."},
      { "USAGE_DETAILS",                  "Detalhes do Uso"},
      { "CHART_TITLE",                    "Taxa de Gera\u00E7\u00E3o de Undo e Uso de Tablespace"},
      { "X_AXIS_LABEL",                   "Hora"},
      { "Y_AXIS_LABEL_RATE",              "Taxa de Gera\u00E7\u00E3o de Undo (KB/segundo)"},
      { "Y_AXIS_LABEL_SIZE",              "Tamanho do Tablespace de Undo em MB"},
      { "TBS_SYSTEM",                     "Usado pelo Sistema"},
      { "TBS_FREE",                       "Livre e Expirado"},
      { "TBS_UNEXPIRED",                  "N\u00E3o expirado"},
      { "TBS_ACTIVE",                     "Ativo"},
      { "RECOMMENDATION_INSTRUCTION",   
      "Escolha o per\u00EDodo que melhor representa a atividade do sistema "+
      "para obter as recomenda\u00E7\u00F5es referentes \u00E0 dura\u00E7\u00E3o de "+
      "reten\u00E7\u00E3o de undo e ao tamanho do tablespace de undo."},
      { "ANALYSIS",                       "An\u00E1lise"},
      { "ANALYSIS_INSTRUCTION",           
      "As recomenda\u00E7\u00F5es se baseiam na atividade do sistema e no uso "+
      "do tablespace de undo para o per\u00EDodo de an\u00E1lise selecionado."},  
      { "ANALYSIS_INSTRUCTION_NO_RECOMM", 
            "Nenhuma recomenda\u00E7\u00E3o se baseia na an\u00E1lise do per\u00EDodo selecionado."},
      { "ANALYSIS_INSTRUCTION_TBS_ONLY",  
            "Para garantir que a reten\u00E7\u00E3o de undo atual possa ser "+
            "satisfeita, edite o tablespace de undo {0} para as "+
            "recomenda\u00E7\u00F5es mostradas abaixo."},
      { "ANALYSIS_INSTRUCTION_RETENTION_ONLY",
            "Utilize 'Aplicar Recomenda\u00E7\u00F5es' para definir " +
            "automaticamente a reten\u00E7\u00E3o de undo recomendada " +
            "mostrada abaixo. Se o tablespace for muito pequeno para a " +
            "reten\u00E7\u00E3o de Undo recomendada, voc\u00EA ser\u00E1 " +
            "aconselhado a aumentar o tamanho do tablespace."},  
      { "ANALYSIS_INSTRUCTION_RETENTION_TBS", 
            "Utilize \"Aplicar Recomenda\u00E7\u00F5es\" para definir " +
            "automaticamente a reten\u00E7\u00E3o de undo recomendada. "+
         "Para garantir que a reten\u00E7\u00E3o de undo atual possa ser " +
         "satisfeita, edite o tablespace de undo {0} para as "+
         "recomenda\u00E7\u00F5es mostradas abaixo."},  
      { "ANALYSIS_INSTRUCTION_ONLINE_TBS",
            "As recomenda\u00E7\u00F5es a seguir se baseiam na an\u00E1lise do per\u00EDodo selecionado."},
      { "POTENTIAL_PROBLEMS",             "Poss\u00EDveis Problemas"},
      { "RECOMMENDED_ACTION",             "Recomenda\u00E7\u00F5es"},
      { "RECOMMENDATION_RATIONALE",       "Motivo"},
      { "NO_PROBLEM_FOUND",               "Nenhum Problema Encontrado"},
      { "NO_RECOMMENDATION",              "N\u00E3o H\u00E1 Recomenda\u00E7\u00E3o"},
      { "SHOW_DETAILS",                   "Mostrar Gr\u00E1fico"},
      { "HIDE_DETAILS",                   "Ocultar Gr\u00E1fico"},
      { "AVG_UNDO_GEN_RATE",              "Taxa M\u00E9dia de Gera\u00E7\u00E3o de Undo (KB/minuto)"},
      { "MAX_UNDO_GEN_RATE",              "Taxa M\u00E1xima de Gera\u00E7\u00E3o de Undo (KB/minuto)"},
      { "UNDO_ADVISOR",                   "Supervisor de Undo"},
      { "ADVISOR_INSTRUCTION",            
      "Utilize esta p\u00E1gina para avaliar o impacto de uma nova "+
      "defini\u00E7\u00E3o de reten\u00E7\u00E3o de undo. Voc\u00EA pode "+
      "alterar o Per\u00EDodo de An\u00E1lise para ver outros resultados "+
      "anal\u00EDticos e recomenda\u00E7\u00F5es com base na atividade do "+
      "sistema para esse per\u00EDodo. Voc\u00EA tamb\u00E9m pode "+
      "aplicar as defini\u00E7\u00F5es de reten\u00E7\u00E3o de undo novas "+
      "ou recomendadas."},
      { "ADVISOR_INSTRUCTION_AUTO_TUNE",  
      "Como a Reten\u00E7\u00E3o Autom\u00E1tica de Undo est\u00E1 "+
      "ativada, a reten\u00E7\u00E3o de undo ser\u00E1 definida "+
      "automaticamente pelo sistema. Voc\u00EA pode desativar a Reten\u00E7\u00E3o "+
      "Autom\u00E1tica de Undo definindo uma Nova Reten\u00E7\u00E3o de Undo "+
      "expl\u00EDcita abaixo e clicando em Aplicar. Utilize esta p\u00E1gina "+
      "para avaliar o impacto de uma nova defini\u00E7\u00E3o de reten\u00E7\u00E3o "+
      "de undo. Voc\u00EA pode alterar o Per\u00EDodo de An\u00E1lise para ver "+
      "outros resultados anal\u00EDticos e recomenda\u00E7\u00F5es com base "+
      "na atividade do sistema para esse per\u00EDodo."},
      { "SET_RETENTION",                  "Definir Reten\u00E7\u00E3o de Undo"},
      { "ADVISOR_HEADER",                 "Supervisor"},
      { "ANALYSIS_HEADER",                "An\u00E1lise"},
      { "RECOMMENDATION_HEADER",          "Recomenda\u00E7\u00F5es"},
      { "TBS_RETENTION_GRAPH_HEADER",     
      "Tamanho do Tablespace Necess\u00E1rio por Tempo da "+
      "Reten\u00E7\u00E3o de Undo"},
      { "NEW_UNDO_RETENTION",             "Nova Reten\u00E7\u00E3o de Undo"},
      { "NEW_UNDO_SIZE",                  
      "Tamanho do Tablespace Necess\u00E1rio para a Nova Reten\u00E7\u00E3o "+
      "de Undo (MB)"},
      { "REQUIRED_UNDO_SIZE_CURR_RETENTION",
      "Tamanho do Tablespace Necess\u00E1rio para a Reten\u00E7\u00E3o de Undo "+
      "Atual (MB)"},
      { "POSSIBLE_UNDO_RETENTION",        
      "Reten\u00E7\u00E3o de Undo M\u00E1xima para o Tablespace "+
      "Atual ({0})" },
      { "UNDO_RETENTION_SECOND",          
      "Reten\u00E7\u00E3o de Undo (segundos)" },
      { "UNDO_RETENTION_MINUTE",          
      "Reten\u00E7\u00E3o de Undo (minutos)" },
      { "UNDO_RETENTION_HOUR",            
      "Reten\u00E7\u00E3o de Undo (horas)" },
      { "UNDO_RETENTION_DAY",             
      "Reten\u00E7\u00E3o de Undo (dias)" },
      { "UNDO_RETENTION_NO_UNIT",         "Reten\u00E7\u00E3o de Undo" },
      { "REQUIRED_UNDO_SIZE",             
      "Tamanho do Tablespace Necess\u00E1rio (MB)"},
      { "CURRENT_UNDO_RETENTION",         
      "Reten\u00E7\u00E3o de Undo Atual ({0})" },
      { "CURRENT_UNDO_SIZE",              
      "Tamanho do Tablespace de Undo Atual (MB)" },
      { "REQUIRED_UNDO_RETENTION",
      "Reten\u00E7\u00E3o de Undo para Impedir um Erro de \"Snapshot Muito "+
      "Antigo\" ({0})" },
      { "NEW_UNDO_RETENTION_MINUTE",      "Nova Reten\u00E7\u00E3o de Undo (minutos)"},
      { "RETENTION_INPUT_TOO_LARGE",
      "A reten\u00E7\u00E3o de undo informada \u00E9 muito longa. "+
      "A reten\u00E7\u00E3o de undo mais longa suportada \u00E9 de 2.147.483.647 "+
      "segundos (maior n\u00FAmero inteiro)." },
      {"RETENTION_FORMAT_ERROR",          
      "O n\u00FAmero de reten\u00E7\u00E3o de undo informado n\u00E3o est\u00E1 "+
      "em um formato suportado. A reten\u00E7\u00E3o de undo dever\u00E1 ser um "+
      "n\u00FAmero inteiro n\u00E3o negativo." },
      { "RECOMMENDED_UNDO_RETENTION",      
      "Reten\u00E7\u00E3o de Undo ({0})"},
      {"RETENTION_EMPTY",                  
      "Nenhuma reten\u00E7\u00E3o de undo foi informada."},
      {"RETENTION_NEGATIVE",              
      "A reten\u00E7\u00E3o de undo informada \u00E9 negativa. A "+
      "reten\u00E7\u00E3o de undo deve ser um n\u00FAmero inteiro n\u00E3o negativo."},
      { "UNDO_CURVE_LEGEND", 
      "O espa\u00E7o necess\u00E1rio para a reten\u00E7\u00E3o de undo especificada"},
      {"X_CURRENT_RETENTION",             "Reten\u00E7\u00E3o de undo atual"},
      {"X_POSSIBLE_RETENTION",            
      "Reten\u00E7\u00E3o de undo poss\u00EDvel para o tamanho do "+
      "tablespace atual"}, 
      {"X_RECOMMENDED_RETENTION",         
      "Reten\u00E7\u00E3o de undo recomendada com base na consulta de "+
      "execu\u00E7\u00E3o mais longa"}, 
      { "Y_SPACE_REQUIRED",               "Taxa de undo nos blocos por segundo"}, 
      { "ANNOTATION_CURRENT",             "Atual" }, 
      { "ANNOTATION_RECOMMENDED",         "Recomendado" }, 
      {"ANNOTATION_MAXIMUM",              "M\u00E1ximo para Tablespace" }, 
      {"ANNOTATION_NEW",                  "Novo" }, 
      { "UNDO_ADVISOR_GRAPH_TIP",      
      "Ao clicar em um ponto do gr\u00E1fico, voc\u00EA "+
      "atualizar\u00E1 o campo Nova Reten\u00E7\u00E3o de Undo."},
      { "INTERVAL_INFO",                  
      "Escolha o per\u00EDodo que melhor representa a atividade do sistema"},
      { "LAST_SEVEN_DAYS",                 "\u00DAltimos Sete Dias"},
      { "LAST_ONE_DAY",                    "\u00DAltimo Dia"},
      { "LAST_ONE_HOUR",                   "\u00DAltima Hora"},
      { "CUSTOMIZE_INTERVAL",              "Personalizar Per\u00EDodo"},
      { "INTERVAL_STARTS",                 "Per\u00EDodo Come\u00E7a"},
      { "INTERVAL_ENDS",                   "Per\u00EDodo Termina"},
      { "INVALID_INTERVAL",                "Gerenciamento de Undo: "+
                                           "Per\u00EDodo Inv\u00E1lido"},
      { "INTERVAL_RULE",                   "O final do per\u00EDodo dever\u00E1 "+
                                           "ser posterior ao in\u00EDcio do per\u00EDodo"},
      { "AUTOTUNED_RETENTION",             "Reten\u00E7\u00E3o de Undo Ajustada "+
                              "Automaticamente" },
      { "LOW_THRESHOLD_RETENTION",         "Reten\u00E7\u00E3o de Undo de Limite "+
                              "Inferior" },
      { "TRIAL_RETENTION",                 "Reten\u00E7\u00E3o de Undo "+
                              "Experimental" },
      { "BEST_RETENTION",                  "Melhor Reten\u00E7\u00E3o de "+
                              "Undo Poss\u00EDvel" },
      { "CEILING_RETENTION",               "Teto de Reten\u00E7\u00E3o de Undo "+
                              "Ajustado Automaticamente" }, 
      { "FLOOR_RETENTION",                 "Piso de Reten\u00E7\u00E3o de Undo "+
                              "Ajustado Automaticamente" }, 
      { "MAXIMUM_RETENTION",               "M\u00E1ximo de Reten\u00E7\u00E3o "+
                              "de Undo Poss\u00EDvel" }, 
      { "RETENTION_INSTRUCTION",
        "A reten\u00E7\u00E3o de Undo \u00E9 ajustada automaticamente pelo "+
        "sistema para a conclus\u00E3o com sucesso de consultas de longa "+
        "execu\u00E7\u00E3o. A reten\u00E7\u00E3o de Undo n\u00E3o \u00E9 ajustada "+
        "abaixo do valor de limite inferior especificado no par\u00E2metro "+
        "undo_retention pelo usu\u00E1rio. Use esta p\u00E1gina para avaliar "+
        "o tamanho do tablespace do undo para uma nova configura\u00E7\u00E3o de "+
        "reten\u00E7\u00E3o de undo e para definir o valor de limite inferior da "+
        "reten\u00E7\u00E3o de undo. Voc\u00EA pode alterar o Per\u00EDodo da "+
        "An\u00E1lise para ver outros resultados anal\u00EDticos e "+
                             "recomenda\u00E7\u00F5es com base na atividade do "+
                             "sistema naquele per\u00EDodo."},
     { "NO_UNDO_TABLESPACE",               
                             "\u00C9 necess\u00E1rio um Tablespace de Undo "+
                             "on-line para que o banco de dados opere no modo "+
                             "Gerenciamento Autom\u00E1tico de Undo. Clique em "+
                             "'Tablespace de Undo On-line' para colocar o "+
                             "Tablespace de Undo on-line caso esteja off-line "+
                             "e, em seguida, use 'Alterar Tablespace' para "+
                             "selecionar um Tablespace de Undo." },
     { "NO_DATA_AVAILABLE",   
                             "Os dados necess\u00E1rios para a an\u00E1lise "+
                             "n\u00E3o est\u00E3o dispon\u00EDveis no servidor "+
                             "de banco de dados durante o per\u00EDodo selecionado." },
     { "RELATED_LINK", "V\u00EDnculo Relacionado" },
     { "MAXIMUM_EXTENSIBLE_TABLESPACE", "Tamanho M\u00E1ximo do Tablespace de " +
                             "Undo Extens\u00EDvel (MB)" }
    };
}
