/*
 * Holds one resource plan directive as public fields: the plan name, the group or subplan name,
 * comments, eight CPU level values and a set of limits. Each constructor first records whether -1
 * may mean unlimited, then calls initializeLimits, which reads that flag to reset most limits to
 * -1 or 0. The conversion helpers use the same flag to turn these ints into display objects and to
 * parse edited strings back. getColumnObject returns a field by the column indexes declared below,
 * and sort hands GROUP_SUBPLAN_COL to a StringComparator. The static helpers locate a directive by
 * group name in a Vector and make sure an OTHER_GROUPS row is present.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.instance.rsrcutil.ColumnComparison;
import oracle.sysman.emo.adm.instance.rsrcutil.StringComparator;

/**
* RSRCPLN_DIRECTIVE_ATTRIBUTES
*/
public class RsrcplnDirectiveAttributes extends  ComponentAttributes implements ColumnComparison
{

   /* Indexes for columns in the resource plan directive attributes table */
   public static final int GROUP_SUBPLAN_COL            = 0 ;
   /**
    * These indexes, 0 through 23, are the keys getColumnObject switches on; any other index makes
    * it return null.
    */
   public static final int CPU_P1_COL                   = 1 ;
   public static final int CPU_P2_COL                   = 2 ;
   public static final int CPU_P3_COL                   = 3 ;
   public static final int CPU_P4_COL                   = 4 ;
   public static final int CPU_P5_COL                   = 5 ;
   public static final int CPU_P6_COL                   = 6 ;
   public static final int CPU_P7_COL                   = 7 ;
   public static final int CPU_P8_COL                   = 8 ;
   public static final int PARALLEL_DEGREE_LIMIT_P1     = 9 ;
   public static final int ACTIVE_SESS_POOL_P1          = 10;
   public static final int QUEUEING_P1                  = 11;
   public static final int SWITCH_GROUP                 = 12;
   public static final int SWITCH_TIME                  = 13;
   public static final int SWITCH_ESTIMATE              = 14;
   public static final int MAX_EST_EXEC_TIME            = 15;
   public static final int UNDO_POOL                    = 16;
   public static final int SESSIONS_PER_USER            = 17;
   public static final int CPU_PER_STATEMENT            = 18;
   public static final int IDLE_TIME                    = 19;
   public static final int PRIVATE_SGA                  = 20;
   public static final int MAX_IDLE_TIME                = 21;
   public static final int MAX_IDLE_BLOCKER_TIME        = 22;
   public static final int SWITCH_TIME_IN_CALL          = 23;
   /**
    * CPU_DEFAULT is a starting value for the cpu fields, not a column index, even though it has
    * the same value as GROUP_SUBPLAN_COL.
    */
   public static final int CPU_DEFAULT                  = 0 ;

   /* Resource Plan Directive Attributes */
   public String  plan                    = "";      //  plan                             VARCHAR2(30),
   public String  group_or_subplan        = "";      //  group_or_subplan                 VARCHAR2(30),
   public String  comments                = "";      //  comments                         VARCHAR2(2000),
   /**
    * The cpu level fields start at CPU_DEFAULT and initializeLimits never resets them.
    */
   public int     cpu_p1                  = CPU_DEFAULT; //  cpu_p1                           number,
   public int     cpu_p2                  = CPU_DEFAULT; //  cpu_p2                           number,
   public int     cpu_p3                  = CPU_DEFAULT; //  cpu_p3                           number,
   public int     cpu_p4                  = CPU_DEFAULT; //  cpu_p4                           number,
   public int     cpu_p5                  = CPU_DEFAULT; //  cpu_p5                           number,
   public int     cpu_p6                  = CPU_DEFAULT; //  cpu_p6                           number,
   public int     cpu_p7                  = CPU_DEFAULT; //  cpu_p7                           number,
   public int     cpu_p8                  = CPU_DEFAULT; //  cpu_p8                           number,

   /**
    * Every constructor calls initializeLimits, which overwrites most of these -1 values with -1 or
    * 0; switch_time_in_call and the two fields below it keep -1 whatever the flag is.
    */
   public int     parallel_degree_limit_p1 = -1;        //  parallel_degree_limit_p1         number,
   public int     active_sess_pool_p1      = -1;        //  active_sess_pool_p1              number,
   public int     queueing_p1              = -1;        //  queueing_p1                      number,
   public String  switch_group             = "";        //  switch_group                     VARCHAR2(30),
   public int     switch_time              = -1;        //  switch_time                      number,
   /**
    * switch_estimate must stay non-null, because equals, clone and getColumnObject all call
    * methods on it.
    */
   public Boolean switch_estimate          = new Boolean(false);//  switch_estimate                  boolean,
   public int     max_est_exec_time        = -1;        //  max_est_exec_time                number,
   public int     undo_pool                = -1;        //  undo_pool                        number,
   public int     sessions_per_user        = -1;        //  sessions_per_user                number,
   public int     cpu_per_statement        = -1;        //  cpu_per_statement                number,
   public int     idle_time                = -1;        //  idle_time                        number,
   public int     private_sga              = -1;        //  private_sga                      number,
   public int     max_idle_time            = -1;        //  max_idle_time                    number,
   public int     max_idle_blocker_time    = -1;        //  max_idle_blocker_time            number,
   public int     switch_time_in_call      = -1;        //  switch_time_in_call              number

   /**
    * These three fields have no column index, so getColumnObject cannot return them.
    */
   public int     private_memory_target    = -1;        //  private_memory_target            number
   public int     undo_quota               = -1;        //  undo_quota                       number
   public String  group_directive          = "DEFAULT_DIRECTIVE";
   
   /**
    * Read and written only through getIsPlan and setIsPlan; no other method here consults it.
    */
   private boolean m_isPlan        = false;
   /**
    * When true, -1 stands for UNLIMITED in initializeLimits, getIntAsString and getStringAsInt;
    * when false, negative limits are treated as 0.
    */
   private boolean m_hasUnlimited  = false;

    /**
     * Constructor that initializes the limits to -1 if hasUnlimited is true,
     * otherwise to 0.
     */
    public RsrcplnDirectiveAttributes(boolean hasUnlimited)
    {
        // The flag has to be set before initializeLimits runs, because initializeLimits reads it
        // to choose between -1 and 0.
        setHasUnlimited(hasUnlimited);
        initializeLimits();
    }

    public RsrcplnDirectiveAttributes(String planName, boolean hasUnlimited)
    {
        plan = planName;
        setHasUnlimited(hasUnlimited);
        initializeLimits();
    }

    /**
     * forceOtherGroups uses this constructor to build the OTHER_GROUPS row for a plan.
     */
    public RsrcplnDirectiveAttributes(String planName, String grpSbpln,
                             boolean hasUnlimited)
    {
        plan               = planName;
        group_or_subplan   = grpSbpln;
        setHasUnlimited(hasUnlimited);
        initializeLimits();
    }

    private void setHasUnlimited(boolean hasUnlimited)
    {
        m_hasUnlimited = hasUnlimited;
    }

    /**
     * Public, so callers can reset the limits again after changing nothing but the flag. With
     * hasUnlimited true, all twelve limits become -1 and getIntAsString then shows them as
     * "UNLIMITED"; with false they become 0.
     */
    public void initializeLimits()
    {
        int initialLimit = (m_hasUnlimited) ? -1:0;
        parallel_degree_limit_p1    = initialLimit;
        active_sess_pool_p1         = initialLimit;
        queueing_p1                 = initialLimit;
        switch_time                 = initialLimit;
        max_est_exec_time           = initialLimit;
        undo_pool                   = initialLimit;
        sessions_per_user           = initialLimit;
        cpu_per_statement           = initialLimit;
        idle_time                   = initialLimit;
        private_sga                 = initialLimit;
        max_idle_time               = initialLimit;
        max_idle_blocker_time       = initialLimit;
    }

    /**
     * Implementation of ColumnComparison.getColumnObject()
     */
    public Object getColumnObject(int columnIndex)
    {
        // Int fields come back boxed in fresh Integer objects, and an unknown index leaves this
        // null.
        Object columnObject = null;
        switch (columnIndex)
        {
        case GROUP_SUBPLAN_COL:
            columnObject = group_or_subplan ;
            break ;
        case CPU_P1_COL:
            columnObject = new Integer(cpu_p1) ;
            break ;
        case CPU_P2_COL:
            columnObject = new Integer(cpu_p2) ;
            break ;
        case CPU_P3_COL:
            columnObject = new Integer(cpu_p3) ;
            break ;
        case CPU_P4_COL:
            columnObject = new Integer(cpu_p4) ;
            break ;
        case CPU_P5_COL:
            columnObject = new Integer(cpu_p5) ;
            break ;
        case CPU_P6_COL:
            columnObject = new Integer(cpu_p6) ;
            break ;
        case CPU_P7_COL:
            columnObject = new Integer(cpu_p7) ;
            break ;
        case CPU_P8_COL:
            columnObject = new Integer(cpu_p8) ;
            break ;
        case PARALLEL_DEGREE_LIMIT_P1:
            columnObject = new Integer(parallel_degree_limit_p1) ;
            break ;
        case ACTIVE_SESS_POOL_P1:
            columnObject = new Integer(active_sess_pool_p1) ;
            break ;
        case QUEUEING_P1 :
            columnObject = new Integer(queueing_p1) ;
            break ;
        case SWITCH_GROUP:
            // A null switch_group is replaced by "" in the field itself, so this read also changes
            // the object, and the value returned is never null.
            if (null == switch_group)
                switch_group = new String("");
            columnObject = new String(switch_group) ;
            break ;
        case SWITCH_TIME:
            columnObject = new Integer(switch_time) ;
            break ;
        case SWITCH_ESTIMATE:
            // Returns a separate Boolean with the same value, not the field's own instance.
            columnObject = new Boolean(switch_estimate.booleanValue()) ;
            break ;
        case MAX_EST_EXEC_TIME:
            columnObject = new Integer(max_est_exec_time) ;
            break ;
        case UNDO_POOL:
            columnObject = new Integer(undo_pool) ;
            break ;
        case SESSIONS_PER_USER:
            columnObject = new Integer(sessions_per_user) ;
            break ;
        case CPU_PER_STATEMENT:
            columnObject = new Integer(cpu_per_statement) ;
            break ;
        case IDLE_TIME:
            columnObject = new Integer(idle_time) ;
            break ;
        case PRIVATE_SGA :
            columnObject = new Integer(private_sga) ;
            break ;
        case MAX_IDLE_TIME:
            columnObject = new Integer(max_idle_time) ;
            break ;
        case MAX_IDLE_BLOCKER_TIME:
            columnObject = new Integer(max_idle_blocker_time) ;
            break ;
        case SWITCH_TIME_IN_CALL:
            columnObject = new Integer(switch_time_in_call) ;
            break ;
        default:
            break ;
        }

        return columnObject;
    }
  
    public Object clone()
    {
        // The copy gets its own Boolean instance for switch_estimate; every other field is as
        // super.clone leaves it.
        RsrcplnDirectiveAttributes obj = null;
        obj           = (RsrcplnDirectiveAttributes)super.clone();
        obj.switch_estimate = new Boolean(switch_estimate.booleanValue());
        return obj;
    }

    public boolean equals(Object obj)
    {
        // Checks null, identity and type first, then compares field by field and returns false at
        // the first field that differs.
        if (null == obj)
        {
            return false;
        } 
        if( this == obj )
        {
            return true;
        }
        if (!(obj instanceof RsrcplnDirectiveAttributes))
        {
            return false;
        }
        RsrcplnDirectiveAttributes that = (RsrcplnDirectiveAttributes) obj;
        // String fields go through stringRefEquals, so two null values count as equal instead of
        // throwing.
        if( !stringRefEquals(plan, that.plan) )               { return false; }
        if( !stringRefEquals(group_or_subplan, that.group_or_subplan) ) { return false; }
        if( !stringRefEquals(comments, that.comments) )           { return false; }
        if( cpu_p1                   != that.cpu_p1 )         { return false; }
        if( cpu_p2                   != that.cpu_p2 )         { return false; }
        if( cpu_p3                   != that.cpu_p3 )         { return false; }
        if( cpu_p4                   != that.cpu_p4 )         { return false; }
        if( cpu_p5                   != that.cpu_p5 )         { return false; }
        if( cpu_p6                   != that.cpu_p6 )         { return false; }
        if( cpu_p7                   != that.cpu_p7 )         { return false; }
        if( cpu_p8                   != that.cpu_p8 )         { return false; }
        if( parallel_degree_limit_p1 != that.parallel_degree_limit_p1 ) { return false; }
        if( active_sess_pool_p1      != that.active_sess_pool_p1 )      { return false; }
        if( queueing_p1              != that.queueing_p1 )    { return false; }
        if( !stringRefEquals(switch_group, that.switch_group) )           { return false; }
        if( switch_time              != that.switch_time )    { return false; }
        // Calls equals on this object's switch_estimate, so that field must be non-null here.
        if( !switch_estimate.equals(that.switch_estimate))       { return false; }
        if( max_est_exec_time        != that.max_est_exec_time ){return false;}
        if( max_est_exec_time        != that.max_est_exec_time ){return false;}
        if( undo_pool                != that.undo_pool )      { return false; }
        if( sessions_per_user        != that.sessions_per_user){return false;}
        if( cpu_per_statement        != that.cpu_per_statement){return false;}
        if( idle_time                != that.idle_time )      { return false; }
        if( private_sga              != that.private_sga )    { return false; }
        if( max_idle_time            != that.max_idle_time )  { return false; }
        if( max_idle_blocker_time    != that.max_idle_blocker_time ){return false;}
        if( switch_time_in_call      != that.switch_time_in_call ){return false;}
        return true;
    }

    /******************************************************************************
     * Helper function for checking equality on String attributes that are 
     * allowed to have null references.
     *
     * @param s1 (I) The attribute value of this object.
     * @param s2 (I) The corresponding attribute value of the object compared.
     *****************************************************************************/
    private boolean stringRefEquals(String s1, String s2)
    {
        // Gives true when both values are null, or when both are non-null and equal; "" compared
        // with null gives false.
        boolean result = false;
        if (null == s1 && null == s2)
            result = true;
        else 
            if (null != s1 && null != s2 && s1.equals(s2))
                result = true;
        return result;
    }

    public int getDirectiveIndex(Vector directives)
    {
       // Searches by this directive's own group_or_subplan.
       return getDirectiveIndex(directives, group_or_subplan);
    }

    public static int getDirectiveIndex(Vector directives, String nameGroupSubplan)
    {
        // Returns -1 when either the vector or the name is null, before any scan starts.
        if (null == directives || null == nameGroupSubplan) return -1;

        // Linear scan that stops at the first match, so with duplicate names the earliest index
        // wins. Every element must be a RsrcplnDirectiveAttributes or the cast throws
        // ClassCastException. Example: for ["A", "OTHER_GROUPS"], searching "OTHER_GROUPS" breaks
        // with idx 1.
        int idx = 0;
        Enumeration e = directives.elements();
        while (e.hasMoreElements())
        {
           RsrcplnDirectiveAttributes item = (RsrcplnDirectiveAttributes)e.nextElement();
           // The search name is known to be non-null here, so a directive whose group_or_subplan
           // is null simply does not match.
           if (nameGroupSubplan.equals(item.group_or_subplan)) break;
           ++idx;
        }

        // The loop only ends with idx equal to size when no element matched; for example, 2
        // elements and no match leave idx at 2, which becomes -1.
        if (directives.size() == idx)
        {
           idx = -1;
        }

        return idx;
    }

    public static Vector forceOtherGroups(Vector directives, String planName,
                                          boolean hasUnlimited)
    {
        // A non-null vector is changed in place and the same reference is returned; only a null
        // argument leads to a new Vector.
        Vector result = directives;
        if (null == result)
        {
            result = new Vector();
        }
        int index = getDirectiveIndex(result, "OTHER_GROUPS");
        if (-1 == index)
        {
            result.addElement(
                new RsrcplnDirectiveAttributes(planName, "OTHER_GROUPS", 
                                               hasUnlimited));
            // The vector is sorted only when OTHER_GROUPS had to be appended, so that the new row
            // takes its place by group name; if the row already exists, the order the caller
            // passed in is kept.
            sort(result);
        }
        return result;
    }

    public static Vector sort(Vector directives)
    {
        // Sorts the given vector in place by group_or_subplan and returns that same vector;
        // directives must not be null.
        StringComparator comparator = new StringComparator(GROUP_SUBPLAN_COL);
        Collections.sort(directives,comparator);
        return directives;
    }


    /**
     * Takes an int value and converts it to an object for display.
     * If hasUnlimited is true, it converts -1 to "UNLIMITED".
     * Other negative values are displayed as 0.
     * 
     * @param i     The value to display
     * 
     * @return an Integer object or a String object if textual representation is used
     */
    public Object getIntAsString(int i)
    {
        // Example: with hasUnlimited true, -1 gives "UNLIMITED" and -5 gives 0; with it false, -1
        // gives 0; 42 gives 42 either way.
        Object obj = new Integer(i);
        
        if (m_hasUnlimited && -1 == i)
            obj = new String("UNLIMITED");
        else if (0 > i)
        {
            obj = new Integer(0);
        }
        
        return obj;
    }

    /**
     * Takes a String value and converts it to an int.
     * If hasUnlimited is true, it converts the string value "UNLIMITED" to -1.
     * 
     * @param s     The value to convert
     * 
     * @return an int value corresponding to the IF type parameter 
     */
    public int getStringAsInt(String s)
    {
        // Null or empty input gives the floor value, which is -1 when unlimited is allowed and 0
        // otherwise. Numbers below the floor are raised to it, and non-numeric text makes parseInt
        // throw NumberFormatException. Example: "-3" gives 0 without the flag and -1 with it, and
        // "unlimited" in any case gives -1 only when the flag is set.
        int i = 0;
        int initialLimit = 0;
        if (m_hasUnlimited)
            initialLimit = -1;
        
        if (null != s && 0 != s.length())
        {
            if (m_hasUnlimited && 0 == s.compareToIgnoreCase("UNLIMITED"))
                i = -1;
            else
            {
                i = Integer.parseInt(s);
                if (initialLimit > i)
                    i = initialLimit;
            }
        }
        else
            i = initialLimit;

        return i;
    }

    /**
     * Takes an int value and converts it to an object for display.
     * Values outside the range 0 to 100 are converted to "NULL".
     * 
     * @param i     The value to display
     * 
     * @return an Integer object or a String object if textual representation is used
     */
    public Object getIntAsPctObject(int i)
    {
        // Example: 0 and 100 come back as Integer, while -1 or 101 come back as the string "NULL".
        Object obj = new Integer(i);
        
        if (i < 0 || 100 < i)
            obj = new String("NULL");
        
        return obj;
    }

    /**
     * Takes a percentage String value and converts it to an int.
     * An empty value or the string value "NULL" is converted to -1,
     * values below -1 are raised to -1.
     * 
     * @param pct   The value to convert
     * 
     * @return the int value of the percentage
     */
    public int getPctStringAsInt(String pct)
    {
        // The "NULL" check is case sensitive, so "null" goes on to parseInt and throws. There is
        // no upper clamp: "150" gives 150, which getIntAsPctObject later shows as "NULL".
        int i = 0;
        int initialValue = -1;
        
        if (null != pct && 0 != pct.length())
        {
            if (pct.equals("NULL"))
                i = -1;
            else
            {
                i = Integer.parseInt(pct);
                if (initialValue > i)
                    i = initialValue;
            }
        }
        else
            i = initialValue;

        return i;
    }

    public boolean getIsPlan()
    {
        return m_isPlan;
    }

    public void setIsPlan(boolean isPlan)
    {
        m_isPlan = isPlan;
    }

}
