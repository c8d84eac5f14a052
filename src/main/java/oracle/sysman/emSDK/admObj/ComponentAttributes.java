package oracle.sysman.emSDK.admObj;

/**
 * The values of a part of an administered object.
 */
public abstract class ComponentAttributes extends BaseAttributes
{
}
