package oracle.sysman.db.rprt.rules;

/**
 * Column positions in the rows of the rules query of RulesDataSource, whose select list is
 * severity, name, message and value, in that order.
 */
public class RulesSqlList
{
  public static final int RULES_LEVEL_COLUMN_IDX = 0;
  public static final int RULES_NAME_COLUMN_IDX  = 1;
  public static final int RULES_MSG_COLUMN_IDX   = 2;
  public static final int RULES_VALUE_COLUMN_IDX = 3;
}
