/*
 * Stand-in for the UI framework's UI constants (the maker's library, not fetched): the attribute keys,
 * alignments, event and data names that the console's beans and data sources use.
 */
package oracle.cabo.ui;

public interface UIConstants
{
  public static final AttributeKey TEXT_ATTR = AttributeKey.getAttributeKey("text");
  public static final AttributeKey DESTINATION_ATTR = AttributeKey.getAttributeKey("destination");
  public static final AttributeKey SORTABLE_ATTR = AttributeKey.getAttributeKey("sortable");

  public static final String ALIGN_LEFT = "left";
  public static final String ALIGN_RIGHT = "right";

  public static final String DOLOAD_EVENT = "doLoad";

  public static final String EX_DATA = "data";
  public static final String EX_DESCRIPTION = "description";
}
