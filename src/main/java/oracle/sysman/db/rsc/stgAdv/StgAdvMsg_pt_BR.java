/*
 * Supplies the Brazilian Portuguese texts for the storage checking messages. It has the same keys,
 * in the same order, as the Korean table beside it, so both locales answer every key the other
 * answers. The class only returns a static two-column table; the JDK ResourceBundle machinery
 * picks the class by locale, builds a lookup map from the table the first time a key is asked for,
 * and serves every later getString from that map. Three values carry numbered placeholders that
 * callers fill in, for example with MessageFormat.
 */
package oracle.sysman.db.rsc.stgAdv;

import java.util.ListResourceBundle;

/**
 * The "_pt_BR" suffix is what getBundle matches for the pt-BR locale. A key not found here is
 * looked for next in the candidate chain, so a "_pt" bundle if one exists, then the base bundle. A
 * key that is absent from every bundle ends in MissingResourceException, not null.
 */
public class StgAdvMsg_pt_BR extends ListResourceBundle
{
  /**
   * Reflective instantiation by getBundle needs this public no-argument constructor; a different
   * signature would make the pt_BR class unusable as a bundle and send lookups down the fallback
   * chain.
   */
  public StgAdvMsg_pt_BR()
  { 
    super();
  }
  
  /**
   * ListResourceBundle calls this lazily and only once per bundle instance, when the first key is
   * requested, and turns the rows into a map. Because the same static array is returned each time,
   * any row changed before that first request would be part of the map. Rows changed after it
   * would not.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Rows are key/value pairs read positionally: index 0 must be a String key and index 1 the text,
   * and a null in either throws NullPointerException when the map is built. Values are returned
   * verbatim, including the trailing space in CANNOT_GRANT_PRIVS and NO_PRIVS. Worked example:
   * P_ROW_CHAIN formatted with 12, 30 and 250 gives "12% de linhas encadeadas/migradas (30/250).".
   * GRANT_PRIVS_INSTR takes one argument in {0}, placed inside the parentheses after the account
   * label.
   */
  static final Object[][] contents = 
  {
    // Format for Recommendations
    {"P_ROW_CHAIN",                       "{0}% de linhas encadeadas/migradas ({1}/{2})."},
    {"P_WASTED_SPACE",                    "{0}% de espaço abaixo da HWM que não é utilizado ({1}/{2}MB)."},
    {"R_SHRINK",                          "Executar Supervisor de Segmento"},
    {"R_REORG_SEGMENT",                   "Reorganize o Objeto"},
    {"R_OR",                              "ou"},

    // Tabular display column headers
    {"PROBCOL_TABLESPACE",                "Tablespace"},
    {"PROBCOL_SCHEMA",                    "Esquema"},
    {"PROBCOL_OBJECT",                    "Nome do Objeto"},
    {"PROBCOL_OBJECT_TYPE",               "Tipo de Objeto"},
    {"PROBCOL_RECOMMENDATION",            "Recomendações"},
    {"PROBCOL_TIMESTAMP",                 "Detectado"},

    // Text to display in tabs
    {"PROBLEMS_HDR",                      "Problemas"},
    {"CONFIG_HDR",                        "Configuração"},

    // Text to display in alert
    {"WASTED_SPACE_ENABLED",              "Verificação de Espaço Desperdiçado Excessivo"},
    {"ROWCHAIN_ENABLED",                  "Verificação de Encadeamento de Linha Excessivo"},
    {"NUM_TABLESPACES",                   "Número de tablespaces verificados"},

    // General, shared text
    {"CONFIGURE",                         "Configurar"},
    {"ENABLED",                           "Ativado"},
    {"DISABLED",                          "Desativado"},
    {"NO_PROBLEMS",                       "Não Foram Detectados Problemas"},
    {"HWM_NOTATION",                      "HWM = Marca D'água Superior"},
    {"SHRINK_MULTIPLE",                   "Supervisor de Segmento"},
    {"REORG_MULTIPLE",                    "Reorganizar"},
    {"MULTIPLE_INSTR",                    "Ao clicar no botão Reorganizar ou Supervisor de Segmento, você poderá iniciar o Assistente de Reorganização de Objetos ou o Supervisor de Segmento com todos os objetos de problema aplicáveis."},

    // Performance Configuration Page
    {"PERF_CONFIG_INSTR",                 "Esses problemas de armazenamento não devem afetar a disponibilidade de objetos de banco de dados, mas podem afetar o desempenho de forma adversa. Selecione os problemas a serem detectados e os tablespaces onde eles serão verificados."},
    {"NO_OBJECTS",                        "Nenhum objeto será verificado"},
    {"DETECT_HDR",                        "Problemas a Serem Detectados"},

    {"CONFIGURE_CHECKS_TIP",              "Para detectar problemas, ative pelo menos uma opção. Se nenhuma posição estiver ativada, nenhuma verificação será executada."},

    {"WASTED_SPACE_CHECK",                "Espaço Desperdiçado Excessivo"},
    {"WASTED_SPACE_TIP",                  "Detecta os segmentos de tabela acima do percentual de espaço desperdiçado abaixo da Marca D'água Superior especificada."},
    {"WASTED_SPACE_PCT",                  "Espaço Desperdiçado (%)"},

    {"ROW_CHAIN_CHECK",                   "Encadeamento de Linha Excessivo"},
    {"ROW_CHAIN_TIP",                     "Detecta os segmentos de tabela com percentual acima do encadeamento de linhas especificado por você."},
    {"ROW_CHAIN_PCT",                     "Encadeamento de Linhas (%)"},

    {"OBJECTS_TO_CHECK",                  "Objetos a Serem Verificados"},
    {"OBJECTS_TIP",                       "Todos os segmentos aplicáveis contidos nos tablespaces especificados serão verificados em relação aos problemas selecionados acima."},
    {"OBJECT_TYPE",                       "Tipo de Objeto"},
    {"TABLESPACES",                       "Tablespaces"},
    {"SCHEMAS",                           "Esquemas"},
    {"PERF_HEADER",                       "Configurar"},
    {"PROBLEMS_TO_DETECT",                "Problemas a Serem Detectados"},

    // Shrink Advisory Wizard
    {"SELECT_REMOVE",                     "Selecione para Remover"},

    // Add Tablespace Wizard
    {"ADD_TS_HEADER",                     "Configurar: Adicionar Tablespaces"},
    {"SEARCH",                            "Pesquisar"},
    {"AVAIL_TS",                          "Resultado"},
    {"TABLESPACE",                        "Tablespace"},

    // Grant Privs Wizard
    {"GRANT_PRIVS_HEADER",                "Conceder Privilégios"},
    {"GRANT_PRIVS_INSTR",                 "Informe credenciais para um usuário com privilégios suficientes para conceder o privilégio ANALYZE ANY à conta Usuário do Monitor ({0}). As credenciais informadas a seguir só serão usadas para essa operação Conceder Privilégios."},
    {"GRANT_CONFIRM",                     "Privilégios foram concedidos à conta Usuário do Monitor. Clique em OK para aplicar alterações de configuração."},
    {"CANNOT_GRANT_PRIVS",                "Falha ao conceder privilégios. "},

    // Alerts
    {"NO_PRIVS",                          "O Usuário do Monitor não possui privilégios suficientes para executar a verificação Espaço Desperdiçado Excessivo. O Usuário do Monitor é a conta de usuário do banco de dados usada pelo Enterprise Manager para se conectar ao banco de dados e monitorar seu desempenho. "},
    {"NO_PRIV_INSTR",                     "Clique em Configurar Usuário do Monitor para conceder o privilégio ANALYZE ANY ao Usuário do Monitor. Informe credenciais para um usuário com privilégios suficientes para configurar a conta Usuário do Monitor."},
    {"UNKNOWN",                           "Desconhecido. Agente não pode ser acessado."},
    {"BAD_PCT_VALUE",                     "Valor entre 0 e 100."},
    {"CANT_SET_VALUES",                   "Não é possível definir novos valores de configuração"},
    {"AGENT",                             "Agente"},
    {"CANT_GET_VALUES",                   "Não é possível obter dados de configuração"},
    {"ERROR",                             "Erro"},
    {"CONFIRMATION",                      "Confirmação"},
    {"CONFIRM_OK",                        "A configuração de descobertas de fragmentação foi atualizada com sucesso."},
    {"CONFIRM_OK_DISABLED",               "A configuração de descobertas de fragmentação foi atualizada com sucesso. As verificações foram desativadas."},
    {"CONFIRM_OK_NO_TS",                  "A configuração de descobertas de fragmentação foi atualizada com sucesso. As verificações foram desativadas pois nenhum tablespace está selecionado."},
    {"NO_REC_OBJECTS",                    "Nenhum objeto com problemas foi selecionado para a operação."},
    {"NO_SHRINK_OBJECTS",                 "Os objetos selecionados não são elegíveis para o Supervisor de Segmento."}
  };
}
