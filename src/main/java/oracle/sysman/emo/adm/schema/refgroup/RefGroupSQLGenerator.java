/*
 * Builds PL/SQL blocks that create, change and drop an Oracle refresh group through the
 * DBMS_REFRESH package, reading values from a RefGroup bean and its current and original
 * RefGroupAttributes. Creation yields one MAKE block with an empty list, then one ADD block for
 * each materialized view in the bean's added list. Editing first compares current and original
 * attributes to decide whether a CHANGE block is needed. It then compares the view lists and, if
 * they differ, emits ADD blocks followed by SUBTRACT blocks. Each block is a template whose %s
 * markers are passed to doSubs with an argument array.
 */
package oracle.sysman.emo.adm.schema.refgroup;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/**
 * SQL generator for the RefGroup object type
 */
public class RefGroupSQLGenerator extends  DBObjectSQLGenerator
{
    /**
     * Shared instance created lazily by getInstance; getSQLGenerator and the public constructor
     * hand out separate instances instead.
     */
    static private RefGroupSQLGenerator s_instance = null;



    /**
     * The dbVersion argument is not consulted; each call returns a new generator.
     */
    public static RefGroupSQLGenerator getSQLGenerator(String dbVersion)
    {
       return new RefGroupSQLGenerator();
    }

    public RefGroupSQLGenerator()
    {
    }

    /**
     *  Get all of the sql needed to create a refresh group
     * (DBMS_REFRESH.MAKE and DBMS_REFRESH.ADD)
     *
     * @return  Vector - SQLs
     */
    public Vector getCreateSQLs(BaseAdminObject obj)
    {
        // The returned Vector holds the MAKE block first, then ADD blocks in the order of the
        // bean's added list; they must run in that order because ADD needs the group that MAKE
        // creates.
        Vector sqls = new Vector();
        String createSQL ="";
        RefGroup bean = (RefGroup) obj;
        RefGroupAttributes current = (RefGroupAttributes) bean.getCurrentAttributes();
        // One slot per %s in the MAKE template, in the same order: the two name parts, next_date,
        // interval, implicit_destroy, lax, job, rollback_seg, push_deferred_rpc,
        // refresh_after_errors and the three trailing NULL settings.
        String args[] = new String[13];

        // Doubling single quotes turns a name such as A'B into A''B, so it can sit inside the
        // quoted name literal.
        args[0] = quoteLiteral(bean.getSchemaName());
        args[1] = quoteLiteral(bean.getName());

        // Java's MM-dd-yyyy HH:mm:ss produces the same text layout that the Oracle mask MM-DD-YYYY
        // HH24:MI:SS below parses, with HH a 24-hour clock on both sides; the fixed Locale.US
        // keeps the output independent of the default locale.
        SimpleDateFormat formatter = new SimpleDateFormat ("MM-dd-yyyy HH:mm:ss",Locale.US);
        String nextDate  = formatter.format(current.m_calendar.getTime());

        String dateCondition = "";
        // equalsIgnoreCase also matches "sysdate", and a null next date falls through to the else
        // branch.
        if ("SYSDATE".equalsIgnoreCase(bean.getNextDate()))
        {
            dateCondition = "SYSDATE";
        }
        else
        {
            // date type 3: next date given as a user expression
            if ( bean.getDate() == 3 )
            {
                // The expression goes into next_date unquoted, so the database evaluates it as
                // SQL.
                dateCondition = bean.getUserExpression();
            }
            else
            {
                dateCondition = "to_date(\'" + nextDate + "\', '" +
                     "MM-DD-YYYY HH24:MI:SS" + "')";
            }

        }

        args[2] = dateCondition;      //nextDate

        // The template wraps interval in single quotes, so the value is escaped here and the
        // database receives it as the interval expression string.
        args[3] = quoteLiteral(bean.getInterval());

        args[4] = booleanToString(bean.getDestroy());

        // lax is fixed at FALSE and job at 0, and the list passed to MAKE is empty; views are
        // attached afterwards by separate ADD calls.
        args[5] = "FALSE";

        args[6] = "0";

        boolean bDefaultSeg = bean.getUseDefaultSeg();
        if (bDefaultSeg)
        {
            // With the default segment the argument is the bare keyword NULL; otherwise the name
            // is escaped and wrapped in quotes here, because the template's rollback_seg marker
            // has no quotes of its own.
            args[7] = "NULL";
        }else{
            args[7] = "'" + quoteLiteral(bean.getRbSegment()) + "'";
        }

        args[8] = booleanToString(bean.getDeferred());
        args[9] = booleanToString(bean.getContinue());

        args[10] = "NULL";       // PURGE_OPTION
        args[11] = "NULL";       // PARALLELISM
        args[12] = "NULL";       // HEAP_SIZE

        //Call DBMS_REFRESH.MAKE with INTERVAL
        createSQL = doSubs(
                "" +
                " BEGIN\n" +
                "   DBMS_REFRESH.MAKE(\n" +
                "     name => '\"%s\".\"%s\"',\n" +
                "     list => '',\n" +
                "     next_date => %s,\n" +
                "     interval => '%s',\n" +
                "     implicit_destroy => %s,\n" +
                "     lax => %s,\n" +
                "     job => %s,\n" +
                "     rollback_seg => %s,\n" +
                "     push_deferred_rpc => %s,\n" +
                "     refresh_after_errors => %s,\n" +
                "     purge_option => %s,\n" +
                "     parallelism => %s,\n" +
                "     heap_size => %s);\n" +
                "END; \n", args);


        sqls.add(createSQL);

        // then add views
        //  DBMS_REFRESH.ADD(name, list);
       int addSize = bean.getAddedMViewSize();
       // Each added view gets its own ADD block rather than being joined into one comma-separated
       // list.
       if (addSize != 0)
       {
            Vector addList = bean.getAddedMViewList();

            for (int n=0; n<addSize; n++)
            {
               String addMVSQL = "";
               String schema = ((MViewInfo) addList.elementAt(n)).m_schema;
               String name = ((MViewInfo) addList.elementAt(n)).m_name;

               // args is reassigned to a fresh four-slot array for each view, matching the four
               // markers of the ADD template.
               args = new String[4];
               args[0] = quoteLiteral(bean.getSchemaName());
               args[1] = quoteLiteral(bean.getName());
               args[2] = schema;
               args[3] = name;

               // lax TRUE lets ADD take a view that already belongs to another refresh group and
               // move it into this one.
               addMVSQL =bean.doSubs("BEGIN\n" +
                    "   DBMS_REFRESH.ADD(\n" +
                    "     name => '\"%s\".\"%s\"',\n" +
                    "     list => '\"%s\".\"%s\"',\n" +
                    "     lax => TRUE);\n" +
                    "END; \n", args);

                sqls.add(addMVSQL);
            }

        }

        return sqls;

    }

    /**
     *  Get all of the sql to Edit
     *
     * @return  Vector - SQLs
     */
    public Vector getEditSQLs(BaseAdminObject obj)
    {
        // Statements come back in the order CHANGE, then every ADD, then every SUBTRACT; the
        // Vector is empty when neither the attributes nor the view list differ from the originals.
        Vector sqls = new Vector();
        String editSQL ="";
        RefGroup bean = (RefGroup) obj;
        RefGroupAttributes current = (RefGroupAttributes) bean.getCurrentAttributes();

        // check to see if needed to change any of the parameters that
        // can be handled by DBMS_REFRESH.CHANGE
        boolean attrChanged = needToChange(bean);

        // check to see if a view need to be added or removed.
        boolean mvChanged = mvListChanged(bean);

        // When only the view list changed, no CHANGE block is produced and the group's schedule
        // and options are left as they are.
        if(attrChanged) {

            // Call DBMS_REFRESH.CHANGE
            String args[] = new String[11];

            args[0] = quoteLiteral(bean.getSchemaName());
            args[1] = quoteLiteral(bean.getName());


            SimpleDateFormat formatter = new SimpleDateFormat ("MM-dd-yyyy HH:mm:ss",Locale.US);
            String nextDate  = formatter.format(current.m_calendar.getTime());

            String dateCondition = "";
            // Same next_date choice as in getCreateSQLs, except that a null or blank user
            // expression becomes the keyword NULL here.
            if ("SYSDATE".equalsIgnoreCase(bean.getNextDate()))
            {
                dateCondition = "SYSDATE";
            }
            else
            {
                // date type 3: next date given as a user expression
                if ( bean.getDate() == 3 )
                {
                    String usrExpr = bean.getUserExpression();
                    if (usrExpr != null && !usrExpr.trim().equals(""))
                        dateCondition = usrExpr;
                    else
                        dateCondition = "NULL";
                }
                else
                {
                    dateCondition = "to_date(\'" + nextDate + "\', '" +
                         "MM-DD-YYYY HH24:MI:SS" + "')";
                }

            }

            args[2] = dateCondition;       //nextDate

            // This first value is replaced below by the escaped interval when the interval is not
            // a to_date expression.
            args[3] = bean.getInterval();

            args[4] = booleanToString(bean.getDestroy());

            // Unlike getCreateSQLs, the segment name is escaped but not wrapped here, because this
            // template puts quotes around the rollback_seg marker itself.
            boolean bDefaultSeg = bean.getUseDefaultSeg();
            if (bDefaultSeg)
            {
                args[5] = "NULL";
            }else{
                args[5] = quoteLiteral(bean.getRbSegment());
            }

            args[6] = booleanToString(bean.getDeferred());
            args[7] = booleanToString(bean.getContinue());

            args[8] = "NULL";       // PURGE_OPTION
            args[9] = "NULL";       // PARALLELISM
            args[10] = "NULL";       // HEAP_SIZE


            String sql = "";
            String interval = bean.getInterval();
            if (interval != null && !interval.trim().equals(""))
            {
                // The prefix test is case sensitive. An interval starting with TO_DATE or to_date
                // goes in unquoted as an expression, while SYSDATE + 1 is escaped and quoted, and
                // so is a mixed-case To_Date.
                if (!(interval.startsWith("TO_DATE") || interval.startsWith("to_date")))
                {
                    //String literal needs to be quoted
                    args[3] = quoteLiteral(interval);
                    sql =  "BEGIN\n" +
                        "    DBMS_REFRESH.CHANGE(\n" +
                        "     name => '\"%s\".\"%s\"',\n" +
                        "     next_date => %s,\n" +
                        "     interval => '%s',\n" +
                        "     implicit_destroy => %s,\n" +
                        "     rollback_seg => '%s',\n" +
                        "     push_deferred_rpc => %s,\n" +
                        "     refresh_after_errors => %s,\n" +
                        "     purge_option => %s,\n" +
                        "     parallelism => %s,\n" +
                        "     heap_size => %s);\n" +
                        "END; \n";
                } else
                {
                    sql =  "BEGIN\n" +
                        "    DBMS_REFRESH.CHANGE(\n" +
                        "     name => '\"%s\".\"%s\"',\n" +
                        "     next_date => %s,\n" +
                        "     interval => %s,\n" +
                        "     implicit_destroy => %s,\n" +
                        "     rollback_seg => '%s',\n" +
                        "     push_deferred_rpc => %s,\n" +
                        "     refresh_after_errors => %s,\n" +
                        "     purge_option => %s,\n" +
                        "     parallelism => %s,\n" +
                        "     heap_size => %s);\n" +
                        "END; \n";
                }
            }

            editSQL = doSubs(sql, args);
            sqls.add(editSQL);
        }

        // The views to add and subtract come from the bean's added and removed lists, not from the
        // comparison in mvListChanged; that comparison only decides whether these lists are read.
        if (mvChanged)
        {
            int addSize = bean.getAddedMViewSize();
            int removeSize = bean.getRemovedMViewSize();

            if (addSize != 0)
            {
                Vector addList = bean.getAddedMViewList();
                for (int n=0; n<addSize; n++)
                {
                    String addMVSQL = "";
                    String schema = ((MViewInfo) addList.elementAt(n)).m_schema;
                    String name = ((MViewInfo) addList.elementAt(n)).m_name;

                    String args[] = new String[4];
                    args[0] = quoteLiteral(bean.getSchemaName());
                    args[1] = quoteLiteral(bean.getName());
                    args[2] = schema;
                    args[3] = name;

                    addMVSQL =bean.doSubs("BEGIN\n" +
                            "   DBMS_REFRESH.ADD(\n" +
                            "     name => '\"%s\".\"%s\"',\n" +
                            "     list => '\"%s\".\"%s\"',\n" +
                            "     lax => TRUE);\n" +
                            "END; \n", args);

                    sqls.add(addMVSQL);
                }

            }

            // Removals are emitted after additions, each as its own SUBTRACT block with lax TRUE.
            if (removeSize != 0)
            {
                Vector removeList = bean.getRemovedMViewList();

                for (int n=0; n<removeSize; n++)
                {
                    String removeMVSQL = "";
                    String schema = ((MViewInfo) removeList.elementAt(n)).m_schema;
                    String name = ((MViewInfo) removeList.elementAt(n)).m_name;

                    String args[] = new String[4];
                    args[0] = quoteLiteral(bean.getSchemaName());
                    args[1] = quoteLiteral(bean.getName());
                    args[2] = schema;
                    args[3] = name;

                    removeMVSQL =bean.doSubs("BEGIN\n" +
                            "   DBMS_REFRESH.SUBTRACT(\n" +
                            "     name => '\"%s\".\"%s\"',\n" +
                            "     list => '\"%s\".\"%s\"',\n" +
                            "     lax => TRUE);\n" +
                            "END; \n", args);

                    sqls.add(removeMVSQL);
                }
            }

        }

        return sqls;

    }




    /**
     *  Get the sql needed to drop a refresh group
     *
     *  DBMS_REFRESH.DESTROY(name)
     *
     * @return  String - SQL
     */
    public String getDeleteSQL(BaseAdminObject obj)
    {
        RefGroup bean = (RefGroup) obj;

        // Only args[0] and args[1] fill the two markers of the DESTROY template; the other slots
        // stay null.
        String args[] = new String[13];
        args[0] = bean.getSchemaName();
        args[1] = bean.getName();

        String deleteSQL = doSubs(
                "BEGIN\n   DBMS_REFRESH.DESTROY(name => '\"%s\".\"%s\"');\nEND; \n"
                , args);

        return deleteSQL;
    }


    /**
     * Converts boolean value into TRUE|FALSE string.
     *
     * @param v Value in boolean form
     * @return True|False - string form
     */
    private String booleanToString(boolean v)
    {
        // Produces the PL/SQL boolean literals TRUE and FALSE, which the templates insert
        // unquoted.
        return (v)?"TRUE":"FALSE";
    }

    /**
     * Doubles single quotes so the value can sit inside a SQL string literal.
     */
    private String quoteLiteral(String s)
    {
        // Null passes through as null; the pattern has no special regex characters, so each
        // literal quote is doubled and it's becomes it''s.
        return (s == null) ? null : s.replaceAll("'", "''");
    }

    /**
     * Checks implicit_destroy, the date type, the next date or user expression, the interval,
     * push_deferred_rpc, refresh_after_errors and the rollback segment, in that order, returning
     * true at the first difference and false only when all match. For dates that are not user
     * expressions, both calendars are compared as text formatted to the second, so a difference
     * only in milliseconds does not count. The interval check needs current.m_interval to be
     * non-null. The segment name is compared only when the current setting does not use the
     * default segment.
     */
    private boolean needToChange(RefGroup bean)
    {
       RefGroupAttributes current = (RefGroupAttributes) bean.getCurrentAttributes();
       RefGroupAttributes original = (RefGroupAttributes) bean.getOriginalAttributes();

       // check implicit_destroy
       if (current.m_implicit_destroy != original.m_implicit_destroy )
       {
            return true;
       }

       // check next_date
       if (current.m_dateType != original.m_dateType)
          return true;
       else if (current.m_dateType == 3 &&
           current.m_dateType == original.m_dateType)
       {
          if (current.m_user_expression != original.m_user_expression)
            return true;
       }
       else
       {
          SimpleDateFormat formatter = new SimpleDateFormat ("MM-dd-yyyy HH:mm:ss", Locale.US);
          if ( !formatter.format(current.m_calendar.getTime()).equals(
             formatter.format(original.m_calendar.getTime())) )
              return true;
       }

       //check interval
       if (! current.m_interval.equals(original.m_interval) )
       {
            return true;
       }

       //check deferred refresh
       if ( current.m_push_deferred_rpc != original.m_push_deferred_rpc )
       {
            return true;
       }

       //check refresh_after_erros
       if ( current.m_refresh_after_errors != original.m_refresh_after_errors )
       {
            return true;
       }

       //check roll back segment
       if ( current.m_bUseDefaultRbs != original.m_bUseDefaultRbs)
       {
           return true;
       }else{
           if( !current.m_bUseDefaultRbs && !current.m_rollback_seg.equals(original.m_rollback_seg) )
               return true;
       }

       return false;
    }

    /**
     * Reports a change when the sizes differ or when any position holds views that are not equal
     * under MViewInfo.equals, so the same views in a different order count as changed. Both
     * m_mvList vectors must be non-null.
     */
    private boolean mvListChanged(RefGroup bean)
    {
       RefGroupAttributes current = (RefGroupAttributes) bean.getCurrentAttributes();
       RefGroupAttributes original = (RefGroupAttributes) bean.getOriginalAttributes();

       Vector currList = current.m_mvList;
       Vector origList = original.m_mvList;

       // check size
       if (currList.size() != origList.size()) {
            return true;
        }
       int size = currList.size();
       MViewInfo oldMV;
       MViewInfo newMV;

       for (int i=0; i<size; i++)
       {
            oldMV = (MViewInfo) origList.elementAt(i);
            newMV = (MViewInfo) currList.elementAt(i);
            if(!oldMV.equals(newMV))
                return true;
       }

       return false;
    }

    public Vector getDropSQLs(DBObject bean)
    {
        return null;
    }

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static RefGroupSQLGenerator getInstance()
    {
        if (s_instance == null) {
            s_instance = new RefGroupSQLGenerator();
        }
        return s_instance;
    }


}
