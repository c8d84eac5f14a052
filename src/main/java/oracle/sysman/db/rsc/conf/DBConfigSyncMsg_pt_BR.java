/*
 * Brazilian Portuguese text for a dialog that changes the dbsnmp database password, keeps the
 * agent's Monitor Password in step with it and reports on partly configured targets. Java's
 * ResourceBundle.getBundle picks this class for the pt_BR locale by its name suffix, then asks
 * getContents for the key/value pairs.
 */
package oracle.sysman.db.rsc.conf;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents must be written; the base class builds its
 * key lookup from that array when a key is first looked up.
 */
public class DBConfigSyncMsg_pt_BR extends ListResourceBundle
{
  /**
   * Each row is a key and its translated text. Keys have to match the ones callers look up. Values
   * holding {0}, such as TGTS_MISSING_MON_PWD, are MessageFormat patterns, so a caller substitutes
   * something like a count of 3 into them. UNABLE_TO_SAVE_TGT_MSG starts with " : ", so it reads
   * as a suffix after other text.
   */
  static final Object[][] contents = {
    {"CHANGE_DBSNMP_PWD", "Alterar Senha dbsnmp"},
    {"SYNC_DRILLDOWN_EDIT_INSTR", "Informe um nome e uma senha de usuário com permissão suficiente para alterar a senha dbsnmp neste banco de dados. Informe a nova senha dbsnmp, junto com a confirmação. Clique em OK para definir a nova senha dbsnmp no banco de dados e para ser usada pelo agente como a nova Senha do Monitor. Quando essa operação for concluída com sucesso, o usuário dbsnmp será desbloqueado."},
    {"SYNC_DRILLDOWN_ADD_INSTR", "Informe um nome e uma senha de usuário com permissão suficiente para alterar a senha dbsnmp neste banco de dados. Informe a nova senha dbsnmp, junto com a confirmação. Clique em OK para definir a nova senha dbsnmp no banco de dados. Quando esta operação for concluída com sucesso, o usuário dbsnmp será desbloqueado."},
    {"SYNC_BUTTON_INSTR", "A mensagem de erro mostrada anteriormente indica que o agente não pode monitorar este banco de dados pois ele não consegue efetuar logon. Para corrigir isso, a Senha do Monitor precisa coincidir com a senha do banco de dados correspondente para dbsnmp.\n\nPara alterar a senha do banco de dados dbsnmp e a Senha do Monitor, clique no botão Alterar Senha dbsnmp. Essa operação também desbloqueará o usuário dbsnmp."},
    {"USER_NAME", "Nome do Usuário"},
    {"USER_PASSWD", "Senha"},
    {"NEW_DBSNMP_PASSWD", "Nova Senha dbsnmp"},
    {"CONFIRM_DBSNMP_PASSWD", "Confirmar Nova Senha dbsnmp"},
    {"SYNC_SUCCESS_EDIT", "A senha dbsnmp foi alterada com sucesso para o banco de dados e o agente. Essa nova senha também foi definida abaixo como a Senha do Monitor. O usuário dbsnmp está desbloqueado no banco de dados. Agora você pode prosseguir com qualquer configuração adicional. Caso contrário, para sair do assistente, clique em Cancelar."},
    {"SYNC_SUCCESS_ADD", "A senha dbsnmp foi alterada com sucesso no banco de dados. Essa nova senha também foi definida abaixo para ser usada como a Senha do Monitor. O usuário dbsnmp está desbloqueado no banco de dados. Você pode prosseguir com a configuração deste destino. Caso contrário, para sair do assistente, clique em Cancelar."},
    {"CONFIRMATION_ERROR", "A senha de confirmação não corresponde"},
    {"USERNAME_SPECIFIED", "Especifique um nome de usuário"},
    {"PWD_SPECIFIED", "Especifique uma senha"},
    {"CONNECTION_FAILURE", "Falha na Conexão"},
    {"FAILED_CONNECTION_MSG", "Não é possível conectar-se usando as credenciais especificadas"},

    {"UNABLE_TO_SAVE_TGT_MSG", " : Não é possível salvar o destino no {0}"},

    {"PARTIALLY_CONFIG_TGTS", "Destinos Parcialmente Configurados"},
    {"TGTS_MISSING_MON_PWD", "A Senha do Monitor está ausente para {0} destino(s) selecionado(s)."},
    {"REPOSITORY", "repositório"},
    {"EMD", "emd"},
    {"PARTIAL_CONFIG_LEGEND", "Destinos com este ícone de configuração estão configurados apenas parcialmente. Para adicionar um destes destinos, clique nesse ícone na coluna de configuração e termine a configuração."}
  };

   /**
    * Returns the shared static array itself rather than a copy, so every lookup through this
    * bundle sees the same rows.
    */
   public Object[][] getContents()
   {
      return contents;
   }
}
