/*
 * Holds the Brazilian Portuguese refresh-group labels as a ListResourceBundle table. getBundle
 * picks it only when the requested locale carries country BR. For example, Locale("pt", "BR")
 * tries pt_BR first and finds this class, while Locale("pt") tries only pt and then the base name,
 * so it never reaches this class.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class RefGroupMsg_pt_BR extends ListResourceBundle
{

 /**
  * Rows are {key, value} pairs. ListResourceBundle copies them into a map on first lookup, where a
  * duplicate key leaves the later value and a null entry throws NullPointerException.
  */
 static final Object[][] contents =
 {
   {"GENERAL_TITLE","Oracle Enterprise Manager - Renovar Página de Grupo"}, // ;PRT
   {"REFRESH", "Renovar"},                                // ;PRT
   {"REFRESH_NOW", "Renovar Agora"},                   // ;PRT

   {"CHANGE","Alterar..."},                               // ;PRT
   {"JOB_ID", "ID do Job"},                                   // ;PRT
   {"NEXT_DATE", "Próxima Data"},                       // ;PRT
   {"INTERVAL", "Intervalo"},                             // ;PRT
   {"SEGMENT", "Segmento"},                                // ;PRT
   {"USE_DEFAULT_RBS", "Usar segmento de rollback default"},          // ;PRT
   {"DESTROY_INST", "Deletar grupo quando o último membro for deletado"},      // ;PRT
   {"DEFERRED_INST", "Copiar alterações das views materializadas para o mestre antes da renovação"},   // ;PRT
   {"CONTINUE_INST", "Continuar a renovar apesar dos erros"},   // ;PRT
   {"ADD", "Adicionar"},                                  // ;PRT
   {"REMOVE", "Remover"},                                // ;PRT

   {"HR", "H"},                                          // ;PRT

   {"MIN", "Min"},                                         // ;PRT

   {"SEC", "Seg"},                                         // ;PRT

  {"EVERY", "A cada:"},                                     // ;PRT
  {"NOW", "Agora"},                                         // ;PRT

  {"CALENDAR_DATE", "Data Calendário"},                       // ;PRT
  {"USER_EXPRESSION", "Expressão de Usuário"},                // ;PRT

   {"CREATE_HEADER", "Criar Grupo de Renovação"},            // ;PRT
   {"EDIT_HEADER", "Editar Grupo de Renovação:"},                   // ;PRT
   {"VIEW_HEADER", "Exibir Grupo de Renovação:"}                   // ;PRT

 };

 /**
  * Returns the same static array on each call.
  */
 public Object[][] getContents() { return contents; }
}
