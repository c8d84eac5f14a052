package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The attributes of the dependencies page's object: only its name, since the DependObject keeps
 * the dependencies themselves.
 */
public class ShowdepAttributes extends Attributes
{
}
