/*
 * Supplies Brazilian Portuguese texts for the database link pages; getBundle tries this class for
 * pt_BR before broader candidates such as pt and the base bundle.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DbLinkMsg_pt_BR extends ListResourceBundle {
   public Object[][] getContents() { return contents; }
   
   /**
    * EDIT_HEADER and VIEW_HEADER each expect two arguments, one for {0} and one for {1}, and print
    * them joined by a period.
    */
   static final Object[][] contents = {

   { "CREATE_HEADER", "Criar Vínculo de Banco de Dados" },

   { "EDIT_HEADER", "Editar Vínculo de Banco de Dados: {0}.{1}" },

   { "VIEW_HEADER", "Exibir Vínculo de Banco de Dados: {0}.{1}" },

   { "TEST", "Testar" },

   { "PUBLIC_TEXT", "Público - Este vínculo de banco de dados está disponível para todos os usuários." },

   { "CONNECT_AS", "Conectar Como" },

   { "CONNECTED_USER", "Usuário Conectado" },

   { "CURRENT_USER", "Usuário Atual" },

   { "FIXED_USER", "Usuário Fixo" },

      
   { "USER", "Usuário" },

   { "USERNAME", "Nome do Usuário" },

   { "PASSWORD", "Senha" },
 
   { "CONFIRM_PASSWORD", "Confirmar Senha" },
   };

}
