package oracle.sysman.emo.trb.adap;

/**
 * Base of the adapters for objects defined by source text, such as triggers.
 */
public abstract class TRSourceObjectAdapter extends TRDBObjAdapter
{
}
