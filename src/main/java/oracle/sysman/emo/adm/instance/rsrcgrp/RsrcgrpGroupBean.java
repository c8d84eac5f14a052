/*
 * Holds no group attributes of its own: the current and original consumer-group attributes live
 * inside the parent RsrcgrpBean's RsrcgrpAttributes, and every accessor reaches them through
 * getParentAdminObject. Getters and setters first call refreshCurrentAttributes to reload the
 * cached current attributes from the parent, then read or write one field. The name, available
 * roles and user tables also come from the parent, and setAvailRoles updates both sides. The bean
 * supplies a shared SQL generator, picks an initializer by the parent's initialization type, and
 * validate checks the group name before it is saved.
 */
package oracle.sysman.emo.adm.instance.rsrcgrp;

import java.util.Collections;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.instance.rsrcutil.StringUtils;

/**
* Holder for consumer group component attributes.
 */
public class RsrcgrpGroupBean extends ComponentDBObject
{
//instance vars
  private RsrcgrpGroupSQLGenerator m_rsrcgrpGroupSQLGenerator = null;
  /**
   * Cached copy of the parent's current group attributes; it is only as fresh as the last
   * refreshCurrentAttributes call.
   */
  private RsrcgrpGroupAttributes m_currentAttributes = null;

  /**
   * The generator is fetched once per bean and then reused; getInstance returns the same shared
   * object every time.
   */
  public EMObjectSQLGenerator getSQLGenerator() {
    String dbVersion = null;
    if(null == m_rsrcgrpGroupSQLGenerator)
      m_rsrcgrpGroupSQLGenerator = RsrcgrpGroupSQLGenerator.getInstance();

    return m_rsrcgrpGroupSQLGenerator;
  }

  /**
   * Returns the database initializer for initialization type 0, otherwise null.
   */
  public EMObjectInitializer getInitializer() {
    RsrcgrpBean rsrcgrpBean = (RsrcgrpBean)getParentAdminObject();
    // Only type 0 yields an initializer; for any other value the method returns null.
    final int iniType = rsrcgrpBean.getInitializationType();
    EMObjectInitializer initializer = null;
    if(0 == iniType)
      initializer = DBRsrcgrpGroupInitializer.getInstance();

    return initializer;
  }

  /**
   * The name is stored on the parent bean, so reading or writing it here changes the parent's
   * name.
   */
  public String getRsrcgrpName()
  {
    RsrcgrpBean rsrcgrpBean = (RsrcgrpBean)getParentAdminObject();
    return rsrcgrpBean.getName();
  }

  public void setRsrcgrpName(String rsrcgrpName)
  {
    RsrcgrpBean rsrcgrpBean = (RsrcgrpBean)getParentAdminObject();
    rsrcgrpBean.setName(rsrcgrpName);
  } 

  public boolean getMandatory()
  {
    // Falls back to true when the parent holds no current group attributes.
    boolean mandatory = true;

    this.refreshCurrentAttributes();

    if(null != m_currentAttributes)
      mandatory = m_currentAttributes.mandatory;

    return mandatory;
  }
  public String getGroupName()
  {
    String groupName = new String();

    this.refreshCurrentAttributes();

    // A null group name is returned as an empty string rather than null.
    if(null != m_currentAttributes.groupName)
      groupName = m_currentAttributes.groupName;

    return groupName;
  }

  public void setGroupName(String groupName)
  {
    this.refreshCurrentAttributes();
    m_currentAttributes.groupName = groupName;
  }  

  /**
   * Returns the checkbox names of columns 1 and 2 of the user table,
   * one per row, in the form "userTable:column:row".
   */
  public Vector getCheckboxNames(int tableLen) 
  {
    // Column 1 names come before column 2 names; for example, tableLen 2 with a non-empty selUsers
    // gives userTable:1:0, userTable:1:1, userTable:2:0, userTable:2:1, while an empty or null
    // selUsers gives an empty vector.
    Vector checkboxNames = new Vector();

    addColumnCheckboxNames(checkboxNames, 1, tableLen);
    addColumnCheckboxNames(checkboxNames, 2, tableLen);

    return checkboxNames;
  }

  private void addColumnCheckboxNames(Vector checkboxNames, int columnIndex, int tableLen)
  {
    String tablePropertyName = "userTable";

    // Reads the cached attributes without refreshing, so an earlier getter or setter must already
    // have loaded m_currentAttributes.
    Vector selUsers = m_currentAttributes.selUsers;
    if ( (null == selUsers) || (selUsers.isEmpty()) )
      return;

    // The row count comes from tableLen, not from the size of selUsers.
    for (int rowIndex = 0; rowIndex < tableLen; rowIndex++)
      checkboxNames.addElement(tablePropertyName + ":" + columnIndex + ":" + rowIndex);
  }

  public String getDescription()
  {
    String description = new String();

    this.refreshCurrentAttributes();

    if(null != m_currentAttributes.description)
      description = m_currentAttributes.description;

    return description;
  }

  public void setDescription(String description)
  {
    this.refreshCurrentAttributes();
    m_currentAttributes.description = description;
  }  

/**
* Get the vector of selected (in-group) users.
 */
  public Vector getSelUsers()
  {  
    this.refreshCurrentAttributes();
    Vector selUsers = m_currentAttributes.selUsers;

    return selUsers;
  }
  public void setSelUsers(Vector selUsers)
  {
    this.refreshCurrentAttributes();
    m_currentAttributes.selUsers = selUsers;
  }

/**
* Get the vector of selected roles.
 */
  public Vector getSelRoles()
  { 
    this.refreshCurrentAttributes(); 
    Vector selRoles = m_currentAttributes.selRoles;

    return selRoles;
  }
  /**
   * The caller's vector is sorted in place, ignoring case, and then stored itself, so its elements
   * must be Strings.
   */
  public void setSelRoles(Vector selRoles)
  {
    this.refreshCurrentAttributes();
    Collections.sort(selRoles, String.CASE_INSENSITIVE_ORDER);
    m_currentAttributes.selRoles = selRoles;
  }   

  public boolean getHasRoles()
  {
    // True when at least one role is selected.
    return !(this.getSelRoles().isEmpty());
  }

/**
* Get the vector of available roles from the parent bean.
 */
  public Vector getAvailRoles()
  {
    // Available roles are read from the parent, not from the group attributes, even though
    // setAvailRoles writes to both.
    RsrcgrpBean rsrcgrpBean = (RsrcgrpBean)getParentAdminObject();
    Vector availRoles = rsrcgrpBean.getAvailRoles();

    return availRoles;
  }

  public void setAvailRoles(Vector availRoles)
  {
    // Sorts the caller's vector in place; that same vector is then held by both the group
    // attributes and the parent.
    Collections.sort(availRoles, String.CASE_INSENSITIVE_ORDER);

    this.refreshCurrentAttributes();
    m_currentAttributes.availRoles = availRoles;

    //The parent bean keeps its own copy of the available roles
    RsrcgrpBean rsrcgrpBean = (RsrcgrpBean)getParentAdminObject();
    rsrcgrpBean.setAvailRoles(availRoles);
  }

  private void refreshCurrentAttributes()
  {
    m_currentAttributes = (RsrcgrpGroupAttributes)this.getCurrentAttributes();
  }

  public static void setDefaults(RsrcgrpGroupAttributes groupAttributes)
  {
    //No defaults; this method is called in the RsrcgrpGroupAttributes constructor.
  }

  /**
   * Current and original are checked separately, so only a missing one gets a fresh
   * RsrcgrpGroupAttributes.
   */
  protected void setCurrentAndOriginal() 
  {
    if(null == getCurrentAttributes())
      this.setCurrentAttributes(new RsrcgrpGroupAttributes());

    if(null == getOriginalAttributes())
      this.setOriginalAttributes(new RsrcgrpGroupAttributes());
  }

  public ComponentAttributes getCurrentAttributes()
  {
    RsrcgrpBean rsrcgrpBean = (RsrcgrpBean)getParentAdminObject();
    // Both current and original group attributes are fields of the parent's attribute objects, so
    // replacing the parent's attributes replaces the group's as well.
    return ((RsrcgrpAttributes) rsrcgrpBean.getCurrentAttributes()).m_rsrcgrpGroupAttributes;
  }

  public ComponentAttributes getOriginalAttributes()
  {
    RsrcgrpBean rsrcgrpBean = (RsrcgrpBean)getParentAdminObject();
    return ((RsrcgrpAttributes) rsrcgrpBean.getOriginalAttributes()).m_rsrcgrpGroupAttributes;
  }

  public void setCurrentAttributes(ComponentAttributes obj)
  {
    // Writes into the parent's current attributes object, which must already exist.
    RsrcgrpBean rsrcgrpBean = (RsrcgrpBean)getParentAdminObject();
    ((RsrcgrpAttributes) rsrcgrpBean.getCurrentAttributes()).m_rsrcgrpGroupAttributes
      = (RsrcgrpGroupAttributes)obj;
  }

  public void setOriginalAttributes(ComponentAttributes obj)
  {
    RsrcgrpBean rsrcgrpBean = (RsrcgrpBean)getParentAdminObject();
    ((RsrcgrpAttributes) rsrcgrpBean.getOriginalAttributes()).m_rsrcgrpGroupAttributes =
      (RsrcgrpGroupAttributes)obj;
  }

/** 
 * Performs rsrcgrp consumer group validation.
 */
  public void validate(Hashtable errors) 
  {
    //Treat a missing name as empty.
    String groupName = this.getGroupName();
    // Only the first failing rule is recorded; for example, "a b" gets the space error, and the
    // quote and leading-number checks are skipped.
    if(null == groupName)
      groupName = "";

    RsrcgrpBean rsrcgrpBean = (RsrcgrpBean)getParentAdminObject();
    if (0 == groupName.length())
      errors.put(rsrcgrpBean.getString("CONSUMER_GROUP_NAME"), 
        rsrcgrpBean.getString("NAME_ERROR"));
    else if(-1 != groupName.indexOf(' '))
      errors.put(rsrcgrpBean.getString("CONSUMER_GROUP_NAME"), 
        rsrcgrpBean.getString("NAME_SPACE_ERROR"));
    else if(-1 != groupName.indexOf('\''))
      errors.put(rsrcgrpBean.getString("CONSUMER_GROUP_NAME"), 
        rsrcgrpBean.getString("NAME_QUOTE_ERROR"));
    else if(StringUtils.startsWithInt(groupName))
      errors.put(rsrcgrpBean.getString("CONSUMER_GROUP_NAME"), 
        rsrcgrpBean.getString("NAME_LEAD_NUMBER_ERROR"));

    //Check to make sure this resource group name is not a duplicate.
    RsrcgrpGroupAttributes originalAttributes = (RsrcgrpGroupAttributes)this.getOriginalAttributes();
    String origGroupName = originalAttributes.groupName;

    // The duplicate check runs only when no original name is recorded; it matches names exactly,
    // with case, and its error goes under the same key, replacing any name error put above.
    if ( (null == origGroupName) || (0 == origGroupName.length()) ) 
    {
      Vector groupNames = rsrcgrpBean.getGroupNames();
      if(groupNames.contains(groupName))
      {
        String dupNameError = rsrcgrpBean.getString("DUP_NAME_ERROR");
        errors.put(rsrcgrpBean.getString("CONSUMER_GROUP_NAME"), dupNameError);
      }
    }
  }

  /**
   * Both user tables are owned by the parent bean and shared with it.
   */
  public RsrcgrpSelUsersTableUIDataSource getUserTable()
  {
    RsrcgrpBean rsrcgrpBean = (RsrcgrpBean)getParentAdminObject();
    return rsrcgrpBean.getUserTable();
  }

  public RsrcgrpAvailUsersTableUIDataSource getAvailUserTable()
  {
    RsrcgrpBean rsrcgrpBean = (RsrcgrpBean)getParentAdminObject();
    return rsrcgrpBean.getAvailUserTable();
  }
}
