/*
 * Supplies a single shared initializer for advisor task objects, returned whatever database
 * version string is passed. Initialization casts the given attributes to AdvisorTasksAttributes
 * and hands them, with the connection, to a general initialization step.
 */
package oracle.sysman.emo.perf.bean.advfrwk;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

public class AdvisorTasksInitializer extends EMObjectInitializer
{
  private static AdvisorTasksInitializer s_instance = null;

  public static EMObjectInitializer getInitializer(String verStr)
  {
    // The same shared initializer is used for every database version.
    return (EMObjectInitializer) getInstance();
  }

  public static AdvisorTasksInitializer getInstance()
  {
    // The instance is created on the first call and reused afterwards; the check and assignment
    // are not synchronized.
    if (s_instance == null)
    {
      s_instance = new AdvisorTasksInitializer();
    }
    return s_instance;
  }

  public void initialize(Attributes attribute, EMConnection conn)
  throws AdminObjectException
  {
    // Attributes of any other type cause a ClassCastException here.
    AdvisorTasksAttributes advisorTasksAttr = (AdvisorTasksAttributes) attribute;
    initializeGeneral(advisorTasksAttr, conn);
  }

  private void initializeGeneral(Attributes attribute, EMConnection comm) throws AdminObjectException
  {
  }
}
