/*
 * Backs a recovery settings page by holding page state (the recovery object, message bundle,
 * archive destination data, restart and SPFILE choices) and turning the recovery object's checks
 * into per-field messages. setRecoveryObj must be called before getMaxLogDestNumMsg, the
 * ApplyToSPFILEOnly accessors or validate, which all cast and use it. setMsgBundle should come
 * before validate and before the first getMaxLogDestNumMsg call. validate fills the caller's
 * errors and errUrls tables, keyed by the public label names below, through getErrorInfo.
 */
package oracle.sysman.emo.adm.instance.recovery;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.creds.DBComboCredsBean;

public class RecoveryPageBean extends DBComboCredsBean
{
  /**
   * Public label names serve as keys in the errors and errUrls tables and as anchor names in the
   * error links.
   */
  public static String desiredMTTRLabelName          = "desiredMTTR";
  public static String logArchiveFormatLabelName     = "logArchiveFormat";
  public static String archiveLogModeName            = "archiveLogMode";
  public static String autoArchiveModeName           = "autoArchiveMode";
  public static String logArchiveDestDSTableName     = "logArchiveDestDS";
  public static String dbRecoveryFileDestName        = "DBRecoveryFileDest";
  public static String dbRecoveryFileDestSizeName    = "DBRecoveryFileDestSize";
  public static String archiveLogCompressionName     = "archiveLogCompression";
  public static String flashbackOnName               = "flashbackOn";
  public static String retentionTimeName             = "retentionTime";
  
  private Object recoveryObj          = null;
  /**
   * Starts as Boolean false until setUseSPFile replaces it.
   */
  private Object useSPFile            = new Boolean("false");
  private Object spfile               = null;
  private Object restartFlag          = null;
  private Object connectingRole       = null;
  private Object msgBundle            = null;
  private Object logArchiveDestDS     = null;
  private Object maxLogDestNumMsg     = null;
  private boolean  isMTTRAdviceAvailable = false;
  private Object   MTTRAdviceLink       = null;

  public void setMTTRAdviceLink(Object mttrAdviceLink )
  {
      MTTRAdviceLink = mttrAdviceLink;
  }

  public Object getMTTRAdviceLink()
  {
    return MTTRAdviceLink;
  }

  public void setIsMTTRAdviceAvailable( boolean isAvailable )
  {
      isMTTRAdviceAvailable = isAvailable;
  }

  public boolean getIsMTTRAdviceAvailable()
  {
    return isMTTRAdviceAvailable;
  }
    
  public Object getLogArchiveDestDS()
  {
    return logArchiveDestDS;
  } // getLogArchiveDestDS

  public void setLogArchiveDestDS( Object dest )
  {
    logArchiveDestDS = dest;
  } // setLogArchiveDestDS

  public Object getMaxLogDestNumMsg()
  {
    // The message is built once and cached; if no bundle is set on that first call, the empty
    // string is cached and later calls return it.
    if ( maxLogDestNumMsg == null )
    {
      Recovery recovery = (Recovery) recoveryObj;
      LogArchiveDestStruct [] ary = recovery.getLogArchiveDestArray();
      // A null destination array counts as zero, so with 3 destinations the message is
      // LOGFILENUMMSG text, then "3", then LOGFILENUMMSG2 text.
      int num = ary == null ? 0 : ary.length;
    
      maxLogDestNumMsg = "";
      if ( msgBundle != null )
      {
        ResourceBundle bundle = (ResourceBundle) msgBundle;
        maxLogDestNumMsg = new StringBuffer()
                              .append(bundle.getString("LOGFILENUMMSG"))
                              .append(String.valueOf(num))
                              .append(bundle.getString("LOGFILENUMMSG2"))
                              .toString();
      } // if
    } // if
    return maxLogDestNumMsg;
  } // getMaxLogDestNumMsg
  
  public boolean getIsRowAddable()
  {
    // Needs setLogArchiveDestDS to have stored a LogArchiveDestDS.
    LogArchiveDestDS ds = (LogArchiveDestDS) logArchiveDestDS;
    
    // A row can be added only when the data is editable and at least one invisible row is left to
    // show.
    return !ds.getIsReadOnly() && ds.getInvisibleRowCount() > 0;
  } // getIsRowAddable


  public void setMsgBundle( Object bundle )
  {
    msgBundle = bundle;
  } // setMsgBundle

  public ResourceBundle getMsgBundle()
  {
    return (ResourceBundle) msgBundle;
  } // getMsgBundle

  public void setRecoveryObj( Object obj )
  {
    recoveryObj = obj;
  } // setRecoveryObj

  public Object getRecoveryObj()
  {
    return recoveryObj;
  } // getRecoveryObj
  
  public void setConnectingRole( Object role )
  {
    connectingRole = role;
  } // setConnectingRole
  
  public Object getConnectingRole()
  {
    return connectingRole;
  } // getConnectingRole

  public Object getRestartFlag()
  {
    return restartFlag;
  }

  public void setRestartFlag(Object aRestartFlag)
  {
    restartFlag = aRestartFlag;
  }

  public void setUseSPFile(Object aUseSPFILE)
  {
    useSPFile = aUseSPFILE;
  }

  public Object getUseSPFile()
  {
    return useSPFile;
  }

  public void setSPFile(Object aSPFile)
  {
    spfile = aSPFile;
  }

  public Object getSPFile()
  {
    return spfile;
  }  
  
  public boolean getApplyToSPFILEOnly()
  {
    Recovery recovery = (Recovery) recoveryObj;
    // Inverts the recovery object's flag: SPFILE-only is true exactly when changes are not applied
    // to both modes.
    return !recovery.getApplyToBothModes();
  } // getApplyToSPFILEOnly

  public void setApplyToSPFILEOnly( boolean spfileOnly )
  {
    Recovery recovery = (Recovery) recoveryObj;
    recovery.setApplyToBothModes(!spfileOnly);
  } // setApplyToSPFILEOnly

 
  public void validate( Hashtable errors, Hashtable errUrls)
  {
    // Gets a fresh table for the recovery object to fill, keyed by parameter name with Integer
    // error codes.
    Hashtable errs= new Hashtable();
    Recovery recovery = (Recovery) recoveryObj;
    recovery.populateChanges(errs);
    Enumeration keys = errs.keys();
    while (keys.hasMoreElements())
    {
      String key = (String) keys.nextElement();
      Integer errNo = (Integer) errs.get(key);
      // Only these three parameters are mapped to page labels; any other key in the table is
      // ignored.
      if (key.equals("fast_start_mttr_target"))
      {
        getErrorInfo(desiredMTTRLabelName, errNo.intValue(), errors, errUrls);
      }
      else if (key.equals("db_recovery_file_dest_size"))
      {
        getErrorInfo(dbRecoveryFileDestSizeName, errNo.intValue(), errors, errUrls);
      }
      else if (key.equals("db_flashback_retention_target"))
      {
        getErrorInfo(retentionTimeName, errNo.intValue(), errors, errUrls);
      }
    } // while      
  } // validate()
  
  
  private void getErrorInfo(String labelName, 
                             int errorNo, Hashtable errors, 
                             Hashtable errUrls)
  {
    String msg = null;
    ResourceBundle bundle = (ResourceBundle) msgBundle;
    // Only codes 1 and 2 have messages here; any other code leaves msg null.
    if (errorNo == 1)
    {
      msg = bundle.getString("ERRORMSGNO1");
    }
    if (errorNo == 2)
    {
      msg = bundle.getString("ERRORMSGNO2");
    }
    errors.put(labelName, msg);
    // The link is an in-page anchor, for example "#desiredMTTR" for the MTTR field.
    errUrls.put(labelName,  
                  new StringBuffer("#").append(labelName)
                     .toString());
  }

} // class RecoveryPageBean
