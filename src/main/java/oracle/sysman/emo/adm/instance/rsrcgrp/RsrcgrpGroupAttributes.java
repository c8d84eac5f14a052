package oracle.sysman.emo.adm.instance.rsrcgrp;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
* Attributes for the Consumer Groups tab.
 */
public class RsrcgrpGroupAttributes extends ComponentAttributes {
/**
* Resource group name value.
 */
  public String groupName = new String();
/**
* Resource group mandatory.
 */
  public boolean mandatory = true;
/**
* Resource group description.
 */
  public String description = new String();
/**
* Vector of selected group users.
 */
  public Vector selUsers = new Vector();
/**
* Vector of available (non-group) users.
 */
  public Vector availUsers = new Vector();
/**
* Available roles vector.
 */
  public Vector availRoles = new Vector();
/**
* Selected roles vector.
 */
  public Vector selRoles = new Vector();
/**
* Record of the original users.
 */
  public Vector origUsers = new Vector();

/**
* Constructor.
 */
  public RsrcgrpGroupAttributes() 
  {
    RsrcgrpGroupBean.setDefaults(this);
  }

/**
* Override clone; user vectors are cloned element by element,
* role vectors are shared.
 */
  public Object clone() 
  {
    RsrcgrpGroupAttributes obj = null;
    obj = (RsrcgrpGroupAttributes)super.clone();
    // The role vectors are shared with the clone, so adding or removing a role in either copy
    // shows in both; only the user vectors are independent.
    obj.availUsers = RsrcgrpGroupAttributes.userVectorClone(availUsers);
    obj.selUsers = RsrcgrpGroupAttributes.userVectorClone(selUsers);
    obj.availRoles = availRoles;
    obj.selRoles = selRoles;
    obj.origUsers = RsrcgrpGroupAttributes.userVectorClone(origUsers);
    return obj;
  }

/**
* Vector of user attributes clone.
 */
  public static Vector userVectorClone(Vector in) 
  {
    // A null input gives null, not an empty vector. Every element must be a RsrcgrpUserAttributes,
    // or the cast below throws ClassCastException.
    if (null == in)
      return null;

    Vector out = new Vector();
    for (Enumeration e = in.elements(); e.hasMoreElements();) {
      RsrcgrpUserAttributes attrib = (RsrcgrpUserAttributes)e.nextElement();
      out.addElement(attrib.clone());
    }
    return out;
  }

/**
* Rebuild the original users from copies of the available
* and selected users.
 */
  public void refreshOrigUsers() 
  {
    // Clearing first keeps repeated refreshes from piling up duplicates. The entries are copies,
    // so later edits to the available or selected users leave this record unchanged. Available
    // users come first, then selected users.
    origUsers.removeAllElements();
    origUsers.addAll(userVectorClone(availUsers));
    origUsers.addAll(userVectorClone(selUsers));
  }

  public RsrcgrpUserAttributes getSelectedUser(String userName)
  {
    return this.getSelectedUserFromVector(selUsers, userName);
  }

  private RsrcgrpUserAttributes getSelectedUserFromVector(Vector list, String userName)
  {
    RsrcgrpUserAttributes user = null;
    if ( (null != list) && (false == list.isEmpty()) )
    {
      RsrcgrpUserAttributes item = null;

      for (Enumeration e = list.elements(); e.hasMoreElements() ; )
      {
        item = (RsrcgrpUserAttributes)e.nextElement();

        // The first entry with an equal user name wins, and a null user name on an entry throws
        // NullPointerException.
        if (item.user.equals(userName))
        {
          user = item;
          break;
        }
      }//end for
    }//end if

    return user;
  }//end getSelectedUserFromVector


/**
* Removes from the selected users every entry that is not found
* among the available users. Nothing is done when either list is
* null or the available list is empty.
 */
  public void reconcileUsers() 
  {
    Vector selected = selUsers;
    Vector available = availUsers;
    if ( (null == selected) || (null == available) )
      return;

    // With no available users, nothing could match, but the selected list is still left as it is
    // rather than emptied.
    if (available.isEmpty())
      return;

    // Removal is deferred to a second pass because removing from the selected vector while
    // enumerating it shifts later elements and skips some of them.
    Vector killed = new Vector();
    Object item = null;
    Enumeration e = selected.elements();

    while (e.hasMoreElements()) 
    {
      item = e.nextElement();
      boolean isAvailable = false;

      //Selected entries may be user attributes (matched by user name)
      //or plain objects (matched with contains).

      if (item instanceof RsrcgrpUserAttributes)
      {
        RsrcgrpUserAttributes userAttr = (RsrcgrpUserAttributes)item;
        isAvailable = (null != this.getSelectedUserFromVector(available, userAttr.user));
      }
      else      
        isAvailable = available.contains(item);

      if (!isAvailable)
        killed.addElement(item);
    }
    //Remove the entries not found in the available list from the selected list
    Enumeration e1 = killed.elements();
    while (e1.hasMoreElements()) {
      item = e1.nextElement();
      // remove(Object) drops only the first element equal to the item.
      selected.remove(item);
    }
  }

/**
* Reconciles the selected and available roles.
 */
  public void reconcileRoles() 
  {
    reconcileSelectedAvailable(selRoles, availRoles);
  }

/**
* Remove the user with the same name as the given user from the vector passed in.
 */
  private static boolean removeUser(Vector userList, Object obj) 
  {
    boolean result = false;

    if ( (null == userList) || (userList.isEmpty()) )
      return result;//false

    RsrcgrpUserAttributes user = (RsrcgrpUserAttributes)obj;
    int idx = 0;

    for (Enumeration e = userList.elements(); e.hasMoreElements();) 
    {
      RsrcgrpUserAttributes item = (RsrcgrpUserAttributes)e.nextElement();

      // Users are matched by name, not by object identity.
      if (item.user.equals(user.user))
      {
        result = true;
        //Important break if found!
        userList.remove(idx);
        break;
      }
      idx++;
    }
    return result;
  }

/**
* Removes selected items from the available list; selected items
* not found in the available list are removed from the selected list.
 */
  public static void reconcileSelectedAvailable(Vector selected, Vector available) 
  {
    if ( (null == selected) || (null == available) )
      return;

    if (available.isEmpty())
      return;

    Vector killed = new Vector();
    Object item = null;
    Enumeration e = selected.elements();

    while (e.hasMoreElements()) 
    {
      item = e.nextElement();
      boolean removed = false;

      // Each selected user uses up one matching available entry. Two selected entries with the
      // same name therefore need two available entries, or the second one is dropped from the
      // selected list.
      if (item instanceof RsrcgrpUserAttributes)
        removed = removeUser(available, item);
      else if (available.contains(item))
      {
        available.remove(item);
        removed = true;
      }

      if (!removed)
        killed.addElement(item);
    }//end while (e.hasMoreElements())
    //Remove the entries not found in the available list from the selected list
    Enumeration e1 = killed.elements();
    while (e1.hasMoreElements()) 
    {
      item = e1.nextElement();
      selected.remove(item);
    }
  }
}
