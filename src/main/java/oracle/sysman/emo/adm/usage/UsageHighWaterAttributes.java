/*
 * Holds one high-water-mark row with four columns addressed by the index constants. It serves each
 * column as an object for table display and supplies a comparator per column for sorting.
 */
package oracle.sysman.emo.adm.usage;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.instance.rsrcutil.BaseComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.ColumnComparison;
import oracle.sysman.emo.adm.instance.rsrcutil.LongComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.StringComparator;

public class UsageHighWaterAttributes extends ComponentAttributes
    implements ColumnComparison
{
    public static final int DESCRIPTION = 0;
    public static final int HIGHWATER = 1;
    public static final int LAST_VALUE = 2;
	public static final int VERSION = 3;

    /**
     * Column count; valid indexes run from 0 through 3.
     */
    public static final int NUM_COLUMNS = 4;

    public String description;
    public long highwater;
    public long last_value;
	public String version;

    public UsageHighWaterAttributes()
    {
        super();

        description = "";
        highwater = 0;
        last_value = 0;
		version = "";

    }

    public static BaseComparator
    getColumnComparator( int columnIndex )
    {
        BaseComparator comparator = null;

        // Description and version fall through to a string comparator. High-water, last value and
        // any unknown index share the long comparator.
        switch( columnIndex )
        {
        case DESCRIPTION:
        
        case VERSION:
            comparator = new StringComparator( columnIndex );
        break;

        case HIGHWATER:

        case LAST_VALUE:

        default:
            comparator = new LongComparator( columnIndex );
         break;
        }
        return comparator;
    }

    public Object
    getColumnObject( int columnIndex )
    {
        Object columnObject = null;

        switch( columnIndex )
        {
	    case DESCRIPTION:
            columnObject = description;
            break;

	    case HIGHWATER:
            // Numbers are boxed so the table layer gets objects; an index outside 0 to 3 returns
            // null.
            columnObject = new Long( highwater );
            break;

	    case LAST_VALUE:
            columnObject = new Long( last_value );
            break;

	    case VERSION:
            columnObject = version;
            break;	

	    default:
            break;
        }

        return columnObject;
    }

    public Object clone()
    {

        UsageHighWaterAttributes obj = null;
        // Delegates to the superclass clone and casts the copy back to this type.
        obj = (UsageHighWaterAttributes) super.clone();
        return obj;
    }

    public boolean
    equals( Object obj )
    {

        if ( null == obj )
        {
            return false;
        }

        if ( this == obj )
        {
            return true;
        }

        if ( !( obj instanceof UsageHighWaterAttributes ) )
        {
            return false;
        }

        UsageHighWaterAttributes that = ( UsageHighWaterAttributes ) obj;

        // Only description and version decide equality, so rows that differ only in highwater or
        // last_value compare equal.
        if( !this.description.equals( that.description ) )
        {
            return false;
        }

	if( !this.version.equals( that.version ) )
        {
            return false;
        }
		  return true;

    }

    public Object
    getLongAsString( long num )
    {
        Object obj = new Long( num );
        // A negative number is shown as the string NULL; for example, -1 gives "NULL" while 42
        // gives Long 42.
        if( 0 > num )
        {
            obj = new String( "NULL" );
        }
        return obj;
    }

}
