/*
 * Builds Oracle DDL text for materialized views: a CREATE MATERIALIZED VIEW statement with an
 * optional DBMS_STATS block, an ALTER MATERIALIZED VIEW statement made from the differences
 * between an MView bean's original and current MViewAttributes, and a COMPILE statement.
 * getCreateSQLs and getEditSQL read the attribute fields directly. They delegate the storage
 * clauses to the bean's table and index segment beans, and they share private helpers for the
 * refresh START WITH and NEXT clauses, numeric checks and quote doubling. getCreateSQLs changes
 * the segment beans while it runs, so calling it is not free of side effects. Localized labels
 * come from one resource bundle held in a static field that every instance shares.
 */
package oracle.sysman.emo.adm.schema.mview;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.schm.MViewMsg;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentSQLGenerator;

public class MViewSQLGenerator extends DBObjectSQLGenerator
{
  /**
   * Created lazily by getInstance and then reused; getSQLGenerator never touches it.
   */
  private static MViewSQLGenerator s_instance = null;
  private static ResourceBundle    m_rb       = null;               // static variable holding NLS resources

  /**
   * dbVersion is ignored, and each call builds a fresh generator rather than returning the shared
   * one from getInstance.
   */
  public static MViewSQLGenerator getSQLGenerator(String dbVersion)
  {
    return new MViewSQLGenerator();
  }

  /**
   * Returns one or two statements in order: the CREATE statement, then a DBMS_STATS block only
   * when analysis was requested and the bean is being created. Clause order is fixed: name, either
   * the prebuilt table clause or the segment, parallel, cache and build clauses, then index,
   * refresh type and method, rollback segments, schedule, FOR UPDATE, query rewrite and the AS
   * query. String fields are compared with equals on the field itself, so a null attribute throws
   * NullPointerException.
   */
  public Vector getCreateSQLs(BaseAdminObject object)
  {
    StringBuffer theSqlBuf = new StringBuffer("CREATE MATERIALIZED VIEW ");
    MView theMView = (MView )object;
    MViewAttributes current = (MViewAttributes )theMView.getCurrentAttributes();
    String schema = current.m_schemaName;
    String oname = current.name;

    // when this is prebuilt-from-existing-table creating, View.OnSchemaName is the schema of the prebuilt table
    // which most likely is not the same as View.Schemaname. Here we override the value of schema
    // to point to the right value
    if (current.m_bFromExistingTable)
    {
      String onSchema = theMView.getOnSchemaName();
      String onOname = theMView.getOnTableName();
      
      // Blank or whitespace-only values keep the view's own schema and name. The values chosen
      // here are also the ones the DBMS_STATS block below uses.
      if (onSchema != null && !onSchema.trim().equals(""))
      {
        schema = onSchema;
      }   
      if (onOname != null && !onOname.trim().equals(""))
      {
        oname = onOname;
      }      
    }
    
    // The quoted schema and name are joined with a dot.
    theSqlBuf.append(BeanUtils.addQuotes(schema));
    theSqlBuf.append("." + BeanUtils.addQuotes(oname));

    if (current.m_bFromExistingTable)
    {
      // A prebuilt table already has storage, so this branch emits no segment, parallel, cache or
      // BUILD clause.
      theSqlBuf.append(" ON PREBUILT TABLE ");
      if (current.m_bReducedPrecision)
      {
        theSqlBuf.append(" WITH REDUCED PRECISION ");
      }
    }
    else
    {
      String segSQL = "";

      // make sure the MView segment bean uses the segment attribute of the chosen MView tablespace

      String mvTbsp = theMView.getTablespaceName();
      String segTbsp = theMView.getTableSegmentBean().getTablespace();
      // mvTbsp must be non-null here because equals is called on it.
      if (!mvTbsp.equals(segTbsp))
      {
        // reset cloned attributes to defaults before setting the new tablespace name
        theMView.getTableSegmentBean().setCurrentAttributes(new SchemaObjectSegmentAttributes());
        // Original and current segment attributes are both replaced with defaults so that the
        // segment SQL reflects only the newly set tablespace, not values carried over from the old
        // one.
        theMView.getTableSegmentBean().setOriginalAttributes(new SchemaObjectSegmentAttributes());
        theMView.getTableSegmentBean().setTablespace(mvTbsp);
      }

      segSQL = theMView.getTableSegmentBean().getCreateSQL();

      theSqlBuf.append(segSQL);

      // Values are case-sensitive: "YES" here, but lower-case "yes" for the default-degree flag. A
      // blank degree also falls back to DEFAULT. For example, a degree of " 4 " gives PARALLEL
      // (DEGREE 4), while "abc" makes numberText throw NumberFormatException.
      if (current.m_sParallelOption.equals("YES"))
      {
      	if("yes".equals(current.m_sDefaultDegree) || (current.m_sDegreeValue == null) || (current.m_sDegreeValue.equals("")))
      	{
      		theSqlBuf.append(" PARALLEL (DEGREE DEFAULT)");
      	}
      	else
      	{
      		theSqlBuf.append(" PARALLEL (DEGREE ");
      		theSqlBuf.append(numberText(current.m_sDegreeValue));
      		theSqlBuf.append(")");
      	}
      }
      if (current.m_sCacheOption.equals("Y"))
      {
        theSqlBuf.append(" CACHE");
      }

      // When the view is not to be populated now, BUILD DEFERRED is added. Otherwise the default
      // build applies.
      if (! current.m_bPopulateMV)
      {
        theSqlBuf.append(" BUILD DEFERRED");
      }
    }

    //   USING [ [NO] INDEX] [storage_clause ...]
    if (current.m_sCreateIndex.equals("no"))
    {
      theSqlBuf.append(" USING NO INDEX ");
    }
    else if (theMView.isCreating() ||
             (!theMView.isCreating() && theMView.getHasIndex()))
    {

      theSqlBuf.append(" USING INDEX ");

      // keep the index segment attributes so they can be restored after generating the clause
      SchemaObjectSegmentAttributes attr = (SchemaObjectSegmentAttributes) theMView.getIndexSegmentBean().
              getCurrentAttributes();
      // With "sameAsMV", the view attributes get a clone of the table segment attributes, so later
      // changes to one set do not alter the other.
      if (current.m_sIndexStorageChoice.equals("sameAsMV"))
      {
        current.m_indexSegmentAttr = (SchemaObjectSegmentAttributes) current.m_tableSegmentAttr.clone();
      }

      ((SchemaObjectSegmentSQLGenerator) theMView.
          getIndexSegmentBean().
          getSQLGenerator()).setShowLogging(false);
      theSqlBuf.append(theMView.getIndexSegmentBean().
                       getCreateSQL());

      // The current attributes saved above are put back on the index segment bean after its clause
      // has been produced.
      theMView.getIndexSegmentBean().setCurrentAttributes(attr);
    }

    // Any value other than FORCE or FAST, including an unexpected one, yields REFRESH COMPLETE.
    if (current.m_sRefreshType.equals("FORCE"))
    {
      theSqlBuf.append(" REFRESH FORCE");
    }
    else if (current.m_sRefreshType.equals("FAST"))
    {
      theSqlBuf.append(" REFRESH FAST");
    }
    else
    {
      theSqlBuf.append(" REFRESH COMPLETE");
    }

    // Only "rowID" adds a clause here. Unlike getEditSQL, the create path never writes WITH
    // PRIMARY KEY.
    if (current.m_sRefreshMethod.equals("rowID"))
    {
      theSqlBuf.append(" WITH ROWID");
    }

    // The outer test compares the local segment with the localized DEFAULT message from getNLSMsg.
    // The inner test compares it with the literal "DEFAULT".
    if ((!current.m_sRbSegLocal.equals("") && !current.m_sRbSegLocal.equals(getNLSMsg("DEFAULT"))) || !current.m_sRbSegMaster.equals(""))
    {
      theSqlBuf.append(" USING");
      if (! (current.m_sRbSegLocal.equals("") || current.m_sRbSegLocal.equals("DEFAULT")))
      {
    	theSqlBuf.append(" LOCAL ROLLBACK SEGMENT \"");
        // quoteIdentifierText doubles embedded double quotes, so the name stays inside the quoted
        // identifier: a"b becomes "a""b".
        theSqlBuf.append(quoteIdentifierText(current.m_sRbSegLocal) + "\"");
      }
      
      if (!current.m_sRbSegMaster.equals(""))
      {
    	theSqlBuf.append(" MASTER ROLLBACK SEGMENT \"");
        theSqlBuf.append(quoteIdentifierText(current.m_sRbSegMaster) + "\"");
      }
    }

    // refresh schedule option
    //   START WITH date NEXT date
    //   ON COMMIT
    if (current.m_sRefreshInterval.equals("onEachCommit"))
    {
      theSqlBuf.append(" ON COMMIT");
    }
    else if (current.m_sRefreshInterval.equals("automaticallyOn"))
    {
      theSqlBuf.append(getRefreshSchedule(theMView, current));
      // With isFromEditSQL false, a bean that is not being created can reuse its stored next-date
      // expression.
      theSqlBuf.append(getRefreshIntervalClause(current, theMView.isCreating(), false));
    }

    if (current.m_bUpdatable)
    {
      theSqlBuf.append(" FOR UPDATE");
    }

    if (current.m_bQueryRewrite)
    {
      theSqlBuf.append(" ENABLE QUERY REWRITE");
    }

    // strip any trailing semi-colons from the query text, which would otherwise
    // cause an SQL error

    theSqlBuf.append(" AS ").append( stripSemiColons(current.m_sQueryText));

    Vector sqls = new Vector();
    sqls.addElement(theSqlBuf.toString());

    // analyze the mview if requested
    if (current.m_bAnalyzeMV && theMView.isCreating())
    {
      theSqlBuf = new StringBuffer("BEGIN DBMS_STATS.GATHER_TABLE_STATS(ownname =>'");
      theSqlBuf.append(quoteLiteral(schema));
      theSqlBuf.append("', tabname => '");
      theSqlBuf.append(quoteLiteral(oname));
      theSqlBuf.append("'); END;");

      sqls.addElement(theSqlBuf.toString());
    }

    return sqls;
  }

  /**
   * Each pass tests the trimmed text but cuts one character from the untrimmed text, so trailing
   * whitespace is also removed on the way. For example, "select 1; " becomes "select 1;" and then
   * "select 1". A null argument throws NullPointerException.
   */
  private String stripSemiColons(String origText)
  {
    String retValue = origText;

    while (retValue.trim().endsWith(";"))
    {
      retValue = retValue.substring(0, retValue.length() - 1);
    }
    return retValue;
  }

  /**
   * The BigDecimal is built only to reject non-numeric input with NumberFormatException. The
   * trimmed text is returned, not the parsed value, so " 8 " becomes "8" and "4.0" stays "4.0". A
   * null value throws NullPointerException.
   */
  private static String numberText(String value)
  {
    String text = value.trim();
    new java.math.BigDecimal(text);
    return text;
  }

  private static String quoteLiteral(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }

  private static String quoteIdentifierText(String value)
  {
    return value == null ? null : value.replace("\"", "\"\"");
  }

  private String getNLSMsg(String msgID)
  {
    // The bundle is kept in a static field and loaded again when its locale differs from what
    // getLocale returns. A missing key throws MissingResourceException.
    ResourceBundle rb = m_rb;
    if ( rb == null || !getLocale().equals(rb.getLocale()) )
    {
      // load the resource bundle class
      rb = ResourceBundle.getBundle( MViewMsg.class.getName(), getLocale() );
      m_rb = rb;
    }
    return rb.getString(msgID);
  }

  /**
   * Reports whether any refresh-related field differs between original and current attributes,
   * using the same tests as the refresh part of getEditSQL. The start date, interval number and
   * interval unit are compared only when the interval choice is unchanged and is
   * "automaticallyOn".
   */
  public boolean refreshOptionsChanged(BaseAdminObject object)
  {
    MView theMView = (MView )object;

    MViewAttributes original = (MViewAttributes )theMView.getOriginalAttributes();
    MViewAttributes current = (MViewAttributes )theMView.getCurrentAttributes();

    boolean bRefreshTypeChanged = false;
    boolean bRefreshMethodChanged = false;
    boolean bRefreshIntervalChanged = false;
    boolean bRefreshDateChanged = false;
    boolean bRefreshIntervalNumChanged = false;
    boolean bRefreshIntervalUnitChanged = false;
    boolean bRbSegMasterChnaged = false;
    boolean bRbSegLocalChanged = false;

    if (!original.m_sRefreshType.equals(current.m_sRefreshType))
    {
      bRefreshTypeChanged = true;
    }

    if (!original.m_sRefreshMethod.equals(current.m_sRefreshMethod))
    {
      bRefreshMethodChanged = true;
    }

    if (!original.m_sRefreshInterval.equals(current.m_sRefreshInterval))
    {
      bRefreshIntervalChanged = true;
    }
    else if (current.m_sRefreshInterval.equals("automaticallyOn"))
    {
      // Both calendars are formatted to whole seconds in Locale.US, so differences below one
      // second do not count as a change.
      SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.US);
      if (!sdf.format(current.m_refreshCalendar.getTime()).
          equals(sdf.format(original.m_refreshCalendar.getTime())))
      {
        bRefreshDateChanged = true;
      }

      if (!original.m_sIntervalNum.equals(current.m_sIntervalNum))
      {
        bRefreshIntervalNumChanged = true;
      }

      if (!original.m_sIntervalUnit.equals(current.m_sIntervalUnit))
      {
        bRefreshIntervalUnitChanged = true;
      }
    }

    if (!original.m_sRbSegMaster.equals(current.m_sRbSegMaster))
    {
      bRbSegMasterChnaged = true;
    }

    if (!original.m_sRbSegLocal.equals(current.m_sRbSegLocal))
    {
      bRbSegLocalChanged = true;
    }

    return bRefreshTypeChanged || bRefreshMethodChanged || bRefreshIntervalChanged
        || bRbSegMasterChnaged || bRbSegLocalChanged || bRefreshDateChanged ||
        bRefreshIntervalNumChanged || bRefreshIntervalUnitChanged
        || bRbSegLocalChanged || bRbSegMasterChnaged;
  }

  /**
   * Returns an empty string when nothing differs. Otherwise it returns a single ALTER statement
   * that holds only the changed parts, ordered as storage, options, index storage, refresh and
   * finally query rewrite.
   */
  public String getEditSQL(BaseAdminObject object)
  {
    StringBuffer theSql = new StringBuffer("");
    StringBuffer generalPageSql = null;
    StringBuffer storagePageSql = null;
    StringBuffer optionPageSql = null;
    StringBuffer indexStoragePageSql = null;
    StringBuffer refreshPageSql = null;
    boolean anyChanged = false;

    MView theMView = (MView )object;

    MViewAttributes original = (MViewAttributes )theMView.getOriginalAttributes();
    MViewAttributes current = (MViewAttributes )theMView.getCurrentAttributes();

    // page 1 General - m_bQueryRewrite
    if (original.m_bQueryRewrite != current.m_bQueryRewrite)
    {
      anyChanged = true;
      generalPageSql = new StringBuffer();
      if (current.m_bQueryRewrite)
      {
        generalPageSql.append("ENABLE ");
      }
      else
      {
        generalPageSql.append("DISABLE ");
      }
      generalPageSql.append("QUERY REWRITE");
    }

    // page 2 Storage
    String strTmp = theMView.getTableSegmentBean().getEditSQL();

    if ( (strTmp != null) && (!strTmp.equals("")))
    {
      anyChanged = true;
      storagePageSql = new StringBuffer();
      storagePageSql.append(strTmp);
    }

    // page 3 Options
    boolean bParallelOptionChanged = false;
    boolean bDegreeValueChanged = false;
    boolean bLoggingOptionChanged = false;
    boolean bCacheOptionChanged = false;

    // Parallel counts as changed when the YES/NO choice changes or, while it stays "YES", when the
    // default-degree flag changes or an explicit degree changes under default "no". For example, a
    // degree going from 2 to 4 emits PARALLEL (DEGREE 4).
    if (!original.m_sParallelOption.equals(current.m_sParallelOption))
    {
      bParallelOptionChanged = true;
    }
    else if (current.m_sParallelOption.equals("YES"))
    {
      if (!original.m_sDefaultDegree.equals(current.m_sDefaultDegree))
      {
        bParallelOptionChanged = true;
      }
      else if (current.m_sDefaultDegree.equals("no") && (!original.m_sDegreeValue.equals(current.m_sDegreeValue)))
      {
        bParallelOptionChanged = true;
      }
    }

    // The degree is compared even while parallel stays off. In that case the else-if branch below
    // still emits a PARALLEL clause with the new degree.
    if (!original.m_sDegreeValue.equals(current.m_sDegreeValue))
    {
      bDegreeValueChanged = true;
    }

    // A logging value other than YES or NO still marks the options part as changed but adds no
    // keyword.
    if (!original.m_sLoggingOption.equals(current.m_sLoggingOption))
    {
      bLoggingOptionChanged = true;
    }

    if (!original.m_sCacheOption.equals(current.m_sCacheOption))
    {
      bCacheOptionChanged = true;
    }

    if (bParallelOptionChanged || bDegreeValueChanged || bLoggingOptionChanged ||
        bCacheOptionChanged)
    {
      anyChanged = true;
      optionPageSql = new StringBuffer();

      if (bParallelOptionChanged)
      {
        if (current.m_sParallelOption.equals("NO"))
        {
          optionPageSql.append(" NOPARALLEL");
        }
        else if (current.m_sParallelOption.equals("YES") && !"yes".equals(current.m_sDefaultDegree)
                 && current.m_sDegreeValue != null && !current.m_sDegreeValue.equals(""))
        {
          optionPageSql.append(" PARALLEL (DEGREE ");
          optionPageSql.append(numberText(current.m_sDegreeValue));
          optionPageSql.append(")");
        }
        else
        {
          optionPageSql.append(" PARALLEL (DEGREE DEFAULT)");
        }
      }
      else if (bDegreeValueChanged &&
               current.m_sDegreeValue != null &&
               !current.m_sDegreeValue.equals(""))
      {
        optionPageSql.append(" PARALLEL (DEGREE ");
        optionPageSql.append(numberText(current.m_sDegreeValue));
        optionPageSql.append(")");
      }

      if (bLoggingOptionChanged)
      {
        if (current.m_sLoggingOption.equals("YES"))
        {
          optionPageSql.append(" LOGGING");
        }
        else if (current.m_sLoggingOption.equals("NO"))
        {
          optionPageSql.append(" NOLOGGING");
        }
      }

      if (bCacheOptionChanged)
      {
        if (current.m_sCacheOption.equals("Y"))
        {
          optionPageSql.append(" CACHE");
        }
        else
        {
          optionPageSql.append(" NOCACHE");
        }
      }
    }
    // page 4 Index Storage
    if (current.m_sIndexStorageChoice.equals("myOwnSetting"))
    {
      strTmp = theMView.getIndexSegmentBean().getEditSQL();

      if ( (strTmp != null) && (!strTmp.equals("")))
      {
        anyChanged = true;
        indexStoragePageSql = new StringBuffer();
        indexStoragePageSql.append("USING INDEX ").append(strTmp);
      }
    } // end of if: myOwnSetting

    // page 6. refresh
    boolean bRefreshTypeChanged = false;
    boolean bRefreshMethodChanged = false;
    boolean bRefreshIntervalChanged = false;
    boolean bRefreshDateChanged = false;
    boolean bRefreshIntervalNumChanged = false;
    boolean bRefreshIntervalUnitChanged = false;
    boolean bRbSegMasterChnaged = false;
    boolean bRbSegLocalChanged = false;

    // The refresh checks repeat those in refreshOptionsChanged and must be kept in step with them.
    if (!original.m_sRefreshType.equals(current.m_sRefreshType))
    {
      bRefreshTypeChanged = true;
    }

    if (!original.m_sRefreshMethod.equals(current.m_sRefreshMethod))
    {
      bRefreshMethodChanged = true;
    }

    if (!original.m_sRefreshInterval.equals(current.m_sRefreshInterval))
    {
      bRefreshIntervalChanged = true;
    }
    else if (current.m_sRefreshInterval.equals("automaticallyOn"))
    {
      SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.US);
      if (!sdf.format(current.m_refreshCalendar.getTime()).
          equals(sdf.format(original.m_refreshCalendar.getTime())))
      {
        bRefreshDateChanged = true;
      }

      if (!original.m_sIntervalNum.equals(current.m_sIntervalNum))
      {
        bRefreshIntervalNumChanged = true;
      }

      if (!original.m_sIntervalUnit.equals(current.m_sIntervalUnit))
      {
        bRefreshIntervalUnitChanged = true;
      }
    }

    if (!original.m_sRbSegMaster.equals(current.m_sRbSegMaster))
    {
      bRbSegMasterChnaged = true;
    }

    if (!original.m_sRbSegLocal.equals(current.m_sRbSegLocal))
    {
      bRbSegLocalChanged = true;
    }

    if (bRefreshTypeChanged || bRefreshMethodChanged || bRefreshIntervalChanged
        || bRbSegMasterChnaged || bRbSegLocalChanged || bRefreshDateChanged ||
        bRefreshIntervalNumChanged || bRefreshIntervalUnitChanged
        || bRbSegLocalChanged || bRbSegMasterChnaged)
    {
      anyChanged = true;
      refreshPageSql = new StringBuffer();
      // REFRESH always comes first and only the changed parts follow. For example, when only the
      // interval number changes under "automaticallyOn", the result is REFRESH NEXT followed by
      // sysdate + N and the unit divisor.
      refreshPageSql.append("REFRESH");

      if (bRefreshTypeChanged)
      {
        if (current.m_sRefreshType.equals("FORCE"))
        {
          refreshPageSql.append(" FORCE");
        }
        else if (current.m_sRefreshType.equals("FAST"))
        {
          refreshPageSql.append(" FAST");
        }
        else
        {
          refreshPageSql.append(" COMPLETE");
        }

      } // eos if refresh type changed

      if (bRefreshMethodChanged)
      {
        if (current.m_sRefreshMethod.equals("rowID"))
        {
          refreshPageSql.append(" WITH ROWID");
        }
        else
        {
          // Any method other than "rowID" becomes WITH PRIMARY KEY.
          refreshPageSql.append(" WITH PRIMARY KEY");
        }
      }
      if (bRbSegLocalChanged || bRbSegMasterChnaged)
      {
        refreshPageSql.append(" USING");
        if (bRbSegLocalChanged)
        {
          refreshPageSql.append(" LOCAL ROLLBACK SEGMENT \"");
          refreshPageSql.append(quoteIdentifierText(current.m_sRbSegLocal) + "\"");
        }
        if (bRbSegMasterChnaged)
        {
          refreshPageSql.append(" MASTER ROLLBACK SEGMENT \"");
          refreshPageSql.append(quoteIdentifierText(current.m_sRbSegMaster) + "\"");
        }
      }

      if (bRefreshIntervalChanged)
      {
        // Unlike the create path, "onDemand" is written out explicitly here as ON DEMAND.
        if (current.m_sRefreshInterval.equals("onDemand"))
        {
          refreshPageSql.append(" ON DEMAND");
        }
        else if (current.m_sRefreshInterval.equals("onEachCommit"))
        {
          refreshPageSql.append(" ON COMMIT");
        }
        else if (current.m_sRefreshInterval.equals("automaticallyOn"))
        {
          refreshPageSql.append(getRefreshSchedule(theMView, current));
          // Passing true makes the NEXT clause compute from sysdate rather than reuse a stored
          // next date.
          refreshPageSql.append(getRefreshIntervalClause(current, theMView.isCreating(),
                  true));
        }
      } // eos if refresh interval changed
      else if (current.m_sRefreshInterval.equals("automaticallyOn"))
      {
        // refresh interval has not changed, but its subsequent structure might have changed

        if (bRefreshDateChanged)
        {
          refreshPageSql.append(getRefreshSchedule(theMView, current));
        }
        if (bRefreshIntervalNumChanged || bRefreshIntervalUnitChanged)
        {
          refreshPageSql.append(getRefreshIntervalClause(current, theMView.isCreating(), true));
        }
      }

    } // eos overall if

    // Each part is preceded by a single space, and the query rewrite part is always placed last.
    if (anyChanged)
    {
      theSql.append("ALTER MATERIALIZED VIEW ");
      theSql.append(BeanUtils.addQuotes(theMView.getSchemaName()));
      theSql.append(".");
      theSql.append(BeanUtils.addQuotes(theMView.getName()));

      if (storagePageSql != null)
      {
        theSql.append(" " + storagePageSql.toString());
      }

      if (optionPageSql != null)
      {
        theSql.append(" " + optionPageSql.toString());
      }

      if (indexStoragePageSql != null)
      {
        theSql.append(" " + indexStoragePageSql.toString());
      }

      if (refreshPageSql != null)
      {
        theSql.append(" " + refreshPageSql.toString());
      }
      // general page appears last
      if (generalPageSql != null)
      {
        theSql.append(" " + generalPageSql.toString());
      }
    }
    return theSql.toString();
  }

  public Vector getDropSQLs(DBObject object)
  {
    return null;
  }

  /**
   * Creates the shared instance on its first call and returns that same object afterwards.
   */
  public static MViewSQLGenerator getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new MViewSQLGenerator();
    }
    return s_instance;
  }

  /**
   * Formats the calendar as MM-dd-yyyy HH:mm:ss in Locale.US and wraps it in to_date with the
   * matching Oracle mask, which uses hh24 for the 24-hour field.
   */
  private String getRefreshSchedule(MView bean, MViewAttributes current)
  {
    StringBuffer theSQL = new StringBuffer("");
    SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.US);
    sdf.format(current.m_refreshCalendar.getTime());

    theSQL.append(" START WITH to_date('");
    theSQL.append(sdf.format(current.m_refreshCalendar.getTime()));
    theSQL.append("','MM-dd-yyyy hh24:mi:ss')");

    return theSQL.toString();
  }

  /**
   * The stored m_sNextDate is used verbatim only when the bean is not being created, the caller is
   * not getEditSQL, and the value is non-blank. Otherwise the result is sysdate plus the number,
   * divided according to the unit label. Oracle adds numbers to dates in days, so unit option 1
   * gives N/24, option 2 gives N/1440 and option 3 gives N/86400 of a day, while any other label
   * adds N whole days. For example, "30" with option 2 gives NEXT sysdate + 30/1440.
   */
  private String getRefreshIntervalClause(MViewAttributes current, boolean isCreating, boolean isFromEditSQL)
  {
    StringBuffer sql = new StringBuffer("");
    sql.append(" NEXT ");
    boolean isFromDDL = false;
    if (!isCreating && !isFromEditSQL)
    {
    	isFromDDL = true;
    }
    
    if (isFromDDL && current.m_sNextDate != null && !current.m_sNextDate.trim().equals(""))
    {
      sql.append(current.m_sNextDate);
    }
    else
    {
      sql.append(" sysdate + " + numberText(current.m_sIntervalNum));

      // Unit labels are matched against localized messages, so m_sIntervalUnit must hold text in
      // the same locale that getNLSMsg loads.
      if (current.m_sIntervalUnit.equals(getNLSMsg(MView.m_intervalUnitOptions[1])))
      {
        sql.append("/" + (new Integer(24)).toString());
      }
      else if (current.m_sIntervalUnit.equals(getNLSMsg(MView.m_intervalUnitOptions[2])))
      {
        sql.append("/" + (new Integer(24 * 60)).toString());
      }
      else if (current.m_sIntervalUnit.equals(getNLSMsg(MView.m_intervalUnitOptions[3])))
      {
        sql.append("/" + (new Integer(24 * 60 * 60)).toString());
      }
    }
    return sql.toString();
  }
  
  /**
   * The quoted schema and name are passed to doSubs as the bindings for the two %s slots in the
   * COMPILE template.
   */
  public String getCompileSQL(BaseAdminObject object)
  {
    MView obj = (MView) object;
    String[] bindings = {BeanUtils.addQuotes(obj.getSchemaName()), BeanUtils.addQuotes(obj.getName())};
    return doSubs("ALTER MATERIALIZED VIEW %s.%s COMPILE", bindings);
  }
  
}
