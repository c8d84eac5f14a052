/*
 * Supplies the Brazilian Portuguese text for the resource group directive screens as a
 * ListResourceBundle keyed by fixed string identifiers. ResourceBundle.getBundle picks this class
 * only when the requested locale carries both the pt language and the BR country. It builds its
 * lookup table once from the contents array returned by getContents. A key missing here is looked
 * up further along the candidate chain: a _pt bundle if one exists, then the base bundle.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Both the language and the country suffix are part of the lookup name, so a plain pt locale
 * without BR never selects this class.
 */
public class RsrcDirectiveMsg_pt_BR extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this lazily on the first key lookup and copies the pairs into a
     * map, so later changes to the array are not seen by an already loaded bundle. A null key or
     * value makes that load throw NullPointerException.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array directly.
        return contents;
    }


    /**
     * Entries are two-element arrays of key then text, with keys matching the ja and zh_CN tables.
     * For example, getString("SIXTY_SECS") resolves to "60 seg", while EMPHASIS, PRIORITY and the
     * session pool method values stay as the same literal tokens as in the other two tables.
     */
    static final Object contents[][] = {


      {"RSRC_DIRECTIVE_MGMT", "Gerenciamento de Diretivas do Grupo de Recursos"},

      {"GENERAL", "Geral"},
      {"SESSION_LIMITS", "Limites da Sessão"},

      /* Labels */

      {"DIRECTIVE_NAME", "Nome da Diretiva do Grupo"},
      {"DIRECTIVE_PROMPT", "Diretiva do Grupo"},
      {"DESCRIPTION_PROMPT", "Descrição"},

      {"GROUP_DIRECTIVE", "Diretiva do Grupo"},
      {"GROUP_MAX_SESSIONS_PROMPT", "Máx. de Sessões do Grupo"},
      {"PARALLEL_DEGREE_LIMIT_PROMPT", "Limite de Grau Paralelo"},
      {"SWITCH_TIME_PROMPT", "Tempo de Alternância"},
      {"CONNECT_TIME_PROMPT", "Tempo de Conexão (min)"},
      {"IDLE_TIME_IN_GROUP_PROMPT", "Tempo de Inatividade no Grupo (seg)"},
      {"IDLE_TIME_SWITCH_PROMPT", "Alternância de Tempo de Inatividade"},
      {"ACTIVE_TIME_IN_CALL_PROMPT", "Tempo Ativo em Chamada (seg)"},
      {"ACTIVE_TIME_IN_GROUP_PROMPT", "Tempo Ativo em Grupo (seg)"},
      {"GROUP_MEMORY_QUOTA_PROMPT", "Cota de Memória do Grupo"},
      {"TARGET_UNDO_QUOTA_PROMPT", "Cota de Undo do Alvo"},

      {"SWITCH_PROMPT", "Alternar"},
      {"END_CALL_SWITCH_PROMPT", "Finalizar Alternância de Chamada"},
      {"USE_ACTIVE_TIME_ESTIMATE_PROMPT", "Usar Estimativa de Tempo Ativo"},
      {"IDLE_BLOCKER_TIME_PROMPT", "Tempo Inativo de Bloqueador (seg)"},
      {"UNDO_QUOTA_PROMPT", "Cota de Undo (%)"},
      {"TEMP_QUOTA_PROMPT", "Cota de Temp (%)"},

      {"CPU_METHOD_PROMPT", "Método da CPU"},
      {"ACTIVE_SESS_POOL_MTH_PROMPT", "Método de Pool de Sessão Ativa"},
      {"ACTIVE_SESSION_LIMIT_PROMPT", "Limite de Sessão Ativa"},
      {"PRIVATE_MEMORY_TARGET_PROMPT", "Destino de Memória Privada (%)"},
      {"GROUP_PRIVATE_MEMORY_TARGET_PROMPT", "Destino de Memória Privada do Grupo (%)"},

      /* DB Values */

      {"LENIENT_SESS_POOL_MTH", "ACTIVE_SESS_POOL_LENIENT"},
      {"STRICT_SESS_POOL_MTH", "ACTIVE_SESS_POOL_STRICT"},
      {"EMPHASIS", "EMPHASIS"},
      {"PRIORITY", "PRIORITY"},
      {"UNLIMITED", "UNLIMITED"},
      {"TERMINATE", "TERMINATE"},
      {"NULL", "NULL"},
      {"SIXTY_SECS", "60 seg"},
      {"HOME", "HOME"},

      {"MIDTIER_HDR", "Camada intermediária"},
      {"CLIENT_SERVER_HDR", "Cliente/Servidor"},
      {"MIDTIER_CLIENT_SERVER_HDR", "Camada intermediária e Cliente/Servidor"},

      /* Messages */

      {"NAME_ERROR", "Deve ser especificado um nome de diretiva do grupo."},
      {"NAME_SPACE_ERROR", "O nome da diretiva do grupo não pode conter espaços."},
      {"DUP_NAME_ERROR", "Já existe uma diretiva de grupo com esse nome."},
      {"DIRECTIVE_DELETE_ERROR", "Uma diretiva de grupo que é propriedade de um plano não pode ser deletada."},
      {"DIRECTIVE_MODIFIED_MSG", "A diretiva do grupo de recursos foi modificada com sucesso."},

      /* Titles */

      {"RSRC_DIRECTIVE_TITLE",
       "Oracle Enterprise Manager - Diretiva do Grupo de Recursos"},

      {"RSRC_DIRECTIVE_GENERAL_TITLE",
       "Oracle Enterprise Manager - Diretiva do Grupo de Recursos - Geral"},

      {"RSRC_DIRECTIVE_SESSION_LIMITS_TITLE",
       "Oracle Enterprise Manager - Limites de Sessão da Diretiva do Grupo de Recursos"},

      {"RSRC_DIRECTIVE_VIEW_TITLE",
       "Oracle Enterprise Manager - View da Diretiva do Grupo de Recursos"},


    };

}
