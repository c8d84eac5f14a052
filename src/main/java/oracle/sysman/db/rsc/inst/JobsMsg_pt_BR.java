package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * This JobsMsg class provides the mapping between various keys and the
 * corresponding message text in PTBR
 **/
public class JobsMsg_pt_BR extends ListResourceBundle
{
   /**
    * Kept public and without arguments because ResourceBundle.getBundle creates bundle classes by
    * reflection through such a constructor. It does no work, because the message data sits in the
    * static array, which is filled when the class loads rather than per instance.
    */
   public JobsMsg_pt_BR()
   {
   }

   /**
    * ListResourceBundle calls this when it first needs a value and copies every pair into its
    * lookup table. That makes row order irrelevant, and a key repeated in the array would keep
    * only its later value. Each row must hold a non-null String key first and a non-null value
    * second, since a null in either place raises NullPointerException while the table is built. A
    * key not found here is looked up in the parent bundle that getBundle links in. If no bundle in
    * that chain has it, getString throws MissingResourceException.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   // The actual message content.
   static final Object[][] contents = 
   {   
      {"JOBS", "Jobs do Scheduler"},
      {"SCHEDULED", "Programado"},
      {"RUNNING", "Em execu\u00E7\u00E3o"},
      {"UNSCHEDULED", "Desativado"},
      {"HISTORY", "Executar Hist\u00F3rico"},

      {"CREATE_JOB", "Criar Job"},
      {"VIEW", "Exibir"},
      {"EDIT", "Editar"},
      {"DELETE", "Deletar"},

      {"CREATE_LIKE", "Criar Como"},
      {"RUN_NOW", "Executar Agora"},
      {"GO", "Ir"},

      {"NAME", "Nome"},
      {"OWNER", "Propriet\u00E1rio"},
      {"START_DATE", "Data Inicial"},
      {"EXEC_DATE", "Data Programada"},
      {"EXECUTES", "Execu\u00E7\u00F5es Anteriores"},
      {"LAST_RUN_DATE", "Data da \u00DAltima Execu\u00E7\u00E3o"},
      {"NEXT_START_DATE", "Pr\u00F3xima Data Inicial"},
      {"CLASS_NAME", "Classe do Job"},
      {"RUN_COUNT", "Contagem de Execu\u00E7\u00F5es"},
      {"ELAPSED_TIME", "Tempo Decorrido (segundos)"},
      {"CPU_TIME", "CPU Utilizado (segundos)"},
      {"SESSION_ID", "ID da Sess\u00E3o"},   
      {"RSC_GRP", "Grupo de Consumidores de Recursos"},
      {"STATUS", "Status"},
      {"END_TIME", "Hor\u00E1rio de T\u00E9rmino"},
      {"INSTANCE_ID", "ID da Inst\u00E2ncia"},
      {"START_TIME", "Hor\u00E1rio de In\u00EDcio"},
      {"LOG_ID", "ID do Log"},
      {"LOG_DATE", "Data do Log"},
      {"OPERATION", "Opera\u00E7\u00E3o"},

      {"STOP", "Interromper"},
      {"KILL", "Eliminar"}, 
      {"DURATION", "Dura\u00E7\u00E3o"},

      {"GENERAL", "Geral"},
      {"SCHEDULE", "Programar"},
      {"OPTIONS", "Op\u00E7\u00F5es"},
      {"ENABLED", "Ativado"}, 
      {"YES", "Sim"},
      {"NO", "N\u00E3o"},

      {"DESCRIPTION", "Descri\u00E7\u00E3o"}, // job description info.
      {"JOB_CLASS", "Classe do Job"},
      {"SPECIFY_CLASS", "Especifique uma classe para este job. O gerenciamento de recursos \u00E9 determinado por classe. A prioridade do job pode ser definida em cada classe."}, // job class info.
      {"CREATE_CLASS", "Criar Classe de Job"},
      {"START_PRIORITY", "Prioridade"},
      {"VERY_HIGH", "Muito Alta"},
      {"HIGH", "Alto"},
      {"MEDIUM", "M\u00E9dia"},
      {"LOW", "Baixo"},
      {"VERY_LOW", "Muito Baixa"},

      {"COMMAND", "Comando"},  // job command info.
      {"SPECIFY_PROGRAM", "Escolha um programa existente ou especifique um programa em linha para execu\u00E7\u00E3o. O programa oferece reutiliza\u00E7\u00E3o de c\u00F3digo e vantagens de desempenho em rela\u00E7\u00E3o a um programa em linha."},  // job command info.
      {"CREATE_PROGRAM", "Criar Programa"},
      {"PROGRAM_NAME", "Nome do Programa"},
      {"INLINE_PRG", "Op\u00E7\u00E3o de Comando"},  
      {"TYPE", "Tipo"},

      {"PLSQL", "Bloco PL/SQL"},      // job subtypes
      {"PROC", "Procedimento Armazenado"},
      {"EXECUTABLE", "Execut\u00E1vel"},

      {"SCHE_CAL", "Padr\u00E3o"},   // job schedule: calendar, plsql, window
      {"SCHE_PLSQL", "Padr\u00E3o Usando PL/SQL para intervalo repetido"},   
      {"SCHE_WINDOW", "Use Janela Predefinida"},     
      {"SCHE_NAME", "Use Programa\u00E7\u00E3o Predefinida"},   

      {"PLSQL_DESC", "Informe a express\u00E3o de programa\u00E7\u00E3o PL/SQL"},

      {"JOB_WEIGHT", "Peso do Job"}, // label
      {"LOGGING_LEVEL", "N\u00EDvel de Log"}, // label
      {"MAX_RUNS", "M\u00E1ximo de Execu\u00E7\u00F5es"}, // label
      {"MAX_RUN_DURATION", "Dura\u00E7\u00E3o de Execu\u00E7\u00F5es M\u00E1ximas (minutos)"}, // label
      {"MAX_FAILURES", "M\u00E1ximo de Falhas"}, // label
      {"INSTANCE_STICK", "Perman\u00EAncia na Inst\u00E2ncia"}, // label
      {"STOP_WIN_EXIT", "Interromper Caso a Janela Seja Fechada"}, // label
      {"SCHEDULE_LIMIT", "Limite de Programa\u00E7\u00E3o (minutos)"}, // label
      {"PERSISTENT", "Elimina\u00E7\u00E3o Autom\u00E1tica"}, // label 
      {"RESTARTABLE", "Reinicializ\u00E1vel"}, // label

      {"JOB_WEIGHT_DESC", "O job que inclui consultas paralelas dever\u00E1 defini-las em rela\u00E7\u00E3o a um n\u00FAmero de escravos paralelos que dever\u00E3o ser gerados"}, // description
      {"LOGGING_LEVEL_DESC", "Especifique os requisitos de log para o job"}, // description
      {"MAX_RUNS_DESC", "N\u00FAmero m\u00E1ximo de vezes consecutivas que este job tem permiss\u00E3o para ser executado, ap\u00F3s o qual seu estado ser\u00E1 alterado para 'COMPLETED'"}, // description
      {"MAX_RUN_DURATION_DESC", "Tempo m\u00E1ximo que o job tem permiss\u00E3o para ser executado. Decorrido esse tempo, o job ser\u00E1 interrompido."}, // description
      {"MAX_FAILURES_DESC", "N\u00FAmero de vezes que um job pode falhar em execu\u00E7\u00F5es programadas consecutivas antes de ser automaticamente desativado"}, // description
      {"INSTANCE_STICK_DESC", "Para uso no RAC. Se TRUE, o Scheduler executa o job na inst\u00E2ncia com carga mais leve. Se FALSE, o Scheduler escolhe a primeira inst\u00E2ncia na qual programar o job"}, // description
      {"STOP_WIN_EXIT_DESC", "Se VERDADEIRO, o job ser\u00E1 interrompido se a janela associada for fechada"}, // description
      {"SCHEDULE_LIMIT_DESC", "Tempo ap\u00F3s o qual um job que n\u00E3o foi executado no tempo programado ser\u00E1 reprogramado. S\u00F3 \u00E9 v\u00E1lido para jobs repetitivos"}, // description
      {"PERSISTENT_DESC", "Especifique se o job deve ser eliminado ap\u00F3s conclus\u00E3o"}, // description
      {"RESTARTABLE_DESC", "Especifique se o job pode ser reiniciado manualmente ou no caso de falha"}, // description

      {"ERROR", "ERROR"}, // error text   
      {"NO_ITEM_FOUND", "Nenhum item foi encontrado."},

      {"ACTIONS", "A\u00E7\u00F5es"},
      {"FILTER_STATUS", "Status do Filtro"},

      {"EDIT_JOB", "Editar Job: "},
      {"NAME_SPECIFY", "O nome deve ser especificado"},
      {"OWNER_SPECIFY", "Propriet\u00E1rio deve ser especificado"},

      {"TRUE", "TRUE"},
      {"FALSE", "FALSE"},
      {"JOB", "Job"},

      {"END_DATE", "Data Final"},
      {"JOB_RUNNING", "O job {0} est\u00E1 em execu\u00E7\u00E3o. Aguarde..."},
      {"JOB_COMPLETE", "O job {0} foi conclu\u00EDdo."},

      {"JOB_RUN_PROGRESS", "Andamento da Execu\u00E7\u00E3o de Job"},
      {"VIEW_JOB", "Exibir Job: "},

      {"SCHE_TYPE", "Tipo de Programa\u00E7\u00E3o"},    

      {"SEARCH_SEL_USER_PROG", "Pesquisar e Selecionar: Programa"},
      {"SEARCH_SEL_CLASS", "Pesquisar e Selecionar: Classe"},
      {"SEARCH_SEL_SCHED", "Pesquisar e Selecionar: Programa\u00E7\u00E3o"},
      {"SEARCH_SEL_WIN", "Pesquisar e Selecionar: Janela e Grupos de Janelas"},
      {"SEARCH_SEL_PROC", "Pesquisar e Selecionar: Procedimento"},

      {"WINDOW", "Janela"},
      {"WINDOW_DESC", "Selecione uma janela ou um grupo de janelas. Voc\u00EA pode executar o job em v\u00E1rias janelas juntando-as em um grupo."},
      {"SCHEDULE_DESC", "Selecione uma programa\u00E7\u00E3o existente."},
      {"FREQUENCY", "Freq\u00FC\u00EAncia"},
      {"PROCESS_ID", "ID do Processo"},
      {"USER_NAME", "Nome do Usu\u00E1rio"},
      {"LOG_INFO", "Informa\u00E7\u00F5es sobre o Log"},
      {"ERROR_NO", "N\u00FAmero do Erro"},
      {"REQ_START_DATE", "Data de In\u00EDcio da Solicita\u00E7\u00E3o"},
      {"ACT_START_DATE", "Data de In\u00EDcio Real"},
	  {"RUN_DURATION", "Dura\u00E7\u00E3o da Execu\u00E7\u00E3o (minutos)"},

      {"DETAILS", "Detalhes"},
      {"OK", "OK"},       

      {"REPEAT_INTERVAL", "Intervalo de Repeti\u00E7\u00E3o"},
      {"CREATE_WINDOW", "Criar Janela"},   
      {"CREATE_SCHEDULE", "Criar Programa\u00E7\u00E3o"},
      {"SHOW_DETAILS", "Exibir Detalhes"},
      {"ARGUMENTS", "Argumentos"},
      {"ARG_DESC", "Fornecer valores do argumento do job."},

      {"ORDER", "Ordem"},
      {"DEFAULT", "Default"},
      {"VALUE", "Valor"},
      {"ADD_ROW", "Adicionar Outra Linha"},
      {"SHOW_ARGS", "Mostrar Argumentos"},    

      {"INDEFINITE", "Indefinido"},
      {"IMMEDIATELY", "Imediatamente"},         

      {"SELECT_PROG", "Selecionar Op\u00E7\u00E3o de Comando"},
      {"SELECT_SCHED", "Selecionar Op\u00E7\u00E3o de Programa\u00E7\u00E3o"},

      {"FORCE_DROP", "Impor"}, // force yes/no when drop/delete job
      {"SURE_STOP", "Tem certeza de que deseja interromper o job {0}?"},     
      {"JOB_STOP", "Job {0} interrompido."},     

      {"COMMAND_DESC", "Selecione o tipo de comando para o job e especifique os requisitos do comando."},
      {"SCHED_DESC", "Especifique a programa\u00E7\u00E3o usando uma das seguintes op\u00E7\u00F5es."},
      {"SCHED_CAL", "Op\u00E7\u00E3o de Programa\u00E7\u00E3o: Calend\u00E1rio"},
      {"SCHED_PLSQL", "Op\u00E7\u00E3o de Programa\u00E7\u00E3o: Express\u00E3o PL/SQL"},
      {"SCHED_SCHEDULE", "Op\u00E7\u00E3o de Programa\u00E7\u00E3o: Programa\u00E7\u00E3o Existente"},
      {"SCHED_WIN", "Op\u00E7\u00E3o de Programa\u00E7\u00E3o: Janela"},
      {"SHOW_OPS", "Mostrar todas as opera\u00E7\u00F5es"},

      {"INLINE_PROG", "Programa em Linha"},        
      {"NO_SCHED_JOBS_FOUND", "Nenhum job programado foi encontrado"},
      {"NO_RUNNING_JOBS_FOUND", "Nenhum job em execu\u00E7\u00E3o foi encontrado"},
      {"NO_UNSCHED_JOBS_FOUND", "Nenhum job desprogramado foi encontrado"},
      {"NO_JOB_HIST_FOUND", "Nenhum hist\u00F3rico de job foi encontrado"},
      {"CREATE", "Criar"},

      {"LAST_RUN_STATUS", "Status da \u00DAltima Execu\u00E7\u00E3o"},  
      {"DISABLED_DESC", "Um job desativado \u00E9 um job que est\u00E1 desativado ou que permanece ap\u00F3s a execu\u00E7\u00E3o."},  
      {"ENABLE", "Ativar"},

      {"SEL_OWNER_DESC", "Clique para selecionar propriet\u00E1rio"},
      {"SEL_JOB_CLASS_DESC", "Clique para selecionar classe de job"},
      {"SEL_PROG_DESC", "Clique para selecionar programa"},
      {"SEL_SCHEDULE_DESC", "Clique para selecionar programa\u00E7\u00E3o"},
      {"SEL_WIN_DESC", "Clique para selecionar janela ou grupo de janelas"},
      {"SEL_PROC_DESC", "Clique para selecionar procedimento armazenado"},

      {"PRIORITY_DESC", "Define o n\u00EDvel de controle para a aloca\u00E7\u00E3o de recursos de jobs concorrentes dentro da Classe de Job"},

      {"COMMAND_TYPE", "Tipo de Comando"},
      {"PROGRAM", "Programa"},
      {"EXECUTABLE_NAME", "Nome do Execut\u00E1vel"},

      {"CHANGE_CMD_TYPE", "Alterar Tipo de Comando"}, 
      {"INC_FULL_PATH", "Incluir caminho completo"},         
      {"PLSQL_TEXT", "PL/SQL"},  
      {"INLINE_PLSQL", "Programa em linha: PL/SQL"},  
      {"INLINE_SP",    "Programa em linha: Procedimento Armazenado"},
      {"INLINE_EXE",   "Programa em linha: Execut\u00E1vel"},

      {"OFF", "Sem efetuar login (OFF)"},       
      {"RUNS", "O log do job \u00E9 somente execu\u00E7\u00E3o (RUNS)"},         
      {"FULL", "Log tudo (FULL)"},
	  
      {"COMPLETE_DATE", "Data de Conclus\u00E3o"},  
      {"OP_DETAIL", "Detalhe da Opera\u00E7\u00E3o"},
      {"RUN_DETAILS", "Executar Detalhe"},	  

      {"FORCE_YES", "Eliminar o job e interromper qualquer inst\u00E2ncia em execu\u00E7\u00E3o."},
      {"FORCE_NO", "Se houver uma inst\u00E2ncia deste job em execu\u00E7\u00E3o, ela n\u00E3o ser\u00E1 eliminada."},	  

      {"PURGE_LOG", "Expurgar Log"},
      {"PURGE_ALL_LOGS", "Expurgar Todos os Logs"},
      {"SURE_PURGE_ALL", "Deseja expurgar todos os logs? "},
      {"SURE_PURGE", "Quantos logs voc\u00EA deseja expurgar para o Job {0}? "},
      {"PURGE_ALL", "Expurgar Tudo"},
      {"PURGE_PART", "N\u00FAmero de dias para manter logs"},
      {"JOB_PURGE", "O Log do Job {0} est\u00E1 expurgado."},
      {"JOB_PURGE_ALL", "Todos os logs foram expurgados."},        
      {"STOP_FORCE_YES", "Interrompa o job normalmente. Se houver falha, encerre-o \u00E0 for\u00E7a."},  
      {"STOP_FORCE_NO", "Interrompa o job normalmente."},  

      {"USER_DEFINED", "Definido pelo Usu\u00E1rio"},
      {"USE_DEFAULT", "Usar Default"},        
      {"OPTION", "Op\u00E7\u00E3o"},  

      {"GLOBAL_ATTRIBUTES", "Atributos Globais do Scheduler"},
      {"ATTRIBUTE", "Atributo"},
      {"LOG_HIST_DES", "Per\u00EDodo de reten\u00E7\u00E3o em dias para logs de Janela e Job"},  
      {"DEF_TIMEZONE_DES", "Fuso hor\u00E1rio default para Scheduler"},  
      {"MAX_JOB_SLAVE_DES", "N\u00FAmero m\u00E1ximo de processos com escravos de job"},  
      {"TIME_ZONE_TIP","As op\u00E7\u00F5es de fuso hor\u00E1rio s\u00E3o acess\u00EDveis da p\u00E1gina Programar na interface de usu\u00E1rio Criar Job."}

   };
}
