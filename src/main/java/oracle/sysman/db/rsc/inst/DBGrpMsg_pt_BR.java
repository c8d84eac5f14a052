/*
 * Holds the Brazilian Portuguese text for a database-group page: headers, subtab names, period
 * labels, column titles and notices, each addressed by an English key. java.util.ResourceBundle
 * loads the table and serves values by key, so a key spelled differently from the caller's is not
 * found here and the lookup falls through to a less specific bundle instead.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Matched only when the locale carries both language pt and country BR; a plain pt locale searches
 * for a _pt class and never reaches this one.
 */
public class DBGrpMsg_pt_BR extends ListResourceBundle
{

  /**
   * Retorna as informações de mensagem desta classe.
   *
   * @return  Números e recursos de texto de mensagem de mensagem desta classe.
   **/
  public Object[][] getContents()
  {
    // Returns the shared static array directly. The percent signs in ARCHIVE_AREA and DUMP_AREA
    // and the {0} in MAIN_HEADER are stored as literal characters; whether any of them is
    // substituted depends on how the caller formats the text.
    return contents;
  }

  /** Recursos de mensagem desta classe **/
  static final Object[][] contents =
  {
    {"MAIN_HEADER", "Grupo de Bancos de Dados: {0}"},
    {"PCT_BOTTLENECK_HEADER", "5 Principais Bancos de Dados por Tempo de Espera (%)"},
    {"ALERT_HISTORY_HEADER", "5 Principais Bancos de Dados por Histórico de Alerta"},
    {"SHORT_PCT_BOTTLENECK_HEADER", "Tempo de Espera (%)"},
    {"SHORT_ALERT_HISTORY_HEADER", "Histórico de Alerta"},
    {"DETAIL_HEADER", "Bancos de Dados"},
    {"PERF_SUBTAB", "Home"},
    {"MAINTENANCE_SUBTAB", "Manutenção"},
    {"HOURS_2", "Últimas 2 Horas"},
    {"HOURS_24", "Últimas 24 Horas"},
    {"DAYS_7", "Últimos 7 Dias"},
    {"NAME", "Nome"},
    {"STATUS", "Disponibilidade"},
    {"ALERTS", "Alertas"},
    {"RECOMM", "Dica de Configuração"},
    {"POLICY_VIOLATIONS", "Violações de Política"},
    {"BOTTLENECK_CHART_DESC", "Este gráfico mostra bancos de dados com as maiores alterações em tempo de espera (%) durante este período."},
    {"ALERT_HIST", "Histórico de Alerta"},
    {"NO_DATA_LEGEND", "Não Há Dados"},
    {"STORAGE_ISSUES", "Problemas de Armazenamento"},
    {"PROBLEM_TBSP", "Tablespaces com Problemas"},
    {"ARCHIVE_AREA", "Área de Arquivamento:% usado"},
    {"DUMP_AREA", "Área de Dump:% usado"},
    {"SQL_ISSUES", "Problemas de SQL"},
    {"PROBLEM_SQL", "Relatório Top SQL"},
    {"CONF_RECOM", "Dica de Configuração"},
    {"RULE", "Regra"},
    {"DETECTED", "Detectado"},
    {"HARD_SOFT_CONFIG", "Resumo de Disponibilizações"},
    {"SOFT_MAINTENANCE", "Manutenção de Software"},
    {"PATCH", "Patch"},
    {"SEARCH", "Pesquisar"},
    {"COMPARE_HOSTS", "Comparar Hosts"},
    {"COMPARE_DATABASES", "Comparar Bancos de Dados"},
    {"FOUND_ON", "encontrado em"},
    {"ERROR", "Erro"},
    {"NO_RULE_FOUND", "Não foram encontradas regras"},
    {"CONFIG_TYPES", "Tipos de Config."},
    {"VIEW", "Exibir"},
    {"GO", "Ir"},
    {"NO_DATA", "Não Há Dados"},
    {"DB_SOFTWARE", "Software de Banco de Dados"},
    {"MESSAGE", "Mensagem"},
    {"DATABASES", "Bancos de Dados"},
    {"VALUE", "Valor"},
    {"ADVICE", "Dica"},
  };
}
