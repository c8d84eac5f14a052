/*
 * Converts a configuration between a ConfigInfo and XML in two directions. Built from a
 * ConfigInfo, it emits request trees rooted at DO_CONFIGURE_DRC: add, edit protection mode and
 * remove. Built from a parsed Element, its constructor reads the configuration's attributes and
 * each SITE descendant into a new ConfigInfo, handing each nested DATABASE element to DBXMLDoc.
 * Attributes registered with addAttribute are added ahead of the inherited XMLOut call that
 * produces the serialized element.
 */
package oracle.sysman.db.dg.xml;

import java.util.Vector;

import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.EnumInfo;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class ConfigXMLDoc extends StandbyXMLDoc
{
	Element    m_element;
  	ConfigInfo m_configInfo;
  	Vector     children;
      
  	/**
  	 * m_element stays unset here, so this instance serves the request builders rather than
  	 * parsing.
  	 */
  	public ConfigXMLDoc(ConfigInfo configInfo)
  	{
	  super("DRC");
	  m_configInfo = configInfo;	  
  	}
  	
  	/**
  	 * Parsing runs inside the constructor, so getInfoObject already returns the filled ConfigInfo
  	 * once construction ends.
  	 */
  	public ConfigXMLDoc(Element elem)
  	{
	  super(elem);
      m_element = elem;
      m_configInfo = new ConfigInfo();
      convertElementToInfo();
  	}
  	
	public ConfigInfo getInfoObject()
	{
		return m_configInfo;
	}
  	
	public Element buildEditDRCProtModeRequest(XMLDocument doc, ConfigInfo origInfo)
	{
		// The protection mode comes from origInfo, not from m_configInfo, giving
		// <DO_CONFIGURE_DRC><EDIT_DRC protect_mode="..."/></DO_CONFIGURE_DRC>.
		Element drc = doc.createElement("DO_CONFIGURE_DRC");
	    Element func = doc.createElement("EDIT_DRC");
	    func.setAttribute("protect_mode", origInfo.getProtectionMode());
	    doc.appendChild(drc);
	    drc.appendChild(func);
	    return drc;
	}
  	
    public Element buildAddDRCRequest(XMLDocument doc)
    {
	  Element drc = doc.createElement("DO_CONFIGURE_DRC");
	  Element request = doc.createElement("ADD");
		
	  // These attributes are added before super.XMLOut, whose element ends up nested as
	  // DO_CONFIGURE_DRC > ADD > element.
	  addAttribute("name",        m_configInfo.getName());
	  addAttribute("default_state", m_configInfo.getDefaultState());
	
      Element elem = super.XMLOut(doc);
      doc.appendChild(drc);
      drc.appendChild(request);
      request.appendChild(elem);			
			
      return drc;
    }
    
    public void buildRemoveConfigRequest(XMLDocument doc, boolean removeDest)
    {
	  Element request = doc.createElement("DO_CONFIGURE_DRC");
	  Element func = doc.createElement("REMOVE_DRC");
	  doc.appendChild(request);
	  // The attribute is written only as "yes"; when removeDest is false it is left out rather
	  // than set to "no".
	  if(removeDest == true)
	  {
		func.setAttribute("remove_dest", "yes");
	  }
		
	  // The configuration name travels as text content of REMOVE_DRC, not as an attribute.
	  Text configName = doc.createTextNode(m_configInfo.getName());
	  request.appendChild(func);
	  func.appendChild(configName);
    }
    
    public Element buildAddDBRequest(XMLDocument doc, DBInfo dbInfo)
    {
	
	  // Unlike the other builders, this one does not append drc to doc; the returned
	  // DO_CONFIGURE_DRC > ADD > DRC_SITES tree is left for the caller to place.
	  Element drc = doc.createElement("DO_CONFIGURE_DRC");
	  Element request = doc.createElement("ADD");
	  Element drc_sites = doc.createElement("DRC_SITES");

	  // assemble the XML doc
	  drc.appendChild(request);
	  request.appendChild(drc_sites);

	  return drc;
    }

  	private void convertElementToInfo()
    {
      NamedNodeMap nnm = m_element.getAttributes(); 

      if(nnm != null)
      {
        m_configInfo.setName(getNamedItem("name",nnm));
        m_configInfo.setState(getNamedItem("intended_state",nnm));
        // The default state is seeded from intended_state, since no separate default state
        // attribute is read here.
        m_configInfo.setDefaultState(m_configInfo.getState());
        m_configInfo.setEnabled(getNamedItem("enabled",nnm));
        m_configInfo.setProtectionMode(getNamedItem("protect_mode",nnm));
      }

	  //Add databases!
      
      NodeList databaseList = m_element.getElementsByTagName("SITE");
      int numDBs = databaseList.getLength();
      m_configInfo.dbEnum = new EnumInfo[numDBs];
      for(int i = 0; i < numDBs; i++)
      {
	    Node databaseNode = databaseList.item(i);
	    if(databaseNode.getNodeType() == Node.ELEMENT_NODE)
	    {
          Element dbElement = (Element) databaseNode;
          m_configInfo.dbEnum[i] = convertXMLToDatabaseEnum(dbElement);
	    }
      }
      
    }

	/**
	 * Returns the site's name and site_id; as a side effect each direct DATABASE child is parsed
	 * into a DBInfo, added to m_configInfo and stamped with this site's id.
	 */
	private EnumInfo convertXMLToDatabaseEnum(Element element)
	{
	
  	  EnumInfo enumInfo = new EnumInfo();		
  	  NamedNodeMap nnm = element.getAttributes(); 

      if(nnm != null)
      {
        enumInfo.name = getNamedItem("name", nnm);
        enumInfo.id = getNamedItem("site_id", nnm);
      }

  	  for(Node dbChild = element.getFirstChild(); dbChild != null;
  	     dbChild = dbChild.getNextSibling())
  	  {
	    if(dbChild.getNodeType() == Node.ELEMENT_NODE)
	    {
	      String objName = dbChild.getNodeName();
	      if(objName.equals("DATABASE"))
	      {
            DBXMLDoc dbXMLDoc = new DBXMLDoc((Element)dbChild);
	        DBInfo dbInfo = dbXMLDoc.getInfoObject();
 	        m_configInfo.addDB(dbInfo);
	        dbInfo.setSiteID(enumInfo.id);
	      }
        }
      }
      return enumInfo;
	}

 	/**
 	 * Delegates through XMLInternalOut to the base class serializer without adding content.
 	 */
 	public Element XMLOut(XMLDocument doc)
 	{
      Element elem = XMLInternalOut(doc);
      return elem;
    }

    public Element XMLInternalOut(XMLDocument doc)
    {
      Element elem = super.XMLOut(doc);
      return elem;
    }
    
}
