/*
 * Builds one command-line parameter string for a load job from a LoadBean, a LoadAttributes object
 * and a Hashtable of user parameters. The control file is the one required entry: when it is null
 * or empty, a LoadValidateException carrying a resource-bundle message is thrown and no string is
 * returned. Otherwise each further keyword is appended as KEY=value plus a space, in a fixed
 * order, and only when its attribute is enabled and set; several also need a key in the user
 * parameters. File values are wrapped in single quotes when the bean reports isDB80orHigher() and
 * the checked string contains a space.
 */
package oracle.sysman.emo.util.data;

import java.util.Hashtable;
import java.util.ResourceBundle;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class LoadParameterGenerator implements LoadConstants
{
  // logger
  private static final Category m_logger = Category.getInstance("em.jobs.datapump");

  /**
   * Generate the command line parameters for the load job.
   * 
   * @param loadBean       the load bean
   * @param loadAttributes the load attributes
   * @param userParams     user parameters (Hashtable of Objects)
   * @param resourceBundle resource bundle for error messages
   * @return     String of command line parameters
   */
  public static String generateParameterCommand(LoadBean      loadBean,
                                                LoadAttributes loadAttributes,
                                                Hashtable userParams,
                                                ResourceBundle resourceBundle)
    throws LoadValidateException
  {

    // The isEnabledFor guard skips the log call unless the em.jobs.datapump category is enabled
    // for INFO.
    if (m_logger.isEnabledFor(Priority.INFO))
    {
      m_logger.info("LoadParameterGenerator: Generating the command line parameters:\n");
    }

    // Collects the keywords; each appended keyword ends in a space, except the free-form
    // additional keywords that come last.
    StringBuffer   parameters    = new StringBuffer();

    // ---------------------------------------------
    // CONTROL FILE
    // ---------------------------------------------
    String controlFile  = loadAttributes.controlFile;
    // A null or empty control file means nothing is generated: the else branch at the end throws,
    // so every other keyword is added only inside this branch.
    if(controlFile != null && (!controlFile.equals("")))
    {
      controlFile.trim();
      // if control file has spaces, wrap it in quotes
      if (loadBean.isDB80orHigher() && (controlFile.indexOf(" ") != -1))
      {
        // Example: a control file of my load.ctl on a bean where isDB80orHigher() is true gives
        // CONTROL='my load.ctl' followed by a space; without the space, or when isDB80orHigher()
        // is false, the value goes in unquoted.
        parameters.append("CONTROL='" + loadAttributes.controlFile + "' ");
      }
      else
      {
        parameters.append("CONTROL=" + loadAttributes.controlFile + " ");
      }

      // ---------------------------------------------
      // LOGFILE
      // ---------------------------------------------
      if ((loadAttributes.generateLog == true)
        && userParams.containsKey("LOAD_LOGFILE"))
      {
        // LOG is added only when generateLog is set, LOAD_LOGFILE is a key in userParams (its
        // value is not read) and logFileName is non-empty.
        String logFile = loadAttributes.logFileName;
        if(logFile != null && (!logFile.equals("")))
        {
          logFile.trim();
          if (loadBean.isDB80orHigher() && (logFile.indexOf(" ") != -1))
          {
            parameters.append("LOG='" + loadAttributes.logFileName + "' ");
          }
          else
          {
            parameters.append("LOG=" + loadAttributes.logFileName + " ");
          }
        }
      }

      // ---------------------------------------------
      // DATA FILE
      // ---------------------------------------------
      String data = (String)userParams.get("LOAD_DATA");
      // DATA needs specifyDataFile to equal "YES" exactly, case-sensitively, and a non-empty
      // LOAD_DATA user parameter.
      if ((loadAttributes.specifyDataFile.equals("YES"))
        && (data != null)
        && (!data.equals("")))
      {
        data.trim();
        if (loadBean.isDB80orHigher() && (data.indexOf(" ") != -1))
        {
          parameters.append("DATA='" + loadAttributes.dataFile + "' ");
        }
        else
        {
          parameters.append("DATA=" + loadAttributes.dataFile + " ");
        }

      }

      // ---------------------------------------------
      // LOAD TYPE
      // ---------------------------------------------
      String loadType = (String)userParams.get("LOAD_TYPE");
      // A missing, empty or CONVENTIONAL load type adds nothing. Matching ignores case, so direct
      // gives DIRECT=TRUE and parallel_direct gives DIRECT=TRUE PARALLEL=TRUE.
      if((loadType != null) && (!loadType.equals("")) && 
         (!loadType.equalsIgnoreCase("CONVENTIONAL")))
      {
        if (loadType.equalsIgnoreCase("DIRECT"))
        {
          parameters.append("DIRECT=TRUE ");
        }
        else if (loadType.equalsIgnoreCase("PARALLEL_DIRECT"))
        {
          parameters.append("DIRECT=TRUE PARALLEL=TRUE ");
        }
        else
        {
          // Any other load type stops generation with the INVALID_LOAD_LOAD_TYPE_ERR message, and
          // the partly built buffer is dropped.
          String errMsg = resourceBundle.getString("INVALID_LOAD_LOAD_TYPE_ERR");
          throw new LoadValidateException(errMsg);
        }
      }

      // ---------------------------------------------
      // SKIP RECORDS
      // ---------------------------------------------
      if (loadAttributes.skipRecords
        && (loadAttributes.skip > 0L)
        && (loadAttributes.skip != 0L))
      {
        // SKIP needs skipRecords and a positive count; for example, a skip of 100 gives SKIP=100.
        parameters.append("SKIP=" + loadAttributes.skip + " ");
      }
      
      // ---------------------------------------------------
      // MAX LOAD RECORDS
      // ---------------------------------------------------
      if (loadAttributes.limitRecords 
        && (loadAttributes.maxLoadRecords > 0L)
        && (loadAttributes.maxLoadRecords != 0L))
      {
        // LOAD works the same way, with limitRecords and maxLoadRecords.
        parameters.append("LOAD=" + loadAttributes.maxLoadRecords + " ");
      }
      
      // ---------------------------------------------------
      // ERROR SIZE
      // ---------------------------------------------------
      if (loadAttributes.maxErrorsSize > 0L && loadAttributes.maxErrorsSize != 50L)
      {
        // ERRORS has no enabling flag. A positive maxErrorsSize is written unless it is 50, so 50,
        // zero and negative values add nothing, while 10 gives ERRORS=10.
        parameters.append("ERRORS=" + loadAttributes.maxErrorsSize + " ");
      }

      // ---------------------------------------------------
      // DISCARDMAX
      // ---------------------------------------------------
      if (loadAttributes.limitDiscardRecords
        && (loadAttributes.discardMax > 0L)
        && (loadAttributes.discardMax != 0L))
      {
        // DISCARDMAX needs limitDiscardRecords and a positive discardMax.
        parameters.append("DISCARDMAX=" + loadAttributes.discardMax + " ");
      }
      
      // ---------------------------------------------
      // SKIP UNUSABLE INDEXES
      // ---------------------------------------------
      if (loadAttributes.skipUnusableIndexes)
      {
        if (loadAttributes.skipUnusableIndexes)
        {
          // Inside the enclosing check the flag is true, so TRUE is written; a false flag appends
          // nothing.
          parameters.append("SKIP_UNUSABLE_INDEXES=TRUE ");
        }
        else
        {
          parameters.append("SKIP_UNUSABLE_INDEXES=FALSE ");
        }
      }

      // -----------------------------------------------------
      // SKIP INDEX MAINTENANCE
      // -----------------------------------------------------
      if (loadAttributes.skipIndexMaintenance)
      {
        if (loadAttributes.skipIndexMaintenance)
        {
          parameters.append("SKIP_INDEX_MAINTENANCE=TRUE ");
        }
        else
        {
          parameters.append("SKIP_INDEX_MAINTENANCE=FALSE ");
        }
      }
      
      // -----------------------------------------------------
      // ROWS
      // -----------------------------------------------------      
      if (loadAttributes.rows > 0 && loadAttributes.rows != 64)
      {
        // ROWS, BINDSIZE and READSIZE follow the ERRORS pattern: each is written only when
        // positive and different from 64, 65535 and 65535 respectively.
        parameters.append("ROWS=" + loadAttributes.rows + " ");
      }

      // -----------------------------------------------------
      // BINDSIZE
      // -----------------------------------------------------      
      if (loadAttributes.bindSize > 0 && loadAttributes.bindSize != 65535)
      {
        parameters.append("BINDSIZE=" + loadAttributes.bindSize + " ");
      }

      // -----------------------------------------------------
      // READSIZE
      // -----------------------------------------------------      
      if (loadAttributes.readSize > 0 && loadAttributes.readSize != 65535)
      {
        parameters.append("READSIZE=" + loadAttributes.readSize + " ");
      }      

      // -----------------------------------------------------
      // BAD FILE
      // -----------------------------------------------------      
      if ((loadAttributes.generateBadFile == true 
           && (loadAttributes.badFile != null))
        && (!loadAttributes.badFile.equals("")))
      {
        // BAD needs generateBadFile and a non-empty badFile; quoting follows the same space check
        // as CONTROL.
        String badFile = loadAttributes.badFile;
        badFile.trim();
        if (loadBean.isDB80orHigher() && (badFile.indexOf(" ") != -1))
        {
          parameters.append("BAD='" + badFile + "' ");
        }
        else
        {
          parameters.append("BAD=" + badFile + " ");
        }
      }
      
      // -----------------------------------------------------
      // DISCARD FILE
      // -----------------------------------------------------      
      if ((loadAttributes.generateDiscardFile == true )
        && (loadAttributes.discardFile != null
        && (!loadAttributes.discardFile.equals(""))))
      {
        // DISCARD needs generateDiscardFile and a non-empty discardFile.
        String discardFile = loadAttributes.discardFile;
        discardFile.trim();
        if (loadBean.isDB80orHigher() && (discardFile.indexOf(" ") != -1))
        {
          parameters.append("DISCARD='" + discardFile + "' ");
        }
        else
        {
          parameters.append("DISCARD=" + discardFile + " ");
        }
      }

      // -----------------------------------------------------
      // FILE
      // -----------------------------------------------------      
      if ((loadAttributes.overwriteDataFile == true)
        && userParams.containsKey("LOAD_FILE")
        && ("PARALLEL_DIRECT".equalsIgnoreCase(loadType))
        && (loadAttributes.file != null)
        && (!loadAttributes.file.equals("")))
      {
        // FILE needs overwriteDataFile, a LOAD_FILE key in userParams, a load type equal to
        // PARALLEL_DIRECT ignoring case, and a non-empty file. The literal is the receiver of
        // equalsIgnoreCase, so a null loadType simply fails the test.
        String file = loadAttributes.file;
        file.trim();
        if (loadBean.isDB80orHigher() && (file.indexOf(" ") != -1))
        {
          parameters.append("FILE='" + file + "' ");
        }
        else
        {
          parameters.append("FILE=" + file + " ");
        }
      }
      
      // -----------------------------------------------------
      // PARFILE
      // -----------------------------------------------------      
      if ((userParams.containsKey("LOAD_PARFILE"))
        && (loadAttributes.parfile != null)
        && (!loadAttributes.parfile.equals("")))
      {
        // PARFILE needs a LOAD_PARFILE key in userParams and a non-empty parfile.
        String parFile = loadAttributes.parfile;
        parFile.trim();
        if (loadBean.isDB80orHigher() && (parFile.indexOf(" ") != -1))
        {
          parameters.append("PARFILE='" + parFile + "' ");
        }
        else
        {
          parameters.append("PARFILE=" + parFile + " ");
        }
      }

      // ------------------------------------------
      // ADDITIONAL KEYWORDS
      // ------------------------------------------
      if((loadAttributes.other != null) && (!loadAttributes.other.equals("")))
      {
        String addkeywords = loadAttributes.other;
        addkeywords.trim();
        // The additional keywords are upper-cased with the bean's locale and appended with no
        // trailing space; for example, silent=all becomes SILENT=ALL.
        parameters.append(addkeywords.toUpperCase(loadBean.getLocale()));
      }

    }
    // if control file name does not exist or not specified
    else
    {
      // The control file was null or empty, so the INVALID_LOAD_CONTROL_FILE_PARAMETERFILE_ERR
      // message is thrown as a LoadValidateException.
      String errMsg = resourceBundle.getString("INVALID_LOAD_CONTROL_FILE_PARAMETERFILE_ERR");
      throw new LoadValidateException(errMsg);
    }

    // Example: control file x.ctl, load type DIRECT, skipRecords with a skip of 10, and every
    // other attribute unset or zero gives CONTROL=x.ctl DIRECT=TRUE SKIP=10 followed by a space.
    return parameters.toString();
  }
}
