/*
 * Runs a disk group operation (create, mount or dismount of one or all groups) against a list of
 * instance connections on a background thread, while a UI polls for progress. Callers set the
 * context, instance names, connections, option choice, current instance and, for create, the disk
 * group bean, and then call startProcessing, which builds the step labels and starts a
 * ProgressThread. The thread commits a create first if asked, then issues the operation on each
 * connection through OsmObjectCommandHandler. It records per-instance messages in m_error,
 * per-step error flags in m_isError and a completed-step count. The polling methods read those
 * same fields, and cancelProcessing sets a flag that the thread checks before each instance.
 */
package oracle.sysman.emo.adm.osm;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.util.jdbc.EMConnection;

public class OsmProcess

{

  private String                target = "";

  /**
   * Maps an instance name, or "mainText" or "error", to the success or failure message for it, so
   * it holds success text as well as errors; startProcessing replaces it with a fresh table.
   */
  private Hashtable             m_error = null;

  private boolean               m_bProcessingError = false;

  private Thread                progressThread = null;

  /**
   * Starts true, so processingDone reports finished and getTimeInterval uses the short interval
   * before any run has begun.
   */
  private boolean               m_processingDone = true;

  private boolean               m_bFinalRefresh = false;

  protected boolean             m_processingCancelled = false;

  AdminObjectContext            m_context = null;

  Vector                        m_instConnections = null;

  Vector                        m_instNames = null;

  String                        m_optionChoice = "";

  String                        m_currentInstanceName = "";

  private DiskGroup             m_diskGroupBeanForCreate = null;

  /**
   * One label per instance, built by initSteps; its length is the denominator for numSteps and the
   * percentage.
   */
  public String []         m_steps;

  /**
   * Parallel to m_steps: true marks a step whose instance failed, so getAllStepsData renders it as
   * an error.
   */
  public boolean []        m_isError;

  /**
   * Steps below this index render as finished, and the step equal to it renders as current.
   */
  public int               m_numberOfStepsCompleted = 0;

  private int                   m_percentComplete = 0;
  private boolean               m_isAccessible = false;

  /**
   * The setters must be called first, because initSteps reads m_instNames, m_optionChoice and
   * m_context. All progress state is reset before the thread starts, so a reused object does not
   * show the last run's results.
   */
  public void startProcessing()
  {
     m_processingDone = false;
     m_bFinalRefresh = false;
     m_error = new Hashtable();
     m_bProcessingError = false;
     m_processingCancelled = false;
     m_numberOfStepsCompleted = 0;
     m_steps = initSteps();
     m_percentComplete = 0;
     progressThread = new Thread(new ProgressThread());
     progressThread.start();
  }

  public final boolean processingDone()
  {
    return m_processingDone;
  }

  public final void setProcessingDone()
  {
    m_processingDone = true;
  }

  /**
   * Makes one slot per instance name, and an empty array when names are null. For create, slot 0
   * holds the create label for the current instance, and that instance's own mount entry is
   * skipped. Example with names [A,B,C] and current B: steps[0] is create on B, A goes to slot 1,
   * B is skipped, and C goes to slot 2.
   */
  protected String[] initSteps()
  {
    int numSteps = 0;
    if(m_instNames != null)
       numSteps = m_instNames.size();
    String steps[] = new String[numSteps];
    if(m_optionChoice.equals("create"))
    {
       Object args[] = {(String)m_context.getContextAttribute("oname"), m_currentInstanceName};
       String msg = MessageFormat.format(ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("CREATE_DISKGROUP_WITH_NAME"),args);
       steps[0] = msg;
    }
    m_isError = new boolean[numSteps];
    boolean bSkippedCreateInstance = false;
    for (int i=0; i<numSteps; i++)
    {
	// The current instance needs no mount step, because step 0 already covers creating the group
	// there.
	if(m_optionChoice.equals("create") && m_currentInstanceName.equals((String)m_instNames.elementAt(i)))
	{
	  bSkippedCreateInstance = true;
	  continue;
	}
	Object args[] = {performOperationString(), m_instNames.elementAt(i)};
        String msg = MessageFormat.format(ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("OPERATION_ON_INSTANCE"),args);
	// Before the skip, entries shift up one to leave room for step 0; after the skip, the freed
	// slot lets index i line up again.
	if(m_optionChoice.equals("create") && !bSkippedCreateInstance)
	{
	    steps[i+1] = msg;
	    m_isError[i + 1] = false;
	}
	else
	{
	    steps[i] = msg;
	    m_isError[i] = false;
        }
    }
    return steps;
  }

  public final Hashtable getError()
  {
    return m_error;
  }

  public final boolean processingError()
  {
    return m_bProcessingError;
  }

  /**
   * Does the real work, and it sets m_processingDone on each return path and after any caught
   * Exception, which is what ends the UI's polling.
   */
  private class ProgressThread
    implements Runnable
  {

    public void run()
    {
      try
      {
	if(m_optionChoice.equals("create"))
	{
	  try
	  {
	    // Creates the disk group. The message goes under the current instance's key when there are
	    // several steps, and under "mainText" when this is the only step.
	    m_diskGroupBeanForCreate.commit();
	    Object args[] = {ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("DISKGROUP"), (String)m_context.getContextAttribute("oname")};
            String msg = MessageFormat.format(ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("CREATE_ALIAS_SUCC_MSG"),args);
	    if (numSteps() > 1)
              m_error.put(m_currentInstanceName,msg);
	    else
	      m_error.put("mainText",msg);
	    m_isError[0] = false;
	  }
	  catch(AdminObjectException e)
	  {
	    if(numSteps() > 1)
	      m_error.put(m_currentInstanceName, e.getMessage());
	    else
	      m_error.put("mainText", e.getMessage());
	    m_bProcessingError = true;
	    m_isError[0] = true;
	    m_processingDone = true;
	    // A failed create counts step 0 as reached, so getAllStepsData shows it with its error
	    // flag, and the thread stops without mounting anywhere.
	    m_numberOfStepsCompleted = 1;
	    return;
	  }
	  m_numberOfStepsCompleted = 1;
	  // Only a RAC ASM group set to mount on all instances goes on to mount on the other
	  // instances; otherwise the create is the whole job.
	  if(!m_diskGroupBeanForCreate.getRacAsm() || !m_diskGroupBeanForCreate.isMountAllOnCreate())
	  {
	     m_processingDone = true;
	     return;
	  }
	}
        OsmObjectCommandHandler commHandler = OsmObjectCommandHandler.getInstance();
	String operation = m_optionChoice;
	// After a create, the other instances only need the new group mounted, so the command sent to
	// them is MOUNT.
	if(m_optionChoice.equals("create"))
	   operation = "MOUNT";
	boolean bSkippedCreateInstance = false;
        for(int i = 0; i < m_instConnections.size(); i++)
        {
         // Once cancelled, every remaining instance gets the cancelled message and an error state,
         // and no further commands are issued, but the loop still runs to the end.
         if(processingCancelled())
         {
           m_error.put((String)m_instNames.elementAt(i), ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("ERROR_CANCELED"));
           m_bProcessingError = true;
         }
         else
         {
	   // Picks the step index so it matches the initSteps layout. With names [A,B,C] and current
	   // B, A maps to 1 and C maps to 2; without create, the index is simply i.
	   if(m_optionChoice.equals("create"))
	   {
	     if(m_currentInstanceName.equals((String)m_instNames.elementAt(i)))
	     {
		bSkippedCreateInstance = true;
		continue;
	     }
	     else if(bSkippedCreateInstance)
	          m_numberOfStepsCompleted = i;
	     else
                  m_numberOfStepsCompleted = i+1;
	   }
	   else
	     m_numberOfStepsCompleted = i;
           try
           {
             EMConnection conn = (EMConnection)m_instConnections.elementAt(i);
             if (conn != null)
             {
               // The handler runs the command, then getSuccessMessage stores the success text
               // under this instance's name.
               commHandler.commandIssued(operation, conn, m_context);
	       getSuccessMessage((String)m_instNames.elementAt(i));
             }
             else
             {
               m_error.put((String)m_instNames.elementAt(i), ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("ERROR_NO_CONNECTION"));
               m_bProcessingError = true;
               // A missing connection is an error for this step only; the loop moves on to the
               // next instance.
               m_isError[m_numberOfStepsCompleted] = true;
             }
           }
           catch(Exception e)
           {
	     m_error.put((String)m_instNames.elementAt(i), e.getMessage());
             m_bProcessingError = true;
             m_isError[m_numberOfStepsCompleted] = true;
           }
         }
       }
       // Every step is marked reached, so each one renders as done or error and the percentage
       // reaches 100.
       m_numberOfStepsCompleted = m_instConnections.size();
      }
      catch(Exception e)
      {
        // Failures outside the per-instance handling are stored under the "error" key instead of
        // an instance name.
        m_error.put("error", e.getMessage());
        m_bProcessingError = true;
      }
      m_processingDone = true;
    }
  }

  public void setTarget(String name)
  {
    target = name;
  }

  public void setContext(AdminObjectContext context)
  {
    m_context = context;
  }

  public void setInstConnections(Vector instConn)
  {
    m_instConnections = instConn;
  }

  public void setInstNames(Vector instNames)
  {
    m_instNames = instNames;
  }

  public void setOptionChoice(String optionChoice)
  {
    m_optionChoice = optionChoice;
  }

  public void setDiskGroupBeanForCreate(DiskGroup dg)
  {
    m_diskGroupBeanForCreate = dg;
  }

  public void setCurrentInstanceName(String inst)
  {
    m_currentInstanceName = inst;
  }

  public void setIsAccessible()
  {
    m_isAccessible = true;
  }

  /**
   * Polling interval in milliseconds: 60000 once setIsAccessible is called, 500 after processing
   * finishes so the UI moves on quickly, and 5000 while work is running.
   */
  public int getTimeInterval()
  {
    if(m_isAccessible)
      return 60000;
    if(m_processingDone)
      return 500;
    else
      return 5000;
  }

  public void setFinalRefresh()
  {
    m_bFinalRefresh = true;
  }

  public boolean getFinalRefresh()
  {
    return m_bFinalRefresh;
  }

  public final int numSteps()
  {
    return m_steps.length;
  }

  public final void nextStep()
  {
    m_numberOfStepsCompleted++;
  }

  /**
   * A single-step operation cannot be cancelled, because there is no later instance at which the
   * thread could stop.
   */
  public boolean isOperationCancellable()
  {
     if ((numSteps() == 1))
	return false;
     else
	return true;
  }

  /**
   * Cancelling after completion is ignored; otherwise the flag only takes effect when the thread
   * checks it before its next instance.
   */
  public void cancelProcessing()

  {

    if(m_processingDone)
    {
      return;
    }

    m_processingCancelled = true;

  }

  public final boolean processingCancelled()
  {

    return m_processingCancelled;

  }

  /**
   * Builds one row per step with renderedDone, renderedError, current and text values from
   * m_steps, m_isError and the completed count; it returns null before startProcessing has built
   * the steps.
   */
  public final DataObjectList getAllStepsData()

  {

    if(m_steps == null)   return null;

    GenDataObjectList list = new GenDataObjectList(false);

    for(int stepNumber = 0; stepNumber < m_steps.length; stepNumber++)

    {

       DictionaryData column = new DictionaryData();

       // set up for the current step.

       if(stepNumber < m_numberOfStepsCompleted)
       {
           if (m_isError[stepNumber] == true)
	   {
	       column.put("renderedError", new Boolean(true));
	       column.put("renderedDone", new Boolean(false));
	   }
	   else
	   {
	       column.put("renderedError", new Boolean(false));
	       column.put("renderedDone", new Boolean(true));
	   }
	   column.put("current", new Boolean(false));
       }

       else if(stepNumber == m_numberOfStepsCompleted)
       {
           column.put("renderedDone", new Boolean(false));
           column.put("current", new Boolean (true));
           column.put("renderedError", new Boolean (false));
       }

       else
       {
           column.put("renderedDone", new Boolean(false));
           column.put("current", new Boolean(false));
           column.put("renderedError", new Boolean(false));
       }

       column.put("text",m_steps[stepNumber]);

       list.addItem(column);
    }
    // check if user has cancelled processing.

    if(processingCancelled())

    {

       // Indicate as much.

      DictionaryData column = new DictionaryData();

      column.put("renderedDone", new Boolean(false));

      column.put("current", new Boolean(false));
      column.put("renderedError", new Boolean(true));

      column.put("text","Cancelling...");

      list.addItem(column);

    }
    return list;
  }

  /**
   * Integer percentage of steps reached: 1 of 3 gives 33, and 3 of 3 gives 100. Values above 100
   * are capped at 100.
   */
  public final int getPercentCompleteData()

  {
    if(m_numberOfStepsCompleted == 0)
       return 0;
    m_percentComplete = (m_numberOfStepsCompleted*100)/numSteps();
      if(m_percentComplete > 100)
         m_percentComplete = 100;
      return m_percentComplete;
  }

  /**
   * Label for one instance's step. MOUNT and create share the mount text, because after a create
   * the other instances only mount. An object name of "ALL" picks the all-disk-groups wording, and
   * an unrecognised option gives "".
   */
  public String performOperationString(){
    String oname = (String)m_context.getContextAttribute("oname");
    if (m_optionChoice.equals("MOUNT") || m_optionChoice.equals("create"))
	if (oname.equals("ALL")){
	    return ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("MOUNT_ALL_DISKGROUPS");
	}
	else {
	  Object args[] = {oname};
	  String msg = MessageFormat.format(ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("MOUNT_DISKGROUP_WITH_NAME"),args);
	  return msg;
	}
    if (m_optionChoice.equals("DISMOUNT") )
	if (oname.equals("ALL")){
	    return ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("DISMOUNT_ALL_DISKGROUPS");
	}
	else {
	  Object args[] = {oname};
	  String msg = MessageFormat.format(ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("DISMOUNT_DISKGROUP_WITH_NAME"),args);
	  return msg;
	}
    if (m_optionChoice.equals("MOUNTALL") )
	return ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("MOUNT_ALL_DISKGROUPS");
    if (m_optionChoice.equals("DISMOUNTALL") )
	return ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("DISMOUNT_ALL_DISKGROUPS");
    return "";
  }

  /**
   * Like performOperationString, but in the "in progress" wording, and create gets its own
   * creating text instead of the mount text.
   */
  public String getProcessIsDoingText(){
    String oname = (String)m_context.getContextAttribute("oname");
    if (m_optionChoice.equals("MOUNT"))
	if (oname.equals("ALL")){
	    return ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("PROCESS_MOUNTING_ALL_DISKGROUPS");
	}
	else {
	  Object args[] = {oname};
	  String msg = MessageFormat.format(ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("PROCESS_MOUNTING_DISKGROUP"),args);
	  return msg;
	}
    if (m_optionChoice.equals("DISMOUNT") )
	if (oname.equals("ALL")){
	    return ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("PROCESS_DISMOUNTING_ALL_DISKGROUPS");
	}
	else {
	  Object args[] = {oname};
	  String msg = MessageFormat.format(ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("PROCESS_DISMOUNTING_DISKGROUP"),args);
	  return msg;
	}
    if (m_optionChoice.equals("MOUNTALL") )
	return ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("PROCESS_MOUNTING_ALL_DISKGROUPS");
    if (m_optionChoice.equals("DISMOUNTALL") )
	return ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("PROCESS_DISMOUNTING_ALL_DISKGROUPS");
    if (m_optionChoice.equals("create"))
    {
	Object args[] = {oname};
	String msg = MessageFormat.format(ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("PROCESS_CREATING_DISKGROUP"),args);
	return msg;
    }
    return "";
  }

  /**
   * For create the header matches step 0's label, naming the current instance; other options use
   * the per-instance operation label. Either result is wrapped in the PROCESSING message.
   */
  public String getHeader(){
    String header = "";
    if(m_optionChoice.equals("create"))
    {
       Object args[] = {(String)m_context.getContextAttribute("oname"), m_currentInstanceName};
       header = MessageFormat.format(ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("CREATE_DISKGROUP_WITH_NAME"),args);
    }
    else
    {
      header = performOperationString();
    }
    Object args[] = {header};
    String msg = MessageFormat.format(ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("PROCESSING"),args);
    return msg;
  }

  /**
   * Builds the page title from the SDK UI TITLE format, with the header as its only argument.
   */
  public String getTitle(){
    Object args[] = new Object[1];
    args[0] = getHeader();
    String msg = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName()).getString("TITLE"),args);
    return msg;
  }

  public String getBoldText(){
    return "Please wait while the operation is being completed. You will be automatically taken to the next screen once the process is complete.";
  }

  public String getDescriptionText(){
    return "";
  }

  /**
   * Returns nothing; it stores the success message for instName in m_error. Create uses the mount
   * wording, because the thread only calls this for instances it mounts on.
   */
  private void getSuccessMessage(String instName){

    String oname = (String)m_context.getContextAttribute("oname");
    if (m_optionChoice.equals("MOUNT") || m_optionChoice.equals("create"))
	if (oname.equals("ALL")){
	    m_error.put(instName, ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("ALL_MOUNT_SUCC_MSG"));
	}
	else {
	    Object args[] = {ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("DISKGROUP"), (String)m_context.getContextAttribute("oname")};
	    String msg = MessageFormat.format(ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("MOUNT_SUCC_MSG"),args);
	    m_error.put(instName, msg);
	}
    if (m_optionChoice.equals("DISMOUNT") )
	if (oname.equals("ALL")){
	    m_error.put(instName, ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("ALL_DISMOUNT_SUCC_MSG"));
	}
	else {
	    Object args[] = {ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("DISKGROUP"),(String)m_context.getContextAttribute("oname")};
	    String msg = MessageFormat.format(ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("DISMOUNT_SUCC_MSG"),args);
	    m_error.put(instName,msg);
	}
    if (m_optionChoice.equals("MOUNTALL") )
	m_error.put( instName, ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("ALL_MOUNT_SUCC_MSG"));
    if (m_optionChoice.equals("DISMOUNTALL") )
	m_error.put( instName, ResourceBundle.getBundle(OsmObjectMsg.class.getName()).getString("ALL_DISMOUNT_SUCC_MSG"));
  }

}
