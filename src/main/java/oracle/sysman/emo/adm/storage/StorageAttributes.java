package oracle.sysman.emo.adm.storage;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The values of a storage object.
 */
public class StorageAttributes extends Attributes
{
}
