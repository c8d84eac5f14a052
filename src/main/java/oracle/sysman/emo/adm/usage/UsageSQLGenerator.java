/*
 * Builds the SQL text for a feature-usage search. getSearchSQL joins a fixed select list, a from
 * clause, a where clause built from the search bean's current attributes, and a fixed ordering.
 * Each filter goes through getOperatorSQL or getDateBoundSQL, which turn an operator code and the
 * user's text into a parenthesised condition, and addOpSql joins the non-empty conditions with
 * "and". Values are written into the SQL as literals with single quotes doubled. One shared
 * instance comes from getInstance, and the locale given to setLocale governs how every date filter
 * is parsed.
 */
package oracle.sysman.emo.adm.usage;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

public class UsageSQLGenerator
  extends DBObjectSQLGenerator
{
  private static UsageSQLGenerator s_instance = null;
  /**
   * Static, so a setLocale call through any reference changes date parsing for every later search;
   * it has to be set before a search with date filters is built.
   */
  private static Locale m_locale = null;
  public static UsageSQLGenerator getInstance()
  {
    if (null == s_instance)
      s_instance = new UsageSQLGenerator();
    return s_instance;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }
  private UsageSQLGenerator()
  {
  }

  /**
   * Maps an operator code to a condition. Codes 1-6 are contains, not contains, starts with, not
   * starts with, equals and not equals, with both sides in nls_upper so matching ignores case.
   * Codes 7-10 compare with <, <=, > and >=. Codes 11 and 12 test for 'TRUE' or 'FALSE'. An empty
   * column, an empty argument for codes other than 11 and 12, or an unknown code gives "". For
   * example, (name, 1, O'Neil) gives ( nls_upper(name) like nls_upper('%O''Neil%') ).
   */
  private String getOperatorSQL(String col, int opInt, String arg)
  {
    String sql = "";

    if (empty(col))
      return sql;

    // operators 11 and 12 (currently used TRUE/FALSE) need no argument
    if ( empty(arg) && (11 != opInt && 12 != opInt ) )
      return sql;

    switch (opInt)
    {
      case 1:
        sql = upcase(col) + " like " + upcase("'%" + escapeQuotes(arg) + "%'"); // n.b. upcase: case insensitive operation
        break;
      case 2:
        sql = upcase(col) + " not like " + upcase("'%" + escapeQuotes(arg) + "%'"); // n.b. upcase: case insensitive operation
        break;
      case 3:
        sql = upcase(col) + " like " + upcase("'" + escapeQuotes(arg) + "%'"); // n.b. upcase: case insensitive operation
        break;
      case 4:
        sql = upcase(col) + " not like " + upcase("'" + escapeQuotes(arg) + "%'"); // n.b. upcase: case insensitive operation
        break;
      case 5:
        sql = upcase(col) + "=" + upcase("'" + escapeQuotes(arg) + "'"); // n.b. upcase: case insensitive operation
        break;
      case 6:
        sql = upcase(col) + "<>" + upcase("'" + escapeQuotes(arg) + "'"); // n.b. upcase: case insensitive operation
        break;

      case 7:
        sql = col + "<" + comparand(arg);
        break;
      case 8:
        sql = col + "<=" + comparand(arg);
        break;
      case 9:
        sql = col + ">" + comparand(arg);
        break;
      case 10:
        sql = col + ">=" + comparand(arg);
        break;

      case 11:
        sql = col + "='TRUE'";
        break;
      case 12:
        sql = col + "='FALSE'";
        break;
      default:
    }
    // The parentheses keep each condition whole when addOpSql chains several with "and".
    if (0 != sql.length())
      sql = "( " + sql + " )";
    return sql;
  }

  // numbers are compared as given, any other text as a string literal
  private String comparand(String arg)
  {
    if (isNumeric(arg))
      return arg;
    return "'" + escapeQuotes(arg) + "'";
  }

  /**
   * BigDecimal accepts forms such as 10, -3.5 and 1E3, which comparand then writes unquoted; null
   * or empty text counts as not numeric.
   */
  private boolean isNumeric(String arg)
  {
    if (empty(arg))
      return false;
    try {
      new BigDecimal(arg);
    } catch (NumberFormatException e) {
      return false;
    }
    return true;
  }

  private String getDateBoundSQL(String col, String op, String date)
  {
    String dateSql = toDateSQL(date);
    if (empty(dateSql))
      return "";
    return "( " + col + op + dateSql + " )";
  }

  // doubles single quotes so the value stays inside its SQL string literal
  private String escapeQuotes(String arg)
  {
    if (null == arg)
      return arg;
    return arg.replace("'", "''");
  }

  private String upcase(String arg)
  {
    String sql = "";
    if (!empty(arg))
    {
      sql = "nls_upper(" + arg + ")";
    }
    return sql;
  }

  /**
   * Appends opSql to sql, adding " and " only when both are non-empty. Starting from "", adding
   * (a) gives (a), and then adding (b) gives (a) and (b). A null on either side yields "".
   */
  private String addOpSql(String sql,
                          String opSql)
  {
    if (null == sql || null == opSql)
      return "";
    if (0 != opSql.length())
    {
      if (0 != sql.length())
        sql += " and ";
      sql += opSql;
    }
    return sql;
  }

  /**
   * Filters are appended in a fixed order. currently_used gets an empty argument, so only codes 11
   * and 12 add a condition for it. The result is "" when no filter applies; otherwise it is WHERE,
   * then the conditions, then a trailing space so the ORDER BY can follow directly.
   */
  private String getSearchWhereClause(UsageAttributes attr)
  {
    String opSql = "";
    String sql = "";

    opSql = getOperatorSQL("host", attr.hostnameOperator, attr.hostnameText);
    sql = addOpSql(sql, opSql);

    opSql = getOperatorSQL("database_name", attr.databaseOperator, attr.databaseText);
    sql = addOpSql(sql, opSql);

    opSql = getOperatorSQL("name", attr.nameOperator, attr.nameText);
    sql = addOpSql(sql, opSql);

    opSql = getGroupOperatorSQL(attr);
    sql = addOpSql(sql, opSql);

    opSql = getOperatorSQL("currently_used", attr.currentlyUsedOperator, "");
    sql = addOpSql(sql, opSql);

    // Detected usages is filtered only when its text parses as a long, so 2.5 or empty text drops
    // the condition, even though getOperatorSQL alone would accept 2.5.
    if (validNumber(attr.detectedText))
    {
      opSql = getOperatorSQL("detected_usages", attr.detectedOperator, attr.detectedText);
      sql = addOpSql(sql, opSql);
    }

    opSql = getOperatorSQL("version", attr.versionOperator, attr.versionText);
    sql = addOpSql(sql, opSql);

    if (!empty(attr.firstUsageStartDate))
    {
      opSql = getDateBoundSQL("first_usage_date", ">=", attr.firstUsageStartDate);
      sql = addOpSql(sql, opSql);
    }
    if (!empty(attr.firstUsageEndDate))
    {
      opSql = getDateBoundSQL("first_usage_date", "<=", attr.firstUsageEndDate);
      sql = addOpSql(sql, opSql);
    }

    if (!empty(attr.lastUsageStartDate))
    {
      opSql = getDateBoundSQL("last_usage_date", ">=", attr.lastUsageStartDate);
      sql = addOpSql(sql, opSql);
    }
    if (!empty(attr.lastUsageEndDate))
    {
      opSql = getDateBoundSQL("last_usage_date", "<=", attr.lastUsageEndDate);
      sql = addOpSql(sql, opSql);
    }

    if (0 != sql.length())
      sql = "WHERE " + sql + " ";
    return sql;
  }

  /**
   * The join with the composite table, aliased c, is chosen on the same groupText test as in
   * getGroupOperatorSQL, so the c.composite_name condition appears only when c is in the from
   * clause.
   */
  private String getSearchFromClause(UsageAttributes attr)
  {
    String sql = "";

    if (!empty(attr.groupText)) {
        sql += UsageSQLList.UsageFeatureSearchGroupFromClause;
    }
    else {
        sql += UsageSQLList.UsageFeatureSearchFromClause;
    }

    return sql;
  }

  /**
   * Ties each row's database to a member of the composite, then applies the group operator to
   * c.composite_name.
   */
  private String getGroupOperatorSQL(UsageAttributes attr)
  {
    String sql = "";

    if (!empty(attr.groupText))
    {
        sql += "database_name = c.member_target_name and ";

        sql += getOperatorSQL("c.composite_name", attr.groupOperator, attr.groupText);
    }
    return sql;
  }

  /**
   * The object must be a UsageSearchBean whose current attributes are a UsageAttributes; otherwise
   * the casts throw ClassCastException.
   */
  public String getSearchSQL(BaseAdminObject object)
  {
    String sql = "";
    UsageSearchBean bean = (UsageSearchBean) object;
    UsageAttributes currentAttr = (UsageAttributes) bean.getCurrentAttributes();

    sql =  UsageSQLList.UsageFeatureSearchSelectClause
         + getSearchFromClause(currentAttr)
         + getSearchWhereClause(currentAttr)
         + UsageSQLList.UsageFeatureSearchOrderBy;

    return sql;
  }

  /**
   * Reparses the text in the client locale's short date style and rewrites it in the US short
   * style to match the 'mm/dd/yy' mask. If parsing fails, the text is passed through as given,
   * still quote-escaped.
   */
  private String toDateSQL(String arg)
  {
    String sql = "";
    if (!empty(arg))
    {
      String sql_date = arg;
      // Convert the arg given in the client_locale format to
      // US date format
      try{
          DateFormat us_df = DateFormat.getDateInstance(DateFormat.SHORT, Locale.US);
          DateFormat client_df = DateFormat.getDateInstance(DateFormat.SHORT, m_locale);
          Object dateObj = client_df.parse(arg);
          sql_date = us_df.format(dateObj);
      }catch(ParseException e){
          // ignoring parsing error; the argument is used as given
      }

      sql = "TO_DATE('" + escapeQuotes(sql_date) + "','mm/dd/yy')";
    }
    return sql;
  }

  private boolean empty (String s)
  {
    boolean empty = true;
    empty = (null == s || 0 == s.length());
    return empty;
  }

  /**
   * Long.parseLong throws NumberFormatException for null as well as for non-integers, so null also
   * yields false.
   */
  private boolean validNumber (String s)
  {
    boolean valid = true;
    try {
      Long.parseLong(s);
    } catch (NumberFormatException e) {
      valid = false;
    }
    return valid;
  }

  public String getCreateSQL(BaseAdminObject object)
  {
    String sql = "";
    return sql;
  }

  public String getEditSQL(BaseAdminObject object)
  {
    String sql = "";
    return sql;
  }

  public Vector getEditSQLs(BaseAdminObject object)
  {
    Vector stmts = new Vector();

    return stmts;
  }

  private String getDropSQL(DBObject object)
  {
    String sql = "";
    return sql;
  }

  public Vector getDropSQLs(DBObject object)
  {
    Vector v = new Vector();

    return v;
  }

}
