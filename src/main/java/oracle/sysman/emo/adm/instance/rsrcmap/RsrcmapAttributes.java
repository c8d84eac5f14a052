/*
 * Holds the resource-mapping state: the map attributes plus cached lists of consumer group names,
 * service names and user entries, each starting empty. Copying is deep for the map attributes and
 * user entries, while the two string vectors get new containers sharing the same elements.
 */
package oracle.sysman.emo.adm.instance.rsrcmap;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;

public class
RsrcmapAttributes
  extends Attributes
{
  /**
   * Created by the constructor; clone copies it only when non-null.
   */
  public RsrcmapMapAttributes                m_rsrcmapMapAttributes = null;
  public Vector /* of String */                availGroupNames     = new Vector();
  public Vector /* of String */                serviceNames         = new Vector(); // nls_upper
  public Vector /* of RsrcmapUserAttributes */ availUsers           = new Vector();

  public
  RsrcmapAttributes()
  {
    super();
    m_rsrcmapMapAttributes = new RsrcmapMapAttributes();
  }

  /**
   * Starts from the base class copy, then swaps in its own copies of the map attributes and the
   * three vectors.
   */
  public Object
  clone()
  {
    RsrcmapAttributes obj = null;
    
    obj = (RsrcmapAttributes)super.clone();
    
    if (null != obj.m_rsrcmapMapAttributes)
    {
    	obj.m_rsrcmapMapAttributes = (RsrcmapMapAttributes)m_rsrcmapMapAttributes.clone();
    }
    
    // Copy the vectors; user entries are cloned as well.
    obj.availGroupNames = (Vector) availGroupNames.clone();
    obj.serviceNames = (Vector) serviceNames.clone();
    obj.availUsers = userVectorClone(availUsers);
    
    return obj;
  }

  /**
   * A null input gives null. Otherwise each element is cast to RsrcmapUserAttributes and cloned
   * into a new Vector in the same order, so any other element type throws ClassCastException.
   */
  public static Vector
  userVectorClone(Vector in)
  {
    Vector out;
    
    if (null == in)
    {
    	out = null;
    }
    else
    {
      out = new Vector();
      for (Enumeration e = in.elements(); e.hasMoreElements();)
      {
      	RsrcmapUserAttributes attrib = (RsrcmapUserAttributes)e.nextElement();
          
      	out.addElement(attrib.clone());
      }
    }
    return out;
  }
}
