/*
 * Supplies the Brazilian Portuguese text for the advisor-task screens as a ListResourceBundle,
 * using the same keys as the Korean table. ResourceBundle.getBundle selects this class for a pt_BR
 * locale and calls getContents once to build its key map. After that it answers getString by key
 * from that map. Several texts carry numbered slots such as {0} and {1} for values like a task
 * name, an operation word or a number of days.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * When a key is absent here, lookup falls back from pt_BR to a pt bundle and then to the base-name
 * bundle, following the ResourceBundle candidate-locale chain. Only the bundles that actually
 * exist take part in that chain.
 */
public class AdvisorTasksMsg_pt_BR extends ListResourceBundle
{

 /**
  * ListResourceBundle calls this when the first key is requested. The table it returns must not
  * hold a null key or value, or that load throws NullPointerException.
  */
 public Object[][] getContents()
 {
    // The static array is returned directly, so every instance of this class reads the same single
    // table.
    return contents;
 }

 /**
  * The rows ending in _OP hold lower-case verbs that read correctly in the {0} slot of error rows
  * such as NOT_OWNER_ERROR; with DELETE_OP, that row reads "Você só pode deletar a sua própria
  * tarefa". RESCHEDULE_WARNING_MSG has two slots, {0} and {1}, and both name a task in the
  * sentence. CHANGE_EXPIRATION_CONFIRM_MSG puts the task in {0} and the new expiration day in {1}.
  * Status rows such as CREATED keep their English upper-case text, and JOB_FAILED shows a space in
  * place of the underscore. A repeated key would leave only the later row in the loaded map.
  */
 final static Object[][] contents =
 {
  {"ALL_ADVISOR_TASKS" , "Todas as Tarefas do Supervisor"}
 ,{"ADVISORY_CENTRAL"  , "Supervisor Central"}
 ,{"SEARCH_DESC"       , "Selecione um tipo de supervisor e, opcionalmente, informe um nome de tarefa para filtrar os dados exibidos no seu conjunto de resultados."}
 ,{"ADVISORS"          , "Supervisores"}
 ,{"ADVISOR_TASKS"     , "Tarefas do Supervisor"}
 ,{"SEARCH"            , "Pesquisar"}
 ,{"RESULT"            , "Resultados"}
 ,{"ADVISOR_DEFAULT_SETTING", "Definições Default do Supervisor"}
 ,{"DATA_RETRIEVED"    , "Coletados do Destino"}
 ,{"ADVISORY_TYPE"     , "Tipo de Supervisor"}
 ,{"NAME"              , "Nome"}
 ,{"INST_NUM"          , "Número da Instância"}
 ,{"DESCRIPTION"       , "Descrição"}
 ,{"USER"              , "Usuário"}
 ,{"STATUS"            , "Status"}
 ,{"START_TIME"        , "Horário de Início"}
 ,{"END_TIME"          , "Horário de Término"}
 ,{"EXPIRES_IN"        , "Expira Em (dias)"}
 ,{"DAYS"              , "dias"}

 ,{"NO_ITEM_FOUND"     , "(Nenhum item encontrado)"}

 ,{"ADVISORY_TYPE_LABEL" , "Tipo de Supervisor"}
 ,{"ALL_TYPES"         , "Todos os Tipos"}
 ,{"TASK_NAME_LABEL"   , "Nome da Tarefa"}

 ,{"ADVISOR_RUNS"      , "Execuções do Supervisor"}
 ,{"LAST_RUN"          , "Última Execução"}
 ,{"LAST_24_HOURS"     , "Últimas 24 Horas"}
 ,{"LAST_7_DAYS"       , "Últimos 7 Dias"}
 ,{"ALL"               , "Tudo"}

 ,{"ACTION_LABEL"      , "Ações"}
 ,{"VIEW_BTN"          , "Exibir Definição"}
 ,{"VIEW_RESULT_BTN"   , "Exibir Resultado"}
 ,{"EDIT_BTN"          , "Editar"}
 ,{"DELETE_BTN"        , "Deletar"}
 ,{"CREATE_LIKE"       , "Criar Como"}
 ,{"RESCHEDULE"        , "Reprogramar"}
 ,{"INTERRUPT"         , "Interromper"}
 ,{"CANCEL"            , "Cancelar"}
 ,{"RESET"             , "Redefinir"}
 ,{"CHANGE_EXPIRATION" , "Alterar Expiração"}
 ,{"GO_BTN"            , "Ir"}

 ,{"DELETE_WARNING_MSG" , "Tem certeza de que deseja deletar a tarefa {0} ?"}
 ,{"INTERRUPT_WARNING_MSG" , "Tem certeza de que deseja interromper a tarefa {0} ?"}
 ,{"CANCEL_WARNING_MSG" , "Tem certeza de que deseja cancelar a tarefa {0} ?"}
 ,{"RESET_WARNING_MSG" , "Tem certeza de que deseja redefinir a tarefa {0} ?"}
 ,{"RESCHEDULE_WARNING_MSG" , "Todas as recomendações e dados intermediários da tarefa {0} serão removidos após a reprogramação da tarefa.  Tem certeza de que deseja reprogramar a tarefa {1}?"}
 ,{"DELETE_CONFIRM_MSG" , "A tarefa {0} foi deletada com sucesso"}
 ,{"INTERRUPT_CONFIRM_MSG" , "A tarefa {0} foi interrompida com sucesso"}
 ,{"CANCEL_CONFIRM_MSG" , "A tarefa {0} foi cancelada com sucesso"}
 ,{"RESET_CONFIRM_MSG" , "A tarefa {0} foi redefinida com sucesso"}
 ,{"CHANGE_EXPIRATION_CONFIRM_MSG" , "O dia de expiração da tarefa {0} foi alterado para {1}"}
 ,{"RESCHEDULE_CONFIRM_MSG" , "A tarefa {0} foi reprogramada com sucesso"}
 ,{"DELETE_OP" , "deletar"}
 ,{"INTERRUPT_OP" , "interromper"}
 ,{"CANCEL_OP" , "cancelar"}
 ,{"RESET_OP" , "redefinir"}
 ,{"EDIT_OP" , "editar"}
 ,{"VIEW_OP" , "exibir"}
 ,{"VIEW_RESULT_OP" , "exibir resultado"}
 ,{"CREATE_LIKE_OP" , "criar como"}
 ,{"RESCHEDULE_OP" , "reprogramar"}
 ,{"CHANGE_EXPIRATION_OP" , "alterar expiração"}

 ,{"NOT_OWNER_ERROR"        , "Você só pode {0} a sua própria tarefa"}
 ,{"TASK_NOT_RUNNING_ERROR" , "Você só pode {0} a tarefa que está sendo executada no momento"}
 ,{"RESCHEDULE_INVALID"     , "Você não pode reprogramar uma tarefa quando ela está {0}"}
 ,{"MUST_RESET"             , "Você deverá redefinir a tarefa com o status INICIAL antes de reprogramá-la"}
 ,{"NOT_SUPPORTED_OP"       , "Esta operação, {0}, não é suportada para o tipo de supervisor da tarefa selecionada"}
 ,{"INVALID_VALUE"          , "Valor de entrada inválido. Informe um inteiro positivo no campo de dados Expira Em"}
 ,{"NO_SELECTION_ERROR"     , "Não há tarefa selecionada. Selecione uma tarefa para executar a operação"}
 ,{"RESCHEDULE_PAGE" , "Reprogramar"}
 ,{"CHANGE_EXPIRATION_PAGE" , "Alterar Expiração"}
 ,{"EXPIRES_IN_LABEL" , "Expira Em (dia)"}

// summary status
 ,{"CREATED"         , "CREATED"}
 ,{"SCHEDULED"       , "SCHEDULED"}
 ,{"RUNNING"         , "RUNNING"}
 ,{"INTERRUPTED"     , "INTERRUPTED"}
 ,{"CANCELLED"       , "CANCELLED"}
 ,{"COMPLETED"       , "COMPLETED"}
 ,{"ERROR"           , "ERROR"}
 ,{"JOB_FAILED"        , "JOB FAILED"}
 ,{"JOB_STOPPED"       , "JOB STOPPED"}

 ,{"GLOBAL"          , "Global"}

// type
 ,{"MEMORY_ADVISOR"    , "Supervisor de Memória"}
 ,{"MTTR_ADVISOR"      , "Supervisor de MTTR"}

// detail
 ,{"TUNING_MODE"     , "Modo do Supervisor"}
 ,{"STARTED"         , "Iniciado"}
 ,{"ENDED"           , "Encerrado"}
 ,{"TIME_LIMIT"      , "Limite de Tempo (segundos)"}
 ,{"TASK_STATUS"     , "Status"}
 ,{"RUNNING_TIME"    , "Tempo de Execução (segundos)"}
 ,{"SECONDS"         , "(segundos)"}
 ,{"TASK_ERROR"      , "Erro de Tarefa"}

 ,{"RUNNING_TASK_INVALID_OP", "Você não pode {0} uma tarefa em execução."}

 ,{"CHANGE_DEFAULT_EXPIRATION", "Alterar Expiração Default"}
 ,{"SET_DEFAULT_EXPIRATION_DESC", "Informe um valor para definir o parâmetro default DAYS_TO_EXPIRE para todas as tarefas futuras."}
 ,{"CHANGE_DEFAULT_EXPIRATION_CONFIRM", "Os dias de expiração default foram alterados para {0}."}
}; // End of String Text Constants
}
