package oracle.sysman.emo.perf.metric.rt;

/**
 * The number, owner, name and type of one database object.
 */
public class DbObjAttr implements Cloneable
{
    public long   id;
    public String schema;
    public String name;
    public String type;

    public Object clone()
    {
        try
        {
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }
}
