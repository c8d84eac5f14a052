package oracle.sysman.db.rprt.search;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rprt.ReportTableDataSource;
import oracle.sysman.db.rsc.rprt.search.SearchConfigMsg;
import oracle.sysman.eml.ecm.search.util.SearchResourceBundle;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * This class generates SQL and error messages for searching configuration data in repository
 */
public class SearchConfigSqlGenerator implements SearchConfigConstants
{
  //--------------------------------------------------------------------
  // Data Members
  //--------------------------------------------------------------------
  private static Category s_log = Category.getInstance("oracle.sysman.db.rprt.search.SearchConfigSqlGenerator");

  /**
   * Starts as "", so a null search object leaves getSql() returning an empty string. It becomes
   * null only when a generator method returns null.
   */
  private String m_sql = "";
  /**
   * Holds the valueCriteria key of a rejected numeric filter, such as GREATER_THAN.
   * getSql(Hashtable) looks it up in m_rb to name the operator in the error text.
   */
  private String m_numPred = "";    // numerical predicator used in searching init params and rules
  private Locale m_locale = Locale.getDefault();
  private ResourceBundle m_rb = ResourceBundle.getBundle(SearchConfigMsg.class.getName(),m_locale);

  //--------------------------------------------------------------------
  // Constructor
  //--------------------------------------------------------------------

  /**
   * Constructor 
   */
  public SearchConfigSqlGenerator(SearchConfigObject searchConfigObject)
  {
    if (searchConfigObject != null)
    {
      // The locale and bundle must be set before setSql: toTimestampSQL parses dates with m_locale
      // and getSqlRules reads the "ANY" label from m_rb.
      m_locale    = searchConfigObject.getBeanLocale();
      setResourceBundle(searchConfigObject.getBeanResourceBundle());
      setSql(searchConfigObject);
    }
  }

  //--------------------------------------------------------------------
  // Get/Set methods
  //--------------------------------------------------------------------

  /**
   * Get generated SQL string. If an error has occurred, null will be returned
   */
  public String getSql()
  {
    return m_sql;
  }

  /**
   * Get generated SQL string. If an invalid numberical clause is found, an error messge will be stored in errors
   */
  public String getSql(Hashtable errors)
  {
    // Every null result is reported as an invalid-number error, and the text is stored under
    // "mainText".
    if (m_sql == null)
    {
      // no SQL is generated. Check errors
      if (errors == null)
        errors = new Hashtable();

      // invalid numerical search clause
      ResourceBundle rb = ResourceBundle.getBundle(SearchResourceBundle.class.getName(),m_locale);
      // The pattern comes from SearchResourceBundle, but its {0} argument is the operator label
      // from m_rb.
      String mainTxt = rb.getString("ERR_INVNUMBER");
      errors.put("mainText", MessageFormat.format(mainTxt,m_rb.getString(m_numPred)));
    }

    return m_sql;
  }

  /**
   * Set locale specific resource bundle
   */
  private void setResourceBundle(ResourceBundle rb)
  {
    if (rb != null)
      m_rb = rb;
  }

  /**
   * Set SQL string according to search parameters defined in an SearchConfigObject
   */
  private void setSql(SearchConfigObject searchConfigObject)
  {
    if (searchConfigObject == null)
      return;

    if (searchConfigObject instanceof SearchConfigInitParamsBean)
    {
      // Any search type other than "initParams" is served by the delta view.
      if (searchConfigObject.getSearchType().equals("initParams"))
        m_sql = getSqlInitParamsGeneral((SearchConfigInitParamsBean)searchConfigObject);
      else 
        m_sql = getSqlInitParamsDelta((SearchConfigInitParamsBean)searchConfigObject);
    }
    else if (searchConfigObject instanceof SearchConfigTbspBean)
    { 
      m_sql = getSqlTbsp((SearchConfigTbspBean) searchConfigObject);
    }
    else if (searchConfigObject instanceof SearchConfigDatafileBean)
    { 
      m_sql = getSqlDatafile((SearchConfigDatafileBean) searchConfigObject);
    }
    else // instanceof SearchConfigRulesBean
    {
      // Every object that matched none of the types above is cast to SearchConfigRulesBean, so a
      // new subtype needs its own branch ahead of this one or it throws ClassCastException.
      m_sql = getSqlRules((SearchConfigRulesBean)searchConfigObject);
    }
  }

  //--------------------------------------------------------------------
  // getSql* methods
  //--------------------------------------------------------------------

  /**
   * Get SQL for searching config rules in mgmt$dbconfig_rule_results view
   */
  private String getSqlRules(SearchConfigRulesBean bean)
  {
    if (bean != null)
    {
      // convert search parameters into a Hashtable
      Hashtable params = new Hashtable();
      StringBuffer sql = new StringBuffer();

      getSearchConfigObjectParams(bean,params);

      if (invalidNumericalClause(params))
      {
        // invalid value clause, invalid numbers used
        m_numPred = (String)params.get("valueCriteria");
        return null;
      }

      // For a non-null bean the shared name, target, host and group keys are always put, so this
      // is true whenever the getters returned values.
      if (!params.isEmpty())
      {
        // base SQL
        sql.append("SELECT rule_level as RULE_LEVEL, ")
           .append(" rule as RULE_NAME, ")
           .append(" value as RULE_VALUE, ")
           .append(" target_name as DATABASE_NAME, ")
           .append(" host as HOST_NAME, ")
           .append(" description as RULE_MESSAGE, ")
           .append(" target_type \"Target Type\" ")
           .append("FROM mgmt$dbconfig_rule_results ");
         
        String grpCriteria = (String)params.get("grpCriteria");
        String grpTextInput = (String)params.get("grpTextInput");
        boolean hasGrpClause = false;
        // add group matching clause if grp filter found
        if (grpTextInput != null && grpTextInput.trim().length() > 0)
        {
          // The group clause starts with ", ( ... ) members" and forms an implicit join, so it
          // must be appended after FROM and before WHERE. The matching join condition is appended
          // after all other predicates.
          sql.append(getGroupClause(grpCriteria.trim(),grpTextInput.trim()));
          hasGrpClause = true;
        }
        
        // The first predicate below gets WHERE and each later one gets AND.
        boolean anyClause = false;

        // add rule_level predicate if not null or "any"
        String level = (String)params.get("level");
        if (level != null && !level.equals("ANY"))
        { 
          // The level names map to stored numbers CRITICAL=2, WARNING=1, INFORMATION=0, and the
          // later ORDER BY rule_level DESC lists critical rules first.
          sql.append(addWhereOrAnd(anyClause)).append(" rule_level = ");
          if (level.equals("CRITICAL"))
            sql.append("2");
          else if (level.equals("WARNING"))
            sql.append("1");
          else if (level.equals("INFORMATION"))
            sql.append("0");
          anyClause = true;
        }

        // add rule predicate if not null
        String rule = (String)params.get("rule");
        // Either the literal "ANY" or the localized ANY label means no rule filter.
        if (rule != null && !rule.equals("ANY") && !rule.equals(m_rb.getString("ANY")))
        {
          // Quotes are doubled so the name stays inside the literal, so O'X becomes 'O''X'.
          sql.append(addWhereOrAnd(anyClause)).append(" rule = ").append(" '").append(rule.replace("'", "''")).append("' ");
          anyClause = true;
        } 

        // add value predicate if not null
        String valueCriteria = (String)params.get("valueCriteria");
        String valueTextInput = (String)params.get("valueTextInput");
        if (valueCriteria != null && valueTextInput != null)
        {
          String valueClause = null;
          if (!isNumericalPredicator(valueCriteria))
            valueClause = stringFilterResolver(" value ",valueCriteria,valueTextInput);
          else
            valueClause = numericalClauseResolver(" value ",valueCriteria,valueTextInput);
          if (valueClause != null && valueClause.trim().length() != 0)
          {
            sql.append(addWhereOrAnd(anyClause)).append(valueClause);
            anyClause = true;
          }
        }

        String targetClause = targetClauseResolver(" target_name ", " host ", params);
        if (targetClause != null && targetClause.trim().length() > 0)
        {
          sql.append(addWhereOrAnd(anyClause)).append(targetClause);
          anyClause = true;
        }

        if (hasGrpClause)
        {
          // join group member table as the last AND clause
          sql.append(addWhereOrAnd(anyClause)).append(" target_name ").append("=")
             .append(" members.member_target_name ")
             .append(" AND ").append(" target_type ").append("=")
             .append(" members.member_target_type ");
        }

        // finish up
        sql.append(" GROUP BY rule_level, rule, target_name, host, description, value, target_type ")
           .append(" ORDER BY rule_level DESC, target_name ASC, rule ");        

        // The guard avoids building the log string when debug is off.
        if (s_log.isEnabledFor(Priority.DEBUG))
          s_log.debug("getSqlRules(): sql = " + sql);

        return sql.toString();
      }
    }

    return null;
  }

  /** 
   * Get SQL for searching general database initialization parameters in mgmt$db_init_params
   */
  private String getSqlInitParamsGeneral(SearchConfigInitParamsBean bean)
  {
    if (bean != null)
    {
      // convert search parameters into a Hashtable
      Hashtable params = new Hashtable();
      StringBuffer sql = new StringBuffer();

      getSearchConfigObjectParams(bean,params);

      // The number check runs before any SQL is built. On failure the criteria key is kept for the
      // error message and null becomes m_sql.
      if (invalidNumericalClause(params))
      {
        // invalid value clause, invalid numbers used
        m_numPred = (String)params.get("valueCriteria");
        return null;
      }

      if (!params.isEmpty())
      {
        // base SQL
        sql.append("SELECT init.name as PARAMETER_NAME, ")
           .append(" init.value as LAST_COLLECTED_VALUE, ")
           .append(" init.target_name as DATABASE_NAME, ")
           .append(" init.host_name as HOST_NAME, ")
           .append(" init.isdefault as IS_DEFAULT, ")
           .append(" init.target_type \"Target Type\" ")
           .append("FROM mgmt$db_init_params init ");

        String grpCriteria = (String)params.get("grpCriteria");
        String grpTextInput = (String)params.get("grpTextInput");
        boolean hasGrpClause = false;
        // add group matching clause if grp filter found
        if (grpTextInput != null && grpTextInput.trim().length() > 0)
        {
          sql.append(getGroupClause(grpCriteria.trim(),grpTextInput.trim()));
          hasGrpClause = true;
        }

        // Tracks whether WHERE has been written: the first predicate gets WHERE, each later one
        // gets AND, so any subset of filters yields valid syntax.
        boolean anyClause = false;

        // add name predicate if not null
        String nameCriteria = (String)params.get("nameCriteria");
        String nameTextInput = (String)params.get("nameTextInput");
        if (nameCriteria != null && nameTextInput != null)
        {
          String nameClause = stringFilterResolver("init.name",nameCriteria,nameTextInput);
          if (nameClause != null && nameClause.trim().length() != 0)
          { 
            sql.append(addWhereOrAnd(anyClause))
               .append(nameClause);
            anyClause = true;
          }
        }
  
        // add value predicate if not null
        String valueCriteria = (String)params.get("valueCriteria");
        String valueTextInput = (String)params.get("valueTextInput");
        if (valueCriteria != null && valueTextInput != null)
        {
          String valueClause = null;
          if (!isNumericalPredicator(valueCriteria))
            valueClause = stringFilterResolver("init.value",valueCriteria,valueTextInput);
          else
            valueClause = numericalClauseResolver("init.value",valueCriteria,valueTextInput);

          if (valueClause != null && valueClause.trim().length() != 0)
          {
            sql.append(addWhereOrAnd(anyClause)).append(valueClause);
            anyClause = true;
          }
       }
  
        // add target predicate clause
        String targetClause = targetClauseResolver("init.target_name", "init.host_name", params);
        if (targetClause != null && targetClause.trim().length() > 0)
        { 
           sql.append(addWhereOrAnd(anyClause)).append(targetClause);
           anyClause = true;
        }
  
        if (hasGrpClause)
        {
          // join group member table as the last AND clause
           sql.append(addWhereOrAnd(anyClause))
              .append("init.target_name").append("=").append(" members.member_target_name ")
              .append(" AND ").append("init.target_type").append("=").append(" members.member_target_type ");
        }

        // finish up
        sql.append(" ORDER BY init.name ");        
  
        if (s_log.isEnabledFor(Priority.DEBUG))
          s_log.debug("getSqlInitParamGeneral(): sql = " + sql);

        return sql.toString();
      }
    }

    return null;
  }

  /** 
   * Get SQL for searching delta initialization parameters in mgmt$delta_init
   */
  private String getSqlInitParamsDelta(SearchConfigInitParamsBean bean)
  {
    if (bean != null)
    {
      // convert search parameters into a Hashtable
      Hashtable params = new Hashtable();
      StringBuffer sql = new StringBuffer();

      getSearchConfigObjectParams(bean,params);

      if (invalidNumericalClause(params))
      {
        // invalid value clause, invalid numbers used
        m_numPred = (String)params.get("valueCriteria");
        return null;
      }

      if (!params.isEmpty())
      {
        // base SQL
        sql.append("SELECT delta.name as PARAMETER_NAME, ")
           .append(" delta.new_value as LAST_COLLECTED_VALUE, ")
           .append(" delta.old_value as OLD_VALUE, ")
           .append(" delta.target_name as DATABASE_NAME, ")
           .append(" delta.host_name as HOST_NAME, ")
           .append(" delta.delta_time as LAST_UPDATED_AT, ")
           .append(" delta.target_type \"Target Type\" ")
           .append("FROM mgmt$delta_init delta ");
         
        String grpCriteria = (String)params.get("grpCriteria");
        String grpTextInput = (String)params.get("grpTextInput");
        boolean hasGrpClause = false;

        // add group matching clause if grp filter found
        if (grpTextInput != null && grpTextInput.trim().length() > 0)
        {
          sql.append(getGroupClause(grpCriteria.trim(),grpTextInput.trim()));
          hasGrpClause = true;
        }
        
        boolean anyClause = false;

        // add name predicate if not null
        String nameCriteria = (String)params.get("nameCriteria");
        String nameTextInput = (String)params.get("nameTextInput");
        // Unlike the other searches, a blank name filter is skipped here before calling the
        // resolver.
        if (nameCriteria != null && nameTextInput != null && nameCriteria.length() > 0 && nameTextInput.trim().length() > 0)
        {
          String nameClause = stringFilterResolver("delta.name",nameCriteria,nameTextInput);
          if (nameClause != null && nameClause.trim().length() != 0)
          { 
            sql.append(addWhereOrAnd(anyClause))
               .append(nameClause);
            anyClause = true;
          }
        }

        // add value predicate if not null
        String valueCriteria = (String)params.get("valueCriteria");
        String valueTextInput = (String)params.get("valueTextInput");
        if (valueCriteria != null && valueTextInput != null)
        {
          String valueClause = null;
          if (!isNumericalPredicator(valueCriteria))
            valueClause = stringFilterResolver("delta.new_value",valueCriteria,valueTextInput);
          else
            valueClause = numericalClauseResolver("delta.new_value",valueCriteria,valueTextInput);
          if (valueClause != null && valueClause.trim().length() != 0)
          {
            sql.append(addWhereOrAnd(anyClause)).append(valueClause);
            anyClause = true;
          }
        }
  
        // add delta from and delta to predicates if not null
        String deltaFromTime = (String)params.get("deltaFromTime");
        String deltaToTime   = (String)params.get("deltaToTime");
        // Both bounds are inclusive. TO_TIMESTAMP with only a date gives midnight, so the upper
        // bound is the start of that day.
        if (deltaFromTime != null && deltaFromTime.length() > 0)
        {
           sql.append(addWhereOrAnd(anyClause))
              .append("delta.delta_time").append(" >= ").append(toTimestampSQL(deltaFromTime));
           anyClause = true;
        }
        if (deltaToTime != null && deltaToTime.length() > 0)
        {
           sql.append(addWhereOrAnd(anyClause))
              .append("delta.delta_time").append(" <= ").append(toTimestampSQL(deltaToTime));
           anyClause = true;
        }
  
        // add target predicate clause
        String targetClause = targetClauseResolver("delta.target_name", "delta.host_name", params);
        if (targetClause != null && targetClause.trim().length() > 0)
        { 
           sql.append(addWhereOrAnd(anyClause)).append(targetClause);
           anyClause = true;
        }
  
        if (hasGrpClause)
        {
          // join group member table as the last AND clause
           sql.append(addWhereOrAnd(anyClause))
              .append("delta.target_name").append("=").append(" members.member_target_name ")
              .append(" AND ").append("delta.target_type").append("=").append(" members.member_target_type ");
        }
  
        // finish up
        sql.append(" ORDER BY delta.name ");        
  
        if (s_log.isEnabledFor(Priority.DEBUG))
          s_log.debug("getSqlInitParamDelta(): sql = " + sql);

        return sql.toString();
      }
    }

    return null;
  }

  /** 
   * Get SQL for searching tablespaces in mgmt$db_tablespaces
   */
  private static String getSqlTbsp(SearchConfigTbspBean bean)
  {
    // Maps UI status and extent keys to the stored column text, for example TBSP_READ_ONLY to
    // "READ ONLY" with a space.
    HashMap tbspMap = new HashMap();

    tbspMap.put("TBSP_LOCAL","LOCAL");
    tbspMap.put("TBSP_DICTIONARY","DICTIONARY");
    tbspMap.put("TBSP_ONLINE","ONLINE");
    tbspMap.put("TBSP_OFFLINE","OFFLINE");
    tbspMap.put("TBSP_READ_ONLY","READ ONLY");

    if (bean != null)
    {
      // convert search parameters into a Hashtable
      Hashtable params = new Hashtable();
      StringBuffer sql = new StringBuffer();

      getSearchConfigObjectParams(bean,params);

      if (!params.isEmpty())
      {
        // base SQL
        sql.append("SELECT ts.tablespace_name as TABLESPACE_NAME, ")
           .append(" ts.status as STATUS,  ")
           .append(" ts.extent_management as EXTENT_MANAGEMENT, ")
           .append(" ts.target_name as DATABASE_NAME, ")
           .append(" ts.host_name as HOST_NAME, ")
           .append(" ts.contents as TBSP_TYPE, ")
           .append(" ts.allocation_type as TBSP_ALLOCATION, ")
           .append(" ts.logging as TBSP_ENABLE_LOGGING, ")
           .append(" TO_CHAR(NVL(ts.tablespace_size/1024/1024, 0),'99G999G990D900') as TBSP_SIZE_M, ")
           .append(" TO_CHAR(NVL(ts.initial_ext_size/1024,0),'99G999G990') as TBSP_INIT_EXT_K, ")
           .append(" TO_CHAR(NVL(ts.increment_by,0),'999999990D00') as TBSP_INC_PCT, ")
           .append(" DECODE(ts.max_extents,null,'UNLIMITED',TO_CHAR(ts.max_extents)) as TBSP_MAX_EXT, ")
           .append(" ts.target_type \"Target Type\" ")
           .append("FROM mgmt$db_tablespaces ts ");

        String grpCriteria = (String)params.get("grpCriteria");
        String grpTextInput = (String)params.get("grpTextInput");
        boolean hasGrpClause = false;
        // add group matching clause if grp filter found
        if (grpTextInput != null && grpTextInput.trim().length() > 0)
        {
          sql.append(getGroupClause(grpCriteria.trim(),grpTextInput.trim()));
          hasGrpClause = true;
        }

        boolean anyClause = false;

        // add name predicate if not null
        String nameCriteria = (String)params.get("nameCriteria");
        String nameTextInput = (String)params.get("nameTextInput");
        if (nameCriteria != null && nameTextInput != null)
        {
          String nameClause = stringFilterResolver("ts.tablespace_name",nameCriteria,nameTextInput);
          if (nameClause != null && nameClause.trim().length() > 0)
          {
             sql.append(addWhereOrAnd(anyClause)).append(nameClause);
             anyClause = true;
          }
        }

        // add status predicate if not null
        String status = (String)params.get("status");
        // "ANY" skips the filter; any other status must be a key of tbspMap.
        if (status != null && !status.equals("ANY"))
        { 
           sql.append(addWhereOrAnd(anyClause))
              .append(" ts.status = ")
              .append(" '").append((String)tbspMap.get(status)).append("' ");
           anyClause = true;
        } 

        // add extent management predicate if not null
        String extent = (String)params.get("extent");
        if (extent != null && !extent.equals("ANY"))
        {
           sql.append(addWhereOrAnd(anyClause))
              .append(" ts.extent_management = ")
              .append(" '").append((String)tbspMap.get(extent)).append("' ");
           anyClause = true;
        }
 
        // add target predicate clause
        String targetClause = targetClauseResolver("ts.target_name", "ts.host_name", params);
        if (targetClause != null && targetClause.trim().length() > 0)
        {
           sql.append(addWhereOrAnd(anyClause)).append(targetClause);
           anyClause = true;
        }

        if (hasGrpClause)
        {
          // join group member table as the last AND clause
          sql.append(addWhereOrAnd(anyClause))
             .append("ts.target_name").append("=").append(" members.member_target_name ")
             .append(" AND ").append("ts.target_type")
             .append("=").append(" members.member_target_type ");
        }

        // finish up
        sql.append(" ORDER BY ts.tablespace_name ");        
  
        if (s_log.isEnabledFor(Priority.DEBUG))
          s_log.debug("getSqlTbsp(): sql = " + sql);

        return sql.toString();
      }
    }

    return null;
  }

  /** 
   * Get SQL for searching database files in mgmt$db_datafiles
   */
  private static String getSqlDatafile(SearchConfigDatafileBean bean)
  {
    // Maps UI datafile status keys to the stored status text.
    HashMap dbfMap = new HashMap();

    dbfMap.put("DF_ONLINE","ONLINE");
    dbfMap.put("DF_OFFLINE","OFFLINE");
    dbfMap.put("DF_SYSTEM","SYSTEM");
    dbfMap.put("DF_RECOVER","RECOVER");
    dbfMap.put("DF_SYSOFF","SYSOFF");

    if (bean != null)
    {
      // convert search parameters into a Hashtable
      Hashtable params = new Hashtable();
      StringBuffer sql = new StringBuffer();

      getSearchConfigObjectParams(bean,params);

      if (!params.isEmpty())
      {
        // base SQL
        sql.append("SELECT df.file_name as DATAFILE_NAME, ")
           .append(" df.status as STATUS, ")
           .append(" df.target_name as DATABASE_NAME, ")
           .append(" df.host_name as HOST_NAME, ")
           .append(" df.tablespace_name as TBSP_COLUMN, ")
           .append(" TO_CHAR(NVL(df.file_size/1024/1024, 0), '99999990D000') as TBSP_SIZE_M, ")
           .append(" df.autoextensible as AUTOEXTENSIBLE, ")
           .append(" TO_CHAR(df.increment_by,'999999990D000') as TBSP_INC_PCT, ")
           .append(" DECODE(df.max_file_size,0,'UNLIMITED',TO_CHAR(NVL(df.max_file_size/1024/1024,0),'99999990D000')) as MAX_SIZE_M, ")
           .append(" df.target_type \"Target Type\" ")
           .append("FROM mgmt$db_datafiles df ");

        String grpCriteria = (String)params.get("grpCriteria");
        String grpTextInput = (String)params.get("grpTextInput");
        boolean hasGrpClause = false;
        // add group matching clause if grp filter found
        if (grpTextInput != null && grpTextInput.trim().length() > 0)
        {
          sql.append(getGroupClause(grpCriteria.trim(),grpTextInput.trim()));
          hasGrpClause = true;
        }

        boolean anyClause = false;

        // add name predicate if not null
        String nameCriteria = (String)params.get("nameCriteria");
        String nameTextInput = (String)params.get("nameTextInput");
        if (nameCriteria != null && nameTextInput != null)
        {
          String nameClause = stringFilterResolver("df.file_name",nameCriteria,nameTextInput);
          if (nameClause != null && nameClause.trim().length() > 0)
          {
            sql.append(addWhereOrAnd(anyClause)).append(nameClause);
            anyClause = true;
          }
        }

        // add status predicate if not null
        String status = (String)params.get("status");
        // "ANY" skips the filter; any other status must be a key of dbfMap.
        if (status != null && !status.equals("ANY"))
        { 
           sql.append(addWhereOrAnd(anyClause))
              .append(" df.status = ")
              .append(" '").append((String)dbfMap.get(status)).append("' ");
           anyClause = true;
        }

        // add target predicate clause
        String targetClause = targetClauseResolver("df.target_name", "df.host_name", params);
        if (targetClause != null && targetClause.trim().length() > 0)
        {
           sql.append(addWhereOrAnd(anyClause)).append(targetClause);
           anyClause = true;
        }

        if (hasGrpClause)
        {
          // join group member table as the last AND clause
          sql.append(addWhereOrAnd(anyClause))
             .append("df.target_name").append("=").append(" members.member_target_name ")
             .append(" AND ").append("df.target_type")
             .append("=").append(" members.member_target_type ");
        }

        // finish up
        sql.append(" ORDER BY df.file_name ");

        if (s_log.isEnabledFor(Priority.DEBUG))
          s_log.debug("getSqlDatafile(): sql = " + sql);

        return sql.toString();
      }

      return null;
    }

    return null;
  }

  //--------------------------------------------------------------------
  // Support methods
  //--------------------------------------------------------------------

  /**
   * Generate the partial SQL for composite target group matching 
   */
  private static String getGroupClause(String grpCriteria, String grpTextInput)
  {
    // Callers reach here only after checking that the group text is not blank.
    if (grpCriteria == null || grpTextInput == null || grpCriteria.length() == 0 || grpTextInput.length() == 0)
      return null;

    // Builds ", ( SELECT MEMBER_TARGET_NAME, MEMBER_TARGET_TYPE FROM MGMT$TARGET_COMPOSITE WHERE
    // <filter> GROUP BY ... ) members". The GROUP BY collapses a target that belongs to several
    // matching composites into one row, so the join does not repeat it.
    StringBuffer sqlBuffer = new StringBuffer(", ( ")
                                                 .append("SELECT MEMBER_TARGET_NAME, MEMBER_TARGET_TYPE")
                                                 .append(" FROM MGMT$TARGET_COMPOSITE")
                                                 .append(" WHERE ");

    sqlBuffer.append(stringFilterResolver(" COMPOSITE_NAME ",grpCriteria,grpTextInput));
  
    sqlBuffer.append(" GROUP BY MEMBER_TARGET_NAME, MEMBER_TARGET_TYPE ");
  
    sqlBuffer.append(") ").append(" members ");
  
    return sqlBuffer.toString();
  }

  /** 
   * Generate the partial SQL for target name and host name matching
   */
  private static String targetClauseResolver(String specificDbNameClause, String specificHostNameClause, Hashtable params)
  {
    // Returns null only for empty params; otherwise it returns "" when neither the database nor
    // the host filter applies, which callers test with trim().length().
    if (params == null || params.isEmpty())
      return null;
 
    StringBuffer sql = new StringBuffer();
 
    String dbNameCriteria = (String)params.get("dbNameCriteria");
    String dbNameTextInput = (String)params.get("dbNameTextInput");
    boolean anyClause = false;
   
    // database name
    if (dbNameCriteria != null && dbNameTextInput != null)
    {
      String dbClause = stringFilterResolver(specificDbNameClause,dbNameCriteria,dbNameTextInput);
      if (dbClause != null && dbClause.trim().length() > 0)
      {
        sql.append(dbClause);
        anyClause = true;
      }
    }
 
    // host name
    String hostNameCriteria = (String)params.get("hostNameCriteria");
    String hostNameTextInput = (String)params.get("hostNameTextInput");
    if (hostNameCriteria != null && hostNameTextInput != null)
    {
      String hostClause = stringFilterResolver(specificHostNameClause,hostNameCriteria,hostNameTextInput);
      if (hostClause != null && hostClause.trim().length() > 0)
      {
        // AND is inserted only when both the database and host clauses are present.
        if (anyClause)
          sql.append(" AND ");
        sql.append(hostClause);
      }
    }

    return sql.toString();
  }
  
  /**
   * Return SQL for string search. For example, search in column names
   */
  private static String stringFilterResolver(String specificName, String nameCriteria, String nameTextInput)
  {
    // Blank criteria or text produce no clause. Example: STARTS_WITH with "db_*" on
    // ts.tablespace_name gives " UPPER(ts.tablespace_name)  LIKE 'DB\_%%'  ESCAPE  '\' ".
    if (nameCriteria == null || nameCriteria.trim().length() == 0 || 
        nameTextInput == null || nameTextInput.trim().length() == 0)
      return null;

    // double single quotes so the input stays inside the SQL literal
    nameTextInput = nameTextInput.replace("'", "''");

    StringBuffer sql = new StringBuffer();
 
    // add IS NULL condition for NOT_START_WITH, NOT_CONTAIN and NOT_MATCH on value columns
    boolean addNullCondition = "init.value".equals(specificName) || "delta.new_value".equals(specificName);
    addNullCondition = addNullCondition && ("NOT_START_WITH".equals(nameCriteria) || "NOT_CONTAIN".equals(nameCriteria) || "NOT_MATCH".equals(nameCriteria));

    // sql for starts with and not start with
    if (nameCriteria.equals("STARTS_WITH") || nameCriteria.equals("NOT_START_WITH"))
    {
       if (addNullCondition)
         sql.append(" ( ");

       sql.append(" UPPER(").append(specificName).append(") ");
       if (nameCriteria.equals("NOT_START_WITH"))
         sql.append(" NOT ");
 
       // need ESCAPE if _ is in text input
       boolean converted = false;
       // In LIKE, "_" matches any single character, so it is escaped and an ESCAPE '\' clause is
       // added only when that happened. A "%" typed by the user stays a wildcard.
       if (nameTextInput.indexOf("_") >= 0)
        {
         nameTextInput = ReportTableDataSource._replaceChar(nameTextInput,"_","\\_");
         converted = true;
       }
       // replace * with %
       if (nameTextInput.indexOf("*") >= 0)
         nameTextInput = ReportTableDataSource._replaceChar(nameTextInput,"*","%");
 
       // Matching is case-insensitive because both sides are upper-cased, and the trailing % makes
       // it a prefix match.
       sql.append(" LIKE '").append(nameTextInput.toUpperCase()).append("%' ");
       if (converted)
         sql.append(" ESCAPE ").append(" '\\' ");

       if (addNullCondition)
         sql.append(" OR ").append(specificName).append(" IS NULL ) ");

       return sql.toString();
    }
    // sql for matches
    else if (nameCriteria.equals("MATCHES") || nameCriteria.equals("NOT_MATCH"))
    {
       if (addNullCondition)
         sql.append(" ( ");

       // search with exact string
       sql.append(specificName);
       // MATCHES is an exact, case-sensitive comparison with no wildcard translation, so "*" is
       // compared literally. " !" followed by "= '" forms the != operator.
       if (nameCriteria.equals("NOT_MATCH"))
         sql.append(" !");
       sql.append("= '").append(nameTextInput).append("' ");

       if (addNullCondition)
         sql.append(" OR ").append(specificName).append(" IS NULL ) ");

       return sql.toString();
    }
    // sql for contains and not contains
    else if (nameCriteria.equals("CONTAINS") || nameCriteria.equals("NOT_CONTAIN"))
    {
       if (addNullCondition)
         sql.append(" ( ");
 
       sql.append(" UPPER(").append(specificName).append(") ");
       if (nameCriteria.equals("NOT_CONTAIN"))
         sql.append(" NOT ");
 
       // need ESCAPE if _ is in text input
       boolean converted = false;
       if (nameTextInput.indexOf("_") >= 0)
       {
         nameTextInput = ReportTableDataSource._replaceChar(nameTextInput,"_","\\_");
         converted = true;
       }
       // replace * with %
       if (nameTextInput.indexOf("*") >= 0)
         nameTextInput = ReportTableDataSource._replaceChar(nameTextInput,"*","%");
 
       // Contains wraps the text in % on both sides.
       sql.append(" LIKE '%").append(nameTextInput.toUpperCase()).append("%' ");
       if (converted)
         sql.append(" ESCAPE ").append(" '\\' ");

       if (addNullCondition)
         sql.append(" OR ").append(specificName).append(" IS NULL ) ");

       return sql.toString();
    }
 
    // An unrecognised criteria yields null, which every caller treats as no clause.
    return null;
  }

  /**
   * Return SQL for numerical search, i.e. comparison on common init parameter and rule values
   */
  private String numericalClauseResolver(String specificValue, String valueCriteria, String valueTextInput)
  {
    StringBuffer sql = new StringBuffer();

    if (specificValue == null || valueCriteria == null || valueCriteria.length() == 0 || valueTextInput == null || valueTextInput.trim().length() == 0)
      return null;

    // Returns null for non-numeric criteria; callers reach here only when isNumericalPredicator is
    // true.
    String operator = getNumericalOperator(valueCriteria);

    // possible values: <, <=, >, or >=
    if ("init.value".equals(specificValue))
    {
      // value is the column for init params
      sql.append(" CASE init.datatype WHEN '").append("NUMBER").append("' ")
         .append("THEN init.value ")
         .append("ELSE NULL END ");
    }
    else if ("delta.new_value".equals(specificValue))
    {
      // new_value is the column for delta params
      sql.append(" CASE delta.datatype WHEN '").append("NUMBER").append("' ")
         .append("THEN delta.new_value ")
         .append("ELSE NULL END ");
    }
    else if (" value ".equals(specificValue))
    {
      // value is the column for rules; only a value written as a number is compared
      sql.append(" CASE WHEN REGEXP_LIKE(value, '^[-+]?[0-9]*\\.?[0-9]+$') ")
         .append("THEN value ")
         .append("ELSE NULL END ");
    }
    else
      return null;

    // The input goes in without quotes. Rules and init-param searches reach this only after
    // invalidNumericalClause has parsed it with Double.parseDouble.
    return sql.append(operator).append(valueTextInput).toString();
  }

  /**
   * Convert SQL predicator to SQL operator
   */
  private static String getNumericalOperator(String predicator)
  {
    if ("LESS_THAN".equals(predicator))
      return "<";
    if ("LESS_THAN_EQUAL_TO".equals(predicator))
      return "<=";
    if ("GREATER_THAN".equals(predicator))
      return ">";
    if ("GREATER_THAN_EQUAL_TO".equals(predicator))
      return ">=";

    return null;
  }

  /**
   * Return true if a predicator is a numerical operator
   */
  private static boolean isNumericalPredicator(String criteria)
  {
    return ("LESS_THAN".equals(criteria) || "GREATER_THAN".equals(criteria) ||
            "LESS_THAN_EQUAL_TO".equals(criteria) || "GREATER_THAN_EQUAL_TO".equals(criteria));
  }

  /**
   * Convert a SearchConfigObject into a hash table
   */
  private static void getSearchConfigObjectParams(SearchConfigObject bean, Hashtable params)
  {
    // Hashtable rejects null values, so every getter used here must return a non-null String or
    // put throws NullPointerException. This means each key read later is either present and
    // non-null or absent, never mapped to null.
    if (bean != null)
    { 
      // name
      params.put("nameCriteria",bean.getNameCriteria());
      params.put("nameTextInput",bean.getNameTextInput());

      // target name
      params.put("dbNameCriteria",bean.getDbCriteria());
      params.put("dbNameTextInput",bean.getDbTextInput());

      // host name
      params.put("hostNameCriteria",bean.getHostCriteria());
      params.put("hostNameTextInput",bean.getHostTextInput());
      
      // group
      params.put("grpCriteria",bean.getGrpCriteria());
      params.put("grpTextInput",bean.getGrpTextInput());

      // Value and delta-time keys exist only for init-param beans; tablespace, datafile and rules
      // beans add their own keys.
      if (bean instanceof SearchConfigInitParamsBean)
      {
        SearchConfigInitParamsBean initBean = (SearchConfigInitParamsBean)bean;

        // value
        params.put("valueCriteria",initBean.getValueCriteria());
        params.put("valueTextInput",initBean.getValueTextInput());

        // delta from and delta to 
        params.put("deltaFromTime",initBean.getDeltaFromTime());
        params.put("deltaToTime",initBean.getDeltaToTime());

      }
      else if (bean instanceof SearchConfigTbspBean)
      {
        SearchConfigTbspBean tbspBean = (SearchConfigTbspBean)bean;
 
        // status
        params.put("status",tbspBean.getStatus());
        // extent management
        params.put("extent",tbspBean.getExtent());
      }
      else if (bean instanceof SearchConfigDatafileBean)
      {
        SearchConfigDatafileBean dfBean = (SearchConfigDatafileBean)bean;

        // status
        params.put("status",dfBean.getStatus());
      }
      else // instanceof SearchConfigRulesBean
      {
        // Same fall-through cast as in setSql; new bean types must be tested before this branch.
        SearchConfigRulesBean rBean = (SearchConfigRulesBean)bean;

        // rule
        params.put("rule",rBean.getRule());
        // status level
        params.put("level",rBean.getLevel());
        // value criteria
        params.put("valueCriteria",rBean.getValueCriteria());
        // value text input
        params.put("valueTextInput",rBean.getValueTextInput());
      }
    }
  }

  /**
   * Convert a date string to a TO_TIMESTAMP clause in MM/DD/YY format
   * Assume arg is in the current client locale
   */
  private String toTimestampSQL(String arg)
  {
    String sql = "";

    if (arg != null && arg.length() > 0)
    {
      String sql_date = arg;
      try
      {
        // input date in Locale specified by m_locale, parsed into US
        DateFormat us_df = DateFormat.getDateInstance(DateFormat.SHORT,Locale.US);
        DateFormat client_df = DateFormat.getDateInstance(DateFormat.SHORT,m_locale);
        // If parsing fails, the raw input is passed through unchanged.
        Object dateObj = client_df.parse(arg);
        sql_date = us_df.format(dateObj);
      }
      catch (ParseException e)
      { }
      // Quotes are doubled so a raw, unparsed input stays inside the literal.
      sql = "TO_TIMESTAMP('" + sql_date.replace("'", "''") + "','MM/DD/YY')";
    }

    return sql;
  }

  /**
   * Check if invalid numerical clause is used in initialization parameter or rules search
   */
  private static boolean invalidNumericalClause(Hashtable params)
  {
    if (params == null || params.isEmpty())
      return false;

    String valueCriteria  = (String)params.get("valueCriteria");
    String valueTextInput = (String)params.get("valueTextInput");
    // Only numeric criteria with non-empty text are checked; string criteria accept any text.
    if (isNumericalPredicator(valueCriteria) && valueTextInput != null && valueTextInput.length() > 0)
    {
      // make sure value filter is a number
      try
      {
        Double.parseDouble(valueTextInput);
      }
      catch (NumberFormatException e)
      {
        return true;
      }
    }

    return false;
  }

  /** 
   * Return suffix clause at the insertion point of this SQL, either WHERE or AND
   */
  private static String addWhereOrAnd(boolean anyClause)
  {
    // The first predicate after FROM gets WHERE; each one after it gets AND.
    return anyClause ? " AND " : " WHERE ";
  }

}
