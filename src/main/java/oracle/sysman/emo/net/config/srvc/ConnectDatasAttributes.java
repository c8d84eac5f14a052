package oracle.sysman.emo.net.config.srvc;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

import org.apache.log4j.Category;

/** This class houses a list of connect data attributes.
 */
public class ConnectDatasAttributes extends ComponentAttributes
{

    // attrs //

  /**
   *   log category definition
   */
  private static final Category s_log = Category.getInstance("emo.net.config.srvc");


  public Vector               m_connectDatas;

    /**
     *  clone Attributes Object
     *
     */
  public Object clone()
  {
     ConnectDatasAttributes obj = null;
     // The clone gets its own Vector holding clones of every entry, so adding or removing entries
     // on one list leaves the other unchanged. m_connectDatas must not be null.
     obj = (ConnectDatasAttributes) super.clone();   // clone ComponentAttributes

     obj.m_connectDatas = new Vector();
    int numConnDatas = m_connectDatas.size();
     for (int i=0; i<numConnDatas; i++)
       {
       ConnectDataAttributes attr = (ConnectDataAttributes) m_connectDatas.elementAt(i);
       obj.m_connectDatas.addElement(attr.clone());
       }


    return obj;
  }
}
