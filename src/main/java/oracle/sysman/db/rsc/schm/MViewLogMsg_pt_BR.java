/*
 * Supplies Brazilian Portuguese display text for the materialized view log screens. Because the
 * suffix names both language and country, ResourceBundle.getBundle tries it first for new
 * Locale("pt", "BR"), whose candidates run MViewLogMsg_pt_BR, then MViewLogMsg_pt, then
 * MViewLogMsg; a Portuguese locale without the BR country never reaches this class.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class MViewLogMsg_pt_BR extends ListResourceBundle{

  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * EDIT_HEADER and VIEW_HEADER keep the trailing colon used for those keys in the other locales.
   */
  static final Object[][] contents = {
    {"SCHEMA_TABLE_LABEL","Esquema.Tabela"},
    {"LOG_TABLE", "Tabela de Log"},
    {"MASTER_TABLE", "Tabela-Mestre"},
    {"REFRESH_TYPES", "Tipos de Renovação"},
    {"VALUE_OPTIONS", "Opções de Valor"},
    {"SELECT_COLUMN_INST", "Selecione colunas da lista de colunas da tabela de origem que precisam ser filtradas"},
    {"SELECT_TABLE_INST", "Utilize a lanterna para selecionar a tabela-mestre e, em seguida, aperte o botão Ir para configurar o estado apropriado"},
    {"ROW_ID", "ID da Linha"},
    {"PRIMARY_KEY", "Chave Primária"},
    {"INCLUDE_NEW_VALUES", "Incluir Novos Valores"},
    {"WITH_SEQUENCE_VALUES", "Com Valores de Seqüência"},
    {"FILTER_COLUMNS", "Filtrar Colunas"},
    {"DEFAULT", "default"},
    {"CREATE_HEADER", "Criar Log de View Materializada"},
    {"EDIT_HEADER", "Editar Log de View Materializada:"},
    {"VIEW_HEADER", "Exibir Log de View Materializada:"},
    {"PARALLEL_OPTION", "Paralela - Permite que você crie um log de view materializada e carregue-o em paralelo."},
    {"LOGGING_OPTION", "Log - Gera redo logs. As atualizações são mais lentas, porém recuperáveis."},
    {"CACHE_OPTION", "Cache - Coloca dados acessados com freqüência no início do cache de buffer."}
  };
}
