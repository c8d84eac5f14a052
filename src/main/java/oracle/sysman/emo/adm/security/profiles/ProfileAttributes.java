/*
 * Profile attributes with a nested limits object. When that object is set, clone gives the copy
 * its own clone of it, and otherwise leaves the field null.
 */
package oracle.sysman.emo.adm.security.profiles;

import oracle.sysman.emSDK.admObj.Attributes;

public class ProfileAttributes extends Attributes
{
	public ProfileLimitsAttributes m_profileLimitsAttributes = null;

    public Object clone()
    {
        ProfileAttributes obj = null;
        obj = (ProfileAttributes )super.clone();          
      
		if(obj.m_profileLimitsAttributes != null)
		{
			obj.m_profileLimitsAttributes = 
				(ProfileLimitsAttributes)m_profileLimitsAttributes.clone();
		}
        return obj;
    } 
}
