/*
 * Maps database wait classes to a fixed set of integer wait-state indexes and back, and declares
 * the index constants for dimensions and hierarchy levels. For an event number, WaitsList resolves
 * the event name and then its wait class over the given connection. The class name is then matched
 * to an index by exact, case-sensitive comparison. Every member is static, so no state is kept
 * between calls.
 */
package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.util.jdbc.EMConnection;

public class AshHelper
{

  /**
   * Wait-state indexes run from 0 to 12 with no gaps: CPU first, the eleven named wait classes
   * next, and idle last at 12.
   */
  public static final int CPU_IDX = 0;
  public static final int ADMINISTRATIVE_IDX = 1;
  public static final int APPLICATION_IDX = 2;
  public static final int CLUSTER_IDX = 3;
  public static final int COMMIT_IDX = 4;
  public static final int CONCURRENCY_IDX = 5;
  public static final int CONFIGURATION_IDX = 6;
  public static final int NETWORK_IDX = 7;
  public static final int OTHER_IDX = 8;
  public static final int SCHEDULER_IDX = 9;
  public static final int SYSTEM_IO_IDX = 10;
  public static final int USER_IO_IDX = 11;
  public static final int IDLE_IDX = 12;

  /**
   * Counts indexes 0 to 11, meaning every state except IDLE_IDX, which is why it equals IDLE_IDX.
   */
  public static final int NON_IDLE_WAIT_STATES = 12;

  public static final String CPU = "Cpu";

  // constants for dimension
  public static final int SQL_DIMENSION = 0;
  public static final int SESSION_DIMENSION = 1;
  public static final int FILE_DIMENSION = 2;
  public static final int OBJ_DIMENSION = 3;
  public static final int SMA_DIMENSION = 4;
  public static final int CLIENT_DIMENSION = 5;
  /**
   * One more than the highest dimension index (CLIENT_DIMENSION, 5), so an array of this size has
   * a slot for each of the six dimensions.
   */
  public static final int TOTAL_DIMENSION_COUNT = 6;

  //constants for hierarchies
  public static final int EVENT_LEVEL = 0;
  public static final int CLASS_LEVEL = 1;
  public static final int SYSTEM_LEVEL = 2;
  public static final int DATABASE_LEVEL = 3;

  /**
   * Gets wait state index for an event from its event number
   */
  public static int getWaitStateIndexForEvent(int eventNum,EMConnection conn)
  {
    // Two lookups on the same connection turn the number into an event name and the name into a
    // wait class, then the class text goes through the table below.
    String eventName = WaitsList.getEventNameFromNum(eventNum, conn);
    String className = WaitsList.getWaitClass(eventName, conn);
    return getWaitStateIndexForClass(className);
  }

  /**
   * Gets wait state index for an event class
   */
  public static int getWaitStateIndexForClass(String className)
  {
    // The literal is on the left, so a null class name matches nothing and ends at OTHER_IDX
    // instead of throwing.
    if ("Administrative".equals(className))
    {
      return AshHelper.ADMINISTRATIVE_IDX;
    }
    else if ("Application".equals(className))
    {
      return AshHelper.APPLICATION_IDX;
    }
    else if ("Cluster".equals(className))
    {
      return AshHelper.CLUSTER_IDX;
    }
    else if ("Commit".equals(className))
    {
      return AshHelper.COMMIT_IDX;
    }
    else if ("Concurrency".equals(className))
    {
      return AshHelper.CONCURRENCY_IDX;
    }
    else if ("Configuration".equals(className))
    {
      return AshHelper.CONFIGURATION_IDX;
    }
    else if ("Network".equals(className))
    {
      return AshHelper.NETWORK_IDX;
    }
    else if ("Other".equals(className))
    {
      return AshHelper.OTHER_IDX;
    }
    else if ("Scheduler".equals(className))
    {
      return AshHelper.SCHEDULER_IDX;
    }
    else if ("System I/O".equals(className))
    {
      return AshHelper.SYSTEM_IO_IDX;
    }
    else if ("User I/O".equals(className))
    {
      return AshHelper.USER_IO_IDX;
    }
    else if ("Idle".equals(className))
    {
      return AshHelper.IDLE_IDX;
    }
    else if ("CPU Used".equals(className))
    {
      // "CPU Used" is the text recognised for CPU_IDX, but getClassForWaitStateIndex returns "Cpu"
      // for that index, and "Cpu" lands on OTHER_IDX here.
      return AshHelper.CPU_IDX;
    }
    else
    {
      // Any unrecognised class counts as Other, so the result is always between 0 and 12.
      return OTHER_IDX;
    }
  }

  /**
   * Gets class from the wait state index
   */
  public static String getClassForWaitStateIndex(int waitStateIdx)
  {
    String waitStateName = null;
    switch (waitStateIdx)
    {
    case CPU_IDX :
      waitStateName = "Cpu";
      break;
    case ADMINISTRATIVE_IDX :
      waitStateName = "Administrative";
      break;
    case APPLICATION_IDX :
      waitStateName = "Application";
      break;
    case CLUSTER_IDX :
      waitStateName = "Cluster";
      break;
    case COMMIT_IDX :
      waitStateName = "Commit";
      break;
    case CONCURRENCY_IDX :
      waitStateName = "Concurrency";
      break;
    case CONFIGURATION_IDX :
      waitStateName = "Configuration";
      break;
    case NETWORK_IDX :
      waitStateName = "Network";
      break;
    case OTHER_IDX :
      waitStateName = "Other";
      break;
    case SCHEDULER_IDX :
      waitStateName = "Scheduler";
      break;
    case SYSTEM_IO_IDX :
      waitStateName = "System I/O";
      break;
    case USER_IO_IDX :

      waitStateName = "User I/O";
      break;
    case IDLE_IDX :

      waitStateName = "Idle";
      break;
    // Any index outside 0 to 12 gives "Unknown".
    default :
      waitStateName = "Unknown";
    }
    return waitStateName;
  }

}
