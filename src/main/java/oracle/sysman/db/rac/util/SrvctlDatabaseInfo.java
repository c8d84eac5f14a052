package oracle.sysman.db.rac.util;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * this class helps parse the output of srvctl database status or srvctl config
 * database.
 */ 

public class SrvctlDatabaseInfo
{
  /**
   * Constructor for SrvctlDatabaseInfo.
   * 
   * @param outputStr       output from srvctl
   * @param exitCode        exit code from srvctl
   * @param opType          srvctl operation type
   */
  public SrvctlDatabaseInfo(String outputStr, int exitCode, int opType)
  {
    // Any nonzero exit code marks the object as failed, and doParse then skips parsing. The name
    // lists start empty. The status arrays are only created by a status parse.
    m_outputStr     = outputStr;
    if(exitCode!=0)
      m_haveErr     = true;
    else
      m_haveErr     = false;
    m_errMsg        = null;
    m_exitCode      = exitCode;
    m_opType        = opType;
    
    // Intialize
    m_instanceNames = new Vector();
    m_nodeNames     = new Vector();
    m_oracleHomes   = new Vector();
 }

  /**
   * Do the parse of outputStr, for both status and config
   */
  public void doParse()
  {
    // With a failed exit code, the output is kept as an error message and is not parsed as data.
    if(m_haveErr == true)
    {
      parseErrorMessage();
      if(s_log.isEnabledFor(Priority.ERROR))
      {
        s_log.error("SrvctlDatabaseInfo.doParse: found error, " +
                    "exit Code = " + m_exitCode +
                    ", err message = " + m_errMsg);
      }
      return;
    }

    // operation type 1 is status, 0 is config
    if(m_opType == 1 ||
       m_opType == 0)
    {
      // Op types other than 0 and 1 parse nothing and add no error.
      boolean hasParseErr = parseStatusConfig();
      if(hasParseErr == true)
      {
        m_haveErr = true;
        // Error type 1 means a parse error. Types 2 and 3 are set by parseErrorMessage.
        m_errType = 1;    // parse error
      }
    }
  } 

  /**
   * Set the set of instances to started status
   * 
   * @param mask            mask of booleans, telling which instances to set started
   */
  public void setInstsStarted(boolean[] mask)
  {
    // sanity check
    if(mask == null || mask.length < getNumInstances())
      return;
    
    // Indexes follow the instance order from the config parse. A null mask, or one shorter than
    // the instance count, is ignored.
    for(int i=0; i<mask.length; i++)
    {
      if(mask[i] == true)
        setInstStarted(i);
    }
  }

  /**
   * Set the set of instances to stopped status
   * 
   * @param mask            mask of booleans, telling which instances to set stopped
   */
  public void setInstsStopped(boolean[] mask)
  {
    // sanity check
    if(mask == null || mask.length < getNumInstances())
      return;

    for(int i=0; i<mask.length; i++)
    {
      if(mask[i] == true)
        setInstStopped(i);
    }
  }

  /**
   * set instance at instIndex to look like started
   * 
   * @param instIndex       instance index
   */
  public void setInstStarted(int instIndex)
  {
    if(instIndex>=0)
    {
      // This writes the status arrays, which exist only after a status parse. The three flags are
      // kept mutually exclusive. A negative index, as from a name not found, is ignored.
      m_isStarted[instIndex] = true;
      m_isStopped[instIndex] = false;
      m_isUnknown[instIndex] = false;
    }
  }

  /**
   * set instance named instName to look like started
   * 
   * @param instName        name of the instance
   */
  public void setInstStarted(String instName)
  {
    int instIndex = m_instanceNames.indexOf(instName);
    setInstStarted(instIndex);
  }

  /**
   * set instance at instIndex to look like stopped
   * 
   * @param instIndex       instance index
   */
  public void setInstStopped(int instIndex)
  {
    if(instIndex>=0)
    {
      m_isStarted[instIndex] = false;
      m_isStopped[instIndex] = true;
      m_isUnknown[instIndex] = false;
    }
  }

  /**
   * set instance named instName to look like stopped
   * 
   * @param instName        name of the instance
   */
  public void setInstStopped(String instName)
  {
    int instIndex = m_instanceNames.indexOf(instName);
    setInstStopped(instIndex);
  }

  /**
   * Set the output string
   * This can be prior to a doParse operation
   * 
   * @param  outStr  srvctl output string to parse
   */
  public void setOutputStr(String outStr)
  {
    m_outputStr = outStr;
  }


  /**
   * Set the exit code
   * NOTE: this will reset the error message for the object
   * 
   * @param exitCode exit code to set
   */
  public void setExitCode(int exitCode)
  {
    if(exitCode!=0)
      m_haveErr = true;
    else
      m_haveErr = false;
    m_exitCode = exitCode;
    // The message becomes "" rather than null. The error type is kept until the next doParse sets
    // it.
    m_errMsg = "";
  }
  
  /**
   * Set the operation type
   * 
   * @param optype      operation type to set for this object
   */
  public void setOpType(int optype)
  {
    m_opType = optype;
  }

  /**
   * find out if there is an error for this srvctl command
   */
  public boolean hasError() { return m_haveErr; }

  /**
   * find out type of error
   * 
   * @return error type
   */
  public int getErrorType() { return m_errType; }

  /**
   * get error message
   */
  public String getErrorMsg() { return m_errMsg; }

  /**
   * get list of all instances
   * 
   * @return Vector of instance names
   */
  public Vector getAllInstanceNames() { return m_instanceNames; }
  
  /**
   * get number of instances
   * 
   * @return      number of instances for this database (from parse)
   */
  public int getNumInstances()  { return m_instanceNames.size(); }

  /**
   * get an instance name, given its index
   * 
   * @param   instIndex   index of the instance whose name we want
   * @return              instance name string
   */
  public String getInstanceName(int instIndex)
  {
    // sanity check
    if(instIndex < 0 || instIndex >= m_instanceNames.size())
      return null;
    
    return (String)(m_instanceNames.elementAt(instIndex));
  }
  
  /**
   * get node name
   * 
   * @param   instIndex     index of instance whose node name is desired
   * @return                node name string
   */
  public String getNodeName(int instIndex)
  {
    // sanity check
    if(instIndex < 0 || instIndex >= m_nodeNames.size())
      return null;

    return (String)(m_nodeNames.elementAt(instIndex));
  } 
 
  /**
   * get node name, given an instance name
   * 
   * @param   instName      name of instance whose node name is desired
   * @return                node name string
   */
  public String getNodeName(String instName)
  {
    int instIndex = m_instanceNames.indexOf(instName);
    return getNodeName(instIndex);
  }

  /**
   * get oracle home for an instance
   * 
   * @param   instIndex     index of instance whose oracle home is desired
   * @return                oracle home string
   */
  public String getOracleHome(int instIndex)
  {
    // sanity check
    if(instIndex < 0 || instIndex >= m_oracleHomes.size())
      return null;

    return (String)(m_oracleHomes.elementAt(instIndex));
  }

  /**
   * get oracle home, given an instance name
   * 
   * @param   instName      name of instance whose oracle home is desired
   * @return                oracle home string
   */
  public String getOracleHome(String instName)
  {
    int instIndex = m_instanceNames.indexOf(instName);
    return getOracleHome(instIndex);
  }

  /**
   * return true if instance is stopped
   * Note: return true if instance is stopped or if the index is out of range
   * 
   * @param   instIndex      index of instance whose stopped status we want
   * @return                 true  / false if instance is stopped / started
   */
  public boolean isInstStopped(int instIndex)
  {
    // An out-of-range index or a name that is not found returns true here and also in
    // isInstStarted and isInstUnknown. Such an instance therefore reads as stopped, started and
    // unknown at once.
    if(instIndex < 0 || instIndex >= m_isStopped.length)
      return true;
  
    return m_isStopped[instIndex];
  }

  /**
   * return true if instance is stopped
   * Note: return true if instance is stopped or if the instance is not found
   * 
   * @param   instName       name of instance whose stopped status we want
   * @return                 true  / false if instance is stopped / started
   */
  public boolean isInstStopped(String instName)
  {
    int instIndex = m_instanceNames.indexOf(instName);
    return isInstStopped(instIndex);
  }

  /**
   * return true if instance is started
   * Note: also returns true if the index is out of range
   * 
   * @param   instIndex       instance index whose started status we want
   * @return                  true  / false if instance is started / not started
   */
  public boolean isInstStarted(int instIndex)
  {
    if(instIndex < 0 || instIndex >= m_isStarted.length)
      return true;
  
    return m_isStarted[instIndex];
  }

  /**
   * return true if instance is started
   * Note: also returns true if the instance is not found
   * 
   * @param   instName        name of instance whose started status we want
   * @return                  true  / false if instance is started / not started
   */
  public boolean isInstStarted(String instName)
  {
    int instIndex = m_instanceNames.indexOf(instName);
    return isInstStarted(instIndex);
  }
  
  /**
   * return true if instance's state is unknown
   * 
   * @param   instIndex      index of instance whose unknown status we want
   * @return                 true  / false if instance is unknown / known
   */
  public boolean isInstUnknown(int instIndex)
  {
    if(instIndex < 0 || instIndex >= m_isUnknown.length)
      return true;
  
    return m_isUnknown[instIndex];
  }
  
  
  /**
   * return true if instance's state is unknown
   * 
   * @param   instName        name of instance whose unknown status we want
   * @return                  true  / false if instance is unknown / known
   */
  public boolean isInstUnknown(String instName)
  {
    int instIndex = m_instanceNames.indexOf(instName);
    return isInstUnknown(instIndex);
  }
  
  
  /**
   * query if any of the instances given in "mask" are stopped
   * Note: returns false if the mask is null or shorter than the number
   *       of instances
   * 
   * @param mask                mask tells which instances to consider
   * @return true if any instance selected by the mask is stopped
   */
  public boolean areAnyInstsStopped(boolean[] mask)
  {
    boolean anyStopped = false;
    
    // sanity check
    if(mask == null || mask.length < getNumInstances()) return anyStopped;
    
    // Only the first getNumInstances() entries of the mask are read; any extra entries are
    // ignored.
    for(int i=0; i<this.getNumInstances(); i++)
    {
      if(mask[i] == true && isInstStopped(i))
        anyStopped = true;
    }
    
    return anyStopped;
  }
  
  /**
   * query if any of the instances given in "mask" are started
   * Note: returns false if the mask is null or shorter than the number
   *       of instances
   * 
   * @param mask                mask tells which instances to consider
   * @return true if any instance selected by the mask is started
   */
  public boolean areAnyInstsStarted(boolean[] mask)
  {
    boolean anyStarted = false;

    // sanity check
    if(mask == null || mask.length < getNumInstances()) return anyStarted;

    for(int i=0; i<getNumInstances(); i++)
    {
      if(mask[i] == true && isInstStarted(i))
        anyStarted = true;
    }

    return anyStarted;
  }
  
  /*************************** Private Methods ******************************/
  /**
   * parse the output string for status or config
   * 
   * @return true if have and error doing this, false o.w.
   */
  private boolean parseStatusConfig()
  {
    boolean parseErr = false;
    int     n_parseable_lines = 0;
    
    // split the output into lines
    m_outputStr = m_outputStr.trim();
    // The output is trimmed and then split on newlines. StringTokenizer skips empty lines, so
    // blank lines are never counted.
    StringTokenizer cs_tok = new StringTokenizer(m_outputStr, "\n");
    
    // Initialize the boolean arrays for status
    if(m_opType == 1)
    {
      // The arrays are sized from the instance names already gathered. A config parse (op type 0)
      // must therefore have run on this object first. Every flag starts false.
      m_isStopped = new boolean[m_instanceNames.size()];
      m_isStarted = new boolean[m_instanceNames.size()];
      m_isUnknown = new boolean[m_instanceNames.size()];
    }
    
    
    // loop looking for parsable lines
    while(cs_tok.hasMoreTokens() == true)
    {
      String  currentLine = cs_tok.nextToken();
      boolean lineParseErr;

      if(isParsableLine(currentLine, m_opType))
      {
        // The n-th parsable status line is taken to describe the n-th configured instance, so the
        // status output must list instances in config order.
        if(m_opType == 1)
          lineParseErr = n_parseable_lines >= m_isStarted.length ||
                         parseStatusLine(currentLine, n_parseable_lines);
        else
          lineParseErr = parseConfigLine(currentLine);
        // One bad line flags the whole parse, but later lines are still processed.
        parseErr = parseErr || lineParseErr;
        n_parseable_lines++;
      }
    }

    // check for no parseable status/config lines
    if(n_parseable_lines == 0)
    {
      // Empty output, or status output with no result lines, counts as a parse error.
      if(s_log.isEnabledFor(Priority.ERROR))
        s_log.error("SrvctlDatabaseInfo.parseStatusConfig: no parsable status/config lines.");
      parseErr = true;
    }
    
    if(s_log.isDebugEnabled() == true)
    s_log.debug("SrvctlDatabaseInfo.parseStatusConfig: parseErr = " +
                parseErr);

    return parseErr;
  }
  
  /**
   * parse a status line
   * 
   * @param currentLine     current line from output to work on
   * @param curIndex        current index to work on
   * @return                true or false if error / no error
   */
  private boolean parseStatusLine(String currentLine, int curIndex)
  {
    boolean parseErr = false;

    // line pre-processing
    currentLine = linePreprocess(currentLine);
    
    // parse and save the info
    StringTokenizer line_tok = new StringTokenizer(currentLine, " ");
    try
    {  String tmp_text = line_tok.nextToken(); // token #1, skipped
       // The status is matched by substring, checked in the order up, down, unknown. Any other
       // token leaves the instance's flags unchanged, which is all false right after allocation.
       tmp_text = line_tok.nextToken();        // token #2, have status
       if(tmp_text.indexOf("up") >= 0)
       {
         m_isStarted[curIndex] = true;
         m_isStopped[curIndex] = false;
         m_isUnknown[curIndex] = false;
       }
       else if(tmp_text.indexOf("down") >= 0)
       {
         m_isStarted[curIndex] = false;
         m_isStopped[curIndex] = true;
         m_isUnknown[curIndex] = false;
       }
       else if(tmp_text.indexOf("unknown") >= 0)
       {
         m_isStarted[curIndex] = false;
         m_isStopped[curIndex] = false;
         m_isUnknown[curIndex] = true;
       }
    }
    catch(NoSuchElementException e)
    {
      if(s_log.isEnabledFor(Priority.ERROR))
      {
        s_log.error("SrvctlDatabaseInfo.parseStatusLine: " +
                    "NoSuchElementException: invalid input format for srvctl status parser: " +
                    e);
      }
      parseErr = true;
    }
    
    return parseErr;
  }
  
  /**
   * parse a config line
   *  
   * @param currentLine     current line to work with 
   * @return                true / false if error / no error
   */
  private boolean parseConfigLine(String currentLine)
  {
    boolean parseErr = false;

    // parse and save the info
    StringTokenizer line_tok = new StringTokenizer(currentLine, " ");
    try
    {  String tmp_text;
    
       // Each config line needs at least three space-separated tokens: node, instance and oracle
       // home; any later tokens are ignored. Entries are appended and the lists are never cleared,
       // so the i-th entry of each list describes the same instance.
       tmp_text = line_tok.nextToken();        // get node name
       m_nodeNames.add(new String(tmp_text));
       
       tmp_text = line_tok.nextToken();        // get inst name
       m_instanceNames.add(new String(tmp_text));

       tmp_text = line_tok.nextToken();        // get oracle home
       m_oracleHomes.add(new String(tmp_text));
    }
    catch(NoSuchElementException e)
    {
      if(s_log.isEnabledFor(Priority.ERROR))
      {
        s_log.error("SrvctlDatabaseInfo.parseConfigLine: " +
                    "NoSuchElementException: invalid input format for srvctl config parser: " +
                    e);
      }
      parseErr = true;
    }
    
    return parseErr;

  }

  /**
   * set the error type (and message) from the exit code and output
   */
  private void parseErrorMessage()
  {
    // Exit code 7 gives error type 3 and leaves the message unchanged: null after construction, or
    // "" after setExitCode. Any other nonzero code gives type 2, with the whole output as the
    // message.
    if(m_exitCode != 7)
    {
      m_errMsg = m_outputStr;
      m_errType = 2;
    }
    else
    { m_errType = 3; }
    
    if(s_log.isDebugEnabled() == true)
    s_log.debug("SrvctlDatabaseInfo.parseErrorMessage: " +
           		  "error type = " + m_errType);
  }
  
  private boolean isParsableLine(String currentLine, int opType)
  {
    if(opType == 1)
      return isParsableStatusLine(currentLine);
    else 
      return isParsableConfigLine(currentLine);
  }
  private boolean isParsableConfigLine(String currentLine)
  {
    // every config line is considered parsable
    return true;
  }
  private boolean isParsableStatusLine(String currentLine)
  {
    boolean is_parsable = false;
    
    // Only lines tagged "#@=result" carry status. Lines tagged info, done, stage or node are
    // rejected.
    if(currentLine.startsWith("#@=result"))
      is_parsable = true;
    
    if(currentLine.startsWith("#@=info") ||
       currentLine.startsWith("#@=done") ||
       currentLine.startsWith("#@=stage") ||
       currentLine.startsWith("#@=node")
      )
    { is_parsable = false; }
    
    return is_parsable;
  }
  
  private String linePreprocess(String in_string)
  {
    // This collapses ", " to "," so a comma-separated list stays a single space-delimited token,
    // e.g. "a, b, c" becomes "a,b,c". The loop repeats until no ", " remains.
    String patternStr = ", ";
    String replaceStr = ",";
    StringBuffer buf = new StringBuffer(in_string);
    int start = -1;
    while((start = buf.toString().indexOf(patternStr)) != -1) {
       buf.replace(start, start+patternStr.length(), replaceStr);
       }
    return buf.toString();
  }
  
  /*************************** Private data *********************************/
  private String m_outputStr;
  private String m_errMsg;
  private boolean m_haveErr;
  private int m_errType;
  private int m_exitCode;
  private int m_opType;
  private Vector m_instanceNames;
  private Vector m_nodeNames;
  private Vector m_oracleHomes;
  private boolean[] m_isStopped;
  private boolean[] m_isStarted;
  private boolean[] m_isUnknown;
  private String PARSE_ERROR_MSG = "Error when parsing output from srvctl status or srvctl config";
  
  private static Category s_log = Category.getInstance("db.rac");
}
