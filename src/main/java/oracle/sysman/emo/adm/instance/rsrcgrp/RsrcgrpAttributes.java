package oracle.sysman.emo.adm.instance.rsrcgrp;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * RsrcgrpAttributes is a class used to maintain attributes of a consumer group.
 */
public class RsrcgrpAttributes extends Attributes {

  public RsrcgrpGroupAttributes m_rsrcgrpGroupAttributes = null;

  /**
  * Constructor
  */
  public RsrcgrpAttributes() {
    m_rsrcgrpGroupAttributes = new RsrcgrpGroupAttributes();
  }

  /**
  * Clones this RsrcgrpAttributes
  * @return Object
  */
  public Object clone()
  {
    RsrcgrpAttributes obj = null;

    // super.clone copied only the reference, so the group attributes are cloned separately; a null
    // reference stays null.
    obj = (RsrcgrpAttributes) super.clone();

    if( null != obj.m_rsrcgrpGroupAttributes )
      obj.m_rsrcgrpGroupAttributes = (RsrcgrpGroupAttributes)m_rsrcgrpGroupAttributes.clone();

    return obj;
  }

}
