/*
 * Supplies Brazilian Portuguese display text for the ADDM pages, such as labels, table headers,
 * button captions and messages, each stored under a fixed string key. When asked for base name
 * oracle.sysman.db.rsc.inst.HDMMsg with locale pt_BR, ResourceBundle.getBundle picks this class by
 * its _pt_BR suffix. On the first lookup, ListResourceBundle calls getContents and copies the rows
 * into its own key map. Callers then read values with getString or getObject. A key absent here is
 * looked up in the parent bundle of the locale chain, and getString throws
 * MissingResourceException when no bundle in that chain has it.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class reflectively, so it must stay public with a public
 * no-argument constructor, here the implicit one. Renaming the class or moving its package breaks
 * the lookup by base name and locale suffix.
 */
public class HDMMsg_pt_BR extends ListResourceBundle
{
  /**
   * ListResourceBundle reads each row as a String key followed by an Object value. A key that is
   * not a String fails with ClassCastException, and a null key or value fails with
   * NullPointerException, when the lookup map is first built.
   */
  public Object[][] getContents() {
	  // Hands back the static table itself rather than a copy, so every instance of this class
	  // shares the same rows.
	  return contents;
  }

  static final Object[][] contents = {
	  	  {"HDM","ADDM"},
	  	  {"HDM_FINDINGS_HEADER","Monitor de Diagnósticos de Bancos de Dados Automático (ADDM)"},
		  {"TASK_DETAIL_HEADER","Análise de Desempenho"},
		  {"GENERAL_HEADER","Geral"},
		  {"REPORT_HEADER","Exibir Relatório"},
		  {"SAVE_TO_FILE","Salvar em Arquivo"},
		  {"VIEW_SNAPSHOTS_BUTTON","Exibir Snapshots"},
		  {"START_TIME", "Horário de Início do Período"},
		  {"END_TIME","Horário de Término"},
		  {"DURATION","Duração (minutos)"},
		  {"DB_ELAPSED_TIME", "Tempo do Banco de Dados (minutos)"},
		  {"TASK_OWNER","Proprietário da Tarefa"},
		  {"TASK_NAME","Nome da Tarefa"},
		  {"AVERAGE_ACTIVE_SESSIONS", "Média de Sessões Ativas"},
		  {"FINDING_TABLE_HEADER","Descobertas"},
		  {"FINDING_TABLE_COL_HEADER","Descoberta"},
		  {"IMPACT_TABLE_COL_HEADER","Impacto (%)"},
		  {"RECOMMENDATION_SUMMARY_TABLE_COL_HEADER","Recomendações"},
		  {"MILLISEC", "milissegundos"},
		  {"SEC", "segundos"},
		  {"MINUTES","minutos"},
          {"STATUS","Status"},
          {"ERROR_MESSAGE","Mensagem de Erro"},
          {"REFRESH_BUTTON","Renovar"},
          {"NO_HDM_TASK_LABEL", "Não há execução de ADDM disponível"},
          {"INVALID_HDM_TASK", "A tarefa com o id {0} não existe"},
          {"NO_HDM_TASK_FOR_SNAPSHOT", "Não há execução ADDM para esta faixa de snapsnots."},
          {"NON_PROBLEMS_HEADER", "Descobertas Informais"},
          {"SHOW_NON_PROBLEMS", "Mostrar Descobertas Informais"},
          {"HIDE_NON_PROBLEMS", "Ocultar Descobertas Informais"},
          {"NO_FINDING_MESSAGE", "ADDM não encontrou problemas durante este período"},
          {"FINDING_DETAILS_HEADER", "Detalhes de Descobertas de Desempenho"},
          {"FINDING_HEADER", "Descoberta"},
          {"IMPACT_HEADER", "Impacto (minutos)"},
          {"RECOMMENDATION_HEADER", "Recomendações"},
          {"RECO_COL_HEADER", "Categoria"},
          {"BENEFIT_COL_HEADER", "Benefício (minutos)"},
          {"ACTION_LABEL","Ação"},
          {"SQL_TEXT_LABEL", "Texto SQL"},
          {"SQL_ID_LABEL", "SQL ID"},
          {"MESSAGE_LABEL", "Mensagem"},
          {"SQL_TUNING_ADVISOR_BUTTON_LABEL", "Executar Supervisor Agora"},
          {"SEGMENT_ADVISOR_BUTTON_LABEL", "Executar Supervisor de Segmento"},
          {"VIEW_RATIONALE_LINK_LABEL", "Exibir Motivo"},
          {"ADDITIONAL_INFO_HEADER", "Informações Adicionais"},
          {"NO_REC_AVAILABLE_MESSAGE", "Não há recomendações disponíveis"},
          {"WAIT_CLASS_INFO_HEADER", "Informações sobre Classe de Espera"},
          {"WAIT_CLASS_CHART_TITLE", "Detalhamento do Tempo do Banco de Dados por Período de Análise"},
          {"WAIT_CLASS", "Classe de espera"},
          {"WAIT_TIME", "Espera (segundos)"},
          {"CLOSE_BUTTON", "Fechar"},
          {"FINDINGS_PATH_HEADER","Caminho para Descobertas"},
          {"RUN_SELECTED_SQL_TUNING_ADVISOR","Executar Supervisor de Ajuste SQL"},
          {"MULTISELECT_REC_TABLE_LABEL","Selecionar Item(s) e..."},
          {"NO_SQL_TO_TUNE", "Nenhuma instrução SQL foi selecionada para executar o Supervisor de Ajuste SQL"},
          {"CHOOSE_HDM_TASK","Atividade do Banco de Dados"},
          {"CHOOSE_HDM_DESC","O ícone selecionado abaixo do gráfico identifica o período da análise de desempenho. Clique em um outro ícone para selecionar um período de análise diferente."},
		  {"CHOOSE_HDM_DESC_2","A se\u00e7\u00e3o sombreada no gr\u00e1fico identifica o per\u00edodo coberto pela an\u00e1lise. Clique nos \u00edcones abaixo do gr\u00e1fico para selecionar um outro per\u00edodo de an\u00e1lise."},
          {"RUN_HDM_BTN","Criar Tarefa ADDM..."},
          {"RUN_HDM_HEADER","Executar ADDM"},
          {"CREATE_HDM_TASK", "Criar Tarefa ADDM"},
          {"EDIT_HDM_TASK","Editar Tarefa ADDM"},
          {"SNAPSHOT_RANGE", "Faixa de Snapshots"},
          {"SNAPSHOT_RANGE_DESC", "Selecione o Horário Inicial e o Horário de Término para especificar esses horários; em seguida, escolha um snapshot para selecionar o horário."},
          {"SPECIFY_PERIOD","Duração"},
          {"START_DATE_LABEL", "Data Inicial"},
          {"START_TIME_LABEL", "Horário de Início"},
          {"CLICK_TO_SELECT_RUNS", "Clique aqui para selecionar execuções do ADDM de {0} para {1}"},
          {"CLICK_TO_SELECT_SNAPSHOT", "Clique aqui para selecionar o snapshot de {0} para {1}"},
          {"END_DATE_LABEL", "Data Final"},
          {"END_TIME_LABEL", "Horário de Término"},
          {"AM_LABEL","AM"},
          {"PM_LABEL","PM"},
          {"EDIT_HDM_HEADER","Supervisor ADDM"},
          {"HDM_RUN_SUCCESS_MSG", "A tarefa {0} foi criada e executada com sucesso"},
		  {"HDM_CREATED_WITH_EXECUTION_ERROR", "A tarefa {0} foi criada, mas o erro a seguir ocorreu durante o tempo de execução: {1}"},
          {"INVALID_DURATION", "O horário de término deve ser posterior ao horário de início."},
          {"RESET_CONFIRMATION_MSG", "Todas as recomendações existentes e os dados intermediários para esta tarefa serão removidos. Deseja continuar a operação?"},
          {"IMPLEMENT_REC_COMFIRMATION", "Tem certeza de que deseja alterar o parâmetro para o valor recomendado?"},
          {"IMPLEMENT_ALTER_PARAM_REC_COMFIRMATION", "Observe que o parâmetro {0} está definido no momento como {1}, o que difere de sua definição como {2} no momento em que a recomendação foi feita."},
          {"IMPLEMENT_BUTTON_LABEL", "Implementar"},
          {"DB_HOME_HDM_FINDINGS_TABLE_HEADER", "Análise ADDM"},
          {"DB_HOME_HDM_FINDINGS_SUMMARY_LABEL", "Descobertas ADDM"},
          {"DB_HOME_HDM_FINDINGS_NA", "Não há execução de ADDM disponível"},
          {"NO_REPORT_ALLOWED", "Você não está autorizado a exibir o relatório de tarefas ADDM de outro usuário."},
          {"PERIOD_END_TIME", "Hora de Término do Período"},
          {"SNAPSHOT_RANGE_DESC_2", "Selecione o Horário de Início ou o Horário de Término para especificar esses horários; em seguida, escolha um snapshot para selecionar o horário. Se houver vários snapshots, feche o snapshot selecionado e escolha um snapshot na lista."}
 };
}
