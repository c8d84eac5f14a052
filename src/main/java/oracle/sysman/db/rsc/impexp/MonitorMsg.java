/*
 * Holds the English strings for screens that monitor a running Data Pump job: page titles and
 * prompts, the change-parallelism, add-file and change-job-state dialogs, failure and success
 * messages, step labels for export, import and load, and a status tip. As a
 * java.util.ListResourceBundle it is read through ResourceBundle, where the first lookup makes the
 * base class call getContents and cache the rows in a map that later getString calls read. Having
 * no locale suffix, it is the base bundle for the MonitorMsg name, so any MonitorMsg_xx bundle
 * falls back to it for keys it lacks.
 */
package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/** Monitor Job Messages */

public class MonitorMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle invokes this once, when the lookup table is first needed, and afterwards
   * serves every key from its cached map. A null key or value in any row makes that load throw
   * NullPointerException. A requested key found neither here nor in a parent makes getString throw
   * MissingResourceException. For example, Export_job_name and Import_job_name have rows but
   * Load_job_name does not, so asking for it fails unless a parent supplies it.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy, so every caller shares the same rows. Changes
    // made to it after the first lookup do not reach the bundle's cached map.
    return contents;
  }

  /**
   * Each row is {key, text}, and the trailing comments are not read at runtime. The Export_,
   * Import_ and Load_ groups reuse suffixes such as host_username and db_password with the same
   * English text. Several texts are java.text.MessageFormat patterns returned unfilled. "Objects
   * Currently Being {0}" takes EXPORT_THREAD_TABLE_NAME or IMPORT_THREAD_TABLE_NAME, giving
   * "Objects Currently Being Exported", and "Add {0} File" takes a file type name. MessageFormat
   * treats a single quote as an escape, so an apostrophe added to any placeholder text must be
   * doubled. Trailing spaces, as in "Change Job Status Failed ", are kept as written.
   */
  static final Object[][] contents =
  {
      //## Graphical User Interface Strings ##

      //## Page Title ##
      {
        "TITLE_INTRO",                    //LABEL_CAT_PAGE_TITLE
        "Monitor Data Pump Job"
      },
      {
        "JOB_SUMMARY_TITLE",              //LABEL_JOB
        "Job: {0}"
      },
      {
        "MONITOR_JOB_FAILURE_TITLE",      //LABEL_JOB
        "Unable To Monitor Data Pump Job"
      },

      //## Page Prompts ##
      {
        "JOB_STATUS",                       //LABEL_DUMPJOB_STATUS
        "Job Status"
      },
      {
        "CHANGE_JOB_STATE_BUTTON",          //LABEL_DUMPJOB_CHANGE_STATE
        "Change Job State"
      },
      {
        "PERCENT_DONE",                     //LABEL_DUMPJOB_PERCENTDONE
        "Percent Done"
      },
      {
        "ERROR_COUNT",                       //LABEL_DUMPJOB_ERROR_COUNT
        "Non-fatal Error Count"
      },
      {
        "CHANGE_PARALLELISM",                     //LABEL_DUMPJOB_CHANGE_PARALLELISM
        "Change Parallelism"
      },
      {
        "THREAD_TABLE_HEADER",                     //THREAD_TABLE_HEADER
        "Objects Currently Being {0}"
      },
      {
        "THREAD_TABLE_TEXT",               //Thread Table Text
        "The number of rows in this table corresponds to the degree of parallelism."
      },
      {
        "EXPORT_THREAD_TABLE_NAME",        //THREAD_TABLE_NAME when in Export
        "Exported"
      },
      {
        "IMPORT_THREAD_TABLE_NAME",        //THREAD_TABLE_NAME when in Import
        "Imported"
      },
      {
        "FILE_TABLE_HEADER",                     //FILE_TABLE_HEADER
        "{0} Files"
      },
      {
        "JOB_PERCENT_DONE_INFO",              //INFO_PERCENT
        "Percent done is for table data only."
      },
      {
        "FILE_PERCENT_DONE_INFO",              //INFO_FILE_PERCENT
        "File Percent used is for table data only."
      },
      // ===== Change Parallelism =====
      {
        "CHANGE_PARALLELISM_TITLE",            //CHANGE_PARALLELISM_TITLE
        "Change Data Pump Parallelism"
      },
      {
        "PARALLELISM_TEXT",                    //PARALLELISM_TEXT
        "Greater throughput can be achieved by increasing the parallelism, but consumes more resources. There is no advantage to having a larger degree of parallelism than there are dumpfiles. The degree of parallelism will change immediately after you click OK."
      },
      // ===== Add File =====
      {
        "ADD_FILE_TITLE",               //ADD_FILE_TITLE, Title will be {File Type} + Add File
        "Add {0} File"
      },
      {
        "FILE_SIZE",                    //FILE_SIZE
        "Maximum File Size "
      },
      {
        "FIXED_FILE_SIZE",                      //FIXED_SIZE
        "Fixed (MB)"
      },
      // ===== Stop / Resume / Suspend =====
      {
        "CHANGE_JOB_STATE_TITLE",       //JOB_STATE_TITLE
        "Change Data Pump Job State"
      },
      {
        "JOB_EDIT_TEXT",               //JOB_EDIT_TEXT
        "Select the job state to which you want to change. The job state will change immediately after you click OK."
      },
      {
        "JOB_STOP",                    //JOB_STOP
        "Stop"
      },
      {
        "JOB_STOP_TEXT",               //JOB_STOP_TEXT
        "The Data Pump job will be stopped and cannot be restarted."
      },
      {
        "JOB_SUSPEND",                  //JOB_SUSPEND
        "Suspend"
      },
      {
        "JOB_SUSPEND_TEXT",            //JOB_SUSPEND_TEXT
        "The Data Pump job will be suspended; it can later be resumed by again doing a Change Data Pump Job State and using the Resume option."
      },
      {
        "JOB_RESUME",                   //JOB_RESUME
        "Resume"
      },
      {
        "JOB_RESUME_TEXT",              //JOB_RESUME_TEXT
        "The currently suspended Data Pump job will be resumed."
      },

      {
        "JOB_SKIP_CREATION",                   //JOB_SKIP_CREATION
        "Skip creation of the current object"
      },
      {
        "JOB_SKIP_CREATION_TEXT",              //JOB_SKIP_CREATION_TEXT
        "The Data Pump job was stopped because of a problem creating an object. Should this object be skipped on restart?"
      },

      //## Messages - Error Case ###
      {
        "INVALID_ARGUMENT_ERR",              //INVALID_ARGUMENT_ERR
        "An internal error has occured. Please contact Oracle Support."
      },
      {
        "JOB_DOES_NOT_EXIST",            //JOB_DOES_NOT_EXIST
        "The job does not exist. Probable cause: The job completed but there is no master table to read the job information. "
      },
      {
        "HANDLE_NOT_VALID",        //HANDLE_NOT_VALID
       "Cannot obtain handle for the job. Probable cause: The job might have been suspended or stopped or the job completed."
      },
      {
        "ERROR_CHANGE_JOB_STATE_FAILURE_TITLE",           //ERROR_CHANGE_JOB_STATE_FAILURE_TITLE
        "Change Job Status Failed "
      },
      {
        "ERROR_CHANGE_PARALLELISM_FAILURE_TITLE",           //ERROR_CHANGE_PARALLELISM_FAILURE_TITLE
        "Change Parallelism Failed "
      },
      {
        "ERROR_ADD_FILE_FAILURE_TITLE",           //ERROR_ADD_FILE_FAILURE_TITLE
        "Add File Failed "
      },
      {
        "DATABASE_NOT_AVAILABLE",                  //DATABASE_NOT_AVAILABLE
        "Database connection is not available "
      },
      {
        "JOB_STATE_UNKOWN",                        //JOB_STATE_UNKOWN
        "Job State Unknown."
      },
      {
        "CANNOT_CHANGE_STATE",                    //CANNOT_CHANGE_STATE
        "Job State: {0}. Cannot change the state of the Job."
      },
      {
        "CANNOT_ADD_FILE",                        //CANNOT_ADD_FILE
        "Job State: {0}. Cannot Add File."
      },
      {
        "CANNOT_CHANGE_PARALLELISM",               //CANNOT_CHANGE_PARALLELISM
        "Job State: {0}. Cannot change parallelism."
      },
      // === Success Case ===
      {
        "ADD_FILE_SUCCESS_TITLE",                    //ADD_FILE_SUCCESS_TITLE
        "Add File Success "
      },
      {
        "ADD_FILE_SUCCESS_TEXT",                    //ADD_FILE_SUCCESS_TEXT
        "File was successfully added "
      },
      {
        "CHANGE_JOB_STATE_SUCCESS_TITLE",            //CHANGE_JOB_STATE_SUCCESS_TITLE
        "Change Job Status Success "
      },
      {
        "CHANGE_JOB_STATE_SUCCESS_TEXT",            //CHANGE_JOB_STATE_SUCCESS_TEXT
        "Job status was successfully changed "
      },
      {
        "CHANGE_PARALLELISM_SUCCESS_TITLE",           //CHANGE_PARALLELISM_SUCCESS_TITLE
        "Change Parallelism Success "
      },
      {
        "CHANGE_PARALLELISM_SUCCESS_TEXT",           //CHANGE_PARALLELISM_SUCCESS_TEXT
        "Job parallelism was successfully changed "
      },

      ////## Export ##
      {
        "Export_Export",                               //Label
        "Export"
      },
      {
        "Export_export_script",                        //Label
        "Export Script"
      },
      {
        "Export_host_username",                        //Label
        "Username"
      },
      {
        "Export_host_password",                        //Label
        "Password"
      },
      {
        "Export_db_username",                          //Label
        "DB Username"
      },
      {
        "Export_db_password",                          //Label
        "DB Password"
      },
      {
        "Export_is_rac",                               //Label
        "RAC Database"
      },
      {
        "Export_db_role_suffix",                       //Label
        "DB Role"
      },
      {
        "Export_db_10_or_higher",                      //Label
        "Database is 10g or Higher"
      },
      {
        "Export_job_name",                             //Label
        "Job Name"
      },
      ////## Exported Steps ##
      {
        "Export_ExportStep",                            //Label
        "Export"
      },

      ////## Import ##
      {
        "Import_Import",                               //Label
        "Import"
      },
      {
        "Import_import_script",                        //Label
        "Import Script"
      },
      {
        "Import_host_username",                        //Label
        "Username"
      },
      {
        "Import_host_password",                        //Label
        "Password"
      },
      {
        "Import_db_username",                          //Label
        "DB Username"
      },
      {
        "Import_db_password",                          //Label
        "DB Password"
      },
      {
        "Import_is_rac",                               //Label
        "RAC Database"
      },
      {
        "Import_db_role_suffix",                       //Label
        "DB Role"
      },
      {
        "Import_db_10_or_higher",                      //Label
        "Database is 10g or Higher"
      },
      {
        "Import_job_name",                             //Label
        "Job Name"
      },

      ////## Imported Steps ##
      {
        "Import_ImportStep",                            //Label
        "Import"
      },

      ////## Load ##
      {
        "Load_Load",                               //Label
        "Load"
      },
      {
        "Load_load_script",                        //Label
        "Load Script"
      },
      {
        "Load_host_username",                       //Label
        "Username"
      },
      {
        "Load_host_password",                        //Label
        "Password"
      },
      {
        "Load_db_username",                          //Label
        "DB Username"
      },
      {
        "Load_db_password",                          //Label
        "DB Password"
      },
      {
        "Load_is_rac",                               //Label
        "RAC Database"
      },
      {
        "Load_db_role_suffix",                       //Label
        "DB Role"
      },
      {
        "Load_db_10_or_higher",                      //Label
        "Database is 10g or Higher"
      },
      {
        "Load_LoadStep",                            //Label
        "Load"
      },

      ////## Tips ##
      {"DATAPUMP_JOB_STATUS_TIP",     //DATAPUMP_JOB_STATUS_TIP.
        "If an Import or Export job for a 10g database is suspended, the status will be shown as \"Failed\". See Help for more information."
      },

  };
}
