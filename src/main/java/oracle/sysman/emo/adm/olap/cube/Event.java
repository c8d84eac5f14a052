/*
 * Defines the fixed set of events that the cube pages post. Each event ties a name to the page it
 * leads to and to the property event whose page it acts on. Every event is created once, as a
 * static constant, through the private constructor. s_events lists them all so getEvent can turn a
 * posted name into its constant. The four property events and the schema search are their own
 * parents; the others point at one of the property events, and isSameParentPage compares these
 * parents by identity.
 */
package oracle.sysman.emo.adm.olap.cube;

import oracle.sysman.emo.adm.olap.PageEvent;

/**
 * The events of the cube pages: each leads to a page and belongs to the property page (its
 * parent) that it acts on. An event equals another of the same name, and the name itself.
 */
public class Event extends PageEvent
{
  /**
   * One page can serve several events; the dimension edit page serves add, edit, field change and
   * populate.
   */
  private static final String GENERAL_PAGE = "/database/olap/cube/cubeGeneral";
  private static final String DIMENSION_PAGE = "/database/olap/cube/cubeDimension";
  private static final String DIMENSION_EDIT_PAGE = "/database/olap/cube/cubeDimensionEdit";
  private static final String MEASURE_PAGE = "/database/olap/cube/cubeMeasure";
  private static final String MEASURE_EDIT_PAGE = "/database/olap/cube/cubeMeasureEdit";
  private static final String AGGREGATION_PAGE = "/database/olap/cube/cubeAggregation";
  private static final String SEARCH_SCHEMA_PAGE = "/database/olap/cube/cubeSearchSchema";
  private static final String DELETE_PAGE = "/database/olap/cube/cubeDeleteConfirm";

  /**
   * A null parent makes the event its own parent.
   */
  public static final Event GENERAL_PROPERTY = new Event("generalProperty", GENERAL_PAGE, null);
  public static final Event DIMENSION_PROPERTY = new Event("dimensionProperty", DIMENSION_PAGE, null);
  public static final Event MEASURE_PROPERTY = new Event("measureProperty", MEASURE_PAGE, null);
  public static final Event AGGREGATION_PROPERTY = new Event("aggregationProperty", AGGREGATION_PAGE, null);
  public static final Event SEARCH_SELECT_SCHEMA = new Event("searchSelectSchema", SEARCH_SCHEMA_PAGE, null);

  public static final Event DIMENSION_ADD = new Event("dimensionAdd", DIMENSION_EDIT_PAGE, DIMENSION_PROPERTY);
  public static final Event DIMENSION_EDIT = new Event("dimensionEdit", DIMENSION_EDIT_PAGE, DIMENSION_PROPERTY);
  public static final Event DIMENSION_EDIT_OK = new Event("dimensionEditOk", DIMENSION_PAGE, DIMENSION_PROPERTY);
  public static final Event DIMENSION_EDIT_ON_CHANGE = new Event("dimensionEditOnChange", DIMENSION_EDIT_PAGE, DIMENSION_PROPERTY);
  public static final Event DIMENSION_POPULATE = new Event("dimensionPopulate", DIMENSION_EDIT_PAGE, DIMENSION_PROPERTY);
  public static final Event DIMENSION_CANCEL = new Event("dimensionCancel", DIMENSION_PAGE, DIMENSION_PROPERTY);
  /**
   * Delete events of dimensions, measures and aggregations share one confirmation page, so only
   * the parent tells them apart.
   */
  public static final Event DIMENSION_DELETE = new Event("dimensionDelete", DELETE_PAGE, DIMENSION_PROPERTY);
  public static final Event DIMENSION_DELETE_EXEC = new Event("dimensionDeleteExec", DIMENSION_PAGE, DIMENSION_PROPERTY);

  public static final Event MEASURE_ADD = new Event("measureAdd", MEASURE_EDIT_PAGE, MEASURE_PROPERTY);
  public static final Event MEASURE_EDIT = new Event("measureEdit", MEASURE_EDIT_PAGE, MEASURE_PROPERTY);
  public static final Event MEASURE_EDIT_OK = new Event("measureEditOk", MEASURE_PAGE, MEASURE_PROPERTY);
  public static final Event MEASURE_EDIT_ON_CHANGE = new Event("measureEditOnChange", MEASURE_EDIT_PAGE, MEASURE_PROPERTY);
  public static final Event MEASURE_CANCEL = new Event("measureCancel", MEASURE_PAGE, MEASURE_PROPERTY);
  public static final Event MEASURE_DELETE = new Event("measureDelete", DELETE_PAGE, MEASURE_PROPERTY);
  public static final Event MEASURE_DELETE_EXEC = new Event("measureDeleteExec", MEASURE_PAGE, MEASURE_PROPERTY);

  public static final Event AGGREGATION_ADD = new Event("aggregationAdd", AGGREGATION_PAGE, AGGREGATION_PROPERTY);
  public static final Event AGGREGATION_ON_CHANGE = new Event("aggregationOnChange", AGGREGATION_PAGE, AGGREGATION_PROPERTY);
  public static final Event AGGREGATION_DELETE = new Event("aggregationDelete", DELETE_PAGE, AGGREGATION_PROPERTY);
  public static final Event AGGREGATION_DELETE_EXEC = new Event("aggregationDeleteExec", AGGREGATION_PAGE, AGGREGATION_PROPERTY);

  /**
   * Must list every event, and must come after them in the source so that it holds the constants
   * rather than nulls. An event left out is never found by getEvent.
   */
  private static final Event[] s_events = {GENERAL_PROPERTY, DIMENSION_PROPERTY, MEASURE_PROPERTY,
    AGGREGATION_PROPERTY, SEARCH_SELECT_SCHEMA, DIMENSION_ADD, DIMENSION_EDIT, DIMENSION_EDIT_OK,
    DIMENSION_EDIT_ON_CHANGE, DIMENSION_POPULATE, DIMENSION_CANCEL, DIMENSION_DELETE,
    DIMENSION_DELETE_EXEC, MEASURE_ADD, MEASURE_EDIT, MEASURE_EDIT_OK, MEASURE_EDIT_ON_CHANGE,
    MEASURE_CANCEL, MEASURE_DELETE, MEASURE_DELETE_EXEC, AGGREGATION_ADD, AGGREGATION_ON_CHANGE,
    AGGREGATION_DELETE, AGGREGATION_DELETE_EXEC};

  private Event m_parent;

  private Event(String eventName, String pageName, Event parent)
  {
    super(eventName, pageName);
    // Gives every event a non-null parent, so isSameParentPage needs no null check on it.
    m_parent = (parent == null) ? this : parent;
  }

  /** The event of this name, or null. */
  public static Event getEvent(String eventName)
  {
    // A null name ends the loop at once. The String is passed to the inherited equals, so a match
    // depends on that method comparing an event with a name.
    for (int i = 0; eventName != null && i < s_events.length; i++)
      if (s_events[i].equals(eventName))
        return s_events[i];
    return null;
  }

  public static boolean isValidEvent(String eventName)
  {
    return getEvent(eventName) != null;
  }

  /** Whether the event belongs to the same property page as this one; false for null. */
  public boolean isSameParentPage(Event event)
  {
    // Comparing by identity works because each parent is a single static constant. For example,
    // DIMENSION_ADD and DIMENSION_DELETE_EXEC share DIMENSION_PROPERTY, and DIMENSION_PROPERTY
    // matches DIMENSION_ADD because it is its own parent.
    return event != null && m_parent == event.m_parent;
  }
}
