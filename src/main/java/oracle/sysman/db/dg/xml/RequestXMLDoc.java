package oracle.sysman.db.dg.xml;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;

/**
 * Builds the broker requests that carry no object of their own: reading the configuration, a
 * site or a property, and the commands sent to an object by its id.
 */
public class RequestXMLDoc
{
  private static XMLDocument build(String requestType, String function,
                                   String[] names, String[] values)
  {
    XMLDocument doc = new XMLDocument();
    Element request = doc.createElement(requestType);
    Element func = doc.createElement(function);
    for (int i = 0; i < names.length; i++)
      if (values[i] != null && values[i].length() != 0)
        func.setAttribute(names[i], values[i]);
    doc.appendChild(request);
    request.appendChild(func);
    return doc;
  }

  /** The configuration with each of its sites and, for 10i, their databases. */
  public static XMLDocument buildEnumDRCRequest(String name)
  {
    return build("DO_MONITOR", "ENUM_DRC", new String[] {"name"}, new String[] {name});
  }

  /** The pre-10i configuration: its sites by name and site_id. */
  public static XMLDocument buildDRCRequest(String name)
  {
    return build("DO_MONITOR", "GET_DRC", new String[] {"name"}, new String[] {name});
  }

  public static XMLDocument buildGetSiteRequest(String siteID)
  {
    return build("DO_MONITOR", "GET_SITE", new String[] {"site_id"}, new String[] {siteID});
  }

  /** A property of an object: the reply holds a VALUE, or a TABLE for a table property. */
  public static XMLDocument buildPropertyRequest(String name, String objectID)
  {
    return build("DO_MONITOR", "PROPERTY", new String[] {"name", "object_id"},
                 new String[] {name, objectID});
  }

  /** A command such as Enable, Disable or Verify sent to an object. */
  public static XMLDocument buildDoCommandRequest(String command, String objectID)
  {
    return build("DO_CONTROL", "DO_COMMAND", new String[] {"type", "object_id"},
                 new String[] {command, objectID});
  }

  public static XMLDocument buildSetIntervalRequest(String objectID, String unit, String interval)
  {
    return build("DO_CONTROL", "SET_INTERVAL", new String[] {"object_id", "unit", "value"},
                 new String[] {objectID, unit, interval});
  }

  /** args is written only when not empty. */
  public static XMLDocument buildSetStateRequest(String objectID, String state, String args)
  {
    return build("DO_CONTROL", "SET_STATE", new String[] {"object_id", "state", "args"},
                 new String[] {objectID, state, args});
  }
}
