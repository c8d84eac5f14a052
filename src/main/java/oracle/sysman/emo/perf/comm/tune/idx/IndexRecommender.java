/*
 * Recommends B-tree indexes for a SQL statement by parsing it with the Qsma parser and analysing
 * every query expression it contains. A public generateRecommendations call sets the original plan
 * and the table filter mode, then generateRecoms checks the server version and optimizer cost,
 * optionally expands the text, and starts the parse. The parser calls back into processResults,
 * which, for each expression, collects indexable tables, walks the WHERE tree into per-table
 * column maps, adds select columns, and builds candidate column lists. Candidates that already
 * exist are dropped, the rest are costed as virtual indexes, and only those the new explain plan
 * uses are kept. The instance fields carry this state from the public call into the callback.
 */
package oracle.sysman.emo.perf.comm.tune.idx;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import oracle.qsma.ParseException;
import oracle.qsma.QsmaException;
import oracle.qsma.QsmaParserCallback;
import oracle.qsma.QsmaSql;
import oracle.qsma.QsmaSqlColumnList;
import oracle.qsma.QsmaSqlColumnRef;
import oracle.qsma.QsmaSqlEntity;
import oracle.qsma.QsmaSqlExpression;
import oracle.qsma.QsmaSqlRelOperator;
import oracle.qsma.QsmaSqlTableList;
import oracle.qsma.QsmaSqlTableRef;
import oracle.qsma.QsmaSqlTopEntity;
import oracle.qsma.QsmaSqlValidationBase;
import oracle.qsma.QsmaSqlWhere;
import oracle.qsma.QsmaUtil;
import oracle.sysman.emo.perf.comm.sql.parse.SQLExpander;
import oracle.sysman.emo.rep.sql.SqlPlanStepEntity;
import oracle.sysman.util.jdbc.ConnectionWrapper;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class IndexRecommender extends QsmaParserCallback
{
  /**
   * Shared logger; every detailed trace below is written only when DEBUG is enabled for it.
   */
  static final Category   s_log = Category.getInstance("em.db.perf.sql");

  /**
   * Tables of the expression being analysed; processResults replaces it for each expression, and
   * column lookups resolve against it.
   */
  private IRTableMap      m_tables;
  /**
   * Statement text actually parsed, either expanded or as given; the virtual-index costing also
   * runs on this text.
   */
  private String          m_stmt;
  private QsmaSql         m_parser;
  private ConnectionWrapper m_connWrap;
  /**
   * Result of the last run: null until processResults runs, then a single-element array whose set
   * collects the indexes of all expressions.
   */
  private RecomIndexSet[] m_rIndexSets;
  private SqlPlanStepEntity m_origPlan;
  /**
   * Upper-case "OWNER.NAME" strings; consulted only when m_fullAccessTablesOnly is true.
   */
  private Set             m_fullAccessTables;
  private boolean         m_fullAccessTablesOnly;

  public IndexRecommender()
  {
    // Registers this object as the parser's callback, so parseBuffer later delivers its tree to
    // processResults; any failure here is logged with its stack trace and not rethrown.
    super();

    try
    {
      QsmaUtil.setup();
      m_parser = new QsmaSql();
      m_parser.setParserCallback(this);
      QsmaSqlValidationBase base = new QsmaSqlValidationBase();
      m_parser.setValidationClass(base);
    }
    catch ( Exception e )
    {
      s_log.error(" - IndexRecommender constructor failed with exception: " + e.toString());

      StringWriter sw = new StringWriter(1000);

      e.printStackTrace(new PrintWriter(sw));
      s_log.error(sw.toString());
    }
  }



  /**
   * Fetches the explain plan itself and considers every table the statement names, apart from the
   * SYS and DUAL exclusions.
   */
  public RecomIndexSet[] generateRecommendations (
    String stmt,
    ConnectionWrapper connWrap,
    boolean expandIt,
    String  schema)
    throws SQLException, Exception
  {
    m_origPlan = VirtualIndexTester.getExplainPlan(stmt, connWrap);
    m_fullAccessTablesOnly = false;

    return generateRecoms(stmt, connWrap, expandIt, schema);
  }

  /**
   * The caller supplies the plan and the set of tables; only tables whose upper-cased "OWNER.NAME"
   * is in that set are analysed, so the set must hold upper-case entries.
   */
  public RecomIndexSet[] generateRecommendations (
    String stmt,
    ConnectionWrapper connWrap,
    boolean expandIt,
    String  schema,
    Set     tables,
    SqlPlanStepEntity plan)
    throws SQLException, Exception
  {
    m_origPlan = plan;
    m_fullAccessTablesOnly = true;
    m_fullAccessTables = tables;

    return generateRecoms(stmt, connWrap, expandIt, schema);
  }



  private RecomIndexSet[] generateRecoms (
    String stmt,
    ConnectionWrapper connWrap,
    boolean expandIt,
    String  schema)
    throws SQLException, Exception
  {
    // Servers below 8.1 are rejected with an exception before any parsing.
    if ( connWrap.isVersionEqualOrHigher("8.1") == false )
    {
      throw new Exception("The functionality for generating index recommendations "
        + " is available for version 8.1 and later");
    }

    // A plan cost of -1 ends the run at once with a single set that carries the original plan, no
    // recommendations and a reason text; the statement is not parsed.
    if ( m_origPlan.getCost() == -1 )
    {
      RecomIndexSet[] rIndexSet = new RecomIndexSet[1];

      rIndexSet[0] = new RecomIndexSet();
      rIndexSet[0].setOrigExplainPlan(m_origPlan);
      rIndexSet[0].setHasRecoms(false);
      rIndexSet[0].setReason("RBO is being used");

      return rIndexSet;
    }

    // The connection is kept in a field because processResults, called from inside parseBuffer,
    // needs it for statistics, dictionary lookups and virtual-index costing.
    m_connWrap = connWrap;

    if ( expandIt )
    {
      m_stmt = expandSql(stmt, connWrap, schema);
    }
    else
      m_stmt = stmt;

    int opt = 4;

    // Cleared so that a parse that never reaches processResults returns null rather than the sets
    // of an earlier run.
    m_rIndexSets = null;

    try
    {
      // The recommendations are built by the processResults callback during this call. A
      // QsmaException is only logged, and the method returns whatever this call put in m_rIndexSets.
      m_parser.parseBuffer(m_stmt, opt, false);
    }
    catch ( QsmaException e )
    {
      s_log.error(" - IndexRecommendor.generateRecomms failed with exception: "
        + e.toString());

      StringWriter sw = new StringWriter(1000);

      e.printStackTrace(new PrintWriter(sw));
      s_log.error(sw.toString());
    }

    // The connection is released only after a normal return or a QsmaException; any other
    // exception from the parse skips this line.
    m_connWrap = null;

    return m_rIndexSets;
  }



  /**
   * Returns the statement text produced by SQLExpander; when no schema is given, the connection's
   * user name is used as the default schema.
   */
  private String expandSql (
    String sqlStmt,
    ConnectionWrapper connWrap,
    String            schema)
    throws SQLException
  {
    if ( schema == null )
    {
      schema = connWrap.getMetaData().getUserName();
    }

    SQLExpander expander;


    expander = new SQLExpander(connWrap, sqlStmt, schema);

    String expandedSql = expander.getExpandedSqlText();



    if ( s_log.isEnabledFor(Priority.DEBUG) )
    {
      s_log.debug(
      " - IndexRecommender.expandSQL expanded sql is: "
        + expandedSql);
    }

    return expandedSql;
  }


  /**
   * Parser Callback function
   */
  public void processError (ParseException e) throws Exception
  {
    // Parse errors are only logged at DEBUG and do not stop the run.
    if ( s_log.isEnabledFor(Priority.DEBUG) )
    {
      s_log.debug(" - IndexRecommender.processError " + e.getMessage());
    }
  }



  /**
   * Called by the parser with the parsed tree; parameter 0 is taken to be the QsmaSql that did the
   * parsing. The tree is validated, then each expression is analysed in turn and its candidates go
   * into one shared set.
   */
  public void processResults (Object obj) throws Exception
  {
    QsmaSql           sql   = (QsmaSql)getParameter(0);

    sql.setTree((QsmaSqlTopEntity)obj);

    sql.validate(); // may put it into try - catch

    QsmaSqlTopEntity top = (QsmaSqlTopEntity)sql.getTree();
    int       exprCount = top.getExpressionCount();

    // quick and dirty
    m_rIndexSets = new RecomIndexSet[1];
    m_rIndexSets[0] = new RecomIndexSet();
    m_rIndexSets[0].setOrigExplainPlan(m_origPlan);

    for ( int exprNum = 0 ; exprNum < exprCount ; exprNum++ )
    {
      if ( s_log.isEnabledFor(Priority.DEBUG) )
      {
        s_log.debug(
        " - IndexRecommender.processResults Starting to process expression number: "
          + (exprNum + 1));
      }

      // A fresh map for each expression keeps one subquery's tables and column maps out of the
      // next one's analysis.
      m_tables = new IRTableMap();

      QsmaSqlExpression expr = (QsmaSqlExpression)top.getExpression(exprNum);

      // Tables must be loaded first, because the WHERE and select steps resolve each column
      // against m_tables.
      setTables(expr);

      setWhereColumns(expr);

      setSelectColumns(expr);

      generateBtreeRecoms(exprNum, m_rIndexSets[0]);

      // The whole set is rechecked after every expression, so indexes added by earlier expressions
      // are tested against the dictionary again.
      Iterator iter = m_rIndexSets[0].iterator();

      while ( iter.hasNext() )
      {
        RecomIndex rIndex = (RecomIndex)iter.next();

        if ( alreadyExists(rIndex, m_connWrap) )
          iter.remove();
      }
    }

    // With no candidates left, costing is skipped and hasRecoms is not set here.
    if ( m_rIndexSets[0].size() > 0 )
    {
      // Virtual indexes are enabled only around the costing call and disabled again straight after
      // it.
      VirtualIndexTester.enableVirtualIndex(m_connWrap);
      VirtualIndexTester.costForIndex(
        m_connWrap,
        m_stmt,
        m_rIndexSets[0]);
      VirtualIndexTester.disableVirtualIndex(m_connWrap);

      m_rIndexSets[0].setHasRecoms(true);

      // Runs after hasRecoms is set to true; it resets the flag to false when no candidate
      // survives.
      filterUnusedIndexes(m_rIndexSets[0]);

      VirtualIndexTester.getTempSpace(m_rIndexSets[0], m_connWrap);
    }
  }

  /**
   * Add the tables worth indexing to our table map
   */
  private void setTables (QsmaSqlExpression expr) throws SQLException
  {
    // Each FROM-list entry passes three filters in order: the owner and name checks, the row count
    // taken from its statistics, and only then a load of its columns from the dictionary before it
    // is added to the map.
    QsmaSqlTableList  tables = (QsmaSqlTableList)(Object)expr.getTableList();
    QsmaSqlTableRef   qTable;
    IRTable           iTable = null;

    if ( tables == null )
      return ;

    for ( int k = 0 ; k < tables.getChildCount() ; k++ )
    {
      qTable = (QsmaSqlTableRef)tables.getChild(k);

      if ( considerForIndex(qTable) )
      {
        iTable = new IRTable(qTable);

        iTable.getStats(m_connWrap);

        if ( isSuitableForIndex(iTable) )
        {
          iTable.setColsFromDb(m_connWrap);

          m_tables.put(iTable);

          if ( s_log.isEnabledFor(Priority.DEBUG) )
          {
            s_log.debug(
            " - IndexRecommender.setTables Table "
              + iTable
              + " would be considered for indexing based on "
              + "table stats");
          }
        }
        else
        {
          if ( s_log.isEnabledFor(Priority.DEBUG) )
          {
            s_log.debug(
            " - IndexRecommender.setTables Table "
              + iTable
              + " is so small that indexing would not be useful");
          }
        }
      }
      else
      {
        if ( s_log.isEnabledFor(Priority.DEBUG) )
        {
          s_log.debug(
          " - IndexRecommender.setTables"
            + iTable
            + " would not be considered for indexing");
        }
      }
    }
  }


  /**
   * Tables owned by SYS and the table DUAL are never considered; comparison is on upper-cased
   * names, so "sys" and "Dual" are excluded as well.
   */
  private boolean considerForIndex(QsmaSqlTableRef qTable)
  {
    if ( qTable.getOwnerName().toUpperCase().equals(SYS) )
      return false;

    if ( qTable.getName().toUpperCase().equals(DUAL) )
      return false;

    // In filter mode the table must appear in the caller's set, e.g. owner scott and table emp are
    // looked up as "SCOTT.EMP".
    if ( m_fullAccessTablesOnly )
    {
      return m_fullAccessTables.contains(
        (qTable.getOwnerName() + "." + qTable.getName()).toUpperCase());
    }

    return true;
  }

  /**
   * A table needs more than MIN_NUM_ROWS rows; with the limit of 10, a table of exactly 10 rows is
   * rejected and one of 11 is kept.
   */
  private boolean isSuitableForIndex(IRTable tab)
  {
    if ( tab.getNumRows() <= MIN_NUM_ROWS )
      return false;

    return true;
  }




  /**
   * Every table is walked over the whole WHERE tree, starting in its first column map; OR branches
   * may split off more maps during the walk. Column statistics are then fetched for what was
   * collected.
   */
  private void setWhereColumns (QsmaSqlExpression expr)
    throws SQLException
  {
    QsmaSqlWhere whereClause = (QsmaSqlWhere)expr.getWhere();

    if ( whereClause == null )
      return ;

    // FIME
    // grammer rule predicate_without_between: expr_without_row_subquery comparison_operator '(' select_stmt ')'
    // not handled in walkPredicate like things

    Vector  tabs = m_tables.getTables();
    int     tabCount = tabs.size();

    for ( int tabNum = 0 ; tabNum < tabCount ; tabNum++ )
    {
      IRTable tab = (IRTable)tabs.elementAt(tabNum);

      walkPredicate(whereClause, tab, tab.getWhereColMapAt(0));
      tab.getWhereColStats(m_connWrap);
    }
  }



  private void setSelectColumns (QsmaSqlExpression expr) throws SQLException
  {
    QsmaSqlColumnList selectCols = (QsmaSqlColumnList)(Object)expr.getSelectList();
    QsmaSqlColumnRef  qCol;
    IRTable           iTable;

    if ( selectCols == null )
      return ;

    // Each select-list element is treated as a column reference; columns that resolve to no table
    // in m_tables are silently ignored.
    Enumeration e = selectCols.getChildElements();

    while ( e.hasMoreElements() )
    {
      qCol = (QsmaSqlColumnRef)e.nextElement();

      iTable = getTableForColumn(qCol);

      if ( iTable != null )
      {
        iTable.addSelectCol(qCol);
      }
    }
  }


  /**
   * True only when the column resolves to a table in m_tables whose schema and name both equal
   * those of tab.
   */
  private boolean doesColumnBelong (IRTable tab, QsmaSqlColumnRef col)
  {
    IRTable tab2 = getTableForColumn(col);

    if ( tab2 == null )
      return false;

    return(tab2.getSchema().equals(tab.getSchema())
      && tab2.getName().equals(tab.getName()));
  }


  /**
   * Resolution order: with an alias and an owner, look up the owner and alias pair; with only an
   * alias, try it as a table alias, then as a qualifier for the column name; with no alias, match
   * on the column name alone. Returns null when nothing matches.
   */
  private IRTable getTableForColumn (QsmaSqlColumnRef col)
  {
    IRTable iTable = null;

    // step 1: is there an alias
    String alias = col.getAliasName();
    String owner = col.getOwnerName();
    String colName = col.getName();

    if ( alias != null && !alias.equals("") )
    {
      if ( owner != null && !owner.equals("") )
      {
        iTable = m_tables.get(owner, alias);
      }
      else
      {
        // for fuzzy cases
        iTable = m_tables.getTableForAlias(alias);

        if ( iTable == null )
        {
          iTable = m_tables.getTableForCol(alias, colName);
        }
      }
    }
    else
    {
      // for fuzzy cases
      iTable = m_tables.getTableForCol(colName);
    }
    return iTable;
  }



  /**
   * For each table, builds one candidate column list per WHERE column map: suitable equality and
   * join columns first, then up to INEQUALITY_COL_INDEX_LIMIT inequality columns, then select
   * columns when every WHERE column fitted. Each non-empty list becomes one RecomIndex added to
   * rIndexes, which is also returned.
   */
  private RecomIndexSet generateBtreeRecoms (
    final int exprNum,
    final RecomIndexSet rIndexes)
    throws SQLException
  {
    RecomIndex  rIndex = null;
    IRTable     tab = null;
    int         numIndexes;
    boolean     allIndexed;
    Vector      tabs = m_tables.getTables();
    int         tabCount = tabs.size();

    //walk through the tables
    for ( int tabNum = 0 ; tabNum < tabCount ; tabNum++ )
    {
      tab = (IRTable)tabs.elementAt(tabNum);

      // Maps are collapsed before counting, so the arrays below are sized to the collapsed map
      // count.
      tab.collapseWhereColMaps();

      int whereColMapCount = tab.getWhereColMapCount();
      List[] indexCols = new List[whereColMapCount];

      // Stays true only while every WHERE column of every map of this table gets into its list;
      // any rejection stops select columns being added later.
      allIndexed = true;

      // walk through the where column maps
      for ( int whereColMapNum = 0 ; whereColMapNum < whereColMapCount ; whereColMapNum++ )
      {
        if ( s_log.isEnabledFor(Priority.DEBUG) )
        {
          s_log.debug(
          " - IndexRecommender.generateBTreeRecomms Table "
            + tab
            + " where clause equality cols_" + (whereColMapNum + 1)
            + " being processed");
        }

        IRWhereColMap whereColsEqual = tab.getWhereColMapAt(whereColMapNum).getWhereColsEqualAndJoin();

        indexCols[whereColMapNum] = new ArrayList();

        // walking through all the where columns (equality)
        if ( whereColsEqual.size() > 0 )
        {
          // loop through the columns
          Iterator iter = whereColsEqual.values().iterator();

          while ( iter.hasNext() )
          {
            IRWhereCol col = (IRWhereCol)iter.next();

            if ( isSuitableForIndex(col) )
            {
              // The weight is set before the sort, and the list is ordered by the columns' own
              // compareTo.
              assignWeight(tab, col);

              indexCols[whereColMapNum].add(col);
            }
            else
            {
              if ( s_log.isEnabledFor(Priority.DEBUG) )
              {
                s_log.debug(
                " - IndexRecommender.generateBTreeRecomms \t"
                  + col + " is unsuitable for indexing");
              }

              // gone down the unsuitable columns path
              allIndexed = false;
            }
          }

          Collections.sort(indexCols[whereColMapNum]);
        }


        // on to the where inequalties
        if ( canAddMoreCols(indexCols[whereColMapNum]) )
        {
          List whereInequalColList = new ArrayList();

          IRWhereColMap whereColsInequal = tab.getWhereColMapAt(whereColMapNum).getWhereColsOnlyUnequal();

          if ( s_log.isEnabledFor(Priority.DEBUG) )
          {
            s_log.debug(
            " - IndexRecommender.generateBTreeRecomms Table "
              + tab
              + " where clause inequality cols_"
              + (whereColMapNum + 1)
              + " being processed");
          }


          if ( whereColsInequal.size() > 0 )
          {
            Iterator iter = whereColsInequal.values().iterator();

            while ( iter.hasNext() )
            {
              IRWhereCol col = (IRWhereCol)iter.next();

              if ( isSuitableForIndex(col) )
              {
                assignWeight(tab, col);

                whereInequalColList.add(col);
              }
              else
              {
                if ( s_log.isEnabledFor(Priority.DEBUG) )
                {
                  s_log.debug(
                  " - IndexRecommender.generateBTreeRecomms Col "
                    + tab
                    + "."
                    + col
                    + " is unsuitable for indexing");
                }

                // gone down the unsuitable columns path
                allIndexed = false;
              }
            }


            Collections.sort(whereInequalColList);

            int inequalColCount = whereInequalColList.size();

            // With more than two inequality columns, the extra ones are left out, after sorting,
            // and the index no longer covers every WHERE column.
            if ( inequalColCount > INEQUALITY_COL_INDEX_LIMIT )
            {
              allIndexed = false;
            }

            for ( int i = 0 ; i < inequalColCount && i < INEQUALITY_COL_INDEX_LIMIT ; i++ )
            {
              if ( canAddCol(
                indexCols[whereColMapNum],
                (IRWhereCol)whereInequalColList.get(i)) )
              {
                indexCols[whereColMapNum].add(whereInequalColList.get(i));
              }
              else
              {
                allIndexed = false;
              }
            }
          }
        }
      }


      // Labelled block: a break leaves indexCols untouched for every map, because select columns
      // are first gathered in indexSelCols and copied only at the end.
      addSelectCols:
      if ( allIndexed )
      {
        List[] indexSelCols = new ArrayList[whereColMapCount];

        // all where columns are indexable; try adding the select columns of this table
        IRSelectCol currSelCol;
        HashMap     selCols = tab.getSelectCols();

        if ( selCols.size() != 0 )
        {
          for ( int whereColMapNum = 0 ;
            whereColMapNum < whereColMapCount ;
            whereColMapNum++ )
          {
            indexSelCols[whereColMapNum] = new ArrayList();
          }

          Iterator iter = selCols.values().iterator();

          while ( iter.hasNext() )
          {
            currSelCol = (IRSelectCol)iter.next();

            // Each select column is tried against every map, so it must fit in all of them; e.g.
            // with a limit of 1, two select columns missing from a map make the second one break
            // out, and no map gets any select column.
            for ( int whereColMapNum = 0 ;
              whereColMapNum < whereColMapCount ;
              whereColMapNum++ )
            {
              if ( !isPresentInColList(indexCols[whereColMapNum],
                currSelCol) )
              {
                // add to select columns
                currSelCol.getStats(m_connWrap);

                if ( isSuitableForIndex(currSelCol) )
                {
                  if ( indexSelCols[whereColMapNum].size()
                    >= SELECT_COL_INDEX_LIMIT
                    || !canAddCol(
                    indexCols[whereColMapNum],
                    currSelCol) )
                  {
                    allIndexed = false;
                    break addSelectCols;
                  }

                  indexSelCols[whereColMapNum].add(currSelCol);
                }
                else
                {
                  allIndexed = false;
                  break addSelectCols;
                }
              }

            }
          }

          // no break means allIndexed = true
          for ( int whereColMapNum = 0 ;
            whereColMapNum < whereColMapCount ;
            whereColMapNum++ )
          {
            // Reached only when no break happened, so every map gets its gathered select columns
            // appended after its WHERE columns.
            indexCols[whereColMapNum].addAll(
              indexSelCols[whereColMapNum]);
          }
        }
      }

      // pushing index into rIndexes
      numIndexes = 0;

      for ( int k = 0 ; k < whereColMapCount ; k++ )
      {
        if ( indexCols[k].size() > 0 )
        {
          rIndex = new RecomIndex(tab);

          // Sequence number is (exprNum + 1) * 10 plus the index count so far, e.g. the second
          // index for a table in the first expression gets 1 * 10 + 1 = 11.
          rIndex.setSeqNum((exprNum + 1)*10 + (numIndexes++));
          rIndex.setCols(indexCols[k]);

          rIndexes.add(rIndex);

          if ( s_log.isEnabledFor(Priority.DEBUG) )
          {
            s_log.debug(
            " - IndexRecommender.generateBTreeRecomms Index recommended: "
              + rIndex);
          }
        }
      }
    }

    return rIndexes;
  }


  /**
   * No limit on the number of index columns is enforced; any column may be added.
   */
  private boolean canAddCol (List cols, IRCol col)
  {
    return true;
  }


  /**
   * Always returns true, so the inequality step runs for every map.
   */
  private boolean canAddMoreCols (List cols)
  {
    return true;
  }

  /**
   * Only character, numeric, date and raw columns are considered for indexing.
   */
  private boolean isSuitableForIndex (IRCol iCol)
  {
    // Only exact, case-sensitive type names pass; a column with no data type is rejected.
    String dataType = iCol.getDataType();

    if ( dataType == null )
      return false;

    if ( !dataType.equals("CHAR")
      && !dataType.equals("VARCHAR2")
      && !dataType.equals("NCHAR")
      && !dataType.equals("NVARCHAR2")
      && !dataType.equals("NUMBER")
      && !dataType.equals("DATE")
      && !dataType.equals("FLOAT")
      && !dataType.equals("RAW") )
    {
      return false;


    }

    return true;
  }


  /**
   * Membership is decided by IRCol.equals, not by reference.
   */
  private static boolean isPresentInColList (List colList, IRCol iCol)
  {
    IRCol currCol;
    Iterator iter = colList.iterator();

    while ( iter.hasNext() )
    {
      currCol = (IRCol)iter.next();

      if ( currCol.equals(iCol) )
        return true;
    }

    return false;
  }


  /**
   * Higher weight means a better candidate: equality use and selectivity raise it, a long column
   * lowers it, join use lowers it. Example: 2 equalities, 500 distinct of 1000 rows, column length
   * 10, row length 100, 1 join gives 10*2 + 7*50 + 4*(100 - 0.1) - 1*1 = 20 + 350 + 399.6 - 1 =
   * 768.6.
   */
  private static void assignWeight (IRTable tab, IRWhereCol col)
  {
    double  weight;

    // The table passed isSuitableForIndex before entering m_tables, so getNumRows is above
    // MIN_NUM_ROWS here and never zero.
    weight = (WEIGHT_EQUALITY * col.getNumEqual())
      + (WEIGHT_SELECTIVITY *
        (100L * col.getNumDistinct() / tab.getNumRows()))
      + (WEIGHT_COL_LENGTH *
        (100.0 - ((1.0 * col.getAvgColLen()) / tab.getAvgRowLen())))
      - (WEIGHT_JOIN * col.getNumJoin());


    if ( s_log.isEnabledFor(Priority.DEBUG) )
    {
      s_log.debug(
      " - IndexRecommender.assignWeight"
        + "\n\tColumn "
        + tab
        + "."
        + col
        + " is suitable for B-tree"
        + "\n\t\t weight=" + weight);
    }

    col.setWeight(weight);
  }


  /**
   * Recursively walks a predicate tree and adds this table's columns to the current column map;
   * only a column whose direct parent is an operator entity is recorded.
   */
  private void walkPredicate (
    QsmaSqlEntity entity,
    IRTable       table,
    IRWhereColMap current)
  {
    int     mx;

    switch ( entity.getSqlType() )
    {
      case 3: // column reference
        {
          QsmaSqlColumnRef column = (QsmaSqlColumnRef)(Object)entity;

          // may be joining on table/alias/column, and may be against tables other than this one
          if ( !doesColumnBelong(table, column) )
            return;

          QsmaSqlEntity parent = column.getParentEntity();

          if ( parent.getSqlType() == 8 )
          {
            QsmaSqlRelOperator oper = (QsmaSqlRelOperator)parent;

            // The operator code, the join flag and the action, direct and range flags chosen below
            // are stored on the column reference before it is added to the map.
            column.setAnalysisOperator(oper.getOperator());
            column.setAnalysisJoin(isJoin(entity));

            switch ( column.getAnalysisOperator() )
            {
              case 1:
              case 12:
                column.setAnalysisDirect(1);
                column.setAnalysisAction(1);
                break;
              case 2:
              case 11:
                column.setAnalysisAction(-1);
                break;
              case 3:
              case 4:
              case 5:
              case 6:
              case 13:
                column.setAnalysisAction(2);
                column.setAnalysisRange(1);
                break;
              default:
                column.setAnalysisAction(0);
                break;
            }

            table.addWhereCol(column, current);
          }
          break;
        }
      case 8: // operator
        {
          QsmaSqlRelOperator oper = (QsmaSqlRelOperator)entity;

          // Every branch of this inner switch returns, so control never falls through into the
          // next outer case.
          switch ( oper.getOperator() )
          {
            case 9:
              {
                mx = oper.getChildCount();

                for ( int i = 0 ; i < mx ; i++ )
                  walkPredicate(oper.getChild(i), table, current);

                return;
              }
            case 10:
              {
                // each branch of the disjunction gets its own column map
                IRWhereColMap newMap;

                // The new map is made before either branch is walked; columns of child 0 go into
                // current and those of child 1 into the new map.
                newMap = table.splitWhereCols(current);

                walkPredicate(entity.getChild(0), table, current);
                walkPredicate(entity.getChild(1), table, newMap);

                return;
              }
            // Subtrees under these operator codes are not descended, so their columns are never
            // recorded.
            case 15:
            case 16:
            case 17:
            case 18:
              {
                return;
              }
            default:
              {
                mx = entity.getChildCount();

                for ( int i = 0 ; i < mx ; i++ )
                  walkPredicate(entity.getChild(i), table, current);

                return;
              }
          }
        }
      // Entities of this type are not descended.
      case 25:
        {
          break;
        }
      default:
        {
          mx = entity.getChildCount();

          for ( int i = 0 ; i < mx ; i++ )
          {
            walkPredicate(entity.getChild(i), table, current);
          }

          break;
        }
    }
  }


  /**
   * Determine if a predicate is an equi-join or range join
   *
   *
   */
  private boolean isJoin (QsmaSqlEntity entity)
  {
    int     js = 0;
    int mx;
    QsmaSqlRelOperator oper;

    oper = (QsmaSqlRelOperator)entity.getParentItem(8);

    mx = oper.getChildCount();

    for ( int i = 0 ; i < mx ; i++ )
    {
      QsmaSqlEntity child = oper.getChild(i);

      switch ( child.getSqlType() )
      {
        case 3:
          js++;
          break;
        // Operands of these types never count toward the join total.
        case 4:
        case 25:
        case 27:


          break;
        default:
          if ( checkJoinRef(child) )
            js++;

          break;
      }
    }

    if ( js > 1 )
      return true;

    return false;
  }

  /**
   * Depth-first search that returns true at the first column reference found under the entity;
   * types 4, 25 and 27 and operator codes 15 to 18 are skipped, while operator code 19 counts as a
   * reference at once.
   */
  private boolean checkJoinRef (QsmaSqlEntity entity)
  {
    QsmaSqlEntity handle;
    int mx;

    mx = entity.getChildCount();

    for ( int i = 0 ; i < mx ; i++ )
    {
      handle = entity.getChild(i);

      switch ( handle.getSqlType() )
      {
        case 3:
          return true;
        case 4:
        case 25:
        case 27:


          continue;
        case 8:
          {
            QsmaSqlRelOperator oper;
            oper = (QsmaSqlRelOperator)handle;
            switch ( oper.getOperator() )
            {
              case 15:
              case 16:
              case 17:
              case 18:


                continue;
              case 19:


                return true;
              default:
                if ( checkJoinRef(handle) )
                  return true;
                else
                  continue;
            }
          }
        default:
          if ( checkJoinRef(handle) )
            return true;
          else
            continue;
      }
    }

    return false;
  }


  /**
   * Delegates the dictionary check to the index's table and logs at DEBUG when the index is
   * already there.
   */
  private static boolean alreadyExists(
    RecomIndex rIndex,
    ConnectionWrapper connWrap) throws SQLException
  {
    IRTable tab = rIndex.getTable();
    boolean exists = tab.alreadyExists(rIndex, connWrap);

    if ( exists && s_log.isEnabledFor(Priority.DEBUG) )
    {
      s_log.debug(
      " - IndexRecommender.alreadyExists \t\t" + rIndex
        + " was recommended, but it already exists");
    }

    return exists;
  }

  /**
   * Keeps only recommendations whose name matches an index accessed in the set's explain plan;
   * when none remain, hasRecoms is set to false.
   */
  private void filterUnusedIndexes (
    RecomIndexSet rIndexSet)
  {
    Set     indexes = new HashSet();
    RecomIndex  rIndex;

    getUtilizedIndexes(rIndexSet.getExplainPlan(), indexes);

    Iterator iter = rIndexSet.iterator();

    while ( iter.hasNext() )
    {
      rIndex = (RecomIndex)iter.next();

      if ( !appearsIn(rIndex, indexes) )
      {
        if ( s_log.isEnabledFor(Priority.DEBUG) )
        {
          s_log.debug(
          " - IndexRecommender.filterUnusedIndexes \n\t\t"
            + rIndex
            + " was recommended, but was not used in the "
            + "Explain Plan");
        }

        iter.remove();
      }
    }

    if ( rIndexSet.size() == 0 )
    {
      rIndexSet.setHasRecoms(false);
    }
  }


  private static boolean appearsIn (RecomIndex rIndex, Set indexes)
  {
    Iterator  iter = indexes.iterator();

    while ( iter.hasNext() )
    {
      // Exact string match, so getName must return the same upper-case "OWNER.NAME" form that
      // getUtilizedIndexes builds.
      if ( rIndex.getName().equals((String)iter.next()) )
        return true;
    }

    return false;
  }


  /**
   * Pre-order walk of the plan tree that adds the upper-cased "OWNER.NAME" of every step whose
   * operation is exactly INDEX_ACCESS.
   */
  private static void getUtilizedIndexes (
    SqlPlanStepEntity planStep,
    Set indexes)
  {
    SqlPlanStepEntity child;
    ArrayList         children;

    if ( planStep.getOperation().equals(INDEX_ACCESS) )
    {
      indexes.add((planStep.getObjectOwner() + "."
        + planStep.getObjectName()).toUpperCase());
    }

    children = planStep.getChildren();

    if ( children != null )
    {
      for ( int i = 0 ; i < children.size() ; i++ )
      {
        child = (SqlPlanStepEntity)children.get(i);
        getUtilizedIndexes(child, indexes);
      }
    }
  }

  // weights
  private static int WEIGHT_EQUALITY           = 10;
  /**
   * Multipliers for the terms of assignWeight; the join weight is subtracted.
   */
  private static int WEIGHT_SELECTIVITY        = 7;
  private static int WEIGHT_COL_LENGTH         = 4;
  private static int WEIGHT_JOIN               = 1;

  /**
   * Compared against upper-cased owner and table names in considerForIndex.
   */
  private static String SYS                    = "SYS";
  private static String DUAL                   = "DUAL";
  private static String INDEX_ACCESS           = "INDEX";

  /**
   * A table needs strictly more rows than this to be analysed.
   */
  private static int MIN_NUM_ROWS              = 10;

  /**
   * Maximum number of inequality columns added to one candidate index.
   */
  private static int INEQUALITY_COL_INDEX_LIMIT = 2;

  /**
   * Maximum number of select columns appended to one candidate index.
   */
  private static int SELECT_COL_INDEX_LIMIT    = 1;
}
