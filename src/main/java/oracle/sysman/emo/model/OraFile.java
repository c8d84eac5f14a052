package oracle.sysman.emo.model;

import java.util.ArrayList;
import java.util.Map;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.Timestamped;
import oracle.sysman.emo.perf.metric.OrderingSpecification;

/**
 * File resource used by sessions or queries for I/O.
 * Objects of this type are created by the {@link OraInstance OraInstance}
 * for observed files.
 */
public 
class OraFile extends OraResource {


  /**
   * Gets the wait events on file resources of the specified instance.
   */
  public static OraActionableWait[] getActionableWaits(OraInstance instance,
                                                       Interval interval)
                                                throws Exception { 
        // Get all the file I/O user waits
    OraWaitClass ioClass = instance.getWaitClass("User I/O");
    OraActionableWait[] allActionableWaits =
      instance.getActionableClassifiedWaits(ioClass, interval);
    
    int waitCount = allActionableWaits.length;

        // Pick out just file waits from the full collection of user I/O waits
    ArrayList waits = new ArrayList(20);
    for (int waitI = 0; waitI < waitCount; waitI++)
    {
      if (allActionableWaits[waitI].getResource() instanceof OraFile)
      {
        waits.add(allActionableWaits[waitI]);
      }
    }

    return
      (OraActionableWait[])waits.toArray(
        OraActionableWait._ACTIONABLEWAIT_LIST_TYPE);

  }   // getActionableWaits



  /**
   * Gets the most waited on files for the specified instance and interval.
   * @see OraResource#getWaitedOnResources
   */
  public static OraFile[] getWaitedOnFiles(OraInstance instance,
                                           Interval interval,
                                           OraWaitClass waitClass,
                                           OrderingSpecification ordering)
                                    throws Exception {
    return
      (OraFile[])OraResource.getWaitedOnResources(
        instance, OraFile.class,
        interval,
        waitClass,ordering
      );
  }


  /**
   * Gets the filenames for the specified list of {@link Long java.lang.Long} wrapped file numbers.
   */
  public static Map lookupFileNames(OraInstance instance,
        Timestamped timeReference, ArrayList fileNos) {
    
    return
      instance._toFileNames(fileNos, timeReference);
  }


  /**
   * Gets the name of this file, looking it up by file number when not yet known.
   */
  public String  getName()
  {
    if (m_name == null)
    {
      m_name =
      m_instance._toFileName(
        (new Long(m_number)).toString(), m_interval);
    }

    return m_name;
  }


  /**
   * Gets the number of this file resource.
   */
  public long getNumber()
  {
    return m_number;
  }


  /**
   * Gets the full name of a file resource.
   */
  public String  getFullName()
  {
    return getName();
  }


  /**
   * Gets the key to use for the instance map.
   * The components are: file number.
   */
  public String[]  getKey()
  {
    String[] keyComponents = new String[1];
    keyComponents[0] = (new Long(m_number)).toString();

    return keyComponents;
  }



  /** File name. */
  protected  String  m_name;



  /**
   * Creates a file object with the specified instance.
   */
  OraFile(OraInstance instance, String name)
  {
    super(null, instance, null);
    m_name = name;
  }


  /**
   * Creates a file object with the specified instance and number.
   */
  OraFile(OraInstance instance, long number)
  {
    super(null, instance, null);
    m_name = null;
    m_number = number;
  }

}     // OraFile
