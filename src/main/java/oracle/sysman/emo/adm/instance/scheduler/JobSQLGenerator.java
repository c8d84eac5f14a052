/*
 * Generates the PL/SQL blocks that create and alter a scheduler job through sys.dbms_scheduler.
 * getCreateSQL builds one create_job call from the Job's getters. Attributes and argument values
 * that create_job is not given here are appended as set_attribute and set_job_argument_value
 * calls, and when any are present the job is enabled only after them. getEditSQLs compares the
 * job's current attributes with its original ones and emits only the calls for fields that
 * changed, wrapped in a disable/enable pair. getCreateSQL also writes the computed calendar and
 * date expressions back into the current attributes, and getArgEditSQLs marks unchanged argument
 * entries, so this state is shared with later edit comparisons.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.SQLException;
import java.util.Vector;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/**
 * Defines SQL syntax for a job object
 */


public class JobSQLGenerator extends DBObjectSQLGenerator 
{

  /**
   * Returns a new generator on each call; the class keeps no fields of its own, so instances hold
   * no state between calls.
   */
  public static JobSQLGenerator getSQLGenerator() 
  {
    return new JobSQLGenerator();
  }


  /**
   * Prefixes "SYS." to a name that has no dot, for example "MYWIN" becomes "SYS.MYWIN", while
   * "HR.MYWIN" is returned unchanged. Null and empty input come back as given, so callers still
   * see the missing value.
   */
  public String addSYS( String nm )
  {
	  if ( ( nm == null ) || (nm.equals( "" )) )
		  return( nm );

	  int idx = nm.indexOf( "." );
	  if ( idx == -1 )
		  return( "SYS." + nm );

	  return( nm );
  }

  /**
   * Returns one BEGIN ... END; block whose first statement is a create_job call with named
   * parameters, each line ending in a comma, and whose last parameter is enabled, closing the call
   * with ");". The parameters chosen depend on program type, schedule type and the schedule bean.
   * The method also stores the repeat, start and end expressions it computes into the current
   * JobAttributes, which getEditSQLs later compares against the original attributes.
   */
  public String getCreateSQL(BaseAdminObject baseObjectArg) {

      StringBuffer strbuf = new StringBuffer();
      
      Job  job = (Job)baseObjectArg;
      JobAttributes  current  = (JobAttributes)job.getCurrentAttributes();

      // Schema and job name, each passed through BeanUtils.addQuotes and joined by a dot. Every
      // builder below forms the name the same way, so follow-up calls target the job being
      // created.
      String  jobName = BeanUtils.addQuotes( job.getSchemaName() ) + "." + BeanUtils.addQuotes( job.getName() );

     strbuf.append("BEGIN\n");

     //Make sure any required info is in this section and
     //any optional in their own methods that are called below
     strbuf.append("  sys.dbms_scheduler.create_job( \n");
		strbuf.append( "     job_name => '" + jobName + "'," + "\n" );

		//need to determine the type for the create that immediately follows
		String  program  = "";
		// Program type "1" names a stored program; any other value, including null, takes the
		// inline job_type and job_action pair instead. Values inside single quotes go through
		// addQuote so embedded quotes survive the literal.
		if ( "1".equals( job.getProgramType() ) )
		{
			program = job.getProgram();
			strbuf.append( "     program_name => '" + addQuote( program ) + "'," + "\n" );
		}
		else
		{
			String  action_type = job.getActionType();
			strbuf.append( "     job_type => '" + addQuote( action_type ) + "'," + "\n" );

			String  action = job.getAction();
			strbuf.append( "     job_action => '" + addQuote( action ) + "'," + "\n" );
		}

		//now check the Schedule
		String  uitype =  job.getUiScheduleType();
		// Schedule type "3" uses a named schedule and "4" a window; both go into schedule_name.
		// Every other type falls through to the repeat, start and end handling below.
		if ( "3".equals( uitype ) )
		{
			String  sname = job.getScheduleName();
			strbuf.append( "     schedule_name => '" + addQuote( sname ) + "'," + "\n" );
		}
		else if ( "4".equals( uitype ) ) //window
		{
			String  sname = job.getWindowName();
			// Window names without a schema are qualified with SYS. by addSYS before quoting.
			strbuf.append( "     schedule_name => '" + addQuote( addSYS(sname) ) + "'," + "\n" );
		}
		else 
    {
      if ( "1".equals( uitype )  )   //calendared
	    {
		    // A calendared job set to run once gets no repeat_interval at all.
		    if ( !("oneTimeOnly".equals(current.m_scheduleBean.getRepeatTypeSB()))  )
        {
          String  rexpr = "";
          try
          {
            // If getScheduleExpr throws SQLException, the exception is swallowed: repeat_interval
            // is omitted and m_repeatIntervalCal keeps its previous value.
            rexpr = current.m_scheduleBean.getScheduleExpr();

            if ( (rexpr != null)  && (!rexpr.equals("")) )
            {
              strbuf.append( "     repeat_interval => '" + addQuote( rexpr ) + "'," + "\n" );
            }

            // Stored even when empty, so getEditSQLs has the created calendar expression to
            // compare against.
            current.m_repeatIntervalCal = rexpr;
          }
          catch ( SQLException e )
          {
            // ignore
          }
        }
      }
		  else //i.e. standard
		  {
			  // Interval scheduling passes the job's repeat interval string through addQuote, and
			  // only when it is non-empty.
			  String  rinterval = job.getRepeatInterval();
			  if ( (rinterval != null)  && (!rinterval.equals("")) )
				  strbuf.append( "     repeat_interval => '" + addQuote( rinterval ) + "'," + "\n" );
		  }
			
    // Handle the start and end dates
      if ( "later".equals(current.m_scheduleBean.getScheduleTypeSB()) )
      {
        // For a "later" schedule the start timestamp is appended unquoted, because the bean
        // supplies an expression rather than a literal; an empty result omits start_date.
        String  startDate = current.m_scheduleBean.getStartTIMESTAMPTZStr( );
        if ( (startDate != null)  && (!startDate.equals("")) )
          strbuf.append( "     start_date => " + startDate + "," + "\n" );
          
        // Recorded, even when empty, for the start-date comparison in getEditSQLs.
        current.m_startDateExpr = startDate;
      }
      else
      {
        // Any schedule type other than "later" always gets start_date, taken from
        // getImmediateStartDate without an emptiness check.
        String  startDate = current.m_scheduleBean.getImmediateStartDate( );
          strbuf.append( "     start_date => " + startDate + "," + "\n" );
      }

      // An end date is written only when repeat-until is "custom"; other repeat-until types leave
      // end_date unset and m_endDateExpr untouched.
      if ( "custom".equals(current.m_scheduleBean.getRepeatUntilTypeSB()) )
      {
        String  endDate = current.m_scheduleBean.getEndTIMESTAMPTZStr( );
        if ( (endDate != null)  && (!endDate.equals("")) )
          strbuf.append( "     end_date => " + endDate + "," + "\n" );
          
        // Recorded for the end-date comparison in getEditSQLs.
        current.m_endDateExpr = endDate;
      }
      
      
		}//end else calendared or interval

		//now the optional info
		String  jobClass  = job.getJobClass();
		// Optional text values are emitted only when non-empty, so create_job keeps its own
		// defaults for them.
		if ( (jobClass != null)  && (!jobClass.equals("")) )
		{
		  strbuf.append( "     job_class => '" + addQuote( jobClass ) + "'," + "\n" );
		}

		String  jobComment  = job.getComment();
		if ( (jobComment != null)  && (!jobComment.equals("")) )
		{
		  strbuf.append( "     comments => '" + addQuote( jobComment ) + "'," + "\n" );
		}

    //Persistent is mandatory
		String  persistent = job.getPersistent();
		// auto_drop is appended unquoted and without a null check, so getPersistent is expected to
		// return a PL/SQL boolean literal such as TRUE or FALSE.
		strbuf.append( "     auto_drop => " + persistent + "," + "\n" );


		// The argument count goes only on the job_type/job_action form; a program-based job takes
		// its argument count from the program.
		if ( !("1".equals( job.getProgramType() ) ) ) //program
		{
		  // -1 stands for "no list", so a missing list and an empty list both skip
		  // number_of_arguments.
		  int  size = -1;
      GenDataObjectList  list = job.getProgArgList();
      if ( list != null )
        size = list.getMax();
        
      if ( size > 0 )
        strbuf.append( "     number_of_arguments => " + size + "," + "\n" );
		}//end ^program


    //Check the args & attributes.  If they exist then the enabled must be
    //FALSE and handled later
		StringBuffer  addbuf = getAddCreateSQLs( baseObjectArg );
		// Attribute calls come first, then argument-value calls, so addbuf holds everything that
		// has to run between create_job and enable.
		addbuf.append( getArgCreateSQLs( baseObjectArg ) );     
      
    // When follow-up calls exist, the job is created disabled so attributes and argument values
    // are in place before it can run. For example, with max_runs set and enabled "TRUE" the block
    // is create_job(..., enabled => FALSE), then set_attribute for max_runs, then enable.
    if ( addbuf.length() > 0 )
    {
		  String  enabled   = job.getEnabled();

    	// This line also closes the create_job call, so it has to stay the last parameter
    	// appended.
    	strbuf.append( "     enabled => FALSE);\n" );

      strbuf.append( addbuf );

		  String  subs[] = new String[1];
		  subs[0] = jobName;

		  // Only the exact string "TRUE" enables the job; any other value, null included, leaves
		  // it disabled.
		  if ( "TRUE".equals( enabled ) )
		  {     
			  strbuf.append( doSubs("  sys.dbms_scheduler.enable( '%s' ); \n",  subs) );
		  }
    }//end addbuff length
    else
    {
      String  enabled   = job.getEnabled();

      // With no follow-up calls the requested state is passed straight to create_job, and anything
      // other than "TRUE" becomes FALSE.
      if ( "TRUE".equals( enabled ) )
  		  strbuf.append( "     enabled => TRUE);\n" );
      else
	      strbuf.append( "     enabled => FALSE);\n" );
    }

    strbuf.append( "END;\n" );

		return strbuf.toString();
    
  }//end getCreateSQL


	/**
	 * Builds set_attribute calls for attributes create_job is not given above. Priority, logging
	 * level, instance stickiness and restartable are skipped when they equal the job's defaults.
	 * The caller treats an empty result as "nothing to add".
	 */
	public StringBuffer getAddCreateSQLs( BaseAdminObject  baseObjectArg )
	{
      StringBuffer    strbuf  = new StringBuffer();
      
      Job  obj1  = (Job)baseObjectArg;
      JobDefault  jobDefault = obj1.getJobDefault();

      String  newval = "";
      
      String  attrVal = obj1.getScheduleLimit();
      if ( (attrVal != null)  && (!attrVal.equals("")) )
      {
        // The limit is taken as a number of minutes; for example "30" becomes numtodsinterval(30,
        // 'minute'), which is passed as an unquoted expression.
        newval = "numtodsinterval(" + attrVal + ", 'minute')";      
        strbuf.append( getAttrSQL( baseObjectArg, "schedule_limit",  newval ) );
      }

      //ignore if same as defaults
      attrVal = obj1.getPriority();
      if ( (attrVal != null)  && (!attrVal.equals("")) )
      {
		    // With no defaults object the value is always written. With one, it is written when
		    // the default field is null or differs, so a priority equal to the default produces no
		    // call.
		    if ( (jobDefault != null) )
		    {
			    if ( (jobDefault.m_priority == null) || (!jobDefault.m_priority.equals(attrVal)) )
            strbuf.append( getAttrSQL( baseObjectArg, "job_priority",  attrVal ) );
		    }
        else
        {
          strbuf.append( getAttrSQL( baseObjectArg, "job_priority",  attrVal ) );
        }
      }
      
      attrVal = obj1.getMaxRuns();
      if ( (attrVal != null)  && (!attrVal.equals("")) )
        strbuf.append( getAttrSQL( baseObjectArg, "max_runs",  attrVal ) );

      attrVal = obj1.getMaxFailues();
      if ( (attrVal != null)  && (!attrVal.equals("")) )
        strbuf.append( getAttrSQL( baseObjectArg, "max_failures",  attrVal ) );
        
      //ignore if same as defaults
      attrVal = obj1.getLoggingLevel();
      if ( (attrVal != null)  && (!attrVal.equals("")) )
      {
		    if ( (jobDefault != null) )
		    {
			    if ( (jobDefault.m_loggingLevel == null) || (!jobDefault.m_loggingLevel.equals(attrVal)) )
            strbuf.append( getAttrSQL( baseObjectArg, "logging_level",  attrVal ) );
		    }
        else
        {
          strbuf.append( getAttrSQL( baseObjectArg, "logging_level",  attrVal ) );
        }
      }        
      
      
      attrVal = obj1.getJobWeight();
      if ( (attrVal != null)  && (!attrVal.equals("")) )
        strbuf.append( getAttrSQL( baseObjectArg, "job_weight",  attrVal ) );

      //ignore if same as defaults
      attrVal = obj1.getInstStick();
      if ( (attrVal != null)  && (!attrVal.equals("")) )
      {
		    if ( (jobDefault != null) )
		    {
			    if ( (jobDefault.m_instStick == null) || (!jobDefault.m_instStick.equals(attrVal)) )
            strbuf.append( getAttrSQL( baseObjectArg, "instance_stickiness",  attrVal ) );
		    }
        else
        {
          strbuf.append( getAttrSQL( baseObjectArg, "instance_stickiness",  attrVal ) );
        }
      }        

      //Window only
      if ( "4".equals(obj1.getUiScheduleType()) )
      {
        // stop_on_window_close is written only for window schedules, and not when isStopExe is
        // true; the boolean is turned into the literal TRUE or FALSE.
        if ( !obj1.isStopExe() )  //NOT Stop Running
        {
          boolean  stop = obj1.getStopWinExit();
          attrVal =  stop ? "TRUE" : "FALSE";
            
          if ( (attrVal != null)  && (!attrVal.equals("")) )
            strbuf.append( getAttrSQL( baseObjectArg, "stop_on_window_close",  attrVal ) );
        }
      }

      //ignore if same as defaults
      attrVal = obj1.getRestartable();
      if ( (attrVal != null)  && (!attrVal.equals("")) )
      {
		    if ( (jobDefault != null) )
		    {
			    if ( (jobDefault.m_restartable == null) || (!jobDefault.m_restartable.equals(attrVal)) )
            strbuf.append( getAttrSQL( baseObjectArg, "restartable",  attrVal ) );
		    }
        else
        {
          strbuf.append( getAttrSQL( baseObjectArg, "restartable",  attrVal ) );
        }
      }        

		return( strbuf );
	}//end getAddCreateSQLs


	/**
	 * Produces one set_attribute call. The value is inserted without quotes, so callers wrap
	 * string values themselves (for example "'" + addQuote(val) + "'") and pass numbers and
	 * expressions as they are.
	 */
	public String getAttrSQL( BaseAdminObject  baseObjectArg,  String  attrName, String  attrVal )
	{
		Job  obj1  = (Job)baseObjectArg;

		String  subs[] = new String[3];

		subs[0] = BeanUtils.addQuotes( obj1.getSchemaName() ) + "." + BeanUtils.addQuotes( obj1.getName() );
		subs[1] = attrName;
		subs[2] = attrVal;

		return( doSubs("  sys.dbms_scheduler.set_attribute( name => '%s', attribute => '%s', value => %s); \n",  subs) );
	}//end getAttrSQL


	/**
	 * Produces a set_attribute_null call that clears the named attribute on this job.
	 */
	public String getAttrNullSQL( BaseAdminObject  baseObjectArg,  String  attrName )
	{
		Job  obj1  = (Job)baseObjectArg;

		String  subs[] = new String[2];

		subs[0] = BeanUtils.addQuotes( obj1.getSchemaName() ) + "." + BeanUtils.addQuotes( obj1.getName() );
		subs[1] = attrName;

		return( doSubs("  sys.dbms_scheduler.set_attribute_null( name => '%s', attribute => '%s'); \n",  subs) );
	}//end getAttrNullSQL


	/**
	 * Turns one argument row from a DictionaryData ("name", "order", "argVal", "use_default") into
	 * a set_job_argument_value call, or returns "" when there is nothing to set.
	 */
	public String getArgValSQL( BaseAdminObject  baseObjectArg,  DictionaryData  data  )
	{
		Job  obj1  = (Job)baseObjectArg;

		String  subs[] = new String[3];

		subs[0] = BeanUtils.addQuotes( obj1.getSchemaName() ) + "." + BeanUtils.addQuotes( obj1.getName() );

		boolean  ispos = true;


		String  name      = (String)data.selectValue(null,  "name");
    String  pos     = (String)data.selectValue(null,  "order");
		String  val     = (String)data.selectValue(null,  "argVal");


		// For program-based jobs a row marked use_default "TRUE" is skipped, and a non-empty name
		// is preferred over the position. For example, name "P1" with order "2" gives
		// argument_name => 'P1'.
		if ( "1".equals( obj1.getProgramType() ) ) //program
    {
			String  useDefault  = (String)data.selectValue(null,  "use_default");
			if ( "TRUE".equals(useDefault) )
				return( "" );
			
			if ( (name != null)  && (!name.equals("")) )
      {
          ispos = false;
          subs[1] = addQuote( name );
      }
      else
        subs[1] = pos;
	  }
		else //must be position
    {
      // Inline job types address arguments by position only.
      subs[1] = pos;
    }
			
			
			
    //now that determined which indicator present we need to be sure that is not null value
    if ( ispos )
    {
			// An empty position or name means the row cannot be addressed, so no call is emitted.
			if ( (pos == null) || (pos.equals("")) )
        return( "" );
    }
    else
    {
			if ( (name == null) || (name.equals("")) )
        return( "" );
    }
		
			
			
		// A null value is skipped, but an empty string still produces a call that sets the
		// argument to ''.
		if ( val == null )
			return( "" );

		subs[2] = addQuote( val );

    // Positions go in unquoted as a number; names and values are quoted and have their quotes
    // doubled by addQuote.
    if ( ispos )
    {
		  return( doSubs("  sys.dbms_scheduler.set_job_argument_value( job_name => '%s', argument_position => %s, argument_value => '%s'); \n",  subs) );
    }
    
    //else by name
		return( doSubs("  sys.dbms_scheduler.set_job_argument_value( job_name => '%s', argument_name => '%s', argument_value => '%s'); \n",  subs) );
	}//end getArgValSQL


	/**
	 * Concatenates the argument-value calls for every row of the job's argument list, in list
	 * order. getArgValSQL filters out rows that need no call.
	 */
	public StringBuffer getArgCreateSQLs( BaseAdminObject  baseObjectArg )
	{
      StringBuffer    strbuf  = new StringBuffer();
      
      Job  obj1  = (Job)baseObjectArg;

      GenDataObjectList  list = obj1.getProgArgList();
      int  size = list.getMax();

      for ( int  l = 0; l < size; l++ )
      {
        DictionaryData  targetData = (DictionaryData)list.getActualItem( l );
		    strbuf.append( getArgValSQL( baseObjectArg, targetData )  );
      }//end for l

		return( strbuf );
	}//end getArgCreateSQLs


  /**
   * Returns a Vector holding one BEGIN ... END; block of changes, or null when current and
   * original attributes match. Nearly every field follows one rule: a non-empty current value that
   * differs from the original is set; an empty current value with a non-empty original is cleared
   * with set_attribute_null; otherwise nothing is emitted. For example, original max_runs "5" and
   * current "" gives set_attribute_null for max_runs.
   */
  public Vector getEditSQLs(BaseAdminObject  baseObjectArg)
  {
      Vector  stmts = new Vector();
    
      StringBuffer    strbuf  = new StringBuffer();
      StringBuffer    nbuf  = new StringBuffer();
      
      String  val = "";
      
      Job  obj1          = (Job)baseObjectArg;
      JobAttributes  current  = (JobAttributes)obj1.getCurrentAttributes();
      JobAttributes  original = (JobAttributes)obj1.getOriginalAttributes();

      
	    //now to determine if different and then perform the modify

	    if ( original.m_programType == null )
		    original.m_programType = "";
		
	    // Null program types are turned into "" on both attribute sets so the equals comparisons
	    // below can run. This changes the stored attributes themselves.
	    if ( current.m_programType == null )
		    current.m_programType = "";

	    // Switching to a program clears the inline job_type, job_action and argument count before
	    // program_name is set, so the two forms never remain set together.
	    if ( "1".equals(current.m_programType) )  //prog
	    {
		    if ( !original.m_programType.equals( current.m_programType ) )
        {
			    strbuf.append( getAttrNullSQL( baseObjectArg, "job_type" ) );
			    strbuf.append( getAttrNullSQL( baseObjectArg, "job_action" ) );
			    strbuf.append( getAttrNullSQL( baseObjectArg, "number_of_arguments" ) );
        }
		      

		    //now the specific
        val = current.m_program;
		    // The program name is set only when it differs from the original, and cleared when it
		    // is now empty but was set before.
		    if ( (val != null)  && (!val.equals("")) )
		    {
			    if ( !current.m_program.equals( original.m_program ) )
				    strbuf.append( getAttrSQL( baseObjectArg, "program_name",  "'" + addQuote( val ) + "'" ) );
		    }
		    else if ( (original.m_program != null)  && (!original.m_program.equals("")) )
			    strbuf.append( getAttrNullSQL( baseObjectArg, "program_name" ) );
	    }//end prog type change
	    else //action
	    {
		    //Whenever a chg in prog types, need to stipulate that if originally had a program
		    //that now nukem
		    if ( !original.m_programType.equals( current.m_programType ) )
        {
			    // Switching away from a program clears program_name before the inline type and
			    // action are written.
			    strbuf.append( getAttrNullSQL( baseObjectArg, "program_name" ) );
        }          

		    //now the specific
        val = current.m_actionType;
		    if ( (val != null)  && (!val.equals("")) )
		    {
			    if ( !current.m_actionType.equals( original.m_actionType ) )
				    strbuf.append( getAttrSQL( baseObjectArg, "job_type",  "'" + addQuote( val ) + "'" ) );
		    }
		    else if ( (original.m_actionType != null)  && (!original.m_actionType.equals("")) )
			    strbuf.append( getAttrNullSQL( baseObjectArg, "job_type" ) );

		    val = current.m_action;
		    if ( (val != null)  && (!val.equals("")) )
		    {
			    if ( !current.m_action.equals( original.m_action ) )
				    strbuf.append( getAttrSQL( baseObjectArg, "job_action",  "'" + addQuote( val ) + "'" ) );
		    }
		    else if ( (original.m_action != null)  && (!original.m_action.equals("")) )
			    strbuf.append( getAttrNullSQL( baseObjectArg, "job_action" ) );
	    }//end action type change



	    //there are some scheduling attributes which need to be cleared
	    //when switch from calendared or interval to schedule or window or vice versa
	    if (  !original.m_uiScheduleType.equals( current.m_uiScheduleType ) )
	    {
		    // Moving from calendar/interval ("1"/"2") to schedule/window ("3"/"4") clears
		    // start_date, repeat_interval and end_date. The reverse move clears schedule_name.
		    // Moves within a group clear nothing here.
		    if ( ( "3".equals(current.m_uiScheduleType)  ||  "4".equals(current.m_uiScheduleType)  )  &&  ( "1".equals(original.m_uiScheduleType)  ||  "2".equals(original.m_uiScheduleType) ) )  //sched/window vs calendar/interval
		    {
			    strbuf.append( getAttrNullSQL( baseObjectArg, "start_date" ) ); //either cal or standard sched
			    strbuf.append( getAttrNullSQL( baseObjectArg, "repeat_interval" ) );//either cal or standard sched
			    strbuf.append( getAttrNullSQL( baseObjectArg, "end_date" ) );
		    }
		    else if ( ( ( "3".equals(original.m_uiScheduleType)  ||  "4".equals(original.m_uiScheduleType)  ) ) 
          &&  ( "1".equals(current.m_uiScheduleType)  ||  "2".equals(current.m_uiScheduleType)  ) )  //sched/window vs calendar/interval
		    {
			    strbuf.append( getAttrNullSQL( baseObjectArg, "schedule_name" ) );
		    }
	    }

      // Both calendared and interval jobs get repeat, start and end handling; they differ only in
      // where repeat_interval comes from.
      if ( "2".equals(current.m_uiScheduleType) || "1".equals(current.m_uiScheduleType) ) //interval or calendared
      {
		    if ( "2".equals(current.m_uiScheduleType) ) //interval
		    {
			    val = current.m_repeatInterval;
			    if ( (val != null)  && (!val.equals("")) )
			    {
				    if ( !current.m_repeatInterval.equals( original.m_repeatInterval ) )
					    strbuf.append( getAttrSQL( baseObjectArg, "repeat_interval", "'" + addQuote( val ) + "'" ) );
			    }
			    else if ( (original.m_repeatInterval != null)  && (!original.m_repeatInterval.equals("")) )
				    strbuf.append( getAttrNullSQL( baseObjectArg, "repeat_interval" ) );
		    }
		    else //must be cal
		    {
			    String  cRepeatType = current.m_scheduleBean.getRepeatTypeSB();
          String  oRepeatType = original.m_scheduleBean.getRepeatTypeSB();

          // Switching a calendared job to run once clears repeat_interval, but only when the
          // repeat type actually changed.
          if ( "oneTimeOnly".equals(cRepeatType) )
			    {
				    if ( !cRepeatType.equals(oRepeatType) )
          	  strbuf.append( getAttrNullSQL( baseObjectArg, "repeat_interval" ) );
			    }
			    else
			    {
            try
            {
              // The calendar expression is recomputed from the bean on every edit; on SQLException
              // it keeps its previous value.
              current.m_repeatIntervalCal =  current.m_scheduleBean.getScheduleExpr();
            }
            catch ( SQLException e )
            {
              //ignore
            }
            
				    if ( (current.m_repeatIntervalCal != null)  && (!current.m_repeatIntervalCal.equals("")) )
				    {
					    if ( !current.m_repeatIntervalCal.equals( original.m_repeatIntervalCal ) )
						    strbuf.append( getAttrSQL( baseObjectArg, "repeat_interval", "'" + addQuote( current.m_repeatIntervalCal ) + "'" ) );
				    }
				    else if ( (original.m_repeatIntervalCal != null)  && (!original.m_repeatIntervalCal.equals("")) )
					    strbuf.append( getAttrNullSQL( baseObjectArg, "repeat_interval" ) );
			    }
         }

          

        String  cScheduleType = current.m_scheduleBean.getScheduleTypeSB();
        String  oScheduleType = original.m_scheduleBean.getScheduleTypeSB();

        // The start expression is recomputed from the bean here, while the original value is
        // whatever was stored when the job was created or loaded.
        current.m_startDateExpr = current.m_scheduleBean.getStartTIMESTAMPTZStr( );
        
        // A "now" start is written only when the schedule type changed to "now", using the
        // immediate start expression unquoted.
        if ( "now".equals(cScheduleType) )
        {
          if ( !cScheduleType.equals(oScheduleType) )
          {
            String  startDate = current.m_scheduleBean.getImmediateStartDate( );
          	strbuf.append( getAttrSQL( baseObjectArg, "start_date", startDate ) );
          }
        }
		    else  if ( (current.m_startDateExpr != null)  && (!current.m_startDateExpr.equals("")) )
		    {
			    if ( !current.m_startDateExpr.equals( original.m_startDateExpr ) ) 
            strbuf.append( getAttrSQL( baseObjectArg, "start_date", current.m_startDateExpr  ) );
		    }
		    else if ( (original.m_startDateExpr != null)  && (!original.m_startDateExpr.equals("")) )
      {
			    strbuf.append( getAttrNullSQL( baseObjectArg, "start_date" ) );
      }
          

        // The end date is handled the same way as the start date, with "indefinite" playing the
        // role of "now".
        String  cRepeatUntilType = current.m_scheduleBean.getRepeatUntilTypeSB();
        String  oRepeatUntilType = original.m_scheduleBean.getRepeatUntilTypeSB();

        current.m_endDateExpr = current.m_scheduleBean.getEndTIMESTAMPTZStr( );

        // Switching to "indefinite" clears end_date only on the change itself; staying indefinite
        // emits nothing.
        if ( "indefinite".equals(cRepeatUntilType) )
        {
          if ( !cRepeatUntilType.equals(oRepeatUntilType) ) 
            strbuf.append( getAttrNullSQL( baseObjectArg, "end_date" )  );
        }
        else if ( (current.m_endDateExpr != null)  && (!current.m_endDateExpr.equals("")) )
        {
          if ( !current.m_endDateExpr.equals( original.m_endDateExpr ) ) 
            strbuf.append( getAttrSQL( baseObjectArg, "end_date", current.m_endDateExpr  ) );
        }
        else if ( (original.m_endDateExpr != null)  && (!original.m_endDateExpr.equals("")) )
		    {
          strbuf.append( getAttrNullSQL( baseObjectArg, "end_date" ) );
		    }
          
      }//end interval or calendared
      else if ( "3".equals(current.m_uiScheduleType) ) //schedule
      {
        // Named schedules are written to schedule_name as a quoted string.
        val = current.m_scheduleName;
        if ( (val != null)  && (!val.equals("")) )
        {
          if ( !current.m_scheduleName.equals( original.m_scheduleName ) )
            strbuf.append( getAttrSQL( baseObjectArg, "schedule_name", "'" + addQuote( val ) + "'" ) );
        }
        else if ( (original.m_scheduleName != null)  && (!original.m_scheduleName.equals("")) )
          strbuf.append( getAttrNullSQL( baseObjectArg, "schedule_name" ) );
      }
      else if ( "4".equals(current.m_uiScheduleType) ) //window
      {
        // A window also goes into schedule_name, qualified with SYS. by addSYS when it has no
        // schema.
        val = current.m_windowName;
        if ( (val != null)  && (!val.equals("")) )
        {
          if ( !current.m_windowName.equals( original.m_windowName ) )
            strbuf.append( getAttrSQL( baseObjectArg, "schedule_name", "'" + addQuote( addSYS( val ) ) + "'" ) );
        }
        else if ( (original.m_windowName != null)  && (!original.m_windowName.equals("")) )
          strbuf.append( getAttrNullSQL( baseObjectArg, "schedule_name" ) );
      }
              

      // Same minute conversion as in getAddCreateSQLs; for example "15" is written as
      // numtodsinterval(15, 'minute').
      val = current.m_scheduleLimit;
      if ( (val != null)  && (!val.equals("")) )
      {
    	  if ( !current.m_scheduleLimit.equals( original.m_scheduleLimit ) )
    	    strbuf.append( getAttrSQL( baseObjectArg, "schedule_limit", "numtodsinterval(" + val + ", 'minute')" ) );
      }
      else if ( (original.m_scheduleLimit != null)  && (!original.m_scheduleLimit.equals("")) )
    	strbuf.append( getAttrNullSQL( baseObjectArg, "schedule_limit" ) );




      //Optional attributes to be handled

      val = current.m_jobClass;
      // Text attributes such as job_class and comments are quoted here, while numeric and level
      // values below are passed unquoted to getAttrSQL.
      if ( (val != null)  && (!val.equals("")) )
      {
    	  if ( !current.m_jobClass.equals( original.m_jobClass ) )
    	    strbuf.append( getAttrSQL( baseObjectArg, "job_class", "'" + addQuote( val ) + "'") );
      }
      else if ( (original.m_jobClass != null)  && (!original.m_jobClass.equals("")) )
    	strbuf.append( getAttrNullSQL( baseObjectArg, "job_class" ) );

      val = current.m_jobComment;
      if ( (val != null)  && (!val.equals("")) )
      {
    	  if ( !current.m_jobComment.equals( original.m_jobComment ) )
    	    strbuf.append( getAttrSQL( baseObjectArg, "comments", "'" + addQuote( val ) + "'") );
      }
      else if ( (original.m_jobComment != null)  && (!original.m_jobComment.equals("")) )
    	strbuf.append( getAttrNullSQL( baseObjectArg, "comments" ) );

      val = current.m_priority;
      if ( (val != null)  && (!val.equals("")) )
      {
    	  if ( !current.m_priority.equals( original.m_priority ) )
    	    strbuf.append( getAttrSQL( baseObjectArg, "job_priority", val ) );
      }
      else if ( (original.m_priority != null)  && (!original.m_priority.equals("")) )
    	strbuf.append( getAttrNullSQL( baseObjectArg, "job_priority" ) );

      val = current.m_maxRuns;
      if ( (val != null)  && (!val.equals("")) )
      {
    	  if ( !current.m_maxRuns.equals( original.m_maxRuns ) )
    	    strbuf.append( getAttrSQL( baseObjectArg, "max_runs", val ) );
      }
      else if ( (original.m_maxRuns != null)  && (!original.m_maxRuns.equals("")) )
    	strbuf.append( getAttrNullSQL( baseObjectArg, "max_runs" ) );


      val = current.m_maxFailues;
      if ( (val != null)  && (!val.equals("")) )
      {
    	  if ( !current.m_maxFailues.equals( original.m_maxFailues ) )
    	    strbuf.append( getAttrSQL( baseObjectArg, "max_failures", val ) );
      }
      else if ( (original.m_maxFailues != null)  && (!original.m_maxFailues.equals("")) )
    	strbuf.append( getAttrNullSQL( baseObjectArg, "max_failures" ) );


	    val = current.m_loggingLevel;
      if ( (val != null)  && (!val.equals("")) )
      {
    	  if ( !current.m_loggingLevel.equals( original.m_loggingLevel ) )
    	    strbuf.append( getAttrSQL( baseObjectArg, "logging_level", val ) );
      }
      else if ( (original.m_loggingLevel != null)  && (!original.m_loggingLevel.equals("")) )
    	strbuf.append( getAttrNullSQL( baseObjectArg, "logging_level" ) );

      val = current.m_jobWeight;
	    if ( (val != null)  && (!val.equals("")) )
      {
    	  if ( !current.m_jobWeight.equals( original.m_jobWeight ) )
    	    strbuf.append( getAttrSQL( baseObjectArg, "job_weight", val ) );
      }
      else if ( (original.m_jobWeight != null)  && (!original.m_jobWeight.equals("")) )
    	strbuf.append( getAttrNullSQL( baseObjectArg, "job_weight" ) );


	    val = current.m_instStick;
	    if ( (val != null)  && (!val.equals("")) )
      {
    	  if ( !current.m_instStick.equals( original.m_instStick ) )
    	    strbuf.append( getAttrSQL( baseObjectArg, "instance_stickiness", val ) );
      }
      else if ( (original.m_instStick != null)  && (!original.m_instStick.equals("")) )
    	strbuf.append( getAttrNullSQL( baseObjectArg, "instance_stickiness" ) );

      // stop_on_window_close is compared as a boolean and written only for window schedules, and
      // only when isStopExe is false; it is never cleared.
      if ( ( "4".equals(current.m_uiScheduleType)  )
        &&  (current.m_stopWinExit != original.m_stopWinExit  )  
        &&  (!obj1.isStopExe()) )
      {
    	  val =  current.m_stopWinExit ? "TRUE" : "FALSE";
    	  strbuf.append( getAttrSQL( baseObjectArg, "stop_on_window_close", val ) );
      }
       

      // auto_drop follows the same set-or-clear rule as the other attributes, with its value
      // passed unquoted.
      val = current.m_persistent;
      if ( (val != null)  && (!val.equals("")) )
      {
    	  if ( !current.m_persistent.equals( original.m_persistent ) )
    	    strbuf.append( getAttrSQL( baseObjectArg, "auto_drop", val ) );
      }
      else if ( (original.m_persistent != null)  && (!original.m_persistent.equals("")) )
    	strbuf.append( getAttrNullSQL( baseObjectArg, "auto_drop" ) );

      val = current.m_restartable;
      if ( (val != null)  && (!val.equals("")) )
      {
    	  if ( !current.m_restartable.equals( original.m_restartable ) )
    	    strbuf.append( getAttrSQL( baseObjectArg, "restartable", val ) );
      }
      else if ( (original.m_restartable != null)  && (!original.m_restartable.equals("")) )
    	strbuf.append( getAttrNullSQL( baseObjectArg, "restartable" ) );

	
		//reset arguments no longer present and set new or changed ones
		strbuf.append( getArgEditSQLs( baseObjectArg ) );


    // Changes are wrapped so an originally enabled job is disabled first, then re-enabled only if
    // the current state is "TRUE". Example: enabled before and disabled now gives disable, the
    // changes, and no enable.
    if ( strbuf.length() > 0 )
    {
		  
      String  subs[]  = new String[1];
      subs[0] = BeanUtils.addQuotes( obj1.getSchemaName() ) + "." + BeanUtils.addQuotes( obj1.getName() );

		  // Only the exact string "TRUE" counts as enabled, both here and for the current state
		  // below.
		  if ( "TRUE".equals( original.m_enabled ) )
	        nbuf.append( doSubs("  sys.dbms_scheduler.disable( '%s' ); \n",  subs) );

      nbuf.append( strbuf );
 
		  if ( "TRUE".equals( current.m_enabled ) )
	        nbuf.append( doSubs("  sys.dbms_scheduler.enable( '%s' ); \n",  subs) );
    }
	  else if ( current.m_enabled != null )
	  {
		  // With no attribute changes, only a change of enabled state emits a call; a null current
		  // state emits nothing.
		  if ( !current.m_enabled.equals( original.m_enabled ) )
		  {
			  String  subs[]  = new String[1];
			
			  subs[0] = BeanUtils.addQuotes( obj1.getSchemaName() ) + "." + BeanUtils.addQuotes( obj1.getName() );
			
			  if ( "TRUE".equals( current.m_enabled ) )
				  nbuf.append( doSubs("  sys.dbms_scheduler.enable( '%s' ); \n",  subs) );
			  else
				  nbuf.append( doSubs("  sys.dbms_scheduler.disable( '%s' ); \n",  subs) );
		  }
    }

    // BEGIN and END; are added around the statements so the block goes into the Vector as one
    // anonymous PL/SQL element.
    if ( nbuf.length() > 0 )
    {
      nbuf.insert( 0, "BEGIN\n" );
      nbuf.append( "END;\n" );
      
      stmts.addElement( nbuf.toString() );
    }
    else
    {
        // null rather than an empty Vector is the "no changes" result.
        stmts = null;
    }

    return stmts;
      
  }//end getEditSQLs
  
  

	/**
	 * Builds a reset_job_argument_value call. Positions are inserted as an unquoted number and
	 * names are quote-doubled inside a string literal.
	 */
	public String getResetArgSQL( BaseAdminObject  baseObjectArg,  String  val,  boolean  isPos  )
	{
		Job  obj1  = (Job)baseObjectArg;

		String  subs[] = new String[2];

		subs[0] = BeanUtils.addQuotes( obj1.getSchemaName() ) + "." + BeanUtils.addQuotes( obj1.getName() );
		subs[1] = isPos ? val : addQuote( val );

    if ( isPos )
    {
		  return( doSubs("  sys.dbms_scheduler.reset_job_argument_value( job_name => '%s', argument_position => %s); \n",  subs) );
    }
    
    //else by name
		return( doSubs("  sys.dbms_scheduler.reset_job_argument_value( job_name => '%s', argument_name => '%s'); \n",  subs) );
	}//end getResetArgSQL


	/**
	 * Compares original and current argument rows. Original rows that vanished or changed are
	 * reset, unchanged current rows are marked with "state" = "s", and set_job_argument_value is
	 * emitted for every unmarked current row. The marker is written into the current row objects
	 * themselves, so running this twice on the same rows skips rows marked by the first run.
	 */
	public StringBuffer getArgEditSQLs( BaseAdminObject  baseObjectArg )
	{
		StringBuffer    strbuf  = new StringBuffer();
    
		Job  obj1  = (Job)baseObjectArg;

		JobAttributes  current  = (JobAttributes)obj1.getCurrentAttributes();
		JobAttributes  original = (JobAttributes)obj1.getOriginalAttributes();

		
      GenDataObjectList  origlist = original.m_progArgList;
      GenDataObjectList  curlist  = current.m_progArgList;

    	int  osize = origlist.getMax();
    	int  csize = curlist.getMax();

			// Program-ness here comes from getCmdType, while the argument-count decision below
			// uses m_programType.
			boolean  isprog = "1".equals( obj1.getCmdType() );

			boolean  needReset = false;
	  
			// Each original row is matched against the first current row with the same non-empty
			// position, or else the same non-empty name.
			for ( int  l = 0; l < osize; l++ )
			{
				DictionaryData  origData = (DictionaryData)origlist.getActualItem( l );
			    String  oname        = (String)origData.selectValue(null,  "name");
			    String  opos       = (String)origData.selectValue(null,  "order");
					String  oval     = (String)origData.selectValue(null,  "argVal");
			    String  ousedef    = (String)origData.selectValue(null,  "use_default");

				boolean  found = false;
				boolean  same  = false;

				for ( int  j = 0; j < csize; j++ )
				{
					DictionaryData  curData = (DictionaryData)curlist.getActualItem( j );

			        String  cname        = (String)curData.selectValue(null,  "name");
			        String  cpos       = (String)curData.selectValue(null,  "order");
							String  cval     = (String)curData.selectValue(null,  "argVal");
			        String  cusedef    = (String)curData.selectValue(null,  "use_default");

						//look for pos first ( program type arg names assoc with positional )
					if ( ( (opos != null)  && (!opos.equals("")) ) 
						    && opos.equals( cpos  ) )
					{
						found = true;
						// A matched row counts as unchanged when both are program rows using
						// defaults, or when the values are equal, null-safe. It does not count as
						// unchanged when a program row moves from an explicit value (use_default
						// "FALSE") to the default ("TRUE").
						if ( ( ( (isprog) && ( "TRUE".equals(ousedef) )  &&  ousedef.equals( cusedef ) )
							    || (cval == oval)
							    || ( (cval != null) && cval.equals(oval) )
							    || ( (oval != null) && oval.equals(cval) )  )
							    && ( ( !isprog )
								     || !"FALSE".equals(ousedef)
								     || !"TRUE".equals(cusedef)  ) )
						{
							curData.put( "state", "s" );
							same = true;
						}
						// Only the first matching current row is examined; later rows with the
						// same position are not compared against this original row.
						break;
					}
						//now check for name
					else if ( ( (oname != null)  && (!oname.equals("")) ) 
						        && (oname.equals( cname )) )
			    {
						found = true;
						if ( ( ( (isprog) && ( "TRUE".equals(ousedef) )  &&  (ousedef.equals( cusedef )) )
							    || (cval == oval)
							    || ( (cval != null) && cval.equals(oval) )
							    || ( (oval != null) && oval.equals(cval) )  )
							    && ( ( !isprog )
								     || !"FALSE".equals(ousedef)
								     || !"TRUE".equals(cusedef)  ) )
						{
							curData.put( "state", "s" );
							same = true;
						}
						break;
			    }
				}//end for j

		    // Removed or changed original rows are reset by position if they have one, otherwise
		    // by name. Rows that were using defaults have no explicit value to reset.
		    if ( (!found)
			        || ( ( found && (!same) ) )  )
			    {
			        if ( ( (opos != null)  && (!opos.equals("")) ) )
							{
								if ( !"TRUE".equals( ousedef ) )
								{
				             strbuf.append( getResetArgSQL( baseObjectArg, opos, true ) );
										 needReset = true;
								}
							}
			        else if ( ( (oname != null)  && (!oname.equals("")) ) )
							{
		    				if ( !"TRUE".equals( ousedef ) )
								{
				             strbuf.append( getResetArgSQL( baseObjectArg, oname,false ) );
										 needReset = true;
								}
							}
			    }
		  }//end for l


			boolean  needSet = false;

			// needSet becomes true if any current row was left unmarked, meaning it is new or
			// changed.
			for ( int  j = 0; j < csize; j++ )
			{
				DictionaryData  curData = (DictionaryData)curlist.getActualItem( j );
		        String  same     = (String)curData.selectValue(null,  "state");
				if ( same == null )
				{
					needSet = true;
					break;
				}
			}


	    //only set the argument count for actions...don't want to send here and have action and prog null'd
	    if ( !"1".equals(current.m_programType) )
	    {
			// For inline job types, a count equal to the current row count is written only when
			// some value will be set. With no rows, the count is set to 0 after a reset or when
			// the job used to be a program.
			if ( csize > 0 )
		  {
			  if ( needSet )
			  {
		        strbuf.append( getAttrSQL( baseObjectArg, "number_of_arguments", csize + "" ) );
			  }
		  }
		  else if ( needReset  ||  "1".equals(original.m_programType) )
		  {
		      strbuf.append( getAttrSQL( baseObjectArg, "number_of_arguments", "0" ) );
		  }
	    }



		// Values are emitted after the resets and the count change, so newly set arguments are not
		// cleared by the resets.
		for ( int  j = 0; j < csize; j++ )
		{
			DictionaryData  curData = (DictionaryData)curlist.getActualItem( j );
	        String  same     = (String)curData.selectValue(null,  "state");
			if ( same == null )
	           strbuf.append( getArgValSQL( baseObjectArg, curData )  );
		}


		return( strbuf );
	}//end getArgEditSQLs
  

  
  /**
   * Returns null, so this generator produces no drop statements for jobs.
   */
  public Vector getDropSQLs(DBObject DBObjectArg)
  {
    return null;
  }
  
  


		//doubles each single quote
	protected String addQuote( String  ddl )
	{
		// Null passes through unchanged. Otherwise each ' is followed by another one, for example
		// "it's" becomes "it''s", so the text can sit inside a SQL string literal.
		if ( ddl == null )
			return( ddl );
		
		//transfer string to a buffer for changes
		StringBuffer  newddl = new StringBuffer(  );
		
		int  len = ddl.length();

		char  c;
		for ( int  i = 0; i < len; i++ )
		{
			c = ddl.charAt( i );
			newddl.append( c );
			if ( c == '\'' )
				newddl.append( '\'' );
		}

		return( newddl.toString() );
	}//end addQuote

} //end JobSQLGenerator
