/*
 * Top client level: re-keys class rows by client identifier and copies each into an
 * AshClientSystemData row.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshClientSystemLevel extends AshSystemLevel
{
    public Object getKey ( AshData ashData )
    {
        AshClientClassData cData = ( AshClientClassData ) ashData;

        return cData.getClientID();
    }
    
    public AshData createRow ( AshData ashData )
    {
        AshClientClassData cData = ( AshClientClassData ) ashData;
        return new AshClientSystemData ( cData.getCount(), cData.getClientID() );
    }


}
