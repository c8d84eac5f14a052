/*
 * Supplies Brazilian Portuguese display text for the datafile screens as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class by the _pt_BR suffix on its name, calls getContents,
 * and answers lookups by the string keys in the first column of each row. The keys must match the
 * ones callers request and the ones the sibling locale tables define. A key missing here falls
 * back to the less specific bundle of the same base name, and the class keeps no state beyond the
 * constant table.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

public class DatafileMsg_pt_BR extends ListResourceBundle
{
  /**
   * Hands back the shared static table itself rather than a copy. ListResourceBundle reads it once
   * into its own lookup map, so changes to the array after the first lookup would not show.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a {key, text} pair, and ListResourceBundle rejects a null key or value with
   * NullPointerException. Texts such as TXT_PLACE_ONLINE carry MessageFormat-style placeholders,
   * {0} for the datafile name and {1} for the error text in ERR_PLACE_ONLINE, so translations must
   * keep the same indices.
   */
  static final Object[][] contents =
  {
    {"TITLE_GENERAL", "Página Geral do Arquivo de Dados"}, {"TITLE_VIEW",
     "Exibir Arquivo de Dados"}, {"NAME", "Nome"},
    {"FILE_NAME", "Nome do Arquivo"},
    {"FILE_PATH", "Diretório do Arquivo"}, {"PATH", "Diretório"},
    {"TABLESPACE", "Tablespace"}, {"STATUS", "Status"},
    {"FILE_SIZE", "Tamanho do Arquivo"},
    {"SIZE", "Tamanho"}, {"FILE_SIZE_WITH_UNITS", "Tamanho do Arquivo ({0})"},
    {"AUTO_EXTEND", "Extensão Automática"}, {"EXTEND_INCREMENT", "Incremento"},
    {"EXTEND_MAX_SIZE", "Tamanho Máximo do Arquivo"},
    {"HDR_GENERAL", "Geral"},
    {"HDR_STORAGE", "Armazenamento"}, {"TAB_STORAGE",
     "Layout de Armazenamento"}, {"TXT_BYTES", "Bytes"},
    {"TXT_K_BYTES", "KB"}, {"TXT_TM_BYTES", "MB"}, {"TXT_G_BYTES", "GB"},
    {"TXT_T_BYTES", "TB"}, {"TXT_ONLINE", "On-line"}, {"TXT_OFFLINE",
     "Off-line"}, {"TXT_RECOVER", "Off-line (Necessita de Recuperação)"},
    {"TXT_UNLIMITED", "Ilimitado"}, {"TXT_VALUE", "Valor"},
    {"EM2GO_AUTO_EXTEND", "Extensão Automática"},
    {"TXT_AUTO_EXTEND",
     "Estender automaticamente o arquivo de dados quando cheio (EXTENSÃO AUTOMÁTICA)"},
    {"TXT_PLACE_ONLINE",
     "Tem certeza de que deseja colocar o arquivo de dados {0} on-line?"},
    {"TXT_TAKE_OFFLINE",
     "Tem certeza de que deseja colocar o arquivo de dados {0} off-line?"},
    {"TXT_PLACED_ONLINE", "O arquivo de dados {0} foi colocado on-line."},
    {"TXT_TAKEN_OFFLINE", "Arquivo de dados {0} colocado off-line."},
    {"ERR_PLACE_ONLINE",
     "Falha na colocação do arquivo de dados {0} on-line com o seguinte erro: {1}."},
    {"ERR_TAKE_OFFLINE",
     "Falha na colocação do arquivo de dados {0} off-line com o seguinte erro: {1}."},
    {"ADD_DATAFILE", "Adicionar Arquivo de Dados"},
    {"TXT_YES", "Sim"}, {"TXT_NO", "Não"},
    {"TXT_EXAMINE_ERRORS",
     "Examine e corrija o(s) erro(s) a seguir e, em seguida, repita a operação."},
    {"TXT_SPECIFY_NAME", "Deve ser especificado um nome de arquivo de dados."},
    {"TXT_SPECIFY_PATH",
     "Deve ser especificado um diretório de arquivos de dados."},
    {"TXT_SPECIFY_DISK_GROUP", "Deve ser especificado um nome de Grupo de Discos."},
    {"TXT_SELECT_TABLESPACE", "Um tablespace deve ser selecionado."},
    {"CREATE_DATAFILE", "Criar Arquivo de Dados"},
    {"EDIT_DATAFILE", "Editar Arquivo de Dados: {0}"},
    {"ERROR_ENTER_VALID_NUMBER", "Informe um número válido"},
    {"ERROR_ENTER_TABLESPACE", "Informe um nome de tablespace"},
    {"ERROR_ENTER_POSITIVE_INTEGER", "Informe um inteiro positivo"},
    {"REUSE_EXISTING_FILE", "Reutilizar Arquivo Existente"},
    {"STORAGE_TYPE", "Tipo de Armazenamento"},
    {"FILE_SYSTEM", "Sistema de Arquivos"},
    {"OSM_DISK_GROUP", "Gerenciamento de Armazenamento Automático"},
    {"DISK_GROUP", "Grupo de Discos"},
    {"TEMPLATE", "Gabarito"},
    {"ALIAS_DIRECTORY", "Diretório de Apelidos"},
    {"ALIAS_NAME", "Apelido"},
    {"FILE_SIZE_UNIT", "Unidade de Tamanhos de Arquivos"},
    {"EXTEND_INCREMENT_UNIT", "Unidade de Incremento"},
    {"EXTEND_MAX_SIZE_UNIT", "Unidade de Tamanhos de Arquivos Máximos"},
  };
}
