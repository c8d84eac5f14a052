/*
 * Supplies the Brazilian Portuguese text for the top-consumers screens as a ListResourceBundle,
 * covering service, module, action and client views, SQL trace and statistics aggregation pages,
 * and their status and error messages. The only table is the static contents array, and
 * getContents hands it to the ResourceBundle machinery, which turns it into a key-to-text map on
 * the first lookup. Callers reach it through ResourceBundle.getBundle with the base name
 * TopConsumersMsg and a pt_BR locale, then fetch strings by the upper-case keys listed below. Keys
 * missing here go on to any parent bundle in the chain, and a key found in no bundle raises
 * MissingResourceException.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus the _pt_BR suffix, because ResourceBundle.getBundle
 * finds locale variants by that naming pattern. It needs a public no-argument constructor, which
 * the implicit default constructor gives. Every key a page asks for must be present either here or
 * in a parent bundle.
 */
public class TopConsumersMsg_pt_BR extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this, normally only once per loaded bundle, and copies each pair into
   * its own lookup map. After that, lookups read the map and not this array. Each row must be a
   * two-element array with a non-null String key first. If a key appears twice, the map keeps the
   * later pair's text.
   */
  public Object[][] getContents()
  {
   // Returns the shared static array itself and not a copy, so every instance of this bundle class
   // reads the same rows.
   return contents;
  }

  /**
   * Each row is a key and its translated text. The accented letters are written as Unicode escapes
   * so that the source stays ASCII and compiles the same under any file encoding. The markers {0},
   * {1} and {2} are MessageFormat argument slots filled in order. For example,
   * VIEW_SQL_TRACE_INST_SMA formatted with service S, module M and action A names S, then M, then
   * A. SERVICE_DETAILS with argument X becomes "Serviço: X". The VIEW_SQL_TRACE_INST texts end in
   * a newline, so whatever follows them starts on a new line. Any new text that goes through
   * MessageFormat must double each apostrophe, because a single quote starts quoted literal text
   * there. None of the current texts contain one.
   */
  static final Object[][] contents ={
      /* Service Data View */

      {"SERVICE",                        "Servi\u00E7o"},
      {"MODULE",                     "M\u00F3dulo"},
      {"ACTION",                     "A\u00E7\u00E3o"},
      {"CLIENT_ID",                    "ID do Cliente"},
      {"ELAPSED_TIME_DELTA",         "Tempo Decorrido Delta (segundos)"},
      {"CPU_TIME_DELTA",                "Tempo de CPU Delta (segundos)"},
      {"PHYSICAL_IO_DELTA",             "Entrada/Sa\u00EDda F\u00EDsica para Delta (blocos)"},
      {"ELAPSED_TIME_CUMUL",          "Tempo Decorrido Cumulativo (segundos)"},
      {"CPU_TIME_CUMUL",                 "Tempo de CPU Cumulativo (segundos)"},
      {"PHYSICAL_IO_CUMUL",             "Entrada/Sa\u00EDda F\u00EDsica Cumulativa (blocos)"},
      {"ENABLE_SQL_TRACE",             "Ativar Rastreamento SQL"},
      {"DISABLE_SQL_TRACE",           "Desativar Rastreamento SQL"},
      {"ENABLE_STAT_AGGR",          "Ativar Agrega\u00E7\u00E3o"},
      {"DISABLE_STAT_AGGR",         "Desativar Agrega\u00E7\u00E3o"},
      {"VIEW_SQL_TRACE_FILE",        "Exibir Arquivo de Rastreamento SQL"},
      {"SQL_TRACE_ADMIN",             "Ativar/Desativar Rastreamento SQL"},
      {"STAT_AGGR_ADMIN",            "Ativar/Desativar Agrega\u00E7\u00E3o"},
      {"FAILED_TO_ENABLE_SQL_TRACE",   "Falha ao ativar rastreamento SQL."},
      {"FAILED_TO_DISABLE_SQL_TRACE",  "Falha ao desativar rastreamento SQL."},
      {"FAILED_TO_ENABLE_STAT_AGGR",    "Falha ao ativar agrega\u00E7\u00E3o de estat\u00EDsticas."},
      {"FAILED_TO_DISABLE_STAT_AGGR",  "Falha ao desativar agrega\u00E7\u00E3o de estat\u00EDsticas."},
      {"SQL_TRACE_ENABLED",                "Rastreamento SQL Ativado"},
      {"ENABLE_SQL_TRACE_INST",        "Ative o rastreamento SQL em todas as inst\u00E2ncias de banco de dados do cluster ou especifique uma inst\u00E2ncia para ativa\u00E7\u00E3o do rastreamento sql."},
      {"DISABLE_SQL_TRACE_INST",       "Desative o rastreamento SQL em todas as inst\u00E2ncias de banco de dados do cluster ou especifique uma inst\u00E2ncia para desativa\u00E7\u00E3o do rastreamento sql. Se o rastreamento tiver sido ativado em todas as inst\u00E2ncias, ele dever\u00E1 ser desativado em todas elas. Se o rastreamento tiver sido ativado em inst\u00E2ncias espec\u00EDficas, ele dever\u00E1 ser desativado separadamente em cada uma delas."},
      {"SWITCH_CONSUMER_GROUP",     "Alternar Grupo de Consumidores"},
      {"ACTIONS",     "A\u00E7\u00F5es"},
      {"SERVICE_DETAILS",              "Servi\u00E7o: {0}"},
      {"SM_DETAILS",              "M\u00F3dulo: {0}"},
      {"SMA_DETAILS",              "A\u00E7\u00E3o: {0}"},
      {"CLIENT_DETAILS",              "Cliente: {0}"},
      {"NAME",      "Nome"},
      {"DELTA_VAL",      "Valor do Delta"},
      {"CUMUL_VAL",      "Valor Cumulativo"},
      {"MODULE_BREAKDOWN",      "M\u00F3dulos"},
      {"ACTION_BREAKDOWN",      "A\u00E7\u00F5es"},
      {"AGGR_ENABLED",           "Agrega\u00E7\u00E3o Ativada"},

      {"WAITS" ,       "Esperas"},
      {"BINDS",        "Associa\u00E7\u00F5es"},
      {"INSTANCE_NAME",  "Inst\u00E2ncia"},

      {"MULTI_SEL_FOR_VIEW_SQL_TRACE", "Voc\u00EA s\u00F3 pode exibir um arquivo de rastreamento SQL de cada vez. Selecione um \u00FAnico item e tente novamente."},
      {"VIEW_SQL_TRACE_INST_SERV",  "A Oracle fornece uma ferramenta chamada Trace Analyzer para coletar dados de rastreamento referentes a um identificador espec\u00EDfico e produzir um \u00FAnico arquivo de sa\u00EDda. O comando para gerar o arquivo de sa\u00EDda de rastreamento para o servi\u00E7o {0} \u00E9 mostrado abaixo:\n"},
      {"VIEW_SQL_TRACE_INST_SM",  "A Oracle fornece uma ferramenta chamada Trace Analyzer para coletar dados de rastreamento referentes a um identificador espec\u00EDfico e produzir um \u00FAnico arquivo de sa\u00EDda. O comando para gerar o arquivo de sa\u00EDda de rastreamento para o servi\u00E7o {0}, m\u00F3dulo {1} \u00E9 mostrado abaixo:\n"},
      {"VIEW_SQL_TRACE_INST_SMA",  "A Oracle fornece uma ferramenta chamada Trace Analyzer para coletar dados de rastreamento referentes a um identificador espec\u00EDfico e produzir um \u00FAnico arquivo de sa\u00EDda. O comando para gerar o arquivo de sa\u00EDda de rastreamento para o servi\u00E7o {0}, m\u00F3dulo {1}, a\u00E7\u00E3o {2} \u00E9 mostrado abaixo:\n"},
      {"VIEW_SQL_TRACE_INST_CLIENT",  "A Oracle fornece uma ferramenta chamada Trace Analyzer para coletar dados de rastreamento referentes a um identificador espec\u00EDfico e produzir um \u00FAnico arquivo de sa\u00EDda. O comando para gerar o arquivo de sa\u00EDda de rastreamento para o cliente {0} \u00E9 mostrado abaixo:\n"},
      {"TKPROF_INST",                  "O arquivo de sa\u00EDda produzido pelo Trace Analyzer pode ser dif\u00EDcil de interpretar. Voc\u00EA pode usar o TKPROF para formatar os dados. O TKPROF fornece estat\u00EDsticas tabuladas para cada instru\u00E7\u00E3o SQL. Ele tamb\u00E9m pode mostrar o plano de execu\u00E7\u00E3o de cada instru\u00E7\u00E3o."},

      {"SUCCEED_TO_ENABLE_SQL_TRACE",   "O Rastreamento SQL foi ativado para os itens selecionados."},
      {"SUCCEED_TO_DISABLE_SQL_TRACE",  "O Rastreamento SQL foi desativado com sucesso para os itens selecionados."},
      {"SUCCEED_TO_ENABLE_STAT_AGGR",    "A agrega\u00E7\u00E3o de estat\u00EDsticas foi ativada com sucesso para os itens selecionados."},
      {"SUCCEED_TO_DISABLE_STAT_AGGR",  "A agrega\u00E7\u00E3o de estat\u00EDsticas foi desativada com sucesso para os itens selecionados."},


    /*Service/Module pages */
      {"SUCCEED_TO_DISABLE_STAT_AGGR",  "A agrega\u00E7\u00E3o de estat\u00EDsticas foi desativada com sucesso para os itens selecionados."},

      {"SQL_TRACE_ENABLE_SM",        "Ativar Rastreamento SQL para Servi\u00E7o/M\u00F3dulos"},

      {"SQL_TRACE_ADMIN_INST_SM",    "Abaixo apresentamos uma lista de servi\u00E7os/m\u00F3dulos ativados atualmente para o Rastreamento SQL. Para ativar o Rastreamento SQL em rela\u00E7\u00E3o a um servi\u00E7o/m\u00F3dulo que n\u00E3o esteja inclu\u00EDdo nessa lista, clique no bot\u00E3o Adicionar para adicionar esse servi\u00E7o/m\u00F3dulo ao final da lista. Para desativar o Rastreamento SQL em rela\u00E7\u00E3o a um servi\u00E7o/m\u00F3dulo que esteja ativado, selecione esse servi\u00E7o/m\u00F3dulo e clique no bot\u00E3o Deletar."},
      {"MODULE_MISSING",               "O nome do m\u00F3dulo n\u00E3o foi encontrado na linha: {0}."},
      {"DUPLICATE_SM",               "A linha: {0} tem os mesmos nomes que uma linha anterior."},
      {"SM",                    "Servi\u00E7o/M\u00F3dulo"},
      {"SMA",                   "Servi\u00E7o/M\u00F3dulo/A\u00E7\u00E3o"},
      {"CLIENT",                   "Cliente"},

      {"SQL_TRACE_ENABLE_SMA",       "Ativar Rastreamento SQL para Servi\u00E7o/M\u00F3dulo/A\u00E7\u00F5es"},

      {"SQL_TRACE_ADMIN_INST_SMA",    "Abaixo apresentamos uma lista de servi\u00E7os/m\u00F3dulos/a\u00E7\u00F5es ativados atualmente para o Rastreamento SQL. Para ativar o Rastreamento SQL em rela\u00E7\u00E3o a um servi\u00E7o/m\u00F3dulo/a\u00E7\u00E3o que n\u00E3o esteja inclu\u00EDdo nessa lista, clique no bot\u00E3o Adicionar para adicionar esse servi\u00E7o/m\u00F3dulo/a\u00E7\u00E3o ao final da lista. Para desativar o Rastreamento SQL em rela\u00E7\u00E3o a um servi\u00E7o/m\u00F3dulo/a\u00E7\u00E3o que esteja ativado, selecione esse servi\u00E7o/m\u00F3dulo/a\u00E7\u00E3o e clique no bot\u00E3o Deletar."},
      {"ACTION_MISSING",               "O nome da a\u00E7\u00E3o n\u00E3o foi encontrado na linha: {0}."},
      {"DUPLICATE_SMA",               "A linha: {0} tem os mesmos nomes que uma linha anterior."},

      {"SQL_TRACE_ENABLE_CLIENT",     "Ativar Rastreamento SQL para Clientes"},
      {"SQL_TRACE_ADMIN_INST_CLIENT", "Abaixo apresentamos uma lista de clientes ativados atualmente para o Rastreamento SQL. Para ativar o Rastreamento SQL em rela\u00E7\u00E3o a um cliente que n\u00E3o esteja inclu\u00EDdo nessa lista, clique no bot\u00E3o Adicionar para adicionar esse cliente ao final da lista. Para desativar o Rastreamento SQL em rela\u00E7\u00E3o a um cliente que esteja ativado, selecione esse cliente e clique no bot\u00E3o Deletar."},
      {"CLIENT_MISSING",               "O ID do cliente n\u00E3o foi encontrado na linha: {0}."},
      {"DUPLICATE_CLIENT",             "A linha: {0} tem o mesmo nome que uma linha anterior."},

      {"STAT_AGGR_ENABLE_SM",        "Ativar Agrega\u00E7\u00E3o de Estat\u00EDsticas para Servi\u00E7os/M\u00F3dulos"},
      {"STAT_AGGR_ADMIN_INST_SM",    "Abaixo apresentamos uma lista de servi\u00E7os/m\u00F3dulos ativados atualmente para agrega\u00E7\u00E3o de estat\u00EDsticas. Para ativar a agrega\u00E7\u00E3o de estat\u00EDsticas em rela\u00E7\u00E3o a um servi\u00E7o/m\u00F3dulo que n\u00E3o esteja inclu\u00EDdo nessa lista, clique no bot\u00E3o Adicionar para adicionar esse servi\u00E7o/m\u00F3dulo ao final da lista. Para desativar a agrega\u00E7\u00E3o de estat\u00EDsticas em rela\u00E7\u00E3o a um servi\u00E7o/m\u00F3dulo que esteja ativado, selecione esse servi\u00E7o/m\u00F3dulo e clique no bot\u00E3o Deletar."},

      {"STAT_AGGR_ENABLE_SMA",       "Ativar Agrega\u00E7\u00E3o de Estat\u00EDsticas para Servi\u00E7o/M\u00F3dulo/A\u00E7\u00F5es"},

      {"STAT_AGGR_ADMIN_INST_SMA",    "Abaixo apresentamos uma lista de servi\u00E7os/m\u00F3dulos/a\u00E7\u00F5es ativados atualmente para agrega\u00E7\u00E3o de estat\u00EDsticas. Para ativar a agrega\u00E7\u00E3o de estat\u00EDsticas em rela\u00E7\u00E3o a um servi\u00E7o/m\u00F3dulo/a\u00E7\u00E3o que n\u00E3o esteja inclu\u00EDdo nessa lista, clique no bot\u00E3o Adicionar para adicionar esse servi\u00E7o/m\u00F3dulo/a\u00E7\u00E3o ao final da lista. Para desativar a agrega\u00E7\u00E3o de estat\u00EDsticas em rela\u00E7\u00E3o a um servi\u00E7o/m\u00F3dulo/a\u00E7\u00E3o que esteja ativado, selecione esse servi\u00E7o/m\u00F3dulo/a\u00E7\u00E3o e clique no bot\u00E3o Deletar."},

      {"STAT_AGGR_ENABLE_CLIENT",       "Ativar Agrega\u00E7\u00E3o de Estat\u00EDsticas para Clientes"},
      {"STAT_AGGR_ADMIN_INST_CLIENT",   "Abaixo apresentamos uma lista de clientes ativados atualmente para agrega\u00E7\u00E3o de estat\u00EDsticas. Para ativar a agrega\u00E7\u00E3o de estat\u00EDsticas em rela\u00E7\u00E3o a um cliente que n\u00E3o esteja inclu\u00EDdo nessa lista, clique no bot\u00E3o Adicionar para adicionar esse cliente ao final da lista. Para desativar a agrega\u00E7\u00E3o de estat\u00EDsticas em rela\u00E7\u00E3o a um cliente que esteja ativado, selecione esse cliente e clique no bot\u00E3o Deletar."},

      {"ACT_PCT_5_MIN",      "Atividade (% para os \u00faltimos 5 minutos)"},
      {"ACTIVE_SMA",         "A\u00E7\u00F5es Ativas"},
      {"ENABLED_SMA",        "A\u00E7\u00F5es com Agrega\u00E7\u00E3o Ativada"},
      {"ACTIVE_SM",          "M\u00F3dulos Ativos"},
      {"ENABLED_SM",         "M\u00F3dulos com Agrega\u00E7\u00E3o Ativada"},
      {"ACTIVE_SERVICE",     "Servidores Ativos"},
      {"ENABLED_SERVICE",    "Servi\u00E7os com Agrega\u00E7\u00E3o Ativada"},
      {"ACTIVE_CLIENT",      "Clientes Ativos"},
      {"ENABLED_CLIENT",     "Clientes com Agrega\u00E7\u00E3o Ativada"},

      {"STAT_UNAVAILABLE_SERVICE",     "Os dados de estat\u00EDsticas n\u00E3o est\u00E3o dispon\u00EDveis porque a agrega\u00E7\u00E3o de estat\u00EDsticas n\u00E3o est\u00E1 ativada para o servi\u00E7o selecionado"},
      {"STAT_UNAVAILABLE_SM",     "Os dados de estat\u00EDsticas n\u00E3o est\u00E3o dispon\u00EDveis porque a agrega\u00E7\u00E3o de estat\u00EDsticas n\u00E3o est\u00E1 ativada para o m\u00F3dulo selecionado"},
      {"STAT_UNAVAILABLE_SMA",     "Os dados de estat\u00EDsticas n\u00E3o est\u00E3o dispon\u00EDveis porque a agrega\u00E7\u00E3o de estat\u00EDsticas n\u00E3o est\u00E1 ativada para a a\u00E7\u00E3o selecionada"},
      {"STAT_UNAVAILABLE_CLIENT",     "N\u00E3o h\u00E1 dados estat\u00EDsticos dispon\u00EDveis porque a agrega\u00E7\u00E3o de estat\u00EDsticas n\u00E3o est\u00E1 ativada para o cliente selecionado"},

      { "TOP_MODULES",          "Principais M\u00F3dulos" },
      { "TOP_ACTIONS",          "Principais A\u00E7\u00F5es" },
      { "TOP_MODULES_BY_SERVICE",    "Principais M\u00F3dulos (por Servi\u00E7o)" },
      { "TOP_ACTIONS_BY_MODULE_BY_SERVICE",   "Principais A\u00E7\u00F5es (por M\u00F3dulo) (por Servi\u00E7o)" },
      { "ADD_MODULE",                "Adicionar M\u00F3dulo" },
      { "ADD_ACTION",                "Adicionar A\u00E7\u00E3o" },
      { "ADD_CLIENT",                "Adicionar Cliente" },
      { "ADD_ANOTHER_ROW",           "Adicionar Outra Linha"},
      { "ADD_MODULE_TEXT",           "A adi\u00E7\u00E3o de um m\u00F3dulo \u00E0 lista abaixo far\u00E1 com que o m\u00F3dulo seja ativado para agrega\u00E7\u00E3o." },
      { "ADD_ACTION_TEXT",           "A adi\u00E7\u00E3o de um m\u00F3dulo \u00E0 lista abaixo far\u00E1 com que a a\u00E7\u00E3o seja ativada para agrega\u00E7\u00E3o." },
      { "ADD_CLIENT_TEXT",           "A adi\u00E7\u00E3o de um cliente \u00E0 lista far\u00E1 com que o cliente seja ativado para agrega\u00E7\u00E3o." },
      { "UNNAMED",          "Sem nome" },
      { "ENABLED_MODULE",        "M\u00F3dulos Ativados" },
      { "ENABLED_ACTION",        "A\u00E7\u00F5es Ativadas" },

      { "TRACE_WITH_WAIT",        "Rastreamento com Informa\u00E7\u00F5es de Espera" },
      { "TRACE_WITH_BIND",        "Rastreamento com Informa\u00E7\u00F5es de Associa\u00E7\u00F5es" },
      { "RAC_TOP_CONSUMERS",    "Principais Consumidores do Banco de Dados do Cluster" },
      { "ACTIVE_MODULE",           "M\u00F3dulos Ativos" },
      { "ACTIVE_ACTION",           "A\u00E7\u00F5es Ativas" },
      { "NO_SERVICES_FOUND",           "N\u00E3o Foram Encontrados Servi\u00E7os" },
      { "NO_MODULES_FOUND",           "N\u00E3o H\u00E1 M\u00F3dulos" },
      { "NO_ACTIONS_FOUND",           "N\u00E3o H\u00E1 A\u00E7\u00F5es" },
      { "NO_CLIENTS_FOUND",           "N\u00E3o H\u00E1 Clientes" },
      { "RAC_RUNNING_INSTANCE_LIST_SERVICE",    "Executando Inst\u00E2ncias que Atendem a este Servi\u00E7o" },
      { "RAC_RUNNING_INSTANCE_LIST_MODULE",     "Executando Inst\u00E2ncias que Servem este M\u00F3dulo" },
    };
}
