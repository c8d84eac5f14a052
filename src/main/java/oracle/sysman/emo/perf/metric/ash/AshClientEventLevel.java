/*
 * Groups raw samples by wait event and client identifier joined with a dot, so event 7 with client
 * "A" gives key "7.A", and each pair becomes one AshClientEventData row.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshClientEventLevel extends AshEventLevel
{
    public Object getKey ( AshData ashData )
    {
        AshRawData rData = ( AshRawData ) ashData;
        return rData.getWaitEvent() + "." + rData.getClientID();
    }
    
    
    public AshData createRow ( AshData ashData )
    {
        AshRawData rData = ( AshRawData ) ashData;
        return new AshClientEventData ( rData.getCount(), rData.getWaitEvent(), rData.getClientID() );
    }

}
