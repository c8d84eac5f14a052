/*
 * Supplies the Brazilian Portuguese texts for a set of user-administration screens: creating and
 * editing users, authentication choices, tablespace quotas, proxy users, password expiry and the
 * cascade delete prompt. The standard ResourceBundle lookup picks this class for the pt_BR locale
 * by its name suffix and obtains the key and text pairs through getContents. A caller then fetches
 * a text by its key, and a key absent here is looked up in any parent bundle the lookup chain has
 * attached.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Each row of the table is a two-element pair: a String key, then its text. Keys must match those
 * of the other locale classes in this package so that one key finds text in every language.
 */
public class UserMsg_pt_BR extends ListResourceBundle
{
  /**
   * Returns the static table itself, not a copy, so all instances share one array;
   * ListResourceBundle reads it to build its key map.
   */
  public Object[][] getContents()
  {
    // Entries such as EDIT_USER, MOD_MSG and CONFIRM_CASCADE_DELETE hold numbered slots {0} and
    // {1} in java.text.MessageFormat syntax, so callers must supply one argument per slot: two for
    // MOD_MSG, one for EDIT_USER.
    return contents;
  }


  /**
   * Message texts
   */
  static final Object[][] contents =
  {
    {"USER", "Usuário"},
    {"CREATE_USER", "Criar Usuário"},
    {"EDIT_USER", "Editar Usuário: {0}"},
    {"AUTHENTICATION","Autenticação"},
    {"PASSWORD","Senha"},
    {"EXTERNAL","Externa"},
    {"GLOBAL","Global"},
    {"ENTER_PASSWORD","Informe a Senha"},
    {"CONFIRM_PASSWORD","Confirmar Senha"},
    {"DEFAULTTABLESPACE","Tablespace Default"},
    {"DEFAULTTABLESPACE_ERROR","Selecione um Tablespace Default"},
    {"TEMPORARYTABLESPACE","Tablespace Temporário"},
    {"PROFILE","Perfil"},
    {"EXTERNAL_MSG", "Para a opção Externa, a atribuição é autorizada pelo sistema operacional, rede ou outra origem externa."},
    {"GLOBAL_MSG", "Para a opção Global, a atribuição é autorizada globalmente por um serviço de diretório da empresa."},

    {"ADD_OBJ_PRIV_MSG", "Selecione a categoria do objeto para adicionar privilégios"},
    {"TABLESPACE_COLUMN_INDEX", "Tablespace"},
    {"QUOTASIZE_COLUMN_INDEX", "Cota"},
    {"VALUE_COLUMN_INDEX", "Valor"},
    {"UNITS_COLUMN_INDEX", "Unidade"},
    {"NONE", "Nenhum"},
    {"UNLIMITED", "Ilimitado"},
    {"VALUE", "Valor"},
    {"KBYTES", "KBytes"},
    {"MBYTES", "MBytes"},
    {"OEM_QUOTA_TITLE","Oracle Enterprise Manager - Cotas"},
    {"QUOTA_TITLE", "Cota"},
    {"QUOTA_HEADER", "Cotas"},
    {"QUOTA_TAB","Cotas"},
    {"PROXY_TAB","Usuários de Proxy"},
    {"PROXYFOR_TAB","Proxy para Usuários"},
    {"PROXY_TITLE", "Usuários de Proxy"},
    {"NOT_SAME_ERROR", "A senha e sua confirmação devem ser iguais"},
    {"BLANK_PASSWD_ERROR", "A senha não pode estar em branco"},
    {"CONFIRMATION_TITLE", "Confirmação"},
    {"EXPIRE_PASSWORD_NOW", "Expirar Senha agora"},
    {"LOCKED","Bloqueado"},
    {"UNLOCKED","Desbloqueado"},
    {"USERS_WHO_CAN_PROXY","Usuários que podem usar o proxy deste usuário"},
    {"WHO_THIS_USER_CAN_PROXY","Usuários para os quais este usuário pode usar proxy"},
    {"AVAILABLE_USERS","Usuários Disponíveis"},
    {"PROXY_USERS","Usuários de Proxy"},
    {"USERS_PROXIED_FOR","Usuários com proxy para"},
    {"TABLESPACE_SYSTEM_ASSIGNED",""},
    {"TABLESPACE_SELECT",""},

    {"PASSWORD_STATUS","Status da Senha"},
    {"X500NAME","Nome Distinto X.500"},
    {"BLANK_DNAME_ERROR","O nome distinto não pode estar em branco"},
    {"EXPIREINFO","Informe e confirme uma senha para cancelar a expiração da senha"},
    {"MOD_MSG","O usuário {0} foi {1} com sucesso"},
    {"SELUSERS","Selecionar Usuários"},
    {"REMOVE","Remover"},
    {"QUOTAUNLIMITED","Privilégio de Sistema de Atribuição de Recurso ou de Tablespace Ilimitado concedido"},
    {"EXPIRE_MOD_MSG", "A senha do Usuário {0} expirou com sucesso"},
    {"CONFIRM_CASCADE_DELETE", "O usuário {0} ainda possui objeto(s). Tem certeza de que deseja remover o usuário {1} e o(s) objeto(s) ao mesmo tempo utilizando a opção CASCATA?"}

  };

}
