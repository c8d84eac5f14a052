package oracle.sysman.emo.adm.osm;

import oracle.sysman.emo.adm.instance.changeState.ChangeStateObject;

/**
 * The start-up and shut-down of an ASM instance: a ChangeStateObject that its controller marks as
 * an ASM instance.
 */
public class OsmChangeStateObject extends ChangeStateObject
{
}
