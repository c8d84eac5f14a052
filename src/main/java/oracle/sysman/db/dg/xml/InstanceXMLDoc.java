package oracle.sysman.db.dg.xml;

import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;

/**
 * The database resource (9i instance) of a site, built from an InstanceInfo to add it to the
 * broker configuration.
 */
public class InstanceXMLDoc extends StandbyXMLDoc
{
  InstanceInfo m_instInfo;

  public InstanceXMLDoc(InstanceInfo instInfo)
  {
    super("RESOURCE");
    m_instInfo = instInfo;
  }

  /**
   * Adds the resource under the site with the given id. The name, default and intended states
   * come from the instance.
   */
  public Element buildAddDBResourceRequest(XMLDocument doc, String parentID)
  {
    Element request = doc.createElement("DO_CONFIGURE_SITE");
    Element add = doc.createElement("ADD");
    Element site = doc.createElement("SITE_ID");
    site.setAttribute("site_id", parentID);

    addAttribute("name", m_instInfo.getBrokerName());
    addAttribute("default_state", m_instInfo.getDefaultState());
    addAttribute("intended_state", m_instInfo.getState());
    Element elem = super.XMLOut(doc);

    doc.appendChild(request);
    request.appendChild(add);
    add.appendChild(site);
    add.appendChild(elem);
    return request;
  }
}
