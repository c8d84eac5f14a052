/*
 * Converts between a database's DBInfo and XML. The Element constructor chooses a parser by tag
 * name: a DATABASE element uses the newer layout with role, RAC and INSTANCE children and marks
 * the DBInfo as 10i, while any other element is read as a SITE with host and sid on the element
 * itself and a RESOURCE child supplying the instance id. The DBInfo constructors serve the request
 * builders, which register attributes with addAttribute before calling the inherited XMLOut and
 * then append a DO_CONFIGURE_DRC, DO_CONFIGURE_SITE or DO_CONTROL root to doc.
 */
package oracle.sysman.db.dg.xml;

import java.util.Vector;

import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.PropertyInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DBXMLDoc extends StandbyXMLDoc
{
  Element    m_element;
  DBInfo     m_dbInfo;
  Vector     children;
  boolean    bError = false;
  /**
   * True only when the parsed element's tag is DATABASE.
   */
  boolean    db10i = false;
      
  public DBXMLDoc(DBInfo dbInfo)
  {
	super("SITE");
	m_dbInfo = dbInfo;
  }

  /**
   * Passes type to the base class where the other constructor passes SITE.
   */
  public DBXMLDoc(DBInfo dbInfo, String type)
  {
	super(type);
	m_dbInfo = dbInfo;	  
  }
  	
  public DBXMLDoc(Element elem)
  {
	super(elem);
    m_element = elem;
    m_dbInfo = new DBInfo();

    //Check whether element corresponds to DATABASE or not
    String objName = m_element.getNodeName();
    // The match is exact and case-sensitive, so a tag spelled "database" falls through to the SITE
    // parser.
    if(objName.equals("DATABASE"))
    {
    	db10i = true;
    	convertDatabaseElementToInfo();
    	// The version flag is set after parsing, so the parse itself does not depend on it.
    	m_dbInfo.set10iVer(db10i);
    }
    else
    {
    	convertElementToInfo();
    }
  }
  	
  public DBInfo getInfoObject()
  {
    return m_dbInfo;
  }
    
  private void convertDatabaseElementToInfo()
  {
	  NamedNodeMap nnm = m_element.getAttributes(); 

	  if(nnm != null)
	  {
		  m_dbInfo.setName(getNamedItem("name",nnm));
		  m_dbInfo.setState(getNamedItem("intended_state",nnm));
		  m_dbInfo.setEnabled(getNamedItem("enabled",nnm));
		  m_dbInfo.setConnectDescriptor(getNamedItem("connect",nnm));
		  m_dbInfo.setObjectID(getNamedItem("id",nnm));

		  //Gets value of role attribute and sets type
		  String role = getNamedItem("role", nnm);
		  // The raw role string is kept as the standby type even for a primary, and primary is
		  // chosen by a case-insensitive match on PRIMARY.
		  m_dbInfo.setStandbyType(role);
		  m_dbInfo.setPrimary(role.equalsIgnoreCase("PRIMARY"));
		  
		  m_dbInfo.setDisplayName(getNamedItem("DbDisplayName",nnm));
		  m_dbInfo.setClusterName(getNamedItem("ClusterName",nnm));

		  //RAC attribute is optional; absent means not RAC
		  String rac = getNamedItem("RAC",nnm);
		  // A missing RAC attribute means not RAC; "yes" in any case gives true, and any other
		  // value gives false.
		  if(rac == null)
		  {
			  m_dbInfo.setRAC(false);
		  }
		  else
		  {
			  m_dbInfo.setRAC(rac.equalsIgnoreCase("yes"));
		  }
		  
	  }

	  //Add instances!
	  /*Get instance list*/
	  for(Node instChild = m_element.getFirstChild(); instChild != null;
	  instChild = instChild.getNextSibling())
	  {
		  if(instChild.getNodeType() == Node.ELEMENT_NODE)
		  {
			  String objName = instChild.getNodeName();
			  if(objName.equals("INSTANCE"))
			  {
				  InstanceInfo inst = new InstanceInfo();
				  
				  /*Get instance*/
				  Element instElement = (Element) instChild;

				  /*Get attribute list of instance*/
				  NamedNodeMap instnnm = instElement.getAttributes(); 
				  if(nnm != null)
				  {
					  inst.setObjectID(getNamedItem("id",instnnm));
					  inst.setHostName(getNamedItem("host",instnnm));
					  inst.setSid(getNamedItem("sid",instnnm));
					  // The instance name mirrors the sid.
					  inst.setInstanceName(inst.getSid());
					  if(StandbyUtil.logger.isInfoEnabled())
					  {
						  StandbyUtil.logger.info("DBXMLDoc.convertDatabaseElementToInfo: " + "Found instance " + inst.getName());						  
					  }
					  m_dbInfo.addInstance(inst);
				  }
			 }
      }
	  }
	  
  }
  	
  /**
   * Reads the older SITE layout, where the element's own attributes describe both the database and
   * its single instance.
   */
  private void convertElementToInfo()
  {
	  NamedNodeMap nnm = m_element.getAttributes(); 

	  if(nnm != null)
	  {
		  m_dbInfo.setName(getNamedItem("name",nnm));
		  m_dbInfo.setObjectID(getNamedItem("site_id",nnm));
		  m_dbInfo.setDefaultState(getNamedItem("default_state",nnm));
		  m_dbInfo.setState(getNamedItem("intended_state",nnm));
		  m_dbInfo.setEnabled(getNamedItem("enabled",nnm));
		  m_dbInfo.setConnectDescriptor(getNamedItem("connect", nnm));
		  m_dbInfo.setStandbyType(getNamedItem("standby_type",nnm));

		  //Set RAC false
		  m_dbInfo.setRAC(false);
		  
		  //Sets primary field.
		  m_dbInfo.setPrimary(m_dbInfo.getDefaultState().equalsIgnoreCase("PRIMARY"));
		  
	  }

	  // this is 9i only
	  InstanceInfo inst = new InstanceInfo();
	  m_dbInfo.addInstance(inst);

	  inst.setHostName(getNamedItem("host",nnm));
	  inst.setSid(getNamedItem("sid",nnm));
	  inst.setInstanceName(inst.getSid());

	  NodeList resList = m_element.getElementsByTagName("RESOURCE");
	  int numResources = resList.getLength();

	  // A count other than one is only logged; with several resources only the first is used
	  // below.
	  if(numResources != 1)
	  {
		  if(StandbyUtil.logger.isInfoEnabled())
		  {
			  StandbyUtil.logger.info("DBXMLDoc.convertElementToInfo: " + "Unexpected number of instances: " + numResources);
		  }
	  }

	  // if no resources specified, leave the instance without an object id
	  if(numResources == 0)
	  {
		  // With no RESOURCE the instance keeps host and sid but carries a null object id.
		  inst.setObjectID(null);
		  return;
	  }

	  Node resNode = resList.item(0);
	  if(resNode.getNodeType() == Node.ELEMENT_NODE)
	  {
		  Element resElement = (Element) resNode;
		  NamedNodeMap nnmRes = resElement.getAttributes();

		  if(nnmRes != null)
		  {
			  inst.setName(getNamedItem("name",nnmRes));
			  inst.setObjectID(getNamedItem("res_id",nnmRes));
			  if(StandbyUtil.logger.isInfoEnabled())
			  {
				  StandbyUtil.logger.info("DBXMLDoc.convertElementToInfo: " + "Found instance " + inst.getName());
			  }
		  }
	  }
  }
	
  /**
   * Returns the inner site element, not the DO_CONFIGURE_DRC root, producing DO_CONFIGURE_DRC >
   * ADD > DRC_SITES > element.
   */
  public Element buildAddSiteRequest (XMLDocument doc)
  {
    Element site = doc.createElement("DO_CONFIGURE_DRC");
    Element add = doc.createElement("ADD");
    Element drcSites = doc.createElement("DRC_SITES");
    addAttrs();
    Element elem = super.XMLOut(doc);
    doc.appendChild(site);
    site.appendChild(add);
    add.appendChild(drcSites);
    drcSites.appendChild(elem);
    return elem;
  }
	
   public Element buildAddDBRequest (XMLDocument doc, boolean disable)
   {
	Element site = doc.createElement("DO_CONFIGURE_DRC");
	Element add = doc.createElement("ADD");
	// When disable is true, explicit_disable="yes" is added, and the element sits directly under
	// ADD with no DRC_SITES level.
	addAttrs10i(disable);
	Element elem = super.XMLOut(doc);
	doc.appendChild(site);
	site.appendChild(add);
	add.appendChild(elem);		
	return elem;
   }
    
   private void addAttrs()
   {
    addAttribute("name", m_dbInfo.getBrokerName());
    addAttribute("host", m_dbInfo.getHostName());
    addAttribute("sid",  m_dbInfo.getSid());
    addAttribute("connect", m_dbInfo.getConnectDescriptor());
    addAttribute("default_state", m_dbInfo.getDefaultState());
    addAttribute("standby_type", m_dbInfo.getStandbyType());
   }

  private void addAttrs10i(boolean disable)
  {
    addAttribute("name", m_dbInfo.getBrokerName());
    addAttribute("host", m_dbInfo.getHostName());
    addAttribute("sid",  m_dbInfo.getSid());
    
    if(disable)
    {
      addAttribute("explicit_disable", "yes");		
    }
    
    addAttribute("connect", m_dbInfo.getConnectDescriptor());
    
    // The role is the upper-cased database type for a primary and the upper-cased standby type
    // otherwise.
    if(m_dbInfo.isPrimary())
    {
      addAttribute("role", m_dbInfo.getDatabaseType().toUpperCase());
    }
    else
    {
      addAttribute("role", m_dbInfo.getStandbyType().toUpperCase());
    }
  }

   public void buildRemoveSiteRequest(XMLDocument doc, boolean removeDest)
   {
    Element request = doc.createElement("DO_CONFIGURE_SITE");
    Element func = doc.createElement("REMOVE");
    Element objType = doc.createElement("SITE_ID");
    doc.appendChild(request);
    request.appendChild(func);
    func.appendChild(objType);
    // For a 10i database the id is the siteID that ConfigXMLDoc copies from the enclosing SITE;
    // for a 9i one it is the object id read from the SITE's own site_id attribute.
    if(m_dbInfo.is10i())
    {
      objType.setAttribute("site_id", m_dbInfo.getSiteID());
    }
    else
    {
      objType.setAttribute("site_id", m_dbInfo.getObjectID());
    }
    if(removeDest)
    {
      objType.setAttribute("remove_dest", "yes");
    }
   }
   
   /**
    * Static, and it addresses the resource only by the id argument; each call sends one name/value
    * pair as DO_CONFIGURE_SITE > EDIT > RESOURCE_ID plus EDIT_PROPERTY_LIST > VALUE.
    */
   public static Element buildEditResourcePropertiesRequest(
      XMLDocument doc, DBInfo origInfo, PropertyInfo prop, String id)
   {
    Element site = doc.createElement("DO_CONFIGURE_SITE");
    Element edit = doc.createElement("EDIT");
    Element resid = doc.createElement("RESOURCE_ID");	
    resid.setAttribute("res_id", id);
	
    doc.appendChild(site);
    site.appendChild(edit);
    edit.appendChild(resid);
	
    Element propFunc = doc.createElement("EDIT_PROPERTY_LIST");
    edit.appendChild(propFunc);
    Element value = doc.createElement("VALUE");	
    value.setAttribute("name", prop.name);
    value.setAttribute("value", prop.value);
    propFunc.appendChild(value);
    return site;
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

     public Element buildDoMoveRequest(XMLDocument doc, String type, String level)
     {
	 Element drc = doc.createElement("DO_CONTROL");
	 Element request = doc.createElement("DO_MOVE");
	 request.setAttribute("type", type);
	 request.setAttribute("site_id", m_dbInfo.getSiteID());
	 // level is written only when type is "failover", case-insensitively; any other type leaves it
	 // out, so level is not read then.
	 if(type.equalsIgnoreCase("failover"))
	 {
	   request.setAttribute("level", level);
	 }
	 doc.appendChild(drc);
	 drc.appendChild(request);
	 return drc;
     }   
 }
