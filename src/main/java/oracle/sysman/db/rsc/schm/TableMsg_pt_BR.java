/*
 * Provides the Brazilian Portuguese text for table screens: column, organization, constraint,
 * storage, option and partition labels, tips, and validation error messages. The class extends
 * ListResourceBundle, so it only has to hand back its key/value table, and the JDK resolves key
 * lookups against it. ResourceBundle.getBundle finds it by the _pt_BR suffix on the class name
 * when asked for that locale. It creates the instance through the no-argument constructor and then
 * serves getString and getObject calls from the table that getContents returns.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Bundle lookup depends on the class name, so renaming it or moving the package breaks locale
 * resolution. getBundle then falls back to a less specific bundle, such as one for pt or the
 * default locale. A key that is missing here is answered by the parent bundle that getBundle links
 * in, if there is one. If no bundle in the chain has the key, getString throws
 * MissingResourceException.
 */
public class TableMsg_pt_BR extends ListResourceBundle
{
  /**
   * The default ResourceBundle.Control creates the bundle by calling this public no-argument
   * constructor reflectively. Adding parameters or reducing its visibility would stop getBundle
   * from loading the class for pt_BR. The constructor does nothing, because the table is static
   * and already built when the class initializes.
   */
  public TableMsg_pt_BR()
  {
  }

  
  /**
   * ListResourceBundle calls this method the first time a key is looked up. It copies every row
   * into its own map and reads keys and values from that map afterwards, so this method is not
   * called again for later lookups. Each row must be a non-null String key followed by a non-null
   * value, or that loading step throws NullPointerException. If a key appears twice, the later row
   * replaces the earlier one in the map.
   */
  public Object[][] getContents()
  {
    // The method returns the shared static array itself, not a copy. All instances of this class
    // therefore hand ListResourceBundle the same rows, and a change to that array before the first
    // lookup would be reflected in every instance.
    return contents;
  }

  /**
   * Every row is a two-element pair, with the key first and the displayed text second. Keys are
   * the stable identifiers the calling code uses, so only the second element should be translated.
   * Values such as "Editar Tabela: {0}.{1}" contain positional placeholders. If such a value is
   * passed through java.text.MessageFormat, {0} and {1} are replaced by the first two arguments,
   * for example a schema and a table name giving "Editar Tabela: SCOTT.EMP". In that case a single
   * apostrophe in the text would start a quoted section and would need to be written twice. The \"
   * sequences are Java string escapes that produce literal double quotes, as in the button name
   * "Pesquisar". The accented characters are written directly in the source, so the file must be
   * compiled with the encoding it is saved in, or the displayed text will be corrupted.
   */
  static final Object[][] contents =
    {
    { "CREATE_HEADER", "Criar Tabela" }
    , { "EDIT_HEADER", "Editar Tabela: {0}.{1}" }
    , { "VIEW_HEADER", "Exibir Tabela: {0}.{1}" }
    , { "VIEW_PARTITION_HEADER", "Exibir Tabela (Partições): {0}.{1}" }
    , { "VIEW_TITLE", "Oracle Enterprise Manager - View de Tabela" }
    , { "GENERAL_TITLE", "Oracle Enterprise Manager - Tabela Geral" }
    , { "INSERT_BEFORE", "Inserir Antes" }
    , { "CONSTRAINTS", "Restrições" }
    , { "SCALE", "Escala" }
    , { "NOT_NULL", "Não NULL" }
    , { "ADD_ROWS", "Adicionar 5 Colunas de Tabela" }
    , { "COLUMNS", "Especificação de Coluna" }
    , { "COLUMNS_HEADER", "Colunas" }
    , { "DEFAULT_VALUE", "Valor Default" }
    , { "TBL_ORG", "Criar Tabela: Organização da Tabela" }
    , { "ORG", "Organização" }
    , { "STNDRD_HEAP", "Padrão, Organizada por Heap" }
    , { "STNDRD_TMP", "Padrão, Temporária" }
    , { "STNDRD_TMP_SESS", "Padrão, Temporário, Sessão" }
    , { "STNDRD_TMP_TRANS", "Padrão, Temporário, Transação" }
    , { "IOT", "IOT" }
    , { "IOT_FULL", "Tabela Organizada Por Índice" }
    , { "CLUSTERED", "Clusterizado" }
    , { "ABSTRACT_TYPE", "Inserir Coluna de Tipo de Dados Abstrato" }
    , { "DEFINE_USING", "Definir Usando" }
    , { "SQL_INFO", "Informe uma instrução de seleção SQL a seguir. Os resultados dessa consulta serão usados para preencher esta tabela com dados." }
    , { "OBJ_TYPE_HINT", "Schema.ObjectType" }
    , { "SQL_DEF_TIP", "exemplo: Selecione * de scott.emp" }
    , { "SET_DEFAULT_LOB_ATTRS", "Definir Atributos de LOB Default" }
    , { "INSERT_NEWCOLUMN_MESSAGE", "A nova coluna será inserida antes da coluna selecionada {0}." }
    , { "SIZE", "Tamanho" }
    , { "SELECT_COLUMN", "Selecione uma coluna." }
    , { "TBL_ORG_TIP", "A seleção da organização de uma tabela que não a padrão criará uma nova página de propriedade com as opções apropriadas" }
    , { "TBL_ORG_TIP1", "A especificação da organização da tabela informa ao Oracle como armazenar essa tabela na memória. A primeira etapa na criação de uma tabela é decidir qual organização será utilizada." }
    , { "STNDRD_OPT", "Padrão, Organizada por Heap" }
    , { "IOT_OPT", "Tabela Organizada Por Índice (IOT)" }
    , { "TEMP_OPT", "Temporário" }
    , { "TEMPORARY",  "Dados Temporários" }
    , { "CLUSTERED_OPT", "Em Cluster - Cria uma tabela com colunas em cluster." }
    , { "EXTERNAL_OPT",  "Externa - Cria uma tabela para exibir dados de um arquivo." }
    , { "ABSTRACT_SEARCH_INFO", "Para encontrar um tipo de dados abstrato, informe o nome de um esquema ou um tipo de dados nos campos de texto e, em seguida, clique no botão \"Pesquisar\"." }
    , { "ABSTRACT_NO_DATATYPES", "Nenhum Tipo de Dado foi encontrado." }
    , { "RESULTS", "Resultados" }
    , { "NOT_NULL_DESC", "Não NULL" }
    , { "ADD_ABSTRACT_DATATYPE", "Adicionar Tipo de Dados Abstrato" }
    , { "SEARCH_TEXT_ABSTRACT_DT", "Para encontrar um tipo de dados abstrato, informe o nome de um esquema ou um tipo de dados nos campos de texto e, em seguida, clique no botão \"Pesquisar\"." }
    , { "DATATYPE", "Tipo de Dados" }
    , { "ATTRS_DEFAULT_PAGE_HEADER", "Atributos Avançados para a Coluna {0}: {1}" }
    , { "LOB_STORAGE", "Armazenamento de LOB" }
    , { "ADVANCED_ATTRIBUTES", "Atributos Avançados" }
    , { "TIP_ADVANCED_ATTRIBUTES", "Apenas colunas de tabelas com um tipo de dados BLOB, CLOB, NCLOB e Tipo de Tabela têm atributos avançados." }
    , { "NO_ADVANCED_ATTRIBUTES_WITH_ARGS", "Não há atributos avançados para {0}. Apenas colunas de tabela com um tipo de dados BLOB, CLOB, NCLOB e Tipo de Tabela têm atributos avançados." }
    , { "NO_DEF_LOB_ATTR", "O tipo não é lob" }
    , { "NESTED_TABLE_NAME_REQUIRED", "Nome da Tabela Aninhada deve ser especificado" }
    , { "CONSTRAINTS_TITLE", "Oracle Enterprise Manager - Restrições de Tabela" }
    , { "NO_CONSTRAINTS", "Nenhum restrição foi definida."	}
    , { "ADD_CONSTRAINT_TITLE", "Adicionar Restrição {0}" }
    , { "EDIT_CONSTRAINT_TITLE", "Editar Restrição {0}" }
    , { "PRIMARY_DESC", "Cada Tabela do banco de dados só pode ter uma restrição de chave PRIMÁRIA. Uma ou mais colunas podem compreender a restrição. As colunas de chave primária constituem um identificador exclusivo para cada linha da tabela. As colunas de chave primária não permitem valores nulos e a combinação dos valores das  colunas de chave primária deve ser exclusiva." }
    , { "UNIQUE_DESC", "Até 32 colunas podem compor uma restrição de chave EXCLUSIVA.  As colunas de chave exclusiva constituem um identificador exclusivo para cada linha da tabela." }
    , { "FOREIGN_DESC", "Tabelas diferentes de um banco de dados podem estar relacionadas por colunas comuns. As restrições de chave ESTRANGEIRA são usadas para preservar o relacionamento entre essas colunas. Para cada linha de uma tabela, os valores das colunas de chave estrangeira correspondem aos valores das colunas de chave primária ou exclusiva referenciadas." }
    , { "CHECK_DESC", "Uma restrição de VERIFICAÇÃO em uma ou mais colunas requer que uma condição especificada seja verdadeira ou desconhecida para cada linha da tabela. Se uma instrução DML resultar na condição de avaliação da restrição de VERIFICAÇÃO para \"falso\", então a instrução será submetida a rollback." }
    , { "CHECK_CONDITION", "Condição de Verificação" }
    , { "DEFERRABLE_CONST", "Adiável - Em transações subseqüentes, permite que a verificação de restrição seja adiada até o final da transação." }
    , { "INIT_DEFERRED_CONST", "Adiada Inicialmente - Define o comportamento adiado default para verificar restrições no final de uma transação." }
    , { "VALIDATE_CONST", "Validar - Marque para garantir que todos os dados existentes atendem aos critérios de restrição." }
    , { "RELY_CONST", "Não impor a restrição (RELY) - A restrição não é usada para impor a integridade dos dados. É usada para expressar o relacionamento entre tabelas e views." }
    , { "TABLE_COLUMNS", "Colunas da Tabela" }
    , { "REF_TABLE_COLUMNS", "Colunas da Tabela Referenciada" }
    , { "REF_TABLE", "Tabela Referenciada" }
    , { "REF_TABLE_TIP", "(SchemaName.TableName)" }
    , { "DEFERRABLE", "Adiável" }
    , { "INITIALLY_DEFERRED", "Adiada Inicialmente" }
    , { "VALIDATE", "Validar" }
    , { "CONSTRAINT_TYPE", "Tipo de Restrição" }
    , { "AVAILABLE_COLS", "Colunas Disponíveis" }
    , { "SELECTED_COLS", "Colunas Selecionadas" }
    , { "REFERENCED_SCHEMA", "Esquema Referenciado" }
    , { "CASCADE_ON_DELETE", "Em Cascata ao Deletar" }
    , { "SELECT_CONSTRAINT", "Selecione uma restrição." }
    , { "STORAGE_TITLE", "Oracle Enterprise Manager - Armazenamento de Tabela" }
    , { "DEFAULT_LOB_HINT", "Essas propriedades serão usadas como default para o armazenamento de todos os LOBs." }
    , { "OPTIONS_TITLE", "Oracle Enterprise Manager - Opções de Tabela" }
    , { "PARALLEL_OPTION", "Paralelo - Use vários threads ao criar este objeto ou ao executar a DML em relação a este objeto." }
    , { "PARALLEL_DEGREE", "Grau Paralelo" }
    , { "LOGGING_OPTION", "Log" }
    , { "CACHE_OPTION", "Cache - Coloca dados acessados com freqüência no início do cache de buffer." }
    , { "MONITOR_OPTION", "Monitoramento - Coleta estatísticas de modificação em uma tabela." }
    , { "MONITORING", "Monitoramento" }
    , { "CACHE_ENABLED", "Os dados acessados com freqüência serão colocados no início do cache de buffer." }
    , { "CACHE_DISABLED", "Não haverá posicionamento especial dos dados no cache de buffer." }
    , { "ROW_MOVEMENT", "Ativar Movimentação de Linhas" }
    , { "PARTITIONS_TITLE", "Oracle Enterprise Manager - Partições de Tabela" }
    , { "NOT_SPECIFIED", "<Nenhum>" }
    , { "IOT_TITLE", "Oracle Enterprise Manager - Propriedades de Tabela Organizada por Índice" }
    , { "SESSION", "Específico da Sessão" }
    , { "TRANSACTION", "Específico da Transação" }
    , { "IOT_STORAGE", "Armazenamento de Overflow" }
    , { "NAME_ERR", "Um nome de tabela deve ser especificado." }
    , { "DEF_SQL_ERR", "Uma Instrução SQL deve ser especificada." }
    , { "COLUMN_ERR", "Uma tabela deve conter pelo menos uma coluna." }
    , { "COLUMN_SIZE_ERR", "A coluna {0} da tabela, com o nome {1}, deve ter um tamanho especificado." }
    , { "COLUMN_NESTED_ERR",  "A coluna da tabela {0}, que tem o nome {1}, deverá ter um nome de tabela aninhada. Selecione a coluna e clique no botão \"Atributos Avançados\" para especificar um nome de tabela aninhada." }
    , { "COL_INSERT_ERR",  "Uma nova coluna não pode ser inserida antes de uma coluna existente." }
    , { "COL_DROP_ERR", "Você não está autorizado a eliminar uma coluna existente." }
    , { "INFORMATION_MESSAGE",  "Informações" }
    , { "CANT_INSERT_BEFORE_ORIGINAL_ROW", "Não é possível inserir antes de uma linha existente. Pressione o botão \"Adicionar 5 Linhas\" e, em seguida, insira uma nova linha de tipo de dados abstrato." }
    , { "NESTED_TABLE_NAME_MUST_BE_SPECIFY", "As colunas do tipo Tipo de Tabela requerem que você especifique um nome de Tabela Aninhada. Para fazer isso, selecione a coluna na tabela de colunas e clique no botão \"Atributos Avançados\". " }
    , { "CON_INIT_ATTR_ERR", "Você não pode adiar inicialmente uma restrição que não é adiável." }
    , { "CON_RELY_ATTR_ERR", "Você não pode impor uma restrição que não está ativada." }
    , { "CON_CHECK_ERR", "A condição de verificação deve ser especificada." }
    , { "CON_COL_ERR",  "Uma restrição deve incluir pelo menos uma coluna da tabela." }
    , { "CON_REF_SCHM_ERR", "Um nome de esquema referenciado deve ser especificado." }
    , { "CON_REF_TBL_ERR",  "Um nome de tabela referenciada deve ser especificado." }
    , { "CON_REF_COL_ERR", "Uma restrição de chave estrangeira deve incluir pelo menos uma coluna da tabela referenciada." }
    , { "CON_COL_CNT_ERR",  "O número de colunas da tabela referenciada deve ser igual ao número de colunas da tabela." }
    , { "CON_INSERT_ERR", "Uma nova restrição não pode ser inserida antes de uma restrição existente." }
    , { "NO_ABSTRACT_TYPE_ERROR",  "Um tipo de dados deve ser selecionado para criar uma coluna de tipo de dados abstrato. Para encontrar um tipo de dados abstrato, informe um nome de esquema ou um tipo de dados e clique no botão \"Pesquisar\"." }
  };
}
