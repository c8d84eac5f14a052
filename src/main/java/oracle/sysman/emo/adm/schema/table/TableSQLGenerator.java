package oracle.sysman.emo.adm.schema.table;

import java.util.ArrayList;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/**
 * Builds CREATE, ALTER and DROP TABLE statements for a Table. The instance keeps the sql flag and
 * a per-call lob cache in fields, so one instance must not serve two generations at once.
 */
public class TableSQLGenerator extends DBObjectSQLGenerator implements TableConst
{

  /**
   * Holds the sql generating flag
   */
  private int    m_sqlFlag  = 255;

  /**
   * Caches the getLobClause result for one generation call: index 0 holds create clauses and index
   * 1 holds edit clauses. The first caller's isCreating value decides how the lobs are split for
   * the rest of that call.
   */
  private String[] m_lobSqls = null;

  /**
   * getCreateSQL: interface method for table creation sql generation
   *
   * @param   partOne  this must be an Table object
   * @return  SQL string for table creation
   */
  public final String getCreateSQL(BaseAdminObject partOne)
  {
    Table        table     = (Table)partOne;
    TableAttributes   curr      = (TableAttributes)table.getCurrentAttributes();

    StringBuffer sql        = new StringBuffer();

    // Cleared before getNewLobClause runs so that a lob split cached by an earlier call is not
    // reused for this table.
    m_lobSqls = null;
    sql = sql.append("CREATE ");

    if (table.isTemporary())
      sql = sql.append("GLOBAL TEMPORARY ");

    sql = sql.append("TABLE ");
    // The name is schema-qualified only when the schema is non-null and non-empty. Otherwise the
    // bare quoted name is used.
    if((curr.m_schemaName != null)&&(!curr.m_schemaName.equals("")))
      sql = sql.append(BeanUtils.addQuotes(curr.m_schemaName)).append(".").append(BeanUtils.addQuotes(curr.getName()));
    else
      sql = sql.append(BeanUtils.addQuotes(curr.getName()));

    // Relational column and constraint definitions come first, in parentheses. When columns are
    // defined the other way (getDefinedUsing 1), getTablePropertyDefinitionSQL appends them at the
    // end instead.
    sql = sql.append(" ").append(getRelationalPropertyDefinitionSQL(table))
             .append(getTempTableClause(table))
             .append(getPhysicalPropertyDefinitionSQL(table))
             .append(table.m_columns.getCreateNestedTableColumnSQL(true))
             .append(getNewLobClause(table, true))
             .append(getTablePropertyDefinitionSQL(table));

    return sql.toString();
  }

  /**
   * getEditSQLs:
   * returns an array of sql strings that is needed to
   * change the database (server) to what is represented
   * in this object
   * @return an array of sql strings
   */
  public final Vector getEditSQLs(BaseAdminObject partOne)
  {
    // Statements come back in execution order: table rename, column renames, single-attribute
    // statements, constraint modifications, a standalone disable/enable if still needed, then
    // partitions.
    Table table = (Table)partOne;
    TableAttributes current = (TableAttributes)table.getCurrentAttributes();
    TableAttributes original = (TableAttributes)table.getOriginalAttributes();

    String combinableEditClause = null;
    StringBuffer sql = new StringBuffer("");
    Vector v1 = null, v2 = null, v3 = null;
    // Cleared so that getCombinableEditClause and getLobEditSQL below share one lob split, built
    // with isCreating false.
    m_lobSqls = null;

    // Bits 1 to 3 of the flag select a mode: 4 means drop constraints only and 2 means add
    // constraints only. For example, flag 5 gives 4, while flag 6 gives 6 and the default 255
    // gives 14; both of those fall through to the full edit.
    if ((getSQLFlag() & 0xe) == 4)
    {
      // we only want to generate the sql to drop all the constraints on current table
      v1 = new Vector();
      // This is empty when there is nothing to drop, in which case an empty Vector is returned.
      sql = getDropConstraintClause(table);
      if (sql.length() > 0)
      {
        sql = sql.insert(0, getAlterHeader(table));
        v1.addElement(sql.toString());
      }
      return  v1;
    }
    else if ((getSQLFlag() & 0xe) == 2)
    {
      // we only want to generate the sql add all the constraints on current table
      if(v1 == null)
      {
        v1 = new Vector();
      }
      // This is added even when it is an empty string, which is what getAddConstraintSQL returns
      // when there is nothing to add.
      v1.addElement(getAddConstraintSQL(table));
      return  v1;
    }

    if (v1 != null)
    {
      return  v1;
    }
    // now we will get the various clauses.

    combinableEditClause = getCombinableEditClause(table);
    // getCombinableEditClause must run before getSingleAttributeEditClauses, because it fills
    // m_lobSqls and the later call then reads index 1 of that cache.
    v1 = getNotRepeatableEditClauses(table);
    v2 = getSingleAttributeEditClauses(table);
    v3 = getPartitionEditClauses(table);

    // alter table alter constraint disable ....
    // if the disable enable flag is set, a disable clause will be generated, otherwise an empty string
    String disableEnableClause = getDisableEnableClause(table);
    boolean enableClauseAdded = false;

    // now we will put the various clauses into the result Vector
    Vector stmts = new Vector();

    String renameClause = getRenameClause(table);
    // renameClause !=("") means that the table name has been changed
    // Its a special case since we must put this into the result vector as the the
    // first statement since this statement changed the table name, all the subsequent
    // statements will be using the new name for this table
    if (!renameClause.equals(""))
    {
      stmts.addElement(renameClause);
    }

    // Also, if the version is 9.2 or higher, add alter rename column SQL to
    // the beginning of the SQLs
    getRenameColumnSQLs(table, stmts);

    // The header uses the current name, so every statement after the rename addresses the renamed
    // table.
    String headerClause = getAlterHeader(table);

    int i;
    // Each single-attribute entry already carries its own ALTER TABLE header.
    for (i=0; i < v2.size(); i++)
    {
      stmts.addElement((String)v2.elementAt(i));
    }

    if (v1.size() > 0)
    {
      for (i=0; i< v1.size(); i++)
      {
        String stmt = headerClause;

        if (i == 0)
        {
          // combinable clause can be appended only to one stmt
          stmt = stmt + combinableEditClause;
        }
        String modConStmt = (String)v1.elementAt(i);

        stmt = stmt + modConStmt;

        // The disable/enable clause is attached at most once, to the first modify statement
        // containing neither INITIALLY nor RELY. enableClauseAdded tracks whether that has
        // happened.
        if (!disableEnableClause.equals("") && !enableClauseAdded)
        {
          // disableEnable clause is not empty, that means that either disable or enable clause
          // is needed so we need to append the clause to one of the Mod constraints statement
          boolean iniDefIncluded = (modConStmt.indexOf("INITIALLY")) >= 0;
          boolean relyIncluded = (modConStmt.indexOf("RELY")) >= 0;
          if (!iniDefIncluded && !relyIncluded)
          {
            // put in the disable/enable constraints clause to the stmt
            stmt = stmt + disableEnableClause;
            enableClauseAdded = true;
          }
        }
        stmts.addElement(stmt);
      }
    }
    else
    {
      // there are no clauses from v1
      if ((combinableEditClause.length() > 0) || (disableEnableClause.length() > 0))
      {
        // if either combinable clause or disableEnable clause is not empty, that means an edit
        // stmt has to be created for these 2 types clauses
        stmts.addElement(headerClause + combinableEditClause + disableEnableClause);
        enableClauseAdded = true;
      }
    }

    if (!disableEnableClause.equals("") && !enableClauseAdded)
    {
      // since it is not empty and the enable clause is not added yet, we will add it
      // to the result Vector here as the last stmt
      stmts.addElement(headerClause + disableEnableClause);
    }

    // Partition statements always go last.
    for (i=0; i < v3.size(); i++)
    {
      stmts.addElement(headerClause + (String)v3.elementAt(i));
    }

    return  stmts;
  }

  /**
   * getDropSQLs:
   * returns a vector of sql string that drop this table
   * @return Vector of sql string
   */
  public final Vector getDropSQLs(DBObject obj)
  {
    // This always holds exactly one statement.
    Vector v = new Vector(1);
    v.addElement(getDropSQL(obj));
    return v;
  }


  /**
   * getDropConstraintClause: If the constraints SQL generator is not null, it will call
   * its getDropConstraintSQL.
   * @param table Table
   * @return all the sql clauses in one StringBuffer
   */
  public final StringBuffer  getDropConstraintClause(Table table)
  {
    StringBuffer sql = new StringBuffer("");
    if (getConSQLGen(table) != null)
    {
      sql = sql.append(getConSQLGen(table).getDropConstraintSQL(table.m_constraints));
    }
    return  sql;
  }

  /**
   * getAddConstraintSQL: If the constraints SQL generator is not null, it will call
   * its getAddConstraintSQL. If this sql is not empty, it will prepend the
   * header and wrap it in an ADD (...) clause before returning.
   * @param table Table
   * @return all the sql clauses in one string
   */
  public final String  getAddConstraintSQL(Table table)
  {
    StringBuffer sql = new StringBuffer("");
    if (getConSQLGen(table) != null)
    {
      sql = sql.append(getConSQLGen(table).getAddConstraintSQL(table.m_constraints));
    }

    if (sql.length() > 0)
    {
      // The result is header + " ADD (" + constraints + ")". It is left empty when there is
      // nothing to add.
      sql = sql.insert(0, " ADD (").insert(0, getAlterHeader(table)).append(")");
    }

     return  sql.toString();
  }

  /**
   * getConSQLGen: Return the table constraints SQL generator of the given table, with the
   * current sql flag applied to it.
   * @param tbl Table
   * @return TableConstraintsSQLGenerator, or null if the table has no constraints
   */
  public final TableConstraintsSQLGenerator getConSQLGen(Table tbl)
  {
    TableConstraintsSQLGenerator    sqlGen = null;

    if ((tbl != null) && (tbl.m_constraints != null))
    {
      // The generator belongs to the constraints object, so this flag is pushed onto it on every
      // call and its output follows this generator's flag. The method returns null when the table
      // or its m_constraints is null.
      sqlGen = (TableConstraintsSQLGenerator)tbl.m_constraints.getSQLGenerator();
      sqlGen.setSQLFlag(getSQLFlag());
    }
    return  sqlGen;
  }

  /**
   * getSQLFlag: return the current sql flag
   * @return sql flag
   */
  public final int getSQLFlag()
  {
    return  m_sqlFlag;
  }

  /**
   * setSQLFlag: set the current sql flag so the sql generating will be impacted
   * @param sqlFlag
   */
  public final void setSQLFlag(int sqlFlag)
  {
    m_sqlFlag = sqlFlag;
  }

  /**
   * getDropSQL: builds the DROP TABLE ... CASCADE CONSTRAINTS statement
   */
  private final String getDropSQL(DBObject obj)
  {
    String      sql;
    Table       v = (Table)obj;
    TableAttributes attrs = (TableAttributes)v.getCurrentAttributes();

    // Both names are double-quoted in the template. The bindings fill the schema first, then the
    // table name.
    sql = "DROP TABLE \"%s\".\"%s\" CASCADE CONSTRAINTS";

    String[] bindings = new String[2];

    bindings[0] = attrs.m_schemaName;
    bindings[1] = attrs.getName();

    return doSubs(sql, bindings);
  }

  /**
   * getAlterHeader: Returns the String
   * ALTER TABLE <table name>
   * where <table name> is the table name from tableAttrs
   * @param table Table
   * @return String
   */
  private final String getAlterHeader(Table table)
  {
    TableAttributes current = (TableAttributes)table.getCurrentAttributes();
    StringBuffer alterHeader = new StringBuffer();

    // The schema is always written here, unlike in getCreateSQL, which omits it when it is empty.
    alterHeader = alterHeader.append("ALTER TABLE ").append(BeanUtils.addQuotes(current.m_schemaName)).append(".").append(BeanUtils.addQuotes(current.getName())).append(" ");

    return alterHeader.toString();
  }

  /**
   * getTempTableClause: if the table is temporary, the getTempType method will
   * return if this temp table is on commit delete rows or preserve rows type
   * @param table Table
   * @return the temp table clause, if the table is not temporary, an empty sting will be returned
   */
  private final String getTempTableClause(Table table)
  {
    StringBuffer sql = new StringBuffer("");
    int tempType = table.getTempType();
    if (table.isTemporary())
    {
      sql = sql.append(" ON COMMIT ");
      // tempType 2 gives ON COMMIT DELETE ROWS, and tempType 1 gives ON COMMIT PRESERVE ROWS.
      if (tempType == 2)
      {
        sql = sql.append(" DELETE ");
      }
      else if (tempType == 1)
      {
        sql = sql.append("PRESERVE ");
      }
      sql = sql.append("ROWS ");
    }

    return  sql.toString();
  }

  /**
   * getTablePropertyDefinitionSQL: compute the CREATE SQL for the following clauses
   * 1. Table partitioning
   * 2. parallel clause
   * 3. cache clause (not for index organized tables)
   * 4. monitoring clause: 8.1 and higher
   * 5. row movement clause
   * 6. column definitions, when the columns are not defined relationally
   *
   * @param   table  this must be an Table object
   * @return  SQL string for table creation
   */
  protected final String getTablePropertyDefinitionSQL(Table table)
  {
    StringBuffer clause = new StringBuffer();
    TableAttributes current = (TableAttributes)table.getCurrentAttributes();

    clause = clause.append(getTablePartitioningClauses(table));

    if (current.getParallel())
    {
      if (current.getDefaultDegree())
      {
        clause = clause.append(" PARALLEL ");
      }
      else
      {
        // A degree of -1 means there is no explicit degree, so a bare PARALLEL is emitted. A
        // degree of 4 gives " PARALLEL 4 ".
        if (current.getDegree() != -1)
          clause = clause.append(" PARALLEL ").append(current.getDegree()).append(" ");
        else
          clause = clause.append(" PARALLEL ");
      }
    }

    // Organization 1 is the index-organized case, which is written as ORGANIZATION INDEX. CACHE is
    // never emitted for it.
    if (current.getCache() && (table.getOrganization() != 1))
    {
      clause = clause.append(" CACHE ");
    }

    if (table.isVersionEqualOrHigher81() && current.getMonitoring())
    {
      clause = clause.append(" MONITORING ");
    }

    if (current.getRowMovement() == 1)
    {
      clause = clause.append(" ENABLE ").append("ROW MOVEMENT ");
    }

    if ((table.m_columns != null)&&(table.m_columns.getDefinedUsing() == 1))
    {
      clause = clause.append(table.m_columns.getCreateSQL());
    }

    return  clause.toString();
  }

  /**
   * getRelationalPropertyDefinitionSQL: compute the parenthesized column and
   * constraint definitions of the CREATE SQL, when the columns are defined relationally
   *
   * @param   table  this must be an Table object
   * @return  SQL string for Relational Property Definition
   */
  protected final String getRelationalPropertyDefinitionSQL(Table table)
  {
    StringBuffer clause = new StringBuffer("");

    if ((table.m_columns != null)&&(table.m_columns.getDefinedUsing() == 0))
    {
      ( (TableColumnsSQLGenerator)table.m_columns.getSQLGenerator()).setSQLFlag(getSQLFlag());

      clause = clause.append("(").append(table.m_columns.getCreateSQL()).append(getTableConstraintDefinitionSQL(table)).append(")");
    }

    return  clause.toString();
  }

  /**
   * getTableConstraintDefinitionSQL
   *
   * @param   table  this must be an Table object
   * @return  SQL string for Table Constraint Definition
   */
  protected final String getTableConstraintDefinitionSQL(Table table)
  {
    String constraintsSQL = "";
    if (getConSQLGen(table) != null)
    {
      constraintsSQL = getConSQLGen(table).getCreateSQL(table.m_constraints);
    }
    return constraintsSQL;
  }
  /**
   * getPhysicalPropertyDefinitionSQL
   *
   * @param   table  this must be an Table object
   * @return  SQL string for Physical Property Definition
   */
  protected final String getPhysicalPropertyDefinitionSQL(Table table)
  {
    StringBuffer  sql = new StringBuffer("");

    if(table.getOrganization() == 1)
    {
      sql = sql.append(" ORGANIZATION INDEX ");

      if(table.m_seg != null)
        sql = sql.append(table.m_seg.getCreateSQL());

      if(table.m_iot !=null)
        sql = sql.append(table.m_iot.getCreateSQL());
    }
    else
    {
      // Temporary heap tables get no segment clause.
      if(table.m_seg !=null && !table.isTemporary())
        sql = sql.append(table.m_seg.getCreateSQL());
    }

    return  sql.toString();
  }

  /**
   * getNotRepeatableEditClauses
   * If the constraints sql gen is not null, call its getModifyConstraintSQL. It is possible
   * for the result vector to be null if nothing has changed.
   *
   * @param current Table
   * @return
   */
  protected final Vector getNotRepeatableEditClauses(Table current)
  {
    Vector clauses = null;
    if (getConSQLGen(current) != null)
    {
      // This may return null when nothing has changed; the code below replaces null with an empty
      // Vector.
      clauses = getConSQLGen(current).getModifyConstraintSQL(current.m_constraints);
    }

    // If there are no clauses, just create a new empty vector.
    if (clauses == null)
    {
      clauses = new Vector();
    }
    return  clauses;
  }

  /**
   * getPartitionEditClauses():
   * partition SQL is based on attributes of how the partitions were modified,
   * relative to the original partitions.
   * @param   table  this must be an Table object
   * @return
   */
  protected final Vector  getPartitionEditClauses(Table table)
  {
    ArrayList clauses = null;
    // hidePartitions suppresses partition SQL in both the create and the edit paths.
    if (table.m_partitions != null && !table.hidePartitions())
    {
      clauses = table.m_partitions.getEditPartitionSQL();
    }
    if (clauses == null)
    {
      return new Vector();
    }
    else
    {
      // The ArrayList is copied into a Vector to match the other clause lists.
      return new Vector(clauses);
    }
  }

  /**
   * getTablePartitioningClauses():
   * get table partitioning create SQL
   * @param   table  this must be an Table object
   * @return
   */
  protected final String getTablePartitioningClauses(Table table)
  {
    String  partitionSQL ="";
    if (table.m_partitions!=null && !table.hidePartitions())
    {
      partitionSQL = table.m_partitions.getCreateSQL();
    }
    return  partitionSQL;
  }

  /**
   * getDisableEnableClause: gets the constraints' ENABLE DISABLE clause and return the
   * sql
   * @param table Table
   * @return
   */
  protected final String getDisableEnableClause(Table table)
  {
    String clause = "";
    if (getConSQLGen(table) != null)
    {
      clause = getConSQLGen(table).getDisableEnableTableConstraintsSQL(table.m_constraints);
    }
    return  clause;
  }

  /**
   * getCombinableEditClause
   *
   * this method just calls the simpler methods for each
   * clause with the table attributes and concatenates
   * the results
   *
   * @return  string containing the clauses that can
   *          be combined into a single ALTER TABLE statement
   */
  protected final String getCombinableEditClause(Table table)
  {
    StringBuffer sql = new StringBuffer("");

    sql       = sql.append(getAddColumnOrConstraintSQL(table))
                   .append(getModifyColumnSQL(table))
                   .append(table.m_columns.getCreateNestedTableColumnSQL(false))
                   .append(getNewLobClause(table, false));

    return  sql.toString();
  }

  /**
   * getSingleAttributeEditClauses
   *
   * this method just calls the simpler methods for each
   * clause with the portion of the table attributes
   *
   * @return  vector containing the clauses that must be
   *           in their own distinct ALTER TABLE statement
   */
  protected final Vector  getSingleAttributeEditClauses(Table table)
  {
    Vector  clauses = new Vector();

    StringBuffer sql  = new StringBuffer("");

    // Each non-empty piece becomes its own ALTER TABLE statement, in this order: drop columns,
    // drop constraints, segment, combined properties, IOT edits, lob edits.
    addSQLClauseToVector(table, clauses, getDropColumnClause(table));
    addSQLClauseToVector(table, clauses, getDropConstraintClause(table));
    addSQLClauseToVector(table, clauses, getModifySegmentClause(table));

    // Cache, monitoring, parallel and row movement changes can share one statement.
    sql = sql.append(getTablePropertyEditSQL(table))
             .append(getParallelEditClause(table))
             .append(getRowMovementEditClause(table));

    addSQLClauseToVector(table, clauses, sql);

    Vector iotEditClauses = getIOTEditClauses(table);
    for(int i=0; i<iotEditClauses.size(); i++)
    {
      String clause = (String)iotEditClauses.elementAt(i);
      sql = new StringBuffer(clause);
      addSQLClauseToVector(table, clauses, sql);
    }

    // This reads index 1 of m_lobSqls. On the edit path, getCombinableEditClause has already
    // filled the cache with isCreating false.
    addSQLClauseToVector(table, clauses, getLobEditSQL(table));

    return clauses;
  }

  private void getRenameColumnSQLs(Table table, Vector sqls)
  {
    TableColumns cols = table.getTableColumns();
    StringBuffer    sql   = null;

    // Column renames are generated only for version 9.2 or higher.
    if(table.isVersionEqualOrHigher92() && cols != null)
    {
      OneTableColumnAttributes currCol = null;
      OneTableColumnAttributes origCol = null;

      for (int i=0; i < cols.getNumberColumns(); i++)
      {
        origCol = null;
        currCol = cols.getColumnAt(i);
        // New columns have no original, so they never produce a rename. Originals are looked up by
        // ordinal, so a renamed column is matched through its unchanged ordinal.
        if(!currCol.getNew())
        {
          origCol = cols.getOrigColumn(currCol.getOrdinal());
        }
        if(origCol != null && !currCol.getColumnName().equals(origCol.getColumnName()))
        {
          sql = new StringBuffer(getAlterHeader(table));
          sql = sql.append(" RENAME COLUMN ").append(BeanUtils.addQuotes(origCol.getColumnName())).append(" TO ").append(BeanUtils.addQuotes(currCol.getColumnName()));
          sqls.addElement(sql.toString());
        }
      }
    }

  }

  private final void  addSQLClauseToVector(  Table     table,
                           Vector  clauses,
                           StringBuffer  sql)
  {
    // Empty buffers are skipped, so no statement is ever a bare header. The header is inserted
    // into the caller's buffer itself.
    if (sql.length() > 0)
    {
      // insert the common sql clauses into where it is referenced
      sql = sql.insert(0, getAlterHeader(table));

      // add the sql to the vector
      clauses.addElement(sql.toString());
    }
  }

  /**
   * Returns sql to modify index organization table when there are no other changes to the table
   * @return the vector containing edit sql
   */
  protected final Vector getIOTEditClauses(Table current)
  {
    Vector iotSQL = new Vector();
    if(current.getOrganization() == 1)
    {
      if(current.m_iot != null)
      {
        iotSQL = current.m_iot.getEditSQLs();
      }
    }
    return iotSQL;
  }

  protected final String getTablePropertyEditSQL(Table table)
  {
    String          clause = "";
    TableAttributes current = (TableAttributes)table.getCurrentAttributes();
    TableAttributes original = (TableAttributes)table.getOriginalAttributes();

    // handle the cache / nocache clause. Cache clause will be generated only if it is changed
    if ((current.getCache() != original.getCache()) && (table.getOrganization() != 1))
    {
      if (current.getCache())
      {
        clause = clause + " CACHE ";
      }
      else
      {
        clause = clause + " NOCACHE ";
      }
    }
    // handle the monitoring nomonitoring clause. The monitoring clause will be generated
    // only if it has been changed
    if (table.isVersionEqualOrHigher81() && (current.getMonitoring() != original.getMonitoring()))
    {
      if (current.getMonitoring())
      {
        clause = clause + " MONITORING ";
      }
      else
      {
        clause = clause + " NOMONITORING ";
      }
    }
    return  clause;
  }

  /**
   * getRowMovementEditClause description
   * @param   table  this must be an Table object
   * @return  alter table stmt row movement clause
   */
  private final  String getRowMovementEditClause(Table table)
  {
    StringBuffer    clause = new StringBuffer("");
    TableAttributes current = (TableAttributes)table.getCurrentAttributes();
    TableAttributes original = (TableAttributes)table.getOriginalAttributes();

    // A clause is emitted only on change: a current value of 1 enables row movement and 2 disables
    // it. Any other current value emits nothing, even when it has changed.
    if (current.getRowMovement() != original.getRowMovement())
    {
      if (current.getRowMovement() == 1)
      {
        clause =  clause.append(" ENABLE ")
                        .append("ROW MOVEMENT ");
      }
      else if (current.getRowMovement() == 2)
      {
        clause =  clause.append(" DISABLE ")
                        .append("ROW MOVEMENT ");
      }
    }
    return  clause.toString();
  }

  /**
   *  getParallelEditClause
   *
   * @param  table  this must be an Table object
   * @return alter table stmt parallel clause
   *
   *        PARALLEL:         use parallel with the default degree.
   *        PARALLEL degree:  use parallel with the specified degree of parallelism.
   *        NOPARALLEL:       parallel has been turned off.
   *
   */
  protected final String getParallelEditClause(Table table)
  {
    String          clause  ="";
    TableAttributes current = (TableAttributes)table.getCurrentAttributes();
    TableAttributes original = (TableAttributes)table.getOriginalAttributes();

    // Switched on gives PARALLEL with an optional degree, and switched off gives NOPARALLEL. If it
    // stays on, a clause is emitted only when the default-degree flag changed, or when an explicit
    // degree changed while not using the default. If it stays off, nothing is emitted. For
    // example, staying on with a degree change from 4 to 8 gives " PARALLEL 8 ".
    if (current.getParallel() != original.getParallel())
    {
      if (current.getParallel())
      {
        if (current.getDefaultDegree())
        {
          clause = clause + " PARALLEL ";
        }
        else if (current.getDegree() != -1)
        {
          clause = clause + " PARALLEL "+ current.getDegree() + " ";
        }
        else
        {
          clause = clause + " PARALLEL ";
        }

      }
      else
      {
        clause = clause + " NOPARALLEL ";
      }
    }
    else
    {
      if (current.getParallel() == true)
      {
        if (current.getDefaultDegree() != original.getDefaultDegree())
        {
          if ( current.getDefaultDegree() )
          {
            clause = clause + " PARALLEL ";
          }
          else if (current.getDegree() != -1)
          {
            clause = clause + " PARALLEL " + current.getDegree() + " ";
          }
          else
          {
            clause = clause + " PARALLEL ";
          }
        }
        else            // default degree has not been changed, check degree itself
        {
          if (!current.getDefaultDegree())
          {
            if (current.getDegree() != original.getDegree())
            {
              if (current.getDegree() != -1)
              {
                clause = clause + " PARALLEL "+ current.getDegree() + " ";
              }
              else
              {
                clause = clause + " PARALLEL ";
              }
            }
          }
        }
      }
    }
    return  clause;
  }

  /**
   * getModifySegmentClause(Table table)
   *
   * @return table modify segment clause; for partitioned tables the storage
   *         changes are applied as default attributes
   */
  protected final StringBuffer  getModifySegmentClause(Table table)
  {
    StringBuffer    sql = new StringBuffer("");

    if( (table.m_seg != null) && !table.isTemporary())
    {
      // For partitioned tables, storage changes go out as MODIFY DEFAULT ATTRIBUTES, and only when
      // the edit SQL is non-empty.
      if (table.isPartitioned())
      {
        String storageSql = table.m_seg.getEditSQL();
        if(storageSql != null && storageSql.length() > 0)
        {
          sql = sql.append(" MODIFY DEFAULT ATTRIBUTES ");
          sql = sql.append(storageSql);
        }
      }
      else
      {
        sql = sql.append(table.m_seg.getEditSQL());
      }
    }

    return  sql;
  }

  /**
   * getRenameClause: compute and return the alter table ... rename .. SQL clause, if nothing has changed, an
   * empty string will be returned
   * @param table Table
   * @return rename string
   */
  protected final String getRenameClause(Table table)
  {
    TableAttributes current = (TableAttributes)table.getCurrentAttributes();
    TableAttributes original = (TableAttributes)table.getOriginalAttributes();
    StringBuffer sql = new StringBuffer();

    // The ALTER names the old table name, since the table still carries it, and the new name
    // follows RENAME TO.
    if (!current.name.equals(original.name))
    {
      // the table name has been changed
      sql = sql.append("ALTER TABLE ").append(BeanUtils.addQuotes(current.m_schemaName)).append(".").append(BeanUtils.addQuotes(original.getName())).append(" ");
      sql = sql.append(" RENAME TO ").append(BeanUtils.addQuotes(current.getName())).append(" ");
    }
    return sql.toString();
  }

  /**
   * getAddColumnOrConstraintSQL()
   *
   * @param  table  this must be an Table object
   * @return
   */
  protected final String  getAddColumnOrConstraintSQL(Table table)
  {
    StringBuffer sql = new StringBuffer("");
    String  addColumnSQL, addConstraintSQL = "";
    if(table.m_columns !=null)
    {
      ((TableColumnsSQLGenerator)table.m_columns.getSQLGenerator()).setSQLFlag(getSQLFlag());

      addColumnSQL = table.m_columns.getAddColumnSQL();

      if (getConSQLGen(table) != null)
      {
        addConstraintSQL = getConSQLGen(table).getAddConstraintSQL(table.m_constraints);
      }

      // Columns and constraints are merged into one ADD list, giving " ADD (cols, cons) ".
      // Constraints alone give " ADD (cons) ".
      if ((addColumnSQL != null) && (!addColumnSQL.equals("")))
      {
        sql = sql.append(" ADD (").append(addColumnSQL);
        if( (addConstraintSQL != null) && (!addConstraintSQL.equals("")) )
        {
          sql = sql.append(", ").append(addConstraintSQL);
        }
        sql = sql.append(") ");
      }
      else if ((addConstraintSQL != null) && (!addConstraintSQL.equals("")))
      {
        sql = sql.append(" ADD (").append(addConstraintSQL).append(") ");
      }
    }
    return  sql.toString();
  }

  /**
   * getModifyColumnSQL(table) : delegates to TableColumnsSQLGenerator.getModifyColumnSQL()
   * @param  table  this must be an Table object
   * @return SQL string for modifying the current column list for table
   */
  protected final String  getModifyColumnSQL(Table table)
  {
    if(table.m_columns !=null)
    {
      ((TableColumnsSQLGenerator)table.m_columns.getSQLGenerator()).setSQLFlag(getSQLFlag());

      return table.m_columns.getModifyColumnSQL();
    }
    else
      return "";
  }

  /**
   * getDropColumnClause(table) : delegates to TableColumnsSQLGenerator.getDropColumnSQL()
   *
   * @param table Table
   * @return
   */
  protected final  StringBuffer getDropColumnClause(Table table)
  {
    StringBuffer sql = new StringBuffer("");
    if(table.m_columns !=null)
    sql.append(table.m_columns.getDropColumnSQL());
    return  sql;
  }

  /**
   * getLobClause: returns the lob clauses of the lob columns, index 0 holding the
   * create clauses and index 1 the edit clauses
   */
  private final String[]  getLobClause(Table table, boolean isCreating)
  {
    OneTableColumnAttributes colCurr = null;
    StringBuffer sqlCreate = new StringBuffer("");
    StringBuffer sqlModify = new StringBuffer("");
    if(table.m_columns != null)
    {
      // get lob segment clause if any for columns that are of lob type
      TableColumnsAttributes colsAttrs = (TableColumnsAttributes)table.m_columns.getCurrentAttributes();

      for (int i = 0; i < colsAttrs.getColumnCount(); i++)
      {
        colCurr = colsAttrs.getColumnAt(i);
        // Only columns of type 1 get a lob clause.
        if (colCurr.getColumnType() == 1)
        {
          // Columns with no lob attributes or an empty name produce no clause.
          if ((colCurr.getLobAttrs() != null) && (colCurr.getColumnName().length() > 0))
          {
            // make sure that lobatts is not null
            // if null and the colName is ""(not defined) then no clause will be generated
            TableLob lob = table.m_columns.getLob(i);
            // During an edit, a lob on a newly added column gets a create clause, which travels
            // with the combinable ADD. Lobs on existing columns go to the edit list instead.
            if(isCreating || lob.getNew())
            {
              sqlCreate = sqlCreate.append(lob.getCreateSQL());
            }
            else
            {
              sqlModify = sqlModify.append(lob.getEditSQL());
            }
          }
        }
      }
    }
    // The array always has two elements, either of which may be empty.
    String sqls[] = new String[] {sqlCreate.toString(), sqlModify.toString()};
    return sqls;
  }

  protected final String  getNewLobClause(Table table, boolean isCreating)
  {
    if(m_lobSqls == null)
    {
      m_lobSqls = getLobClause(table, isCreating);
    }
    return m_lobSqls[0];
  }

  protected final StringBuffer getLobEditSQL(Table table)
  {
    if(m_lobSqls == null)
    {
      m_lobSqls = getLobClause(table, false);
    }
    return new StringBuffer(m_lobSqls[1]);

  }

}
