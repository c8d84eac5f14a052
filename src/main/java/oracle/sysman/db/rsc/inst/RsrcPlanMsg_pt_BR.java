/*
 * Supplies Brazilian Portuguese display strings for the resource-plan management screens as a
 * ListResourceBundle: a fixed table maps string keys to labels, window titles, validation messages
 * and one tooltip. ResourceBundle.getBundle picks this class when the requested locale is pt_BR,
 * because the class name is the base name plus the _pt_BR suffix. Callers then look strings up by
 * key. ListResourceBundle calls getContents to build its key lookup, so the table is the single
 * source of this class's data and no setup call has to come first. Keys absent from the table are
 * resolved through the bundle's parent chain.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, here the implicit one, because
 * ResourceBundle.getBundle creates it by reflection. Renaming the class or moving its package
 * breaks the locale lookup, since the name itself encodes the base name and the locale.
 */
public class RsrcPlanMsg_pt_BR
  extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it the first time
   * a key is requested and copies the pairs into its own map, so changes made to the array after
   * that first lookup are not seen through this bundle.
   */
  public Object[][] getContents(){
    return contents;
  }

  /**
   * Each row is a {key, value} pair. The key is the identifier callers pass to getString or
   * getObject and must match the keys they use exactly, while the value is the translated text.
   * CPU_LEVEL keeps a {0} placeholder for the caller to fill; formatting it with 3 gives "CPU3
   * (%)". The "(seg)", "(KB)" and "(%)" suffixes show the unit a field expects. A null key or
   * value anywhere in the table would make ListResourceBundle throw when it loads the pairs.
   */
  static final Object[][] contents = {
      {"RSRC_PLAN_MGMT", "Gerenciamento de Planos de Recursos"},
      {"GENERAL", "Geral"},
      {"PARALLELISM", "Paralelismo"},
      {"SESSION_POOL", "Pool de Sessão"},
      {"UNDO_POOL", "Desfazer Pool"},
      {"EXECUTION_TIME", "Tempo de Execução"},
      {"GROUP_SWITCHING", "Alternância de Grupo"},
      {"IDLE_TIME", "Tempo de Inatividade"},
      {"CPU_RSRC_ALLOC", "Alocação de Recursos da CPU"},
      {"PLAN_NAME", "Nome do Plano"},
      {"PLAN_PROMPT", "Plano"},
      {"DESCRIPTION_PROMPT", "Descrição"},
      {"ACTIVATE_PLAN_PROMPT", "Ativar este plano"},
      {"ACTIVE_STATUS_PROMPT", "Status Ativo"},
      {"ACTIVE", "Ativo"},
      {"NOTACTIVE", "Não Ativo"},
      {"CPU_METHOD_PROMPT", "Método da CPU"},
      {"ACTIVE_SESSION_POOL_METHOD_PROMPT", "Método de Pool de Sessão Ativa"},
      {"GROUP", "Grupo"},
      {"GROUP_SUBPLAN", "Grupo/Subplano"},
      {"GROUP_SUBPLAN_TABLE", "Tabela de Grupos/Subplanos"},
      {"CPU_LEVEL", "CPU{0} (%)"},
      {"LEVEL1", "Nível 1"},
      {"LEVEL2", "Nível 2"},
      {"LEVEL3", "Nível 3"},
      {"LEVEL4", "Nível 4"},
      {"LEVEL5", "Nível 5"},
      {"LEVEL6", "Nível 6"},
      {"LEVEL7", "Nível 7"},
      {"LEVEL8", "Nível 8"},
      {"DIRECTIVE_VALUES_TABLE", "Valores de Diretiva"},
      {"GROUP_SWITCHING_TABLE", "Alternância de Grupo"},
      {"GROUP_DIRECTIVE", "Diretiva do Grupo"},
      {"GROUP_DIRECTIVES", "Diretivas do Grupo"},
      {"ADVANCED_FEATURES", "Recursos Avançados"},
      {"GROUP_PRIVATE_MEMORY_TARGET", "Destino de Memória Privada (%)"},
      {"GROUP_UNDO_QUOTA", "Cota de Undo (%)"},
      {"EST_EXEC_TIME", "Tempo de Execução Estimado (seg)"},
      {"EXEC_TIME", "Tempo de Execução (seg)"},
      {"SWITCH_TO_GROUP", "Alternar para grupo"},
      {"USE_ESTIMATE_QUESTION", "Usar estimativa?"},
      {"MAX_DEGREE_PARALLELISM", "Grau Máximo de Paralelismo"},
      {"MAX_NUM_SESSIONS", "Número máximo de sessões"},
      {"TIMEOUT", "Timeout (seg)"},
      {"MAX_UNDO_SPACE", "Espaço Máximo de Desfazer (KB)"},
      {"SESSIONS_PER_USER", "Sessões Concorrentes (Por Usuário)"},
      {"CPU_PER_STATEMENT", "CPU por Instrução (Seg./100)"},
      {"SHARED_SERVER_MAX", "SGA Privada (KB)"},
      {"MAX_IDLE_TIME", "Tempo Máximo de Inatividade (seg)"},
      {"MAX_IDLE_BLOCKER_TIME",
       "Tempo Máximo de Bloqueador de Inatividade (seg)"},
      {"SWITCH_BACK_AT_CALL_END", "Retornar no Final da Chamada"},
      {"SWITCH_BACK_AT_CALL_END_QUESTION", "Retornar no Final da Chamada?"},

      {"AVAILABLE_GROUPS_SUBPLANS", "Grupos/Subplanos Disponíveis"},
      {"SELECTED_GROUPS_SUBPLANS", "Grupos/Subplanos Selecionados"},
      {"SELECT_GROUPS_SUBPLANS_HDR", "Selecionar Grupos/Subplanos"},
      {"SELECT", "Selecionar"},
      {"MODIFY", "Modificar"},
      {"NAME_ERROR", "Um nome de plano deve ser especificado."},
      {"NAME_SPACE_ERROR", "O nome do plano não pode conter espaços."},
      {"NAME_QUOTE_ERROR", "O nome do plano não pode conter aspas simples."},
      {"NAME_LEAD_NUMBER_ERROR",
       "O nome do plano não pode começar por um número."},
      {"LEVEL_TOTAL_ERROR",
       "Os totais da coluna de nível não podem ultrapassar 100."},
      {"NONZERO_LEVEL_ERROR",
       "Uma coluna de nível totalizando 0 não pode oferecer recursos a níveis mais altos."},
      {"OTHER_GROUPS_ERROR",
       "O plano deve incluir o grupo de consumidores \'OTHER_GROUPS\'."},
      {"DUP_NAME_ERROR", "Já existe um plano com esse nome."},
      {"PLAN_DELETE_ERROR",
       "Um plano que pertence a outro plano não pode ser deletado."},
      {"PLAN_MODIFIED_MSG",
       "O plano de recursos foi modificado com sucesso."},

      {"RSRC_PLAN_SELECT_GROUPS_TITLE",
       "Oracle Enterprise Manager - Plano de Recursos - Selecionar Planos/Subplanos"},
      {"RSRC_PLAN_GENERAL_TITLE",
       "Oracle Enterprise Manager - Plano de Recursos - Geral"},
      {"RSRC_PLAN_GROUP_DIRECTIVES_TITLE",
       "Oracle Enterprise Manager - Diretivas do Grupo do Plano de Recursos"},
      {"RSRC_PLAN_ADVANCED_FEATURES_TITLE",
       "Oracle Enterprise Manager - Recursos Avançados do Plano de Recursos"},
      {"RSRC_PLAN_PARALLELISM_TITLE",
       "Oracle Enterprise Manager - Paralelismo do Plano de Recursos"},
      {"RSRC_PLAN_SESSION_POOL_TITLE",
       "Oracle Enterprise Manager - Pool de Sessões do Plano de Recursos"},
      {"RSRC_PLAN_UNDO_POOL_TITLE",
       "Oracle Enterprise Manager - Pool de Undo do Plano de Recursos"},
      {"RSRC_PLAN_EXECUTION_TIME_TITLE",
       "Oracle Enterprise Manager - Tempo de Execução do Plano de Recursos"},
      {"RSRC_PLAN_GROUP_SWITCHING_TITLE",
       "Oracle Enterprise Manager - Alternância de Grupos do Plano de Recursos"},
      {"RSRC_PLAN_DETAILS_TITLE",
       "Oracle Enterprise Manager - Detalhes do Plano de Recursos"},
      {"RSRC_PLAN_DATABASE_SERVICES_TITLE",
       "Oracle Enterprise Manager - Serviços de Banco de Dados do Plano de Recursos"},
      {"RSRC_PLAN_VIEW_TITLE",
       "Oracle Enterprise Manager - View do Plano de Recursos"},
      {"CPU_ALLOCATION_METHOD", "Método de Alocação da CPU"},
      {"EMPHASIS", "Ênfase"},
      {"RATIO", "Relação"},
      {"PRIORITY", "Prioridade"},
      {"MAX_ACTIVE_SESSIONS", "Número máximo de sessões ativas"},
      {"ACTIVATION_QUEUE", "Timeout da Fila de Ativação (seg)"},
      {"EXEC_TIME_IN_GROUP", "Tempo de Execução no Grupo (seg)"},
      {"EXEC_TIME_IN_CALL", "Tempo de Execução na Chamada (seg)"},
      {"KILL_SESSION", "Eliminar Sessão"},
      {"CANCEL_SQL", "Cancelar SQL"},
      {"ACTION_TO_TAKE", "Ação a Ser Executada"},
      {"USE_EST_TIME", "Usar tempo estimado?"},
      {"MAX_EXEC_TIME", "Tempo Máx. de Execução"},
      {"MAX_EST_EXEC_TIME_TIP",
       "Especifique um tempo de execução máximo estimado. Se o banco de dados estimar que a SQL ultrapassará o limite especificado, a SQL não será executada e um erro será retornado."},
      {"MAX_EST_EXEC_TIME", "Tempo de Execução Máx. Estimado (seg)"}
  };
}
