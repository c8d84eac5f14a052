/*
 * Manages a list of connect data entries, stored as ConnectDataAttributes in the Vector of the
 * current ConnectDatasAttributes. One entry is edited at a time. getNewConnectData or
 * getConnectDataObjectAt records the target index in m_objectIndex and the editing object in
 * m_connectData. saveCurrentConnectData or saveCurrentService then appends or replaces that entry
 * and resets the index to -1. The component also removes entries and lazily supplies a
 * ConnectDatasUI table model bound to it.
 */
package oracle.sysman.emo.net.config.srvc;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.net.config.ComponentNetworkObject;
import oracle.sysman.emo.net.config.NetObjectInitializer;
import oracle.sysman.emo.net.config.NetworkObject;

import org.apache.log4j.Category;

/** This class houses a list of connect data objects.
 *
 */


public class ConnectDatas extends ComponentNetworkObject implements NetObjectInitializer
{
  // attrs //

  /**
   *   log category definition
   */
  private static final Category s_log = Category.getInstance("emo.net.config.srvc");


  /**
   * Class name passed to AdminObjectFactory to create or look up ConnectData objects.
   */
  public static final String CONNECTDATA_CLASS = ConnectData.class.getName();

  /**
   * Editing object last handed out; the save methods read its current attributes.
   */
  private ConnectData         m_connectData         = null;
  private ConnectDatasUI      m_connectDatasUIDS    = null;

  // Index for modified object
  protected int               m_objectIndex = -1; 



  //
  // Public Methods
  //

  public int getConnectDatasCount()
  {
      ConnectDatasAttributes current = 
          (ConnectDatasAttributes) getCurrentAttributes();
      return current.m_connectDatas.size();
  }


  protected ConnectData getConnectDataObject(ConnectDataAttributes curr)
  {
    // The parent's context is the one the factory uses for both creation and lookup.
    NetworkObject parent = (NetworkObject)getParentAdminObject();

    try
    {
      // A null argument means a new entry: a create object is fetched and given fresh empty
      // attributes; otherwise an existing object is looked up by the entry's name.
      if (curr == null)
      {
        m_connectData = (ConnectData) AdminObjectFactory.getObjectForCreate( CONNECTDATA_CLASS, parent.getContext());
        curr = new ConnectDataAttributes();
      }
      else
      {    
        m_connectData  = (ConnectData) AdminObjectFactory.getExistingObject(CONNECTDATA_CLASS, curr.name, parent.getContext(),false);
      }  
      initConnectDataObject(m_connectData, curr);

      return m_connectData;
    } 
    catch (AdminObjectException e)
    {
      // A factory failure gives null instead of an exception; in that case m_connectData is left
      // as it was.
      return null;
    }
  }


  protected static final void initConnectDataObject(ConnectData connectDataObj, ConnectDataAttributes curr) 
  {  
    // The original gets the list's own element and the current gets a clone, so edits change only
    // the clone until a save puts it into the list; Addresses is initialized last, after the
    // attributes are installed.
    connectDataObj.setOriginalAttributes(curr);

    connectDataObj.setCurrentAttributes((ConnectDataAttributes)curr.clone());

    connectDataObj.initializedWithAttributes(); 

    Addresses addresses = connectDataObj.getAddresses();
    try
    {
      // Exceptions from initializing addresses are discarded.
      addresses.initialize();
    }  
    catch (Exception e)
    {
    }

  }  

  public ConnectData getNewConnectData()
  {
    ConnectData connData = getConnectDataObject(null);
    
    // The target index is the current size, so the next save appends; e.g. with 3 entries the
    // index is 3 and the saved entry becomes the fourth.
    m_objectIndex = getConnectDatasCount();
    return connData;    
  }
  
  public ConnectData getConnectDataObjectAt(int index)
  {
    ConnectDataAttributes curr = getConnectDataAt(index);
    if (curr == null)
      return null;
    m_objectIndex = index;
    m_connectData = getConnectDataObject(curr);
    
    if (s_log.isDebugEnabled()) s_log.debug("Current connect data at index "+ m_objectIndex + " ="+ m_connectData);
  
    return m_connectData;
  }
  
  public ConnectDataAttributes getConnectDataAt(int index)
  {
     ConnectDatasAttributes current = 
      (ConnectDatasAttributes) getCurrentAttributes();
     

    // Only the upper bound is checked; a negative index reaches Vector.elementAt, which throws
    // ArrayIndexOutOfBoundsException.
    if (index >= current.m_connectDatas.size()) 
      return null;

    if (s_log.isDebugEnabled())
    {
     ConnectDataAttributes connData = (ConnectDataAttributes) current.m_connectDatas.elementAt(index);
     s_log.debug("ConnectDatas.getConnectDataAtService Name:"+connData.m_connectData.getSERVICE_NAME()+
         "SID:"+connData.m_connectData.getSID()+
     "Num of address: "+connData.m_addresses.m_addressList.getNumAddresses());
    }
    return (ConnectDataAttributes) current.m_connectDatas.elementAt(index);

  }


  public void saveCurrentConnectData()
  {
    int index = m_objectIndex;
    // The index is reset before any check, so each fetch allows one save.
    m_objectIndex = -1;

    if (s_log.isDebugEnabled()) s_log.debug("Save current data at index "+ index+ " ="+ m_connectData);
    
    ConnectDatasAttributes current = 
      (ConnectDatasAttributes) getCurrentAttributes();

    // If the index is past the end, or there is no editing object, nothing is stored; the index
    // equal to the size appends, and a smaller index replaces; e.g. with size 2, index 2 appends
    // and index 0 replaces the first entry.
    if ((index > current.m_connectDatas.size()) ||
        (m_connectData == null))
      return;

    if (index == current.m_connectDatas.size())
      current.m_connectDatas.addElement(
        m_connectData.getCurrentAttributes());
    else
      current.m_connectDatas.setElementAt(
        m_connectData.getCurrentAttributes(), index);
  }



   public void removeConnectDatAt(int index)
  {
    ConnectDatasAttributes current = 
        (ConnectDatasAttributes) getCurrentAttributes();
    if (s_log.isDebugEnabled()) s_log.debug("Size of the connDatas list "+ current.m_connectDatas.size()); 
    // Indices at or past the end are ignored.
    if (index >= current.m_connectDatas.size())
      return;
    if (s_log.isDebugEnabled())
    {
      ConnectDataAttributes curr;
      curr = (ConnectDataAttributes) current.m_connectDatas.elementAt(index);
      s_log.debug("Removing connData: "+curr.toString());
    }
    // Vector.remove shifts later entries down by one, so their indices change.
    current.m_connectDatas.remove(index);
  }

  public void removeAllElements()
  {
    ConnectDatasAttributes current = (ConnectDatasAttributes) getCurrentAttributes();
    current.m_connectDatas.removeAllElements();
  }

  public void addConnectData(ConnectData connData)
  {
    ConnectDatasAttributes current = (ConnectDatasAttributes) getCurrentAttributes();
    
    current.m_connectDatas.addElement((ConnectDataAttributes) connData.getCurrentAttributes());

  }



  /**
   *  This method is used to initialize the current and original attributes
   */
  protected void setCurrentAndOriginal()
  {
  }

  public ComponentAttributes getCurrentAttributes()
  {
    return null;
  }


  public ComponentAttributes getOriginalAttributes()
  {
    // same as getCurrentAttributes
    return null;
  }


  public void setCurrentAttributes(ComponentAttributes attrs)
  {
    
  }

  public void setOriginalAttributes(ComponentAttributes attrs)
  {
    
  }

 
  public ConnectDatasUI getConnectDatasUI()
  {
    // Created on first call and reused afterwards.
    if (m_connectDatasUIDS == null)
      m_connectDatasUIDS = new ConnectDatasUI(this);
    return m_connectDatasUIDS;
  }

  public NetObjectInitializer getInitializer()
  {
    return this;
  }

  /**
   * Does nothing; entries are reached through the current attributes instead.
   */
  public void initialize(Attributes oa)
    throws AdminObjectException
    {}

  public void saveCurrentService()
  {
    int index = m_objectIndex;
    // Same steps and bounds as saveCurrentConnectData: reset the index, then append at the size or
    // replace below it.
    m_objectIndex = -1;

    if (s_log.isDebugEnabled()) s_log.debug("Save current connect data at index "+ index+ " ="+ m_connectData);
    
    ConnectDatasAttributes current = 
      (ConnectDatasAttributes) getCurrentAttributes();

    if ((index > current.m_connectDatas.size()) ||
        (m_connectData == null))
      return;
    if (index == current.m_connectDatas.size())
      current.m_connectDatas.addElement((ConnectDataAttributes)m_connectData.getCurrentAttributes());
    else
      current.m_connectDatas.setElementAt((ConnectDataAttributes) m_connectData.getCurrentAttributes(), index);
	}
  
}
