/*
 * Models a temporary tablespace group being created or edited, keeping current and original
 * TmptbsgrpAttributes, with DBTmptbsgrpInitializer as its initializer for initialization type 0.
 * Membership lives in the tablespace list of the current attributes. getAvailableTbsNames queries
 * every temporary tablespace, caches the names that are not already members and records each row
 * with its size in listwithsize, and setSelectedTbsNames later rebuilds the membership from that
 * record. getTmptbsList loads from the database when the member list is empty. The
 * default-for-database flag is read from the current attributes for display and from the original
 * attributes for isDefault.
 */
package oracle.sysman.emo.adm.storage.tmptbsgrp;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.TmptbsgrpMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class TmptbsGroup extends DBObject
{

  // Private data members //
  // -------------------- //
    private TmptbsgrpSQLGenerator       m_tmptbsgrpSQLGenerator   = null;
  /**
   * Reassigned by the getters below on each call, so it mirrors the current attributes' list
   * except when getTmptbsList builds a fresh one.
   */
  private TmptbsObjectList  tbslist  = new TmptbsObjectList();
  /**
   * Cache of non-member tablespace names, where null means not yet loaded; revert clears it.
   */
  private Vector availlist = null;
  /**
   * Every temporary tablespace with its size, appended by each getAvailableTbsNames query, and
   * setSelectedTbsNames looks names up here, so it stays empty until that query has run.
   */
  private Vector listwithsize = new Vector();

  public boolean defaultfordb = false;
  //-----------------------//


  /**
   * Constructor.
   */
  public TmptbsGroup()
  {
    // Current and original start as separate objects, so an edit to one is not seen through the
    // other.
    setCurrentAttributes(new TmptbsgrpAttributes());
    setOriginalAttributes(new TmptbsgrpAttributes());
  }


  /**
   * Return the name of this temporary tablespace group.
   *
   * @return     Name of this group, or an empty string if none is set
   */
  public String getTmptbsgrpName()
  {
    if (getName() == null)
      return "";
    return BeanUtils.prepForDisplay(getName());
  }

    public boolean getDefaultTemp()
    {
      if(((TmptbsgrpAttributes) getCurrentAttributes()).defaultfordb )
        return true;

      return false;
    }


  public String getDeleteWarningMsg()
  {
     ResourceBundle rb = ResourceBundle.getBundle(TmptbsgrpMsg.class.getName(), getLocale());

     Object argss[] = null;
     MessageFormat msgFmt = new MessageFormat(rb.getString("IMPLICIT_DELETE"));

     // The raw stored name, not the display-prepared one, is the only message argument.
     Object arg[] = {     getName() };

     return msgFmt.format(arg);
  }

  public String getImplicitDeleteMsg()
  {
     ResourceBundle rb = ResourceBundle.getBundle(TmptbsgrpMsg.class.getName(), getLocale());

     Object argss[] = null;
     MessageFormat msgFmt = new MessageFormat(rb.getString("SUCCESS_IMPLICIT_DELETE"));



     Object arg[] = {   getName() };

     return msgFmt.format(arg);

  }


  public boolean isDefault()
  {
    // Returns false only while editing a group that was loaded as the database default, while
    // creating, or editing a non-default group, gives true.
    if(isEditing() && ((TmptbsgrpAttributes) getOriginalAttributes()).defaultfordb)
    {
      return false;
    }
    else
       return true;
  }

  public String getDefaulttext()
  {
    if(((TmptbsgrpAttributes) getCurrentAttributes()).defaultfordb)
      return "Yes";
    else
      return "No";
  }

  public void setDefaultTemp(boolean deffordb)
  {
    if(deffordb)
      ((TmptbsgrpAttributes) getCurrentAttributes()).defaultfordb = true;
    else
      ((TmptbsgrpAttributes) getCurrentAttributes()).defaultfordb = false;

  }

  /**
   * Set the name of this temporary tablespace group.
   *
   * @param name  Name of this group
   */
  public void setTmptbsgrpName(String name)
  {
    setName(BeanUtils.prepForSQL(name));
  }


    public void validate(Hashtable errors)
    {
      super.validate(errors);

      // Several checks write the same key, so the last failing one decides the message; for
      // example, a name with both an apostrophe and a space reports only the space message.
      if (getTmptbsgrpName() == null || getTmptbsgrpName().equals(""))
      {
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
        errors.put("tmptbsgrpName", (rb.getString("NO_NAME_ERROR")));
      }

      if (getTmptbsgrpName() != null && getTmptbsgrpName().indexOf("\'") >= 0)
      {
        errors.put("tmptbsgrpName", "Name contains invalid character");
      }

      // A name starting with a double quote skips the hyphen and space checks, while a double
      // quote anywhere else does not.
      if (getTmptbsgrpName() != null && getTmptbsgrpName().indexOf("\"") != 0 && getTmptbsgrpName().indexOf("-") >= 0)
      {
        errors.put("tmptbsgrpName", "Name contains invalid character");
      }

      if (getTmptbsgrpName() != null && getTmptbsgrpName().indexOf("\"") != 0 && getTmptbsgrpName().indexOf(" ") >= 0)
      {
        errors.put("tmptbsgrpName", "Name cannot contain spaces");
      }
    }

  /**
   * Returns the page title for the Add Collection of temporary tablespaces page
   */
  public String getAddTbsPageTitle()
  {
    ResourceBundle rb = ResourceBundle.getBundle(TmptbsgrpMsg.class.getName(), getLocale());

    return (rb.getString("ADD_TBS_TITLE"));
  }
  /**
   * Returns the page header for the Add Collection of temporary tablespaces page
   */
  public String getAddTbsPageHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(TmptbsgrpMsg.class.getName(), getLocale());

    return (rb.getString("ADD_TBS_HEADER"));
  }

    //************************************************************************
    // Temporary tablespaces Methods
    //************************************************************************

    public void setAvailableTbsNames(Vector v)
    {
      availlist = v;
    }

  public Vector getAvailableTbsNames()
  {
    // Answers from the cache after the first call, and revert is what forces a fresh query.
    if(availlist != null)
    {
      return availlist;
    }

      EMConnection conn = getEMConnection();
    PreparedStatement stmt  = null;
    ResultSet         result       = null;

    // Sorting the current member list in place lets the binarySearch below test membership, and as
    // a side effect the group's member list stays in that sorted order.
    TmptbsObjectList origtbslist = ((TmptbsgrpAttributes) getCurrentAttributes()).tbslist;
    origtbslist.sort();

        availlist = new Vector();


    try
    {
      // Get all the temporary tablespaces from the database.
      stmt = conn.prepareStatement(TmptbsgrpSQLList.GetAllTemptbs);

      result = stmt.executeQuery();

      while (result.next())
      {

                TmptbsObject obj = new TmptbsObject();
                obj.name = result.getString(1);
                obj.size = result.getInt(2);
                // Every row is recorded with its size, members included, so setSelectedTbsNames
                // can later find any of them.
                listwithsize.add(obj);
                if( origtbslist.binarySearch(obj) < 0 )
                  availlist.add(obj.name);
      }
    }
    catch(SQLException e)
    {
      // On failure the names gathered so far are still cached and returned, and no exception
      // reaches the caller.
      e.printStackTrace();
    }
    finally
    {
      JDBCUtil.close(stmt,result);
    }

    return availlist;
  }


    public boolean isEditingandtbssizeZero()
    {
      if(isEditing())
      {
        return (getSelectedTbsNames().size() == 0);
      }
      else
      {
        return false;
      }
    }

    public boolean isTbsTableEmpty()
    {
      return (getSelectedTbsNames().size() == 0);
    }



  public Vector getSelectedTbsNames()
  {
    Vector v;
    TmptbsgrpAttributes currentAttr = (TmptbsgrpAttributes)getCurrentAttributes();
        tbslist = currentAttr.tbslist;

    // A missing or empty list yields a fresh empty Vector, never null.
    if (tbslist == null ||  tbslist.getObjectList().size() <= 0 )
    {
      v = new Vector();
      return v;

    }
    else
    {
      v = tbslist.getObjectList();
      Vector list = new Vector();
      for(int i = 0; i<v.size();i++)
            {
              // Copies out only the names, so changes to the returned Vector do not touch the
              // membership.
              list.add(((TmptbsObject)v.elementAt(i)).name);
            }
        return list;
    }
  }

    public TmptbsObjectList getSelectedTbsObjects()
  {
    TmptbsObjectList v;
    TmptbsgrpAttributes currentAttr = (TmptbsgrpAttributes)getCurrentAttributes();
        tbslist = currentAttr.tbslist;

    // When the list is empty a detached new list comes back, while the non-empty case hands back
    // the live attribute list, whose changes alter the group's membership.
    if (tbslist == null ||  tbslist.getObjectList().size() <= 0 )
    {
      v = new TmptbsObjectList();
      return v;

    }
    else
    {
      return tbslist;
    }
  }


  public void setSelectedTbsNames(Vector list)
  {

    TmptbsgrpAttributes currentAttr = (TmptbsgrpAttributes)getCurrentAttributes();
        TmptbsObjectList objlist = new TmptbsObjectList();
    for(int i = 0; i < list.size(); i++)
    {
      TmptbsObject obj = new TmptbsObject();
      // The search key carries only the name, and the size comes from the matching listwithsize
      // entry.
      obj.name = (String) list.elementAt(i);
      // obj is the valid representation of selected tbsname which is present in listwithsize (which has valid names and size)
      // so add it to the tbslist for this temp tbs group
      int index = Collections.binarySearch(listwithsize,obj);
      // Names not present in listwithsize are dropped silently; for example, calling this before
      // getAvailableTbsNames leaves the group with no members.
      if( index >= 0)
      {
        TmptbsObject found = (TmptbsObject) listwithsize.elementAt(index);
	      objlist.addObject(found);
      }
    }

        // Replaces the membership wholesale, and the kept entries are the same objects held in
        // listwithsize.
        currentAttr.tbslist = objlist;
  }

    public TmptbsObjectList getTmptbsList() throws AdminObjectException
    {

      TmptbsgrpAttributes currentAttr = (TmptbsgrpAttributes) getCurrentAttributes();
      tbslist = currentAttr.tbslist;

        // A non-empty current list is returned as it is, and only an empty one leads to the steps
        // below.
        if (tbslist != null && tbslist.getObjectList().size() > 0)
        {
            return tbslist;
        }

        tbslist = new TmptbsObjectList();

        // If the tmptbsgrp is being created the tbsnames are empty
        if (isCreating())
        {
            // The new empty list is returned without being stored in the attributes.
            return tbslist;
        }
        EMConnection conn = getEMConnection();
        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {

           // A null connection goes through the same catch and is reported with the prefixed
           // message.
           if(conn == null) {throw new SQLException();}

          stmt = conn.prepareStatement(TmptbsgrpSQLList.Inittmptbsgrp);
          int i = 1;

          // Name set on property of this class
          if(getCurrentAttributes().name != null)
            stmt.setString(i++,getCurrentAttributes().name);
          else
            stmt.setString(i++, "");

          result = stmt.executeQuery();

          // Rows fill only the tbslist field, not the current attributes, so a later call with an
          // empty attribute list queries again.
          while (result.next())
          {
            TmptbsObject obj = new TmptbsObject();
            obj.name = result.getString(1);
            obj.size = result.getInt(2);
                  tbslist.addObject(obj);
          }

     }
        catch (SQLException e)
        {
            throw new AdminObjectException("Failed to initialize tmptbs list " + e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }

        return tbslist;
  }


  public void revert()
  {
    super.revert();
      // Dropping the cache makes the next getAvailableTbsNames query again against the reverted
      // membership.
      availlist = null;
  }

  public EMObjectSQLGenerator getSQLGenerator() {

    // The generator is created on first use and then reused.
    if(m_tmptbsgrpSQLGenerator == null)
      m_tmptbsgrpSQLGenerator = TmptbsgrpSQLGenerator.getInstance();

    return m_tmptbsgrpSQLGenerator;

  }


  /**
   * Initializes this object from the database unless it is being created,
   * then makes the current attributes the original ones.
   */
  public void initializeAll() throws AdminObjectException
  {
    // Initialize the tmptbsgrp name. No need to initialize other values if
    // the tmptbsgrp is in creating mode. The default values are already set
    if (!isCreating())
    {
      initialize();     // Fill in this object with data from the db
    }

    // Reset the original tmptbsgrp attributes to the current ones
    setOriginalAttributes((TmptbsgrpAttributes)((TmptbsgrpAttributes)getCurrentAttributes()).clone());
  }



  public EMObjectInitializer getInitializer()
  {
      int iniType = getInitializationType();
      // Any initialization type other than 0 leaves the group without an initializer.
      if ( iniType == 0 )
        return DBTmptbsgrpInitializer.getInstance();
    return null;
  }
  
}
