/*
 * Holds the Brazilian Portuguese text for the resource monitor screens as a ListResourceBundle.
 * ResourceBundle.getBundle chooses this class for the pt_BR locale from its name. When a key is
 * missing here, the lookup continues through the candidate chain toward the bundle with no locale
 * suffix. Text is fetched by key with getString, which reads the pairs in the contents table.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class RsrcMonitorMsg_pt_BR extends ListResourceBundle
{
  /**
   * Bundles are created by reflection through this constructor, so it has to stay public and take
   * no arguments; otherwise getBundle cannot load this locale and ends with
   * MissingResourceException.
   */
  public RsrcMonitorMsg_pt_BR()
  {
  }

  /**
   * Runs once, on the first lookup, when ListResourceBundle copies the pairs into its own map. A
   * null key or value makes that load throw.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows pair a key with its Portuguese text. The keys must match the ones the monitor screens ask
   * for, because a key spelled differently misses and falls back to the parent bundle.
   */
  static final Object[][] contents =
  {

    // Labels

    {"RSRC_MONITORS",                "Monitores de Recursos"},
    {"CONSUMER_GROUP_STATISTICS",    "Estatísticas do Grupo de Consumidores"},
    {"ACTIVE_PLAN_PROMPT",           "Plano de Recursos Ativo"},
    {"AVAILABLE_PLANS_PROMPT",       "Planos de Recursos Disponíveis"},
    {"CONSUMER_GROUP",               "Grupo de Consumidores"},
    {"ACTIVE_SESSIONS",              "Sessões Ativas"},
    {"SESSIONS_WAITING",             "Sessões em Espera"},
    {"REQUESTS",                     "Solicitações"},
    {"CPU_WAIT_TIME",                "Tempo de Espera de CPU"},
    {"CPU_WAITS",                    "Esperas de CPU"},
    {"CONSUMED_CPU_TIME",            "Tempo de CPU Consumido"},
    {"YIELDS",                       "Rendimentos"},
    {"REL_CPU_TIME_CONSUMED",        "Tempo de CPU Relativo Consumido"},
    {"TOTAL_CPU_WAIT_TIME",          "Tempo de Espera Total da CPU"},

    // Command Buttons

    {"ACTIVATE",                     "Ativar"},
    {"EDIT",                         "Editar"},
    {"REFRESH",                      "Renovar"},
    {"RESET",                        "Redefinir"},
    {"SHOW_ELAPSED_STATISTICS",      "Mostrar Estatísticas Decorridas"},
    {"LAST_RESET_PROMPT",            "Horário de Início Decorrido das Estatísticas"},
    {"NOT_RESET",                    "(sem redefinição)"},
    {"AUTOMATICALLY_30SEC",          "Automaticamente (30 s)"},
    {"MANUALLY",                     "Manualmente"},

    // Messages

    {"NO_ITEMS_FOUND",               "Nenhum item encontrado"},
    {"NO_ACTIVE_PLAN_NAME",          "<Nenhum Plano Ativo>"},
    {"NO_ACTIVE_PLAN",               "Nenhum Plano Ativo"},
    {"NO_ACTIVE_PLAN_EDIT_ERROR",    "É necessário selecionar um plano a ser editado."},
    {"PLAN_ACTIVATED_MSG",           "O plano de recursos foi ativado com sucesso."},
    {"PLAN_DEACTIVATED_MSG",         "O plano de recursos foi desativado com sucesso."},
    {"OTHER_GROUPS_EDIT_MSG",        "O grupo de consumidores OTHER_GROUPS não pode ser editado."},

    // Titles

    {"RSRC_MONITORS_TITLE",          "Oracle Enterprise Manager - Monitores de Recursos"},

    };
}
