/*
 * Supplies the Brazilian Portuguese strings for the sequence screens. ResourceBundle chooses this
 * class from its name suffix when the requested locale is Portuguese for Brazil. A key absent here
 * is sought next in the less specific bundles of the chain.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class SequenceMsg_pt_BR extends ListResourceBundle 
{
   /**
    * Kept public and argument-free so that ResourceBundle.getBundle can instantiate the class
    * reflectively.
    */
   public SequenceMsg_pt_BR() { }

   public Object[][] getContents() 
   {
      return contents;
   }

   /**
    * Accented letters use Unicode escapes, so the file does not depend on the compiler's source
    * encoding. Each row must hold exactly two elements, with the String key first and its value
    * second, because ListResourceBundle reads the rows as key/value pairs.
    */
   static final Object[][] contents = {
      {"SEQUENCE", "Seq\u00FC\u00EAncia"},
      {"GENERAL", "Geral"},
      {"CREATE_SEQUENCE", "Criar Seq\u00FC\u00EAncia"},
      {"VIEW_SEQUENCE", "Exibir Seq\u00FC\u00EAncia"},
      {"EDIT_SEQUENCE", "Editar Seq\u00FC\u00EAncia"},
      {"TYPE", "Tipo"},
      {"ASCENDING", "Crescente"},
      {"DESCENDING", "Decrescente"},
      {"MINIMUM", "Valor M\u00EDnimo"},
      {"MAXIMUM", "Valor M\u00E1ximo"},
      {"VALUE", "Valor"},
      {"UNLIMITED", "Ilimitado"},
      {"INITIAL", "Inicial"},
      {"INTERVAL", "Intervalo"},
      {"LAST_NUMBER", "\u00DAltimo N\u00FAmero"},
      {"CYCLE_VALUES_CHECKBOX", "Percorrer Valores - A seq\u00FC\u00EAncia ser\u00E1 quebrada em linhas ao atingir o limite"},
      {"ORDER_VALUES_CHECKBOX", "Ordenar Valores - N\u00FAmeros de seq\u00FC\u00EAncia ser\u00E3o gerados em ordem"},
      {"CACHE_OPTIONS", "Op\u00E7\u00F5es de Cache"},
      {"USE_CACHE", "Usar Cache"},
      {"NO_CACHE", "Nenhum Cache"},
      {"CACHE_SIZE", "Tamanho do Cache"},
      {"CACHE_DEFAULT_OPTION", "Usar o tamanho de cache default"},
      {"CACHE_SPECIFIC_OPTION", "Usar um tamanho de cache espec\u00EDfico"},
      {"CACHE_NONE_OPTION", "N\u00E3o usar um cache"},
      {"NO_NAME_ERROR", " O nome deve ser especificado"},
      {"NO_SCHEMA_ERROR", " O esquema deve ser especificado"},
      {"MAXVAL_NOT_INT_ERROR", " O valor m\u00E1ximo deve ser um n\u00FAmero inteiro"},
      {"MINVAL_NOT_INT_ERROR", " O valor m\u00EDnimo deve ser um n\u00FAmero inteiro"},
      {"INITIAL_NOT_INT_ERROR", " O valor inicial deve ser um n\u00FAmero inteiro"},
      {"INTERVAL_NOT_INT_ERROR", " O intervalo deve ser um n\u00FAmero inteiro"},
      {"INTERVAL_ZERO_ERROR", " O intervalo n\u00E3o pode ser zero"},
      {"CACHE_NEG_ERROR", " O cache deve ser n\u00E3o-negativo"}
   };
}
