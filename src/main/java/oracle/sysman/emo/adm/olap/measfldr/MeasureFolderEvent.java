/*
 * Defines the page events of the measure folder screens, pairing each event name with the page it
 * leads to, and looks events up by name. The delete and add flows end on the general page, while
 * the go step of the add flow stays on the add page.
 */
package oracle.sysman.emo.adm.olap.measfldr;

import oracle.sysman.emo.adm.olap.PageEvent;

/**
 * The events of the measure folder pages and the page each one leads to.
 */
public class MeasureFolderEvent
{
  private static final String GENERAL_PAGE = "/database/olap/measfldr/measureFolderGeneral";
  private static final String ADD_PAGE = "/database/olap/measfldr/measureFolderAddMeasures";
  private static final String DELETE_PAGE = "/database/olap/measfldr/measureFolderDeleteConfirm";

  public static final PageEvent GENERAL_PROPERTY = new PageEvent("generalProperty", GENERAL_PAGE);
  public static final PageEvent MEASURE_FOLDER_DELETE = new PageEvent("deleteMeasure", DELETE_PAGE);
  public static final PageEvent MEASURE_FOLDER_DELETE_EXEC = new PageEvent("deleteMeasureExec", GENERAL_PAGE);
  public static final PageEvent MEASURE_FOLDER_ADD = new PageEvent("addMeasures", ADD_PAGE);
  public static final PageEvent MEASURE_FOLDER_ADD_OK = new PageEvent("addMeasuresOk", GENERAL_PAGE);
  public static final PageEvent MEASURE_FOLDER_ADD_GO = new PageEvent("addMeasuresGo", ADD_PAGE);

  /**
   * getEvent searches only this array, so a new event constant must also be listed here or it will
   * never be found.
   */
  private static final PageEvent[] s_events = {GENERAL_PROPERTY, MEASURE_FOLDER_DELETE,
    MEASURE_FOLDER_DELETE_EXEC, MEASURE_FOLDER_ADD, MEASURE_FOLDER_ADD_OK, MEASURE_FOLDER_ADD_GO};

  /** The event of this name, or null. */
  public static PageEvent getEvent(String eventName)
  {
    // A null name skips the loop and yields null. The match itself is left to PageEvent.equals,
    // given the name string.
    for (int i = 0; eventName != null && i < s_events.length; i++)
      if (s_events[i].equals(eventName))
        return s_events[i];
    return null;
  }

  public static boolean isValidEvent(String eventName)
  {
    return getEvent(eventName) != null;
  }
}
