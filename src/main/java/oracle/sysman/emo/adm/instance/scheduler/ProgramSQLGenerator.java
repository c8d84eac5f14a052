/*
 * Builds the PL/SQL blocks that create, edit and drop a scheduler program and its arguments
 * through DBMS_SCHEDULER, returning them as ordered lists of statements. Each block is a template
 * with %s placeholders and a bindings array in placeholder order, with user text passed through
 * escapeQuotes. Edits are found by comparing the program's current values and argument rows
 * against its original values and the snapshot of original argument rows. The list order matters:
 * a program with arguments is created disabled, its arguments are defined, and only then is it
 * enabled.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

public class ProgramSQLGenerator extends DBObjectSQLGenerator
{
  private static ProgramSQLGenerator s_instance = null;

  public static ProgramSQLGenerator getInstance()
  {
    if (s_instance == null)
      s_instance = new ProgramSQLGenerator();
    return s_instance;
  }

  /**
   * Generate SQL to drop a scheduler program.
   * @param dbobj The program.
   */
  private String getDropSQL(BaseAdminObject dbobj)
  {
    // drop program sql
    String sql =
"BEGIN\n" +
"  DBMS_SCHEDULER.DROP_PROGRAM(\n" +
"    program_name=>'%s',\n" +
"    force=>%s);\n" +
"END;\n";

    Program program = (Program)dbobj;

    String [] bindings = new String[2];
    // Names are schema-qualified, e.g. schema HR and program P give HR.P, then quote-escaped for
    // the quoted template slot.
    bindings[0] = escapeQuotes(program.getSchemaName() + "." + program.getName());
    bindings[1] = program.getDropForce();

    return doSubs(sql, bindings);
  }

  public Vector getDropSQLs(DBObject dbobj)
  {
    Vector v = new Vector();
    v.add(getDropSQL(dbobj));
    return v;
  }

  public String getCreateSQL(BaseAdminObject dbobj, String enabled)
  {
    // create program sql
    String sql =
"BEGIN\n" +
"  DBMS_SCHEDULER.CREATE_PROGRAM(\n" +
"    program_name=>'%s',\n" +
"    program_action=>'%s',\n" +
"    program_type=>'%s',\n" +
"    number_of_arguments=>%s,\n" +
"    comments=>'%s',\n" +
"    enabled=>%s);\n" +
"END;\n";

    Program program = (Program)dbobj;

    String [] bindings = new String[6];
    bindings[0] = escapeQuotes(program.getSchemaName() + "." + program.getName());
    bindings[1] = escapeQuotes(program.getAction());
    // An empty or null type is bound as the unquoted literal NULL, so the template's quotes around
    // it must stay in sync with the quotes added here.
    if (program.getProgramType() == null || program.getProgramType().equals(""))
       bindings[2] = "NULL";
    else
       bindings[2] = escapeQuotes(program.getProgramType());
    // Arguments declared are counted from the current rows, so the count must be set before those
    // arguments are defined.
    bindings[3] = String.valueOf(program.getArguments().getRowCount());
    bindings[4] = escapeQuotes(program.getComment());
    bindings[5] = enabled;

    return doSubs(sql, bindings);
  }

  private String getSetNumberOfArgumentsSQL(Program program)
  {
    String sql =
"BEGIN\n" +
"  DBMS_SCHEDULER.SET_ATTRIBUTE(\n" +
"    name=>'%s',\n" +
"    attribute=>'%s',\n" +
"    value=>%s);\n" +
"END;\n";

    String [] bindings = new String[3];
    bindings[0] = escapeQuotes(program.getSchemaName() + "." + program.getName());
    bindings[1] = "NUMBER_OF_ARGUMENTS";
    bindings[2] = String.valueOf(program.getArguments().getRowCount());

    return doSubs(sql, bindings);
  }

  private String getDefineArgumentSQL(Program program, int i)
  {
    String sql =
"BEGIN\n" +
"  DBMS_SCHEDULER.DEFINE_PROGRAM_ARGUMENT(\n" +
"    program_name=>'%s',\n" +
"    argument_name=>'%s',\n" +
"    argument_position=>%s,\n" +
"    argument_type=>'%s',\n" +
"    default_value=>'%s',\n" +
"    out_argument=>%s);\n" +
"END;\n";

    ProgramArguments arguments = program.getArguments();

    String [] bindings = new String[6];

    bindings[0] = escapeQuotes(program.getSchemaName() + "." + program.getName());
    bindings[1] = escapeQuotes((String)arguments.getDataAt(i, 0));
    // Parsing and reprinting normalizes the order, e.g. "03" becomes 3; a non-numeric order throws
    // NumberFormatException here.
    bindings[2] = String.valueOf(Integer.parseInt((String)arguments.getDataAt(i, 1)));
    bindings[3] = escapeQuotes((String)arguments.getDataAt(i, 2));
    bindings[4] = escapeQuotes((String)arguments.getDataAt(i, 3));

    String out = (String)arguments.getDataAt(i, 4);
    // Only "IN" (any case) maps to out_argument FALSE; every other in/out value maps to TRUE.
    bindings[5] = out.equalsIgnoreCase("IN") ? "FALSE" : "TRUE";

    return doSubs(sql, bindings);
  }

  /**
   * Generate SQL to create a program.
   * @param dbobj The program.
   */
  public Vector getCreateSQLs(BaseAdminObject dbobj)
  {
    Vector v = new Vector();

    Program program = (Program)dbobj;

    ProgramArguments arguments = program.getArguments();

    // now see if we have arguments to define
    int max = arguments.getRowCount();

    for (int i = 0; i < max; i++)
      v.add(getDefineArgumentSQL(program, i));

    String enabled = program.getEnabled();

    // With arguments, creation is forced disabled and placed first, e.g. two arguments give
    // [create, define 1, define 2] plus an enable call when enabled is "TRUE".
    if (max > 0) {
      v.add(0, getCreateSQL(dbobj, "FALSE")); // put before argument definitions

      if ("TRUE".equals(enabled)) {
        String enableSQL = getEditEnabledSQL(program);
        v.add(enableSQL);
      }
    }
    else
      v.add(getCreateSQL(dbobj, enabled));

    return v;
  }

  /**
   * Generate SQLs to edit Program.
   * @param dbobj The Program.
   */
  public Vector getEditSQLs(BaseAdminObject dbobj)
  {
    Program program = (Program)dbobj;

    ProgramAttributes attrs = (ProgramAttributes)program.getCurrentAttributes();

    Vector v = new Vector();

    String typeSql = getEditTypeSQL(program);
    if (typeSql != null && !typeSql.equals(""))
      v.add(typeSql);

    // Disabling is added before the other changes and enabling after them, so the program is never
    // enabled while its definition is still changing.
    String enabledSql = getEditEnabledSQL(program);
    if ("FALSE".equals(program.getEnabled()) && enabledSql != null && !enabledSql.equals(""))
      v.add(enabledSql);

    String actionSql = getEditActionSQL(program);
    if (actionSql != null && !actionSql.equals(""))
      v.add(actionSql);

    String commentSql = getEditCommentSQL(program);
    if (commentSql != null && !commentSql.equals(""))
      v.add(commentSql);

    // PL/SQL blocks skip all argument handling, so only the enable step can follow.
    if (program.getProgramType().equals("PLSQL_BLOCK")) {
      if ("TRUE".equals(program.getEnabled()) && enabledSql != null && !enabledSql.equals(""))
        v.add(enabledSql);

      return v;
    }

    Vector origArgs = program.getOriginalArgumentRows();

    // see if there are any new arguments
    if (program.getArguments().getRowCount() > origArgs.size())
      v.add(getSetNumberOfArgumentsSQL(program));

    // now see if any of the arguments have been modified or dropped
    int max = program.getArguments().getRowCount();
    // Each new or changed row is redefined, matched to its original by order.
    for (int i = 0; i < max; i++)
      if (isArgumentAltered(program, i))
          v.add(getDefineArgumentSQL(program, i));

    max = origArgs.size();
    // Original arguments whose position no longer appears are dropped by that original position.
    for (int i = 0; i < max; i++)
      if (isArgumentDropped(program, i))
        v.add(getDropArgumentSQL(program, i));

    if ("TRUE".equals(program.getEnabled()) && enabledSql != null && !enabledSql.equals(""))
      v.add(enabledSql);

    return v;
  }

  private boolean isArgumentAltered(Program program, int row)
  {
    ProgramArguments arguments = program.getArguments();

    String order = (String)arguments.getDataAt(row, 1);

    Vector origRows = program.getOriginalArgumentRows();

    int max = origRows.size();
    for (int i = 0; i < max; i++) {
      String [] origRow = (String [])origRows.get(i);
      // Rows pair with originals by order value, not index, so a renumbered argument counts as new
      // at its new position.
      if (order.equals(origRow[1])) {
        // first determine if name has changed
        String name = (String)arguments.getDataAt(row, 0);
        String origName = origRow[0];
        if (!name.equals(origName)) return true;

        String type = (String)arguments.getDataAt(row, 2);
        String origType = origRow[2];
        if (!type.equals(origType)) return true;

        String defaultValue = (String)arguments.getDataAt(row, 3);
        String origDefaultValue = origRow[3];
        if (origDefaultValue == null)
          origDefaultValue = "";

        // A null current default counts as unchanged, and a null original default is compared as
        // "". The in/out column is not compared.
        if(defaultValue != null && !defaultValue.equals(origDefaultValue))
            return true;

        return false;
      }
    }

    // No original row has this order, so the argument is new.
    return true;
  }

  private boolean isArgumentDropped(Program program, int row)
  {
    ProgramArguments arguments = program.getArguments();

    String [] origRow = (String [])program.getOriginalArgumentRows().get(row);
    String origOrder = origRow [1];

    int max = arguments.getRowCount();
    for (int i = 0; i < max; i++) {
      String order = (String)arguments.getDataAt(i, 1);
      if (origOrder.equals(order))
        return false;
    }

    return true;
  }

  /**
   * Generate SQL to drop a program argument.
   * @param program The program.
   * @param row The index of the original argument row.
   */
  private String getDropArgumentSQL(Program program, int row)
  {
    // drop argument sql
    String sql =
"BEGIN\n" +
"  DBMS_SCHEDULER.DROP_PROGRAM_ARGUMENT(\n" +
"    program_name=>'%s',\n" +
"    argument_position=>%s);\n" +
"END;\n";

    program.getArguments();

    String [] origRow = (String [])program.getOriginalArgumentRows().get(row);

    String [] bindings = new String[2];
    bindings[0] = escapeQuotes(program.getSchemaName() + "." + program.getName());

    // The position comes from the original row, since the argument no longer exists among the
    // current rows.
    bindings[1] = origRow[1];

    return doSubs(sql, bindings);
  }

  private String getEditTypeSQL(Program program)
  {
    // type not changed
    if (program.getOriginalType().equals(program.getProgramType()))
      return "";

    // set attribute sql
    String sql =
"BEGIN\n" +
"  DBMS_SCHEDULER.SET_ATTRIBUTE(\n" +
"    name=>'%s',\n" +
"    attribute=>'%s',\n" +
"    value=>%s);\n" +
"END;\n";

    String [] bindings = new String[3];
    bindings[0] = escapeQuotes(program.getSchemaName() + "." + program.getName());
    bindings[1] = "PROGRAM_TYPE";
    // This attribute slot is unquoted in the template, so the quotes are added around the escaped
    // value here.
    bindings[2] = "'" + escapeQuotes(program.getProgramType()) + "'";

    return doSubs(sql, bindings);
  }

  private String getEditEnabledSQL(Program program)
  {
    // enabled not changed
    if (program.getOriginalEnabled().equals(program.getEnabled()))
      return "";

    // enable or disable sql
    String sql;
    if (program.getEnabled().equals("TRUE"))
      sql =
"BEGIN\n" +
"  DBMS_SCHEDULER.ENABLE(\n" +
"    name=>'%s');\n" +
"END;\n";
    else
      sql =
"BEGIN\n" +
"  DBMS_SCHEDULER.DISABLE(\n" +
"    name=>'%s',\n" +
"    force=>TRUE);\n" +
"END;\n";

    String [] bindings = new String[1];
    bindings[0] = escapeQuotes(program.getSchemaName() + "." + program.getName());

    return doSubs(sql, bindings);
  }

  private String getEditActionSQL(Program program)
  {
    // action not changed
    if (program.getOriginalAction().equals(program.getAction()))
      return "";

    // set attribute sql
    String sql =
"BEGIN\n" +
"  DBMS_SCHEDULER.SET_ATTRIBUTE(\n" +
"    name=>'%s',\n" +
"    attribute=>'%s',\n" +
"    value=>%s);\n" +
"END;\n";

    String [] bindings = new String[3];
    bindings[0] = escapeQuotes(program.getSchemaName() + "." + program.getName());
    bindings[1] = "PROGRAM_ACTION";
    bindings[2] = "'" + escapeQuotes(program.getAction()) + "'";

    return doSubs(sql, bindings);
  }

  private String getEditCommentSQL(Program program)
  {
    // comment not changed
    if (program.getOriginalComment().equals(program.getComment()))
      return "";

    // set attribute sql
    String sql =
"BEGIN\n" +
"  DBMS_SCHEDULER.SET_ATTRIBUTE(\n" +
"    name=>'%s',\n" +
"    attribute=>'%s',\n" +
"    value=>%s);\n" +
"END;\n";

    String [] bindings = new String[3];
    bindings[0] = escapeQuotes(program.getSchemaName() + "." + program.getName());
    bindings[1] = "COMMENTS";
    bindings[2] = "'" + escapeQuotes(program.getComment()) + "'";

    return doSubs(sql, bindings);
  }

  private static String escapeQuotes(String s)
  {
    if (s == null) return null;
    StringBuffer buf = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      // Each single quote is doubled for a SQL string literal, e.g. it's becomes it''s; null
      // passes through as null.
      if (c == '\'')
        buf.append('\'');
      buf.append(c);
    }
    return buf.toString();
  }
}
