/*
 * Holds the Brazilian Portuguese texts for the profile pages under the same keys as the other
 * ProfileMsg bundles. For locale pt_BR, getBundle tries this class first, then ProfileMsg_pt, then
 * ProfileMsg. It links whichever of those exist as parents, so a key missing here is looked up in
 * them.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Needs to stay public with a public no-argument constructor, because getBundle instantiates it
 * reflectively.
 */
public class ProfileMsg_pt_BR extends ListResourceBundle
{
  public Object[][] getContents()
  {
    // Returns the shared static array; ListResourceBundle reads it once and serves later lookups
    // from its own map.
    return contents;
  }
  /**
   * Row order does not affect lookup. A null cell throws NullPointerException on load, and a
   * duplicated key keeps the later row. The {0} in EDIT_PROFILE is a MessageFormat slot.
   */
  static final Object[][] contents =
  {
   { "GENERAL", "Geral" },
   { "PASSWORD", "Senha" },
   { "CREATE_PROFILE", "Criar Perfil" },
   { "EDIT_PROFILE", "Editar Perfil: {0}" },
   { "DETAILS", "Detalhes" },
   { "DATABASE_SERVICES", "Serviços de Banco de Dados" },
   { "HISTORY", "Histórico" },
   { "COMPLEXITY", "Complexidade" },
   { "FAILED_LOGIN", "Login com Falha" },
   { "CPU_SESS", "CPU/Sessão (Seg/100)" },
   { "CPU_CALL", "CPU/Chamada (Seg./100)" },
   { "CONNECT_TIME", "Tempo de Conexão (Minutos)" },
   { "IDLE_TIME", "Tempo de Inatividade (Minutos)" },
   { "CONCUR_SESS", "Sessões Concorrentes (Por Usuário)" },
   { "READS_SESS", "Leituras/Sessão (Blocos)" },
   { "READS_CALL",  "Leituras/Chamada (Blocos)" },
   { "PRIVATE_SGA", "SGA Privada (KBytes)" },
   { "COMP_LIMIT", "Limite Composto (Unidades de Serviço)" },
   { "EXPIRE_DAYS", "Expirar em (dias)" },
   { "LOCK_DAYS", "Bloquear (dias após a expiração)" },
   { "NUM_PASSWORDS", "Número de senhas a serem mantidas" },
   { "KEEP_DAYS", "Número de dias a serem mantidos para" },
   { "COMPL_FUNCT", "Função de complexidade" },
   { "LOCK_AFTER", "Número de tentativas de login com falha a serem bloqueadas após" },
   { "LOCK_FOR", "Número de dias a serem bloqueados para" },
   { "NAME_ERROR", "Um nome de perfil deve ser especificado." },


   { "PASSWORD_REUSE_MAX_NOT_UNLIMITED_ERROR", "Se o número de dias para manter as senhas for definido com um valor inteiro, o número de senhas a serem mantidas deverá ser definido como ILIMITADO"},
   { "PASSWORD_REUSE_TIME_NOT_UNLIMITED_ERROR", "Se o número de senhas a serem mantidas for definido com um valor inteiro, o número de dias a serem mantidos deverá ser definido como ILIMITADO"  },
   { "PROFILE_GENERAL_TITLE", "Oracle Enterprise Manager - Perfil Geral" },
   { "PROFILE_PASSWORD_TITLE", "Oracle Enterprise Manager - Senha do Perfil" },
   { "PROFILE_VIEW_TITLE", "Oracle Enterprise Manager - View do Perfil" },
   { "SQL_ERROR", "Erro de SQL" }
  };
}
