package oracle.sysman.emo.adm.instance.rsrcdir;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * Class: oracle.sysman.emo.adm.instance.rsrcdir.RsrcdirAttributes
 *
 * Implements a wrapper class for holding all the attributes of a 
 * resource directive. 
 */


public class RsrcdirAttributes extends Attributes
{
  
  /**
   * The constructor always creates this, and clone gives each copy its own instance.
   */
  public RsrcdirDirectiveAttributes m_rsrcdirDirectiveAttributes = null;
  
  public Vector availDirectives      = new Vector(); 
  public Vector availDirectiveNames  = new Vector();
  public Vector availGroupNames      = new Vector();
  
  
  public RsrcdirAttributes(){

    m_rsrcdirDirectiveAttributes = new RsrcdirDirectiveAttributes();
  }
  
  /**
   * Current and original attributes must not share mutable state. The directive attributes and two
   * of the name Vectors are copied here; availDirectives is not recloned here.
   */
  public Object clone()
  {
      RsrcdirAttributes obj = null;
      obj = (RsrcdirAttributes)super.clone();
        
      if( null != obj.m_rsrcdirDirectiveAttributes )
      {
        // Cloned from this object's field, so the copy does not alias the original's directive
        // attributes.
        obj.m_rsrcdirDirectiveAttributes = (RsrcdirDirectiveAttributes)m_rsrcdirDirectiveAttributes.clone();
      }

      //## Performs a *shallow* copy of vector clone
      obj.availDirectiveNames  = (Vector)this.availDirectiveNames.clone();
      obj.availGroupNames      = (Vector)this.availGroupNames.clone();
      
      return obj;
  }
  
} // End of RsrcdirAttributes.java
