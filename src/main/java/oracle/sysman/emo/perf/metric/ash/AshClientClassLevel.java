/*
 * Groups client event rows by client identifier alone, merging all wait events of one client into
 * a single class-level row.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshClientClassLevel extends AshClassLevel
{
    public Object getKey ( AshData ashData )
    {
        AshClientEventData eData = ( AshClientEventData ) ashData;
        return eData.getClientID();
    }
    
    public AshData createRow ( AshData ashData )
    {
        AshClientEventData eData = ( AshClientEventData ) ashData;
        return new AshClientClassData ( eData.getCount(), eData.getClientID() );
    }


}
