/*
 * Holds the Brazilian Portuguese texts for the same job-class screens, keyed the same as the
 * Korean and Chinese tables, so code that asks for a key gets the text for whichever locale
 * ResourceBundle.getBundle resolved.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class ClassMsg_pt_BR extends ListResourceBundle {
  /**
   * Some texts carry punctuation that is part of the value: RELATED_LINK ends in a colon and a
   * space, EDIT_JOB_CLASS and VIEW_JOB_CLASS end in a bare colon, and OFF, RUNS and FULL keep the
   * level keyword in parentheses.
   */
  static final Object[][] contents = {
  { "JOB_CLASSES", "Classes de Job do Scheduler" }
  , { "JOB_CLASS", "Classe do Job" }
  , { "CREATE_JOB_CLASS", "Criar Classe de Job" }
  , { "VIEW", "Exibir" }
  , { "EDIT",  "Editar" }
  , { "DELETE", "Deletar" }
  , { "CREATE_LIKE", "Criar Como" }
  , { "NAME", "Nome" }
  , { "RSC_CON_GRP", "Grupo de Consumidores de Recursos" }
  , { "SERVICE", "Nome do Serviço" }
  , { "COMMENTS", "Comentários" }
  , { "EDIT_JOB_CLASS", "Editar Classe de Job:" }
  , { "VIEW_JOB_CLASS", "Exibir Classe de Job:" }
  , { "RELATED_LINK", "Vínculo Relacionado: "}
  , { "JOBS", "Jobs" }
  , { "GENERAL", "Geral" }
  , { "ERROR", "ERROR" }
  , { "NO_ITEM_FOUND", "Nenhum item foi encontrado." }
  , { "NAME_SPECIFY", "O nome deve ser especificado" }
  , { "CLASS_DESC", "Uma classe de job define o grupo de consumidores de recursos em que um job será executado. Usando um plano de recursos em uma janela, um DBA pode alocar recursos entre diferentes grupos de recursos e classes de job."}
  , { "SEARCH_SEL_RSCGRP", "Pesquisar e Selecionar: Grupo de Consumidores de Recursos"}
  , { "FORCE_DROP", "Impor Eliminação" }
  , { "NO_CLASSES_FOUND", "Nenhuma classe foi encontrada" }
  , { "SEL_RCG_DESC", "Clique para selecionar grupo de consumidores de recursos" }
  , { "CREATE", "Criar" }
  , { "DESCRIPTION", "Descrição" }
  , { "LOGGING_LEVEL", "Nível de Log" }
  , { "OFF", "Sem efetuar login (OFF)" }
  , { "RUNS", "O log do job é somente execução (RUNS)" }
  , { "FULL", "Log tudo (FULL)" }
  , { "FORCE_YES", "Elimine a classe e todos os objetos dependentes serão desativados." }
  , { "FORCE_NO", "Se houver objetos dependentes, ela não será eliminada." }
  , { "LOG_HISTORY", "Período de Retenção do Log (Dias)" }
  };

  /**
   * ListResourceBundle builds its key map from this array the first time a key is looked up, and
   * serves later lookups from that map.
   */
  public Object[][] getContents() {
    return contents;
  }
}
