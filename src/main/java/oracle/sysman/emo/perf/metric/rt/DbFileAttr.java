package oracle.sysman.emo.perf.metric.rt;

public class DbFileAttr implements Cloneable
{
    public int    num;
    public String name;

    /**
     * Copies through Object.clone. With only an int and a String as fields, the copy shares
     * nothing mutable.
     */
    public Object clone()
    {
        try
        {
            return super.clone();
        }
        //
        // Won't be triggered, but need to catch it anyways
        //
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }
}
