package oracle.sysman.emo.adm.schema.table;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 *  SQLGenerator for Table Columns
 */
public class TableColumnsSQLGenerator extends EMObjectSQLGenerator implements TableConst
{
  /**
   * Holds only the constraint SQL bits (ADD, DROP and OTHER); it starts with all three set.
   */
  private int m_constSQLFlag = ALL_CONST_SQL;

  public int getSQLFlag()
  {
    return m_constSQLFlag;
  }

  public void setSQLFlag(int sqlFlag)
  {
    // Masking drops every bit outside ALL_CONST_SQL (0x0E). For example, ALL_SQL (0xFF) is stored
    // as 0x0E, and NO_CONST_SQL is stored as 0.
    m_constSQLFlag = sqlFlag & ALL_CONST_SQL;
  }

  /**
   * Builds the create SQL for columns of a table based on the supplied
   * {@link BaseAdminObject} object
   * @param object  The object to be used to generate the create SQL
   * @return String The create SQL.
   */
  public String getCreateSQL(BaseAdminObject object)
  {
    StringBuffer clause = new StringBuffer("");
    TableColumns tableColumns = (TableColumns) object;
    TableColumnsAttributes curr = (TableColumnsAttributes) tableColumns.getCurrentAttributes();

    // DEF_COLUMNS gives a comma-separated column list and DEF_SQL gives "AS " plus the defining
    // query. Any other value, such as DEF_OBJECT_TYPE, returns an empty string.
    switch (tableColumns.getDefinedUsing())
    {
      case DEF_COLUMNS :
        getDefinitionColumnClause(clause, curr);
        break;
      case DEF_SQL :
        getDefinitionSQLClause(clause, curr);
        break;
      default :
        // Nothing to do for an object based table
        break;
    }

    return clause.toString();
  }


  /**
   * Builds the amendment SQL for columns of a table based on the supplied
   * {@link BaseAdminObject} object
   * @param object  The object to be used to generate the amendment SQL
   * @return String The amendment SQL.
   */
  public String getEditSQL(BaseAdminObject object)
  {
    TableColumns tableColumns = (TableColumns) object;
    String clause = EMPTY;

    TableColumnsAttributes curr = (TableColumnsAttributes) tableColumns.getCurrentAttributes();
    TableColumnsAttributes orig = (TableColumnsAttributes) tableColumns.getOriginalAttributes();
    boolean isFirstOne = true;

    // Current and original columns are paired by list position, not by ordinal. New columns and
    // indexes beyond the original list are skipped.
    for (int i = 0; i < curr.getColumnCount(); i++)
    {
      OneTableColumnAttributes currCol = curr.getColumnAt(i);
      if (currCol.getNew() || i >= orig.getColumnCount())
        continue;
      OneTableColumnAttributes origCol = orig.getColumnAt(i);
      String str = getModifyingForOneColumn(currCol, origCol);

      if (str.length() > 0)
      {
        if (isFirstOne)
        {
          isFirstOne = false;
        }
        else
        {
          // The separator goes only between non-empty pieces, so unchanged columns leave no stray
          // ", ".
          clause = clause + COMMA;
        }
        clause = clause + str;
      }
    }

    if (clause.length() > 0)
    {
      // The MODIFY wrapper is added only when at least one column changed; an empty result means
      // nothing to modify.
      clause = " MODIFY (" + clause + ")" + " ";
    }

    return clause;
  }

  /**
   * Builds the modify SQL for columns of a table based on the supplied
   * {@link BaseAdminObject} object
   * @param object  The object to be used to generate the modify SQL
   * @return String The modify SQL.
   */
  public String getModifyColumnSQL(BaseAdminObject object)
  {
    TableColumns tableColumns = (TableColumns) object;
    String clause = EMPTY;

    TableColumnsAttributes curr = (TableColumnsAttributes) tableColumns.getCurrentAttributes();
    TableColumnsAttributes orig = (TableColumnsAttributes) tableColumns.getOriginalAttributes();
    boolean isFirstOne = true;

    for (int i = 0; i < curr.getColumnCount(); i++)
    {
      OneTableColumnAttributes currCol = curr.getColumnAt(i);
      // New columns are left to getAddColumnSQL.
      if (currCol.getNew())
        continue;

      // Pairing here is by ordinal, so reordered or inserted rows still meet their own original. A
      // current column with no matching ordinal contributes nothing.
      for (int j = 0; j < orig.getColumnCount(); j++)
      {
        OneTableColumnAttributes origCol = orig.getColumnAt(j);
        if (currCol.getOrdinal() == origCol.getOrdinal())
        {
          String str = getModifyingForOneColumn(currCol, origCol);

          if (str.length() > 0)
          {
            if (isFirstOne)
            {
              isFirstOne = false;
            }
            else
            {
              clause = clause + COMMA;
            }
            clause = clause + str;
          }
          break;
        }
      }
    }

    if (clause.length() > 0)
    {
      clause = " MODIFY (" + clause + " ) ";
    }

    return clause;
  }

  /**
   * Builds the adding SQL for columns of a table based on the supplied
   * {@link BaseAdminObject} object
   * @param object  The object to be used to generate the adding SQL
   * @return String The adding SQL.
   */
  public String getAddColumnSQL(BaseAdminObject object)
  {
    TableColumns tableColumns = (TableColumns) object;
    String clause = EMPTY;

    TableColumnsAttributes curr = (TableColumnsAttributes) tableColumns.getCurrentAttributes();
    boolean isFirstOne = true;

    for (int i = 0; i < curr.getColumnCount(); i++)
    {
      OneTableColumnAttributes col = curr.getColumnAt(i);
      // Only new columns with a non-null, non-empty name are added. Unnamed rows are skipped.
      if (col.getNew()
        && ((col.getColumnName() != null) && (col.getColumnName().length() > 0)))
      {
        String str = getOneColumnDefinitionSQL(col);

        if (str.length() > 0)
        {
          if (isFirstOne)
          {
            isFirstOne = false;
          }
          else
          {
            clause = clause + COMMA;
          }
          clause = clause + str;
        }
      }
    }

    // The list is returned bare, without a keyword or parentheses, unlike the MODIFY and DROP
    // clauses.
    return clause;
  }

  /**
   * Builds the drop column SQL for columns of a table based on the supplied
   * {@link BaseAdminObject} object
   * @param object  The object to be used to generate the drop column SQL
   * @return String The drop column SQL.
   */
  public String getDropColumnSQL(BaseAdminObject object)
  {
    TableColumns tableColumns = (TableColumns) object;
    String clause = EMPTY;

    TableColumnsAttributes curr = (TableColumnsAttributes) tableColumns.getCurrentAttributes();
    TableColumnsAttributes orig = (TableColumnsAttributes) tableColumns.getOriginalAttributes();
    boolean isFirstOne = true;


    // An original column counts as dropped when no non-new current column shares its ordinal. In
    // that case j runs to the column count.
    for (int i = 0; i < orig.getColumnCount(); i++)
    {
      OneTableColumnAttributes origCol = orig.getColumnAt(i);
      int j;
      for (j = 0; j < curr.getColumnCount(); j++)
      {
        OneTableColumnAttributes currCol = curr.getColumnAt(j);
        // New columns are skipped so that one reusing an old ordinal cannot hide the drop of that
        // column.
        if (currCol.getNew())
          continue;

        if (origCol.getOrdinal() == currCol.getOrdinal())
          break;
      }
      if (j == curr.getColumnCount())
      {
        String str = getDroppingForOneColumn(origCol);

        if (str.length() > 0)
        {
          if (isFirstOne)
          {
            isFirstOne = false;
          }
          else
          {
            clause = clause + COMMA;
          }
          clause = clause + str;
        }
      }
    }

    if (clause.length() > 0)
    {
      // CASCADE CONSTRAINTS lets the drop also remove constraints that refer to the dropped
      // columns.
      clause = " DROP (" + clause + ")" + " CASCADE CONSTRAINTS";
    }

    return clause;
  }

  /**
   *  This method is used to create nested table column SQL or
   *  sets the nested table column for editing.
   *
   * @param cols  The object which contains nested table
   * @param isCreating  true to include every nested table column,
   *                    false to include only newly added nested ones
   * @return The String of nested table if any
   *
   */
  public String getCreateNestedTableColumnSQL(TableColumns cols, boolean isCreating)
  {
    TableColumnsAttributes colsAttrs = (TableColumnsAttributes)cols.getCurrentAttributes();
    StringBuffer           str       = new StringBuffer("");
    OneTableColumnAttributes col = null;

    for (int i = 0; i < colsAttrs.getColumnCount(); i++)
    {
      col = colsAttrs.getColumnAt(i);
      // When creating, every nested table column is included; when editing, only those flagged by
      // getNewNested. Each clause is appended without a comma separator.
      if ((col.getColumnType() == TableConst.COL_NESTED_TABLE) && 
         (isCreating || col.getNewNested()))
      {
        str = str.append(TableConst.S_NESTED_TABLE).append(BeanUtils.addQuotes(col.getColumnName())).append(TableConst.S_STORE_AS).append(
          BeanUtils.addQuotes(col.getNestedTableName())).append(TableConst.SPACE);
      }
    }

        return str.toString();
  }


  /**
   * Subroutine for creating the column clause of the definition
   * @param clause   The clause to be filled in
   * @param curr     The columns to be used
   */
  private void getDefinitionColumnClause(StringBuffer clause, TableColumnsAttributes curr)
  {
    boolean firstCol = true;
    for (int i = 0; i < curr.getColumnCount(); i++)
    {
      OneTableColumnAttributes currCol = curr.getColumnAt(i);
      // Unnamed rows are skipped, and the comma is written only before the second and later
      // included columns.
      if ((currCol.getColumnName() != null) && (currCol.getColumnName().length() > 0))
      {
        if (!firstCol)
        {
          clause = clause.append(COMMA);
        }
        else
        {
          firstCol = false;
        }
        clause = clause.append(getOneColumnDefinitionSQL(currCol));
      }
    }
  }

  //
  // Subroutine for creating the define SQL phrase of the definition
  //
  private void getDefinitionSQLClause(StringBuffer clause, TableColumnsAttributes curr)
  {
    // The defining query is appended verbatim, with no quoting.
    clause = clause.append(AS).append(curr.getDefineSQL());
  }

  //
  // Subroutine for creating the SQL for one column
  //
  private String getOneColumnDefinitionSQL(OneTableColumnAttributes column)
  {
    StringBuffer sql = new StringBuffer(EMPTY);

    // A null column or a null datatype yields an empty string.
    if (column != null && column.getDatatype() != null)
    {
      sql = sql.append(SPACE).append(BeanUtils.addQuotes(column.getColumnName())).append(SPACE);
      // Built-in types, or a type with an empty schema name, are written unquoted. Any other type
      // is quoted and qualified by its quoted schema.
      if (column.getColumnType() == TableConst.COL_STANDARD
        || column.getColumnType() == TableConst.COL_STANDARD_LOB
        || (column.getSchemaName() != null && column.getSchemaName().length() <= 0))
      {
        sql = sql.append(column.getDatatype());
      }
      else
      {
        if (column.getSchemaName() != null)
        {
          sql = sql.append(BeanUtils.addQuotes(column.getSchemaName())).append(TableConst.DOT).append(
            BeanUtils.addQuotes(column.getDatatype()));
        }
        else
        {
          sql = sql.append(BeanUtils.addQuotes(column.getDatatype()));
        }
      }

      // VARCHAR2 and CHAR take a length plus an optional semantics word, e.g. length 20 with
      // BYTE_SEMANTICS gives "VARCHAR2(20 BYTE)". DEFAULT_SEMANTICS adds no word.
      if (column.getDatatype() != null
        && (column.getDatatype().equals(DATA_TYPES[VARCHAR2])
          || column.getDatatype().equals(DATA_TYPES[CHAR]))
        && column.getLength() > 0)
      {
        sql = sql.append(OPEN_PAREN).append(column.getLength());
        if (column.getCharUsed() == BYTE_SEMANTICS)
        {
          sql = sql.append(" BYTE");
        }
        else if (column.getCharUsed() == CHAR_SEMANTICS)
        {
          sql = sql.append(" CHAR");
        }
        sql = sql.append(CLOSE_PAREN);
      }
      else if (column.getDatatype() != null
        && (column.getDatatype().equals(DATA_TYPES[NCHAR])
          || column.getDatatype().equals(DATA_TYPES[NVARCHAR2])
             || column.getDatatype().equals(DATA_TYPES[RAW])
               || column.getDatatype().equals(DATA_TYPES[FLOAT])
                 || column.getDatatype().equals(DATA_TYPES[TIMESTAMP])))
      {
        // These types take only a bare length, and only when it is positive, e.g. "RAW(16)". With
        // no length the type stands alone.
        if (column.getLength() > 0)
        {
          sql = sql.append(OPEN_PAREN).append(column.getLength()).append(CLOSE_PAREN);
        }
      }
      else if (column.getDatatype().equals(DATA_TYPES[NUMBER]))
      {
        // The length fills the first NUMBER argument and the precision the second. For example,
        // length 10 with precision 2 gives "NUMBER(10, 2)". With neither set, a bare NUMBER is
        // written.
        if (column.getPrecision() != UNINITIALIZED)
        {
          sql =
            sql
              .append(OPEN_PAREN)
              .append(column.getLength())
              .append(COMMA)
              .append(column.getPrecision())
              .append(CLOSE_PAREN);
        }
        else if (column.getLength() > 0)
        {
          sql = sql.append(OPEN_PAREN).append(column.getLength()).append(CLOSE_PAREN);
        }
      }

      // The default is appended unquoted, so it must already be a valid SQL expression.
      if (column.getDefaultValue() != null && !column.getDefaultValue().equals(EMPTY))
      {
        sql = sql.append(DEFAULT).append(column.getDefaultValue()).append(SPACE);
      }

      // NOT NULL is written only for a column that disallows null and is flagged by
      // getNewConstraint.
      if (!column.getAllowNull() && column.getNewConstraint())
      {
        sql = sql.append(S_NOT_NULL);
      }
    }

    return sql.toString();
  }

  //
  // Subroutine for modifying one column
  //
  private String getModifyingForOneColumn(
    OneTableColumnAttributes cur,
    OneTableColumnAttributes ori)
  {
    StringBuffer str = new StringBuffer();

    // The type clause is rebuilt when the datatype, length or precision differs. It is also
    // rebuilt for CHAR/VARCHAR2 when only the length semantics differ.
    if (cur.getDatatype().equals(ori.getDatatype()) == false
      || cur.getLength() != ori.getLength()
      || ((DATA_TYPES[CHAR].equals(cur.getDatatype())
        || DATA_TYPES[VARCHAR2].equals(cur.getDatatype()))
        && cur.getCharUsed() != ori.getCharUsed())
      || cur.getPrecision() != ori.getPrecision())
    {
      str = str.append(cur.getDatatype());
      if (DATA_TYPES[CHAR].equals(cur.getDatatype())
        || DATA_TYPES[VARCHAR2].equals(cur.getDatatype()))
      {
        str = str.append(OPEN_PAREN).append(cur.getLength());
        if (cur.getCharUsed() == BYTE_SEMANTICS)
          str = str.append(" BYTE");
        else if (cur.getCharUsed() == CHAR_SEMANTICS)
          str = str.append(" CHAR");
        str = str.append(CLOSE_PAREN);
      }
      else if (DATA_TYPES[NCHAR].equals(cur.getDatatype())
        || DATA_TYPES[NVARCHAR2].equals(cur.getDatatype())
        || DATA_TYPES[RAW].equals(cur.getDatatype())
        || DATA_TYPES[FLOAT].equals(cur.getDatatype()))
      {
        if (cur.getLength() > 0)
        {
          str = str.append(OPEN_PAREN).append(cur.getLength()).append(CLOSE_PAREN);
        }
      }
      else if ((DATA_TYPES[NUMBER].equals(cur.getDatatype()))
        && cur.getLength() > 0
        && cur.getPrecision() != UNINITIALIZED)
      {
        str =
          str
            .append(OPEN_PAREN)
            .append(cur.getLength())
            .append(COMMA)
            .append(cur.getPrecision())
            .append(CLOSE_PAREN);
      }
      else if (DATA_TYPES[NUMBER].equals(cur.getDatatype()) && cur.getLength() > 0)
      {
        str = str.append(OPEN_PAREN).append(cur.getLength()).append(CLOSE_PAREN);
      }
    }

    // Clearing a non-blank original default emits DEFAULT NULL. The current default is
    // dereferenced, so it must not be null.
    if ((ori.getDefaultValue() != null
      && ori.getDefaultValue().trim().equals(EMPTY) == false)
      && cur.getDefaultValue().trim().equals(EMPTY))
    {
      str = str.append(DEFAULT).append(NULL).append(SPACE);
    }
    else if (cur.getDefaultValue().equals(ori.getDefaultValue()) == false)
    {
      str = str.append(DEFAULT).append(cur.getDefaultValue()).append(SPACE);
    }

    // NULL or NOT NULL is written only when the nullability flag itself changed.
    if (cur.getAllowNull() != ori.getAllowNull())
    {
      if (cur.getAllowNull())
      {
        str = str.append(NULL);
      }
      else
      {
        str = str.append(S_NOT_NULL);
      }
    }

    // The column name is prefixed only when something changed, so an empty string tells callers
    // the column is unchanged. Inserting at 0 in reverse order gives " name changes".
    if (str.length() > 0)
    {
      str = str.insert(0, SPACE).insert(0, BeanUtils.addQuotes(cur.getColumnName())).insert(
        0,
        SPACE);
    }

    return str.toString();
  }

  //
  // Subroutine for dropping one column
  private String getDroppingForOneColumn(OneTableColumnAttributes ori)
  {
    // This returns just a space and the quoted name; callers join the pieces with COMMA.
    return new StringBuffer().append(SPACE).append(BeanUtils.addQuotes(ori.getColumnName())).toString();
  }
}
