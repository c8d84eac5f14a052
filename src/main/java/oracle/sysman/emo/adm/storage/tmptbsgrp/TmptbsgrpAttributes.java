package oracle.sysman.emo.adm.storage.tmptbsgrp;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * FILE NAME    : TmptbsgrpAttributes.java
 * DESCRIPTION  : This is a concrete implementation for Temp Tablespaces group object's
 *                Attribute class.
 */

public class TmptbsgrpAttributes extends Attributes
{
  // TmptbsObjectList containing Temp Tablespace's belonging to a Temp group.
  public TmptbsObjectList tbslist = new TmptbsObjectList();
  // this indicates whether this temp group is default for the database or not.
  public boolean       defaultfordb; 

  /**
   * Overriding clone method from parent class for the given Attributes object
   *
   */
  public Object clone()
  { TmptbsgrpAttributes attr = (TmptbsgrpAttributes)super.clone();
    if(attr != null)
    { TmptbsObjectList newlist = new TmptbsObjectList(); 
      attr.defaultfordb = defaultfordb ;
      newlist = (TmptbsObjectList)tbslist.clone();
      attr.tbslist = newlist;
    }
    return attr;
  }

}
