/*
 * Supplies the Brazilian Portuguese texts for the resource consumer group mapping screens as
 * key/value pairs that java.util.ResourceBundle resolves by locale. A call to
 * ResourceBundle.getBundle with base name oracle.sysman.db.rsc.inst.RsrcMapMsg and locale pt_BR
 * selects this class by its name suffix, then looks each key up in the table that getContents
 * returns. A key that is absent here is searched for in any parent bundles for pt and for the base
 * name, and the lookup throws MissingResourceException only if none of them has it.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * A locale bundle needs to list only the keys it translates, because anything it leaves out falls
 * through to its parents.
 */
public class RsrcMapMsg_pt_BR extends ListResourceBundle {
  /**
   * Returns the static table itself rather than a copy, and ListResourceBundle builds its key
   * lookup from it.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a two-element array of a String key and its text, and keys match exactly, case
   * included. DUPLICATE_IN_COLUMN_MSG keeps its {0} placeholder, so a caller fills it in; for
   * example, MessageFormat.format with "Nome" gives "A coluna Nome não deverá conter valores
   * duplicados."
   */
  static final Object contents[][] = {
    { "GENERAL", "Geral" }
    ,{ "VIEW", "Exibir" }
    ,{ "CONSUMER_GROUP_MAPPING", "Mapeamento de Grupos de Consumidores de Recursos" }
    ,{ "SESSION_LOGIN_ATTRIBUTE_MAPPING", "Mapeamento de Atributo de Login da Sessão" }
    ,{ "SESSION_RUNTIME_ATTRIBUTE_MAPPING", "Mapeamento de Atributo de Runtime da Sessão" }
    ,{ "ATTRIBUTE_MAPPINGS", "Mapeamentos de Atributos" }
    ,{ "CONSUMER_GROUP", "Grupo de Consumidores" }
    ,{ "CONSUMER_GROUP_NAME", "Nome do Grupo de Consumidores" }    
    ,{ "AVAILABLE_USERS", "Usuários Disponíveis" }
    ,{ "USER", "Usuário" }
    ,{ "ORACLE_USER_MAP", "Mapa de Usuários do Oracle" }
    ,{ "CLIENT_OS_USER_MAP", "Mapa de Usuários do SO Cliente" }
    ,{ "CLIENT_PROGRAM_MAP", "Mapa do Programa Cliente" }
    ,{ "CLIENT_MACHINE_MAP", "Mapa da Máquina Cliente" }
    ,{ "SERVICE_NAME_MAP", "Mapa do Nome do Serviço" }
    ,{ "MODULE_NAME_MAP", "Mapa do Nome do Módulo" }
    ,{ "MODULE_NAME_AND_ACTION_MAP", "Nome do Módulo e Mapa de Ações" }
    ,{ "EXPLICIT_MAP", "Mapa Explícito" }
    ,{ "ORACLE_USER", "Usuário do Oracle" }
    ,{ "CLIENT_OS_USER", "Usuário do SO Cliente" }
    ,{ "CLIENT_PROGRAM", "Programa Cliente" }
    ,{ "CLIENT_MACHINE", "Máquina Cliente" }
    ,{ "SERVICE_NAME", "Nome do Serviço" }
    ,{ "MODULE_NAME", "Nome do Módulo" }
    ,{ "MODULE_NAME_AND_ACTION", "Ação e Nome do Módulo" }
    ,{ "EXPLICIT", "Explícito" }
    ,{ "PRIORITIES", "Prioridades" }
    ,{ "PRIORITY_REORDER_TEXT", 
       "Reordene a lista de mapeamentos para definir prioridades. Os mapeamentos no início da lista recebem a prioridade mais alta." }
    ,{ "ADD", "Adicionar" }
    ,{ "REMOVE", "Remover" }
    ,{ "ADD_ROW", "Adicionar Outra Linha" }
    ,{ "MAP_MODIFIED_MSG", "Os Mapeamentos do Grupo de Consumidores de Recursos foram modificados com sucesso." }
    ,{ "DUPLICATE_IN_COLUMN_MSG", "A coluna {0} não deverá conter valores duplicados." }
    ,{ "EMPTY_IN_COLUMN_MSG", "A coluna {0} não deverá conter valores vazios." }
    ,{ "RSRC_GROUP_MAPPING_TITLE", "Oracle Enterprise Manager - Mapeamento de Grupos de Consumidores de Recursos" }
    ,{ "RSRC_GROUP_MAPPING_GENERAL_TITLE", "Oracle Enterprise Manager - Mapeamento de Grupos de Consumidores de Recursos - Geral" }
    ,{ "RSRC_GROUP_MAPPING_VIEW_TITLE", "Oracle Enterprise Manager - Mapeamento de Grupos de Consumidores de Recursos - View" }
    ,{ "SERVICE_MODULE_MAP", "Mapa de Serviço e Nome do Módulo" }
    ,{ "SERVICE_MODULE_ACTION_MAP", "Mapa de Serviço e Módulo e Nome da Ação" }
    ,{ "ACTION_NAME", "Nome da Ação" }
    ,{ "AVAILABLE_SERVICES", "Serviços Disponíveis" }
  };
}
