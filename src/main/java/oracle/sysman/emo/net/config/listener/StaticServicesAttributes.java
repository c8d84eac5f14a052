/*
 * Holds the listener's static service entries in a Vector; clone clones every
 * StaticServiceAttributes entry into a new Vector, so editing the copy changes neither the list
 * nor any entry of the original.
 */
package oracle.sysman.emo.net.config.listener;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

public class StaticServicesAttributes extends ComponentAttributes
{

    // List of services that the listener is taking care of
    public Vector m_staticServiceList;


    public StaticServicesAttributes() {
       m_staticServiceList = new Vector();
    }

    // Override cloning
    public Object clone()
    {
	StaticServicesAttributes obj = null;

	obj = (StaticServicesAttributes)super.clone();
	obj.m_staticServiceList = new Vector();
	int numServices = m_staticServiceList.size();
	for ( int i = 0; i < numServices; i++ )
	{
		StaticServiceAttributes attr = (StaticServiceAttributes)m_staticServiceList.elementAt(i);
		obj.m_staticServiceList.addElement (attr.clone());
	}
	return obj;
    }
}
