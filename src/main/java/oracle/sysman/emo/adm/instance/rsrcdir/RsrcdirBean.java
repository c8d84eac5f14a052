package oracle.sysman.emo.adm.instance.rsrcdir;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.RsrcDirectiveMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLVecHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Class: oracle.sysman.emo.adm.instance.rsrcdir.RsrcdirBean
 *
 * Implements the main bean interface for a resource directive.
 *
 * This is the MAIN bean which contains one sub bean:
 * RsrcdirDirectiveBean
 */


public class RsrcdirBean extends DBObject
{

  /**
   * Both are created lazily by their accessors.
   */
  private RsrcdirSQLGenerator        m_rsrcdirSQLGenerator          = null;
  private RsrcdirDirectiveBean       m_rsrcdirDirectiveBean         = null;

  private SQLVecHelper             m_sqlHelper                    = new SQLVecHelper();

  private RsrcdirDirectiveAttributes m_currentDirectiveAttributes   = null;

  // this Constructor creates the current and original Attributes objects,
  // which in turn create their directive subattribute objects, so an
  // "Initialize" call will not have to create them.
  public RsrcdirBean(){
    //## create CurrentAttr and origAttr, but make them empty objects.
    //## they should get initialized when initialize is called.
    setCurrentAttributes( new RsrcdirAttributes() );
    // Both start empty; initialize fills them unless the object is being created.
    setOriginalAttributes( new RsrcdirAttributes() );
  }


  //## Initializes this bean and its directive sub bean unless the
  //## object is being created.
  public void initializeAll()
    throws AdminObjectException
  {

     // A directive being created has nothing to read from the database yet.
     // getRsrcdirDirectiveBean creates the sub bean on demand when it is needed.
     if( !isCreating() )
     {
        initialize();
        RsrcdirDirectiveBean rsrcdirDirectiveBean = getRsrcdirDirectiveBean();
        rsrcdirDirectiveBean.initialize();
     }
  }


  /**
   * super.initialize must run first, before the helper is rebound to this bean's connection.
   */
  public void initialize() throws AdminObjectException{
        
     super.initialize();
        
    //## The attributes should have already been created
    m_sqlHelper.setEMConnection( getEMConnection() );

    RsrcdirAttributes attr = (RsrcdirAttributes)getCurrentAttributes();
    
    refreshCurrentDirectiveAttributes();

  }

    
  /**
   * Throws MissingResourceException when the bundle has no such key.
   */
  public String getString(String MsgID)
  {
     ResourceBundle rb = getBundle();
     return rb.getString(MsgID);
  }

  private ResourceBundle getBundle()
  {
        // Looked up again on each call, using this bean's locale.
        ResourceBundle rb = ResourceBundle.getBundle(RsrcDirectiveMsg.class.getName(), getLocale());
     return rb; 
  }

  /**
   * Returns the current directive attributes, or an empty object when none are set. The fallback
   * is kept only in m_currentDirectiveAttributes and is not written back into the attributes.
   */
  private RsrcdirDirectiveAttributes refreshCurrentDirectiveAttributes(){

    //## Check to see if there have been any previous updates to attr
    RsrcdirAttributes rsrcdirAttributes = (RsrcdirAttributes)getCurrentAttributes();
    m_currentDirectiveAttributes        = rsrcdirAttributes.m_rsrcdirDirectiveAttributes;

    //## Fall back to empty directive attributes if none are set
    if( null == m_currentDirectiveAttributes )
    {
      m_currentDirectiveAttributes = new RsrcdirDirectiveAttributes();
    }

    return m_currentDirectiveAttributes;
  }

  /*********************************************************************
  / Accessor Methods returning the sub beans
  /*********************************************************************/

  public RsrcdirDirectiveBean getRsrcdirDirectiveBean(){
    // Created once. setup links the sub bean back to this bean.
    if ( null == m_rsrcdirDirectiveBean ){
      m_rsrcdirDirectiveBean = new RsrcdirDirectiveBean();
      m_rsrcdirDirectiveBean.setup( this );     
    }
    return m_rsrcdirDirectiveBean;
  }


  /*********************************************************************
  / Accessor Methods for returning Factory Objects
  /********************************************************************/

  public EMObjectSQLGenerator getSQLGenerator()
  {
    String dbVersion = null;

    // Caches the shared generator instance.
    if ( null == m_rsrcdirSQLGenerator )
    {
      m_rsrcdirSQLGenerator= RsrcdirSQLGenerator.getInstance();
    }
    return m_rsrcdirSQLGenerator;
  }


  public EMObjectInitializer getInitializer(){

    EMObjectInitializer initializer = null;
    int iniType = getInitializationType();
    // Only initialization type 0 has an initializer; every other type returns null.
    if( 0 == iniType )
    {
      initializer =  DBRsrcdirInitializer.getInstance();
    }  
    return initializer;
  }
    

  //*******************************************************************
  //* Accesssor Method for Rsrcdir attributes
  //*******************************************************************

  public Vector getAvailDirectives()
  {
     // Called for its side effect of resetting m_currentDirectiveAttributes.
     refreshCurrentDirectiveAttributes();
     RsrcdirAttributes attr = (RsrcdirAttributes)getCurrentAttributes();
     Vector availDirectives = attr.availDirectives;

     return availDirectives;
  }

  public void setAvailDirectives( Vector availDirectives )
  {
     refreshCurrentDirectiveAttributes();
     RsrcdirAttributes attr = (RsrcdirAttributes)getCurrentAttributes();
     // Stores the caller's Vector itself, so later changes to it show up here.
     attr.availDirectives = availDirectives;
  }

  /**
   * Returns a Vector of groupnames that are available to the RsrcdirBean
   */
   public Vector getAvailGroupNames()
   {
     refreshCurrentDirectiveAttributes();
     RsrcdirAttributes attr = (RsrcdirAttributes)getCurrentAttributes();
     Vector availGroupNames = attr.availGroupNames;

     return availGroupNames;
   }


    /**
    ** Returns the name of Resource Directive present.
    **/

    public String getRsrcdirName()
      {
            return getName();
      }


   public void setRsrcdirName(String rsrcdirName)
      {
        setName(rsrcdirName);
      }

  // Methods for the db version the resource bean works on
  public boolean getDbVersionPre10()
  {
    EMConnection conn   = getEMConnection();
    boolean v10OrLater = conn.isCompatibleVersionEqualOrHigher("10.0.0"); 
    return !v10OrLater;
  }



  /**
   * Returns true iff the database version is 9.0.1 or later but not 10 or later.
   */
   
   public boolean getDbVersion901to10()
   {
        EMConnection con = getEMConnection();
        
        boolean v10OrLater  = !getDbVersionPre10();
        boolean v901OrLater = con.isVersionEqualOrHigher("9.0.1");
        
        boolean v901To10 = v901OrLater && !v10OrLater;
        
        return v901To10;
    }

     
}// end of class RsrcdirBean
