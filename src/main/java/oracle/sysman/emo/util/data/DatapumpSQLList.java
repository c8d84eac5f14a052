/*
 * Provides anonymous PL/SQL blocks as string constants for driving DBMS_DATAPUMP, with each ? a
 * positional bind marker. Where a block starts with "? :=", that first marker receives the
 * function result and must be registered as an output, which shifts every input bind up by one.
 * Most blocks wrap a single call such as open, attach, start_job or get_status. The longer ones
 * loop on the server, so one execution covers starting and waiting. Binds follow the named
 * arguments in the order written, so reordering arguments in a string moves every later bind
 * index.
 */
package oracle.sysman.emo.util.data;

/**
 * Holds the PL/SQL blocks used to call DBMS_DATAPUMP.
 */
public class DatapumpSQLList
 {

   /**
    * One input bind, the value for on_off.
    */
   public static final String DEBUG =
     "  begin \n" +
     "     dbms_datapump.set_debug(on_off => ?); \n" +
     "  end;"           ;

   /**
    * Six binds: the returned job handle first, then operation, job_mode, remote_link, job_name and
    * version in that order.
    */
   public static final String OPEN =
     "  begin \n" +
     "     ? := dbms_datapump.open (operation => ?, job_mode => ?, remote_link => ?, job_name => ?, version => ?); \n" +
     "  end;"                        ;


   /**
    * Returns 1 through the second bind if the caller has the privileges, otherwise 0.
    */
   public static final String HAS_PRIVS =
     " declare\n" +
     "   is_priv boolean := false;\n" +
     "   is_priv_int binary_integer;\n" +
     " begin\n" +
     "    is_priv := dbms_datapump.has_privs(oper=>?);\n" +
     "   if(is_priv = true) then\n" +
     "     is_priv_int := 1;\n" +
     "   else\n" +
     "     is_priv_int := 0;\n" +
     "   end if;\n" +
     "   ? := is_priv_int;\n" + "  end;\n" ;

   /**
    * Four binds in order: handle, name, value, object_type; METADATA_TRANSFORM below takes the
    * same four.
    */
   public static final String METADATA_FILTER =
     "  begin \n" +
     "     dbms_datapump.metadata_filter(handle => ?, name => ?, value => ?, object_type => ?); \n" +  
     "  end;";

   public static final String METADATA_TRANSFORM =
     "  begin \n" +
     "     dbms_datapump.metadata_transform(handle => ?, name => ?, value => ?, object_type => ?); \n" +  
     "  end;";


   /**
    * Five binds, with old_value before the new value.
    */
   public static final String METADATA_REMAP =
     "  begin \n" +
     "     dbms_datapump.metadata_remap(handle => ?, name => ?, old_value => ?, value => ?, object_type => ?); \n" +  
     "  end;";

   public static final String SET_PARAMETER =
     "  begin \n" +
     "     dbms_datapump.set_parameter(handle => ?, name => ?, value => ?); \n" + 
     "  end;";

   public static final String DATA_FILTER =
     "  begin \n" +
     "     dbms_datapump.data_filter(handle => ?, name => ?, value => ?, table_name => ?, schema_name => ?); \n" +  
     "  end;";

   /**
    * Only one bind, the output result; this calls SYS.KUPP$PROC rather than dbms_datapump and
    * takes no arguments.
    */
   public static final String DISABLE_MULTIPROCESSING =
     "  begin \n" +
     "   ? := SYS.KUPP$PROC.DISABLE_MULTIPROCESS(); \n" + 
     "  end;";

   public static final String SET_PARALLEL =
     "  begin \n" +
     "     dbms_datapump.set_parallel(handle => ?, degree => ?); \n" +  
     "  end;";


   /**
    * Five binds; filesize is the fourth and filetype the fifth.
    */
   public static final String ADD_FILE =
     "  begin \n" +
     "     dbms_datapump.add_file(handle => ?, filename => ?, directory => ?, filesize => ?, filetype => ?); \n" +  
     "  end;";

   public static final String START_JOB =
     "  begin \n" +
     "     dbms_datapump.start_job(handle => ?, skip_current => ?, abort_step => ?); \n" +  
     "  end;";

   /**
    * The first bind receives the handle; job_name and job_owner follow.
    */
   public static final String ATTACH =
     "  begin \n" +
     "     ? := dbms_datapump.attach(job_name => ?, job_owner => ?); \n" +
     "  end;";

   public static final String DETACH =
     "  begin \n" +
     "     dbms_datapump.detach(handle => ?); \n" +
     "  end;";

   public static final String LOG_ENTRY =
     "  begin \n" +
     "     dbms_datapump.log_entry(handle => ?, message => ?, log_file_only => ?); \n" +
     "  end;";

   /**
    * The first bind receives the status object returned by get_status, not a scalar, followed by
    * handle, mask and timeout.
    */
   public static final String GET_STATUS =
     "  begin \n" +
     "     ? := dbms_datapump.get_status(handle => ?, mask => ?, timeout => ?); \n" +
     "  end;";

   /**
    * Four binds: handle, immediate, keep_master, delay.
    */
   public static final String STOP_JOB =
     "  begin \n" +
     "     dbms_datapump.stop_job(handle => ?, immediate => ?, keep_master => ?, delay => ?); \n" +
     "  end;";

   /**
    * Starts the job and polls its status until it reaches the given state.
    */
   public static final String START_JOB_WAIT_UNTIL_DONE =
     "declare \n" +
     " status Ku$_Status;\n" +
     "   begin \n" +
     "      dbms_datapump.start_job(handle => ?, skip_current => ?, abort_step => ?); \n" +
     "     LOOP\n" +
     "        status := dbms_datapump.get_status(handle => ?, mask => ?, timeout => ?);\n" +
     "        EXIT WHEN status.job_status.state = ?;\n" +
     "      end LOOP;\n" +
     "   end;" ;


   /**
    * Eight binds: the seven of START_JOB_WAIT_UNTIL_DONE, then an output that receives total_bytes
    * from the last status read before the loop ended; the handle is again bound twice.
    */
   public static final String ESTIMATE_JOB =
     "declare \n" +
     " status Ku$_Status;\n" +
     " bytes_processed number;\n" +
     "   begin \n" +
     "      dbms_datapump.start_job(handle => ?, skip_current => ?, abort_step => ?); \n" +
     "     LOOP\n" +
     "        status := dbms_datapump.get_status(handle => ?, mask => ?, timeout => ?);\n" +
     "        bytes_processed := status.job_status.total_bytes;\n" +
     "       EXIT WHEN status.job_status.state = ?;\n" +
     "      end LOOP;\n" +
     "      ? := bytes_processed;\n" +
     "  end;"                                          ;

 /**
  * One bind: SQL text that must return a single number, which is re-executed in a loop until that
  * count is above 0; the loop has no other exit.
  */
 public static final String CAN_ATTACH =
   " declare\n" +
   "   sqlcmd        varchar2(200);\n" +
   "   tmp_count     number;\n" +
   "   done          boolean;\n" +
   "  begin\n" +
   "     tmp_count := 0;\n" +
   "     done := false;\n" +
   "     while NOT done\n" +
   "       loop\n" +
   "         begin\n" +
   "           sqlcmd := ?;\n" +
   "           execute immediate sqlcmd into tmp_count;\n" +
   "           if tmp_count > 0 then\n" +
   "             done := true;\n" +
   "           end if;\n" +
   "         end;\n" +
   "       end loop;\n" +
   "    end;\n" ;
 }
